/*
 * When a switch command succeeds, writes the requested on state into whichever light view model
 * the activity holds; on failure, toasts the error message.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback

/**
 * 开关结果回调，供 GroupTYNewRgbLightActivity 与 TYNewRgbLightActivity 共用
 */
class OnOffCallback(var activity: BaseActivity<*, *>, var on: Boolean) : OnResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        val vm = activity.mViewModel
        // Any view model that isn't a TYNewRgbLightViewModel is cast to the group one, so an
        // activity holding another type would throw here.
        val onOff = if (vm is TYNewRgbLightViewModel) vm.onOff else (vm as GroupTYNewRgbLightViewModel).onOff
        // Writing only on a change keeps observers from receiving a redundant update when the UI
        // already shows the requested state.
        if (onOff.value != on) onOff.value = on
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        ToastUtils.showShort("控制失败:$errorMsg")
    }
}
