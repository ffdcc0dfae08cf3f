// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.lib.sdk.bean;

/** What a device reports of itself after a login. */
public class SystemInfoBean {
    private String serialNo;

    public SystemInfoBean(String serialNo) { this.serialNo = serialNo; }

    public String getSerialNo() { return serialNo; }
}
