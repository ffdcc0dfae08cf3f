/*
 * Copies the phone, password and rememberPwd extras from a LoginCodeActivity's launch intent into
 * its fields. Strings are read only when extras exist, and a missing key keeps the field's current
 * value; the boolean uses getBooleanExtra, which falls back the same way.
 */
package com.jaldezo.module_main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a LoginCodeActivity makes this cast throw.
        val substitute = target as LoginCodeActivity
        substitute.phone =
            if (null == substitute.intent.extras) substitute.phone else substitute.intent.extras!!.getString(
                "phone", substitute.phone
            )
        substitute.password =
            if (null == substitute.intent.extras) substitute.password else substitute.intent.extras!!.getString(
                "password", substitute.password
            )
        substitute.rememberPwd = substitute.intent.getBooleanExtra(
            "rememberPwd", substitute.rememberPwd
        )
    }
}
