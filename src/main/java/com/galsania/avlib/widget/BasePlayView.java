/*
 * Abstract TextureView-based player that starts, pauses, resumes, seeks, records, captures and
 * stops media played over RTMP or a P2P device link, all through the MediaControl singleton keyed
 * by a random playerId. The playVideo and dial methods stop any running session, pick a fresh
 * playerId, record the protocol, show loading, request the stream, register with EventCallBack and
 * hand over the current Surface. The Surface may only arrive later from the texture listener,
 * which attaches it once isCallPlay is set. Engine events come back through onEventMessage, which
 * drops other ids and drives isPlaying and the loading indicator. isCallPlay, isPlaying and
 * isPause are shared state that the control methods check before acting, and touch handling adds
 * double-tap and pinch zoom with drag as a texture transform.
 */
package com.galsania.avlib.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import com.galsania.avlib.basemedia.MediaControl;
import com.galsania.avlib.basemedia.MediaUpdateData;
import com.galsania.avlib.bean.AgreementType;
import com.galsania.avlib.bean.EventMessage;
import com.galsania.avlib.bean.PlayType;
import com.galsania.avlib.bean.StreamType;
import com.galsania.avlib.bean.TFRemoteFileCtrl;
import com.galsania.avlib.event.BaseEventCallback;
import com.galsania.avlib.event.EventCallBack;
import com.galsania.avlib.listener.OnVideoViewListener;
import com.galsania.avlib.utils.LogUtils;

import java.util.Random;

/**
 * Subclasses supply showLoding and hindLoding. The view registers itself both as its own surface
 * texture listener and as an event listener.
 */
public abstract class BasePlayView extends AutoFitTextureView implements TextureView.SurfaceTextureListener, BaseEventCallback.OnEventListener {

    /**
     * Runs the 40 ms delayed mute and seek posts on the thread that built the view.
     */
    protected Handler handler = new Handler();
    protected OnVideoViewListener listener;
    /**
     * Id of the current session; onEventMessage compares each event's id against it.
     */
    protected int playerId = 0;
    protected String deviceId = "";
    protected Surface surface = null;
    /**
     * isCallPlay stays true from a start call until a stop. isPlaying is true only between a
     * hide-loading event and the next loading, completion or stop.
     */
    protected boolean isCallPlay = false;
    protected boolean isPlaying = false;

    /**
     * When false, the next large size change is swallowed without replacing the Surface, and the
     * flag then re-arms to true.
     */
    protected boolean isSetSurface = true;
    protected boolean isPause = false;
    protected PlayType videoType = PlayType.LIVE_TYPE;
    protected AgreementType agreementType = AgreementType.P2P;

    /**
     * Handles returned by the engine; 0 means no stream is open, which setIsOpenAudio relies on.
     */
    protected long linkHandler = 0, audioHandler = 0, videoHandler = 0;
    /**
     * Last texture size accepted, used as the baseline for the 50 px size-change check.
     */
    private int defaultWidth = 0, defaultHeight = 0;

    /**
     * savedMatrix is a snapshot taken at gesture start; each move rebuilds matrix from it, so
     * offsets don't add up across MOVE events.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();

    /**
     * Midpoint of the two fingers at pinch start, used as the scaling pivot.
     */
    private final PointF mid = new PointF();
    /**
     * Finger spacing at pinch start; the current spacing divided by it gives the scale.
     */
    private float oldDist;
    private boolean isMove; //用于判断双击的是否放大或缩小
    private long firClick; //第一次点击时间(毫秒)
    private boolean zoomState; //判断是否已放大
    protected int channel; //设备通道
    private String devicePwd = "123456"; //设备密码
    private modeType mode = modeType.NONE;
    /**
     * Holds the view bounds as mapped through matrix at the last finger-up, and the pinch limit
     * reads it.
     */
    private RectF rectF = new RectF(); //缩小回原来的位置

    protected boolean isTfDelayed; //判断是否设置延迟执行
    /**
     * Swapped dimensions that onMeasure uses once isPortrait is set.
     */
    private int width, height;
    private boolean isPortrait;
    /**
     * Private and never cleared in this class, so once set it lasts for the life of the view.
     */
    private boolean bypassedP2PTimeout;

    private enum modeType { //判断当前触摸的状态
        NONE,
        DRAG,
        ZOOM
    }

    public BasePlayView(Context context) {
        super(context);
        init();
    }

