/*
 * Copies the launch extras into a DeviceWlWindowActivity when ARouter injects it. The "device"
 * extra becomes deviceBean. The "DeviceId" and "DeviceType" strings replace the current field
 * values only when extras exist and hold those keys; otherwise the fields keep their defaults.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

/**
 * ARouter 页面参数注入，ARouter 按类名查找此类
 */
public class `DeviceWlWindowActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute : DeviceWlWindowActivity = target as DeviceWlWindowActivity
    // The cast is to a nullable type, so a missing "device" extra gives null. An extra of any
    // other type throws ClassCastException.
    substitute.deviceBean = substitute.intent.getSerializableExtra("device") as DeviceRoughBean?
      substitute.mDeviceId = if (null == substitute.intent.extras) substitute.mDeviceId else substitute.intent.extras!!.getString("DeviceId", substitute.mDeviceId)
      substitute.mDeviceType = if (null == substitute.intent.extras) substitute.mDeviceType else substitute.intent.extras!!.getString("DeviceType", substitute.mDeviceType)
  }
}
