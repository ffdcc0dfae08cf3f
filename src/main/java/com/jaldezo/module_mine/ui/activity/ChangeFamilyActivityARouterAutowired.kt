/*
 * Copies the four extras declared with @Autowired from the ChangeFamilyActivity intent onto its
 * fields. The primitive fields keep their current values when an extra is missing. familyList
 * becomes null in that case, replacing its empty-list initializer.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.FamilyBean

public class `ChangeFamilyActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChangeFamilyActivity
    // The cast to ArrayList<FamilyBean> is unchecked, so a list with other element types only
    // fails when an element is read.
    substitute.familyList = substitute.intent.getSerializableExtra("familyList") as
        ArrayList<FamilyBean>?
    substitute.addType = substitute.intent.getIntExtra("addType", substitute.addType)
    substitute.memberId = substitute.intent.getLongExtra("memberId", substitute.memberId)
    substitute.unbindFamilyId = substitute.intent.getLongExtra("unbindFamilyId",
        substitute.unbindFamilyId)
  }
}
