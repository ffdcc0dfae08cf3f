// Stand-in for the Xiongmai FunSDK (vendor AAR, not served by the registry): the members the XM camera screens call; no camera behind it, so nothing streams.
package com.manager.device.media.monitor;

import android.app.Activity;
import android.view.ViewGroup;

import com.manager.device.media.MediaManager;

/** The live view of a device channel, with two-way talk. */
public class MonitorManager extends MediaManager {

    /** The talk of a live view: which way the sound goes. */
    public static class TalkManager {
        private int direction;

        /** 1: the device's sound plays while talking; 0: it is muted. */
        public void doubleDirectionSound(int on) { direction = on; }

        public int getDirection() { return direction; }
    }

    private final TalkManager talkManager = new TalkManager();
    private int talkType;
    private boolean talking;

    public MonitorManager(ViewGroup playView, String devId) {
        super(playView, devId);
    }

    /** Asks the device for its live stream (none comes here). */
    public void startMonitor() { requestMedia(); }

    public int getTalkType() { return talkType; }

    public void setTalkType(int talkType) { this.talkType = talkType; }

    /** Starts talking to the device; with no stream the talk is not opened. */
    public void startTalkByDoubleDirection(Activity activity, boolean isOpenVoice) {
        talking = getPlayState() == 0;
    }

    public void stopTalkByDoubleDirection() { talking = false; }

    public void destroyTalk() { talking = false; }

    public boolean isTalking() { return talking; }

    public TalkManager getTalkManager() { return talkManager; }
}
