/*
 * Copies intent extras into the public fields of DeviceTemporaryDetailsActivity, keeping each
 * field's current value as the default when its key is absent. inject must run before initView
 * reads those fields.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceBean

class `DeviceTemporaryDetailsActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService: SerializationService? =null

    override fun inject(target1:Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is given any other object.
        val target = target1 as DeviceTemporaryDetailsActivity
        // String extras are read only when the extras bundle exists, because the bundle is
        // accessed directly here.
        target.pwd = if (target.intent.extras == null)  target.pwd else target.intent.extras!!.getString("pwd", target.pwd)
        target.type = target.intent.getIntExtra("type", target.type)
        target.startDate = target.intent.getIntExtra("startDate", target.startDate)
        target.endDate = target.intent.getIntExtra("endDate", target.endDate)
        target.name = if (target.intent.extras == null)  target.name else target.intent.extras!!.getString("name", target.name)
        target.startTime = target.intent.getIntExtra("startTime", target.startTime)
        target.endTime = target.intent.getIntExtra("endTime", target.endTime)
        target.createTime = target.intent.getLongExtra("createTime", target.createTime)
        target.devUserId = target.intent.getIntExtra("devUserId", target.devUserId)
        // pwsName is filled from the key "createBy", not from a key matching the field name.
        target.pwsName = if (target.intent.extras == null)  target.pwsName else target.intent.extras!!.getString("createBy", target.pwsName)
        // There is no default here, so a missing "device" extra sets deviceBean to null.
        target.deviceBean = target.intent.getSerializableExtra("device") as DeviceBean?
        target.period = if (target.intent.extras == null)  target.period else target.intent.extras!!.getString("period", target.period)
    }
}
