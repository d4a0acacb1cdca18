/*
 * Puts a window into immersive full screen: the decor view gets flags that hide both system bars
 * and lay content out beneath them, and from API 28 the window may also extend into short-edge
 * cutouts. initFullScreenUtils hooks the Application so that activities resumed after it runs get
 * this again on each resume.
 */
package com.privolin.game.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Real full screen: bars hidden with immersive sticky flags, content under them and, on Android 9+,
 * in the display cutout. Every activity of the app goes back to it when it resumes.
 */
public class FullScreenUtils {

    /**
     * Without IMMERSIVE_STICKY the system clears the hide flags on the first touch; with it, an
     * edge swipe shows the bars only briefly. LAYOUT_STABLE keeps content insets the same whether
     * bars show or not.
     */
    public static void showRealFullScreen(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The cutout mode field only exists from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public static void initFullScreenUtils(Application application) {
        // Resume is the hook because the system can drop these flags while an activity is covered
        // or in the background; the other callbacks stay empty.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                showRealFullScreen(activity.getWindow());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
