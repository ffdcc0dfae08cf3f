/*
 * Edits the trigger conditions of one scene action: time ranges, colon-joined weather values,
 * device triggers and a trigger mode of "0" (any condition) or "1" (all conditions). initView
 * copies the incoming SceneAction into three RecyclerView adapters. Later, the view model's
 * triggerList rebuilds the device rows from the action's saved explain entries. Time and weather
 * rows change through popups and onActivityResult, while device rows change through EventBus add
 * and edit events and the delete menus. Pressing create writes every adapter back into the same
 * SceneAction object and returns it, with mPosition, as the activity result.
 */
package com.jaldezo.module_scene.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceTriggerEditBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.bean.ScenesConditionBean
import com.jaldezo.model_base.bean.ScenesConditionViewModel
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.MenuAdapter
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.BottomTimeChosePop
import com.jaldezo.model_base.widget.ChangeConditionPop
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ScenesConditionAdapter
import com.jaldezo.module_scene.adapter.ScenesConditionDeviceAdapter
import com.jaldezo.module_scene.databinding.ScenesConditionFragmentBinding
import com.jaldezo.module_scene.utils.ScenesUtils
import me.hgj.jetpackmvvm.ext.util.dp2px
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScenesConditionActivity :
    BaseActivity<ScenesConditionViewModel, ScenesConditionFragmentBinding>() {
    /**
     * The action passed in by the caller; the create button mutates this same object in place and
     * returns it, so it only matches the rows on screen after that click.
     */
    var mSceneAction: SceneAction? = null
    private var timeAdapter: ScenesConditionAdapter? = null
    private var weatherAdapter: ScenesConditionAdapter? = null
    /**
     * Request codes that onActivityResult uses to tell a time result from a weather result.
     */
    val TIME_REQUEST_CODE = 0x10
    val WEATHER_REQUEST_CODE = 0x11
    val DEVICE_REQUEST_CODE = 0x12
    var devActionAdapter: ScenesConditionDeviceAdapter? = null
    /**
     * Trigger mode sent back on save; it is seeded from the incoming action and changed by
     * changeCondition.
     */
    var mTriggerMode: String = "0"
    val DEVICE_RENTI_REQUEST_CODE = 0x13
    val DEVICE_ILLUM_REQUEST_CODE = 0x14
    /**
     * Filled from the "position" extra by the ARouter syringe in onCreate, then put back unchanged
     * into the result bundle.
     */
    @Autowired(name = "position")
    @JvmField
    var mPosition: Int = 0

    override fun layoutId() = R.layout.scenes_condition_fragment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.viewModel = mViewModel

        // May be null; every later use goes through mSceneAction?., so a missing extra leaves the
        // lists empty and the save puts a null action in the result.
        val sceneAction = intent.getParcelableExtra<SceneAction>("sceneAction")
        if (null != sceneAction) {
            KLog.d("action",sceneAction.scenActionExplain)
        }
        this.mSceneAction = sceneAction
        // Roles other than 0 and 2 get the add buttons made INVISIBLE and the bottom add buttons
        // removed from layout with GONE.
        if (MMKVUtils.getInstance().role != 0 && MMKVUtils.getInstance().role != 2) {
            findViewById<TextView>(R.id.add_time_condition).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.add_time_condition_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.add_weather_condition).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.add_weather_condition_bottom).visibility = View.GONE
            findViewById<TextView>(R.id.add_device_condition).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.add_device_condition_bottom).visibility = View.GONE
        }
        // The adapters must exist before the incoming action fills them below, because the addAll
        // calls on null adapters would do nothing.
        initAdapter()
        //传递过来的
        mSceneAction?.apply {
            // Any mode other than "0" or "1" leaves mTriggerMode at its default "0" and leaves the
            // label untouched.
            when (this.triggerMode) {
                "0" -> {
                    mTriggerMode = "0"
                    findViewById<TextView>(R.id.tv_change_condition).text = "满足任一条件"
                }

                "1" -> {
                    mTriggerMode = "1"
                    findViewById<TextView>(R.id.tv_change_condition).text = "满足所有条件"
                }
            }

            val s = sceneActionWeather
            if (!TextUtils.isEmpty(s)) {
                // Weather is stored as colon-joined values. For example, "A:B:" splits into A, B
                // and an empty tail, and the filter drops the empty piece, giving two rows.
                val collect = (s?.split(":")?.filter { it.isEmpty().not() }?.map {
                    ScenesConditionBean(WEATHER_REQUEST_CODE, it)
                } ?: mutableListOf()).toMutableList()
                weatherAdapter?.data?.addAll(collect)
                weatherAdapter?.notifyDataSetChanged()
                setWeatherBtVisible()
            }
            // Each stored range becomes one row holding start and end strings; the bottom time
            // button is refreshed only by the role check at the end of initView.
            sceneActionTimes?.apply {
                val collect = this.map {
                    ScenesConditionBean(TIME_REQUEST_CODE, it.startTime, it.endTime)
                }
                timeAdapter?.data?.addAll(collect)
                timeAdapter?.notifyDataSetChanged()
            }
            //设备类型 TYInfraredACPDM 隐藏时间条件
            if (this.devType == "TYInfraredACPDM"){
                mDatabind.csTime.visibility = View.GONE
            }else{
                mDatabind.csTime.visibility = View.VISIBLE
            }
            // Group devices never show the weather section; for other devices only the two listed
            // types hide it.
            if(this.groupDevice == 1){
                mDatabind.csWeather.visibility = View.GONE
            }else{
                //WlWindow_wifi 与 TYInfraredACPDM 隐藏天气条件
                if(this.devType == "WlWindow_wifi"){
                    mDatabind.csWeather.visibility = View.GONE
                }else if (this.devType == "TYInfraredACPDM"){
                    mDatabind.csWeather.visibility = View.GONE
                }else{
                    mDatabind.csWeather.visibility = View.VISIBLE
                }
            }
        }
        //获取选择的设备
        mViewModel.getDeviceList()
        // The empty-list time add button is only refreshed for the same roles that keep their add
        // buttons above.
        if (MMKVUtils.getInstance().role == 0 || MMKVUtils.getInstance().role == 2) {
            setTimerBtVisible()
        }
    }

    override fun createObserver() {
        // Wires the create button and the triggerList observer, both defined in initObservable.
        initObservable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills mPosition through the generated syringe; mPosition is only read when saving, so
        // its value is set by then.
        ARouter.getInstance().inject(this)
    }

    private fun initAdapter() {
        weatherAdapter = ScenesConditionAdapter(this, mutableListOf())
        mDatabind.weatherRv.layoutManager = LinearLayoutManager(this)
        // Attaches a delete menu to the weather list; deleting removes that row and shows the
        // bottom add button once the list is empty.
        MenuAdapter(mDatabind.weatherRv,
            96,
            0,
            object : MenuAdapter.DeleteListener {
                override fun deleteMenuClick(position: Int) {
                    weatherAdapter?.data?.removeAt(position)
                    weatherAdapter?.notifyItemRemoved(position)
                    if (weatherAdapter?.data.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.add_weather_condition_bottom).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.add_weather_condition_bottom).visibility =
                            View.GONE
                    }

                }

                override fun noSelect(position: Int): Boolean {
                    return false
                }
            })
        mDatabind.weatherRv.adapter = weatherAdapter
        // Tapping any weather row opens the weather picker for the whole set, not an editor for
        // that single row.
        weatherAdapter?.setOnItemClickListener { _, _, _ ->
            if (roleNoPermisiion()) {
                return@setOnItemClickListener
            }
            ViewClick().addWeather()
        }
        timeAdapter = ScenesConditionAdapter(this, mutableListOf())
        mDatabind.timeRv.layoutManager = LinearLayoutManager(this)
        // Same delete handling as the weather list, applied to time rows and their bottom add
        // button.
        MenuAdapter(mDatabind.timeRv,
            96,
            0,
            object : MenuAdapter.DeleteListener {
                override fun deleteMenuClick(position: Int) {
                    timeAdapter?.data?.removeAt(position)
                    timeAdapter?.notifyItemRemoved(position)
                    if (timeAdapter?.data.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.add_time_condition_bottom).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.add_time_condition_bottom).visibility =
                            View.GONE

                    }
                }

                override fun noSelect(position: Int): Boolean {
                    return false
                }
            })

        mDatabind.timeRv.adapter = timeAdapter
        timeAdapter?.setOnItemClickListener { _, _, position ->
            if (roleNoPermisiion()) {
                return@setOnItemClickListener
            }
            // Pre-fills the picker from the tapped row. For example, "07:30" gives hour 7 and
            // minute 30, and a null or empty part falls back to 8:00 for start or 20:00 for end.
            val conditionBean = timeAdapter?.data?.get(position)
            val split1 = conditionBean?.startTime?.split(":")
            val split2 = conditionBean?.endTime?.split(":")
            val hour1 = split1?.get(0)
            val hour11 = if (hour1.isNullOrEmpty()) 8 else hour1?.toInt()
            val minutes1 = split1?.getOrNull(1)
            val minutes11 = if (minutes1.isNullOrEmpty()) 0 else minutes1?.toInt()
            val hour2 = split2?.get(0)
            val hour22 = if (hour2.isNullOrEmpty()) 20 else hour2?.toInt()
            val minutes2 = split2?.getOrNull(1)
            val minutes22 = if (minutes2.isNullOrEmpty()) 0 else minutes2?.toInt()
            val pop = BottomTimeChosePop.Builder(this)
                .setTitle("天气变化")
                .setType(1)
                .setSpanCount(2)
                .setSpan(dp2px(40))
                .setDismissOnItemClick(false)
                .includeEdge(false)
                .setListener(object : BottomTimeChosePop.OnRightListener {
                    override fun onRightListener(
                        startTime: String,
                        endTime: String,
                        pop: BottomTimeChosePop
                    ) {
                        // Writes the chosen range into the existing row object and redraws only
                        // that row.
                        timeAdapter?.data?.get(position)?.startTime = startTime
                        timeAdapter?.data?.get(position)?.endTime = endTime
                        timeAdapter?.notifyItemChanged(position)
                        KLog.d("dddddddddd", "$startTime???$endTime")
                    }
                }).build()
            if (hour11 != null && minutes11 != null && hour22 != null && minutes22 != null) {
                pop.setValue(hour11, minutes11, hour22, minutes22)
            }
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    pop
                ).show()
        }

        devActionAdapter = ScenesConditionDeviceAdapter(mutableListOf())
        mDatabind.deviceRv.layoutManager = LinearLayoutManager(this)
        // Same delete handling for device rows; the removal is what drops a device trigger from
        // the saved explain list.
        MenuAdapter(mDatabind.deviceRv,
            96,
            0,
            object : MenuAdapter.DeleteListener {
                override fun deleteMenuClick(position: Int) {
                    devActionAdapter?.data?.removeAt(position)
                    devActionAdapter?.notifyItemRemoved(position)
                    if (devActionAdapter?.data.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.add_device_condition_bottom).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.add_device_condition_bottom).visibility =
                            View.GONE
                    }
                }

                override fun noSelect(position: Int): Boolean {
                    return false
                }
            })
        mDatabind.deviceRv.adapter = devActionAdapter
        // Only the listed device types open an editor. The route comes from DeviceUtils and
        // carries the row's first explain entry, the row itself and its position.
        devActionAdapter?.setOnItemClickListener { _, _, position ->
            devActionAdapter?.let { adapter ->
                adapter.data.getOrNull(position)?.let { dev->
                    val pathList = listOf(
                        "TYRenti_zb",      // 人体
                        "TYIllum_zb",      // 光照
                        "TYTemAndHum_zb",  // 温湿度
                        "TYSmartBed_zb",   // 智能床
                        "TYSmartBedY_zb",  // 智能床Y
                        "TYSmartBedAgY_zb",// 智能床AgY
                        "TYSmartBedYRalvenia_zb",     // 智能床YRalvenia
                        "TYSmartBedRalvenia_zb",      // 智能床Wonly
                        "TYSmartBedLove_zb"// 智能床love
                    )
                    if (dev.devType in pathList) {
                        val path = dev.devType?.let { DeviceUtils.getSceneConditionPath(it) }
                        if (!path.isNullOrEmpty()) {
                            ARouter.getInstance().build(path)
                                .withSerializable("scenActionExplain", dev.scenActionExplain?.firstOrNull())
                                .withSerializable("sceneDevice", dev)
                                .withInt("position", position)
                                .withInt("canBeTriggered",3)
                                .navigation(this)
                        }
                    }
                }
            }
        }
    }

    private fun initObservable() {
        mDatabind.tvCreate.setOnClickListener {
            if (roleNoPermisiion()) {
                return@setOnClickListener
            }

            val weatherS: String?
            val weather = weatherAdapter?.data

            // With no rows, the stored weather is cleared. Otherwise the rows are joined with ":"
            // and the trailing colon is removed, so rows A and B become "A:B".
            if (weather?.size == 0) {
                mSceneAction?.sceneActionWeather = ""
            } else {
                val stringBuilder = StringBuilder()
                if (null != weather) {
                    for (weatherItem in weather) {
                        stringBuilder.append(weatherItem?.weather)
                        stringBuilder.append(":")
                    }
                }
                stringBuilder.deleteCharAt(stringBuilder.length - 1)
                weatherS = stringBuilder.toString()
                mSceneAction?.sceneActionWeather = weatherS
            }


            val times = timeAdapter?.data
            // The time list is always replaced, so an empty adapter saves an empty list rather
            // than keeping the old ranges.
            val times1 = mutableListOf<SceneAction.TimesBean>()
            if (!times.isNullOrEmpty()) {
                for (time in times) {
                    val timesBean = SceneAction.TimesBean()
                    timesBean.startTime = time?.startTime
                    timesBean.endTime = time?.endTime
                    times1.add(timesBean)
                }
            }
            mSceneAction?.sceneActionTimes = times1
            //拼装日志列表
            var devices = devActionAdapter?.data
            var mutableList= mutableListOf<ScenActionExplain>()

            // Each device row contributes one explain entry: either its first saved entry or a
            // default built from its deviceId. The default is also appended to the row's own list
            // when that list is not null. A row with neither an entry nor a deviceId contributes
            // nothing.
            devices?.forEach {
                val mutableListOf = it.scenActionExplain as ArrayList<ScenActionExplain>?
                if(!mutableListOf.isNullOrEmpty()){
                    mutableList.add(mutableListOf[0])
                }else{
                    // Default for a row without entries: TYRenti_zb gets type "infrared" with
                    // value "1:", and every other type gets "illuminance" with ":0".
                    val scenActionExplain = it.deviceId?.let { deviceId ->
                        ScenActionExplain(
                            deviceId,
                            if("TYRenti_zb" == it.devType) "infrared" else "illuminance",
                            if("TYRenti_zb" == it.devType) "1:" else ":0"
                        )
                    }
                    if(scenActionExplain != null){
                        mutableListOf?.add(scenActionExplain)
                        mutableList.add(scenActionExplain)
                    }
                }
            }

            mSceneAction?.scenActionExplain = mutableList as ArrayList<ScenActionExplain>?
            val bundle = Bundle()
            // The mode, the action and mPosition go back to the caller; the returned action is the
            // same mSceneAction instance edited above.
            mSceneAction?.triggerMode = mTriggerMode
            bundle.putSerializable("sceneAction", mSceneAction)
            bundle.putInt("position", mPosition)
            KLog.d("dddddddddd", GsonUtils.GsonString(mSceneAction))
            val intent = Intent().putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }

        //初始化之后的设备信息
        mViewModel.triggerList.observe(this) {
            // An empty device list leaves the current device rows untouched.
            if (it.isEmpty()) {
                return@observe
            }
            // Rows are rebuilt from the action's saved explain entries, not from the device list.
            // Their order therefore follows the saved entries, and an entry whose device is not in
            // the list produces no row.
            val replace =
                mSceneAction?.scenActionExplain as MutableList<ScenActionExplain>?

            //保留原来选择设备的sceneActionExplain  替换一下实体数据
            val showDevice = arrayListOf<SceneDevice>()
            // Non-bed devices are keyed by deviceId, and bound bed devices by both deviceIdLeft
            // and deviceIdRight, so an entry naming either side resolves to the same bed device. A
            // later device with the same key overwrites an earlier one.
            val listOf =
                it.filterNot { device -> ScenesUtils.isBindBed(device.devType, device.bedType,device.direction) }
                    .associateBy { device -> device.deviceId }
            val aTrue = mutableMapOf<String?, SceneDevice>()
            it.filter { device -> ScenesUtils.isBindBed(device.devType, device.bedType,device.direction) }
                .forEach { device ->
                    device.deviceIdLeft?.let { id -> aTrue[id] = device }
                    device.deviceIdRight?.let { id -> aTrue[id] = device }
                }

            replace?.forEach { scenActionExplain ->
                var sceneDevice = listOf[scenActionExplain.deviceId]
                // The bed-side map is only tried when no non-bed device has that id.
                if (null == sceneDevice) {
                    sceneDevice = aTrue[scenActionExplain.deviceId]
                }
                sceneDevice?.run {
                    showDevice.add(this.cloneForAction(scenActionExplain))
                }
            }
            KLog.d("showDevice", showDevice)
            // Replaces every row, so rows added earlier through events are discarded whenever
            // triggerList emits afterwards.
            devActionAdapter?.data?.clear()
            devActionAdapter?.data?.addAll(showDevice)
            devActionAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Shows the bottom add button only while its list is empty; the time and device versions below
     * follow the same rule.
     */
    private fun setWeatherBtVisible() {
        if (weatherAdapter?.data.isNullOrEmpty()) {
            mDatabind.addWeatherConditionBottom.visibility = View.VISIBLE
        } else {
            mDatabind.addWeatherConditionBottom.visibility = View.GONE
        }
    }

    fun setTimerBtVisible() {
        if (timeAdapter?.data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.add_time_condition_bottom).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.add_time_condition_bottom).visibility = View.GONE
        }
    }

    private fun setDeviceBtVisible() {
        if (devActionAdapter?.data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.add_device_condition_bottom).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.add_device_condition_bottom).visibility = View.GONE
        }
    }
    /**
     * Click handlers bound through mDatabind.click. A second instance is created for weather row
     * taps, which works because the class holds no state of its own.
     */
    inner class ViewClick {
        fun addTime() {
            // Caps the list at five ranges before opening the picker; editing an existing row
            // through a tap is not counted.
            if((timeAdapter?.data?.size ?: 0) >= 5){
                Utils.showLong("最多添加五个时间段")
                return
            }
            XPopup.Builder(this@ScenesConditionActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    BottomTimeChosePop
                        .Builder(this@ScenesConditionActivity)
                        .setUseTitleTop(false)
                        .setTitle("天气变化")
                        .setType(1)
                        .setSpanCount(2)
                        .setSpan(this@ScenesConditionActivity.dp2px(40))
                        .setDismissOnItemClick(false)
                        .includeEdge(false)
                        .setListener(object : BottomTimeChosePop.OnRightListener {
                        override fun onRightListener(
                            startTime: String,
                            endTime: String,
                            pop: BottomTimeChosePop
                        ) {
                            // Each confirmation appends a new row without checking for duplicates
                            // or overlap with existing ranges.
                            val scenActionTimes = ScenesConditionBean(TIME_REQUEST_CODE, startTime, endTime)
                            timeAdapter?.data?.add(scenActionTimes)
                            timeAdapter?.notifyDataSetChanged()
                            setTimerBtVisible()
                            KLog.d("dddddddddd", "$startTime???$endTime")
                        }
                    }).build()
                ).show()
        }

        fun addWeather() {
            // Sends the current values as a colon-joined string with a trailing colon, such as
            // "A:B:", or "" when there are no rows; null values are skipped.
            var weatherS = ""
            val weather = weatherAdapter?.data

            if (null != weather && weather.isNotEmpty()) {
                val stringBuilder = StringBuilder()
                for (weatherRes in weather) {
                    val weatherValue = weatherRes?.weather
                    if (weatherValue != null) {
                        stringBuilder.append(weatherValue).append(":")
                    }
                }
                weatherS = stringBuilder.toString()
            }
            val build = ARouter.getInstance().build("/Scene/scenes_condition_weather")
                .withString("weather", weatherS)
            // The picker's answer returns to onActivityResult under WEATHER_REQUEST_CODE.
            build.navigation(this@ScenesConditionActivity, WEATHER_REQUEST_CODE)
        }

        fun addDevice() {
            // Sends a copy of the current rows to the chooser. No activity result is requested
            // here; added devices arrive through the UPDATE_DEVICE_SCENES_ACTION_TRIGGER event
            // handled in onMessageEvent.
            val deviceList = devActionAdapter?.data?.toMutableList() ?: mutableListOf<SceneDevice>()
            KLog.d("deviceList8",deviceList)
           ARouter.getInstance().build("/Scene/scenes_chose_device")
                .withInt("canBeTriggered", 3)
                .withSerializable("deviceList",ArrayList(deviceList))
                .navigation()
        }

        fun changeCondition() {
            // The popup callback flips the arrow icon while the popup is open; choices other than
            // 0 and 1 leave the mode unchanged.
            val bean = ChangeConditionPop.Builder(this@ScenesConditionActivity).build()
            XPopup.Builder(this@ScenesConditionActivity)
                .setPopupCallback(createPopupCallback())
                .asCustom(bean.setListener(object : ChangeConditionPop.OnCancelListener {


                    override fun onCancelListener(chosePos: Int) {
                        when (chosePos) {
                            0 -> {
                                mTriggerMode = "0"
                                findViewById<TextView>(R.id.tv_change_condition).text = "满足任一条件"
                            }
                            1 -> {
                                mTriggerMode = "1"
                                findViewById<TextView>(R.id.tv_change_condition).text = "满足所有条件"
                            }
                        }
                    }
                })).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are read; a cancelled picker leaves all rows as they
        // are.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                if (requestCode == TIME_REQUEST_CODE) {
                    // A missing position defaults to 0, which edits the first row; only a negative
                    // position appends a new range.
                    val position = data.getIntExtra("position", 0)
                    val startTime = data.getStringExtra("startTime")
                    val endTime = data.getStringExtra("endTime")
                    if (position > -1) {
                        timeAdapter?.data?.get(position)?.startTime =
                            data.getStringExtra("startTime")
                        timeAdapter?.data?.get(position)?.endTime = data.getStringExtra("endTime")
                        timeAdapter?.notifyItemChanged(position)
                    } else {
                        val scenActionTimes = ScenesConditionBean(TIME_REQUEST_CODE, startTime, endTime)
                        timeAdapter?.data?.add(scenActionTimes)
                        timeAdapter?.notifyDataSetChanged()
                    }
                    setTimerBtVisible()
                } else if (requestCode == WEATHER_REQUEST_CODE) {
                    //相同的全部不重复添加
                    val weatherList = data.getStringExtra("weather") ?: ""
                    // This compares against the weather saved in mSceneAction, not the current
                    // rows. When the picker returns that same non-empty string, nothing is touched.
                    if (!TextUtils.isEmpty(weatherList) && weatherList == mSceneAction?.sceneActionWeather) {
                        return
                    }
                    // An empty result clears every weather row. Otherwise the list is replaced,
                    // and dropLastWhile strips the trailing empty piece, so "A:B:" becomes rows A
                    // and B.
                    if (TextUtils.isEmpty(weatherList)) {
                        weatherAdapter?.data?.clear()
                    } else {
                        val weatherList1 = weatherList.split(":").dropLastWhile { it.isEmpty() }
                            .map { ScenesConditionBean(WEATHER_REQUEST_CODE, it) }
                        weatherAdapter?.data?.clear()
                        weatherAdapter?.data?.addAll(weatherList1)
                    }
                    weatherAdapter?.notifyDataSetChanged()

                    setWeatherBtVisible()
                }
            }
        }
    }

    /**
     * Delivered on the main thread, where adapter changes and notifications have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.d("eventcode", event?.code)
        when (event?.code) {
            EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER -> handleDeviceAdd(event)
            EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT -> handleDeviceEdit(event)
        }
    }

    /**
     * 处理设备添加事件
     */
    private fun handleDeviceAdd(event: EventBean) {
        // Only the first device decides the branch. If it is a bound bed, only that device is
        // added; otherwise the whole list is appended.
        val newDevices = event.eventObject as? List<SceneDevice>
        if (newDevices.isNullOrEmpty()) return

        KLog.d("dddddddddd", GsonUtils.GsonString(newDevices))

        val newDevice = newDevices.first()
        val isNewDeviceBed = isBedDevice(newDevice)

        // Nothing happens before the adapter exists, and that includes the add button refresh.
        devActionAdapter?.let {
            if (isNewDeviceBed) {
                handleBedDeviceAdd(newDevice)
            } else {
                handleNonBedDeviceAdd(newDevices)
            }
            setDeviceBtVisible()
        }
    }

    /**
     * 处理设备编辑事件
     */
    private fun handleDeviceEdit(event: EventBean) {
        val editBean = event.eventObject as? DeviceTriggerEditBean
        if (editBean == null) {
            KLog.e("dddddddd", "deviceTriggerEditBean is null")
            return
        }

        KLog.d("dddddddd", GsonUtils.GsonString(editBean))

        val pos = editBean.position
        val value = editBean.value
        val newDeviceId = editBean.deviceId
        // Bed status is judged from the existing row whose deviceId or first explain deviceId
        // matches the edited id. An id that matches no row counts as non-bed and falls through to
        // the position-based edit.
        val isNewDeviceBed = isBedDeviceById(newDeviceId)

        KLog.d("dddddddd", "isBedDevice: $isNewDeviceBed, newDeviceId: $newDeviceId")

        if (isNewDeviceBed && newDeviceId != null) {
            handleBedDeviceEdit(editBean, newDeviceId, value)
        } else {
            handleNonBedDeviceEdit(editBean, pos, newDeviceId, value)
        }

        setDeviceBtVisible()
    }

    // ==================== 工具方法 ====================

    /**
     * 判断设备是否为床设备
     */
    private fun isBedDevice(device: SceneDevice): Boolean {
        return ScenesUtils.isBindBed(device.devType, device.bedType,device.direction)
    }

    /**
     * 根据设备ID判断是否为床设备
     */
    private fun isBedDeviceById(deviceId: String?): Boolean {
        if (deviceId == null) return false
        val adapter = devActionAdapter ?: return false
        // The first matching row wins; within a row, a match on either id is enough.
        return adapter.data.firstOrNull {
            it.deviceId == deviceId ||
                    it.scenActionExplain?.firstOrNull()?.deviceId == deviceId
        }?.let { isBedDevice(it) } ?: false
    }

    /**
     * 获取设备在scenActionExplain中的deviceId
     */
    private fun getActionExplainDeviceId(device: SceneDevice): String? {
        return device.scenActionExplain?.firstOrNull()?.deviceId
    }

    // ==================== 设备添加处理 ====================

    /**
     * 处理床设备添加
     */
    private fun handleBedDeviceAdd(newDevice: SceneDevice) {
        // Rows are matched by the first explain entry's deviceId. A matching bed row is replaced
        // in place, and no id or no match appends the device. The empty-list branch differs only
        // in notifying index 0, which equals size - 1 there.
        val adapter = devActionAdapter ?: return
        val newActionDeviceId = getActionExplainDeviceId(newDevice)

        KLog.d("dddddddd", "新床设备ID: $newActionDeviceId")

        when {
            newActionDeviceId == null -> {
                KLog.d("dddddddd", "新床设备缺少scenActionExplain信息，直接添加")
                adapter.data.add(newDevice)
                adapter.notifyItemInserted(adapter.data.size - 1)
            }

            adapter.data.isEmpty() -> {
                KLog.d("dddddddd", "数据为空，添加新的床设备")
                adapter.data.add(newDevice)
                adapter.notifyItemInserted(0)
            }

            else -> {
                val existingIndex = findBedDeviceIndex(newActionDeviceId, adapter.data)

                KLog.d("dddddddd", "existingIndex: $existingIndex")

                when (existingIndex) {
                    -1 -> {
                        KLog.d("dddddddd", "添加新的床设备: $newActionDeviceId")
                        adapter.data.add(newDevice)
                        adapter.notifyItemInserted(adapter.data.size - 1)
                    }

                    else -> {
                        KLog.d("dddddddd", "更新已存在的床设备: $newActionDeviceId")
                        adapter.data[existingIndex] = newDevice
                        adapter.notifyItemChanged(existingIndex)
                    }
                }
            }
        }
    }

    /**
     * 处理非床设备添加
     */
    private fun handleNonBedDeviceAdd(devices: List<SceneDevice>) {
        // Appends without checking for rows already present and notifies the exact inserted range;
        // for example, 2 existing rows plus 3 new devices gives positions 2 to 4.
        val adapter = devActionAdapter ?: return
        KLog.d("dddddddd", "添加非床设备")
        val startPosition = adapter.data.size
        adapter.data.addAll(devices)
        adapter.notifyItemRangeInserted(startPosition, devices.size)
    }

    // ==================== 设备编辑处理 ====================

    /**
     * 处理床设备编辑
     */
    private fun handleBedDeviceEdit(
        editBean: DeviceTriggerEditBean,
        newDeviceId: String,
        value: String
    ) {
        val adapter = devActionAdapter ?: return
        // A bed row whose explain deviceId equals the new id is edited in place. When none
        // matches, the position from the edit event is used instead.
        val targetPosition = findBedDeviceEditTargetPosition(newDeviceId, editBean.position)

        // -1 here only comes from a missing adapter or from the lookup below.
        if (targetPosition == -1) {
            KLog.e("dddddddd", "未找到可编辑的床设备位置")
            return
        }

        // 复用统一的更新函数
        updateDeviceAtPosition(
            isBed = true,
            position = targetPosition,
            editBean = editBean,
            newDeviceId = newDeviceId,
            value = value
        )

        // 通知UI刷新
        adapter.notifyItemChanged(targetPosition)
    }

    /**
     * 处理非床设备编辑
     */
    private fun handleNonBedDeviceEdit(
        editBean: DeviceTriggerEditBean,
        pos: Int,
        newDeviceId: String?,
        value: String
    ) {
        val adapter = devActionAdapter ?: return

        when {
            // Non-bed edits use the event's position as given and only check that it falls inside
            // the list.
            pos < 0 || pos >= adapter.data.size -> {
                KLog.e("dddddddd", "Invalid position: $pos")
            }

            else -> {
                // 调用统一更新函数
                updateDeviceAtPosition(
                    isBed = false,
                    position = pos,
                    editBean = editBean,
                    newDeviceId = newDeviceId,
                    value = value
                )

                // 通知UI刷新
                adapter.notifyItemChanged(pos)
            }
        }
    }

    // ==================== 统一的设备更新函数 ====================

    /**
     * 统一的设备更新函数
     * @param isBed 是否为床设备
     * @param position 要更新的位置
     * @param editBean 编辑信息
     * @param newDeviceId 新的设备ID（非床设备时可能为null）
     * @param value 动作值
     */
    private fun updateDeviceAtPosition(
        isBed: Boolean,
        position: Int,
        editBean: DeviceTriggerEditBean,
        newDeviceId: String?,
        value: String
    ) {
        // Mutates the row's objects in place, and callers notify the adapter afterwards. A row
        // without explain entries only gets its deviceId changed.
        val adapter = devActionAdapter ?: return
        val device = adapter.data.getOrNull(position) ?: return

        // 获取第一个scenActionExplain（如果存在）
        val scenActionExplain = device.scenActionExplain?.firstOrNull()

        // 更新动作类型
        if (editBean.act.isNotEmpty() && scenActionExplain != null) {
            // An empty act keeps the previous action type, while the value is written whenever an
            // entry exists.
            scenActionExplain.actionType = editBean.act
        }

        // 更新动作值
        scenActionExplain?.actionValue = value

        // 如果是床设备，更新scenActionExplain中的deviceId
        if (isBed && scenActionExplain != null) {
            // For bed rows the explain deviceId follows the edit, so later findBedDeviceIndex
            // lookups match on the new id.
            scenActionExplain.deviceId = newDeviceId ?: ""
        }

        // 更新设备的deviceId（如果有新的deviceId）
        newDeviceId?.let {
            device.deviceId = it
        }

        KLog.d("dddddddd", "设备编辑成功，位置: $position")
    }

    // ==================== 查找位置逻辑 ====================

    /**
     * 根据deviceId查找床设备在列表中的位置
     */
    private fun findBedDeviceIndex(deviceId: String, data: List<SceneDevice>): Int {
        // Returns -1 when no bound bed row has that first explain deviceId.
        return data.indexOfFirst { it != null && isBedDevice(it)
                && getActionExplainDeviceId(it) == deviceId }
    }

    /**
     * 找到床设备编辑时的目标位置
     */
    private fun findBedDeviceEditTargetPosition(newDeviceId: String, originalPos: Int): Int {
        val adapter = devActionAdapter ?: return -1

        // A match among bed rows returns its index. With no match, the fallback check repeats the
        // same test, so originalPos is returned.
        return when (
            val foundIndex = adapter.data.indexOfFirst {
                it != null && isBedDevice(it) && getActionExplainDeviceId(it) == newDeviceId
            }
        ) {
            -1 -> {
                if (adapter.data.any {
                        it != null && isBedDevice(it) && getActionExplainDeviceId(it) ==
                                newDeviceId
                    }
                ) {
                    KLog.d(
                        "dddddddd",
                        "已存在相同deviceId的床设备: $newDeviceId，不允许编辑",
                    )
                    -1
                } else {
                    KLog.d("dddddddd", "未找到匹配项，使用原位置: $originalPos")
                    originalPos
                }
            }

            else -> {
                KLog.d("dddddddd", "找到匹配的床设备，位置: $foundIndex")
                foundIndex
            }
        }
    }

    /**
     * Switches the arrow at the end of the trigger label to up while the condition popup shows,
     * and back to down when it closes.
     */
    private fun createPopupCallback(): SimpleCallback {
        return object : SimpleCallback() {
            override fun onShow(popupView: BasePopupView) {
                updateTextViewDrawable(R.drawable.ic_drop_up)
            }

            override fun onDismiss(popupView: BasePopupView) {
                updateTextViewDrawable(R.drawable.ic_drop_down)
            }
        }
    }

    private fun updateTextViewDrawable(drawableResId: Int) {
        mDatabind.tvChangeCondition.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, drawableResId, 0
        )
    }

    /**
     * Returning true asks the base activity to use the event bus for this screen; onMessageEvent
     * depends on receiving those device events.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