    public BasePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BasePlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /* ************************************************************************
   *
   * 设置表面纹理监听
   *
   *************************************************************************/
    private void init() {
        // Without this registration the Surface would never be created or replaced and playback
        // could not render.
        setSurfaceTextureListener(this);
    }

    /**
     * 更换播放id
     */
    private void changePlayerId() {
        // nextInt(65535) yields 0 to 65534. A new id per start means late events from the previous
        // session no longer match in onEventMessage.
        Random random = new Random();
        playerId = random.nextInt(65535);
    }

    private void setSurface() {
        // surface is null until the texture exists; onSurfaceTextureAvailable repeats this call
        // once it does.
        if (surface != null) {
            MediaControl.getInstance().setSurface(playerId, agreementType, surface);
        }
    }


    public void setOnVideoPlayViewListener(OnVideoViewListener listener) {
        this.listener = listener;
    }

    /**
     * 推流协议RTMP播放
     */
    public void playVideoByRTMP(String ip) {
        // Replay with no seek and empty play data; the delegate passes a seek of 0 to the engine.
        playVideoByRTMP(ip, PlayType.REPLAY_TYPE, "");
    }

    /**
     * 推流协议RTMP播放
     */
    public void playVideoByRTMP(String ip, int seekSecond) {
        playVideoByRTMP(ip, PlayType.REPLAY_TYPE, seekSecond, "");
    }

    /**
     * 推流协议RTMP播放
     */
    public void playVideoByRTMP(String ip, PlayType type, String playData) {
        // Stops only a running session, unlike the P2P start, which always calls playVideoStop.
        if (isCallPlay) {
            playVideoStop();
        }
        // The id changes before the engine call, so the request and every later event use the new
        // id.
        changePlayerId();
        agreementType = AgreementType.RTMP;
        videoType = type;
        isCallPlay = true;
        // Clears isPlaying and shows the indicator; a later hide-loading event sets isPlaying back
        // to true.
        setLoading();

        MediaControl.getInstance().playVideo(ip, playerId, type, 0, playData);
        EventCallBack.getInstance().addCallbackListener(this);
        setSurface();

        // Keep-screen-on is cleared again in playVideoStop.
        setKeepScreenOn(true);
    }

    /**
     * 推流协议RTMP播放
     */
    public void playVideoByRTMP(String ip, PlayType type, int seekSecond, String playData) {
        if (isCallPlay) {
            playVideoStop();
        }
        changePlayerId();
        agreementType = AgreementType.RTMP;
        videoType = type;
        isCallPlay = true;
        setLoading();

        // Same flow as the three-argument overload except the seek offset passed to the engine.
        MediaControl.getInstance().playVideo(ip, playerId, type, seekSecond, playData);
        EventCallBack.getInstance().addCallbackListener(this);
        setSurface();

        setKeepScreenOn(true);
    }

    /**
     * hindLoding():
     * 取消加载菊花
     */
    abstract void hindLoding();

    /**
     * showLoding():
     * 显示加载菊花
     */
    abstract void showLoding();

    /**
     * 启动P2P
     */
    public void playVideoByP2P(String deviceId, String devicePwd, long linkHandler, int channel, StreamType streamType) {
        // Called unconditionally; when nothing runs it still resets flags and, for non-RTMP, the
        // device link type before returning.
        playVideoStop();
        changePlayerId();
        agreementType = AgreementType.P2P;
        videoType = PlayType.LIVE_TYPE;
        this.deviceId = deviceId;
        this.devicePwd = devicePwd;
        setLoading();
        isCallPlay = true;

        EventCallBack.getInstance().addCallbackListener(this);
        this.linkHandler = linkHandler;
        this.channel = channel;
        this.streamType = streamType;
        // The video stream is always requested, and the audio stream only when streamType carries
        // audio.
        videoHandler = MediaControl.getInstance().p2pRequestDeviceStream(deviceId, devicePwd, playerId, linkHandler, channel, streamType.getVideoStream());

        if (!streamType.isNoAudio()) {
            audioHandler = MediaControl.getInstance().p2pRequestDeviceStream(deviceId, devicePwd, playerId, linkHandler, channel, streamType.getAudioStream());
        }
        // Paired with addSteamEnd in playVideoStop and in the stream-end event handling.
        MediaUpdateData.getInstance().addSteamStart(deviceId);
        setSurface();

        setKeepScreenOn(true);
    }

