/*
 * Handles the add-action sheet's choice. It always closes the sheet first. Position 0 opens the
 * security-mode page for a result, using the activity's fromAction as the request code. Position 1
 * opens the device picker with canBeTriggered 0 and no request code. Any other position only
 * closes the sheet.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.widget.BottomChosePop

/**
 * "添加执行动作"弹窗的选择：0 安防（选择安防模式），1 设备（按房间选择设备，再进设备的动作页）。
 * 结果由各页面通过 EventBus 发回 CreateOneKeySceneActivity。
 */
class GotoAddExecuteDeviceRightListener(
    private val activity: CreateOneKeySceneActivity
) : BottomChosePop.OnRightListener {
    override fun onRightListener(chosePos: Int, bottomChosePop: BottomChosePop) {
        bottomChosePop.dismiss()
        when (chosePos) {
            0 -> ARouter.getInstance().build("/Scene/scene_create_af")
                .navigation(activity, activity.fromAction)

            1 -> ARouter.getInstance().build("/Scene/scenes_chose_device")
                .withInt("canBeTriggered", 0)
                .navigation(activity)
        }
    }
}
