/*
 * Wraps one camera device's P2P session behind a video view, running either live preview or
 * recorded playback, plus talk-back, snapshots, local MP4 recording, mute and clarity changes. The
 * constructor creates the P2P handle. initIpCamera binds the view, registers the stream listener,
 * and then either starts the live connect-then-preview chain or, for playback, connects and loads
 * the current month's record days and then today's time slices. Results reach the UI only through
 * three optional callback interfaces set by setters, and the boolean flags decide whether stop,
 * resume and talk requests are sent at all. Rx timers drive the connect and preview retries and
 * the recording seconds counter. destroyIpcManage disposes those timers, releases the P2P handle
 * and nulls videoView, so methods that touch the view must not be called after it.
 */
package com.jaldezo.module_device.util.camer;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.jaldezo.model_base.util.GsonUtils;
import com.jaldezo.model_base.util.KLog;
import com.jaldezo.model_base.util.MMKVUtils;
import com.jaldezo.model_base.util.ThreadUtils;
import com.jaldezo.model_base.util.Utils;
import com.jaldezo.module_device.bean.RecordInfoBean;
import com.thingclips.smart.android.base.utils.PreferencesUtil;
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk;
import com.thingclips.smart.android.camera.sdk.api.IThingIPCCore;
import com.thingclips.smart.camera.camerasdk.thingplayer.callback.AbsP2pCameraListener;
import com.thingclips.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack;
import com.thingclips.smart.camera.ipccamerasdk.bean.MonthDays;
import com.thingclips.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.thingclips.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.thingclips.smart.camera.middleware.p2p.IThingSmartCameraP2P;
import com.thingclips.smart.camera.middleware.widget.AbsVideoViewCallback;
import com.thingclips.smart.camera.middleware.widget.ThingCameraView;
import com.thingclips.smart.home.sdk.ThingHomeSdk;
import com.thingclips.smart.home.sdk.bean.HomeBean;
import com.thingclips.smart.home.sdk.callback.IThingHomeResultCallback;
import com.thingclips.smart.sdk.bean.DeviceBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 视频管理类
 */
public class IpcVideoManage {

    /**
     * Stays null when the SDK's IPC core is unavailable; several entry points check it, and
     * initIpCamera reports the device as unsupported when it is null.
     */
    private IThingSmartCameraP2P mCameraP2P;
    public String mDevId;
    /**
     * Counts preview retries after the recoverable start errors; it is reset to 0 on a successful
     * preview, and once it reaches 2 the next such failure is reported instead of retried.
     */
    private int livePlayintCount;  //实时重试次数
    /**
     * Counts connect retries; it is reset to 0 on a successful connect, and once it reaches 5 the
     * next failure is reported to the UI with the mapped message.
     */
    private int livePlayRetryCount;
    private boolean isSpeaking; //是否正在喊话
    private boolean isLivePlaying; //是否正在播放实时
    private boolean isRecording; //是否正在录像
    private boolean isPlayback; //是否正在播放回放
    /**
     * Starts as true, so resumePlayback called before any playback takes the connect-then-resume
     * branch rather than the direct resume.
     */
    private boolean isPlaybackFinish = true; //回放是否结束

    /**
     * Holds the 200 ms preview retry timer; it is disposed on preview success and in
     * destroyIpcManage.
     */
    private Disposable mStratPlayDisposable;  //开始直播计时器
    /**
     * Holds the one-second recording counter started by recordTimeLength; it is disposed when a
     * stop-record reply arrives and in destroyIpcManage.
     */
    private Disposable mRecordDisposable;   //开始录像计时器
    /**
     * Holds the 200 ms connect retry timer; it is disposed on connect success and in
     * destroyIpcManage.
     */
    private Disposable mRetryConnectDisposable; //重连计时器

    private ThingCameraView videoView;
    private OnIpcVideoCallback mOnIpcVideoCallback; //视频操作回调
    private OnIpcLiveVideoCallback mOnIpcLiveVideoCallback; //设备回调

    /**
     * Chooses the mode: true runs the live preview chain from initIpCamera, false runs the
     * playback queries; setMute also uses it to pick the play mode.
     */
    private boolean isLiveVideo = true; //是否观看实时
    /**
     * Read from the SDK in the constructor and only logged here.
     */
    private int p2PType = -1;
    /**
     * Set when the receiver sees a lost connection; a later connected broadcast reconnects only
     * while this is true, so a connected broadcast with no earlier loss leaves the stream alone.
     */
    private boolean hasNetError = false;

    /**
     * 实时监听
     */
    private AbsP2pCameraListener mOnP2PCameraListener = new AbsP2pCameraListener() {
        // Registered on the P2P handle in initIpCamera and removed in destroyIpcManage. Only the
        // status codes -3, -12 and -13 produce a failure callback, each with its own message
        // (timeout, closed by the device, power disconnected); all other codes are ignored, and
        // nothing happens when no video callback is set.
        @Override
        public void onSessionStatusChanged(Object o, int i, int i1) {
            if (mOnIpcVideoCallback == null) return;
            if (i1 == -3) {
                mOnIpcVideoCallback.onConnectCallback(false, "连接超时");
            } else if (i1 == -12) {
                mOnIpcVideoCallback.onConnectCallback(false, "连接被设备关闭");
            } else if (i1 == -13) {
                mOnIpcVideoCallback.onConnectCallback(false, "设备电源已断开");
            }
        }

        @Override
        public void onReceiveFrameYUVData(int i, ByteBuffer byteBuffer, ByteBuffer byteBuffer1, ByteBuffer byteBuffer2, int i1, int i2, int i3, int i4, long l, long l1, long l2, Object o) {
            // Frames arrive on an SDK thread, so the first of the three long arguments is posted
            // to the UI thread and reported as playback progress; it fires in live mode too, and
            // is dropped when no playback callback is set.
            ThreadUtils.doOnUIThread(()->{
                if (mOnIpcPlaybackCallback != null) {
                    mOnIpcPlaybackCallback.onPlaybackProgress(l);
                }
            });
        }

        @Override
        public void onReceiveAudioBufferData(int i, int i1, int i2, long l, long l1, long l2) {

        }

        @Override
        public void receiveFrameDataForMediaCodec(int i, byte[] bytes, int i1, int i2, byte[] bytes1, boolean b, int extra) {

        }

        @Override
        public void onReceiveSpeakerEchoData(ByteBuffer pcm, int samplerate) {
            // Sends the PCM handed to this echo callback back to the device as talk data; it is
            // skipped when no P2P handle exists.
            if (mCameraP2P == null) return;
            // Copies the buffer's full capacity into a new array, and that capacity is also passed
            // as the length to sendAudioTalkData.
            int capacity = pcm.capacity();
            byte[] bytes = new byte[capacity];
            pcm.get(bytes, 0, capacity);
            mCameraP2P.sendAudioTalkData(bytes, capacity);
        }
    };

