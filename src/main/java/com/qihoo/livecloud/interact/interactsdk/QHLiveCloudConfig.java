/*
 * Process-wide singleton holding the settings the interactive SDK shares: app and vendor identity,
 * the token and key strings, stream ID, push and pull addresses, the live cloud config, the server
 * time adjustment and audio, channel and mode flags. Values are plain fields written by setters
 * and read by engine code, such as the base class that builds feedback and server requests from
 * them. release clears the identity, address and config fields but keeps the heartbeat,
 * room-management, channel, audio, ASR, engine-loaded and latency settings.
 */
package com.qihoo.livecloud.interact.interactsdk;

import com.qihoo.livecloud.tools.LiveCloudConfig;
import com.zego.zegoavkit2.ZegoAVKitCommon;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音视频互动云平台配置管理器。
 */
public class QHLiveCloudConfig {

    /**
     * app id，应用ID。
     */
    private String mAppId;

    /**
     * 实时音视频厂商KEY，厂商标识。
     */
    private String mVendor;

    /**
     * 实时音视频token，用户认证密钥。
     */
    private String mToken;

    /**
     * aes_key，通信数据加密密钥。
     */
    private String mAesKey;

    /**
     * 设置信令逻辑库的发流号，即streamId。
     */
    private String streamId;

    /**
     * 配置信令逻辑库的直播推流key。
     */
    private String pushAddress;

    /**
     * 配置信令逻辑库的直播拉流key。
     */
    private String pullAddress;




    /**
     * Engine constructors read sid and cid from this, so it has to be set before an engine is
     * created.
     */
    private LiveCloudConfig mLiveCloudConfig;

    /**
     * Offset for server time; zero until set and reset to zero by release.
     */
    private long mServerTimeAdjust = 0;

    /**
     * Defaults to 15 and is kept by release.
     */
    private int heartbeat_duration = 15;

    private boolean isUseManageRoom = false;

    private int mChannelNo = 0;

    private int mAudioEncodeSamplerate = 0;
    private int mAudioBitrate = 0;
    private int mUseASRConfig = 0;

    /**
     * Held in an AtomicBoolean, so a value set on one thread is visible to readers on others.
     */
    private AtomicBoolean mHasLoadEngine = new AtomicBoolean(false);

    /**
     * Private, so the only instance is the one held below.
     */
    private QHLiveCloudConfig() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization creates it exactly once.
     */
    private static class QHLiveCloudConfigHold {
        private static QHLiveCloudConfig instance = new QHLiveCloudConfig();
    }

    public static QHLiveCloudConfig getInstance() {
        return QHLiveCloudConfigHold.instance;
    }


    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public String getAppid() {
        return mAppId;
    }

    public void setVendor(String vendor) {
        this.mVendor = vendor;
    }

    public String getVendor() {
        return mVendor;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public String getToken() {
        return mToken;
    }


    public void setAesKey(String aesKey) {
        this.mAesKey = aesKey;
    }


    public String getAesKey() {
        return mAesKey;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setPushAddress(String pushAddress) {
        this.pushAddress = pushAddress;
    }

    public String getPushAddress() {
        return pushAddress;
    }

    public void setPullAddress(String pullAddress) {
        this.pullAddress = pullAddress;
    }

    public String getPullAddress() {
        return pullAddress;
    }

    public void setLiveCloudConfig(LiveCloudConfig liveCloudConfig) {
        this.mLiveCloudConfig = liveCloudConfig;
    }

    public LiveCloudConfig getLiveCloudConfig() {
        return mLiveCloudConfig;
    }


    public void setServerTimeAdjust(long serverTimeAdjust) {
        this.mServerTimeAdjust = serverTimeAdjust;
    }

    public long getServerTimeAdjust() {
        return mServerTimeAdjust;
    }

    public void setHeartbeat_duration(int heartbeat_duration) {
        this.heartbeat_duration = heartbeat_duration;
    }

    public int getHeartbeat_duration() {
        return heartbeat_duration;
    }

    public boolean isUseManageRoom() {
        return isUseManageRoom;
    }

    public void setUseManageRoom(boolean useManageRoom) {
        isUseManageRoom = useManageRoom;
    }

    public void setChannelNo(int channelNo) {
        this.mChannelNo = channelNo;
    }

    public int getChannelNo() {
        return mChannelNo;
    }


    public void setAudioEncodeSamplerate(int audioEncodeSamplerate) {
        this.mAudioEncodeSamplerate = audioEncodeSamplerate;
    }

    public int getAudioEncodeSamplerate() {
        return mAudioEncodeSamplerate;
    }

    public void setAudioBitrate(int audioBitrate) {
        this.mAudioBitrate = audioBitrate;
    }

    public int getAudioBitrate() {
        return mAudioBitrate;
    }

    public void setUseASRConfig(int useASRConfig) {
        this.mUseASRConfig = useASRConfig;
    }

    public int getUseASRConfig() {
        return mUseASRConfig;
    }

    public boolean getHasLoadEngine() {
        return mHasLoadEngine.get();
    }

    public void setHasLoadEngine(boolean hasLoadEngine) {
        this.mHasLoadEngine.set(hasLoadEngine);
    }

    /**
     * Returns the stream ID, the same value as getStreamId.
     */
    @Deprecated
    public String getSN() {
        return streamId;
    }

    /**
     * Resets only the connection data; the flags and audio settings survive, so a later session
     * reuses them unless they are set again.
     */
    public void release() {
        this.mAppId = null;
        this.mVendor = null;
        this.mToken = null;
        this.mAesKey = null;
        this.streamId = null;
        this.pushAddress = null;
        this.pullAddress = null;
        this.mLiveCloudConfig = null;
        this.mServerTimeAdjust = 0;
    }


    /**
     * Lists the identity, address and config fields plus the heartbeat and room-management values;
     * the channel, audio, ASR, engine-loaded and latency values are left out.
     */
    @Override
    public String toString() {
        return "QHLiveCloudConfig{" +
                "mAppId='" + mAppId + '\'' +
                ", mVendor='" + mVendor + '\'' +
                ", mToken='" + mToken + '\'' +
                ", mAesKey='" + mAesKey + '\'' +
                ", streamId='" + streamId + '\'' +
                ", pushAddress='" + pushAddress + '\'' +
                ", pullAddress='" + pullAddress + '\'' +
                ", mLiveCloudConfig=" + mLiveCloudConfig +
                ", mServerTimeAdjust=" + mServerTimeAdjust +
                ", heartbeat_duration=" + heartbeat_duration +
                ", isUseManageRoom=" + isUseManageRoom +
                '}';
    }

    public ZegoAVKitCommon.ZegoLatencyMode getZegoLatencyMode() {
        return zegoLatencyMode;
    }

    public void setZegoLatencyMode(ZegoAVKitCommon.ZegoLatencyMode zegoLatencyMode) {
        this.zegoLatencyMode = zegoLatencyMode;
    }

    /**
     * Latency mode for the imported AV kit; null until set and not cleared by release.
     */
    private ZegoAVKitCommon.ZegoLatencyMode zegoLatencyMode;
}
