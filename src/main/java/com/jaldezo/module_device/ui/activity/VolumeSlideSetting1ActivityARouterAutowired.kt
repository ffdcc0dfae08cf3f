/*
 * Copies intent extras into the activity's fields: the serialized device bean under "device", and
 * the setting mode under "selected_index", which keeps the field's current value when that extra
 * is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `VolumeSlideSetting1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService?=null
    override fun inject(`object`: Any?) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as VolumeSlideSetting1Activity
        // A missing extra leaves deviceBean null.
        target.deviceBean = target.intent.getSerializableExtra("device") as NbDeviceBeanV2?
        target.isindoorBellSwitch = target.intent.getIntExtra("selected_index",target.isindoorBellSwitch)

    }
}
