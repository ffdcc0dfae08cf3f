/*
 * Copies the launch intent's extras into the activity's routed fields under the keys "familyId",
 * "memberId", "userRole", "sceneListJson" and "groupId". A missing key leaves the field at its
 * current value.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyMemberScenePermissionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any ,) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     val t: FamilyMemberScenePermissionActivity = target as FamilyMemberScenePermissionActivity
     t.familyId = t.getIntent().getLongExtra("familyId",t.familyId)
     t.memberId = t.getIntent().getLongExtra("memberId",t.memberId)
     t.userRole = t.getIntent().getIntExtra("userRole",t.userRole)
     // Both a missing extras bundle and a null string fall back to the field's present value.
     t.json = t.getIntent().extras?.getString("sceneListJson",t.json)?:t.json
      t.groupId = t.getIntent().extras?.getString("groupId",t.groupId)?:t.groupId
  }

}
