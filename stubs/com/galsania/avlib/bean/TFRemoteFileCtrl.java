// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** A replay control command for the TF-card file being played. */
public class TFRemoteFileCtrl {
    public static final int PLAY = 0;
    public static final int PAUSE = 1;
    public static final int RESUME = 2;
    public static final int CHANGE_PROGRESS = 3;

    private final int ctrl;
    private final int position;

    private TFRemoteFileCtrl(int ctrl, int position) {
        this.ctrl = ctrl;
        this.position = position;
    }

    public static TFRemoteFileCtrl play() {
        return new TFRemoteFileCtrl(PLAY, 0);
    }

    public static TFRemoteFileCtrl pause() {
        return new TFRemoteFileCtrl(PAUSE, 0);
    }

    public static TFRemoteFileCtrl resume() {
        return new TFRemoteFileCtrl(RESUME, 0);
    }

    public static TFRemoteFileCtrl changeProgress(int position) {
        return new TFRemoteFileCtrl(CHANGE_PROGRESS, position);
    }

    public int getCtrl() {
        return ctrl;
    }

    public int getPosition() {
        return position;
    }
}
