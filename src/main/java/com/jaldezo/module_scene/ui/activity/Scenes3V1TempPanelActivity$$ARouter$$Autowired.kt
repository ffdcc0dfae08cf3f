/*
 * Copies routed intent extras into a Scenes3V1TempPanelActivity; inject casts its argument to that
 * activity, so passing any other object throws ClassCastException.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `Scenes3V1TempPanelActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) { //注入
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute : Scenes3V1TempPanelActivity = `object` as Scenes3V1TempPanelActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra("sceneAction")
        // Passing the field as the default keeps -1 when the extra is absent.
        substitute.position = substitute.intent.getIntExtra("position",substitute.position)
    }
}
