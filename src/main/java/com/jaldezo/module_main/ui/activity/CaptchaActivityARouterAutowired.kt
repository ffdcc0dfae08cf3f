package com.jaldezo.module_main.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "url" extra into CaptchaActivity.webUrl. A missing extra keeps the field's current
 * value.
 */
class `CaptchaActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute: CaptchaActivity = target as CaptchaActivity
        substitute.webUrl = substitute.intent.extras?.getString("url", substitute.webUrl) ?: substitute.webUrl
    }
}
