/*
 * Acts as a video sink that draws decoded frames for one user onto a Surface through a
 * BaseVideoRenderer. The caller sets buffer type, pixel format, EGL context, user ids and the
 * event handler, and the media engine then drives onInitialize, onStart, onStop and onDispose,
 * each passed on to the renderer. Frames arrive as a ByteBuffer, a byte array or a texture. The
 * byte array and texture paths also raise a one-time first-frame event, reported as local when the
 * surface's user id equals the own id and as remote otherwise.
 */
package com.qihoo.livecloud.interact.sdk.agora.mediaio;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler;
import com.qihoo.livecloud.interact.utils.InteractLogger;
import com.zego.ve.Log;

import io.agora.rtc.gl.EglBase;
import io.agora.rtc.mediaio.BaseVideoRenderer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.MediaIO;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public class QHVCRemoteVideoHelper implements IVideoSink {

    private static final String TAG = "QHVCRemoteVideoHelper";

    /**
     * Created in the constructor and bound to the surface there, so it is never null afterwards.
     */
    private BaseVideoRenderer mRender;
    /**
     * Stays null until init is called; onInitialize hands whatever is stored here to the renderer.
     */
    private EglBase.Context mEglContext;

    // for event callback
    private AtomicBoolean mHasCallbackFirstFrame = new AtomicBoolean(false);
    private String userId; // to identify which connected user this surface belongs to
    private String myUid; // to identify self user id
    /**
     * Optional; without it no first-frame event is raised.
     */
    private QHVCInteractiveEventHandler engineEventHandler;

    public QHVCRemoteVideoHelper(Context context, Surface surface, String userId) {
        this.userId = userId;
        mRender = new BaseVideoRenderer(TAG);
        mRender.setRenderSurface(surface);
        mHasCallbackFirstFrame.set(false);
    }

    public void setEngineEventHandler(QHVCInteractiveEventHandler engineEventHandler) {
        this.engineEventHandler = engineEventHandler;
    }

    public void setMyUid(String myUid) {
        this.myUid = myUid;
    }

    /**
     * Must run before the engine calls onInitialize, or the renderer is initialised with a null
     * shared context.
     */
    public void init(EglBase.Context sharedContext) {
        this.mEglContext = sharedContext;
    }

    /**
     * Has to be set before the engine asks for the buffer type, since getBufferType throws while
     * the renderer reports -1.
     */
    public void setBufferType(MediaIO.BufferType bufferType) {
        mRender.setBufferType(bufferType);
    }

    public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
        mRender.setPixelFormat(pixelFormat);
    }

    /**
     * Goes straight to the renderer's EGL render object.
     */
    public void setMirror(boolean isMirror) {
        mRender.getEglRender().setMirror(isMirror);
    }

    @Override
    public boolean onInitialize() {
        mRender.init(mEglContext);
        return true;
    }

    @Override
    public boolean onStart() {
        InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, onStart()...");
        // The renderer's own start result tells the engine whether starting succeeded.
        return mRender.start();
    }

    @Override
    public void onStop() {
        InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, onStop()...");
        mRender.stop();
    }

    @Override
    public void onDispose() {
        InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, onDispose()...");
        mRender.release();
    }

    @Override
    public long getEGLContextHandle() {
        return mRender.getEGLContextHandle();
    }

    @Override
    public int getBufferType() {
        int bufferType = mRender.getBufferType();
        // -1 means no buffer type was set, which is treated as a caller error.
        if (bufferType == -1) {
            throw new IllegalArgumentException("Buffer type is not set");
        }
        return bufferType;
    }

    @Override
    public int getPixelFormat() {
        int pixelFormat = mRender.getPixelFormat();
        // Same rule as the buffer type: -1 means unset.
        if (pixelFormat == -1) {
            throw new IllegalArgumentException("Pixel format is not set");
        }
        return pixelFormat;
    }

    @Override
    public void consumeByteBufferFrame(ByteBuffer buffer, int format, int width, int height, int rotation, long ts) {
        // Frames of this kind never raise the first-frame event.
        mRender.consume(buffer, format, width, height, rotation, ts);
    }

    @Override
    public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long ts) {
        // Runs before consume, so the first-frame event is raised even if drawing that frame then
        // fails.
        callbackFirstRemoteVideoFrame(width, height, rotation);

        try {
            // Renderer exceptions on this path are logged and swallowed, so one bad frame does not
            // stop the engine's frame delivery.
            mRender.consume(data, format, width, height, rotation, ts);
        } catch (Exception e) {
            InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:consumeByteArrayFrame, Exception:" + Log.getStackTraceString(e));
        }
    }

    @Override
    public void consumeTextureFrame(int textureId, int format, int width, int height, int rotation, long ts, float[] matrix) {
        callbackFirstRemoteVideoFrame(width, height, rotation);

        mRender.consume(textureId, format, width, height, rotation, ts, matrix);
    }

    // Reports the first rendered frame once, as local or remote depending on the user id
    private void callbackFirstRemoteVideoFrame(int width, int height, int rotation) {
        // The flag is set before the handler and ids are checked, so if either id or the handler
        // is missing at the first frame, no event is sent on any later frame.
        if (!mHasCallbackFirstFrame.get()) {
            mHasCallbackFirstFrame.set(true);

            if (engineEventHandler != null && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(myUid)) {
                // swap dimensions for frames rotated by 90 or 270 degrees
                int frameWidth;
                int frameHeight;
                // A 640x480 frame with rotation 90 is reported as 480 wide and 640 high; rotation
                // 0 or 180 keeps 640x480.
                if (rotation != 90 && rotation != 270) {
                    frameWidth = width;
                    frameHeight = height;
                } else {
                    frameWidth = height;
                    frameHeight = width;
                }

                // An equal id means this surface shows the own camera, so the local event is used
                // and no uid is passed.
                if (userId.equals(myUid)) {
                    // The log prints the unswapped size, while the handler gets the rotated one;
                    // elapsed is always sent as 0.
                    InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onFirstLocalVideoFrame, width:" + width + ",height:" + height
                            + " ,elapsed: 0, QHVCRemoteVideoHelper: " + this);
                    engineEventHandler.onFirstLocalVideoFrame(frameWidth, frameHeight, 0);
                } else {
                    InteractLogger.i("LiveCloudInteract", "LiveCloudInteract:onFirstRemoteVideoFrame, uid:" + userId + ",width:" + width + ",height:" + height
                            + " ,elapsed: 0, QHVCRemoteVideoHelper: " + this);
                    engineEventHandler.onFirstRemoteVideoFrame(userId, frameWidth, frameHeight, 0);
                }
            }
        }
    }
}
