package com.ralvenia.tuya.api.device

import com.ralvenia.tuya.api.callback.OnResultCallback

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

//01.吊顶机 02 风机盘管 03单元机 04单元机单回路 05无级变频

class CenterAcControl(familyId: String, deviceId: String, devType: String) : BaseControl(familyId, deviceId, devType) {
    private var mViewModel: BaseViewModel? = null

    /**
     * 设置center_ac风向开关控制
     * 对应SmallAcPosition枚举中描述的取值
     *
     * @param position
     * @param callback
     */
    fun setPosition(position: Int?, callback: OnResultCallback<Any>) {
        // The position is forwarded without a range check, and null is passed through as well.
        controlDevice("position", position, callback, false)
    }

    /**
     * 设置center_ac设备开关控制
     *
     * @param isOn     true打开设备，false关闭设备
     * @param callback 回调
     */
    fun setSwitch(isOn: Boolean, callback: OnResultCallback<Any>) {
        controlDevice("switch", isOn, callback, false)
    }

    /**
     * 设置center_ac设备温度控制
     *
     * @param tempValue 温度
     * @param callback  回调
     */
    fun setTemp(tempValue: Int, callback: OnResultCallback<Any>) {
        controlDevice("temp_set", tempValue, callback, false)
    }

    /**
     * 设置center_ac设备风力模式控制
     *
     * @param speedValue 风力大小
     * @param callback   回调
     */
    fun setSpeed(speedValue: Int, callback: OnResultCallback<Any>) {
        // 0 maps to auto, 1 to low, 2 to middle and 3 to high. Any other value, including
        // negatives, also becomes "high".
        controlDevice(
                "fan_speed_enum",
                when (speedValue) {
                    0 -> "auto"
                    1 -> "low"
                    2 -> "middle"
                    3 -> "high"
                    else -> "high"
                },
                callback, false
        )
    }

    /**
     * 设置center_ac设备模式控制
     *
     * @param modeValue 模式大小
     * @param callback  回调
     */
    fun setMode(modeValue: Int, callback: OnResultCallback<Any>) {
        // 0 maps to cold, 1 to hot, 2 to the third string, 3 to wind and 4 to wet. Callers must
        // pass these indices, not the strings.
        controlDevice(
                "mode",
                when (modeValue) {
                    0 -> "cold"
                    1 -> "hot"
                    2 -> "auto"
                    3 -> "wind"
                    4 -> "wet"
                    else -> ""
                }, callback, false)
    }
}
