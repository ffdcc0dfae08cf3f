/*
 * On a successful mode command, sets the group light view model's mode to "colour"; on failure,
 * shows the error message as a short toast.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback

class ColourModeCallback(var activity: GroupTYNewRgbLightActivity) : OnResultCallback<Any> {
    /**
     * The view model cast throws if the activity holds anything other than a
     * GroupTYNewRgbLightViewModel.
     */
    override fun onSuccess(result: Any) {
        (activity.mViewModel as GroupTYNewRgbLightViewModel).onMode.value = "colour"
    }

    override fun onError(errorCode: String, errorMsg: String) {
        ToastUtils.showShort(errorMsg)
    }
}
