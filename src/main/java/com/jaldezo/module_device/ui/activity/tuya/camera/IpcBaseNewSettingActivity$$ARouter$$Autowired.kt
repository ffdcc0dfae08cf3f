/*
 * Copies launch-intent extras into the public fields of IpcBaseNewSettingActivity. The two beans
 * are read as Serializable extras; the two strings are read from the extras bundle, falling back
 * to the field's current value.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

// ARouter finds this injector by its class name and fills the activity's fields from the intent extras
class `IpcBaseNewSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as IpcBaseNewSettingActivity

        substitute.tyDeviceInfoBean = substitute.intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?

        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?

        substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)

        // The extra key is "deviceType" while the field is devType; with no extras bundle or no
        // such key, devType keeps its current value.
        substitute.devType = if (null == substitute.intent.extras) substitute.devType else substitute.intent.extras!!.getString("deviceType", substitute.devType)
    }
}
