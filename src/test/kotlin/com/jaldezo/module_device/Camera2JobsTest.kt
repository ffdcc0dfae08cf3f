package com.jaldezo.module_device

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.Device360LiveActivity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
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
import standin.cloud.CameraCalls

/** Camera jobs, second part (D8): the 360 camera's live view. */
@RunWith(RobolectricTestRunner::class)
class Camera2JobsTest {

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** D8: a lock that carries a 360 camera opens the 360 live view, which loads the lock and asks the backend to start its video. */
    @Test
    fun aLockWithA360CameraOpensThe360LiveView() {
        DeviceBindings.install()
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val phone = "13800000361"
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_SNCAM361",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
        CameraCalls.fitCamera("SNCAM361", "360", "HomeWiFi")
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNCAM361" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the lock reports a 360 camera", panel.mViewModel.devInfo.value!!.capabilityBean.isSupport360)

        panel.mDatabind.videoTv.performClick()

        val started = shadowOf(panel).nextStartedActivity
        assertEquals(Device360LiveActivity::class.java.name, started.component!!.className)
        assertEquals("SNCAM361", started.getStringExtra("devId"))
        val live = Robolectric.buildActivity(Device360LiveActivity::class.java, started).setup().get()
        assertTrue("the live view loads the lock and asks for its video (acts=${CameraCalls.liveActsOf("SNCAM361")})",
            waitFor { CameraCalls.liveActsOf("SNCAM361") == listOf("1") })
        assertEquals("SNCAM361", live.mViewModel.liveConfig?.sn)
    }
}
