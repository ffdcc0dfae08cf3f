package sz.wl.module_mqtt.sub;

import androidx.annotation.NonNull;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 消息处理器（路由到具体业务）
 */
public interface MqttMessageHandler {
    /** 有匹配到订阅时回调 */
    void onMessage(@NonNull String topic, @NonNull MqttMessage msg);
}
