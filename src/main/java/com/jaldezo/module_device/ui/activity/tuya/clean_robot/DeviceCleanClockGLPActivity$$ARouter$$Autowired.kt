/*
 * Copies launch extras from the activity's intent into its fields. deviceId, category and value
 * are read as strings, and tyCRClockBean is read as a serializable extra. A string field keeps its
 * current value when the intent has no extras bundle or lacks that key.
 */
package com.jaldezo.module_device.ui.activity.tuya.clean_robot

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.module_device.bean.TyCRClockBean

class `DeviceCleanClockGLPActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than this activity.
        val substitute = target as DeviceCleanClockGLPActivity

        // When the "deviceId" key is absent, getString returns the field's existing value, so the
        // field is left unchanged.
        substitute.deviceId =  if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("deviceId", substitute.deviceId)

        substitute.category =  if (substitute.intent.extras == null) substitute.category else substitute.intent.extras!!.getString("category", substitute.category)

        // 修改请传入
        substitute.tyCRClockBean = substitute.intent.getSerializableExtra("TyCRClockBean") as TyCRClockBean.GroupsBean?

        substitute.value =  if (substitute.intent.extras == null) substitute.value else substitute.intent.extras!!.getString("value", substitute.value)
    }
}
