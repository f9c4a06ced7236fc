/*
 * Holds typed references to the views of R.layout.activity_detect_face and the
 * DetectFaceActivity.CameraClick handler that the layout binds to. The fields cover an
 * AutoFitTextureView, four image views and three text views, and finish is one of the text views.
 * Instances come from the inflate and bind overloads, each of which passes that layout id to
 * ViewDataBinding. The concrete subclass they return fills the fields and implements
 * setCameraClick.
 */
package com.example.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.commonlibrary.R;
import com.example.commonlibrary.view.activity.DetectFaceActivity;
import com.laikang.jtcameraview.AutoFitTextureView;

public abstract class ActivityDetectFaceBinding extends ViewDataBinding {
  /**
   * A TextView here, unlike the ImageView of the same name in the camera bindings. Code that
   * handles these bindings together therefore cannot treat finish as one view type.
   */
  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView imageFlashlight;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDetectResult;

  /**
   * Null until setCameraClick runs, and getCameraClick returns whatever was stored last.
   */
  @Bindable
  protected DetectFaceActivity.CameraClick mCameraClick;

  /**
   * Stores the eight views in parameter order. The subclass must pass them in exactly this order,
   * or views land in the wrong fields.
   */
  protected ActivityDetectFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finish, ImageView imageFlashlight, ImageView imageSwitch, ImageView imgCover,
      ImageView scan, AutoFitTextureView texture, TextView titleText, TextView tvDetectResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finish = finish;
    this.imageFlashlight = imageFlashlight;
    this.imageSwitch = imageSwitch;
    this.imgCover = imgCover;
    this.scan = scan;
    this.texture = texture;
    this.titleText = titleText;
    this.tvDetectResult = tvDetectResult;
  }

  /**
   * The subclass implements this and is responsible for storing the handler so that getCameraClick
   * can see it.
   */
  public abstract void setCameraClick(@Nullable DetectFaceActivity.CameraClick cameraClick);

  @Nullable
  public DetectFaceActivity.CameraClick getCameraClick() {
    return mCameraClick;
  }

  @NonNull
  public static ActivityDetectFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other overloads without a component
    // argument do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetectFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityDetectFaceBinding>inflateInternal(inflater, R.layout.activity_detect_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetectFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetectFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityDetectFaceBinding>inflateInternal(inflater, R.layout.activity_detect_face, null, false, component);
  }

  public static ActivityDetectFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetectFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_detect_face, whose id
    // selects the binding the library builds.
    return (ActivityDetectFaceBinding)bind(component, view, R.layout.activity_detect_face);
  }
}
