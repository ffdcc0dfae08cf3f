/*
 * Error callback that first posts an UPDATE_DEVICE_USER_FAILURE EventBean on the default EventBus
 * so subscribers can react, then shows the errorMsg through Utils.showLong.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException
import org.greenrobot.eventbus.EventBus

object UpdateOpenLockTimesErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER_FAILURE))
        Utils.showLong(it.errorMsg)
    }
}
