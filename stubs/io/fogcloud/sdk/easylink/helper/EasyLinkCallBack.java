// Stands in for FogCloud EasyLink (io.fogcloud.sdk.easylink, vendor jar): the result callback of start/stop.
package io.fogcloud.sdk.easylink.helper;

public interface EasyLinkCallBack {
    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}
