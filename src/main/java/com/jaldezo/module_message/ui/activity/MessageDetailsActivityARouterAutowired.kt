/*
 * Sets MessageDetailsActivity.bean from the intent's serializable "msgBean" extra; ARouter passes
 * the activity in as target.
 */
package com.jaldezo.module_message.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.MessageDetailsBean

// ARouter 按类名查找此注入类
class `MessageDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The service is looked up, but the extra is read directly as a Serializable.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as MessageDetailsActivity).bean = (target.getIntent().getSerializableExtra("msgBean") as MessageDetailsBean?)
    }
}
