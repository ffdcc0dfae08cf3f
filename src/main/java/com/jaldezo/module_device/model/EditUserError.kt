/*
 * Handles a failed user edit by notifying EventBus subscribers and then showing the error message.
 */
package com.jaldezo.module_device.model

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.network.AppException
import org.greenrobot.eventbus.EventBus

internal object EditUserError :(AppException)-> Unit {
    override fun invoke(p1: AppException) {
        // Unlike the other error handlers here, this one also posts UPDATE_DEVICE_USER_FAILURE,
        // and it does so before showing errorMsg.
        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER_FAILURE))
        Utils.showLong(p1.errorMsg)
    }

}
