/*
 * Fills CompetencesLoginActivity's type and familyId from the "type" int and "familyId" long
 * extras during ARouter injection. Each keeps its current default of 0 when its extra is missing.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompetencesLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CompetencesLoginActivity
        substitute.type =
            substitute.intent.getIntExtra("type", substitute.type)
        substitute.familyId =
            substitute.intent.getLongExtra("familyId", substitute.familyId)
    }
}
