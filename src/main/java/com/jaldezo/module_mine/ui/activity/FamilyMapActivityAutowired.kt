/*
 * Copies the "address", "points" and "gps" string extras from the launch intent into the matching
 * public fields of FamilyMapActivity.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FamilyMapActivity$$ARouter$$Autowired`: ISyringe {
   private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val t: FamilyMapActivity = target as FamilyMapActivity
        // A missing extra or a null value keeps the field's current value.
        t.address = t.intent.extras?.getString("address", t.address) ?: t.address
        t.points = t.intent.extras?.getString("points", t.points) ?: t.points
        t.gps = t.intent.extras?.getString("gps", t.gps) ?: t.gps
    }
}
