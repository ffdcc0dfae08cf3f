/*
 * Plays a device's recorded video clips for one chosen day next to a vertical timeline list, where
 * 24 rows of 80 dp each cover the day, so the scroll offset maps linearly to a time of day. The
 * view model loads the day into dayDate and posts ldInitPlayer. Its observer rebuilds the adapter,
 * the list listeners and a player for the first group that has clips. While playing, a 30 ms
 * coroutine loop turns the player position into a wall-clock time and a scroll offset. When a drag
 * ends, the offset is turned back into a clip and a seek position. curPlayIndexPair is the cursor
 * these paths share, and isRunning and isRunningByPress decide whether a newly prepared player
 * starts or stays paused.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.lxj.xpopup.XPopup
import com.qihoo.videocloud.IQHVCPlayer
import com.qihoo.videocloud.IQHVCPlayerAdvanced
import com.qihoo.videocloud.QHVCPlayer
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.OneHourVideoInfos
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlarmTipsDialogFragment
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.SentinelCatEyeAdapter
import com.jaldezo.module_device.bean.SentinelCatEyeItemBean
import com.jaldezo.module_device.databinding.ActivitySentinelCatEyeBinding
import com.jaldezo.module_device.model.SentinelCatEyeViewModel
import com.jaldezo.module_device.widget.DialogSentinelCatEyeDatePop

import eightbitlab.com.blurview.RenderScriptBlur

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.util.dp2px

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SentinelCatEyeActivity : BaseActivity<SentinelCatEyeViewModel, ActivitySentinelCatEyeBinding>() {

    private val TAG = "SentinelCatEyeActivity"

    /**
     * Marks "no seek pending" for afterPreparedToSeek. The field itself starts at 0L, not this
     * value, so the first prepared player seeks to 0.
     */
    private val DEFAULT_AFTER_PREPARED_TO_SEEK = -1L

    /**
     * Turns the date shown in tvDateShow back into the epoch millis of that day's local midnight
     * in getPlayerSeekTime. Clip group times are compared against that value.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private var deviceBean: DeviceRoughBean? = null
    /**
     * Holds (index into dayDate, index into that group's videoInfos). (-1, -1) means no group in
     * the loaded day has any clip.
     */
    private var curPlayIndexPair: Pair<Int, Int> = Pair(0, 0)

    var qhvcPlayer: IQHVCPlayerAdvanced? = null

    private lateinit var mAdapter: SentinelCatEyeAdapter

    private var startedPlApi: SxysApi? = null

    /**
     * Together with ONE_ITEM_HEIGHT_DP this gives the full-day timeline height: 24 × 80 = 1920 dp,
     * so 960 dp scrolled means 12:00.
     */
    private val lastScrollTo = 24 // 24 小时

    private val ONE_ITEM_HEIGHT_DP = 80

    private val IMG_COUNT = 130

    /**
     * Pixels scrolled, summed from every onScrolled dy, because the list position is never read
     * back from the RecyclerView. It is reset to 0 whenever a new day is loaded.
     */
    var smoothScrollOffset = 0 // 滑动的总距离
    private var isRunning = false // 是否正在播放
    private var isRunningByPress = false //  由按键产生isRunning 改变，由按键改变可能由滑动的也有自动播放的，不改变。


    var curSpeed = 1.0f       // 当前播放速度

    /**
     * 0 is the normal layout and 1 is full screen; ivZoom switches between them.
     */
    private var currentShowModel = 0

    /**
     * Playback position in ms to apply once the next player reports prepared. It is used when a
     * scroll lands in a different clip and a new player has to be created before seeking.
     */
    private var afterPreparedToSeek = 0L

    /**
     * The single progress loop started by startUpdateProgress. It is cancelled before a new one
     * starts, so two loops never drive the list at once.
     */
    private var updateProgressJob: Job? = null

    override fun layoutId(): Int = R.layout.activity_sentinel_cat_eye

    /**
     * While false, the list's touch listener consumes every event so the timeline cannot be
     * dragged. It is cleared in initPlayer and set again 1300 ms after onPrepared.
     */
    private var rvListTouchEnable = false

    /**
     * Reads the intent extras, creates an initial player and starts the data loads. Playback
     * itself is built later, when ldInitPlayer delivers a day.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mViewModel.devId = intent.getStringExtra("devId") ?: ""
        deviceBean = intent.getSerializableExtra("deviceBean") as DeviceRoughBean
        qhvcPlayer = QHVCPlayer(this)
        mViewModel.cloudStorageDataType = VIDEO_TYPE
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        val curDate = Calendar.getInstance()
        val curDateStr = Utils.dateTimeToString(curDate.timeInMillis, "yyyy-MM-dd")
        mDatabind.tvDateShow.text = curDateStr

        // Only device ids starting with T07, ignoring case, start this API. The adapter may or may
        // not exist yet when onSuccess fires, so the API is handed over here if it does and by the
        // ldInitPlayer observer otherwise.
        if (mViewModel.devId.startsWith("T07", true)) {
            val plApi = SxysApi.getInstance(BaseApplication.context, "YOUR_SXYS_APP_KEY")
            plApi?.startApi(object : ITaskCallBack<String> {
                override fun onSuccess(p0: String) {
                    startedPlApi = plApi
                    if (::mAdapter.isInitialized) mAdapter.setPlApi(plApi)
                }

                override fun onFailed(code: Int, p1: String) {
                }
            })
        }

        mDatabind.toolbar.showRightIcon(true)

        // The device info request uses today's date from tvDateShow. Its clips come back through
        // the ldInitPlayer observer in createObserver.
        mViewModel.initRabbitMq(lifecycle)
        mViewModel.getDeviceInfo(mViewModel.devId, mDatabind.tvDateShow.text.toString(), true)
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so device state and the cloud time range are
        // refreshed each time, not only at creation.
        mViewModel.getDevState(mViewModel.devId)
        mViewModel.getCloudTimeData(mViewModel.devId)
    }

    /**
     * Points the cursor at clip 0 of the first group that has clips, or at (-1, -1) when every
     * group is empty.
     */
    private fun initCurIndexPair() {
        val idx = mViewModel.dayDate.indexOfFirst { it.videoInfos.isNotEmpty() }
        if (idx != -1) {
            curPlayIndexPair = Pair(idx, 0)

        } else {
            // 没有数据的情况
            curPlayIndexPair = Pair(-1, -1)
        }
    }

    /**
     * Moves the cursor to the next clip. Past the end of a group it jumps to clip 0 of the next
     * non-empty group, and past the last one it wraps to the start. With group sizes [2, 0, 3],
     * (0, 1) becomes (2, 0) and (2, 2) becomes (0, 0).
     */
    private fun updateToNextCurIndexPair() {
        val firstPair = curPlayIndexPair.first
        val secondPair = curPlayIndexPair.second + 1
        if (secondPair >= mViewModel.dayDate[firstPair].videoInfos.size) {

            var secondIdx = -1
            for ((index, _) in mViewModel.dayDate.withIndex()) {
                if (index > firstPair &&
                    index < mViewModel.dayDate.size &&
                    mViewModel.dayDate[index].videoInfos.isNotEmpty()
                ) {
                    secondIdx = index
                    break
                }
            }
            if (secondIdx != -1) {
                curPlayIndexPair = Pair(secondIdx, 0)
            } else {
                initCurIndexPair()
            }
        } else {
            curPlayIndexPair = Pair(firstPair, secondPair)
        }
    }

    companion object {

        const val DEVICE_MAIN1_TO_SENTINEL_CAT_EYE_REQUEST_CODE = 890

        const val SENTINEL_CAT_EYE_TO_SETTING_REQUEST_CODE = 891

        /**
         * Result code returned to the caller just before this screen finishes after the device was
         * deleted in settings; see onActivityResult.
         */
        const val NEED_FINISH_IMM_RESULT_CODE = 0xC80

        const val VIDEO_TYPE = 1

        /**
         * Width-to-height ratio of the video box. At a density of 2, 235 dp is 470 px high and
         * (470 × 0.75) = 352 px wide.
         */
        const val SENTINEL_CAT_VIDEO_RATE = 0.75f

        const val LLPLAYER_INIT_HEIGHT_DP = 235

    }

    /**
     * Returns the texture view to its portrait size of LLPLAYER_INIT_HEIGHT_DP high and 0.75 of
     * that wide. It then relayouts the view and its parent so the change shows at once.
     */
    private fun initSurfaceSize() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val surfacePara = mDatabind.qHVCTextureView.layoutParams as LinearLayout.LayoutParams
        surfacePara.width = (dp2px(this@SentinelCatEyeActivity, LLPLAYER_INIT_HEIGHT_DP) * SENTINEL_CAT_VIDEO_RATE).toInt()
        surfacePara.height = dp2px(this@SentinelCatEyeActivity, LLPLAYER_INIT_HEIGHT_DP)
        mDatabind.qHVCTextureView.layoutParams = surfacePara
        mDatabind.qHVCTextureView.requestLayout()
        mDatabind.clParent.requestLayout()
    }

    /**
     * 根据窗口大小自动设置全屏
     */
    private fun fullSurfaceSize() {
        // getRealMetrics includes the system bar areas, which suits full screen once the bars are
        // hidden. getMetrics is the fallback below API 17.
        val dm = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealMetrics(dm)
        } else {
            windowManager.defaultDisplay.getMetrics(dm)
        }
        val width = dm.widthPixels
        val surfacePara = mDatabind.qHVCTextureView.layoutParams as LinearLayout.LayoutParams
        surfacePara.width = width
        // Keeps the 3:4 ratio from the full width. For example, 1080 px wide gives (1080 / 0.75) =
        // 1440 px high.
        surfacePara.height = (width / SENTINEL_CAT_VIDEO_RATE).toInt()
        mDatabind.qHVCTextureView.layoutParams = surfacePara
        mDatabind.qHVCTextureView.requestLayout()
        mDatabind.clParent.requestLayout()
    }

    /**
     * Creates a new player for one clip URL, attaches it to the texture view, wires all listeners
     * and prepares asynchronously. Callers that switch clips stop and release the old player
     * first. The info listener takes the same activity lock as this method.
     */
    @Synchronized
    private fun initPlayer(url: String) {
        // Timeline dragging stays off until the new player is prepared, so a scroll cannot ask for
        // a seek on a player that cannot take one yet.
        rvListTouchEnable = false
        qhvcPlayer = QHVCPlayer(this)
        initSurfaceSize()

        mDatabind.qHVCTextureView.onPlay()
        mDatabind.qHVCTextureView.setRotate(0f)
        mDatabind.qHVCTextureView.setPlayer(qhvcPlayer)
        qhvcPlayer?.setDisplay(mDatabind.qHVCTextureView)

        try {
            val options: MutableMap<String, Any> = HashMap()
            options["com.qihoo.videocloud.QHVCPlayer.decodeMode"] = 10
            options["com.qihoo.videocloud.QHVCPlayer.enableAnalyzeSei"] = true
            options["com.qihoo.videocloud.QHVCPlayer.decrypt_type"] = 2
            options["com.qihoo.videocloud.QHVCPlayer.renderMode"] = 1
            options["com.qihoo.videocloud.QHVCPlayer.decrypt_key"] = ""

            // 0：直播流，1：普通视频  String url 视频地址
            qhvcPlayer?.setDataSource(1, url, "1", "", options)
        } catch (exp: Exception) {
            // If the data source fails, the method returns before listeners and prepareAsync. The
            // player then never prepares and the timeline stays untouchable.
            exp.printStackTrace()
            return
        }

        qhvcPlayer?.setResolutionAdapt(true, object : IQHVCPlayerAdvanced.QHVCSwitchResolutionListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                Log.d(TAG, "setResolutionAdapt onError $errorCode $errorMsg")
            }

            override fun onPrepare() {
            }

            override fun onStart() {
            }

            override fun onSuccess(index: Int, url: String) {
            }
        })

        qhvcPlayer?.setOnBufferingEventListener(object : IQHVCPlayer.OnBufferingEventListener {
            override fun onBufferingStart(p0: Int) {

                mDatabind.lavVideoLoading.visibility = View.VISIBLE
            }

            // The end of buffering is treated as playback starting: the flags, the progress loop
            // and the pause icon are set here as well as in pressPlay.
            override fun onBufferingStop(p0: Int) {
                mDatabind.lavVideoLoading.visibility = View.GONE
                isRunning = true
                startUpdateProgress()
                mDatabind.qHVCTextureView.visibility = View.VISIBLE
                mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_player_pause_2)
                isRunningByPress = true
            }

            override fun onBufferingProgress(p0: Int, p1: Int) {

            }
        })
        // When the player is prepared, touch is enabled 1300 ms later. Any pending seek is then
        // applied and play or pause is chosen from isRunningByPress. The speed is applied again
        // because each player here is a new instance.
        qhvcPlayer?.setOnPreparedListener {

            ThreadUtils.runOnUiThreadDelayed({
                rvListTouchEnable = true
            }, 1300)

            // The pending value is in ms and divided by 1000 before seekTo. For example, 65_400
            // seeks with 65. The value is then cleared so a later prepare does not seek again.
            if (afterPreparedToSeek != DEFAULT_AFTER_PREPARED_TO_SEEK) {
                qhvcPlayer?.seekTo((afterPreparedToSeek / 1000).toInt())
                afterPreparedToSeek = DEFAULT_AFTER_PREPARED_TO_SEEK
            }
            if (isRunningByPress) {
                pressPlay()
            } else {
                qhvcPlayer?.pause()
            }
            qhvcPlayer?.setPlayBackRate(curSpeed)
        }
        // Passes the decoded aspect ratio to the view. For example, a 720×960 video gives 0.75.
        qhvcPlayer?.setOnVideoSizeChangedListener { _, width, height ->
            val videoRation: Float = width.toFloat() / height.toFloat()
            mDatabind.qHVCTextureView.setVideoRatio(videoRation)
        }
        qhvcPlayer?.setOnInfoListener { _, what, _ ->
            synchronized(this) {
                // Two info codes change the surface: one renders a frame only while the player is
                // not paused, and the other pauses the surface.
                when (what) {
                    2010 -> {
                        if (qhvcPlayer?.isPaused == false) {
                            mDatabind.qHVCTextureView.render_proc(1, 0)
                        }
                    }

                    2014 -> {
                        mDatabind.qHVCTextureView.pauseSurface()
                    }

                }
            }
        }
        qhvcPlayer?.setOnErrorListener { _, _, _ ->
            false
        }
        // Chains clips: at the end of one clip the cursor advances, wrapping after the last clip,
        // and a new player is built. isRunningByPress is left unchanged, so the next clip plays
        // only if playback was on before.
        qhvcPlayer?.setOnCompletionListener {
            // 播放完成后切换到下一段视频
            stopUpdateProgress()
            isRunning = false
            updateToNextCurIndexPair()
            qhvcPlayer?.stop()
            qhvcPlayer?.release()
            initPlayer(mViewModel.dayDate[curPlayIndexPair.first].videoInfos[curPlayIndexPair.second].videoUrl)
        }

        try {
            qhvcPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the "no video" view and hides the controls and time when the day has nothing to play.
     * It reverses this otherwise.
     */
    private fun checkAndShowEmptyVideo(isEmpty: Boolean) {
        if (isEmpty) {
            mDatabind.llNoVideo.visibility = View.VISIBLE
            mDatabind.layoutControlRecord.visibility = View.INVISIBLE
            mDatabind.tvPlayerTime.visibility = View.INVISIBLE
        } else {
            mDatabind.llNoVideo.visibility = View.GONE
            mDatabind.layoutControlRecord.visibility = View.VISIBLE
            mDatabind.tvPlayerTime.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the five speed choices and marks the one whose label equals curValue. For example,
     * "1.0x" marks the fourth. A label that matches none leaves all of them unmarked.
     */
    private fun makePlaySpeedList(curValue: String): MutableList<BottomPopListBean> {
        return listOf("2.0x", "1.5x", "1.25x", "1.0x", "0.5x").map {
            BottomPopListBean().apply {
                title = it
                isChose = it == curValue
            }
        }.toMutableList()
    }

    private fun initListener() {

        // 倍速
        mDatabind.tvTotalTime.setOnClickListener {
            // The text of tvTotalTime serves as the current speed label, so the list opens with
            // that speed selected.
            val playSpeedList = makePlaySpeedList(mDatabind.tvTotalTime.text.toString())
            XPopup.Builder(this)
                .asCustom(
                    BottomChosePop.Builder(this)
                        .setTitle(getString(R.string.title_play_speed))
                        .isHideBottomButton(true)
                        .setBottomList(playSpeedList)
                        .setDismissOnItemClick(true)
                        .setListener(object : BottomChosePop.OnRightListener {
                            override fun onRightListener(pos: Int, bottomChosePop: BottomChosePop) {
                                mDatabind.tvTotalTime.text = playSpeedList[pos].title
                                // The label without its "x" gives the rate. "1.25x" becomes 1.25f,
                                // is kept in curSpeed and is applied to the current player.
                                val speed = playSpeedList[pos].title.replace("x", "", false).toFloat()

                                curSpeed = speed
                                qhvcPlayer?.setPlayBackRate(curSpeed)
                            }
                        })
                        .build()
                )
                .show()
        }

        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(v: View) {

                selectTime(mDatabind.tvDateShow.text.toString())
            }
        })

        // Enters or leaves full screen. The toolbar is hidden only in full screen.
        mDatabind.ivZoom.setOnClickListener {

            if (currentShowModel == 0) {
                currentShowModel = 1
                mDatabind.toolbar.visibility = View.GONE
                zoom(true)
            } else if (currentShowModel == 1) {
                currentShowModel = 0
                mDatabind.toolbar.visibility = View.VISIBLE
                zoom(false)
            }

        }

        mDatabind.ivPlayRecord.setOnClickListener {

            if (isRunning) {
                pressPause()
            } else {
                pressPlay()
            }
        }

        mDatabind.payTv.setOnClickListener {
            pressBuy()
        }
        mDatabind.buyServer.setOnClickListener {
            pressBuy()
        }
    }

    /**
     * Only roles 0 and 2 may open the purchase page. Any other role gets a no-permission toast.
     */
    private fun pressBuy() {
        val role = MMKVUtils.instance.role
        if (role == 0 || role == 2) {
            ARouter.getInstance().build("/device/cloudServerPay")
                .withString("devId", mViewModel.devId)
                .navigation()
        } else {
            Utils.showShort(getString(R.string.tv_no_permission))
        }
    }

    /**
     * Clears isRunningByPress as well as isRunning, so a player that is prepared later, after a
     * clip change, stays paused.
     */
    private fun pressPause() {
        try {
            mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_triangle_play_big)
            isRunningByPress = false
            isRunning = false
            stopUpdateProgress()
            qhvcPlayer?.pause()
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when no loaded item has a non-blank sentinelCatEyeImg. The same test chooses
     * the empty view at load and blocks the scroll-idle seek.
     */
    private fun pressPlay() {
        if (mViewModel.ldInitPlayer.value?.firstOrNull { !it.sentinelCatEyeImg.isNullOrBlank() } == null) {
            return
        }
        mDatabind.qHVCTextureView.visibility = View.VISIBLE
        mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_player_pause_2)

        isRunningByPress = true
        isRunning = true
        startUpdateProgress()
        qhvcPlayer?.start()
    }

    /**
     * Switches between full screen and the normal layout. It sets the outer llPlayer height first
     * and then sizes the texture view inside it.
     */
    private fun zoom(shouldZoom: Boolean) {
        val layoutParams = mDatabind.llPlayer.layoutParams
        if (shouldZoom) {
            enterImmersiveMode(this)
            mDatabind.ivZoom.setImageResource(R.drawable.icon_full_screen_white_recover)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mDatabind.llPlayer.layoutParams = layoutParams
            mDatabind.llPlayer.requestLayout()
            fullSurfaceSize()
        } else {
            exitImmersiveMode(this)
            mDatabind.ivZoom.setImageResource(R.drawable.icon_full_screen_white)
            layoutParams.height = dp2px(this, LLPLAYER_INIT_HEIGHT_DP)

            mDatabind.llPlayer.layoutParams = layoutParams
            mDatabind.llPlayer.requestLayout()
            initSurfaceSize()
        }

    }

    // 开启沉浸式模式的函数
    fun enterImmersiveMode(activity: Activity) {
        val window = activity.window

        // 使用 WindowInsetsControllerCompat 来控制沉浸式模式
        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // 设置行为，让系统栏在用户滑动时自动显示，然后再消失
        controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // 隐藏状态栏和导航栏
        controller?.hide(WindowInsetsCompat.Type.systemBars())
    }

    // 退出沉浸式模式的函数
    fun exitImmersiveMode(activity: Activity) {
        val window = activity.window

        // 使用 WindowInsetsControllerCompat 来控制沉浸式模式
        val controller = WindowCompat.getInsetsController(window, window.decorView)

        // 显示状态栏和导航栏
        controller?.show(WindowInsetsCompat.Type.systemBars())

        // 恢复默认的系统栏行为
        controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
    }


    /**
     * Offers to open device settings. Settings is started with a request code so a deletion made
     * there reaches onActivityResult and closes this screen.
     */
    private fun checkAndShowPowerSavingSettingTipDialog() {
        val dialog = AlarmTipsDialogFragment.newInstance(
            false,
            getString(R.string.dialog_soft_tip_title),
            getString(R.string.to_open_sentinel_cat_eye_need_turn_off_power_saving),
            false,
            BaseApplication.instance.getColor(R.color.color_66),
            true,
            getString(R.string.sentinel_cat_eye_tip_dialog_open_later),
            getString(R.string.sentinel_cat_eye_tip_dialog_open)
        )
        dialog.setOnDialogConfirmListener(object : AlarmTipsDialogFragment.OnDialogConfirmListener {
            override fun onClickConfirm() {
                ARouter.getInstance()
                    .build("/device/deviceInfoSetting")
                    .withString("deviceId", deviceBean?.deviceId)
                    .withString("deviceType", deviceBean?.devType)
                    .withString("detailType", null)
                    .withSerializable("devInfo", mViewModel.deviceInfo as Serializable)
                    .withSerializable("device", mViewModel.deviceInfo as Serializable)
                    .navigation(this@SentinelCatEyeActivity, SENTINEL_CAT_EYE_TO_SETTING_REQUEST_CODE)
            }

            override fun onClickCancel() {}
        })
        // showNow adds the dialog fragment synchronously, so the listener set above is already in
        // place when it appears.
        dialog.showNow(supportFragmentManager, "power_saving_tips")
    }

    /**
     * The scroll position comes from the offset summed in onScrolled, not from the RecyclerView.
     */
    private fun getCurScrolled(): Int {
        return smoothScrollOffset

    }

    /**
     * Attaches the adapter and sets scroll and touch handling for the timeline. It runs for each
     * day loaded, so old scroll listeners are cleared first, and the touch listener replaces the
     * previous one.
     */
    private fun initRecyclerView() {
        mDatabind.rvList.adapter = mAdapter
        mDatabind.rvList.clearOnScrollListeners()
        mDatabind.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Limit of the timeline in dp (1920) and in px. A scroll past one full day is pulled
            // back to the limit.
            private val maxScrollDp = ONE_ITEM_HEIGHT_DP * (lastScrollTo)
            private val maxScrollDistance = dp2px(this@SentinelCatEyeActivity, maxScrollDp)

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                smoothScrollOffset += dy

                if (getCurScrolled() > maxScrollDistance) {
                    scrollToDp(maxScrollDp.toFloat())
                }

                // While nothing is playing, the time labels follow the finger; during playback the
                // progress loop updates them.
                if (!isRunning) {
                    updateTimer()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a drag settles, the offset is mapped to a clip and a position. If the clip
                // is the same, the seek happens now. If a new player had to be built, the seek
                // waits in afterPreparedToSeek until onPrepared.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mViewModel.ldInitPlayer.value?.firstOrNull { !it.sentinelCatEyeImg.isNullOrBlank() } == null) {
                        return
                    }
                    isRunning = true
                    val (shouldUpdateOnePlayer, seekTime) = getPlayerSeekTime()
                    if (!shouldUpdateOnePlayer) {
                        qhvcPlayer?.seekTo((seekTime / 1000).toInt())
                        qhvcPlayer?.start()
                    } else {
                        afterPreparedToSeek = seekTime
                    }
                    startUpdateProgress()
                    mDatabind.qHVCTextureView.visibility = View.VISIBLE
                    mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_player_pause_2)
                    isRunningByPress = true
                }
            }
        })

        // A press or drag pauses playback and stops the progress loop so it does not scroll the
        // list against the finger. Returning false lets the RecyclerView still scroll.
        mDatabind.rvList.setOnTouchListener { _, event ->
            // 播放器未准备好时拦截触摸，禁止滑动
            if (!rvListTouchEnable) return@setOnTouchListener true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isRunning) {
                        isRunning = false
                        qhvcPlayer?.pause()
                        stopUpdateProgress()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    if (isRunning) {
                        isRunning = false
                        qhvcPlayer?.pause()
                        stopUpdateProgress()
                    }
                }

                MotionEvent.ACTION_UP -> {

                }
            }
            false
        }


        mAdapter.notifyDataSetChanged()
    }


    /**
     * Maps the timeline offset to (new player created, seek ms). It first looks for a group and
     * clip covering the scrolled time. Failing that, it takes the clip whose time slot is nearest.
     * When the target differs from the cursor, it rebuilds the player.
     */
    private fun getPlayerSeekTime(): Pair<Boolean, Long> {
        // Scrolled time as ms since midnight. Half of the full timeline height gives 0.5 ×
        // 86,400,000 = 43,200,000 ms, which is 12:00.
        val curTimeScrolled = 24 * 60 * 60 * 1000L * (
                getCurScrolled().toFloat() / dp2px(this@SentinelCatEyeActivity, (lastScrollTo * (ONE_ITEM_HEIGHT_DP)))
                )

        val curDateFirstTime = (dateFormat.parse(mDatabind.tvDateShow.text.toString()))?.time ?: 0L
        var seekTime = 0L
        var targetIndexFirst = -1
        var targetIndexSecond = -1

        // 遍历时同时记录下标，没找到时保留最后检查过的那一项的下标
        var oneLastChecked: OneHourVideoInfos? = null
        // Group start and end times are epoch ms, so midnight of the shown date is subtracted
        // before comparing. Clip and slot times below are compared directly as ms since midnight.
        val oneIndexFound = mViewModel.dayDate.firstOrNull {
            oneLastChecked = it
            targetIndexFirst = mViewModel.dayDate.indexOf(it)
            it.startTime - curDateFirstTime <= curTimeScrolled && it.endTime - curDateFirstTime >= curTimeScrolled
        }

        // Only the recorded index matters; it is reset to -1 when no clip matched. If no group
        // matched, this does not run and targetIndexSecond stays -1, which forces the nearest-slot
        // search below.
        if (oneIndexFound?.videoInfos?.firstOrNull {
            targetIndexSecond = oneLastChecked?.videoInfos?.indexOf(it) ?: -1
            it.startTime <= curTimeScrolled && it.endTime >= curTimeScrolled
        } == null) {
            targetIndexSecond = -1
        }

        // 没找到对应的片段时，找时间上最近的那个片段
        if (targetIndexFirst == -1 || targetIndexSecond == -1) {

            // Searches every slot of every clip for the one ending closest before the scrolled
            // time and the one starting closest after it. Both gaps start at a full day. If
            // scrolled to 10:00, a slot ending 09:58 (2 min) wins over one starting 10:05 (5 min).
            // Equal gaps pick the later slot.
            var curTimeTime = 24 * 60 * 60 * 1000L

            var findIndexOneFirst = -1
            var findIndexOneSecond = -1

            var curTimeSign = 24 * 60 * 60 * 1000L
            var findIndexTowFirst = -1
            var findIndexTowSecond = -1

            mViewModel.dayDate.forEachIndexed { indexOne, infos ->
                infos.videoInfos.forEachIndexed { indexTwo, info ->
                    if (info.timeSlots.isNotEmpty()) {
                        // 找到时间距离最短
                        info.timeSlots.forEach { slot ->
                            if (slot.endTime <= curTimeScrolled) {
                                if (curTimeScrolled - slot.endTime < curTimeTime) {
                                    findIndexOneFirst = indexOne
                                    findIndexOneSecond = indexTwo
                                    curTimeTime = (curTimeScrolled - slot.endTime).toLong()
                                }
                            }

                            if (slot.startTime >= curTimeScrolled) {
                                if (slot.startTime - curTimeScrolled < curTimeSign) {
                                    findIndexTowFirst = indexOne
                                    findIndexTowSecond = indexTwo
                                    curTimeSign = (slot.startTime - curTimeScrolled).toLong()
                                }
                            }
                        }
                    }
                }
            }

            if (curTimeTime < curTimeSign) {
                targetIndexFirst = findIndexOneFirst
                targetIndexSecond = findIndexOneSecond
            } else {
                targetIndexFirst = findIndexTowFirst
                targetIndexSecond = findIndexTowSecond
            }
        }

        // A slot maps wall time startTime..endTime onto playback startPlayTime..endPlayTime. A
        // slot of 10:00–10:10 with playback 0–600,000 ms, scrolled to 10:05, gives exp 0.5 and a
        // seek of 300,000 ms. When no slot holds the time, as in the nearest-slot case, the seek
        // stays 0.
        if (targetIndexFirst != -1 && targetIndexSecond != -1) {
            mViewModel.dayDate[targetIndexFirst].videoInfos[targetIndexSecond].timeSlots.find {
                it.startTime <= curTimeScrolled && it.endTime >= curTimeScrolled
            }?.let { slot ->
                val exp = (curTimeScrolled - slot.startTime.toFloat()) / (slot.endTime - slot.startTime).toFloat()
                seekTime = (slot.startPlayTime + (slot.endPlayTime - slot.startPlayTime) * exp).toLong()
            }
        }

        // With no clip found at all, the result is (false, 0) and the current player is left as it
        // is.
        if (targetIndexFirst == -1 || targetIndexSecond == -1) {
            return Pair(false, seekTime)
        } else {

            if (targetIndexFirst == curPlayIndexPair.first && targetIndexSecond == curPlayIndexPair.second) {
                return Pair(false, seekTime)
            } else {
                // The cursor moves and the old player is stopped and released before initPlayer.
                // The caller therefore gets true and has to defer the seek until the new player is
                // prepared.
                curPlayIndexPair = Pair(targetIndexFirst, targetIndexSecond)
                qhvcPlayer?.stop()
                qhvcPlayer?.release()
                initPlayer(mViewModel.dayDate[curPlayIndexPair.first].videoInfos[curPlayIndexPair.second].videoUrl)
                return Pair(true, seekTime)
            }
        }

    }

    /**
     * Converts an absolute target in dp into a relative scrollBy from the tracked offset. For
     * example, 100 dp at density 3 is 300 px, and with 250 px scrolled the list moves 50 px.
     * scrollBy then fires onScrolled, which updates the offset.
     */
    private fun scrollToDp(dpY: Float) {
        val distance = SizeUtils.dp2px(dpY) - getCurScrolled()
        if (!isFinishing && !isDestroyed) {
            mDatabind.rvList.scrollBy(0, distance)
        }
    }

    /**
     * Runs on the main thread every 30 ms and moves the timeline to the player's current position.
     * The loop ends at its next check once isRunning is false. The scope is not tied to the
     * lifecycle, so the job is cancelled explicitly in stopUpdateProgress, the ldInitPlayer
     * observer and onDestroy.
     */
    private fun startUpdateProgress() {
        updateProgressJob?.cancel()
        updateProgressJob = CoroutineScope(Dispatchers.Main).launch {
            while (isRunning) {
                val scrollToY = progressToBackDataToScrollTo(false)
                scrollToDp(scrollToY)
                delay(30)
            }
        }
    }

    private fun stopUpdateProgress() {
        updateProgressJob?.cancel()
        updateProgressJob = null
    }

    /**
     * Given ms since midnight, shows that time. Without an argument it derives the time from the
     * scroll offset. It fills the short time label and the date-plus-time label.
     */
    private fun updateTimer(time: Long? = null) {

        val (fullTime, represent) = time?.let { millsDurationToTime(it) } ?: scrollToTime()
        mDatabind.tvArrow.text = represent
        mDatabind.tvPlayerTime.text = fullTime
    }


    // 滑动的时间，理论来说应该是: 某一天的 00：00: 00: 000 + 滑动的时间。
    private fun scrollToTime(): Pair<String, String> {
        // Converts the offset into a time of day by proportion. For example, 2880 of 5760 px gives
        // (2880 × 86400) / 5760 = 43200 s, which is 12:00:00. At or past the end, the short label
        // reads 24:00:00 and the full one shows the date with 00:00:00.
        val curScrolled = getCurScrolled()
        val maxScrolled = dp2px(this@SentinelCatEyeActivity, (lastScrollTo * (ONE_ITEM_HEIGHT_DP)))

        if (curScrolled < maxScrolled) {
            val jwd = 24 * 60 * 60

            val curSeconds: Int = ((curScrolled.toLong() * jwd) / maxScrolled).toInt()

            val hours: Int = (curSeconds / 3600)
            val minutes: Int = (curSeconds % 3600) / 60
            val seconds: Int = curSeconds % 60

            val res = String.format("%02d:%02d:%02d", hours, minutes, seconds)


            return Pair("${mDatabind.tvDateShow.text} $res", res)
        } else {
            val res = "24:00:00"
            return Pair("${mDatabind.tvDateShow.text} 00:00:00", res)
        }

    }

    // 给一个总毫秒数，转成 00:00:00 、？年？月？日
    private fun millsDurationToTime(curDuration: Long): Pair<String, String> {
        // Splits ms into hours, minutes and seconds without wrapping. 3,723,000 ms gives 01:02:03,
        // and values of a day or more give hours above 23.
        val dur = curDuration / 1000
        val hours: Long = dur / 3600
        val minutes: Long = (dur % 3600) / 60
        val seconds: Long = dur % 60

        val res = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        return Pair("${mDatabind.tvDateShow.text} $res", res)
    }

    // 进度条
    private fun progressToBackDataToScrollTo(isInitPlayer: Boolean): Float {
        // 如果在初始化 qhvcPlayer 和 onPrepared 回调函数相继执行，则此处获取不到 currentPosition，等回调执行后，再更新到初始化的位置。
        val totalDp = lastScrollTo * ONE_ITEM_HEIGHT_DP.toFloat()
        // The reverse of the seek mapping: playback position, then the slot holding it, then
        // wall-clock ms, then dp. Playback 300,000 ms in a slot of 0–600,000 ms covering
        // 36,000,000–36,600,000 gives 36,300,000 ms and (36,300,000 / 86,400,000) × 1920 ≈ 806.7
        // dp. It expects curPlayIndexPair to point at an existing clip.
        val curDuration = qhvcPlayer?.currentPosition?.toLong() ?: 0L
        val curDurationFloat = curDuration.toFloat()

        val curTimeFirstSlot =
            mViewModel.dayDate[curPlayIndexPair.first].videoInfos[curPlayIndexPair.second].timeSlots.find {
                it.startPlayTime <= curDurationFloat && it.endPlayTime >= curDurationFloat
            }
        val oneDayToSeconds = 24 * 60 * 60 * 1000f

        // When no slot contains the position, the result is (0, 0f): the timeline scrolls to the
        // top and the timer shows 00:00:00.
        val (realCurTimeMills, dpTo) = curTimeFirstSlot?.let { slot ->
            val exp: Float = ((curDurationFloat - slot.startPlayTime) / (slot.endPlayTime - slot.startPlayTime))
            val expR = (slot.endTime - slot.startTime) * exp + slot.startTime

            return@let Pair(expR.toLong(), (expR / oneDayToSeconds) * totalDp)
        } ?: Pair(0L, 0f)

        if (afterPreparedToSeek != DEFAULT_AFTER_PREPARED_TO_SEEK) {
            if (curDuration == 0L) {
                updateTimer(realCurTimeMills)
                return dpTo
            }
        }
        updateTimer(realCurTimeMills)
        return dpTo
    }

    /**
     * Binds the view model's live data to the screen: subscription state, the power-saving tip and
     * the loading of each day's clips.
     */
    override fun createObserver() {
        mViewModel.state.observe(this) {
            // A null state, or an expiry equal to either sentinel, hides the content behind a
            // blurred purchase overlay with the "not opened" text. isFree == 1 shows the same
            // overlay with the trial text. Any other state shows the content and the membership
            // end date.
            if (it == null || it.expire == mViewModel.EMPTY_EXPIRE || it.expire == mViewModel.NOT_OPEN_EXPIRE) {
                mDatabind.showCl.visibility = View.GONE
                mDatabind.buyLl.setupWith(mDatabind.clParent, RenderScriptBlur(this))
                    .setBlurRadius(4f)
                    .setOverlayColor(Color.parseColor("#CCFFFFFF"))
                mDatabind.expiredTv.text = getString(R.string.sentinel_cat_have_not_open_this_function)
                mDatabind.buyLl.visibility = View.VISIBLE
            } else {
                if (1 == it.isFree) {
                    mDatabind.showCl.visibility = View.GONE
                    mDatabind.buyLl.setupWith(mDatabind.clParent, RenderScriptBlur(this))
                        .setBlurRadius(4f)
                        .setOverlayColor(Color.parseColor("#CCFFFFFF"))
                    mDatabind.expiredTv.text = getString(R.string.sentinel_cat_eye_you_are_trying_server)
                    mDatabind.buyLl.visibility = View.VISIBLE
                } else {
                    mDatabind.showCl.visibility = View.VISIBLE
                    mDatabind.expiredTv.text = getString(R.string.sentinel_cat_eye_you_are_trying_server)
                    mDatabind.buyLl.visibility = View.GONE

                    // Only the text before the first space of lastEndTime goes into the expiry
                    // message.
                    val expList = it.lastEndTime.split(" ")
                    mDatabind.cloundVipTv.text = String.format(getString(R.string.sentinel_cat_eye_your_membership_expire_is), expList[0])
                }
            }
        }

        mViewModel.sleShowGuardSettingTip.observe(this) {
            // 关闭省电模式提示框
            checkAndShowPowerSavingSettingTipDialog()
        }

        // Each day loaded resets playback: the old player is released, speed and scroll go back to
        // their defaults, and a seek to 0 is left pending. isRunningByPress is set to true, so the
        // first prepared clip starts on its own through pressPlay.
        mViewModel.ldInitPlayer.observe(this) { day ->

            updateProgressJob?.cancel()
            qhvcPlayer?.release()
            curSpeed = 1.0f
            afterPreparedToSeek = 0L
            isRunning = false
            isRunningByPress = true
            smoothScrollOffset = 0
            mDatabind.ivPlayRecord.setImageResource(R.drawable.icon_triangle_play_big)

            currentShowModel = 0
            updateProgressJob?.cancel()

            checkAndShowEmptyVideo(day.firstOrNull { !it.sentinelCatEyeImg.isNullOrBlank() } == null)
            // A new adapter is built for each day. It receives the API started in initView if that
            // has already succeeded. Tapping an item opens the hour view for that item's start and
            // end times.
            mAdapter =
                SentinelCatEyeAdapter(this, day, devId = mViewModel.devId).apply {
                    startedPlApi?.let { setPlApi(it) }
                    setOnSwitchClickListener(object : SentinelCatEyeAdapter.OnAdapterClickListener {
                        override fun onItemClick(item: SentinelCatEyeItemBean) {
                            val intent =
                                Intent(this@SentinelCatEyeActivity, OneHourCloudStorageActivity::class.java)
                            intent.putExtra("devId", mViewModel.devId)
                            intent.putExtra("startTime", item.cloudStorageStartTimePara)
                            intent.putExtra("endTime", item.cloudStorageEndTimePara)
                            startActivity(intent)
                        }

                    })

                }
            initRecyclerView()

            // The player is built only when some group has clips. The timeline then scrolls to the
            // position derived from the new player.
            initCurIndexPair()
            if (curPlayIndexPair.first != -1 && curPlayIndexPair.second != -1) {
                initPlayer(mViewModel.dayDate[curPlayIndexPair.first].videoInfos[curPlayIndexPair.second].videoUrl)
                scrollToDp(progressToBackDataToScrollTo(true))
            }
        }
    }

    /**
     * Opens a date picker starting at defaultTime and bounded by calendarStart. A chosen date
     * pauses playback, hides the video and reloads that day, which comes back through
     * ldInitPlayer.
     */
    fun selectTime(defaultTime: String) {
        DialogSentinelCatEyeDatePop(
            this,
            "",
            defaultTime, // 初始化时间
            mViewModel.calendarStart.value ?: "",
            object : DialogSentinelCatEyeDatePop.OnDateLister {
                override fun onDateListener(date: String, dateValue: String) {
                    pressPause()
                    mDatabind.qHVCTextureView.visibility = View.INVISIBLE
                    mDatabind.tvDateShow.text = date
                    mViewModel.getDeviceInfo(mViewModel.devId, mDatabind.tvDateShow.text.toString(), false)
                }
            }).apply {
            XPopup.Builder(this@SentinelCatEyeActivity)
                .asCustom(this)
                .show()
        }
    }

    inner class ViewClick {
    }

    override fun transparentStatusBar(): Boolean = true

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        event?.code
    }

    /**
     * Only a deletion reported by device settings is handled here. It posts a refresh event,
     * returns NEED_FINISH_IMM_RESULT_CODE to the caller and closes the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == SENTINEL_CAT_EYE_TO_SETTING_REQUEST_CODE && resultCode == DeviceSetting1Activity.DELETE_RESULT_CODE -> {
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                setResult(NEED_FINISH_IMM_RESULT_CODE)
                finish()
            }
        }
    }

    /**
     * Pausing here also clears isRunningByPress, so playback does not resume by itself when the
     * screen returns.
     */
    override fun onStop() {
        super.onStop()
        pressPause()
    }

    /**
     * Cancels the progress loop, which is not tied to the lifecycle, and releases the current
     * player.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateProgressJob?.cancel()
        qhvcPlayer?.release()
    }
}
