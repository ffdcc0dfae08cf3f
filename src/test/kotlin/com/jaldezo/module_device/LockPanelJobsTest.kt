/*
 * Runs the lock panel and its settings screens in Robolectric against the cloud and MQTT broker
 * that StartHost serves locally. Each test signs up a fresh phone number, logs in, creates a
 * family, adds a Wi-Fi lock through apiService and starts the app's MQTT connection. Screens are
 * reached the way the app reaches them, through ARouter navigation or clicks. The intent the app
 * started is then taken from a Robolectric shadow and built into a real activity. Results are
 * checked on screen (view-model values, toasts, list rows) and on the server through apiService
 * reads, and MqttSdk is stopped after every test.
 */
package com.jaldezo.module_device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity
import com.jaldezo.module_device.ui.activity.SafetyDoorAlarmPhoneActivity
import com.jaldezo.module_device.ui.activity.VolumeSettingActivity
import com.jaldezo.module_device.widget.LockPassword1Popup
import com.jaldezo.module_device.widget.pwdview.GridPasswordView
import com.lxj.xpopup.XPopup
import com.jaldezo.start.StartHost
import com.warkiz.tickseekbar.TickSeekBar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import sz.wl.module_mqtt.MqttSdk
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt

/** Lock volume and alarm phone, from the lock panel's settings page, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LockPanelJobsTest {

    /** A logged-in owner of one family with a Wi-Fi lock "sn", and the app's MQTT connection up. */
    private fun ownerWithLock(phone: String, sn: String) {
        // The returned server handle is used below to read back the SMS code sent to this phone;
        // later calls to the same method reach its broker.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // Register and both logins send this same MD5 hex string, so they must all be built from
        // the same plain password.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            // The captcha is read from the server after sendSmsCode, so that call has to come
            // first.
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Hillside", "city" to "", "address" to "")))
            // A second login saves fresh login info once the family exists; newAddDevice below
            // reads familyId from MMKVUtils, so swapping these steps would send a stale family id.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The QR code is the lock's sn behind a fixed prefix, e.g. "SNLOCK81" gives
            // "WlWiFiLock_SNLOCK81"; settingsOf later finds the lock by deviceId equal to that
            // same sn.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
        // MQTT starts only after the lock is on the account; tests later wait for a subscriber on
        // "to_app/<sn>" before they act.
        startAppMqtt()
    }

    @After
    fun stopMqtt() {
        // Runs after every test, pass or fail, so one test's MQTT session does not carry into the
        // next.
        MqttSdk.getInstance().stop()
    }

    /** The lock's panel, opened from the home list, and its settings page from the panel's toolbar. */
    private fun settingsOf(sn: String): DeviceSetting1Activity {
        // first throws if the home list for the saved family has no device with this sn, which
        // fails the test here rather than later.
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        // The route comes from the device type, as the app's home list does it; under Robolectric
        // this only records a started intent, which is taken and built just below.
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId)
            .withString("DeviceType", item.devType)
            .withSerializable("device", item)
            .navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        // The toolbar's right icon opens settings for a result, so its intent is taken from the
        // panel's shadow and not from the application's.
        panel.findViewById<View>(com.jaldezo.model_base.R.id.right_icon).performClick()
        val settings = Robolectric.buildActivity(DeviceSetting1Activity::class.java,
            shadowOf(panel).nextStartedActivityForResult.intent).setup().get()
        assertTrue("the settings page loads the lock", waitFor { settings.mViewModel.deviceBean != null })
        return settings
    }

    /**
     * Skips intents of other classes until one for cls is found; if the queue runs out, started is
     * null and assertEquals fails, naming the expected class.
     */
    private fun <A : android.app.Activity> next(cls: Class<A>): A {
        var started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (started != null && started.component?.className != cls.name)
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, started?.component?.className)
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    /** A finger put down on a seek bar and lifted at its far right end. */
    private fun slideToEnd(bar: TickSeekBar) {
        val t = SystemClock.uptimeMillis()
        // x is 100 px past the bar's width, so both touches land beyond its right end.
        val x = bar.width + 100f
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5f, 0))
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // Returns null when no toast was shown; otherwise it searches the toast's own view
        // depth-first for the first non-empty TextView text and falls back to Robolectric's
        // recorded toast text.
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aVolumeSetOnItsPageIsHeldByTheLockAndShownWhenTheSettingsReopen() {
        ownerWithLock("13800000081", "SNLOCK81")
        val settings = settingsOf("SNLOCK81")
        // Before any change the settings view model holds the level as the string "0".
        assertEquals("0", settings.mViewModel.volumeLevel.value)

        settings.ViewClick().volumeSetting(0)
        val volume = next(VolumeSettingActivity::class.java)
        // The volume page takes the same starting level, as an Int.
        assertEquals(0, volume.param)
        // The slide waits until the lock's topic has a subscriber, so the lock's answer has
        // somewhere to go.
        assertTrue("the settings page hears the lock", waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/SNLOCK81") })
        slideToEnd(volume.findViewById(R.id.seek_out))

        // The server holds the level as the Int 3, while the settings view model shows the String
        // "3".
        assertTrue("the lock holds the loudest level", waitFor {
            runBlocking { apiService.getDeviceInfoV2("SNLOCK81") }.data.volumeLevel == 3 })
        assertTrue("the settings page shows the lock's answer", waitFor { settings.mViewModel.volumeLevel.value == "3" })

        // A second settings page, built from a fresh index call, has to show the level the server
        // now holds, not the one the first page kept.
        val again = settingsOf("SNLOCK81")
        assertEquals("3", again.mViewModel.volumeLevel.value)
        again.ViewClick().volumeSetting(0)
        assertEquals("the volume page opens on the held level", 3, next(VolumeSettingActivity::class.java).param)
    }

    /** The alarm-phone page opened from the settings page, its number typed into the page's number popup. */
    private fun typeAlarmPhone(page: SafetyDoorAlarmPhoneActivity, number: String): View {
        // The command opens a dialog; idling the main looper lets it show before getLatestDialog
        // is read.
        page.mDatabind.click!!.devicePhoneClickCommand()
        ShadowLooper.idleMainLooper()
        // Each !! fails the test outright if no dialog or window exists.
        val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
        dialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText(number)
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        // The decor view is returned so a caller can check whether the popup is still attached.
        return dialog
    }

    @Test
    fun anAlarmPhoneAddedIsListedWhenThePageReopens() {
        ownerWithLock("13800000082", "SNLOCK82")
        settingsOf("SNLOCK82").ViewClick().alarmPhoneClick()
        val page = next(SafetyDoorAlarmPhoneActivity::class.java)
        typeAlarmPhone(page, "13912345678")
        // The view model takes the number as soon as the popup is confirmed, before the page is
        // saved.
        assertEquals("13912345678", page.mViewModel.alarmPhone.value)
        // The first alarm type of the list (tamper alarm) is ticked.
        val rows = page.mDatabind.alarmTypeRv
        assertTrue(waitFor { rows.childCount > 0 })
        // Row 0 is expected to be the "forced_break" type, which is checked after reopening.
        rows.getChildAt(0).performClick()
        // The toolbar's right text saves the page; the test then waits for the page to finish.
        page.findViewById<MyToolbar>(R.id.toolbar).rightTv.performClick()
        assertTrue("the page closes once saved", waitFor { page.isFinishing })

        settingsOf("SNLOCK82").ViewClick().alarmPhoneClick()
        val again = next(SafetyDoorAlarmPhoneActivity::class.java)
        assertEquals("13912345678", again.mViewModel.alarmPhone.value)
        assertTrue("the ticked alarm type is listed as chosen", again.alarmTypeList.first { it.alarmType == "forced_break" }.isSelected)
        // Exactly one type is selected, so only the tapped row was stored.
        assertEquals(1, again.alarmTypeList.count { it.isSelected })
    }

    @Test
    fun aMalformedAlarmPhoneIsRefusedWithTheCodesMessage() {
        ownerWithLock("13800000083", "SNLOCK83")
        settingsOf("SNLOCK83").ViewClick().alarmPhoneClick()
        val page = next(SafetyDoorAlarmPhoneActivity::class.java)
        // Five digits, too short to pass the page's phone-number check.
        val dialog = typeAlarmPhone(page, "12345")

        // The page's own phone-format message is expected as the latest toast.
        assertEquals("请输入正确的手机号", lastToast())
        // A refused number leaves the popup attached so it can be corrected.
        assertTrue("the number popup stays open", dialog.isAttachedToWindow)
        // A null value counts as empty, like the server's telNo below.
        assertEquals("", page.mViewModel.alarmPhone.value ?: "")
        assertEquals("nothing reaches the lock", "",
            runBlocking { apiService.getDeviceInfoV2("SNLOCK83") }.data.telNo ?: "")
    }

    @Test
    fun aRemoteUnlockIsListedOnTheRecordsPage() {
        ownerWithLock("13800000084", "SNLOCK84")
        // The unlock is sent straight through the API before the panel opens, so the record
        // already exists on the server. The password is encrypted by AES256Util with the sn as
        // second argument, and pwdLen "6" matches "123456".
        runBlocking {
            apiService.devLockOpen(Utils.getRequestBody(mapOf("devId" to "SNLOCK84", "devType" to "WlWiFiLock",
                "vendor" to "", "passwd" to com.jaldezo.model_base.util.AES256Util.encrypt("123456", "SNLOCK84"), "pwdLen" to "6")))
        }
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNLOCK84" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType).withSerializable("device", item)
            .navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })

        // This click opens the records page, found below by class among the started intents.
        panel.ViewClick().operationRecordClick()
        val records = next(com.jaldezo.module_device.ui.activity.DeviceRecordActivity::class.java)
        // The first tab holds the door's unlocks: a day header, then the remote unlock.
        val list = { records.supportFragmentManager.fragments.filterIsInstance<com.jaldezo.module_device.ui.fragment.DeviceRecordFragment>()
            .firstOrNull()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.m_recycler_view) }
        // Two adapter items: a day header, then the one unlock.
        assertTrue("the unlock is listed under its day", waitFor { (list()?.adapter?.itemCount ?: 0) == 2 })
        val row = list()!!
        // The adapter count is not enough on its own; the rows must also be laid out before
        // getChildAt(1) is read.
        assertTrue(waitFor { row.childCount == 2 })
        // Child 1 is the record row after the header, and its label must be the remote-unlock
        // text.
        assertEquals("远程开锁", row.getChildAt(1).findViewById<TextView>(R.id.unlockType).text.toString())
    }

    /** The panel's "开锁": the user's password reaches the lock, which opens and answers; the panel says so. */
    @Test
    fun aLockOpensFromItsPanel() {
        ownerWithLock("13900314003", "SNLOCK3143")
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNLOCK3143" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType).withSerializable("device", item)
            .navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the panel hears the lock", waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/SNLOCK3143") })

        // This tap is expected to create and show the panel's password popup.
        panel.findViewById<View>(R.id.unlock_tv).performClick()
        assertTrue("the password pad opens", waitFor { panel.passwordPopup?.isShow == true })
        val pad = panel.passwordPopup!!
        // two people's passwords, one after the other
        for (key in listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
                R.id.btn6, R.id.btn5, R.id.btn4, R.id.btn3, R.id.btn2, R.id.btn1))
            // Twelve taps fill two six-digit entries, 123456 and then 654321, the same pair that
            // the popup test below hands on.
            pad.findViewById<View>(key).performClick()
        // The failure message carries the latest toast text, to show what came instead.
        assertTrue("the lock's answer is shown, ${lastToast()}", waitFor { lastToast() == "开锁成功" })
        assertFalse("the pad closes", pad.isShow)
    }

    /** The panel's "开锁" when no answer of the lock comes: after 10 s the pad closes and the panel asks to try again. */
    @Test
    fun anUnlockTheLockNeverAnswersClosesThePad() {
        ownerWithLock("13900314005", "SNLOCK3145")
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNLOCK3145" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType).withSerializable("device", item)
            .navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        // MQTT is stopped before the unlock, so no answer from the lock can arrive.
        MqttSdk.getInstance().stop()

        panel.findViewById<View>(R.id.unlock_tv).performClick()
        assertTrue("the password pad opens", waitFor { panel.passwordPopup?.isShow == true })
        val pad = panel.passwordPopup!!
        for (key in listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
                R.id.btn6, R.id.btn5, R.id.btn4, R.id.btn3, R.id.btn2, R.id.btn1))
            pad.findViewById<View>(key).performClick()
        // Advances the main looper's clock by 10 s and runs what falls due, so the pad's timeout
        // fires without real waiting.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse("the pad closes", pad.isShow)
        // The string resource is compared, not a literal, so the check follows the app's own text.
        assertEquals(panel.getString(R.string.operation_failed_retry), lastToast())
    }

    /** The lock's two-person password popup: both passwords typed, "confirm" hands them on. */
    @Test
    fun theTwoPersonPasswordPopupHandsOnBothPasswords() {
        // A plain activity is enough to host the popup on its own, without the panel.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var given: Pair<String, String>? = null
        // The listener stores both passwords as a pair, in the order it receives them.
        val popup = LockPassword1Popup(host, false).apply { setClickListener { psw, psw2 -> given = psw to psw2 } }
        XPopup.Builder(host).asCustom(popup).show()
        // Idling lets XPopup show the popup and inflate its views before they are looked up.
        ShadowLooper.idleMainLooper()
        popup.findViewById<GridPasswordView>(R.id.password_view).setPassword("123456")
        popup.findViewById<GridPasswordView>(R.id.password_view_2).setPassword("654321")
        // Checked before the click, so a disabled confirm fails here rather than as a missing
        // callback.
        assertTrue(popup.findViewById<View>(R.id.confirm_tv).isEnabled)
        popup.findViewById<View>(R.id.confirm_tv).performClick()
        // The first field's password comes first and the second's second.
        assertEquals("123456" to "654321", given)
    }
}
