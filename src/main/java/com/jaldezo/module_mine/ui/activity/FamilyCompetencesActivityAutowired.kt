/*
 * Fills FamilyCompetencesActivity's fields from its launching intent through ARouter's ISyringe
 * hook. Each long or int extra falls back to the field's current value when absent. `bean` is read
 * as a serializable extra and cast, so it stays null when no bean was passed.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.FamilyMemBean

class `FamilyCompetencesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val target = `object` as FamilyCompetencesActivity
        target.memberId = target.intent.getLongExtra("memberId", target.memberId)
        target.familyId = target.intent.getLongExtra("familyId", target.familyId)
        target.authorized = target.intent.getIntExtra("authorized", target.authorized)
        target.bean = target.intent.getSerializableExtra("bean") as FamilyMemBean?
        target.unbindFamilyId = target.intent.getLongExtra("unbindFamilyId", target.unbindFamilyId)
    }
}
