/*
 * Holds one shared listener for network-provider location updates and keeps the latest fix. init
 * fetches the LocationManager and starts updates; pause and resume remove and restart them, and
 * destroy also drops the manager.
 */
package com.privolin.game.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * Network (coarse) location updates for the game, keeping the last location. Until init, after
 * consent and permission, pause and resume do nothing.
 */
public class QLocationTool implements LocationListener {
    /**
     * 60 * 1000 = 60000 ms, so updates are asked for no more than once a minute; the distance
     * threshold passed with it is 0.
     */
    private static final long MIN_TIME_MS = 60 * 1000;

    private static QLocationTool instance = null;

    private LocationManager locationManager;
    private Location lastLocation;

    public static QLocationTool getInstance() {
        if (instance == null) {
            instance = new QLocationTool();
        }
        return instance;
    }

    public void init(Activity activity) {
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        resume();
    }

    @SuppressLint("MissingPermission")
    public void resume() {
        if (locationManager == null) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_MS, 0, this);
    }

    public void pause() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public void destroy() {
        pause();
        // With the manager gone, resume and pause both return early until init runs again.
        locationManager = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }
}
