/*
 * Reads the "position" extra from the launching intent into a ScenesPeriodActivity passed as Any,
 * when ARouter injects its fields.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入 position 参数
 */
class `ScenesPeriodActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScenesPeriodActivity
    substitute.let {
      // The current field value is the fallback, so a missing extra leaves position at its default
      // of -1.
      it.position = substitute.intent.getIntExtra("position",it.position)
    }
  }
}
