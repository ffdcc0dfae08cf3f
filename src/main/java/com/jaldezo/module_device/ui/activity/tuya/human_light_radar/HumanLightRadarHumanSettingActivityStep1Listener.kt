/*
 * Handles the first AI self-learning dialog step: cancel does nothing, while start-learning sends
 * the self-learning status code with its start value through the activity's view model.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.widget.AiSelfLearningStep1Dialog

/**
 * Keeps the activity only to reach its mViewModel when learning starts.
 */
class HumanLightRadarHumanSettingActivityStep1Listener(
    private val activity: HumanLightRadarHumanSettingActivity
) : AiSelfLearningStep1Dialog.OnActionListener {
    override fun onCancel() {
        // 取消时无需处理
    }

    override fun onStartLearning() {
        // 点击"开始学习" - 发送 AI 自学习控制指令
        activity.mViewModel.controlDevice(
            Constant.HumanLightRadar.STATUS_CODE_AI_SELF_LEARNING,
            Constant.HumanLightRadar.STATUS_VALUE_AI_SELF_LEARNING_STAREDS
        )
    }
}
