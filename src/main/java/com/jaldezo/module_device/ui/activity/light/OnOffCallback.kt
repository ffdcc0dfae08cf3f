package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback

class OnOffCallback(var activity: GroupTYNewRgbLightActivity, var on: Boolean) : OnResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // Writes only when the state differs, so observers are not notified again with an
        // unchanged value.
        if ((activity.mViewModel as GroupTYNewRgbLightViewModel).onOff.value != on) (activity.mViewModel as GroupTYNewRgbLightViewModel).onOff.value = on
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        ToastUtils.showShort("控制失败:$errorMsg")
    }
}
