/*
 * Drives the device module's camera screens under Robolectric against locally served cloud calls.
 * Most tests first register, log in and build a family with one device through apiService, then
 * seed camera state through CameraCalls or the Tuya IPC helper. Screens are reached by ARouter
 * navigation. Robolectric only records the started intent, so nextStarted takes it and
 * buildActivity creates the activity from it. Results are checked on view models, bound views,
 * toasts and the calls CameraCalls recorded, with waitFor used wherever a screen fills in after
 * setup.
 */
package com.jaldezo.module_device

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.CloudServerBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.model.tuya.camera.TuyaIpcBaseSettingViewModel
import com.jaldezo.module_device.ui.activity.CloudServerPayActivity
import com.jaldezo.module_device.ui.activity.DeviceAlarmCapture1Activity
import com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.tuya.camera.IpcBaseSettingActivity
import com.jaldezo.start.StartHost
import com.thingclips.smart.android.camera.sdk.ThingIPCSdk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.cloud.CameraCalls
import com.jaldezo.testing.waitFor

/** Camera jobs: live view chosen by capability, cloud storage purchase, alarm capture, Tuya camera settings. */
@RunWith(RobolectricTestRunner::class)
class CameraJobsTest {

    /** A logged-in owner of one family with a device added by its code "<model>_<sn>", through the app's own calls. */
    private fun ownerWith(phone: String, model: String, sn: String) {
        // The returned cloud handle is used only to read back the SMS code that register needs as
        // its captcha.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The password travels as the MD5 hex string of one fixed plain text, the same in
        // register, in both confirm fields and in both logins.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The first login is stored before createFamily so that call goes out for this user.
            // The second login re-saves the info after the family exists, and familyId is read
            // back from that store.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The device code is the model and serial joined by an underscore, e.g. WlWiFiLock and
            // SNCAM301 give WlWiFiLock_SNCAM301.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "${model}_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // With no toast at all the result is null. Otherwise the toast's own view tree is searched
        // depth-first and the first non-empty TextView text wins, falling back to the plain toast
        // text when the tree holds none.
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Robolectric records activities started through the application instead of launching them.
     * This takes the next recorded intent, or null when none is waiting.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given text.
     * Returns null when no view matches.
     */
    private fun textView(root: View, text: String): TextView? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /** The lock panel reads the lock's camera from its capability and opens that camera's live view, which gets a play token. */
    @Test
    fun theLockPanelOpensTheLiveViewOfTheCameraTheLockCarries() {
        ownerWith("13800000301", "WlWiFiLock", "SNCAM301")
        // The camera is fitted with a Wi-Fi name here. The next test passes an empty name to reach
        // the refusal.
        CameraCalls.fitCamera("SNCAM301", "ls", "HomeWiFi")
        // The home list item is fetched from the cloud so the panel receives the same serialized
        // item the home screen would pass.
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNCAM301" }
        // Uses the same route and extras the home list sends. Navigation only records the intent,
        // which nextStarted then turns into the panel.
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, nextStarted()).setup().get()
        // The panel's device detail arrives after setup, so it is waited for before its capability
        // is read.
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the lock reports a Lancens camera", panel.mViewModel.devInfo.value!!.capabilityBean.isSupportLinkLs)

        panel.mDatabind.videoTv.performClick()

        // The live view is started from the panel itself, so its intent is taken from the panel's
        // shadow, not the application's.
        val started = shadowOf(panel).nextStartedActivity
        assertEquals(DeviceLsLiveActivity::class.java.name, started.component!!.className)
        assertEquals("SNCAM301", started.getStringExtra("devId"))
        val live = Robolectric.buildActivity(DeviceLsLiveActivity::class.java, started).setup().get()
        // Both parts must hold: CameraCalls has issued a token for this serial, and the view model
        // has stored one. The message prints videoId, token and the last toast to explain a
        // timeout.
        val got = waitFor { CameraCalls.tokensOf("SNCAM301").isNotEmpty() && live.mViewModel.playToken != null }
        assertTrue("the live view asks for a play token for the camera " +
            "(videoId=${live.mViewModel.videoId} token=${live.mViewModel.playToken} toast=${lastToast()})", got)
        // The stored token must be the latest one issued, not an earlier one.
        assertEquals(CameraCalls.tokensOf("SNCAM301").last(), live.mViewModel.playToken)
        // The video id is the serial prefixed with IPC, e.g. SNCAM301 gives IPCSNCAM301.
        assertEquals("IPCSNCAM301", live.mViewModel.videoId)
    }

