// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): network set-up (activator) members that module_device calls.
package com.thingclips.smart.home.sdk.builder;

import android.content.Context;

import com.thingclips.smart.sdk.api.IThingSmartActivatorListener;

/** A wired gateway's set-up: only the token goes out, to the gateway on the local network. */
public class ThingGwActivatorBuilder {
    private Context context;
    private String token;
    private long timeOut = 100;
    private IThingSmartActivatorListener listener;

    public ThingGwActivatorBuilder setContext(Context context) { this.context = context; return this; }

    public ThingGwActivatorBuilder setToken(String token) { this.token = token; return this; }

    public ThingGwActivatorBuilder setTimeOut(long timeOut) { this.timeOut = timeOut; return this; }

    public ThingGwActivatorBuilder setListener(IThingSmartActivatorListener listener) { this.listener = listener; return this; }

    public String getToken() { return token; }

    public long getTimeOut() { return timeOut; }

    public IThingSmartActivatorListener getListener() { return listener; }
}
