// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): network set-up (activator) members that module_device calls.
package com.thingclips.smart.sdk.enums;

/** How the phone hands the Wi-Fi to a device: EZ (broadcast while the device listens) or AP (over the device's hot-spot). */
public enum ActivatorModelEnum {
    THING_EZ,
    THING_AP
}
