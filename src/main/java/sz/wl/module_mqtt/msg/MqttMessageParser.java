/*
 * Turns a raw Paho message into a WlMqttMessage. It parses the payload text from
 * MqttMessage.toString as JSON, then adds the routing key, topic and raw text. Any exception gives
 * null, which the subscription handler drops.
 */
package sz.wl.module_mqtt.msg;

import android.text.TextUtils;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import sz.wl.module_mqtt.util.GsonUtils;

public class MqttMessageParser {

    public static WlMqttMessage parse(String routeKey, String topic, MqttMessage mqttMessage) {
        WlMqttMessage wlMessage;
        try {
            wlMessage = GsonUtils.GsonToBean(mqttMessage.toString(), WlMqttMessage.class);
            wlMessage.setOriginalMsg(mqttMessage.toString());
            wlMessage.setRoutingKey(routeKey);
            wlMessage.setTopic(topic);
            // deviceId and devId are mirrored: if only devId is "A", deviceId becomes "A" and the
            // second check finds nothing to do; if both are empty, both stay empty.
            if (TextUtils.isEmpty(wlMessage.getDeviceId())) {
                wlMessage.setDeviceId(wlMessage.getDevId());
            }
            if (TextUtils.isEmpty(wlMessage.getDevId())) {
                wlMessage.setDevId(wlMessage.getDeviceId());
            }
            return wlMessage;
        } catch (Exception e) {
            Log.i("module_mqtt", "mqtt消息解析失败 = " + e.getLocalizedMessage().toString());
            return null;
        }
    }
}
