/*
 * Tests the consent flow of a fresh install: Q2 starts ProtocolActivity for a result, that screen
 * links to two web pages, gates its confirm button on a check box and warns on cancel, and Q2 acts
 * on the result. Consent lives as the HAVE_CONFIRM_PROTOCOL flag in the APP_OPTION preferences,
 * which startQ2 presets before each launch.
 */
package com.privolin.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.privolin.game.main.Q2;
import com.privolin.protocollib.ProtocolActivity;
import com.privolin.protocollib.ProtocolDetailActivity;
import com.privolin.protocollib.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ConsentTest extends ShellTest {
    private Q2 q2;
    /**
     * Kept so a test can hand ProtocolActivity's result back to Q2 under the same request.
     */
    private Intent consentRequest;

    /** A fresh install: Q2 opens the consent screen for a result. */
    private ProtocolActivity openConsent() {
        q2 = startQ2(false).get();
        IntentForResult request = shadowOf(q2).getNextStartedActivityForResult();
        consentRequest = request.intent;
        assertEquals(ProtocolActivity.class.getName(), consentRequest.getComponent().getClassName());
        return Robolectric.buildActivity(ProtocolActivity.class, consentRequest).setup().get();
    }

    private static void assertBackConsumed(Activity activity) {
        // A true return means the activity consumed the back key instead of leaving it to default
        // handling.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    private static boolean consentRecorded() {
        // Reads the same preferences file and key that startQ2 writes, giving false when the key
        // is absent.
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_OPTION", Context.MODE_PRIVATE)
                .getBoolean("HAVE_CONFIRM_PROTOCOL", false);
    }

    @Test
    public void eachLinkOpensItsPageWhichClosesOnlyByItsButton() {
        ProtocolActivity consent = openConsent();
        assertBackConsumed(consent);
        // The two arrays pair up by index: each link must open ProtocolDetailActivity with a URL
        // extra ending in its own page.
        int[] links = {R.id.tv_user_protocol, R.id.tv_privacy_policy};
        String[] pages = {"user_protocol.html", "privacy_policy.html"};
        for (int i = 0; i < links.length; i++) {
            consent.findViewById(links[i]).performClick();
            Intent page = shadowOf(consent).getNextStartedActivity();
            assertEquals(ProtocolDetailActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("URL").endsWith(pages[i]));

            ProtocolDetailActivity detail = Robolectric.buildActivity(ProtocolDetailActivity.class, page).setup().get();
            WebView webView = detail.findViewById(R.id.web_view);
            // The detail page must load exactly the URL it was given into its WebView.
            assertEquals(page.getStringExtra("URL"), shadowOf(webView).getLastLoadedUrl());
            assertBackConsumed(detail);
            // Back is swallowed on this page too, so the close button is its only way out.
            detail.findViewById(R.id.iv_btn_close).performClick();
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void confirmNeedsTheBoxChecked() {
        ProtocolActivity consent = openConsent();
        ImageView box = consent.findViewById(R.id.iv_check);
        // The box starts unchecked, shown by the img_normal drawable.
        assertEquals(R.drawable.img_normal, shadowOf(box.getDrawable()).getCreatedFromResId());

        consent.findViewById(R.id.iv_btn_confirm).performClick();
        // Confirm with the box unchecked only shows a toast and leaves the screen open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请详细阅读"));
        assertFalse(consent.isFinishing());

        // Each click toggles the drawable; three clicks in all (checked, normal, checked) leave it
        // checked before confirm returns RESULT_OK.
        box.performClick();
        assertEquals(R.drawable.img_checked, shadowOf(box.getDrawable()).getCreatedFromResId());
        box.performClick();
        assertEquals(R.drawable.img_normal, shadowOf(box.getDrawable()).getCreatedFromResId());
        box.performClick();
        consent.findViewById(R.id.iv_btn_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        assertTrue(consent.isFinishing());
    }

    @Test
    public void cancelWarnsAndTheWarningCanBeClosed() {
        ProtocolActivity consent = openConsent();
        consent.findViewById(R.id.iv_btn_cancel).performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // 确认 kills the process, so it is only looked at.
        assertEquals("确认", warning.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        warning.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets any dismissal posted to the main looper run before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(warning.isShowing());
        assertFalse(consent.isFinishing());
    }

    @Test
    public void acceptedConsentIsRecordedStartsSdkAndAsksForLocation() {
        ProtocolActivity consent = openConsent();
        consent.findViewById(R.id.iv_check).performClick();
        consent.findViewById(R.id.iv_btn_confirm).performClick();
        // Robolectric does not deliver the result itself, so the consent screen's own code and
        // intent are handed back to Q2.
        shadowOf(q2).receiveResult(consentRequest, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());

        assertTrue(consentRecorded());
        assertTrue(logs("SdkManager").contains("init"));
        // The last permission request must ask for coarse location alone.
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(q2).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void cancelledResultRecordsNothing() {
        openConsent();
        // With RESULT_CANCELED, Q2 must do none of the steps that an accepted consent triggers.
        shadowOf(q2).receiveResult(consentRequest, Activity.RESULT_CANCELED, null);

        assertFalse(consentRecorded());
        assertFalse(logs("SdkManager").contains("init"));
        assertNull(shadowOf(q2).getLastRequestedPermission());
    }

    @Test
    public void recordedConsentSkipsTheScreen() {
        Q2 later = startQ2(true).get();

        // With consent preset, Q2 opens no consent screen yet still initialises the SDK during
        // startup.
        assertNull(shadowOf(later).getNextStartedActivityForResult());
        assertTrue(logs("SdkManager").contains("init"));
    }
}
