/*
 * Gives the game static entry points that forward to a single JavaSDKInterface implementation.
 * Each entry point first calls init(0), which picks the implementation once and marks it with
 * hasInit. The switch has only a default branch, so MQWSdk is chosen whatever number is passed. A
 * Context can be stored through the shared instance for later use by getContext.
 */
package com.privolin.game.utils.sdk;

import android.content.Context;
import android.content.Intent;

public class QJavaSDK {

    // for debug log output.
    public static final String TAG = "QJAVASDK";
    public static final String CNY = "CNY";

    // for QJavaSDK singleton object pointer.
    private static boolean hasInit = false;
    private static QJavaSDK sharedQJavaSDK = null;
    /**
     * Stays null until the first entry point runs init.
     */
    public static JavaSDKInterface pJavaSDKInterface = null;

    // for QJavaSDK data instance members.
    public static Context pContext = null;
    public static int pPlatform;

    // public interface for QJavaSDK.
    public static QJavaSDK defaultQJavaSDK() {
        if (sharedQJavaSDK == null) {
            sharedQJavaSDK = new QJavaSDK();
        }
        return sharedQJavaSDK;
    }

    /**
     * The context is kept in a static field, so it can be reached from every static method.
     */
    public void initialized(Context context) {
        pContext = context;
    }

    public static Context getContext() {
        return pContext;
    }

    private static void init(int platform) {
        // Only the first call has any effect; pPlatform keeps the value from that call, which is 0
        // from every caller here.
        if(hasInit) {
            return;
        }

        pPlatform = platform;
        switch(pPlatform) {
            default:
                pJavaSDKInterface = MQWSdk.getInstance();
                break;
        }
        hasInit = true;
    }

    public static void login(int platform) {
        // The platform argument is ignored; init always receives 0.
        init(0);
        pJavaSDKInterface.login();
    }

    public static void logout() {
        init(0);
        pJavaSDKInterface.logout();
    }

    public static String getOpenId() {
        init(0);
        return pJavaSDKInterface.getOpenId();
    }

    public static String getAccessToken() {
        init(0);
        return pJavaSDKInterface.getAccessToken();
    }

    public static long getUid() {
        init(0);
        return pJavaSDKInterface.getUid();
    }

    public static long getTime() {
        init(0);
        return pJavaSDKInterface.getTime();
    }

    public static String getUdid() {
        init(0);
        return pJavaSDKInterface.getUdid();
    }

    public static void pay(int playerId, String orderId, String productId, String productName, float price, String extData) {
        init(0);
        pJavaSDKInterface.pay(playerId, orderId, productId, productName, price, extData);
    }

    public static void createRole(int roleId, String extData) {
        init(0);
        // The server id is always "0", and the numeric role id becomes a string; for example, 42
        // becomes "42".
        pJavaSDKInterface.createRole("0", Integer.toString(roleId), extData);
    }

    public static void binduser(int platform) {
        // The platform argument is not used.
        init(0);
        pJavaSDKInterface.binduser();
    }

    public static void usercenter() {
        init(0);
        pJavaSDKInterface.usercenter();
    }

    public static String getCurrency() {
        init(0);
        return pJavaSDKInterface.getCurrency();
    }

    public static void exitGame() {
        init(0);
        pJavaSDKInterface.exitGameInSdk();
    }

    public static void showInvitation() {
        init(0);
        pJavaSDKInterface.showInvitation();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The calls each SDK must support; they are reached only through the static methods above.
     */
    public interface JavaSDKInterface {
        public void login();
        public void logout();
        public void binduser();
        public void usercenter();
        public void exitGameInSdk();
        public void showInvitation();
        public String getOpenId();
        public String getAccessToken();
        public String getUdid();
        public long getUid();
        public long getTime();
        public void pay(int playerId, String orderId, String productId,
                        String productName, float price, String extData);
        public void createRole(String serverID, String roleID,
                               String extData);
        public String getCurrency();
    }
}
