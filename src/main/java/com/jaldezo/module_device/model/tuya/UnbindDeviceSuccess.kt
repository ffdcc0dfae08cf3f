package com.jaldezo.module_device.model.tuya

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.PopDeviceMainBean
import com.jaldezo.model_base.util.Utils
import org.greenrobot.eventbus.EventBus

/**
 * Shows the long toast, then posts the pop event before EventBean(BED_POP) on the default bus.
 */
fun TuyaDeviceSettingViewModel.unbindDeviceSuccess(it: Any) {
    Utils.showLong("解绑成功")
    EventBus.getDefault().post(PopDeviceMainBean("pop"))
    EventBus.getDefault().post(EventBean(EventBean.BED_POP))
}
