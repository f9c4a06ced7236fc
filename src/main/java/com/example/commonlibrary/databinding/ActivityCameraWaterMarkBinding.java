/*
 * Holds typed references to the views of R.layout.activity_camera_water_mark, together with the
 * WaterMarkCameraActivity.CameraClick handler that its clickable views call. Besides the camera
 * view and the clickable images, it exposes text views and linear layouts named for time, date,
 * location, user name and watermark, so that other code can fill them directly. Nothing in this
 * class writes to those views. Instances come from the inflate and bind overloads, all of which
 * reach ViewDataBinding with the same layout id. The concrete subclass returned fills every field
 * and implements setCameraClick.
 */
package com.example.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.commonlibrary.R;
import com.example.commonlibrary.view.activity.WaterMarkCameraActivity;
import com.laikang.jtcameraview.JTCameraView;

public abstract class ActivityCameraWaterMarkBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llWaterMarker;

  @NonNull
  public final ImageView photoSee;

  @NonNull
  public final LinearLayout rlClocking;

  /**
   * The subclass fills this from slot 0 of its bindings array, so it is the root that getRoot also
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LinearLayout rlWaterMaker;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateW;

  @NonNull
  public final TextView tvDemand;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationW;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeW;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameSelect;

  @NonNull
  public final TextView tvWaterLocation;

  @NonNull
  public final TextView tvWaterTime;

  @NonNull
  public final TextView tvWaterUserName;

  /**
   * Null until setCameraClick runs. The subclass's click callbacks skip the handler call while it
   * is null.
   */
  @Bindable
  protected WaterMarkCameraActivity.CameraClick mCameraClick;

  /**
   * Receives twenty-six views and stores each one in the field of the same name. The subclass
   * passes them already cast from its bindings array, so their order must follow this parameter
   * list exactly.
   */
  protected ActivityCameraWaterMarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottom, ImageView finish, JTCameraView ftdv,
      ImageView imageSwitch, ImageView imgCover, ImageView imgPhoto, ImageView ivQrCode,
      LinearLayout llUserName, LinearLayout llWaterMarker, ImageView photoSee,
      LinearLayout rlClocking, RelativeLayout rlRoot, LinearLayout rlWaterMaker, TextView tvAddress,
      TextView tvDate, TextView tvDateW, TextView tvDemand, TextView tvLocation,
      TextView tvLocationW, TextView tvTime, TextView tvTimeW, TextView tvUserName,
      TextView tvUserNameSelect, TextView tvWaterLocation, TextView tvWaterTime,
      TextView tvWaterUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.finish = finish;
    this.ftdv = ftdv;
    this.imageSwitch = imageSwitch;
    this.imgCover = imgCover;
    this.imgPhoto = imgPhoto;
    this.ivQrCode = ivQrCode;
    this.llUserName = llUserName;
    this.llWaterMarker = llWaterMarker;
    this.photoSee = photoSee;
    this.rlClocking = rlClocking;
    this.rlRoot = rlRoot;
    this.rlWaterMaker = rlWaterMaker;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDateW = tvDateW;
    this.tvDemand = tvDemand;
    this.tvLocation = tvLocation;
    this.tvLocationW = tvLocationW;
    this.tvTime = tvTime;
    this.tvTimeW = tvTimeW;
    this.tvUserName = tvUserName;
    this.tvUserNameSelect = tvUserNameSelect;
    this.tvWaterLocation = tvWaterLocation;
    this.tvWaterTime = tvWaterTime;
    this.tvWaterUserName = tvWaterUserName;
  }

  /**
   * The subclass implements this by storing the handler, marking the binding dirty and notifying
   * observers of BR.cameraClick.
   */
  public abstract void setCameraClick(@Nullable WaterMarkCameraActivity.CameraClick cameraClick);

  @Nullable
  public WaterMarkCameraActivity.CameraClick getCameraClick() {
    return mCameraClick;
  }

  @NonNull
  public static ActivityCameraWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCameraWaterMarkBinding>inflateInternal(inflater, R.layout.activity_camera_water_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is neither attached nor given layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCameraWaterMarkBinding>inflateInternal(inflater, R.layout.activity_camera_water_mark, null, false, component);
  }

  public static ActivityCameraWaterMarkBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, like the other overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCameraWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast assumes view's hierarchy
    // came from R.layout.activity_camera_water_mark.
    return (ActivityCameraWaterMarkBinding)bind(component, view, R.layout.activity_camera_water_mark);
  }
}
