/*
 * Tracks and switches the audio route of a call between receiver, speaker, wired headset and
 * Bluetooth headset, and reports each route change to a callback. start() sets the call audio
 * mode, reads the wired-headset state and picks an initial route. It also registers for the
 * Bluetooth headset profile, whose asynchronous connection fills the device lists and can move the
 * route to Bluetooth. A Bluetooth route is brought up by link(), which arms a countdown that
 * retries SCO until the audio-state broadcast reports it connected. stop() undoes this in reverse
 * and schedules a delayed switch back to the receiver, which a later start() cancels.
 */
package com.qihoo.livecloud.interact.sdk.oldjuphoon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.qihoo.livecloud.interact.utils.InteractLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Audio type codes 0 to 3 are shared by mAudioType, setAudio, getDefaultAudio, the callback and
 * AudioInfo. The broadcast receivers, profile listener and delayed runnables all read and write
 * the same fields, so they rely on running on the looper thread of mHandler and the main thread.
 */
class AndroidAudioManager {

    private static final String TAG = "AndroidAudioManager";

    private Context mContext;
    private Handler mHandler;

    private AudioManager mAudioManager;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * mBluetoothNameList and mBluetoothAddressList are parallel lists: the same index holds one
     * headset, in connection order. Index 0 is used as the default Bluetooth device whenever a
     * fallback route is chosen.
     */
    private List<String> mBluetoothNameList = new ArrayList<>();
    private List<String> mBluetoothAddressList = new ArrayList<>();
        
    // 0: receiver, 1: speaker, 2: wired headset, 3: bluetooth
    private int mAudioType;
    /**
     * Wired-headset state: seeded from isWiredHeadsetOn() when start() registers the plug
     * receiver, updated by plug broadcasts, and reset to false on stop.
     */
    private boolean isHeadsetPlugin;


    /**
     * Invoked with the new audio type code when start() settles a route and after every change
     * that setAudio accepts.
     */
    interface ICallback {
        void onAudioRouteChange(int audioType);
    }

    private ICallback mCallback;


    /**
     * new Handler() binds to the calling thread's Looper, so the delayed speaker-off task runs on
     * that thread, which must have a Looper.
     */
    AndroidAudioManager(Context context, ICallback callback) {
        this.mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mHandler = new Handler();
        this.mCallback = callback;
    }

    /**
     * Idempotent: repeated calls while started do nothing and it always returns true. The
     * wired-headset check runs before the type is chosen, but Bluetooth devices arrive later
     * through the profile listener. mAudioType is assigned directly here, so the speaker is not
     * toggled unless setAudio(1) runs. For example, with no headset, speakerphone off and speaker
     * == true, getDefaultAudio gives 0 and setAudio(1) turns the speaker on and reports 1.
     */
    boolean start(boolean speaker, int androidAudioMode) {
        if (!mIsStart) {
            InteractLogger.i(TAG, "start");
            mIsStart = true;

            mAndroidAudioMode = androidAudioMode;

            startBluetoothHeadset();
            startHeadsetPluginReceiver();

            // Cancels the receiver switch still pending from a stop() made less than 5 s earlier,
            // so it cannot override the new session.
            stopSpeakerOffTaskIfNeed();

            guaranteeCommunicationMode();

            mAudioType = getDefaultAudio(true);
            mAudioManager.setMicrophoneMute(false);
            // Only a plain receiver result with speaker requested is upgraded to speaker; every
            // other case just reports the chosen type, because setAudio will not report it here.
            if (mAudioType == 1 || mAudioType == 2 || mAudioType == 3 || !speaker) {
                mCallback.onAudioRouteChange(mAudioType);
            } else {
                setAudio(1);
            }
        }
        return true;
    }

    /**
     * The speaker-off task is posted first but runs 5 s later, after the lists are cleared. Its
     * setAudio(0) then turns the speaker off if the route is still speaker.
     */
    boolean stop() {
        if (mIsStart) {
            InteractLogger.i(TAG, "stop");
            mIsStart = false;

            startSpeakerOffTask();
            releaseTalkingMode();
            stopBluetoothHeadset();
            stopHeadsetPluginReceiver();

            mBluetoothAddressList.clear();
            mBluetoothNameList.clear();
        }
        return true;
    }

