// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.android.camera.sdk.api;

import com.thingclips.smart.android.camera.sdk.callback.IQueryDpsCallback;
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.thingclips.smart.sdk.api.IResultCallback;

/** Reads and writes the data points (DP codes) of one camera. */
public interface IThingIPCDpHelper {
    boolean querySupportByDPCode(String dpCode);

    <T> T getCurrentValue(String dpCode, Class<T> type);

    void publishDps(String dpCode, Object value, IResultCallback callback);

    void addDevListener(OnDeviceChangedListener listener);

    <T> void queryDpValueFromRemote(String dpCode, IQueryDpsCallback<T> callback, Class<T> type);

    void onDestroy();
}
