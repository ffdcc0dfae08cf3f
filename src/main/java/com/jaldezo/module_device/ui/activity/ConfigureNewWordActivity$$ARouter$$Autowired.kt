/*
 * Fills a ConfigureNewWordActivity's fields from its launching intent when inject is called with
 * that activity. String ids come from the extras bundle, flags from boolean extras, and three
 * objects from serializable extras. Each field falls back to its current value, so values the
 * activity set before injection survive a missing key.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.model_base.util.capability.Capability

/**
 * Copies intent extras into the activity's fields by key.
 */
class `ConfigureNewWordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException here, before any field is set.
        val substitute = target as ConfigureNewWordActivity

        // String fields keep their current value when the extra is absent.
        substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId

        substitute.protocol = substitute.intent.extras?.getString("protocol", substitute.protocol) ?: substitute.protocol

        substitute.devType = substitute.intent.extras?.getString("devType", substitute.devType) ?: substitute.devType

        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type

        substitute.detailType = substitute.intent.extras?.getString("detailType", substitute.detailType) ?: substitute.detailType

        // Boolean flags are read straight from the intent, so a missing key keeps the field as it
        // was, e.g. no "addMode" leaves isAddMode unchanged.
        substitute.isAddMode = substitute.intent.getBooleanExtra("addMode", substitute.isAddMode)

        // The key "isBindMq" differs from the field name bindMq, so senders must use the key.
        substitute.bindMq = substitute.intent.getBooleanExtra("isBindMq", substitute.bindMq)

        substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn", substitute.isSettingIn)

        (substitute.intent.getSerializableExtra("capability") as Capability?)?.let { substitute.capability = it }

        (substitute.intent.getSerializableExtra("deviceBean") as DeviceDictionaryVO?)?.let { substitute.deviceBean = it }

        (substitute.intent.getSerializableExtra("guideData") as NetWorkMethodVO?)?.let { substitute.guideData = it }
    }
}
