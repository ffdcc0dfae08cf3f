package sz.wl.module_mqtt.config;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * <h2>SslConfig</h2>
 *
 * <p>
 * 用于配置 MQTT 客户端的 SSL/TLS 安全连接。
 * </p>
 *
 * <p>
 * 该类提供了对 SSL 连接的支持，允许客户端使用自定义的 SSLSocketFactory 来进行安全的 MQTT 通信。
 * </p>
 */
public final class SslConfig {
    /** 用于创建 SSL 安全连接的套接字工厂 */
    private final SSLSocketFactory socketFactory;

    /**
     * 构造方法
     *
     * @param socketFactory 自定义的 SSLSocketFactory，用于创建 SSL 安全连接
     */
    public SslConfig(SSLSocketFactory socketFactory) {
        // The factory is stored as given, and null is not rejected here.
        this.socketFactory = socketFactory;
    }

    /**
     * 获取 SSL 连接所使用的套接字工厂
     *
     * @return SSLSocketFactory 用于建立安全连接的套接字工厂
     */
    public SocketFactory socketFactory() {
        // Returned as a plain SocketFactory, the type that MqttConnectOptions.setSocketFactory
        // takes.
        return socketFactory;
    }
}
