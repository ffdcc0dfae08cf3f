package com.jaldezo.module_device

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.cloud.IrRemoteCalls
import standin.cloud.TuyaTempCalls

/** IR remotes paired through a Tuya IR hub (job T5): use, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IrRemoteJobsTest {

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** A logged-in owner of one family holding an IR hub, and a TV remote paired through it, made through the app's own calls. */
    private fun ownerWithHubAndTv(phone: String, hubId: String, tvId: String): DeviceRoughBean {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val login = { Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")) }
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to hubId, "deviceName" to "IR hub", "devType" to "TYInfrared_wifi")))
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to tvId, "deviceName" to "Living room TV", "devType" to "TYInfraredTV")))
            TuyaTempCalls.of(CloudServer.get()).pairThrough(hubId, tvId)
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == hubId }
        }
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** T5 use: the hub's TV row opens the TV remote; its power key makes the hub send the TV's power command. */
    @Test
    fun turnATvOnThroughTheIrHub() {
        DeviceBindings.install()
        val hub = ownerWithHubAndTv("13800000251", "TY-IR-5", "TY-IR-5-TV")
        ARouter.getInstance().build(DeviceUtils.getDevPath(hub.devType)).withSerializable("device", hub)
            .withString("DeviceId", hub.deviceId).withString("DeviceType", hub.devType).navigation()
        val list = Robolectric.buildActivity(TuyaInfraredActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the hub lists the TV", waitFor { list.mViewModel.dataList.value?.size == 1 })

        val rows = list.mDatabind.deviceInfraredRv
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 400)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val remote = Robolectric.buildActivity(TuyaRemoteManaulTvActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the remote loads its keys", waitFor { remote.mViewModel.remoteKeysBean.value != null })

        remote.mDatabind.llSwitch.performClick()
        assertTrue("the hub sends one command", waitFor { IrRemoteCalls.of(CloudServer.get()).sentCommands().isNotEmpty() })
        val sent = IrRemoteCalls.of(CloudServer.get()).sentCommands().single()
        assertEquals("TY-IR-5", sent.hubId)
        assertEquals("TY-IR-5-TV", sent.remoteId)
        assertEquals("Power", sent.key)
    }
}
