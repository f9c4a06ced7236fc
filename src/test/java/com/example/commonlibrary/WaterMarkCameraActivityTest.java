/*
 * Drives the watermark camera screen end to end under Robolectric. Each test opens it through
 * AppLauncher with an allParams JSON, reads its data-bound views, and checks the overlay texts,
 * the returned or kept photo, the preview and the worker and project pickers. A local HTTP server
 * from LabourApiServer runs for the whole class and answers the screen's requests. setUp stores an
 * address and coordinates in the default MMKV before each test, and the overlays show them. Clicks
 * and requests are followed by idling the main looper, so posted work runs before the assertions.
 */
package com.example.commonlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.hardware.Camera.CameraInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.Request;
import com.enn.worktreasure.AppLauncher;
import com.enn.worktreasure.view.activity.SelectUserActivity;
import com.example.commonlibrary.bean.WaterPictureBean;
import com.example.commonlibrary.databinding.ActivityCameraWaterMarkBinding;
import com.example.commonlibrary.view.activity.WaterMarkCameraActivity;
import com.previewlibrary.PreviewActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

import labour.LabourApiServer;

@RunWith(RobolectricTestRunner.class)
public class WaterMarkCameraActivityTest {
    /**
     * Shared by all tests: it is started once before the class and stopped after it.
     */
    private static HttpServer server;
    /**
     * A header fragment with no leading comma; callers prepend one so it joins the other allParams
     * fields, and blanking accesskey makes the server refuse the call.
     */
    private static final String HEADERS = "\"headerInfo\":{\"accesskey\":\"k\",\"ennUnifiedAuthorization\":\"a\",\"ennUnifiedCsrfToken\":\"c\"}";

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; openWithServer and the 404 test read the real
        // port back from the server address.
        server = LabourApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Before
    public void setUp() {
        // Runs before every test so the overlays show the same values each time; the watermark
        // test expects the coordinates joined as 31.23,121.47.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("address", "Century Avenue 1");
        mmkv.encode("lat", 31.23);
        mmkv.encode("lng", 121.47);
    }

    /**
     * Opens the screen through its route with allParams as the only extra; the cast fails if the
     * route resolves to another class.
     */
    static WaterMarkCameraActivity open(String allParams) {
        return (WaterMarkCameraActivity) AppLauncher.open("/commonlibrary/WaterMarkCameraActivity", "allParams", allParams).get();
    }

    static WaterMarkCameraActivity openWithServer(String id, String headers) {
        // headers must be empty or start with a comma, or the JSON is invalid; serverIp points at
        // the local server's chosen port.
        return open("{\"function\":\"watermarkClock\",\"serverIp\":\"http://127.0.0.1:" + server.getAddress().getPort()
                + "\",\"waterMarkParams\":{\"id\":\"" + id + "\",\"userName\":\"Li Lei\"}" + headers + "}");
    }

    /** A shutter tap, 600 ms after the last, so the 500 ms rule lets it through. */
    static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
        // Idling runs the work the click posted, so the photo is saved or the result is set before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the work of another thread (a request, a file scan) shows. */
    static <T> T await(Supplier<T> result) throws InterruptedException {
        T value = result.get();
        // Polls at most 250 times at 20 ms, about 5 seconds; a value still null after that is
        // returned as null, so the next assertion fails instead of hanging.
        for (int i = 0; i < 250 && value == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            value = result.get();
        }
        return value;
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared by the runtime class itself, not inherited
        // ones; an unknown name throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static File dgb() {
        // The DCIM subfolder where the watermark test expects kept shots; the preview test fills
        // it directly.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "dgb");
    }

