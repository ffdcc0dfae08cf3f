// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.listener;

/** An outside MQTT client that publishes and subscribes for the SDK. */
public interface OnMqttPublishCallBack {
    void sdkPublish(String topic, String msg, int qos, boolean retained);

    void sdkSubScribe(String topic);

    void sdkUnSubScribe(String topic);
}
