/*
 * Holds one handler per route key and calls the handlers for a given list of keys, such as the
 * list TopicRouter.match returns. Each handler call sits in its own try block, so a failing
 * handler is logged and the remaining ones still run.
 */
package sz.wl.module_mqtt.sub;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import androidx.annotation.NonNull;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import sz.wl.module_mqtt.util.Logger;

/**
 * 消息分发：根据路由键找到具体处理器，统一异常捕获避免影响其它处理。
 */
public final class MessageDispatcher {

    private final Map<String, MqttMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Logger log;

    public MessageDispatcher(@NonNull Logger log) {
        this.log = log;
    }

    /**
     * 注册处理器。
     */
    public void register(@NonNull Subscription sub) {
        // A second subscription with the same route key replaces the earlier handler.
        handlers.put(sub.getRouteKey(), sub.getHandler());
    }

    /**
     * 反注册处理器。
     */
    public void unRegister(@NonNull String routeKey) {
        handlers.remove(routeKey);
    }

    /**
     * 依次调用匹配路由键的处理器，单个处理器异常不影响后续。
     */
    public void dispatch(@NonNull List<String> routeKeys, @NonNull String topic, @NonNull MqttMessage msg) {
        for (String routeKey : routeKeys) {
            MqttMessageHandler h = handlers.get(routeKey);
            // Keys with no registered handler are skipped silently.
            if (h == null) continue;
            try {
                h.onMessage(topic, msg);
            } catch (Throwable e) {
                log.e("Handler error for " + routeKey, e);
            }
        }
    }
}
