/*
 * Fans a lock message out to listener hooks in the same order as the common callbacks. The
 * onDispatch hook sees every non-null message, and then exactly one of two hooks runs: the
 * cmd-specific hook from on, or the onOther fallback. Null messages are dropped before any hook
 * runs.
 */
package sz.wl.module_mqtt.msg.lock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sz.wl.module_mqtt.msg.EventCallBacks;
import sz.wl.module_mqtt.msg.MqttCmdCallback;
import sz.wl.module_mqtt.msg.WlMqttMessage;

public class LockCallbacks extends EventCallBacks {

    /**
     * Keyed by cmd. Registering a cmd again overwrites its callback, and a null callback makes put
     * throw NullPointerException.
     */
    private final Map<Integer, MqttCmdCallback> callbackMap = new ConcurrentHashMap<>();

    private MqttCmdCallback otherCallback = (message) -> {
    };

    private MqttCmdCallback dispatchCallback = (message) -> {
    };

    /**
     * 注册cmd 处理回调
     */
    public LockCallbacks on(int cmd, MqttCmdCallback callback) {
        callbackMap.put(cmd, callback);
        return this;
    }

    /**
     * 其他未关注的通知消息回调
     */
    public LockCallbacks onOther(MqttCmdCallback otherCallback) {
        this.otherCallback = otherCallback;
        return this;
    }

    /**
     * 每条消息分发时都会调用的回调
     */
    public LockCallbacks onDispatch(MqttCmdCallback dispatchCallback) {
        this.dispatchCallback = dispatchCallback;
        return this;
    }

    @Override
    public void dispatch(WlMqttMessage msg) {
        if (msg == null) {
            return;
        }

        // The lookup happens before dispatchCallback runs. A hook that dispatchCallback registers
        // for this cmd therefore only applies to later messages.
        MqttCmdCallback mqttCmdCallback = callbackMap.get(msg.getCmd());

        if (this.dispatchCallback != null) {
            this.dispatchCallback.onMessage(msg);
        }

        if (mqttCmdCallback != null) {
            mqttCmdCallback.onMessage(msg);
        } else {
            if (this.otherCallback != null) {
                this.otherCallback.onMessage(msg);
            }
        }
    }

}
