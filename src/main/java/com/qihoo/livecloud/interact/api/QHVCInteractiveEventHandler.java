package com.qihoo.livecloud.interact.api;

/**
 * Every callback has an empty default body, so a subclass overrides only the events it needs.
 * Nothing here has to be implemented; the class is abstract only to force subclassing.
 */
public abstract class QHVCInteractiveEventHandler {
	/**
	 * 成功加入音视频互动频道的回调
	 * @param channel 加入的频道
	 * @param uid 加入用户id
	 * @param elapsed 保留字段
	 */
	public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
	}

	/**
	 * 重新加入互动频道成功的回调
	 * @param channel 加入的频道
	 * @param uid 加入用户id
	 * @param elapsed 保留字段
	 */
	public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
	}

	/**
	 * 音视频互动警告回调
	 * @param warn 警告的错误码
	 */
	public void onWarning(int warn) {
	}

	/**
	 * 音视频互动错误回调
	 * @param err 错误码
	 * @param msg 错误类型
	 */
	public void onError(int err, int msg) {
	}

	/**
	 * 已加载音视频互动的基础库回调
	 * @param appId 公有云对应的AppId
	 * @param channel 房间号
	 */
	public void onLoadEngineSuccess(String appId, String channel) {}

	/**
	 * 互动直播初始化之后即会自动尝试重连时的回调
	 */
	public void onConnectionInterrupted() {
	}

	/**
	 * 网络连接丢失的回调
	 * @param reason 保留字段
	 */
	public void onConnectionLost(int reason) {
	}

	/**
	 * 本地角色切换的回调
	 * @param lastRole 切换之前的角色
	 * @param currRole 切换之后的角色
	 */
	public void onChangeClientRoleSuccess(int lastRole, int currRole) {
	}

	/**
	 * 远程用户加入频道的回调；如果频道内，已经存在用户，则新用户加入频道时，也会回调
	 * @param uid 远程用户ID
	 * @param elapsed 保留字段
	 */
	public void onUserJoined(String uid, int elapsed) {
	}

	/**
	 * 远程用户离开频道的回调
	 * @param uid 远程用户ID
	 * @param reason 离开频道的原因
	 */
	public void onUserOffline(String uid, int reason) {
	}

	/**
	 * 用户暂停视频的回调
	 * @param uid 远程用户ID
	 * @param muted 视频状态
	 */
	public void onUserMuteVideo(String uid, boolean muted) {
	}

	/**
	 * 用户暂停音频的回调
	 * @param uid 远程用户ID
	 * @param muted 音频状态
	 */
	public void onUserMuteAudio(String uid, boolean muted) {
	}

	/**
	 * 引擎停止视频播放的回调
	 */
	public void onVideoStopped() {
	}

	/**
	 * 相机准备就绪回调
	 */
	public void onCameraReady() {
	}


	/**
	 * 监测到活跃用户的回调
	 * @param speakers 音量提示的用户ID列表
	 * @param totalVolume 总音量
	 */
	public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
	}

	/**
	 * One entry of the speakers array passed to onAudioVolumeInfo-style callbacks. The constructor
	 * stores uid and volume exactly as given, including a null uid.
	 */
	public static class AudioVolumeInfo {
		public String uid;/** < 用户 ID */
		public int volume;/** < 音量提示 */
		public AudioVolumeInfo(String mUid, int mVolume) {
			this.uid = mUid;
			this.volume = mVolume;
		}

		@Override
		public String toString() {
			// The leading and trailing spaces keep several entries readable when joined into one
			// log line, e.g. " uid: a, volume: 5.  uid: b, volume: 0. ".
			return " uid: " + uid + ", volume: " + volume + ". ";
		}
	}

	/**
	 * 第一个本地视频帧已显示到本地视频窗口的回调
	 * @param width 本地视频流的宽度
	 * @param height 本地视频流的高度
	 * @param elapsed 自{@link #onConnectionInterrupted()}发生到此回调消耗的时间（ms）。如果 {@link #onConnectionInterrupted()} 未发生，则该参数表示自引擎初始化到此回调的时间消耗。
	 */
	public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
	}

	/**
	 * 第一个远程视频帧已显示到远程视频窗口的回调
	 * @param uid 远程用户id
	 * @param width 远程视频流的宽度
	 * @param height 远程视频流的高度
	 * @param elapsed 自{@link #onConnectionInterrupted()}发生到此回调消耗的时间（ms）。如果 {@link #onConnectionInterrupted()} 未发生，则该参数表示自引擎初始化到此回调的时间消耗。
	 */
	public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
	}

	/**
	 * 第一个远程视频帧已接收解码并显示到回调
	 * @param uid 远程用户id
	 * @param width 本地视频流的宽度
	 * @param height 本地视频流的高度
	 * @param elapsed 自{@link #onConnectionInterrupted()}发生到此回调消耗的时间（ms）。如果 {@link #onConnectionInterrupted()} 未发生，则该参数表示自引擎初始化到此回调的时间消耗。
	 */
	public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
	}

	/**
	 * 某个用户开/停用视频功能的回调。
	 * @param uid 用户 ID，指示是哪个用户开/停用了视频功能
	 * @param enabled false: 该用户已停用视频功能；只能接收音频流。
	 *       true: 该用户已启用视频功能。
	 */
	public void onUserEnableVideo(String uid, boolean enabled) {
	}

	/**
	 * 音频文件正常结束播放
	 */
	public void onAudioMixingFinished() {
	}

	/**
	 * 音频特效文件正常结束播放的回调
	 * @param soundId 音频特效 ID
	 */
	public void onAudioEffectFinished(int soundId) {
	}

	/**
	 * 互动直播网络质量状态的回调
	 * @param uid 远程用户ID
	 * @param txQuality 上行网络质量[0~6]
	 * <p>1: quality is exellent</p>
	 * <p>2: quality is good</p>
	 * <p>3: quality is poor</p>
	 * <p>4: quality is bad</p>
	 * <p>5: quality is very bad</p>
	 * <p>6: the network is down</p>
	 * @param rxQuality 下行网络质量[0~6]
	 */
	public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
	}

	/**
	 * 远程用户音频质量的回调
	 * @param uid 远程用户ID
	 * @param quality 音频质量
	 * @param delay 延迟
	 * @param lost 丢包
	 */
	public void onAudioQuality(String uid, int quality, short delay, short lost) {
	}

	/**
	 * 告知用户回收频道的统计信息
	 * @param stats 互动医频道的统计信息
	 */
	public void onRtcStats(RtcStats stats) {
	}

	/**
	 * Plain value holder shared by onRtcStats and onLeaveChannel. The constructor copies each
	 * argument unchanged, so units and ranges are whatever the caller supplied.
	 */
	public static class RtcStats {
		public int totalDuration;/** < 本地用户的通话时长（秒）。 */
		/**
		 * These cumulative byte totals are int, so they can hold at most 2,147,483,647 bytes
		 * (about 2 GiB).
		 */
		public int txBytes;/** < 累计发送字节大小。 */
		public int rxBytes;/** < 累计接收字节大小。 */
		public int txKBitRate;/** < 发送比特率（Kbps） */
		public int rxKBitRate;/** < 接收比特率（Kbps），表示该接收对象在该统计周期内接收到的下行数据经过解码后数据传输的比特率。 */
		public int txAudioKBitRate;/** < 音频发送比特率（Kbps），该接收对象在该统计周期内发送的用于本地播放的音频流的比特率。 */
		public int rxAudioKBitRate;/** < 音频接收比特率（Kbps），该接收对象在该统计周期内接收到的音频包的比特率，如果远端启用了双声道，则此数值包括双声道的数据码率。 */
		public int txVideoKBitRate; /** < 视频发送比特率（Kbps）。 */
		public int rxVideoKBitRate; /** < 视频接收比特率（Kbps），该接收对象在该统计周期内接收到的视频包的比特率。 */
		public int users; /** < 频道中的用户数。 */
		public double cpuTotalUsage; /** < 当前系统 CPU 使用率(%)。 */
		public double cpuAppUsage;/** < 当前 App CPU 使用率(%)。 */
		/**
		 * fps and quality have no unit note; they are stored and printed exactly as received.
		 */
		public int fps;
		public int quality;
		public double memoryAppUsageRatio; /** < 当前 App 的内存使用量占总内存的百分比； */
		public double memoryTotalUsageRatio;/** < 当前移动设备最大可用内存占使用中内存的百分比；*/

		/**
		 * There are sixteen positional arguments, and nine of them in a row are ints
		 * (totalDuration to users). Swapping two of them still compiles, so keep the call sites in
		 * this exact order.
		 */
		public RtcStats(int totalDuration, int txBytes, int rxBytes,
				int txKBitRate, int rxKBitRate, int txAudioKBitRate,
				int rxAudioKBitRate, int txVideoKBitRate, int rxVideoKBitRate,
				int users, double cpuTotalUsage, double cpuAppUsage, int fps,
				int quality, double memoryAppUsageRatio,
				double memoryTotalUsageRatio) {
			this.totalDuration = totalDuration;
			this.txBytes = txBytes;
			this.rxBytes = rxBytes;
			this.txKBitRate = txKBitRate;
			this.rxKBitRate = rxKBitRate;
			this.txAudioKBitRate = txAudioKBitRate;
			this.rxAudioKBitRate = rxAudioKBitRate;
			this.txVideoKBitRate = txVideoKBitRate;
			this.rxVideoKBitRate = rxVideoKBitRate;
			this.users = users;
			this.cpuTotalUsage = cpuTotalUsage;
			this.cpuAppUsage = cpuAppUsage;
			this.fps = fps;
			this.quality = quality;
			this.memoryAppUsageRatio = memoryAppUsageRatio;
			this.memoryTotalUsageRatio = memoryTotalUsageRatio;
		}

		@Override
		public String toString() {
			// Fields print in declaration order. Up to cpuAppUsage the separator is "," with no
			// space, and from fps on it is ", ", e.g. "totalDuration:10,txBytes: 2048,...fps: 15,
			// quality: 1, ...".
			return new StringBuffer()
					.append("totalDuration:" + totalDuration + ",")
					.append("txBytes: " + txBytes + ",")
					.append("rxBytes: " + rxBytes + ",")
					.append("txKBitRate: " + txKBitRate + ",")
					.append("rxKBitRate: " + rxKBitRate + ",")
					.append("txAudioKBitRate: " + txAudioKBitRate + ",")
					.append("rxAudioKBitRate: " + rxAudioKBitRate + ",")
					.append("txVideoKBitRate: " + txVideoKBitRate + ",")
					.append("rxVideoKBitRate: " + rxVideoKBitRate + ",")
					.append("users: " + users + ",")
					.append("cpuTotalUsage: " + cpuTotalUsage + ",")
					.append("cpuAppUsage: " + cpuAppUsage + ",")
					.append("fps: " + fps + ", ")
					.append("quality: " + quality + ", ")
					.append("memoryAppUsageRatio: " + memoryAppUsageRatio
							+ ", ")
					.append("memoryTotalUsageRatio: "
							+ memoryTotalUsageRatio).toString();
		}
	}

	/**
	 * 本地视频统计的回调
	 * @param stats 本地视频统计数据
	 */
	public void onLocalVideoStats(LocalVideoStats stats) {
	}

	/**
	 * packageLost is a float, unlike the int counters, so it prints with a decimal point (e.g.
	 * 0.0).
	 */
	public static class LocalVideoStats {
		public int sentBitrate;
		public int sentFrameRate;
		public float packageLost;

		public LocalVideoStats(int sentBitrate, int sentFrameRate,
				float packageLost) {
			this.sentBitrate = sentBitrate;
			this.sentFrameRate = sentFrameRate;
			this.packageLost = packageLost;
		}

		@Override
		public String toString() {
			// The text starts with ", " so it reads as a continuation of a log prefix, e.g. ",
			// sentBitrate:500,sentFrameRate:15, packageLost: 0.0".
			String sendStr = ", sentBitrate:" + sentBitrate + ","
					+ "sentFrameRate:" + sentFrameRate;
			return new StringBuffer(sendStr).toString() + ", packageLost: "
					+ packageLost;
		}
	}

	/**
	 * 远程视频统计的回调
	 * @param stats 远程视频统计数据
	 */
	public void onRemoteVideoStats(RemoteVideoStats stats) {
	}

	/**
	 * One instance per remote user, identified by uid. The constructor stores all eight values as
	 * given.
	 */
	public static class RemoteVideoStats {
		public String uid;
		public int delay; /** < 延迟（ms）。 */
		public int width; /** < 接收到远端视频分辨率的宽度（px）。 */

		public int height; /**
							 * < 接收到远端视频分辨率的高度（px）。
							 */
		public int receivedBitrate; /**
									 * < 接收比特率（Kbps），表示该数据包在该统计周期内接收到的下行数据经过解码后数据传输的比特率。
									 */

		public int receivedFrameRate; /** < 接收到远端视频帧率（fps）。 */

		public int rxStreamType; /** < 高视频：0 低视频：1 */
		public int quality;

		/**
		 * The m-prefixed parameters map one-to-one onto the fields in declaration order. Six ints
		 * are adjacent, so a swap compiles silently.
		 */
		public RemoteVideoStats(String uid, int mDelay, int mWidth, int mHeight,
				int mReceivedBitrate, int mReceivedFrameRate, int mRxStreamType,
				int mQuality) {
			this.uid = uid;
			this.delay = mDelay;
			this.width = mWidth;
			this.height = mHeight;
			this.receivedBitrate = mReceivedBitrate;
			this.receivedFrameRate = mReceivedFrameRate;
			this.rxStreamType = mRxStreamType;
			this.quality = mQuality;
		}

		@Override
		public String toString() {
			return new StringBuffer().append(" uid: " + uid + ",")
					.append("delay:" + delay + ",").append("width:" + width + ",")
					.append("height:" + height + ",")
					.append("receivedBitrate:" + receivedBitrate + ",")
					.append("receivedFrameRate: " + receivedFrameRate + ",")
					.append("rxStreamType: " + rxStreamType + ",")
					.append("quality: " + quality).toString();
		}
	}

	/**
	 * 本地音频统计的回调
	 * @param stats 本地音频统计数据
     */
	public void onLocalAudioStats(LocalAudioStats stats) {
	}

	/**
	 * Receives the same RtcStats type as onRtcStats. It does nothing by default.
	 */
	public void onLeaveChannel(RtcStats mStats) {
	}

	/**
	 * Local audio send statistics; each value is stored and printed as received.
	 */
	public static class LocalAudioStats {
		public int numChannels; /** < 声道数。 */
		public int sentSampleRate; /** < 发送采样率（Hz）。 */
		public int sentBitrate; /** < 发送码率（Kbps）。 */

		public LocalAudioStats(int numChannels, int sentSampleRate,
				int sentBitrate) {
			this.numChannels = numChannels;
			this.sentSampleRate = sentSampleRate;
			this.sentBitrate = sentBitrate;
		}

		@Override
		public String toString() {
			return new StringBuffer()
					.append(" numChannels: " + numChannels + ",")
					.append("sentSampleRate:" + sentSampleRate + ",")
					.append("sentBitrate:" + sentBitrate).toString();
		}
	}

	/**
	 * 远程音频统计的回调
	 * @param stats 远程音频统计数据
     */
	public void onRemoteAudioStats(RemoteAudioStats stats) {
	}

	/**
	 * Per-remote-user audio statistics. uid comes first in toString so log lines can be matched to
	 * a user.
	 */
	public static class RemoteAudioStats {
		public String uid;
		public int quality; /** < 音频质量。 */
		public int networkTransportDelay; /** < 网络延迟（ms）。 */
		public int jitterBufferDelay; /** < 平均 Jitter 缓冲延迟（ms）。 */
		/**
		 * This value is in thousandths: 25 means 25/1000, which is 2.5% of packets lost.
		 */
		public int audioLossRate; /**
									 * < 丢包率（千分之一）。
									 */

		public int numChannels; /** < 声道数量，取决于发送端启动声道数量。 */
		public int receivedSampleRate; /** < 接收到的采样率（Hz）。 */
		public int receivedBitrate; /**
									 * < 接收比特率（Kbps），表示该数据包在该统计周期内接收到的下行数据经过解码后数据传输的比特率。
									 */
		public int totalFrozenTime; /** < 远端音频卡顿累计时长（ms）。 */
		/**
		 * This is also in thousandths: 30 means 3.0% of the time frozen.
		 */
		public int frozenRate; /**
								 * < 远端音频卡顿率（千分之一，%）。
								 */

		public int totalActiveTime;/**< < 远端音频流从加入互动频道到当前的总时长（ms） */

		public RemoteAudioStats(String uid, int mQuality,
				int mNetworkTransportDelay, int mJitterBufferDelay,
				int mAudioLossRate, int mNumChannels, int mReceivedSampleRate,
				int mReceivedBitrate, int mTotalFrozenTime, int mFrozenRate,
				int mTotalActiveTime) {
			this.uid = uid;
			this.quality = mQuality;
			this.networkTransportDelay = mNetworkTransportDelay;
			this.jitterBufferDelay = mJitterBufferDelay;
			this.audioLossRate = mAudioLossRate;
			this.numChannels = mNumChannels;
			this.receivedSampleRate = mReceivedSampleRate;
			this.receivedBitrate = mReceivedBitrate;
			this.totalFrozenTime = mTotalFrozenTime;
			this.frozenRate = mFrozenRate;
			this.totalActiveTime = mTotalActiveTime;
		}

		@Override
		public String toString() {
			return new StringBuffer().append(" uid: " + uid + ",")
					.append("quality:" + quality + ",")
					.append("networkTransportDelay:" + networkTransportDelay + ",")
					.append("jitterBufferDelay:" + jitterBufferDelay + ",")
					.append("audioLossRate:" + audioLossRate + ",")
					.append("numChannels:" + numChannels + ",")
					.append("receivedSampleRate:" + receivedSampleRate + ",")
					.append("receivedBitrate:" + receivedBitrate + ",")
					.append("totalFrozenTime:" + totalFrozenTime + ",")
					.append("frozenRate:" + frozenRate + ",")
					.append("totalActiveTime:" + totalActiveTime + ",")
					.toString();
		}
	}


}
