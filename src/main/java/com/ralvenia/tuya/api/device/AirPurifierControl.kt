package com.ralvenia.tuya.api.device

import com.ralvenia.tuya.api.callback.OnResultCallback

/**
 * 空气净化器的各项功能实现
 */

class AirPurifierControl(familyId: String, deviceId: String, devType: String) : BaseControl(familyId, deviceId, devType) {

    /**
     *描述：空气净化器工作模式；均衡：balance，极速：strong，睡眠：aino，智能：smart，花粉：pollen
     */
    fun setWorkMode(value: String?, callback: OnResultCallback<Any>) {
        // The mode string is forwarded unchanged, null included; only the listed values such as
        // balance or smart apply.
        controlDevice3("mode", value, callback, true)
    }

    /**
     *描述：空气净化器开关
     */
    fun setSwitch(status: Boolean, callback: OnResultCallback<Any>) {
        controlDevice3("switch", status, callback, true)
    }

    /**
     * 描述：空气净化器 0:跳过此属性 ，1:小面积 ，2:中面积，3:大面积
     */
    fun setAirArea(value: String?, callback: OnResultCallback<Any>) {
        // The area level goes out as a String, so pass "2" rather than 2; "0" skips this property.
        controlDevice3("area", value, callback, true)
    }

    /**
     * 描述：空气净化器 调节风速 OD code名称是 fan_speed
     * 续航模式：清新（small）、节能（smart）
     * 退出续航：中（middle）、强（strong）
     */
    fun setAirSpeed(value: String?, callback: OnResultCallback<Any>) {
        // OD models write code "speed"; ND models need setAirSpeed1. Choose by model, since the
        // two accept different value sets.
        controlDevice3("speed", value, callback, true)
    }

    /**
     * 描述：空气净化器 调节风速 ND code名称是 fan_speed_enum
     * 续航模式：低（low）、高（high）
     * 退出续航：自动（auto）、中（middle）、强（strong）、固定（fixed）
     */
    fun setAirSpeed1(value: String?, callback: OnResultCallback<Any>) {
        controlDevice3("fan_speed_enum", value, callback, true)
    }

    /**
     * 描述：空气净化器 儿童锁 OD code名称是 lock
     */
    fun setLock(status: Boolean, callback: OnResultCallback<Any>) {
        controlDevice3("lock", status, callback, true)
    }

    /**
     * 描述：空气净化器 儿童锁 ND code名称是 child_lock
     */
    fun setChildLock(status: Boolean, callback: OnResultCallback<Any>) {
        // ND models use child_lock, while OD models use lock through setLock.
        controlDevice3("child_lock", status, callback, true)
    }

    /**
     * 空气净化器 负离子
     */
    fun setPlasma(status: Boolean, callback: OnResultCallback<Any>) {
        controlDevice3("plasma", status, callback, true)
    }

    /**
     * 空气净化器 灯光
     */
    fun setLight(status: Boolean, callback: OnResultCallback<Any>) {
        controlDevice3("light", status, callback, true)
    }


    /**
     * 空气净化器 倒计时
     * 倒计时关闭：0、 1小时： 1、 2小时：2、 3 小时：3、 4小时： 4、 5小时：5、 6小时：6、 7小时：7、 8 小时：8、 9小时：9、 10小时：10
     */
    fun setCountdown(status: String?, callback: OnResultCallback<Any>) {
        // The hour count is sent as a String from "0" to "10"; "0" cancels the countdown.
        controlDevice3("countdown_set", status, callback, true)
    }


    /**
     * 空气净化器 ND 加湿器
     */
    fun setWet(status: Boolean, callback: OnResultCallback<Any>) {
        // Only this setter passes false as the last argument of controlDevice3.
        controlDevice3("wet", status, callback, false)
    }

    /**
     * 空气净化器 OD 杀菌
     */
    fun setMiewen(status: Boolean, callback: OnResultCallback<Any>) {
        controlDevice3("switch_7", status, callback, true)
    }

}
