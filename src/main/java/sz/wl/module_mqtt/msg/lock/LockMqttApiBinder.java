/*
 * Forwards its sign string to the ApiBinder constructor and adds no behavior of its own.
 */
package sz.wl.module_mqtt.msg.lock;

import sz.wl.module_mqtt.msg.ApiBinder;

public class LockMqttApiBinder extends ApiBinder {
    public LockMqttApiBinder(String sign) {
        super(sign);
    }
}
