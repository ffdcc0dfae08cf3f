/*
 * Drives an air-conditioner control screen: it finds its device in GlobalDataManager.homeDataFlow
 * by deviceId, asks the view model for the device's info, and copies each reported status code
 * into view-model LiveData. Observers registered in createObserver redraw the power button, mode,
 * fan speed and temperature views from that LiveData. The redraw helpers also read chooseSwitch,
 * and often chooseMode or chooseTemperature, so one change can repaint several views. User input
 * flows the other way: ViewClick, the temperature ring and the knob write through
 * mViewModel.sendKey with codes such as "switch", "mode", "level" and TEMP_SET. initView wires all
 * of this through initData, and onDestroy drops the message listener and the home-data collection.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.ui.ThermostatKnobView
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.DialogAcModePop
import com.jaldezo.model_base.widget.DialogAcWindPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityAcConditingBinding
import com.jaldezo.module_device.model.tuya.temp_panel.TuyaNewAcConditingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * 智能空调---模版
 */
@Route(path = "/device/DEVICE_TY_AIR_CONDITIONING")
class TuyaAcConditingNewActivity: BaseActivity<TuyaNewAcConditingViewModel, DeviceActivityAcConditingBinding>() {

    @JvmField
    @Autowired(name = "DeviceId")
    var deviceId: String? = null

    /**
     * Marked for ARouter to fill from the "DeviceType" extra; initData passes it to the view
     * model, using "" when it is null.
     */
    @JvmField
    @Autowired(name = "DeviceType")
    var devType: String? = null

    var index: Int = 0

    // 触摸状态变量
    private var lastY = 0f

    /**
     * Holds the collection started in initData. Its scope is a bare CoroutineScope on
     * Dispatchers.Main that is not tied to the activity, so only the cancel calls in initData and
     * onDestroy stop it.
     */
    private var homeDataJob: Job? = null

    var temp = 16

    private val minTemp = 16f  // 最小温度
    private val maxTemp = 32f  // 最大温度
    /**
     * Status code used both when sending a target temperature and when reading one back in
     * setStatus, which matches the same literal "temp_set".
     */
    private val TEMP_SET = "temp_set"   // 设置温度的值
    /**
     * mode 模式
     * 0--制冷
     * 1--制热
     * 2--除湿
     * 3--送风
     * 0--制冷--1
     * 1--制热--2
     * 2--除湿--3
     * 3--送风--4
     */
    private val modeAnimations = mapOf(
        1 to "air_code.json",
        2 to "air_hot.json",
        3 to "air_wet.json",
        4 to "air_wind.json",
        5 to "air_close.json"
    )

    /**
     * Parallel to modeListText by index, so the popup's label can be turned back into a code; for
     * example "制热模式" is at index 1 and gives "hot". The order also drives speedList1 in click(5).
     */
    val modeList: List<String> = listOf("cold", "hot", "dry", "wind")
    val modeListText: List<String> = listOf("制冷模式", "制热模式", "除湿模式", "送风模式")
    /**
     * Parallel to speedListText by index; for example "高风" is at index 2 and gives "high", which
     * is sent as "level".
     */
    val speedList: List<String> = listOf("low", "middle", "high", "auto")
    val speedListText: List<String> = listOf("低风", "中风", "高风", "自动")


    /**
     * Must run after the view model and binding exist. It is called from initView, and it cancels
     * any earlier collection before starting a new one.
     */
    fun initData() {
        mViewModel.deviceId = deviceId ?: ""
        mViewModel.devType = devType ?: ""
        homeDataJob?.cancel()
        // Collecting on the main dispatcher lets the block assign LiveData values directly, since
        // LiveData.setValue must run on the main thread.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            // Null emissions are skipped, and each emitted list is searched for this deviceId.
            // When the device is absent, nothing updates; each emission that contains it refreshes
            // deviceBean and asks for device info again.
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { deviceList ->
                    deviceList.deviceList.find { it.deviceId == deviceId }
                }
                .collect { value ->
                    if (value != null) {
                        // deviceBean is set before getDeviceInfo runs; it is also the object that
                        // click(8) forwards to the settings route.
                        mViewModel.deviceBean.value = value
                        mViewModel.getDeviceInfo()
                        KLog.e("设备---" + GsonUtils.GsonString(value))
                    }
                }
        }
        // The view model gets this activity's lifecycle, then starts its message subscription for
        // deviceId; onDestroy removes that listener through removedMqListener with the same id.
        mViewModel.lifecycle = lifecycle
        mViewModel.initMq(deviceId)

