/*
 * Shows a device's log for one of the last seven days, under two tabs keyed by the alarm type
 * "presenceState" or "someone", with pull-to-refresh and paged load-more. initView builds the day
 * buttons, sets up the refresh layout and asks the ViewModel for today's first page. Results
 * return through LiveData: alarmMsgLiveData fills the list, loadMore appends a page into
 * alarmMsgLiveData, refreshState ends the refresh or load-more animation, and isEmpty hides or
 * shows the list. dateList and dateButtons are parallel lists addressed by selectedDateIndex, so
 * initDateButtons must run before anything reads dateList[selectedDateIndex].
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HumanLightRadarLogBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceHumanLightRadarAlarmAdapter
import com.jaldezo.module_device.databinding.ActivityHumanLightRadarHumanLogBinding
import com.jaldezo.module_device.model.tuya.human_light_radar.HumanLightRadarHumanLogViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HumanLightRadarHumanLogActivity : BaseActivity<HumanLightRadarHumanLogViewModel, ActivityHumanLightRadarHumanLogBinding>() {
    /**
     * Created only when a non-empty result arrives while refreshState is headReFresh, so it stays
     * null until the first such load and every null-safe call before then does nothing.
     */
    private var sensorAdapter: DeviceHumanLightRadarAlarmAdapter? = null

    /**
     * Plain Java field; initView copies it into the ViewModel and stops setup early when it is
     * null.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Same order as dateList, oldest day first, so index 6 is today.
     */
    private val dateButtons = mutableListOf<TextView>()

    /**
     * Index into both dateButtons and dateList; initDateButtons sets it to 6 (today).
     */
    private var selectedDateIndex = 0

    private val dateList = mutableListOf<String>()

    override fun layoutId(): Int {
        return R.layout.activity_human_light_radar_human_log
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.toolbar.setTitle(getString(R.string.device_human_light_radar_human_log_title))
        mViewModel.deviceBean = deviceBean
        val currentDevice = deviceBean
        // Pads the toolbar by the status bar height because transparentStatusBar returns true and
        // content draws under the bar.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        // With no device the date buttons are never built and no request is sent.
        val device = currentDevice ?: return

        // 初始化日期按钮
        initDateButtons()

        //RefreshLayout
        initRefreshLayout()
        mViewModel.initOnlineObserve()
        mViewModel.getDeviceInfo(device.devType)
        showLoading()

        // After initDateButtons the index is 6, so the first request is for today; an empty
        // alarmId asks for the first page.
        val selectedDate = dateList[selectedDateIndex]
        KLog.d("selectedDate", selectedDate)
        val alarmId = ""
        mViewModel.getHumanLightRadarLogForDate(selectedDate, alarmId, mViewModel.headReFresh)
    }

    /**
     * 初始化日期按钮
     */
    @SuppressLint("SetTextI18n")
    private fun initDateButtons() {
        val llDateRow1 = mDatabind.llDateRow1
        val llDateRow2 = mDatabind.llDateRow2

        // 清空现有按钮
        llDateRow1.removeAllViews()
        llDateRow2.removeAllViews()
        dateButtons.clear()
        dateList.clear()

        val calendar = Calendar.getInstance()
        val displayFormat = SimpleDateFormat("M/d", Locale.getDefault())
        val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // 生成7个日期（从今天向前推6天）
        for (i in 6 downTo 0) {
            // The calendar is reset to now on every pass so each offset counts from today, not
            // from the previous day; i = 6 gives six days ago.
            calendar.time = Date()
            calendar.add(Calendar.DAY_OF_YEAR, -i)

            val displayDate = displayFormat.format(calendar.time)
            val apiDate = apiFormat.format(calendar.time)

            dateList.add(apiDate)

            // 创建TextView作为日期按钮
            val button = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.date_button_width),
                    resources.getDimensionPixelSize(R.dimen.date_button_height)
                ).apply {
                    // 设置Margin End（除了每行最后一个按钮）
                    if ((i < 3 && i > 0) || (i > 3)) {
                        marginEnd = resources.getDimensionPixelSize(R.dimen.date_button_margin)
                    }
                }

                // Today gets the extra marker; other dates end with a trailing space.
                text = "$displayDate ${if (i == 0) "今" else ""}"
                gravity = android.view.Gravity.CENTER
                textSize = 14f
                setTextColor(ContextCompat.getColor(context, R.color.color_4e5969))
                setBackgroundResource(R.drawable.bg_date_button_selector)

                setOnClickListener {
                    // Looked up at click time; an index of -1 is rejected by selectDateButton.
                    val index = dateButtons.indexOf(this)
                    selectDateButton(index)
                }

                // 默认选中今天
                if (i == 0) {
                    isSelected = true
                    // i = 0 is the last pass and the button is added only after this block, so
                    // dateButtons.size is 6 here, matching today's slot in dateList.
                    selectedDateIndex = dateButtons.size
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }

            // 添加到相应的容器中
            if (i < 3) {
                // 后3个日期添加到第二行
                llDateRow2.addView(button)
            } else {
                // 前4个日期添加到第一行
                llDateRow1.addView(button)
            }
            // Added in the same pass as its date, keeping both lists index-aligned.
            dateButtons.add(button)
        }
    }

    /**
     * 选择日期按钮
     */
    private fun selectDateButton(index: Int) {
        // Guards the -1 that indexOf returns for an unknown view.
        if (index < 0 || index >= dateButtons.size) return
        // Tapping the day already selected does not reload.
        if (index == selectedDateIndex) return

        // 取消之前选中的按钮
        val previousButton = dateButtons[selectedDateIndex]
        previousButton.isSelected = false
        previousButton.setTextColor(ContextCompat.getColor(this, R.color.color_4e5969))

        // 选中新按钮
        val selectedButton = dateButtons[index]
        selectedButton.isSelected = true
        selectedButton.setTextColor(ContextCompat.getColor(this, R.color.white))

        selectedDateIndex = index

        // 执行接口调用
        val selectedDate = dateList[index]
        KLog.d("Selected date", selectedDate)
        loadDataForSelectedDate(selectedDate)
    }

    /**
     * 加载选定日期的数据
     */
    private fun loadDataForSelectedDate(date: String) {
        //1.清空原列表
        mViewModel.alarmMsgLiveData.value?.clear()
        //2.刷新适配器
        sensorAdapter?.notifyDataSetChanged()
        //3.清空数据源
        mViewModel.alarmMsgLiveData.value?.clear()
        // Setting isEmpty fires its observer, which clears the adapter data and hides the list
        // until the ViewModel reports data.
        mViewModel.isEmpty.value = true
        //4.notifyDataSetChanged触发UI更新
        sensorAdapter?.notifyDataSetChanged()

        // 调用ViewModel的方法加载数据
        showLoading()
        // headReFresh makes the result rebuild the adapter instead of replacing data in the old
        // one.
        mViewModel.getHumanLightRadarLogForDate(date, "", mViewModel.headReFresh)
    }

    @SuppressLint("SetTextI18n")
    private fun initRefreshLayout() {
        // The value is ARGB with zero alpha, so the refresh header gets a fully transparent color.
        val num = Color.parseColor("#00FFFFFF")
        KLog.d("num", num)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this@HumanLightRadarHumanLogActivity, null, 0, num))
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KLog.d("onRefresh", "onRefresh")
                // 获取当前选中日期
                val selectedDate = dateList[selectedDateIndex]
                KLog.d("selectedDate", selectedDate)
                val alarmId = ""
                mViewModel.getHumanLightRadarLogForDate(selectedDate, alarmId, mViewModel.headReFresh)
                // The no-argument Handler posts to this thread's looper. With the 1000 ms delay
                // inside finishRefresh, the header closes about two seconds after the pull,
                // whatever the request returns.
                val handler = Handler()
                handler.postDelayed({
                    mDatabind.deviceSensorRefreshLayout.finishRefresh(1000)
                }, 1000)
            }
        })
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                KLog.d("onLoadMore", "onLoadMore")
                // 获取当前选中日期
                val selectedDate = dateList[selectedDateIndex]
                KLog.d("selectedDate", selectedDate)

                // Paging cursor: the primaryId of the last loaded row, or an empty string when
                // nothing is loaded, which is the same as a first-page request.
                val alarmId = mViewModel.alarmMsgLiveData.value?.let {
                    if (!it.isEmpty()) {
                        it.last().primaryId.toString()
                    } else {
                        null
                    }
                } ?: ""
                KLog.d("alarmId", alarmId)
                mViewModel.getHumanLightRadarLogForDate(selectedDate, alarmId, mViewModel.loadMoreReFresh)
            }
        })
        // The scroll callback is empty and has no effect.
        mDatabind.deviceSensorRv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    override fun createObserver() {
        // Keeps the held deviceBean's online flag in step with the ViewModel.
        mViewModel.ldOnline.observe(this) { online ->
            deviceBean?.online = online
        }
        mViewModel.toastLE.observe(this) { msg ->
            Utils.showShort(msg)
        }
        // A null or empty list clears the adapter and returns before load-more is re-enabled.
        mViewModel.alarmMsgLiveData.observe(this) { sensorBeanList ->
            // 看看有没有值进来
            if (sensorBeanList.isNullOrEmpty()) {
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
                return@observe
            }
            KLog.d("alarmMsgLiveData2", sensorBeanList.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            // The adapter gets its own copy, separate from the ViewModel's list that other code
            // clears in place.
            val list = mutableListOf<HumanLightRadarLogBean>()
            for (i in 0..< sensorBeanList.size) {
                list.add(sensorBeanList[i])
            }
            KLog.d("sensorBeanList", list)
            // refreshState as read at delivery decides the branch. A head refresh makes a new
            // adapter and layout manager; anything else replaces the whole list, because the
            // loadMore observer has already merged the new page into it.
            if (mViewModel.refreshState.value == mViewModel.headReFresh) {
                //创建适配器
                val adapter = DeviceHumanLightRadarAlarmAdapter(list)
                // Falls back to "presenceState" when no type has been chosen.
                adapter.currentAlarmType = mViewModel.alarmType.value ?: "presenceState"
                sensorAdapter = adapter
                //连接数据
                val deviceBassRv = mDatabind.deviceSensorRv
                deviceBassRv.layoutManager = LinearLayoutManager(this@HumanLightRadarHumanLogActivity)
                deviceBassRv.adapter = sensorAdapter
                deviceBassRv.isNestedScrollingEnabled = false
            } else {
                //替换列表数据
                KLog.d("loadMore99", sensorBeanList.size)
                sensorAdapter?.setList(sensorBeanList)
                sensorAdapter?.currentAlarmType = mViewModel.alarmType.value ?: "presenceState"
            }

        }

        // Load-more is re-enabled even when the page is empty.
        mViewModel.loadMore.observe(this){ sensorBeanList ->
            KLog.d("loadMore6", sensorBeanList.size);
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (sensorBeanList == null || sensorBeanList.isEmpty()) return@observe
            val list = mutableListOf<HumanLightRadarLogBean>()
            for (i in 0..< sensorBeanList.size) {
                list.add(sensorBeanList[i])
            }
            // Used only for logging.
            var commonSensorBean = mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: HumanLightRadarLogBean()
            KLog.d("commonSensorBean", commonSensorBean)
            KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
            val oldList = mViewModel.alarmMsgLiveData.value ?: mutableListOf()
            KLog.d("oldList", oldList)
            // The merged list is a new object; e.g. 20 old rows plus a 10-row page gives 30.
            // Setting it fires the alarmMsgLiveData observer again.
            val newList = oldList.toMutableList()
            newList.addAll(list)
            mViewModel.alarmMsgLiveData.value = newList
            KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
        }
        // Any non-null state closes the loading dialog; null is ignored.
        mViewModel.refreshState.observe(this) {
            if (it == null) {
                return@observe
            }
            dismissLoading()
            if (it == mViewModel.headReFresh) {
                // Clears a no-more-data flag left by an earlier noMore, so paging works again for
                // the new day or tab.
                mDatabind.deviceSensorRefreshLayout.setNoMoreData(false)
                mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            } else if (it == mViewModel.loadMoreReFresh) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMore()
            } else if (it == mViewModel.noMore) {
                mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
            } else if (it == mViewModel.headReFreshFail) {
                // The failed refresh closes after 1500 ms and also marks no more data, so
                // load-more stays blocked until a later headReFresh resets it.
                mDatabind.deviceSensorRefreshLayout.finishRefresh(1500, false, true)
            } else if (it == mViewModel.loadMoreReFreshFail) {
                // This finishes the load-more after 1500 ms, marked as failed; it can be tried
                // again.
                mDatabind.deviceSensorRefreshLayout.finishLoadMore(1500, false, false)
            }
        }

        //监听空视图
        mViewModel.isEmpty.observe(this) { isEmpty ->
            if (isEmpty) {
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRefreshLayout.visibility = View.GONE
            } else {
                mDatabind.deviceSensorRefreshLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the 10/13 request/result pair is handled. The helper gets the result Intent and
        // deviceBean, and a new name it reports becomes the toolbar title.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName ->
                mDatabind.toolbar.setTitle(newName)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Bound to the layout as its click handler; the two methods switch between the two tabs.
     */
    inner class ViewClick {

        fun envClick() {
            // Reselecting the active tab does nothing.
            if (mViewModel.alarmType.value == "presenceState") {
                return
            }
            // The type changes before the reload, and the adapter is given the same value.
            mViewModel.alarmType.value = "presenceState"
            sensorAdapter?.currentAlarmType = mViewModel.alarmType.value ?: "presenceState"
            mDatabind.tvHuman.setTextColor(getColor(R.color.color_4e5969))
            mDatabind.tab2Indicator.visibility = View.INVISIBLE
            mDatabind.tvEnv.setTextColor(getColor(R.color.color_23b7d2))
            mDatabind.tab1Indicator.visibility = View.VISIBLE
            //先清空好了，到时候数据返回刷新
            //1.清空原列表
            mViewModel.alarmMsgLiveData.value?.clear()
            //2.清空数据源
            mViewModel.alarmMsgLiveData.value?.clear()
            // The list stays hidden until the ViewModel reports data for the new tab.
            mViewModel.isEmpty.value = true
            //3.notifyDataSetChanged触发UI更新
            sensorAdapter?.notifyDataSetChanged()

            // 调用ViewModel的方法加载数据
            showLoading()
            // The selected day carries over to the new tab, and loading starts again from the
            // first page.
            val selectedDate = dateList[selectedDateIndex]
            KLog.d("selectedDate", selectedDate)
            mViewModel.getHumanLightRadarLogForDate(selectedDate, "", mViewModel.headReFresh)
        }

        fun humanClick() {
            // Mirrors envClick for the "someone" type, with the second tab's text color and
            // indicator.
            if (mViewModel.alarmType.value == "someone") {
                return
            }
            mViewModel.alarmType.value = "someone"
            sensorAdapter?.currentAlarmType = mViewModel.alarmType.value ?: "someone"

            mDatabind.tvEnv.setTextColor(getColor(R.color.color_4e5969))
            mDatabind.tab1Indicator.visibility = View.INVISIBLE
            mDatabind.tvHuman.setTextColor(getColor(R.color.color_23b7d2))
            mDatabind.tab2Indicator.visibility = View.VISIBLE

            //1.清空原列表
            mViewModel.alarmMsgLiveData.value?.clear()
            //2.清空数据源
            mViewModel.alarmMsgLiveData.value?.clear()
            mViewModel.isEmpty.value = true
            //3.notifyDataSetChanged触发UI更新
            sensorAdapter?.notifyDataSetChanged()

            // 调用ViewModel的方法加载数据
            showLoading()
            // 获取当前选中日期
            val selectedDate = dateList[selectedDateIndex]
            KLog.d("selectedDate", selectedDate)
            // headReFresh makes the result rebuild the adapter for this tab.
            mViewModel.getHumanLightRadarLogForDate(selectedDate, "", mViewModel.headReFresh)
        }
    }

    /**
     * Lets content draw under the status bar; initView offsets the toolbar to match.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }


}
