/*
 * Copies the "device" extra from a DeviceScenesPanelActivity's intent into its deviceBean field,
 * after looking up ARouter's SerializationService.
 */
package com.jaldezo.module_device.ui.activity.tuya.scenes_panel

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceScenesPanelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than DeviceScenesPanelActivity throws ClassCastException here.
        val substitute = target as DeviceScenesPanelActivity
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
