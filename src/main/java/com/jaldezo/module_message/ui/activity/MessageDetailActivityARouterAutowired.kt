/*
 * Copies routing extras into a MessageDetailActivity: the serializable "msgBean" goes into bean
 * and the "IPCSN" string into ipcSn. If the intent has no extras or no "IPCSN" key, ipcSn keeps
 * its current value.
 */
package com.jaldezo.module_message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.MessageDetail

class `MessageDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a MessageDetailActivity; any other type makes the cast throw.
        val substitute = target as MessageDetailActivity
        substitute.bean = substitute.intent.getSerializableExtra("msgBean") as MessageDetail?
        substitute.ipcSn = if ((substitute.intent.extras == null)) substitute.ipcSn else substitute
            .intent.extras!!.getString("IPCSN", substitute.ipcSn)
    }
}
