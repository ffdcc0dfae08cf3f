/*
 * Copies intent extras into ScenesTvActivity when inject is called: the "sceneAction" parcelable
 * and two ints that fall back to the field's current value when the extra is missing.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesTvActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ScenesTvActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        // editPosition reads the same "position" key as position, so both get one value.
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
