/*
 * Copies the launch extras from DeviceUserEditActivity's intent into its fields, implementing
 * ARouter's ISyringe so that ARouter's inject call can fill them. Each Int and String field keeps
 * its current value when its key is missing, so the activity's initial values act as defaults. The
 * two list fields and the two bean fields work differently: they are overwritten with null when
 * their key is absent. Keys match the field names, except devBean, which is read from "devInfo".
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.bean.NbDeviceBean

class `DeviceUserEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is called with any other kind of object.
        val substitute = target as DeviceUserEditActivity
        // If the intent has no extras bundle at all, the safe call yields null and the elvis
        // operator keeps the existing period. The same holds for every other String field.
        substitute.period = substitute.intent.extras?.getString("period", substitute.period) ?: substitute.period
        // getIntExtra returns the supplied default when the key is missing. Passing the field
        // itself keeps its prior value, for example 0 stays 0.
        substitute.userId = substitute.intent.getIntExtra("userId", substitute.userId)
        substitute.userType = substitute.intent.getIntExtra("userType", substitute.userType)
        substitute.userName = substitute.intent.extras?.getString("userName", substitute.userName) ?: substitute.userName
        substitute.face = substitute.intent.getIntExtra("face", substitute.face)
        substitute.faceId = substitute.intent.getIntExtra("faceId", substitute.faceId)
        substitute.palmarVein = substitute.intent.getIntExtra("palmarVein", substitute.palmarVein)
        substitute.palmarVeinId = substitute.intent.getIntExtra("palmarVeinId", substitute.palmarVeinId)
        substitute.ffinger = substitute.intent.getIntExtra("ffinger", substitute.ffinger)
        // getSerializableExtra returns null for a missing key, so ffingers becomes null instead of
        // keeping its old value. The unchecked cast expects the sender to have put an ArrayList of
        // Int.
        substitute.ffingers = substitute.intent.getSerializableExtra("ffingers") as java.util.ArrayList<Int>?
        substitute.finger = substitute.intent.getIntExtra("finger", substitute.finger)
        substitute.fingers = substitute.intent.getSerializableExtra("fingers") as java.util.ArrayList<Int>?
        substitute.passwd = substitute.intent.getIntExtra("passwd", substitute.passwd)
        substitute.passwdId = substitute.intent.getIntExtra("passwdId", substitute.passwdId)
        substitute.remainder = substitute.intent.getIntExtra("remainder", substitute.remainder)
        substitute.card = substitute.intent.getIntExtra("card", substitute.card)
        substitute.cardId = substitute.intent.getIntExtra("cardId", substitute.cardId)
        substitute.bluetooth = substitute.intent.getIntExtra("bluetooth", substitute.bluetooth)
        substitute.bluetoothId = substitute.intent.getIntExtra("bluetoothId", substitute.bluetoothId)
        substitute.blueType = substitute.intent.extras?.getString("blueType", substitute.blueType) ?: substitute.blueType
        substitute.devId = substitute.intent.extras?.getString("devId", substitute.devId) ?: substitute.devId
        substitute.vendor = substitute.intent.extras?.getString("vendor", substitute.vendor) ?: substitute.vendor
        substitute.deviceType = substitute.intent.extras?.getString("deviceType", substitute.deviceType) ?: substitute.deviceType
        substitute.userLimit = substitute.intent.extras?.getString("userLimit", substitute.userLimit) ?: substitute.userLimit
        // The key is "devInfo", not "devBean", so callers must put the device bean under that
        // name.
        substitute.devBean = substitute.intent.getSerializableExtra("devInfo") as NbDeviceBean?
        substitute.devUserBean = substitute.intent.getSerializableExtra("devUserBean") as DeviceUserBean?
    }
}
