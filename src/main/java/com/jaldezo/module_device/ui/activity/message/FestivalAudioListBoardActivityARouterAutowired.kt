package com.jaldezo.module_device.ui.activity.message

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the target's class name plus "$$ARouter$$Autowired"
class `FestivalAudioListBoardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * For each extra, an absent bundle or key keeps the field's current value.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FestivalAudioListBoardActivity
        // The keys must match the extras set by the caller, for example "DeviceId" and
        // "device_type".
        substitute.mDevId = substitute.intent.extras?.getString("DeviceId", substitute.mDevId)?: substitute.mDevId
        substitute.mDevType = substitute.intent.extras?.getString("device_type", substitute.mDevType)?: substitute.mDevType
        // supportMessageBoard comes as a String from the lock panel and as an Int from the door panel and the parent board.
        substitute.supportMessageBoard = substitute.intent.extras?.get("supportMessageBoard")?.toString() ?: substitute.supportMessageBoard
        substitute.messageFileType = substitute.intent.extras?.getString("messageFileType", substitute.messageFileType)?: substitute.messageFileType
    }
}
