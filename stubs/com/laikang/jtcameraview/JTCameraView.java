// Stand-in for the JTCameraView camera view library (not available): the camera is simulated,
// the preview is a solid colour per facing and a picture is a bitmap of that colour.
package com.laikang.jtcameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class JTCameraView extends FrameLayout {
    private static final int BACK_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int FRONT_COLOR = Color.rgb(0x10, 0x18, 0x50);
    private CameraStateListener listener;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean previewing;
    private float[] orientation;
    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            orientation = event.values.clone();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public JTCameraView(Context context) {
        this(context, null);
    }

    public JTCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JTCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(color());
    }

    public void setListener(CameraStateListener listener) {
        this.listener = listener;
    }

    public void setCameraFacing(int facing) {
        this.facing = facing;
        setBackgroundColor(color());
    }

    public void registerSensorManager(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) return;
        Sensor s = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (s != null) sm.registerListener(sensorListener, s, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensorManager(Context context) {
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) sm.unregisterListener(sensorListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (previewing) return;
        previewing = true;
        if (listener != null) {
            listener.onBeforestartPreview();
            listener.onCameraOpend();
            listener.onPreviewStart();
        }
    }

    public void takePicture() {
        if (listener == null) return;
        listener.onShutter();
        Bitmap frame = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(color());
        listener.onCupture(frame);
    }

    public void releaseCamera() {
        if (!previewing) return;
        previewing = false;
        if (listener != null) {
            listener.onPreviewStop();
            listener.onCameraClosed();
        }
    }

    private int color() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? FRONT_COLOR : BACK_COLOR;
    }
}
