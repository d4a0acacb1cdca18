// Stand-in for the cocos2d-x engine's activity (the engine is not part of these sources): only the
// members the game shell calls. There is no GL thread here, so GL tasks run on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /** Called by the engine when the game ends; subclasses decide what it does. */
    public void destroy() {
    }
}
