/*
 * Fills the routed fields of HumanLightRadarSceneConditionActivity from its launch intent when
 * ARouter injects it. sceneAction comes from the "sceneAction" parcelable extra. editPosition
 * comes from the "position" int extra and keeps its current value when that extra is absent.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `HumanLightRadarSceneConditionActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HumanLightRadarSceneConditionActivity
    substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
    substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
  }
}
