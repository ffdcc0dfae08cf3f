// Stand-in for the Tencent IoT Video XP2P SDK (vendor AAR, not served by the registry): the members the Tencent live view calls; no P2P engine here, so a service never connects.
package com.tencent.xnet;

/** The app's credentials and mode for a P2P service. */
public class XP2PAppConfig {
    public String appKey = "";
    public String appSecret = "";
    public boolean autoConfigFromDevice = true;
    public int type;
}
