/*
 * Plays back recorded camera video for one device. The user picks a day in a calendar popup.
 * IpcVideoManage's playback callback then returns that day's recorded segments. These fill
 * mIntervalItems, the time ruler and the segment popup, and the first segment starts playing.
 * Dragging the ruler, tapping a segment or reaching the end of a segment all lead to startPlayback
 * on that shared list, with IpcTimeIntervalPopup.CURRENT_INDEX marking the current entry. Months
 * already queried are cached in mMonthsMap, so the calendar can mark days with video without
 * asking again. View-model events drive orientation, play/pause, mute, snapshot and recording, and
 * the lifecycle methods pause, resume or release the video manager.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.IpcMenuBean
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.IpcMenuAdapter
import com.jaldezo.module_device.bean.IpcTimeIntervalItem
import com.jaldezo.module_device.bean.TyIpcDayCalendarBean
import com.jaldezo.module_device.databinding.DeviceFragmentIpcPlayBackBinding
import com.jaldezo.module_device.model.tuya.camera.IpcPlayBackViewModel
import com.jaldezo.module_device.util.camer.IpcMenu
import com.jaldezo.module_device.util.camer.IpcVideoManage
import com.jaldezo.module_device.view.TimeRuleView
import com.jaldezo.module_device.widget.IpcTimeIntervalPopup
import com.jaldezo.module_device.widget.TyIpcCalendarPopup
import com.thingclips.smart.camera.ipccamerasdk.bean.MonthDays
import com.thingclips.smart.camera.middleware.cloud.bean.TimePieceBean

import java.util.Calendar
import java.util.LinkedHashMap

import me.jessyan.autosize.utils.ScreenUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description:    涂鸦IPC摄像头
 */
