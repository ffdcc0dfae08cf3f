// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.android.camera.sdk;

import android.os.Handler;
import android.os.Looper;

import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper;
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.thingclips.smart.sdk.api.IResultCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Entry to the camera part of the SDK. Without a Tuya cloud a camera knows only the DPs published to it here. */
public final class ThingIPCSdk {
    private static final Map<String, DpHelper> HELPERS = new HashMap<>();

    private ThingIPCSdk() {
    }

    public static synchronized IThingIPCDpHelper createIPCDpHelper(String devId) {
        DpHelper helper = HELPERS.get(devId);
        if (helper == null) {
            helper = new DpHelper();
            HELPERS.put(devId, helper);
        }
        return helper;
    }

    private static final class DpHelper implements IThingIPCDpHelper {
        private final Map<String, Object> dps = new HashMap<>();
        private final List<OnDeviceChangedListener> listeners = new ArrayList<>();

        @Override
        public synchronized boolean querySupportByDPCode(String dpCode) {
            return dps.containsKey(dpCode);
        }

        @Override
        public synchronized <T> T getCurrentValue(String dpCode, Class<T> type) {
            Object value = dps.get(dpCode);
            // A primitive class (Boolean::class.java from Kotlin) reads its boxed values.
            Class<?> boxed = type.isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0).getClass() : type;
            @SuppressWarnings("unchecked") T t = boxed.isInstance(value) ? (T) value : null;
            return t;
        }

        @Override
        public void publishDps(String dpCode, Object value, IResultCallback callback) {
            final List<OnDeviceChangedListener> targets;
            synchronized (this) {
                dps.put(dpCode, value);
                targets = new ArrayList<>(listeners);
            }
            String json;
            try {
                json = new JSONObject().put(dpCode, value).toString();
            } catch (Exception e) {
                json = "{}";
            }
            final String update = json;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) callback.onSuccess();
                for (OnDeviceChangedListener l : targets) l.onDeviceDpUpdate(update);
            });
        }

        @Override
        public synchronized void addDevListener(OnDeviceChangedListener listener) {
            listeners.add(listener);
        }
    }
}
