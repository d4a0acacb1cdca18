// Stand-in for a listener of the publisher's SDK (not rebuilt here): the calls the SDK answers with.
package com.mqaw.sdk.listener;

import com.mqaw.sdk.entity.RealNameInfo;

public interface RealNameInfoListener {
    void onSuccess(RealNameInfo info);

    void onFailed(String msg);
}
