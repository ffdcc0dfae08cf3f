package com.jaldezo.module_device.ui.activity.message;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LockMessageBoardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Each field keeps its current value when the intent has no extras or lacks the key.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LockMessageBoardActivity substitute = (LockMessageBoardActivity)target;
    substitute.mDevId = substitute.getIntent().getExtras() == null ? substitute.mDevId : substitute.getIntent().getExtras().getString("DeviceId", substitute.mDevId);
    substitute.mDevType = substitute.getIntent().getExtras() == null ? substitute.mDevType : substitute.getIntent().getExtras().getString("device_type", substitute.mDevType);
    // getIntExtra already falls back to the default when extras are missing, so no null check is
    // needed.
    substitute.supportMessageBoard = substitute.getIntent().getIntExtra("supportMessageBoard", substitute.supportMessageBoard);
    substitute.supportVoiceMsg = substitute.getIntent().getIntExtra("supportVoiceMsg", substitute.supportVoiceMsg);
    substitute.messageFileType = substitute.getIntent().getExtras() == null ? substitute.messageFileType : substitute.getIntent().getExtras().getString("messageFileType", substitute.messageFileType);
  }
}
