// Stand-in for the publisher's SDK base Application (the SDK is not rebuilt here): its base setup
// only logs that it ran.
package com.mqaw.sdk.application;

import android.app.Application;
import android.util.Log;

public class MqawSdkApplication extends Application {
    private static final String TAG = "MqawSdkApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "SDK base setup");
    }
}
