// Stand-in for the cocos2d-x engine's helper (the engine is not part of these sources): it only
// keeps the context the game shell hands it.
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }
}
