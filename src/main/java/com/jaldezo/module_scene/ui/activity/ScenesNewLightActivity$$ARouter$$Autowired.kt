/*
 * Fills a ScenesNewLightActivity passed to inject from its launching intent: sceneAction comes
 * from the "sceneAction" parcelable extra and position from the "position" int extra.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesNewLightActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as ScenesNewLightActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // The field's current value is the fallback, so position stays -1 when the extra is
        // absent.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
