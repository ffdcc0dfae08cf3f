/*
 * Exercises the screens reached from a lock's settings page in Robolectric, against the cloud and
 * MQTT broker served locally: night vision, firmware update, people counting, the volume slider,
 * open-door mode and the virtual-password switch. lockSettings builds an owner, family and Wi-Fi
 * lock, starts MQTT and opens the settings page from the lock's panel, and every test starts from
 * it. Sub-pages are built from the intent the app started, found by next. Each action is then
 * checked against the server through apiService or against the page's own state.
 * CameraCloudCalls.powerOff precedes the refusal cases, which expect the offline toast.
 */
package com.jaldezo.module_device

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.router.RouterPath
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jaldezo.module_device.ui.activity.AdvancedSettingsActivity
import com.jaldezo.module_device.ui.activity.DeviceFirmware1Activity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceOperationActivity
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity
import com.jaldezo.module_device.ui.activity.NightVersionActivity
import com.jaldezo.module_device.ui.activity.PeopleCountingActivity
import com.jaldezo.module_device.ui.activity.VolumeSlideSettingActivity
import com.jaldezo.start.StartHost
import com.warkiz.tickseekbar.TickSeekBar
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import standin.cloud.CameraCloudCalls
import sz.wl.module_mqtt.MqttSdk
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt

/** The screens the lock / cat-eye settings page opens (night vision, firmware, volume, people counting). */
@RunWith(RobolectricTestRunner::class)
class LockSettingsJobsTest {

    @After
    fun stopMqtt() {
        // Stops the connection started by lockSettings after every test.
        MqttSdk.getInstance().stop()
    }

    /** A logged-in owner of one family with a Wi-Fi lock "SN" and the app's MQTT connection up, its settings page opened from its panel as the app does. */
    private fun lockSettings(phone: String, sn: String): DeviceSetting1Activity {
        // This handle supplies the SMS code needed by register below.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The login result is stored before createFamily, which runs as this user.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Lakeside", "city" to "", "address" to "")))
            // Logging in again stores the new family in the login info that newAddDevice reads
            // familyId from.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
        startAppMqtt()
        // The lock is found in the home list by deviceId equal to sn, as added with the prefixed
        // QR code.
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
        // Settings is started for a result, so its intent is on the panel's shadow.
        val settings = Robolectric.buildActivity(DeviceSetting1Activity::class.java,
            shadowOf(panel).nextStartedActivityForResult.intent).setup().get()
        assertTrue("the settings page loads the lock", waitFor { settings.mViewModel.deviceBean != null })
        return settings
    }

    @Test
    fun aNightVisionLevelSavedOnItsPageReachesTheCloud() {
        val settings = lockSettings("13800000071", "SNLOCK71")

        settings.ViewClick().nightVersionSetting()
        // Built from the next started intent directly rather than through next, so the night
        // page's intent must be the one taken.
        val night = Robolectric.buildActivity(NightVersionActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertEquals("SNLOCK71", night.deviceId)
        // Nothing set yet: the page shows the cat-eye's default level.
        assertTrue(waitFor { night.findViewById<SeekBar>(R.id.night_version_bar).progress == 3000 })

        // The progress is set in code, not by touch, and then saved with the toolbar's right text.
        night.findViewById<SeekBar>(R.id.night_version_bar).progress = 4200
        night.findViewById<MyToolbar>(R.id.toolbar).rightTv.performClick()

        assertTrue("the cloud holds the new level", waitFor {
            // The server reports the saved level as current, 4200 here.
            runBlocking { apiService.getLsNightVersion("SNLOCK71") }.data.current == 4200
        })
        assertTrue("the page closes once saved", waitFor { night.isFinishing })
    }


    /**
     * Same search as next in the panel tests: foreign intents are dropped until cls appears, or
     * the assert fails on null.
     */
    private fun <A : android.app.Activity> next(cls: Class<A>): A {
        var started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (started != null && started.component?.className != cls.name)
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, started?.component?.className)
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    /** The view with [id] on the popup shown last. */
    private fun <V : View> onPopup(id: Int): V {
        // Idling first lets a popup requested by the previous click be shown before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper()
        return ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById(id)
    }

    /** A finger put down on a seek bar and lifted at its far right end. */
    private fun slideToEnd(bar: TickSeekBar) {
        val t = SystemClock.uptimeMillis()
        // The touch lands 100 px past the bar's width, beyond its right end.
        val x = bar.width + 100f
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5f, 0))
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // null when no toast was shown; otherwise the first non-empty text in the toast's own
        // view, else Robolectric's recorded text.
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The volume page, opened on its route with the lock the settings page loaded. */
    private fun volumeSlide(settings: DeviceSetting1Activity): VolumeSlideSettingActivity {
        // Opened by route with the loaded device and no "selected_index" extra; the test at 506
        // adds that extra as 3.
        ARouter.getInstance().build(RouterPath.DevicePath.VOLUME_SLIDE_SETTING)
            .withSerializable("device", settings.mViewModel.deviceBean).navigation()
        return next(VolumeSlideSettingActivity::class.java)
    }

