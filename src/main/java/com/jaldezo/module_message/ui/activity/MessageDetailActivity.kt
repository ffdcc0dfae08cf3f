/*
 * Shows the detail screen for one message: its title, time and text, plus an optional picture and
 * an optional video. initView marks the message read, then hands off to setPicData and
 * setVideoData. Each of these chooses between a local cached file, the SxysApi service that turns
 * a remote path and key into a local file, and a direct or key-protected load. Playback runs on
 * the view model's qhvcPlayer, which the lifecycle methods pause, resume and release.
 * createObserver wires the seek bar, play, mute and completion to that player, while
 * currentShowModel holds the zoom state that ivZoom and onBackPressed share.
 */
package com.jaldezo.module_message.ui.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.shinichi.library.view.photoview.PhotoView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.lib.MsgContent
import com.lib.sdk.bean.alarm.AlarmGroup
import com.lib.sdk.bean.alarm.AlarmInfo
import com.manager.device.alarm.DevAlarmInfoManager
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.NoDoubleClickListener
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.glide.GlideUtil
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.module_device.model.MessageDetailViewModel
import com.jaldezo.module_message.R
import com.jaldezo.module_message.databinding.ActivityMessageDetailBinding
import java.io.File

class MessageDetailActivity : BaseActivity<MessageDetailViewModel, ActivityMessageDetailBinding>() {
    /**
     * Filled from the "msgBean" extra by ARouter injection in onCreate; if it is null, initView
     * closes the screen.
     */
    @JvmField
    var bean: MessageDetail? = null
    /**
     * Filled from the "IPCSN" extra; when it is non-empty, the picture comes from an alarm search
     * instead of picUrl.
     */
    @JvmField
    var ipcSn = ""

    /**
     * Kept in a field so the startApi callback in loadPlImg can reach the same instance to call
     * showMedia.
     */
    private var mSdk: SxysApi? = null

