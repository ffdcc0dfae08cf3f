/*
 * Fills ScentHomePageActivity fields from its launching Intent: the "DeviceId" and "device_type"
 * strings and the serializable "device". Injection has to happen before initView, which uses
 * mDevId at once.
 */
package com.jaldezo.module_device.ui.activity.scent

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean

class `ScentHomePageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
                ARouter.getInstance().navigation(SerializationService::class.java)
        val toSubstitute: ScentHomePageActivity = target as ScentHomePageActivity
        // With no extras, or no matching key, the field keeps its current value.
        toSubstitute.mDevId =
                if (toSubstitute.intent.extras == null) toSubstitute.mDevId else toSubstitute.intent.extras!!
                        .getString(
                                "DeviceId", toSubstitute.mDevId
                        )
        toSubstitute.mDevType =
                if (toSubstitute.intent.extras == null) toSubstitute.mDevType else toSubstitute.intent.extras!!
                        .getString(
                                "device_type", toSubstitute.mDevType
                        )

        // This read does not check extras; a missing key gives null.
        toSubstitute.device = toSubstitute.intent.getSerializableExtra("device") as DeviceRoughBean?
    }
}
