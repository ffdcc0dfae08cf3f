/*
 * Copies launch-intent extras into the matching public fields of DeviceTemporaryDetails1Activity.
 * A field keeps its current value when its extra is absent. ARouter passes the activity instance
 * to inject, so this must run before the activity reads those fields in initView.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2

class `DeviceTemporaryDetails1Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other target.
        val substitute = target as DeviceTemporaryDetails1Activity
        // String extras are read through intent.extras, so a null bundle leaves the field
        // unchanged. Int and long extras use getIntExtra or getLongExtra, which return the
        // supplied default when the key is missing.
        substitute.pwd = if (null == substitute.intent.extras) substitute.pwd else substitute.intent.extras!!.getString("pwd", substitute.pwd)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.startDate = substitute.intent.getIntExtra("startDate", substitute.startDate)
        substitute.endDate = substitute.intent.getIntExtra("endDate", substitute.endDate)
        substitute.name = if (null == substitute.intent.extras) substitute.name else substitute.intent.extras!!.getString("name", substitute.name)
        substitute.startTime = substitute.intent.getIntExtra("startTime", substitute.startTime)
        substitute.endTime = substitute.intent.getIntExtra("endTime", substitute.endTime)
        substitute.effectiveTime = substitute.intent.getIntExtra("effectiveTime", substitute.effectiveTime)
        substitute.createTime = substitute.intent.getLongExtra("createTime", substitute.createTime)
        substitute.devUserId = substitute.intent.getIntExtra("devUserId", substitute.devUserId)
        // The "createBy" key fills pwsName, so here the extra key and the field name differ.
        substitute.pwsName = if (null == substitute.intent.extras) substitute.pwsName else substitute.intent.extras!!.getString("createBy", substitute.pwsName)
        // Unlike the other fields, deviceBean gets no default: a missing "device" extra sets it to
        // null, and a Serializable of another type fails the cast.
        substitute.deviceBean = substitute.intent.getSerializableExtra("device") as NbDeviceBeanV2?
        substitute.period = if (null == substitute.intent.extras) substitute.period else substitute.intent.extras!!.getString("period", substitute.period)
    }
}
