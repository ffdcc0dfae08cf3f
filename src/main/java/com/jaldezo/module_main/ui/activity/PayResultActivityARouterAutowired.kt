/*
 * Copies the route extras into PayResultActivity's three fields. Each key falls back to the
 * field's current value when it is absent. The two string fields are also left as they are when
 * the intent carries no extras bundle at all.
 */
package com.jaldezo.module_main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as PayResultActivity
        // With no result_code extra, resultCode keeps its default of 0.
        substitute.resultCode = substitute.getIntent().getIntExtra("result_code", substitute.resultCode)
        substitute.mDevId =  if (substitute.getIntent().getExtras() == null) substitute.mDevId else substitute.getIntent().getExtras()!!.getString("devId",substitute.mDevId)
        substitute.amountString = if (substitute.getIntent().getExtras() == null) substitute.amountString else substitute.getIntent().getExtras()!!.getString("amount_value",substitute.amountString)
    }
}
