/*
 * Connects four clickable views of the watermark camera layout to whatever
 * WaterMarkCameraActivity.CameraClick handler is current. The constructor gathers twenty-six views
 * with mapBindings and passes them to the superclass in its parameter order. It then creates four
 * OnClickListener objects with source ids 1 to 4 and calls invalidateAll. The first
 * executeBindings pass attaches these listeners to finish, photoSee, imgPhoto and imageSwitch.
 * Later clicks land in _internalCallbackOnClick, which looks up mCameraClick at that moment and
 * calls finish, toPhotoPreview, takePhoto or imageSwitch on it. mDirtyFlags, read and written
 * under synchronized(this), carries pending work from the setters to executeBindings.
 */
package com.example.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.commonlibrary.BR;
import com.example.commonlibrary.R;
import com.example.commonlibrary.generated.callback.OnClickListener;

public class ActivityCameraWaterMarkBindingImpl extends ActivityCameraWaterMarkBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 5 to 25 to views found by id. Slots 0 to 4 are rlRoot, finish, photoSee,
        // imgPhoto and imageSwitch, as the casts in the constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftdv, 5);
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.rl_clocking, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_demand, 11);
        sViewsWithIds.put(R.id.tv_userName, 12);
        sViewsWithIds.put(R.id.rl_waterMaker, 13);
        sViewsWithIds.put(R.id.tv_time_w, 14);
        sViewsWithIds.put(R.id.tv_location_w, 15);
        sViewsWithIds.put(R.id.tv_date_w, 16);
        sViewsWithIds.put(R.id.ll_user_name, 17);
        sViewsWithIds.put(R.id.tv_user_name_select, 18);
        sViewsWithIds.put(R.id.ll_water_marker, 19);
        sViewsWithIds.put(R.id.tv_address, 20);
        sViewsWithIds.put(R.id.tv_water_time, 21);
        sViewsWithIds.put(R.id.tv_water_user_name, 22);
        sViewsWithIds.put(R.id.tv_water_location, 23);
        sViewsWithIds.put(R.id.iv_qr_code, 24);
        sViewsWithIds.put(R.id.bottom, 25);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCameraWaterMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six slots cover indexes 0 through 25, the highest of which, 25, belongs to
        // bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCameraWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot fixed for that view, for example bindings[25] for bottom from
        // sViewsWithIds and bindings[1] for finish. The argument order must match the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (com.laikang.jtcameraview.JTCameraView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags of the five views that have no sViewsWithIds entry, leaving their tags
        // free for other code.
        this.finish.setTag(null);
        this.imageSwitch.setTag(null);
        this.imgPhoto.setTag(null);
        this.photoSee.setTag(null);
        this.rlRoot.setTag(null);
        // Marks root with this binding, so a later lookup of the binding for the same root finds
        // this instance instead of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that makes executeBindings attach the four listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including 0x1 from setCameraClick, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.cameraClick is the only variable id accepted. Any other id returns false and changes
        // nothing.
        if (BR.cameraClick == variableId) {
            setCameraClick((com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraClick(@Nullable com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick CameraClick) {
        // The new handler is used on the next click even without a rebind, because each callback
        // reads mCameraClick when it runs. Bit 0x1 only marks the binding as pending.
        this.mCameraClick = CameraClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cameraClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so any local field id returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs concurrently then
            // flags the following pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick cameraClick = mCameraClick;

        // Example: after only setCameraClick the flags are 0x1, this test fails, and the listeners
        // attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.finish.setOnClickListener(mCallback1);
            this.imageSwitch.setOnClickListener(mCallback4);
            this.imgPhoto.setOnClickListener(mCallback3);
            this.photoSee.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 4 match no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                // localize variables for thread safety
                // cameraClick
                com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick cameraClick = mCameraClick;
                // cameraClick != null
                boolean cameraClickJavaLangObjectNull = false;



                // Checked on a local copy, so a handler cleared on another thread between the
                // check and the call cannot cause a NullPointerException.
                cameraClickJavaLangObjectNull = (cameraClick) != (null);
                if (cameraClickJavaLangObjectNull) {




                    cameraClick.imageSwitch();
                }
                break;
            }
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClick != null
        boolean cameraClickJavaLangObjectNull = false;
        // cameraClick
        com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick cameraClick = mCameraClick;



        // A click on the finish view reaches the handler's finish only when a handler is set, and
        // otherwise does nothing.
        cameraClickJavaLangObjectNull = (cameraClick) != (null);
        if (cameraClickJavaLangObjectNull) {




            cameraClick.finish();
        }
    }
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClick != null
        boolean cameraClickJavaLangObjectNull = false;
        // cameraClick
        com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick cameraClick = mCameraClick;



        // A click on photoSee reaches toPhotoPreview only when a handler is set.
        cameraClickJavaLangObjectNull = (cameraClick) != (null);
        if (cameraClickJavaLangObjectNull) {




            cameraClick.toPhotoPreview();
        }
    }
    private final void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClick != null
        boolean cameraClickJavaLangObjectNull = false;
        // cameraClick
        com.example.commonlibrary.view.activity.WaterMarkCameraActivity.CameraClick cameraClick = mCameraClick;



        // A click on imgPhoto reaches takePhoto only when a handler is set.
        cameraClickJavaLangObjectNull = (cameraClick) != (null);
        if (cameraClickJavaLangObjectNull) {




            cameraClick.takePhoto();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraClick
        flag 1 (0x2L): null
    flag mapping end*/
}
