// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.account;

/** Keeps the states of the account's devices. */
public abstract class BaseAccountManager {
    public interface OnDevStateListener {
        void onUpdateDevState(String devId);

        void onUpdateCompleted();
    }

    private final java.util.List<OnDevStateListener> devStateListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addDevStateListener(OnDevStateListener listener) {
        if (listener != null && !devStateListeners.contains(listener)) devStateListeners.add(listener);
    }

    public void removeDevStateListener(OnDevStateListener listener) {
        devStateListeners.remove(listener);
    }
}
