/*
 * Copies the "url" intent extra into WebActivity.webUrl. The current value is kept when the intent
 * has no extras or the key is absent.
 */
package com.jaldezo.module_main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // Throws ClassCastException if given anything other than a WebActivity.
        val substitute = `object` as WebActivity
        substitute.webUrl =if (substitute.intent.extras == null) substitute.webUrl else substitute.intent.extras.getString(
            "url",
            substitute.webUrl
        );
    }
}
