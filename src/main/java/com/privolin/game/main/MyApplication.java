/*
 * Application entry that runs the SDK base setup first, then initializes full-screen helper state.
 */
package com.privolin.game.main;

import com.mqaw.sdk.application.MqawSdkApplication;
import com.privolin.game.utils.FullScreenUtils;

public class MyApplication extends MqawSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        FullScreenUtils.initFullScreenUtils(this);

    }

}
