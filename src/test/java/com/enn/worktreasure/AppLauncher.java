/*
 * launch rests on two public static helpers that the other test classes share. open navigates from
 * a throwaway host activity, catches the intent that navigation would start and builds that screen
 * itself. texts walks the view tree and collects the visible text.
 */
package com.enn.worktreasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric (WorkTreasureApplication, then the route named by -Droute with
 * the -DallParams JSON) and prints the texts that the opened screen shows. Not a test: run it with
 * mvn test -Dtest=AppLauncher -Droute=... -DallParams=...
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        // allParams defaults to an empty JSON object when the property is not given.
        ActivityController<? extends Activity> screen = open(System.getProperty("route"), "allParams",
                System.getProperty("allParams", "{}"));
        System.out.println(screen.get().getClass().getSimpleName() + " shows:");
        for (String text : texts(screen.get().getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    /** Navigates through ARouter from a host screen, as the app does, and sets up the screen it starts. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> open(String path, String key, String value) {
        // A bare Activity acts as the caller; Robolectric records the activity it starts instead
        // of launching it.
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().build(path).withString(key, value).navigation(host);
        // The recorded intent names the route's destination and carries the key and value as an
        // extra; clearing afterwards leaves nothing queued on the host.
        Intent intent = shadowOf(host).getNextStartedActivity();
        shadowOf(host).clearNextStartedActivities();
        try {
            // The screen class is loaded from the intent's component name and built with that same
            // intent, so it sees the extras; setup runs create, start and resume and makes it
            // visible.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Idling the main looper runs work posted during startup, so views are filled before
            // callers assert on them.
            shadowOf(Looper.getMainLooper()).idle();
            return controller;
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked, so callers need no throws clause and the run fails with the
            // cause.
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, because children are only visited
        // after this check.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped; Button and EditText extend TextView and count as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Runs zero times for a view that is not a group; a parent's text comes before its
        // children's, depth first, so a picker yields its title and then each name.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
