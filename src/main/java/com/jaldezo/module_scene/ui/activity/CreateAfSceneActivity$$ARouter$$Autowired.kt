/*
 * Fills CreateAfSceneActivity.sceneAction from the Parcelable "sceneAction" extra via ARouter's
 * ISyringe hook; when the extra is absent the field becomes null, which the activity treats as
 * creating a new action rather than editing.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `CreateAfSceneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CreateAfSceneActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction") as SceneAction?
    }

}
