// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): a plain stand-in with the members model_base and module_message call; no camera cloud behind it.
package com.manager.db;

import com.basic.G;
import com.lib.sdk.struct.SDBDeviceInfo;

/** A camera's id, login and token as the SDK keeps them. */
public class XMDevInfo {
    private String devId;
    private String devName;
    private String devUserName;
    private String devPassword;
    private String devToken;
    private int devType;

    public String getDevId() { return devId; }

    public void setDevId(String devId) { this.devId = devId; }

    public String getDevName() { return devName; }

    public String getDevUserName() { return devUserName; }

    public void setDevUserName(String devUserName) { this.devUserName = devUserName; }

    public String getDevPassword() { return devPassword; }

    public void setDevPassword(String devPassword) { this.devPassword = devPassword; }

    public String getDevToken() { return devToken; }

    public void setDevToken(String devToken) { this.devToken = devToken; }

    public int getDevType() { return devType; }

    /** Takes id, name, login and type from the structure. */
    public void sdbDevInfoToXMDevInfo(SDBDeviceInfo info) {
        devId = G.ToString(info.st_0_Devmac);
        devName = G.ToString(info.st_1_Devname);
        devUserName = G.ToString(info.st_4_loginName);
        devPassword = G.ToString(info.st_5_loginPsw);
        devType = info.st_7_nType;
    }
}
