// Stand-in for the Tencent IoT Video XP2P SDK (vendor AAR, not served by the registry): the members the Tencent live view calls; no P2P engine here, so a service never connects.
package com.tencent.xnet;

/** What the P2P service reports. */
public interface XP2PCallback {
    void fail(String msg, int errorCode);

    void commandRequest(String id, String msg);

    void xp2pEventNotify(String id, String msg, int event);

    void avDataRecvHandle(String id, byte[] data, int len);

    void avDataCloseHandle(String id, String msg, int errorCode);

    String onDeviceMsgArrived(String id, byte[] data, int len);
}
