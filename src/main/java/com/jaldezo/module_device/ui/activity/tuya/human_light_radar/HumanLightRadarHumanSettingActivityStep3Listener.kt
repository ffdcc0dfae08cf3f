/*
 * Listener for the third AI self-learning dialog step; confirming runs no code here and it holds
 * no state.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.jaldezo.module_device.widget.AiSelfLearningStep3Dialog

class HumanLightRadarHumanSettingActivityStep3Listener : AiSelfLearningStep3Dialog.OnActionListener {
    override fun onConfirm() {
        // 确认时无需额外处理
    }
}
