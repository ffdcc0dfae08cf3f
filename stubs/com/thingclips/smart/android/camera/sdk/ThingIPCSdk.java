// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_device calls; there is no Tuya cloud behind it.
package com.thingclips.smart.android.camera.sdk;

import android.os.Handler;
import android.os.Looper;

import android.content.Context;

import com.thingclips.smart.android.camera.sdk.api.IThingIPCCore;
import com.thingclips.smart.android.camera.sdk.api.IThingIPCDpHelper;
import com.thingclips.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.thingclips.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.thingclips.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.thingclips.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.thingclips.smart.android.camera.sdk.callback.IQueryDpsCallback;
import com.thingclips.smart.android.camera.sdk.callback.OnDeviceChangedListener;
import com.thingclips.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Entry to the camera part of the SDK. Each camera (one per device id) is a small device with an SD card in it: it
 * holds its card's state and the data points published to it and acts on some of them as a camera does (a pan/tilt command moves it until a stop, an SD-card
 * format runs its progress and empties the card, the recording switch records onto the card). It never streams.
 */
public final class ThingIPCSdk {
    private static final Map<String, Camera> CAMERAS = new HashMap<>();
    /** The steps of the format progress that a camera reports, and the time between two steps. */
    private static final int FORMAT_STEP = 25;
    private static final long FORMAT_STEP_MS = 500;

    private ThingIPCSdk() {
    }

    public static synchronized IThingIPCDpHelper createIPCDpHelper(String devId) {
        return new DpHelper(camera(devId));
    }

    /** The camera core: a P2P session object per camera. */
    public static IThingIPCCore getCameraInstance() {
        return CORE;
    }

    private static synchronized Camera camera(String devId) {
        Camera camera = CAMERAS.get(devId);
        if (camera == null) {
            camera = new Camera();
            CAMERAS.put(devId, camera);
        }
        return camera;
    }

    private static final IThingIPCCore CORE = new IThingIPCCore() {
        @Override
        public IThingSmartCameraP2P createCameraP2P(String devId) {
            return new P2pSession(camera(devId));
        }

        @Override
        public int getP2PType(String devId) {
            // The P2P generation the cameras here speak.
            return 4;
        }
    };

    /** One camera: its data points and who listens to them, and the state of its P2P session. */
    private static final class Camera {
        final Map<String, Object> dps = new HashMap<>();
        boolean connected, previewing, talking, recording, playingBack;
        int clarity = 4, mute = 1, talkBytes;
        final List<OnDeviceChangedListener> listeners = new ArrayList<>();
        final Handler main = new Handler(Looper.getMainLooper());
        /** The pieces on the card, {start, end} in seconds since the epoch, and the start of the one being recorded. */
        final List<int[]> pieces = new ArrayList<>();
        int recordingSince = -1;

        /** A camera comes with its SD card in: it tells the card's state (1, usable) and its capacity, in KB as
         * "total|used|free" (32 GB, nothing on it yet). */
        Camera() {
            dps.put("sd_status", 1);
            dps.put("sd_storge", "33554432|0|33554432");
        }

        /** The camera records onto its card while its recording switch ("record_switch") is on and a card is in it. */
        synchronized void record(boolean on) {
            int now = (int) (System.currentTimeMillis() / 1000);
            if (on && recordingSince < 0 && Integer.valueOf(1).equals(dps.get("sd_status"))) {
                recordingSince = now;
            } else if (!on && recordingSince >= 0) {
                pieces.add(new int[]{recordingSince, now});
                recordingSince = -1;
            }
        }

