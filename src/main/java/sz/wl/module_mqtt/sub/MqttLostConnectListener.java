/*
 * Single-method callback for code that wants to hear that the MQTT connection was lost.
 */
package sz.wl.module_mqtt.sub;

public interface MqttLostConnectListener {
    void onConnectionLost();
}
