// Stand-in for the publisher's SDK (a sign-in, real-name and billing service, not rebuilt here).
// Init and logout succeed; login signs in a local guest account with an id and a token made here;
// the real-name check fails unless a test gave it an age; pay always answers unpaid; every other
// call only logs what it received.
package com.mqaw.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.mqaw.sdk.entity.OrderInfo;
import com.mqaw.sdk.entity.RealNameInfo;
import com.mqaw.sdk.entity.RoleInfo;
import com.mqaw.sdk.entity.UserInfo;
import com.mqaw.sdk.listener.InitSdkListener;
import com.mqaw.sdk.listener.LoginListener;
import com.mqaw.sdk.listener.LogoutListener;
import com.mqaw.sdk.listener.PayResultListener;
import com.mqaw.sdk.listener.RealNameInfoListener;

import java.util.UUID;

public class SdkManager {
    private static final String TAG = "SdkManager";

    private static SdkManager instance = null;

    private final String guestId = "guest-" + UUID.randomUUID();
    private LoginListener loginListener;
    private LogoutListener logoutListener;
    private boolean failNextLogin;
    private Integer realNameAge;

    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /** Only for a test's own call: the next login answers failure. */
    public void failNextLogin() {
        failNextLogin = true;
    }

    /** Only for a test's own call: the real-name check answers this age. */
    public void setRealNameAge(int age) {
        realNameAge = age;
    }

    public void init(Activity activity, InitSdkListener listener) {
        Log.i(TAG, "init");
        listener.onSuccess();
    }

    public void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    public void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public void login(Activity activity) {
        if (failNextLogin) {
            failNextLogin = false;
            Log.i(TAG, "login failed");
            loginListener.onFailed("login failed");
            return;
        }
        UserInfo info = new UserInfo();
        info.userId = guestId;
        info.token = UUID.randomUUID().toString();
        Log.i(TAG, "login as guest " + info.userId);
        loginListener.onSuccess(info);
    }

    public void logout(Activity activity) {
        Log.i(TAG, "logout");
        if (logoutListener != null) {
            logoutListener.onSuccess();
        }
    }

    public void realNameInfo(Activity activity, RealNameInfoListener listener) {
        if (realNameAge == null) {
            listener.onFailed("no real-name record");
            return;
        }
        RealNameInfo info = new RealNameInfo();
        info.age = realNameAge;
        listener.onSuccess(info);
    }

    public void openUserManagementCenter(Activity activity) {
        Log.i(TAG, "openUserManagementCenter");
    }

    public void pay(Activity activity, OrderInfo orderInfo, RoleInfo roleInfo, PayResultListener listener) {
        Log.i(TAG, "pay " + orderInfo + " " + roleInfo);
        listener.onFailed("unpaid");
    }

    public void setGameRoleInfo(Activity activity, RoleInfo roleInfo, String event) {
        Log.i(TAG, "setGameRoleInfo " + event + " " + roleInfo);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }
}
