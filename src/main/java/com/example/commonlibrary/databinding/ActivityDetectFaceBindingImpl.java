/*
 * Binding for the face-check layout. The constructor fills a 9-slot view array through
 * mapBindings, passes the typed views to the superclass and then calls invalidateAll. The dirty
 * flags decide what executeBindings redoes. Clicks travel through OnClickListener to
 * _internalCallbackOnClick, which reads mCameraClick at the moment of the click.
 */
package com.example.commonlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.commonlibrary.BR;
import com.example.commonlibrary.R;
import com.example.commonlibrary.generated.callback.OnClickListener;

/**
 * Connects three views to CameraClick through numbered callbacks: 1 calls finish, 2 calls
 * imageSwitch and 3 calls imageFlashlight.
 */
public class ActivityDetectFaceBindingImpl extends ActivityDetectFaceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root and the three clickable views. The ids listed here take slots
        // 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.texture, 4);
        sViewsWithIds.put(R.id.img_cover, 5);
        sViewsWithIds.put(R.id.scan, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.tv_detect_result, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public ActivityDetectFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the 4 tagged views in slots 0 to 3, plus the 5 id-only views in slots 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetectFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.laikang.jtcameraview.AutoFitTextureView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the views' tags removes the layout markers once the views are mapped;
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.finish.setTag(null);
        this.imageFlashlight.setTag(null);
        this.imageSwitch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 2);
        // Sets flag 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; that loses
                // nothing, because executeBindings never acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable; the
        // object is then ignored.
        if (BR.cameraClick == variableId) {
            // A non-null value of another type fails this cast with a ClassCastException.
            setCameraClick((com.example.commonlibrary.view.activity.DetectFaceActivity.CameraClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraClick(@Nullable com.example.commonlibrary.view.activity.DetectFaceActivity.CameraClick CameraClick) {
        // Clicks read this field directly, so the new object handles the next click even before a
        // rebind runs.
        this.mCameraClick = CameraClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cameraClick);
        // requestRebind schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets new flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.commonlibrary.view.activity.DetectFaceActivity.CameraClick cameraClick = mCameraClick;

        // Listeners are set only on a full invalidation. A change to cameraClick alone (0x1)
        // rebinds nothing, since the listeners look the variable up when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.finish.setOnClickListener(mCallback5);
            this.imageFlashlight.setOnClickListener(mCallback7);
            this.imageSwitch.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cameraClick
        com.example.commonlibrary.view.activity.DetectFaceActivity.CameraClick cameraClick = mCameraClick;
        // A click before setCameraClick, or after it is set to null, does nothing.
        if (cameraClick == null) {
            return;
        }
        // Example: a tap on imageFlashlight runs mCallback7 with source id 3 and lands in case 3.
        switch(sourceId) {
            case 1: {
                cameraClick.finish();
                break;
            }
            case 2: {
                cameraClick.imageSwitch();
                break;
            }
            case 3: {
                cameraClick.imageFlashlight();
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraClick
        flag 1 (0x2L): null
    flag mapping end*/
}
