/*
 * Copies the int extras type and chosePos into ChoseSecurityIconActivity, keeping the fields'
 * current values (0 and -1) when an extra is absent; the cast throws for any other target.
 */
package com.jaldezo.module_security.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChoseSecurityIconActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChoseSecurityIconActivity

        substitute.type = substitute.intent.getIntExtra("type", substitute.type)

        substitute.chosePos = substitute.intent.getIntExtra("chosePos", substitute.chosePos)
    }
}
