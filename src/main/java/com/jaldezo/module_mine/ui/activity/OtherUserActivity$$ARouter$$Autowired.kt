/*
 * Fills the `familyId` of an `OtherUserActivity` from the `"familyId"` long extra of its launching
 * Intent, keeping the field's current value when that extra is absent.
 */
package com.jaldezo.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OtherUserActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) // 用来处理字段是自定义对象注入的序列化组件
        // The cast throws ClassCastException for any object that is not an `OtherUserActivity`,
        // including null.
        val substitute = `object` as OtherUserActivity
        substitute.familyId = substitute.getIntent().getLongExtra("familyId", substitute.familyId) //获取Long属性值 (基本数据类型直接获取的)
    }
}
