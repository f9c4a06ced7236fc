// Stand-in for arouter-api's Postcard (the served arouter-api cannot init under Robolectric):
// a path plus string extras, opened as an activity found in the registered routes.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public final class Postcard {
    private final String path;
    private final Map<String, RouteMeta> routes;
    private final Bundle extras = new Bundle();

    public Postcard(String path, Map<String, RouteMeta> routes) {
        this.path = path;
        this.routes = routes;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Object navigation(Activity activity) {
        navigation(activity, -1);
        return null;
    }

    public void navigation(Activity activity, int requestCode) {
        RouteMeta meta = path == null ? null : routes.get(path);
        // With no route, this stub only logs and returns; ARouter also calls a degrade service or
        // lost callback, and in debug mode shows a toast.
        if (meta == null || meta.getDestination() == null) {
            Log.w("ARouter", "No route found for path [" + path + "]");
            return;
        }
        Intent intent = new Intent(activity, meta.getDestination());
        intent.putExtras(extras);
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
