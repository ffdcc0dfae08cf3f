/*
 * Drives device panels under Robolectric the way a user reaches them, checking both the screen and
 * what the local servers hold. Each test first calls ownerWithDevice, which registers and logs in
 * an owner through the app's own API calls and adds one device. The test then navigates with
 * ARouter to the route the home card or settings use, and builds the activity from the intent that
 * navigation recorded. Tests that watch device reports call startAppMqtt before opening the panel.
 * They then wait until the broker has a subscriber on the device's or family's topic before
 * sending anything, so no report goes out before the panel listens. Every check polls with
 * waitFor, either on view model LiveData and views or on the cloud's data points and device
 * listing. stopMqtt runs after each test.
 */
package com.jaldezo.module_device

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.ui.activity.tuya.TuyaDeviceSettingActivity
import com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceAirPurifierActivity
import com.jaldezo.module_device.ui.activity.tuya.air_purifier.TuyaDeviceMosquitoAirPurifierActivity
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceCurtainActivity
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainActivity
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceWindowShadesActivity
import com.jaldezo.module_device.ui.activity.tuya.gas_switch.TuyaDeviceGasSwitchActivity
import com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity
import com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.jaldezo.start.StartHost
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
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt
import com.jaldezo.testing.cloudPoints
import sz.wl.module_mqtt.MqttSdk

