/*
 * Thin wrapper that lets callers register with this module's own listener interface instead of
 * blankj's.
 */
package com.jaldezo.module_device.util;

import android.app.Activity;

/**
 * 软键盘高度变化监听，按页面注册与注销（由 blankj 的 KeyboardUtils 完成）。
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        // The method reference adapts the listener to blankj's callback, which passes the new
        // soft-input height.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener::onSoftInputChanged);
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        // Unregistering goes by the activity's window, so pass the same activity that was
        // registered.
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
