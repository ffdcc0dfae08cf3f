/*
 * Extends the base player view to start live, intercom and TF-card replay playback over P2P.
 * Playback can use a known link handler, or first fetch one from MediaControl with a token,
 * retrying the fetch once before reporting failure to the view's listener. Replay first chooses
 * the remote file, then 20 ms later on the handler starts the replay stream and sends a play
 * control. Two CountDownTimers drive recording: a loading timer that stops recording if loading
 * lasts too long, and a record timer that reports elapsed seconds and stops recording when it runs
 * out. For non-RTMP streams, recording only counts as started once a start event arrives through
 * EventCallBack, and the result is judged by the size of the saved file.
 */
package com.galsania.avlib.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.galsania.avlib.basemedia.MediaControl;
import com.galsania.avlib.bean.AgreementType;
import com.galsania.avlib.bean.EventMessage;
import com.galsania.avlib.bean.LinkInfo;
import com.galsania.avlib.bean.StreamType;
import com.galsania.avlib.bean.TFRemoteFileCtrl;
import com.galsania.avlib.event.BaseEventCallback;
import com.galsania.avlib.event.EventCallBack;
import com.galsania.avlib.listener.OperateListener;
import com.galsania.avlib.listener.OperationCallBack;
import com.galsania.avlib.listener.ValueCallBack;
import com.galsania.avlib.utils.FileUtils;
import com.galsania.avlib.utils.LogUtils;

/**
 * 功能描述：视频播放
 */

public class VideoPlayView extends BasePlayView {

