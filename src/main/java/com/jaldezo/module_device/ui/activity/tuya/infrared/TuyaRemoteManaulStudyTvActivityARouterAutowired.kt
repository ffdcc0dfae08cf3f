/*
 * Fills TuyaRemoteManaulStudyTvActivity's route fields from the launching intent when ARouter
 * injection runs. Each field reads one extra by its case-sensitive key, and the int and string
 * fields keep their current values when that extra is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean

/**
 * Copies the route extras of the intent into the activity's fields.
 */
class `TuyaRemoteManaulStudyTvActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: TuyaRemoteManaulStudyTvActivity = target as TuyaRemoteManaulStudyTvActivity
    // Each serializable extra is cast to its bean type, and an absent extra leaves the field null.
    substitute.deviceRoughBean = substitute.getIntent().getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    substitute.infraredAddDeviceBean = substitute.getIntent().getSerializableExtra("InfraredAddDeviceBean") as InfraredAddDeviceBean?
    substitute.tuYaBrandSortBean = substitute.getIntent().getSerializableExtra("tuYaBrandSortBean") as TuYaBrandSortBean?
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
    // If the intent has no extras at all, the existing value is kept; otherwise that value is also
    // the default passed to getString.
    substitute.operator_id = if (substitute.getIntent().extras == null) substitute.operator_id
      else substitute.getIntent().extras!!.getString("operator_id", substitute.operator_id)
    substitute.area_id = if (substitute.getIntent().extras == null) substitute.area_id
      else substitute.getIntent().extras!!.getString("area_id", substitute.area_id)
  }
}
