/*
 * Process-wide holder that initialises the Zego engine once and, when external capture is
 * requested, registers QHLiveCloudVideoSourceForZego as its capture factory. It exposes both the
 * engine and the video source to callers. initSDK does its work only while no engine exists.
 * uninit tears the engine down and drops the singleton, so the next getInstance starts fresh.
 */
package com.qihoo.livecloud.interact.sdk.zego;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.livecloud.interact.utils.InteractLogger;
import com.qihoo.livecloud.tools.LogEntry;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.RC4;
import com.qihoo.livecloud.tools.URLSafeBase64;
import com.zego.zegoavkit2.ZegoAVKit;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;

import java.io.File;

public class QHLiveCloudZegoMananger {

	private final String RC4_KEY = "YOUR_RC4_KEY";

	private ZegoAVKit mZegoAVKit = null;
	private static QHLiveCloudZegoMananger sInstance;
	
	private QHLiveCloudVideoSourceForZego mVideoSource;

	private QHLiveCloudZegoMananger() {

	}

	public static QHLiveCloudZegoMananger getInstance() {
		if (sInstance == null) {
			synchronized (QHLiveCloudZegoMananger.class) {
				if (sInstance == null) {
					sInstance = new QHLiveCloudZegoMananger();
				}
			}
		}

		return sInstance;
	}

	public void initSDK(Context context, String zegoAppId, String zegoAKeyStr, boolean isExternal, boolean isExternalVideo) {
		if (null == mZegoAVKit) {
			mZegoAVKit = new ZegoAVKit();
			String mZegoLogPath = LogEntry.getLogDir() +"zego_log" + File.separator;
			// The path is built first and then replaced with a fixed folder when the log directory
			// is empty.
			if (TextUtils.isEmpty(LogEntry.getLogDir())) {
				mZegoLogPath = "/sdcard/zegoLog";
			}
			InteractLogger.i("LiveCloudInteract", "zego log save path:" + mZegoLogPath);
			mZegoAVKit.setLogLevel(context, 4, mZegoLogPath);
			if (isExternal || isExternalVideo) {
				mVideoSource = new QHLiveCloudVideoSourceForZego();
                ZegoExternalVideoCapture.setVideoCaptureFactory(mVideoSource, 0);
			}
			byte[] zegoSignKey = getSignKey(zegoAKeyStr);
			// The app id arrives as a decimal string and is parsed to a long; the sign key is
			// decoded just before it.
			long zegoId = Long.parseLong(zegoAppId);
			ZegoAVKit.setAudioDeviceMode(3);
            ZegoAVKit.setConfig("emulation_prevention_byte=true");
            ZegoAVKit.setConfig("transform_http_to_https_on_init=true");

            mZegoAVKit.init(zegoId, zegoSignKey, context);
		}
	}

	// the sign key is base64 + RC4 encoded twice
	public byte[] getSignKey(String zegoAKeyStr) {
		// Decodes in stages: URL-safe base64, then RC4 to a string that is itself base64 text,
		// then base64 again and RC4 to the final bytes.
		byte[] tmp_str = URLSafeBase64.decode(zegoAKeyStr, 2);
		String qh360_key_str = RC4.decry_RC4(tmp_str, RC4_KEY);
		return RC4.decry_RC4_toByte(URLSafeBase64.decode(qh360_key_str, 2), RC4_KEY);
	}
	
	public ZegoAVKit getZegoAVKit() {
		return mZegoAVKit;
	}
	
	public QHLiveCloudVideoSourceForZego getVideoSource() {
		return mVideoSource;
	}
	
	public void uninit() {
		if(mZegoAVKit != null) {
			try {
				mZegoAVKit.unInit();
			} catch (Exception e) {
				Logger.e("LiveCloudInteract", e.getMessage());
			}
		}
		// Both fields are cleared even when unInit throws, so the next getInstance builds a new
		// manager with no engine and no video source.
		mZegoAVKit = null;
		sInstance = null;
	}
}
