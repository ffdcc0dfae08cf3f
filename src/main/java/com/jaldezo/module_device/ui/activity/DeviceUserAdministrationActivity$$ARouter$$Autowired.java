/*
 * Fills DeviceUserAdministrationActivity's fields from its launching intent when ARouter injects
 * it. deviceBean comes from the "device" extra and devBean from the "devInfo" extra, each as its
 * own type.
 */
package com.jaldezo.module_device.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldezo.model_base.bean.DeviceBean;
import com.jaldezo.model_base.bean.NbDeviceBean;

public class DeviceUserAdministrationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceUserAdministrationActivity substitute = (DeviceUserAdministrationActivity)target;
    // A missing extra leaves the field null, and an extra of another type makes that cast throw.
    substitute.deviceBean = (DeviceBean)substitute.getIntent().getSerializableExtra("device");
    substitute.devBean = (NbDeviceBean)substitute.getIntent().getSerializableExtra("devInfo");
  }
}
