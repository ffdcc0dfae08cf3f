/*
 * Fills the activity's routed fields from its launch Intent: the SceneAction parcelable under
 * "sceneAction" and editPosition under "position". It must run before initView reads them.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ScenesTyCurtainTwoActionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ScenesTyCurtainTwoActionActivity = target as ScenesTyCurtainTwoActionActivity
        substitute.sceneAction = substitute.intent.getParcelableExtra<SceneAction>("sceneAction")
        // Without a "position" extra, editPosition keeps its current value, 0 by default.
        substitute.editPosition = substitute.intent.getIntExtra("position", substitute.editPosition)
    }
}
