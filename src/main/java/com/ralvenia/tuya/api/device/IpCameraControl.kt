package com.ralvenia.tuya.api.device

import com.ralvenia.tuya.api.callback.OnResultCallback

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 摄像头的各项功能实现
 * 灯开关、红外、云台控制、尾随开关、高级灵敏度、微光全彩、移动侦测、人形侦测、移动侦测灵敏度、画面翻转
 */

class IpCameraControl(familyId: String, deviceId: String, devType: String) : BaseControl(familyId, deviceId, devType) {
    private var mViewModel: BaseViewModel? = null

    /**
     * 设置摄像头
     * SIREN：报警开关、 led _sw（hex）：灯开关、 ir _sw（hex）：红外   motion_sw（hex):移动侦测   motion_record:移动侦测录制   motion_sensitivity：移动侦测灵敏度   basic_osd:画面翻转
     * ptz_control：云台控制   wakeup_front：尾随开关   advanced_checkout：高级灵敏度   triled_mode：微光全彩   humanoid_sw：人形侦测
     */
    fun setSirenSwitch(isOpen: Boolean, callback: OnResultCallback<Any>) {
        // This class writes only siren_switch; isOpen is sent as the Boolean value without
        // conversion.
        controlDevice("siren_switch", isOpen, callback, false)
    }

}
