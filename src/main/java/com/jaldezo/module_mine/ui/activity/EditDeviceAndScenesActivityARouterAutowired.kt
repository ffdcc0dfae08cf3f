/*
 * Fills EditDeviceAndScenesActivity's route fields from its launch intent: three Serializable
 * beans and one int, each read under its own extra key. It reads substitute.intent, so it must run
 * once the activity has its intent.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.RoomBean

class `EditDeviceAndScenesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Missing extras leave the fields as they are: no room, nothing chosen, 0 devices loaded.
        val substitute = `object` as EditDeviceAndScenesActivity
        // as RoomBean? lets null through to the ?: fallback, but an extra of another type throws
        // ClassCastException; the two beans below behave the same way.
        substitute.room =
            substitute.intent.getSerializableExtra("room") as RoomBean? ?: substitute.room
        substitute.chooseScenesBean =
            substitute.intent.getSerializableExtra("chooseScenesBean") as HomeDataBean.SceneBean? ?: substitute.chooseScenesBean
        substitute.chooseDeviceBean =
            substitute.intent.getSerializableExtra("chooseDeviceBean") as DeviceRoughBean? ?: substitute.chooseDeviceBean
        substitute.initDeviceCount =
            substitute.intent.getIntExtra("initDeviceCount", substitute.initDeviceCount)
    }
}
