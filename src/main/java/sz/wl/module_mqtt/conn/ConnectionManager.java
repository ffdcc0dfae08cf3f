package sz.wl.module_mqtt.conn;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * <h2>ConnectionManager</h2>
 *
 * <p>
 * MQTT 连接管理器接口，定义 MQTT 客户端的连接、断开、发布、订阅等操作。
 * 该接口支持连接生命周期回调和消息回调机制。在实现类中，应该处理连接管理、消息发布、订阅等功能。
 * </p>
 *
 * <p>
 * 主要功能：
 * <ul>
 *     <li>连接到 MQTT 服务</li>
 *     <li>断开连接</li>
 *     <li>订阅 MQTT 主题</li>
 *     <li>取消订阅主题</li>
 *     <li>发布消息到指定主题</li>
 *     <li>查询连接状态</li>
 * </ul>
 */
public interface ConnectionManager {
    /**
     * 接收到消息时触发的回调接口
     */
    interface MessageCallback {
        /**
         * 当接收到消息时的回调方法
         *
         * @param topic   消息的主题
         * @param message 接收到的消息内容
         */
        void onMessage(String topic, MqttMessage message);
    }

    /**
     * 连接状态改变时触发的回调接口
     */
    interface StateCallback {
        /**
         * 当连接成功时的回调方法
         *
         * @param reconnect 是否是重连
         */
        void onConnected(boolean reconnect);

        /**
         * 当连接丢失时的回调方法
         *
         * @param cause 引发连接丢失的原因
         */
        void onConnectionLost(Throwable cause);
    }

    /**
     * 重连
     */
    void fastConnect();
    /**
     * 连接到 MQTT 服务器
     */
    void connect();

    /**
     * 断开与 MQTT 服务器的连接
     */
    void disconnect();

    /**
     * 判断当前是否已连接到 MQTT 服务
     *
     * @return 是否已连接
     */
    boolean isConnected();

    /**
     * 订阅一个 MQTT 主题
     *
     * @param topic 要订阅的主题
     * @param qos   消息的服务质量等级（0、1 或 2）
     */
    void subscribe(String topic, int qos);

    /**
     * 取消订阅一个 MQTT 主题
     *
     * @param topic 要取消订阅的主题
     */
    void unsubscribe(String topic);

    /**
     * 发布消息到指定的 MQTT 主题
     *
     * @param topic   消息的主题
     * @param payload 消息的内容
     * @param qos     消息的服务质量等级（0、1 或 2）
     * @param retained 是否保留消息
     */
    void publish(String topic, byte[] payload, int qos, boolean retained);
}
