/*
 * Wires three clickable image views of the camera-for-H5 layout to whatever CameraClick handler is
 * current. The constructor collects seven views through mapBindings and hands them to the
 * superclass. It then creates one OnClickListener per clickable view, with source ids 1 to 3, and
 * calls invalidateAll so that the first executeBindings pass attaches those listeners. Clicks come
 * back through _internalCallbackOnClick, which reads mCameraClick at that moment and calls
 * imageSwitch, takePhoto or finish on it, doing nothing while it is null. mDirtyFlags, guarded by
 * synchronized(this), records pending work between the setters and executeBindings.
 */
package com.example.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.commonlibrary.BR;
import com.example.commonlibrary.R;
import com.example.commonlibrary.generated.callback.OnClickListener;

public class ActivityCameraForH5BindingImpl extends ActivityCameraForH5Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes slots 4 to 6 of the bindings array for the views found by id. Slots 0 to 3 hold
        // the root, imageSwitch, imgPhoto and finish, as the casts in the constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftdv, 4);
        sViewsWithIds.put(R.id.img_cover, 5);
        sViewsWithIds.put(R.id.bottom, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public ActivityCameraForH5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest index, 6, used in sViewsWithIds and in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCameraForH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.laikang.jtcameraview.JTCameraView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, which leaves each view's
        // tag free for other code.
        this.finish.setTag(null);
        this.imageSwitch.setTag(null);
        this.imgPhoto.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 0x2, the only bit that executeBindings acts on,
                // so the next pass reattaches all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.cameraClick and leaves the handler unchanged. A
        // value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.cameraClick == variableId) {
            setCameraClick((com.example.commonlibrary.view.activity.CameraActivityForH5.CameraClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraClick(@Nullable com.example.commonlibrary.view.activity.CameraActivityForH5.CameraClick CameraClick) {
        this.mCameraClick = CameraClick;
        synchronized(this) {
            // Bit 0x1 alone makes hasPendingBindings true, but executeBindings does nothing for
            // it. The listeners read mCameraClick when clicked, so they pick up the new handler
            // without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cameraClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every id falls through and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.commonlibrary.view.activity.CameraActivityForH5.CameraClick cameraClick = mCameraClick;

        // Example: after only setCameraClick the flags are 0x1, this test fails, and the listeners
        // attached earlier stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.finish.setOnClickListener(mCallback10);
            this.imageSwitch.setOnClickListener(mCallback8);
            this.imgPhoto.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cameraClick
                com.example.commonlibrary.view.activity.CameraActivityForH5.CameraClick cameraClick = mCameraClick;
                // cameraClick != null
                boolean cameraClickJavaLangObjectNull = false;



                // The handler was copied into a local first, so the null check and the call use
                // the same object even if setCameraClick runs meanwhile.
                cameraClickJavaLangObjectNull = (cameraClick) != (null);
                if (cameraClickJavaLangObjectNull) {




                    cameraClick.imageSwitch();
                }
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClick != null
        boolean cameraClickJavaLangObjectNull = false;
        // cameraClick
        com.example.commonlibrary.view.activity.CameraActivityForH5.CameraClick cameraClick = mCameraClick;



        // A click on imgPhoto reaches takePhoto only when a handler is set.
        cameraClickJavaLangObjectNull = (cameraClick) != (null);
        if (cameraClickJavaLangObjectNull) {




            cameraClick.takePhoto();
        }
    }
    private final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClick != null
        boolean cameraClickJavaLangObjectNull = false;
        // cameraClick
        com.example.commonlibrary.view.activity.CameraActivityForH5.CameraClick cameraClick = mCameraClick;



        // A click on finish reaches the handler's finish only when a handler is set, and otherwise
        // does nothing.
        cameraClickJavaLangObjectNull = (cameraClick) != (null);
        if (cameraClickJavaLangObjectNull) {




            cameraClick.finish();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraClick
        flag 1 (0x2L): null
    flag mapping end*/
}
