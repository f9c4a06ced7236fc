/*
 * Runs a full-screen camera that stamps an overlay panel onto each captured photo. getBundleExtras
 * reads the JSON extras, and initView then shows the clocking-in panel or the watermark panel,
 * chosen by function; the watermark panel carries address, time, coordinates, user name and a QR
 * code. When the camera view delivers a bitmap to onCupture, the visible panel is rendered to a
 * bitmap, merged into the photo, saved and copied into a DCIM folder. Watermark mode stays open
 * and shows a round thumbnail; every other mode returns the saved path with result code 12 and
 * finishes. CameraClick receives the layout's clicks, and MyHandler brings the results of the
 * background gallery scan back to the main thread, where mPictureBeans feeds the preview.
 */
package com.example.commonlibrary.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera.CameraInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.commonlibrary.R;
import com.example.commonlibrary.bean.JsBean;
import com.example.commonlibrary.bean.ParamBean;
import com.example.commonlibrary.bean.SelectObjectBean;
import com.example.commonlibrary.bean.SelectUserBean;
import com.example.commonlibrary.bean.WaterPictureBean;
import com.example.commonlibrary.databinding.ActivityCameraWaterMarkBinding;
import com.example.commonlibrary.model.CameraRelatedModel;
import com.example.commonlibrary.utils.BitmapUtil;
import com.example.commonlibrary.utils.FileUtil;
import com.example.commonlibrary.utils.JsonUtils;
import com.example.commonlibrary.utils.WaterImageLoader;
import com.example.mvvmlibrary.lib_mvvm.net.model.HttpResult;
import com.example.mvvmlibrary.lib_mvvm.utils.ToastUtil;
import com.example.mvvmlibrary.lib_mvvm.view.BaseMvvmActivity;
import com.example.mvvmlibrary.lib_mvvm.viewmodel.BaseViewModel;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.laikang.jtcameraview.CameraStateListener;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mmkv.MMKV;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.UriPathInfo;
import com.ypx.imagepicker.utils.PSingleMediaScanner;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements CameraStateListener so the camera view in the layout (ftdv) can report the captured
 * bitmap through onCupture and ask for the facing in onBeforestartPreview.
 */
public class WaterMarkCameraActivity extends BaseMvvmActivity<ActivityCameraWaterMarkBinding, BaseViewModel> implements CameraStateListener {


    public static final String TAG = "WaterMarkCameraActivity";

    /**
     * Shows the full weekday name followed by year-month-day, formatted in the device's default
     * locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE yyyy-MM-dd", Locale.getDefault());

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());


    /**
     * Only its last character matters, through endsWith("1") in onBeforestartPreview: the default
     * "0" selects the back camera.
     */
    private String cameraDevFacing = "0";
    private String function = "";

    private static final String CLOCKING_IN = "clockingIn";
    private static final String WATERMARK_CLOCK = "watermarkClock";//水印打卡

    /**
     * Overwritten in onBeforestartPreview from cameraDevFacing, then toggled by imageSwitch, so
     * this initial value is only a placeholder.
     */
    private int mFacing = CameraInfo.CAMERA_FACING_FRONT;

    private List<ParamBean> covers;
    private UriPathInfo mLastUriPathInfo;

    /**
     * Created during field initialization, so its Looper is that of the thread constructing the
     * activity, which is the main thread.
     */
    private MyHandler myHandler = new MyHandler(this);
    private boolean isRequestWorker;
    private boolean isRequestObj;
    /**
     * Stays null until the first preview scan fills it. After that, onCupture prepends each new
     * shot so the preview shows newest first without scanning again.
     */
    private List<WaterPictureBean> mPictureBeans;
    private JsBean.Params.WaterMarkParams mParams;
    private List<SelectUserBean> mWorkers;
    private List<SelectObjectBean> mObjects;
    private String mSelectName;
    /**
     * Assigned in initView; read for the "address", "lat" and "lng" entries that fill the overlays
     * and the nearby-project request.
     */
    private MMKV mMmkv;
    private JsBean.Params.CropInfo cropInfo;
    private JsBean.Params.HeaderInfo mHeadInfo;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads "allParams" as JSON. Fields left empty keep their defaults: function "" and
        // cameraDevFacing "0". The optional "param" array becomes covers, the cover images.
        String allParams = extras.getString("allParams");
        // This raw object is used only to test for the "param" key. The typed parse on the next
        // line supplies every other field.
        JSONObject jsonObject = JSON.parseObject(allParams);
        JsBean.Params params = JsonUtils.parseStringToGson(allParams, JsBean.Params.class);
        if (params.getWaterMarkParams() != null) {
            mParams = params.getWaterMarkParams();
        }
        mHeadInfo = params.getHeaderInfo();
        // The model is initialized only when a server address arrives, and requestWorkers and
        // requestObjects depend on that initialization.
        if (!TextUtils.isEmpty(params.getServerIp())) {
            CameraRelatedModel.getInstance().initModel(params.getServerIp(), mHeadInfo);
        }
        if (!TextUtils.isEmpty(params.getFunction())) {
            function = params.getFunction();
        }
        if (!TextUtils.isEmpty(params.getCameraDevFacing())) {
            cameraDevFacing = params.getCameraDevFacing();
        }

