/*
 * Shows, in a full-screen WebView, the page whose address arrives in the "URL" extra. The close
 * button is the only way out, because the back key is swallowed.
 */
package com.privolin.protocollib;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

public class ProtocolDetailActivity extends Activity {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_protocol_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The key "URL" must match the one ProtocolActivity puts; if the extra is absent, url is
        // null.
        String url = getIntent().getStringExtra("URL");

        mWebView = findViewById(R.id.web_view);
        mWebView.loadUrl(url);

        View btnClose = findViewById(R.id.iv_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key press stops the activity from finishing, so only the close
        // button ends it.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
