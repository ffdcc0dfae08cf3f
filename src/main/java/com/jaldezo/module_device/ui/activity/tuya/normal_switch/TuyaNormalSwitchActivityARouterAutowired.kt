/*
 * Fills TuyaNormalSwitchActivity.deviceBean from the launching intent's "device" extra whenever
 * ARouter calls inject. It also looks up ARouter's SerializationService.
 */
package com.jaldezo.module_device.ui.activity.tuya.normal_switch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `TuyaNormalSwitchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute =
            `object` as TuyaNormalSwitchActivity
        // A missing extra gives null. Because the cast is to a nullable type, only an extra of a
        // different type fails, with a ClassCastException.
        substitute.deviceBean = substitute.getIntent().getSerializableExtra("device") as DeviceRoughBean?
    }
}
