/*
 * Zego capture device that performs no capture itself. It only keeps the Client that Zego passes
 * to allocateAndStart, so QHLiveCloudVideoSourceForZego can push frames or fetch a surface texture
 * through getClient. Every capture, preview and camera-setting call returns 0 without doing
 * anything, and supportBufferType tells Zego which of the two delivery paths to expect.
 */
package com.qihoo.livecloud.interact.sdk.zego;

import android.view.View;

import com.qihoo.livecloud.tools.Logger;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

public class VideoCaptureDevice extends ZegoVideoCaptureDevice {
	
	public static final String TAG = "QHLiveCloudVideoSourceForZego";
	public static final int PIXEL_BUFFER_TYPE_UNKNOWN         = 0x00;
	public static final int PIXEL_BUFFER_TYPE_MEM             = 0x01;
	public static final int PIXEL_BUFFER_TYPE_CV_PIXEL_BUFFER = 0x02;
	public static final int PIXEL_BUFFER_TYPE_SURFACE_TEXTURE = 0x04;
	public static final int PIXEL_BUFFER_TYPE_GL_TEXTURE_2D   = 0x08;
	
	private Client mClient = null;
	private QHLiveCloudVideoSourceForZego mVideoSource;
	public VideoCaptureDevice(QHLiveCloudVideoSourceForZego videoSource) {
		mVideoSource = videoSource;
	}

	@Override
	protected void allocateAndStart(Client client) {
		// The stored client stays available until stopAndDeAllocate; before this call getClient
		// returns null and the video source drops its frames.
		mClient = client;
		if (Logger.LOG_ENABLE) {
			Logger.d(TAG, "QHLiveCloudVideoSourceForZego, allocateAndStart.....");	
		}
	}
	
	@Override
	protected void stopAndDeAllocate() {
		try {
			// If no client was ever allocated, this call throws on null, and the exception is
			// caught and logged, leaving mClient null.
			mClient.destroy();
			mClient = null;
		} catch (Exception e) {
			Logger.e("LiveCloudInteract", e.getMessage());
		}
	}

	@Override
	protected int startCapture() {
		return 0;
	}

	@Override
	protected int stopCapture() {
		return 0;
	}

	@Override
	protected int startPreview() {
		return startCapture();
	}

	@Override
	protected int stopPreview() {
		return stopCapture();
	}

	@Override
	protected int setCaptureRotation(int degrees) {
		return 0;
	}

	@Override
	protected int setResolution(int width, int height) {
		return 0;
	}

	@Override
	protected int setFrameRate(int framerate) {
		return 0;
	}

	@Override
	protected int takeSnapshot() {
		return 0;
	}

	@Override
	protected int setFrontCam(int camId) {
		return 0;
	}

	@Override
	protected int setView(View videoPreview) {
		return 0;
	}

	@Override
	protected int setViewMode(int viewMode) {
		return 0;
	}

	@Override
	protected int setViewRotation(int rotation) {
		return 0;
	}

	@Override
	protected int setPowerlineFreq(int freq) {
		return 0;
	}

	@Override
	protected int enableTorch(boolean bEnable) {
		return 0;
	}

	public Client getClient() {
		return mClient;
	}

	@Override
	protected int supportBufferType() {
		if(mVideoSource == null) {
			// With no video source it reports 4, the same value as
			// PIXEL_BUFFER_TYPE_SURFACE_TEXTURE.
			return 4;
		}
		// trans mode 2 is the surface texture mode
		if(mVideoSource.getVideoTransMode() == 2) {
			if (Logger.LOG_ENABLE) {
				Logger.d(TAG, "QHLiveCloudVideoSourceForZego, supportBufferType: "+ PIXEL_BUFFER_TYPE_SURFACE_TEXTURE);	
			}
			return PIXEL_BUFFER_TYPE_SURFACE_TEXTURE;
		}
		// Any mode other than 2 selects the memory buffer path; setVideoTransMode only accepts 1
		// as the other mode.
		if (Logger.LOG_ENABLE) {
			Logger.d(TAG, "QHLiveCloudVideoSourceForZego, supportBufferType: "+ PIXEL_BUFFER_TYPE_MEM);	
		}
		return PIXEL_BUFFER_TYPE_MEM;
	}

}
