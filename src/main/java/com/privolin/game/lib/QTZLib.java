package com.privolin.game.lib;

import android.app.Activity;

/**
 * Keeps the game's activity for the game's later calls.
 */
public class QTZLib {
    private static Activity sActivity = null;

    public static void init(Activity activity) {
        sActivity = activity;
    }
}
