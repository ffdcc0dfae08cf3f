/*
 * Drives the Tuya thermostat dial and the floor heating screens under Robolectric against the
 * local servers. Each test creates an owner with one family and one Tuya device through the app's
 * API. It sets or reads the device's data points through the app's own Tuya calls, and opens the
 * device screen from the route the app records. Checks compare the view models' live values with
 * the Tuya state string, polling with waitFor. MQTT is started only where device reports must
 * reach the screen, and is stopped after every test.
 */
package com.jaldezo.module_device

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceFloorHeatingActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceTemPanelActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt
import com.jaldezo.testing.handHomeData
import sz.wl.module_mqtt.MqttSdk

/** The thermostat dial and the floor heating of the temperature panels, against the backend and Tuya stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TempDialJobsTest {

    /** A logged-in owner of one family holding one Tuya device, made through the app's own calls. */
    private fun ownerWithDevice(phone: String, deviceId: String, devType: String): DeviceRoughBean {
        // Each call points the app at the local servers and returns them; the server is needed
        // here for the SMS code.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Login runs again after createFamily, so the familyId read from the saved login below
            // belongs to the new family.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(
                Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Hall thermostat",
                "devType" to devType)))
            // The device's card is taken from the family list; first throws if it is absent.
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
    }

    /**
     * Sends a JSON command list to the Tuya control endpoint and blocks until it answers. Tests
     * use it to preset data points before a screen opens.
     */
    private fun setAtTuya(deviceId: String, commands: String) = runBlocking {
        apiService.getTyCommonData("control", hashMapOf("deviceId" to deviceId, "commandList" to commands))
    }

    /**
     * Returns the device's data points as the response object's toString. Checks below match
     * substrings of the form code=X, value=Y.
     */
    private fun tuyaState(deviceId: String) =
        runBlocking { apiService.getTyCommonData("deviceInfo", hashMapOf("deviceId" to deviceId)) }.data.toString()

    /** Opens a device card's screen as the home list does. */
    private fun openCard(device: DeviceRoughBean): DeviceTemPanelActivity {
        // The device is handed to the home data before routing to its card.
        handHomeData(listOf(device))
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        // Navigation only records the start; this takes the recorded intent, and the activity is
        // built from it, then set up and made visible.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(DeviceTemPanelActivity::class.java, intent).setup().visible().get()
    }

    @After
    fun stopMqtt() {
        // Stops the MQTT client after every test, including tests that never started it.
        MqttSdk.getInstance().stop()
    }

    /** A new thermostat's power key turns it on; the panel shows the room it measures, and follows its reports. */
    @Test
    fun switchANewThermostatOn() {
        val device = ownerWithDevice("13900310121", "TY-THERMO-31", "TYRalveniaTemCon_zb")
        startAppMqtt()
        val dial = openCard(device)
        // A new thermostat is expected to show -- for the current temperature once its info has
        // loaded.
        assertTrue("the dial shows it off", waitFor { dial.mViewModel.tyDeviceInfoData.value != null && dial.mViewModel.showCurrent.get() == "--" })
        // Waits for the app's subscription to the device's to_app topic before pressing power, so
        // later reports reach the dial.
        assertTrue(waitFor { StartHost.pointAppAtLocalServers().broker.hasSubscriber("to_app/TY-THERMO-31") })

        dial.mDatabind.lightTabOne.performClick()
        assertTrue("the thermostat is on", waitFor { tuyaState(device.deviceId).contains("code=switch, value=true") })
        // Reads the measured temperature from the Tuya state; the double-bang fails the test if
        // temp_current is missing. Reading 25, for example, the dial must show 25℃.
        val room = Regex("code=temp_current, value=(\\d+)").find(tuyaState(device.deviceId))!!.groupValues[1]
        assertTrue("the dial shows the room at $room", waitFor { dial.mViewModel.showCurrent.get() == "$room℃" })

        // Switching off at Tuya directly, not through the dial, checks that the dial follows the
        // device's report.
        setAtTuya(device.deviceId, """[{"code":"switch","value":"false"}]""")
        assertTrue("the dial shows it switched off", waitFor { dial.mViewModel.isOpen.value == false && dial.mViewModel.showCurrent.get() == "--" })
    }

    /** A thermostat's card opens its dial showing the set temperature; "+" raises it by one at the Tuya cloud. */
    @Test
    fun raiseTheSetTemperatureOnTheDial() {
        val device = ownerWithDevice("13900000216", "TY-THERMO-1", "TYRalveniaTemCon_zb")
        // Presets on, set point 22 and cold mode, so the dial opens in a state where + is
        // accepted.
        setAtTuya(device.deviceId, """[{"code":"switch","value":"true"},{"code":"temp_set","value":"22"},{"code":"mode","value":"cold"}]""")

        val dial = openCard(device)
        assertTrue("the dial shows 22", waitFor { dial.mViewModel.targetTempData.value == "22" && dial.mViewModel.isOpen.value == true })
        dial.mDatabind.kitAddIv.performClick()
        assertTrue("the dial shows 23", waitFor { dial.mViewModel.targetTempData.value == "23" })
        // Read straight after the dial shows 23, so the new set point must already be stored at
        // Tuya.
        assertTrue(tuyaState(device.deviceId).contains("code=temp_set, value=23"))
    }

    /** Rule: while the thermostat is off, "+" and "-" send nothing. */
    @Test
    fun anOffThermostatIgnoresTheButtons() {
        val device = ownerWithDevice("13900000226", "TY-THERMO-2", "TYRalveniaTemCon_zb")
        setAtTuya(device.deviceId, """[{"code":"switch","value":"false"},{"code":"temp_set","value":"22"}]""")

        val dial = openCard(device)
        assertTrue("the dial shows off", waitFor { dial.mViewModel.isOpen.value == false && dial.mViewModel.targetTempData.value == "22" })
        dial.mDatabind.kitAddIv.performClick()
        dial.mDatabind.kitReduceIv.performClick()
        // Runs pending main-thread work so any command from the two clicks would have been issued
        // before the state is read.
        ShadowLooper.idleMainLooper()
        assertFalse(tuyaState(device.deviceId).contains("value=23"))
        assertFalse(tuyaState(device.deviceId).contains("value=21"))
        // Both buttons were pressed while off, and the set point is still 22.
        assertTrue(tuyaState(device.deviceId).contains("code=temp_set, value=22"))
    }

    /** The 3-in-1 panel's floor-heating tile opens the floor heating, shown on at 20; "+" sets 21 at the Tuya cloud. */
    @Test
    fun raiseTheFloorHeating() {
        val device = ownerWithDevice("13900000236", "TY-PANEL-3", "TYTemConPanel_zb")
        // Presets floor heating on and its set point at 20 on the 3-in-1 panel.
        setAtTuya(device.deviceId, """[{"code":"dn_switch","value":"true"},{"code":"floor_heating","value":"true"},{"code":"temp","value":"20"}]""")
        handHomeData(listOf(device))
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val home = Robolectric.buildActivity(TuyaMainTemPanelActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue("the panel shows floor heating on", waitFor { home.mViewModel.isDnOpen.value == true })

        // The floor-heating tile starts DeviceFloorHeatingActivity, which is built from the
        // recorded intent.
        home.mDatabind.ivDinuan.performClick()
        val floor = Robolectric.buildActivity(DeviceFloorHeatingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().visible().get()
        assertTrue("the floor heating shows 20", waitFor { floor.mViewModel.targetTempData.value == "20" && floor.mViewModel.isOpen.value == true })
        floor.mDatabind.kitAddIv.performClick()
        assertTrue("the floor heating shows 21", waitFor { floor.mViewModel.targetTempData.value == "21" })
        assertTrue(tuyaState(device.deviceId).contains("code=temp, value=21"))
    }

    /** Rule: floor heating on with no set temperature known, "+" sends no setpoint. */
    @Test
    fun plusWithoutASetTemperatureSendsNothing() {
        val device = ownerWithDevice("13900000237", "TY-PANEL-4", "TYTemConPanel_zb")
        // Floor heating is on, but no temp data point is set.
        setAtTuya(device.deviceId, """[{"code":"dn_switch","value":"true"},{"code":"floor_heating","value":"true"}]""")
        handHomeData(listOf(device))
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        val home = Robolectric.buildActivity(TuyaMainTemPanelActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { home.mViewModel.isDnOpen.value == true })
        home.mDatabind.ivDinuan.performClick()
        val floor = Robolectric.buildActivity(DeviceFloorHeatingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().visible().get()
        assertTrue(waitFor { floor.mViewModel.isOpen.value == true })
        floor.mDatabind.kitAddIv.performClick()
        // Switching off after + and waiting for floor_heating false means the earlier click has
        // had its chance to send before the final check.
        floor.mDatabind.lightTabOne.performClick()
        assertTrue(waitFor { tuyaState(device.deviceId).contains("code=floor_heating, value=false") })
        // The trailing comma matches only the code temp and not temp_set or temp_current, so this
        // shows + sent no setpoint.
        assertFalse(tuyaState(device.deviceId).contains("code=temp,"))
    }
}
