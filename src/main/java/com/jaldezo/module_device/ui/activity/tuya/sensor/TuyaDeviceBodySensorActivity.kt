/*
 * Shows a Tuya sensor screen: the live presence or alarm state, an offline cover, and a paged list
 * of alarm records. The router injects the intent extras into deviceBean, mDeviceId and
 * DeviceType. createObserver binds the view model, runs initData to request device info and the
 * first record page and to call initMQ, then observes the view model's LiveData. Pull-down and
 * pull-up call getSensorData. A loadMore page is appended to alarmMsgLiveData, whose observer
 * redraws the adapter, and refreshState closes the layout's header or footer. ViewClick holds the
 * data-bound actions for clearing records, opening history and setting sensitivity.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FamilyMsg
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceBodySensorAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaBodySensorBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceBodySensorViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.widget.BottomSeekBarPop

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TuyaDeviceBodySensorActivity :
    BaseActivity<TuyaDeviceBodySensorViewModel, ActivityDeviceTuyaBodySensorBinding>() {
    /**
     * Built anew only on a head refresh inside the alarmMsgLiveData observer. It stays null until
     * that first result arrives, so the ?. calls made before then do nothing.
     */
    private var sensorAdapter: DeviceBodySensorAdapter? = null


    /**
     * Filled by TuyaDeviceBodySensorActivity$$ARouter$$Autowired from the "device" extra. It stays
     * null when the extra is absent.
     */
    @JvmField
    @Autowired(name = "device")
    var deviceBean: DeviceRoughBean? = null

    /**
     * Replaced by the DeviceId extra when one is present. It is handed to the view model in
     * initData and passed on to the history screen.
     */
    @JvmField
    @Autowired(name = "DeviceId")
    var mDeviceId = ""

    /**
     * Chooses the alarm title in the alarmTitleShow observer by exact string match. A value
     * matching no branch leaves the title text unchanged when an alarm shows.
     */
    @JvmField
    @Autowired(name = "DeviceType")
    var DeviceType = ""
    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_body_sensor
    }

    /**
     * 加载初始化数据
     */
    fun initData() {
        KLog.d("获取涂鸦设备信息6", mDeviceId)
        KLog.d("获取涂鸦设备信息6", DeviceType)
        // The id is stored on the view model before any request is made.
        mViewModel.deviceId = mDeviceId
        mViewModel.getTyDeviceInfo(mDeviceId, DeviceType)
        // Seeds deviceRoughBean from the intent, so the settings screen opened from the toolbar
        // has a bean before any update from Constant.deviceRoughBean arrives.
        if (deviceBean != null) {
            mViewModel.deviceRoughBean.value = deviceBean
        }
        // An empty end time with headReFresh asks for the first page. When refreshState equals
        // headReFresh, the alarmMsgLiveData observer builds a fresh adapter for the result.
        mViewModel.getSensorData("", mViewModel.headReFresh)
        DeviceType = DeviceType ?: ""
        // The activity lifecycle is handed to the view model before initMQ runs.
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
    }

    /**
     * Returns white for null or empty input, for input without a leading '#', for lengths other
     * than 6 or 8 hex digits, and for non-hex digits. Example: "#80FF0000" gives alpha 128, red
     * 255, green 0, blue 0, and "#00FF00" gives opaque green through Color.rgb.
     */
    fun parseColor(colorString: String?): Int {
        if (colorString.isNullOrEmpty()) return Color.WHITE

        try {
            // 检查是否是合法格式
            if (colorString[0] == '#') {
                val colorStr = colorString.substring(1)
                if (colorStr.length == 8) { // ARGB
                    val a = colorStr.substring(0, 2).toInt(16)
                    val r = colorStr.substring(2, 4).toInt(16)
                    val g = colorStr.substring(4, 6).toInt(16)
                    val b = colorStr.substring(6, 8).toInt(16)
                    KLog.d("Color", Color.argb(a, r, g, b))
                    return Color.argb(a, r, g, b)
                } else if (colorStr.length == 6) { // RGB
                    val r = colorStr.substring(0, 2).toInt(16)
                    val g = colorStr.substring(2, 4).toInt(16)
                    val b = colorStr.substring(4, 6).toInt(16)
                    return Color.rgb(r, g, b)
                }
            }
        } catch (e: NumberFormatException) {
            // A pair such as "ZZ" fails toInt(16) and lands here, and the method then returns
            // white.
            KLog.d("Color2", "11111111111")
            e.printStackTrace()
        }

        return Color.WHITE
    }

    /**
     * The offline cover is set here only when the intent carried a bean. Later online changes come
     * through the Constant.deviceRoughBean observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        initRefreshLayout()
        mDatabind.deviceSensorToolbar.setRightIvClick(object :
            MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // Request code 10 is the value onActivityResult checks before applying a name
                // change returned by the settings screen.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value)
                    .navigation(this@TuyaDeviceBodySensorActivity, 10)
            }

        })
        // transparentStatusBar returns true, so the toolbar is padded by the status bar height to
        // keep it below the bar.
        mDatabind.deviceSensorToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        if (deviceBean != null) {
            setIsOnline(deviceBean!!)
        }
    }

    private fun initRefreshLayout() {
        val num = Color.parseColor("#FFFFFF")
        KLog.d("num", num)
        mDatabind.deviceSensorRefreshLayout.setRefreshHeader(MyRefreshHeader(this, null, 0, num))
        mDatabind.deviceSensorRefreshLayout.setOnRefreshListener { refreshLayout ->
            KLog.d("onRefresh", "onRefresh")
            mViewModel.getSensorData("", mViewModel.headReFresh)
            // The header closes on a timer, not on the response: finishRefresh is posted after
            // 1000 ms and then waits a further 1000 ms, so the spinner shows for about two
            // seconds.
            Handler().postDelayed({ mDatabind.deviceSensorRefreshLayout.finishRefresh(1000) }, 1000)
        }
        mDatabind.deviceSensorRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            KLog.d("onLoadMore", "onLoadMore")
            // The createTime of the last shown record is the end-time cursor for the next page.
            // With no records, endTime stays empty, the same as a first-page request.
            var endTime = ""
            if (mViewModel.alarmMsgLiveData.value != null) {
                if (mViewModel.alarmMsgLiveData.value!!.isNotEmpty()) {
                    endTime =
                        mViewModel.alarmMsgLiveData.value!![mViewModel.alarmMsgLiveData.value!!.size - 1].createTime.toString()
                }
            }
            KLog.d("endTime", "endTime")
            mViewModel.getSensorData(endTime, mViewModel.loadMoreReFresh)
        }
        mDatabind.deviceSensorRv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // isDeleteIconVisible is true only while item 0 is fully visible. An empty list
                // yields RecyclerView.NO_POSITION (-1), which gives false.
                val isTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                mViewModel.isDeleteIconVisible.value = isTop
            }

        })
    }

    override fun createObserver() {
        // vm and click are bound first so layout expressions can reach the view model and
        // ViewClick.
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // initData runs before the observers are attached. LiveData still delivers its latest
        // value to each new observer once started, so values set there are not lost.
        initData()

        Constant.deviceRoughBean.observe(this) {
            // Constant.deviceRoughBean is shared; only updates whose deviceId matches this
            // screen's bean are applied.
            if (it.deviceId == deviceBean?.deviceId) {
                mViewModel.deviceRoughBean.value = it
                setIsOnline(it)
            }
        }
        mViewModel.deviceInfoBean.observe(this) {
        }
        mViewModel.alarmMsgLiveData.observe(this) { list ->
            if (list == null || list.isNullOrEmpty()) {
                // A null or empty list clears the existing adapter in place and leaves load-more
                // as it was.
                sensorAdapter?.data?.clear()
                sensorAdapter?.notifyDataSetChanged()
                return@observe
            }
            KLog.d("alarmMsgLiveData2", list.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            val sensorBeanList: MutableList<FamilyMsg> = ArrayList()
            for (i in list.indices) {
                sensorBeanList.add(list[i])
            }
            KLog.d("sensorBeanList", sensorBeanList)
            // createTime is multiplied by 1000 before formatting, so it is read as seconds: 12.5
            // becomes 12500 ms.
            var preTime =
                DateUtils.convertToString(
                    (sensorBeanList[0].createTime * 1000.0).toLong(),
                    "MM月dd日"
                )
            if (sensorBeanList.size > 1) {
                for (i in 1 until sensorBeanList.size) {
                    val curTime =
                        DateUtils.convertToString(
                            (sensorBeanList[i].createTime * 1000.0).toLong(),
                            "MM月dd日"
                        )
                    KLog.d("preTime", sensorBeanList[i].createTime * 1000)
                    KLog.d("preTime", (sensorBeanList[i].createTime * 1000.0).toLong())
                    if (preTime != curTime) {
                        preTime = curTime
                    }
                }
            }

            // A head refresh builds a new adapter and layout manager from the list. Any other or
            // absent state, such as after loadMore appends, replaces the existing adapter's data
            // with the whole list through setList.
            val state = mViewModel.refreshState.value
            if (state == null || state != mViewModel.headReFresh) {
                KLog.d("loadMore99", list.size)
                sensorAdapter?.setList(list)
            } else {
                sensorAdapter = DeviceBodySensorAdapter(sensorBeanList)
                val rv = mDatabind.deviceSensorRv
                rv.layoutManager = LinearLayoutManager(this@TuyaDeviceBodySensorActivity)
                rv.adapter = sensorAdapter
            }
        }
        // loadMore carries only the new page. After load-more is re-enabled, a null or empty page
        // stops here.
        mViewModel.loadMore.observe(this) {
            KLog.d("loadMore6", it?.size)
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(true)
            if (it == null || it.isEmpty()) return@observe
            val sensorBeanList: MutableList<FamilyMsg> = ArrayList()
            for (i in it.indices) {
                sensorBeanList.add(it[i])
            }
            // The last record already shown, or an empty FamilyMsg if there is none, gives the
            // starting date for the comparison.
            val sensorBean: FamilyMsg =
                mViewModel.alarmMsgLiveData.value?.lastOrNull() ?: FamilyMsg()

            KLog.d("commonSensorBean", sensorBean)
            var preTime =
                DateUtils.convertToString(
                    (sensorBean.createTime * 1000.0).toLong(),
                    "MM月dd日"
                )
            KLog.d("preTime", preTime)

            if (sensorBeanList.size > 0) {
                for (i in sensorBeanList.indices) {
                    val curTime =
                        DateUtils.convertToString(
                            (sensorBeanList[i].createTime * 1000.0).toLong(),
                            "MM月dd日"
                        )
                    KLog.d("preTime", preTime)
                    KLog.d("preTime", curTime)
                    if (preTime != curTime) {
                        preTime = curTime
                    }
                }
            }
            KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
            // A copy of the current list with the new page added is set back on alarmMsgLiveData,
            // and its observer then redraws the combined list. For example, 20 shown plus 10 new
            // gives 30.
            val list = mViewModel.alarmMsgLiveData.value ?: mutableListOf()
            KLog.d("oldList", list)
            val newList = list.toMutableList()
            newList.addAll(sensorBeanList)
            mViewModel.alarmMsgLiveData.setValue(newList)
            KLog.d("sensorBeanList6", mViewModel.alarmMsgLiveData.value?.size)
        }
        // Maps the view model's refresh outcome onto the refresh layout. headReFresh needs no
        // action here because the timer in initRefreshLayout closes the pull-down header.
        mViewModel.refreshState.observe(this) {
            if (it == null) return@observe
            when (it) {
                mViewModel.headReFresh -> {
                }

                mViewModel.loadMoreReFresh -> {
                    mDatabind.deviceSensorRefreshLayout.finishLoadMore()
                }

                // Closes the footer and marks that no further pages exist.
                mViewModel.noMore -> {
                    mDatabind.deviceSensorRefreshLayout.finishLoadMoreWithNoMoreData()
                }

                // A failed refresh or load-more closes after 1500 ms and is flagged unsuccessful.
                mViewModel.headReFreshFail -> {
                    mDatabind.deviceSensorRefreshLayout
                        .finishRefresh(1500, false, true)
                }

                mViewModel.loadMoreReFreshFail -> {
                    mDatabind.deviceSensorRefreshLayout
                        .finishLoadMore(1500, false, false)
                }
            }
        }
        // After a clear, the adapter is emptied, pull-up is disabled, and isEmpty is set so that
        // its observer hides the list.
        mViewModel.deleteSuccess.observe(this) {
            // 刷新
            sensorAdapter?.data?.clear()
            sensorAdapter?.notifyDataSetChanged()
            mDatabind.deviceSensorRefreshLayout.setEnableLoadMore(false)
            ToastUtils.showShort(R.string.device_clear_success)
            mViewModel.isEmpty.value = true
        }
        mViewModel.isEmpty.observe(this) {
            if (it) {
                sensorAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.GONE
            } else {
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            }
        }

        // The alarm flag sets the title according to DeviceType. For "TYRenti_zb", both states
        // also restyle the time badge; other types only show or hide it.
        mViewModel.alarmTitleShow.observe(this) { showAlarmTitle ->
            if (showAlarmTitle) {
                loadUrl("2")
                when (DeviceType) {
                    "TYMenci_zb" -> {
                        mDatabind.tvAlarmTitle.text = "门磁打开"
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE
                    }

                    "TYRenti_zb" -> {
                        mDatabind.tvAlarmTitle.text = "当前检测到有人"
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE
                        val whiteBg =
                            ContextCompat.getDrawable(
                                mDatabind.root.context,
                                R.drawable.device_oval_blue_text_bg
                            )
                        mDatabind.tvAlarmTitle.setTextColor(Color.parseColor("#FFFFFF"))
                        mDatabind.tvAlarmTime.background = whiteBg
                        mDatabind.ganTanHaoIcon.visibility = View.GONE
                    }

                    "TYYanwu_zb" -> {
                        mDatabind.tvAlarmTitle.text = "烟雾报警"
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE
                    }

                    "TYShuijin_zb" -> {
                        mDatabind.tvAlarmTitle.text = "水浸报警"
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE
                    }

                    "TYRanqi_zb" -> {
                        mDatabind.tvAlarmTitle.text = "燃气报警"
                        mDatabind.tvAlarmTime.visibility = View.VISIBLE
                    }
                }
            } else {
                loadUrl("null")
                if (DeviceType != "TYRenti_zb") {
                    mDatabind.tvAlarmTime.visibility = View.INVISIBLE
                } else {
                    mDatabind.tvAlarmTitle.text = "当前未检测到有人"
                    mDatabind.tvAlarmTitle.setTextColor(Color.parseColor("#ff1D2129"))
                    mDatabind.tvAlarmTime.visibility = View.VISIBLE
                    val whiteBg =
                        ContextCompat.getDrawable(
                            mDatabind.root.context,
                            R.drawable.device_oval_grey_text_bg
                        )
                    mDatabind.tvAlarmTime.background = whiteBg
                    mDatabind.ganTanHaoIcon.visibility = View.GONE
                }
            }

            // 650 ms after each change, the first page of records is reloaded. The Job runs in
            // lifecycleScope, so it is cancelled with the activity.
            job = lifecycleScope.launch {
                delay(650)
                mViewModel.getSensorData("", mViewModel.headReFresh)
            }
        }

        // Restyles the same views as the "TYRenti_zb" branches of alarmTitleShow, using string
        // resources instead of fixed text, and also swaps the sensor image. Whichever of the two
        // LiveData fires last decides what shows.
        mViewModel.presentState.observe(this) {
            if (it) {
                mDatabind.deviceInfraredImg.setImageResource(R.drawable.device_sensor_body_present)
                mDatabind.tvAlarmTitle.text = getString(R.string.has_people)
                mDatabind.tvAlarmTime.visibility = View.VISIBLE
                val whiteBg =
                    ContextCompat.getDrawable(
                        mDatabind.root.context,
                        R.drawable.device_oval_blue_text_bg
                    )
                mDatabind.tvAlarmTitle.setTextColor(Color.parseColor("#FFFFFF"))
                mDatabind.tvAlarmTime.background = whiteBg
                mDatabind.ganTanHaoIcon.visibility = View.GONE
            } else {
                mDatabind.deviceInfraredImg.setImageResource(R.drawable.device_sensor_body_unpresent)
                mDatabind.tvAlarmTitle.text = getString(R.string.no_people)
                mDatabind.tvAlarmTitle.setTextColor(Color.parseColor("#ff1D2129"))
                mDatabind.tvAlarmTime.visibility = View.VISIBLE
                val whiteBg =
                    ContextCompat.getDrawable(
                        mDatabind.root.context,
                        R.drawable.device_oval_grey_text_bg
                    )
                mDatabind.tvAlarmTime.background = whiteBg
                mDatabind.ganTanHaoIcon.visibility = View.GONE
            }
        }
    }

    /**
     * An online value of 0 shows the offline cover view; any other value hides it.
     */
    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility = View.GONE
        }
    }

    /**
     * Handlers reached through the binding's click variable, which createObserver sets.
     */
    inner class ViewClick {

        /**
         * 右部图标点击
         *
         */
        fun onRightIconClick() {
            AlertPopup.AlertBuilder(this@TuyaDeviceBodySensorActivity)
                .setMsg("是否清空所有设备记录?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Deletion uses the intent bean's deviceId and does nothing when no bean
                        // was passed. Success comes back through deleteSuccess.
                        deviceBean?.let {
                            mViewModel.deleteSensorData(it.deviceId)
                        }
                    }
                })
                .showPopup()
        }

        //历史记录
        fun getHistory() {
            // Forwards the bean and both strings under the same keys this screen reads its own
            // extras from.
            ARouter.getInstance().build("/device/DEVICE_TUYA_BODY_SENSOR_REC")
                .withSerializable("deviceRoughBean", deviceBean)
                .withSerializable("DeviceId", mDeviceId)
                .withSerializable("DeviceType", DeviceType)
                .navigation()
        }

        //灵敏度设置
        fun sensitivenessSet() {
            // The popup is seeded with the current sensitivity value. Confirming sends the chosen
            // result as the "sensitivity" control and closes the popup.
            val pop = BottomSeekBarPop(this@TuyaDeviceBodySensorActivity)
            pop.sensorNumber = mViewModel.sensorNumber.value
            pop.setOnDialogConfirmListener(object : BottomSeekBarPop.OnPopupConfirmListener {
                override fun onClickConfirm(result: String, type: Int) {
                    KLog.d("TAGTAG", result)
                    KLog.d("TAG", type)
                    mViewModel.controlTyDevice("sensitivity", result)
                    pop.dismiss()
                }
            })
            XPopup.Builder(this@TuyaDeviceBodySensorActivity)
                .asCustom(pop)
                .show()
        }
    }

    private var job: Job? = null
    /**
     * Only the settings round trip, request 10 with result 13, is handled. TyCommonUtils gets the
     * returned data and deviceBean; the first callback sets the toolbar title to the new name, and
     * the second does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 修改后刷新界面
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(
                data,
                deviceBean,
                { newName ->
                    mDatabind.deviceSensorToolbar.setTitle(newName)
                },
                {}
            )
        }
    }

    private var init = false
    /**
     * Removes the MQ listener that initData set up through initMQ.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    var alert: AlertPopup.AlertBuilder? = null
    private fun loadUrl(mode: String) {
    }

    var isAddDevStateListener = false
    var detailType: String? = null
    var isShowWaring = false
}
