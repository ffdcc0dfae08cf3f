/*
 * Fills the routed fields of a PhotoDetailsActivity from its launching intent. inject casts the
 * target and reads the serializable "msgBean" extra into bean and the "IPCSN" string into ipcSn.
 * ipcSn keeps its current value when there are no extras or the key is absent.
 */
package com.jaldezo.module_message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.MessageDetailsBean

class `PhotoDetailsActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PhotoDetailsActivity
        substitute.bean = substitute.intent.getSerializableExtra("msgBean") as MessageDetailsBean?
        substitute.ipcSn = if (null == substitute.intent.extras) substitute.ipcSn
        else substitute.intent.extras!!.getString("IPCSN", substitute.ipcSn)
    }
}
