/*
 * Copies the familyId extra into FamilyRoomManagerActivity when the router injects it.
 * getLongExtra takes the field's own value as its default, so the field is unchanged when the
 * extra is absent.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyRoomManagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as FamilyRoomManagerActivity
    substitute.familyId = substitute.intent.getLongExtra("familyId", substitute.familyId)
  }
}
