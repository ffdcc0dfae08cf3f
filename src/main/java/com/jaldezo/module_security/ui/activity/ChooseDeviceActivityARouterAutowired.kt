/*
 * Fills ChooseDeviceActivity.excActions from the launching intent. inject fetches ARouter's
 * SerializationService and parses the string extra exc_actions into a List<SceneAction>. Without
 * that service it only logs an error, and the lateinit field stays unset.
 */
package com.jaldezo.module_security.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.SceneAction

class `ChooseDeviceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChooseDeviceActivity

        val service = serializationService
        if (service != null) {
            // The anonymous TypeWrapper subclass keeps the List<SceneAction> element type, which a
            // plain class literal would lose to erasure.
            substitute.excActions = service.parseObject(substitute.intent.getStringExtra("exc_actions"), object : TypeWrapper<List<SceneAction>>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'excActions' in class 'ChooseDeviceActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