        /** What the card holds now: the pieces recorded, the one being recorded up to this second. */
        synchronized List<int[]> recorded() {
            List<int[]> out = new ArrayList<>(pieces);
            if (recordingSince >= 0) out.add(new int[]{recordingSince, (int) (System.currentTimeMillis() / 1000)});
            return out;
        }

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
            if ("record_switch".equals(dpCode)) record(Boolean.TRUE.equals(value));
            report(dpCode, value);
            if ("sd_format".equals(dpCode) && Boolean.TRUE.equals(value)) {
                synchronized (this) {
                    pieces.clear();
                    if (recordingSince >= 0) recordingSince = (int) (System.currentTimeMillis() / 1000);
                }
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

    /**
     * The app's P2P session with a camera. The camera answers on the main thread. It never streams: a preview starts
     * but no frame comes, so a snapshot or a local recording has nothing to take and fails; talk, mute and clarity
     * are kept by the camera. Its SD card lists the days and pieces the camera recorded; a playback of a recorded
     * time starts (without frames) and ends when the piece would end.
     */
    private static final class P2pSession implements IThingSmartCameraP2P {
        /** The SDK's codes for a request without a session and for a stream without frames. */
        private static final int NOT_CONNECTED = -10001;
        private static final int NO_FRAME = -20006;
        private static final int NO_SD_CARD = -10007;
        private final Camera camera;
        private final List<AbsP2pCameraListener> listeners = new ArrayList<>();
        private int requestId;
        /** The end of the playback under way, posted for when its piece ends. */
        private Runnable playbackEnd;

        P2pSession(Camera camera) {
            this.camera = camera;
        }

        private void answer(OperationDelegateCallBack cb, boolean ok, String data, int errCode) {
            if (cb == null) return;
            int req = ++requestId;
            camera.main.post(() -> {
                if (ok) cb.onSuccess(1, req, data);
                else cb.onFailure(1, req, errCode);
            });
        }

        private boolean hasCard() {
            synchronized (camera) {
                return Integer.valueOf(1).equals(camera.dps.get("sd_status"));
            }
        }

        @Override
        public void connect(String devId, OperationDelegateCallBack callBack) {
            synchronized (camera) {
                camera.connected = true;
            }
            answer(callBack, true, "{\"devId\":\"" + devId + "\"}", 0);
        }

        @Override
        public void disconnect(OperationDelegateCallBack callBack) {
            synchronized (camera) {
                camera.connected = camera.previewing = camera.talking = camera.recording = camera.playingBack = false;
            }
            answer(callBack, true, "", 0);
        }

        @Override
        public boolean isConnecting() {
            synchronized (camera) {
                return camera.connected;
            }
        }

        @Override
        public void registerP2PCameraListener(AbsP2pCameraListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeOnP2PCameraListener(AbsP2pCameraListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void generateCameraView(Object view) {
        }

        @Override
        public void startPreview(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.connected;
                if (ok) camera.previewing = true;
            }
            answer(callBack, ok, "", NOT_CONNECTED);
        }

        @Override
        public void stopPreview(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.previewing;
                camera.previewing = false;
            }
            answer(callBack, ok, "", NOT_CONNECTED);
        }

        @Override
        public void getVideoClarity(OperationDelegateCallBack callBack) {
            boolean ok;
            int clarity;
            synchronized (camera) {
                ok = camera.connected;
                clarity = camera.clarity;
            }
            answer(callBack, ok, String.valueOf(clarity), NOT_CONNECTED);
        }

        @Override
        public void setVideoClarity(int clarity, OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.connected;
                if (ok) camera.clarity = clarity;
            }
            answer(callBack, ok, String.valueOf(clarity), NOT_CONNECTED);
        }

        @Override
        public void setMute(ICameraP2P.PLAYMODE playMode, int mute, OperationDelegateCallBack callBack) {
            synchronized (camera) {
                camera.mute = mute;
            }
            answer(callBack, true, String.valueOf(mute), 0);
        }

        @Override
        public void snapshot(String dir, String fileName, Context context, OperationDelegateCallBack callBack) {
            answer(callBack, false, "", isConnecting() ? NO_FRAME : NOT_CONNECTED);
        }

        @Override
        public void startAudioTalk(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.connected;
                if (ok) camera.talking = true;
            }
            answer(callBack, ok, "", NOT_CONNECTED);
        }

        @Override
        public void stopAudioTalk(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.talking;
                camera.talking = false;
            }
            answer(callBack, ok, "", NOT_CONNECTED);
        }

        @Override
        public void sendAudioTalkData(byte[] data, int length) {
            synchronized (camera) {
                if (camera.talking) camera.talkBytes += length;
            }
        }

