package sz.wl.module_mqtt.interceptor;

import sz.wl.module_mqtt.msg.WlMqttMessage;

/**
 * MQTT 消息拦截器
 */
public interface MqttMessageInterceptor {

    /**
     * @param msg 消息
     * @return true  消息继续传递
     * false 消息被拦截
     */
    boolean intercept(WlMqttMessage msg);
}
