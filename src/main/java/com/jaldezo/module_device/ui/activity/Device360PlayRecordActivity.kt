/*
 * Plays a list of recorded clips from one message in a swipeable pager and lets the user save the
 * current clip to local storage. Nothing plays until the SxysApi SDK reports startup; its result
 * arrives through the isInitPlSdk LiveData, and only then is the pager adapter built. Each page
 * selection calls playCurrentPage, which either plays a local cached file, asks the SDK to fetch
 * one, or streams the remote path. Playback callbacks then feed buffering, progress and time
 * fields in the view model. expectedPlayPosition is shared state that the buttons, seek bar,
 * lifecycle hooks and async callbacks use to find the one player they act on.
 */
package com.jaldezo.module_device.ui.activity

import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.qihoo.videocloud.view.QHVCTextureView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.adapter.PlayerHelper
import com.jaldezo.model_base.adapter.VideoPagerAdapter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.DataUtils
import com.jaldezo.model_base.util.NoDoubleClickListener
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceRecord360Binding
import com.jaldezo.module_device.model.Device360RecordViewModel
import java.io.File

class Device360PlayRecordActivity : BaseActivity<Device360RecordViewModel, ActivityDeviceRecord360Binding>() {
    private var viewHeight: Int = 0
    /**
     * Stay 0 until the player reports a size or playCurrentPage assumes 1280x720; the zoom button
     * refuses to enter full screen while either is 0.
     */
    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Moves 0→1 through the zoom button. Both 1 and 2 return to 0 through the zoom button or back
     * press, and only state 2 also forces portrait orientation.
     */
    private var currentShowModel = 0//0竖屏，1竖屏全屏，2横屏全屏
    /**
     * Blocks the previous and next buttons while true.
     */
    private var isLoading = false
    private var playingOnPause = false

    @JvmField
    var bean: MessageDetailsBean? = null
    /**
     * Shared by the save flow and playCurrentPage; each rebuilds it from the current clip's path
     * before using it, so neither depends on the other's last value.
     */
    var plPath: String = ""
    /**
     * Index of the page whose playback callbacks are still wanted; stays -1 until the first page
     * is selected, so getOrNull lookups against it return null until then.
     */
    var expectedPlayPosition: Int = -1
    var adapter: VideoPagerAdapter? = null
    /**
     * Serializes the synchronous part of playCurrentPage only; SDK and player callbacks run after
     * the lock is released.
     */
    private val playLock = Any()

