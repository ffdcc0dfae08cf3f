/*
 * Copies the launch extras into the fields of a DevicesCompetencesActivity when inject is handed
 * that activity. Each typed lookup passes the field's current value as its default, so an absent
 * extra leaves the field as it was.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DevicesCompetencesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is given any other object.
        val substitute: DevicesCompetencesActivity = `object` as DevicesCompetencesActivity

        substitute.memberId = substitute.intent.getLongExtra("memberId", substitute.memberId)
        substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)
        // This lookup has no default: when the "devList" extra is absent the field becomes null,
        // replacing its initial empty list.
        substitute.devList = substitute.intent.getSerializableExtra("devList") as ArrayList<String>?
        substitute.role = substitute.intent.getIntExtra("role", substitute.role)
        substitute.userRole = substitute.intent.getIntExtra("userRole", substitute.userRole)
        // The extras Bundle is checked first because its string lookup with a default exists only
        // on the Bundle; with no extras the name keeps its value.
        substitute.memberName = if ((substitute.intent.extras == null)) substitute.memberName else
            substitute.intent.extras!!.getString("memberName", substitute.memberName)
        // The extra key "addUser" differs from the field name isAdd.
        substitute.isAdd = substitute.intent.getBooleanExtra("addUser", substitute.isAdd)
    }
}
