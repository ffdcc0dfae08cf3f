/*
 * Drives the smart lock's screens under Robolectric against locally served cloud calls. Each test
 * first registers an owner, makes a family and adds a Wi-Fi lock through apiService. openLockPanel
 * then sends the same ARouter route and extras the home list uses and builds the panel from the
 * recorded intent. From the panel, the tests reach settings and unlock records and check their
 * state against what apiService returns. The guide test opens the set-up guide from cloud data
 * directly.
 */
package com.jaldezo.module_device

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import android.widget.EditText
import android.widget.TextView
import com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity
import com.jaldezo.module_device.ui.activity.LockRecordActivity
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
import com.jaldezo.testing.waitFor

/** The smart lock's home panel opened from the home list, its settings, its unlock records, and the set-up guide. */
@RunWith(RobolectricTestRunner::class)
class DeviceLockJobsTest {

    /** A logged-in owner of one family with a Wi-Fi lock "SN" added by its code, through the app's own calls. */
    private fun ownerWithLock(phone: String, sn: String) {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The password is the MD5 hex of one fixed plain text, used in register, both confirm
        // fields and both logins.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // The login is saved again after createFamily, and familyId is read from that store
            // for the device add.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The device code is WlWiFiLock_ plus the serial, e.g. SNLOCK41 gives
            // WlWiFiLock_SNLOCK41.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
    }

    /** Taps the lock on the home list: the route and extras the home adapter sends. */
    private fun openLockPanel(sn: String): DeviceMain1Activity {
        // first throws if the serial is not in the family's list.
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId)
            .withString("DeviceType", item.devType)
            .withSerializable("device", item)
            .navigation()
        // Navigation only records the intent, so the panel is built from it here.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(DeviceMain1Activity::class.java, started).setup().get()
    }

    @Test
    fun theLockPanelShowsTheLockTheCloudHolds() {
        ownerWithLock("13800000041", "SNLOCK41")

        val panel = openLockPanel("SNLOCK41")

        assertTrue("the lock's detail is loaded", waitFor { panel.mViewModel.devInfo.value != null })
        assertEquals("SNLOCK41", panel.mViewModel.devInfo.value!!.deviceId)
        // The title is the device name given when the lock was added.
        assertEquals("Front door", panel.mViewModel.titleText.value)
        // A freshly added lock reports a battery of 100.
        assertEquals(100, panel.mViewModel.devInfo.value!!.qbattery)
    }

    @Test
    fun renamingTheLockInItsSettingsReachesTheCloudAndThePanel() {
        ownerWithLock("13800000042", "SNLOCK42")
        val panel = openLockPanel("SNLOCK42")
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })

        // The panel's settings icon opens the lock's settings.
        panel.findViewById<android.view.View>(com.jaldezo.model_base.R.id.right_icon).performClick()
        // Settings are opened for a result from the panel, so the request comes from the panel's
        // shadow.
        val started = shadowOf(panel).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(DeviceSetting1Activity::class.java, started.intent).setup().get()
        // The settings page must have loaded the current name before it is changed.
        assertTrue("the settings page loads the lock", waitFor { settings.mViewModel.deviceName.get() == "Front door" })

        // Name row -> name dialog -> confirm.
        settings.findViewById<android.view.View>(R.id.my_devie_name).performClick()
        ShadowLooper.idleMainLooper()
        // The name dialog is the latest dialog. Its field and confirm button are taken from its
        // window.
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        root.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("Back door")
        root.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()

        // The cloud is fetched again on each check until it returns the new name.
        assertTrue("the cloud holds the new name", waitFor {
            runBlocking { apiService.getDeviceInfoV2("SNLOCK42") }.data.deviceName == "Back door"
        })
        assertTrue("the settings page has the answer", waitFor { settings.mViewModel.deviceName.get() == "Back door" })
        assertEquals("Back door", settings.mViewModel.deviceName.get())
        // Pending main-looper work runs before the panel's title is read.
        ShadowLooper.idleMainLooper()
        assertEquals("the panel shows the new name", "Back door",
            panel.findViewById<TextView>(com.jaldezo.model_base.R.id.issue_title).text.toString())
    }

    @Test
    fun theSetUpGuideShowsTheStepsTheCloudGivesForTheProduct() {
        ownerWithLock("13800000043", "SNLOCK43")
        val familyId = MMKVUtils.getInstance().familyId
        // What the add-device list holds for the AP gateway, and its network method, as the category page reads them.
        val product = runBlocking { apiService.getAllUsingDeviceList(familyId) }.data
            .flatMap { it.deviceCategoryVOList }.flatMap { it.deviceDictionaryVOList }.first { it.devType == "TYGateway_wifi" }
        // methods[0] is the network method the guide is opened with below.
        val methods = runBlocking { apiService.detailTypeNetWork(familyId, "TYGateway_wifi") }.data.netWorkMethodVOList

        // The category page's AP branch (setupWifiAPConnection).
        ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
            .withSerializable("guideData", methods[0])
            .withString("devType", "TYGateway_wifi")
            .withString("protocol", methods[0].protocolName)
            .withSerializable("deviceBean", product)
            .navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val guide = Robolectric.buildActivity(AddDeviceGuideActivity::class.java, started).setup().get()

        val pager = guide.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        // The pager has one page per guide step, two for this product, and the tab bar is shown.
        assertEquals("one page per step of the product", methods[0].guideDetailList.size, pager.adapter!!.itemCount)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(android.view.View.VISIBLE, guide.findViewById<android.view.View>(R.id.tabLayout).visibility)
    }

    @Test
    fun theUnlockRecordsOpenFromThePanelWithTheCloudsRecords() {
        ownerWithLock("13800000044", "SNLOCK44")
        // One remote unlock of the lock, as the panel sends it.
        runBlocking {
            // The password is passed through AES256Util.encrypt with the serial as its second
            // argument. pwdLen 6 matches the six digits.
            apiService.devLockOpen(Utils.getRequestBody(mapOf("devId" to "SNLOCK44", "devType" to "WlWiFiLock",
                "vendor" to "", "pwdLen" to "6", "passwd" to com.jaldezo.model_base.util.AES256Util.encrypt("123456", "SNLOCK44"))))
        }
        val panel = openLockPanel("SNLOCK44")
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })

        // ViewClick() creates a handler bound to the panel, whose openLockRecordClick starts the
        // records page.
        panel.ViewClick().openLockRecordClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val records = Robolectric.buildActivity(LockRecordActivity::class.java, started).setup().get()

        val list = records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.record_rv)
        // The records adapter fills after setup and must hold exactly one record, the remote
        // unlock.
        assertTrue("the unlock is listed", waitFor { (records.mViewModel.mAdapter?.data?.size ?: 0) == 1 })
        assertEquals("远程开锁", records.mViewModel.mAdapter!!.data[0].content)
        // The list shows the view model's own adapter.
        assertEquals(records.mViewModel.mAdapter, list.adapter)
    }
}
