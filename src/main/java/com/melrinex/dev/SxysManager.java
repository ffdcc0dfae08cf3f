/*
 * A process-wide singleton that keeps one login task and one live task for as long as it exists.
 * It creates the shared AudioAec on first request, and releasAudio drops it so that the next talk
 * session builds a new one.
 */
package com.melrinex.dev;

import android.content.Context;

import com.melrinex.dev.audio.AudioAec;
import com.melrinex.dev.task.SxysLive;
import com.melrinex.dev.task.SxysLogin;

public class SxysManager {
    private static final SxysManager mInstance = new SxysManager();
    private final SxysLogin mSxysLogin = new SxysLogin();
    private final SxysLive mSxysLive = new SxysLive();

    private AudioAec mAudioAec;

    private SxysManager() {
    }

    public static SxysManager getInstance() {
        return mInstance;
    }


    /**
     * The arguments are used only on creation; while an instance is cached, both are ignored.
     */
    public AudioAec getAudioAec(Context context, SxysPlayer mPlayer) {
        if (mAudioAec != null) {
            return mAudioAec;
        } else {
            mAudioAec = new AudioAec(context, mPlayer);
        }
        return mAudioAec;
    }

    public SxysLive getLivePlay() {
        return mSxysLive;
    }

    public SxysLogin getLogin() {
        return mSxysLogin;
    }

    public void releasAudio() {
        mAudioAec = null;
    }

}
