/*
 * Runs after a switch command succeeds: shows a fixed message through Utils.showShort, then posts
 * SwithBackBean(switchWhich, !isBackCheck) to model.swithBackBeanLiveData, so isBackCheck true
 * posts false.
 */
package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.bean.SwithBackBean
import com.jaldezo.model_base.util.Utils

class ControlDeviceSuccess(
    private val switchWhich: Int,
    private val isBackCheck: Boolean,
    private val model: TuyaDeviceSettingViewModel
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        Utils.showShort("操作成功")
        model.swithBackBeanLiveData.value = SwithBackBean(switchWhich, !isBackCheck)
    }
}
