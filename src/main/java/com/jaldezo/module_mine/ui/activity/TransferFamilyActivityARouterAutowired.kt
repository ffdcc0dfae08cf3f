/*
 * Copies the Long extra "familyId" from the activity's intent into
 * TransferFamilyActivity.familyId, keeping the field's current value (0 unless set earlier) when
 * the extra is absent.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the class name "<activity>$$ARouter$$Autowired"
class `TransferFamilyActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is called with any other target type.
        val substitute = target as TransferFamilyActivity
        substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)

    }
}