        if (jsonObject.containsKey("param")) {
            covers = JsonUtils.parseStringToList(jsonObject.getString("param"), ParamBean.class);
        }
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {
        // Every cover is preloaded into Glide's source-data disk cache, but only the first one is
        // shown, center-cropped.
        if (covers != null && covers.size() > 0) {
            mBinding.imgCover.setVisibility(View.VISIBLE);
            for (ParamBean cover : covers) {
                Glide.with(this).load(cover.getCover()).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
            }
            Glide.with(this).load(covers.get(0).getCover()).centerCrop().into(mBinding.imgCover);
        }
        mMmkv = MMKV.defaultMMKV();
        mBinding.ftdv.setListener(this);
        mBinding.setCameraClick(new CameraClick());
        // function chooses the overlay panel. A value that is neither constant shows no panel
        // here, yet onCupture still renders llWaterMarker for it.
        if (CLOCKING_IN.equals(function)) {
            mBinding.rlClocking.setVisibility(View.VISIBLE);
            mBinding.tvLocation.setText(mMmkv.decodeString("address"));
            Date date = new Date(System.currentTimeMillis());
            mBinding.tvDate.setText(dateFormat.format(date));
            mBinding.tvTime.setText(timeFormat.format(date));
            if (mParams != null) {
                mBinding.tvDemand.setText(mParams.getDemandName());
                mBinding.tvUserName.setText(mParams.getUserName());
            }
        } else if (WATERMARK_CLOCK.equals(function)) {
            mBinding.photoSee.setVisibility(View.VISIBLE);
            ZoomMediaLoader.getInstance().init(new WaterImageLoader());
            mBinding.rlWaterMaker.setVisibility(View.VISIBLE);
            mBinding.tvLocationW.setText(mMmkv.decodeString("address"));
            Date date = new Date(System.currentTimeMillis());
            mBinding.tvDateW.setText(dateFormat.format(date));
            mBinding.tvTimeW.setText(timeFormat.format(date));
            if (mParams != null) {
                mBinding.tvUserNameSelect.setText(mParams.getUserName());
            }
            // The try block exists for the WriterException that buildBitmap can throw. When it
            // fires, the text lines set before it keep their values and the QR image stays empty.
            try {
                mBinding.tvAddress.setText("地址：" + mMmkv.decodeString("address"));
                mBinding.tvWaterTime.setText("时间：" + dateTimeFormat.format(date));
                mBinding.tvWaterLocation.setText("经纬度：" + mMmkv.decodeDouble("lat") + "," + mMmkv.decodeDouble("lng"));
                if (mParams != null) {
                    mBinding.tvWaterUserName.setText("拍摄人：" + mParams.getUserName());
                    // Encodes getQrCodeUrl as a 300x300 QR bitmap with no margin, then
                    // createLogoQrCode composites the app logo onto it.
                    Bitmap bitmap = ScanUtil.buildBitmap(mParams.getQrCodeUrl(),
                            HmsScan.QRCODE_SCAN_TYPE, 300, 300, new HmsBuildBitmapOption.Creator().setBitmapMargin(0).create());
                    Bitmap logo = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_logo)).getBitmap();
                    bitmap = BitmapUtil.createLogoQrCode(bitmap, logo);
                    mBinding.ivQrCode.setImageBitmap(bitmap);
                }

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return null;
    }

    @Override
    protected void dataObserver() {

    }

    @Override
    public int getLayoutRes() {
        // Sets the immersive flags each time the base class asks for the layout resource, ahead of
        // the layout being used.
        setScreen();
        return R.layout.activity_camera_water_mark;
    }

