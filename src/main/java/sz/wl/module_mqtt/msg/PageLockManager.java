/*
 * Facade like PageCommonManager but typed for LockCallbacks. It forwards to the same pool, so a
 * key bound through both shares one subscription and one CommonMqttApiBinder.
 */
package sz.wl.module_mqtt.msg;

import androidx.lifecycle.Lifecycle;

import sz.wl.module_mqtt.msg.lock.LockCallbacks;

public class PageLockManager {

    public static final PageLockManager instance = new PageLockManager();

    public static synchronized PageLockManager getInstance() {
        return instance;
    }

    public void bind(
            String routingKey,
            Lifecycle lifecycle,
            LockCallbacks callbacks) {
        MqttSubscriptionPool.getInstance().bind(routingKey, lifecycle, callbacks);
    }

    public void unBind(String routingKey, Lifecycle lifecycle) {
        MqttSubscriptionPool.getInstance().unSubscribe(routingKey, lifecycle);
    }

}
