/*
 * Keeps one process-wide, ordered chain of interceptors that MqttSubscriptionPool runs on each
 * parsed message before dispatch.
 */
package sz.wl.module_mqtt.interceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import sz.wl.module_mqtt.msg.WlMqttMessage;

public class MqttInterceptorCenter {

    private static final MqttInterceptorCenter INSTANCE = new MqttInterceptorCenter();
    /**
     * Copy-on-write, so interceptors can be added or removed while proceed is looping; the loop
     * works on the list as it stood when it began.
     */
    private final List<MqttMessageInterceptor> interceptors = new CopyOnWriteArrayList<>();

    public static MqttInterceptorCenter getInstance() {
        return INSTANCE;
    }

    public void addInterceptor(MqttMessageInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public void removeInterceptor(MqttMessageInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    public void removeInterceptor() {
        interceptors.clear();
    }

    /**
     * Returns true when the chain is empty or every interceptor passes. With interceptors a and b,
     * if a returns false, b is never called and the message is dropped.
     */
    public boolean proceed(WlMqttMessage msg) {
        for (MqttMessageInterceptor interceptor : interceptors) {
            if (!interceptor.intercept(msg)) {
                return false;
            }
        }
        return true;
    }
}
