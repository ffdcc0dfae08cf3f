/*
 * Copies route extras into the fields of DeviceScanActivity. A string extra replaces its field
 * only when it is present and non-null, and otherwise the field keeps its current value.
 * isSingleAdd defaults to its current value. deviceBean, gatewayListAndStatus and roomlist are
 * read as Serializable and cast, so each becomes null when its extra is absent.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.RoomBean

class `DeviceScanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than DeviceScanActivity makes this cast throw ClassCastException.
    val substitute = target as DeviceScanActivity
    // Example: with no deviceId extra, or with no extras bundle at all, the expression yields the
    // field's own value, so a default set earlier survives.
    substitute.deviceId = substitute.intent.extras?.getString("deviceId", substitute.deviceId) ?: substitute.deviceId
    substitute.devType = substitute.intent.extras?.getString("devType", substitute.devType) ?: substitute.devType
    substitute.position = substitute.intent.extras?.getString("position", substitute.position) ?: substitute.position
    substitute.bedType = substitute.intent.extras?.getString("bedType", substitute.bedType) ?: substitute.bedType
    substitute.bedName = substitute.intent.extras?.getString("bedName", substitute.bedName) ?: substitute.bedName
    // Unlike the string fields, this is overwritten with null when the extra is missing.
    substitute.deviceBean = substitute.intent.getSerializableExtra("deviceBean") as DeviceDictionaryVO?
    substitute.isSingleAdd = substitute.intent.getBooleanExtra("isSingleAdd", substitute.isSingleAdd)
    substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
    substitute.singleToken = substitute.intent.extras?.getString("singleToken", substitute.singleToken) ?: substitute.singleToken
    substitute.ssid = substitute.intent.extras?.getString("ssid", substitute.ssid) ?: substitute.ssid
    substitute.pwd = substitute.intent.extras?.getString("pwd", substitute.pwd) ?: substitute.pwd
    substitute.from = substitute.intent.extras?.getString("from", substitute.from) ?: substitute.from
    // The key is GatewayListAndStatus with a capital G, unlike the field name, so a caller must
    // use that exact key.
    substitute.gatewayListAndStatus = substitute.intent.getSerializableExtra("GatewayListAndStatus") as GatewayListAndStatus?
    @Suppress("UNCHECKED_CAST")
    substitute.roomlist = substitute.intent.getSerializableExtra("roomlist") as ArrayList<RoomBean>?
    substitute.mac = substitute.intent.extras?.getString("mac", substitute.mac) ?: substitute.mac
  }
}
