// Stand-in for the Tuya (Thing) smart SDK (vendor repository only, not served): a plain stand-in for the members module_main, module_mine and module_device's set-up screens call; there is no Tuya cloud behind it, so calls that need it report an error.
package com.thingclips.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.thingclips.smart.android.camera.sdk.ThingIPCSdk;
import com.thingclips.smart.android.user.api.ILogoutCallback;
import com.thingclips.smart.android.user.api.IUidLoginCallback;
import com.thingclips.smart.home.sdk.builder.ActivatorBuilder;
import com.thingclips.smart.home.sdk.builder.ThingCameraActivatorBuilder;
import com.thingclips.smart.home.sdk.builder.ThingGwActivatorBuilder;
import com.thingclips.smart.home.sdk.api.IThingHomeDeviceShare;
import com.thingclips.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.thingclips.smart.home.sdk.bean.SharedUserInfoBean;
import com.thingclips.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.thingclips.smart.home.sdk.callback.IThingHomeResultCallback;
import com.thingclips.smart.home.sdk.callback.IThingResultCallback;
import com.thingclips.smart.sdk.api.IResultCallback;
import com.thingclips.smart.sdk.api.IThingActivator;
import com.thingclips.smart.sdk.api.IThingCameraDevActivator;
import com.thingclips.smart.sdk.api.IThingDevice;
import com.thingclips.smart.sdk.api.WifiSignalListener;
import com.thingclips.smart.sdk.bean.DeviceBean;
import com.thingclips.smart.sdk.bean.ShareIdBean;

import java.util.ArrayList;
import java.util.List;

/** The Tuya SDK's entry points. With no Tuya cloud here, whatever needs it answers with an error. */
public final class ThingHomeSdk {
    public static final String NO_CLOUD = "NO_CLOUD";
    private static final String NO_CLOUD_MSG = "Tuya cloud not available";
    private static final User USER = new User();
    private static final HomeManager HOME_MANAGER = new HomeManager();
    private static final DeviceShare DEVICE_SHARE = new DeviceShare();
    private static final ActivatorInstance ACTIVATOR = new ActivatorInstance();

    private ThingHomeSdk() { }

    public static User getUserInstance() { return USER; }

    public static HomeManager getHomeManagerInstance() { return HOME_MANAGER; }

    public static Home newHomeInstance(long homeId) { return new Home(homeId); }

    public static IThingHomeDeviceShare getDeviceShareInstance() { return DEVICE_SHARE; }

    public static ActivatorInstance getActivatorInstance() { return ACTIVATOR; }

    public static IThingDevice newDeviceInstance(String devId) { return new Device(devId); }

    public static DataInstance getDataInstance() { return DATA; }

    private static final DataInstance DATA = new DataInstance();

    /** The SDK's cache of devices, filled from the Tuya cloud: empty here. */
    public static class DataInstance {
        public DeviceBean getDeviceBean(String devId) {
            return null;
        }
    }

    /** A device asked for a data point answers once it holds it (its camera's data points). */
    private static class Device implements IThingDevice {
        private final String devId;

        Device(String devId) {
            this.devId = devId;
        }

