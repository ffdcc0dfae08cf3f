/*
 * Turns JPEG or NV21 camera frames into H.264 and hands each encoded chunk to the EncoderListener
 * callback. Construction runs initMediaCodec, which starts YUVUtil's converter and its software
 * H.264 encoder, chooses a color format and tries to create a "video/avc" MediaCodec. When no
 * MediaCodec exists, jpegEncodeH264 and nv21EncoderH264 encode through YUVUtil directly. Otherwise
 * they convert the frame to I420 or NV12 and pass it to encoderH264, which configures the codec on
 * the first frame and rebuilds it when the size changes or an I-frame is forced. If anything in
 * that codec path throws, the same frame is encoded by YUVUtil instead; release should come last,
 * since it also drops the listener.
 */
package com.renvovio.api;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public class Jpeg2H264Encoder {

	/**
	 * These tags only tell encoderH264 which YUVUtil routine to use on the software fallback; they
	 * are not MediaCodec color constants.
	 */
	private final int FORMAT_NV21 = 1;
	private final int FORMAT_NV12 = 2;
	private final int FORMAT_I420 = 3;

	public static final int ERROR_NONE = 0;
	public static final int ERROR_ENCODE_FAILED = -1;
	public static final int ERROR_JPEG_DATA_CONVERT_ERROR = -2;

	private int mWidth = 0;
	private int mHeight = 0;
	/**
	 * Read only when the codec is configured, so a new value takes effect at the first frame or at
	 * the next rebuild.
	 */
	private int mFrameRate = 12;
	private MediaCodec mMediaCodec = null;
	private int mColorFormat = 0;
	private boolean mForceIFrame = false;

	/**
	 * Passing this to initMediaCodec makes initColorFormat query the installed encoders instead of
	 * using a given format.
	 */
	public static final int COLOR_FORMAT_NONE = -10086;

	private EncoderListener mEncoderListener;

	public interface EncoderListener {
		public void h264(byte[] h264);
	}

	public Jpeg2H264Encoder() {
		initMediaCodec(COLOR_FORMAT_NONE, 1);
	}

	/**
	 * OPTIMIZE_LEVEL is forwarded as iKeyintMax, so values above 1 select YUVUtil's keyint-max
	 * initialisation.
	 */
	public Jpeg2H264Encoder(int colorformat, int OPTIMIZE_LEVEL) {
		initMediaCodec(colorformat, OPTIMIZE_LEVEL);
	}

	public void setFrameRate(int frameRate) {
		mFrameRate = frameRate;
	}

	public synchronized void initMediaCodec(int colorformat, int iKeyintMax) {
		YUVUtil.startConvert();
		if (iKeyintMax > 1) {
			YUVUtil.initH264EncoderWithIKeyintMax(iKeyintMax);
		} else {
			YUVUtil.initH264Encoder();
		}
		if (colorformat == COLOR_FORMAT_NONE) {
			initColorFormat();
		} else {
			mColorFormat = colorformat;
		}

		// Only creation happens here; configure and start wait for the first encoderH264 call,
		// because the frame size is unknown until then. A null codec switches every frame method
		// to the software path.
		try {
			mMediaCodec = MediaCodec.createEncoderByType("video/avc");
		} catch (Exception e) {
			e.printStackTrace();
			mMediaCodec = null;
		}
	}

	/**
	 * Takes the first encoder that lists "video/avc" (the loop stops once codecInfo is set), then
	 * the first of its color formats that is YUV420SemiPlanar or YUV420Planar.
	 */
	private void initColorFormat() {

		int numCodecs = MediaCodecList.getCodecCount();
		MediaCodecInfo codecInfo = null;
		for (int i = 0; i < numCodecs && codecInfo == null; i++) {
			MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
			if (!info.isEncoder()) {
				continue;
			}
			boolean isFound = false;
			for (String type : info.getSupportedTypes()) {
				if (type.equals("video/avc")) {
					isFound = true;
					break;
				}
			}
			if (!isFound) {
				continue;
			}
			codecInfo = info;
		}
		if (codecInfo != null) {

			MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");

			int[] colorfroamts = capabilities.colorFormats;
			for (int colorfroamt : colorfroamts) {
				if (colorfroamt == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar || colorfroamt == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
					mColorFormat = colorfroamt;
					break;
				}
			}
		}
		// With no avc encoder or no matching format, mColorFormat stays 0 and becomes SemiPlanar,
		// which jpegEncodeH264 feeds as NV12.
		if (mColorFormat <= 0) {
			mColorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
		}
	}

	public synchronized void release() {
		YUVUtil.releseH264Encoder();
		YUVUtil.endConvert();
		// Any exception from stop or release is only logged; the fields below are cleared either
		// way.
		try {
			if (mMediaCodec != null) {
				mMediaCodec.stop();
				mMediaCodec.release();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		mMediaCodec = null;
		mEncoderListener = null;
	}

	/**
	* 强制插入IFrame
	**/
	public void setForceIFrame() {
		mForceIFrame = true;
	}

	/**
	 * Without a codec, the whole JPEG goes to YUVUtil.jpegToH264 and isFront is unused. With one,
	 * YUV420Planar selects I420 and every other format NV12; converted data with zero width or
	 * height returns ERROR_JPEG_DATA_CONVERT_ERROR.
	 */
	public synchronized int jpegEncodeH264(byte[] jpegData, int width, int height, boolean isFront) {

		if (mMediaCodec == null) {
			byte[] h264 = YUVUtil.jpegToH264(jpegData, width, height);
			if (h264 != null) {
				if (mEncoderListener != null) {
					mEncoderListener.h264(h264);
				}
			} else {
				return ERROR_ENCODE_FAILED;
			}
			return ERROR_NONE;
		}

		YUVUtil.ConvertData data = null;
		int colorFormat = FORMAT_I420;

		if (mColorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {

			data = YUVUtil.jpegToI420(jpegData, width, height, isFront);

			colorFormat = FORMAT_I420;
		} else {
			data = YUVUtil.jpegToNV12(jpegData, width, height, isFront);

			colorFormat = FORMAT_NV12;
		}
		if (data != null && data.width != 0 && data.height != 0) {
			return this.encoderH264(data, colorFormat);
		} else {
			return ERROR_JPEG_DATA_CONVERT_ERROR;
		}

	}

	public synchronized int nv21EncoderH264(byte[] nv21Data, int width, int height, boolean isFront) {
		// A null frame returns 0, the same value as ERROR_NONE.
		if (nv21Data == null) {
			return 0;
		}
		if (mMediaCodec != null) {
			// The codec path always converts to NV12, whatever mColorFormat holds.
			return this.encoderH264(YUVUtil.nv21ToNV12(nv21Data, nv21Data.length, width, height, isFront), FORMAT_NV12);

		}
		byte[] h264Data = YUVUtil.nv21ToH264(nv21Data, width, height);
		if (h264Data != null) {
			if (mEncoderListener != null) {
				mEncoderListener.h264(h264Data);
			}
		} else {
			return ERROR_ENCODE_FAILED;
		}
		return ERROR_NONE;
	}

	/**
	 * Encodes one frame synchronously: configure if needed, queue the input, then deliver every
	 * output chunk that is already available.
	 */
	public synchronized int encoderH264(YUVUtil.ConvertData data, int colorFormat) {
		try {

			boolean reset = false;
			// A zero size means the codec was never configured; a pending forced I-frame is
			// dropped because this first session is new anyway.
			if (mWidth == 0 || mHeight == 0) {
				reset = true;
				mForceIFrame = false;
			} else if (mWidth != data.width || mHeight != data.height || mForceIFrame) {
				mMediaCodec.stop();
				mMediaCodec.release();
				try {

					mMediaCodec = MediaCodec.createEncoderByType("video/avc");

				} catch (IOException e) {
					e.printStackTrace();
					mMediaCodec = null;
					return ERROR_ENCODE_FAILED;
				}
				mForceIFrame = false;
				reset = true;
			}
			if (reset) {

				mWidth = data.width;
				mHeight = data.height;

				MediaFormat mediaFormat1 = MediaFormat.createVideoFormat("video/avc", mWidth, mHeight);
				mediaFormat1.setInteger(MediaFormat.KEY_BIT_RATE, 6220800);
				mediaFormat1.setInteger(MediaFormat.KEY_FRAME_RATE, mFrameRate);

				mediaFormat1.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);

				// The codec gets a fixed bit rate, mFrameRate and a key frame every 2 seconds.
				mediaFormat1.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);

				mMediaCodec.configure(mediaFormat1, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
				mMediaCodec.start();
			}

			ByteBuffer[] inputBuffers = mMediaCodec.getInputBuffers();
			ByteBuffer[] outputBuffers = mMediaCodec.getOutputBuffers();

			// Timeout -1 blocks until an input buffer is free; the presentation time is wall-clock
			// microseconds.
			int inputBufferIndex = mMediaCodec.dequeueInputBuffer(-1);
			if (inputBufferIndex >= 0) {
				ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
				inputBuffer.clear();
				inputBuffer.put(data.data);
				mMediaCodec.queueInputBuffer(inputBufferIndex, 0, data.data.length, System.nanoTime() / 1000L, 0);
			}

			MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
			// Timeout 0 only polls, so a frame's output may be delivered on a later call; negative
			// status codes end the loop.
			int outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);
			while (outputBufferIndex >= 0) {
				ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
				byte[] outData = new byte[bufferInfo.size];
				outputBuffer.get(outData);
				if (mEncoderListener != null) {
					mEncoderListener.h264(outData);
				}
				mMediaCodec.releaseOutputBuffer(outputBufferIndex, false);
				outputBufferIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, 0);

			}
		} catch (Throwable th) {
			th.printStackTrace();

			byte[] h264Data = null;

			if (colorFormat == FORMAT_I420) {
				h264Data = YUVUtil.i420ToH264(data.data, data.width, data.height);

			} else if (colorFormat == FORMAT_NV21) {
				h264Data = YUVUtil.nv21ToH264(data.data, data.width, data.height);
			} else {
				h264Data = YUVUtil.nv12ToH264(data.data, data.width, data.height);
			}

			if (h264Data != null) {
				if (mEncoderListener != null) {
					mEncoderListener.h264(h264Data);
				}
				return ERROR_NONE;
			} else {
				return ERROR_ENCODE_FAILED;
			}
		}

		return ERROR_NONE;
	}

	public void setEncoderListener(EncoderListener l) {
		this.mEncoderListener = l;
	}

}
