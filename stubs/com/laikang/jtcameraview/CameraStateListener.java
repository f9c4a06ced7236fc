// Stand-in for the JTCameraView library's camera callbacks (the library is not available).
package com.laikang.jtcameraview;

import android.graphics.Bitmap;

import java.io.File;

public interface CameraStateListener {
    void onBeforestartPreview();

    void onCameraOpend();

    void onPreviewStart();

    void onPreviewStop();

    void onCameraClosed();

    void onShutter();

    void onCupture(Bitmap bitmap);

    void onCut(File cutFile);
}
