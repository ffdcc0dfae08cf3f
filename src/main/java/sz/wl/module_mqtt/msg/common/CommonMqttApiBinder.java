/*
 * Passes its sign string straight to the ApiBinder constructor and adds nothing else.
 */
package sz.wl.module_mqtt.msg.common;

import sz.wl.module_mqtt.msg.ApiBinder;

public class CommonMqttApiBinder extends ApiBinder {
    public CommonMqttApiBinder(String sign) {
        super(sign);
    }
}
