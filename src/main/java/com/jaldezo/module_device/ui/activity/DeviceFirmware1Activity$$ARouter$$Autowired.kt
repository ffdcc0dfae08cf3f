/*
 * Fills a DeviceFirmware1Activity's routed fields from its launching intent. isUpdate, upgradeType
 * and upgradePercent fall back to the field's current value, so a missing extra keeps the
 * activity's default. The device comes from a Serializable stored under the key "deviceId".
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceFirmware1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as DeviceFirmware1Activity
        substitute.isUpdate = substitute.intent.getBooleanExtra("isUpdate", substitute.isUpdate)
        substitute.device = substitute.intent.getSerializableExtra("deviceId") as NbDeviceBeanV2?
        substitute.upgradeType = if (substitute.intent.extras == null) substitute.upgradeType else substitute.intent.extras!!.getString("upgradeType", substitute.upgradeType)
        // The current upgradePercent is passed as the fallback, so an absent extra leaves it
        // unchanged.
        substitute.upgradePercent = substitute.intent.getIntExtra("upgradePercent", substitute.upgradePercent!!)
    }
}
