/*
 * Shows a splash logo at app start, then hands off to the game activity Q2 with a fade transition.
 * onCreate gives the Cocos2d-x helper this activity as context, inflates the logo layout and
 * starts the logo through the base class. The READ_PHONE_STATE handlers are wired by the
 * PermissionsDispatcher annotation processor. On a grant they continue to the logo, and they can
 * show a rationale dialog first. On refusal they show a toast and end the process.
 */
package com.privolin.game.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.rennolio.wangzhezx.R;

import org.cocos2dx.lib.BaseLogoActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class Logo extends BaseLogoActivity {
    private static final String TAG = "Logo";

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so any helper use during base setup already sees this
        // activity.
        Cocos2dxHelper.setContext(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.q2_logo);
        showLogo();
    }

    @Override
    protected void startUp() {
        // Launches the game and applies the fade pair in place of the default transition. It then
        // finishes, so Back does not return to the logo.
        startActivity(new Intent(this, Q2.class));
        overridePendingTransition(R.anim.q2_fade_in, R.anim.q2_fade_out);
        finish();
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    void init() {
        showLogo();
    }

    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    void showWhyNeedPermission(final PermissionRequest request) {
        // The dialog cannot be dismissed. It explains that phone info is used to create the game
        // account and storage holds game data. Exit cancels the request and quits, while Grant
        // resumes the system prompt.
        new AlertDialog.Builder(this)
            .setTitle("为什么需要这些权限？")
            .setMessage("我们需要读取您手机信息来创建游戏账号，" +
                "需要手机内存卡读取权限来存储您的游戏数据，" +
                "若无法得到授权游戏将无法正常运行。")
            .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    request.cancel();
                    exit();
                }
            })
            .setPositiveButton("授权", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    request.proceed();
                }
            })
            .setCancelable(false)
            .show();
    }

    /**
     * finish alone would leave the process alive. System.exit(0) ends it after the activity has
     * been marked finishing, and any exception is only printed.
     */
    private void exit() {
        try {
            finish();
             // 彻底退出一个进程
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE})
    void permissionDenied() {
        // Denial and never-ask-again end the same way: a short toast saying the required
        // permission is missing, then the process exits.
        Toast.makeText(this, "抱歉，游戏未获取到必要权限，即将退出", Toast.LENGTH_SHORT).show();
        exit();
    }

    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE})
    void permissionNeverAskAgain() {
        Toast.makeText(this, "抱歉，游戏未获取到必要权限，即将退出", Toast.LENGTH_SHORT).show();
        exit();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