        @Override
        public void getDp(String dpCode, IResultCallback callback) {
            boolean held = ThingIPCSdk.createIPCDpHelper(devId).querySupportByDPCode(dpCode);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (held) callback.onSuccess();
                else callback.onError("DP_NOT_FOUND", "device " + devId + " has no " + dpCode);
            });
        }

        /** A stand-in device has no radio to measure, so it cannot tell a signal strength. */
        @Override
        public void requestWifiSignal(WifiSignalListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError("NO_SIGNAL", "device " + devId + " reports no signal"));
        }

        @Override
        public void onDestroy() {
        }
    }

    /** The account: logging in needs the cloud; logging out of nothing succeeds. */
    public static class User {
        public void loginOrRegisterWithUid(String countryCode, String uid, String password, boolean createHome,
                                           IUidLoginCallback callback) {
            callback.onError(NO_CLOUD, NO_CLOUD_MSG);
        }

        public void logout(ILogoutCallback callback) {
            callback.onSuccess();
        }
    }

    public static class HomeManager {
        public void queryHomeList(IThingGetHomeListCallback callback) {
            callback.onError(NO_CLOUD, NO_CLOUD_MSG);
        }
    }

    public static class Home {
        private final long homeId;

        Home(long homeId) {
            this.homeId = homeId;
        }

        public void getHomeDetail(IThingHomeResultCallback callback) {
            callback.onError(NO_CLOUD, NO_CLOUD_MSG + " (home " + homeId + ")");
        }
    }

    private static class DeviceShare implements IThingHomeDeviceShare {
        @Override
        public void queryUserShareList(long homeId, IThingResultCallback<List<SharedUserInfoBean>> callback) {
            callback.onError(NO_CLOUD, NO_CLOUD_MSG);
        }

        @Override
        public void getUserShareInfo(long memberId, IThingResultCallback<ShareSentUserDetailBean> callback) {
            callback.onError(NO_CLOUD, NO_CLOUD_MSG);
        }

        @Override
        public void addShare(long homeId, String countryCode, String userAccount, ShareIdBean bean, boolean autoSharing,
                             IThingResultCallback<SharedUserInfoBean> callback) {
            callback.onError(NO_CLOUD, NO_CLOUD_MSG);
        }
    }

    /**
     * Network set-up. A started activator sends the Wi-Fi name, password and token (EZ: broadcast to devices in
     * pairing mode; AP: to the device whose hot-spot the phone is on; a wired gateway: the token alone; a camera: a
     * QR code) until it is stopped or its time-out runs out. There is no radio here: what is being sent is kept, and
     * a device in pairing mode reads it with {@link #getSending()}.
     */
    public static class ActivatorInstance {
        private final List<Sending> sending = new ArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public IThingActivator newMultiActivator(ActivatorBuilder b) {
            return new Activator(new Sending(b.getActivatorModel().name(), b.getSsid(), b.getPassword(), b.getToken()), b.getTimeOut());
        }

        public IThingActivator newActivator(ActivatorBuilder b) {
            return new Activator(new Sending(b.getActivatorModel().name(), b.getSsid(), b.getPassword(), b.getToken()), b.getTimeOut());
        }

        public IThingActivator newGwActivator(ThingGwActivatorBuilder b) {
            return new Activator(new Sending("THING_GW", null, null, b.getToken()), b.getTimeOut());
        }

        public IThingCameraDevActivator newCameraDevActivator(ThingCameraActivatorBuilder b) {
            Activator a = new Activator(new Sending("THING_QR", b.getSsid(), b.getPassword(), b.getToken()), b.getTimeOut());
            return new IThingCameraDevActivator() {
                @Override
                public void start() { a.start(); }

                @Override
                public void stop() { a.stop(); }
            };
        }

        /** What the phone is sending now, the newest first. */
        public synchronized List<Sending> getSending() {
            List<Sending> out = new ArrayList<>(sending);
            java.util.Collections.reverse(out);
            return out;
        }

        private final class Activator implements IThingActivator {
            private final Sending what;
            private final Runnable timeUp = this::stop;

            Activator(Sending what, long timeOutSeconds) {
                this.what = what;
                this.timeOutMs = timeOutSeconds * 1000L;
            }

            private final long timeOutMs;

            @Override
            public void start() {
                synchronized (ActivatorInstance.this) {
                    if (!sending.contains(what)) sending.add(what);
                }
                handler.removeCallbacks(timeUp);
                handler.postDelayed(timeUp, timeOutMs);
            }

            @Override
            public void stop() {
                handler.removeCallbacks(timeUp);
                synchronized (ActivatorInstance.this) {
                    sending.remove(what);
                }
            }

            @Override
            public void onDestroy() {
                stop();
            }
        }
    }

    /** One set-up being sent: the mode (THING_EZ, THING_AP, THING_GW, THING_QR), the Wi-Fi and the pairing token. */
    public static final class Sending {
        public final String mode, ssid, password, token;

        Sending(String mode, String ssid, String password, String token) {
            this.mode = mode;
            this.ssid = ssid;
            this.password = password;
            this.token = token;
        }
    }
}
