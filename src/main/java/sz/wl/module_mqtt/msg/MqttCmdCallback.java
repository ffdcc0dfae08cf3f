/*
 * Single-method callback that takes a parsed message, so a lambda can implement it.
 */
package sz.wl.module_mqtt.msg;

@FunctionalInterface
public interface MqttCmdCallback {
    void onMessage(WlMqttMessage msg);
}
