/*
 * Copies the intent's extras into the public fields of TuyaRemoteManaulStudyTvFinishActivity so
 * initView can read them. Serializable beans are cast to their types. The ints and strings keep
 * the field's current value when their key is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import com.jaldezo.module_device.bean.TyRemoteIndexBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `TuyaRemoteManaulStudyTvFinishActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if inject is handed any other object.
        val substitute = o as TuyaRemoteManaulStudyTvFinishActivity
        // Keys must match the sender exactly, including case; the add-device key is
        // "InfraredAddDeviceBean" with a capital I.
        substitute.deviceRoughBean =substitute.intent.getSerializableExtra(
            "deviceRoughBean"
        )
                as DeviceRoughBean?
        substitute.infraredAddDeviceBean = substitute.intent.getSerializableExtra(
            "InfraredAddDeviceBean"
        ) as InfraredAddDeviceBean?
        substitute.tuYaBrandSortBean = substitute.intent.getSerializableExtra(
            "tuYaBrandSortBean"
        ) as TuYaBrandSortBean?
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        // With no extras bundle the field is left alone. Otherwise getString returns the current
        // value when the key is absent.
        substitute.operator_id = if (substitute.intent.extras == null) substitute.operator_id else substitute.intent.extras!!.getString(
            "operator_id", substitute.operator_id
        )
        substitute.tyRemoteIndexBean = substitute.intent.getSerializableExtra(
            "tyRemoteIndexBean" )as TyRemoteIndexBean?
        substitute.area_id = if (substitute.intent.extras == null) substitute.area_id else substitute.intent.extras!!.getString(
            "area_id", substitute.area_id
        )
    }

}