    /**
     * Live mode does not initialise here: the caller must later call requestDeviceDetail or
     * initIpCamera, while playback mode initialises at once. When the IPC core is null the P2P
     * handle stays null.
     */
    public IpcVideoManage(ThingCameraView videoView, boolean isLiveVideo, String mDevId) {
        this.videoView = videoView;
        this.mDevId = mDevId;
        this.isLiveVideo = isLiveVideo;
        IThingIPCCore ipcCore = ThingIPCSdk.getCameraInstance();
        if (ipcCore != null) {
            // The device bean is only logged here; requestDeviceDetail fetches device details
            // separately.
            DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
            KLog.e(GsonUtils.GsonString(deviceBean));
            mCameraP2P = ipcCore.createCameraP2P(mDevId);
            p2PType = ipcCore.getP2PType(mDevId);
            KLog.e("p2PType:" + p2PType + "----devId:" + mDevId);

        }
        // When called from the constructor, the callbacks cannot have been set yet, so an
        // unsupported device is only shown as a toast on this path.
        if(!isLiveVideo){
            initIpCamera();
        }
    }

    /**
     * Must run after videoView is non-null. On success it leaves the listener registered and
     * starts the mode's first action; on a missing handle or view it toasts and notifies
     * unSupportCallback if one is set.
     */
    public void initIpCamera(){
        if (this.mCameraP2P == null || this.videoView == null) {
            KLog.d("ddddddddddddd", (mCameraP2P == null) + ">>>>>>>>" + (videoView == null));
            Utils.showShort("暂不支持使用!");
            if (mOnIpcLiveVideoCallback != null) mOnIpcLiveVideoCallback.unSupportCallback();
            return;
        }
        // onCreated binds the SDK's render object to the P2P handle and switches the monitor to
        // full scale; clicks are forwarded to onVideoViewClick.
        videoView.setViewCallback(new AbsVideoViewCallback() {
            @Override
            public void onCreated(Object o) {
                super.onCreated(o);
                if (mCameraP2P != null) {
                    mCameraP2P.generateCameraView(o);
                    videoView.setMonitorFullScale();
                }
            }

            @Override
            public void videoViewClick() {
                super.videoViewClick();
                if (mOnIpcVideoCallback != null) mOnIpcVideoCallback.onVideoViewClick();
            }
        });
        // The view is created first so that createdView() below returns the object handed to
        // generateCameraView; the stream listener is registered before any connect or preview is
        // started.
        videoView.createVideoView(mDevId);
        mCameraP2P.registerP2PCameraListener(mOnP2PCameraListener); //视频流回调
        mCameraP2P.generateCameraView(videoView.createdView());
        // Live mode connects and previews directly; playback mode connects if needed and queries
        // the current month's record days, which then chains to today's time slices.
        if (isLiveVideo) {
            startPlayVideo(); //直接播放
        } else {
            queryCurrentMonthRecord();
        }
    }

    /**
     * 注册整个app的网络监听
     */
    public void registerNetReceiver() {
        // Idempotent: a second call returns while a receiver is registered, and the field is
        // cleared only by stopPlayVideo(true).
        if (mNetWorkChangReceiver != null) return;
        mNetWorkChangReceiver = new NetWorkChangReceiver();
        IntentFilter mFilter = new IntentFilter();
        // Three actions are registered, but onReceive acts only on CONNECTIVITY_ACTION; the two
        // Wi-Fi actions reach it and are ignored there.
        mFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        mFilter.addAction("android.net.wifi.STATE_CHANGE");
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers on the view's context, so videoView must still be non-null; the same context
        // is used to unregister.
        videoView.getContext().registerReceiver(mNetWorkChangReceiver, mFilter);
    }

