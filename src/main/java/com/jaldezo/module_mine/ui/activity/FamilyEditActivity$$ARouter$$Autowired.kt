/*
 * Copies FamilyEditActivity's route fields from the launch intent when the router injects it: two
 * ids, six strings and a role.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyEditActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * FamilyAdministrationActivity sends these extras; a missing one keeps the field's value.
   */
  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as FamilyEditActivity
    substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)
    substitute.memberId = substitute.intent.getLongExtra("memberId", substitute.memberId)
    // Bundle.getString returns the default when the key is absent or maps to null; if the intent
    // has no extras at all, the ?: keeps the field unchanged.
    substitute.familyName = substitute.intent.extras?.getString("familyName", substitute.familyName) ?: substitute.familyName
    substitute.address = substitute.intent.extras?.getString("address", substitute.address) ?: substitute.address
    substitute.city = substitute.intent.extras?.getString("city", substitute.city) ?: substitute.city
    substitute.points = substitute.intent.extras?.getString("points", substitute.points) ?: substitute.points
    substitute.gps = substitute.intent.extras?.getString("gps", substitute.gps) ?: substitute.gps
    substitute.headImg = substitute.intent.extras?.getString("headImg", substitute.headImg) ?: substitute.headImg
    // The extra is read under the key role but stored in userRole.
    substitute.userRole = substitute.intent.getIntExtra("role", substitute.userRole)
  }
}
