package com.jaldezo.module_device

import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceOperationActivity
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity
import com.jaldezo.module_device.ui.activity.NightVersionActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job D10: the screens the lock / cat-eye settings page opens (night vision, device operation). */
@RunWith(RobolectricTestRunner::class)
class LockSettingsJobsTest {

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** A logged-in owner of one family with a Wi-Fi lock "SN", its settings page opened from its panel as the app does. */
    private fun lockSettings(phone: String, sn: String): DeviceSetting1Activity {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Lakeside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId)
            .withString("DeviceType", item.devType)
            .withSerializable("device", item)
            .navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        panel.findViewById<View>(com.jaldezo.model_base.R.id.right_icon).performClick()
        val settings = Robolectric.buildActivity(DeviceSetting1Activity::class.java,
            shadowOf(panel).nextStartedActivityForResult.intent).setup().get()
        assertTrue("the settings page loads the lock", waitFor { settings.mViewModel.deviceBean != null })
        return settings
    }

    @Test
    fun aNightVisionLevelSavedOnItsPageReachesTheCloud() {
        DeviceBindings.install()
        val settings = lockSettings("13800000071", "SNLOCK71")

        settings.ViewClick().nightVersionSetting()
        val night = Robolectric.buildActivity(NightVersionActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("SNLOCK71", night.deviceId)
        // Nothing set yet: the page shows the cat-eye's default level.
        assertTrue(waitFor { night.findViewById<SeekBar>(R.id.night_version_bar).progress == 3000 })

        night.findViewById<SeekBar>(R.id.night_version_bar).progress = 4200
        night.findViewById<MyToolbar>(R.id.toolbar).rightTv.performClick()

        assertTrue("the cloud holds the new level", waitFor {
            runBlocking { apiService.getLsNightVersion("SNLOCK71") }.data.current == 4200
        })
        assertTrue("the page closes once saved", waitFor { night.isFinishing })
    }

}