    /**
     * Set only by the two P2P stream methods; setIsOpenAudio needs it non-null to reopen audio.
     */
    protected StreamType streamType;

    /**
     * 启动 开关P2P
     */
    public void togglePlayVideoByP2P(String deviceId, String devicePwd, long linkHandler, int channel, StreamType streamType) {
        // Keeps the current playerId and does not show loading or register with EventCallBack.
        // Events for the new streams arrive only if an earlier start left this view registered.
        toggleRTMPStop();
        agreementType = AgreementType.P2P;
        videoType = PlayType.LIVE_TYPE;
        this.deviceId = deviceId;
        this.devicePwd = devicePwd;
        isCallPlay = true;
        this.linkHandler = linkHandler;
        this.channel = channel;
        this.streamType = streamType;
        videoHandler = MediaControl.getInstance().p2pRequestDeviceStream(deviceId, devicePwd, playerId, linkHandler, channel, streamType.getVideoStream());

        if (!streamType.isNoAudio()) {
            audioHandler = MediaControl.getInstance().p2pRequestDeviceStream(deviceId, devicePwd, playerId, linkHandler, channel, streamType.getAudioStream());
        }
        setSurface();

        setKeepScreenOn(true);
    }

    /**
     * 启动 设备对讲功能
     */
    public void dialVoiceByP2P(String deviceId, String devicePwd, long linkHandler, int channel, String indexCode) {
        playVideoStop();
        changePlayerId();
        agreementType = AgreementType.P2P;
        videoType = PlayType.LIVE_TYPE;
        this.deviceId = deviceId;
        this.devicePwd = devicePwd;
        setLoading();
        isCallPlay = true;

        EventCallBack.getInstance().addCallbackListener(this);
        this.linkHandler = linkHandler;
        this.channel = channel;
        // Only the audio handle comes from this call, and streamType is not updated here.
        audioHandler = MediaControl.getInstance().padCallAudio(deviceId, devicePwd, playerId, linkHandler, channel, indexCode);

        setSurface();

        setKeepScreenOn(true);
    }

    /**
     * 设置声音打开
     */
    public void setIsOpenAudio(boolean onOff) {
        // Turning off closes and zeroes an open handle; turning on opens one only if none is open
        // and streamType is known. Repeated calls with the same value do nothing.
        if (!onOff && audioHandler != 0) {
            MediaControl.getInstance().p2pCloseDeviceStream(audioHandler);
            audioHandler = 0;
        } else if (onOff && audioHandler == 0 && streamType != null) {
            audioHandler = MediaControl.getInstance().p2pRequestDeviceStream(deviceId, devicePwd, playerId, linkHandler, channel, streamType.getAudioStream());
        }
    }

    /**
     * Same logic as the one-argument version, but the password comes from the caller instead of
     * the stored devicePwd.
     */
    @Deprecated
    public void setIsOpenAudio(boolean onOff, String pwd) {
        if (!onOff && audioHandler != 0) {
            MediaControl.getInstance().p2pCloseDeviceStream(audioHandler);
            audioHandler = 0;
        } else if (onOff && audioHandler == 0 && streamType != null) {
            audioHandler = MediaControl.getInstance().p2pRequestDeviceStream(deviceId, pwd, playerId, linkHandler, channel, streamType.getAudioStream());
        }
    }

    /**
     * 设置静音，未设置协议且需延迟时延迟设置
     */
    public void setMute(final boolean onOff) {
        // A non-null protocol applies at once. When it is null and isTfDelayed is set, one retry
        // runs after 40 ms and applies only if the protocol has been set by then.
        if (agreementType != null) {
            MediaControl.getInstance().setMuteCtrl(onOff, agreementType);
        } else if (isTfDelayed) {
            handler.postDelayed(() -> {
                if (agreementType != null) {
                    MediaControl.getInstance().setMuteCtrl(onOff, agreementType);
                }
            }, 40);
        } else {
            MediaControl.getInstance().setMuteCtrl(onOff, agreementType);
        }
    }


    /**
     * TF卡回放控制
     */
    public long playTFVideoCtr(String deviceId, int channel, TFRemoteFileCtrl ctrl) {
        // Returns the engine result; pause and continue treat 0 as success.
        return MediaControl.getInstance().p2pCtrlTFRemoteFile(deviceId, playerId, ctrl, channel);
    }

