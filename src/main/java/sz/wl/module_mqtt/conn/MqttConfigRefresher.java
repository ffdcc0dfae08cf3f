package sz.wl.module_mqtt.conn;

import sz.wl.module_mqtt.config.MqttConfig;

/**
 * <h2>MqttConfigRefresher</h2>
 *
 * <p>
 * MQTT 配置刷新器接口，用于定义当 MQTT 配置过期时，如何刷新配置。
 * 用户可以通过回调机制来请求新的配置，并在配置刷新成功后通知调用方。
 * </p>
 *
 */
public interface MqttConfigRefresher {

    /**
     * 当连接过期时调用的回调接口，用于通知刷新结果
     */
    interface RefreshCallback {
        /**
         * 当成功刷新配置时调用的回调方法
         *
         * @param newCfg 新的 MQTT 配置
         */
        void onSuccess(MqttConfig newCfg);

        /**
         * 当刷新配置失败时调用的回调方法
         *
         * @param t 失败的异常
         */
        void onFailure(Throwable t);
    }

    /**
     * 刷新 MQTT 配置，通常在连接过期时进行调用
     *
     * @param cb 回调接口，用于通知刷新结果
     */
    void refresh(RefreshCallback cb);
}
