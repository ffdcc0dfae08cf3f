/*
 * Injects ScenesWindowConditionActivity fields from its launch intent. sceneAction comes from the
 * "sceneAction" parcelable extra and is null if that extra is missing. editPosition comes from the
 * "position" extra and falls back to its current value. ARouter's SerializationService is first
 * fetched into a private field.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesWindowConditionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ScenesWindowConditionActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
