// Stand-in for a listener of the publisher's SDK (not rebuilt here): the calls the SDK answers with.
package com.mqaw.sdk.listener;

public interface InitSdkListener {
    void onSuccess();

    void onFailed(String msg);
}
