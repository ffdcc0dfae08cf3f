/*
 * When ARouter injects the target activity, copies the "DeviceId" string extra from its launch
 * intent into its deviceId field. If the intent has no extras or no such key, the field keeps its
 * prior value.
 */
package com.jaldezo.module_device.ui.activity.tuya.clean_robot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TuyaGLPCleanRobotActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TuyaGLPCleanRobotActivity substitute = (TuyaGLPCleanRobotActivity) target;
        substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId
                : substitute.getIntent().getExtras().getString("DeviceId", substitute.deviceId);
    }
}
