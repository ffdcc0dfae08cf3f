/*
 * Shares one broker subscription per routing key among all the pages that bind it, counting
 * references in a SubscriptionHolder per key. bind records the key under the page's Lifecycle,
 * adds the page's callbacks to the key's binder, and subscribes once the lifecycle is created. On
 * ON_DESTROY, the observer it installs drops that page's callbacks and releases each of its keys.
 * Incoming messages are parsed, run through the interceptor chain, and then passed to
 * MqttDispatchCenter.
 */
package sz.wl.module_mqtt.msg;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sz.wl.module_mqtt.MqttSdk;
import sz.wl.module_mqtt.interceptor.MqttInterceptorCenter;
import sz.wl.module_mqtt.msg.common.CommonMqttApiBinder;
import sz.wl.module_mqtt.sub.Subscription;

public class MqttSubscriptionPool {

    private static final MqttSubscriptionPool INSTANCE = new MqttSubscriptionPool();

    private final Map<String, SubscriptionHolder> subscriptions = new HashMap<>();

    /**
     * Keys each lifecycle has bound. An entry also means bind has already installed its observer
     * on that lifecycle, so a page binding three keys gets one observer for all of them.
     */
    private final Map<Lifecycle, Set<String>> lifecycleKeys = new HashMap<>();


    public static MqttSubscriptionPool getInstance() {
        return INSTANCE;
    }

    private MqttSubscriptionPool() {
    }


