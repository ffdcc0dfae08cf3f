/*
 * Copies the activity intent's "notificationMessage" extra into
 * MainModuleActivity.notificationMessage, the same field initView and onNewIntent fill.
 */
package com.jaldezo.module_main.ui.activity

import cn.jpush.android.api.NotificationMessage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 生成支持自动注入的类
 */
class `MainModuleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any argument that is not a MainModuleActivity throws here. A missing extra gives null.
        val substitute = `object` as MainModuleActivity
        substitute.notificationMessage =
            substitute.intent.getSerializableExtra("notificationMessage") as NotificationMessage?
    }
}