/** Tuya device panels, each from the screen that leads to it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TuyaPanelJobsTest {

    /** A logged-in owner of one family holding one Tuya device, made through the app's own calls. */
    private fun ownerWithDevice(phone: String, deviceId: String, devType: String): DeviceRoughBean {
        // This must run first: every apiService call below goes to the servers it points the app
        // at, and cloud.sentSmsCode reads the code that server recorded for the phone. Tests call
        // it again later to reach the same setup's broker.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The same MD5 hex of one plain password goes into register, confirmPassword and both
        // logins, so each login matches the registration.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // The apiService calls are suspend functions, run here one after another because each step
        // depends on the one before. Registering needs the SMS code, and creating the family needs
        // the saved login.
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))
            // The saved login info is what later calls and MMKVUtils.familyId read, so this save
            // has to come before createFamily.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // The login is repeated and saved again after the family exists. familyId, read from
            // MMKV on the last call, comes from this saved login; without it the listing would be
            // asked for the family known before one was created.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(
                Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The device is added with its snid set to the given id. The listing below finds it by
            // deviceId equal to that same string, and first throws if no such device is listed,
            // which fails the test during setup.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Desk switch",
                "devType" to devType)))
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
    }

    /**
     * Under Robolectric, navigation does not start the activity; it records the intent on the
     * shadow application. nextStartedActivity returns one recorded intent and consumes it, so call
     * it once per navigation.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Runs after every test, including failed ones, so an MQTT client started by startAppMqtt does
     * not live on into the next test.
     */
    @After
    fun stopMqtt() {
        MqttSdk.getInstance().stop()
    }

    /** A command the way another screen (a home card, a scene) sends it through the app's Tuya wrapper. */
    private fun controlElsewhere(device: DeviceRoughBean, code: String, value: Any) =
        TuyaDeviceManager.getInstance().getGeneralControl(device.deviceId, device.devType)
            .controlDevice3(code, value, object : OnResultCallback<Any> {
                // Results are ignored on purpose: the tests check the effect through the device's
                // report reaching the open panel, not through this callback.
                override fun onSuccess(data: Any?) {}
                override fun onError(code: String?, error: String?) {}
            }, false)

    /**
     * A depth-first search that checks the root first and returns the first view matching both the
     * id and the class, or null. Dialogs live in their own window, so their decor view is searched
     * instead of the activity's.
     */
    private fun <T : View> findIn(root: View, type: Class<T>, id: Int): T? =
        if (root.id == id && type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type, id) } }

    /** Renaming a Tuya device from its settings screen reaches the cloud and shows on the screen. */
    @Test
    fun renameATuyaDeviceFromItsSettings() {
        val device = ownerWithDevice("13800000101", "TY-SWITCH-1", "TYSwitch_1_zb")

        // The settings route takes the device bean under "deviceRoughBean" and the id under
        // "deviceId". Both must match what TuyaDeviceSettingActivity reads, since the activity is
        // built from this very intent.
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", device).withString("deviceId", device.deviceId).navigation()
        val settings = Robolectric.buildActivity(TuyaDeviceSettingActivity::class.java, nextStarted()).setup().get()
        // Runs the tasks the activity posted while starting, so its first data load has finished
        // before the rename row is clicked.
        ShadowLooper.idleMainLooper()

        settings.mDatabind.deviceSettingName.performClick()
        // The rename dialog is the most recently shown one, so last() picks it up even if earlier
        // dialogs are still recorded.
        val dialog = ShadowDialog.getShownDialogs().last().window!!.decorView
        findIn(dialog, EditText::class.java, R.id.ed_name)!!.setText("Hall switch")
        findIn(dialog, TextView::class.java, R.id.tv_confirm)!!.performClick()

        // waitFor returns whether the condition became true, so a rename that never shows fails
        // here with this message.
        assertTrue("the name row shows the new name",
            waitFor { settings.mDatabind.deviceSettingName.value.text.toString() == "Hall switch" })
        // The device listing is read back so the test proves the name reached the cloud, not only
        // the row on screen.
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        assertEquals("Hall switch", listed.data.first { it.deviceId == "TY-SWITCH-1" }.deviceName)
    }

    /** A curtain card opens the curtain panel; tapping open reaches the device at the cloud and the panel marks open. */
    @Test
    fun openACurtainFromItsPanel() {
        val device = ownerWithDevice("13800000103", "TY-CURTAIN-1", "TYCurtainM_zb")

        // getDevPath maps the device type to the panel route the home card uses. The extras
        // "device", "DeviceId" and "DeviceType" are the ones the panels read, and the same three
        // are passed in every panel test below.
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceCurtainActivity::class.java, nextStarted()).setup().get()
        ShadowLooper.idleMainLooper()

        panel.mDatabind.open.performClick()
        // A clickType of 1 is how the panel marks "open".
        assertTrue("the panel marks the curtain as opening", waitFor { panel.mViewModel.clickType.value == 1 })

        // cloudPoints gives the data points the cloud holds for the device, so the command is
        // checked where it arrived.
        assertEquals("open", cloudPoints(device)["control"])
    }

    /**
     * A gas valve card opens its panel, which reads the valve's state from the cloud; its switch turns the valve on
     * there; the valve's own report of a shut from elsewhere shows on the panel.
     */
    @Test
    fun turnOnAGasValveFromItsPanel() {
        val device = ownerWithDevice("13800000112", "TY-GAS-1", "TYGasValveSwitch_zb")
        startAppMqtt()

        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceGasSwitchActivity::class.java, nextStarted()).setup().get()
        // The panel reads the valve from the cloud on start. Waiting for tyDeviceInfoData makes
        // isOpen reflect that read rather than its initial value.
        assertTrue("the valve's state has loaded", waitFor { panel.mViewModel.tyDeviceInfoData.value != null })
        assertTrue("the panel shows the valve closed", waitFor { panel.mViewModel.isOpen.value == false })
        // The panel has to be subscribed to the valve's topic before the switch is used, or the
        // valve's report of the change could be published with no one listening.
        assertTrue(waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/TY-GAS-1") })

        // Clearing recorded toasts makes the count below count only the answer to this click.
        ShadowToast.reset()
        panel.mDatabind.ivSwitch.performClick()
        assertTrue("the panel's command is answered", waitFor { ShadowToast.shownToastCount() > 0 })
        assertTrue("the panel shows the valve open", waitFor { panel.mViewModel.isOpen.value == true })
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        // An onoff of 1 in the device listing is the cloud's record of the valve being on.
        assertEquals("the cloud has the valve on", 1, listed.data.first { it.deviceId == "TY-GAS-1" }.onoff)

        // The value goes out as the string "false", the same way the rest of the app sends it. The
        // panel only learns of the shut from the valve's report over MQTT.
        controlElsewhere(device, "switch_1", "false")
        assertTrue("the panel shows the valve shut", waitFor { panel.mViewModel.isOpen.value == false })
    }

    /** A gas valve's status report that carries a command code shows on its panel: the valve reported open shows open. */
    @Test
    fun aGasValveStatusReportWithACommandCodeShows() {
        val device = ownerWithDevice("13800000113", "TY-GAS-2", "TYGasValveSwitch_zb")
        startAppMqtt()
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceGasSwitchActivity::class.java, nextStarted()).setup().get()
        val broker = StartHost.pointAppAtLocalServers().broker
        // Both must hold before publishing: the panel has finished its first read (valve closed),
        // and it is subscribed, so the published report is the only thing that can flip it open.
        assertTrue(waitFor { panel.mViewModel.isOpen.value == false && broker.hasSubscriber("to_app/TY-GAS-2") })

        // The report carries a cmd field alongside a status list of code/value pairs. The panel
        // has to take switch_1 from that list even when cmd is present.
        broker.publish("to_app/TY-GAS-2",
            """{"cmd":256,"devId":"TY-GAS-2","status":[{"code":"switch_1","value":true}]}""".toByteArray(), 1)
        assertTrue("the panel shows the valve open", waitFor { panel.mViewModel.isOpen.value == true })
    }

    /** A window shade's panel opens the shade; the shade's report marks it opening on the panel. */
    @Test
    fun openAWindowShadeFromItsPanel() {
        val device = ownerWithDevice("13900310111", "TY-SHADE-1", "TYCurtain_wifi")
        startAppMqtt()
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceWindowShadesActivity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/TY-SHADE-1") })

        panel.mDatabind.open.performClick()
        // The cloud is checked before the panel, because clickType comes from the shade's report
        // that follows the command.
        assertTrue("the shade is opening", waitFor { cloudPoints(device)["control"] == "open" })
        assertTrue("the panel marks it opening", waitFor { panel.mViewModel.clickType.value == 1 })
    }

    /** A wall switch's panel follows the switch's reports: a key turned on from elsewhere shows on. */
    @Test
    fun aWallSwitchKeyTurnedOnElsewhereShowsOn() {
        val device = ownerWithDevice("13900310112", "TY-WALL-31", "TYSwitch_2_zb")
        startAppMqtt()
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaNormalSwitchActivity::class.java, nextStarted()).setup().get()
        // The cast throws ClassCastException if the panel uses a different view model, so the key
        // list is read from the adapter this view model holds.
        val vm = panel.mViewModel as TuyaNormalSwitchViewModel
        // A two-key switch type gives two rows, one per key.
        assertTrue("the two keys are listed", waitFor { vm.adapter?.data?.size == 2 })
        assertTrue(waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/TY-WALL-31") })

        controlElsewhere(device, "switch_2", "true")
        // Index 1 is the second key, so the test also checks that rows follow key order.
        assertTrue("the second key shows on", waitFor { vm.adapter!!.data[1].multikeyBean.onoff == 1 })
        assertEquals("the first key stays off", 0, vm.adapter!!.data[0].multikeyBean.onoff)
    }

    /** An air purifier's card opens its panel, which shows the purifier off (its "off" animation); its power button turns it on at the cloud. */
    @Test
    fun openAnAirPurifierFromItsCard() {
        val device = ownerWithDevice("13900260002", "TY-AIR-26", "TYAirCleaner_wifi")

        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceAirPurifierActivity::class.java, nextStarted()).setup().get()
        // A loaded composition is what the panel shows for the purifier off.
        assertTrue("the panel shows the purifier off", waitFor { panel.mDatabind.airPurifierBgAnimation.composition != null })
        assertTrue("the purifier's state has loaded", waitFor { panel.mViewModel.tyDeviceInfoData.value != null })
        // assertEquals against false also fails on null, so the panel must have set a value from
        // the cloud's state.
        assertEquals(false, panel.mViewModel.onSwitch.value)

        // tvClose is the power button here; with the purifier off, clicking it turns the purifier
        // on.
        panel.mDatabind.tvClose.performClick()
        assertTrue("the panel shows the purifier on", waitFor { panel.mViewModel.onSwitch.value == true })
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        assertEquals("the cloud has the purifier on", 1, listed.data.first { it.deviceId == "TY-AIR-26" }.onoff)
    }

    /**
     * A mosquito-killing air purifier's card opens its panel for that purifier (online, off); its power button turns it on
     * at the cloud and the panel shows the PM2.5 the purifier measures; the purifier's report of a turn-off from elsewhere
     * shows on the panel.
     */
    @Test
    fun turnOnAMosquitoAirPurifierFromItsCard() {
        val device = ownerWithDevice("13900313001", "TY-AIR-31", "TYAirCleaner_YWT_wifi")
        startAppMqtt()
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceMosquitoAirPurifierActivity::class.java, nextStarted()).setup().get()
        assertTrue("the panel shows the purifier online and off", waitFor {
            panel.mViewModel.tyDeviceInfoData.value != null && panel.mViewModel.onLine.value == true })
        assertEquals(false, panel.mViewModel.onSwitch.value)
        // This panel listens on its family's topic, "to_app/familyId_" plus the family id, not on
        // the device's own topic, so the wait is on that subscription.
        val family = "to_app/familyId_" + MMKVUtils.getInstance().familyId
        assertTrue(waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber(family) })

        // the power key: the container that holds the word "开启"
        fun labelled(v: View): TextView? = if (v is TextView && v.text.toString() == "开启") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { labelled(g.getChildAt(it)) } }
        // The `!!` fails if no TextView reads exactly "开启". The click goes to the label's parent
        // because the comment above names that container as the key.
        val power = labelled(panel.mDatabind.root)!!
        (power.parent as View).performClick()
        // The label switching from "开启" to "关闭" together with onSwitch shows that the view and the
        // state moved together.
        assertTrue("the panel shows the purifier on", waitFor { panel.mViewModel.onSwitch.value == true && power.text.toString() == "关闭" })
        assertEquals("the cloud has the purifier on", "true", cloudPoints(device)["switch"])
        // A PM2.5 that is not a number gives null from toIntOrNull, and null in 10..80 is false,
        // so "--" or empty text fails here.
        assertTrue("the panel shows the PM2.5 the purifier measures: ${panel.mDatabind.tvPm25.text}",
            panel.mDatabind.tvPm25.text.toString().toIntOrNull() in 10..80)

        controlElsewhere(device, "switch", "false")
        assertTrue("the panel shows the purifier off", waitFor {
            // "--" is what the PM2.5 field shows once the purifier is off.
            panel.mViewModel.onSwitch.value == false && panel.mDatabind.tvPm25.text.toString() == "--" })
    }

    /** A dream curtain's panel opened while the curtain is offline takes commands again once the curtain is back online. */
    @Test
    fun aDreamCurtainBackOnlineCanBeOpenedAgain() {
        // online is set to 0 on the bean before it goes into the intent, so the panel starts with
        // the device offline whatever the cloud listed.
        val device = ownerWithDevice("13900310114", "TY-DREAM-1", "TYDreamCurtain_zb").apply { online = 0 }
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceDreamCurtainActivity::class.java, nextStarted()).setup().get()
        // An offline device opens with its open button disabled.
        assertFalse(panel.mDatabind.open.isEnabled)

        // the home posts the device's card when the device reports itself online
        Constant.deviceRoughBean.value = device.apply { online = 1 }
        assertTrue("open is enabled again", panel.mDatabind.open.isEnabled)
    }

    /** Releasing the mosquito purifier's area bar where it starts, before any area is known, crashes nothing. */
    @Test
    fun aMosquitoPurifierAreaBarReleasedUnmovedKeepsItsArea() {
        val device = ownerWithDevice("13900313002", "TY-AIR-32", "TYAirCleaner_YWT_wifi")
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val panel = Robolectric.buildActivity(TuyaDeviceMosquitoAirPurifierActivity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { panel.mViewModel.tyDeviceInfoData.value != null })
        val bar = panel.mDatabind.areaSeekBar
        // A progress of 0 is the bar's starting place before any area is known.
        assertEquals(0, bar.progress)
        // The area is taken as it stands before the release, which may be null; the check is only
        // that releasing leaves it unchanged.
        val area = panel.mViewModel.airArea.value

        // Calls the listener's release directly, without any touch or progress change, which is
        // the case of the bar let go where it started.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        assertEquals(area, panel.mViewModel.airArea.value)
    }
}
