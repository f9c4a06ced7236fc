// Stand-in for arouter-api's ARouter (the served one cannot init under Robolectric: it scans the APK's dex files);
// route groups are registered by hand.
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ARouter {
    private static volatile ARouter instance;
    private final Map<String, RouteMeta> routes = new ConcurrentHashMap<>();

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        // ARouter's init also loads the generated route tables; this one only makes the instance,
        // so routes exist only after addRouteGroup.
        if (instance == null) instance = new ARouter();
    }

    public static ARouter getInstance() {
        ARouter r = instance;
        if (r == null) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return r;
    }

    public void addRouteGroup(IRouteGroup group) {
        group.loadInto(routes);
    }

    public Postcard build(String path) {
        return new Postcard(path, routes);
    }
}
