/*
 * Camera screen driven by the web page's JSON params. getBundleExtras reads the facing and an
 * optional cover list, and initView shows the first cover and wires up the camera view and click
 * handler. The camera view reports back through CameraStateListener: onBeforestartPreview picks
 * the lens from cameraDevFacing, and onCupture saves the bitmap and hands its path to returnImage.
 * The sensor manager stays registered only while the screen is resumed, and the camera is released
 * on destroy.
 */
package com.example.commonlibrary.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.commonlibrary.R;
import com.example.commonlibrary.bean.JsBean;
import com.example.commonlibrary.bean.ParamBean;
import com.example.commonlibrary.databinding.ActivityCameraForH5Binding;
import com.example.commonlibrary.utils.BitmapUtil;
import com.example.commonlibrary.utils.JsonUtils;
import com.example.mvvmlibrary.lib_mvvm.utils.ToastUtil;
import com.example.mvvmlibrary.lib_mvvm.view.BaseMvvmActivity;
import com.example.mvvmlibrary.lib_mvvm.viewmodel.BaseViewModel;
import com.laikang.jtcameraview.CameraStateListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * The plain camera of the H5 page: each shot is saved and returned to the caller, with no
 * watermark.
 */
public class CameraActivityForH5 extends BaseMvvmActivity<ActivityCameraForH5Binding, BaseViewModel> implements CameraStateListener {

    /**
     * The raw facing value from the params; it stays "0" unless a non-empty value arrives.
     */
    private String cameraDevFacing = "0";
    /**
     * The current lens, set from cameraDevFacing before each preview and flipped by imageSwitch.
     */
    private int mFacing = CameraInfo.CAMERA_FACING_BACK;
    /**
     * Stays null unless the params carry a "param" key.
     */
    private List<ParamBean> covers;

    /**
     * Gives the caller result code 12 and "param" = [{"image": path}], as WaterMarkCameraActivity
     * does in clocking-in mode, and closes the screen.
     */
    public static void returnImage(Activity activity, String path) {
        ParamBean paramBean = new ParamBean();
        paramBean.setImage(path);
        Intent intent = new Intent();
        // Example: the path becomes [{"image":"<path>"}]; Gson leaves out cover because it is
        // null.
        intent.putExtra("param", JsonUtils.jsonToString(Collections.singletonList(paramBean)));
        // The result code is 12, not RESULT_OK.
        activity.setResult(12, intent);
        activity.finish();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        String allParams = extras.getString("allParams");
        // Callers must pass allParams: without it params is null and the next line throws.
        JsBean.Params params = JsonUtils.parseStringToGson(allParams, JsBean.Params.class);
        if (!TextUtils.isEmpty(params.getCameraDevFacing())) {
            cameraDevFacing = params.getCameraDevFacing();
        }
        // The same string is parsed again with fastjson, only to test for the "param" key and take
        // its raw text.
        JSONObject jsonObject = JSON.parseObject(allParams);
        if (jsonObject.containsKey("param")) {
            covers = JsonUtils.parseStringToList(jsonObject.getString("param"), ParamBean.class);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_camera_for_h5;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return null;
    }

    @Override
    protected void initView() {
        if (covers != null && covers.size() > 0) {
            mBinding.imgCover.setVisibility(View.VISIBLE);
            // Only the first cover is shown, centre-cropped.
            Glide.with(this).load(covers.get(0).getCover()).centerCrop().into(mBinding.imgCover);
        }
        mBinding.ftdv.setListener(this);
        mBinding.setCameraClick(new CameraClick());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void dataObserver() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so the sensor listener runs only while the screen is in front.
        mBinding.ftdv.registerSensorManager(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.ftdv.unregisterSensorManager(this);
    }

    @Override
    protected void onDestroy() {
        mBinding.ftdv.releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onBeforestartPreview() {
        // As in WaterMarkCameraActivity: a facing ending in "1" is the front camera.
        mFacing = cameraDevFacing.endsWith("1") ? CameraInfo.CAMERA_FACING_FRONT : CameraInfo.CAMERA_FACING_BACK;
        // Example: a facing of "1" gives CAMERA_FACING_FRONT, and "0" gives CAMERA_FACING_BACK.
        mBinding.ftdv.setCameraFacing(mFacing);
    }

    @Override
    public void onCameraOpend() {
    }

    @Override
    public void onPreviewStart() {
    }

    @Override
    public void onPreviewStop() {
    }

    @Override
    public void onCameraClosed() {
    }

    @Override
    public void onShutter() {
    }

    @Override
    public void onCupture(Bitmap bitmap) {
        // saveBitmap returns "" for a null bitmap or a write error; either way the screen stays
        // open for another try.
        String path = BitmapUtil.saveBitmap(this, bitmap);
        if (TextUtils.isEmpty(path)) {
            ToastUtil.showToast(this, "拍照失败，请重试");
            return;
        }
        // Success ends the screen, because returnImage calls finish.
        returnImage(this, path);
    }

    @Override
    public void onCut(File cutFile) {
    }

    public class CameraClick {
        public void takePhoto() {
            if (WaterMarkCameraActivity.isFastClick()) return;
            mBinding.ftdv.takePicture();
        }

        public void finish() {
            CameraActivityForH5.this.finish();
        }

        public void imageSwitch() {
            // Only the lens flips; cameraDevFacing stays as it was received.
            mFacing = mFacing == CameraInfo.CAMERA_FACING_FRONT ? CameraInfo.CAMERA_FACING_BACK : CameraInfo.CAMERA_FACING_FRONT;
            mBinding.ftdv.setCameraFacing(mFacing);
        }
    }
}
