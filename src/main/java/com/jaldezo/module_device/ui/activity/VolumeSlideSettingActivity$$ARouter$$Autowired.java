/*
 * Copies extras from the launching Intent of a VolumeSlideSettingActivity into its fields through
 * ARouter's injection interface. Strings and ints keep the field's current value when an extra is
 * missing.
 */
package com.jaldezo.module_device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldezo.model_base.bean.NbDeviceBeanV2;

/**
 * Target class: com.jaldezo.module_device.ui.activity.VolumeSlideSettingActivity.
 */
public class VolumeSlideSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VolumeSlideSettingActivity substitute = (VolumeSlideSettingActivity)target;
    // String extras are read from the extras Bundle, so a null Bundle is checked first; a missing
    // key falls back to the field's current value.
    substitute.mSetFlag = substitute.getIntent().getExtras() == null ? substitute.mSetFlag : substitute.getIntent().getExtras().getString("set_flag", substitute.mSetFlag);
    substitute.param = substitute.getIntent().getIntExtra("selected_index", substitute.param);
    substitute.mSetOtherFlag = substitute.getIntent().getExtras() == null ? substitute.mSetOtherFlag : substitute.getIntent().getExtras().getString("set_other_flag", substitute.mSetOtherFlag);
    substitute.paramIn = substitute.getIntent().getIntExtra("selected_other_index", substitute.paramIn);
    // No fallback here: a missing "device" extra sets deviceBean to null, and a value of another
    // type fails the cast.
    substitute.deviceBean = (NbDeviceBeanV2) substitute.getIntent().getSerializableExtra("device");
  }
}
