/*
 * Copies intent extras into a PersonalHeadActivity's pageType, familyId and headImg fields when
 * ARouter injects it. Each field keeps its current value as the default when its extra is absent.
 */
package com.jaldezo.module_mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalHeadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonalHeadActivity substitute = (PersonalHeadActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.familyId = substitute.getIntent().getLongExtra("familyId", substitute.familyId);
    // getExtras() returns null when the intent carries no bundle at all, so the check keeps the
    // existing headImg instead of dereferencing null.
    substitute.headImg = substitute.getIntent().getExtras() == null ? substitute.headImg : substitute.getIntent().getExtras().getString("headImg", substitute.headImg);
  }
}
