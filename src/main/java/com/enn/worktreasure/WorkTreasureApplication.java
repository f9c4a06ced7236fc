/*
 * Sets up process-wide libraries once, when the application process starts.
 */
package com.enn.worktreasure;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$commonlibrary;
import com.tencent.mmkv.MMKV;

/**
 * The app's start: MMKV first, since the camera screens read it, then ARouter with the route
 * groups of the app and of the common library.
 */
public class WorkTreasureApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ARouter.init(this);
        // The groups are added explicitly after init, so routes in the common library and in the
        // app resolve through the same ARouter instance.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$commonlibrary());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$app());
    }
}
