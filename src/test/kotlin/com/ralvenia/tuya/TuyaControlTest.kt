package com.ralvenia.tuya

import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.start.StartHost
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.jaldezo.testing.waitFor

/** Through the Tuya wrapper: the home card's switch of a Tuya socket goes to the backend and back. */
@RunWith(RobolectricTestRunner::class)
class TuyaControlTest {

    @Test
    fun homeSwitchTurnsTuyaSocketOnAndDeviceInfoReadsItBack() {
        ownerWithSockets("13900000071", "Seaside", "TY-SOCKET-1")
        // With onoff = 0 the card reads as off, so the reported state is expected to be 1, as
        // asserted below.
        val card = DeviceRoughBean().apply { deviceId = "TY-SOCKET-1"; devType = "TYSocket_zb"; onoff = 0 }

        var updated: Pair<String, Int>? = null
        // The last lambda does nothing, so a failed switch shows up only as waitFor returning
        // false after its 60 s limit.
        TuyaDeviceManager.getInstance().getGeneralControl(card.deviceId, card.devType)
            .switchOperate(card, { id, onOff -> updated = id to onOff }, {})
        assertTrue("the card of an off socket is told it is on", waitFor { updated != null })
        assertEquals("TY-SOCKET-1" to 1, updated)

        val info = deviceInfo(card)
        // first throws if the status holds no switch_1 entry; its value is compared as the string
        // "true".
        val switch1 = info.deviceVo.status.first { it.code == "switch_1" }
        assertEquals("true", switch1.value)
        assertTrue(info.deviceVo.isOnline)
    }

    @Test
    fun homeSwitchOfAListedSocketTurnsThatSocketOnThroughAnotherDevicesControl() {
        ownerWithSockets("13900000072", "Hillside", "TY-SOCKET-A", "TY-SOCKET-B")
        val card = DeviceRoughBean().apply { deviceId = "TY-SOCKET-B"; devType = "TYSocket_zb"; onoff = 0 }

        var updated: Pair<String, Int>? = null
        // The control belongs to socket A but is handed B's card, so the check reads B's own
        // status.
        TuyaDeviceManager.getInstance().getGeneralControl("TY-SOCKET-A", "TYSocket_zb")
            .switchOperate(card, { id, onOff -> updated = id to onOff }, {})
        assertTrue("the card of the off socket B is told it is on", waitFor { updated != null })

        val info = deviceInfo(card)
        // firstOrNull turns a missing switch_1 into an assertion failure with null instead of an
        // exception.
        assertEquals("socket B itself is on", "true", info.deviceVo.status.firstOrNull { it.code == "switch_1" }?.value)
    }

    /** A new owner, signed in, with a family named [family] holding the Tuya sockets [sns]; the wrapper is on that family. */
    private fun ownerWithSockets(phone: String, family: String, vararg sns: String) {
        val cloud = StartHost.pointAppAtLocalServers()
        // Both the password and its confirmation are sent as the MD5 hex of the same text.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val familyId = runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")))
            MMKVUtils.getInstance().saveLoginInfo(login.data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to family, "city" to "", "address" to "")))
            for (sn in sns) apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to sn, "deviceName" to sn, "devType" to "TYSocket_zb")))
            // The id of the first family listed becomes the string the wrapper is set to.
            apiService.familyList("0").data.first().id.toString()
        }
        TuyaDeviceManager.getInstance().setFamilyId(familyId)
    }

    /** The device info of [card]'s device, as its own control reads it. */
    private fun deviceInfo(card: DeviceRoughBean): TyDeviceInfoBean {
        var info: TyDeviceInfoBean? = null
        TuyaDeviceManager.getInstance().getGeneralControl(card.deviceId, card.devType)
            .getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(data: TyDeviceInfoBean) {
                    info = data
                }

                override fun onError(code: String, error: String) {}
            }, false)
        // Only onSuccess stores info, so an onError reply fails this assertion once waitFor's
        // limit passes.
        assertTrue(waitFor { info != null })
        return info!!
    }
}
