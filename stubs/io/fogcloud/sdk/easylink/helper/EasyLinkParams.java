// Stands in for FogCloud EasyLink (io.fogcloud.sdk.easylink, vendor jar): what one EasyLink session sends.
package io.fogcloud.sdk.easylink.helper;

public class EasyLinkParams {
    public String ssid;
    public String password;
    /** How long the session sends, in seconds. */
    public int runSecond = 60;
    /** Pause between two rounds of packets, in milliseconds. */
    public int sleeptime = 50;
    public String extraData = "";
    public boolean isSendIP = false;
    public String rc4key = "";
}
