// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): network set-up (activator) members that module_device calls.
package com.thingclips.smart.sdk.api;

import com.thingclips.smart.sdk.bean.DeviceBean;

public interface IThingSmartCameraActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);

    void onQRCodeSuccess(String qrcodeUrl);
}
