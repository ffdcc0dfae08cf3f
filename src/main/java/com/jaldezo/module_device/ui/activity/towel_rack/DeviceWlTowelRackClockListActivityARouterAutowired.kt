/*
 * Fills DeviceWlTowelRackClockListActivity's deviceId and devBean from its launching Intent
 * through ARouter's ISyringe inject hook. deviceId keeps its current value when there are no
 * extras or the key is missing. devBean is read as the serializable "deviceRoughBean" extra and is
 * null when that extra is absent.
 */
package com.jaldezo.module_device.ui.activity.towel_rack

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceWlTowelRackClockListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetParcelable = `object` as DeviceWlTowelRackClockListActivity
        val extras = targetParcelable.intent.extras
        targetParcelable.deviceId = if (extras == null) targetParcelable.deviceId
            else extras.getString("deviceId", targetParcelable.deviceId)
        targetParcelable.devBean =
            targetParcelable.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    }

}
