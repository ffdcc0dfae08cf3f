/*
 * Public facade for automated interactive conversations. Every call forwards to one
 * QHVCInteractiveAutomationManager that this object owns. The three nested listener interfaces
 * carry conversation events, outgoing signaling messages and audio volume reports back to the
 * caller. Callers set the service info and listeners, start the conversation, pass received
 * signaling through receiveSignalingMessages, stop it, and then release. After release the manager
 * reference is null, so later calls do nothing or return -1.
 */
package com.qihoo.livecloud.interact.automationInteractsdk;

import android.view.View;

import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler;
import com.qihoo.livecloud.interact.api.QHVCInteractiveLocalAudioCallback;

import java.util.Map;

public class QHVCInteractiveAutomation
    implements IQHVCInteractiveAutomation {
    public static final String TAG = QHVCInteractiveAutomation.class.getSimpleName();

    public static final String MODEL_NAME = "rtcsdk";

    /**
     * Created with the object and set to null only by release, which is why each method checks it
     * before delegating.
     */
    private QHVCInteractiveAutomationManager manager = new QHVCInteractiveAutomationManager();

    public interface OnEventListener {
        View onCreateViewWithUid(String uid);

        void onRemoveViewWithUid(String uid);

        void onUserJoined(String uid, int role);

        void onError(int rtc, int sdk);

        void onStartAutomaticConversation();

        void onStopAutomaticConversation();
    }

    public interface OnSendingSignalingMessageListener {
        int onSendingSignalingMessage(String keypath, String param);
    }

    public interface OnAudioVolumeIndicationListener {
        void onAudioVolumeIndication(QHVCInteractiveEventHandler.AudioVolumeInfo[] speakers, int totalVolume);
    }

    public void setOnSendingSignalingMessageListener(OnSendingSignalingMessageListener listener) {
        if (manager != null) {
            // Handed to the manager's long-lived listener slot; calling this after release has no
            // effect.
            manager.setOnLongLivedListener(listener);
        }
    }

    @Override
    public void setOnAudioVolumeIndicationListener(OnAudioVolumeIndicationListener listener) {
        if (manager != null) {
            manager.setOnAudioVolumeIndicationListener(listener);
        }
    }

    /**
     * set public service information
     * @param tenant extra param
     */
    @Override
    public void setPublicServiceInfo(String serviceName, String serviceRouter, String serviceKey, String serviceSecret, Map<String, String> tenant) {
        if (manager != null) {
            manager.setPublicServiceInfo(serviceName, serviceRouter, serviceKey, serviceSecret, tenant);
        }
    }

    @Override
    public int startAutomaticConversation(String key, int role, String userid, String token,  String sub, Map<String, String>extras, OnEventListener listener) {
        if (manager != null) {
            // Passes the manager's result straight through.
            return manager.startAutomaticConversation(key, role, userid, token, sub, extras, listener);
        }

        // -1 signals that this instance was already released.
        return -1;
    }

    @Override
    public void receiveSignalingMessages(String keyPath) {
        if (manager != null) {
            manager.receiveSignalingMessages(keyPath);
        }
    }

    @Override
    public int setLocalAudioFrameCallback(QHVCInteractiveLocalAudioCallback callback) {
        // The proxy is reached through the manager, so after release it is null and no callback
        // gets registered.
        QHVCInteractProxy interactProxy = getInteractProxy();
        if (interactProxy == null) {
            return -1;
        }

        interactProxy.setLocalAudioFrameCallback(callback);
        // 0 means only that the callback was handed to the proxy.
        return 0;
    }

    public QHVCInteractProxy getInteractProxy() {
        return manager != null? manager.getInteractProxy() : null;
    }

    @Override
    public int stopAutomaticConversation() {
        if (manager != null) {
            return manager.stopAutomaticConversation();
        }

        return -1;
    }

    @Override
    public void release() {
        if (manager != null) {
            manager.release();
            // Clearing the reference makes a second release a no-op and sends every later call
            // down the -1 or no-op path.
            manager = null;
        }
    }
}
