// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.android.camera.sdk;

import android.os.Handler;
import android.os.Looper;

import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper;
import com.thingclips.smart.android.camera.sdk.callback.IQueryDpsCallback;
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.thingclips.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry to the camera part of the SDK. Each camera (one per device id) is a small device: it holds the data points
 * published to it and acts on some of them as a camera does (a pan/tilt command moves it until a stop, an SD-card
 * format runs its progress and empties the card). It never streams.
 */
public final class ThingIPCSdk {
    private static final Map<String, Camera> CAMERAS = new HashMap<>();
    /** The steps of the format progress that a camera reports, and the time between two steps. */
    private static final int FORMAT_STEP = 25;
    private static final long FORMAT_STEP_MS = 500;

    private ThingIPCSdk() {
    }

    public static synchronized IThingIPCDpHelper createIPCDpHelper(String devId) {
        Camera camera = CAMERAS.get(devId);
        if (camera == null) {
            camera = new Camera();
            CAMERAS.put(devId, camera);
        }
        return new DpHelper(camera);
    }

    /** One camera: its data points and who listens to them. */
    private static final class Camera {
        final Map<String, Object> dps = new HashMap<>();
        final List<OnDeviceChangedListener> listeners = new ArrayList<>();
        final Handler main = new Handler(Looper.getMainLooper());

        /** Sets a data point and tells the listeners its code, on the main thread. */
        void report(String dpCode, Object value) {
            final List<OnDeviceChangedListener> targets;
            synchronized (this) {
                dps.put(dpCode, value);
                targets = new ArrayList<>(listeners);
            }
            main.post(() -> {
                for (OnDeviceChangedListener l : targets) l.onDeviceDpUpdate(dpCode);
            });
        }

        /** What the camera does with a command: it keeps the value, and a few commands start the camera's own work. */
        void command(String dpCode, Object value) {
            if ("ptz_stop".equals(dpCode) && Boolean.TRUE.equals(value)) {
                synchronized (this) {
                    dps.remove("ptz_control");
                }
            }
            report(dpCode, value);
            if ("sd_format".equals(dpCode) && Boolean.TRUE.equals(value)) {
                report("sd_status", 4);
                formatStep(0);
            }
        }

        private void formatStep(int progress) {
            main.postDelayed(() -> {
                if (progress >= 100) {
                    // The card is empty after a format: nothing used, all of it free.
                    String storage;
                    synchronized (this) {
                        Object held = dps.get("sd_storge");
                        storage = held instanceof String ? (String) held : null;
                    }
                    if (storage != null) {
                        String total = storage.split("\\|")[0];
                        synchronized (this) {
                            dps.put("sd_storge", total + "|0|" + total);
                        }
                    }
                    report("sd_status", 1);
                    report("sd_format_state", 100);
                } else {
                    report("sd_format_state", progress);
                    formatStep(progress + FORMAT_STEP);
                }
            }, FORMAT_STEP_MS);
        }
    }

    /** The app's handle on one camera; its listeners go when it is destroyed. */
    private static final class DpHelper implements IThingIPCDpHelper {
        private final Camera camera;
        private final List<OnDeviceChangedListener> own = new ArrayList<>();

        DpHelper(Camera camera) {
            this.camera = camera;
        }

        @Override
        public boolean querySupportByDPCode(String dpCode) {
            synchronized (camera) {
                return camera.dps.containsKey(dpCode);
            }
        }

        @Override
        public <T> T getCurrentValue(String dpCode, Class<T> type) {
            Object value;
            synchronized (camera) {
                value = camera.dps.get(dpCode);
            }
            // A primitive class (Boolean::class.java from Kotlin) reads its boxed values.
            Class<?> boxed = type.isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0).getClass() : type;
            @SuppressWarnings("unchecked") T t = boxed.isInstance(value) ? (T) value : null;
            return t;
        }

        @Override
        public void publishDps(String dpCode, Object value, IResultCallback callback) {
            camera.command(dpCode, value);
            if (callback != null) camera.main.post(callback::onSuccess);
        }

        @Override
        public void addDevListener(OnDeviceChangedListener listener) {
            synchronized (camera) {
                camera.listeners.add(listener);
                own.add(listener);
            }
        }

        @Override
        public <T> void queryDpValueFromRemote(String dpCode, IQueryDpsCallback<T> callback, Class<T> type) {
            boolean held = querySupportByDPCode(dpCode);
            T value = getCurrentValue(dpCode, type);
            camera.main.post(() -> {
                if (held && value != null) callback.onQueryDpsSuccess(dpCode, value);
                else callback.onQueryDpsFail(dpCode, "DP_NOT_FOUND", "the camera has no " + dpCode);
            });
        }

        @Override
        public void onDestroy() {
            synchronized (camera) {
                camera.listeners.removeAll(own);
                own.clear();
            }
        }
    }
}
