/*
 * Copies familyId, memberId, userRole and role from the launching Intent onto a
 * FamilyMemberInfoActivity, and each field keeps its current value when the matching extra is
 * missing.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyMemberInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
    // The cast fails with an exception if target is null or is not a FamilyMemberInfoActivity.
    val substitute = target as FamilyMemberInfoActivity
    substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)
    substitute.memberId = substitute.intent.getLongExtra("memberId", substitute.memberId)
    substitute.userRole = substitute.intent.getIntExtra("userRole", substitute.userRole)
    substitute.role = substitute.intent.getIntExtra("role", substitute.role)
  }
}