    /**
     * 播放视频暂停
     */
    public boolean playVideoPause() {
        // Channel 0 is used for the TF control.
        return playVideoPause(0);
    }

    public boolean playVideoPause(int channel) {
        // Allowed only while playing and not already paused. RTMP uses the engine pause, other
        // protocols the TF pause command, and a 0 result marks the view paused.
        if (isCallPlay && isPlaying && !isPause) {
            if (agreementType == AgreementType.RTMP) {
                isPause = MediaControl.getInstance().playVideoPause(playerId) == 0;
            } else {
                isPause = playTFVideoCtr(deviceId, channel, TFRemoteFileCtrl.pause()) == 0;
            }
            return isPause;
        }
        return false;
    }

    /**
     * 视频继续播放
     */
    public boolean playVideoContinue() {
        return playVideoContinue(0);
    }

    public boolean playVideoContinue(int channel) {
        if (isCallPlay && isPause) {
            if (agreementType == AgreementType.RTMP) {
                // A non-zero result keeps isPause true, so the return value is true only when the
                // resume succeeded. For example, a result of 0 gives isPause false and returns
                // true.
                isPause = MediaControl.getInstance().playVideoContinue(playerId) != 0;
            } else {
                isPause = playTFVideoCtr(deviceId, channel, TFRemoteFileCtrl.resume()) != 0;
            }
            return !isPause;
        }
        return false;
    }


    /**
     * 录像开启和关闭
     */
    public void playRecordVideoOnOff(boolean record, String fileStatus) {
        playRecordVideoOnOff(record, false, fileStatus);
    }

    /**
     * closeFrame 为true时P2P录像开始前请求I帧
     */
    public void playRecordVideoOnOff(boolean record, boolean closeFrame, String fileStatus) {
        // Nothing is sent before a protocol is known.
        if (agreementType == null) return;
        if (agreementType == AgreementType.RTMP) {
            // Starting needs isPlaying, but stopping only needs isCallPlay, so a stop can still be
            // sent while loading.
            if (record && isCallPlay && isPlaying) {
                MediaControl.getInstance().playRecordVideoOnOff(playerId, 1, fileStatus);
            } else if (!record && isCallPlay) {
                MediaControl.getInstance().playRecordVideoOnOff(playerId, 0, fileStatus);
            }
        } else {
            if (record && isCallPlay && isPlaying) {
                if (closeFrame) {
                    // closeFrame asks the device for an I-frame before recording starts.
                    MediaControl.getInstance().p2pSetIFrame(deviceId, devicePwd);
                }
                // Recording on passes 1 and off passes 3 to the engine.
                MediaControl.getInstance().p2pLiveRecordCtr(1, fileStatus, playerId, true);
            } else if (!record && isCallPlay) {
                MediaControl.getInstance().p2pLiveRecordCtr(3, fileStatus, playerId, true);
            }
        }
    }

    /**
     * 抓拍开启
     */
    public void playVideoScreenshot(String playData) {
        // Captures go to the engine only while a session is active.
        if (agreementType == null) return;
        if (agreementType == AgreementType.RTMP) {
            if (isCallPlay) {
                MediaControl.getInstance().playScreenshot(playData, playerId);
            }
        } else if (agreementType == AgreementType.P2P) {
            if (isCallPlay) {
                MediaControl.getInstance().p2pPlayCapture(playerId, playData);
            }
        }
    }

    /**
     * 进度条拖动
     */
    public void changePlayPosition(int position) {
        changePlayPosition(position, 0);
    }

    public void changePlayPosition(int position, int channel) {
        if (agreementType == null) return;
        if (agreementType == AgreementType.RTMP) {
            // RTMP seeking applies only to replay sessions; live sessions ignore it.
            if (isCallPlay && videoType == PlayType.REPLAY_TYPE) {
                MediaControl.getInstance().changePlayPosition(position, this.playerId);
            }
        } else if (agreementType == AgreementType.P2P) {
            // With isTfDelayed the seek runs 40 ms later and rechecks isCallPlay then, so a stop
            // in between drops it. The lambda uses the channel parameter, not the field.
            if (isTfDelayed) {
                handler.postDelayed(() -> {
                    if (isCallPlay) {
                        MediaControl.getInstance().p2pCtrlTFRemoteFile(deviceId, playerId, TFRemoteFileCtrl.changeProgress(position), channel);
                    }
                }, 40);
            } else {
                if (isCallPlay) {
                    MediaControl.getInstance().p2pCtrlTFRemoteFile(deviceId, playerId, TFRemoteFileCtrl.changeProgress(position), channel);
                }
            }
        }
    }


