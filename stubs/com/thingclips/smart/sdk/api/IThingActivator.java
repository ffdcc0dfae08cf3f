// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): network set-up (activator) members that module_device calls.
package com.thingclips.smart.sdk.api;

public interface IThingActivator {
    void start();

    void stop();

    void onDestroy();
}
