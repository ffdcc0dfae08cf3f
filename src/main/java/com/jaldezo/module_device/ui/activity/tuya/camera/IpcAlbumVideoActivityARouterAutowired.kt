/*
 * Copies the "fileName" and "videoPath" extras into IpcAlbumVideoActivity's fields whenever inject
 * runs, and a field keeps its empty-string default when its extra or the whole bundle is missing.
 */
package com.jaldezo.module_device.ui.activity.tuya.camera

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the extras
class `IpcAlbumVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: IpcAlbumVideoActivity = target as IpcAlbumVideoActivity
        substitute.fileName = substitute.getIntent().getExtras()?.getString("fileName", substitute.fileName) ?: substitute.fileName
        // The sender stores the path with withSerializable, but the stored object is a String, so
        // getString reads it back unchanged.
        substitute.videoPath = substitute.getIntent().getExtras()?.getString("videoPath", substitute.videoPath) ?: substitute.videoPath
    }
}
