// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): network set-up (activator) members that module_device calls.
package com.thingclips.smart.home.sdk.builder;

import android.content.Context;

import com.thingclips.smart.sdk.api.IThingSmartActivatorListener;
import com.thingclips.smart.sdk.enums.ActivatorModelEnum;

/** What an EZ or AP activator sends: the Wi-Fi name and password, and the pairing token the app got from its cloud. */
public class ActivatorBuilder {
    private Context context;
    private String ssid, password, token;
    private ActivatorModelEnum activatorModel = ActivatorModelEnum.THING_EZ;
    private long timeOut = 100;
    private IThingSmartActivatorListener listener;

    public ActivatorBuilder setContext(Context context) { this.context = context; return this; }

    public ActivatorBuilder setSsid(String ssid) { this.ssid = ssid; return this; }

    public ActivatorBuilder setPassword(String password) { this.password = password; return this; }

    public ActivatorBuilder setToken(String token) { this.token = token; return this; }

    public ActivatorBuilder setActivatorModel(ActivatorModelEnum model) { this.activatorModel = model; return this; }

    /** Seconds the activator keeps sending. */
    public ActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }

    public ActivatorBuilder setListener(IThingSmartActivatorListener listener) { this.listener = listener; return this; }

    public Context getContext() { return context; }

    public String getSsid() { return ssid; }

    public String getPassword() { return password; }

    public String getToken() { return token; }

    public ActivatorModelEnum getActivatorModel() { return activatorModel; }

    public long getTimeOut() { return timeOut; }

    public IThingSmartActivatorListener getListener() { return listener; }
}
