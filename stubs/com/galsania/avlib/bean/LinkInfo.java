// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

import com.galsania.avlib.listener.ValueCallBack;

/** One P2P link to a device: its handle, state and the caller waiting for it. */
public class LinkInfo {
    public enum LinkType {
        LINKING,
        SUCCESS,
        EMPLOY
    }

    private String deviceId;
    private long linkHandler;
    private ValueCallBack<LinkInfo> listener;
    private LinkType linkType = LinkType.LINKING;
    private boolean direct;
    private boolean padCall;

    public LinkInfo(String deviceId, long linkHandler, ValueCallBack<LinkInfo> listener) {
        this.deviceId = deviceId;
        this.linkHandler = linkHandler;
        this.listener = listener;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getLinkHandler() {
        return linkHandler;
    }

    public void setLinkHandler(long linkHandler) {
        this.linkHandler = linkHandler;
    }

    public ValueCallBack<LinkInfo> getListener() {
        return listener;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    /** True when the link was started by the device (PAD) side. */
    public boolean isPADCall() {
        return padCall;
    }

    public void setPADCall(boolean padCall) {
        this.padCall = padCall;
    }
}
