/*
 * A FrameLayout that hosts a TextureView and plays a media path through an IjkMediaPlayer drawn
 * onto that view's surface. The first setVideoPath call builds the TextureView and posts it onto
 * the main thread. When its SurfaceTexture becomes available, any old player is released, a new
 * Surface is wrapped, and loadVideo creates a player, sets the path and prepares it
 * asynchronously. Playback calls go through mMediaPlayer and do nothing while it is null. Player
 * events go to the optional info and error listeners and to a one-shot prepared listener. Size and
 * rotation are read only when the view is created, so they must be set before the first
 * setVideoPath.
 */
package com.melrinex.dev;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SxysPlayer extends FrameLayout implements TextureView.SurfaceTextureListener, IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnErrorListener{
    private final String TAG = "SxysPlayer";

    /**
     * Set by start and cleared after its first onPrepared, so each start call gets at most one
     * prepared notification.
     */
    public SxysPlayerExListener mExListener;
    private TextureView mTextureView;

    /**
     * Null until loadVideo runs and null again after release; every playback method checks it
     * first.
     */
    private IMediaPlayer mMediaPlayer = null;
    /**
     * An empty string means no path has been set yet; setVideoPath uses that to decide whether to
     * build the TextureView.
     */
    private String mMediaPath = "";
    /**
     * Wraps the current SurfaceTexture; it is replaced on each onSurfaceTextureAvailable and
     * released and cleared on destroy.
     */
    private Surface mSurface;
    /**
     * Both mWidth and mHeight must be positive for a fixed centered size; otherwise the view fills
     * the parent.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * Rotation in degrees, applied only when greater than zero and only when the view is created.
     */
    private int mRotate = 0;
    /**
     * True after release, which tells start to build and load a new player; it is reset to false
     * when a surface arrives or is destroyed.
     */
    private boolean mIsplayed;
    private Handler mHandler;
    private Context mContext;

    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    /**
     * Receives the what and extra codes of player info events; the boolean it returns is ignored.
     */
    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    /**
     * Receives player error codes, including the IO code loadVideo reports when the data source
     * cannot be set; the return value is ignored.
     */
    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public SxysPlayer(Context context) {
        super(context);
        initVideoView(context);
    }

    public SxysPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView(context);
    }

    public SxysPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView(context);
    }



    /**
     * 创建TextureView布局添加到父类中
     */
    private void createTextureView() {
        mTextureView = new TextureView(mContext);
        //添加监听
        mTextureView.setSurfaceTextureListener(this);
        //设置旋转
        if(mRotate>0)
        {
            mTextureView.setRotation(mRotate);
        }
        //设置视图的宽高
        FrameLayout.LayoutParams lp;
        if(mWidth>0&&mHeight>0)
        {
            lp= new LayoutParams(mWidth, mHeight, Gravity.CENTER);
        }
        else
        {
            // MATCH_PARENT in both directions, used when no positive width and height were
            // given.
            lp= new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        }
        mTextureView.setLayoutParams(lp);

        // addView is posted to the main looper so the view is attached on the UI thread even if
        // setVideoPath runs elsewhere; the surface callbacks, and with them loading, begin only
        // after attachment.
        mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                addView(mTextureView);
            }
        });
    }

    /**
     * 初始化上下文
     */
    private void initVideoView(Context context) {
        mContext = context;
    }


    /**
     * Builds a fresh player and starts asynchronous preparation on the current surface, with
     * onPrepared reporting completion. Any earlier player must be released first, as
     * onSurfaceTextureAvailable does, because mMediaPlayer is simply reassigned.
     */
    private void loadVideo() {
        createPlayer();
        try {
            // On an IOException the error listener is told and the player is not prepared.
            mMediaPlayer.setDataSource(mMediaPath);
        } catch (IOException e) {
            e.printStackTrace();
            onError(mMediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
            return;
        }
         mMediaPlayer.setSurface(mSurface);
         mMediaPlayer.prepareAsync();
    }

    /**
     * 通过IjkMediaPlayer从视频文件中提取内容
     */
    public static int retreiveVideo(String fromFile,String toFile,String cmd)
    {
        // Runs the extraction on a throwaway player, releases it, and returns the library's result
        // code unchanged.
        IjkMediaPlayer player = new IjkMediaPlayer();
        int ret=player.retreiveVideo(fromFile, toFile, cmd);
        player.release();
        return ret;
    }

    /**
     * 创建播放器
     */
    public void createPlayer() {
        // Options are set on the concrete IjkMediaPlayer before it is stored as the interface
        // type, and then this view is registered for all five callbacks.
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        ijkMediaPlayer.setOption(4, "max_cached_duration", 1000L);
        ijkMediaPlayer.setOption(4, "infbuf", 1L);
        ijkMediaPlayer.setOption(4,"packet-buffering",0L);
        mMediaPlayer = ijkMediaPlayer;
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    /**
     * 获取当前播放的时间
     */
    public long getCurrentPosition() {
        // Returns 0 when no player exists, which callers cannot tell apart from position zero.
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 获取视频总时长
     */
    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 缓冲更新
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    /**
     * 错误信息
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Always returns false whatever the listener returns; loadVideo also calls this directly
        // when setting the data source fails.
        if (onErrorListener!=null){
            onErrorListener.onError(what,extra);
        }
        return false;
    }

    /**
     * 视频播放信息
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Always returns true whatever the listener returns.
        if (onInfoListener!=null){
            onInfoListener.onInfo(what,extra);
        }
        return true;
    }

    /**
     * 播放准备完成
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        if(mExListener!=null)
        {
            //通知准备完成，仅通知一次
            mExListener.onPrepared();
            // Clearing the listener also means that a preparation started by a new surface without
            // a new start call notifies nobody.
            mExListener = null;
        }
    }

    /**
     * 拖动完成
     */
    @Override
    public void onSeekComplete(IMediaPlayer mp) {

    }

    /**
     * 当前SurfaceTexture的宽高值已经有了
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureAvailable");
        // Drops any player left from an earlier surface before a new one is built; release sets
        // mIsplayed to true, so it is reset below to keep start from loading a second player.
        release();
        if (mSurface != null) {
            mSurface.release();
        }
        mSurface = new Surface(surface);
        mIsplayed = false;
        // Loading begins as soon as a surface exists, without waiting for start.
        loadVideo();
    }

    /**
     * surface销毁
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d(TAG, "onSurfaceTextureDestroyed");
        // After this, the player is gone but mIsplayed is false, so start does nothing until a new
        // surface arrives and loads again.
        release();
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        mIsplayed = false;
        // True tells TextureView to release the SurfaceTexture itself.
        return true;
    }

    /**
     * surface尺寸改变
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureSizeChanged");
    }

    /**
     * surface更新实时信息
     */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * 暂停视频
     * 该方法在loadVideo之后有效
     */
    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    /**
     * 释放播放器
     * 当对象销毁时调用该方法，防止造成对象的内存泄漏
     */
    public void release() {
        if (mMediaPlayer != null) {
            Log.i(TAG,"release: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            // The player is reset, the surface detached, then the player released; setting
            // mIsplayed afterwards lets the next start rebuild the player on the existing surface.
            mMediaPlayer.reset();
            mMediaPlayer.setSurface(null);
            mMediaPlayer.release();
            mMediaPlayer = null;
            mIsplayed = true;
            Log.i(TAG,"release: end<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        }
    }

    /**
     * 重置播放器
     * 该方法在loadVideo之后有效
     */
    public void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    /**
     * 旋转屏幕
     *
     * @param degree 旋转角度值
     */
    public void rotateScreen(int degree) {
        // Only stored; it takes effect when createTextureView runs on the first setVideoPath.
        mRotate = degree;
    }

    /**
     * 拖动到固定时间
     * 该方法在loadVideo之后有效
     * @param pos 当前的时间
     */
    public void seekTo(long pos) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public void sendData(byte[] buffer ,int size)
    {
        if (mMediaPlayer != null) {
            // Pushes raw bytes into the player; AudioAec's recorder calls this with little-endian
            // PCM packets, and nothing is sent while no player exists.
            mMediaPlayer.sendData(buffer,size);
        }
    }
    /**
     * 设置静音
     * 该方法在loadVideo之后有效
     * @param mute true=设置静音 false=设置非静音
     */
    public void setMute(boolean mute) {
        if (mMediaPlayer == null){
            Log.w(TAG,"setMute: mMediaPlayer=null, return");
            return;
        }
        // The unmuted volume is 11 on both channels; muting sets both channels to 0.
        float value = 11;
        if (mute) {
            value = 0;
        }
        mMediaPlayer.setVolume(value, value);
    }

    /**
     * 设置视频路径
     * 首次设置路径时创建TextureView
     */
    public void setVideoPath(String path) {
        // Only the empty initial value counts as first, so later paths just replace mMediaPath for
        // the next loadVideo, and setting an empty path makes the next call count as first again.
        boolean isFirst = TextUtils.equals("",mMediaPath);
        mMediaPath = path;
        if(isFirst)
        {
            createTextureView();
        }
    }

    /**
     * 设置视频尺寸
     * @param height 视频的高度
     * @param width  视频的宽度
     * 该方法在setVideoPath之前设置有效
     */
    public void setVideoSize(int height, int width) {
        // The parameter order is height, then width.
        mHeight = height;
        mWidth = width;
    }

    /**
     * 开始播放
     * 该方法在loadVideo之后有效
     */
    public void start(SxysPlayerExListener exListener) {
        // Example: after release(), start(l) finds mIsplayed true, loadVideo builds a player on
        // mSurface and prepares it, start is issued, and l is stored last so it is notified once
        // preparation completes.
        if(mIsplayed){
            loadVideo();
            mIsplayed = false;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        mExListener = exListener;
    }

    /**
     * 停止播放
     * 该方法在loadVideo之后有效
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }
}
