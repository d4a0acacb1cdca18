/*
 * Tests the static QJavaSDK calls the game makes, reading what reached the SDK from SdkManager's
 * log lines and what came back to the game from lines under the game tag. Each test but the
 * statistics and WeChat ones starts Q2 first; startQ2(true) presets consent so the SDK is
 * initialised during startup.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.mqaw.sdk.SdkManager;
import com.privolin.game.main.Q2;
import com.privolin.game.utils.sdk.QJavaSDK;
import com.privolin.game.utils.sdk.Statistics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The game's calls into QJavaSDK, made after Q2 has started with consent given. */
public class SdkBridgeTest extends ShellTest {

    /**
     * Filters by prefix because the SdkManager tag also carries init and lifecycle lines.
     */
    private static List<String> sdkCalls(String prefix) {
        return logs("SdkManager").stream().filter(line -> line.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * Rebuilds RoleInfo's printed form; server id 1, server name JLTX and vip level 0 are the same
     * in every expected role.
     */
    private static String role(String id, String name, String level) {
        return "RoleInfo{gameRoleID=" + id + ", gameRoleName=" + name + ", gameRoleLevel=" + level
                + ", serverID=1, serverName=JLTX, vipLevel=0}";
    }

    @Test
    public void loginWaitsForInitThenTellsTheGame() {
        Q2 q2 = startQ2(false).get();
        SdkManager.getInstance().setRealNameAge(20);
        QJavaSDK.login(0);
        // Before consent the SDK is not initialised, so the login call must not reach it yet.
        assertEquals(0, sdkCalls("login").size());

        giveConsent(q2);
        // After giveConsent the held login runs: the age set above comes back first as
        // onNameVerified, then code 1 with loginSuccess.
        assertEquals(Arrays.asList("onNameVerified({\"age\":20})", "onLoginNotify(1, loginSuccess)"), logs("game"));
        assertEquals("login as guest " + QJavaSDK.getOpenId(), sdkCalls("login").get(0));
        // The token is a random UUID, so only its presence is checked.
        assertTrue(QJavaSDK.getAccessToken().length() > 0);
    }

    @Test
    public void failedLoginStartsLoginAgain() {
        startQ2(true);
        SdkManager.getInstance().failNextLogin();
        QJavaSDK.login(0);

        // A failed login is followed at once by a second login, and the game hears only of the
        // success.
        assertEquals(Arrays.asList("login failed", "login as guest " + QJavaSDK.getOpenId()), sdkCalls("login"));
        assertEquals(Arrays.asList("onLoginNotify(1, loginSuccess)"), logs("game"));
    }

    @Test
    public void logoutTellsTheGame() {
        startQ2(true);
        QJavaSDK.login(0);
        QJavaSDK.logout();

        // Index 1 because index 0 is the login notice; no age was set, so no onNameVerified comes
        // first.
        assertEquals("onLogoutNotify(1)", logs("game").get(1));
    }

    @Test
    public void usercenterOpensTheSdkCentre() {
        startQ2(true);
        QJavaSDK.usercenter();

        assertEquals(1, sdkCalls("openUserManagementCenter").size());
    }

    @Test
    public void exitGameTellsTheGame() {
        startQ2(true);
        QJavaSDK.exitGame();

        assertEquals(Arrays.asList("onExitGame(0)"), logs("game"));
    }

    @Test
    public void createRoleReportsByTypeAndSkipsBadJson() {
        startQ2(true);
        // Types 0 to 4 with level 10 plus type: 0 and 1 map to enterServer, 2 to createRole, 3 to
        // levelUp, and 4 gives no call, as the expected list shows.
        for (int type = 0; type <= 4; type++) {
            QJavaSDK.createRole(42, "{\"type\":" + type + ",\"roleName\":\"hero\",\"roleLevel\":" + (10 + type) + "}");
        }
        // Role 43 lacks roleName and role 44 is not JSON; neither may add a line.
        QJavaSDK.createRole(43, "{\"type\":2,\"roleLevel\":5}");
        QJavaSDK.createRole(44, "not json");

        assertEquals(Arrays.asList("setGameRoleInfo enterServer " + role("42", "hero", "10"),
                "setGameRoleInfo enterServer " + role("42", "hero", "11"), "setGameRoleInfo createRole " + role("42", "hero", "12"),
                "setGameRoleInfo levelUp " + role("42", "hero", "13")), sdkCalls("setGameRoleInfo"));
    }

    @Test
    public void payHandsTheOrderAndTheKeptRoleToTheSdk() {
        startQ2(true);
        QJavaSDK.createRole(7, "{\"type\":5,\"roleName\":\"mage\",\"roleLevel\":3}");
        // The role kept by the type 5 createRole goes with the order, and 6.0f prints as
        // amount=6.0.
        QJavaSDK.pay(1, "order-1", "gems60", "60 gems", 6.0f, "ext-data");

        assertEquals(Arrays.asList("pay OrderInfo{goodsID=gems60, goodsName=60 gems, amount=6.0, count=1, "
                + "cpOrderID=order-1, callBackInfo=ext-data} " + role("7", "mage", "3")), sdkCalls("pay"));
    }

    @Test
    public void plainQueriesAnswerAsWritten() {
        startQ2(true);
        long before = System.currentTimeMillis();

        assertEquals(0, QJavaSDK.getUid());
        assertTrue(QJavaSDK.getTime() >= before && QJavaSDK.getTime() <= System.currentTimeMillis());
        assertNull(QJavaSDK.getUdid());
        assertEquals("CNY", QJavaSDK.getCurrency());
        // Clearing the log first means binduser and showInvitation must write no log line under
        // any tag.
        ShadowLog.clear();
        QJavaSDK.binduser(0);
        QJavaSDK.showInvitation();
        assertEquals(0, ShadowLog.getLogs().size());
    }

    @Test
    public void q2LifecycleReachesTheSdk() {
        ActivityController<Q2> controller = startQ2(true);
        ShadowLog.clear();
        // Each controller step and the calls below must reach SdkManager once, in this order;
        // RESULT_OK appears as -1.
        controller.pause().stop().restart().resume();
        controller.newIntent(new Intent("again"));
        shadowOf(controller.get()).callOnActivityResult(5, Activity.RESULT_OK, null);
        controller.get().destroy();

        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onResume", "onNewIntent Intent { act=again }",
                "onActivityResult 5 -1", "onDestroy"), logs("SdkManager"));
    }

    @Test
    public void statisticsLogUnderCocos2d() {
        Statistics.track("open", "https://host/page", 3);
        // Statistics needs no Q2; the payment amount 6.0f is printed with six decimals as
        // 6.000000.
        Statistics.trackPayment("t-1", 6.0f, "CNY", 1);

        assertEquals(Arrays.asList("track: open, https://host/page, 3", "purchase: t-1, 6.000000, CNY, 1"), logs("cocos2d"));
    }

    @Test
    public void wechatEntryRunsTheSdkEntryAndFinishes() throws Exception {
        // The entry class is named by string and must be exported in the manifest; after setup it
        // must already be finishing.
        ComponentName entry = new ComponentName(RuntimeEnvironment.getApplication(), "com.rennolio.wangzhezx.wxapi.WXEntryActivity");
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);

        Class<? extends Activity> type = Class.forName(entry.getClassName()).asSubclass(Activity.class);
        assertTrue(Robolectric.buildActivity(type, new Intent().setComponent(entry)).setup().get().isFinishing());
    }
}
