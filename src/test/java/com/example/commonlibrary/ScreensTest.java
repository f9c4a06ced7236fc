/*
 * Checks that each routed screen opens and does its main job under Robolectric, navigating with
 * AppLauncher and reusing the tap and field helpers of WaterMarkCameraActivityTest. Each test
 * drives a screen through its bound views, or by calling its callbacks directly. It then reads the
 * outcome from Robolectric shadows: result code and intent, started intents, the last loaded URL
 * and the camera id opened. assertReturnedImage holds the contract the two camera screens share
 * for handing a shot back.
 */
package com.example.commonlibrary;

import static com.example.commonlibrary.WaterMarkCameraActivityTest.field;
import static com.example.commonlibrary.WaterMarkCameraActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.enn.worktreasure.AppLauncher;
import com.enn.worktreasure.view.activity.SelectUserActivity;
import com.example.commonlibrary.databinding.ActivityCameraForH5Binding;
import com.example.commonlibrary.databinding.ActivityDetectFaceBinding;
import com.example.commonlibrary.view.activity.CameraActivityForH5;
import com.example.commonlibrary.view.activity.DetectFaceActivity;
import com.example.commonlibrary.view.activity.LightWebActivity;
import com.example.commonlibrary.view.activity.WaterMarkCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The screen must set result code 12 and put a JSON array in the param extra whose first
     * object names an image file that exists, and it must be finishing.
     */
    static void assertReturnedImage(Activity activity) {
        assertEquals(12, shadowOf(activity).getResultCode());
        String image = JSON.parseArray(shadowOf(activity).getResultIntent().getStringExtra("param")).getJSONObject(0).getString("image");
        assertTrue(new File(image).isFile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRouteOpensItsScreen() {
        // screens and paths are matched by index, so a new route needs an entry at the same
        // position in both arrays.
        Class<?>[] screens = {WaterMarkCameraActivity.class, CameraActivityForH5.class, DetectFaceActivity.class,
                LightWebActivity.class, SelectUserActivity.class};
        String[] paths = {"/commonlibrary/WaterMarkCameraActivity", "/commonlibrary/CameraActivityForH5",
                "/commonlibrary/DetectFaceActivity", "/commonlibrary/LightWebActivity", "/app/SelectUserActivity"};
        for (int i = 0; i < paths.length; i++) {
            // Every route is opened with an empty allParams, and the exact class is compared, so a
            // route that resolves to a subclass or to another screen fails.
            assertEquals(screens[i], AppLauncher.open(paths[i], "allParams", "{}").get().getClass());
        }
    }

    @Test
    public void h5CameraReturnsTheShot() throws Exception {
        // The test expects a cameraDevFacing of 1 to select the front camera.
        Activity activity = AppLauncher.open("/commonlibrary/CameraActivityForH5", "allParams", "{\"cameraDevFacing\":\"1\"}").get();
        // findBinding searches up from the camera view to the root of its binding, so any view
        // inside the layout would find the same binding.
        ActivityCameraForH5Binding b = DataBindingUtil.findBinding(activity.findViewById(R.id.ftdv));
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, field(b.ftdv, "facing"));
        tap(b.imgPhoto);
        assertReturnedImage(activity);
    }

    @Test
    public void faceCheckPhotographsTheFirstFaceAndTogglesTheTorch() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 keeps a default CameraInfo, whose facing of 0 is CAMERA_FACING_BACK, and camera
        // 1 is front-facing, so the screen is expected to open id 1.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        DetectFaceActivity activity = (DetectFaceActivity) AppLauncher.open("/commonlibrary/DetectFaceActivity", "allParams",
                "{\"title\":\"人脸识别\",\"cameraDevFacing\":\"1\"}").get();
        ActivityDetectFaceBinding b = DataBindingUtil.findBinding(activity.findViewById(R.id.texture));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals("人脸识别", b.titleText.getText().toString());
        assertEquals("请正对摄像头", b.tvDetectResult.getText().toString());
        // The screen's private camera is read by reflection so the flash mode can be checked on
        // its parameters.
        Camera camera = (Camera) field(activity, "mCamera");
        // Each click toggles the selected state; the first is expected to turn the torch on.
        b.imageFlashlight.performClick();
        assertTrue(b.imageFlashlight.isSelected());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        b.imageFlashlight.performClick();
        assertFalse(b.imageFlashlight.isSelected());
        // The face callback is called directly: an empty array must leave the screen open, while
        // one face sets the detected message and returns a shot.
        activity.onFaceDetection(new Camera.Face[0], camera);
        assertFalse(activity.isFinishing());
        activity.onFaceDetection(new Camera.Face[]{new Camera.Face()}, camera);
        assertEquals("已检测到人脸", b.tvDetectResult.getText().toString());
        assertReturnedImage(activity);
    }

    @Test
    public void lightWebPageLoadsTheUrl() {
        // The address goes in the url extra rather than allParams, because LightWebActivity reads
        // that key.
        Activity activity = AppLauncher.open("/commonlibrary/LightWebActivity", "url", "https://example.org/").get();
        // LightWebActivity sets the WebView itself as content, so it is the content frame's first
        // child.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric records loaded URLs instead of fetching them, so no network is used.
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pickerShowsTheNamesAndReturnsTheTappedItem() {
        // The picker is built directly rather than routed, with a title and a data array of two
        // entries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectUserActivity.class).putExtra("title", "选择人员")
                .putExtra("data", "[{\"id\":\"u1\",\"name\":\"Zhang San\"},{\"id\":\"u2\",\"name\":\"Li Si\"}]");
        Activity picker = Robolectric.buildActivity(SelectUserActivity.class, intent).setup().get();
        assertEquals(List.of("选择人员", "Zhang San", "Li Si"), AppLauncher.texts(picker.getWindow().getDecorView()));
        ((ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 2, 2);
        // The click at position 2 must return RESULT_OK and the second entry, id u2, as a JSON
        // object in the data extra.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("u2", JSON.parseObject(shadowOf(picker).getResultIntent().getStringExtra("data")).getString("id"));
        // putExtra replaces data on the same intent, so this second screen gets an empty array and
        // shows only the title.
        Activity empty = Robolectric.buildActivity(SelectUserActivity.class, intent.putExtra("data", "[]")).setup().get();
        assertEquals(List.of("选择人员"), AppLauncher.texts(empty.getWindow().getDecorView()));
    }
}
