/*
 * Fills the supplied route map with a single activity route for the "app" group, keyed by its path
 * string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.enn.worktreasure.view.activity.SelectUserActivity;

import java.util.Map;

/**
 * Registers the routes of the "app" group. */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case path, while the path stored inside the metadata is all
    // lower case; put replaces any earlier entry under this key.
    atlas.put("/app/SelectUserActivity", RouteMeta.build(RouteType.ACTIVITY, SelectUserActivity.class, "/app/selectuseractivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
