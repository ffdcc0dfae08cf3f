/*
 * Handler that MqttDispatchCenter calls for each message whose cmd it was registered under.
 */
package sz.wl.module_mqtt.msg;

public interface MqttCmdHandler {
    void handle(WlMqttMessage msg);
}
