/*
 * Reads "noticeType" as an int extra, keeping the current value when that extra is absent. Reads
 * "DEVICE_INFO" as a Serializable cast to NbDeviceBean, which sets deviceInfo to null when that
 * extra is missing.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBean

class `DeviceNoticeSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * target must be a DeviceNoticeSettingActivity, or the cast throws.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: DeviceNoticeSettingActivity = target as DeviceNoticeSettingActivity
        substitute.noticeType = substitute.intent.getIntExtra("noticeType", substitute.noticeType)
        substitute.deviceInfo = substitute.intent.getSerializableExtra("DEVICE_INFO") as NbDeviceBean?
    }
}
