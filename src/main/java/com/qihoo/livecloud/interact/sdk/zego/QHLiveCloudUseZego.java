/*
 * Bridges the base class's interactive live-room interface onto the shared ZegoAVKit engine held
 * by the Zego manager singleton. joinChannel logs in with a ZegoUser, and the login callback
 * starts publishing when the current role is 1. The publish callbacks report the join or role
 * change to the room server, start feedback, and produce leave or connection-lost events. Quality
 * callbacks turn Zego quality structs into event-handler stats and throttled QoS heartbeats.
 * Remote views get indexes from caluViewIndex, recorded in viewIndexMap, while userStreamIdMap
 * links streams to users. destroy runs under destoryLock, which also guards every room-server call
 * made from SDK callbacks.
 */
package com.qihoo.livecloud.interact.sdk.zego;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.qihoo.livecloud.interact.api.QHVCInteractiveAudioFrameCallback;
import com.qihoo.livecloud.interact.api.QHVCInteractiveConstant;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler.AudioVolumeInfo;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler.LocalAudioStats;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler.LocalVideoStats;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler.RemoteAudioStats;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler.RemoteVideoStats;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler.RtcStats;
import com.qihoo.livecloud.interact.api.QHVCInteractiveLocalAudioCallback;
import com.qihoo.livecloud.interact.api.QHVCInteractiveLocalVideoRenderCallback;
import com.qihoo.livecloud.interact.api.QHVCInteractiveMixStreamConfig;
import com.qihoo.livecloud.interact.api.QHVCInteractiveMixStreamRegion;
import com.qihoo.livecloud.interact.api.QHVCInteractiveRemoteVideoRenderCallback;
import com.qihoo.livecloud.interact.interactsdk.QHLCQOSStats;
import com.qihoo.livecloud.interact.interactsdk.QHLieCloudUseBase;
import com.qihoo.livecloud.interact.interactsdk.QHLiveCloudConfig;
import com.qihoo.livecloud.interact.net.ServerApi;
import com.qihoo.livecloud.interact.sdk.recorder.general.QHVideoRecorder;
import com.qihoo.livecloud.interact.utils.InteractLogger;
import com.qihoo.livecloud.settings.GPWebrtcSettings;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.Stats;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoAVKitCommon.ZegoLatencyMode;
import com.zego.zegoavkit2.ZegoAVKitCommon.ZegoVideoViewMode;
import com.zego.zegoavkit2.ZegoAvConfig;
import com.zego.zegoavkit2.ZegoAvConfig.Level;
import com.zego.zegoavkit2.callback.IZegoAudioPrepCallback2;
import com.zego.zegoavkit2.callback.ZegoAudioRecordCallback;
import com.zego.zegoavkit2.callback.ZegoExternalRenderCallback;
import com.zego.zegoavkit2.callback.ZegoLiveCallback;
import com.zego.zegoavkit2.callback.ZegoLiveEventCallback;
import com.zego.zegoavkit2.entities.ZegoPlayStreamQuality;
import com.zego.zegoavkit2.entities.ZegoPublishStreamQuality;
import com.zego.zegoavkit2.entity.ZegoAudioFrame;
import com.zego.zegoavkit2.entity.ZegoAudioRecordConfig;
import com.zego.zegoavkit2.entity.ZegoExtPrepSet;
import com.zego.zegoavkit2.entity.ZegoUser;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class QHLiveCloudUseZego extends QHLieCloudUseBase {
	/**
	 * Set from the channel argument of onLoginChannel; onPublishSucc reports it in
	 * onJoinChannelSuccess, and the stop callbacks use it as the stat "channel".
	 */
	public String liveChannel;
	private ZegoAVKit mZegoAVKit = null;
	private ZegoAvConfig mZegoAvConfig;
	private QHLiveCloudVideoSourceForZego mVideoSource;

	/**
	 * When true, setupLocalVideo does nothing and returns -1, because frames come from the app
	 * rather than the camera.
	 */
	private boolean mUseVideoCapture = false;
	/**
	 * When true, preview, camera switching and local view setup go through mSDKVideoRecorder
	 * instead of the Zego local view.
	 */
	private boolean mUseExternalRender = false;
	/**
	 * Only created by the full constructor when external render is on, so every use checks for
	 * null.
	 */
	private QHVideoRecorder mSDKVideoRecorder;

	/**
	 * Reset in joinChannel; the join callbacks subtract it to get the elapsed milliseconds passed
	 * to onJoinChannelSuccess.
	 */
	private long startLoginTime = System.currentTimeMillis();
	private long mLastHeartBeatTime = 0; //上报给统计云的质量日志心跳包时间戳
	private long startPublishTime = System.currentTimeMillis();
	private boolean frontCamera = true;
	private boolean enableSpeakerphone = true;
	/**
	 * True from onPublishSucc until onPublishStop or leaveChannel. updateMixStreamConfig returns
	 * -1 while it is false.
	 */
	private AtomicBoolean mJoinChannelSuc = new AtomicBoolean(false);
	/**
	 * Set on a successful login. doSetClientRole only starts or stops publishing once this is
	 * true; before that, the role is only stored and onLoginChannel acts on it.
	 */
	private AtomicBoolean mLoginSuc = new AtomicBoolean(false);
	/**
	 * Set by leaveChannel so onPublishStop with state 1 reports onLeaveChannel; joinChannel clears
	 * it.
	 */
	private AtomicBoolean mLeaveChannle = new AtomicBoolean(false);
	/**
	 * Set when a role change to publisher starts publishing, so onPublishSucc reports a role
	 * change instead of a join. onPublishSucc clears it.
	 */
	private AtomicBoolean mChangeRoleToPublish = new AtomicBoolean(false);
	/**
	 * Set when a role change to audience stops publishing; onPublishStop then calls
	 * roomQuitToServer, whose callbacks clear it.
	 */
	private AtomicBoolean mChangeRoleToStopPublish = new AtomicBoolean(false);

	private QHVCInteractiveAudioFrameCallback mAudioFrameCallback;
	private QHVCInteractiveLocalAudioCallback mLocalAudioCallback;
	private long mLastHeartBeatTime_waterBear = System.currentTimeMillis();  //水熊业务上报上报给统计云的质量日志心跳包时间戳
	/**
	 * The last publish quality figures are cached here. onPublishStop and roomQuitToServer reuse
	 * them for leave feedback and the final RtcStats.
	 */
	private int lastPublishQuality;
	private double lastPublishFPS;
	private double lastPublishBitrate;
	private double lastPublishAudioBitrate;
	private double sendAudioKBitRate;
	/**
	 * Stays -1 until the first publish quality update fills it in.
	 */
	private double memoryAppUsage = -1;
	private double memoryTotalUsage = -1;
	/**
	 * Single-thread scheduler for volume indications. It is created by
	 * startCallbackAudioVolumeIndication and shut down and nulled by cancelAudioVolumeIndication.
	 */
	private ScheduledExecutorService mExecutorService = null;
	/**
	 * Per-stream time of the last 319 stat, used to send at most one per stream per minute.
	 */
	private HashMap<String,Long> lastRemoteStatsMap = new HashMap<String,Long>();
    /**
     * Keyed by stream ID and valued by user ID. setupRemoteVideo stores userId to userId, and
     * setRemoteVideoExternalRender stores streamId to userId.
     */
    private HashMap<String,String> userStreamIdMap = new HashMap<String,String>();
	/**
	 * User ID to Zego remote view index. The SDK's per-view calls (mute, sound level, remove) find
	 * the view through it.
	 */
	private HashMap<String, Integer> viewIndexMap = new HashMap<String, Integer>();
	/**
	 * Last index handed out by caluViewIndex, kept in the range 1 to 10.
	 */
	private int mCurrMaxIndex = 0;
	private Object viewIndexMapLock = new Object();
	private int mOldRoleMode;
	/**
	 * First role ever passed to doSetClientRole, 0 until then. It picks the callback that fires
	 * onJoinChannelSuccess: login for 2, publish success for 1.
	 */
	private int firstInRole = 0;
	/**
	 * Remembered so setupRemoteVideo mutes video on views added after
	 * muteAllRemoteVideoStreams(true).
	 */
	private boolean muteAllRemoteVideoStreams = false;

	private ZegoUser zegoUser;

	/**
	 * Counts consecutive quality reports per stream that carry no audio or video data; see
	 * checkUserOffLine.
	 */
	private Map<String, Integer> checkOffLineList = new HashMap<String, Integer>();

	/**
	 * Filled by setParameters for message type 101. A deviceType of "watch" makes
	 * setVideoProfileEx capture at the encode size.
	 */
	private String deviceType = "";
	private int deviceWidth = 0;
	private int deviceHeight = 0;
	/**
	 * Held by destroy and around each room-server call made from callbacks, so those calls never
	 * run while teardown is half done.
	 */
	private Object destoryLock = new Object();
	private boolean isDestory = false;

	/**
	 * Sets up only timing state. The full constructor calls this first and then initialises the
	 * SDK.
	 */
	public QHLiveCloudUseZego(QHLCQOSStats qosStats) {
		super(qosStats, "zego");
		frontCamera = true;
		// Backdating by 60 s makes the first publish quality update send a QoS heartbeat at once
		// instead of a minute later.
		mLastHeartBeatTime = System.currentTimeMillis() - 60 * 1000;
		mLastHeartBeatTime_waterBear = System.currentTimeMillis();
	}

	/**
	 * Registered on the kit in joinChannel; the SDK calls these methods for login, publish, play
	 * and quality events.
	 */
	private ZegoLiveCallback mZegoLiveCallback = new ZegoLiveCallback() {
		@Override
		public void onLoginChannel(String channel, int errorCode) {
			liveChannel = channel;
			if (errorCode == 0) {
				if(Logger.LOG_ENABLE) {
					InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, login success! liveChannel: " + channel);
				}
				mLoginSuc.set(true);
				// A role of 1 publishes. If the role was set before login, publishing starts here
				// instead of in doSetClientRole.
				if(mCurrRoleMode == 1) {
					startPublish();
				}

				startFeedBackTime = System.currentTimeMillis();
				startPublishTime = System.currentTimeMillis();
				int elapsed = (int)(System.currentTimeMillis() - startLoginTime);
				// Only audience-first sessions (firstInRole 2) get join success here, since they
				// never publish; publisher-first sessions get it from onPublishSucc.
				if (mEngineEventHandler != null && firstInRole == 2) {
					mEngineEventHandler.onJoinChannelSuccess(channel, myUid, elapsed);
				}

			} else {
				// Login failure goes out as stat 305 with elapsed -1, then as handler error 3601
				// carrying the SDK error code.
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("channel", mChannelName);
				params.put("uid", myUid);
				params.put("elapsed", -1);
				params.put("rejoin", false);
				mQosStats.notifyStat(305, errorCode, params);

				InteractLogger.e("LiveCloudInteract","LiveCloudInteract,login failed! errCode: " + errorCode+",channel:" + channel);
				if (mEngineEventHandler != null) {
					InteractLogger.e("LiveCloudInteract","LiveCloudInteract,onError,  Join error, errorType: 3601, retCode: " + errorCode+",channel:" + channel);
					mEngineEventHandler.onError(3601, errorCode);
				}
			}
		}


		/**
		 * 推流成功回调
		 * @param streamID 流 ID
		 * @param info 流推送状态数据
		 */
		@Override
		public void onPublishSucc(String streamID, HashMap<String, Object> info) {
			mJoinChannelSuc.set(true);
			startFeedBackTime = System.currentTimeMillis();
			startPublishTime = System.currentTimeMillis();
			int elapsed = (int)(System.currentTimeMillis() - startLoginTime);
			// Reported here only for a session whose first role was publisher, and not when
			// publishing started from a role change.
			if (mEngineEventHandler != null && firstInRole == 1 && !mChangeRoleToPublish.get()) {
				mEngineEventHandler.onJoinChannelSuccess(liveChannel, myUid, elapsed);
			}
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onJoinChannelSuccess, uid: " + myUid + ", streamID: " + streamID + ",channel:" + mChannelName);
			// Read before the flag is cleared below, so the later check can still tell a
			// role-change publish from the first publish.
			boolean changeRoleToPublish = mChangeRoleToPublish.get();
			if(mChangeRoleToPublish.get()) {
				RoomJoinCallback roomJoinCallback = new RoomJoinCallback(){
					@Override
					public void onJoinSuccess() {
						if(mEngineEventHandler != null) {
							mEngineEventHandler.onChangeClientRoleSuccess(mCurrRoleMode,mOldRoleMode);
						}
						feedbackBegin();
					}
					@Override
					public void onJoinFailed(int resultCode, String errorMsg) {
					}
				};

				// Role-change path: register with the room server, and only on its success report
				// onChangeClientRoleSuccess and start feedback.
				String merge_stream_json_str = mFeedBack.getMergeStreamOptionInfo(mMixStreamConfig, mMixStreamRegions);
				synchronized (destoryLock) {
					if(liveCloudConfig != null) {
						roomJoinToServer(merge_stream_json_str, roomJoinCallback,"zego");
					}
				}
				mChangeRoleToPublish.set(false);
			}
			mFeedBackOver.set(false);
			// First-publish path. The server registration gets the merge layout only in live-cloud
			// combine mode, otherwise an empty string, and feedback starts right away.
			if(mCurrRoleMode == 1 && !changeRoleToPublish) {
				String merge_stream_json_str = (mFeedBack != null ? mFeedBack.getMergeStreamOptionInfo(mMixStreamConfig, mMixStreamRegions) : "");
				if(mUseLiveCloudCombineStream == false){
					merge_stream_json_str = "";
				}
				roomJoinToServer(merge_stream_json_str,null, "zego");
				feedbackBegin();
			}

			// Builds log text from the info map. String values are appended as is, and any other
			// value is treated as a String array in brackets; for example, {"a":"x"} gives "a:x,".
			StringBuffer strBuff = new StringBuffer();
			if (info != null) {
				Set<String> keys = info.keySet();
				for (String key:keys) {
					Object value = info.get(key);
					strBuff.append(key+":");
					if (value instanceof String) {
						strBuff.append(value);
					} else {
						strBuff.append("[");
						for (String s : (String[])value) {
							strBuff.append(s + ",");
						}
						strBuff.append("]");
					}
					strBuff.append(",");
				}
			}
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onPublishSucc, streamID: " + myUid + ",channel:" + liveChannel + ", map: " + strBuff.toString());
		}

		/**
		 * 结束推流回调
		 * @param stateCode 状态码
		 * @param streamID 流 ID
		 */
		@Override
		public void onPublishStop(int stateCode, String streamID) {
			// Called by the SDK when publishing ends, whether from leaveChannel, a role change to
			// audience, or an error.
			mJoinChannelSuc.set(false);
			// This stop came from switching to audience, so the room server is told the user quit
			// the room.
			if(mChangeRoleToStopPublish.get()) {
				synchronized (destoryLock) {
					if(liveCloudConfig != null) {
						roomQuitToServer();
					}
				}
			}
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onPublishStop,  callback onConnectionLost().... retCode:" + stateCode+",streamID:"+streamID+",channel:" + liveChannel);
			long currTime = System.currentTimeMillis();
			long totalTime = (currTime - startPublishTime)/1000;
			// getErrorCode leaves unmapped codes unchanged, so state 1 stays 1 and feedback sends
			// it as 0. State 7, for example, becomes ERR_CONNECTION_LOST for both.
			int statusCode = getErrorCode(stateCode);
			int feedbackCode = statusCode;
			if(feedbackCode == 1){
				feedbackCode = 0;
			}
			feebackForLeaveChannel(lastPublishQuality,(int)lastPublishBitrate,(int)lastPublishFPS,(int)lastPublishAudioBitrate,feedbackCode);
			HashMap<String,Object> params = new HashMap<String, Object>();
			params.put("channel", liveChannel);

			// Only abnormal stops (state other than 1) are reported, as stat 301 with playError 0
			// and as stat 312 carrying the stream ID.
			if(stateCode != 1){
				params.put("playError", 0 ); //用于区分推流还是播放流
				mQosStats.notifyStat(301, stateCode, params);
				params = new HashMap<String, Object>();
				params.put("channel", liveChannel );
				params.put("streamId",streamID );
				mQosStats.notifyStat(312, stateCode, params);
			}
			QHLiveCloudConfig.getInstance().setHasLoadEngine(false);
			if (mEngineEventHandler != null) {
				// State 1 produces onLeaveChannel only after leaveChannel; a normal stop from a
				// role change produces no event here. Any other state produces onConnectionLost.
				if(stateCode==1){
					if(mLeaveChannle.get()) {
						// totalTime is in whole seconds since the last publish success; fields the
						// SDK does not supply are sent as -1.
						RtcStats rtcStats = new RtcStats((int)totalTime,  //总房间时长
								-1,
								-1,
								(int)lastPublishBitrate,
								-1,
								(int)sendAudioKBitRate,
								-1,
								(int)lastPublishBitrate,
								-1,
								-1,
								-1.0,
								-1.0,
								(int)lastPublishFPS,
								lastPublishQuality,
								memoryAppUsage,
								memoryTotalUsage
						);
						mEngineEventHandler.onLeaveChannel(rtcStats);
					}
				}else {
					// An unchanged code means getErrorCode had no mapping for it. For example,
					// state 3 maps to ERR_FATAL_ERR, while state 42 is reported as
					// ERR_UNKNOWN_ERROR.
					if(statusCode == stateCode){
						statusCode = QHVCInteractiveConstant.ErrorCode.ERR_UNKNOWN_ERROR;
					}
					mEngineEventHandler.onConnectionLost(statusCode);
				}
			}
		}

		/**
		 * 连麦混流配置更新回调
		 * @param errorCode 错误码
		 * @param mixStreamID 混流 ID
		 * @param streamInfo 混流信息
		 */
		@Override
		public void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> streamInfo) {
			if(Logger.LOG_ENABLE) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onMixStreamConfigUpdate, errCode : " + errorCode + ", mixStreamID:" + mixStreamID + ",streamInfo:" + streamInfo.toString());
			}
		}

		/**
		 * 拉流成功回调
		 * @param streamID 流 ID
		 * @param streamAddr 频道
		 */
		@Override
		public void onPlaySucc(String streamID, String streamAddr) {
			if(Logger.LOG_ENABLE) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onPlaySucc, steamID:" + streamID + ",channel:" + streamAddr);
			}
			if (mEngineEventHandler != null) {
				mEngineEventHandler.onUserJoined(streamID,0);
			}
		}

		/**
		 * 拉流停止回调
		 * @param errorCode 错误码
		 * @param streamID 流 ID
		 * @param streamAddr 频道
		 */
		@Override
		public void onPlayStop(int errorCode, String streamID, String streamAddr) {
			if(Logger.LOG_ENABLE) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onPlayStop, reCode:" + errorCode + ",steamID:" + streamID + ",channel:" + streamAddr);
			}

			if(errorCode != 1){
				HashMap<String,Object> params = new HashMap<String, Object>();
				params.put("channel", streamAddr);
				params.put("playError", 1); //用于区分推流还是播放流
				mQosStats.notifyStat(301, errorCode, params);
			}

			if(mEngineEventHandler != null) {
				String userId = "";
				if(userStreamIdMap.containsKey(streamID)){
					userId = (String)userStreamIdMap.get(streamID);
				}
				int offErrorCode = (errorCode == 1 ? 0 : 1);
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract: callback onUserOffline, uid:"+userId+",steamID:"+streamID+", errCode:"+offErrorCode);
				mEngineEventHandler.onUserOffline(userId, offErrorCode);
			}
		}


		/**
		 * 拉流视频 size 信息回调
		 * @param streamID 流 ID
		 * @param width 宽
		 * @param height 高
		 */
		@Override
		public void onVideoSizeChanged(String streamID, int width, int height) {
			String userId = (String)userStreamIdMap.get(streamID);
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onVideoSizeChanged, steamID" + streamID + "uid: " + userId + ",w:" + width + ",h:" + height);
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onFirstRemoteVideoFrame, steamID:" + streamID + "uid: " + userId +",w:" + width + ",h:" + height);
			if (mEngineEventHandler != null) {
				mEngineEventHandler.onFirstRemoteVideoFrame(userId, width, height, 0);
			}
		}

		/**
		 * 采集到视频宽高信息后回调。
		 * @param width 采集的宽
		 * @param height 采集的高
		 */
		@Override
		public void onCaptureVideoSize(int width, int height) {
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onCaptureVideoSize,  width:"+width+", height:"+height);
			if (mEngineEventHandler != null) {
				mEngineEventHandler.onFirstLocalVideoFrame(width, height, 0);
			}
		}

		/**
		 * 拉流质量回调
		 * @param streamID 拉流流 ID
		 * @param streamQuality 拉流流质量状态
		 */
		@Override
		public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality streamQuality) {
			if (streamQuality == null) {
				InteractLogger.e("LiveCloudInteract","LiveCloudInteract, onPlayQualityUpdate error! zegoPlayStreamQuality is NULL!");
				return;
			}

			int quality = streamQuality.quality;
			double videoFPS = streamQuality.vnetFps;
			double videoBitrate = streamQuality.vkbps;
			// audioBytes only goes into the log here; the remote audio stats use akbps.
			double audioBitrate = streamQuality.audioBytes;
			int videoWidth = streamQuality.width;
			int videoHeight = streamQuality.height;
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onPlayQualityUpdate, streamID:" + streamID + ",quality:" + quality + ",videoFPS:" + videoFPS + ",width: " + videoWidth  + ",height: " + videoHeight + ",videoBitrate:" + videoBitrate + ",audioBitrate:" + audioBitrate);
			String userId = (String)userStreamIdMap.get(streamID);
			if (mEngineEventHandler != null) {
				RemoteVideoStats remoteVideoStats = new RemoteVideoStats(userId,  //用户ID
						-1,
						videoWidth,  //视频的宽度
						videoHeight,  //视频的高度
						(int)videoBitrate,  //该连接从上一个接收到的比特率总和（千比特）
						(int)videoFPS,  //连接接收的帧速
						-1,  //丢包率
						quality  //质量
				);

				mEngineEventHandler.onRemoteVideoStats(remoteVideoStats);

				RemoteAudioStats remoteAudioStats = new RemoteAudioStats(userId, //用户ID
						quality,  //质量
						streamQuality.rtt,  //延迟
						-1,  //网络状况
						streamQuality.pktLostRate,  //音频丢包率
						-1,  //语音丢包补包率
						-1,  //语音Buf时长
						(int)streamQuality.akbps,  //已接收比特率
						-1,
						-1,
						-1);
				mEngineEventHandler.onRemoteAudioStats(remoteAudioStats);
			}

			long cur_time = System.currentTimeMillis();

			// A stream with no entry defaults to 61 s ago, so its first report sends a 319 stat;
			// later ones go at most once every 60 s per stream.
			long lastRemoteVideoStatsTime = cur_time - 61 * 1000;
			if (lastRemoteStatsMap.containsKey(streamID)) {
				lastRemoteVideoStatsTime = (long)lastRemoteStatsMap.get(streamID);
			}

			if(System.currentTimeMillis() - lastRemoteVideoStatsTime > 60 * 1000) {
				lastRemoteStatsMap.put(streamID,System.currentTimeMillis());
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("channel", mChannelName);
				params.put("uid", userId);
				params.put("delay", -1);
				params.put("width", -1);
				params.put("height", -1);
				params.put("receivedBitrate", videoBitrate);
				params.put("videoFPS", videoFPS);
				params.put("rxStreamType", -1);
				params.put("streamId", streamID);
				params.put("rxQuality", quality);
				mQosStats.notifyStat(319, 0, params);
			}
			// In managed-room mode, each play report refreshes the member list and feeds the
			// silent-stream counter.
			if(QHLiveCloudConfig.getInstance().isUseManageRoom()) {
				getRoomNumberIDList();
				checkUserOffLine(streamID, streamQuality);
			}
		}


		/**
		 * 推流质量回调
		 * @param streamID 推流流 ID
		 * @param quality 推流质量数据
		 */
		@Override
		public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
			if (quality == null) {
				InteractLogger.e("LiveCloudInteract","LiveCloudInteract, onPublishQualityUpdate error! ZegoPublishStreamQuality is NULL!");
				return;
			}
			lastPublishQuality = quality.quality;
			lastPublishFPS = quality.vnetFps;
			lastPublishBitrate = quality.vkbps;
			lastPublishAudioBitrate = quality.audioBytes;
			memoryAppUsage = quality.memoryAppUsage;
			memoryTotalUsage = quality.memoryTotalUsage;
			double memoryUsed = quality.memoryAppUsed;
			sendAudioKBitRate = quality.akbps;
			double cpuTotalUsage = quality.cpuTotalUsage;
			double cpuAppUsage = quality.cpuAppUsage;
			// Milliseconds since publish success are converted to int, then divided into whole
			// seconds.
			int totalTime = (int)(System.currentTimeMillis() - startPublishTime) / 1000;
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onPublishQulityUpdate,streamID:" + streamID + ",quality:" + lastPublishQuality + ",videoFPS:" + lastPublishFPS + ",videoBitrate:" + lastPublishBitrate+", audioBitrate: "+sendAudioKBitRate);

			RtcStats rtcStats = new RtcStats(totalTime,  //总房间时间
					-1,
					-1,
					(int)lastPublishBitrate,
					-1,
					(int)sendAudioKBitRate,
					-1,
					(int)lastPublishBitrate,
					-1,
					-1,
					cpuTotalUsage,  //CPU使用率比（系统）
					cpuAppUsage,  //CPU使用率比（应用）
					(int)lastPublishFPS,
					lastPublishQuality,
					memoryAppUsage,
					memoryTotalUsage
			);

			if (mEngineEventHandler != null) {
				LocalVideoStats localVideoStats = new LocalVideoStats((int)lastPublishBitrate,  //视频发送速率(kbps)
						(int)lastPublishFPS,  //视频编码帧率
						quality.pktLostRate  //视频发送丢包率
				);
				InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onLocalVideoStats, channel: "+mChannelName + ", "+localVideoStats.toString());
				mEngineEventHandler.onLocalVideoStats(localVideoStats);

				LocalAudioStats localAudioStats = new LocalAudioStats(-1,
								-1,
								(int)sendAudioKBitRate
						);

				mEngineEventHandler.onLocalAudioStats(localAudioStats);
				mEngineEventHandler.onRtcStats(rtcStats);
			}

			//上报状态数据
			if ((System.currentTimeMillis() - mLastHeartBeatTime) > 60 * 1000) {
				mLastHeartBeatTime = System.currentTimeMillis();
				mQosStats.dotVDHeartbeat(rtcStats,(int)lastPublishBitrate,(int)lastPublishFPS,lastPublishQuality,-1);
			}
			feedbackForRtcStats(rtcStats);
			long cur_time = System.currentTimeMillis();
			// The room heartbeat fires 3 s before each configured period ends; with a 30 s
			// duration it fires once more than 27000 ms have passed.
			if(cur_time - mLastHeartBeatTime_waterBear > QHLiveCloudConfig.getInstance().getHeartbeat_duration()*1000-3*1000){
				mLastHeartBeatTime_waterBear = cur_time;
				synchronized (destoryLock) {
					if(liveCloudConfig != null){
						roomUserHeartbeatToServer();
					}
				}
			}

		}

		/**
		 * 推流视频帧首次采集回调
		 */
		@Override
		public void onCaptureVideoFirstFrame() {
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onCaptureVideoFirstFrame().");
		}

		/**
		 * 刷新日志文件回调
		 */
		@Override
		public void onLogWillOverwrite() {
			if(Logger.LOG_ENABLE) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onLogWillOverwrite ... ");
			}
		}

		/**
		 * 拉流方远端摄像头状态更新回调
		 * @param streamID 流 ID
		 * @param remoteCameraStatus 远端摄像头状态
		 * @param reason 状态变更原因
		 */
		@Override
		public void onRemoteCameraStatusUpdate(String streamID, int remoteCameraStatus, int reason) {
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onRemoteCameraStatusUpdate， streamId: "+streamID +", status: "+remoteCameraStatus+", reason : "+reason);
			if(mEngineEventHandler != null) {
				boolean muted = (remoteCameraStatus == 1);
				Logger.i("LiveCloudInteract","LiveCloudInteract, onUserMuteVideo: uid: " + streamID + ", mutedVideo: " + muted);
				mEngineEventHandler.onUserMuteVideo(streamID, muted); //true:该用户暂停发送视频流。 false:该用户恢复发送视频流。
			}
		}

		/**
		 * 拉流方远端麦克风状态更新回调
		 * @param streamID 流 ID
		 * @param remoteMicStatus 远端麦克风状态
		 * @param reason 状态变更原因
		 */
		@Override
		public void onRemoteMicStatusUpdate(String streamID, int remoteMicStatus, int reason) {
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onRemoteMicStatusUpdate(). streamId: "+streamID+", status:"+remoteMicStatus+",reason: "+reason);
			if(mEngineEventHandler != null) {
				boolean muted = (remoteMicStatus == 1);
				Logger.i("LiveCloudInteract","LiveCloudInteract, onUserMuteAudio: uid: " + streamID + ", muted: " + muted);
				mEngineEventHandler.onUserMuteAudio(streamID, muted); //true:该用户暂停发送音频流。 false:该用户恢复发送音频流。
			}
		}

		/**
		 * 首次收到其他用户发布的音频流
		 * @param streamID 流 ID
		 */
		@Override
		public void onRecvRemoteAudioFirstFrame(String streamID) {
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onRecvRemoteAudioFirstFrame(). streamId: "+streamID);
		}

		/**
		 * 收到其他用户发布的视频首帧后回调
		 * @param streamID 流 ID
		 */
		@Override
		public void onRecvRemoteVideoFirstFrame(String streamID) {
			if(Logger.LOG_ENABLE) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onRecvRemoteVideoFirstFrame， streamId: " + streamID);
			}
		}

		/**
		 * 其他用户发布的流首帧渲染回调
		 * @param streamID 流 ID
		 */
		@Override
		public void onRenderRemoteVideoFirstFrame(String streamID) {
			if(Logger.LOG_ENABLE) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onRenderRemoteVideoFirstFrame， streamId: " + streamID);
			}
		}

		// Snapshot results are ignored.
		@Override
		public void onTakeLocalViewSnapshot(Bitmap image) {
		}

		@Override
		public void onTakeRemoteViewSnapshot(Bitmap image, int viewIndex) {
		}
	};

	/**
	 * Two checks: a stream already in offLineUserList that shows video again triggers a
	 * member-list refresh, and a stream silent in audio and video is counted toward one.
	 */
	private void checkUserOffLine(String streamId,ZegoPlayStreamQuality streamQuality){
		// 流连续多次无音视频数据时刷新房间成员列表
			if (offLineUserList.contains(streamId)) {
				if (streamQuality.vnetFps == 0 && streamQuality.vkbps == 0) {
					InteractLogger.e("Logger", "****QHLiveCloudUseZego----streamQuality.videoFPS == 0 && streamQuality.videoBitrate == 0");
					return;
				}
				getRoomNumberIDList();
			}

		// Counting trace: the first silent report stores 0, the second and third store 1 and 2,
		// and the fourth reaches 3 and refreshes without storing, so each later silent report
		// refreshes again. Any report with data removes the entry.
		if (streamQuality.vnetFps == 0 && streamQuality.vkbps == 0&&streamQuality.audioBytes==0) {
			if (checkOffLineList.containsKey(streamId)) {
				int count = checkOffLineList.get(streamId);
				count++;
				InteractLogger.e("Logger", "****QHLiveCloudUseZego----checkUserOffLine() count:" + count+",userId:"+streamId);
				if (count >= 3 && count % 3 == 0) {
					getRoomNumberIDList();
				} else {
					checkOffLineList.put(streamId,count);
				}
			} else {
				checkOffLineList.put(streamId,0);
			}
		} else {
			if (checkOffLineList.containsKey(streamId)) {
				checkOffLineList.remove(streamId);
			}
		}
	}
	@Override
	protected void getRoomNumberIDList() {
		synchronized (destoryLock) {
			if(liveCloudConfig != null && !isDestory) {
				super.getRoomNumberIDList();
			}
		}
	}

	/**
	 * Initialises the shared SDK through the manager, then takes its kit and video source. The QoS
	 * and feedback objects get the SDK version, and with external render a recorder is bound to
	 * the video source.
	 */
	public QHLiveCloudUseZego(Context context, String radioName, String radioKey,
							  boolean useVideoCapture, boolean useExternalRender,
							  QHVCInteractiveEventHandler interactiveHandler, QHLCQOSStats qosStats) {
		this(qosStats);
		super.setInteractiveEventHandler(interactiveHandler);

		// A positive configured sample rate is passed to the static engine config before the
		// manager initialises the SDK.
		int samplerate = QHLiveCloudConfig.getInstance().getAudioEncodeSamplerate();
		if(samplerate>0){
			ZegoAVKit.setConfig("audio_encoder_samplerate="+samplerate);
		}
		QHLiveCloudZegoMananger.getInstance().initSDK(context, radioName, radioKey, useVideoCapture, useExternalRender);
		mZegoAVKit = QHLiveCloudZegoMananger.getInstance().getZegoAVKit();
		mVideoSource = QHLiveCloudZegoMananger.getInstance().getVideoSource();
		if(mQosStats != null) {
			mQosStats.setNativeVersion(mZegoAVKit.version());
			mQosStats.setIdentity(mActualRoleMode);
		}
		mUseVideoCapture = useVideoCapture;
		mUseExternalRender = useExternalRender;
		if(useExternalRender) {
			mSDKVideoRecorder = new QHVideoRecorder(context);
			mSDKVideoRecorder.setVideoSource(mVideoSource);
		}

		if(mFeedBack != null) {
			mFeedBack.setNativeVersion(mZegoAVKit.version());
		}
		InteractLogger.i("LiveCloudInteract","mZegoAVKit.version():"+mZegoAVKit.version());
	}

	public QHLiveCloudVideoSourceForZego getVideoSource() {
		return mVideoSource;
	}

	/**
	 * The kit is fetched again from the manager if it was dropped, and the audio pre-process hook
	 * is installed. Rate control, latency, audio bitrate and any custom push target are set before
	 * publishing, and the device is configured after.
	 */
	private void startPublish() {
		if (mZegoAVKit == null) {
			mZegoAVKit = QHLiveCloudZegoMananger.getInstance().getZegoAVKit();
			if(Logger.LOG_ENABLE) {
				InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, startPublish warning!! mZegoAVKit renew! mZegoAVKit: " + mZegoAVKit);
			}
		}

		InteractLogger.i("LiveCloudInteract","LiveCloudInteract, do startPublish(), ZegoAVKit: " + mZegoAVKit);
		doAudioPreCallback();
		if (mZegoAVKit != null) {
			mZegoAVKit.enableRateControl(true);
			ZegoLatencyMode  zegoLatencyMode = QHLiveCloudConfig.getInstance().getZegoLatencyMode();
			if(null!=zegoLatencyMode) {
				InteractLogger.i("LiveCloudInteract", "***zegoLatencyMode:" + zegoLatencyMode);
				mZegoAVKit.setLatencyMode(QHLiveCloudConfig.getInstance().getZegoLatencyMode());
			}
			int audioBitrate = QHLiveCloudConfig.getInstance().getAudioBitrate();
			if(audioBitrate > 0){
				mZegoAVKit.setAudioBitrate(audioBitrate);
			}
			String mixStreamAddr = null;
			if (mMixStreamConfig != null) {
				mixStreamAddr = mMixStreamConfig.getMixStreamAddr();
				int realWidth = mMixStreamConfig.getCanvasWidth();
				int realHeight = mMixStreamConfig.getCanvasHeight();
			}
			String pushAddress = QHLiveCloudConfig.getInstance().getPushAddress();
			if(!TextUtils.isEmpty(pushAddress)){
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("publish_custom_target",pushAddress);
				mZegoAVKit.setPublishConfig(params);
			}

			// Both branches publish the same way. In combine mode the layout reaches the server
			// from onPublishSucc, so only the other mode starts the Zego mixer, and only when a
			// mix address is set.
			if(mUseLiveCloudCombineStream) {
				mZegoAVKit.startPublish(mChannelName, myUid);
				Logger.i("Logger", " ****startPublish setupRemoteVideo,****:mChannelName:" + mChannelName + "----userID:" + myUid);
			} else {
				mZegoAVKit.startPublish(mChannelName, myUid);
				if (!TextUtils.isEmpty(mixStreamAddr)) {
					updateZegoMixStream();
				}
			}

			mZegoAVKit.enableTorch(false);
			mZegoAVKit.enableMic(true);
			mZegoAVKit.setFrontCam(frontCamera);
			ZegoAVKit.requireHardwareDecoder(true);
		} else {
			InteractLogger.e("LiveCloudInteract","LiveCloudInteract, startPublish failed!, ZegoAVKit is null!");
		}
	}


	/**
	 * Installs zegoAudioPrepCallback2 so local audio can pass through mLocalAudioCallback;
	 * channel, sample rate and samples are left at 0, and encode is false.
	 */
	private void doAudioPreCallback() {
		if(mZegoAVKit != null) {
			ZegoExtPrepSet prepSet = new ZegoExtPrepSet();
			prepSet.channel = 0;
			prepSet.encode = false;
			prepSet.sampleRate = 0;
			prepSet.samples = 0;
			mZegoAVKit.setAudioPrepCallback(zegoAudioPrepCallback2, prepSet);
		}
	}

	@Override
	public int setMixStreamInfo(QHVCInteractiveMixStreamConfig config, QHVCInteractiveConstant.StreamLifeCycle mode) {
		mMixStreamConfig = config;
		mStreamLifeCycle = mode;
		return 0;
	}

	/**
	 * For example, user "42" gets the name "zego42".
	 */
	private String createUserName(String userId) {
		return "zego" + userId;
	}

	/**
	 *  加入频道。
	 *  @param channelName 频道名称
	 *  @param channelKey 频道 key（未使用）
	 *  @param uid 用户ID
	 *  @param flag 未使用
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int joinChannel(String channelName,String channelKey, String uid, int flag) {

		mChannelName = channelName;
		myUid = uid;
		String user_name = createUserName(myUid);

		if(zegoUser == null) {
			zegoUser = new ZegoUser(myUid, user_name);
		} else {
			zegoUser.setUserId(myUid);
			zegoUser.setUserName(createUserName(myUid));

		}
		startLoginTime = System.currentTimeMillis();
		mLeaveChannle.set(false);
		mZegoAVKit.setZegoLiveCallback(mZegoLiveCallback);
		mZegoAVKit.setZegoAudioRecordCallback(zegoAudioRecordCallback);
		mZegoAVKit.setZegoLiveEventCallback(zegoLiveEventCallback);

		boolean loginResult = mZegoAVKit.loginChannel(zegoUser, mChannelName);

		// Joining the channel that equals the configured SN counts as "anchor"; any other
		// non-empty channel counts as "guest".
		if(!TextUtils.isEmpty(channelName)){
			if(channelName.equals(QHLiveCloudConfig.getInstance().getSN())){
				mActualRoleMode = "anchor";
			} else {
				mActualRoleMode = "guest";
			}
		}

		if(Logger.LOG_ENABLE) {
			InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, do joinChannel(), uid: " + myUid + ", channelName: " + channelName
					+ "， loginResult: " + loginResult);
		}
		return loginResult ? 0 : -1;
	}

	@Override
	public int joinChannel(String channelName,String uid, int flag) {
		return joinChannel(channelName, null, uid, flag);
	}

	/**
	 * Rebuilds the whole Zego mix task from mMixStreamConfig and mMixStreamRegions and sends it
	 * under task ID SN + "_1" with a single URL output; nothing is sent without a mix address.
	 */
	private void updateZegoMixStream() {
		String sn = QHLiveCloudConfig.getInstance().getSN();
		String mixStreamAddr = null;
		int realWidth = 0;
		int realHeight = 0;
		if (mMixStreamConfig != null) {
			mixStreamAddr = mMixStreamConfig.getMixStreamAddr();
			realWidth = mMixStreamConfig.getCanvasWidth();
			realHeight = mMixStreamConfig.getCanvasHeight();
		}

		if (!TextUtils.isEmpty(mixStreamAddr)) {
			if(mStreamMixer == null) {
				mStreamMixer = new ZegoStreamMixer();
			}

			mStreamMixer.setMixStreamExCallback(mixStreamExCallback);

			ZegoMixStreamConfig mixStreamConfig = new ZegoMixStreamConfig();
			mixStreamConfig.outputWidth = realWidth;
			mixStreamConfig.outputHeight = realHeight;
			if(mMixStreamConfig != null) {
				mixStreamConfig.channels = mMixStreamConfig.getAudioNumsChannel();
				mixStreamConfig.outputFps = mMixStreamConfig.getVideoFps();
				// The config value is multiplied by 1024, so 800 becomes 819200.
				mixStreamConfig.outputBitrate = mMixStreamConfig.getVideoBitrate() * 1024;
			}
			ZegoMixStreamInfo zegoMixStreamInfo[] = null;
			// Each region becomes an edge box: x 0, y 0, width 360, height 640 gives left 0, top
			// 0, right 360, bottom 640. Null regions leave null slots in the array.
			if (mMixStreamRegions != null && mMixStreamRegions.length > 0) {
				zegoMixStreamInfo = new ZegoMixStreamInfo[mMixStreamRegions.length];
				for (int i = 0; i < mMixStreamRegions.length; ++i) {
					if (mMixStreamRegions[i] == null) {
						continue;
					}
					ZegoMixStreamInfo info = new ZegoMixStreamInfo();
					info.streamID = mMixStreamRegions[i].getUserID();
					info.left = mMixStreamRegions[i].getX();
					info.top = mMixStreamRegions[i].getY();
					info.right = mMixStreamRegions[i].getX() + mMixStreamRegions[i].getWidth();
					info.bottom = mMixStreamRegions[i].getY() + mMixStreamRegions[i].getHeight();

					zegoMixStreamInfo[i] = info;
				}
			}
			mixStreamConfig.inputStreamList = zegoMixStreamInfo;


			ZegoMixStreamOutput output = new ZegoMixStreamOutput();
			output.isUrl = true;
			output.target = mixStreamAddr;

			ZegoMixStreamOutput output_list[] = {output};
			mixStreamConfig.outputList = output_list;
			mStreamMixer.mixStreamEx(mixStreamConfig, sn+"_1");
		}
	}


	/**
	 * Sends the same task ID with an empty output list and the current canvas size, so the mixer
	 * stops pushing to any target.
	 */
	private void stopZegoMixStream() {
		if(mStreamMixer == null) {
			mStreamMixer = new ZegoStreamMixer();
		}
		String sn = QHLiveCloudConfig.getInstance().getSN();
		String mixStreamAddr = null;
		int realWidth = 0;
		int realHeight = 0;
		if (mMixStreamConfig != null) {
			mixStreamAddr = mMixStreamConfig.getMixStreamAddr();
			realWidth = mMixStreamConfig.getCanvasWidth();
			realHeight = mMixStreamConfig.getCanvasHeight();
		}
		mStreamMixer.setMixStreamExCallback(mixStreamExCallback);
		ZegoMixStreamConfig mixStreamConfig = new ZegoMixStreamConfig();
		mixStreamConfig.outputWidth = realWidth;
		mixStreamConfig.outputHeight = realHeight;

		ZegoMixStreamOutput output = new ZegoMixStreamOutput();
		output.isUrl = true;
		output.target = mixStreamAddr;

		ZegoMixStreamOutput output_list[] = {};
		mixStreamConfig.outputList = output_list;
		mStreamMixer.mixStreamEx(mixStreamConfig, sn+"_1");

	}

	/**
	 *  离开频道：停止混流、停止推流并退出频道。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int leaveChannel() {
		InteractLogger.i("LiveCloudInteract","LiveCloudInteract, do leaveChannel()...");
		mJoinChannelSuc.set(false);

		if (mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		stopZegoMixStream();
		boolean ret1 = mZegoAVKit.stopPublish();
		boolean ret2 = mZegoAVKit.logoutChannel();
		mLeaveChannle.set(true);
		return (ret1 & ret2 ? 0 : -1);

	}


	/**
	 *  打开本地音频（取消静音麦克风）。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int enableAudio() {
		return muteLocalAudioStream(false);
	}

	/**
	 *  关闭本地音频（静音麦克风）。
	 *
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int disableAudio() {
		return muteLocalAudioStream(true);
	}

	/**
	 *  打开摄像头。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int enableVideo() {
		// Turns the capture camera on or off; this does not touch the preview or the local view.
		boolean ret = false;
		if(mZegoAVKit != null) {
			ret = mZegoAVKit.enableCamera(true);
		}
		return (ret ? 0 : -1);
	}

	/**
	 *  关闭摄像头。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int disableVideo() {
		boolean ret = false;
		if(mZegoAVKit != null) {
			ret = mZegoAVKit.enableCamera(false);
		}
		return (ret ? 0 : -1);
	}

	/**
	 *  启用视频预览功能。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int startPreview() {
		InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, startPreview, uid : "+myUid);

		int rc = 0;
		if(mUseExternalRender) {
			if(mSDKVideoRecorder != null) {
				mSDKVideoRecorder.preview();
			}
	    } else {
			if (mZegoAVKit == null) {
				return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
			}
			boolean ret = mZegoAVKit.startPreview();
			rc = (ret ? 0 : -1);
		}
		return rc;
	}

	/**
	 *  停止视频预览功能。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int stopPreview() {
		int rc = 0;
		if(mUseExternalRender) {
			if(mSDKVideoRecorder != null) {
				mSDKVideoRecorder.destroy();
			}
		} else {
			if (mZegoAVKit == null) {
				return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
			}
             boolean ret = mZegoAVKit.stopPreview();
			 mZegoAVKit.setLocalView(null);
             rc = (ret ? 0 : -1);

		}
		return rc;
	}

	/**
	 *  SDK 选项
	 *  @param options json字符串
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int setParameters(String options) {
		InteractLogger.i("LiveCloudInteract","LiveCloudInteractHCM...setParameters....options:"+options);
		try {
			JSONObject jsonObject = new JSONObject(options);
			int message_type_key = jsonObject.getInt("message_type_key");
			if(message_type_key == 101){
				deviceType = jsonObject.getString("device_type_key");
				deviceWidth = jsonObject.getInt("device_width_key");
				deviceHeight = jsonObject.getInt("device_height_key");
				InteractLogger.i("LiveCloudInteract","HCM...setParameters:options"+options+",deviceWidth:"+deviceWidth+",deviceHeight:"+deviceHeight);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return 0;
	}

	/**
	 *  设置本地视图和渲染模式。
	 * @param renderView 视频渲染的View
	 *  @param renderMode 视频渲染显示模式
	 *  @param userId 用户ID
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int setupLocalVideo(Object renderView, int renderMode, String userId) {
		int rc = -1;
		if(!mUseVideoCapture) {
			if(mUseExternalRender) {
				if(mSDKVideoRecorder != null && renderView instanceof View) {
					mSDKVideoRecorder.initGLSurfaceView((View) renderView);
				}
			} else {
				if (mZegoAVKit == null) {
					return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
				}
				if (Logger.LOG_ENABLE) {
					InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, setupLocalVideo, renderMode: " + renderMode+",uid: "+userId);
				}

				if (zegoUser == null) {
					zegoUser = new ZegoUser(userId, createUserName(userId));
				} else {
					zegoUser.setUserId(userId);
					zegoUser.setUserName(createUserName(userId));
				}

				mZegoAVKit.setLocalView(renderView);
				//设置显示模式
				ZegoVideoViewMode zegoVideoViewMode = getRenderMode(renderMode);
				boolean ret = mZegoAVKit.setLocalViewMode(zegoVideoViewMode);
				rc = (ret ? 0 : -1);
				if (!ret) {
					Logger.w("LiveCloudInteract", "LiveCloudInteract,setupLocalVideo failed! mZegoAVKit.setLocalViewMode fail!");
				}
			}
		}
		return rc;
	}


	@Override
	public int setRemoteVideoExternalRender(String userId,String streamId, QHVCInteractiveRemoteVideoRenderCallback externalRenderCallback){
		if(!mUseExternalRender) {
			return QHVCInteractiveConstant.ErrorCode.ERR_NO_USE_EXTERNAL_RENDER;
		}
		if(externalRenderCallback == null) {
			return QHVCInteractiveConstant.ErrorCode.ERR_NO_SET_EXTERNAL_RENDER_CALLBACK;
		}

		if (mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}

		int viewIndex = caluViewIndex(userId);

		mZegoAVKit.setZegoExternalRenderCallback(
				new ZegoExternalRenderCallback() {
					@Override
					public int dequeueInputBuffer(int width, int height, int format) {
						return externalRenderCallback.dequeueInputBuffer(width, height,
								format);
					}

					@Override
					public ByteBuffer getInputBuffer(int index) {
						return externalRenderCallback.getInputBuffer(index);
					}

					@Override
					public void queueInputBuffer(int index, int size, int flag,
												 int viewIndex, int rotation) {
						// The SDK's size argument is dropped, and the user ID from this setup call
						// is passed in its place.
						externalRenderCallback.queueInputBuffer(index, userId,
								flag, viewIndex, rotation);
					}
				});


		synchronized (viewIndexMapLock){
			if (!viewIndexMap.containsKey(userId)) {
				viewIndexMap.put(userId,viewIndex);
			}
		}

		boolean ret = mZegoAVKit.startPlayStream(streamId, viewIndex);
		userStreamIdMap.put(streamId, userId);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("channel", mChannelName);
		params.put("uid", userId);
		params.put("renderMode", "ExternalRender");
		params.put("streamId", streamId);
		mQosStats.notifyStat(317, (ret ? 0 : -1), params);
		return 0;
	}

	/**
	 * 使用外部渲染方案时设置本地视频回调
	 * @param receiver 本地视频渲染回调
	 * @return 0
	 */
	@Override
	public int setLocalVideoExternalRender(QHVCInteractiveLocalVideoRenderCallback receiver) {
		if (mSDKVideoRecorder != null) {
			mSDKVideoRecorder.setLocalVideoCallback(receiver);
		}
		return 0;
	}

	@Override
	public int setupRemoteVideo(Object renderView, int renderMode, String userId, String streamId) {
		if (mZegoAVKit == null) {
			InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, setupRemoteVideo failed, ZegoAVKit is null!  uid: " + userId+", streamId: " + streamId);
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}

		int viewIndex = caluViewIndex(userId);
		ZegoVideoViewMode zegoVideoViewMode = getRenderMode(renderMode);
		//设置显示模式
		mZegoAVKit.setRemoteViewMode(viewIndex, zegoVideoViewMode);
		boolean ret = mZegoAVKit.setRemoteView(viewIndex, renderView);
		if(Logger.LOG_ENABLE) {
			InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, setupRemoteVideo,  uid: " + userId+", streamId: " + userId + ", result : "+ret);
		}

		synchronized (viewIndexMapLock){
			if (!viewIndexMap.containsKey(userId)) {
				viewIndexMap.put(userId,viewIndex);
			}
		}


		userStreamIdMap.put(userId, userId);
		boolean ret1 = mZegoAVKit.startPlayStream(userId, viewIndex);

		// Views added after muting all remote video start muted as well.
		if(muteAllRemoteVideoStreams){
			muteRemoteVideoStream(userId,true);
		}

		return (ret && ret1 ? 0 : -1);
	}

	@Override
	public int removeRemoteVideo(String streamId, String userId) {
		if (mZegoAVKit == null) {
			InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, removeRemoteVideo failed, ZegoAVkit is null, uid: " + userId+", streamId: " + streamId);
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		int viewIndex = -1;
		boolean ret = true;
		try {
			boolean ret1 = true;
			if(userStreamIdMap.containsKey(userId)) {
				ret1 = mZegoAVKit.stopPlayStream(userId);
			} else if(userStreamIdMap.containsKey(streamId)) {
				ret1 = mZegoAVKit.stopPlayStream(streamId);
			}
			synchronized (viewIndexMapLock) {
				if (viewIndexMap.containsKey(userId)) {
					viewIndex = viewIndexMap.get(userId);
					mZegoAVKit.setRemoteView(viewIndex, null);
					viewIndexMap.remove(userId);
				}
			}
			ret = (ret && ret1);
			InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, removeRemoteVideo, uid: " + userId + ", streamId: " + userId + ",result: " + ret);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (ret ? 0 : -1);
	}


	/**
	 *  设置本地视图渲染模式。
	 *  @param renderMode 渲染模式
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int setLocalRenderMode(int renderMode) {
		if (mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		ZegoVideoViewMode zegoVideoViewMode = getRenderMode(renderMode);
		boolean ret = mZegoAVKit.setLocalViewMode(zegoVideoViewMode);

		return (ret ? 0 : -1);
	}

	/**
	 *  设置远端视图渲染模式。
	 *  @param userId 选择的远端对应的用户 ID
	 *  @param renderMode 渲染模式
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int setRemoteRenderMode(String userId, int renderMode) {
		if (mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		int viewIndex = caluViewIndex(userId);
		ZegoVideoViewMode zegoVideoViewMode = getRenderMode(renderMode);
		boolean ret = mZegoAVKit.setRemoteViewMode(viewIndex, zegoVideoViewMode);
		synchronized (viewIndexMapLock){
			if (!viewIndexMap.containsKey(userId)) {
				viewIndexMap.put(userId,viewIndex);
			}
		}
		return (ret ? 0 : -1);
	}


	/**
	 *  切换前置/后置摄像头
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int switchCamera() {
		int rc = 0;
		if(mUseExternalRender) {
			if(mSDKVideoRecorder != null) {
				mSDKVideoRecorder.switchCamera();
			}
		} else {
			if (mZegoAVKit == null) {
				return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
			}
			frontCamera = !frontCamera;
			boolean ret = mZegoAVKit.setFrontCam(frontCamera);
			rc = (ret ? 0 : -1);
		}
		return rc;
	}

	/**
	 *  设置视频编码属性
	 *  @param profile 视频画质代码
	 *  @param swapWidthAndHeight true 竖屏, false 横屏
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
		// 设置推流清晰度
		mZegoAvConfig = new ZegoAvConfig(Level.High);
		switch (profile) {
			case 22:
				mZegoAvConfig.setVideoEncodeResolution(240, 240);
				mZegoAvConfig.setVideoCaptureResolution(240, 240);
				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(140 * 1000);
				break;
			case 23:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(240, 424);
					mZegoAvConfig.setVideoCaptureResolution(240, 424);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(424, 240);
					mZegoAvConfig.setVideoCaptureResolution(424, 240);
				}

				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(220 * 1000);
				break;
			case 30:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(360, 640);
					mZegoAvConfig.setVideoCaptureResolution(360, 640);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(640, 360);
					mZegoAvConfig.setVideoCaptureResolution(640, 360);
				}

				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(400 * 1000);
				break;
			case 32:
				mZegoAvConfig.setVideoEncodeResolution(360, 360);
				mZegoAvConfig.setVideoCaptureResolution(360, 360);
				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(260 * 1000);
				break;
			case 33:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(360, 640);
					mZegoAvConfig.setVideoCaptureResolution(360, 640);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(640, 360);
					mZegoAvConfig.setVideoCaptureResolution(640, 360);
				}

				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(600 * 1000);
				break;
			case 35:
				mZegoAvConfig.setVideoEncodeResolution(360, 360);
				mZegoAvConfig.setVideoCaptureResolution(360, 360);
				mZegoAvConfig.setVideoFPS(30);
				mZegoAvConfig.setVideoBitrate(400 * 1000);
				break;
			case 38:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(360, 640);
					mZegoAvConfig.setVideoCaptureResolution(360, 640);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(640, 360);
					mZegoAvConfig.setVideoCaptureResolution(640, 360);
				}
				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(800 * 1000);
				break;
			case 42:
				mZegoAvConfig.setVideoCaptureResolution(480, 480);
				mZegoAvConfig.setVideoEncodeResolution(480, 480);
				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(400000);
				break;
			case 45:
				mZegoAvConfig.setVideoEncodeResolution(480, 480);
				mZegoAvConfig.setVideoCaptureResolution(480, 480);
				mZegoAvConfig.setVideoFPS(30);
				mZegoAvConfig.setVideoBitrate(600 * 1000);
				break;
			case 47:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(480, 848);
					mZegoAvConfig.setVideoCaptureResolution(480, 848);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(848, 480);
					mZegoAvConfig.setVideoCaptureResolution(848, 480);
				}

				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(610 * 1000);
				break;
			case 48:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(480, 848);
					mZegoAvConfig.setVideoCaptureResolution(480, 848);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(848, 480);
					mZegoAvConfig.setVideoCaptureResolution(848, 480);
				}

				mZegoAvConfig.setVideoFPS(30);
				mZegoAvConfig.setVideoBitrate(930 * 1000);
				break;
			case 50:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(720, 1280);
					mZegoAvConfig.setVideoCaptureResolution(720, 1280);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(1280, 720);
					mZegoAvConfig.setVideoCaptureResolution(1280, 720);
				}
				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(1130 * 1000);
				break;
			case 52:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(720, 1280);
					mZegoAvConfig.setVideoCaptureResolution(720, 1280);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(1280, 720);
					mZegoAvConfig.setVideoCaptureResolution(1280, 720);
				}
				mZegoAvConfig.setVideoFPS(30);
				mZegoAvConfig.setVideoBitrate(1710 * 1000);
				break;
			default:
				if (swapWidthAndHeight) {
					mZegoAvConfig.setVideoEncodeResolution(360, 640);
					mZegoAvConfig.setVideoCaptureResolution(360, 640);
				} else {
					mZegoAvConfig.setVideoEncodeResolution(640, 360);
					mZegoAvConfig.setVideoCaptureResolution(640, 360);
				}

				mZegoAvConfig.setVideoFPS(15);
				mZegoAvConfig.setVideoBitrate(400 * 1000);
				break;
		}

		// The config is kept even when the kit is missing, so a later setVideoProfileEx builds on
		// it.
		boolean ret = false;
		if(mZegoAVKit == null) {
			return  QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		// Portrait (swapWidthAndHeight true) passes orientation 0 and landscape passes 1.
		if (swapWidthAndHeight) {
			mZegoAVKit.setAppOrientation(0);
		} else {
			mZegoAVKit.setAppOrientation(1);
		}
		ret = mZegoAVKit.setAVConfig(mZegoAvConfig);

		return (ret ? 0 : -1);
	}

	@Override
	public int setVideoProfileEx(int width, int height, int frameRate, int bitrate) {
		if(mZegoAVKit == null) {
			return  QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		if(mZegoAvConfig == null) {
			mZegoAvConfig = new ZegoAvConfig(Level.High);
		}

		mZegoAvConfig.setVideoEncodeResolution(width, height);
		// Only "watch" devices capture at the encode size; others capture at 720x1280 and have the
		// pipeline scale the frames.
		if("watch".equals(deviceType)){
			mZegoAvConfig.setVideoCaptureResolution(width, height);
		}else{
			mZegoAvConfig.setVideoCaptureResolution(720,1280);
			mZegoAVKit.setCapturePipelineScaleMode(1);
		}


		mZegoAvConfig.setVideoFPS(frameRate);
		mZegoAvConfig.setVideoBitrate(bitrate * 1000);

		if(width <= height){
			mZegoAVKit.setAppOrientation(0);
		} else {
			mZegoAVKit.setAppOrientation(1);
		}

		boolean ret = mZegoAVKit.setAVConfig(mZegoAvConfig);
		return (ret ? 0 : -1);
	}

	/**
	 *  设置低流编码属性（未实现）
	 *  @param width 分辨率宽
	 *  @param height 分辨率高
	 *  @param fps 帧率
	 *  @param bitrate 码率 kbps
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int setLowStreamConfig(int width, int height, int fps, int bitrate) {
		return 0;
	}

	/**
	 * 静音/取消静音视频传输流
	 * @param mute true：关闭摄像头。false：打开摄像头。
	 * @return
	 * - 0: 方法调用成功。
	 * - < 0: 调用失败。
	 */
	@Override
	public int muteLocalVideoStream(boolean mute) {
		if(mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		boolean ret = mZegoAVKit.enableCamera(!mute);
		return (ret ? 0 : -1);
	}

	/**
	 * 设置所有远端视频流的接收状态。
	 * @param mute true：设置为不接收所有远端视频流。false：设置为接收所有远端视频流。
	 * @return
	 * - 0: 方法调用成功。
	 * - < 0: 调用失败。
	 */
	@Override
	public int muteAllRemoteVideoStreams(boolean mute) {
		int rc = 0;
		if (viewIndexMap.size() > 0) {
			Iterator<Entry<String, Integer>> iter = viewIndexMap.entrySet().iterator();
			while (iter.hasNext()) {
				Entry<String, Integer> entry = (Entry<String, Integer>) iter.next();
				String userId = entry.getKey();
				int ret = muteRemoteVideoStream(userId, mute);
				if(ret != 0) {
					rc = ret;
				}
			}

		}
		muteAllRemoteVideoStreams = mute;
		return rc;
	}

	/**
	 *  设置当前使用的音频路由为扬声器或听筒。
	 *  @param enabled  true：使用扬声器播放。false：使用听筒播放。
	 *  @return
	 *  - 0：方法调用成功。
	 */
	@Override
	public int setEnableSpeakerphone(boolean enabled) {
		if(mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		enableSpeakerphone = enabled;
		boolean ret = mZegoAVKit.setBuiltInSpeakerOn(enableSpeakerphone);
		return (ret ? 0 : -1);
	}

	/**
	 *  查询当前选择的音频路由是否扬声器。
	 */
	@Override
	public boolean isSpeakerphoneEnabled() {
		// Returns the last value set here, not the device's current route.
		return enableSpeakerphone;
	}

	/**
	 * 设置播放音量。
	 *
	 * @param speakerPhoneVolume 播放音量
	 * @deprecated 使用 adjustPlaybackSignalVolume
	 */
	@Override
	@Deprecated
	public int setSpeakerphoneVolume(int speakerPhoneVolume) {
		if(mZegoAVKit == null){
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		mZegoAVKit.setPlayVolume(speakerPhoneVolume);

		return 0;
	}

	@Override
	public int adjustAudioMixingVolume(int volume) {
		return 0;
	}

	/**
	 * 设置播放音量。
	 *
	 * @param vol 播放音量
	 */
	@Override
	public int adjustPlaybackSignalVolume(int vol) {
		if(mZegoAVKit == null){
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		mZegoAVKit.setPlayVolume(vol);
		return 0;
	}

	@Override
	public int adjustRecordingSignalVolume(int vol) {
		return 0;
	}

	@Override
	public int enableAudioVolumeIndication(int interval, int smooth) {
		startCallbackAudioVolumeIndication(interval);

		return 0;
	}

	/**
	 *  开始内部录音（未实现）。
	 *  @param filePath 录音路径
	 *  @return
	 *  - 0：方法调用成功。
	 */
	@Override
	public int startAudioRecording(String filePath) {
		return 0;
	}

	/**
	 *  开始播放混音文件（未实现）。
	 *  @param filePath 混音文件路径
	 *  @param loopback 对方是否能听到放音的声音
	 *  @param replace 是否只有放音的声音
	 *  @param cycle 循环播放次数
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {


		return 0;
	}

	/**
	 *  停止播放混音文件（未实现）。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int stopAudioMixing() {
		return 0;
	}

	/**
	 *  静音/取消静音本地麦克风。
	 *  @param muted true：静音。false：取消静音。
	 *  @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int muteLocalAudioStream(boolean muted) {
		if(mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}
		int ret = (mZegoAVKit.enableMic(!muted) ? 0 : -1);
		if (Logger.LOG_ENABLE) {
			Logger.i("LiveCloudInteract", "LiveCloudInteract, muteLocalAudioStream: " + muted+", result : "+ret);
		}

		if(mEngineEventHandler != null) {
			Logger.i("LiveCloudInteract","LiveCloudInteract, onUserMuteAudio: uid: " +myUid+ ", muted: " + muted);
			mEngineEventHandler.onUserMuteAudio(myUid, muted); //true:该用户暂停发送音频流
		}
		return ret;
	}

	@Override
	public int muteAllRemoteAudioStreams(boolean muted) {
		if (mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}

		int ret = mZegoAVKit.enableSpeaker(!muted)?0:-1;

		if (Logger.LOG_ENABLE) {
			Logger.i("LiveCloudInteract", "LiveCloudInteract, muteAllRemoteAudioStreams: " + (!muted) + ", result : " + ret);//true:播放对方传过来的声音
		}
		return ret;
	}

	@Override
	public int muteRemoteAudioStream(String uid, boolean muted) {
		if (mZegoAVKit == null) {
			return QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}

		int ret = -1;
		if(viewIndexMap.containsKey(uid)){
			int index = viewIndexMap.get(uid);
			ret = (mZegoAVKit.activateAudioPlayStream(index,!muted)==0?0:-1);

			if (Logger.LOG_ENABLE) {
				Logger.i("LiveCloudInteract", "LiveCloudInteract,index.code:"+index+", muteLocalAudioStream: " + (!muted) + ", result : " + ret);
			}
		}
		return ret;
	}

	/**
	 * 接收/停止接收指定视频流
	 *
	 * @param uid   指定用户 ID
	 * @param muted true：停止接收用户 uid 的视频流。false：接收用户 uid 的视频流。
	 * @return
	 * - 0: 方法调用成功。
	 * - < 0: 调用失败。
	 */
	@Override
	public int muteRemoteVideoStream(String uid, boolean muted) {
		if(mZegoAVKit == null) {
			return  QHVCInteractiveConstant.ErrorCode.ERROR_ZEGOAVKIT_IS_NULL;
		}

		int ret = -1;
		if(viewIndexMap.containsKey(uid)){
			int index = viewIndexMap.get(uid);
			ret = (mZegoAVKit.activateVideoPlayStream(index,!muted)==0?0:-1);

			if (Logger.LOG_ENABLE) {
				Logger.i("LiveCloudInteract", "LiveCloudInteract,index:"+index+", muteRemoteVideoStream: " + (!muted) + ", result : " + ret);
			}
		}

		return ret;
	}

	/**
	 * 暂停播放音频文件（未实现）。
	 *
	 * @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int pauseAudioMixing() {

		return 0;
	}

	/**
	 * 恢复播放音频混音文件（未实现）。
	 *
	 * @return
	 * - 0：方法调用成功。
	 */
	@Override
	public int resumeAudioMixing() {

		return 0;
	}

	/**
	 * @param position 进度条位置
	 * @return 0
	 */
	@Override
	public int setAudioMixingPosition(int position) {

		return 0;
	}

	/**
	 * @return 0
	 */
	@Override
	public int getAudioMixingDuration() {

		return 0;
	}

	@Override
	public int getAudioMixingCurrentPosition() {

		return 0;
	}

	/**
	 * 停止内部录音（未实现）
	 *
	 * @return 0
	 */
	@Override
	public int stopAudioRecording() {

		return 0;
	}


	@Override
	public int setClientRole(int role) {
		return doSetClientRole(role);
	}

	/**
	 * Tells the room server the user left. On success during a role change it reports
	 * onChangeClientRoleSuccess, and it clears the flag either way.
	 */
	private void roomQuitToServer() {
		final long startTime = System.currentTimeMillis();
		ServerApi.ResultCallback resultCallback = new ServerApi.ResultCallback<String>() {
			@Override
			public void onSuccess(String response) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, roomQuitToServer success, roomId:" + mChannelName + ",uid:" + myUid);
				if(mQosStats != null) {
					mQosStats.dotWBRoomQuit(0,System.currentTimeMillis() - startTime);
				}

				if(mChangeRoleToStopPublish.get()) {
					if(mEngineEventHandler != null) {
						mEngineEventHandler.onChangeClientRoleSuccess(mCurrRoleMode,mOldRoleMode);
					}
					mChangeRoleToStopPublish.set(false);

				}
			}

			@Override
			public void onFailed(int errorCode, String errorMsg) {
				InteractLogger.e("LiveCloudInteract","LiveCloudInteract, roomQuitToServer failed, errCode : " + errorCode + ", errMsg:"+errorMsg);
				if (mQosStats != null) {
					mQosStats.dotWBRoomQuit(errorCode,System.currentTimeMillis() - startTime);
				}
				mChangeRoleToStopPublish.set(false);
			}
		};
		ServerApi.roomQuit(mChannelName, myUid,resultCallback);

		// Leave feedback with code 0 is sent as soon as the request is issued, not after the
		// server answers.
		feebackForLeaveChannel(lastPublishQuality,(int)lastPublishBitrate,(int)lastPublishFPS,(int)lastPublishAudioBitrate,0);
	}

	/**
	 * Records the first, previous and new role, and the identity label for QoS. Once logged in,
	 * role 2 stops publishing and role 1 starts it; the publish callbacks finish the change.
	 */
	private int doSetClientRole(int role) {
		if(firstInRole == 0) {
			firstInRole = role;
		}
		mOldRoleMode = mCurrRoleMode;
		mCurrRoleMode = role;
		switch (role) {
			case 2:
				mActualRoleMode = "audience";
				//创建者、主播 离开直播房间
				if (mLoginSuc.get()){
					if (mZegoAVKit != null) {
						mZegoAVKit.stopPublish();
						// Set after the stop call, and read by onPublishStop when the SDK reports
						// the stop.
						mChangeRoleToStopPublish.set(true);
					}
				}
				break;
			case 1:
				mActualRoleMode = "anchor";
				//观众 加入到直播房间
				if (mLoginSuc.get()){
					startPublish();
					// Set after startPublish returns; onPublishSucc reads it when publishing
					// succeeds.
					mChangeRoleToPublish.set(true);
				}
				break;
			default:
				mActualRoleMode = "anchor";
				break;
		}

		if(mQosStats != null) {
			mQosStats.setIdentity(mActualRoleMode);
		}
		return 0;
	}

	/**
	 *  更新混图配置
	 *  @param regions 合流区域信息
	 *  @return
	 *  - 0：方法调用成功。
	 */
	@Override
	public int updateMixStreamConfig(QHVCInteractiveMixStreamRegion[] regions) {
		if (regions != null && regions.length > 0) {
			StringBuffer strBuff = new StringBuffer();
			for (QHVCInteractiveMixStreamRegion region: regions) {
				strBuff.append(" mixStreamRegions: "+ region.toString());
			}
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract, updateMixStreamConfig, JoinChannelSuc: " + mJoinChannelSuc+strBuff.toString());
		}
		mMixStreamRegions = regions;

		if(!mJoinChannelSuc.get()) {
			return -1;
		}

		int rc = 0;
		if (mUseLiveCloudCombineStream) {
			synchronized (destoryLock) {
				if(liveCloudConfig != null) {
					updateLayoutToServer(0);
				}
			}
		} else {
			updateZegoMixStream();
			rc = -1;
		}

		return rc;
	}

	/**
	 *  删掉混图所有信息
	 *  @return
	 *  - 0：方法调用成功。
	 */
	@Override
	public int clearVideoCompositingLayout() {
		if(mUseLiveCloudCombineStream) {
			if(mStreamLifeCycle == QHVCInteractiveConstant.StreamLifeCycle.BIND_USER) {
				roomUpdateUserOptionToServer("",0);
			} else {
				roomUpdateRoomOptionToServer("",0);
			}
		}
		return 0;
	}


	/**
	 * Passes raw recorded audio to the app callback as received, with the SDK's three int
	 * arguments in the same order.
	 */
	private ZegoAudioRecordCallback zegoAudioRecordCallback = new ZegoAudioRecordCallback() {
		@Override
		public void onAudioRecordCallback(byte[] bytes, int i, int i1, int i2) {
			if (mAudioFrameCallback != null) {
				mAudioFrameCallback.onAudioFrame(bytes, i, i1, i2);
			}
		}
	};

	/**
	 * 设置音频帧回调
	 * @param callback 音频帧回调
	 * @return 0
	 */
	@Override
	public int setAudioFrameCallback(QHVCInteractiveAudioFrameCallback callback) {
		if (callback != null) {
			ZegoAudioRecordConfig c = new ZegoAudioRecordConfig();
			c.mask = 4;
			c.channels = 1;
			c.sampleRate = 48000;
			mZegoAVKit.enableSelectedAudioRecord(c);
		}

		mAudioFrameCallback = callback;
		return 0;
	}


	/**
	 * Runs on each local audio frame once installed by startPublish. Without an app callback the
	 * frame passes through unchanged.
	 */
	private IZegoAudioPrepCallback2 zegoAudioPrepCallback2 = new IZegoAudioPrepCallback2() {
		@Override
		public ZegoAudioFrame onAudioPrep(ZegoAudioFrame frame) {
			if (mLocalAudioCallback != null) {

				// Reading the bytes moves the source buffer's position to its limit, and the
				// duplicate copies that position.
				byte[] localAudioBuffers = new byte[frame.buffer.limit()];
				frame.buffer.get(localAudioBuffers);
				byte[] convertedBuffers = mLocalAudioCallback.onLocalAudioFrame(
						localAudioBuffers, frame.sampleRate, frame.channels,
						frame.bytesPerSample * 8);
				ZegoAudioFrame audioFrame = new ZegoAudioFrame();

				audioFrame.frameType = frame.frameType;
				audioFrame.samples = frame.samples;
				audioFrame.bytesPerSample = frame.bytesPerSample;
				audioFrame.channels = frame.channels;
				audioFrame.sampleRate = frame.sampleRate;
				audioFrame.timeStamp = frame.timeStamp;
				audioFrame.configLen = frame.configLen;
				audioFrame.bufLen = frame.bufLen;
				// duplicate shares content with the original frame's buffer, so converted bytes
				// are written into that same memory. They must fit its capacity, or put throws
				// BufferOverflowException.
				audioFrame.buffer = frame.buffer.duplicate();

				if (convertedBuffers != null && convertedBuffers.length > 0) {
					audioFrame.buffer.clear();
					audioFrame.buffer.put(convertedBuffers);
				}
				// flip exposes the frame's bytes: with no conversion, limit stays at the old limit
				// and position returns to 0; with n converted bytes, the limit becomes n.
				audioFrame.buffer.flip();

				return audioFrame;
			}

			return frame;
		}
	};

	@Override
	public int setLocalAudioFrameCallback(
			final QHVCInteractiveLocalAudioCallback callback) {
		if (callback != null) {
			mLocalAudioCallback = callback;
		} else {
			mLocalAudioCallback = null;
		}
		return 0;
	}

	/**
	 * Reports each mix task update as stat 327, carrying the SDK error code and the mix task ID.
	 */
	private IZegoMixStreamExCallback mixStreamExCallback = new IZegoMixStreamExCallback() {
		@Override
		public void onMixStreamExConfigUpdate(int errorCode, String mixStreamID, ZegoMixStreamResultEx streamInfo) {
			InteractLogger.i("LiveCloudInteract","LiveCloudInteract:onMixStreamExConfigUpdate, stateCode : " + errorCode + ", mixStreamID:" + mixStreamID + ",streamInfo:" + streamInfo.toString());
			HashMap<String,Object> params = new HashMap<String, Object>();
			params.put("channel", mChannelName );
			params.put("uid",myUid);
			params.put("mixstreamId",mixStreamID );
			mQosStats.notifyStat(327, errorCode, params);
		}
	};

	@Override
	public int enableDualStreamMode(boolean enabled) {
		return 0;
	}

	/**
	 * A period of 0 or less cancels the timer. Periods under 10 ms are raised to 10, so 5 gives 10
	 * and 200 stays 200. The first tick comes after 100 ms, and while a timer exists, later calls
	 * change nothing.
	 */
	private void startCallbackAudioVolumeIndication(int mSsmooth) {
		if(mSsmooth<=0){
			cancelAudioVolumeIndication();
			return ;
		}

		int interval = 0;
		if(mSsmooth< 10){
			interval = 10;
		} else {
			interval = mSsmooth;
		}

		if(null == mExecutorService) {
			mExecutorService = Executors.newScheduledThreadPool(1);
			mExecutorService.scheduleAtFixedRate(new Runnable() {
				@Override
				public void run() {
					doOnAudioVolumeIndication();
				}
			}, 100, interval, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Runs on the scheduler thread, so the view map is read under its lock. SDK levels are scaled
	 * by 2.55, so 100 becomes 255. The local user comes first, then one entry per mapped user,
	 * with no speaker ID.
	 */
	private void doOnAudioVolumeIndication() {
		if (mEngineEventHandler != null && mZegoAVKit != null) {

			ArrayList<AudioVolumeInfo> audioVolumeInfos = new ArrayList<AudioVolumeInfo>();
			float captureSoundLevel = mZegoAVKit.getCaptureSoundLevel();
			AudioVolumeInfo audioVolumeInfo_local = new AudioVolumeInfo(myUid, (int)(captureSoundLevel * 2.55));
			audioVolumeInfos.add(audioVolumeInfo_local);

			Set<String> keys = null;
			synchronized (viewIndexMapLock){
				keys = viewIndexMap.keySet();
				for(String streamId: keys) {
					Integer viewIndex = viewIndexMap.get(streamId);
					float remoteSoundLevel = mZegoAVKit.getRemoteSoundLevel(viewIndex);
					AudioVolumeInfo audioVolumeInfo_TV = new AudioVolumeInfo(streamId, (int)(remoteSoundLevel*2.55 ));

					audioVolumeInfos.add(audioVolumeInfo_TV);
				}
			}

			AudioVolumeInfo[] audioVolumeInfoResultArray = new AudioVolumeInfo[audioVolumeInfos.size()];
			mEngineEventHandler.onAudioVolumeIndication(audioVolumeInfos.toArray(audioVolumeInfoResultArray), -1);

		}
	}

	/**
	 * Waits for any running tick to finish, then nulls the scheduler so the next start creates a
	 * new one.
	 */
	private void cancelAudioVolumeIndication() {

		if(mExecutorService != null) {
			mExecutorService.shutdown();
			try {
				mExecutorService.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
			} catch (Exception e) {
				e.printStackTrace();
			}
			mExecutorService = null;
			InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, cancelAudioVolumeIndication success!! ");
		}
	}

	/**
	 * A known user keeps its index. Any other user gets the next number, wrapping from 10 back to
	 * 1, so after 10 a new user gets 1. Callers record the result in viewIndexMap themselves.
	 */
	private int caluViewIndex(String userId) {
		int viewIndex = 1;
		int currentSize = viewIndexMap.size();

		if (currentSize > 0) {
			if (viewIndexMap.containsKey(userId)) { //找到这个userid，使用相同的viewIndex
				viewIndex = viewIndexMap.get(userId);
			} else { //未找到这个userid,使用新的viewIndex,为现有最大值+1，超过10时从1开始
				mCurrMaxIndex += 1;
				viewIndex = (mCurrMaxIndex > 10 ? 1 : mCurrMaxIndex);
				mCurrMaxIndex = viewIndex;
			}

		} else {
			mCurrMaxIndex += 1;
			viewIndex = (mCurrMaxIndex > 10 ? 1 : mCurrMaxIndex);
			mCurrMaxIndex = viewIndex;
		}

		return viewIndex;
	}

	/**
	 * Mode 1 and unknown modes fill the view; modes 2 and 3 fit the frame inside it. Unknown modes
	 * also log a warning.
	 */
	private ZegoVideoViewMode getRenderMode(int renderMode) {
		ZegoVideoViewMode zegoVideoViewMode = ZegoVideoViewMode.ScaleAspectFill;
		switch (renderMode) {
			case 1:
				zegoVideoViewMode = ZegoVideoViewMode.ScaleAspectFill;
				break;
			case 2:
				zegoVideoViewMode = ZegoVideoViewMode.ScaleAspectFit;
				break;
			case 3:
				zegoVideoViewMode = ZegoVideoViewMode.ScaleAspectFit;
				break;
			default:
				zegoVideoViewMode = ZegoVideoViewMode.ScaleAspectFill;
				Logger.w("LiveCloudInteract", "LiveCloudInteractinput renderMode error! use default!");
				break;
		}
		return zegoVideoViewMode;
	}

	@Override
	public int renewChannelKey(final String key) {

		return 0;
	}

	@Override
	public int useHardwareEncoder(boolean use) {
		if(mZegoAVKit != null) {
			if (GPWebrtcSettings.getInstance().getEnableHwEncodeH264() == 1) {
				use = false;
			}
			return (ZegoAVKit.requireHardwareEncoder(use) ? 0 : -1);
		}
		return 0;
	}

	@Override
	public void destroy() {
		synchronized (destoryLock) {
			InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, do QHLiveCloudUseZego.destroy()..");
			cancelAudioVolumeIndication();
			QHLiveCloudZegoMananger.getInstance().uninit();
			if (mZegoAVKit != null) {
				mZegoAVKit.setZegoLiveCallback((ZegoLiveCallback) null);
				mZegoAVKit = null;
			}

			if (liveCloudConfig != null) {
				InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, do Stats.sessionStop(). sid: " + liveCloudConfig.getSid());
				Stats.sessionStop(liveCloudConfig.getSid());
				Stats.sessionDestroy(liveCloudConfig.getSid());
			}
			

			mZegoAvConfig = null;
			mVideoSource = null;
			if (mSDKVideoRecorder != null) {
				mSDKVideoRecorder.destroy();
				mSDKVideoRecorder = null;
			}

			if (userStreamIdMap != null) {
				userStreamIdMap.clear();
			}

			mMixStreamConfig = null;
			mMixStreamRegions = null;
			mFeedBack = null;

			isDestory = true;
		}
	}

	/**
	 * Live events from the SDK are ignored.
	 */
	private ZegoLiveEventCallback zegoLiveEventCallback = new ZegoLiveEventCallback() {
		@Override
		public void onLiveEvent(int i, HashMap<String, String> hashMap) {

		}
	};

	/**
	 * These interface methods have no Zego counterpart here and return fixed values.
	 */
	@Override
	public long getNativeHandle() {
		return 0;
	}
	@Override
	public int setLogFile(String filePath) {
		return 0;
	}
	@Override
	public int setLogFilter(int filter) {
		return 0;
	}

	@Override
	public int setAudioProfile(int quality, int scenario) {
		return 0;
	}

	@Override
	public int setChannelProfile(int mode) {
		return 0;
	}

	@Override
	public int setEncryptionMode(String encryptionMode) {
		return 0;
	}

	@Override
	public int setEncryptionSecret(String secret) {
		return 0;
	}

	@Override
	public int setRemoteVideoStreamType(String uid, int quality) {
		return 0;
	}

	@Override
	public int enableLocalAudio(boolean enabled) {
		return 0;
	}

	@Override
	public int enableLocalVideo(boolean enabled) {
		return 0;
	}

	@Override
	public void monitorBluetoothHeadsetEvent(boolean enabled) {

	}

	@Override
	public void monitorConnectionEvent(boolean enabled) {

	}

	@Override
	public void monitorHeadsetEvent(boolean enabled) {

	}

	@Override
	public void setPreferHeadset(boolean enabled) {

	}

	/**
	 * Sound effects are not supported by this adapter; every effect call returns 0.
	 */
	@Override
	public int playEffect(int soundId, String filePath, int loopCount,
						  double pitch, double pan, double gain, boolean publish) {
		return 0;
	}

	@Override
	public int preloadEffect(int soundId, String filePath) {
		return 0;
	}

	@Override
	public int setVolumeOfEffect(int soundId, double volume) {
		return 0;
	}

	@Override
	public double getEffectsVolume() {
		return 0;
	}

	@Override
	public int setEffectsVolume(double volume) {
		return 0;
	}

	@Override
	public int pauseEffect(int soundId) {
		return 0;
	}

	@Override
	public int pauseAllEffects() {
		return 0;
	}

	@Override
	public int resumeEffect(int soundId) {
		return 0;
	}

	@Override
	public int resumeAllEffects() {
		return 0;
	}

	@Override
	public int stopEffect(int soundId) {
		return 0;
	}

	@Override
	public int stopAllEffects() {
		return 0;
	}

	@Override
	public int unloadEffect(int soundId) {
		return 0;
	}

	/**
	 * Created on first use by updateZegoMixStream or stopZegoMixStream.
	 */
	private ZegoStreamMixer mStreamMixer;
	@Override
	public String getParameter(String arg0, String arg1){
		return null;
	}

	/**
	 * Maps the listed SDK publish states to interface error codes and returns any other code
	 * unchanged; onPublishStop relies on that to spot unmapped codes.
	 */
	private int getErrorCode(int errCode) {
		int newerrcode = errCode;

		switch (errCode) {
			case 2:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_TEMP_BROKEN;
				break;
			case 3:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_FATAL_ERR;
				break;
			case 4:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_CREATESTREAM_ERROR;
				break;
			case 5:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_FETCH_STREAM_ERROR;
				break;
			case 6:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_NOSTREAM_ERROR;
				break;
			case 7:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_CONNECTION_LOST;
				break;
			case 8:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_DNS_RESOLVE_ERROR;
				break;
			case 9:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_NOT_LONGIN_ERROR;
				break;
			case 10:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_LOGIC_SERVER_NETWORK_ERROR;
				break;
			case 105:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_PUBLISH_BAD_NAME_ERROR;
				break;
			case 106:
				newerrcode = QHVCInteractiveConstant.ErrorCode.ERR_HTTP_DNS_RESOLVE_ERROR;
				break;
		}
		return newerrcode;

	}

}