class IpcPlayBackActivity :
    BaseActivity<IpcPlayBackViewModel, DeviceFragmentIpcPlayBackBinding>() {

    /**
     * Filled by the ARouter injector from the deviceId extra and handed to IpcVideoManage in
     * initIpc, so injection has to happen before initView runs.
     */
    @JvmField
    @Autowired(name = "deviceId")
    var devId: String? = null

    /**
     * Filled from the deviceType extra; initAdapter uses it to build the menu, and it stays empty
     * when the extra is absent.
     */
    @JvmField
    @Autowired(name = "deviceType")
    var mDevType: String = ""

    private var mIpcVideoManage: IpcVideoManage? = null
    private var mTyIpcCalendarPopup: TyIpcCalendarPopup? = null //日历Popup
    /**
     * Segments of the selected day in the order the callback returned them; the segment popup, the
     * ruler drag handler and the auto-advance on finish all read this one list.
     */
    private val mIntervalItems: MutableList<IpcTimeIntervalItem> = mutableListOf() //某间的回放时间集合
    /**
     * Keyed as "year-month" with no zero padding, e.g. "-3" for March, matching the key built in
     * both onMonthChange and onRecordDayCallback.
     */
    private val mMonthsMap: MutableMap<String, List<String>> = LinkedHashMap() //已请求的按月请求的数据集合
    var ipcMenuAdapter: IpcMenuAdapter? = null
    /**
     * Date of the day whose segments are loaded; stays 0 until the first successful time-slice
     * callback, and onTimeFinish joins it with the dragged time of day.
     */
    private var playbackYear = 0
    private var playbackMonth = 0
    private var playbackDay = 0

    val mainHandler = Handler(Looper.getMainLooper())

    private var mWakeLock: PowerManager.WakeLock? = null

    override fun layoutId() = R.layout.device_fragment_ipc_play_back

    override fun useEventBus(): Boolean = true;

    /**
     * The order here matters: the ruler, the menu and the video manager are all set up after
     * binding, and initAdapter depends on mDevType having been injected.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //relation xml data file
        mDatabind.setViewModel(mViewModel)
        mDatabind.click = ViewClick()
        val pm: PowerManager = this.getSystemService(POWER_SERVICE) as PowerManager
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock")

        // Starts in portrait layout with the video area sized to 16:9 above the ruler.
        setCameraViewRadio(false)
        initTimeRulerView()
        initAdapter(mDevType)
        initIpc()
    }

    override fun createObserver() {
        // true switches to landscape full screen and hides the option overlay; false returns to
        // portrait and cancels any pending auto-hide of the options.
        mViewModel.orientationEvent.observe(this, Observer {
            if (it) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

                setCameraViewRadio(true)
                mViewModel.isShowOption.set(false)
                mDatabind.videoView.setMonitorFullScale()
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                setCameraViewRadio(false)
                mViewModel.cancelDelay3SDisposable()
            }
        })

        // Mute and the camera menu are enabled only while playback runs, and both are disabled on
        // pause.
        mViewModel.isPlayEvent.observe(this) {
            if (it) {
                mIpcVideoManage?.resumePlayback()
                mViewModel.enableMute.set(true)
                mViewModel.enableIpcMenu(true)
            } else {
                mIpcVideoManage?.pausePlayback()
                mViewModel.enableMute.set(false)
                mViewModel.enableIpcMenu(false)
            }
        }

        mViewModel.isMuteEvent.observe(this) {
            if (null != mIpcVideoManage) {
                mIpcVideoManage?.setMute(it)
            }
        }

        mDatabind.timeIntervalIv.setOnClickListener {
            showTimeSlicePopup()
        }

        mDatabind.toolBar.rightIv.setOnClickListener {
            showIpcCalendarPopup()
        }

        // Only menu ids 0, 3 and 8 are handled, and every other id is ignored.
        mViewModel.menuClickEvent.observe(this) {
            when (it) {
                0 -> {
                    // 拍照
                    mIpcVideoManage?.snapShot()
                }

                3 -> {
                    // 录像
                    onRecordClick(mViewModel.menuList[1].isCheck)
                }

                8 -> {
                    // 视频回放回放日历
                    showIpcCalendarPopup()
                }

                else -> {
                }
            }
        }

        mViewModel.menuUpdateEvent.observe(this) {
            ipcMenuAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Does nothing when no video manager exists. Mute is disabled while recording runs and enabled
     * again on stop, and stopping also resets the shown timer.
     */
    private fun onRecordClick(isRecording: Boolean) {
        mIpcVideoManage?.let {
            if (isRecording) {
                // 开始录像
                mIpcVideoManage?.startRecord()
                mViewModel.isRecording.set(true)
                mViewModel.enableMute.set(false)
            } else {
                //结束录像
                mIpcVideoManage?.stopRecord()
                mViewModel.isRecording.set(false)
                mViewModel.enableMute.set(true)
                mViewModel.recordTime.set("00:00:00")
            }
        }
    }

    override fun transparentStatusBar(): Boolean {
        // Pads the toolbar by the status bar height so it sits below a transparent status bar.
        mDatabind.toolBar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + event?.code)
        when (event?.code) {
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mIpcVideoManage?.let {
            if (null != mIpcVideoManage && mIpcVideoManage!!.isPlayback) {
                mIpcVideoManage?.stopPlayback()
            }
            mIpcVideoManage?.destroyIpcManage()
            mIpcVideoManage = null
        }
    }

    /**
     * The adapter is built once. Later calls only refresh it, so menu data created on the first
     * call is kept.
     */
    private fun initAdapter(devType: String) {
        if (ipcMenuAdapter == null) {
            mViewModel.createIpcMenuData(devType)
            ipcMenuAdapter = IpcMenuAdapter(mViewModel.menuList,
                object : IpcMenuAdapter.OnIpcMenuClickListener {
                    override fun onClick(item: IpcMenuBean, position: Int) {
                        mViewModel.menuItemclick(item)
                    }
                })

            // Two-column grid with 12dp spacing between cells.
            mDatabind.menuRv.layoutManager = GridLayoutManager(this, 2)
            mDatabind.menuRv.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    ConvertUtils.dp2px(12f),
                    false
                )
            )
            mDatabind.menuRv.adapter = ipcMenuAdapter
        } else {
            ipcMenuAdapter?.notifyDataSetChanged()
        }
    }

    inner class ViewClick {
        // 切换至全屏或者非全速
        fun onOrientationTrueClick() {
            mViewModel.onOrientationClick(true)
        }

        // 切换至全屏或者非全速
        fun onOrientationFlaseClick() {
            mViewModel.onOrientationClick(false)
        }

        // 播放或者暂停
        fun onplayClick() {
            mViewModel.playClick()
        }

        // 视频声音开关控制
        fun onMuteClick() {
            mViewModel.onMuteClick()
        }
    }

    /**
     * 查看某天所有录像的时间轴
     */
    private fun showTimeSlicePopup() {
        // The popup is shown only when a day's segments are loaded; otherwise only a toast
        // appears.
        if (mIntervalItems.isEmpty()) {
            Utils.showShort("暂无回放数据") //没数据，无法弹出popup
            return
        }
        var popup: IpcTimeIntervalPopup?
        val context = this
        // Landscape uses its own X offset plus an upward Y offset; portrait only shifts left.
        popup = if (isScreenLandScape(context)) {
            XPopup.Builder(context)
                .atView(mDatabind.timeIntervalIv)
                .offsetX(-PixelUtils.dip2px(context, 39f))
                .offsetY(-PixelUtils.dip2px(context, 114f))
                .asCustom(IpcTimeIntervalPopup(context)) as IpcTimeIntervalPopup
        } else {
            XPopup.Builder(context)
                .atView(mDatabind.timeIntervalIv)
                .offsetX(-PixelUtils.dip2px(context, 13f))
                .asCustom(IpcTimeIntervalPopup(context)) as IpcTimeIntervalPopup
        }

        popup?.setPopupItemClickListener { item ->
            popup?.dismiss()
            // Segment times are epoch seconds, so they are multiplied by 1000 for the formatter
            // before the ruler moves to the segment start.
            val showBeginTime = DateUtils.getInstance().dateFormat19(item.startTime * 1000L)
            mDatabind.timeRulerView.currentTime = showBeginTime
            mIpcVideoManage?.startPlayback(
                item.startTime,
                item.endTime,
                item.startTime
            )
        }
        popup.setDataList(mIntervalItems)
        popup.show()
    }

    /**
     * 日历Popup
     */
    private fun showIpcCalendarPopup() {
        // A new popup is built on every call and replaces the old reference that
        // updateHasRecordDayForCalendar writes to.
        mTyIpcCalendarPopup = XPopup.Builder(this)
            .asCustom(TyIpcCalendarPopup(this)) as TyIpcCalendarPopup
        mTyIpcCalendarPopup?.let {
            it.setOnDayCalendarClick(object : TyIpcCalendarPopup.OnDayCalendarClick {
                override fun onMonthChange(year: Int, month: Int) {
                    val yearAndMonth = String.format("%s-%s", year, month)
                    val daysList = mMonthsMap[yearAndMonth] //检查是否请求过该日期
                    // A month not in the cache triggers queryDayByMonth, and the result comes back
                    // through onRecordDayCallback, which fills the cache and marks the calendar.
                    if (daysList == null) {
                        //如果没有，那么请求
                        mIpcVideoManage?.queryDayByMonth(year, month)
                    } else {
                        updateHasRecordDayForCalendar(daysList, year, month)
                    }
                }

                override fun onSelectedDate(year: Int, month: Int, day: Int) {
                    mTyIpcCalendarPopup?.dismiss()
                    // The day query's answer arrives in onRecordTimeSliceCallback, which loads the
                    // segments and starts playback.
                    mIpcVideoManage?.queryRecordTimeSliceByDay(year, month, day)
                }
            })

            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so adding 1 gives the same 1-based month used in the
            // cache keys.
            val month = calendar[Calendar.MONTH] + 1
            val yearAndMonth = String.format("%s-%s", year, month)
            // The current month is marked only if it is already cached; this path never issues a
            // query.
            if (mMonthsMap.isNotEmpty()) {
                if (mMonthsMap.containsKey(yearAndMonth)) {
                    //弹窗出现，将这个月有视频的日期显示出来
                    val days = mMonthsMap[yearAndMonth]
                    if (null != days) {
                        updateHasRecordDayForCalendar(days, year, month)
                    }
                }
            }
            it.show()
        }
    }

    /**
     * 切换视频横竖屏或者全屏部分显示内容
     */
    private fun setCameraViewRadio(isFullScreen: Boolean) {
        val defaultDisplay = ScreenUtils.getScreenSize(this)
        val llParams = mDatabind.cameraViewCl.layoutParams as LinearLayout.LayoutParams
        val clParams = mDatabind.videoView.layoutParams as ConstraintLayout.LayoutParams
        // The shorter screen side is used as the width, so the portrait height is the same
        // whatever the current orientation; a 1080 side gives 1080*9/16 = 607 plus the ruler's
        // height.
        val screenWidth = if (defaultDisplay[0] < defaultDisplay[1]) defaultDisplay[0]
        else defaultDisplay[1]
        if (isFullScreen) {
            llParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            // In full screen the video bottom is attached to the parent; in portrait it sits above
            // the time ruler row.
            clParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            clParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else {
            llParams.height =
                screenWidth * 9 / 16 + mDatabind.timeRulerLl.layoutParams.height

            clParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            clParams.bottomToTop = R.id.time_ruler_ll
        }

        if (isFullScreen && mViewModel.isPlay.get()) {
        }
        // One specific device brand and model gets a wider left margin for the mute icon in full
        // screen.
        if ("Huawei".equals(Build.BRAND, true) && ("PCT-AL10" == Build.MODEL)) {
            val paramsVol = mDatabind.muteIv.layoutParams as ConstraintLayout.LayoutParams
            if (isFullScreen) {
                paramsVol.leftMargin = PixelUtils.dip2px(this, 40f)
            } else {
                paramsVol.leftMargin = PixelUtils.dip2px(this, 7f)
            }
        }
    }

    /*
        创建时间回放视图
     */
    private fun initTimeRulerView() {
        mDatabind.timeRulerView.setOnTimeChangedListener(object :
            TimeRuleView.OnTimeChangedListener {

            /**
             * 视图滑动时改变时间显示的Toast
             */
            override fun onTimeChanged(currentUnixTime: Int) {
                // While the toast is shown, onPlaybackProgress stops moving the ruler, so dragging
                // isn't overridden by playback updates.
                mViewModel.isShowTimeToast.set(true)
                mViewModel.timeToastValue.set(TimeRuleView.formatTimeHHmmss(currentUnixTime))
                mViewModel.cancelDelay3SDisposable()
            }

            /**
             * 手指离开视图时，从该时刻开始播放，如果在空白区域内，就直接往下拨放最近的一个视频。
             */
            override fun onTimeFinish(currentTime: Int) {
                KLog.d("ty_hsl", "$currentTime")
                mViewModel.isShowTimeToast.set(false)
                // Hides the toast and starts the delayed hiding of the options.
                mViewModel.delay_3_dismissOption()
                // No segments, or a negative current index, means nothing can be played, so the
                // drag is ignored.
                if (mIntervalItems.isEmpty() || IpcTimeIntervalPopup.CURRENT_INDEX < 0) {
                    return
                }
                val currentFormatTime =
                    DateUtils.getInstance().dateFormat4_1(currentTime.toLong())

                // The formatted time must split on ":" into hour, minute and second, which are
                // joined with the loaded playback date to get an absolute time.
                val currentTimes =
                    currentFormatTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                val calendar = Calendar.getInstance()
                //时间回放，选择该时间段播放录像
                calendar.set(
                    playbackYear, playbackMonth - 1, playbackDay,
                    currentTimes[0].toInt(),
                    currentTimes[1].toInt(),
                    currentTimes[2].toInt()
                )
                // Epoch seconds of the dragged moment, in the same unit as the segment start and
                // end times.
                val second: Int = (calendar.timeInMillis / 1000).toInt()
                var isInRange = false //是否是在范围之内
                var startTime: Int = -1
                var endTime: Int = -1
                // Takes the first segment that contains the moment; e.g. with segments 100–200 and
                // 300–400, second 150 plays 100–200 from 150.
                for (item in mIntervalItems) {
                    if (second >= item.startTime && second <= item.endTime) {
                        IpcTimeIntervalPopup.CURRENT_INDEX = mIntervalItems.indexOf(item)
                        startTime = item.startTime
                        endTime = item.endTime
                        isInRange = true
                        break
                    }
                }
                if (!isInRange) {
                    //遍历到此处，说明不在回放的时间范围之内,直接播放下一段录像
                    for (item in mIntervalItems) {
                        if (second < item.startTime) {
                            IpcTimeIntervalPopup.CURRENT_INDEX = mIntervalItems.indexOf(item)
                            startTime = item.startTime
                            endTime = item.endTime
                            break
                        }
                    }
                }
                // Still -1 here means the moment lies after every segment, so playback is left
                // unchanged.
                if (startTime < 0 || endTime < 0) {
                    return
                }
                // A gap jump starts at the segment start and moves the ruler there; a hit inside a
                // segment starts at the exact dragged second.
                if (!isInRange) {
                    val showBeginTime =
                        DateUtils.getInstance().dateFormat19(startTime * 1000L)
                    mDatabind.timeRulerView.currentTime = showBeginTime
                    mIpcVideoManage?.startPlayback(startTime, endTime, startTime)
                } else {
                    mIpcVideoManage?.startPlayback(startTime, endTime, second)
                }
            }
        })
    }

    private fun initIpc() {
        // Uses the injected devId. A null devId is passed on as is.
        mIpcVideoManage = IpcVideoManage(mDatabind.videoView, false, devId)
        mIpcVideoManage?.setOnIpcVideoCallback(object : IpcVideoManage.OnIpcVideoCallback {

            override fun onVideoViewClick() {
                // Taps on the video toggle the option overlay only in full screen, and showing it
                // schedules its auto-hide.
                if (mViewModel.isFullScreen.get()) {
                    mViewModel.isShowOption.set(!(mViewModel.isShowOption.get()))
                    if (mViewModel.isShowOption.get()) {
                        mViewModel.delay_3_dismissOption()
                    }
                }
            }

            override fun onConnectCallback(success: Boolean, error: String?) {

            }

            override fun onPreparePlay() {
                mViewModel.isChangeVideo.set(true)
            }

            // Failed start or stop results change no state. On success the play flag follows the
            // request, and videoState becomes 1 while menu and mute are enabled.
            override fun startOrStopCallback(isStartPlay: Boolean, isSuccess: Boolean) {
                if (isSuccess) {
                    mViewModel.isPlay.set(isStartPlay)
                    mViewModel.videoState.set(1)
                    mViewModel.isChangeVideo.set(false)
                    mViewModel.enableIpcMenu(true)
                    mViewModel.enableMute.set(true)
                }
            }

            override fun resumeOrPauseCallback(isResumePlay: Boolean, isSuccess: Boolean) {
                if (isSuccess) {
                    mViewModel.isPlay.set(isResumePlay)
                }
            }

            override fun snapShotCallback(success: Boolean) {
                if (success) {
                    Utils.showShort("照片已保存在相册")
                } else {
                    Utils.showShort("拍照失败，请重试")
                }
            }

            // Recording shows a toast only for a failed start or a successful stop.
            override fun onRecordCallback(isStartRecord: Boolean, success: Boolean) {
                if (isStartRecord) {
                    if (!success) Utils.showShort("录制开启失败")
                } else {
                    if (success) Utils.showShort("录像已保存到相册")
                }
            }

            override fun onSpeakCallback(isStartSpeak: Boolean, success: Boolean) {
            }

            override fun onRecordProgressCallback(time: Long) {
                mViewModel.recordTime.set(DateUtils.getInstance().dateFormat4_1(time));
            }

            // previewMute 0 is reported as mute being off; any other value as mute on.
            override fun setMuteCallback(success: Boolean, previewMute: Int) {
                if (success) {
                    if (previewMute == 0) Utils.showShort("静音已关闭")
                    else Utils.showShort("静音已开启")
                } else {
                    Utils.showShort("设置失败")
                }
            }

            override fun setVideoClarityCallback(success: Boolean, definition: Int) {
            }
        })

        mIpcVideoManage?.setOnIpcPlaybackCallback(object : IpcVideoManage.onIpcPlaybackCallback {
            /**
             * 根据月查询有视频的天数回调
             * @param success 是否请求成功
             * @param year 年
             * @param month 月
             * @param monthDays 返回的有视频的该月数据
             */
            override fun onRecordDayCallback(
                success: Boolean,
                year: Int,
                month: Int,
                monthDays: MonthDays?
            ) {
                // Only successful non-null results are cached, so a failed month is queried again
                // the next time it is shown.
                if (success && null != monthDays) {
                    val days = monthDays.dataDays
                    //用来标记该月该天是请求过的
                    val yearAndMonth = String.format("%s-%s", year, month)
                    mMonthsMap[yearAndMonth] = days
                    //更新日历
                    updateHasRecordDayForCalendar(days, year, month);
                }
            }

            /**
             * 查询一天内有视频数据的时间片段回调
             * @param success 是否请求成功
             * @param year 年
             * @param month 月
             * @param day 日
             * @param timePieceBeanList cloudRecordList 视频片段集合
             */
            override fun onRecordTimeSliceCallback(
                success: Boolean,
                year: Int,
                month: Int,
                day: Int,
                timePieceBeanList: List<TimePieceBean>?
            ) {
                // A failed or empty answer sets videoState to 3 and leaves the previous day's
                // segments and date as they were.
                if (success && null != timePieceBeanList && timePieceBeanList.isNotEmpty()) {
                    playbackYear = year
                    playbackMonth = month
                    playbackDay = day
                    // The date is stored before the segments are loaded, because
                    // updateTimeIntervalForDay starts playback and the progress and drag handlers
                    // compare against it.
                    updateTimeIntervalForDay(timePieceBeanList)
                    mViewModel.videoState.set(1)
                }
                else{
                    mViewModel.videoState.set(3)
                }
            }

            override fun onPlaybackProgress(time: Long) {
                // Progress is in epoch seconds, and the ruler is moved only while the user isn't
                // dragging it.
                if (!mViewModel.isShowTimeToast.get()) {
                    val sliceCloudTime = DateUtils.getInstance().dateFormat19(time * 1000)
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = time * 1000
                    val day: Int = cal.get(Calendar.DAY_OF_MONTH)
                    // Only the day of month is compared, so progress from a different day is kept
                    // off the ruler.
                    if (playbackDay == day) {
                        mDatabind.timeRulerView.currentTime = sliceCloudTime
                    }
                }
            }

            override fun onPlaybackFinish() {
                // If a later entry exists, the entry after CURRENT_INDEX is played from its start
                // and the ruler jumps there.
                if (IpcTimeIntervalPopup.CURRENT_INDEX < mIntervalItems.size - 1) {
                    //自动播放下一段有视频的时间
                    val item =
                        mIntervalItems[IpcTimeIntervalPopup.CURRENT_INDEX + 1]
                    //时间回放，选择该时间段播放录像

                    //刷新时间ruler
                    val showLastBeginTime =
                        DateUtils.getInstance().dateFormat19(item.startTime * 1000L)
                    mDatabind.timeRulerView.currentTime = showLastBeginTime
                    mIpcVideoManage?.startPlayback(item.startTime, item.endTime, item.startTime)
                } else {
                    // After the last segment, videoState becomes 2, and an active recording is
                    // stopped, with the menu disabled.
                    mViewModel.videoState.set(2)

                    if (mViewModel.isRecording.get()) {
                        Utils.showShort("录像已保存至相册")
                        stopRecord()
                        mViewModel.enableIpcMenu(false)
                    }
                }
            }
        })
    }

    private fun stopRecord() {
        onRecordClick(false)
    }

    /**
     * 用某天回放到的片段信息来更新关于回放的数据
     */
    private fun updateTimeIntervalForDay(timePieceBeanList: List<TimePieceBean>) {
        //IntervalItem会用在 1、回放时间popup的时间片
        // 2.展示在自定义View的时间模块
        val partList: MutableList<TimeRuleView.TimePart> = mutableListOf<TimeRuleView.TimePart>()
        // The day's earlier segments are dropped, so the list, popup and ruler always show a
        // single day.
        mIntervalItems.clear()
        val dateUtils = DateUtils.getInstance()
        for (piece in timePieceBeanList) {
            val item = IpcTimeIntervalItem()
            item.startTime = piece.startTime
            item.endTime = piece.endTime
            item.playTime = piece.playTime
            item.prefix = piece.prefix
            mIntervalItems.add(item) //关于在popup显示记录的时间段

            //前端页面显示该段回放的起始时间和结束时间
            val timePart = TimeRuleView.TimePart()
            timePart.startTime = dateUtils.dateFormat19(item.startTime * 1000L)
            timePart.endTime = dateUtils.dateFormat19(item.endTime * 1000L)
            partList.add(timePart)
        }

        //刷新录制片段
        mDatabind.timeRulerView.setTimePartList(partList)

        //自动从一天的播放开始处开始播放
        IpcTimeIntervalPopup.CURRENT_INDEX = 0
        // Assumes at least one segment; the only caller checks that the list isn't empty first.
        val item = mIntervalItems[0]
        //时间回放，选择该时间段播放录像
        mIpcVideoManage?.startPlayback(item.startTime, item.endTime, item.startTime)
    }

    /**
     * 用该月拥有有视频的日历信息来做日历上的小圆点的标记点
     */
    private fun updateHasRecordDayForCalendar(
        days: List<String>,
        year: Int,
        month: Int
    ) {
        // Does nothing before a calendar popup exists; marks go to the most recently built popup.
        if (mTyIpcCalendarPopup != null) {
            //该方法具体更新日历 某年 某月可能有视频，取决于对该方法的调用
            val schemeDates: MutableList<TyIpcDayCalendarBean> = mutableListOf()
            for (day in days) {
                val calendarScheme = TyIpcDayCalendarBean()
                calendarScheme.year = year
                calendarScheme.month = month
                // Each day string must be a plain integer; toInt throws otherwise.
                calendarScheme.day = day.toInt()
                calendarScheme.setColorRes(Color.parseColor("#444444"))
                schemeDates.add(calendarScheme)
            }
            mTyIpcCalendarPopup?.setCalendarSchemeDate(schemeDates)
        }
    }

    override fun onResume() {
        super.onResume()
        mIpcVideoManage?.let {
            mIpcVideoManage?.resumePlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        // An active recording is stopped through the record menu action before playback pauses, so
        // leaving the screen ends the recording.
        if (mViewModel.isRecording.get()) {
            mViewModel.executeIpcMenuClick(IpcMenu.TRANSCRIBE.menuId)
        }
        mIpcVideoManage?.let {
            mIpcVideoManage?.pausePlayback()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Refreshes the menu grid after a rotation or other configuration change.
        ipcMenuAdapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // In landscape, back leaves full screen through the orientation observer instead of
        // closing the screen.
        if (isScreenLandScape(this)) {
            mViewModel.isFullScreen.set(false)
            mViewModel.orientationEvent.value = false
        } else {
            // In portrait, back is blocked while recording runs and a toast asks to stop recording
            // first.
            if(mViewModel.isRecording.get()){
                Utils.showShort("录像中，请先停止录像!")
            }else{
                super.onBackPressed()
            }
        }
    }

    /**
     * Reads the current resource orientation, so it reflects the state after a rotation has been
     * applied.
     */
    fun isScreenLandScape(context: Context): Boolean {
        return context.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
    }
}
