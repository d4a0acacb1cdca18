/*
 * Hosts the Cocos2d-x game, loading its native libraries and setting up crash handling, screen
 * flags, the SDK and helpers when created. On first run it opens a protocol screen for a result.
 * An OK result stores a flag in APP_OPTION preferences, tells the SDK the protocol is confirmed
 * and asks for coarse location. Later runs read the flag and confirm at once. Lifecycle callbacks
 * forward to the location tool and SdkManager, and instance exposes the latest created activity
 * statically.
 */
package com.privolin.game.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.mqaw.sdk.SdkManager;
import com.privolin.game.lib.QTZLib;
import com.privolin.game.utils.FullScreenUtils;
import com.privolin.game.utils.Notification;
import com.privolin.game.utils.Q2Utils;
import com.privolin.game.utils.QCrashHandler;
import com.privolin.game.utils.QLocationTool;
import com.privolin.game.utils.sdk.MQWSdk;
import com.privolin.game.utils.sdk.QJavaSDK;
import com.privolin.protocollib.ProtocolActivity;

import org.cocos2dx.lib.Cocos2dxActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class Q2 extends Cocos2dxActivity {
	public static final String TAG = "Q2";

	static {
		// Runs once when the class loads, loading the shared STL library before game.
		System.loadLibrary("gnustl_shared");
		System.loadLibrary("game");
	}

	/**
	 * Set in onCreate and not cleared here, so it holds the most recently created activity.
	 */
	public static Q2 instance = null;
	/**
	 * Request code for the protocol screen (0x111 = 273), matched in onActivityResult.
	 */
	private static final int REQUEST_CONFIRM_PROTOCOL = 0x111;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Installed after super.onCreate; it replaces the process-wide default handler for
        // uncaught exceptions on any thread.
        Thread.setDefaultUncaughtExceptionHandler(new QCrashHandler(this));
		Q2.instance = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		FullScreenUtils.showRealFullScreen(getWindow());

		// The helpers are set up before checkProtocol, so they exist whether or not the protocol
		// screen opens.
		QJavaSDK.defaultQJavaSDK().initialized(this);
		Notification.init(this);
		Q2Utils.init(this);
		QTZLib.init(this);
		checkProtocol();
	}

    private void checkProtocol() {
	    try {
            // A missing key reads as false, so a fresh install always shows the protocol screen.
            boolean isConfirm = getSharedPreferences("APP_OPTION", MODE_PRIVATE)
                    .getBoolean("HAVE_CONFIRM_PROTOCOL", false);
            if (!isConfirm) {
                // The answer arrives in onActivityResult, and confirmProtocol is not called until
                // then.
                startActivityForResult(new Intent(this, ProtocolActivity.class), REQUEST_CONFIRM_PROTOCOL);
            } else {
                MQWSdk.getInstance().confirmProtocol();
            }
        } catch (Exception e) {
	        e.printStackTrace();
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    void locationInit() {
	    QLocationTool.getInstance().init(this);
    }

    @OnShowRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
    void showRationale(final PermissionRequest request) {
		// Proceeds without showing any explanation, so the system prompt appears directly.
		request.proceed();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    void permissionDenied() {
        // Denial only writes a log line. The location tool stays uninitialized and the game keeps
        // running.
        Log.e(TAG, "ACCESS_COARSE_LOCATION permissionDenied");
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    void permissionNeverAskAgain(){ 
        Log.e(TAG, "ACCESS_COARSE_LOCATION OnNeverAskAgain");
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        Q2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    // Both conditions must hold. A cancelled protocol screen leaves the flag unset, so the
	    // screen opens again on the next launch.
	    if (REQUEST_CONFIRM_PROTOCOL == requestCode && Activity.RESULT_OK == resultCode) {
            getSharedPreferences("APP_OPTION", MODE_PRIVATE).edit().putBoolean("HAVE_CONFIRM_PROTOCOL", true).apply();
            MQWSdk.getInstance().confirmProtocol();
            // The location permission request is made here, right after a fresh confirmation.
            Q2PermissionsDispatcher.locationInitWithPermissionCheck(this);
	    }

        // Runs for every result, including the protocol one, so activities the SDK opened for
        // result still get their answers.
        SdkManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

	@Override
	public void destroy() {
		onDestroy();
	}
	
    @Override
    protected void onResume() {
    	super.onResume();
		// Location updates resume and pause along with the activity, each after the superclass
		// call.
		QLocationTool.getInstance().resume();
        SdkManager.getInstance().onResume(this);
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
		QLocationTool.getInstance().pause();
        SdkManager.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SdkManager.getInstance().onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SdkManager.getInstance().onRestart(this);
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
		QLocationTool.getInstance().destroy();
        // Location tool teardown comes before the SDK's onDestroy, both after the superclass.
        SdkManager.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
	    super.onNewIntent(newIntent);
        SdkManager.getInstance().onNewIntent(newIntent);
    }
}