    @Test
    fun aFirmwareUpdateFoundOnItsPageIsInstalledByTheLock() {
        val settings = lockSettings("13800000710", "SNLOCK710")
        settings.ViewClick().deviceFirmware()
        val firmware = next(DeviceFirmware1Activity::class.java)
        // The version check: the boards' versions as the lock reports them, and the cloud's newer release found.
        assertEquals("V1.0.0", firmware.mDatabind.fVer.getRightText().text.toString())
        assertEquals("检测到最新版本", firmware.mDatabind.tv01.text.toString())
        assertEquals(View.VISIBLE, firmware.mDatabind.tvUpdate01.visibility)
        assertTrue("the page hears the lock", waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/SNLOCK710") })

        firmware.mDatabind.tvUpdate01.performClick()
        // Confirms the install in the popup the update button opened.
        onPopup<View>(com.jaldezo.model_base.R.id.submit_tv).performClick()

        assertTrue("the page shows the lock's report of the installed release", waitFor {
            // The page switches to its up-to-date text once the lock reports the new release.
            firmware.mDatabind.tv01.text.toString() == "当前已是最新版本" })
        assertEquals("V1.1.0", firmware.mDatabind.fVer.getRightText().text.toString())
        val held = runBlocking { apiService.getDeviceInfoV2("SNLOCK710") }.data
        assertEquals("V1.1.0", held.fver)
        // After the install the server holds the new version and an update state of "0".
        assertEquals("0", held.fupdState)
    }

    @Test
    fun aPeopleCountSetOnItsPageIsHeldByTheLock() {
        val settings = lockSettings("13800000711", "SNLOCK711")
        settings.ViewClick().toPeopleCount()
        val page = next(PeopleCountingActivity::class.java)
        // "未设置" and "--" are the page's texts before any door is tied and before any count is set.
        assertTrue("no other door is tied to it", waitFor { page.mDatabind.tvBindDoor.text.toString() == "未设置" })
        assertEquals("--", page.mDatabind.tvPeopleCounting.text.toString())
        assertTrue("the page hears the lock", waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/SNLOCK711") })

        // Counting off: the switch asks for the people inside first.
        page.mDatabind.switchButton.performClick()
        // Seven people are picked in the popup the switch opened, then confirmed.
        onPopup<NumberPickerView>(R.id.time_picker).value = 7
        onPopup<View>(R.id.finish_tv).performClick()

        assertTrue("the page shows the lock's count", waitFor { page.mDatabind.tvPeopleCounting.text.toString() == "7" })
        assertTrue(page.mDatabind.switchButton.isSelected)
        val held = runBlocking { apiService.getDeviceInfoV2("SNLOCK711") }.data
        // The server keeps the count as 7 and the detection switch as 1.
        assertEquals(7, held.currentPeopleCount)
        assertEquals(1, held.peopleDetectionSwitches)
    }

    @Test
    fun aVolumeSlidToTheTopIsHeldByTheLock() {
        val page = volumeSlide(lockSettings("13800000712", "SNLOCK712"))

        slideToEnd(page.findViewById(R.id.seek_slide_out))

        assertTrue("the lock holds the loudest level", waitFor {
            // The slider's top is level 10 on the server.
            runBlocking { apiService.getDeviceInfoV2("SNLOCK712") }.data.volumeLevel == 10 })
        assertTrue("the page keeps the level the lock took", waitFor { page.paramOutFirst == 10 })
        assertEquals("100", page.findViewById<TextView>(R.id.thumb_text_2).text.toString())
    }

    @Test
    fun aVolumeSetOnALockThatLostPowerIsRefusedAndTheBarGoesBack() {
        val page = volumeSlide(lockSettings("13800000713", "SNLOCK713"))
        // Powered off after the page opened, so only the slide itself is refused.
        CameraCloudCalls.powerOff("SNLOCK713")

        slideToEnd(page.findViewById(R.id.seek_slide_out))

        assertTrue("the cloud's refusal is shown", waitFor { lastToast() == "设备已离线" })
        // The bar returns to progress 0, the level the page opened with.
        assertEquals("the bar goes back to the level the lock holds", 0, page.findViewById<TickSeekBar>(R.id.seek_slide_out).progress.toInt())
        assertEquals(0, page.param)
    }

    @Test
    fun aRefusedVolumeGoesBackToTheLevelThePageWasOpenedWith() {
        val settings = lockSettings("13800000715", "SNLOCK715")
        // selected_index 3 sets the page's starting level, so a refusal must return the bar to
        // 3×10 = 30.
        ARouter.getInstance().build(RouterPath.DevicePath.VOLUME_SLIDE_SETTING)
            .withSerializable("device", settings.mViewModel.deviceBean).withInt("selected_index", 3).navigation()
        val page = next(VolumeSlideSettingActivity::class.java)
        CameraCloudCalls.powerOff("SNLOCK715")

        slideToEnd(page.findViewById(R.id.seek_slide_out))

        assertTrue("the cloud's refusal is shown", waitFor { lastToast() == "设备已离线" })
        assertEquals(30, page.findViewById<TickSeekBar>(R.id.seek_slide_out).progress.toInt())
        assertEquals(3, page.param)
    }

    @Test
    fun theOpenDoorModeTappedTwiceGoesBackToTheFirstMode() {
        val settings = lockSettings("13800000714", "SNLOCK714")
        assertTrue("the page hears the lock", waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/SNLOCK714") })

        settings.ViewClick().openDoorModel()
        // The first tap sets mode 1 or 2, whichever the lock takes.
        assertTrue("the lock takes a mode", waitFor { settings.mViewModel.deviceBean!!.authMode in 1..2 })
        val first = settings.mViewModel.deviceBean!!.authMode
        settings.ViewClick().openDoorModel()

        // 3 - first swaps the two modes: 1 gives 2 and 2 gives 1.
        assertTrue("the second tap switches the mode back", waitFor { settings.mViewModel.deviceBean!!.authMode == 3 - first })
    }

    @Test
    fun theVirtualPasswordSwitchTurnedOnAsksTheLockForOn() {
        val settings = lockSettings("13800000716", "SNLOCK716")
        // A thread-safe list, since callbacks add to it while the test reads its size.
        val answers = java.util.concurrent.CopyOnWriteArrayList<WlMqttMessage>()
        // A bare lifecycle owner moved to STARTED, so the binding below is active without any
        // page.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        owner.lifecycle.currentState = Lifecycle.State.STARTED
        // Every message for this lock with code 0x72 is collected, whichever page caused it.
        PageLockManager.getInstance().bind("SNLOCK716", owner.lifecycle, LockCallbacks().on(0x72) { answers.add(it) })
        assertTrue(waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/SNLOCK716") })

        settings.ViewClick().advancedSetting()
        // Each page's view model is called directly, so both pages send the same switch-on
        // request.
        next(AdvancedSettingsActivity::class.java).mViewModel.setVirtualPswSwitch(true)
        settings.ViewClick().equipmentOperation()
        next(DeviceOperationActivity::class.java).mViewModel.setVirtualPswSwitch(true)

        assertTrue("the lock answers both pages", waitFor { answers.size == 2 })
        // Both answers carry "1", the on value each page asked for.
        assertEquals(listOf("1", "1"), answers.map { it.paValue })
    }
}
