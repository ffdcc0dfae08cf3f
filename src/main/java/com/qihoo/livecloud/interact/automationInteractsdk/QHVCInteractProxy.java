/*
 * Runs interactive-engine operations on one background thread. Each public call packs its
 * arguments into a Message under mHandlerLock, and WorkerThreadHandler unpacks it and calls the
 * matching do* method on that thread in send order. The expected sequence is loadEngine,
 * configEngine, preview, joinChannel, leaveChannel and exit. loadEngine copies its option map into
 * mOption at once, on the caller's thread; the worker later reads it to decide whether video is
 * on. exit tears everything down, including the engine held in a static field that all proxies
 * share.
 */
package com.qihoo.livecloud.interact.automationInteractsdk;

import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler;
import com.qihoo.livecloud.interact.api.QHVCInteractiveKit;
import com.qihoo.livecloud.interact.api.QHVCInteractiveLocalAudioCallback;
import com.qihoo.livecloud.interact.api.QHVCInteractiveVideoSourceEvent;
import com.qihoo.livecloud.interact.interactsdk.QHLiveCloudConfig;
import com.qihoo.livecloud.interact.utils.InteractLogger;
import com.qihoo.livecloud.tools.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class QHVCInteractProxy {
    /**
     * Extends the automation tag with this class's simple name so log lines show which layer wrote
     * them.
     */
    private static final String TAG = QHVCInteractiveAutomation.TAG + "_"
            + QHVCInteractProxy.class.getSimpleName();

    /**
     * Makes the check-then-send of mWorkerHandler in the public methods atomic against doExit
     * clearing it. A call either posts before teardown or finds null and does nothing.
     */
    private final ReentrantLock mHandlerLock = new ReentrantLock();
    private WorkerThreadHandler mWorkerHandler;
    private OnExitLister mOnExitLister;

    /**
     * Synchronized because loadEngine writes it on the caller's thread while doConfigEngine and
     * doPreview read it on the worker thread.
     */
    private Map<String, String> mOption = Collections.synchronizedMap(new HashMap<String, String>());
    /**
     * Message codes read by WorkerThreadHandler.handleMessage; the only requirement is that they
     * are distinct.
     */
    private static final int ACTION_WORKER_THREAD_QUIT = 0x1010;
    private static final int ACTION_WORKER_JOIN_CHANNEL = 0x2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0x2011;
    private static final int ACTION_WORKER_LOAD_ENGINE = 0x1011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0x2012;
    private static final int ACTION_WORKER_PREVIEW = 0x2014;

    /**
     * Static, so every proxy instance drives the same engine. The constructor creates it only when
     * it is null, and doExit destroys it and clears it, so the next proxy built creates a fresh
     * one.
     */
    private static QHVCInteractiveKit mInteractEngine;

    private QHVCInteractiveVideoSourceEvent mVideoSource;
    private boolean mUserVideoCapture;

    private int mChannelNo = 0;

    private int talkType;

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public void setOnExitListener(OnExitLister onExitLister) {
        mOnExitLister = onExitLister;
    }

    public void setChannelNo(int channelNo) {
        // Stores the number locally and also pushes it into the QHLiveCloudConfig singleton.
        mChannelNo = channelNo;
        QHLiveCloudConfig.getInstance().setChannelNo(mChannelNo);
    }

    /**
     * Creates the log directory and an empty rtc.log if they are missing. An IOException is only
     * printed, and the path is returned either way.
     */
    private String getLogPath() {
        String path = Environment.getExternalStorageDirectory() + File.separator + "hostinLog";
        File file = new File(path);
        File logFile = new File(path + File.separator + "rtc.log");
        if (!file.exists()) file.mkdirs();
        if (!logFile.exists()) try {
            logFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path + File.separator + "rtc.log";
    }

    public enum VideoCapture {
        RECORD_ONPREVIEWFRAME,
        RECORD_GPU,
        RECORD_GPU_READPIXELS
    }

    /**
     * Fixed at RECORD_GPU, so setVideoCapture selects trans mode 2, and doConfigEngine turns on
     * the hardware encoder when the SDK level is above 19.
     */
    public static final VideoCapture CURR_VIDEO_CAPTURE = VideoCapture.RECORD_GPU;

    /**
     * The thread runs at foreground priority and lives until doExit quits its looper, so every
     * instance owns one thread until exit is processed.
     */
    public QHVCInteractProxy() {
        HandlerThread eventThread = new HandlerThread("QHVCInteractEventThread",
                Process.THREAD_PRIORITY_FOREGROUND);
        eventThread.start();

        Looper looper = eventThread.getLooper();
        mWorkerHandler = new WorkerThreadHandler(looper, this);

        if (mInteractEngine == null) {
            mInteractEngine = new QHVCInteractiveKit();
        }
    }



    /**
     * Takes effect only when mUserVideoCapture is true. It fetches the engine's video source,
     * attaches it and sets the transfer mode from CURR_VIDEO_CAPTURE.
     */
    private void setVideoCapture() {
        if (mUserVideoCapture) {
            if (mInteractEngine != null) {
                mVideoSource = mInteractEngine.getVideoSourceEvent();
                if (mVideoSource != null) {
                    mVideoSource.attach();
                    // trans mode 2 passes GPU textures, 1 passes byte arrays
                    if (CURR_VIDEO_CAPTURE == VideoCapture.RECORD_GPU) {
                        mVideoSource.setVideoTransMode(2);
                    } else if (CURR_VIDEO_CAPTURE == VideoCapture.RECORD_GPU_READPIXELS) {
                        mVideoSource.setVideoTransMode(1);
                    } else {
                        mVideoSource.setVideoTransMode(1);
                    }
                }
            }
        }
    }

    public QHVCInteractiveKit getInteractEngine() {
        return mInteractEngine;
    }

    public void setPublicServiceInfo(String accessHost, String appId, String token, String sign,
                                     Map<String, String> extra) {
        mInteractEngine.setPublicServiceInfo(accessHost, appId, token, sign, extra);
    }

    /**
     * The options are merged into mOption before the message is posted, so a configEngine or
     * preview queued afterwards sees them. The message itself carries the caller's map reference.
     */
    public final void loadEngine(String appId, String accessHost, String interactToken, Map<String, String> option,
                           QHVCInteractiveEventHandler eventHandler) {
        InteractLogger.v(TAG, TAG + ", worker thread loadEngine " + appId + " " + accessHost);
        if (option != null) {
            mOption.putAll(option);
        }

        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                Message envelop = new Message();
                envelop.what = ACTION_WORKER_LOAD_ENGINE;
                envelop.obj = new Object[]{appId, accessHost, interactToken, option, eventHandler};
                mWorkerHandler.sendMessage(envelop);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }

    private final void doLoadEngine(String appId, String accessHost, String interactToken, Map<String, String> option,
                                    QHVCInteractiveEventHandler eventHandler) {
        InteractLogger.d(TAG, TAG + ", worker thread doLoadEngine " + appId + " " + accessHost);
        // A negative result is only logged; nothing retries it or reports it back to the caller.
        int result;
        if (mUserVideoCapture) {
            mInteractEngine.openCollectingData();
        }

        result = mInteractEngine.loadEngine(appId, accessHost, interactToken, option, eventHandler);
        if (result < 0) {
            InteractLogger.d(TAG, "loadEngine failed, err: " + result);
        }
    }

    /**
     * The ints are boxed into an Object[]; the handler unboxes them with (Integer) casts in the
     * same order.
     */
    public final void configEngine(int clientRole, int videoProfile, int videoOrientation) {
        InteractLogger.v(TAG, "configEngine() - worker thread asynchronously " + clientRole + " " + videoProfile);
        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                Message envelop = new Message();
                envelop.what = ACTION_WORKER_CONFIG_ENGINE;
                envelop.obj = new Object[]{clientRole, videoProfile, videoOrientation};
                mWorkerHandler.sendMessage(envelop);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }

    /**
     * Runs on the worker thread. It sets channel profile 0, capture, video on or off, the log
     * file, the encoder, the video profile and finally the client role.
     */
    private final void doConfigEngine(int clientRole, int videoProfile, int videoOrientation) {
        InteractLogger.d(TAG, "doConfigEngine() - worker thread asynchronously " + clientRole + " " + videoProfile);
        mInteractEngine.setChannelProfile(0);
        setVideoCapture();
        // Video is enabled only when the option value is exactly "true"; an absent key, null or
        // "TRUE" all lead to disableVideo.
        if (!TextUtils.equals(mOption.get("com.qihoo.livecloud.interact.automationInteractsdk.OPTION_KEY_ENABLE_VIDEO"),
                "true")) {
            mInteractEngine.disableVideo();
        } else {
            mInteractEngine.enableVideo();
        }

        if (Logger.LOG_ENABLE) {
            mInteractEngine.setLogFile(getLogPath());
        }

        if (CURR_VIDEO_CAPTURE == VideoCapture.RECORD_GPU && Build.VERSION.SDK_INT > 19) {
            mInteractEngine.useHardwareEncoder(true);
        }

        // An orientation of 1 passes true; any other value, such as 0 or 2, passes false.
        mInteractEngine.setVideoProfile(videoProfile, videoOrientation == 1 ? true : false);
        mInteractEngine.setClientRole(clientRole);
    }

    /**
     * Carries no arguments; the engine joins using whatever loadEngine and configEngine set up
     * before it in the queue.
     */
    public final void joinChannel() {
        InteractLogger.v(TAG, "joinChannel() - worker thread asynchronously.");
        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                Message envelop = new Message();
                envelop.what = ACTION_WORKER_JOIN_CHANNEL;
                mWorkerHandler.sendMessage(envelop);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }


    private final void doJoinChannel() {
        InteractLogger.d(TAG, "doJoinChannel() - worker thread asynchronously.");
        // A negative return is only logged; listeners would learn of the outcome through the
        // engine's event handler, if at all.
        int result = mInteractEngine.joinChannel();
        if (result < 0) {
            InteractLogger.d(TAG, "加入频道失败， result: " + result);
        }
    }


    /**
     * The channel travels in the message but is only used for logging in doLeaveChannel; the
     * engine call takes no channel.
     */
    public final void leaveChannel(String channel) {
        InteractLogger.v(TAG, TAG + ":  leaveChannel() - worker thread asynchronously " + channel);
        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                Message envelop = new Message();
                envelop.what = ACTION_WORKER_LEAVE_CHANNEL;
                envelop.obj = channel;
                mWorkerHandler.sendMessage(envelop);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }

    private final void doLeaveChannel(String channel) {
        InteractLogger.d(TAG, TAG + ":  doLeaveChannel() - worker thread asynchronously " + channel);
        // Stays -1 when the engine has already been destroyed, which shows up as ret=-1 in the
        // log.
        int result = -1;
        if (mInteractEngine != null) {
            result = mInteractEngine.leaveChannel();
        }
        InteractLogger.d(TAG, TAG + ": kai, WorkerThread leaveChannel() , channel: " + channel + " ret=" + result);
    }

    /**
     * Unlike the other calls, this runs at once on the caller's thread rather than through the
     * worker queue.
     */
    public final void setLocalAudioFrameCallback(QHVCInteractiveLocalAudioCallback localAudioCallback) {
        mHandlerLock.lock();
        try {
            if (mInteractEngine != null) {
                mInteractEngine.setLocalAudioFrameCallback(localAudioCallback);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }

    /**
     * Queued behind any earlier messages, so a pending join or leave runs before teardown starts.
     */
    public final void exit() {
        InteractLogger.v(TAG, TAG + ":  exit() - worker thread asynchronously...");
        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }

    /**
     * Runs on the worker thread. It quits the looper, which discards messages still queued, and
     * release stops any further dispatch from reaching this proxy. Clearing mWorkerHandler under
     * the lock turns the public post methods into no-ops.
     */
    private final void doExit() {
        InteractLogger.d(TAG, TAG + ":  doExit() - worker thread asynchronously...");
        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                mWorkerHandler.getLooper().quit();
                mWorkerHandler.release();
                mWorkerHandler = null;
            }
        } finally {
            mHandlerLock.unlock();
        }

        // Detaches the external video source only if setVideoCapture attached one.
        if (mVideoSource != null) {
            mVideoSource.detach();
            mVideoSource = null;
        }

        mHandlerLock.lock();
        try {
            if (mInteractEngine != null) {
                // Destroys the shared static engine, which also affects any other proxy instance
                // still using it.
                mInteractEngine.destroy();
                mInteractEngine = null;
            }
        } finally {
            mHandlerLock.unlock();
        }

        // The listener is called on the worker thread after the engine is gone, not on the
        // caller's or the main thread.
        if (mOnExitLister != null) {
            InteractLogger.d(TAG, TAG + ": start mWorkerEvent.onExit()...");
            mOnExitLister.onExit();
        }
        InteractLogger.d(TAG, TAG + ": kai, WorkerThead exit()...");
    }

    public final void preview(boolean start, View view, String uid) {
        InteractLogger.v(TAG, "preview() - worker thread asynchronously " + start + " " + view + " " + uid);
        mHandlerLock.lock();
        try {
            if (mWorkerHandler != null) {
                Message envelop = new Message();
                envelop.what = ACTION_WORKER_PREVIEW;
                // start is autoboxed to Boolean here and unboxed by the (boolean) cast in
                // handleMessage.
                envelop.obj = new Object[]{start, view, uid};
                mWorkerHandler.sendMessage(envelop);
            }
        } finally {
            mHandlerLock.unlock();
        }
    }

    /**
     * When start is true, the view is bound as local video only if the video option is "true";
     * startPreview is called whether or not a view was bound.
     */
    public final void doPreview(boolean start, View view, String uid) {
        if (start) {
            if (TextUtils.equals(mOption.get("com.qihoo.livecloud.interact.automationInteractsdk.OPTION_KEY_ENABLE_VIDEO"),
                    "true")) {
                // source type 1: local camera
                mInteractEngine.setupLocalVideo(view, 1, uid);
            }
            int ret = mInteractEngine.startPreview();
            InteractLogger.d(TAG, "interact engine start preview ret=" + ret);
        } else if (mInteractEngine != null) {
            mInteractEngine.stopPreview();
        }
    }


    /**
     * Static and holding an explicit proxy reference, which release clears during exit so later
     * dispatch cannot reach the proxy.
     */
    private static final class WorkerThreadHandler extends Handler {

        private QHVCInteractProxy mQHVCInteractProxy;

        public WorkerThreadHandler(Looper looper, QHVCInteractProxy interactEngineWorker) {
            super(looper);
            this.mQHVCInteractProxy = interactEngineWorker;
        }

        public void release() {
            mQHVCInteractProxy = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // Guards messages dispatched after release. The log records which action code arrived
            // too late.
            if (mQHVCInteractProxy == null) {
                InteractLogger.d(TAG, "handler is already released! " + msg.what);
                return;
            }

            switch (msg.what) {

                case ACTION_WORKER_LOAD_ENGINE:
                    Object[] loadConfig = (Object[]) msg.obj;
                    // The array indexes must match the order in which loadEngine built the
                    // Object[].
                    mQHVCInteractProxy.doLoadEngine((String) loadConfig[0], (String) loadConfig[1], (String) loadConfig[2],
                            (Map<String, String>) loadConfig[3], (QHVCInteractiveEventHandler) loadConfig[4]);
                    break;

                case ACTION_WORKER_CONFIG_ENGINE:
                    Object[] configData = (Object[]) msg.obj;
                    mQHVCInteractProxy.doConfigEngine((Integer) configData[0], (Integer) configData[1], (Integer) configData[2]);
                    break;

                case ACTION_WORKER_JOIN_CHANNEL:
                    mQHVCInteractProxy.doJoinChannel();
                    break;

                case ACTION_WORKER_LEAVE_CHANNEL:
                    String channel = (String) msg.obj;
                    mQHVCInteractProxy.doLeaveChannel(channel);
                    break;

                case ACTION_WORKER_THREAD_QUIT:
                    mQHVCInteractProxy.doExit();
                    break;

                case ACTION_WORKER_PREVIEW:
                    Object[] previewConfig = (Object[]) msg.obj;
                    mQHVCInteractProxy.doPreview((boolean) previewConfig[0], (View) previewConfig[1],
                            (String) previewConfig[2]);
                    break;
            }

        }

    }

    /**
     * onExit is the last step of doExit, after the engine has been destroyed.
     */
    public interface OnExitLister {
        void onExit();
    }
}
