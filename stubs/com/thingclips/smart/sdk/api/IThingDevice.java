// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.sdk.api;

/** One device of the SDK: asks it for a data point's value (which then reads from the device's current values) or its Wi-Fi signal; onDestroy lets it go. */
public interface IThingDevice {
    void getDp(String dpCode, IResultCallback callback);

    void requestWifiSignal(WifiSignalListener listener);

    void onDestroy();
}
