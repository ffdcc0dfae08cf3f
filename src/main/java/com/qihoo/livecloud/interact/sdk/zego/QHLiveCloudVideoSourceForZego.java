/*
 * Acts as a Zego external capture factory that keeps at most one VideoCaptureDevice and feeds
 * externally produced video into it. deliverFrame builds a VideoCaptureFormat from the frame size
 * and format code and passes the bytes to the client that Zego gave the device. getSurfaceTexture
 * instead returns that client's texture, sized from the last createSurfaceTexture call. The
 * device's supportBufferType reads the transfer mode stored here to tell Zego which of the two
 * paths to use.
 */
package com.qihoo.livecloud.interact.sdk.zego;

import android.graphics.SurfaceTexture;

import com.qihoo.livecloud.interact.api.QHVCInteractiveVideoSourceEvent;
import com.qihoo.livecloud.tools.Logger;
import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

public class QHLiveCloudVideoSourceForZego extends ZegoVideoCaptureFactory implements QHVCInteractiveVideoSourceEvent{
	
    public VideoCaptureDevice mDevice = null;

	// 2: surface texture mode, 1: buffer mode
	private int mVideoTransMode = 2;

    private int mPreviewWidth = 0, mPreviewHeight = 0;
    
	@Override
	protected ZegoVideoCaptureDevice create(String deviceId) {
		// Reuses the existing device, so repeated create calls return the same object until
		// destroy clears it.
		if (null == mDevice) {
			mDevice = new VideoCaptureDevice(this);
		}
		if (Logger.LOG_ENABLE) {
			Logger.d("LiveCloudInteract", "LiveCloudInteract, QHLiveCloudVideoSourceForZego create().....");	
		}
		return mDevice;
	}

	@Override
	protected void destroy(ZegoVideoCaptureDevice device) {
		// Forgets the device only if it is the current one.
		if (device == mDevice) {
			mDevice = null;
		}
	}

	@Override
	public void attach() {
		
	}

	@Override
	public void detach() {
		
	}
	
	@Override
	public void setVideoTransMode(int videoTransMode) {
		// Values other than 1 and 2 are ignored, and the previous mode is kept.
		if(videoTransMode == 2 
				|| videoTransMode == 1) {
			mVideoTransMode = videoTransMode;
		}
	}
	
	public int getVideoTransMode() {
		return mVideoTransMode;
	}
	
	@Override
	public void deliverFrame(byte[] data, int width, int height, int src_width, int strat_x, int crop_width,
			int crop_height, int rotation, long timeStamp, int fmt) {
		
        ZegoVideoCaptureDevice.VideoCaptureFormat frameFormat = new ZegoVideoCaptureDevice.VideoCaptureFormat();
        frameFormat.width = width;
        frameFormat.height = height;
        // Default byte count at 1.5 bytes per pixel, e.g. 640x480 gives 460800; format 4 overrides
        // it with width*height. Format codes other than 1, 3 and 4 skip the switch with only width
        // and height set.
        int actualBytedata = width * height * 3 / 2;
        switch (fmt) {
            case 1 : {
            	frameFormat.pixel_format = 1;
                // An odd width is rounded down to even for the first stride, and the next two
                // strides become width/4*2; e.g. width 641 gives strides 640, 320, 320.
                frameFormat.strides[0] = width % 2 == 1 ? width - 1 : width; 
                frameFormat.strides[1] = width / 4 * 2;      
                frameFormat.strides[2] = frameFormat.strides[1];       
                frameFormat.strides[3] = 0; 
                break;
            }
            case 3 : {
            	frameFormat.width = width;
                frameFormat.height = height;
                frameFormat.strides[0] = width;       
                frameFormat.strides[1] = width;       
                frameFormat.rotation = rotation;
            	frameFormat.pixel_format = 3;
                break;
            }
            case 4 : {
            	frameFormat.width = width;
                frameFormat.height = height;
                actualBytedata = width * height;
                frameFormat.strides[0] = width;       
                frameFormat.strides[1] = 0;       
                frameFormat.strides[2] = 0;       
                frameFormat.strides[3] = 0; 
            	frameFormat.pixel_format = 5;
                break;
            }
        }
        
        // Reads the field once, so a destroy() that nulls mDevice between the check and the call
        // cannot cause a null dereference; frames are dropped silently when there is no device or
        // client.
        VideoCaptureDevice device = mDevice;
        if(device != null) {
        	ZegoVideoCaptureDevice.Client client = device.getClient();
        	if(client != null) {
        		client.onByteBufferFrameCaptured(data, actualBytedata, frameFormat, timeStamp, 1000);
        	}
        }
	}

	@Override
	public void createSurfaceTexture(int width, int height) {
		mPreviewWidth = width;
		mPreviewHeight = height;
	}
	
	@Override
	public SurfaceTexture getSurfaceTexture() {
		VideoCaptureDevice device = mDevice;
		if(device != null) {
			ZegoVideoCaptureDevice.Client client = device.getClient();
			if(client != null) {
				SurfaceTexture surface = client.getSurfaceTexture();
				if(surface != null) {
					// The stored preview size is applied only when both dimensions are positive,
					// which requires createSurfaceTexture to have been called with a real size.
					if(mPreviewHeight > 0 && mPreviewWidth > 0) {
						surface.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);
					}
				}
				return surface;
			} else {
				Logger.e("LiveCloudInteract", "LiveCloudInteract,getSurfaceTexture failed in QHLiveCloudVideoSourceForZego, client is null!");
			}
		} else {
			Logger.e("LiveCloudInteract", "LiveCloudInteract,getSurfaceTexture failed in QHLiveCloudVideoSourceForZego, mDevice is null!");
		}
		return null;
    }
}
