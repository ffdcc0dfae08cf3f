/*
 * Holds the page callbacks bound to one routing key and sends each message to all of them.
 * Callbacks are kept in two places: a flat set that dispatch walks, and an index by Lifecycle so
 * removeCallbacks can drop everything one page added in one step. Each addCallbacks needs a later
 * removeCallbacks for the same Lifecycle, or its callbacks stay in the flat set.
 */
package sz.wl.module_mqtt.msg;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ApiBinder {

    private final String routingKey;

    /**
     * A set view over a ConcurrentHashMap: a callback object added twice is held once, and
     * dispatch can iterate while callbacks are added or removed.
     */
    private final Set<EventCallBacks> callbacksSet =
            Collections.newSetFromMap(new ConcurrentHashMap<>());

    private Map<Lifecycle, Set<EventCallBacks>> lifecycleCallbacks = new HashMap<>();


    public ApiBinder(String routingKey) {
        this.routingKey = routingKey;
    }

    public void addCallbacks(Lifecycle lifecycle, EventCallBacks callback) {
        Log.i("module_mqtt", routingKey + "----->添加监听前 = " + callbacksSet.size() + "---->" + lifecycle.toString());
        callbacksSet.add(callback);
        // The per-lifecycle index is filled on every API level.
        Set<EventCallBacks> set = lifecycleCallbacks.get(lifecycle);
        if (set == null) {
            set = Collections.newSetFromMap(new ConcurrentHashMap<>());
            lifecycleCallbacks.put(lifecycle, set);
        }
        set.add(callback);
        Log.i("module_mqtt", routingKey + "----->添加监听后 = " + callbacksSet.size() + "---->" + lifecycle.toString());
    }

    /**
     * The index entry is removed, not read, so a second call for the same lifecycle finds nothing
     * and returns at once.
     */
    public void removeCallbacks(Lifecycle lifecycle) {
        Set<EventCallBacks> list = lifecycleCallbacks.remove(lifecycle);
        if (list == null) return;
        Log.i("module_mqtt", "解绑前 = " + callbacksSet.size() + "---->" + lifecycle.toString());
        for (EventCallBacks callback : list) {
            callbacksSet.remove(callback);
        }
        Log.i("module_mqtt", "解绑后 = " + callbacksSet.size() + "---->" + lifecycle.toString());
    }

    public void dispatch(WlMqttMessage msg) {
        for (EventCallBacks callback : callbacksSet) {
            callback.dispatch(msg);
        }
    }

    public boolean isEmpty() {
        return callbacksSet.isEmpty();
    }
}
