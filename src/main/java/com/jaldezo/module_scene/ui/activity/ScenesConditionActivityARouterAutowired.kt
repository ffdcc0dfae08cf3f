/*
 * When ARouter injects ScenesConditionActivity, this copies the launching intent's "position"
 * extra into its mPosition field. If the extra is absent, the field's current value stays. A
 * SerializationService is also looked up, but no field here uses it.
 */
package com.jaldezo.module_scene.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScenesConditionActivity$$ARouter$$Autowired` : ISyringe {
        private var serializationService : SerializationService? = null

    override     fun inject(`object`: Any ){
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
                val substitute = `object` as ScenesConditionActivity

                substitute.mPosition = substitute.intent.getIntExtra(
                    "position"
                , substitute.mPosition
            )

    }
}
