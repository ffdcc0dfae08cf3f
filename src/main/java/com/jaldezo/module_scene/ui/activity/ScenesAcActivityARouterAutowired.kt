/*
 * Fills ScenesAcActivity's routing arguments. inject casts the given object to the activity, then
 * reads the parcelable extra "sceneAction" and the int extra "position" from its intent. position
 * keeps its current value when the extra is missing.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ScenesAcActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object that is not a ScenesAcActivity makes this cast throw.
        val target: ScenesAcActivity = `object` as ScenesAcActivity
        target.sceneAction =
            target.intent.getParcelableExtra<SceneAction>("sceneAction")
        target.position =
            target.intent.getIntExtra("position", target.position)
    }
}