    /** Rule: a lock whose camera has no Wi-Fi set up opens no live view. */
    @Test
    fun aCameraWithoutWifiOpensNoLiveView() {
        ownerWith("13800000302", "WlWiFiLock", "SNCAM302")
        // An empty Wi-Fi name for the camera is the case that must block the live view.
        CameraCalls.fitCamera("SNCAM302", "ls", "")
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNCAM302" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })

        panel.mDatabind.videoTv.performClick()

        // Nothing may be started from the panel, and this is checked right after the click.
        assertNull(shadowOf(panel).nextStartedActivity)
        // The refusal is a toast whose text sits in the toast's own view, hence lastToast.
        assertTrue(waitFor { lastToast() == "请先配置摄像头wifi" })
    }

    /** Buying cloud storage is refused: no WeChat here, and an Alipay order is made but stays unpaid. */
    @Test
    fun buyingCloudStorageLeavesTheOrderUnpaid() {
        ownerWith("13900000303", "WlWiFiLock", "SNCAM303")
        CameraCalls.fitCamera("SNCAM303", "360", "HomeWiFi")
        // The pay page is reached by its route, with only the device serial passed as devId.
        ARouter.getInstance().build("/device/cloudServerPay").withString("devId", "SNCAM303").navigation()
        val pay = Robolectric.buildActivity(CloudServerPayActivity::class.java, nextStarted()).setup().get()
        // Two plans are listed, and before any choice the total reads 288.
        assertTrue("the plans are listed", waitFor { pay.mDatabind.saveTimeRv.adapter?.itemCount == 2 })
        assertEquals("288", pay.mDatabind.totalPriceTv.text.toString())
        // The pay button is found by its label anywhere in the window. The !! fails the test at
        // once if it is absent.
        val payButton = textView(pay.window.decorView, "立即支付")!!

        // The first click uses the page's starting payment choice. It must end at the
        // install-WeChat toast without creating any order.
        payButton.performClick()
        // Runs the main looper's pending tasks so the click's posted work is done before the
        // checks.
        ShadowLooper.idleMainLooper()
        assertTrue("toast: ${lastToast()}", waitFor { lastToast() == "请先安装微信" })
        assertTrue(CameraCalls.ordersOf("SNCAM303").isEmpty())

        // Checking the Alipay radio button makes the same button create an order.
        pay.mDatabind.aliRb.isChecked = true
        payButton.performClick()
        assertTrue("the order is made", waitFor { CameraCalls.ordersOf("SNCAM303").size == 1 })
        assertTrue("the refusal is shown", waitFor { lastToast() == "支付未完成，订单未支付" })
        // ordersOf returns one string per order. The only order must end with :unpaid, no result
        // page opens and the pay page stays open.
        assertTrue(CameraCalls.ordersOf("SNCAM303").single().endsWith(":unpaid"))
        assertNull("no payment result page", nextStarted())
        assertFalse(pay.isFinishing)
    }

    /** A storage period that offers a single duration shows that duration's price (the page starts on the second). */
    @Test
    fun aPeriodWithOneDurationShowsItsPrice() {
        ownerWith("13900000306", "WlWiFiLock", "SNCAM306")
        CameraCalls.fitCamera("SNCAM306", "360", "HomeWiFi")
        ARouter.getInstance().build("/device/cloudServerPay").withString("devId", "SNCAM306").navigation()
        val pay = Robolectric.buildActivity(CloudServerPayActivity::class.java, nextStarted()).setup().get()
        assertTrue("the plans are listed", waitFor { pay.mDatabind.saveTimeRv.adapter?.itemCount == 2 })
        // A single period holding one child: the parent's value is 7 and the child's is 30.
        val month = CloudServerBean().apply { id = "1031"; parentId = "103"; value = "30"; name = "1个月" }
        // Setting serverData directly replaces the cloud's two plans. The total is read right
        // after, without waitFor, so the page must update as the value is set.
        pay.mViewModel.serverData.value = arrayListOf(CloudServerBean().apply { id = "103"; value = "7"; child = arrayListOf(month) })
        // The total shows the only child's 30, not the parent's 7.
        assertEquals("30", pay.mDatabind.totalPriceTv.text.toString())
    }

