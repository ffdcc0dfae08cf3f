/*
 * Copies the route extras into ScentExitPageActivity's fields. A missing DeviceId or device_type
 * keeps the field's current value. The alarm bean is always replaced, becoming null when absent.
 */
package com.jaldezo.module_device.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.scent.ScentAlarmBean

/**
 * Copies the route extras into the fields of ScentExitPageActivity; ARouter finds it by class name.
 */
class `ScentExitPageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not ScentExitPageActivity throws ClassCastException here.
        val substitute = target as ScentExitPageActivity
        substitute.mDevId = substitute.intent.extras?.getString("DeviceId", substitute.mDevId) ?: substitute.mDevId
        substitute.mDevType = substitute.intent.extras?.getString("device_type", substitute.mDevType) ?: substitute.mDevType
        substitute.scentAlarmBean = substitute.intent.getSerializableExtra("scentAlarmBean") as ScentAlarmBean?
    }
}
