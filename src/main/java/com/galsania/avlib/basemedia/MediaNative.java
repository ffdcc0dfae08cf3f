/*
 * Declares the JNI bridge to the native basemedia library. Static native methods cover setup,
 * linking, streams, playback, intercom, file requests and feeding in video and audio data. Plain
 * static methods are entry points that native code can call, and each one forwards to the
 * EventCallBack singleton. Unless RegisterNatives is used, native methods bind by the JVM naming
 * rule over package, class and method name, so renaming any of these breaks the binding at run
 * time.
 */
package com.galsania.avlib.basemedia;

import android.view.Surface;

import com.galsania.avlib.event.EventCallBack;

/**
 * jni 操作
 */
public class MediaNative {
    static {
        // Runs once, at class initialisation, with gnustl_shared loaded before basemedia. A
        // library that cannot be found throws UnsatisfiedLinkError here, so the first use of this
        // class fails.
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("basemedia");
    }

    public static native long Initialize(String hwClientID, int www);

    public static native long Uninitialize();


    public static native long SetEventCallback(String hwClientID, int hStreamHandle, int sink);

    public static native long SetPlayCallback(String hwClientID, int hStreamHandle, int sink);

    public static native long SetTFCardInfoCallback(String hwClientID, int hStreamHandle, int sink);

    public static native long setPADCallBackFun(String hwClientID, int hStreamHandle, int sink);

    public static native long setP2PSendMsgFun(String hwClientID, int hStreamHandle, int sink);

    public static native long jclink_mobile_Init(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_UnInit(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_link(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_Unlink(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_add_stream(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_del_stream(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_playCapture(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_close_voice(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_remoteFileRequest(String hwClientID, int hStreamHandle);

    public static native long jclink_mobile_remoteFileCtrlRequest(String hwClientID, int hStreamHandle);

    public static native int set_log_status(boolean enable);


    /**
     * Each call passes one buffer to native code, with frameType, playControl and send handed
     * through as given.
     */
    public static native long InputVideoData(String hwClientID, int hStreamHandle, byte[] data, int frameType);
    public static native long InputAudioData(String hwClientID, int hStreamHandle, byte[] data, int playControl, int send);

    public static native long IntercomEnable(String hwClientID, int hStreamHandle);
    public static native long PlayControl(String hwClientID, int hStreamHandle);
    public static native long MuteCtr(String hwClientID, int hStreamHandle);
    public static native long P2PLiveRecordCtr(String clientID, int playControl);
    public static native long PublishControl(String szUUID, int nCtrType);

    public static native long Play(String hwClientID, int nPlayTime);
    public static native long SetSurface(String hwClientID, int hStreamHandle, Surface surface);
    public static native String GetVersion();
    public static native long jclink_mobile_p2p_set_data(String hwclientID, int hStreamHandle);
    /**
     * The boolean result goes back to the native caller. Native code can look these callbacks up
     * by name and signature, so their names and parameter lists must stay as they are.
     */
    public static boolean EventCallBack(String clientID, int event, String key, int result, int type, int ID) {
        return EventCallBack.getInstance().eventCallBack(clientID, event, key, result, type, ID);
    }

    public static void PlayCallback(String clientID, int totalTime, int streamType, int playTime) {
        EventCallBack.getInstance().playCallback(clientID, totalTime, streamType, playTime);
    }

    public static void TFCardInfoCallback(String clientID, int key, int status, int liveSpace) {
        EventCallBack.getInstance().tFCardInfoCallback(clientID, key, status, liveSpace);
    }

    public static void PadCallback(String clientID, int playControl, int key, int soundEvent) {
        EventCallBack.getInstance().padCallBack(clientID, playControl, key, soundEvent);
    }


    /**
     * Only the peer id and the message text are forwarded; nMessageSize, nSessionID and
     * nPlayControl are dropped.
     */
    public static void P2PSendFun(String szPeerID, String szMessage, int nMessageSize, int nSessionID, int nPlayControl) {
        EventCallBack.getInstance().p2pSendMsg(szPeerID, szMessage);
    }

    public static native long receiveP2PMsg(String hwClientID, int hStreamHandl,int nPlayControl);

}
