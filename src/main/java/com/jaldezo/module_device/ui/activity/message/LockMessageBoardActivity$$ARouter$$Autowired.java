/*
 * Copies launch-intent extras into the matching fields of a LockMessageBoardActivity that is
 * passed in as a plain Object. Each field keeps its current value whenever its extra, or the whole
 * extras bundle, is absent. It runs through ARouter's ISyringe contract, so inject must finish
 * before the activity reads these fields during setup.
 */
package com.jaldezo.module_device.ui.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LockMessageBoardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LockMessageBoardActivity substitute = (LockMessageBoardActivity)target;
    // The extras key "DeviceId" fills mDevId, and a null bundle short-circuits so getString is
    // never called on null.
    substitute.mDevId = substitute.getIntent().getExtras() == null ? substitute.mDevId : substitute.getIntent().getExtras().getString("DeviceId", substitute.mDevId);
    substitute.mDevType = substitute.getIntent().getExtras() == null ? substitute.mDevType : substitute.getIntent().getExtras().getString("device_type", substitute.mDevType);
    // The lock panel sends supportMessageBoard as a String, the door panel and the parent board as an Int: both are
    // read; a missing or unreadable value keeps the current one.
    Object supportMessageBoard = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().get("supportMessageBoard");
    if (supportMessageBoard instanceof Integer) {
      substitute.supportMessageBoard = (Integer) supportMessageBoard;
    } else if (supportMessageBoard instanceof String) {
      try {
        substitute.supportMessageBoard = Integer.parseInt((String) supportMessageBoard);
      } catch (NumberFormatException ignored) {
      }
    }
    // getIntExtra already falls back to the default when no extras exist, so this line needs no
    // null check.
    substitute.supportVoiceMsg = substitute.getIntent().getIntExtra("supportVoiceMsg", substitute.supportVoiceMsg);
    substitute.messageFileType = substitute.getIntent().getExtras() == null ? substitute.messageFileType : substitute.getIntent().getExtras().getString("messageFileType", substitute.messageFileType);
  }
}
