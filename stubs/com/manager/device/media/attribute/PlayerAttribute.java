// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.manager.device.media.attribute;

/** The state of one player: its device, channel and play state. */
public class PlayerAttribute<T> {
    private final String devId;
    private int chnId;
    private int playState = 2;

    public PlayerAttribute(String devId) { this.devId = devId; }

    public String getDevId() { return devId; }

    public int getChnnel() { return chnId; }

    public void setChnnel(int chnId) { this.chnId = chnId; }

    public int getPlayState() { return playState; }

    public void setPlayState(int playState) { this.playState = playState; }
}
