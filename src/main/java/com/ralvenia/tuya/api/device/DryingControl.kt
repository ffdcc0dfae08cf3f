package com.ralvenia.tuya.api.device

import com.ralvenia.tuya.api.callback.OnResultCallback

/**
 朝天晾衣架：吊夹升降控制属性 吊夹升降
枚举 up、down、stop
 吊夹位置枚举
位置范围0-100% 值，上升最大单位时间逐渐增加值并上报，下降否。
 灯光开关
开关（true、flase）
 紫外消毒开关
开关（true、flase）
 烘干开关
开关（true、flase）
 风干开关
开关（true、flase）
 设置消毒时间
枚举 30m、1h、2h、3h、4h
 设置烘干时间
枚举 0h---23h
 设置风干时间
枚举 0h---23h
 */

class DryingControl(familyId: String, deviceId: String, devType: String) : BaseControl(familyId, deviceId, devType) {


    /**
 在上升和下降过程中点击已有的操作则切换为停止，即同一命令点击两次，第一次启动上升，第二次停止，中途停止时点击上升为启动下降，下降同理
     */
    fun setStatus(status :String?,callback: OnResultCallback<Any>){
        // Pass STATUS_UP, STATUS_DOWN or STATUS_STOP. Repeating the current command stops the
        // motion instead of restarting it.
        controlDevice("control", status, callback, false)
    }


    /**
     * 吊夹位置枚举
     * 位置范围0-100%
     * @param position
     * @param callback
     */
    fun setPosition(position: Int?, callback: OnResultCallback<Any>) {
        controlDevice("position", position, callback, false)
    }

    /**
     * 灯光开关
     */
    fun setLight(b: Boolean?, callback: OnResultCallback<Any>) {
        controlDevice("light", b, callback, false)
    }

    /**
     * 紫外消毒开关
     * @param b
     * @param callback
     */
    fun setDisinfection(b: Boolean?, callback: OnResultCallback<Any>) {
        controlDevice("disinfection", b, callback, false)
    }

    /**
     * 风干开关
     * @param b
     * @param callback
     */
    fun setWind_dry(b: Boolean?, callback: OnResultCallback<Any>) {
        controlDevice("wind_dry", b, callback, false)
    }
    /**
     * 烘干开关
     * @param b
     * @param callback
     */
    fun setDrying(b: Boolean?, callback: OnResultCallback<Any>) {
        controlDevice("hot_dry", b, callback, false)
    }

    /**
     * 紫外消毒时间设置
     * 枚举 30m、1h、2h、3h、4h
     */
    fun setDisinfection_set(b: String, callback: OnResultCallback<Any>) {
        if ("30" == b) {
            controlDevice("disinfection_set", "30m", callback, false)
        } else {
            // The input is minutes: "120" becomes "2h". Division truncates, so "90" becomes "1h".
            // Input that is not a number makes toInt throw NumberFormatException.
            controlDevice("disinfection_set", (b.toInt() / 60).toString() + "h", callback, false)
        }
    }

    /**
     * 烘干时间设置
     * 枚举 0h---23h
     * @param b
     * @param callback
     */
    fun setHot_dry_set(b: Int, callback: OnResultCallback<Any>) {
        // The hour count is written as "<b>h", so 5 becomes "5h". It is not range-checked against
        // 0–23.
        controlDevice("hot_dry_set", "${b}h", callback, false)
    }

    /**
     * 风干时间设置
     * 枚举 0h---23h
     * @param b
     * @param callback
     */
    fun setWind_dry_set(b: Int, callback: OnResultCallback<Any>) {
        controlDevice("wind_dry_set", "${b}h", callback, false)
    }

    /**
     * 运动状态
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class workstatus

    /**
     * Values for setStatus. Sending the same one twice toggles the motion off.
     */
    companion object {
        //停止
        const val STATUS_STOP = "stop"
        //上升
        const val STATUS_UP = "up"
        //下降
        const val STATUS_DOWN = "down"
    }
}