    /**
     * Total number of link-handler fetch attempts per remote play request, counting the first one.
     */
    private static final int LINK_TIMES = 2;
    /**
     * Remaining attempts, shared by the live and replay fetch chains. Each public remote entry
     * point resets it to LINK_TIMES before its first fetch.
     */
    private int c_linkTimes = LINK_TIMES;
    /**
     * 一秒
     */
    private long SECOND = 1000L;
    /**
     * 判断是否加载 默认 超时时间
     */
    private long LOADING_TIME = SECOND * 3L;
    /**
     * 是否加载
     */
    private boolean isLoading;
    /**
     * 加载计时器
     */
    private CountDownTimer mLoadingCountDown = new CountDownTimer(LOADING_TIME, SECOND) {
        // Intermediate ticks do nothing; only the end of the 3000 ms window matters.
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Reached only when loading has gone on for LOADING_TIME without hindLoding cancelling
            // the timer. An active recording is stopped then, so it does not keep running while
            // the stream stalls.
            isLoading = false;
            if (isRecording) {
                stopRecording();
            }
            cancelLoadingCountDown();
        }
    };
    /*--------------------------Record Video--------------------------------*/
    /**
     * 录制视频计时器
     */
    private long duration = 0;
    /**
     * Default record length of 300000 ms. It must be declared before mRecordCountDown because
     * field initializers run in textual order and the timer captures this value when it is built.
     */
    private long RECORDING_TIME = 5 * 60 * 1000L;
    private CountDownTimer mRecordCountDown = createRecordCountDown();

    /**
     * A CountDownTimer's length is fixed when it is constructed, so a new instance is built
     * whenever RECORDING_TIME changes.
     */
    private CountDownTimer createRecordCountDown() {
        return new CountDownTimer(RECORDING_TIME, SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops counting if the view has lost its context or its Activity is finishing.
                // The progress report below still runs for this last tick.
                if (getContext() == null) {
                    mRecordCountDown.cancel();
                } else if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    if (activity.isFinishing()) {
                        mRecordCountDown.cancel();
                    }
                }
                // Elapsed whole seconds since the timer started. For example, with 300000 ms total
                // and 295000 ms left, this gives 5.
                duration = (RECORDING_TIME - millisUntilFinished) / SECOND;
                recordCallBack.progress((int) duration);
            }

            @Override
            public void onFinish() {
                // Runs when the full RECORDING_TIME has elapsed, ending the recording as if
                // stopRecording had been called by the caller.
                stopRecording();
            }
        };
    }
    /**
     * Callback of the latest startRecording call. It receives start, per-second progress, and the
     * final success or numbered failure.
     */
    private OperationCallBack<String> recordCallBack;
    /**
     * 是否正在录制
     */
    private boolean isRecording;
    /**
     * True once the recording has actually begun: immediately for RTMP, otherwise after the start
     * event. stopRecording uses it to tell a recording that never started from one that produced a
     * file.
     */
    private boolean isRecordStart;
    /**
     * 录制视频存储地址
     */
    private String videoPath;
    //*****   录制回调   ****

    /**
     * 回调事件监听
     */
    BaseEventCallback.OnEventListener eventListener = message -> {
        // Only events for this view's deviceId are handled. The start event is acted on once per
        // recording, guarded by isRecordStart, so a repeated event does not restart the timer.
        if (message != null) {
            if (!TextUtils.isEmpty(message.getDeviceId())) {
                if (deviceId.equals(message.getDeviceId())) {
                    switch (message.getMessageCode()) {
                        //*******************************开始录制*****************************************
                        case 12321:
                            //开始录制视频
                            LogUtils.info("RECORD_START");
                            if (recordCallBack != null && !isRecordStart) {
                                isRecordStart = true;
                                mRecordCountDown.start();
                                recordCallBack.start();
                            }
                            break;
                    }
                }
            }
        }
    };

    public VideoPlayView(Context context) {
        super(context);
    }


    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*----------------------设备P2P------------------------*/
    /**
     * P2P播放视频
     *
     * @param deviceId        设备ID
     * @param defaultPassword 设备连接密码
     * @param linkHandler     linkHandler
     */
    public void playVideoByP2P(String deviceId, String defaultPassword, long linkHandler) {
        // Uses the non-sub live stream on channel 0.
        playVideoByP2P(deviceId, defaultPassword, linkHandler, 0, StreamType.getLiveStream(false));
    }
    /**
     * P2P播放视频
     * @param deviceId  设备ID
     * @param linkHandler linkHandler
     */
    public void playVideoByP2P(String deviceId, long linkHandler) {
        // Uses the fixed default password, channel 0 and the non-sub live stream.
        playVideoByP2P(deviceId, "123456", linkHandler, 0, StreamType.getLiveStream(false));
    }

    /**
     * P2P播放视频
     * @param deviceId 设备ID
     * @param linkHandler linkHandler
     * @param isSubStream 是否是子码流
     */
    public void playVideoByP2P(String deviceId, long linkHandler, boolean isSubStream) {
        playVideoByP2P(deviceId, "123456", linkHandler, 0, StreamType.getLiveStream(isSubStream));
    }
    /**
     * 切换码流播放控制
     * @param deviceId 设备ID
     * @param linkHandler linkHandler
     * @param isSubStream 是否为子码流
     */
    public void togglePlayVideoByP2P(String deviceId,long linkHandler, boolean isSubStream) {
        togglePlayVideoByP2P(deviceId, "123456", linkHandler, 0, StreamType.getLiveStream(isSubStream));
    }
    /**
     * 对讲
     * @param deviceId 设备ID
     * @param linkHandler
     */
    public void dialVoiceByP2P(String deviceId, long linkHandler) {
        dialVoiceByP2P(deviceId, "123456", linkHandler, 0, null);
    }
    /**
     * 对讲控制信息
     * @param msgId 消息ID
     * @param deviceId 设备ID
     * @param operation 是否接听对讲
     */
    public void answerVoiceMsg(String msgId, String deviceId, int operation) {
        // Forwards the answer or reject decision straight to the MediaControl singleton.
        MediaControl.getInstance().answerVoiceMsg(msgId, deviceId, operation);
    }

    /**************防止P2P方法回调失败后没有回调状态*********************/
    private void linkFail(final String deviceId, final long errorCode) {
        // Builds a synthetic event so the listener still gets a status when fetching the link
        // handler fails. The long error code is narrowed to int to fit the message code.
        final EventMessage<Object> eventMessage = new EventMessage<>();
        eventMessage.setDeviceId(deviceId);
        eventMessage.setMessageCode((int) errorCode);
        if (listener!=null){
            listener.onVideoMessage(eventMessage);
        }
    }
    /*----------------------设备远程播放视频-----------------------*/
    /**
     * 远程播放视频
     *
     * @param token    token
     * @param deviceId 设备ID
     * @param password 设备密码
     */
    public void playVideoByP2P(final String token, final String deviceId, final String password) {
        playVideoByP2P(token, deviceId, false, password, 0);
    }
    /**
     * 远程播放视频
     * @param token  token
     * @param deviceId 设备ID
     */
    public void playVideoByP2P(final String token, final String deviceId) {
        playVideoByP2P(token, deviceId, "123456");
    }

    /**
     * 远程播放视频
     *
     * @param token        token
     * @param deviceId     设备ID
     * @param isUpdateLink 是否强制更新linkHandle(长链接使用false)
     * @param password     设备密码（默认密码"123456"）
     * @param channle      视频通道（获取地址时会返回有多个channel）
     */
    public void playVideoByP2P(final String token, final String deviceId, final boolean isUpdateLink, final String password, final int channle) {
        //获取linkHandle
        c_linkTimes = LINK_TIMES;
        // Starts the fetch chain that videoDoGetLink continues recursively on failure.
        videoDoGetLink(token, deviceId, isUpdateLink, password, channle);
    }

    private void videoDoGetLink(final String token, final String deviceId, final boolean isUpdateLink, final String password, final int channle) {
        // On success, playback uses the deviceId and handler returned in LinkInfo, together with
        // the view's current streamType field rather than a passed-in stream type.
        MediaControl.getInstance().getLinkHandler(deviceId, token, isUpdateLink, new ValueCallBack<LinkInfo>() {
            @Override
            public void success(LinkInfo linkInfo) {
                playVideoByP2P(linkInfo.getDeviceId(), password, linkInfo.getLinkHandler(), channle,streamType);
            }

            @Override
            public void fail(long errorCode, String message) {
                // With LINK_TIMES of 2, the first failure leaves 1 and fetches again. A second
                // failure leaves 0 and reports that failure's error code through linkFail.
                c_linkTimes -= 1;
                if (c_linkTimes > 0) {
                    videoDoGetLink(token, deviceId, isUpdateLink, password, channle);
                } else {
                    linkFail(deviceId, errorCode);
                }
            }
        });
    }

    /*----------------P2P回放-----------------*/

    /**
     * P2P播放回放视频
     *
     * @param deviceId   设备ID
     * @param linkHandle linkHandle
     * @param videoName  视频名称
     * @param channle    通道号
     */
    public void playTFVideoByP2P(String deviceId, long linkHandle, String videoName, int channle) {
        playTFVideoByP2P(deviceId, "123456", linkHandle, 0, videoName, false, channle);
    }

    /**
     * P2P播放回放视频
     *
     * @param deviceId   设备ID
     * @param linkHandle linkHandle
     * @param videoName  视频名称
     */
    public void playTFVideoByP2P(String deviceId, long linkHandle, String videoName) {
        playTFVideoByP2P(deviceId, "123456", linkHandle, 0, videoName, false);
    }

    /**
     * P2P播放回放视频
     *
     * @param deviceId     设备ID
     * @param password     设备密码
     * @param linkHandle   linkHandle
     * @param videoName    视频名称
     */
    public void playTFVideoByP2P(String deviceId, String password, long linkHandle, String videoName) {
        playTFVideoByP2P(deviceId, password, linkHandle, 0, videoName, false);
    }

    /**
     * P2P播放回放视频
     *
     * @param deviceId   设备ID
     * @param linkHandle linkHandle
     * @param videoName  视频名称
     * @param channle    通道号
     * @param subStream  是否是子码流
     */
    public void playTFVideoByP2P(String deviceId, String password, long linkHandle, int channle, String videoName, boolean subStream) {
        playTFVideoByP2P(deviceId, password, linkHandle, channle, videoName, subStream, 0);
    }

    /**
     * P2P播放回放视频
     *
     * @param deviceId   设备ID
     * @param linkHandle linkHandle
     * @param videoName  视频名称
     * @param channle    通道号
     * @param subStream  是否是子码流
     * @param mediaType  媒体类型（默认是0）
     */
    public void playTFVideoByP2P(String deviceId, String password, long linkHandle, int channle, String videoName, boolean subStream, int mediaType) {
        // The remote file must be selected on the device before the replay stream is opened, so
        // the selection is sent first.
        MediaControl.getInstance().p2pChooseTFRemoteFile(deviceId, videoName, channle,
                mediaType);
        // Stays true for the 20 ms window between choosing the file and starting playback, and is
        // cleared when the delayed task has run.
        isTfDelayed = true;
        handler.postDelayed(() -> {
            playVideoByP2P(deviceId, password, linkHandle, channle,
                    StreamType.getReplayStream(subStream));
            // After the replay stream is opened on the same channel, an explicit play control is
            // sent to start the chosen file.
            playTFVideoCtr(deviceId, channle, TFRemoteFileCtrl.play());
            isTfDelayed = false;
        }, 20);
    }

    /**
     * 选择播放的回放文件
     * @param deviceId
     * @param channle
     * @param videoName 回放文件名称
     */
    public void chooseTFRemoteFile(String deviceId, int channle, String videoName) {
        chooseTFRemoteFile(deviceId, channle, videoName, 0);
    }

    /**
     * 选择播放的回放文件
     * @param deviceId
     * @param channle
     * @param videoName 回放文件名称
     * @param mediaType 媒体类型 保留，暂时默认未0
     */
    public void chooseTFRemoteFile(String deviceId, int channle, String videoName, int mediaType) {
        chooseTFRemoteFile(deviceId, channle, videoName, mediaType, true);
    }

    /**
     * 选择播放的回放文件
     * @param deviceId 设备ID
     * @param channle 通道号
     * @param videoName 回放文件名称
     * @param mediaType 媒体类型 保留，暂时默认未0
     * @param autoPlay  true为自动播放 fasle 为不自动播放
     */
    public void chooseTFRemoteFile(String deviceId, int channle, String videoName, int mediaType, boolean autoPlay) {
        MediaControl.getInstance().p2pChooseTFRemoteFile(deviceId, videoName, channle,
                mediaType);
        // With autoPlay false, only the file is selected. The caller must later send a play
        // control through playTFVideoCtr.
        if (autoPlay) {
            isTfDelayed = true;
            handler.postDelayed(() -> {
                playTFVideoCtr(deviceId, channle, TFRemoteFileCtrl.play());
                isTfDelayed = false;
            }, 20);
        }
    }

    /*----------------远程回放播放---------------*/

    /**
     * 远程播放回放视频
     *
     * @param token     token
     * @param deviceId  设备ID
     * @param videoName 视频名称
     */
    public void playTFVideoByP2P(final String token, final String deviceId, final String videoName) {
        playTFVideoByP2P(token, deviceId, 0, videoName);
    }

    /**
     * 远程播放回放视频
     *
     * @param token
     * @param deviceId
     * @param channle
     * @param videoName
     */
    public void playTFVideoByP2P(final String token, final String deviceId, final int channle, final String videoName) {
        // Defaults to reusing the existing link, the fixed default password, and false for the
        // audio flag.
        playTFVideoByP2P(token, deviceId, false, "123456", channle, videoName, false);
    }

    /**
     * 远程播放回放视频
     *
     * @param token        token
     * @param deviceId     设备ID
     * @param isUpdateLink 是否强制更新linkHandle(长链接使用false)
     * @param password     设备密码（默认密码"123456"）
     * @param channle      视频通道（获取地址时会返回有多个channel）
     * @param videoName    视频名称
     * @param isNoAudio    是否播放音频
     */
    public void playTFVideoByP2P(final String token, final String deviceId, final boolean isUpdateLink, final String password, final int channle, final String videoName, final boolean isNoAudio) {
        // Resets the shared retry budget so this replay request gets its own two fetch attempts.
        c_linkTimes = LINK_TIMES;
        tfVDoGetLink(token, deviceId, isUpdateLink, password, channle, videoName, isNoAudio);
    }

    private void tfVDoGetLink(final String token, final String deviceId, final boolean isUpdateLink, final String password, final int channle, final String videoName, final boolean isNoAudio) {
        // Follows the same two-attempt retry rule as videoDoGetLink. A success continues into the
        // handler-based replay overload with the returned deviceId and handler.
        MediaControl.getInstance().getLinkHandler(deviceId, token, isUpdateLink, new ValueCallBack<LinkInfo>() {
            @Override
            public void success(LinkInfo linkInfo) {
                playTFVideoByP2P(linkInfo.getDeviceId(), password, linkInfo.getLinkHandler(), channle, videoName,
                        isNoAudio);
            }

            @Override
            public void fail(long errorCode, String message) {
                c_linkTimes -= 1;
                if (c_linkTimes > 0) {
                    tfVDoGetLink(token, deviceId, isUpdateLink, password, channle, videoName,
                            isNoAudio);
                } else {
                    linkFail(deviceId, errorCode);
                }
            }
        });
    }
    /*------------------视频播发器截图方法--------*/

    /**
     * 视频直播截图
     * @param deviceId 设备ID
     */
    public void playVideoScreenshot(String deviceId, final OperateListener listener) {
        // A temporary listener is registered only when a result listener is given. It is added
        // before the screenshot request is issued so the result event can reach it.
        if (null != listener) {
            BaseEventCallback.OnEventListener onEventListener = new BaseEventCallback.OnEventListener() {
                @Override
                public void onEventMessage(EventMessage message) {
                    if (message != null) {
                        if (!TextUtils.isEmpty(message.getDeviceId())) {
                            // Matches when this view's deviceId ends with the event's deviceId.
                            if (VideoPlayView.this.deviceId.endsWith(message.getDeviceId())) {
                                switch (message.getMessageCode()) {
                                    //******************************视频直播截图成功*****************************************
                                    case 4117:
                                        listener.success();
                                        // Removing itself after the success or failure code makes
                                        // the listener one-shot for this screenshot.
                                        EventCallBack.getInstance().removeListener(this);
                                        break;
                                    //******************************视频直播截图失败*****************************************
                                    case 4118:
                                        listener.fail(4118L);
                                        EventCallBack.getInstance().removeListener(this);
                                        break;
                                    //*******************************开始录制*****************************************
                                    case 12321:
                                        LogUtils.info("RECORD_START");
                                        // Also handles the recording start event, with the same
                                        // once-only guard as eventListener.
                                        if (recordCallBack != null && !isRecordStart) {
                                            isRecordStart = true;
                                            mRecordCountDown.start();
                                            recordCallBack.start();
                                        }
                                        break;

                                }
                            }
                        }
                    }
                }
            };
            EventCallBack.getInstance().addCallbackListener(onEventListener);
        }
        playVideoScreenshot(deviceId);
    }

    @Override
    void showLoding() {
        // Repeated calls while loading do not restart the timer, so the timeout counts from the
        // first call.
        if (!isLoading) {
            isLoading = true;
            mLoadingCountDown.start();
        }
    }

    @Override
    void hindLoding() {
        cancelLoadingCountDown();
    }

    protected void cancelLoadingCountDown() {
        // Clearing the flag lets the next showLoding start a fresh timeout window.
        isLoading = false;
        if (null != mLoadingCountDown) {
            mLoadingCountDown.cancel();
        }
    }

    /**
     * 开始录制视频，5分钟结束
     *
     * @param path           存储路径
     * @param recordCallBack （0为失败，1为请先打开视频，2为录制失败，3为录制的视频大小为0）
     */
    public void startRecording(final String path, final OperationCallBack<String> recordCallBack) {
        // Uses a fixed 300000 ms limit.
        startRecording(path, 5 * 60 * 1000, recordCallBack);
    }

    /**
     * 开始录制视频，5分钟结束
     *
     * @param path           存储路径
     * @param recordTime     录制时长（毫秒）
     * @param recordCallBack （0为失败，1为请先打开视频，2为录制失败，3为录制的视频大小为0）
     */
    public void startRecording(final String path, int recordTime, final OperationCallBack<String> recordCallBack) {
        // Stored before any check so every failure below, and the later stop result, reach this
        // call's callback.
        this.recordCallBack = recordCallBack;
        LogUtils.info("path: " + path);
        if (isRecording) {
            this.recordCallBack.fail(0, "On video");
            return;
        }
        if (TextUtils.isEmpty(path)) {
            this.recordCallBack.fail(0, "The recording address cannot be empty");
            return;
        }
        duration = 0;
        videoPath = path;
        // Recording needs an active stream, so a non-playing view fails with code 1 before any
        // recorder state is changed.
        if (!isPlaying()) {
            this.recordCallBack.fail(1, "The video cannot be recorded because the video is not played");
            return;
        }
        if (isRecording) {
            mRecordCountDown.cancel();
        }
        isRecording = true;
        isRecordStart = false;
        // Listens for the start event that marks the recording as begun for non-RTMP streams.
        // stopRecording removes it again.
        EventCallBack.getInstance().addCallbackListener(eventListener);
        playRecordVideoOnOff(true, path);
        // The new limit is applied and the timer rebuilt after recording is switched on. For
        // example, a recordTime of 60000 ends the recording after 60 seconds.
        RECORDING_TIME = recordTime;
        mRecordCountDown = createRecordCountDown();
        // For RTMP no start event is awaited; the timer and the start callback fire at once.
        if (agreementType == AgreementType.RTMP) {
            //直接开始
            if (null != this.recordCallBack) {
                isRecordStart = true;
                mRecordCountDown.start();
                this.recordCallBack.start();
            }
        }
    }

    /**
     * 结束录制视频
     */
    public void stopRecording() {
        // The timer is cancelled even when no recording is active, so a stray timer cannot fire
        // later.
        mRecordCountDown.cancel();
        if (!isRecording) {
            return;
        }
        isRecording = false;
        playRecordVideoOnOff(false, videoPath);
        EventCallBack.getInstance().removeListener(eventListener);
        // If the start event never arrived, the recording is reported as failure 2 and no file
        // size check is made.
        if (!isRecordStart) {//启动时
            recordCallBack.fail(2, "Recording failure");
            isRecordStart = false;
            return;
        }
        isRecordStart = false;
        //  录像大小
        long recordSize = FileUtils.getFileSize(videoPath);
        // A saved file with a size above zero is the only success outcome; an empty or absent file
        // gives failure 3.
        if (recordSize > 0) {
            recordCallBack.success("Video recording Succeeded");
        } else {
            recordCallBack.fail(3, "Video failure");
        }
        // The path is cleared only after a started recording ends; the early return for code 2
        // leaves it set.
        videoPath = "";
    }


}
