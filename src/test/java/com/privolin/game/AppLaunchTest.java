/*
 * Drives the app through Robolectric from its launch intent, then through a crash. The first test
 * follows the launcher's timed hand-off to Q2 and checks the window, channel and consent request
 * it sets up; the second checks that a crash on another thread is both written to the crash file
 * and passed on.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.privolin.game.main.Logo;
import com.privolin.game.main.MyApplication;
import com.privolin.game.main.Q2;
import com.privolin.game.utils.QCrashHandler;
import com.rennolio.wangzhezx.R;

import org.cocos2dx.lib.BaseLogoActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app from its launcher as Android does: the README's start command. */
public class AppLaunchTest extends ShellTest {
    /**
     * Only these four bits are checked; assertFullScreen masks the visibility with them, so extra
     * flags such as LAYOUT_STABLE may be set or not.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

    @Test
    public void launcherShowsLogoThenStartsQ2() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // Reading index 0 means the application's first log line under that tag must be this one,
        // written before any activity exists.
        assertEquals("SDK base setup", logs("MqawSdkApplication").get(0));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is looked up from the manifest, so the cast to Logo fails if the manifest
        // names a different launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Logo logo = (Logo) Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowActivity shadowLogo = shadowOf(logo);
        assertEquals(0xFF1565C0, ((ColorDrawable) shadowLogo.getContentView().getBackground()).getColor());
        assertFullScreen(logo);

        assertNull(shadowLogo.peekNextStartedActivity());
        // Nothing is started before this; idling the main looper for exactly LOGO_TIME_MS must
        // then fire the delayed start of Q2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseLogoActivity.LOGO_TIME_MS));
        Intent started = shadowLogo.getNextStartedActivity();
        assertEquals(Q2.class.getName(), started.getComponent().getClassName());
        assertEquals(R.anim.q2_fade_in, shadowLogo.getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.q2_fade_out, shadowLogo.getPendingTransitionExitAnimationResourceId());
        assertTrue(logo.isFinishing());

        Q2 q2 = Robolectric.buildActivity(Q2.class, started).setup().get();
        assertFullScreen(q2);
        assertTrue((q2.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        NotificationManager notifications = q2.getSystemService(NotificationManager.class);
        assertEquals("wangzhezx", notifications.getNotificationChannel(app.getPackageName()).getName());
        // No consent is recorded in this run, so Q2 must have started an activity for a result,
        // the consent screen that ConsentTest opens.
        assertNotNull(shadowOf(q2).getNextStartedActivityForResult());
    }

    @Test
    public void uncaughtExceptionIsWrittenThenHandedOn() throws Exception {
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before Q2 starts, because QCrashHandler takes whatever handler is default when
        // it is constructed as the one to hand on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        Q2 q2 = startQ2(true).get();

        Thread game = new Thread(() -> {
            throw new IllegalStateException("game thread crashed");
        });
        // The exception goes unhandled on its own thread so the default handler runs there; join
        // waits until both the file and the list are written.
        game.start();
        game.join();

        assertEquals("game thread crashed", handedOn.get(0).getMessage());
        File crashFile = new File(q2.getFilesDir(), QCrashHandler.CRASH_FILE);
        assertTrue(new String(Files.readAllBytes(crashFile.toPath())).contains("game thread crashed"));
    }

    private static void assertFullScreen(Activity activity) {
        assertEquals(IMMERSIVE, activity.getWindow().getDecorView().getSystemUiVisibility() & IMMERSIVE);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }
}