        // 监听温度变化
        mDatabind.temperatureProgress.setOnTemperatureChangeListener { temp ->
            KLog.e("TAG", "当前温度: $temp")
            // Changes on the ring are ignored while the unit is off or the switch state is still
            // unknown (null).
            if(mViewModel.chooseSwitch.value != true){
                return@setOnTemperatureChangeListener
            }
            // The value is sent as text; for example 24 is sent as "24" under TEMP_SET.
            mViewModel.sendKey(TEMP_SET, temp.toString())
        }

        // Sends whatever value the knob passes to onGestureEnd, under the same TEMP_SET code as
        // the ring.
        mDatabind.kv.onGestureEnd = { angle ->
            KLog.e("TAG", "当前温度: $angle")
            mViewModel.sendKey(TEMP_SET, angle.toString())
        }

        // The toolbar's right icon reuses ViewClick type 8, which opens the settings route.
        mDatabind.toolbar.rightIv.setOnClickListener{ ViewClick().click(8) }

        // The unit suffix is shown only when a real reading exists; null, "" and the "--"
        // placeholder all hide it.
        mViewModel.currentTempData.observe(this, Observer{
            if(it.isNullOrEmpty() || it == "--"){
                findViewById<TextView>(R.id.tv_du_end).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_du_end).visibility = View.VISIBLE
            }
        })

        // Same rule as the temperature reading, applied to the humidity suffix.
        mViewModel.humidityData.observe(this, Observer{
            if(it.isNullOrEmpty() || it == "--"){
                findViewById<TextView>(R.id.tv_humidity_end).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_humidity_end).visibility = View.VISIBLE
            }
        })

    }

    // 根据按钮类型更新动画
    private fun updateAnimation(currentMode: Int) {
        // Codes 1 to 4 follow modeList order plus one (cold, hot, dry, wind), and 5 is the
        // powered-off state. Any other value leaves the knob's state unchanged.
        when (currentMode) {
            1 -> {
                mDatabind.kv.setState(ThermostatKnobView.UiState.COOL)
            }
            2 -> {
                mDatabind.kv.setState(ThermostatKnobView.UiState.HEAT)
            }
            3 -> {
                mDatabind.kv.setState(ThermostatKnobView.UiState.WET)
            }
            4 -> {
                mDatabind.kv.setState(ThermostatKnobView.UiState.WIND)
            }
            5 -> {
                mDatabind.kv.setState(ThermostatKnobView.UiState.OFF)
            }
        }

    }

    /**
     * 将温度值应用到动画
     */
    private fun applyTemperatureToAnimation() {
        // Null or non-numeric values fall back to minTemp.
        val temperature = mViewModel.chooseTemperature.value?.toIntOrNull() ?: minTemp.toInt()

        // Kept separate from temperature so the 16 and 32 limit icons and the knob react only to a
        // value that really parses, not to the fallback.
        val tempPure = mViewModel.chooseTemperature.value?.toIntOrNull()
        // A null switch state counts as off, which selects the plain icons.
        val powerOn = mViewModel.chooseSwitch.value == true   // true 开，false 关

        // With power on at 16, the reduce button gets its limit image (device_kit_reduce_16) and
        // add stays active; at 32 the add button gets device_kit_add_32 instead. Any other value,
        // including an unparsable one, shows both buttons as active. With power off, both use the
        // plain images.
        when (tempPure) {
            16 -> {
                mDatabind.kitReduceIv.setImageResource(if (powerOn) R.mipmap.device_kit_reduce_16 else R.mipmap.device_kit_reduce)
                mDatabind.kitAddIv.setImageResource(if (powerOn) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
            }
            32 -> {
                mDatabind.kitAddIv.setImageResource(if (powerOn) R.mipmap.device_kit_add_32 else R.mipmap.device_kit_add)
                mDatabind.kitReduceIv.setImageResource(if (powerOn) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
            }
            else -> {
                mDatabind.kitReduceIv.setImageResource(if (powerOn) R.mipmap.device_kit_reduces else R.mipmap.device_kit_reduce)
                mDatabind.kitAddIv.setImageResource(if (powerOn) R.mipmap.device_kit_adds else R.mipmap.device_kit_add)
            }
        }

        // 设置刻度线的选中状态，传入温度值
        mDatabind.temperatureProgress.setTemperature(temperature)
        // The knob is left as it is when the value does not parse; the ring still receives the
        // fallback temperature.
        tempPure?.let {mDatabind.kv.setTemperature(it)}
    }

    override fun layoutId(): Int {
        return R.layout.device_activity_ac_conditing
    }

    /**
     * Binds the view model and a ViewClick instance to the layout before initData registers
     * listeners. The knob range 16 to 32 matches the bounds that click(2) and click(3) enforce.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        mDatabind.kv.setTemperatureRange(16, 32)
    }

    /**
     * Registers the LiveData observers that repaint the screen. Each repaint reads the other
     * values at that moment, so the screen stays consistent whichever value changes first.
     */
    override fun createObserver() {
        // Power changes also repaint mode and speed, because their icons have separate on and off
        // images.
        mViewModel.chooseSwitch.observe(this){
            if(it == true){
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_open)
                mDatabind.openText.text = "开启"
                mDatabind.openText.setTextColor(getColor(R.color.color_23b7d2))
                // When powered on, the temperature views are redrawn only if a target temperature
                // is already known.
                mViewModel.chooseTemperature.value?.let { it1 -> setTemp(it1) }
            }else{
                mDatabind.airOpen.setBackgroundResource(R.mipmap.air_close)
                mDatabind.openText.text = "关闭"
                mDatabind.openText.setTextColor(getColor(R.color.gray_86909c))
                // Power off forces the knob into its OFF state; setMode below skips animation
                // changes while power is not on.
                updateAnimation(5)
                setTemp("--")
            }
            // If no mode is known yet, toString yields "null", which matches no branch in setMode,
            // so the mode views stay unchanged.
            setMode(mViewModel.chooseMode.value.toString())
            mViewModel.chooseSpeed.value?.let { it1 -> setWindBg(it1) }
        }

        // The speed icon depends on the mode, so a mode change repaints it too.
        mViewModel.chooseMode.observe(this){
            setMode(it)
            mViewModel.chooseSpeed.value?.let { it1 -> setWindBg(it1) }
        }

        // Speeds other than the four known codes keep the icon and the previous label.
        mViewModel.chooseSpeed.observe(this){
            setWindBg(it)
            when(it){
                "low"->{
                    mDatabind.tvLowAir.text = "低风"
                }
                "middle"->{
                    mDatabind.tvLowAir.text = "中风"
                }
                "high"->{
                    mDatabind.tvLowAir.text = "高风"
                }
                "auto"->{
                    mDatabind.tvLowAir.text = "自动"
                }
            }
        }
        mViewModel.chooseTemperature.observe(this){
            setTemp(it)
        }

        // The status list is applied only when both deviceVo and its status are present.
        mViewModel.tyDeviceInfoData.observe(this){
            if (it.deviceVo != null && it.deviceVo.status != null) {
                setStatus(it.deviceVo.status)
            }
        }


    }

    /**
     * Maps each status code onto its LiveData; codes not listed are ignored, and an empty list
     * changes nothing. The list is applied in order, and each assignment notifies its observer as
     * soon as it is set, so later entries are drawn with the state set by earlier ones.
     */
    private fun setStatus(statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>) {
        if (statusCommonBeans.isNotEmpty()) {
            statusCommonBeans.forEach {
                when (it.code) {
                    "switch" -> {
                        // toBoolean is true only for "true" in any letter case; any other text
                        // turns the switch off.
                        mViewModel.chooseSwitch.value = it.value.toBoolean()
                    }
                    "temp_set" -> {
                        mViewModel.chooseTemperature.value = it.value
                    }
                    "temp_current" -> {
                        mViewModel.currentTempData.value = it.value
                    }
                    "humidity" -> {
                        mViewModel.humidityData.value = it.value
                    }
                    "mode" -> {
                        mViewModel.chooseMode.value = it.value
                        setMode(it.value)
                    }
                    "level" -> {
                        mViewModel.chooseSpeed.value = it.value
                        setWindBg(it.value)
                    }
                }
            }
        }
    }

    /**
     * Compares against the view model's cold, hot, dry and wind codes. The icon uses the _ca image
     * when powered on and _cb otherwise, and the knob state changes only while power is on.
     */
    private fun setMode(s: String) {
        val setPower = mViewModel.chooseSwitch.value
        when(s){
            mViewModel.cold->{
                mDatabind.tvMode.text = "制冷"
                mDatabind.ivMode.setImageResource(if(setPower == true) R.mipmap.code_ca else R.mipmap.code_cb)
                if(setPower == true) updateAnimation(1)
            }
            mViewModel.hot->{
                mDatabind.tvMode.text = "制热"
                mDatabind.ivMode.setImageResource(if(setPower == true) R.mipmap.hot_ca else R.mipmap.hot_cb)
                if(setPower == true) updateAnimation(2)
            }
            mViewModel.dry->{
                mDatabind.tvMode.text = "除湿"
                mDatabind.ivMode.setImageResource(if(setPower == true) R.mipmap.wet_ca else R.mipmap.wet_cb)
                if(setPower == true) updateAnimation(3)
            }
            mViewModel.wind->{
                mDatabind.tvMode.text = "送风"
                mDatabind.ivMode.setImageResource(if(setPower == true) R.mipmap.wind_ca else R.mipmap.wind_cb)
                if(setPower == true) updateAnimation(4)
            }

        }
    }

    /**
     * Picks the speed icon from both speed and mode. The suffix ca, cb, cc or cd stands for low,
     * middle, high or auto, and the mode picks the code, hot, wet or wind family; for example high
     * in hot gives speed_hot_cc. When power is not on, a speed_close image is used whatever the
     * mode. With power on and an unknown mode, the icon is left unchanged.
     */
    private fun setWindBg(type: String) {
        val setPower = mViewModel.chooseSwitch.value
        when(type){
            "low"->{
                if(setPower == true){
                    when(mViewModel.chooseMode.value){
                        mViewModel.cold->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_ca)
                        }
                        mViewModel.hot->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_ca)
                        }
                        mViewModel.dry->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_ca)
                        }
                        mViewModel.wind->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_ca)
                        }
                    }

                }else{
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_ca)
                }
            }
            "middle"->{
                if(setPower == true){
                    when(mViewModel.chooseMode.value){
                        mViewModel.cold->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cb)
                        }
                        mViewModel.hot->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cb)
                        }
                        mViewModel.dry->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cb)
                        }
                        mViewModel.wind->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cb)
                        }
                    }

                }else{
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cb)
                }
            }
            "high"->{
                if(setPower == true){
                    when(mViewModel.chooseMode.value){
                        mViewModel.cold->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cc)
                        }
                        mViewModel.hot->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cc)
                        }
                        mViewModel.dry->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cc)
                        }
                        mViewModel.wind->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cc)
                        }
                    }

                }else{
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cc)
                }
            }
            "auto"->{
                if(setPower == true){
                    when(mViewModel.chooseMode.value){
                        mViewModel.cold->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_code_cd)
                        }
                        mViewModel.hot->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_hot_cd)
                        }
                        mViewModel.dry->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wet_cd)
                        }
                        mViewModel.wind->{
                            mDatabind.ivSpeed.setImageResource(R.mipmap.speed_wind_cd)
                        }
                    }

                }else{
                    mDatabind.ivSpeed.setImageResource(R.mipmap.speed_close_cd)
                }
            }
        }
    }

    /**
     * Redraws from the current chooseTemperature and chooseSwitch through
     * applyTemperatureToAnimation.
     */
    private fun setTemp(s: String) {
        applyTemperatureToAnimation()
    }

    /**
     * Removes the message listener for this device and cancels the home-data collection, which is
     * not stopped by the activity's lifecycle otherwise.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener(deviceId)
        homeDataJob?.cancel()
        homeDataJob = null
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * Bound to the layout as its click variable, and also used by the toolbar; type 0 powers on
     * only, 1 toggles power, 2 and 3 step the temperature, 4 and 5 open the mode and speed popups,
     * and 8 opens settings.
     */
    inner class ViewClick{
        fun click(type: Int){
            when(type){
                0->{
                    // Does nothing when already on; otherwise it marks the switch on locally and
                    // sends "true".
                    if(mViewModel.chooseSwitch.value == true) return
                    mViewModel.chooseSwitch.value = mViewModel.chooseSwitch.value != true
                    mViewModel.sendKey("switch", "true")
                }
                1->{
                    // Flips the local state first, then sends the new state; for example, going
                    // from on gives false, and "false" is sent.
                    mViewModel.chooseSwitch.value = mViewModel.chooseSwitch.value != true
                    mViewModel.sendKey("switch", if(mViewModel.chooseSwitch.value != true) "false" else "true")
                }
                2->{
                    if(mViewModel.chooseSwitch.value != true) return
                    // For example, 20 sends "19". At 16 or below, the return inside also leaves
                    // click, so nothing is sent.
                    val temp = mViewModel.chooseTemperature.value?.toInt()?.also {
                        if (it <= 16) {
                            return
                        }
                    }?.minus(1)
                    mViewModel.sendKey(TEMP_SET, temp.toString())
                }
                3->{
                    if(mViewModel.chooseSwitch.value != true) return
                    // For example, 31 sends "32". At 32 or above, nothing is sent.
                    val temp = mViewModel.chooseTemperature.value?.toInt()?.also {
                        if (it >= 32) {
                            return
                        }
                    }?.plus(1)
                    mViewModel.sendKey(TEMP_SET, temp.toString())
                }
                4->{
                    if(mViewModel.chooseSwitch.value != true) return
                    // Opens the mode popup with the current mode label. The label it returns is
                    // looked up in modeListText and turned into a code, which is stored locally
                    // and sent as "mode".
                    val mode = XPopup.Builder(this@TuyaAcConditingNewActivity)
                        .asCustom(
                            DialogAcModePop(
                                this@TuyaAcConditingNewActivity,
                                mDatabind.tvMode.text.toString(),
                                object : DialogAcModePop.OnModeClickListener {
                                    override fun onTimeLongListener(time: Int, mode: String) {
                                        KLog.e("mode--$time,模式--$mode")
                                        mViewModel.chooseMode.value = modeList[modeListText.indexOf(mode)]
                                        mViewModel.sendKey("mode", mViewModel.chooseMode.value.toString())
                                    }
                                },
                                1
                            )
                        )
                    mode.show()
                }
                5->{
                    if(mViewModel.chooseSwitch.value != true) return
                    // Indexed by the mode's position in modeList, so cold→0, hot→1, dry→4, wind→3
                    // go to DialogAcWindPop (an unknown mode gets 0); keep it in step with modeList.
                    val speedList1 = listOf(0, 1, 4, 3)
                    // The selected label is looked up in speedListText, stored as a speed code and
                    // sent as "level".
                    val wind = XPopup.Builder(this@TuyaAcConditingNewActivity)
                        .asCustom(
                            mViewModel.chooseMode.value?.let {
                                DialogAcWindPop(
                                    this@TuyaAcConditingNewActivity,
                                    mDatabind.tvLowAir.text.toString(),
                                    speedList1.getOrElse(modeList.indexOf(it)) { 0 },
                                    object : DialogAcWindPop.OnModeClickListener {
                                        override fun onTimeLongListener(time: Int, speed: String) {
                                            KLog.e("wind--$time,风速--$speed")
                                            mViewModel.chooseSpeed.value = speedList[speedListText.indexOf(speed)]
                                            mViewModel.sendKey("level", mViewModel.chooseSpeed.value.toString())
                                        }
                                    },
                                    1
                                )
                            }
                        )
                    wind.show()
                }
                8->{
                    // Opens the settings route, passing the current deviceBean as the
                    // "deviceRoughBean" serializable extra.
                    ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                        .withSerializable("deviceRoughBean", mViewModel.deviceBean.value).navigation()
                }
            }
        }
    }

}
