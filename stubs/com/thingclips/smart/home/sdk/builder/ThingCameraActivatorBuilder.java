// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): network set-up (activator) members that module_device calls.
package com.thingclips.smart.home.sdk.builder;

import android.content.Context;

import com.thingclips.smart.sdk.api.IThingSmartCameraActivatorListener;

/** A camera's set-up: the Wi-Fi and token go into a QR code that the camera reads. */
public class ThingCameraActivatorBuilder {
    private Context context;
    private String ssid, password, token;
    private long timeOut = 100;
    private IThingSmartCameraActivatorListener listener;

    public ThingCameraActivatorBuilder setContext(Context context) { this.context = context; return this; }

    public ThingCameraActivatorBuilder setSsid(String ssid) { this.ssid = ssid; return this; }

    public ThingCameraActivatorBuilder setPassword(String password) { this.password = password; return this; }

    public ThingCameraActivatorBuilder setToken(String token) { this.token = token; return this; }

    public ThingCameraActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }

    public ThingCameraActivatorBuilder setListener(IThingSmartCameraActivatorListener listener) { this.listener = listener; return this; }

    public String getSsid() { return ssid; }

    public String getPassword() { return password; }

    public String getToken() { return token; }

    public long getTimeOut() { return timeOut; }

    public IThingSmartCameraActivatorListener getListener() { return listener; }
}
