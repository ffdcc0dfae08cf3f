/*
 * Copies four serializable intent extras into the matching @JvmField properties of a
 * TuyaBedDeviceSettingActivity when ARouter calls inject with that activity.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

class `TuyaBedDeviceSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object passed in is not this activity.
        val substitute = `object` as TuyaBedDeviceSettingActivity
        // A missing extra leaves the property null. deviceId is not read from the intent here;
        // setDeviceInfo takes it from deviceRoughBean.
        substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        substitute.leftDeviceRoughBean = substitute.intent.getSerializableExtra("leftDeviceRoughBean") as DeviceRoughBean?
        substitute.rightDeviceRoughBean = substitute.intent.getSerializableExtra("rightDeviceRoughBean") as DeviceRoughBean?
    }
}
