// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** Playback progress event data (code 330). */
public class PlaybackProgress {
    private AgreementType agreementType;
    private int duration;
    private int position;
    private int playTime;

    public PlaybackProgress(AgreementType agreementType, int duration, int position, int playTime) {
        this.agreementType = agreementType;
        this.duration = duration;
        this.position = position;
        this.playTime = playTime;
    }

    public AgreementType getAgreementType() {
        return agreementType;
    }

    public int getDuration() {
        return duration;
    }

    public int getPosition() {
        return position;
    }

    public int getPlayTime() {
        return playTime;
    }
}
