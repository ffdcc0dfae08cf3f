/*
 * Fills DeviceLightNewAlarmActivity's routed fields from its launch intent. Each string field
 * keeps its current value when the intent has no extras or lacks the key. The bean is read as a
 * Serializable extra and cast, which leaves null when it is absent.
 */
package com.jaldezo.module_device.ui.activity.light

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.module_device.bean.TyCRClockBean

class `DeviceLightNewAlarmActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: DeviceLightNewAlarmActivity = `object` as DeviceLightNewAlarmActivity
    substitute.deviceId = if (substitute.intent.getExtras() == null) substitute.deviceId else substitute.intent.getExtras()!!.getString("deviceId", substitute.deviceId)
    substitute.clockId = if (substitute.intent.getExtras() == null) substitute.clockId else substitute.intent.getExtras()!!.getString("clockId", substitute.clockId)
    substitute.tyCRClockBean = substitute.getIntent().getSerializableExtra("TyCRClockBean") as TyCRClockBean.GroupsBean?
    substitute.groupDevice = substitute.getIntent().getBooleanExtra("groupDevice", substitute.groupDevice!!)
    substitute.deviceType = if (substitute.intent.getExtras() == null) substitute.deviceType else substitute.intent.getExtras()!!.getString("deviceType", substitute.deviceType)
  }
}
