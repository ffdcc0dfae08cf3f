/*
 * Base for page callbacks; dispatch does nothing unless a subclass overrides it.
 */
package sz.wl.module_mqtt.msg;

public abstract class EventCallBacks {

    public void dispatch(WlMqttMessage msg) {
    }
}
