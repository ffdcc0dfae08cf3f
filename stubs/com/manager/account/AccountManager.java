// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.account;

import android.os.Handler;
import android.os.Looper;

/** Asks the XM cloud for device states; with no cloud here the update completes with no state changed. */
public class AccountManager extends BaseAccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The manager of the account signed in; there is one local account here. */
    public BaseAccountManager getCurAccountManager() {
        return this;
    }

    public void updateDevStateFromServer(OnDevStateListener listener, String devId) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onUpdateCompleted);
    }
}
