/*
 * Pulls decoded planar 4:2:0 frames from native code on every GL draw, splits them into Y, U and V
 * planes and hands them to a GLProgram that uploads and draws them. Each onDrawFrame call fetches
 * a frame into a reusable byte array and resizes the plane ByteBuffers through update(int,int)
 * when the frame size changes. It then copies the planes in through update(byte[],byte[],byte[])
 * and draws under the same lock. The vertex quad is scaled to keep the video's aspect ratio inside
 * the surface size recorded by onSurfaceChanged, and rotated by the orientation value. The plane
 * buffers are shared between threads and guarded by synchronizing on this.
 */
package com.renvovio.api;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.renvovio.Lancensapp.JNIInterface;

import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLFrameRenderer implements GLSurfaceView.Renderer{
    private GLSurfaceView mTargetSurface;
    private ByteBuffer yBuffer;
    private ByteBuffer uBuffer;
    private ByteBuffer vBuffer;
    private int mVideoWidth, mVideoHeight;
    private int mSurfaceWidth, mSurfaceHeight;

    private GLProgram prog;
    private OnVideoPlayListener mListener;
    private boolean isAlwaysRefresh = false;

    private int orientation = 0;
    /**
     * Sized for a 1920x1080 frame in planar 4:2:0 layout: 2,073,600 luma bytes plus two 960x540
     * chroma planes of 518,400 bytes each, 3,110,400 bytes in all.
     */
    private byte[] yuv420pBuf = new byte[1920 * 1080 + 960 * 540 + 960 * 540];
    private int position;
    /**
     * When false, onDrawFrame skips the native fetch, result stays {0,0}, the plane copies are
     * empty, and whatever the plane buffers still hold is drawn again.
     */
    private boolean getFrameAble = false;

    public GLFrameRenderer(OnVideoPlayListener l, GLSurfaceView surface, int position) {
        mVideoWidth = 0;
        mVideoHeight = 0;
        mListener = l;
        mTargetSurface = surface;
        this.position = position;
        isAlwaysRefresh = true;
        prog = new GLProgram(0);
        getFrameAble = true;
    }

    public void setOrientation(int or) { orientation = or; }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Guarded so the shader program is built once per GLProgram instance even if
        // onSurfaceCreated runs more than once.
        if (prog.isProgramBuilt() == false) {
            prog.buildProgram();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // The surface size stored here feeds the aspect-ratio math in update(int,int); until this
        // runs both values are 0 and the quad is not rescaled.
        updateWidthHeight(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // After the call, width and height are read from result[0] and result[1]; both stay 0 when
        // the fetch is skipped.
        int[] result = new int[2];
        if (getFrameAble) {
            JNIInterface.getFrameMore(yuv420pBuf, result, position);
        }
        int width = result[0];
        int height = result[1];
        int offset = 0;
        // For a W x H frame, Y fills the first W*H bytes, U the next W*H/4, and V ends at W*H*3/2;
        // for 640x480 that is Y up to 307200, U up to 384000 and V up to 460800.
        byte[] yuv420pY = Arrays.copyOfRange(yuv420pBuf, offset, offset + width * height);
        offset += width * height;
        byte[] yuv420pU = Arrays.copyOfRange(yuv420pBuf, offset, offset + width * height / 4);
        offset += width * height / 4;
        byte[] yuv420pV = Arrays.copyOfRange(yuv420pBuf, offset, width * height + width * height / 2);

        // Runs on every fetched frame, so the listener's onPlay fires per frame and not only on a
        // size change.
        if(width > 0 && height > 0){
            update(width, height);
        }
        update(yuv420pY, yuv420pU, yuv420pV);

        // Locks against another thread replacing the buffers in update(int,int) or refilling them
        // in update(byte[]...). Positions go back to 0 because put() left them at the end of the
        // data.
        synchronized (this) {
            if (yBuffer != null && isAlwaysRefresh) {
                yBuffer.position(0);
                uBuffer.position(0);
                vBuffer.position(0);
                prog.buildTextures(yBuffer, uBuffer, vBuffer, mVideoWidth, mVideoHeight);
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                prog.drawFrame();
            }
        }
    }

    public void update(int w, int h) {
        if (w > 0 && h > 0) {
            if (mSurfaceWidth > 0 && mSurfaceHeight > 0) {
                float sh = mSurfaceHeight * 1.0f / mSurfaceWidth;
                float dh = h * 1.0f / w;
                // For 90 and 270 the frame is shown rotated, so its ratio is inverted before being
                // compared with the surface.
                if (90 == orientation || 270 == orientation) {
                    dh = w * 1.0f / h;
                }

                // Example: a 1080x1920 surface gives sh 1.778, and a 1280x720 video at orientation
                // 0 gives dh 0.5625. Since sh > dh, the last branch keeps full width and scales
                // height to 0.316, leaving bars above and below. The first branch needs exactly
                // equal float ratios.
                if (dh == sh) {
                    updateVideoPosition(1.0f, 1.0f);
                } else if (sh < dh) {
                    // video is relatively taller than the surface: shrink horizontally
                    updateVideoPosition(sh / dh, 1.0f);
                } else {
                    updateVideoPosition(1.0f, dh / sh);
                }
            }

            // Buffers are reallocated only when the size changes, so later plane arrays must fit
            // W*H and W*H/4 bytes, or put() throws BufferOverflowException.
            if (w != mVideoWidth || h != mVideoHeight) {
                this.mVideoWidth = w;
                this.mVideoHeight = h;
                int yarraySize = w * h;
                int uvarraySize = yarraySize / 4;
                synchronized (this) {
                    yBuffer = ByteBuffer.allocate(yarraySize);
                    uBuffer = ByteBuffer.allocate(uvarraySize);
                    vBuffer = ByteBuffer.allocate(uvarraySize);
                }
            }

            if (mListener != null) {
                mListener.onPlay(getVideoWidth(), getVideoHeight());
            }
        }
    }

    /**
     * Fills four corners as (x,y) pairs. Orientation 0 gives (-x,-y),(x,-y),(-x,y),(x,y), and 180
     * negates every value. 90 gives (-x,y),(-x,-y),(x,y),(x,-y), and any other orientation negates
     * that set.
     */
    private void updateVideoPosition(float x, float y) {
        float[] vercoor = new float[8];
        if (orientation == 0 || 180 == orientation) {
            if (orientation == 0) {
                vercoor[0] = vercoor[4] = -1.0f * x;
                vercoor[1] = vercoor[3] = -1.0f * y;
                vercoor[2] = vercoor[6] = 1.0f * x;
                vercoor[5] = vercoor[7] = 1.0f * y;
            } else {
                vercoor[0] = vercoor[4] = 1.0f * x;
                vercoor[1] = vercoor[3] = 1.0f * y;
                vercoor[2] = vercoor[6] = -1.0f * x;
                vercoor[5] = vercoor[7] = -1.0f * y;
            }
        }
        else if (90 == orientation) {
            vercoor[0] = vercoor[2] = -1.0f * x;
            vercoor[1] = vercoor[5] = 1.0f * y;
            vercoor[3] = vercoor[7] = -1.0f * y;
            vercoor[4] = vercoor[6] = 1.0f * x;
        }
        else {
            vercoor[0] = vercoor[2] = 1.0f * x;
            vercoor[1] = vercoor[5] = -1.0f * y;
            vercoor[3] = vercoor[7] = 1.0f * y;
            vercoor[4] = vercoor[6] = -1.0f * x;
        }
        if (prog != null) {
            prog.createBuffers(vercoor);
        }
    }

    public void update(byte[] datay, byte[] datau, byte[] datav) {
        synchronized (this) {
            // Nothing is copied until update(int,int) has allocated the buffers, though a render
            // is still requested below.
            if(yBuffer != null && uBuffer != null && vBuffer != null) {
                yBuffer.clear();
                uBuffer.clear();
                vBuffer.clear();
                yBuffer.put(datay, 0, datay.length);
                uBuffer.put(datau, 0, datau.length);
                vBuffer.put(datav, 0, datav.length);
            }
        }
        // With isAlwaysRefresh false, neither this request nor the drawing in onDrawFrame happens.
        if (mTargetSurface != null && isAlwaysRefresh) {
            mTargetSurface.requestRender();
        }
    }

    public void setOnVideoPlayListener(OnVideoPlayListener l) {
        mListener = l;
    }

    public void updateWidthHeight(int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    public boolean isAlwaysRefresh() {
        return isAlwaysRefresh;
    }

    public void setAlwaysRefresh(boolean isAlwaysRefresh) {
        this.isAlwaysRefresh = isAlwaysRefresh;
        // Requests one render so the new flag takes effect on the next draw.
        if (this.mTargetSurface != null) {
            this.mTargetSurface.requestRender();
        }
    }

    public interface OnVideoPlayListener {
        void onPlay(int w, int h);
    }

    /**
     * Any orientation other than 0 or 180 reports width and height swapped, matching the rotated
     * quad.
     */
    public int getVideoWidth() {
        if(orientation == 0 || 180 == orientation)
            return mVideoWidth;
        return mVideoHeight;
    }

    public int getVideoHeight() {
        if(orientation == 0 || 180 == orientation)
            return mVideoHeight;
        return mVideoWidth;
    }

    public boolean isGetFrameAble() { return getFrameAble; }

    public void setGetFrameAble(boolean getFrameAble) {
        this.getFrameAble = getFrameAble;
    }
}
