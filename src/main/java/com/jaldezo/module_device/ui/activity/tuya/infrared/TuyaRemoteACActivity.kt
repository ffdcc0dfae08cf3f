/*
 * Screen for a Tuya infrared remote air conditioner, driven by LiveData in TuyaRemoteACViewModel.
 * The routed-in device is handed to the view model, which requests the status and starts a message
 * subscription for deviceId. Status updates arrive in tyAcStatusData and fan out into the switch,
 * speed, mode and temperature LiveData, whose observers redraw the labels, icons and the circular
 * dial. Taps change that same LiveData and send the new value with sendKey. Every tap handler
 * reads chooseSwitch with !!, so it must already hold a value.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TuyaACStatusBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyAcBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteACViewModel

/**
 * desc   : 红外遥控-空调
 */
class TuyaRemoteACActivity : BaseActivity<TuyaRemoteACViewModel, DeviceFragmentTyAcBinding>() {

    var index = 0

    // Filled in by TuyaRemoteACActivity$$ARouter$$Autowired
    @JvmField
    var deviceId: String? = null

    @JvmField
    var device: DeviceRoughBean? = null

    override fun layoutId(): Int {
        return R.layout.device_fragment_ty_ac
    }

    /**
     * Gives the layout's data binding the view model.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
    }

    override fun createObserver() {
        initData()
    }

    fun initData() {
        // Runs only when the "device" extra was present. Without it, no status is requested and
        // the toolbar title is left as is.
        device?.apply {
            mViewModel.deviceBean.postValue(this)
            mViewModel.getACStatus()
            mDatabind.deviceInfraredToolbar.title = this.deviceName
        }
        mViewModel.lifecycle = lifecycle
        mViewModel.initMq(deviceId)

        mDatabind.deviceInfraredToolbar.rightIv.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                .withSerializable(
                    "deviceRoughBean", mViewModel.deviceBean.value
                ).navigation()
        }

        // The max of 140 matches setTemp's mapping: 30℃ gives (30 - 16) * 10 = 140, so the dial
        // spans 16 to 30℃.
        mDatabind.cpbv.max = 140
        mDatabind.cpbv.setShowMode(false)
        // The dial result is rejected while the AC is off. It is also ignored when it equals the
        // temperature already shown. Otherwise both labels are updated and a "temp" key is sent.
        mDatabind.cpbv.setOnResultListener {
            val open = mViewModel.chooseSwitch.value!!
            if (!open) {
                Utils.showShort(getString(R.string.open_air_first))
                return@setOnResultListener
            }
            // The status text starts with the two-digit temperature
            val progress = mDatabind.tvAirconditionStatus.text.toString().substring(0, 2)
            if (it.equals(progress)) {
                return@setOnResultListener
            }
            mDatabind.tvAirconditionStatus.text = String.format("%s℃", it)
            mDatabind.tvAriconditionTemperature.text = String.format("%s℃", it)
            mViewModel.sendKey("temp", "$it")
        }

        // Maps speed codes 0 to 3 onto the same text in both labels and onto an icon. Any other
        // value leaves the views unchanged.
        mViewModel.chooseSpeed.observe(this) {
            when {
                0 == it -> {
                    mDatabind.tvLowAir.text = "自动"
                    mDatabind.ivSpeed.setImageResource(R.drawable.device_ic_device_air_auto)
                    mDatabind.tvAirconditionGrade.text = "自动"
                }
                1 == it -> {
                    mDatabind.tvLowAir.text = "低风"
                    mDatabind.ivSpeed.setImageResource(R.drawable.device_ic_device_air_low)
                    mDatabind.tvAirconditionGrade.text = "低风"
                }
                2 == it -> {
                    mDatabind.tvLowAir.text = "中风"
                    mDatabind.ivSpeed.setImageResource(R.drawable.device_ic_device_air_middle)
                    mDatabind.tvAirconditionGrade.text = "中风"
                }
                3 == it -> {
                    mDatabind.tvLowAir.text = "高风"
                    mDatabind.ivSpeed.setImageResource(R.drawable.device_ic_device_air_high)
                    mDatabind.tvAirconditionGrade.text = "高风"
                }
            }
        }

        // Matches against the view model's mode constants. A mode matching none of them changes no
        // view.
        mViewModel.chooseMode.observe(this) {
            when {
                it == mViewModel.cold -> {
                    mDatabind.tvAirconditionType.text = "制冷"
                    mDatabind.tvMode.text = "制冷"
                    mDatabind.ivMode.setImageResource(R.drawable.device_ic_device_cool_on)
                }
                it == mViewModel.hot -> {
                    mDatabind.tvAirconditionType.text = "制热"
                    mDatabind.tvMode.text = "制热"
                    mDatabind.ivMode.setImageResource(R.drawable.device_ic_device_hot_on)
                }
                it == mViewModel.dry -> {
                    mDatabind.tvAirconditionType.text = "抽湿"
                    mDatabind.tvMode.text = "抽湿"
                    mDatabind.ivMode.setImageResource(R.drawable.device_ic_device_humidity_on)
                }
                it == mViewModel.auto -> {
                    mDatabind.tvAirconditionType.text = "自动"
                    mDatabind.tvMode.text = "自动"
                    mDatabind.ivMode.setImageResource(R.drawable.device_ic_device_auto_on)
                }
                it == mViewModel.wind -> {
                    mDatabind.tvAirconditionType.text = "送风"
                    mDatabind.tvMode.text = "送风"
                    mDatabind.ivMode.setImageResource(R.drawable.device_ic_device_supply_air_on)
                }
            }
        }

        // Off shows "--" through setTemp. On redraws the stored temperature, so chooseTemperature
        // must hold a value by then.
        mViewModel.chooseSwitch.observe(this) {
            if (!it) {
                mDatabind.cpbv.isDraggingEnabled = false
                mDatabind.cpbv.setShowMode(true)
                setTemp("--")
            } else {
                mDatabind.cpbv.isDraggingEnabled = true
                mDatabind.cpbv.setShowMode(true)
                setTemp(mViewModel.chooseTemperature.value!!)
            }
        }

        mViewModel.chooseTemperature.observe(this) {
            setTemp(it)
        }

        // A power value of "1" means on. Only then are speed, mode and temperature copied.
        // modeIndex is synced from the mode string so the mode button cycles on from the reported
        // mode.
        mViewModel.tyAcStatusData.observe(this) {
            mViewModel.chooseSwitch.postValue("1" == it.power)
            if ("1" == it.power) {
                mViewModel.chooseSpeed.postValue(it.wind)
                mViewModel.modeIndex = it.mode.toInt()
                mViewModel.chooseMode.postValue(it.mode)
                mViewModel.chooseTemperature.postValue(it.temp)
            }
            return@observe
        }

        // chooseMode is set synchronously so sendKey reads the new value. For example, index 4 is
        // reset to -1 and then incremented, so "0" is shown and sent.
        mDatabind.llMode.setOnClickListener {
            val open = mViewModel.chooseSwitch.value!!
            if (!open) {
                Utils.showShort("请先打开空调")
                return@setOnClickListener
            }
            // Cycle through the five modes 0..4
            if (mViewModel.modeIndex == 4) {
                mViewModel.modeIndex = -1
            }
            mViewModel.modeIndex++
            mViewModel.chooseMode.value = mViewModel.modeIndex.toString()
            mViewModel.sendKey("mode", mViewModel.chooseMode.value!!)
        }

        // Flips the switch and sends "1" or "0". The chooseSwitch observer then enables or
        // disables the dial.
        mDatabind.ivSwitch.setOnClickListener {
            mViewModel.chooseSwitch.value = !mViewModel.chooseSwitch.value!!
            mViewModel.sendKey("power", if (mViewModel.chooseSwitch.value!!) "1" else "0")
        }

        mDatabind.llLowAir.setOnClickListener {
            val open = mViewModel.chooseSwitch.value!!
            if (!open) {
                Utils.showShort("请先打开空调")
                return@setOnClickListener
            }
            // Cycle the fan speed: auto -> low -> middle -> high -> auto
            when {
                0 == mViewModel.chooseSpeed.value -> {
                    mViewModel.chooseSpeed.value = 1
                }
                1 == mViewModel.chooseSpeed.value -> {
                    mViewModel.chooseSpeed.value = 2
                }
                2 == mViewModel.chooseSpeed.value -> {
                    mViewModel.chooseSpeed.value = 3
                }
                3 == mViewModel.chooseSpeed.value -> {
                    mViewModel.chooseSpeed.value = 0
                }
            }
            // Sends the new speed as a decimal string, for example "2" after a tap at speed 1.
            mViewModel.sendKey("wind", mViewModel.chooseSpeed.value.toString())
        }
    }

    /**
     * Draws a temperature string on the dial and on both labels. NO_TEMP empties the dial and
     * locks it. Any other value enables dragging and sets progress to (t - 16) * 10, so "26" gives
     * 100.
     */
    private fun setTemp(it: String) {
        if (mViewModel.NO_TEMP == it) {
            mDatabind.cpbv.setProgressSync(0f)
            mDatabind.cpbv.isDraggingEnabled = false
            mDatabind.cpbv.setShowMode(false)
        } else {
            mDatabind.cpbv.isDraggingEnabled = true
            mDatabind.cpbv.setShowMode(true)
            try {
                // 16℃ is the lowest temperature, each degree is 10 progress steps
                val progress = (it.toInt() - 16) * 10
                mDatabind.cpbv.setCustomProgress(progress.toFloat())
            } catch (e: Exception) {
                mDatabind.cpbv.setCustomProgress(0f)
            }
        }
        // Both labels are always updated, whether the value is NO_TEMP or not.
        mDatabind.tvAriconditionTemperature.text = String.format("%s℃", it)
        mDatabind.tvAirconditionStatus.text = String.format("%s℃", it)
    }
}
