/*
 * Copies four intent extras into TuyaIpcShareActivity. The three beans are read with
 * getSerializableExtra and cast to nullable types, so a missing extra yields null, while an extra
 * of another type throws ClassCastException.
 */
package com.jaldezo.module_device.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

// ARouter finds this injector by the "$$ARouter$$Autowired" suffix
class `TuyaIpcShareActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuyaIpcShareActivity
        substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.gatewayLiveData = substitute.intent.getSerializableExtra("gatewayLiveData") as DeviceGatewayBean?
        substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId)?: substitute.deviceId
    } 
}
