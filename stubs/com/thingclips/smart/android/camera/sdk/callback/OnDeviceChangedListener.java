// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.android.camera.sdk.callback;

/** Changes of one camera device. */
public interface OnDeviceChangedListener {
    void onDeviceStatusChanged(boolean online);

    void onDeviceNetworkStatusChanged(boolean networkOk);

    void onDeviceDpUpdate(String dps);

    void onDeviceInfoUpdate();

    void onDeviceRemoved();
}
