package com.jaldezo.module_device

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.scent.ScentHomePageActivity
import com.jaldezo.module_device.widget.scent.SmartScentLayout
import com.jaldezo.start.StartHost
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.cloud.ScentCalls

/** Job D15, the scent machine: its home page opened as the home card opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScentJobsTest {

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** A logged-in owner of one family holding one scent machine. */
    private fun ownerWithScent(phone: String, deviceId: String): Pair<CloudServer, DeviceRoughBean> {
        val cloud = StartHost.pointAppAtLocalServers()
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val card = runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Scent", "devType" to "smartScent")))
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
        return cloud to card
    }

    /** D15: the home page shows the machine's battery from the backend, and its centre switch starts random play there. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun scentHomePageShowsTheMachineAndStartsRandomPlay() {
        DeviceBindings.install()
        val (cloud, card) = ownerWithScent("13800000151", "SCENT-1")
        ARouter.getInstance().build(DeviceUtils.getDevPath(card.devType)).withSerializable("device", card)
            .withString("DeviceId", card.deviceId).withString("DeviceType", card.devType).navigation()
        val page = Robolectric.buildActivity(ScentHomePageActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        val level = page.findViewById<TextView>(R.id.tv_fragrance_volta)
        assertTrue("battery shown: ${level.text}", waitFor { level.text.toString() == "85%" })

        val scent = page.findViewById<SmartScentLayout>(R.id.smart_scent_layout)
        val switch = (0 until scent.childCount).map { scent.getChildAt(it) }.filterIsInstance<ImageView>()
            .last { shadowOf(it.drawable).createdFromResId == R.drawable.fragrance_switch_normal }
        switch.performClick()
        assertTrue(waitFor { ScentCalls.of(cloud).playing("SCENT-1").isNotEmpty() })
        assertEquals(listOf(1), ScentCalls.of(cloud).playing("SCENT-1"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.battery_view).visibility)
    }
}
