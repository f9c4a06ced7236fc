/*
 * Holds typed references to the views of R.layout.activity_camera_for_h5 and the CameraClick
 * handler that its buttons call into. Callers get an instance through the inflate or bind
 * overloads, each of which ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that same layout id. The concrete subclass that comes back fills the view fields and implements
 * setCameraClick. The view fields are final and set once in the constructor, while mCameraClick
 * can be replaced at any time through setCameraClick.
 */
package com.example.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.commonlibrary.R;
import com.example.commonlibrary.view.activity.CameraActivityForH5;
import com.laikang.jtcameraview.JTCameraView;

public abstract class ActivityCameraForH5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final JTCameraView ftdv;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Null until setCameraClick stores a handler, and getCameraClick returns it as is. The subclass
   * reads it at click time rather than at bind time.
   */
  @Bindable
  protected CameraActivityForH5.CameraClick mCameraClick;

  /**
   * Only subclasses call this, passing views already cast to the declared types in the parameter
   * order shown. A mismatch in that order would store a view in the wrong field.
   */
  protected ActivityCameraForH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom, ImageView finish, JTCameraView ftdv, ImageView imageSwitch,
      ImageView imgCover, ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.finish = finish;
    this.ftdv = ftdv;
    this.imageSwitch = imageSwitch;
    this.imgCover = imgCover;
    this.imgPhoto = imgPhoto;
  }

  public abstract void setCameraClick(@Nullable CameraActivityForH5.CameraClick cameraClick);

  @Nullable
  public CameraActivityForH5.CameraClick getCameraClick() {
    return mCameraClick;
  }

  @NonNull
  public static ActivityCameraForH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result equals the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraForH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraForH5Binding>inflateInternal(inflater, R.layout.activity_camera_for_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraForH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraForH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraForH5Binding>inflateInternal(inflater, R.layout.activity_camera_for_h5, null, false, component);
  }

  public static ActivityCameraForH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraForH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast holds only if
    // view's hierarchy came from R.layout.activity_camera_for_h5.
    return (ActivityCameraForH5Binding)bind(component, view, R.layout.activity_camera_for_h5);
  }
}
