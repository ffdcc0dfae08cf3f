/*
 * Mutable record the pool keeps for each key: the broker subscription, the number of lifecycles
 * using it, and the binder that holds page callbacks.
 */
package sz.wl.module_mqtt.msg;

import sz.wl.module_mqtt.msg.common.CommonMqttApiBinder;
import sz.wl.module_mqtt.sub.Subscription;

public class SubscriptionHolder {
    /**
     * Null until the first subscribe for the key registers one.
     */
    public Subscription subscription;
    // 引用计数
    public int refCount;
    public ApiBinder binder;

    public SubscriptionHolder() {
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public int getRefCount() {
        return refCount;
    }

    public void setRefCount(int refCount) {
        this.refCount = refCount;
    }

    public ApiBinder getBinder() {
        return binder;
    }

    public void setBinder(CommonMqttApiBinder binder) {
        this.binder = binder;
    }
}
