/*
 * Thin facade that lets pages bind common callbacks to a routing key. Each call forwards to
 * MqttSubscriptionPool, which does the reference counting and lifecycle cleanup.
 */
package sz.wl.module_mqtt.msg;

import androidx.lifecycle.Lifecycle;

import sz.wl.module_mqtt.msg.common.CommonCallbacks;

public class PageCommonManager {

    public static final PageCommonManager instance = new PageCommonManager();

    public static synchronized PageCommonManager getInstance() {
        return instance;
    }

    public void bind(
            String routingKey,
            Lifecycle lifecycle,
            CommonCallbacks callbacks) {
        MqttSubscriptionPool.getInstance().bind(routingKey, lifecycle, callbacks);
    }

    public void unBind(String routingKey, Lifecycle lifecycle) {
        MqttSubscriptionPool.getInstance().unSubscribe(routingKey, lifecycle);
    }

    /**
     * Releases every key in the pool, including keys bound through PageLockManager.
     */
    public void unBindAll() {
        MqttSubscriptionPool.getInstance().unSubscribeAll();
    }

}