    /**
     * Turning on ignores the current speakerphone state (careSpeaker false), so a Bluetooth or
     * wired headset still wins over the speaker. Turning off acts only when the route is speaker
     * and falls back to Bluetooth, wired or receiver. Index 0 is read only when getDefaultAudio
     * returned 3, which requires a non-empty address list.
     */
    void setSpeakerphoneOn(boolean on) {
        if (on) {
            int defaultOnType = getDefaultAudio(false);
            switch (defaultOnType) {
                case 2:
                    setAudio(2, null, null);
                    break;
                case 3:
                    setAudio(defaultOnType, mBluetoothAddressList.get(0), mBluetoothNameList.get(0));
                    break;
                default:
                    setAudio(1);
                    break;
            }
        } else {
            if (mAudioType == 1) {
                int defaultOnType = getDefaultAudio(false);
                setAudio(defaultOnType,
                        defaultOnType == 3 ? mBluetoothAddressList.get(0) : null,
                        defaultOnType == 3 ? mBluetoothNameList.get(0) : null);
            }
        }
    }

    /**
     * Asks AudioManager directly rather than mAudioType; any exception is logged and reported as
     * off.
     */
    boolean isSpeakerphoneOn() {
        boolean enable = false;
        try {
            enable = mAudioManager.isSpeakerphoneOn();
        } catch (Exception e) {
            InteractLogger.i(TAG, "isSpeakerphoneOn fail, " + e.getMessage());
        }
        return enable;
    }

    boolean isHeadsetPlugin() {
        return isHeadsetPlugin;
    }

    boolean isReceiverOn() {
        return mAudioType == 0;
    }

    int getAudioType() {
        return mAudioType;
    }

    /**
     * Returns the name at index 0 of the list while the route is Bluetooth, otherwise null.
     */
    String getAudioDeviceName() {
        String name = null;
        if (mAudioType == 3 && !mBluetoothNameList.isEmpty()) {
            name = mBluetoothNameList.get(0);
        }
        return name;
    }

    /**
     * Speaker is always listed; the wired headset replaces the receiver while plugged; each known
     * Bluetooth headset adds one entry. For example, wired plugged and headsets A and B gives
     * types [1, 2, 3(A), 3(B)].
     */
    List<AudioInfo> getOptionalAudioTypes() {
        List<AudioInfo> result = new ArrayList<>();

        result.add(new AudioInfo(1, null, null));
        if (isHeadsetPlugin()) {
            result.add(new AudioInfo(2, null, null));
        } else {
            result.add(new AudioInfo(0, null, null));
        }
        if (bluetoothDeviceAvailable()) {
            for (int i = 0; i < mBluetoothAddressList.size(); i++) {
                result.add(new AudioInfo(3, mBluetoothNameList.get(i), mBluetoothAddressList.get(i)));
            }
        }
        return result;
    }

    /**
     * Receiver and speaker always count as available, even while a wired headset is plugged.
     * Bluetooth needs an exact match against a known address; a null or empty address and any
     * unknown type give false.
     */
    boolean isAudioTypeAvailable(int audioType, String address) {
        boolean available = false;
        switch (audioType) {
            case 1:
            case 0:
                available = true;
                break;
            case 2:
                if (isHeadsetPlugin()) {
                    available = true;
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(address)) {
                    for (String addr : mBluetoothAddressList) {
                        if (TextUtils.equals(address, addr)) {
                            available = true;
                            break;
                        }
                    }
                }
                break;
        }

        return available;
    }

    /**
     * Re-applies the call mode, requests focus and, on a Bluetooth route, restarts SCO if it is
     * not up. It can be called repeatedly.
     */
    public void guaranteeTalkingMode() {
        guaranteeCommunicationMode();
        requestAudioFocus();

        startScoIfNeed();
    }

    /**
     * Only values above 100 are clamped. Integer division rounds down: with a maximum of 5 and
     * progress 50, the volume becomes 5 * 50 / 100 = 2. It always returns 0.
     */
    int setSpeakerphoneVolume(int progress) {
        if (progress > 100) {
            progress = 100;
        }

        int newVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * progress / 100;
        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, newVolume, 0x04);

