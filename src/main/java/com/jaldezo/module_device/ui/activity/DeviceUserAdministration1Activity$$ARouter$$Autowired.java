/*
 * Fills the two device fields of DeviceUserAdministration1Activity from its launching intent when
 * ARouter injects it. Both deviceBean and devInfo are read from the same "devInfo" extra.
 */
package com.jaldezo.module_device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldezo.model_base.bean.NbDeviceBeanV2;

public class DeviceUserAdministration1Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceUserAdministration1Activity substitute = (DeviceUserAdministration1Activity)target;
    // A missing extra leaves the field null, and an extra of another type makes the cast throw.
    substitute.deviceBean = (NbDeviceBeanV2)substitute.getIntent().getSerializableExtra("devInfo");
    substitute.devInfo = (NbDeviceBeanV2)substitute.getIntent().getSerializableExtra("devInfo");
  }
}
