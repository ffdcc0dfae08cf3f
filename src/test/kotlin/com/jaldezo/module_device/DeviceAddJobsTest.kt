package com.jaldezo.module_device

import android.Manifest
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.databinding.ActivityAddManuallyBinding
import com.jaldezo.module_device.ui.activity.DeviceAddActivity
import com.jaldezo.module_device.ui.activity.DeviceManuallyActivity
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

/** Job D1: add a device from the add-device screen; the cloud then lists it in the family. */
@RunWith(RobolectricTestRunner::class)
class DeviceAddJobsTest {

    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** A registered, logged-in owner of one family, made through the app's own calls. */
    private fun loggedInOwner(phone: String) {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")))
            MMKVUtils.getInstance().saveLoginInfo(login.data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
        }
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun addADeviceByTypingItsCode() {
        DeviceBindings.install()
        loggedInOwner("13800000031")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        ARouter.getInstance().build("/device/Add").navigation()
        val add = Robolectric.buildActivity(DeviceAddActivity::class.java, nextStarted()).setup().get()
        val categories = add.findViewById<RecyclerView>(R.id.device_item_rv)
        assertTrue("the cloud's categories are listed", waitFor { (categories.adapter?.itemCount ?: 0) == 3 })

        // The scan page answers "enter it by hand" (result code 11): the manual entry opens.
        add.scanClick()
        val scan = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(scan.intent, 11, null)
        val manually = Robolectric.buildActivity(DeviceManuallyActivity::class.java, nextStarted()).setup().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityAddManuallyBinding>(
            manually.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.modelEt.setText("WlWiFiLock")
        form.devIdEt.setText("SN20240001")
        val submit = manually.getString(R.string.device_add_submit)
        (0 until (form.root as android.view.ViewGroup).childCount).asSequence()
            .flatMap { i -> ((form.root as android.view.ViewGroup).getChildAt(i) as? android.view.ViewGroup)
                ?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: listOf((form.root as android.view.ViewGroup).getChildAt(i)) }
            .filterIsInstance<TextView>().first { it.text.toString() == submit }.performClick()

        assertTrue("the screen closes as added", waitFor { manually.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(manually).resultCode)
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        assertTrue("the family lists the new device", listed.data.any { it.deviceId == "SN20240001" })
    }
}
