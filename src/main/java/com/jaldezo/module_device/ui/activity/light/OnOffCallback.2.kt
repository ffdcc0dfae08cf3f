package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback

class OnOffCallback(private val activity: TYNewRgbLightActivity, private val isOn: Boolean) : OnResultCallback<Any> {
    override fun onSuccess(data: Any?) {
        // Writes only when the state differs, so observers see no repeated value.
        if ((activity.mViewModel as TYNewRgbLightViewModel).onOff.value != isOn) {
            (activity.mViewModel as TYNewRgbLightViewModel).onOff.value = isOn
        }
    }

    /**
     * On failure onOff stays as it was.
     */
    override fun onError(code: String?, error: String?) {
        ToastUtils.showShort("控制失败:${error}")
    }
}
