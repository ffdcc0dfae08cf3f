/*
 * Copies route extras from the launching Intent into AddFamilyActivity's fields when ARouter
 * injects it. Every string, long and int read passes the field's current value as the default, so
 * an absent key keeps the field's initializer. String reads go through getExtras() only when the
 * extras bundle exists.
 */
package com.jaldezo.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFamilyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFamilyActivity substitute = (AddFamilyActivity)target;
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.familyNickName = substitute.getIntent().getExtras() == null ? substitute.familyNickName : substitute.getIntent().getExtras().getString("familyNickName", substitute.familyNickName);
    substitute.familyId = substitute.getIntent().getLongExtra("familyId", substitute.familyId);
    substitute.memberId = substitute.getIntent().getLongExtra("memberId", substitute.memberId);
    substitute.role = substitute.getIntent().getIntExtra("role", substitute.role);
    substitute.userRole = substitute.getIntent().getIntExtra("userRole", substitute.userRole);
    substitute.add = substitute.getIntent().getIntExtra("add", substitute.add);
    substitute.userType = substitute.getIntent().getExtras() == null ? substitute.userType : substitute.getIntent().getExtras().getString("userType", substitute.userType);
    // This read has no fallback. A missing "devList" extra sets the field to null instead of
    // keeping its empty-list initializer, and initView's devList?.let then skips it.
    substitute.devList = (java.util.ArrayList<java.lang.String>) substitute.getIntent().getSerializableExtra("devList");
  }
}
