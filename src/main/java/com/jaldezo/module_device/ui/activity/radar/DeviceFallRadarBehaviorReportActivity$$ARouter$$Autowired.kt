/*
 * Copies the "DeviceId" extra from the launching intent into
 * DeviceFallRadarBehaviorReportActivity.deviceId; when the intent has no extras or lacks that key,
 * the field keeps its current value.
 */
package com.jaldezo.module_device.ui.activity.radar

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The target is cast straight to DeviceFallRadarBehaviorReportActivity, so passing any other
 * object throws ClassCastException.
 */
class `DeviceFallRadarBehaviorReportActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * 这是序列化服务对象，用于处理某些字段中的对象
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // 使用 ARouter 获取序列化服务实例
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // 将目标对象转换为 DeviceFallRadarBehaviorReportActivity 类型
        val activity: DeviceFallRadarBehaviorReportActivity = target as DeviceFallRadarBehaviorReportActivity
        // 从目标对象的 Intent 中获取参数值，并赋值给 activity.deviceId
        // 如果 activity.getIntent() 的额外参数为空，则使用当前的 activity.deviceId
        activity.deviceId =
            if (activity.getIntent().getExtras() == null) activity.deviceId else activity.getIntent()
                .getExtras()!!.getString(
                    "DeviceId", activity.deviceId
                )
    }
}
