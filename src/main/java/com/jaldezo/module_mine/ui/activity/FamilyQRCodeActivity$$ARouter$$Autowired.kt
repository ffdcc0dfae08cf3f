/*
 * Fills a FamilyQRCodeActivity's familyId and Role fields from the intent extras that have the
 * same names.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyQRCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Override
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other type.
        val substitute = target as FamilyQRCodeActivity
        // Passing the field's current value as the default leaves it unchanged when the extra is
        // missing, so familyId stays 0 unless it was set.
        substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)
        substitute.Role = substitute.intent.getIntExtra("Role", substitute.Role)
    }

}
