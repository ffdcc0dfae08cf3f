/*
 * After a delete request, shows a short success or failure toast and, only on success, removes the
 * colour entry at the given index from the activity's common views.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.GroupTYNewRgbLightViewModel

class ColourRemoveCallback(var activity: GroupTYNewRgbLightActivity, var index: Int) : GroupTYNewRgbLightViewModel.OnCallBack {
    override fun onSuccess() {
        ToastUtils.showShort("删除成功")
        // The index is captured when the callback is built, so it must still point at the same
        // entry when the delete succeeds.
        activity.removeCommonView("colour", index)
    }

    override fun onError() {
        ToastUtils.showShort("删除失败")
    }
}
