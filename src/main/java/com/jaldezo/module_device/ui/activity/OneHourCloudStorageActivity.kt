/*
 * Plays a device's recorded clips for a given time window and lists them so the user can switch
 * between them, with a seek bar, mute toggle, play/pause buttons and a full-screen toggle.
 * initView copies the device id and time range from the intent and asks the view model for storage
 * data. The storageData observer turns that data into adapter beans, then builds the list and
 * starts the first clip. Playback runs through the view model's qhvcPlayer; this activity only
 * drives its UI state. A coroutine timer on the main scope hides the control bar three seconds
 * after playback starts, and each play/pause/completion path restarts or cancels it.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.MessageDetailsOneHourAdapterBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.NoDoubleClickListener
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.OneHourCloudStorageAdapter
import com.jaldezo.module_device.databinding.ActivityOneHourCloudStorageBinding
import com.jaldezo.module_device.model.OneHourCloudStorageViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.io.File

/**
 * Relies on BaseActivity to supply mViewModel and mDatabind and to call initView and
 * createObserver. start uses mAdapter, so the list must be built before the first clip plays.
 */
class OneHourCloudStorageActivity : BaseActivity<OneHourCloudStorageViewModel, ActivityOneHourCloudStorageBinding>() {
    private lateinit var mAdapter: OneHourCloudStorageAdapter
    /**
     * Index of the row last marked as playing, so its row can be redrawn when another row takes
     * over.
     */
    private var mLastPosition = 0

    private var videoWidth = 0
    private var videoHeight = 0
    /**
     * Only 0 and 1 are handled by the zoom button; any other value leaves the button doing
     * nothing.
     */
    private var currentShowModel = 0 // 当前展示模式 0.竖屏模式 1.横屏模式
    /**
     * Created in the storageData observer, so it stays null, and its timer calls are skipped,
     * until data first arrives.
     */
    private var timerHelper: TimerHelper? = null
    /**
     * MainScope runs on the main dispatcher, so the timer can change view visibility directly; it
     * is cancelled in onDestroy.
     */
    private val timerScope = MainScope()

    private var playingOnPause = false

    // 普联视频相关变量
    var plPath: String = ""
    override fun layoutId(): Int = R.layout.activity_one_hour_cloud_storage

    /**
     * The intent extras fall back to empty strings, so a missing devId or time still leads to a
     * data request, just with empty arguments.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mViewModel.devId = intent.getStringExtra("devId") ?: ""
        mViewModel.startTime = intent.getStringExtra("startTime") ?: ""
        mViewModel.endTime = intent.getStringExtra("endTime") ?: ""
        //获取云存储列表数据
        mViewModel.getStorageData(mViewModel.startTime, mViewModel.endTime)
    }

    /**
     * 放大缩小op
     */
    private fun zoom(toFull: Boolean) {
        // The same LayoutParams object is changed and then set back on videoLayout, so the new
        // height takes effect on the requestLayout calls below.
        val layoutParams = mDatabind.videoLayout.layoutParams
        if (toFull) {
            // 全屏
            mDatabind.ivZoom.setImageResource(R.drawable.icon_full_screen_white_recover)
            currentShowModel = 1
            mDatabind.toolbar.visibility = View.GONE
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            enterImmersiveMode(this)
        } else {
            // 取消全屏
            mDatabind.ivZoom.setImageResource(R.drawable.icon_full_screen_white)
            currentShowModel = 0
            mDatabind.toolbar.visibility = View.VISIBLE
            // Portrait height is fixed at 235dp, converted to pixels at runtime.
            layoutParams.height = dp2px(235)
            exitImmersiveMode(this)
        }
        mDatabind.videoLayout.layoutParams = layoutParams
        mDatabind.videoLayout.requestLayout()
        mDatabind.clParent.requestLayout()
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        mDatabind.playView.setOnClickListener {
            showControlBar()
        }
        // The button flips between the two modes because zoom writes the new value of
        // currentShowModel each time.
        mDatabind.ivZoom.setOnClickListener {
            if (currentShowModel == 0) {
                zoom(true)
            } else if (currentShowModel == 1) {
                zoom(false)
            }
        }
        // An empty or null data list plays nothing; the listeners above are still attached.
        val bean = mViewModel.data?.getOrNull(0)
        bean?.let {
            start(it, 0)
        }
    }

