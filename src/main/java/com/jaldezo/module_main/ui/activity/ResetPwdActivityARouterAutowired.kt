/*
 * Copies the launch parameters code, isForgetPsw and phone from ResetPwdActivity's intent into its
 * fields. Each field keeps its current default when the matching extra is absent. inject has to
 * run before the activity reads these fields.
 */
package com.jaldezo.module_main.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResetPwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: ResetPwdActivity = target as ResetPwdActivity
        val extras: Bundle? = substitute.intent.extras
        // With no extras bundle, or with no "code" entry, the field keeps its existing value; the
        // same fallback applies to phone below.
        substitute.code = (extras?.getString("code", substitute.code) ?: substitute.code)!!
        // The boolean is read straight from the intent, so a missing extra leaves the default
        // true.
        substitute.isForgetPsw =
            substitute.intent.getBooleanExtra("isForgetPsw", substitute.isForgetPsw)
        val extras2: Bundle? = substitute.intent.extras
        substitute.phone = (extras2?.getString("phone", substitute.phone) ?: substitute.phone)!!
    }
}
