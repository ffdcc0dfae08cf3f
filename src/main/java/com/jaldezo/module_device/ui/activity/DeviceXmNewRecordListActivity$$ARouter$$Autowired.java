/*
 * Fills the target activity's launch fields from its Intent: devId and cameraSn are read as
 * strings and keep their current values when the extras bundle is null or lacks the key, while
 * deviceInfo is read as a Serializable extra and cast.
 */
package com.jaldezo.module_device.ui.activity;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldezo.model_base.bean.NbDeviceBeanV2;

/**
 * This file is auto generated.
 */
@SuppressLint("WrongConstant")
public class DeviceXmNewRecordListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be this activity; any other object throws ClassCastException here.
    DeviceXmNewRecordListActivity substitute = (DeviceXmNewRecordListActivity)target;
    substitute.devId = substitute.getIntent().getExtras() == null ? substitute.devId : substitute.getIntent().getExtras().getString("devId", substitute.devId);
    substitute.cameraSn = substitute.getIntent().getExtras() == null ? substitute.cameraSn : substitute.getIntent().getExtras().getString("cameraSn", substitute.cameraSn);
    // There is no fallback here, so a missing extra sets deviceInfo to null.
    substitute.deviceInfo = (NbDeviceBeanV2) substitute.getIntent().getSerializableExtra("deviceInfo");
  }
}
