/*
 * When ARouter injection runs, this copies intent extras into AcFeatureAlarmActivity's fields.
 * deviceId, clockId and groupDevice keep their current values when their extras are absent, but
 * tyCRClockBean is overwritten in every case.
 */
package com.jaldezo.module_device.ui.activity.tuya.center_ac

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.module_device.bean.TyCRClockBean

class `AcFeatureAlarmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AcFeatureAlarmActivity = `object` as AcFeatureAlarmActivity
        // With no extras bundle the field is left unchanged; otherwise getString falls back to the
        // field's current value.
        substitute.deviceId = if (null == substitute.intent.extras) substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)
        substitute.clockId = if (null == substitute.intent.extras) substitute.clockId else substitute.intent.extras!!.getString("clockId", substitute.clockId)
        // A missing extra sets the bean to null, and an extra of another type throws
        // ClassCastException.
        substitute.tyCRClockBean = substitute.intent.getSerializableExtra("TyCRClockBean") as TyCRClockBean.GroupsBean?
        substitute.groupDevice = substitute.intent.getBooleanExtra("groupDevice", substitute.groupDevice?:false)
    }
}
