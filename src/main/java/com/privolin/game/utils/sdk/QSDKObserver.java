package com.privolin.game.utils.sdk;

/**
 * The game's side of the SDK bridge: MQWSdk tells the game the SDK's results through these calls,
 * which the native game library implements.
 */
public class QSDKObserver {

    private static QSDKObserver sharedQSDKObserver = null;

    public static QSDKObserver sharedQSDKObserver() {
        if (sharedQSDKObserver == null) {
            sharedQSDKObserver = new QSDKObserver();
        }
        return sharedQSDKObserver;
    }

    public native void onLoginNotify(int code, String msg);

    public native void onLogoutNotify(int code);

    public native void onExitGame(int code);

    public native void onNameVerified(String json);
}
