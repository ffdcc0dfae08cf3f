/*
 * Fills the fields of AddDeviceGuideActivity from the Intent that launched it, when ARouter
 * injects into that activity. Each field is read by its extra key. For the string and boolean
 * fields, the field's current value is passed as the default, so a missing key leaves that field
 * unchanged. The two lateinit objects are assigned only when their extra is present. The
 * serialization service is fetched from ARouter before any field is read.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.model_base.util.capability.Capability

class `AddDeviceGuideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddDeviceGuideActivity

        (substitute.intent.getSerializableExtra("deviceBean") as DeviceDictionaryVO?)?.let { substitute.deviceBean = it }

        (substitute.intent.getSerializableExtra("guideData") as NetWorkMethodVO?)?.let { substitute.guideData = it }

        // The elvis fallback covers a null extras bundle as well as a missing key. Note that
        // wifiName is read from the key "wifi", not "wifiName".
        substitute.deviceId = substitute.intent.extras?.getString("deviceId",substitute.deviceId)?: substitute.deviceId

        substitute.devType = substitute.intent.extras?.getString("devType",substitute.devType)?: substitute.devType

        substitute.protocol = substitute.intent.extras?.getString("protocol",substitute.protocol)?: substitute.protocol

        substitute.wifiName = substitute.intent.extras?.getString("wifi",substitute.wifiName)?: substitute.wifiName

        substitute.wifiPwd = substitute.intent.extras?.getString("wifiPwd",substitute.wifiPwd)?: substitute.wifiPwd

        substitute.isOldProtocol = substitute.intent.getBooleanExtra("isOldProtocol",substitute.isOldProtocol)

        // Unlike the other fields, capability is always overwritten, and it becomes null when the
        // extra is absent.
        substitute.capability = substitute.intent.getSerializableExtra("capability") as Capability?

        substitute.isSettingIn = substitute.intent.getBooleanExtra("isSettingIn",substitute.isSettingIn)

        substitute.detailType = substitute.intent.extras?.getString("detailType",substitute.detailType)?: substitute.detailType
    }
}
