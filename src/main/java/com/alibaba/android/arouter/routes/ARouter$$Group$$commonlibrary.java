/*
 * Fills the supplied route map with four activity routes of the "commonlibrary" group, one per
 * imported activity class. Each entry is keyed by a mixed-case path and passes the same trailing
 * null, -1 and Integer.MIN_VALUE arguments to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.commonlibrary.view.activity.CameraActivityForH5;
import com.example.commonlibrary.view.activity.DetectFaceActivity;
import com.example.commonlibrary.view.activity.LightWebActivity;
import com.example.commonlibrary.view.activity.WaterMarkCameraActivity;

import java.util.Map;

/**
 * Registers the routes of the "commonlibrary" group. */
public class ARouter$$Group$$commonlibrary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The four keys are distinct, so the order of these puts changes nothing; a key already
    // present in the map would be overwritten.
    atlas.put("/commonlibrary/CameraActivityForH5", RouteMeta.build(RouteType.ACTIVITY, CameraActivityForH5.class, "/commonlibrary/cameraactivityforh5", "commonlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonlibrary/DetectFaceActivity", RouteMeta.build(RouteType.ACTIVITY, DetectFaceActivity.class, "/commonlibrary/detectfaceactivity", "commonlibrary", null, -1, Integer.MIN_VALUE));
    atlas.put("/commonlibrary/LightWebActivity", RouteMeta.build(RouteType.ACTIVITY, LightWebActivity.class, "/commonlibrary/lightwebactivity", "commonlibrary", null, -1, Integer.MIN_VALUE));
    // As with the other entries, the stored path is the lower-cased form of its key, so
    // "WaterMarkCameraActivity" becomes "watermarkcameraactivity".
    atlas.put("/commonlibrary/WaterMarkCameraActivity", RouteMeta.build(RouteType.ACTIVITY, WaterMarkCameraActivity.class, "/commonlibrary/watermarkcameraactivity", "commonlibrary", null, -1, Integer.MIN_VALUE));
  }
}
