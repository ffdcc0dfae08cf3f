// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

/** Raw MQTT messages from the client: user-topic messages and all others. */
public interface MqttMsgArrived {
    void userMessageArriver(String topic, String message);

    void messageArrived(String topic, String message);
}
