package com.privolin.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mqaw.sdk.SdkManager;
import com.privolin.game.main.Q2;
import com.privolin.game.utils.QLocationTool;
import com.privolin.game.utils.sdk.MQWSdk;
import com.privolin.game.utils.sdk.QJavaSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The app as its host runs it. Singletons outlive a test in Robolectric's sandbox, so each test
 * starts them anew, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShellTest {
    private Thread.UncaughtExceptionHandler handlerBefore;

    @Before
    public void newProcess() throws Exception {
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        reset(MQWSdk.class, "instance", null);
        reset(QJavaSDK.class, "hasInit", false);
        reset(SdkManager.class, "instance", null);
        reset(QLocationTool.class, "instance", null);
    }

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Starts Q2 as Logo does; with consent recorded it goes straight to the SDK's init. */
    protected static ActivityController<Q2> startQ2(boolean consentRecorded) {
        RuntimeEnvironment.getApplication().getSharedPreferences("APP_OPTION", Context.MODE_PRIVATE).edit()
                .putBoolean("HAVE_CONFIRM_PROTOCOL", consentRecorded).commit();
        return Robolectric.buildActivity(Q2.class, new Intent(RuntimeEnvironment.getApplication(), Q2.class)).setup();
    }

    /** The user accepts the consent screen that a fresh Q2 opened. */
    protected static void giveConsent(Q2 q2) {
        shadowOf(q2).receiveResult(shadowOf(q2).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
