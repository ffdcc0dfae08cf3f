// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.basemedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galsania.avlib.listener.MqttMsgArrived;
import com.galsania.avlib.listener.ValueCallBack;
import com.galsania.avlib.utils.LogUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's MQTT client, on Eclipse Paho. Topics asked for before the connection is up are kept
 * and subscribed on connect; messages on user topics go to userMessageArriver, the rest to
 * messageArrived, on the main thread. Before initMQTT there is no client: it is not connected and
 * connect does nothing. Connect status: 1 connected, 0 lost or failed.
 */
class MqttCtrl {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<String> userTopics = new LinkedHashSet<>();
    private final Map<String, Integer> topics = new LinkedHashMap<>();
    private MqttAsyncClient client;
    private MqttMsgArrived onMqttArrivedListener;
    private ValueCallBack<Integer> onMqttConnectStatus;

    void setOnMqttArrivedListener(MqttMsgArrived listener) {
        this.onMqttArrivedListener = listener;
    }

    void setOnMqttConnectStatus(ValueCallBack<Integer> onMqttConnectStatus) {
        this.onMqttConnectStatus = onMqttConnectStatus;
    }

    /** Builds the client for serverUri ("tcp://host:port"); an invalid URI throws. */
    void initMQTT(Context context, String serverUri, String clientId) {
        unInit();
        try {
            client = new MqttAsyncClient(serverUri, clientId, new MemoryPersistence());
        } catch (Exception e) {
            throw new IllegalArgumentException("MQTT init failed: " + e.getMessage(), e);
        }
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                LogUtils.info("MQTT connection lost: " + cause);
                reportStatus(0);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                final String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                mainHandler.post(() -> {
                    MqttMsgArrived listener = onMqttArrivedListener;
                    if (listener == null) return;
                    boolean user;
                    synchronized (MqttCtrl.this) {
                        user = userTopics.contains(topic);
                    }
                    if (user) {
                        listener.userMessageArriver(topic, text);
                    } else {
                        listener.messageArrived(topic, text);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    void unInit() {
        MqttAsyncClient old = client;
        client = null;
        if (old != null) {
            try {
                if (old.isConnected()) old.disconnectForcibly(1000, 1000);
                old.close();
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
    }

    void connect() {
        final MqttAsyncClient c = client;
        if (c == null || c.isConnected()) return;
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setConnectionTimeout(10);
        options.setKeepAliveInterval(60);
        try {
            c.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Map<String, Integer> pending;
                    synchronized (MqttCtrl.this) {
                        pending = new LinkedHashMap<>(topics);
                    }
                    for (Map.Entry<String, Integer> entry : pending.entrySet()) {
                        subscribeNow(entry.getKey(), entry.getValue());
                    }
                    reportStatus(1);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    LogUtils.info("MQTT connect failed: " + exception);
                    reportStatus(0);
                }
            });
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    void mqttDisconnect() {
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) return;
        try {
            c.disconnect();
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    boolean isMqConnect() {
        MqttAsyncClient c = client;
        return c != null && c.isConnected();
    }

    void subScribeUserTopic(String topic) {
        if (topic == null || topic.isEmpty()) return;
        synchronized (this) {
            userTopics.add(topic);
        }
        subScribe(topic, 0);
    }

    void unSbuScribeUserTopic(String topic) {
        synchronized (this) {
            userTopics.remove(topic);
        }
        unSbuScribe(topic);
    }

    void subScribe(String topic, int qos) {
        if (topic == null || topic.isEmpty()) return;
        synchronized (this) {
            topics.put(topic, qos);
        }
        subscribeNow(topic, qos);
    }

    void unSbuScribe(String... topicList) {
        if (topicList == null) return;
        synchronized (this) {
            for (String topic : topicList) topics.remove(topic);
        }
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) return;
        try {
            c.unsubscribe(topicList);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    void publish(String topic, String message) {
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) {
            LogUtils.info("MQTT not connected, not published: " + topic);
            return;
        }
        try {
            c.publish(topic, message.getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    private void subscribeNow(String topic, int qos) {
        MqttAsyncClient c = client;
        if (c == null || !c.isConnected()) return;
        try {
            c.subscribe(topic, qos);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    private void reportStatus(final int status) {
        mainHandler.post(() -> {
            ValueCallBack<Integer> callBack = onMqttConnectStatus;
            if (callBack != null) callBack.success(status);
        });
    }
}
