/*
 * Turns the result of deleting a white preset into a toast and, only on success, a view update.
 */
package com.jaldezo.module_device.ui.activity.light

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.module_device.model.light.TYNewRgbLightViewModel

// 删除白光常用项后移除对应视图
class DeleteWhiteCallback(private val activity: TYNewRgbLightActivity, private val index: Int) : TYNewRgbLightViewModel.OnCallBack {
    override fun onSuccess() {
        ToastUtils.showShort("删除成功")
        // The index is fixed when the callback is built; on error the view stays.
        activity.removeCommonView("white", index)
    }

    override fun onError() {
        ToastUtils.showShort("删除失败")
    }
}
