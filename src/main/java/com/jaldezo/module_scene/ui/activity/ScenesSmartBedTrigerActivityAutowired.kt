/*
 * Copies intent extras into the activity's fields. Missing int extras keep the field's current
 * value. sceneAction is read as a Parcelable and the other beans as Serializables, so each is null
 * when absent.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice

class `ScenesSmartBedTrigerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScenesSmartBedTrigerActivity
    substitute.canBeTriggered = substitute.intent.getIntExtra("canBeTriggered",
        substitute.canBeTriggered)
    substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
    substitute.sceneDevice =
        substitute.intent.getSerializableExtra("sceneDevice") as SceneDevice?
    substitute.scenActionExplain =
        substitute.intent.getSerializableExtra("scenActionExplain") as ScenActionExplain?
    substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
  }
}