    static ActivityCameraWaterMarkBinding binding(Activity activity) {
        // The layout root is the content frame's first child; getBinding returns its binding, or
        // null if that view was not inflated through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void clockingInOverlayAndShotReturnedToCaller() throws Exception {
        WaterMarkCameraActivity activity = open("{\"function\":\"clockingIn\",\"waterMarkParams\":{\"userName\":\"Li Lei\",\"demandName\":\"Pump house\"}}");
        ActivityCameraWaterMarkBinding b = binding(activity);
        // Five texts in layout order: time, date line, address, demand name and user name.
        List<String> texts = AppLauncher.texts(b.rlClocking);
        assertEquals(5, texts.size());
        // The first two change with the clock, so only their shapes are checked: hh:mm:ss, and a
        // line ending in a yyyy-MM-dd date.
        assertTrue(texts.get(0).matches("\\d\\d:\\d\\d:\\d\\d") && texts.get(1).matches(".* \\d{4}-\\d\\d-\\d\\d"));
        assertEquals(List.of("Century Avenue 1", "Pump house", "Li Lei"), texts.subList(2, 5));
        // In clockingIn mode the watermark overlay stays hidden.
        assertEquals(View.GONE, b.rlWaterMaker.getVisibility());
        tap(b.imgPhoto);
        ShadowActivity shadow = shadowOf(activity);
        // In this mode the shot reaches the caller through result code 12, a param array whose
        // first image is a non-empty file, and the screen finishing.
        assertEquals(12, shadow.getResultCode());
        String image = JSON.parseArray(shadow.getResultIntent().getStringExtra("param")).getJSONObject(0).getString("image");
        assertTrue(new File(image).length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void watermarkOverlayAndShotKeptInDcim() throws Exception {
        WaterMarkCameraActivity activity = open("{\"function\":\"watermarkClock\",\"waterMarkParams\":{\"userName\":\"Li Lei\",\"qrCodeUrl\":\"https://example.org/q\"}}");
        ActivityCameraWaterMarkBinding b = binding(activity);
        List<String> texts = AppLauncher.texts(b.llWaterMarker);
        // Address and coordinates come from the MMKV values set in setUp.
        assertEquals("地址：Century Avenue 1", texts.get(0));
        assertTrue(texts.get(1).startsWith("时间："));
        assertEquals(List.of("经纬度：31.23,121.47", "拍摄人：Li Lei"), texts.subList(2, 4));
        assertEquals("Li Lei", b.tvUserNameSelect.getText().toString());
        // A non-empty qrCodeUrl is expected to give the QR view a drawable.
        assertNotNull(b.ivQrCode.getDrawable());
        tap(b.imgPhoto);
        // One tap must leave exactly one file, named with a number after the Img_waterPicture_
        // prefix.
        String[] shots = dgb().list();
        assertEquals(1, shots.length);
        assertTrue(shots[0].matches("Img_waterPicture_\\d+\\.jpg"));
        assertNotNull(b.photoSee.getDrawable());
        // In watermarkClock mode the screen stays open after a shot and shows it as the thumbnail.
        assertFalse(activity.isFinishing());
        // A second tap within 500 ms of the first takes no photo.
        tap(b.imgPhoto);
        // The tap above adds the second file; this click follows it with no pause, so the count
        // stays at 2.
        b.imgPhoto.performClick();
        assertEquals(2, dgb().list().length);
    }

    @Test
    public void emptyQrCodeUrlStillOpensTheScreen() {
        // An empty qrCodeUrl must not stop the screen from opening, and the QR view stays without
        // a drawable.
        ActivityCameraWaterMarkBinding b = binding(open("{\"function\":\"watermarkClock\",\"waterMarkParams\":{\"userName\":\"Li Lei\",\"qrCodeUrl\":\"\"}}"));
        assertEquals("拍摄人：Li Lei", b.tvWaterUserName.getText().toString());
        assertNull(b.ivQrCode.getDrawable());
    }

    @Test
    public void photoPreviewNeedsAShotThenOpensAtTheNewest() throws Exception {
        // With no shots yet, tapping the thumbnail only shows a toast; await covers the scan
        // running off the main thread.
        binding(open("{\"function\":\"watermarkClock\"}")).photoSee.performClick();
        assertEquals("请先拍一张", await(ShadowToast::getTextOfLatestToast));

        File dir = dgb();
        // mkdirs returns true only when it creates the folder, which also proves dgb did not exist
        // yet.
        assertTrue(dir.mkdirs());
        // 40 days apart: their difference does not fit in an int.
        for (String name : new String[]{"Img_waterPicture_1000000000000.jpg", "Img_waterPicture_1003456000000.jpg", "Img_1.jpg"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        WaterMarkCameraActivity activity = open("{\"function\":\"watermarkClock\"}");
        binding(activity).photoSee.performClick();
        // The preview starts only after the scan finishes, so the started intent is polled with
        // await.
        Intent preview = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<?> beans = (List<?>) field(activity, "mPictureBeans");
        assertEquals(2, beans.size());
        // The shot with the larger timestamp must come first, and the preview opens on it, showing
        // 1/2.
        assertTrue(((WaterPictureBean) beans.get(0)).getUrl().endsWith("Img_waterPicture_1003456000000.jpg"));
        assertEquals(List.of("1/2"), AppLauncher.texts(Robolectric.buildActivity(PreviewActivity.class, preview).setup().get().getWindow().getDecorView()));
    }

    @Test
    public void cameraFacingFollowsTheParamsAndSwitches() throws Exception {
        // cameraDevFacing is a string; the test expects 01 to pick the front camera and 10 the
        // back camera.
        ActivityCameraWaterMarkBinding b = binding(open("{\"cameraDevFacing\":\"01\"}"));
        assertEquals(CameraInfo.CAMERA_FACING_FRONT, field(b.ftdv, "facing"));
        // The switch button flips the front camera to the back.
        b.imageSwitch.performClick();
        assertEquals(CameraInfo.CAMERA_FACING_BACK, field(b.ftdv, "facing"));
        assertEquals(CameraInfo.CAMERA_FACING_BACK, field(binding(open("{\"cameraDevFacing\":\"10\"}")).ftdv, "facing"));
    }

    @Test
    public void firstCoverIsShown() throws Exception {
        ActivityCameraWaterMarkBinding b = binding(open("{\"param\":[{\"cover\":\"file:///c1.jpg\"},{\"cover\":\"file:///c2.jpg\"}]}"));
        assertEquals(View.VISIBLE, b.imgCover.getVisibility());
        // Glide keeps its request in this view tag, and the request's model is what it loads, so
        // this checks that the first cover is the one shown.
        Request request = (Request) b.imgCover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals("file:///c1.jpg", field(request, "model"));
    }

    @Test
    public void pickedWorkerIsShown() throws Exception {
        WaterMarkCameraActivity activity = openWithServer("T100", "," + HEADERS);
        // Called directly rather than through a view; the picker starts only after the local
        // server answers.
        activity.requestWorkers();
        ShadowActivity.IntentForResult picker = await(() -> shadowOf(activity).getNextStartedActivityForResult());
        // The worker picker is started for a result with request code 201 and the given title.
        assertEquals(201, picker.requestCode);
        assertEquals("选择人员", picker.intent.getStringExtra("title"));
        Activity select = Robolectric.buildActivity(SelectUserActivity.class, picker.intent).setup().get();
        ListView list = (ListView) ((ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0);
        // Position 2 selects an entry in the same way as in ScreensTest's picker test.
        list.performItemClick(null, 2, 2);
        // receiveResult passes the picker's result to the watermark screen's onActivityResult
        // under the request code it was started with.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("Li Si", binding(activity).tvUserNameSelect.getText().toString());
    }

    @Test
    public void workerRequestWithoutWorkersOrRefusedShowsAToast() throws Exception {
        // Id T200 gets no workers from the server while T100 gets some, so this call shows a toast
        // instead of a picker.
        openWithServer("T200", "," + HEADERS).requestWorkers();
        assertEquals("没有找到打卡人员", await(ShadowToast::getTextOfLatestToast));
        // Reset so the next await sees only the new toast and not the one above.
        ShadowToast.reset();
        // With accesskey blanked, the server's error message becomes the toast and no picker
        // starts.
        WaterMarkCameraActivity refused = openWithServer("T100", "," + HEADERS.replace("\"k\"", "\"\""));
        refused.requestWorkers();
        assertEquals("missing x-gw-accesskey", await(ShadowToast::getTextOfLatestToast));
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void failedRequestsShowAToast() throws Exception {
        // Adding /missing to serverIp sends both requests to an unknown path, so each shows the
        // same 404 failure toast.
        WaterMarkCameraActivity activity = open("{\"function\":\"watermarkClock\",\"serverIp\":\"http://127.0.0.1:"
                + server.getAddress().getPort() + "/missing\",\"waterMarkParams\":{\"id\":\"T100\"}," + HEADERS + "}");
        activity.requestWorkers();
        assertEquals("请求失败：HTTP 404 Not Found", await(ShadowToast::getTextOfLatestToast));
        ShadowToast.reset();
        activity.requestObjects();
        assertEquals("请求失败：HTTP 404 Not Found", await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void nearbyProjectsOpenThePicker() throws Exception {
        WaterMarkCameraActivity activity = openWithServer("T100", "," + HEADERS);
        activity.requestObjects();
        // requestObjects starts the project picker with startActivity rather than for a result,
        // with the server's list in the data extra; the test expects d2 first.
        Intent picker = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("选择项目", picker.getStringExtra("title"));
        assertEquals("d2", JSON.parseArray(picker.getStringExtra("data")).getJSONObject(0).getString("id"));
    }
}