    /** Video alarm capture needs the cloud service; without it the setting offers the purchase and is not sent. */
    @Test
    fun videoAlarmCaptureWithoutCloudStorageLeadsToThePurchase() {
        ownerWith("13800000304", "WlAGDoor", "SNCAM304")
        CameraCalls.fitCamera("SNCAM304", "360", "HomeWiFi")
        // The device detail is fetched directly, and its capabilityBean is built here from
        // capabilityStr and capability because the intent carries the bean exactly as set.
        val info = runBlocking { apiService.getDeviceInfoV2("SNCAM304") }.data
        info.capabilityBean = CapabilityUtil.getInstance().initCapability(info.capabilityStr, info.capability)
        ARouter.getInstance().build("/device/alarmCapture").withSerializable("DEVICE_INFO", info).navigation()
        val capture = Robolectric.buildActivity(DeviceAlarmCapture1Activity::class.java, nextStarted()).setup().get()
        // openCloud is read only after the cloud plan state has loaded. This device gets 1.
        assertTrue("the cloud plan state is loaded", waitFor { capture.mViewModel.state.value != null })
        assertEquals(1, capture.mViewModel.openCloud)
        // The capture mode before the tap, compared at the end to show the tap left it unchanged.
        val before = capture.mViewModel.modelValue.get()

        capture.findViewById<View>(R.id.model_3_rl).performClick()
        var affirm: View? = null
        // The confirm view is looked for in the activity's window first and then in the latest
        // dialog. affirm keeps whichever lookup found it.
        assertTrue("the upsell is shown", waitFor {
            affirm = capture.window.decorView.rootView.findViewById(com.jaldezo.model_base.R.id.submit_tv)
                ?: org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(com.jaldezo.model_base.R.id.submit_tv)
            affirm != null
        })
        affirm!!.performClick()

        // The confirm opens the pay page for this device, which is passed as devId from info.uuid
        // rather than from deviceId.
        val started = nextStarted()
        assertEquals(CloudServerPayActivity::class.java.name, started.component!!.className)
        assertEquals(info.uuid, started.getStringExtra("devId"))
        assertEquals("the capture mode is unchanged", before, capture.mViewModel.modelValue.get())
    }

    /** A Tuya camera's settings show the camera's state and switching the status light sends it to the camera. */
    @Test
    fun tuyaCameraSettingsShowAndSetTheCameraState() {
        ownerWith("13800000305", "WlWiFiLock", "SNCAM305")
        // The Tuya helper for this camera id gets three dps before the screen opens: status light
        // off, flip on, osd off.
        val camera = ThingIPCSdk.createIPCDpHelper("TY-IPC-305")
        camera.publishDps("basic_indicator", false, null)
        camera.publishDps("basic_flip", true, null)
        camera.publishDps("basic_osd", false, null)
        // Delivers the published values before the settings page reads them.
        ShadowLooper.idleMainLooper()

        ARouter.getInstance().build("/device/ipc/setting/base").withString("deviceId", "TY-IPC-305")
            .withString("deviceType", "TYIpc_wifi").navigation()
        val settings = Robolectric.buildActivity(IpcBaseSettingActivity::class.java, nextStarted()).setup().get()
        // Lets the page apply the camera's values to its switches before they are read.
        ShadowLooper.idleMainLooper()
        assertTrue(settings.mDatabind.sbFlip.isChecked)
        assertFalse(settings.mDatabind.sbStatuslight.isChecked)

        // One click turns the status light from off to on.
        settings.mDatabind.sbStatuslight.performClick()

        // The boxed Boolean class is passed so the value comes back as a nullable Boolean that can
        // equal true.
        assertTrue("the camera has the light on", waitFor { camera.getCurrentValue("basic_indicator", Boolean::class.javaObjectType) == true })
        assertTrue(settings.mDatabind.sbStatuslight.isChecked)
    }

    /** A talk mode picked in either settings page of a pan-tilt Tuya camera is shown when the page opens again. */
    @Test
    fun aTalkModePickedInTuyaCameraSettingsIsShownAgain() {
        // Both settings pages run the same steps, each with its own camera id, e.g.
        // /device/ipc/setting/newbase gives TY-IPC-newbase.
        for (path in listOf("/device/ipc/setting/base", "/device/ipc/setting/newbase")) {
            // Each call navigates again and builds a fresh activity of whatever class the route
            // resolves to. The second open can therefore show only what the first one kept.
            fun open(): BaseActivity<TuyaIpcBaseSettingViewModel, *> {
                ARouter.getInstance().build(path).withString("deviceId", "TY-IPC-" + path.substringAfterLast('/'))
                    .withString("deviceType", "TYYuntai_wifi").navigation()
                val intent = nextStarted()
                return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                    .setup().get() as BaseActivity<TuyaIpcBaseSettingViewModel, *>
            }
            // On the first instance, the talk row opens a picker dialog, taken as the latest
            // dialog once the looper is idle.
            open().findViewById<View>(R.id.speak_ll).performClick()
            ShadowLooper.idleMainLooper()
            val picker = ShadowDialog.getLatestDialog()!!.window!!.decorView
            // Picker index 1 is chosen, then confirmed.
            picker.findViewById<NumberPickerView>(R.id.picker_first).value = 1
            picker.findViewById<View>(R.id.tv_confirm).performClick()
            // A new instance of the same page must show the picked mode. path is the failure
            // message, so a failure names the page.
            assertEquals(path, "单向对讲", open().mViewModel.speakModel.get())
        }
    }
}