    /**
     * Closes the streams like playVideoStop but keeps the event registration, loading state,
     * keep-screen-on and stream-end bookkeeping unchanged.
     */
    private void toggleRTMPStop() {
        // A null protocol returns before any flag is touched.
        if (agreementType == null) return;
        isPlaying = false;
        isPause = false;
        if (agreementType != AgreementType.RTMP) {
            // Runs even when no session is active.
            MediaControl.getInstance().resetDeviceLinkType(deviceId);
        }
        if (!isCallPlay) {
            return;
        }
        isCallPlay = false;
        if (agreementType == AgreementType.RTMP) {
            MediaControl.getInstance().playVideoStop(playerId, videoType);
        } else {
            MediaControl.getInstance().p2pCloseDeviceStream(audioHandler);
            MediaControl.getInstance().p2pCloseDeviceStream(videoHandler);
            audioHandler = 0;
            videoHandler = 0;
        }
    }

    /**
     * 停止播放
     */
    public void playVideoStop() {
        // Unlike toggleRTMPStop, this goes on even with a null protocol, which takes the non-RTMP
        // branch.
        setKeepScreenOn(false);
        isPlaying = false;
        isPause = false;
        if (agreementType != AgreementType.RTMP) {
            MediaControl.getInstance().resetDeviceLinkType(deviceId);
        }
        if (!isCallPlay) {
            return;
        }
        isCallPlay = false;
        if (agreementType == AgreementType.RTMP) {
            MediaControl.getInstance().playVideoStop(playerId, videoType);
        } else {
            LogUtils.info("playVideoStop");
            // Passes true here, while the stream-end event path passes false.
            MediaUpdateData.getInstance().addSteamEnd(deviceId, true);
            MediaControl.getInstance().p2pCloseDeviceStream(audioHandler);
            MediaControl.getInstance().p2pCloseDeviceStream(videoHandler);
            audioHandler = 0;
            videoHandler = 0;
        }
        // Ends event delivery to this view; the next start registers it again.
        EventCallBack.getInstance().removeListener(this);
        hindLoding();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The first size becomes the baseline for later size-change checks.
        defaultWidth = width;
        defaultHeight = height;
        // The Surface is handed to the engine now only if a session is active; otherwise the next
        // start's setSurface passes it.
        surface = new Surface(surfaceTexture);
        if (isCallPlay) {
            setSurface();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // Both sides must change by more than 50 px. Rotating 1080x608 to 608x1080 differs by 472
        // on each and replaces the Surface, while a 30 px height change alone is ignored.
        if (Math.abs(defaultWidth - width) > 50 && Math.abs(defaultHeight - height) > 50) {
            // The swallowed change leaves the baseline unchanged, so the next callback still
            // compares against the old size.
            if (!isSetSurface) {
                isSetSurface = true;
                return;
            }
            // The old Surface is released only after the engine has been given its replacement.
            Surface oldSurface = surface;
            surface = new Surface(surfaceTexture);
            if (isCallPlay) {
                setSurface();
            }
            if (oldSurface != null) {
                oldSurface.release();
            }
            defaultWidth = width;
            defaultHeight = height;
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the framework release the SurfaceTexture. The null surface makes
        // later setSurface calls skip until a new texture appears.
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * 翻转
     */
    public void setRotationParam(int width, int height, float pivotPercent, float pivotYPercent, float angel) {
        // The swapped size is stored for onMeasure; width 1920 and height 1080 measure as
        // 1080x1920. The pivot arguments go straight to setPivotX and setPivotY, which take pixel
        // positions.
        isPortrait = true;
        this.width = height;
        this.height = width;
        invalidate();
        setPivotX(pivotPercent);
        setPivotY(pivotYPercent);
        setRotation(angel);
    }

    /**
     * 翻转
     */
    public void setRotationPortraitScreenWH(int width, int height) {
        // Stores the swapped size and rotates by 90 degrees about the point (width/2, width/2).
        isPortrait = true;
        this.width = height;
        this.height = width;
        invalidate();
        setPivotX(width / 2);
        setPivotY(width / 2);
        setRotation(90);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once isPortrait is set, measure specs are ignored for the stored size, and no member
        // here clears the flag.
        if (isPortrait) {
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 事件回调
     */
    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Unparsable ids become -1 through getStringToInt. playerId only holds 0 or a nextInt
        // result here, so such events never match.
        int eventPlayId = 0;
        try {
            eventPlayId = getStringToInt(eventMessage.getPlayId());
        } catch (Exception ignored) {
        }
        // Events count only while a session is active and the id matches; all others are just
        // logged.
        if (isCallPlay && eventPlayId == playerId) {
            switch (eventMessage.getMessageCode()) {
                // Records the stream end with false, then falls through to the completion handling
                // below.
                case 12311:
                    MediaUpdateData.getInstance().addSteamEnd(deviceId, false);
                    // 继续按播放结束处理
                case 13:
                case 12293:
                    // After setBypassedP2PTimeout, these codes no longer mark playback complete,
                    // but the listener still gets the message.
                    if (!bypassedP2PTimeout) {
                        setPlayComplete();
                    }
                    break;
                case 4101:
                case 12310:
                    // Codes 4101 and 12310 show loading, and 4102 and 12294 hide it and set
                    // isPlaying.
                    setLoading();
                    break;
                case 4102:
                case 12294:
                    setHideLoading();
                    break;
            }
            // The listener receives every matched event, including codes with no case above.
            if (listener != null) {
                listener.onVideoMessage(eventMessage);
            }
        } else {
            LogUtils.info("isCallPlay: " + isCallPlay + "   eventPlayId:" + eventPlayId + "  playerId: " + playerId);
        }
    }

    public void setBypassedP2PTimeout() {
        bypassedP2PTimeout = true;
    }

    private void setLoading() {
        // Clearing isPlaying blocks pause and record-start until loading is hidden again.
        isPlaying = false;
        if (listener != null) {
            listener.onLoading();
        }
        showLoding();
    }

    private void setHideLoading() {
        // Logs only on the transition into playing.
        if (!isPlaying) LogUtils.info("setHideLoading");
        isPlaying = true;
        if (listener != null) {
            listener.onHideLoading();
        }
        // Counterpart of resetDeviceLinkType in the stop methods.
        if (agreementType == AgreementType.P2P) {
            MediaControl.getInstance().updataDeviceLinkType(deviceId);
        }
        hindLoding();
    }

    private void setPlayComplete() {
        // isCallPlay stays true, so later events for the same id are still handled.
        isPlaying = false;
        if (listener != null) {
            listener.onPlayComplete();
        }
    }


    /**
     * 设置尺寸变化时是否重新设置表面
     */
    public void setSetSurface(boolean setSurface) {
        isSetSurface = setSurface;
    }

    /**
     * 两指间距离
     */
    private float spacing(MotionEvent event) {
        // Needs two pointers; it is called only on POINTER_DOWN and during ZOOM moves.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 中心点
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Disabling zoom skips all gesture handling, including the click callback.
     */
    private boolean isZoom = true;

    public void setZoom(boolean zoom) {
        isZoom = zoom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The custom callback sees every event first, whatever the playback or zoom state.
        if (onVideoPlayViewClick != null) {
            onVideoPlayViewClick.onCustomTouchEvent(event);
        }
        if (isZoom && isCallPlay) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // A down within 200 ms of the last recorded down counts as a double tap, and
                    // firClick is not updated on that tap.
                    if (System.currentTimeMillis() - firClick < 200) {
                        // isMove marks zoomed or dragged content: a double tap then resets it,
                        // otherwise it scales 2x about the tap point, which stays fixed on screen.
                        if (isMove) {
                            //复位操作
                            matrix.reset();
                            matrix.mapRect(rectF);
                            isMove = false;
                            zoomState = false;
                        } else {
                            matrix.postScale(2, 2, event.getX(), event.getY());
                            isMove = true;
                            zoomState = true;
                        }
                        setTransform(matrix);
                        postInvalidate();
                        // Returning false on ACTION_DOWN stops the rest of this gesture from
                        // reaching the view, so no drag follows a double tap.
                        return false;
                    }
                    firClick = System.currentTimeMillis();

                    savedMatrix.set(matrix);
                    start.set(event.getX(), event.getY());
                    mode = modeType.DRAG;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    oldDist = spacing(event);
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = modeType.ZOOM;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == modeType.DRAG) {
                        // Dragging moves content only once zoomed; an unzoomed drag changes
                        // nothing.
                        if (isMove) {
                            matrix.set(savedMatrix);
                            matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                        }
                    } else if (mode == modeType.ZOOM) {
                        zoomState = true;
                        float pointerDist = spacing(event);
                        // A finger spacing of 10 px or less is ignored.
                        if (pointerDist > 10f) {
                            matrix.set(savedMatrix);
                            // The scale is relative to the pinch start: spacing 200 at start and
                            // 300 now gives 1.5.
                            float scale = pointerDist / oldDist;
                            isMove = true;
                            // The bounds come from the previous finger-up. With a 1000 px view and
                            // a 3200 px mapped width, a scale of 1.2 is ignored but 0.8 applies.
                            if (rectF.width() > getWidth() * 3 && rectF.height() > getHeight()) {

                                if (scale < 1) {
                                    matrix.postScale(scale, scale, mid.x, mid.y);
                                }
                            } else {
                                matrix.postScale(scale, scale, mid.x, mid.y);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Mapping the view bounds through matrix gives where the content now sits on
                    // screen.
                    rectF.set(0, 0, getWidth(), getHeight());
                    matrix.mapRect(rectF);
                    // Content not larger than the view on both sides snaps back; at scale 0.8,
                    // width 800 is at most 1000 and resets. With no zoom or drag, it also counts
                    // as a click.
                    if (rectF.width() <= getWidth() || rectF.height() <= getHeight()) {
                        if (!isMove && onVideoPlayViewClick != null) {
                            onVideoPlayViewClick.onViewClick();
                        }
                        matrix.reset();
                        matrix.mapRect(rectF);
                        isMove = false;
                        zoomState = false;
                    } else {
                        // Otherwise the edges are clamped so no gap shows: a left edge at 40
                        // shifts by -40, and a right edge at 950 in a 1000 px view shifts by 50.
                        // rectF keeps its pre-clamp values.
                        if (rectF.left > 0) {
                            matrix.postTranslate(-rectF.left, 0);
                        }

                        if (rectF.top > 0) {
                            matrix.postTranslate(0, -rectF.top);
                        }

                        if (rectF.right < getWidth()) {
                            matrix.postTranslate(getWidth() - rectF.right, 0);
                        }

                        if (rectF.bottom < getHeight()) {
                            matrix.postTranslate(0, getHeight() - rectF.bottom);
                        }
                        zoomState = true;
                    }
                    mode = modeType.NONE;
                // ACTION_UP falls through here; lifting one of two fingers ends zoom mode, so
                // moves by the remaining finger do nothing.
                case MotionEvent.ACTION_POINTER_UP:
                    mode = modeType.NONE;
                    break;
            }
            // The transform is applied after each handled event, and returning true keeps the
            // gesture coming.
            setTransform(matrix);
            postInvalidate();
            return true;
        } else if (isZoom) {
            // With zoom enabled but no session, the transform resets and the event is not
            // consumed.
            matrix.reset();
            matrix.mapRect(rectF);
            isMove = false;
            setTransform(matrix);
            postInvalidate();
        }
        return false;
    }

    /**
     * Clears the transform and isMove, but leaves zoomState and mode unchanged.
     */
    public void resetZoom() {
        matrix.reset();
        matrix.mapRect(rectF);
        isMove = false;
        setTransform(matrix);
        postInvalidate();
    }

    /**
     * 判断是否已经放大了图片
     */
    public boolean getZoomState() {
        return zoomState;
    }


    private OnVideoPlayViewClick onVideoPlayViewClick;

    public void setOnVideoPlayViewClick(OnVideoPlayViewClick onVideoPlayViewClick) {
        this.onVideoPlayViewClick = onVideoPlayViewClick;
    }

    /**
     * onCustomTouchEvent gets every touch event; onViewClick fires on a finger-up that snaps back
     * with no zoom or drag.
     */
    public interface OnVideoPlayViewClick {
        void onCustomTouchEvent(MotionEvent event);

        void onViewClick();
    }

    public boolean isCallPlay() {
        return isCallPlay;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isPause() {
        return isPause;
    }

    public AgreementType getAgreementType() {
        return agreementType;
    }

    public PlayType getVideoType() {
        return videoType;
    }

    public int getPlayerId() {
        return playerId;
    }

    /**
     * Any parse failure, including null, returns -1.
     */
    public int getStringToInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return -1;
        }
    }
}