    /**
     * Resets the progress display, sets the pause icon and creates the player before choosing a
     * source. For device ids starting with "T07" the clip is taken from a local file or fetched
     * through SxysApi; any other id passes videoPath and vsecretKey straight to the view model.
     * The list highlight and the hide timer are then updated whether or not loading has finished.
     */
    private fun start(item: MessageDetailsOneHourAdapterBean, position: Int) {
        mViewModel.playTime.set("00:00")
        mDatabind.seekbarRecord.progress = 0
        mDatabind.ivPlayRecord.setImageDrawable(resources.getDrawable(R.drawable.icon_player_pause_2))
        val data = item.data
        //初始化播放器
        mViewModel.initVMPlayer(this)
        // 显示模式
        mDatabind.playView.setDisplayMode(0)
        // The prefix check ignores case, so "t07…" takes this branch too.
        if (data.deviceId.startsWith("T07", ignoreCase = true)) {
            //视频地址
            val list = data.videoPath.split('/')
            if (list.isNotEmpty()) {
                // Takes the last path segment as the file name. For example, ".../clip.video"
                // becomes "clip.mp4", appended to Constant.PL_VIDEO_SAVE_PATH.
                val fileName = list[list.size - 1]
                //视频地址
                plPath = Constant.PL_VIDEO_SAVE_PATH + fileName.replace("video", "mp4")
                // A file already saved at that path is played directly, with an empty key.
                if (FileUtils.isFileExists(File(plPath))) {
                    mViewModel.init(mDatabind.playView, plPath, "", data.imgOrientation, this)
                } else {
                    // Default size used until the player reports a real one through the size
                    // listener.
                    videoWidth = 1280
                    videoHeight = 720
                    val mSxysApi = SxysApi.getInstance(BaseApplication.context, "SXYS_APP_ID_PLACEHOLDER")
                    mSxysApi.startApi(object : ITaskCallBack<String> {
                        override fun onSuccess(result: String?) {
                            // If videoPath is not a URL, the callback returns without playing or
                            // calling onPlayFailed, so the controls keep the pause icon.
                            if (!RegexUtils.isURL(data.videoPath)) {
                                return
                            }
                            mSxysApi.showMedia(data.videoPath, data.vsecretKey, 1, object : ITaskCallBack<String> {
                                override fun onSuccess(path: String) {
                                    // The returned path replaces plPath, so later code sees the
                                    // path SxysApi gave rather than the local guess.
                                    plPath = path
                                    mViewModel.init(mDatabind.playView, plPath, "", data.imgOrientation, this@OneHourCloudStorageActivity)
                                }

                                override fun onFailed(code: Int, msg: String?) {
                                    onPlayFailed(msg)
                                }
                            })
                        }

                        override fun onFailed(code: Int, msg: String?) {
                            onPlayFailed(msg)
                        }

                    })
                }
            }
        } else {
            mViewModel.init(mDatabind.playView, data.videoPath, data.vsecretKey, data.imgOrientation, this)
        }

        // Marks the message read as soon as playback is requested, before the player confirms it
        // started.
        mViewModel.readMessage(data.id)
        // Every bean is first cleared, then only those equal to item are set playing, so at most
        // one clip shows as playing unless duplicates compare equal.
        mViewModel.data?.onEach { it.isPlaying = false }?.filter { it == item }?.forEach { it.isPlaying = true }
        mAdapter.notifyItemChanged(position)
        // Redraws the previous row only when it differs, which avoids notifying the same position
        // twice.
        if (mLastPosition != position) {
            mAdapter.notifyItemChanged(mLastPosition)
        }
        mLastPosition = position
        mDatabind.ivPlayerMidBtn.visibility = View.GONE
        // The mid button is hidden and the control bar is set to hide after three seconds even
        // while loading is still in progress.
        timerHelper?.start3SecondTimer()
    }

