/*
 * Turns the result of deleting a colour preset into a toast and, only on success, a view update.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel

// 删除彩光常用项后移除对应视图
class DeleteColourCallback(private val activity: TYNewRgbLightActivity, private val index: Int) : TYNewRgbLightViewModel.OnCallBack {
    override fun onSuccess() {
        ToastUtils.showShort("删除成功")
        // The index is fixed when the callback is built; on error the view stays.
        activity.removeCommonView("colour", index)
    }

    override fun onError() {
        ToastUtils.showShort("删除失败")
    }
}
