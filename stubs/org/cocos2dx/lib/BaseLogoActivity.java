// Stand-in for the cocos2d-x engine's splash activity (the engine is not part of these sources):
// showLogo() calls startUp() on the main looper once the logo time has passed.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseLogoActivity extends Activity {
    public static final long LOGO_TIME_MS = 2000;

    protected abstract void startUp();

    protected void showLogo() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startUp();
            }
        }, LOGO_TIME_MS);
    }
}
