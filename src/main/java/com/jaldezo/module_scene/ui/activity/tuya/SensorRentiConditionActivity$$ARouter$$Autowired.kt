/*
 * Fills the activity's fields from the extras of the Intent that launched it, with ARouter passing
 * the activity as target. Integer extras keep the field's current value when missing. The
 * Parcelable and Serializable extras become null when missing.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneDevice

class `SensorRentiConditionActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null;
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as SensorRentiConditionActivity).canBeTriggered = target.intent.getIntExtra("canBeTriggered", target.canBeTriggered);
        target.sceneAction = target.intent.getParcelableExtra("sceneAction");
        target.sceneDevice = target.intent.getSerializableExtra("sceneDevice") as SceneDevice?
        target.scenActionExplain = target.intent.getSerializableExtra("scenActionExplain") as ScenActionExplain?
        target.editPosition = target.intent.getIntExtra("position", target.editPosition);
    }
}
