/*
 * Immutable record of one subscription: route key, topic filter, QoS, a compiled regex for that
 * filter and the handler. The Builder checks the required fields and compiles the regex from the
 * topic, so build is the path that fills match; the public constructor takes its values as given.
 * Equality and hashing use only the route key.
 */
package sz.wl.module_mqtt.sub;

import java.util.Objects;
import java.util.regex.Pattern;

import androidx.annotation.NonNull;

/**
 * 订阅对象：路由键（业务标识）、订阅主题、QoS、正则匹配、消息处理器。
 * 使用 Builder 便于外部构造。
 */
public final class Subscription {

    private final String routeKey;
    private final String topic;
    private final int qos;
    private final Pattern match;
    private final MqttMessageHandler handler;

    public Subscription(String routeKey, String topic, int qos, Pattern match, MqttMessageHandler handler) {
        this.routeKey = routeKey;
        this.topic = topic;
        this.qos = qos;
        this.match = match;
        this.handler = handler;
    }

    @NonNull
    public String getRouteKey() { return routeKey; }

    @NonNull
    public String getTopic() { return topic; }

    public int getQos() { return qos; }

    @NonNull
    public Pattern getMatch() { return match; }

    @NonNull
    public MqttMessageHandler getHandler() { return handler; }

    @Override
    public boolean equals(Object o) {
        // Two subscriptions with the same route key are equal even if topic, QoS or handler
        // differ.
        return o instanceof Subscription && Objects.equals(this.routeKey, ((Subscription)o).routeKey);
    }

    @Override
    public int hashCode() { return Objects.hash(routeKey); }

    /** 将 MQTT 通配符 “+” 与 “#” 转为正则：+ → [^/]+，# → .+ */
    public static Pattern mqttWildcardsToRegex(String topic) {
        StringBuilder sb = new StringBuilder("^");
        StringBuilder lit = new StringBuilder();
        for (char c : topic.toCharArray()) {
            if (c == '+' || c == '#') {
                // Literal runs are wrapped with Pattern.quote, so characters such as '.' or '$' in
                // the topic match only themselves.
                if (lit.length() > 0) { sb.append(Pattern.quote(lit.toString())); lit.setLength(0); }
                // Example: "a/+/c" becomes ^\Qa/\E[^/]+\Q/c\E$, matching a/x/c but not a/x/y/c;
                // "a/#" matches any depth but needs at least one character after "a/".
                sb.append(c == '+' ? "[^/]+" : ".+");
            } else {
                lit.append(c);
            }
        }
        if (lit.length() > 0) sb.append(Pattern.quote(lit.toString()));
        return Pattern.compile(sb.append("$").toString());
    }

    public static Builder builder() { return new Builder(); }

    /** Subscription Builder */
    public static final class Builder {
        private String routeKey;
        private String topic;
        /**
         * QoS is 1 when qos() is never called.
         */
        private int qos = 1;
        private MqttMessageHandler handler;

        public Builder routeKey(@NonNull String routeKey) { this.routeKey = routeKey; return this; }
        public Builder topic(@NonNull String topic) { this.topic = topic; return this; }
        public Builder qos(int qos) { this.qos = qos; return this; }
        public Builder handler(@NonNull MqttMessageHandler h) { this.handler = h; return this; }

        /**
         * 构建最终订阅对象，必须提供 routeKey/topic/handler。
         */
        public Subscription build() {
            if (routeKey == null || topic == null || handler == null)
                throw new IllegalStateException("routeKey/topic/handler required");
            Pattern p = Subscription.mqttWildcardsToRegex(topic);
            return new Subscription(routeKey, topic, qos, p, handler);
        }
    }
}
