/*
 * Copies extras from the launching intent into an AddMessageBoardActivity. The three string fields
 * keep their current values when the extras bundle or the key is missing. The VoiceMsgListBean is
 * read as a serializable extra and becomes null when absent.
 */
package com.jaldezo.module_device.ui.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.VoiceMsgListBean

class `AddMessageBoardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute = target as AddMessageBoardActivity
        substitute.mDevId = substitute.intent.extras?.getString("DeviceId", substitute.mDevId) ?: substitute.mDevId

        substitute.mDevType = substitute.intent.extras?.getString("device_type", substitute.mDevType) ?: substitute.mDevType

        substitute.voiceMsgListBean = substitute.intent.getSerializableExtra("voiceMsgListBean") as VoiceMsgListBean?

        substitute.messageFileType = substitute.intent.extras?.getString("messageFileType", substitute.messageFileType) ?: substitute.messageFileType

    }

}
