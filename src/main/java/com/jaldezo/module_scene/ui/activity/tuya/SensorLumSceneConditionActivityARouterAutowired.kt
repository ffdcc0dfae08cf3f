/*
 * Copies the launch intent's extras into SensorLumSceneConditionActivity's fields, so it has to
 * run before initView reads them. canBeTriggered and position are int extras that keep the field's
 * current value as the default when absent, sceneAction is read as a Parcelable, and sceneDevice
 * and scenActionExplain as Serializable objects.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice

class `SensorLumSceneConditionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(instance: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = instance as SensorLumSceneConditionActivity
        target.canBeTriggered = target.getIntent().getIntExtra("canBeTriggered", target.canBeTriggered)
        target.sceneAction = target.getIntent().getParcelableExtra<SceneAction>("sceneAction")
        // The nullable casts leave the field null when the extra is missing.
        target.sceneDevice = target.getIntent().getSerializableExtra("sceneDevice") as SceneDevice?
        target.scenActionExplain = target.getIntent().getSerializableExtra("scenActionExplain") as ScenActionExplain?
        target.editPosition = target.getIntent().getIntExtra("position", target.editPosition)
    }
}