    /**
     * Wrapped in runOnUiThread because it is called from SxysApi callbacks as well as the UI. It
     * shows the controls with the play icon so the user can retry, and a toast only for a
     * non-empty message.
     */
    private fun onPlayFailed(msg: String?) {
        runOnUiThread {
            timerHelper?.cancelTimer()
            mDatabind.layoutControlRecord.visibility = View.VISIBLE
            mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_triangle_play_big)
            mDatabind.ivPlayerMidBtn.visibility = View.VISIBLE
            if (!msg.isNullOrEmpty()) ToastUtils.showShort(msg)
        }
    }

    /**
     * 竖屏恢复状态栏
     */
    private fun portZoomOut() {
        mDatabind.toolbar.visibility = View.VISIBLE
    }

    /**
     * 初始化
     */
    private fun initRecyclerView() {
        // Copies the view model list into a new mutable list, so later changes to mViewModel.data
        // are not seen by the adapter.
        val list = mViewModel.data?.toMutableList() ?: ArrayList()
        mAdapter = OneHourCloudStorageAdapter(list, mViewModel.devId)
        // For "T07" devices the adapter gets the SxysApi instance only after startApi succeeds; on
        // failure the adapter is left without it.
        if (mViewModel.devId.startsWith("T07", ignoreCase = true)) {
            val mSxysApi = SxysApi.getInstance(BaseApplication.context, "SXYS_APP_ID_PLACEHOLDER")
            mSxysApi?.let {
                it.startApi(object : ITaskCallBack<String> {
                    override fun onSuccess(data: String?) {
                        mAdapter.setPlApi(it)
                    }

                    override fun onFailed(code: Int, msg: String?) {

                    }

                })

            }
        }
        // Stops and releases the current player before start creates a new one through
        // initVMPlayer.
        mAdapter.setOnSwitchClickListener(object : OneHourCloudStorageAdapter.OnAdapterClickListener {
            override fun onItemClick(item: MessageDetailsOneHourAdapterBean, position: Int) {
                //播放开始先释放之前资源
                mViewModel.qhvcPlayer?.stop()
                mViewModel.qhvcPlayer?.release()
                start(item, position)
            }
        })
        // 设置内容间距和分割线颜色
        mDatabind.rvList.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.color_f2f3f5),
                ConvertUtils.dp2px(0f), ConvertUtils.dp2px(0.5f)
            )
        )
        // Decoration is added on every rebuild, so each new storageData emission adds another
        // divider decoration to the same RecyclerView.
        mDatabind.rvList.adapter = mAdapter
    }

    override fun createObserver() {
        // Stamps each bean with the activity's devId before wrapping it, since start checks
        // data.deviceId for the "T07" branch.
        mViewModel.storageData.observe(this) {
            it?.onEach { storageDataBean ->
                storageDataBean.deviceId = mViewModel.devId
            }
            // A new TimerHelper replaces the old one on each emission without cancelling the old
            // job; both use the same timerScope.
            timerHelper = TimerHelper(timerScope, mDatabind.layoutControlRecord)
            mViewModel.data = it?.map {
                MessageDetailsOneHourAdapterBean(it.title, it.picUrl, it.imgOrientation, it.psecretKey, it.videoPath, it.createTime, it, false)
            }
            // Order matters: initPlayer calls start, which notifies mAdapter, so the adapter must
            // exist first.
            initRecyclerView()
            initPlayer()
        }
        //进度条滑动回调取值
        mDatabind.seekbarRecord.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are stored, so the view model's own progress updates do not loop
                // back here.
                if (fromUser) {
                    mViewModel.seekBarProgress.value = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress is read as a percentage of duration; for example, duration 60000 with
                // progress 25 gives 0.25 × 60000 = 15000.
                mViewModel.qhvcPlayer?.let {
                    //计算要跳转位置
                    val seekPosition = (it.duration * (mViewModel.seekBarProgress.value!! / 100.0)).toInt()
                    it.seekTo(seekPosition, true)
                }
            }
        })
        //按钮
        mDatabind.ivPlayRecord.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                playBtnPress()
            }
        })
        // 视频中央播放按钮
        mDatabind.ivPlayerMidBtn.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                playBtnPress()
            }
        })
        //视频播放完毕
        mViewModel.playCompletion.observe(this) {
            // On completion the player rewinds to 0 and pauses, so the next play press restarts
            // the clip from the beginning.
            if (it) {
                timerHelper?.cancelTimer()
                showControlBar()
                mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_triangle_play_big)
                mViewModel.qhvcPlayer?.seekTo(0, true)
                mViewModel.qhvcPlayer?.pause()
                mDatabind.ivPlayerMidBtn.visibility = View.VISIBLE
            }
        }
        mViewModel.isBuffering.observe(this) {
        }
        //回播静音
        mDatabind.ivPlayRecordMute.setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                mViewModel.qhvcPlayer?.let {
                    // The icon is chosen after the toggle by reading isMute again, so it matches
                    // the player's actual state.
                    it.setMute(!it.isMute())
                    mDatabind.ivPlayRecordMute.setImageResource(if (it.isMute()) R.mipmap.device_silence_icon else R.mipmap.device_voiced_icon)
                }
            }
        })
        // Mirrors view model progress onto the seek bar; user drags reach here too because
        // onProgressChanged writes the same LiveData.
        mViewModel.seekBarProgress.observe(this) {
            mDatabind.seekbarRecord.progress = it
        }

        // Registered once in createObserver, on whatever player exists at that moment; if
        // qhvcPlayer is still null, nothing is attached.
        mViewModel.qhvcPlayer?.setOnVideoSizeChangedListener { _, width, height ->
            videoWidth = width
            videoHeight = height
            mDatabind.playView.setVideoRatio(width.toFloat() / height.toFloat())
        }

    }

    /**
     * Shared by the control-bar and center buttons. Pausing cancels the hide timer so the controls
     * stay visible; resuming restarts it.
     */
    private fun playBtnPress() {
        mViewModel.qhvcPlayer?.let {
            if (it.isPlaying) {
                timerHelper?.cancelTimer()
                it.pause()
                mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_triangle_play_big)
                mDatabind.ivPlayerMidBtn.visibility = View.VISIBLE
            } else {
                timerHelper?.start3SecondTimer()
                it.start()
                mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_player_pause_2)
                mDatabind.ivPlayerMidBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Always shows the bar, but only schedules the auto-hide while playing, so a paused player
     * keeps its controls on screen.
     */
    private fun showControlBar() {
        mDatabind.layoutControlRecord.visibility = View.VISIBLE
        mViewModel.qhvcPlayer?.let {
            if (it.isPlaying) timerHelper?.start3SecondTimer()
        }
    }

    inner class ViewClick

    // 进入沉浸式模式
    fun enterImmersiveMode(activity: Activity) {
        val window = activity.window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Hidden bars reappear briefly on a swipe from the edge instead of exiting immersive mode.
        insetsController?.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
    }

    // 退出沉浸式模式
    fun exitImmersiveMode(activity: Activity) {
        val window = activity.window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Restores the default behavior after showing the bars, undoing the transient-swipe mode
        // set on entry.
        insetsController?.show(WindowInsetsCompat.Type.systemBars())
        insetsController?.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_DEFAULT)
    }

    /**
     * Holds at most one pending hide job; any call starts from a clean state because
     * start3SecondTimer cancels first.
     */
    class TimerHelper(private val lifecycleScope: CoroutineScope, private val paraView: View) {

        private var timerJob: Job? = null

        // 启动计时器，3秒后隐藏控制栏
        fun start3SecondTimer() {
            // Cancelling first means repeated calls push the hide back rather than stacking
            // several jobs.
            cancelTimer()
            timerJob = lifecycleScope.launch {
                try {
                    delay(3000) // 等待3秒
                    // Sets INVISIBLE, not GONE, so the hidden control bar still takes up its space
                    // in the layout.
                    paraView.visibility = View.INVISIBLE
                } catch (e: Exception) {
                }
            }
        }

        // 取消计时器（防止内存泄漏）
        fun cancelTimer() {
            // Cancellation throws inside the delay, and the catch in the launched block swallows
            // it, so the view is left unchanged.
            timerJob?.cancel()
            timerJob = null
        }
    }

    override fun transparentStatusBar(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending hide before the views go away; the player is then stopped, released
        // and cleared, with exceptions ignored.
        timerScope.cancel()
        try {
            mViewModel.qhvcPlayer?.stop()
            mViewModel.qhvcPlayer?.release()
            mViewModel.qhvcPlayer = null
        } catch (e: Exception) {
        }
    }
}
