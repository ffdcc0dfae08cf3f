/*
 * Keeps a concurrent table from route key to Subscription and, for an incoming topic, lists the
 * route keys whose compiled filter matches it. add overwrites any entry with the same key; remove
 * returns the removed entry's topic filter, or null if the key was absent.
 */
package sz.wl.module_mqtt.sub;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.NonNull;

import sz.wl.module_mqtt.util.Logger;

/**
 * 基于订阅表的路由器：维护 routeKey→Subscription 映射，提供增删与通配匹配。
 */
public final class TopicRouter {

    private final Map<String, Subscription> byKey = new ConcurrentHashMap<>();
    private final Logger log;

    public TopicRouter(@NonNull Logger log) {
        this.log = log;
    }

    public void add(@NonNull Subscription sub) {
        byKey.put(sub.getRouteKey(), sub);
    }

    /**
     * 删除订阅，返回对应的真实 Topic。
     */
    public String remove(@NonNull String routeKey) {
        Subscription s = byKey.remove(routeKey);
        return s == null ? null : s.getTopic();
    }

    /**
     * 匹配当前 Topic，返回所有命中 routeKey。
     */
    @NonNull
    public List<String> match(@NonNull String topic) {
        List<String> out = new ArrayList<>();
        // Every subscription is tested, so cost grows with the table size; iteration order is
        // unspecified and the loop tolerates concurrent add or remove.
        for (Subscription s : byKey.values()) {
            if (s.getMatch().matcher(topic).matches()) {
                out.add(s.getRouteKey());
            }
        }
        return out;
    }

    /**
     * 按 routeKey 查找订阅。
     */
    @NonNull
    public Optional<Subscription> get(@NonNull String routeKey) {
        return Optional.ofNullable(byKey.get(routeKey));
    }
}
