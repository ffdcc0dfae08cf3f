/*
 * Fills the activity's two bean fields from the launching intent's serializable extras "clockBean"
 * and "deviceRoughBean". ARouter passes the activity in as the target, and an extra that is absent
 * leaves its field null.
 */
package com.jaldezo.module_device.ui.activity.towel_rack

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean

class `DeviceWlTowelRackAddClockActivity$$ARouter$$Autowired` : ISyringe  {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
                // The cast throws ClassCastException if the target is not a
                // DeviceWlTowelRackAddClockActivity.
                val substitute = target as DeviceWlTowelRackAddClockActivity
        substitute.tyCRClockBean = substitute.intent.getSerializableExtra("clockBean") as BedClockBean?
        substitute.deviceRoughBean = substitute.intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
    }
}
