// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.android.camera.sdk.callback;

/** Answer of a camera to a query of one of its data points. */
public interface IQueryDpsCallback<T> {
    void onQueryDpsSuccess(String dpCode, T value);

    void onQueryDpsFail(String dpCode, String errorCode, String errorMsg);
}
