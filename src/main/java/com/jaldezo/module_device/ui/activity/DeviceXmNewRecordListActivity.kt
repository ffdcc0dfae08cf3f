/*
 * Shows a grid of recorded video files for one device, plus a preview pane that plays a chosen
 * record. Searching, playback and progress live in the view model, which reports back through
 * three observed values: the record list, the seek position and a play state code. Tapping an item
 * swaps the list for the preview pane and starts playback; the close icon, toolbar back icon and
 * system back each swap back and stop playback, and the last two finish the screen only when no
 * preview is showing. Picking a date or pulling to refresh starts a new search whose result also
 * rewrites the header's date label.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceXmRecordAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceXmOneRecordListBinding
import com.jaldezo.module_device.model.DeviceXmOneRecordListViewModel
import com.jaldezo.module_device.widget.DialogDatePop
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DeviceXmNewRecordListActivity : BaseActivity<DeviceXmOneRecordListViewModel, ActivityDeviceXmOneRecordListBinding>() {

    /**
     * Date label inside the grid header; it is assigned in initRv and rewritten whenever a search
     * result arrives.
     */
    private var timeTv: TextView? = null

    @JvmField
    var devId = ""

    @JvmField
    var cameraSn = ""

    /**
     * Must be non-null by initView, which passes it with !! to the record player.
     */
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null

    /**
     * Created on first access; initRv attaches it to the grid and the searchRecordResult observer
     * replaces its data.
     */
    private val mRecordAdapter: DeviceXmRecordAdapter by lazy { DeviceXmRecordAdapter() }

    override fun layoutId(): Int = R.layout.activity_device_xm_one_record_list
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        initListener()

        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)

        initRv(recyclerView)


        KLog.e("ARouter", "Received devId: $devId")
        KLog.e("ARouter", "Received cameraSn: $cameraSn")
        KLog.e("ARouter", "Received deviceInfo: ${deviceInfo?.toString() ?: "null"}")

        // A launch without the deviceInfo extra leaves the field null, and the !! throws here.
        mViewModel.initRecordPlayer(mDatabind.layoutPlayWnd, deviceInfo!!)


    }

    override fun createObserver() {
        mViewModel.searchRecordResult.observeInActivity(this, Observer {
            //如果在刷新中 就停止刷新
            if (findViewById<SwipeRefreshLayout>(R.id.refresh_view).isRefreshing) {
                findViewById<SwipeRefreshLayout>(R.id.refresh_view).isRefreshing = false
            }
            mRecordAdapter.setNewInstance(it)
            KLog.e("这里刷新了")
            val currentTime = System.currentTimeMillis()
            val format = Utils.transToYYYYMMDDString(currentTime)
            // Today's date gets the label 今天 plus its weekday, while any other date is shown as
            // the raw starDateValue string. The same rule runs in initRv for the first draw.
            if (mViewModel.starDateValue == format)
                timeTv?.text = "今天 ${getChineseWeekDay(format)}"
            else
                timeTv?.text = mViewModel.starDateValue

        })
        // Progress is pushed from playback; setting it here reports fromUser as false, so the seek
        // listener does not send it back as a drag.
        mViewModel.seekBarProgress.observeInActivity(this, Observer {
            val seekBar: SeekBar = findViewById(R.id.seek_bar)
            seekBar.progress = it
        })

        // Maps the play state code to icons: 0 shows the stop icon and hides the switch view, 1
        // shows the play icon, and 16 shows the replay icon. Other codes leave the views
        // unchanged.
        mViewModel.recordPlayState.observeInActivity(this, Observer {
            when (it) {
                0 -> {
                    findViewById<View>(R.id.play_view).setBackgroundResource(R.drawable.device_white_video_stop_icon)
                    findViewById<View>(R.id.switch_view).setBackgroundResource(R.drawable.device_white_video_stop_icon)
                    findViewById<View>(R.id.switch_view).visibility = View.GONE
                }
                1 -> {
                    findViewById<View>(R.id.play_view).setBackgroundResource(R.drawable.device_white_video_play_icon)
                    findViewById<View>(R.id.switch_view).setBackgroundResource(R.drawable.device_white_video_play_icon)
                    findViewById<View>(R.id.switch_view).visibility = View.VISIBLE
                }
                16 -> {
                    findViewById<View>(R.id.play_view).setBackgroundResource(R.drawable.device_white_video_repay_icon)
                    findViewById<View>(R.id.switch_view).setBackgroundResource(R.drawable.device_white_video_repay_icon)
                    findViewById<View>(R.id.switch_view).visibility = View.VISIBLE
                }
            }
        })

    }

    /**
     * Releases the record player before the base teardown, then drops the back callback, which
     * initListener must have assigned or this throws.
     */
    override fun onDestroy() {
        mViewModel.onDestroyRecord()
        super.onDestroy()
        backPressedCallback.remove()
    }

    private fun initRv(recyclerView: RecyclerView) {

        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = mRecordAdapter

        val headerView: View = View.inflate(this, R.layout.xm_one_record_headerview, null)
        timeTv = headerView.findViewById<TextView>(R.id.time_tv)
        // Removing first keeps a repeated initRv call from stacking a second header.
        mRecordAdapter?.removeAllHeaderView()
        mRecordAdapter?.addHeaderView(headerView)

        val currentTime = System.currentTimeMillis()
        val format = Utils.transToYYYYMMDDString(currentTime)
        if (mViewModel.starDateValue == format)
            timeTv?.text = "今天 ${getChineseWeekDay(format)}"
        else
            timeTv?.text = mViewModel.starDateValue


        // Hides the list and the date icon while the preview shows, then plays the tapped record;
        // the three close paths in initListener undo exactly these visibility changes.
        mRecordAdapter.setOnItemClickListener { adapter, view, position ->
            findViewById<SwipeRefreshLayout>(R.id.refresh_view).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.preview_rl).visibility = View.VISIBLE
            mDatabind.toolbar.rightIv.visibility = View.GONE
            val recordFile = mRecordAdapter.data[position]
            mViewModel.startPlayRecord(recordFile)
        }
    }

    private fun initListener() {
        // Same as system back: it closes an open preview first and finishes the activity only when
        // the list is showing.
        mDatabind.toolbar.leftIv.setOnClickListener {
            if (findViewById<RelativeLayout>(R.id.preview_rl).visibility == View.VISIBLE) {
                findViewById<SwipeRefreshLayout>(R.id.refresh_view).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.preview_rl).visibility = View.GONE
                mDatabind.toolbar.rightIv.visibility = View.VISIBLE
                mViewModel.stopPlayRecord()
                return@setOnClickListener
            }
            finish()
        }
        // Opens the date picker seeded with the current starDateValue. A picked date is stored
        // before searchRecordDate runs, so the header label compares against the new date when the
        // result arrives.
        mDatabind.toolbar.rightIv.setOnClickListener {
            val dialogDatePop = DialogDatePop(
                    this,
                    "",
                    true,
                    mViewModel.starDateValue,
                    object : DialogDatePop.OnDateLister {
                        override fun onDateListener(date: String, dateValue: String) {
                            mViewModel.starDateValue = date
                            KLog.e("date===${date},dateValue===${dateValue}")
                            mViewModel.searchRecordDate(date)
                        }

                    }
            )
            XPopup.Builder(this)
                    .asCustom(dialogDatePop)
                    .show()

            dialogDatePop.setEnd(true)
        }
        // The spinner set here is cleared by the searchRecordResult observer.
        findViewById<SwipeRefreshLayout>(R.id.refresh_view).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.refresh_view).isRefreshing = true
            mViewModel.searchRecordByFile()
        }

        findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips the progress writes made by the seekBarProgress observer.
                if (fromUser) {
                    mViewModel.dragSeekBar(progress)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // Acts on the view model's playState: 0 pauses, 1 resumes, 16 calls rePlayRecord, and
        // other values do nothing. switch_view below repeats this mapping.
        findViewById<View>(R.id.play_view).setOnClickListener {
            if (mViewModel.playState == 0) {
                mViewModel.pausePlay()
            } else if (mViewModel.playState == 1) {
                mViewModel.resumePlay()
            } else if (mViewModel.playState == 16) {
                mViewModel.rePlayRecord()
            }
        }
        findViewById<View>(R.id.switch_view).setOnClickListener {
            if (mViewModel.playState == 0) {
                mViewModel.pausePlay()
            } else if (mViewModel.playState == 1) {
                mViewModel.resumePlay()
            } else if (mViewModel.playState == 16) {
                mViewModel.rePlayRecord()
            }
        }

        findViewById<ImageView>(R.id.close_view).setOnClickListener {
            findViewById<SwipeRefreshLayout>(R.id.refresh_view).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.preview_rl).visibility = View.GONE
            mDatabind.toolbar.rightIv.visibility = View.VISIBLE
            mViewModel.stopPlayRecord()
        }

        // 添加返回键拦截：预览中先关闭预览，否则关闭页面
        backPressedCallback = object : OnBackPressedCallback(true) {
            // Enabled from registration, so it takes each system back press while this activity is
            // started.
            override fun handleOnBackPressed() {
                // shouldInterceptBack returns true, so this branch is skipped. If it ever returns
                // false, the callback disables itself so the dispatcher falls through to the
                // default back handling instead of re-entering here.
                if (!shouldInterceptBack()) {
                    // 如果不拦截，禁用当前回调并触发默认返回行为
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    return
                }
                if (findViewById<RelativeLayout>(R.id.preview_rl).visibility == View.VISIBLE) {
                    findViewById<SwipeRefreshLayout>(R.id.refresh_view).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.preview_rl).visibility = View.GONE
                    mDatabind.toolbar.rightIv.visibility = View.VISIBLE
                    mViewModel.stopPlayRecord()

                } else {
                    this@DeviceXmNewRecordListActivity.finish()
                }
            }
        }
        // Tying the callback to this lifecycle lets the dispatcher ignore it while the activity is
        // stopped.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Parses a yyyy-MM-dd string into a LocalDate and names its weekday in Chinese. Any other
     * format throws DateTimeParseException, so callers pass the string from
     * Utils.transToYYYYMMDDString.
     */
    fun getChineseWeekDay(dateString: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = LocalDate.parse(dateString, formatter)
        return when (date.dayOfWeek) {
            DayOfWeek.MONDAY -> "星期一"
            DayOfWeek.TUESDAY -> "星期二"
            DayOfWeek.WEDNESDAY -> "星期三"
            DayOfWeek.THURSDAY -> "星期四"
            DayOfWeek.FRIDAY -> "星期五"
            DayOfWeek.SATURDAY -> "星期六"
            DayOfWeek.SUNDAY -> "星期日"
        }
    }


    /**
     * 始终拦截返回键
     */
    private fun shouldInterceptBack(): Boolean {
        return true
    }
}
