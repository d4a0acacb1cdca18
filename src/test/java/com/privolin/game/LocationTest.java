/*
 * Tests how Q2 handles the coarse location permission once consent is given, counting the
 * network-provider listeners held by the shadow LocationManager to see whether location updates
 * run.
 */
package com.privolin.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.privolin.game.main.Q2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class LocationTest extends ShellTest {
    private static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /** A fresh install whose consent is given: Q2 then asks for location. */
    private static PermissionsRequest consentGiven(Q2 q2) {
        // Accepting consent makes Q2 ask for the permission, so the last request is that one.
        giveConsent(q2);
        return shadowOf(q2).getLastRequestedPermission();
    }

    private static int listeners() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Counts listeners on the network provider only, the provider QLocationTool registers
        // with.
        return shadowOf(manager).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size();
    }

    @Test
    public void grantedLocationFollowsQ2() {
        ActivityController<Q2> controller = startQ2(false);
        Q2 q2 = controller.get();
        PermissionsRequest request = consentGiven(q2);
        // Asked but not yet granted, so no updates may run.
        assertEquals(0, listeners());

        // The grant is set on the app first and the result then delivered by hand, since
        // Robolectric shows no permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        q2.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(1, listeners());
        // Pausing and resuming Q2 must remove and re-add the single listener, and destroy removes
        // it for good.
        controller.pause();
        assertEquals(0, listeners());
        controller.resume();
        assertEquals(1, listeners());
        q2.destroy();
        assertEquals(0, listeners());
    }

    @Test
    public void refusalIsOnlyLoggedAndRationaleAsksAgain() {
        Q2 q2 = startQ2(false).get();
        // With rationale true the first denial must log permissionDenied; with it false, as at the
        // second denial, the same denial must log OnNeverAskAgain, and neither starts updates.
        shadowOf(q2.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        PermissionsRequest request = consentGiven(q2);
        assertEquals(LOCATION, request.requestedPermissions[0]);

        int[] denied = {PackageManager.PERMISSION_DENIED};
        q2.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(q2.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, false);
        q2.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);

        assertTrue(logs(Q2.TAG).contains("ACCESS_COARSE_LOCATION permissionDenied"));
        assertTrue(logs(Q2.TAG).contains("ACCESS_COARSE_LOCATION OnNeverAskAgain"));
        assertEquals(0, listeners());
    }
}