        @Override
        public void startRecordLocalMp4(String dir, String fileName, Context context, OperationDelegateCallBack callBack) {
            answer(callBack, false, "", isConnecting() ? NO_FRAME : NOT_CONNECTED);
        }

        @Override
        public void stopRecordLocalMp4(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.recording;
                camera.recording = false;
            }
            answer(callBack, ok, "", NO_FRAME);
        }

        @Override
        public void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack) {
            // The days of that month on which a piece on the card starts, as "dd".
            TreeSet<Integer> days = new TreeSet<>();
            for (int[] piece : camera.recorded()) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(piece[0] * 1000L);
                if (c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) + 1 == month) days.add(c.get(Calendar.DAY_OF_MONTH));
            }
            StringBuilder json = new StringBuilder("{\"DataDays\":[");
            for (int day : days) {
                if (json.charAt(json.length() - 1) != '[') json.append(',');
                json.append(String.format("\"%02d\"", day));
            }
            json.append("]}");
            answer(callBack, isConnecting() && hasCard(), json.toString(), isConnecting() ? NO_SD_CARD : NOT_CONNECTED);
        }

        @Override
        public void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
            // The pieces that fall in that day, cut to the day's bounds, oldest first.
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month - 1, day);
            int dayStart = (int) (c.getTimeInMillis() / 1000);
            c.add(Calendar.DAY_OF_MONTH, 1);
            int dayEnd = (int) (c.getTimeInMillis() / 1000) - 1;
            StringBuilder items = new StringBuilder();
            int count = 0;
            for (int[] piece : camera.recorded()) {
                if (piece[1] < dayStart || piece[0] > dayEnd) continue;
                int start = Math.max(piece[0], dayStart);
                int end = Math.min(piece[1], dayEnd);
                if (count++ > 0) items.append(',');
                items.append("{\"startTime\":").append(start).append(",\"endTime\":").append(end)
                        .append(",\"playTime\":").append(start).append('}');
            }
            answer(callBack, isConnecting() && hasCard(), "{\"count\":" + count + ",\"items\":[" + items + "]}",
                    isConnecting() ? NO_SD_CARD : NOT_CONNECTED);
        }

        @Override
        public void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack,
                                  OperationDelegateCallBack finishCallBack) {
            // It plays from playTime if a piece on the card holds that second, and ends when the piece would end.
            boolean recorded = false;
            for (int[] piece : camera.recorded()) {
                if (piece[0] <= playTime && playTime <= piece[1]) recorded = true;
            }
            boolean ok = isConnecting() && hasCard() && recorded;
            if (ok) {
                synchronized (camera) {
                    camera.playingBack = true;
                }
                if (playbackEnd != null) camera.main.removeCallbacks(playbackEnd);
                int req = ++requestId;
                playbackEnd = () -> {
                    synchronized (camera) {
                        camera.playingBack = false;
                    }
                    playbackEnd = null;
                    if (finishCallBack != null) finishCallBack.onSuccess(1, req, "");
                };
                camera.main.postDelayed(playbackEnd, Math.max(0, endTime - playTime) * 1000L);
            }
            answer(callBack, ok, "", !isConnecting() ? NOT_CONNECTED : hasCard() ? NO_FRAME : NO_SD_CARD);
        }

        @Override
        public void stopPlayBack(OperationDelegateCallBack callBack) {
            if (playbackEnd != null) camera.main.removeCallbacks(playbackEnd);
            playbackEnd = null;
            boolean ok;
            synchronized (camera) {
                ok = camera.playingBack;
                camera.playingBack = false;
            }
            answer(callBack, ok, "", NO_FRAME);
        }

        @Override
        public void pausePlayBack(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.playingBack;
            }
            answer(callBack, ok, "", NO_FRAME);
        }

        @Override
        public void resumePlayBack(OperationDelegateCallBack callBack) {
            boolean ok;
            synchronized (camera) {
                ok = camera.playingBack;
            }
            answer(callBack, ok, "", NO_FRAME);
        }

        @Override
        public void destroyP2P() {
            listeners.clear();
            disconnect(null);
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