    private void setScreen() {
        // IMMERSIVE_STICKY keeps both system bars hidden; a swipe reveals them only briefly, and
        // the layout flags let content extend underneath them.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with the unregister call in onPause, so sensor listening only
        // happens while the activity is in the foreground.
        mBinding.ftdv.registerSensorManager(this);
        Date date = new Date(System.currentTimeMillis());
        // Only the watermark time label is refreshed on resume. The date label and the clocking-in
        // labels keep the values set in initView.
        mBinding.tvTimeW.setText(timeFormat.format(date));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.ftdv.unregisterSensorManager(this);
    }

    MediaPlayer mediaPlayer;

    /**
     * Plays only when the notification stream volume is non-zero. The player is created lazily
     * once and then reused, and the null check covers MediaPlayer.create failing to load the file.
     */
    public void shootSound() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        if (volume != 0) {
            if (mediaPlayer == null)
                mediaPlayer = MediaPlayer.create(this, Uri.parse("file:///system/media/audio/ui/camera_click.ogg"));
            if (mediaPlayer != null)
                mediaPlayer.start();
        }
    }


    @Override
    public void onPreviewStart() {

    }

    @Override
    public void onPreviewStop() {

    }

    @Override
    public void onCameraOpend() {

    }

    @Override
    public void onCameraClosed() {

    }

    @Override
    protected void onDestroy() {
        // The camera is released before super.onDestroy; the player, if one was created, is
        // stopped and released.
        mBinding.ftdv.releaseCamera();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBeforestartPreview() {
        // Example: "1" or "11" selects the front camera, while "0" or "10" selects the back one.
        // mFacing is updated to match so the next imageSwitch toggles from the facing actually in
        // use.
        mFacing = cameraDevFacing.endsWith("1") ? CameraInfo.CAMERA_FACING_FRONT : CameraInfo.CAMERA_FACING_BACK;
        mBinding.ftdv.setCameraFacing(cameraDevFacing.endsWith("1") ? CameraInfo.CAMERA_FACING_FRONT : CameraInfo.CAMERA_FACING_BACK);
    }

    @Override
    public void onShutter() {

    }

    @Override
    public void onCupture(Bitmap bitmap) {
        // isCopy records whether the DCIM copy succeeded, and in watermark mode it decides between
        // a thumbnail and an error toast.
        boolean isCopy;
        Bitmap mapBitmap;
        int type;
        String name;
        if (CLOCKING_IN.equals(function)) {
            // type is 20 in clocking-in mode and 0 otherwise, and is passed unchanged to
            // createWaterMaskBitmap.
            type = 20;
            mapBitmap = BitmapUtil.createViewBitmap(mBinding.rlClocking);
            name = "Img_" + System.currentTimeMillis();
        } else {
            type = 0;
            Date date = new Date(System.currentTimeMillis());
            // Refreshing the time text before rendering makes the stamped panel show the capture
            // time instead of the time the screen opened.
            mBinding.tvWaterTime.setText("时间：" + dateTimeFormat.format(date));
            mapBitmap = BitmapUtil.createViewBitmap(mBinding.llWaterMarker);
            // The "waterPicture" part of the name is the substring that toPhotoPreview's scan
            // filters on, so only shots from this branch appear in the preview.
            name = "Img_waterPicture_" + System.currentTimeMillis();
        }
        // If the panel cannot be rendered, the photo is dropped with no message to the user.
        if (mapBitmap == null) return;
        bitmap = BitmapUtil.createWaterMaskBitmap(type, mContext, bitmap, mapBitmap);
        // An empty path means the save failed, and the method stops before copying or returning
        // anything.
        String path = BitmapUtil.saveBitmap(this, bitmap);
        if (TextUtils.isEmpty(path)) return;
        // The single-item list is what later becomes the "param" result extra, holding the saved
        // path rather than the DCIM copy.
        List<ParamBean> list = new ArrayList<>();
        ParamBean paramBean = new ParamBean();
        paramBean.setImage(path);
        list.add(paramBean);
        try {
            // Copies the saved file into the DCIM subfolder "dgb" under name as a JPEG; any
            // exception in this block sets isCopy to false.
            mLastUriPathInfo = BitmapUtil.copyFileToDCIM(mContext, path, "dgb", name, MimeType.JPEG);
            if (mLastUriPathInfo == null) {
                showToast("没有找到相册路径");
            }
            // The new shot is prepended only when the list is already loaded. Otherwise the next
            // scan will find the file on disk.
            if (mPictureBeans != null) {
                mPictureBeans.add(0, new WaterPictureBean(mLastUriPathInfo.absolutePath));
            }
            // Asks the media scanner to index the copied file so gallery apps can see it.
            PSingleMediaScanner.refresh(mContext, mLastUriPathInfo.absolutePath, null);
            isCopy = true;
        } catch (Exception e) {
            e.printStackTrace();
            isCopy = false;
            Log.e(TAG, "copy img to CDIM error");
        }
        if (WATERMARK_CLOCK.equals(function)) {
            //显示这张照片
            if (isCopy) {
                // The photo is cropped square at the dp_40 size; a corner radius of half the width
                // turns it into a circle, e.g. 80 px wide gives a radius of 40.
                bitmap = BitmapUtil.makeBitmapSquare(bitmap, (int) getResources().getDimension(R.dimen.dp_40));
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                roundedBitmapDrawable.setAntiAlias(true);
                roundedBitmapDrawable.setCornerRadius(bitmap.getWidth() / 2);
                mBinding.photoSee.setImageDrawable(roundedBitmapDrawable);
            } else {
                ToastUtil.showToast(this, "拍照失败，请重试");
            }
        } else {
            // The caller receives the list as JSON under "param" with result code 12.
            Intent intent = new Intent();
            intent.putExtra("param", JsonUtils.jsonToString(list));
            setResult(12, intent);
            finish();
        }
    }

    @Override
    public void onCut(File cutFile) {

    }

    /**
     * Because this field is static, it is shared by all instances and survives the activity being
     * recreated.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 500;// 两次点击间隔不能少于500ms

    /**
     * Returns true when called within 500 ms of the previous call, and updates the timestamp even
     * on a rejected call. Taps at 0, 300 and 700 ms give false, true, true, because each gap is
     * measured from the last tap rather than the last accepted one.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean flag = false;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }

    /**
     * Bound to the layout through setCameraClick; its public methods are the click targets.
     */
    public class CameraClick {
        /**
         * The captured bitmap comes back asynchronously through onCupture after takePicture.
         */
        public void takePhoto() {
            if (isFastClick()) return;
            shootSound();
            mBinding.ftdv.takePicture();
        }

        /**
         * A cached, non-empty list opens the preview at once. Otherwise the DCIM folders are
         * scanned on a worker thread and the result is posted back through myHandler.
         */
        public void toPhotoPreview() {
            if (mPictureBeans == null || mPictureBeans.size() == 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // If the "dgb" folder is missing, the scan ends with message 1, the prompt
                        // to take a photo first.
                        File file = BitmapUtil.getDCIMForObj("dgb");
                        File directory = BitmapUtil.getDCIMDirectory();
                        if (file == null) {
                            myHandler.sendEmptyMessage(1);
                            return;
                        }
                        // File names from the "dgb" folder and the general DCIM directory are
                        // merged into one list before filtering.
                        List<String> fileNames = FileUtil.getAllDataFileName(file.getAbsolutePath());
                        if (directory != null) {
                            List<String> directoryFileNames = FileUtil.getAllDataFileName(directory.getAbsolutePath());
                            fileNames.addAll(directoryFileNames);
                        }
                        List<WaterPictureBean> pictureBeans = new ArrayList<>();
                        if (fileNames.size() > 0) {
                            for (String s : fileNames) {
                                if (s.contains("waterPicture")) {
                                    pictureBeans.add(new WaterPictureBean(s));
                                }
                            }
                            // Sorts by getTime in descending order, so index 0, where the preview
                            // opens, is the newest shot. Long.compare avoids the overflow a
                            // subtraction could cause.
                            Collections.sort(pictureBeans, new Comparator<WaterPictureBean>() {
                                @Override
                                public int compare(WaterPictureBean o1, WaterPictureBean o2) {
                                    return Long.compare(o2.getTime(), o1.getTime());
                                }
                            });
                            // Built aside and set whole, so a shot added on the main thread
                            // meanwhile never meets a list that this thread is still filling.
                            mPictureBeans = pictureBeans;
                            // Message 0 opens the preview and message 1 shows the prompt. Both are
                            // handled on the main thread.
                            if (mPictureBeans.size() > 0) {
                                myHandler.sendEmptyMessage(0);
                            } else {
                                myHandler.sendEmptyMessage(1);
                            }
                        } else {
                            myHandler.sendEmptyMessage(1);
                        }
                    }
                }).start();
            } else {
                myHandler.sendEmptyMessage(0);
            }
        }

        public void finish() {
            WaterMarkCameraActivity.this.finish();
        }

        /**
         * Toggles only between front and back and applies the new facing to the camera view
         * straight away.
         */
        public void imageSwitch() {
            if (mFacing == CameraInfo.CAMERA_FACING_FRONT) {
                mFacing = CameraInfo.CAMERA_FACING_BACK;
            } else {
                mFacing = CameraInfo.CAMERA_FACING_FRONT;
            }
            mBinding.ftdv.setCameraFacing(mFacing);
        }
    }

    //请求所有工作人员
    public void requestWorkers() {
        // Reads mParams.getId(), so it needs the watermark parameters from the extras. On code 200
        // with a non-empty list it stores mWorkers and opens the picker; an empty list or an error
        // code leads to a toast instead.
        CameraRelatedModel.getInstance().getWorkerList(mParams.getId(), new CameraRelatedModel.OnGetWorkerListListener() {
            @Override
            public void getWorkerList(HttpResult<List<SelectUserBean>> result) {
                if (result.getCode() == 200) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        mWorkers = result.getData();
                        startSelectWorker();
                    } else {
                        showToast("没有找到打卡人员");
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    //请求附近的项目
    public void requestObjects() {
        // Coordinates are read from MMKV and sent as strings, and the handling mirrors
        // requestWorkers, ending in startSelectObject.
        CameraRelatedModel.getInstance().getDistanceDemand(String.valueOf(mMmkv.decodeDouble("lat")), String.valueOf(mMmkv.decodeDouble("lng")), new CameraRelatedModel.OnGetDistanceDemandListener() {
            @Override
            public void getDistanceDemand(HttpResult<List<SelectObjectBean>> result) {
                if (result.getCode() == 200) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        mObjects = result.getData();
                        startSelectObject();
                    } else {
                        showToast("没有找到项目");
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The worker picked in startSelectWorker's picker.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            // Shows the picked worker's name in the watermark panel's user-name field.
            mSelectName = JsonUtils.parseStringToGson(data.getStringExtra("data"), SelectUserBean.class).getName();
            mBinding.tvUserNameSelect.setText(mSelectName);
        }
    }

    //选择打卡员工
    public void startSelectWorker() {
        // Guards against mContext being null before navigating.
        if (mContext == null) return;
        // Request code 201 is the one onActivityResult checks for the picked worker.
        ARouter.getInstance()
                .build("/app/SelectUserActivity")
                .withString("title", "选择人员")
                .withString("data", JsonUtils.jsonToJSonString(mWorkers))
                .navigation(WaterMarkCameraActivity.this, 201);
    }

    //选择项目
    public void startSelectObject() {
        if (mContext == null) return;
        // Uses the same picker route but passes no request code, so onActivityResult's 201 check
        // never matches this pick.
        ARouter.getInstance()
                .build("/app/SelectUserActivity")
                .withString("title", "选择项目")
                .withString("data", JsonUtils.jsonToJSonString(mObjects))
                .navigation(WaterMarkCameraActivity.this);
    }

    /**
     * Uses the application context so the toast does not depend on the activity's window.
     */
    private void showToast(String msg) {
        ToastUtil.showToast(getApplicationContext(), msg);
    }


    /**
     * Being static and holding the activity only weakly, the handler keeps queued messages from
     * holding on to a destroyed activity.
     */
    static class MyHandler extends Handler {

        WeakReference<WaterMarkCameraActivity> weak;

        MyHandler(WaterMarkCameraActivity activity) {
            weak = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 0 opens the preview of mPictureBeans starting at index 0, the newest shot
            // after sorting.
            if (msg.what == 0) {
                WaterMarkCameraActivity activity = weak.get();
                if (activity == null) {
                    return;
                }
                //点击跳转到预览界面
                try {
                    // Reads the activity's list directly, and any exception from the preview
                    // builder is logged rather than thrown.
                    GPreviewBuilder.from(activity)
                            .setData(activity.mPictureBeans)
                            .setCurrentIndex(0)
                            .setSingleFling(true)//是否在黑屏区域点击返回
                            .setDrag(false)//是否禁止图片拖拽返回
                            .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                            .start();
                } catch (Exception e) {
                    Log.e(TAG, "toPhotoPreview: ex" + e.toString());
                }
            } else if (msg.what == 1) {
                // Message 1 shows a toast asking the user to take a photo first, only while the
                // activity is still reachable.
                if (weak.get() != null) {
                    ToastUtil.showToast(weak.get(), "请先拍一张");
                }
            }
        }
    }
}
