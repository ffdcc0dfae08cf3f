/*
 * Fills a FeedbackDetailsActivity's id_2 and position fields from intent extras.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    @Override
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FeedbackDetailsActivity
        // The extra key "FeedbackId" maps to the field id_2. The field's current value is the
        // default when the extra is missing.
        substitute.id_2 = substitute.intent.getIntExtra("FeedbackId", substitute.id_2)
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }

}
