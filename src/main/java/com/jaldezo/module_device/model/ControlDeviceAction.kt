/*
 * Success callback for a device control call that copies the chosen action into the view model's
 * head, leg or heating state and then toasts a message.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils

internal class ControlDeviceAction( private val actionCode: String?,
                                    private val viewModel: TuYaSmartYBedViewModel,
                                    private val value:String,
                                    private val isLeftChecked:Boolean,
                                    private val code:String
) : (Any) -> Unit {
    /**
     * If actionCode is null, empty or unmatched, no state changes and the default success text is
     * kept. The toast still shows unless code is zl_speed_add.
     */
    override operator fun invoke(p1: Any) {
        var msg = "操作成功"
        if (!TextUtils.isEmpty(actionCode)) {
            KLog.d("actionCode",actionCode)
            try {
                when (actionCode) {
                    "HEAD_UP_DOWN_CODE" -> {
                        viewModel.handleHeadUpDown(value, isLeftChecked)
                    }
                    "LEG_UP_DOWN_CODE" -> {
                        viewModel.handleLegUpDown(value)
                    }
                    "BED_HOT_CODE" -> {
                        //开启加热
                        msg = if (value.toBoolean()) "已开启" else "已关闭"
                        // toBoolean is true only for "true", ignoring case. Any other value turns
                        // heating off and shows the closed text.
                        viewModel.optHotValue.value = value.toBoolean()
                    }
                    "BED_PUT_FLAT_CODE" -> {
                        //收平--调整腿动作和头动作值
                        viewModel.handleHeadUpDown(value, isLeftChecked)
                        viewModel.handleLegUpDown(value)
                    }
                }
            } catch (e: Exception) {
                // A handler that throws still ends in the default success text rather than an
                // error.
                msg = "操作成功"
            }
        }
        if ("zl_speed_add" != code){
            Utils.showShort(msg)
        }
    }

}
