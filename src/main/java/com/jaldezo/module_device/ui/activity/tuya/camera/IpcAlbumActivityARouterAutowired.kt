/*
 * Copies the "deviceId" and "DeviceType" intent extras into IpcAlbumActivity's devId and mDevType
 * whenever inject runs.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the extras
class `IpcAlbumActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other activity is passed in.
        val substitute: IpcAlbumActivity = target as IpcAlbumActivity
        // getString returns the current value for a missing or null key, and the elvis operator
        // covers an intent with no extras, so each field keeps its default.
        substitute.devId = substitute.getIntent().getExtras()?.getString("deviceId", substitute.devId) ?: substitute.devId
        substitute.mDevType = substitute.getIntent().getExtras()?.getString("DeviceType", substitute.mDevType) ?: substitute.mDevType
    }
}
