/*
 * A lazily created singleton that checks the client once, logs in, and drives live playback
 * through the shared SxysLive task and a caller-supplied SxysPlayer. Starting a stream requests
 * its address over HTTP, hands the response to the player as the video path, and can arm a
 * main-thread timeout message. When the player fails to prepare in time or reports an error,
 * retryLive stops and releases it and starts it again two seconds later, until the retry limit is
 * passed. Talk-back runs through the shared AudioAec. Media download uses a new SxysDown for each
 * call.
 */
package com.melrinex.dev;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.melrinex.dev.audio.AudioAec;
import com.melrinex.dev.audio.AudioDataCallBack;
import com.melrinex.dev.task.SxysDown;
import com.melrinex.dev.task.SxysLive;
import com.melrinex.dev.task.SxysLogin;
import com.melrinex.dev.util.HttpRequestMgr;
import com.melrinex.dev.util.RandomStrUtil;

public class SxysApi implements ISxysTask {

    /**
     * The info code the camId overload of livePlayWithPlayer waits for before it resumes an
     * interrupted talk session.
     */
    private static final int MEDIA_INFO_VIDEO_DECODED_START = 10004;
    private static SxysApi mInstance = null;
    private Context mContext = null;
    final private String TAG = "SxysApi";
    /**
     * Set only by checkClient, once, in the constructor. When false, startApi returns silently and
     * the live methods skip their HTTP requests, but their player stop and release steps still
     * run.
     */
    private boolean mEnable = false;
    /**
     * Set by both livePlayWithPlayer overloads. The camId overload uses it to stop the running
     * player before a new start. The other overload uses it to ignore a stop when nothing is live.
     */
    private boolean mIsLive = false;
    private boolean mIsTalk = false;

    /**
     * Set when a new start interrupts talk. It is cleared, and talk restarted, on the first
     * matching info event of the new stream.
     */
    private boolean mRecoveryTalk = false;

    /**
     * switchLiveCam toggles this between 0 and 1, and the overload without camId forces it to 0.
     */
    private int mCamId = 1; //default 1

    /**
     * Counts timeout-driven retries. It is reset to 0 each time a stream starts with the watchdog
     * armed.
     */
    private int mRetryTimes = 0;

    /**
     * The timeout watchdog is armed only when both this and mTimeoutSec are positive.
     */
    private int mMaxRetryTimes = 0;
    private int mTimeoutSec = 0;

    private SxysPlayer mPlayer;

    /**
     * Receives the final failure once retryLive passes the retry limit.
     */
    private ITaskCallBack<String> mLiveWithPlayerCallback;

    /**
     * Remembered together with mTalkChangeId, so that a resumed talk session uses the same audio
     * callback and flag.
     */
    private AudioDataCallBack mTalkCallBack;
    private boolean mTalkChangeId = false;

    private final int MSG_CHECK_TIMEOUT = 1001;

    /**
     * Runs on the main looper, so timeouts, retry restarts and delayed live requests all happen on
     * the UI thread. removeCallbacksAndMessages(null) in livePlayWithPlayer clears all three kinds
     * of pending work.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CHECK_TIMEOUT) {
                Log.d(TAG, "handleMessage: MSG_CHECK_TIMEOUT");
                retryLive();
            }
        }
    };

    private SxysApi(Context ctx, String c) {
        mContext = ctx;
        checkClient(c);
    }

    /**
     * Compares with equals on c, so a null c throws NullPointerException.
     */
    private boolean checkClient(String c) {
        mEnable = false;
        for (int i = 0; i < ConstValue.Clients.length; ++i) {
            if (c.equals(ConstValue.Clients[i])) {
                mEnable = true;
                break;
            }
        }
        if (!mEnable) {
            Log.d(TAG, "SxysApi:" + c + " is not our client");
        }
        return mEnable;
    }

