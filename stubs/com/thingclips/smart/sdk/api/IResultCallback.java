// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.sdk.api;

/** The outcome of an SDK call that returns nothing. */
public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
