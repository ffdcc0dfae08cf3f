/*
 * Fills a FamilyMemberDevicePermissionActivity's fields from the extras of the Intent that started
 * it. Each extra falls back to the field's current value, so an extra that is missing leaves that
 * field unchanged.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `FamilyMemberDevicePermissionActivity$$ARouter$$Autowired`: ISyringe  {
  private var serializationService:SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast fails if target is any other type.
    val substitute:FamilyMemberDevicePermissionActivity = target as FamilyMemberDevicePermissionActivity
    //获取 Intent intent
    val targetIntent = substitute.intent
    substitute.familyId=targetIntent.getLongExtra("familyId",substitute.familyId)
    substitute.memberId=targetIntent.getLongExtra("memberId",substitute.memberId)
    substitute.userRole = targetIntent.getIntExtra("userRole",substitute.userRole)

    //获取 Intent intent 的 Bundle 数据，逐key获取
    substitute.json = targetIntent.extras?.getString("deviceListJson",substitute.json)?:substitute.json
  }
}
