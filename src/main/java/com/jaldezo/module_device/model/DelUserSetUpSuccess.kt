/*
 * After a successful delete, posts a DEL_DEVICE_USER EventBean on the default EventBus for any
 * registered subscriber.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.EventBean
import org.greenrobot.eventbus.EventBus

object DelUserSetUpSuccess : (Any) -> Unit {
    override fun invoke(p1: Any) {
        EventBus.getDefault().post(EventBean(EventBean.DEL_DEVICE_USER))
    }

}