    override fun layoutId(): Int = R.layout.activity_device_record_360

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.topView.setTitle("")
        // The time subtitle is formatted only when createTime is non-null; otherwise null is
        // passed.
        mDatabind.topView.showLineTitle(true, bean?.title, bean?.createTime?.let { Utils.transToYYYYMMDDHHMMString(it) })
        mDatabind.topView.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Saving needs storage read/write permission first; every save path below runs
                // only from the granted callback.
                SoulPermission.getInstance().requestPermission(
                    Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    null,
                    object : OnPermissionResult {
                        override fun OnPermissionGranted() {
                            val videoPath = bean?.mediaInfos?.getOrNull(expectedPlayPosition)?.videoPath
                            val vsecretKey = bean?.mediaInfos?.getOrNull(expectedPlayPosition)?.vsecretKey
                            val imgOrientation = bean?.mediaInfos?.getOrNull(expectedPlayPosition)?.imgOrientation
                            // Nothing is saved if the target directory neither exists nor can be
                            // created.
                            if (FileUtils.createOrExistsDir(Constant.VIDEO_SAVE_PATH)) {
                                // One branch converts an already cached SDK file locally with
                                // EpEditor. The other hands the remote path and key to
                                // Utils.downLoadFile.
                                if (bean?.deviceId?.startsWith("", true) == true) {
                                    val split = videoPath?.split(*charArrayOf())
                                    if (split.isNullOrEmpty()) return
                                    // The last split segment, with "video" removed, names the
                                    // cached file under PL_VIDEO_SAVE_PATH; the same rule is used
                                    // in playCurrentPage, so both find the same file.
                                    val s = split[split.size - 1]
                                    plPath = Constant.PL_VIDEO_SAVE_PATH + s.replace("video", "")
                                    val sourceFile = File(plPath)
                                    // The clip must already be cached, meaning playback fetched
                                    // it. The save is also refused when a file of the same name
                                    // already exists in the target folder.
                                    if (!FileUtils.isFileExists(sourceFile)) {
                                        Utils.showShort("")
                                        return
                                    }
                                    val endFile = File(Constant.VIDEO_SAVE_PATH + "/" + sourceFile.name)
                                    if (FileUtils.isFileExists(endFile)) {
                                        Utils.showShort("")
                                        return
                                    }
                                    // A process-wide flag allows one conversion at a time. It is
                                    // set before the work is queued and cleared in both onSuccess
                                    // and onFailure, so a failed conversion does not block later
                                    // saves.
                                    if (DataUtils.DownloadingPl) {
                                        Utils.showShort("已有任务在下载，请稍后重试")
                                        return
                                    }
                                    showLoading("")
                                    DataUtils.DownloadingPl = true
                                    // The conversion runs on the single-thread pool, off the UI
                                    // thread; UI updates from its callbacks are posted back with
                                    // runOnUiThread.
                                    ThreadUtils.getSinglePool().execute {
                                        // A null or empty orientation counts as 0; any other value
                                        // is parsed with toInt.
                                        val imgOri = if (TextUtils.isEmpty(imgOrientation) || null == imgOrientation) {
                                            0
                                        } else {
                                            imgOrientation.toInt()
                                        }
                                        // Orientation 0 copies all streams unchanged. Orientation
                                        // 90 re-encodes video with the ffmpeg transpose=1 filter
                                        // and copies audio. Every other value, for example 270,
                                        // uses transpose=2.
                                        val cmd =
                                            when (imgOri) {
                                                0 -> {
                                                    "" +
                                                            "${sourceFile.absolutePath}" +
                                                            " -c copy " +
                                                            "${endFile.absolutePath}"
                                                }

                                                90 -> {
                                                    "" +
                                                            "${sourceFile.absolutePath}" +
                                                            " -vf transpose=1 -c:a copy " +
                                                            "${endFile.absolutePath}"
                                                }

                                                else -> {
                                                    "" +
                                                            "${sourceFile.absolutePath}" +
                                                            " -vf transpose=2 -c:a copy " +
                                                            "${endFile.absolutePath}"
                                                }
                                            }
                                        // The source file's duration is passed together with the
                                        // command string.
                                        EpEditor.execCmd(
                                            cmd, Utils.getVideoDurationLong(sourceFile.absolutePath),
                                            object : OnEditorListener {
                                                override fun onSuccess() {
                                                    DataUtils.DownloadingPl = false
                                                    ThreadUtils.runOnUiThread {
                                                        dismissLoading()
                                                        Utils.showShort("")
                                                        // Tells the media store about the new file so it
                                                        // appears in the gallery.
                                                        Utils.refreshAlbumByReceiver(
                                                            this@Device360PlayRecordActivity,
                                                            endFile.absolutePath
                                                        )
                                                    }
                                                }

                                                override fun onFailure() {
                                                    DataUtils.DownloadingPl = false
                                                    ThreadUtils.runOnUiThread {
                                                        dismissLoading()
                                                        Utils.showShort("")
                                                    }
                                                }

                                                override fun onProgress(progress: Float) {

                                                }
                                            }
                                        )
                                    }

                                } else {
                                    // The target name is the current time in milliseconds, so
                                    // repeated downloads of one clip do not collide by name.
                                    Utils.downLoadFile(
                                        this@Device360PlayRecordActivity,
                                        videoPath,
                                        vsecretKey,
                                        Constant.VIDEO_SAVE_PATH,
                                        System.currentTimeMillis().toString(),
                                        imgOrientation
                                    )
                                }
                            }

                        }

                        override fun OnPermissionDenied() {
                            Utils.showShort("")
                        }
                    })
            }
        })

        mDatabind.ivZoom.setOnClickListener {
            when (currentShowModel) {
                0 -> {//竖屏
                    // Full screen is entered only once the video size is known; with a size of 0
                    // the tap does nothing.
                    if (videoWidth != 0 && videoHeight != 0) {
                        currentShowModel = 1
                        mDatabind.topView.visibility = View.GONE
                        mDatabind.ivVideoBack.visibility = View.VISIBLE
                        portZoomIn()
                    }

                }

                1 -> {
                    currentShowModel = 0
                    mDatabind.topView.visibility = View.VISIBLE
                    mDatabind.ivVideoBack.visibility = View.GONE
                    portZoomOut()
                }

                2 -> {
                    currentShowModel = 0
                    mDatabind.topView.visibility = View.VISIBLE
                    mDatabind.ivVideoBack.visibility = View.GONE
                    try {
                        // Any exception from changing orientation is printed and ignored, so the
                        // layout still returns to portrait mode.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    portZoomOut()
                }
            }
        }
        mDatabind.ivVideoBack.setOnClickListener {
            onBackPressed()
        }
        // The SDK and pager are set up only when a bean with media items was injected; otherwise
        // the screen shows just its toolbar.
        if (null != bean && bean?.mediaInfos != null) {
            initAdapter()
            mViewModel.msgTitle.value = ""
        }
    }

    private var plSdk: SxysApi? = null


    private fun initAdapter() {
        // Starts the SDK. Both outcomes are posted to the UI thread before being written to
        // isInitPlSdk, because LiveData.value must be set on the main thread.
        plSdk = SxysApi.getInstance(BaseApplication.getContext(), "YOUR_APP_ID")
        plSdk?.startApi(object : ITaskCallBack<String> {
            override fun onSuccess(s: String?) {
                ThreadUtils.runOnUiThread {
                    mViewModel.isInitPlSdk.value = true
                }
            }

            override fun onFailed(i: Int, s: String?) {
                ThreadUtils.runOnUiThread {
                    mViewModel.isInitPlSdk.value = false
                }
            }
        })
        mViewModel.isInitPlSdk.observe(this) { isInitPlSdk ->
            if (isInitPlSdk == true) {
                // The adapter and pager listeners are created only after a true value arrives; on
                // false, a toast is shown and nothing plays.
                adapter = VideoPagerAdapter(this, bean)
                mDatabind.viewpager.adapter = adapter
                // Keeps every page's view alive so each page's player survives swiping. For
                // example, 3 items give a limit of 3; with 0 items the value is raised to 1,
                // because ViewPager2 rejects 0.
                mDatabind.viewpager.offscreenPageLimit = (bean?.mediaInfos?.size ?: 0).coerceAtLeast(1)
                mDatabind.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val activity = this@Device360PlayRecordActivity
                        // The work is posted so it runs after the pager has laid out and bound the
                        // selected page, and getPlayView can find its view.
                        mDatabind.viewpager.post {
                            val size = bean?.mediaInfos?.size ?: 0
                            // 边界按钮控制
                            when {
                                // With 3 items: page 0 hides Previous, page 2 hides Next, and page
                                // 1 shows both. With one item, both are hidden.
                                size == 0 || size == 1 -> {
                                    mDatabind.ivPre.visibility = View.GONE
                                    mDatabind.ivNext.visibility = View.GONE
                                }
                                position == 0 -> {
                                    mDatabind.ivPre.visibility = View.GONE
                                    mDatabind.ivNext.visibility = View.VISIBLE
                                }
                                position == size - 1 -> {
                                    mDatabind.ivPre.visibility = View.VISIBLE
                                    mDatabind.ivNext.visibility = View.GONE
                                }
                                else -> {
                                    mDatabind.ivPre.visibility = View.VISIBLE
                                    mDatabind.ivNext.visibility = View.VISIBLE
                                }
                            }
                            //暂停上次播放
                            if (position != activity.lastPosition) {
                                // lastPosition starts at 0, so the first selection of page 0
                                // pauses nothing, while a later move from 0 to 1 pauses page 0's
                                // player.
                                adapter?.getPlayerHelper(activity.lastPosition)?.pause()
                            }
                            adapter?.getPlayView(position)?.setDisplayMode(0)

                            // getOrNull keeps an out-of-range position from throwing; in that case
                            // neither the position nor playback changes.
                            val expectedVo = bean?.mediaInfos?.getOrNull(position)
                            if (expectedVo != null) {
                                activity.expectedPlayPosition = position
                                activity.playCurrentPage(expectedVo, position)
                            }
                            // Recorded after playback starts, so the next selection knows which
                            // player to pause.
                            activity.lastPosition = position
                        }
                    }
                })
                (mDatabind.viewpager.getChildAt(0) as RecyclerView).setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Stored on each press, although the swipe check below does not use
                            // it.
                            downX = event.x
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val x = event.x - downX
                            // While the first media item is still loading, move events are
                            // consumed, so the pager cannot be swiped.
                            if (checkCondition()) {
                            } else {
                                ToastUtils.showShort("文件加载中,请稍后")
                                return@setOnTouchListener true
                            }
                        }
                    }
                    // Returning false lets the RecyclerView handle the event normally, so swiping
                    // works when allowed.
                    return@setOnTouchListener false
                }
            } else {
                Utils.showShort("")
            }
        }
        adapter?.setBindListener(object : VideoPagerAdapter.OnVideoBindListener {
            override fun onBind(
                playView: QHVCTextureView,
                position: Int,
                videoPath: String?,
                mediaInfoVo: MessageDetailsBean.MediaInfoVo?
            ) {
            }
        })
    }


    /**
     * Returns false for an empty media list or while the first item's isLoading flag is set. Only
     * item 0 is checked, whatever page is showing.
     */
    private fun checkCondition(): Boolean {
        return when {
            bean?.mediaInfos.isNullOrEmpty() -> false
            bean?.mediaInfos?.get(0)?.isLoading == true -> false
            else -> true
        }
    }

    /**
     * The first touch point's x coordinate, updated on each ACTION_DOWN.
     */
    var downX = 0f
    /**
     * The page whose player is paused on the next page change.
     */
    var lastPosition = 0

    /**
     * 播放当前页面视频
     * @param mediaInfoVo 要播放的视频信息
     * @param position    当前页面位置
     */
    fun playCurrentPage(mediaInfoVo: MessageDetailsBean.MediaInfoVo?, position: Int) {
        synchronized(playLock) {
            // 生成当前会话ID
            val currentSession = SystemClock.elapsedRealtimeNanos()
            // Stamps the item with an elapsed-realtime nanosecond value, so each call gets a new
            // id.
            mediaInfoVo?.sessionId = currentSession
            // The controls switch to the playing state before the source is even resolved.
            mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_pause)
            mDatabind.ivPlay.visibility = View.GONE
            if (bean?.deviceId?.startsWith("", true) == true) {
                var split = mediaInfoVo?.videoPath?.split(*charArrayOf())
                if (mediaInfoVo == null || split.isNullOrEmpty()) return
                var s = split[split.size - 1]
                plPath = Constant.PL_VIDEO_SAVE_PATH + s.replace("video","")
                val videoFile = File(plPath)
                // No cached copy exists yet. A default 1280x720 size lets zoom work before the
                // player reports the real size.
                if (!FileUtils.isFileExists(videoFile)) {
                    videoWidth = 1280
                    videoHeight = 720
                    // Only a path that passes the URL check is fetched; otherwise nothing plays
                    // and the buffering flag stays unchanged.
                    if (RegexUtils.isURL(mediaInfoVo.videoPath)) {
                        isLoading = false
                        mViewModel.isBuffering.value = true
                        // If a fetch for this item is already running, a second call returns
                        // early, so the same clip is never fetched twice at once.
                        if (mediaInfoVo.isLoading) {
                            return
                        }
                        mediaInfoVo.isLoading = true
                        // The SDK fetches the clip with its key, and the returned string is used
                        // as the playable path.
                        plSdk?.showMedia(mediaInfoVo.videoPath, mediaInfoVo.vsecretKey, 1, object : ITaskCallBack<String> {
                            override fun onSuccess(result: String) {
                                isLoading = false
                                mediaInfoVo.isLoading = false
                                // Drops stale results. If the user selected page 1, then page 2
                                // before page 1's fetch finished, page 1's result arrives with
                                // expectedPlayPosition 2 and is ignored.
                                if (expectedPlayPosition != position) return
                                plPath = result
                                playVideo(position, plPath, "")
                            }

                            override fun onFailed(i: Int, s: String?) {
                                Utils.showShort("")
                                isLoading = false
                                mediaInfoVo.isLoading = false
                            }
                        })
                    }
                }else{
                    // A cached file plays directly with an empty key.
                    playVideo(position, plPath, "")
                }
            }else{
                // Other devices stream the remote path with its key, and no cache is checked.
                mViewModel.isBuffering.value = true
                playVideo(position, mediaInfoVo?.videoPath, mediaInfoVo?.vsecretKey)
            }
        }
    }


    private fun playVideo(position: Int, videoUrl: String?, vSecretKey: String?) {
        // The current mute state is passed, so a newly created player matches the mute button.
        adapter?.initPlayer(isMute, position, videoUrl, vSecretKey, object : PlayerHelper.PlayerListener {
            override fun onBufferingProgress(progress: Int, helper: PlayerHelper?) {
                // 再次校验当前位置
                if (expectedPlayPosition != position) return
                mViewModel.bufferingValue.value = progress
            }

            override fun onBufferingStop(helper: PlayerHelper?) {
                // Buffering ends only for the page still expected; a callback from a page the user
                // left is ignored.
                if (expectedPlayPosition != position) return
                mViewModel.isBuffering.value = false
                mViewModel.bufferingValue.value = 0
            }

            override fun onBufferingStart(playerHelper: PlayerHelper?) {
            }

            // Progress and time are not checked against expectedPlayPosition.
            override fun onProgressChanged(progressPercent: Int, playTime: String, totalTime: String) {
                mViewModel.seekBarProgress.value = progressPercent
                mViewModel.playTime.set(playTime)
                mViewModel.totalTime.set(totalTime)
            }

            override fun onPlayCompletion(helper: PlayerHelper) {
                mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_play)
            }

            override fun size(width: Int, height: Int) {
                // Stored so the zoom button can tell that the video size is known.
                videoWidth = width
                videoHeight = height
            }
        })
        // Each start rewinds to 0, so returning to a page replays its clip from the beginning.
        adapter?.getPlayerHelper(position)?.player?.seekTo(0, true)
        adapter?.getPlayerHelper(position)?.play()
    }

    /**
     * Toggled by the mute button and read by playVideo for each new player.
     */
    var isMute = false//默认不静音
    override fun onDestroy() {
        // Players are released before the activity's own teardown.
        adapter?.release()
        super.onDestroy()
    }

    override fun onResume() {
        // 恢复当前播放器的渲染
        super.onResume()
        // Only the current page's player has rendering restored; other pages stay as they were.
        adapter?.resumeRender(expectedPlayPosition)
    }

    override fun onPause() {
        // 禁用当前播放器的渲染
        super.onPause()
        try {
            // Rendering stops for the current page while the activity is in the background, and
            // any exception from it is printed and ignored.
            adapter?.disableRender(expectedPlayPosition)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun createObserver() {
        mDatabind.seekbarRecord.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags are written back. Player-driven updates already arrive
                    // through seekBarProgress from playVideo.
                    mViewModel.seekBarProgress.value = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // The seek target is the progress percentage times the duration. For example, 25 with
            // a 80000 ms duration gives 20000 ms. With no player, the value is 0 and no seek
            // happens.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                var player = adapter?.getPlayerHelper(expectedPlayPosition)?.player
                var seekToMs = mViewModel.seekBarProgress.value ?: 0
                // 根据SeekBar的进度计算要跳转的时间
                val seekPosition = if (player != null) {
                    (player.duration * (seekToMs / 100.0)).toInt()
                } else {
                    0
                }
                player?.seekTo(seekPosition,true)
            }
        })
        /**
         * 播放暂停按钮
         */
        mDatabind.ivPlayRecord.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                // Toggles the current page's player and keeps both play icons in sync. The large
                // ivPlay overlay is visible only while paused.
                if (adapter?.isPlaying(expectedPlayPosition) == true) {
                    adapter?.getPlayerHelper(expectedPlayPosition)?.pause()
                    mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_play)
                    mDatabind.ivPlay.visibility = View.VISIBLE
                } else {
                    adapter?.getPlayerHelper(expectedPlayPosition)?.play()
                    mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_pause)
                    mDatabind.ivPlay.visibility = View.GONE
                }
            }

        })
        mDatabind.ivPlay.setOnClickListener {
            // Same toggle as ivPlayRecord, but without the double-click guard.
            if (adapter?.isPlaying(expectedPlayPosition) == true) {
                adapter?.getPlayerHelper(expectedPlayPosition)?.pause()
                mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_play)
                mDatabind.ivPlay.visibility = View.VISIBLE
            } else {
                adapter?.getPlayerHelper(expectedPlayPosition)?.play()
                mDatabind.ivPlayRecord.setImageResource(R.drawable.device_record_pause)
                mDatabind.ivPlay.visibility = View.GONE
            }
        }
        /**
         * 上一个视频
         */
        mDatabind.ivPre.setOnClickListener {
            if (isLoading) {
                ToastUtils.showShort("文件加载中，请稍后")
            } else {
                // From page 2 this selects page 1, and the page callback then starts it;
                // setCurrentItem clamps a negative index to 0.
                mDatabind.viewpager.setCurrentItem(expectedPlayPosition - 1, true)
            }
        }
        /**
         * 下一个视频
         */
        mDatabind.ivNext.setOnClickListener {
            // Moving forward needs both a loaded first item and no pending load. From page 1 of 3
            // this selects page 2.
            when {
                !checkCondition() -> {
                    ToastUtils.showShort("文件加载中,请稍后")
                }
                else -> {
                    if (isLoading) {
                        ToastUtils.showShort("文件加载中，请稍后")
                    } else {
                        mDatabind.viewpager.setCurrentItem(expectedPlayPosition + 1, true)
                    }
                }
            }
        }
        /**
         * 静音按钮
         */
        mDatabind.ivPlayRecordMute.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                isMute = !isMute
                // The adapter applies the new state to the players it holds.
                adapter?.mute(isMute)
                mDatabind.ivPlayRecordMute.setImageResource(
                    if (isMute) R.drawable.ic_video_mute_normal else R.drawable.ic_video_unmute_normal
                )
            }

        })

        // Any change to seekBarProgress, from either the user or the player, moves the seek bar; a
        // null value would throw at the non-null assertion.
        mViewModel.seekBarProgress.observe(this) { integer ->
            mDatabind.seekbarRecord.progress = integer!!
        }
    }

    /**
     * 竖屏下的操作
     */
    private fun portZoomOut() {
        // Both zoom helpers hide msgLayout, so it never reappears on leaving full screen.
        mDatabind.msgLayout.visibility = View.GONE
        mDatabind.topView.visibility = View.VISIBLE
    }

    /**
     * 竖屏下的操作
     */
    private fun portZoomIn() {
        mDatabind.msgLayout.visibility = View.GONE
        mDatabind.topView.visibility = View.GONE
    }

    /**
     * 处理退出逻辑
     */
    override fun onBackPressed() {
        // In either full-screen state, back returns to portrait mode instead of closing; only in
        // state 0 does the activity finish.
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
