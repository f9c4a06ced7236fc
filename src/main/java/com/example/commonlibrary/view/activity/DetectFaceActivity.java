/*
 * Drives android.hardware.Camera directly on a TextureView. The camera opens in onResume and is
 * released in onPause and onDestroy. The preview starts from whichever happens second: openCamera
 * finding the texture ready, or onSurfaceTextureAvailable finding the camera open. onFaceDetection
 * takes a single picture, guarded by isTaking, and the JPEG callback saves it and returns its
 * path.
 */
package com.example.commonlibrary.view.activity;

import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.example.commonlibrary.R;
import com.example.commonlibrary.bean.JsBean;
import com.example.commonlibrary.databinding.ActivityDetectFaceBinding;
import com.example.commonlibrary.utils.BitmapUtil;
import com.example.commonlibrary.utils.JsonUtils;
import com.example.mvvmlibrary.lib_mvvm.utils.ToastUtil;
import com.example.mvvmlibrary.lib_mvvm.view.BaseMvvmActivity;
import com.example.mvvmlibrary.lib_mvvm.viewmodel.BaseViewModel;

import java.io.IOException;

/**
 * Face check: the camera's own face detection watches the preview, and the first face it reports
 * is photographed and returned to the caller as CameraActivityForH5 returns its shots.
 */
public class DetectFaceActivity extends BaseMvvmActivity<ActivityDetectFaceBinding, BaseViewModel>
        implements Camera.FaceDetectionListener, TextureView.SurfaceTextureListener {

    public static final String TAG = "DetectFaceActivity";

    /**
     * Title text from allParams, shown above the preview.
     */
    private String title;
    /**
     * The lens to open: front when the params' facing ends in "1", and flipped by imageSwitch.
     */
    private int mFacing = CameraInfo.CAMERA_FACING_BACK;
    /**
     * Null whenever no camera is held; startPreview runs only after a check that it is set.
     */
    private Camera mCamera;
    /**
     * Torch state, reset to off whenever the camera is released.
     */
    private boolean isFlashOn;
    /**
     * Set when a face starts a capture, so later detection callbacks are ignored; it is cleared
     * only when saving fails, since success ends the screen.
     */
    private boolean isTaking;

    @Override
    protected void getBundleExtras(Bundle extras) {
        String allParams = extras.getString("allParams");
        JsBean.Params params = JsonUtils.parseStringToGson(allParams, JsBean.Params.class);
        // The title is read from the raw JSON because JsBean.Params has no such field.
        title = JSON.parseObject(allParams).getString("title");
        // Example: a facing of "1" or "11" selects the front lens, while empty, null or "0" keep
        // the back lens.
        if (!TextUtils.isEmpty(params.getCameraDevFacing()) && params.getCameraDevFacing().endsWith("1")) {
            mFacing = CameraInfo.CAMERA_FACING_FRONT;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_detect_face;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return null;
    }

    @Override
    protected void initView() {
        mBinding.titleText.setText(title);
        mBinding.tvDetectResult.setText("请正对摄像头");
        mBinding.texture.setSurfaceTextureListener(this);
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
        // Reopens the camera every time the screen returns, since onPause released it.
        openCamera();
    }

    @Override
    protected void onPause() {
        // Released before super.onPause so the camera is free for others while this screen is
        // away.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Harmless after onPause, because releaseCamera checks for null.
        releaseCamera();
        super.onDestroy();
    }

    private void openCamera() {
        CameraInfo info = new CameraInfo();
        // Having mCamera == null in the loop condition ends the loop at the first lens with the
        // wanted facing.
        for (int i = 0; i < Camera.getNumberOfCameras() && mCamera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                mCamera = Camera.open(i);
            }
        }
        // With no matching lens, the toast appears and the screen stays without a preview.
        if (mCamera == null) {
            ToastUtil.showToast(this, "没有找到摄像头");
            return;
        }
        mCamera.setFaceDetectionListener(this);
        // If the texture is not ready yet, onSurfaceTextureAvailable starts the preview later.
        if (mBinding.texture.isAvailable()) {
            startPreview(mBinding.texture.getSurfaceTexture());
        }
    }

    private void startPreview(SurfaceTexture surface) {
        try {
            // The order matters: the preview needs a target before startPreview, and face
            // detection can start only while the preview runs.
            mCamera.setPreviewTexture(surface);
            mCamera.startPreview();
            mCamera.startFaceDetection();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startPreview: " + e);
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            isFlashOn = false;
            // The torch goes off with the camera, so the button is unselected to match.
            mBinding.imageFlashlight.setSelected(false);
        }
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        // Detection keeps firing while a capture is pending; this check stops a second
        // takePicture.
        if (isTaking) return;
        // An empty array means no face right now, so the prompt is reset.
        if (faces == null || faces.length == 0) {
            mBinding.tvDetectResult.setText("请正对摄像头");
            return;
        }
        isTaking = true;
        mBinding.tvDetectResult.setText("已检测到人脸");
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, c) -> {
            // data holds the camera's JPEG, which is decoded and re-encoded at quality 90. A
            // failed decode gives null, so saveBitmap returns "" and the retry path below runs.
            String path = BitmapUtil.saveBitmap(this, BitmapFactory.decodeByteArray(data, 0, data.length));
            if (TextUtils.isEmpty(path)) {
                // Cleared so that the next detected face can start another capture.
                isTaking = false;
                ToastUtil.showToast(this, "拍照失败，请重试");
                return;
            }
            // Success returns code 12 with the path and finishes this screen.
            CameraActivityForH5.returnImage(this, path);
        });
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        if (mCamera != null) {
            // Covers the case where onResume opened the camera before the texture existed.
            startPreview(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    public class CameraClick {
        public void finish() {
            DetectFaceActivity.this.finish();
        }

        public void imageSwitch() {
            mFacing = mFacing == CameraInfo.CAMERA_FACING_FRONT ? CameraInfo.CAMERA_FACING_BACK : CameraInfo.CAMERA_FACING_FRONT;
            // The held camera must be released first, because openCamera only opens one while
            // mCamera is null.
            releaseCamera();
            openCamera();
        }

        /**
         * Switches the torch of the open camera on and off; the button shows its state as selected.
         */
        public void imageFlashlight() {
            // With no camera open there is nothing to toggle, and the button keeps its state.
            if (mCamera == null) return;
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
            isFlashOn = !isFlashOn;
            mBinding.imageFlashlight.setSelected(isFlashOn);
        }
    }
}
