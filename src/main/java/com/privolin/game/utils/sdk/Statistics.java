/*
 * Both methods only write a formatted line to the log under the tag "cocos2d"; nothing is sent
 * anywhere.
 */
package com.privolin.game.utils.sdk;

import android.util.Log;

public class Statistics {
    public static void track(String event, String url, int useTime) {
        Log.i("cocos2d", String.format("track: %s, %s, %d", event, url, useTime));
    }
    public static void trackPayment(String transId, float amount, String currency, int payNum) {
        // %f prints six decimals; for example, 6.0 becomes 6.000000.
        Log.i("cocos2d", String.format("purchase: %s, %f, %s, %d", transId, amount, currency, payNum));
    }
}