        return 0;
    }

    // [0~100]
    int adjustPlaybackSignalVolume(int progress) {
        if (progress > 100) {
            progress = 100;
        }

        int newVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * progress / 100;
        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, newVolume, 0x04);

        return 0;
    }

    /**
     * The currently linked address is preferred, otherwise the first known headset. unlink()
     * clears mConnectedHeadset, so link() cannot take its same-device shortcut and arms a fresh
     * SCO countdown.
     */
    private void startScoIfNeed() {
        boolean enableSco = false;
        if (mAudioType == 3) {
            if (bluetoothDeviceAvailable() && !isOnHeadsetSco()) {
                enableSco = true;
            }
        }
        if (enableSco) {
            String currentDevice = getCurrentDeviceAddress();
            String deviceAddress = TextUtils.isEmpty(currentDevice) ? mBluetoothAddressList.get(0) : currentDevice;
            unlink();
            link(deviceAddress);
        }
    }

    private void releaseTalkingMode() {
        guaranteeNormalMode();
        abandonAudioFocus();
    }

    /**
     * Mode applied by guaranteeCommunicationMode; start() replaces this default with its
     * androidAudioMode argument.
     */
    private int mAndroidAudioMode = AudioManager.MODE_IN_COMMUNICATION;

    /**
     * setMode is skipped when the mode already matches. Failures are swallowed, leaving the mode
     * unchanged.
     */
    public void guaranteeCommunicationMode() {
        try {
            if (mAndroidAudioMode != mAudioManager.getMode()) {
                mAudioManager.setMode(mAndroidAudioMode);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Used on stop so the device leaves call mode; errors are only logged.
     */
    void guaranteeNormalMode() {
        try {
            if (mAudioManager.getMode() != AudioManager.MODE_NORMAL) {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
            }
        } catch (Exception e) {
            InteractLogger.i(TAG, ", " + e.getMessage());
        }
    }

    /**
     * Focus is requested for the voice-call stream with AUDIOFOCUS_GAIN; the returned result is
     * not checked.
     */
    private void requestAudioFocus() {
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    private void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    /**
     * Each gain variant re-applies the communication mode, in case another app changed it while
     * holding focus; losses are ignored.
     */
    private AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                guaranteeCommunicationMode();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                guaranteeCommunicationMode();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                guaranteeCommunicationMode();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) {
                guaranteeCommunicationMode();
            }
        }
    };

    /**
     * The null check makes registration happen once per start. ACTION_HEADSET_PLUG is a sticky
     * broadcast, so registering delivers the current state at once. The equality guard in
     * headsetPluginChanged absorbs that repeat of the value read here. A plugged headset takes the
     * route unless Bluetooth is the default.
     */
    private void startHeadsetPluginReceiver() {
        if (mHeadSetPluginReceiver == null) {
            isHeadsetPlugin = mAudioManager.isWiredHeadsetOn();
            if (isHeadsetPlugin) {
                if (getDefaultAudio(true) != 3) {
                    setAudio(2);
                }
            }
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            mHeadSetPluginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // State 1 means plugged; a missing extra reads as 0, which is treated as
                    // unplugged.
                    int state = intent.getIntExtra("state", 0);

                    headsetPluginChanged(state == 1);
                }
            };
            mContext.registerReceiver(mHeadSetPluginReceiver, filter);
        }
    }

    /**
     * Clearing isHeadsetPlugin keeps later getDefaultAudio calls from picking the wired route
     * while nothing listens for plug events.
     */
    private void stopHeadsetPluginReceiver() {
        if (mHeadSetPluginReceiver != null) {
            mContext.unregisterReceiver(mHeadSetPluginReceiver);
            mHeadSetPluginReceiver = null;

            isHeadsetPlugin = false;
        }
    }

    private BroadcastReceiver mHeadSetPluginReceiver;

    /**
     * Repeated states are ignored. Plugging in always takes the wired route, even over Bluetooth.
     * Unplugging re-routes only if the wired route was active, falling back to Bluetooth, then
     * speaker if it is on, then receiver.
     */
    private void headsetPluginChanged(boolean plugin) {
        InteractLogger.i(TAG, "headsetPluginChanged, isHeadsetPlugin = " + isHeadsetPlugin + ", plugin = " + plugin);
        if (isHeadsetPlugin == plugin) {
            return;
        }
        isHeadsetPlugin = plugin;

        if (isHeadsetPlugin) {
            setAudio(2);
        } else {
            if (mAudioType == 2) {
                int onDefault = getDefaultAudio(true);
                setAudio(onDefault,
                        onDefault == 3 ? mBluetoothAddressList.get(0) : null,
                        onDefault == 3 ? mBluetoothNameList.get(0) : null);
            }
        }
    }


    /**
     * A call is accepted only when the type changes, with an address needed for Bluetooth, or when
     * Bluetooth switches to a different address than the linked one. For example, on Bluetooth
     * linked to A, setAudio(3, B) is accepted, setAudio(3, A) is a no-op, and from wired
     * setAudio(3, null) is rejected. Accepted calls tear down the old route, bring up the new one
     * and report once. The name is only logged.
     */
    public void setAudio(int audioType, String address, String name) {
        InteractLogger.i(TAG, "old audio: " + mAudioType + ", new audio: " + audioType + ", name: " + name + ", new address: " + address + ", old address: " + getCurrentDeviceAddress());

        boolean set = false;
        if (mAudioType != audioType) {
            // switching to bluetooth requires a device address
            if (audioType != 3 || !TextUtils.isEmpty(address)) {
                set = true;
            }
        } else if (audioType == 3) {
            if (!TextUtils.isEmpty(address) && !TextUtils.equals(address, getCurrentDeviceAddress())) {
                set = true;
            }
        }
        if (!set) {
            return;
        }
        // mAudioType is updated before teardown; unlink and onSetSpeaker do not read it, so the
        // order does not affect them.
        int oldAudioType = mAudioType;
        mAudioType = audioType;

        switch (oldAudioType) {
            case 3:
                if (bluetoothDeviceAvailable()) {
                    unlink();
                }
                break;
            case 1:
                onSetSpeaker(false);
                break;
            case 2:
                break;
            case 0:
                break;
            default:
                InteractLogger.i(TAG, "setAudio, unknown audio type, oldType = " + oldAudioType);
                break;
        }
        // Wired and receiver need no step here. Entering them only drops the speaker or SCO state
        // set for the other two types.
        switch (mAudioType) {
            case 3:
                if (bluetoothDeviceAvailable()) {
                    // The speaker is switched off before linking so audio is not left on the
                    // loudspeaker while SCO connects.
                    onSetSpeaker(false);
                    link(address);
                }
                break;
            case 1:
                onSetSpeaker(true);
                break;
            case 2:
                break;
            case 0:
                break;
            default:
                InteractLogger.i(TAG, "setAudio, unknown audio type, audioType = " + mAudioType);
                break;
        }
        mCallback.onAudioRouteChange(mAudioType);
    }

    void setAudio(int audioType) {
        setAudio(audioType, null, null);
    }

    /**
     * Compares with the current state first so setSpeakerphoneOn is called only on a real change.
     */
    private void onSetSpeaker(boolean enabled) {
        InteractLogger.i(TAG, "onSetSpeaker: " + enabled);
        if (mAudioManager.isSpeakerphoneOn() != enabled) {
            mAudioManager.setSpeakerphoneOn(enabled);
        }
    }

    /**
     * Priority is Bluetooth, wired headset, speaker, then receiver. For example, with no headsets
     * and the speakerphone on, careSpeaker true gives 1 and false gives 0.
     */
    private int getDefaultAudio(boolean careSpeaker) {
        int defaultType;
        if (bluetoothDeviceAvailable()) {
            defaultType = 3;
        } else if (isHeadsetPlugin()) {
            defaultType = 2;
        } else if (careSpeaker && isSpeakerphoneOn()) {
            defaultType = 1;
        } else {
            defaultType = 0;
        }
        return defaultType;
    }

    /**
     * Based on the address list filled by onHeadsetConnected, not on mBluetoothDevices.
     */
    private boolean bluetoothDeviceAvailable() {
        return !mBluetoothAddressList.isEmpty();
    }

    /**
     * Non-null exactly while a speaker-off task is pending; cleared when it runs or is cancelled.
     */
    private Runnable mTurnOffSpeakerRunnable;

    /**
     * At most one task is pending, so repeated stop() calls do not stack switches. A stop at time
     * t switches to the receiver at t + 5000 ms unless start() cancels it.
     */
    private void startSpeakerOffTask() {
        if (mTurnOffSpeakerRunnable == null) {
            mTurnOffSpeakerRunnable = new Runnable() {
                @Override
                public void run() {
                    AndroidAudioManager.this.setAudio(0);

                    mTurnOffSpeakerRunnable = null;
                }
            };
            mHandler.postDelayed(mTurnOffSpeakerRunnable, 5000);
        }
    }

    private void stopSpeakerOffTaskIfNeed() {
        if (mTurnOffSpeakerRunnable != null) {
            mHandler.removeCallbacks(mTurnOffSpeakerRunnable);
            mTurnOffSpeakerRunnable = null;
        }
    }

    // 5s
    private Runnable mCheckBluetoothRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBluetoothHeadset != null) {
                InteractLogger.i(TAG, "mCheckBluetoothRunnable");
                List<BluetoothDevice> deviceList = mBluetoothHeadset.getConnectedDevices();
                for (BluetoothDevice device : deviceList) {
                    if (!mBluetoothDevices.contains(device)) {
                        mBluetoothDevices.add(device);
                        onHeadsetConnected(device.getAddress(), device.getName());
                    }
                }
                mHandler.postDelayed(mCheckBluetoothRunnable, 5000);
            }
        }
    };

    /**
     * Guards start/stop against repeats and lets the profile listener reject proxies that arrive
     * after stop().
     */
    private boolean mIsStart = false;


    /**
     * A fresh listener and countdown are created on each start. getProfileProxy answers
     * asynchronously, so connected headsets are added, and the route possibly moved to Bluetooth,
     * only when onServiceConnected runs.
     */
    private void startBluetoothHeadset() {
        InteractLogger.i(TAG, "startBluetoothHeadset");
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mHeadsetProfileListener = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                InteractLogger.i(TAG, "HeadsetProfileListener, onServiceConnected");

                // A proxy arriving after stop(), or for a listener replaced by a later start(), is
                // closed at once so it is not kept or leaked.
                if (!mIsStart || this != mHeadsetProfileListener) {
                    mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, proxy);
                    return;
                }

                if (mBluetoothHeadset != null && mBluetoothHeadset != proxy) {
                    InteractLogger.i(TAG, "BluetoothHeadset changed");
                }

                mBluetoothHeadset = (BluetoothHeadset) proxy;
                // Each newly seen device goes through onHeadsetConnected, which switches the route
                // to it and starts linking.
                List<BluetoothDevice> deviceList = mBluetoothHeadset.getConnectedDevices();
                for (BluetoothDevice device : deviceList) {
                    if (!mBluetoothDevices.contains(device)) {
                        mBluetoothDevices.add(device);
                        onHeadsetConnected(device.getAddress(), device.getName());
                    }
                }

                registerHeadsetBroadcastReceiver();
            }

            @Override
            public void onServiceDisconnected(int profile) {
                InteractLogger.i(TAG, "HeadsetProfileListener, onServiceDisconnected");

                // Losing the profile service drops every headset and falls back from the Bluetooth
                // route.
                removeAllHeadsets();

                unregisterHeadsetBroadcastReceiver();
            }
        };

        // The retry interval is 10000 ms when AndroidSdkUtils.hasP() is true, otherwise 4000 ms.
        int soConnectTimeoutMS;
        if (AndroidSdkUtils.hasP()) {
            soConnectTimeoutMS = 10000;
        } else {
            soConnectTimeoutMS = 4000;
        }

        // try 10 times
        mCountDown = new CountDownTimer(soConnectTimeoutMS * 10, soConnectTimeoutMS) {
            @Override
            public void onTick(long millisUntilFinished) {
                startSco();
            }

            @Override
            public void onFinish() {
                InteractLogger.i(TAG, "onFinish fail to start sco");
                mIsCountDownOn = false;
            }
        };

        registerBluetoothHeadset();
    }

    /**
     * Headsets are removed while the proxy still exists, so the route falls back and SCO stops
     * first. Only then is the profile proxy closed.
     */
    private void stopBluetoothHeadset() {
        InteractLogger.i(TAG, "stopBluetoothHeadset");

        removeAllHeadsets();

        unregisterHeadsetBroadcastReceiver();
        unregisterBluetoothHeadset();
    }

    /**
     * The headset profile proxy: null until onServiceConnected accepts one, and again after stop.
     */
    private BluetoothHeadset mBluetoothHeadset = null;
    /**
     * The device chosen by link() for SCO; it is set before SCO is actually connected.
     */
    private BluetoothDevice mConnectedHeadset = null;
    /**
     * Connected devices seen through the profile or broadcasts. contains() compares
     * BluetoothDevice by address, which guards against adding the same headset twice.
     */
    private List<BluetoothDevice> mBluetoothDevices = new ArrayList<>();

    private BluetoothProfile.ServiceListener mHeadsetProfileListener;

    /**
     * Linking the already linked address returns true without restarting. Another address is
     * unlinked first. A new link needs a device in mBluetoothDevices and no countdown running.
     * True means retries started, not that SCO is up.
     */
    private boolean link(String deviceAddress) {
        if (mConnectedHeadset != null) {
            if (mConnectedHeadset.getAddress().equals(deviceAddress)) {
                InteractLogger.i(TAG, "link(" + deviceAddress + ") succeed, same with the current connected headset.");
                return true;
            } else {
                unlink();
            }
        }
        if (!mIsCountDownOn) {
            for (BluetoothDevice device : mBluetoothDevices) {
                if (TextUtils.equals(device.getAddress(), deviceAddress)) {
                    mConnectedHeadset = device;

                    mIsCountDownOn = true;
                    mCountDown.start();
                    InteractLogger.i(TAG, "Link(" + deviceAddress + ") ok, start to count down.");
                    return true;
                }
            }
        }
        InteractLogger.i(TAG, "Link(" + deviceAddress + ") failed, mIsCountDownOn is " + mIsCountDownOn);
        return false;
    }

    /**
     * Cancels pending retries and stops SCO only if it was reported connected. It returns whether
     * a device had been linked.
     */
    private boolean unlink() {
        if (mConnectedHeadset != null) {
            stopConnectToSco();
            if (mIsOnHeadsetSco) {
                stopSco();
            }

            mConnectedHeadset = null;

            return true;
        } else {
            return false;
        }
    }

    private String getCurrentDeviceAddress() {
        if (mConnectedHeadset != null) {
            return mConnectedHeadset.getAddress();
        } else {
            return null;
        }
    }

    /**
     * True while any Bluetooth headset is connected, whichever route is active.
     */
    boolean isHeadsetConnected() {
        return !mBluetoothDevices.isEmpty();
    }

    /**
     * True while mCountDown is retrying SCO; link() refuses to start a second countdown.
     */
    private boolean mIsCountDownOn = false;
    private CountDownTimer mCountDown;


    private boolean isOnHeadsetSco() {
        return mIsOnHeadsetSco;
    }

    /**
     * Set and cleared only by audio-state broadcasts, and reset when the receiver is unregistered.
     */
    private boolean mIsOnHeadsetSco = false;


    /**
     * Needs an adapter and SCO usable outside calls. A SecurityException is swallowed and reported
     * as false. On success the listener is called back later.
     */
    private boolean registerBluetoothHeadset() {
        InteractLogger.i(TAG, "registerBluetoothHeadset");
        if (mBluetoothAdapter != null) {
            if (mAudioManager.isBluetoothScoAvailableOffCall()) {
                try {
                    if (mBluetoothAdapter.getProfileProxy(mContext, mHeadsetProfileListener, BluetoothProfile.HEADSET)) {
                        return true;
                    }
                } catch (SecurityException e) {
                }
            } else {
                InteractLogger.i(TAG, "bluetooth SCO cannot be used for audio when not in call");
            }
        } else {
            InteractLogger.i(TAG, "BluetoothAdapter is null");
        }

        return false;
    }

    /**
     * stopSco runs before the proxy is closed because its reflective call needs the proxy.
     */
    private void unregisterBluetoothHeadset() {
        if (mBluetoothHeadset != null) {
            stopSco();
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothHeadset);
            mBluetoothHeadset = null;
        }
    }

    /**
     * Calls onHeadsetDisconnected per device so the address and name lists shrink and the route
     * falls back. It then empties the device list and drops the SCO link.
     */
    private void removeAllHeadsets() {
        // Remove all headsets
        for (BluetoothDevice device : mBluetoothDevices) {
            onHeadsetDisconnected(device.getAddress());
        }
        mBluetoothDevices.clear();

        unlink();
    }

    private void stopConnectToSco() {
        if (mIsCountDownOn) {
            mIsCountDownOn = false;
            mCountDown.cancel();
        }
    }

    /**
     * Needs both the proxy and a linked device. SCO that is already on is stopped first so each
     * tick issues a fresh start. The NPE is caught only when hasLollipop() is true and
     * hasLollipopMr1() is false. The hidden startScoUsingVirtualVoiceCall is looked up on the
     * proxy's class by reflection; any failure is only logged.
     */
    private void startSco() {
        if (mBluetoothHeadset == null || mConnectedHeadset == null) {
            InteractLogger.i(TAG, "startSco fail, profile valid:" + (mBluetoothHeadset != null) + ", device valid:" + (mConnectedHeadset != null));
            return;
        }

        // stop first
        if (mAudioManager.isBluetoothScoOn()) {
            InteractLogger.i(TAG, "startSco, SCO is on");
            stopSco();
        }

        mAudioManager.setBluetoothScoOn(true);

        // start
        if (AndroidSdkUtils.hasLollipop() && !AndroidSdkUtils.hasLollipopMr1()) {
            try {
                mAudioManager.startBluetoothSco();
            } catch (NullPointerException e) {
                InteractLogger.i(TAG, "throw NPE on Lollipop when startBluetoothSco");
            }
        } else {
            mAudioManager.startBluetoothSco();
        }

        if (AndroidSdkUtils.hasJellyBeanMr2()) {
            try {
                Method method = mBluetoothHeadset.getClass().getDeclaredMethod("startScoUsingVirtualVoiceCall", BluetoothDevice.class);
                method.invoke(mBluetoothHeadset, mConnectedHeadset);
            } catch (Exception e) {
                InteractLogger.i(TAG, "startScoUsingVirtualVoiceCall failed, " + e.getMessage());
            }
        }
    }

    /**
     * Does nothing when AudioManager reports SCO off. If the reflective
     * stopScoUsingVirtualVoiceCall fails, stopVoiceRecognition is tried instead.
     */
    private void stopSco() {
        if (!mAudioManager.isBluetoothScoOn()) {
            InteractLogger.i(TAG, "stopSco failed, SCO is off");
            return;
        }

        mAudioManager.stopBluetoothSco();
        mAudioManager.setBluetoothScoOn(false);

        if (AndroidSdkUtils.hasJellyBeanMr2() && mBluetoothHeadset != null && mConnectedHeadset != null) {
            Method method;
            try {
                method = mBluetoothHeadset.getClass().getDeclaredMethod("stopScoUsingVirtualVoiceCall", BluetoothDevice.class);
                method.invoke(mBluetoothHeadset, mConnectedHeadset);
            } catch (Exception e) {
                InteractLogger.i(TAG, "stopScoUsingVirtualVoiceCall failed, " + e.getMessage());

                boolean status = mBluetoothHeadset.stopVoiceRecognition(mConnectedHeadset);
                if (!status) {
                    InteractLogger.i(TAG, "stopVoiceRecognition failed");
                }
            }
        } else {
            InteractLogger.i(TAG, "stopSco, profile valid:" + (mBluetoothHeadset != null) + ", device valid:" + (mConnectedHeadset != null));
        }
    }

    private BroadcastReceiver mHeadsetBroadcastReceiver = null;

    /**
     * Registered once per profile connection; it tracks headset connections and SCO audio state.
     */
    private void registerHeadsetBroadcastReceiver() {
        if (mHeadsetBroadcastReceiver != null) {
            return;
        }

        mHeadsetBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                    // A missing state extra reads as disconnected.
                    int ret = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                    BluetoothDevice tmp = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (ret == BluetoothHeadset.STATE_CONNECTED) {
                        InteractLogger.i(TAG, "BluetoothHeadset.STATE_CONNECTED");

                        if (!mBluetoothDevices.contains(tmp)) {
                            mBluetoothDevices.add(tmp);

                            onHeadsetConnected(tmp.getAddress(), tmp.getName());
                        }
                    } else if (ret == BluetoothHeadset.STATE_DISCONNECTED) {
                        InteractLogger.i(TAG, "BluetoothHeadset.STATE_DISCONNECTED");

                        // The SCO link is dropped before the list update, so the fallback in
                        // onHeadsetDisconnected starts with no linked device.
                        if (tmp.equals(mConnectedHeadset)) {
                            unlink();
                        }
                        if (mBluetoothDevices.contains(tmp)) {
                            mBluetoothDevices.remove(tmp);

                            onHeadsetDisconnected(tmp.getAddress());
                        }
                    }
                } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(action)) {

                    int ret = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothHeadset.STATE_AUDIO_DISCONNECTED);

                    if (ret == BluetoothHeadset.STATE_AUDIO_CONNECTED) {
                        InteractLogger.i(TAG, "BluetoothHeadset.STATE_AUDIO_CONNECTED");
                        // SCO is up, so the retry countdown is cancelled; the flag keeps repeated
                        // broadcasts from reporting twice.
                        stopConnectToSco();
                        if (!mIsOnHeadsetSco) {
                            mIsOnHeadsetSco = true;

                            onScoAudioConnected();
                        }
                    } else if (ret == BluetoothHeadset.STATE_AUDIO_DISCONNECTED) {
                        InteractLogger.i(TAG, "BluetoothHeadset.STATE_AUDIO_DISCONNECTED");
                        if (mIsOnHeadsetSco) {
                            mIsOnHeadsetSco = false;

                            onScoAudioDisconnected();
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        mContext.registerReceiver(mHeadsetBroadcastReceiver, filter);

        enableBluetoothCheck(true);
    }

    /**
     * mIsOnHeadsetSco is reset because no audio-state broadcasts arrive once the receiver is gone.
     */
    private void unregisterHeadsetBroadcastReceiver() {
        if (mHeadsetBroadcastReceiver != null) {
            mContext.unregisterReceiver(mHeadsetBroadcastReceiver);
            mHeadsetBroadcastReceiver = null;

            mIsOnHeadsetSco = false;

            enableBluetoothCheck(false);
        }
    }

    private void onScoAudioDisconnected() {
        InteractLogger.i(TAG, "onScoAudioDisconnected");
    }

    private void onScoAudioConnected() {
        InteractLogger.i(TAG, "onScoAudioConnected");
    }

    /**
     * Unknown addresses are ignored. Removing by the same index keeps the name and address lists
     * aligned. For example, with [A, B] and the route on A, A leaving gives [B], and setAudio(3,
     * B) links B. Without Bluetooth left, the route moves to wired, speaker or receiver.
     */
    private void onHeadsetDisconnected(String address) {
        InteractLogger.i(TAG, "onHeadsetDisconnected:" + address);

        int index = mBluetoothAddressList.indexOf(address);
        if (index == -1) {
            return;
        }
        mBluetoothAddressList.remove(index);
        mBluetoothNameList.remove(index);
        if (mAudioType == 3) {
            int onDefault = getDefaultAudio(true);
            setAudio(onDefault,
                    onDefault == 3 ? mBluetoothAddressList.get(0) : null,
                    onDefault == 3 ? mBluetoothNameList.get(0) : null);
        }
    }

    /**
     * Appends without a duplicate check; callers add only devices missing from mBluetoothDevices.
     * The route always moves to the new headset, even from another Bluetooth headset, since its
     * address differs from the linked one.
     */
    private void onHeadsetConnected(String address, String name) {
        mBluetoothAddressList.add(address);
        mBluetoothNameList.add(name);

        InteractLogger.i(TAG, "onHeadsetConnected:" + name + ", " + address);
        setAudio(3, address, name);
    }

    // Periodic polling with mCheckBluetoothRunnable is not enabled.
    private void enableBluetoothCheck(boolean enable) {
    }


    /**
     * Immutable description of one selectable route. Name and address are null except for
     * Bluetooth entries.
     */
    static class AudioInfo {
        private int audioType;
        private String audioName;
        private String audioAddress;

        public AudioInfo(int audioType, String audioName, String audioAddress) {
            this.audioType = audioType;
            this.audioName = audioName;
            this.audioAddress = audioAddress;
        }

        public int getAudioType() {
            return audioType;
        }

        public String getAudioName() {
            return audioName;
        }

        public String getAudioAddress() {
            return audioAddress;
        }

        @Override
        public String toString() {
            return "AudioInfo{" +
                    "audioType=" + audioType +
                    ", audioName='" + audioName + '\'' +
                    ", audioAddress='" + audioAddress + '\'' +
                    '}';
        }
    }
}
