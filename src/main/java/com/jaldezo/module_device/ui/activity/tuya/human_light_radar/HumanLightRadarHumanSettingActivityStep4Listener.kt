/*
 * Listener for the fourth AI self-learning dialog step; confirming runs no code here and it holds
 * no state.
 */
package com.jaldezo.module_device.ui.activity.tuya.human_light_radar

import com.jaldezo.module_device.widget.AiSelfLearningStep4Dialog

class HumanLightRadarHumanSettingActivityStep4Listener : AiSelfLearningStep4Dialog.OnActionListener {
    override fun onConfirm() {
        // 确认时无需额外处理
    }
}
