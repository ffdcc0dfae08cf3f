/*
 * Forwards publish requests to the connection layer after checking the connection state; when
 * disconnected, the message is logged as a warning and dropped, not queued.
 */
package sz.wl.module_mqtt.pub;

import androidx.annotation.NonNull;

import sz.wl.module_mqtt.conn.ConnectionManager;
import sz.wl.module_mqtt.util.Logger;

/**
 * 发布封装：负责将发布请求交给连接层。
 */
public final class Publisher {

    private final ConnectionManager conn;
    private final Logger log;

    public Publisher(@NonNull ConnectionManager conn, @NonNull Logger log) {
        this.conn = conn;
        this.log = log;
    }

    /**
     * 发布消息，若未连接记录警告日志。
     */
    public void publish(@NonNull String topic, @NonNull byte[] payload, int qos, boolean retained) {
        if (this.conn == null){
            return;
        }
        if (!conn.isConnected()) {
            log.w("Not connected. Drop or queue (extend here). topic=" + topic);
            return;
        }

        // qos and retained pass through unchanged; no validation is added here.
        conn.publish(topic, payload, qos, retained);
    }
}
