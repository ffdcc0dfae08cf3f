/*
 * Copies launch arguments from the intent into a ScenesKitchenActivity: inject casts the target,
 * so any other type throws, then reads the parcelable "sceneAction" extra and the "position"
 * extra, keeping the field's current value (-1 by default) when absent.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesKitchenActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScenesKitchenActivity
    substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
    substitute.position =  substitute.intent.getIntExtra("position", substitute.position)
  }
}
