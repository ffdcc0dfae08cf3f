package sz.wl.module_mqtt.config;

import android.os.SystemClock;

import sz.wl.module_mqtt.util.Logger;

/**
 * <h2>MqttConfig</h2>
 *
 * <p>
 * MQTT 客户端配置类，采用 Builder 模式构建，封装了所有与 MQTT 客户端连接相关的配置项，
 * 包括服务器地址、协议版本、清会话标志、心跳间隔、连接超时、重连机制、SSL 证书等。
 * </p>
 *
 * <p>
 * 应用示例：
 * <pre>{@code
 * MqttConfig config = new MqttConfig.Builder()
 *     .serverUri("tcp://mqtt.example:1883")
 *     .clientId("device_001")
 *     .mqttVersion(4)
 *     .cleanSession(true)
 *     .keepAliveSec(60)
 *     .connectTimeoutSec(10)
 *     .autoReconnect(true)
 *     .maxReconnectDelayMs(30000)
 *     .credentials(CredentialsProvider.none())
 *     .logger(Logger.android("MQTT"))
 *     .build();
 * }</pre>
 */
public class MqttConfig {

    public enum Env { PROD, TEST }

    /** 服务器地址，格式如 tcp://host:port 或 ssl://host:port */
    private final String serverUri;

    /** 客户端标识符，服务器通过该 ID 区分客户端 */
    private final String clientId;

    /** MQTT 协议版本，3 表示 3.1，4 表示 3.1.1 */
    private final int mqttVersion;

    /** 是否是新会话，断开连接后是否清除会话 */
    private final boolean cleanSession;

    /** 心跳间隔，单位：秒，用于保持客户端与服务器连接的活跃状态 */
    private final int keepAliveSec;

    /** 连接超时时间，单位：秒，连接服务器的最大等待时间 */
    private final int connectTimeoutSec;

    /** 是否开启自动重连机制 */
    private final boolean autoReconnect;

    /** 最大重连等待时间（毫秒），用于限制重连的延迟上限 */
    private final int maxReconnectDelayMs;

    /** 提供认证信息的提供器，可包含用户名和密码 */
    private final CredentialsProvider credentialsProvider;

    /** SSL 配置，TLS/SSL 连接所需的 SSLSocketFactory */
    private final SslConfig ssl;

    /** 日志工具类 */
    private final Logger logger;

    /** 相对时钟（elapsedRealtime）的过期时刻；不大于 0 表示永不过期 */
    private final long expireAtElapsed;

    public long remainMillis() {
        // A value of 0 or less means no expiry, reported as Long.MAX_VALUE.
        if (expireAtElapsed <= 0) return Long.MAX_VALUE;
        // Turns negative once the expiry has passed. It is based on elapsedRealtime, so wall-clock
        // changes do not move it.
        return expireAtElapsed - SystemClock.elapsedRealtime();
    }

    /**
     * 私有构造方法，使用 Builder 来构建实例
     *
     * @param b Builder 实例
     */
    private MqttConfig(Builder b) {
        this.serverUri = b.serverUri;
        this.clientId = b.clientId;
        this.mqttVersion = b.mqttVersion;
        this.cleanSession = b.cleanSession;
        this.keepAliveSec = b.keepAliveSec;
        this.connectTimeoutSec = b.connectTimeoutSec;
        this.autoReconnect = b.autoReconnect;
        this.credentialsProvider = b.credentialsProvider;
        this.ssl = b.ssl;
        this.maxReconnectDelayMs = b.maxReconnectDelayMs;
        this.logger = b.logger;
        this.expireAtElapsed = b.expireAtElapsed;
    }

    /**
     * 配置是否过期（这里默认永不过期）
     *
     * @return 是否过期
     */
    public boolean isExpired() {
        // Returns false whatever expireAtElapsed holds, so the connection manager always takes the
        // reconnect path rather than a refresh.
        return false;
    }

    // Getter methods for MqttConfig properties

