/*
 * Copies the "devId", "type" and "detailType" extras into the matching DeviceCloudStorageActivity
 * fields during ARouter injection. Each field keeps its current value when the intent has no
 * extras bundle or lacks that key.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the activity's fields from the intent extras.
 */
class `DeviceCloudStorageActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is anything other than a
        // DeviceCloudStorageActivity.
        val activity = target as DeviceCloudStorageActivity
        activity.mDevId = (if (null == activity.intent.extras) activity.mDevId else activity.intent.extras!!.getString("devId", activity.mDevId))
        activity.mDevType = (if (null == activity.intent.extras) activity.mDevType else activity.intent.extras!!.getString("type", activity.mDevType))
        activity.mDetailType = (if (null == activity.intent.extras) activity.mDetailType else activity.intent.extras!!.getString("detailType", activity.mDetailType))
    }
}
