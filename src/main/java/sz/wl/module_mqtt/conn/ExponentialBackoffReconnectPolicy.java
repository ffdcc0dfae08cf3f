package sz.wl.module_mqtt.conn;

import java.util.concurrent.ThreadLocalRandom;

/**
 * <h2> ExponentialBackoffReconnectPolicy</h2>
 *
 * <p>指数退避重试策略实现类。</p>
 *
 * <p>重试时间会随着重试次数的增加呈指数增长，且每次增长后会加上一定的抖动时间，
 * 避免多客户端同时重试导致唤醒占用系统资源。</p>
 *
 * <p>线程安全：该类不支持多线程同时操作。</p>
 *
 */
public final class ExponentialBackoffReconnectPolicy implements ReconnectPolicy {

    /**
     * 初始重试间隔（单位：毫秒）
     */
    private final long initialDelayMs;

    /**
     * 最大重试间隔（单位：毫秒）
     * 重试间隔最大不超过此值。
     */
    private final long maxDelayMs;

    /**
     * 指数增长因子
     * 每次重试时，重试间隔按此因子增长。
     */
    private final double factor;

    /**
     * 抖动系数（0 ~ 1 之间）
     * 控制每次重试间隔的随机波动大小。
     */
    private final double jitter;

    /**
     * 当前的重试间隔
     * 通过 {@link #nextDelayMs()} 方法动态计算。
     */
    private long currentDelay;

    /**
     * 构造指数退避重连策略
     *
     * @param initialDelayMs 初始重试间隔，单位：毫秒
     * @param maxDelayMs 最大重试间隔，单位：毫秒
     * @param factor 指数增长因子，每次重试增加的倍数
     * @param jitter 抖动系数，取值范围 [0, 1]，用于控制重试间隔的随机波动
     */
    public ExponentialBackoffReconnectPolicy(long initialDelayMs, long maxDelayMs, double factor, double jitter) {
        this.initialDelayMs = initialDelayMs;
        this.maxDelayMs = maxDelayMs;
        this.factor = factor;
        // Clamped, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        this.jitter = Math.max(0.0, Math.min(1.0, jitter)); // 保证抖动系数在 [0, 1] 范围内
        this.currentDelay = initialDelayMs;
    }

    /**
     * 计算下次重试的间隔时间（毫秒）
     *
     * <p>计算公式：</p>
     * <ol>
     * <li>计算当前重试时间（初始时间乘以指数增长因子）。</li>
     * <li>根据抖动系数计算最小和最大抖动范围。</li>
     * <li>在抖动范围内随机选取一个值作为下次重试时间。</li>
     * </ol>
     *
     * @return 下次重试的延迟时间（毫秒）
     */
    @Override
    public long nextDelayMs() {
        double base = currentDelay;
        long min = (long)(base * (1 - jitter));
        long max = (long)(base * (1 + jitter));
        // With base 2000 and jitter 0.2, min is 1600 and max is 2400, and the value falls in
        // 1600..2400 inclusive. The outer max() calls keep the result at 1 or more and the bound
        // above the origin.
        long value = ThreadLocalRandom.current().nextLong(Math.max(1, min), Math.max(min + 1, max + 1));

        // 指数增长并且确保不超过最大延迟
        currentDelay = Math.min(maxDelayMs, Math.max(initialDelayMs, (long)(currentDelay * factor)));
        // The returned value came from the old base. The next base is old×factor, floored at the
        // initial delay and capped at the maximum: 2000, 4000, … 32000, 60000.
        return value;
    }

    /**
     * 重置重连策略
     * <p>将当前重试时间重置为初始时间。</p>
     */
    @Override
    public void reset() {
        // The next nextDelayMs() draws again around the initial delay.
        currentDelay = initialDelayMs;
    }
}
