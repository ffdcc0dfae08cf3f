// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.event;

import com.galsania.avlib.bean.EventMessage;
import com.galsania.avlib.bean.TopicMsg;

/** The SDK's event hub: the native up-calls of MediaNative end here as EventMessages. */
public class EventCallBack extends BaseEventCallback {
    private static final EventCallBack instance = new EventCallBack();

    public static EventCallBack getInstance() {
        return instance;
    }

    private EventCallBack() {
    }

    public boolean eventCallBack(String clientID, int event, String key, int result, int type, int id) {
        EventMessage<Object> message = new EventMessage<>(key, event);
        message.setPlayId(String.valueOf(id));
        message.setObject(result);
        sendEventMessage(message);
        return true;
    }

    public void playCallback(String clientID, int totalTime, int streamType, int playTime) {
        EventMessage<Object> message = new EventMessage<>(clientID, EventCode.PLAY_PROGRESS);
        message.setObject(playTime);
        sendEventMessage(message);
    }

    public void tFCardInfoCallback(String clientID, int key, int status, int liveSpace) {
        EventMessage<Object> message = new EventMessage<>(clientID, EventCode.TF_CARD_INFO);
        message.setObject(status);
        sendEventMessage(message);
    }

    public void padCallBack(String clientID, int playControl, int key, int soundEvent) {
        EventMessage<Object> message = new EventMessage<>(clientID, EventCode.PAD_CALL);
        message.setObject(soundEvent);
        sendEventMessage(message);
    }

    /** The engine asks for an MQTT publish (code 882). */
    public void p2pSendMsg(String peerId, String message) {
        EventMessage<Object> eventMessage = new EventMessage<>(peerId, EventCode.MQTT_SEND);
        eventMessage.setObject(new TopicMsg(peerId, message));
        sendEventMessage(eventMessage);
    }
}