    /**
     * Local path of the video being played, either the cached file or the path that showMedia
     * returns.
     */
    var plPath: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_message_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the intent extras into bean and ipcSn.
        ARouter.getInstance().inject(this)
    }

    /**
     * Read by the ivZoom handler and by onBackPressed, and changed by both.
     */
    private var currentShowModel = 0 //0正常视图 1竖屏压缩 2全屏

    override fun initView(savedInstanceState: Bundle?) {
        // Without a message nothing can be shown, so the screen ends before any binding or loading
        // starts.
        if (bean == null) {
            Utils.showShort("消息数据为空")
            finish()
            return
        }
        mDatabind.let {
            it.vm = mViewModel
            it.topView.setTitle("")
        }
        bean?.let {
            findViewById<TextView>(R.id.tv_title).text = it.title
            findViewById<TextView>(R.id.tv_time).text = it.createTime
            findViewById<TextView>(R.id.tv_content).text = it.content
            // Uses primaryId, so the read mark is independent of which picture or video source is
            // chosen below.
            mViewModel.markRead(it.primaryId)
            setPicData(it)
            setVideoData(it)
        }
    }

    private fun setVideoData(it: MessageDetail) {
        // With no video path the whole video block is hidden and no player is created.
        if (it.videoPath.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.video_layout).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.video_layout).visibility = View.VISIBLE
            mViewModel.initVMPlayer(this)
            mDatabind.playView.run {
                setDisplayMode(0)
            }
            // Zoom cycles 0→1 and 1→0; from state 2 it returns to 0 and forces portrait
            // orientation.
            mDatabind.ivZoom.setOnClickListener {
                if (currentShowModel == 0) {
                    // A zero size means no size has been reported or preset yet, so the tap is
                    // ignored.
                    if (videoWidth == 0 || videoHeight == 0) {
                        return@setOnClickListener
                    }
                    //竖屏全屏播放
                    currentShowModel = 1
                    mDatabind.topView.visibility = View.GONE
                    mDatabind.ivVideoBack.visibility = View.VISIBLE
                    portZoomIn()
                } else if (currentShowModel == 1) {
                    //竖屏取消全屏播放
                    currentShowModel = 0
                    mDatabind.topView.visibility = View.VISIBLE
                    mDatabind.ivVideoBack.visibility = View.GONE
                    portZoomOut()
                } else if (currentShowModel == 2) {
                    //横屏全屏
                    currentShowModel = 0
                    mDatabind.topView.visibility = View.VISIBLE
                    mDatabind.ivVideoBack.setVisibility(View.GONE)
                    try {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    portZoomOut()
                }
            }
            mDatabind.ivVideoBack.setOnClickListener { v: View? ->
                onBackPressed()
            }
            // Device messages look for a cached video first, named after the last piece of
            // videoPath with "video" removed. For example, a last piece of "abcvideo.mp4" gives
            // PL_VIDEO_SAVE_PATH + "abc.mp4".
            if (it.deviceId != null && it.deviceId!!.startsWith("", ignoreCase = true)) {
                val lastStr = bean?.videoPath?.split(*charArrayOf())
                if (lastStr != null && lastStr.isNotEmpty()) {
                    val last = lastStr[lastStr.size - 1]
                    plPath = Constant.PL_VIDEO_SAVE_PATH + last.replace("video", "")
                    if (FileUtils.isFileExists(File(plPath))) {
                        mViewModel.init(mDatabind.playView, plPath, "", it.imgOrientation, this)
                    } else {
                        // Preset to 1280×720 so zoom works before the player reports a real size,
                        // which gives a ratio of about 1.78.
                        videoWidth = 1280
                        videoHeight = 720
                        // The service must start before showMedia is called; type 1 asks for the
                        // video, decrypted with vSecretKey.
                        SxysApi.getInstance(BaseApplication.context, "YOUR_APP_ID").apply {
                            startApi(object : ITaskCallBack<String> {
                                override fun onSuccess(result: String?) {
                                    //成功后可以使用任意加密云上的接口了
                                    if (!RegexUtils.isURL(it.videoPath)) {
                                        // A videoPath that is not a URL is not fetched, so no
                                        // video is played.
                                        return
                                    }
                                    showMedia(it.videoPath, it.vSecretKey, 1, object : ITaskCallBack<String> {
                                        override fun onSuccess(result: String) {
                                            // The result may arrive off the main thread, so it is
                                            // handed back to the UI thread. It is dropped if the
                                            // screen is already gone.
                                            ThreadUtils.runOnUiThread {
                                                //如果Activity被销毁，则不执行
                                                if (isDestroyed) return@runOnUiThread
                                                plPath = result
                                                mViewModel.init(mDatabind.playView, plPath, "", it.imgOrientation, this@MessageDetailActivity)
                                            }
                                        }

                                        override fun onFailed(code: Int, message: String?) {
                                            Utils.showShort("")
                                        }
                                    })
                                }

                                override fun onFailed(code: Int, message: String?) {
                                    //初始化失败
                                    Utils.showShort("")
                                }
                            })
                        }
                    }
                }
            } else {
                // Other messages pass the remote path and key straight to the player.
                mViewModel.init(mDatabind.playView, it.videoPath, it.vSecretKey, it.imgOrientation, this)
            }
        }
    }

    /**
     * Picks the picture source in this order: an alarm search when ipcSn is set, then a cached or
     * service-fetched file for device messages, then picUrl, loaded with or without its key and
     * rotation.
     */
    private fun setPicData(it: MessageDetail) {
        if (it.picUrl.isNullOrEmpty()) {
            findViewById<PhotoView>(R.id.photo_view).visibility = View.GONE
            return
        }
        findViewById<PhotoView>(R.id.photo_view).visibility = View.VISIBLE
        if (!TextUtils.isEmpty(ipcSn)) {
            // Searches alarms for the device around the message's createTime.
            mViewModel.searchXMAlarmMsg(ipcSn, it.createTime?.toLong(), object : DevAlarmInfoManager.OnAlarmInfoListener {
                override fun onSearchResult(alarmGroupList: MutableList<out AlarmGroup>) {
                    if (isDestroyed) return//页面已关闭，不再加载
                    alarmGroupList.forEach { group ->
                        // only the first alarm of each group is shown
                        for (info in group.infoList) {
                            // Overwrites picUrl so the click-to-preview below opens the alarm
                            // picture rather than the original URL.
                            it.picUrl = info.pic
                            Glide.with(this@MessageDetailActivity)
                                .load(info.pic)
                                .error(R.mipmap.message_nothing)
                                .into(findViewById<PhotoView>(R.id.photo_view))
                            break
                        }
                    }
                }

                override fun onDeleteResult(isSuccess: Boolean, message: Message, msgContent: MsgContent, list: MutableList<out AlarmInfo>) {
                }

            })
        } else if (it.deviceId != null && it.deviceId!!.startsWith("", ignoreCase = true)) {
            // The cached image sits on external storage, so read and write permission are
            // requested before the file is touched.
            SoulPermission.getInstance().requestPermission(
                Permissions.build(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), null,
                object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        val lastStr = it.picUrl?.split(*charArrayOf())
                        if (lastStr != null && lastStr.isNotEmpty()) {
                            val last = lastStr[lastStr.size - 1]
                            val savePath = Constant.PL_IMG_SAVE_PATH + last
                            val imgFile = File(savePath)
                            // A missing or zero-length file counts as not cached and is fetched
                            // again through loadPlImg.
                            if (FileUtils.isFileExists(imgFile) && imgFile.length() > 0) {
                                Glide.with(this@MessageDetailActivity)
                                    .load(imgFile)
                                    .placeholder(R.mipmap.device_xm_record_cover_img)
                                    .transform(
                                        RotateTransformation(
                                            this@MessageDetailActivity,
                                            if (!it.imgOrientation.isNullOrBlank()) {
                                                // imgOrientation is parsed as degrees, for example
                                                // "90" rotates the picture a quarter turn; blank
                                                // means no rotation.
                                                it.imgOrientation!!.toFloat()
                                            } else 0f
                                        )
                                    )
                                    .into(findViewById<PhotoView>(R.id.photo_view))
                            } else {
                                loadPlImg()
                            }
                        }
                    }

                    override fun OnPermissionDenied() {
                        Utils.showShort("")
                    }
                })
        } else {
            // An orientation of "0" or empty skips the rotating load and uses the plain branches
            // below.
            if (!TextUtils.isEmpty(it.imgOrientation) && it.imgOrientation != "0") {
                val angle: Float = it.imgOrientation?.toFloat()!!
                // A picture with a key is decrypted before it is turned
                Glide.with(this)
                    .load(if (TextUtils.isEmpty(it.pSecretKey)) it.picUrl
                        else EncryptedSrcDataBean().apply { url = it.picUrl; password = it.pSecretKey })
                    .error(R.mipmap.message_nothing)
                    .transform(RotateTransformation(this, angle))
                    .into(findViewById<PhotoView>(R.id.photo_view))
            } else {
                // A key-protected picture is loaded into both photo_view and save_view.
                if (!TextUtils.isEmpty(it.pSecretKey)) {
                    val mSrcDataBean = EncryptedSrcDataBean()
                    mSrcDataBean.setUrl(it.picUrl)
                    mSrcDataBean.setPassword(it.pSecretKey)
                    GlideUtil.loadImage(
                        this,
                        mSrcDataBean,
                        findViewById<PhotoView>(R.id.photo_view)
                    )
                    GlideUtil.loadImage(
                        this,
                        mSrcDataBean,
                        findViewById<ImageView>(R.id.save_view)
                    )
                } else {
                    Glide.with(this)
                        .load(it.picUrl)
                        .placeholder(R.mipmap.message_nothing)
                        .error(R.mipmap.message_nothing)
                        .into(findViewById<PhotoView>(R.id.photo_view))
                }
            }
        }
        // A tap opens the full preview. Device messages open only when the cached file exists and
        // is non-empty; others pass the URL, key and orientation as whole degrees.
        findViewById<PhotoView>(R.id.photo_view).setOnClickListener {
            if (bean != null && bean?.deviceId != null && bean?.deviceId!!.startsWith(
                    "",
                    ignoreCase = true
                )
            ) {
                val lastStr = bean?.picUrl?.split(*charArrayOf())
                if (lastStr != null && lastStr.isNotEmpty()) {
                    val securityTempFile = File(
                        Constant.PL_IMG_SAVE_PATH + lastStr[lastStr.size - 1]
                    )
                    if (FileUtils.isFileExists(securityTempFile) && securityTempFile.length() > 0) {
                        ImagePreviewActivity.startView(
                            this,
                            securityTempFile,
                            if (!TextUtils.isEmpty(bean?.imgOrientation)) bean?.imgOrientation!!.toInt() else 0
                        )
                    }
                }
            } else {
                bean?.picUrl?.let { picUrl ->
                    ImagePreviewActivity.startView(
                        this,
                        picUrl,
                        bean?.pSecretKey,
                        if (!TextUtils.isEmpty(bean?.imgOrientation)) bean?.imgOrientation!!.toInt() else 0
                    )
                }
            }
        }
    }

    /**
     * Fetches a device picture through the service: startApi first, then showMedia with type 0 and
     * pSecretKey. The returned local file path is shown rotated by imgOrientation.
     */
    fun loadPlImg() {
        mSdk = SxysApi.getInstance(BaseApplication.context, "YOUR_APP_ID")
        mSdk?.startApi(object : ITaskCallBack<String> {
            override fun onSuccess(s: String?) {
                mSdk?.showMedia(
                    bean?.picUrl, bean?.pSecretKey, 0,
                    object : ITaskCallBack<String> {
                        override fun onSuccess(s: String) {
                            ThreadUtils.runOnUiThread(Runnable {
                                //如果Activity被销毁，则不执行
                                if (isDestroyed) {
                                    return@Runnable
                                }
                                Glide.with(this@MessageDetailActivity)
                                    .load(File(s))
                                    .placeholder(R.mipmap.device_xm_record_cover_img)
                                    .transform(
                                        RotateTransformation(
                                            this@MessageDetailActivity,
                                            if (!bean?.imgOrientation.isNullOrBlank()) {
                                                bean?.imgOrientation!!.toFloat()
                                            } else 0f
                                        )
                                    )
                                    .into(findViewById<PhotoView>(R.id.photo_view))
                            })
                        }

                        // A fetch failure only shows a toast; photo_view keeps its placeholder.
                        override fun onFailed(i: Int, s: String?) {
                            Utils.showShort("")
                        }
                    })
            }

            // If the service fails to start, nothing is loaded and photo_view keeps what it
            // already shows.
            override fun onFailed(i: Int, s: String?) {

            }
        })
    }

    override fun onDestroy() {
        // The player is stopped only if it was playing at the last pause; release runs in every
        // case.
        if (playingOnPause) {
            mViewModel.qhvcPlayer?.stop()
        }
        mViewModel.qhvcPlayer?.release()
        // Clearing these fields stops the view model from holding the player, this activity or its
        // view after destruction.
        mViewModel.qhvcPlayer = null
        mViewModel.mContext = null
        mViewModel.playView = null
        super.onDestroy()
    }

    /**
     * Set by the size listener or by the 1280×720 preset; zero means the size is unknown and
     * blocks zoom.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Recorded in onPause so onResume and onDestroy know whether playback should restart or be
     * stopped.
     */
    private var playingOnPause = false

    override fun onResume() {
        super.onResume()
        try {
            // Rendering is turned back on before the surface resumes. A player in a state that
            // rejects this is ignored, so resuming still continues.
            mViewModel.qhvcPlayer?.disableRender(false)
        } catch (e: IllegalStateException) {
            // ignore
        }
        mViewModel.playView?.resumeSurface()
        // Playback restarts only if it was running when the screen was paused.
        if (playingOnPause) {
            mViewModel.qhvcPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Read before pause(), since afterwards isPlaying would report false.
            playingOnPause = mViewModel.qhvcPlayer?.isPlaying == true
            mViewModel.qhvcPlayer?.disableRender(true)
            mViewModel.qhvcPlayer?.pause()
            mViewModel.playView?.pauseSurface()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createObserver() {
        mDatabind.seekbarRecord.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is a percentage from 0 to 100. Only user drags are stored, so updates
            // pushed from the view model do not feed back.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mViewModel.seekBarProgress.value = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The seek happens on release. For example, progress 25 with a 60000 ms duration seeks
            // to 15000 ms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mViewModel.qhvcPlayer?.let { player ->
                    player.seekTo(
                        (player.duration * (mViewModel.seekBarProgress.value!!.toDouble() / 100)).toInt(), true
                    )
                }
            }
        })
        // The initial icon assumes playback starts on its own, so it shows the pause action.
        mDatabind.ivPlayRecord.setImageDrawable(resources.getDrawable(R.drawable.device_record_pause))
        mDatabind.ivPlayRecord.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                mViewModel.qhvcPlayer?.let { player ->
                    if (player.isPlaying) {
                        player.pause()
                        mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_play)
                    } else {
                        player.start()
                        mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_pause)
                    }
                }
            }
        })
        // On completion the player rewinds to 0 and pauses, and the icon shows play, so the next
        // tap restarts from the beginning.
        mViewModel.playCompletion.observe(this) {
            if (it) {
                mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_play)
                mViewModel.qhvcPlayer?.seekTo(0, true)
                mViewModel.qhvcPlayer?.pause()
            }
        }
        mDatabind.ivPlayRecordMute.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                mViewModel.qhvcPlayer?.let { player ->
                    player.setMute(!player.isMute)
                    // The icon is chosen from the player's mute state after the toggle.
                    mDatabind.ivPlayRecordMute.setImageResource(if (player.isMute)  R.drawable.ic_video_mute_normal else R.drawable.ic_video_unmute_normal)
                }
            }
        })
        // The view model's progress drives the bar. A user drag writes the same value back, so the
        // two stay in step.
        mViewModel.seekBarProgress.observe(this) { integer -> mDatabind.seekbarRecord.progress = integer }
        // The listener attaches only if the player already exists when this runs. A 1920×1080
        // report sets a ratio of about 1.78 on playView.
        mViewModel.qhvcPlayer?.setOnVideoSizeChangedListener { mp, width, height ->
            videoWidth = width
            videoHeight = height
            mDatabind.playView.setVideoRatio(videoWidth / videoHeight.toFloat())
        }
    }

    /**
     * Only restores the title bar; the player view itself is not resized here.
     */
    private fun portZoomOut() {
        mDatabind.topView.visibility = View.VISIBLE
    }

    private fun portZoomIn() {
        mDatabind.topView.visibility = View.GONE
    }

    /**
     * In any zoom state, back returns to normal portrait view instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (currentShowModel != 0) {
            currentShowModel = 0
            try {
                mDatabind.topView.visibility = View.VISIBLE
                mDatabind.ivVideoBack.visibility = View.GONE
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                e.printStackTrace()
            }
            portZoomOut()
        } else {
            super.onBackPressed()
        }
    }
}
