/*
 * Plays one album video full screen from videoPath with a standard media controller and closes the
 * screen once playback completes. initView wires the completion and prepared callbacks and starts
 * playback at once. onStop saves the position and stops the player, and onResume seeks back to
 * that saved position. The play button calls start on the video view again.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentIpcAlbumVideoBinding
import com.jaldezo.module_device.model.tuya.camera.IpcAlbumVideoViewModel

/**
 * @Description: 相册视频
 */
class IpcAlbumVideoActivity :
    BaseActivity<IpcAlbumVideoViewModel, DeviceFragmentIpcAlbumVideoBinding>(),
    MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    @JvmField
    var fileName: String = ""

    @JvmField
    var videoPath: String = ""
    /**
     * -1 means no position is saved; pausePlay sets it and resumePlay consumes it.
     */
    private var mPositionWhenPaused: Int = -1
    private var mMediaController: MediaController? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_ipc_album_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        initVideoView()
    }

    override fun createObserver() {
        mDatabind.pictureLeftBack.setOnClickListener {
            finish()
        }

        mDatabind.ivPlay.setOnClickListener {
            mDatabind.videoView.start()
        }
    }

    override fun onResume() {
        super.onResume()
        resumePlay()
    }

    override fun onStop() {
        super.onStop()
        pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the controller reference built in initVideoView.
        mMediaController = null
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.let {
            // Installed on each prepare, so every player the view creates gets the listener.
            it.setOnInfoListener(MediaPlayer.OnInfoListener { mp, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // The view's background covers it until the first frame renders and is cleared
                    // only then.
                    mDatabind.videoView.setBackgroundColor(Color.TRANSPARENT)
                    return@OnInfoListener true
                }
                // Returning false leaves other info events to the player's default handling.
                return@OnInfoListener false
            })
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // The screen closes as soon as the video ends.
        finish()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    private fun initVideoView() {
        mMediaController = MediaController(this)
        mDatabind.videoView.setOnCompletionListener(this)
        mDatabind.videoView.setOnPreparedListener(this)
        mDatabind.videoView.setMediaController(mMediaController)
        startPreview()
    }

    /**
     * 开始预览
     */
    fun startPreview() {
        // On Q and later, content URIs go through setVideoURI; all other paths are treated as file
        // paths.
        if (SdkVersionUtils.isQ() && PictureMimeType.isContent(videoPath)) {
            mDatabind.videoView.setVideoURI(Uri.parse(videoPath))
        } else {
            mDatabind.videoView.setVideoPath(videoPath)
        }
        mDatabind.videoView.start()
    }

    /**
     * 恢复播放
     */
    fun resumePlay() {
        // Seeks only when pausePlay saved a position, then clears it so the same seek happens
        // once.
        if (mPositionWhenPaused >= 0) {
            mDatabind.videoView.seekTo(mPositionWhenPaused)
            mPositionWhenPaused = -1
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlay() {
        // The position is read before stopPlayback because the player is torn down afterwards.
        mPositionWhenPaused = mDatabind.videoView.getCurrentPosition()
        mDatabind.videoView.stopPlayback()
    }


}