    /**
     * 查询家庭下的设备详情，然后初始化摄像头
     */
    public void requestDeviceDetail() {
        // The home id comes from shared preferences; the home detail request is asynchronous and
        // its result drives initIpCamera.
        final long homeId = PreferencesUtil.getLong("homeId");
        KLog.d("ty_hsl", "涂鸦设备返回homeId---" + homeId);
        ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                List<DeviceBean> deviceBeanList = bean.getDeviceList();
                // Looks for the device whose id equals mDevId, reports its details, and flags it
                // as offline; the loop stops at the first match.
                if (!deviceBeanList.isEmpty()){
                    for (DeviceBean deviceBean : deviceBeanList){
                        KLog.d("ty_hsl","涂鸦设备返回---"+ GsonUtils.GsonString(deviceBean));
                        if (deviceBean.getDevId().equals(mDevId)) {
                            if (mOnIpcLiveVideoCallback != null)
                                mOnIpcLiveVideoCallback.onDeviceDetail(deviceBean);
                            if (!deviceBean.getIsOnline()) {
                                if(mOnIpcVideoCallback!= null){
                                    mOnIpcVideoCallback.onConnectCallback(false,"设备已离线，请检查后重试");
                                }
                            }
                            break;
                        }
                    }
                }
                // Runs after the loop whether or not the device was found or online, so
                // initialisation still proceeds for an offline or missing device.
                initIpCamera();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                KLog.e(errorMsg);
                String message = "连接失败，请重试";
                // Error code "103" gets the network message; any other code gets the generic retry
                // message, and initIpCamera is not called on this path.
                if ("103".equals(errorCode)) {
                    message = "网络错误，请检查网络后重试";
                }
                if (mOnIpcVideoCallback != null) {
                    mOnIpcVideoCallback.onConnectCallback(false, message);
                }
            }
        });
    }


    /**
     * Used by the network receiver after a connection comes back; unlike startPlayVideo it neither
     * registers the receiver nor checks the P2P handle, so callers must ensure mCameraP2P is
     * non-null.
     */
    public void retryConnectVideo() {
        if (mOnIpcVideoCallback != null) mOnIpcVideoCallback.onPreparePlay();
        if (videoView != null)
            videoView.onResume();
        startConnectPreview();
    }

    /**
     * 开始播放
     */
    public void startPlayVideo() {

        // Runs before the null check on the P2P handle, so it needs videoView to be non-null even
        // when there is no handle; null is passed as the listener.
        AudioManager am = (AudioManager) videoView.getContext().getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);

        if (mCameraP2P == null) return;
        if (mOnIpcVideoCallback != null) mOnIpcVideoCallback.onPreparePlay();
        // Registers the network receiver at most once, so later reconnects on network recovery are
        // possible from here on.
        registerNetReceiver();
        videoView.onResume();
        startConnectPreview();
    }

    /**
     * Two-step state machine: when the session is connected it starts the preview, otherwise it
     * connects and, on success, calls itself again to reach the preview branch. For example, a
     * connect that fails three times and then succeeds leaves livePlayRetryCount at 3, resets it
     * to 0, then starts the preview.
     */
    private void startConnectPreview() {
        // isConnecting() is treated as "session already established"; each retry re-checks it, so
        // a session dropped between retries falls back to the connect branch.
        if (mCameraP2P.isConnecting()) {  //已经连接了
            mCameraP2P.startPreview(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    KLog.d("ty_hsl", "播放成功");
                    isLivePlaying = true;
                    // Resetting the counter gives later preview failures a fresh set of retries.
                    livePlayintCount = 0;
                    if (mStratPlayDisposable != null) {
                        mStratPlayDisposable.dispose();
                        mStratPlayDisposable = null;
                    }
                    if (mOnIpcVideoCallback != null){
                        mOnIpcVideoCallback.startOrStopCallback(true, true);
                    }
                    // Fetches the current clarity once preview succeeds so the UI can show which
                    // mode is active.
                    getDefaultClarity();
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    KLog.d("ty_hsl", "播放失败" + errCode);
                    // Only these three error codes are retried; any other code is reported as a
                    // failed start at once.
                    if (errCode == -40205 || errCode == -10002 || errCode == -41001) {
                        // Trace: the first failure moves the count from 0 to 1 and retries, the
                        // second moves it from 1 to 2 and retries, and the third sees 2 and
                        // reports failure, giving three attempts in total.
                        if (livePlayintCount >= 2) {
                            if (mOnIpcVideoCallback != null) {
                                mOnIpcVideoCallback.startOrStopCallback(true, false);
                            }
                        } else {
                            livePlayintCount++;
                            // Waits 200 ms on the io scheduler, then re-enters startConnectPreview
                            // on the main thread; the log shows the count after the increment.
                            mStratPlayDisposable = Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                                KLog.d("ty_hsl", "覆盖重新加载第" + livePlayintCount + "重试");
                                startConnectPreview();
                            });
                        }
                    } else {
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.startOrStopCallback(true, false);
                        }
                    }
                }
            });
        } else { //首次连接
            mCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    KLog.d("ty_hsl", "连接成功:" + data);
                    livePlayRetryCount = 0;
                    if (mRetryConnectDisposable != null) {
                        mRetryConnectDisposable.dispose();
                        mRetryConnectDisposable = null;
                    }
                    // The preview request is asynchronous, so onConnectCallback(true) reaches the
                    // UI before the preview result.
                    startConnectPreview();
                    if (mOnIpcVideoCallback != null) mOnIpcVideoCallback.onConnectCallback(true, "");
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    KLog.d("ty_hsl", "连接失败" + errCode);
                    String message = "连接失败，请重试";
                    // Maps known connect error codes to messages; other codes keep the generic
                    // message.
                    if (errCode == -10003) {
                        message = "设备连接超时，请重试";
                    } else if (errCode == -10001) {
                        message = "网络错误，请检查网络后重试";
                    } else if (errCode == -10006) {
                        message = "设备已离线，请检查后重试";
                    }

                    // Counts 0 through 4 retry after 200 ms and a count of 5 reports, so six
                    // attempts are made in total, and the message shown comes from the last
                    // failure.
                    if (livePlayRetryCount >= 5) {
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.onConnectCallback(false, message);
                        }
                    } else {
                        livePlayRetryCount++;
                        mRetryConnectDisposable = Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                            KLog.d("ty_hsl", "第" + livePlayRetryCount + "重试");
                            startConnectPreview();
                        });
                    }
                }
            });
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayVideo(boolean isDestroy) {
        // The receiver is removed only when destroying; a plain stop keeps it, so a later network
        // loss and recovery still triggers retryConnectVideo.
        if (mNetWorkChangReceiver != null && isDestroy){
            videoView.getContext().unregisterReceiver(mNetWorkChangReceiver);
            mNetWorkChangReceiver = null;
        }
        videoView.onPause();
        // stopPreview is sent only while the live flag is set, and the flag is cleared right after
        // the request is issued rather than in the reply, so a second stop sends nothing.
        if (isLivePlaying && mCameraP2P != null) {
            mCameraP2P.stopPreview(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int sessionId, int requestId, String data) {
                    KLog.d("ty_hsl", "停止播放");
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.startOrStopCallback(false, true);
                    }
                }

                @Override
                public void onFailure(int sessionId, int requestId, int errCode) {
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.startOrStopCallback(false, false);
                    }
                }
            });
            isLivePlaying = false;
        }
        // Disconnects whenever the session reports it is connected, without waiting for the
        // stopPreview reply.
        if (mCameraP2P != null && mCameraP2P.isConnecting()) {
            mCameraP2P.disconnect(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    KLog.d("ty_hsl", "断开连接成功");
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    KLog.d("ty_hsl", "断开连接失败");
                }
            });
        }
    }

    /**
     * 获取清晰度
     */
    private void getDefaultClarity() {
        // The reply string s must be a decimal integer; Integer.valueOf throws
        // NumberFormatException otherwise. A failure is ignored, so the UI keeps whatever clarity
        // it last showed.
        mCameraP2P.getVideoClarity(new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int i, int i1, String s) {
                ThreadUtils.doOnUIThread(()->{
                    int clarity = Integer.valueOf(s);
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.setVideoClarityCallback(true, clarity);
                    }
                });
            }

            @Override
            public void onFailure(int i, int i1, int i2) {

            }
        });
    }

    /**
     * 截屏
     */
    public void snapShot() {
        // Without storage permission it requests it and calls snapShot again once granted, so the
        // capture runs after the grant; a denial only shows a toast.
        if (SoulPermission.getInstance().checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE").isGranted()) {
            // Pictures go under the app's external files directory in a folder named after the
            // device id, created when missing.
            String rootPath = videoView.getContext().getExternalFilesDir(null).getPath();
            String pitStorage = rootPath + "/" + mDevId;
            KLog.e("TAG= picpath==" + pitStorage);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                File vFile = new File(pitStorage);
                if (!vFile.exists()) {
                    vFile.mkdirs();
                }
            }
            // The millisecond timestamp makes the file name unique for each capture taken at least
            // a millisecond apart.
            String filename = "aigang" + System.currentTimeMillis() + ".jpg";
            if (mCameraP2P != null) {
                mCameraP2P.snapshot(pitStorage, filename, videoView.getContext(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int i, int i1, String s) {
                        // The result is posted to the UI thread, while the file at the
                        // SDK-returned path s is copied into DCIM on the callback's own thread.
                        ThreadUtils.doOnUIThread(()->mOnIpcVideoCallback.snapShotCallback(true));
                        copyFileToGallery(new File(s), videoView.getContext());
                    }

                    @Override
                    public void onFailure(int i, int i1, int i2) {
                        ThreadUtils.doOnUIThread(()->mOnIpcVideoCallback.snapShotCallback(false));
                    }
                });
            }
        } else {
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.WRITE_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(Permission[] allPermissions) {
                    snapShot();
                }

                @Override
                public void onPermissionDenied(Permission[] refusedPermissions) {
                    Utils.showShort("获取权限失败!");
                }
            });
        }
    }

    /**
     * 开始通讯
     */
    public void startSpeak() {
        // Same permission pattern as snapShot, using RECORD_AUDIO; on a grant startSpeak is
        // re-entered.
        if (SoulPermission.getInstance().checkSinglePermission("android.permission.RECORD_AUDIO").isGranted()) {
            // isSpeaking becomes true only in the success reply, so a start while a talk session
            // is active sends nothing.
            if (!isSpeaking && mCameraP2P != null) {
                mCameraP2P.startAudioTalk(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int i, int i1, String s) {
                        isSpeaking = true;
                        ThreadUtils.doOnUIThread(()->{
                            if (mOnIpcVideoCallback != null) mOnIpcVideoCallback.onSpeakCallback(true, true);
                        });
                    }

                    @Override
                    public void onFailure(int i, int i1, int i2) {
                        isSpeaking = false;
                        ThreadUtils.doOnUIThread(() -> {
                            if (mOnIpcVideoCallback != null)
                                mOnIpcVideoCallback.onSpeakCallback(true, false);
                        });
                    }
                });
            }
        } else {
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.RECORD_AUDIO"), new CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(Permission[] allPermissions) {
                    startSpeak();
                }

                @Override
                public void onPermissionDenied(Permission[] refusedPermissions) {
                    Utils.showShort("获取权限失败!");
                }
            });
        }
    }

    /**
     * 停止通讯
     */
    public void stopSpeak() {
        // Both the success and failure replies clear isSpeaking, so the UI can start talking again
        // even when the stop request failed.
        if (isSpeaking && mCameraP2P != null) { //只有开始了对讲才有停止对讲
            mCameraP2P.stopAudioTalk(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    isSpeaking = false;
                    ThreadUtils.doOnUIThread(()-> {
                        if (mOnIpcVideoCallback != null) mOnIpcVideoCallback.onSpeakCallback(false, true);
                    });
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    isSpeaking = false;
                    ThreadUtils.doOnUIThread(()-> {
                        if (mOnIpcVideoCallback != null)
                            mOnIpcVideoCallback.onSpeakCallback(false, false);
                    });

                }
            });
        }
    }

    /**
     * 开始录像
     */
    public void startRecord() {
        //校验并且动态获取权限
        if (SoulPermission.getInstance().checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE").isGranted()) {
            // Uses the same per-device folder as snapShot; isRecording is set only after the start
            // succeeds, on the UI thread.
            if (!isRecording && mCameraP2P != null) {
                String rootPath = videoView.getContext().getExternalFilesDir(null).getPath();
                String pitStorage = rootPath + "/" + mDevId;
                File vFile = new File(pitStorage);
                if (!vFile.exists()) {
                    vFile.mkdirs();
                }
                // The timestamp comes first in the video name, so each recording gets its own
                // file.
                String videoName = System.currentTimeMillis() + "aigang.mp4";
                mCameraP2P.startRecordLocalMp4(pitStorage, videoName, videoView.getContext(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int i, int i1, String s) {
                        ThreadUtils.doOnUIThread(()->{
                            isRecording = true;
                            if (mOnIpcVideoCallback != null) {
                                mOnIpcVideoCallback.onRecordCallback(true, true);
                            }
                        });
                        // The seconds counter starts only after the device confirms the recording
                        // has begun.
                        recordTimeLength();  //录像计时
                    }

                    @Override
                    public void onFailure(int i, int i1, int i2) {
                        ThreadUtils.doOnUIThread(()->{
                            isRecording = false;
                            if (mOnIpcVideoCallback != null) {
                                mOnIpcVideoCallback.onRecordCallback(true, false);
                            }
                        });
                    }
                });
            }
        } else {
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build("android.permission.WRITE_EXTERNAL_STORAGE"), new CheckRequestPermissionsListener() {
                @Override
                public void onAllPermissionOk(Permission[] allPermissions) {
                    startRecord();
                }

                @Override
                public void onPermissionDenied(Permission[] refusedPermissions) {
                    Utils.showShort("获取权限失败!");
                }
            });
        }
    }

    /**
     * 停止录像
     */
    public void stopRecord() {
        if (isRecording && mCameraP2P != null) {
            mCameraP2P.stopRecordLocalMp4(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    ThreadUtils.doOnUIThread(()->{
                        isRecording = false;
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.onRecordCallback(false, true);
                        }
                        KLog.d("ty_hsl", "停止录像成功");
                        // An empty path skips both steps; otherwise the image at the matching .jpg
                        // path is removed before the MP4 is copied into DCIM.
                        if (!StringUtils.isEmpty(s)) {
                            //删除相册中与录像同名的图片
                            deleteAlbumImg(s);
                            copyFileToGallery(new File(s), videoView.getContext());
                        }
                    });
                    // The counter is disposed on both outcomes, outside the UI-thread post, so no
                    // progress ticks follow a stop reply.
                    if (mRecordDisposable != null) {
                        mRecordDisposable.dispose();
                        mRecordDisposable = null;
                    }
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    ThreadUtils.doOnUIThread(()->{
                        isRecording = false;
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.onRecordCallback(false, false);
                        }
                        KLog.d("ty_hsl", "停止录像失败");
                    });
                    if (mRecordDisposable != null) {
                        mRecordDisposable.dispose();
                        mRecordDisposable = null;
                    }
                }
            });
        }
    }

    /**
     * 更新相册
     *
     * @param filePath
     */
    private void updateGallery(String filePath) {
        // Asks the media scanner to index one path and only logs the resulting content URI.
        MediaScannerConnection.scanFile(videoView.getContext(), new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Log.i("ExternalStorage", "Scanned " + path + ":");
                Log.i("ExternalStorage", "-> uri=" + uri);
            }
        });
    }

    private void recordTimeLength() {
        // interval(1, 1, SECONDS) emits 0, 1, 2, and so on, starting one second after
        // subscription; adding 1 makes the UI see 1 after the first second and 2 after the second.
        mRecordDisposable = Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (mOnIpcVideoCallback != null) {
                mOnIpcVideoCallback.onRecordProgressCallback(aLong + 1);
            }
        });
    }

    /**
     * 是否静音
     *
     * @param isMute
     */
    public void setMute(boolean isMute) {
        if (mCameraP2P != null) {
            // The play mode follows isLiveVideo; 1 requests mute and 0 unmute. The reply is parsed
            // as the resulting state, and a failure reports -1; both paths pass true as the first
            // argument.
            mCameraP2P.setMute(isLiveVideo ? ICameraP2P.PLAYMODE.LIVE : ICameraP2P.PLAYMODE.PLAYBACK,
                    isMute ? 1 : 0, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int i, int i1, String s) {
                            ThreadUtils.doOnUIThread(()->{
                                int mute = Integer.valueOf(s);
                                //0:关闭静音 1:开启静音
                                if (mOnIpcVideoCallback != null) {
                                    mOnIpcVideoCallback.setMuteCallback(true, mute);
                                }
                            });
                        }

                        @Override
                        public void onFailure(int i, int i1, int i2) {
                            ThreadUtils.doOnUIThread(()->{
                                if (mOnIpcVideoCallback != null) {
                                    mOnIpcVideoCallback.setMuteCallback(true, -1);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * 切换清晰度
     *
     * @param isHighVideo
     */
    public void setVideoClarity(boolean isHighVideo) {
        if (mCameraP2P != null) {
            // Sends 4 when high is requested and 2 otherwise; on success the device's reply is
            // parsed as the mode now in effect, despite the local being named mute, and a failure
            // reports false with -1.
            mCameraP2P.setVideoClarity(isHighVideo ? 4 : 2, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    ThreadUtils.doOnUIThread(()->{
                        int mute = Integer.valueOf(s);
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.setVideoClarityCallback(true, mute);
                        }
                    });
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    ThreadUtils.doOnUIThread(()-> {
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.setVideoClarityCallback(false, -1);
                        }
                    });
                }
            });
        }
    }

    public void setOnIpcLiveVideoCallback(OnIpcLiveVideoCallback onIpcLiveVideoCallback) {
        // Replacing or nulling the live callback takes effect for later events; every use checks
        // it for null.
        this.mOnIpcLiveVideoCallback = onIpcLiveVideoCallback;
    }

    public void setOnIpcVideoCallback(OnIpcVideoCallback onIpcVideoCallback) {
        // Nulling this callback silences most video events, but snapShotCallback is called on it
        // without a null check.
        this.mOnIpcVideoCallback = onIpcVideoCallback;
    }

    //-----------------回放操作--------------------------------------
    private NetWorkChangReceiver mNetWorkChangReceiver;  //监听app网络状态的广播
    /**
     * Receives playback progress from the frame listener and the results of the record-day and
     * time-slice queries.
     */
    private onIpcPlaybackCallback mOnIpcPlaybackCallback; //回放录像回调
    /**
     * Blocks overlapping resumePlayback calls; it is cleared in the connect and resume reply
     * callbacks.
     */
    private boolean isResuming = false;

    private void queryCurrentRecordTimeSlice() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so March comes back as 2 and is sent as 3.
        queryRecordTimeSliceByDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
    }

    /**
     * 回放查询月
     */
    private void queryCurrentMonthRecord() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // When not connected it connects and re-enters; a connect failure is ignored, so no day
        // callback fires.
        if (mCameraP2P.isConnecting()) {
            mCameraP2P.queryRecordDaysByMonth(year, month, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    MonthDays monthDays = JSONObject.parseObject(s, MonthDays.class);
                    if (mOnIpcPlaybackCallback != null) {
                        mOnIpcPlaybackCallback.onRecordDayCallback(true, year, month, monthDays);
                    }
                    // Chains to today's time slices after the month's record days arrive, so
                    // playback mode loads both from one entry point.
                    queryCurrentRecordTimeSlice();
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    if (mOnIpcPlaybackCallback != null)
                        mOnIpcPlaybackCallback.onRecordDayCallback(false, year, month, null);
                }
            });
        } else {
            mCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    queryCurrentMonthRecord();
                }

                @Override
                public void onFailure(int i, int i1, int i2) {

                }
            });
        }
    }

    /**
     * Public query for one day's recorded slices, connecting first when needed. On success the
     * date is stored in MMKV before parsing; for example, month 3 and day 5 are zero-padded to
     * "03" and "05".
     */
    public void queryRecordTimeSliceByDay(int year, int month, int day) {
        if (mCameraP2P.isConnecting()) {
            mCameraP2P.queryRecordTimeSliceByDay(year, month, day, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    //保存日期值
                    MMKVUtils.getInstance().putString("ty_ipc_date", String.format("%d-%02d-%02d", year, month, day));
                    // infoBean.getItems() is handed over as the slice list; on failure the list is
                    // null.
                    RecordInfoBean infoBean = JSONObject.parseObject(s, RecordInfoBean.class);
                    if (mOnIpcPlaybackCallback != null) {
                        mOnIpcPlaybackCallback.onRecordTimeSliceCallback(true, year, month, day, infoBean.getItems());
                    }
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    if (mOnIpcPlaybackCallback != null) {
                        mOnIpcPlaybackCallback.onRecordTimeSliceCallback(false, year, month, day, null);
                    }
                }
            });
        } else {
            // A connect failure is only logged, so the playback callback gets no failed-slice
            // result on this path.
            mCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    KLog.d("ty_hsl", "连接成功");
                    queryRecordTimeSliceByDay(year, month, day);
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    KLog.d("ty_hsl", "连接成功");
                    KLog.e("连接失败");
                }
            });
        }
    }

    /**
     * Same as the month query used at start-up, but it does not chain to the time slices; a
     * connect failure here is also only logged.
     */
    public void queryDayByMonth(int year, int month) {
        if (mCameraP2P.isConnecting()) {
            mCameraP2P.queryRecordDaysByMonth(year, month, new OperationDelegateCallBack() {

                @Override
                public void onSuccess(int i, int i1, String s) {
                    MonthDays monthDays = JSONObject.parseObject(s, MonthDays.class);
                    if (mOnIpcPlaybackCallback != null) {
                        mOnIpcPlaybackCallback.onRecordDayCallback(true, year, month, monthDays);
                    }
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    if (mOnIpcPlaybackCallback != null) {
                        mOnIpcPlaybackCallback.onRecordDayCallback(false, year, month, null);
                    }
                }
            });
        } else {
            mCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    KLog.d("ty_hsl", "连接成功");
                    queryDayByMonth(year, month);
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    KLog.d("ty_hsl", "连接成功");
                    KLog.e("连接失败");
                }
            });
        }


    }

    /**
     * 开始回放
     */
    public void startPlayback(int startDate, final int endDate, int index) {
        // Requires a connected session; otherwise it connects and re-enters with the same
        // arguments, and onPreparePlay and videoView.onResume run only on the connected pass.
        if (mCameraP2P != null && mCameraP2P.isConnecting()) {
            if (mOnIpcVideoCallback != null) {
                mOnIpcVideoCallback.onPreparePlay();
            }
            videoView.onResume();
            // Two callbacks are passed: the first reports whether playback started, the second
            // fires when the recording plays to its end.
            mCameraP2P.startPlayBack(startDate, endDate, index, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {  //onSuccess：开始回放成功
                    // The flags are set on the SDK callback thread; startOrStopCallback is called
                    // directly, not posted to the UI thread.
                    isPlayback = true;
                    isPlaybackFinish = false;
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.startOrStopCallback(true, true);
                    }

                }

                @Override
                public void onFailure(int i, int i1, int i2) {  //onFailure: 开始回放失败
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.startOrStopCallback(true, false);
                    }
                }
            }, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) { //录像回放结束
                    // Marking the playback as finished makes a later resumePlayback connect and
                    // resume instead of resuming directly.
                    isPlayback = false;
                    isPlaybackFinish = true;
                    ThreadUtils.doOnUIThread(()->{
                        if (mOnIpcPlaybackCallback != null) {
                            mOnIpcPlaybackCallback.onPlaybackFinish();
                        }
                    });
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                }
            });
        } else if (mCameraP2P != null) {
            // A connect failure is ignored here, so the UI gets no start result on this path.
            mCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    startPlayback(startDate, endDate, index);
                }

                @Override
                public void onFailure(int i, int i1, int i2) { //连接失败

                }
            });

        }

    }

    /**
     * 停止回放
     */
    public void stopPlayback() {
        // Acts only while isPlayback is true; pausePlayback clears that flag on success, so this
        // sends nothing while playback is paused.
        if (mCameraP2P != null && isPlayback) {
            videoView.onPause();
            mCameraP2P.stopPlayBack(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.startOrStopCallback(false, true);
                    }
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.startOrStopCallback(false, false);
                    }
                }
            });
            // Disconnect is issued right after the stop request, without waiting for its reply.
            if (mCameraP2P.isConnecting()) {
                mCameraP2P.disconnect(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int i, int i1, String s) {
                        KLog.d("ty_hsl", "断开连接成功");
                    }

                    @Override
                    public void onFailure(int i, int i1, int i2) {
                        KLog.d("ty_hsl", "断开连接失败");
                    }
                });
            }
            // Flags are cleared immediately, not in the stop reply, so state reads as stopped even
            // if the device reports a failure.
            isPlayback = false;
            isPlaybackFinish = true;
        }
    }

    /**
     * 恢复回放
     */
    public void resumePlayback() {
        // Returns at once while an earlier resume is still waiting for its connect or resume
        // reply.
        if (isResuming) return;
        isResuming = true;
        if (mCameraP2P != null) {
            // A direct resume needs both a connected session and unfinished playback; otherwise it
            // connects first and then resumes.
            if (mCameraP2P.isConnecting() && !isPlaybackFinish) {
                videoView.onResume();
                mCameraP2P.resumePlayBack(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int i, int i1, String s) {
                        isResuming = false;
                        isPlayback = true;
                        isPlaybackFinish = false;
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.resumeOrPauseCallback(true, true);
                        }
                    }

                    @Override
                    public void onFailure(int i, int i1, int i2) {
                        isResuming = false;
                        if (mOnIpcVideoCallback != null) {
                            mOnIpcVideoCallback.resumeOrPauseCallback(true, false);
                        }
                    }
                });
            } else {
                mCameraP2P.connect(mDevId, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        isResuming = false;
                        // isResuming is cleared before the nested resume is sent, so another
                        // resume call can start while this one is pending.
                        mCameraP2P.resumePlayBack(new OperationDelegateCallBack() {
                            @Override
                            public void onSuccess(int i, int i1, String s) {
                                isPlayback = true;
                                isPlaybackFinish = false;
                                if (mOnIpcVideoCallback != null) {
                                    mOnIpcVideoCallback.resumeOrPauseCallback(true, true);
                                }
                            }

                            @Override
                            public void onFailure(int i, int i1, int i2) {
                                if (mOnIpcVideoCallback != null) {
                                    mOnIpcVideoCallback.resumeOrPauseCallback(true, false);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        isResuming = false;
                    }
                });
            }
        }
    }

    /**
     * 暂停回放
     */
    public void pausePlayback() {
        // Sends a pause whenever a handle exists; on success only isPlayback is cleared, and
        // isPlaybackFinish stays false, so a later resume takes the direct path.
        if (mCameraP2P != null) {
            videoView.onPause();
            mCameraP2P.pausePlayBack(new OperationDelegateCallBack() {
                @Override
                public void onSuccess(int i, int i1, String s) {
                    isPlayback = false;
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.resumeOrPauseCallback(false, true);
                    }
                }

                @Override
                public void onFailure(int i, int i1, int i2) {
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.resumeOrPauseCallback(false, false);
                    }
                }
            });
        }
    }

    public void setOnIpcPlaybackCallback(onIpcPlaybackCallback callback) {
        this.mOnIpcPlaybackCallback = callback;
    }

    public boolean isSpeaking() {
        return isSpeaking;
    }

    public boolean isLivePlaying() {
        return isLivePlaying;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public boolean isPlayback() {
        return isPlayback;
    }

    public boolean isPlaybackFinish() {
        // True before any playback has started and again after playback ends or is stopped.
        return isPlaybackFinish;
    }

    public boolean isLiveVideo() {
        return isLiveVideo;
    }

    /**
     * 销毁ipc操作管理
     */
    public void destroyIpcManage() {
        if (mCameraP2P != null) {
            // The listener is removed before the handle is destroyed so no more frame or status
            // callbacks arrive; the pending timers are then disposed so no retry can touch the
            // destroyed handle.
            mCameraP2P.removeOnP2PCameraListener(mOnP2PCameraListener);
            mCameraP2P.destroyP2P();
        }
        if (mRecordDisposable != null) {
            mRecordDisposable.dispose();
            mRecordDisposable = null;
        }
        if (mStratPlayDisposable != null) {
            mStratPlayDisposable.dispose();
            mStratPlayDisposable = null;
        }
        if (mRetryConnectDisposable != null) {
            mRetryConnectDisposable.dispose();
            mRetryConnectDisposable = null;
        }
        KLog.d("ty_hsl","视频已销毁");
        // From here on, methods that use videoView will fail, so this must be the last call on the
        // instance.
        videoView = null;
    }

    private void deleteAlbumImg(String mp4Path) {
        // String.replace swaps every "mp4" in the path, not just the extension; for example,
        // "/a/1aigang.mp4" becomes "/a/1aigang.jpg".
        String imgFileName = mp4Path.replace("mp4", "jpg");
        //通过mp4的绝对路径来删除图片文件
        Cursor cursor = MediaStore.Images.Media.query(videoView.getContext().getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"},
                MediaStore.Images.Media.DATA + "=?", new String[]{imgFileName}, null);
        // A MediaStore row whose DATA column matches the path is deleted through its content URI;
        // with no row, the file at that path is deleted directly.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            videoView.getContext().getContentResolver().delete(uri, null, null);
        } else {
            new File(imgFileName).delete();
        }
        cursor.close();
        // A scan broadcast for the image path is sent afterwards so the media index reflects the
        // deletion.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri itemUri = Uri.fromFile(new File(imgFileName));
        intent.setData(itemUri);
        videoView.getContext().sendBroadcast(intent);
    }

    public static void insertIntoMediaStore(Context ctx, boolean video, File file, long dateTaken) {
        ContentResolver cr = ctx.getContentResolver();
        // A dateTaken of 0 means "now"; DATE_TAKEN is stored in milliseconds, while DATE_MODIFIED
        // and DATE_ADDED are divided by 1000 into seconds.
        if (dateTaken == 0) {
            dateTaken = System.currentTimeMillis();
        }
        ContentValues values = new ContentValues();
        values.put(video ? MediaStore.Video.Media.TITLE : MediaStore.Images.Media.TITLE,
                file.getName());
        values.put(video ? MediaStore.Video.Media.DISPLAY_NAME : MediaStore.Images.Media.DISPLAY_NAME,
                file.getName());
        values.put(video ? MediaStore.Video.Media.DATE_TAKEN : MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        values.put(video ? MediaStore.Video.Media.DATE_MODIFIED : MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(video ? MediaStore.Video.Media.DATE_ADDED : MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);

        // Orientation is written only for images; videos get their MIME type from the file
        // extension, images are always image/jpeg.
        if (!video)
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(video ? MediaStore.Video.Media.DATA : MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(video ? MediaStore.Video.Media.SIZE : MediaStore.Images.Media.SIZE, file.length());
        values.put(video ? MediaStore.Video.Media.MIME_TYPE : MediaStore.Images.Media.MIME_TYPE,
                video ? getVideoMimeType(file.getAbsolutePath()) : "image/jpeg");
        cr.insert((video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                values);

    }


    public void copyFileToGallery(File file, Context context) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        // The copy goes to the root of the public DCIM directory under the source's name, and
        // FileOutputStream overwrites any file already there.
        File dstFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), file.getName());
        try {
            fis = new FileInputStream(file);
            fos = new FileOutputStream(dstFile);
            int readLen;
            byte[] buf = new byte[1024];
            // Copies in 1 KB chunks until read returns 0 or -1, then closes both streams so the
            // scan sees the complete file.
            while ((readLen = fis.read(buf)) > 0) {
                fos.write(buf, 0, readLen);
            }
            fis.close();
            fos.close();
            MediaScannerConnection.scanFile(context, new String[]{dstFile.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
            } catch (IOException ignored) {
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String getVideoMimeType(String path) {
        // Checks the suffix without a dot after lower-casing; for example, "A.3GP" becomes "a.3gp"
        // and maps to video/3gp, and any other ending falls back to video/mp4.
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith("3gp")) {
            return "video/3gp";
        } else {
            return "video/mp4";
        }
    }

    /**
     * 网络连接变化broadcast
     */
    public class NetWorkChangReceiver extends BroadcastReceiver {
        /**
         * Acts only on CONNECTIVITY_ACTION; a missing network-info extra makes it return.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (info == null) return;
                // Only a connected, available Wi-Fi or mobile network triggers the reconnect path;
                // a connected network of another type does nothing, and any state that is not
                // connected counts as a loss.
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        KLog.d("ty_hsl", "网络连接可用");
                        // With no earlier loss recorded, a connected broadcast leaves the stream
                        // untouched.
                        if (!hasNetError) return;
                        //网络重连了，需要重新初始化
                        if (isLivePlaying && videoView != null) {
                            // Pauses the view before retryConnectVideo resumes it and restarts the
                            // connect-then-preview chain.
                            videoView.onPause();
                        }
                        if (mCameraP2P != null) {
                            retryConnectVideo();
                        }
                        // Cleared after the retry starts, so further connected broadcasts do not
                        // start another reconnect.
                        hasNetError = false;
                    }
                } else {
                    hasNetError = true;
                    KLog.d("ty_hsl", "网络已断开");
                    // The toast is prefixed with the network type name, which is empty for types
                    // other than Wi-Fi and mobile.
                    Utils.showShort(getConnectionType(info.getType()) + "已断开!");
                    if (mOnIpcVideoCallback != null) {
                        mOnIpcVideoCallback.onConnectCallback(false, "网络错误，请检查网络后重试");
                    }
                }
            }
        }

        /**
         * Only mobile and Wi-Fi have names; every other type returns an empty string.
         */
        private String getConnectionType(int type) {
            String connType = "";
            if (type == ConnectivityManager.TYPE_MOBILE) {
                connType = "移动网络数据";
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                connType = "WIFI网络";
            }
            return connType;
        }
    }

    /**
     * Most start and stop results, and some connect results, are called directly from SDK callback
     * threads, while talk, record, mute, clarity and snapshot results are posted to the UI thread.
     */
    public interface OnIpcVideoCallback {
        void onPreparePlay();

        void onConnectCallback(boolean isSuccess, String message);

        /**
         * isStart tells a start result from a stop result, and isSuccess tells whether the device
         * accepted it; it is used for both live preview and playback.
         */
        void startOrStopCallback(boolean isStart, boolean isSuccess);

        void onSpeakCallback(boolean isStart, boolean isSuccess);

        void onRecordCallback(boolean isStart, boolean isSuccess);

        void resumeOrPauseCallback(boolean isStart, boolean isSuccess);

        /**
         * mute is 0 or 1 from the device reply, or -1 on failure; isVideo is true on both paths.
         */
        void setMuteCallback(boolean isVideo, int mute);

        /**
         * mode is the device-reported clarity value, or -1 when a clarity change fails.
         */
        void setVideoClarityCallback(boolean isSuccess, int mode);

        void snapShotCallback(boolean isSuccess);

        /**
         * Receives 1 after the first recorded second and counts up once per second until a stop
         * reply arrives.
         */
        void onRecordProgressCallback(long second);

        void onVideoViewClick();
    }

    /**
     * Receives the matching device from the home detail query, and is told when the camera cannot
     * be created.
     */
    public interface OnIpcLiveVideoCallback {
        void onDeviceDetail(DeviceBean deviceBean);

        void unSupportCallback();
    }

    /**
     * onPlaybackProgress and onPlaybackFinish are posted to the UI thread; the day and slice
     * results are called directly from SDK callback threads.
     */
    public interface onIpcPlaybackCallback {
        void onPlaybackProgress(long second);

        void onPlaybackFinish();

        /**
         * monthDays is parsed from the device reply and is null when the query fails.
         */
        void onRecordDayCallback(boolean isSuccess, int year, int month, MonthDays monthDays);

        /**
         * timePieceBeans is the parsed item list, and is null when the query fails.
         */
        void onRecordTimeSliceCallback(boolean isSuccess, int year, int month, int day, List<TimePieceBean> timePieceBeans);
    }
}
