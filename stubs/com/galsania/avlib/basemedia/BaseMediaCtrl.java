// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.basemedia;

import android.view.Surface;

import com.galsania.avlib.bean.AgreementType;
import com.galsania.avlib.bean.PlayType;
import com.galsania.avlib.bean.Server;
import com.galsania.avlib.bean.TFRemoteFileCtrl;

/**
 * The SDK's bridge to its native P2P/player engine (MediaNative). There is no engine here and
 * MediaNative is never loaded: initialising succeeds, but no link starts (handle 0), no stream or
 * command is sent (handle 0, or code 1 for "not sent"), and playback calls do nothing.
 */
public abstract class BaseMediaCtrl {
    /** Code for a command that could not be sent: there is no P2P engine. */
    protected static final long NOT_SENT = 1;

    protected String clientId;
    private boolean libInit;

    protected long libInit() {
        libInit = true;
        return 0;
    }

    protected void libUnInit() {
        libInit = false;
    }

    protected void libAddCallBackFun() {
    }

    protected void libInitP2P(Server server) {
    }

    protected void libUnInitP2P() {
    }

    /** Starts a P2P link; 0 means it did not start. */
    protected long libLink(String token, String deviceId, int type) {
        return 0;
    }

    /** Sends a JSON command over the link; 0 means sent. */
    protected long libP2pSetData(String deviceId, String json) {
        return NOT_SENT;
    }

    public void p2pUnLinkDevice(long linkHandler) {
    }

    public void setSurface(int playerId, AgreementType agreementType, Surface surface) {
    }

    public void playVideo(String url, int playerId, PlayType type, int seekSecond, String playData) {
    }

    public void playVideoStop(int playerId, PlayType type) {
    }

    public long playVideoPause(int playerId) {
        return NOT_SENT;
    }

    public long playVideoContinue(int playerId) {
        return NOT_SENT;
    }

    /** Opens a device stream; 0 means no stream. */
    public long p2pRequestDeviceStream(String deviceId, String password, int playerId, long linkHandler, int channel, int stream) {
        return 0;
    }

    public void p2pCloseDeviceStream(long streamHandler) {
    }

    public long padCallAudio(String deviceId, String password, int playerId, long linkHandler, int channel, String indexCode) {
        return 0;
    }

    public void setMuteCtrl(boolean mute, AgreementType agreementType) {
    }

    public long p2pCtrlTFRemoteFile(String deviceId, int playerId, TFRemoteFileCtrl ctrl, int channel) {
        return NOT_SENT;
    }

    public long p2pChooseTFRemoteFile(String deviceId, String fileName, int channel, int mediaType) {
        return NOT_SENT;
    }

    public void playRecordVideoOnOff(int playerId, int onOff, String filePath) {
    }

    public long p2pLiveRecordCtr(int ctrl, String filePath, int playerId, boolean isVideo) {
        return NOT_SENT;
    }

    public void playScreenshot(String filePath, int playerId) {
    }

    public long p2pPlayCapture(int playerId, String filePath) {
        return NOT_SENT;
    }

    public void changePlayPosition(int position, int playerId) {
    }

    public void ts2MP4File(String url, int playerId, String filePath) {
    }

    public long p2pSetIntercom(String deviceId, boolean on) {
        return NOT_SENT;
    }

    public long p2pToDevieCloseVoice(String deviceId, int channel) {
        return NOT_SENT;
    }

    public boolean isLibInit() {
        return libInit;
    }
}
