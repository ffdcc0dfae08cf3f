/*
 * Fills the activity's fields from its launching intent. The "DeviceId" string replaces mDeviceId
 * only when extras exist, and it keeps the current value if that key is missing. The "device"
 * serializable extra is cast to DeviceRoughBean and becomes null when absent.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

public class `TuyaInfraredDiyEditActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: TuyaInfraredDiyEditActivity = target as TuyaInfraredDiyEditActivity
    substitute.mDeviceId = if (substitute .getIntent() .getExtras() == null) substitute.mDeviceId else
    substitute .getIntent() .getExtras()!!.getString("DeviceId", substitute.mDeviceId)
    substitute.deviceRoughBean = substitute.getIntent().getSerializableExtra("device") as DeviceRoughBean?
  }
}
