/*
 * Drives a floor-heating thermostat screen: it finds its device in GlobalDataManager's home data
 * flow, passes it to the view model to fetch device info, and maps the reported status codes onto
 * view-model LiveData. Observers of those LiveData values repaint the power indicator, the knob
 * state and the plus/minus icons. Knob gestures, the temperature progress listener and ViewClick
 * send "temp" or "floor_heating" commands through controlDevice. initView binds the view model and
 * click handler before initData wires listeners on the bound views, and onDestroy removes the MQ
 * listener and cancels the home-data job.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityFloorHeatingBinding
import com.jaldezo.module_device.model.tuya.temp_panel.DeviceFloorHeatingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DeviceFloorHeatingActivity : BaseActivity<DeviceFloorHeatingViewModel, DeviceActivityFloorHeatingBinding>() {

    /**
     * Set from intent extras by DeviceFloorHeatingActivity$$ARouter$$Autowired; deviceId is also
     * the key for finding the device in the home data and for removing the MQ listener.
     */
    @JvmField
    var deviceId: String? = null
    @JvmField
    var devType: String? = null
    @JvmField
    var dev: DeviceRoughBean? = null

    /**
     * Holds the home-data collection started in initData; its scope is not tied to the activity,
     * so onDestroy cancels it here.
     */
    private var homeDataJob: Job? = null

    override fun layoutId(): Int = R.layout.device_activity_floor_heating

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // The knob accepts 16 to 32, the same limits the plus/minus buttons and the icon cases in
        // applyTemperatureToAnimation check.
        mDatabind.kv.setTemperatureRange(minTemp.toInt(), maxTemp.toInt())
        initData()
    }

    /**
     * Overwritten from targetTempData on each plus/minus press, then stepped by one and sent.
     */
    var temp = 28

    private val minTemp = 16.toFloat()
    private val maxTemp = 32.toFloat()
    /**
     * The same code names the target temperature when sending commands and when reading status in
     * setStatus.
     */
    private val Temp = "temp"
    private val modeAnimations = mapOf(1 to "air_hot.json", 2 to "air_close.json")

    override fun createObserver() {
        // Status arrives only through tyDeviceInfoData; a null deviceVo or status leaves every
        // value unchanged.
        mViewModel.tyDeviceInfoData.observe(this) {
            if (it.deviceVo != null) {
                if (it.deviceVo!!.status != null) {
                    val devices: List<TyDeviceInfoBean.DeviceVoBean.StatusBean> = it.deviceVo!!.status
                    setStatus(devices)
                }
            }
        }
        mViewModel.targetTempData.observe(this) {
            setTemp()
        }
        mViewModel.isOpen.observe(this) {
            if (it==true) {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_open)
                mDatabind.openText.text = "开启"
                mDatabind.openText.setTextColor(getColor(R.color.color_23b7d2))
                updateAnimation(1)
                if (mViewModel.targetTempData.value != null){
                    setTemp()
                }
            } else {
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_close)
                mDatabind.openText.text = "关闭"
                mDatabind.openText.setTextColor(getColor(R.color.gray_86909c))
                updateAnimation(2)
                setTemp()
            }
        }
    }

    fun initData() {
        // A missing extra becomes the text "null" here, because toString on a null String? yields
        // "null".
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            // Runs for each non-null home-data emission; a list without a matching deviceId does
            // nothing, while a match updates deviceLiveData and triggers a fresh device-info
            // request each time.
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    homeData.deviceList.find { it.deviceId == deviceId }
                }
                .collect { device ->
                    if (device != null) {
                        mViewModel.deviceLiveData.value = device
                        KLog.e("设备---" + GsonUtils.GsonString(device))
                        mViewModel.getDeviceInfo()
                    }
                }
        }

        // 设置温度变化监听器
        mDatabind.temperatureProgress.setOnTemperatureChangeListener { temperature ->
            // 处理用户手动调节温度的事件
            KLog.e("TAG", "当前温度: $temperature")
            // Progress-view changes are sent only while the heating is on, whereas knob gestures
            // below are sent regardless of power state.
            if (mViewModel.isOpen.value == true){
                mViewModel.controlDevice(Temp, temperature.toString())
            }
        }
        mDatabind.kv.onGestureEnd = { roundedTemp ->
            KLog.e("TAG", "当前温度: ${roundedTemp}")
            mViewModel.controlDevice(Temp, roundedTemp.toString())
        }

        mViewModel.lifecycle = this.lifecycle
        mViewModel.initMQ()

        mDatabind.toolbar.getRightIv().setOnClickListener {
            ViewClick().click(8)
        }

        mViewModel.currentTempData.observe(this){
            // The "--" placeholder counts as no reading, so "--", null or "" hide the unit suffix
            // and "23" shows it.
            if (it != null && it.isNotEmpty() && it != "--"){
                findViewById<TextView>(R.id.tv_du_end).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.tv_du_end).visibility = View.GONE
            }
        }

        mViewModel.humidityData.observe(this){
            if (it != null && it.isNotEmpty() && it != "--"){
                findViewById<TextView>(R.id.tv_humidity_end).visibility = View.VISIBLE
            }else{
                findViewById<TextView>(R.id.tv_humidity_end).visibility = View.GONE
            }
        }

    }

    /**
     * floor_heating goes through toBoolean, so only "true" in any letter case turns it on; the
     * other codes are stored as raw strings, and unknown codes are ignored.
     */
    private fun setStatus(statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>?) {
        if (statusCommonBeans.isNullOrEmpty()) return
        statusCommonBeans.forEach { deviceBean ->
            when (deviceBean.code) {
                "floor_heating" -> mViewModel.isOpen.value = deviceBean.value.toBoolean()
                "temp_current" -> mViewModel.currentTempData.value = deviceBean.value
                "temp" -> mViewModel.targetTempData.value = deviceBean.value
                "humidity" -> mViewModel.humidityData.value = deviceBean.value

            }
        }
    }

    /**
     * Chooses the plus/minus icons: at 16 the reduce button gets its limit icon, at 32 the add
     * button does, and any other target gets the plain "on" icons, e.g. "20" while on gives
     * reduces/adds; when off, both buttons use the plain off icons.
     */
    private fun applyTemperatureToAnimation() {
        // The progress view takes the target in degrees. toInt() throws on non-integer text.
        val temp = mViewModel.targetTempData.value?.toInt()
        val value = mViewModel.targetTempData.value
        val iskeap = mViewModel.isOpen.value


        if (value != null && value.toInt() == 16){
            mDatabind.kitReduceIv.setImageResource(if (iskeap == true) R.mipmap.device_kit_reduce_16 else R.mipmap.device_kit_reduce)
            mDatabind.kitAddIv.setImageResource(if (iskeap == true) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
        }else if(value != null && value.toInt() == 32){
            mDatabind.kitReduceIv.setImageResource(if (iskeap == true) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
            mDatabind.kitAddIv.setImageResource(if (iskeap == true) R.mipmap.device_kit_add_32 else R.mipmap.device_kit_add)
        }else{
            mDatabind.kitReduceIv.setImageResource(if (iskeap == true) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
            mDatabind.kitAddIv.setImageResource(if (iskeap == true) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
        }

        if (temp != null) {
            mDatabind.temperatureProgress.setTemperature(temp)
        }
        if (value != null) {
            value.toIntOrNull()?.let { mDatabind.kv.setTemperature(it) }
        }
    }


    private fun setTemp() {
        applyTemperatureToAnimation()
    }


    /**
     * Only mode 1 (on, HEAT) and mode 2 (off, OFF) change the knob; any other number only repaints
     * the temperature views.
     */
    private fun updateAnimation(currentMode: Int) {
        when (currentMode) {
            1 -> {
                mDatabind.kv.setState(com.jaldezo.model_base.ui.ThermostatKnobView.UiState.HEAT)
            }

            2 -> {
                mDatabind.kv.setState(com.jaldezo.model_base.ui.ThermostatKnobView.UiState.OFF)
            }
        }
        // 按新状态更新滑块和刻度
        applyTemperatureToAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // deviceId can still be null here if no extra was supplied.
        mViewModel.removedMqListener(deviceId)
        homeDataJob?.cancel()
    }

    /**
     * Every action first rejects a device reporting online == 0; if deviceLiveData has no value
     * yet, the check passes.
     */
    inner class ViewClick {

        fun click(type: Int) {
            if (mViewModel.deviceLiveData.value?.online == 0) {
                Utils.showShort("设备已离线")
                return
            }
            when (type) {
                // 开
                0 -> {
                    // Type 0 only switches on and does nothing when already on; type 1 toggles,
                    // treating an unknown state as off, so it sends "true".
                    if (mViewModel.isOpen.value == true) return
                    mViewModel.controlDevice("floor_heating", "true")
                }

                // 开关切换
                1 -> {
                    val open = mViewModel.isOpen.value ?: false
                    mViewModel.controlDevice("floor_heating", (!open).toString())

                }

                //-
                2 -> {
                    // Steps down by one while on: a target of 20 sends 19, 16 sends nothing, and a
                    // missing or non-numeric target falls to 0 and also sends nothing.
                    if (mViewModel.isOpen.value != true) return
                    temp = mViewModel.targetTempData.value?.toIntOrNull() ?: 0
                    if (temp <= 16) return
                    temp -= 1
                    mViewModel.controlDevice(Temp, "$temp")
                }
                //+
                3 -> {
                    if (mViewModel.isOpen.value != true) return
                    // Steps up by one while on: 20 sends 21, and 32 sends nothing; so does a target not
                    // yet reported (the view model's "0").
                    temp = mViewModel.targetTempData.value?.toIntOrNull() ?: return
                    if (temp < 16 || temp >= 32) return
                    temp += 1
                    mViewModel.controlDevice(Temp, "$temp")
                }

            }
        }
    }

    override fun transparentStatusBar() = true
}