    /**
     * 获取服务器地址
     *
     * @return MQTT 服务器 URI
     */
    public String getServerUri() {
        return serverUri;
    }

    /**
     * 获取客户端 ID
     *
     * @return 客户端标识符
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * 获取 MQTT 协议版本
     *
     * @return MQTT 协议版本
     */
    public int getMqttVersion() {
        return mqttVersion;
    }

    /**
     * 是否为新会话
     *
     * @return 是否为新会话
     */
    public boolean isCleanSession() {
        return cleanSession;
    }

    /**
     * 获取心跳间隔
     *
     * @return 心跳间隔，单位：秒
     */
    public int getKeepAliveSec() {
        return keepAliveSec;
    }

    /**
     * 获取连接超时时间
     *
     * @return 连接超时时间，单位：秒
     */
    public int getConnectTimeoutSec() {
        return connectTimeoutSec;
    }

    /**
     * 是否启用自动重连
     *
     * @return 是否启用自动重连
     */
    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    /**
     * 获取最大重连延迟时间
     *
     * @return 最大重连延迟时间，单位：毫秒
     */
    public int getMaxReconnectDelayMs() {
        return maxReconnectDelayMs;
    }

    /**
     * 获取用户名密码提供器
     *
     * @return 用户名密码提供器
     */
    public CredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    /**
     * 获取 SSL 配置
     *
     * @return SSL 配置
     */
    public SslConfig getSsl() {
        return ssl;
    }

    /**
     * 获取日志工具
     *
     * @return 日志工具
     */
    public Logger getLogger() {
        return logger;
    }

    /**
     * MqttConfig 的构建器类，采用链式调用方式构建 MqttConfig 实例。
     */
    public static class Builder {

        private String serverUri;
        private String clientId;

        /**
         * 4 selects MQTT 3.1.1 and 3 selects 3.1, as the field comment states.
         */
        private int mqttVersion = 4;
        private boolean cleanSession = true;
        private int keepAliveSec = 60;
        private int connectTimeoutSec = 10;
        private boolean autoReconnect = true;
        private int maxReconnectDelayMs = 30_000;
        private CredentialsProvider credentialsProvider = CredentialsProvider.none();
        /**
         * When null, no socket factory is set on the connect options.
         */
        private SslConfig ssl = null;
        private Logger logger = Logger.android("MqttSDK");

        /** 绝对过期时刻（elapsedRealtime）；-1 表示永不过期 */
        private long expireAtElapsed = -1;

        public Builder expireSeconds(long sec) {
            // The deadline is fixed when this is called, not at build(). For example, sec=300 at
            // elapsedRealtime 10_000 gives 310_000. A value of 0 or less keeps the previous value,
            // which is -1 by default.
            if (sec > 0) expireAtElapsed = SystemClock.elapsedRealtime() + sec * 1000L;
            return this;
        }

        public Builder serverUri(String v) { this.serverUri = v; return this; }
        public Builder clientId(String v) { this.clientId = v; return this; }
        public Builder mqttVersion(int v) { this.mqttVersion = v; return this; }
        public Builder cleanSession(boolean v) { this.cleanSession = v; return this; }
        public Builder keepAliveSec(int v) { this.keepAliveSec = v; return this; }
        public Builder connectTimeoutSec(int v) { this.connectTimeoutSec = v; return this; }
        public Builder autoReconnect(boolean v) { this.autoReconnect = v; return this; }
        public Builder credentials(CredentialsProvider v) { this.credentialsProvider = v; return this; }
        public Builder ssl(SslConfig v) { this.ssl = v; return this; }
        public Builder maxReconnectDelayMs(int v) { this.maxReconnectDelayMs = v; return this; }
        public Builder logger(Logger v) { this.logger = v; return this; }

        // 校验必填项
        public MqttConfig build() {
            // Only these two have no default; every other field already holds one.
            if (serverUri == null) throw new IllegalStateException("serverUri required");
            if (clientId == null) throw new IllegalStateException("clientId required");
            return new MqttConfig(this);
        }
    }
}
