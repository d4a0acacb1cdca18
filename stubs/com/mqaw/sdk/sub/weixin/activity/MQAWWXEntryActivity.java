// Stand-in for the publisher's SDK WeChat entry activity (no WeChat here): it logs the intent it
// was started with and finishes at once.
package com.mqaw.sdk.sub.weixin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class MQAWWXEntryActivity extends Activity {
    private static final String TAG = "MQAWWXEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "no WeChat here: " + getIntent());
        finish();
    }
}
