/*
 * Success callback that ignores its result, shows a fixed message, then posts a REFRESH_DEVICE
 * event on the default EventBus.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.Utils

import org.greenrobot.eventbus.EventBus

object AddOtherDeviceSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        Utils.showLong("添加成功")
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
    }
}
