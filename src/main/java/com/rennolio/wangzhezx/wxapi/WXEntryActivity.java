/*
 * Exposes the SDK's WeChat entry activity at this package's wxapi path.
 */
package com.rennolio.wangzhezx.wxapi;

import com.mqaw.sdk.sub.weixin.activity.MQAWWXEntryActivity;

public class WXEntryActivity extends MQAWWXEntryActivity {
}
