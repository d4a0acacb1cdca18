/*
 * Shows a full-screen agreement screen. The two text links each open ProtocolDetailActivity with a
 * "URL" extra, and the check image toggles the agreement flag. Confirm closes the screen with
 * RESULT_OK only when the box is checked; otherwise it shows a toast. Cancel asks for confirmation
 * and then ends the process. The back key is swallowed, so the user must either agree or reject.
 */
package com.privolin.protocollib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class ProtocolActivity extends Activity {

    private TextView mTvUserProtocol;
    private TextView mTvPrivatePolicy;
    private View mIvConfirm;
    private View mIvCancel;
    private ImageView mIvCheck;

    /**
     * Tracks whether the box is ticked, which the image reflects; it starts false, so the user
     * must tap it before confirming.
     */
    private boolean check = false;
    private static final String URL_PROTOCOL = "https://www.game-publisher.example/templates/yszc/user_protocol.html";
    private static final String URL_POLICY = "https://www.game-publisher.example/templates/yszc/privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws an
        // exception.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_protocol_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mTvUserProtocol = findViewById(R.id.tv_user_protocol);
        mTvPrivatePolicy = findViewById(R.id.tv_privacy_policy);
        mIvCheck = findViewById(R.id.iv_check);
        mIvConfirm = findViewById(R.id.iv_btn_confirm);
        mIvCancel = findViewById(R.id.iv_btn_cancel);
        // Listeners are set after every findViewById call, because init uses those views.
        init();
    }

    private void init() {
        mTvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProtocolActivity.this,ProtocolDetailActivity.class);
                intent.putExtra("URL",URL_PROTOCOL);
                startActivity( intent);
            }
        });

        mTvPrivatePolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProtocolActivity.this,ProtocolDetailActivity.class);
                intent.putExtra("URL",URL_POLICY);
                startActivity( intent);
            }
        });

        mIvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the image, so the two always match.
                if (check) {
                    check = false;
                    mIvCheck.setImageResource(R.drawable.img_normal);
                } else {
                    check = true;
                    mIvCheck.setImageResource(R.drawable.img_checked);
                }
            }
        });

        mIvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!check) {
                    Toast.makeText(ProtocolActivity.this,"请详细阅读并勾选同意下方的用户协议和隐私政策，即可进入游戏。",Toast.LENGTH_LONG).show();
                } else {
                    // RESULT_OK is the only result this screen sets, and it is what a launching
                    // activity sees in onActivityResult.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ProtocolActivity.this)
                        .setTitle("警告")
                        .setMessage("确认要拒绝用户协议、隐私政策")
                        .setCancelable(false)
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try{
                                    // This ends the app's own process right away, without setting
                                    // any result.
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }catch(Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true on the back key press stops the default finish; other keys go to the
        // superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_DOWN) {
               return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