    /**
     * Later calls return the first instance and ignore their arguments, so only the first context
     * and client id are ever used.
     */
    public static synchronized SxysApi getInstance(Context ctx, String c) {
        if (null == mInstance) {
            mInstance = new SxysApi(ctx, c);
        }

        return mInstance;
    }

    /**
     * Worked example with mMaxRetryTimes of 2: the first and second timeouts raise the count to 1
     * and 2 and restart the player; the third raises it to 3, which is greater than 2. The
     * callback then gets onFailed with 1001, the message id, and the player stays released. Error
     * listeners decrement the count before calling here, so errors restart the player without
     * using up the limit.
     */
    private void retryLive() {
        mHandler.removeMessages(MSG_CHECK_TIMEOUT);
        mRetryTimes++;
        Log.d(TAG, "retryLive: mRetryTimes=" + mRetryTimes);
        mPlayer.stop();
        mPlayer.release();
        if (mRetryTimes > mMaxRetryTimes) {
            Log.d(TAG, "retryLive: mRetryTimes > mMaxRetryTimes, stop retry");
            if (null != mLiveWithPlayerCallback) {
                mLiveWithPlayerCallback.onFailed(MSG_CHECK_TIMEOUT, "already retry max times, can't play");
            }
            return;
        }
        Log.d(TAG, "retryLive: wait 2s retry start");
        // Restarts the same player. Its prepared callback cancels the watchdog, while the new
        // timeout armed here leads to another retry if preparing never finishes.
        mHandler.postDelayed(() -> {
            Log.d(TAG, "retryLive: retry start");
            mPlayer.start(() -> {
                Log.d(TAG, "onPrepared: 2");
                mHandler.removeMessages(MSG_CHECK_TIMEOUT);
            });
            if (mTimeoutSec > 0 && mMaxRetryTimes > 0) {
                mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, mTimeoutSec * 1000L);
            }
        }, 2000);
    }

    /**
     * The login result is replaced by fixed messages: only the error code is passed on. callback
     * must not be null, because it is called without a check.
     */
    public void startApi(final ITaskCallBack<String> callback) {
        if (!mEnable) {
            Log.d(TAG, "SxysApi:you are not our client");
            return;
        }
        Log.d(TAG, "SxysApi:startApi....");
        SxysLogin login = SxysManager.getInstance().getLogin();

        ITaskCallBack<String> loginCallback = new ITaskCallBack<String>() {

            @Override
            public void onFailed(int error, String reason) {
                callback.onFailed(error, "SxysApi:startApi failed");
            }

            @Override
            public void onSuccess(String obj) {
                callback.onSuccess("SxysApi:startApi success");
            }
        };

        login.goTask(loginCallback);
    }

    /**
     * Sends a stop only when the live task reports it is live. The player and this class's mIsLive
     * are left unchanged.
     */
    public void endApi() {
        SxysLive livePlay = SxysManager.getInstance().getLivePlay();
        if (livePlay.mIsLive) {
            livePlay.goTask(false, null);
        }
    }

    /**
     * The device id and a fresh 16-character random user id are set only on start, even when the
     * client check failed. A stop reuses the ids from the last start.
     */
    public void livePlay(final Boolean isStart,String deviceId, final ITaskCallBack<String> callback) {
        Log.d(TAG, "SxysApi:livePlay....");
        SxysLive livePlay = SxysManager.getInstance().getLivePlay();
        if (isStart) {
            livePlay.setDeviceId(deviceId);
            livePlay.setUserId(RandomStrUtil.createRandomString(false,16));
        }
        if (mEnable) {
            livePlay.goTask(isStart, new HttpRequestMgr.ICallback<String>() {
                @Override
                public void onFailure(int error, String content) {
                    if (callback != null) {
                        callback.onFailed(error, content);
                    }
                }

                @Override
                public void onResponse(int responseCode, String response) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                }
            });
        }
    }

    /**
     * Stores the settings and clears all pending handler work. A start while already live stops
     * talk and the old player, and delays the request by 500 ms; otherwise the request goes out
     * without delay. Inside this method mPlayer means the parameter, which shadows the field, and
     * this.mPlayer is the player of the running stream.
     */
    public void livePlayWithPlayer(final Boolean isStart, int camId,String deviceId, final ITaskCallBack<String> callback, final SxysPlayer mPlayer, int timeoutSec,
                                   int maxRetryTimes, final SxysPlayer.OnInfoListener onInfoListener,final SxysPlayer.OnErrorListener onErrorListener) {
        Log.i(TAG, "livePlayWithPlayer: isStart:" + isStart+",camId:"+camId);
        mCamId = camId;
        mTimeoutSec = timeoutSec;
        mMaxRetryTimes = maxRetryTimes;
        mLiveWithPlayerCallback = callback;
        mHandler.removeCallbacksAndMessages(null);
        int waitTime = 0;
        SxysLive livePlay = SxysManager.getInstance().getLivePlay();
        if (isStart) {
            if (mIsLive) { //放其他设备live 先停
                //已经live中，先停
                waitTime = 500;
                Log.d(TAG, "livePlayWithPlayer: isLive, stop player");
                // talkBack(false) leaves mTalkCallBack and mTalkChangeId alone, so the resumed
                // session can reuse them.
                if (mIsTalk) { //如果在对讲，先停
                    Log.d(TAG, "livePlayWithPlayer: isTalk, stop talkBack");
                    mRecoveryTalk = true; //停了后live起后自动进入对讲
                    talkBack(false,mPlayer,false,null);
                }
                this.mPlayer.stop();
                this.mPlayer.release();
            }
            livePlay.setDeviceId(deviceId);
            livePlay.setUserId(RandomStrUtil.createRandomString(false,16));
        } else {
            if (mIsTalk) { //如果在对讲，先停
                Log.i(TAG, "livePlayWithPlayer: has camId, has talk first stop talk");
                talkBack(false,mPlayer,false,null);
            }
            mPlayer.stop();
            mPlayer.release();
        }
        // The field takes the new player only after the old one has been stopped and released.
        this.mPlayer = mPlayer;
        mIsLive = isStart;
        if (mEnable) {
            // The callbacks read SxysApi.this.mPlayer when the response arrives, so if a later
            // call replaced the field, that newer player is the one configured.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    livePlay.goTask(isStart, mCamId, new HttpRequestMgr.ICallback<String>() {
                        @Override
                        public void onFailure(int error, String content) {
                            if (callback != null) {
                                callback.onFailed(error, content);
                            }
                            // mIsLive stays true after a failed start, so the next start still
                            // goes through the stop-first branch.
                            if (isStart) {
                                SxysApi.this.mPlayer.stop();
                                SxysApi.this.mPlayer.release();
                            }
                        }

                        @Override
                        public void onResponse(int responseCode, String response) {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                            if (isStart) {
                                // The response body itself is used as the stream address.
                                SxysApi.this.mPlayer.setVideoPath(response);
                                SxysApi.this.mPlayer.setOnInfoListener((what, extra) -> {
                                    if (onInfoListener != null) {
                                        onInfoListener.onInfo(what, extra);
                                    }
                                    // Because the flag is cleared first, talk is resumed at most
                                    // once per interrupted session.
                                    if (mRecoveryTalk && (what == MEDIA_INFO_VIDEO_DECODED_START)) {
                                        mRecoveryTalk = false;
                                        Log.d(TAG, "livePlayWithPlayer onResponse: recovery talk");
                                        talkBack(true,SxysApi.this.mPlayer,mTalkChangeId,mTalkCallBack);
                                    }
                                    return true;
                                });
                                SxysApi.this.mPlayer.setOnErrorListener((what, extra) -> {
                                    if (onErrorListener != null) {
                                        onErrorListener.onError(what, extra);
                                    }
                                    // This cancels the increment in retryLive, so error-driven
                                    // restarts leave the retry count unchanged.
                                    mRetryTimes--;
                                    retryLive();
                                    return true;
                                });
                                SxysApi.this.mPlayer.start(() -> {
                                    Log.d(TAG, "onPrepared: 1");
                                    mHandler.removeMessages(MSG_CHECK_TIMEOUT);
                                });
                                if (mTimeoutSec > 0 && mMaxRetryTimes > 0) {
                                    mRetryTimes = 0;
                                    mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, mTimeoutSec * 1000L);
                                }
                            }
                        }
                    });
                }
            },waitTime);
        }
    }

    /**
     * Works on the player bound by an earlier livePlayWithPlayer call. It sends a start for the
     * other camera, using the device and user ids from the last start. This info listener does not
     * resume talk, and only timeout messages are cleared, not pending runnables.
     */
    public void switchLiveCam(ITaskCallBack<String> callback, final SxysPlayer.OnInfoListener onInfoListener,final SxysPlayer.OnErrorListener onErrorListener) {
        mPlayer.stop();
        mPlayer.release();
        mHandler.removeMessages(MSG_CHECK_TIMEOUT);
        SxysLive livePlay = SxysManager.getInstance().getLivePlay();
        // For example, 1 becomes 0 and 0 becomes 1, but any other value, such as 2, becomes 1.
        mCamId = mCamId == 0 ? 1 : 0; // 0<->1 切换
        livePlay.goTask(Boolean.TRUE, mCamId, new HttpRequestMgr.ICallback<String>() {
            @Override
            public void onFailure(int error, String content) {
                if (callback != null) {
                    callback.onFailed(error, content);
                }
                mPlayer.stop();
                mPlayer.release();
            }

            @Override
            public void onResponse(int responseCode, String response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
                mPlayer.setVideoPath(response);
                mPlayer.setOnInfoListener((what, extra) -> {
                    if (onInfoListener != null) {
                        onInfoListener.onInfo(what, extra);
                    }
                    return true;
                });
                mPlayer.setOnErrorListener((what, extra) -> {
                    if (onErrorListener != null) {
                        onErrorListener.onError(what, extra);
                    }
                    mRetryTimes--;
                    retryLive();
                    return true;
                });
                mPlayer.start(() -> {
                    Log.d(TAG, "onPrepared: 1");
                    mHandler.removeMessages(MSG_CHECK_TIMEOUT);
                });
                if (mTimeoutSec > 0 && mMaxRetryTimes > 0) {
                    mRetryTimes = 0;
                    mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, mTimeoutSec * 1000L);
                }
            }
        });
    }

    /**
     * Forces camera 0 and binds the player before any checks. The stop path neither delays nor
     * marks talk for recovery, and the request uses goTask without a camera id.
     */
    public void livePlayWithPlayer(final Boolean isStart,String deviceId, final ITaskCallBack<String> callback, final SxysPlayer mPlayer, int timeoutSec,
                                   int maxRetryTimes, final SxysPlayer.OnInfoListener onInfoListener,final SxysPlayer.OnErrorListener onErrorListener) {
        Log.i(TAG, "livePlayWithPlayer: isStart:" + isStart);
        mCamId = 0;
        this.mPlayer = mPlayer;
        mTimeoutSec = timeoutSec;
        mMaxRetryTimes = maxRetryTimes;
        mLiveWithPlayerCallback = callback;
        mHandler.removeCallbacksAndMessages(null);
        SxysLive livePlay = SxysManager.getInstance().getLivePlay();
        // A start sets new ids, and a stop while live stops talk and the player. A stop while not
        // live returns here, after the settings have been stored and the handler cleared above.
        if (mIsLive || isStart) {
            mIsLive = isStart;
            if (isStart) {
                livePlay.setDeviceId(deviceId);
                livePlay.setUserId(RandomStrUtil.createRandomString(false,16));
            } else {
                if (mIsTalk) { //如果在对讲，先停
                    Log.i(TAG, "livePlayWithPlayer: has talk first stop talk");
                    talkBack(false,mPlayer,false,null);
                }
                mPlayer.stop();
                mPlayer.release();
            }
        } else {
            Log.w(TAG, "livePlayWithPlayer: already stop live, return!");
            return;
        }
        if (mEnable) {
            livePlay.goTask(isStart, new HttpRequestMgr.ICallback<String>() {
                @Override
                public void onFailure(int error, String content) {
                    if (callback != null) {
                        callback.onFailed(error, content);
                    }
                    if (isStart) {
                        SxysApi.this.mPlayer.stop();
                        SxysApi.this.mPlayer.release();
                    }
                }

                @Override
                public void onResponse(int responseCode, String response) {
                    if (callback != null) {
                        callback.onSuccess(response);
                    }
                    if (isStart) {
                        SxysApi.this.mPlayer.setVideoPath(response);
                        SxysApi.this.mPlayer.setOnInfoListener((what, extra) -> {
                            if (onInfoListener != null) {
                                onInfoListener.onInfo(what, extra);
                            }
                            return true;
                        });
                        SxysApi.this.mPlayer.setOnErrorListener((what, extra) -> {
                            if (onErrorListener != null) {
                                onErrorListener.onError(what, extra);
                            }
                            mRetryTimes--;
                            retryLive();
                            return true;
                        });
                        SxysApi.this.mPlayer.start(() -> {
                            Log.d(TAG, "onPrepared: 1");
                            mHandler.removeMessages(MSG_CHECK_TIMEOUT);
                        });
                        if (mTimeoutSec > 0 && mMaxRetryTimes > 0) {
                            mRetryTimes = 0;
                            mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, mTimeoutSec * 1000L);
                        }
                    }
                }
            });
        }
    }

    /**
     * A type of 0 marks the media as a picture, and any other value as not a picture. callback
     * must not be null, because it is called without a check.
     */
    public void showMedia(String url, String frykey, int type, final ITaskCallBack<String> callback) {
        SxysDown down = new SxysDown();
        down.setContext(mContext);

        boolean isImg = true;
        if (type != 0) {
            isImg = false;
        }

        down.setmIsPic(isImg);
        down.setUrl(url);
        down.setAesKey(frykey);

        ITaskCallBack<String> downCallback = new ITaskCallBack<String>() {

            @Override
            public void onFailed(int error, String reason) {
                Log.d(TAG, "SxysApi:showMedia failed....");
                callback.onFailed(error, reason);
            }

            @Override
            public void onSuccess(String obj) {
                Log.d(TAG, "SxysApi:showMedia succeed....");
                callback.onSuccess(obj);
            }
        };
        down.goTask(downCallback);
    }

    /**
     * A null audioDataCallBack keeps whatever callback the shared AudioAec already has, and that
     * is what gets remembered for recovery. Stopping drops the shared AudioAec, so the next start
     * builds a new one bound to the player passed then.
     */
    public void talkBack(boolean isStart, SxysPlayer mPlayer, boolean isChangeId, AudioDataCallBack audioDataCallBack) {
        Log.i(TAG, "talkBack: isStart:" + isStart);
        AudioAec audioAec = SxysManager.getInstance().getAudioAec(mContext, mPlayer);
        mIsTalk = isStart;
        if (isStart) {
            if (audioDataCallBack != null) {
                audioAec.audioDataCallBack = audioDataCallBack;
            }
            audioAec.isChange = isChangeId;
            mTalkCallBack = audioAec.audioDataCallBack;
            mTalkChangeId = isChangeId;
            audioAec.startRecorderAndPlayer(false);
        } else {
            audioAec.stopRecorderAndPlayer();
            SxysManager.getInstance().releasAudio();
        }
    }

    /**
     * Acts on the player passed in, not on the bound field.
     */
    public void liveMute(boolean isMute, SxysPlayer mPlayer) {
        mPlayer.setMute(isMute);
    }

    @Override
    public String getVersion() {
        return ConstValue.SXYS_API_VERSION_STR;
    }
}
