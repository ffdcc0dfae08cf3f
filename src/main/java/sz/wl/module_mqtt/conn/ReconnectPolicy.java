package sz.wl.module_mqtt.conn;

/**
 * <h2>ReconnectPolicy</h2>
 *
 * <p>
 * 重连策略接口，定义 MQTT 客户端重连时的延迟时间策略。
 * 该接口允许自定义重连时间计算逻辑，并提供重置和停止重连时的行为。
 * </p>
 *
 * <p>
 *
 * 示例：
 * <pre>{@code
 * ReconnectPolicy policy = new ExponentialBackoffReconnectPolicy(2000, 60000, 2.0, 0.2);
 * long delay = policy.nextDelayMs();  // 获取下次重连的延迟时间
 * }</pre>
 *
 */
public interface ReconnectPolicy {

    /**
     * 获取下次重连的延迟时间
     *
     * @return 下次重连的延迟时间（毫秒）
     */
    long nextDelayMs();

    /**
     * 重置重连策略，将延迟时间恢复到初始值
     */
    void reset();

    /**
     * 默认的停止逻辑，停止时自动重置重连策略。
     * 实现类可以覆盖此方法。
     */
    default void stop() {
        // A stopped policy starts again from the initial delay.
        reset();
    }
}
