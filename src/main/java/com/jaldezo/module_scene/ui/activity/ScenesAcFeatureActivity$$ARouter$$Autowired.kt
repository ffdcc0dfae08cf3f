/*
 * Copies launch extras into a ScenesAcFeatureActivity. inject casts the given object to that
 * activity and reads the parcelable "sceneAction" extra and the int "position" extra from its
 * intent into the matching fields.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesAcFeatureActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScenesAcFeatureActivity = `object` as ScenesAcFeatureActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // If the "position" extra is absent, the field keeps its current value, which is -1 unless
        // already changed.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
