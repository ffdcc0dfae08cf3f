// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** An SDK event: code, device, player id and an optional payload. */
public class EventMessage<T> {
    private String deviceId;
    private int messageCode;
    private String playId;
    private T object;

    public EventMessage() {
    }

    public EventMessage(String deviceId, int messageCode) {
        this.deviceId = deviceId;
        this.messageCode = messageCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
