/*
 * When ARouter injects AddFirstLockUserActivity, copies the launching intent's "device" extra into
 * its deviceBean field; a non-null target is required by the !! call. The SerializationService it
 * looks up is kept only in a private field.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

open class `AddFirstLockUserActivity$$ARouter$$Autowired`  : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddFirstLockUserActivity?
        substitute!!.deviceBean =  substitute.intent.getSerializableExtra("device") as NbDeviceBeanV2?
    }
}
