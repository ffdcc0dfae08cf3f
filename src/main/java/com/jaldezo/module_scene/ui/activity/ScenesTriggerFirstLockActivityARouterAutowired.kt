/*
 * Fills ScenesTriggerFirstLockActivity's fields from its launching intent: the parcelable
 * sceneAction, position into editPosition, and scenesId. A missing position or scenesId extra
 * keeps the field's current value, and initView reads these fields, so injection has to run before
 * it.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesTriggerFirstLockActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScenesTriggerFirstLockActivity
        // sceneAction becomes null when the extra is absent.
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        substitute.editPosition = substitute.intent.getIntExtra("position",substitute.editPosition)
        substitute.scenesId = substitute.intent.getExtras()?.getString("scenesId", substitute.scenesId) ?: substitute.scenesId
    }
}
