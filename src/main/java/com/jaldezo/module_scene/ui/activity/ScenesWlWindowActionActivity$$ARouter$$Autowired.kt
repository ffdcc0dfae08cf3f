/*
 * Copies the launching intent's extras into a ScenesWlWindowActionActivity. The parcelable
 * "sceneAction" goes into sceneAction and the int "position" into editPosition. Any object other
 * than that activity fails the cast.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScenesWlWindowActionActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        var substitute:ScenesWlWindowActionActivity = `object` as ScenesWlWindowActionActivity
        substitute.sceneAction = substitute. intent.getParcelableExtra("sceneAction");
        // When "position" is absent, editPosition keeps its current value, which is 0 by default.
        substitute.editPosition= substitute. intent.getIntExtra("position", substitute.editPosition);
    }
}