    public void bind(
            String routingKey,
            Lifecycle lifecycle,
            EventCallBacks callbacks
    ) {

        Set<String> set = lifecycleKeys.get(lifecycle);

        SubscriptionHolder holder = ensureHolder(routingKey);

        holder.binder.addCallbacks(lifecycle, callbacks);

        if (set == null) {

            set = new HashSet<>();

            lifecycleKeys.put(lifecycle, set);

            // The key is added to the set only after this call. androidx's LifecycleRegistry
            // replays ON_CREATE at once to an observer added to an already created lifecycle, and
            // at that moment the set is still empty, so the key is not subscribed twice.
            lifecycle.addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                public void onCreate(LifecycleOwner owner) {
                    Log.i("module_mqtt", "注册 = onCreate " + routingKey);
                    Set<String> s = lifecycleKeys.get(owner.getLifecycle());
                    Objects.requireNonNull(s);
                    for (String key : s) {
                        subscribe(key);
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onStart(LifecycleOwner owner) {

                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onStop(LifecycleOwner owner) {

                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy(LifecycleOwner owner) {
                    Log.i("module_mqtt", "解绑 = onDestroy" + routingKey);
                    // The entry is removed, not read, so a second ON_DESTROY or a later
                    // unSubscribe for this lifecycle finds nothing and releases no further
                    // references.
                    Set<String> s = lifecycleKeys.remove(owner.getLifecycle());
                    if (s != null) {
                        for (String key : s) {
                            SubscriptionHolder holder1 = subscriptions.get(key);
                            if (holder1 != null) {
                                holder1.binder.removeCallbacks(owner.getLifecycle());
                            }
                            unsubscribe(key);
                        }
                    }
                }
            });
        }

        // 只有“第一次”才订阅
        boolean added = set.add(routingKey);

        // A lifecycle that is still INITIALIZED leaves its keys for onCreate to subscribe. Binding
        // the same key twice on one lifecycle adds callbacks but no reference.
        if (added && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            Log.i("module_mqtt", "注册 = onCreate " + routingKey);
            subscribe(routingKey);
        }

    }

    // --- 订阅 ---

    private SubscriptionHolder ensureHolder(String routingKey) {
        SubscriptionHolder holder = subscriptions.get(routingKey);
        if (holder == null) {
            holder = new SubscriptionHolder();
            holder.refCount = 0;
            holder.binder = new CommonMqttApiBinder(routingKey);
            subscriptions.put(routingKey, holder);
        }
        return holder;

    }

    /**
     * Only the first call for a key talks to the broker; later calls just count. Example: pages A
     * and B bind "k". A's call sets refCount to 1 and registers topic "to_app/k" at QoS 1; B's
     * call raises it to 2.
     */
    private synchronized void subscribe(String routingKey) {
        SubscriptionHolder holder = subscriptions.get(routingKey);
        if (holder == null) return;

        if (holder.refCount > 0) {
            holder.refCount = holder.refCount + 1;
            Log.i("module_mqtt", "subscribe -> refCount = " + holder.refCount + " routingKey = " + routingKey);
            return;
        }

        Subscription subscription = Subscription.builder()
                .routeKey(routingKey)
                .topic("to_app/" + routingKey)
                .qos(1)
                .handler((topic, mqttMessage) -> {

                    WlMqttMessage wlMsg = MqttMessageParser.parse(routingKey, topic, mqttMessage);
                    if (wlMsg == null) return;

                    if (!MqttInterceptorCenter.getInstance().proceed(wlMsg)) {
                        Log.i("module_mqtt", "拦截器拦截 = " + routingKey);
                        return;
                    }

                    // 分发
                    MqttDispatchCenter.getInstance().dispatch(wlMsg);
                })
                .build();

        MqttSdk.getInstance().register(subscription);
        holder.subscription = subscription;
        holder.refCount = 1;
        Log.i("module_mqtt", "subscribe -> refCount = " + holder.refCount + " routingKey = " + routingKey + "---->" + subscriptions.size());
    }

    public SubscriptionHolder getSubscriptionHolder(String routingKey) {
        return subscriptions.get(routingKey);

    }

    // --- 取消订阅 ---

    private synchronized void unsubscribe(String routingKey) {
        // Drops one reference. At zero or below, it unregisters by the subscription's route key
        // (a key bound by a page already closed was never subscribed and has none) and forgets
        // the holder along with its callbacks.
        SubscriptionHolder holder = subscriptions.get(routingKey);
        if (holder == null) {
            Log.i("module_mqtt", "holder = null " + routingKey);
            return;
        }

        // Continuing the example: when A is destroyed the count drops to 1 and nothing else
        // happens. When B is destroyed it reaches 0, the subscription is unregistered and the
        // holder removed, so a later bind of "k" starts with a fresh holder and binder.
        holder.refCount--;
        Log.i("module_mqtt", "unsubscribe -> refCount = " + holder.refCount + " routingKey = " + routingKey);

        if (holder.refCount <= 0) {
            if (holder.subscription != null) MqttSdk.getInstance().unregister(holder.subscription.getRouteKey());
            subscriptions.remove(routingKey);
        }
    }

    /**
     * Releases a reference only if this lifecycle had bound the key, so repeated calls do not
     * over-release. The lifecycle's callbacks for the key stop with it.
     */
    public void unSubscribe(String routingKey, Lifecycle lifecycle) {
        Set<String> set = lifecycleKeys.get(lifecycle);
        if (set == null) return;
        if (set.remove(routingKey)) {
            SubscriptionHolder holder = subscriptions.get(routingKey);
            if (holder != null) holder.binder.removeCallbacks(lifecycle);
            unsubscribe(routingKey);
        }
    }

    public void unSubscribeAll(String routingKey) {

        // Forcing refCount to 0 makes the single decrement in unsubscribe land at -1, which still
        // passes the <= 0 test. The key is therefore released however many pages hold it, and it
        // is also removed from every lifecycle set so later destroys skip it.
        SubscriptionHolder holder = subscriptions.get(routingKey);
        if (holder != null) {
            holder.refCount = 0;
        }
        for (Set<String> set : lifecycleKeys.values()) {
            set.remove(routingKey);
        }
        unsubscribe(routingKey);
    }

    public void unSubscribeAll() {
        // With the map cleared, the observers already installed find no set on ON_DESTROY and do
        // nothing; they remain attached to their lifecycles.
        lifecycleKeys.clear();

        List<String> keys = new ArrayList<>(subscriptions.keySet());
        for (String key : keys) {
            SubscriptionHolder holder = subscriptions.get(key);
            if (holder != null) {
                holder.refCount = 0;
            }
            unsubscribe(key);
        }
    }
}
