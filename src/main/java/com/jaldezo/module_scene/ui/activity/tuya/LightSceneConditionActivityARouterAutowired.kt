/*
 * Fills a LightSceneConditionActivity from its launching intent: sceneAction from the parcelable
 * "sceneAction" extra, and editPosition from the "position" int extra, which keeps its current
 * value when absent.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

public class `LightSceneConditionActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService?     = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as LightSceneConditionActivity
        // A missing extra leaves sceneAction null.
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
