// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.event;

import com.galsania.avlib.bean.EventMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the event listeners and hands each event to all of them. */
public class BaseEventCallback {
    public interface OnEventListener {
        void onEventMessage(EventMessage message);
    }

    // Listeners remove themselves while an event is handed out, so the list is copied on write.
    protected final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public void addCallbackListener(OnEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnEventListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public void removeAllListener() {
        listeners.clear();
    }

    public void sendEventMessage(EventMessage message) {
        for (OnEventListener listener : listeners) {
            listener.onEventMessage(message);
        }
    }
}
