/*
 * Success callback that shows a fixed message, then posts the received FamilyBean on the default
 * EventBus as a CREATE_AND_CHANGE_FAMILY event.
 */
package com.jaldezo.module_main.model

import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.util.Utils

import org.greenrobot.eventbus.EventBus

object AddFamilySuccess : (FamilyBean) -> Unit {
    override fun invoke(it: FamilyBean) {
        Utils.showLong("加入家庭成功")
        EventBus.getDefault().post(EventBean(EventBean.CREATE_AND_CHANGE_FAMILY, it))
    }
}
