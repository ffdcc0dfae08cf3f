/*
 * Drives appliance panels end to end against local cloud servers. ownerWith registers and logs in
 * an owner, creates a family, adds the devices and starts the app's MQTT client. open follows an
 * ARouter route and builds the started activity with Robolectric. Each test waits until the app
 * subscribes to the device's to_app topic, then clicks a control. It then polls until both the
 * cloud state and the panel's view model or views show the device's report. The cloud state is
 * read through apiService, cloudPoints or ApplianceCalls. The @After hook stops the MQTT client
 * that every test starts.
 */
package com.jaldezo.module_device

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMerJackBinding
import com.jaldezo.module_device.databinding.ActivityDeviceWlTowelRackBinding
import com.jaldezo.module_device.databinding.DeviceActivityKitchenBinding
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowBinding
import com.jaldezo.module_device.ui.activity.DeviceTYMerJackActivity
import com.jaldezo.module_device.ui.activity.DeviceWlWindowActivity
import com.jaldezo.module_device.ui.activity.DeviceWlWindowSettingActivity
import com.jaldezo.module_device.ui.activity.kitchen.KitchenActivity
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowSettingBinding
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodBinding
import com.jaldezo.module_device.databinding.DeviceWlTowelRackAddClockActivityBinding
import com.jaldezo.module_device.databinding.DeviceWlTowelRackClockListActivityBinding
import com.jaldezo.module_device.ui.activity.range_hood.RangeHoodActivity
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackActivity
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackAddClockActivity
import com.jaldezo.module_device.ui.activity.towel_rack.DeviceWlTowelRackClockListActivity
import com.jaldezo.start.StartHost
import com.jaldezo.testing.startAppMqtt
import com.jaldezo.testing.cloudPoints
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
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
import org.robolectric.shadows.ShadowToast
import standin.cloud.ApplianceCalls
import standin.cloud.CloudServer
import sz.wl.module_mqtt.MqttSdk

/** An appliance panel opens on the device the cloud holds, sends its commands, and shows what the device reports back. */
@RunWith(RobolectricTestRunner::class)
class ApplianceJobsTest {

    /**
     * Calls the shared polling helper with 50 as its first argument. Every assertTrue in this
     * class uses the Boolean it returns.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family holding the given devices (id to devType), with the app's MQTT connection up. */
    private fun ownerWith(phone: String, vararg devices: Triple<String, String, String>): CloudServer {
        // Points the app's API and broker at local servers. It returns the server handle that is
        // later used to read the sent SMS code and the broker's subscribers.
        val cloud = StartHost.pointAppAtLocalServers()
        // Register and login both send this MD5 hex string, so the account's password matches on
        // login.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            // The code must be requested first, because register sends the code the server reports
            // it sent to this phone.
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // Saving the login makes later API calls carry its token.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The login is repeated after the family is created. The first saved login comes
            // before the family exists, and familyId is read later from the saved login.
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // Each Triple unpacks as id, display name and devType. The id is sent as snid.
            for ((id, name, type) in devices)
                apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to name, "devType" to type)))
        }
        // Hands the device manager the family id from the second saved login.
        TuyaDeviceManager.getInstance().setFamilyId(MMKVUtils.getInstance().familyId)
        // Starts the app's MQTT connection. Tests then wait for a subscriber on the device's
        // to_app topic before they click anything, so reports that follow a click are not missed.
        startAppMqtt(clockStepMs = 50)
        return cloud
    }

    /**
     * Stopping the client after each test means the next test's startAppMqtt starts from a stopped
     * client.
     */
    @After
    fun stopMqtt() {
        MqttSdk.getInstance().stop()
    }

    /** Opens the panel the route leads to, as the home card does, and returns it with its binding. */
    private fun <A : android.app.Activity, B : ViewDataBinding> open(route: String, cls: Class<A>, card: DeviceRoughBean): Pair<A, B> {
        // The extras are the card as "device" plus its id and type. Navigation records a started
        // intent, which the next line takes.
        ARouter.getInstance().build(route).withSerializable("device", card)
            .withString("DeviceId", card.deviceId).withString("DeviceType", card.devType).navigation()
        // Takes the most recently recorded intent and removes it, so each open must follow its own
        // navigation.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // setup() drives create, start, postCreate, resume and visible, so the panel's first loads
        // start here.
        val panel = Robolectric.buildActivity(cls, intent).setup().get()
        // The layout root is the first child of the content frame. getBinding returns its data
        // binding, and !! fails the test if the root was not bound.
        val binding = DataBindingUtil.getBinding<B>(panel.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return panel to binding
    }

    /**
     * Reads onoff from the device's home card as the cloud returns it. first throws if the
     * family's list no longer holds the device.
     */
    private fun cloudSwitch(deviceId: String) = runBlocking {
        apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }.onoff
    }

    @Test
    fun meteringSocketPanelSwitchesTheSocketAndFollowsItsReports() {
        // The metering socket is the device under test. The second socket becomes the device it is
        // linked to.
        val cloud = ownerWith("13800000181", Triple("TY-METER-1", "Meter", "TYMeteringSocket_wifi"),
            Triple("TY-LAMP-1", "Desk lamp", "TYSocket_zb"))
        // The link is made before the panel opens, so the panel's first load can show the lamp's
        // name.
        runBlocking { apiService.matchDevice(hashMapOf<String, Any>("deviceId" to "TY-METER-1", "matchedDeviceId" to "TY-LAMP-1")) }
        // The card is built by hand with online set to 1, carrying the fields the routes and the
        // panel read.
        val card = DeviceRoughBean().apply { deviceId = "TY-METER-1"; devType = "TYMeteringSocket_wifi"; deviceName = "Meter"; online = 1 }

        val (panel, view) = open<DeviceTYMerJackActivity, ActivityDeviceTuyaMerJackBinding>(
            "/device/DEVICE_TY_METER_JACK", DeviceTYMerJackActivity::class.java, card)
        assertTrue("the panel names the device the socket is linked to",
            waitFor { view.associatedDeviceDesc.text.toString() == "Desk lamp" })
        // Once the app subscribes to this topic, the socket's reports reach the panel.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/TY-METER-1") })
        // the tap toggles the state the panel read, and a late read would cover the report that follows it
        assertTrue(waitFor { panel.mViewModel.tyDeviceInfoData.value != null })

        // The tap toggles the state loaded from the cloud, so the cloud must end with onoff 1.
        view.ivSwitch.performClick()
        assertTrue("the cloud switched the socket on", waitFor { cloudSwitch("TY-METER-1") == 1 })
        // The socket now measures the power its load draws (in 0.1 W); its report shows it on the panel.
        val power = cloudPoints(card, clockStepMs = 50).getValue("cur_power").toFloat()
        // A reading of zero would make the next check prove little, because the panel could show
        // 0.00 anyway.
        assertTrue("the socket draws power: $power", power > 0)
        // The report is in 0.1 W, so the panel divides it by 10 and shows two decimals. For
        // example, cur_power 125 shows as 12.50.
        assertTrue("the panel shows the power", waitFor { view.powerValue.text.toString() == "%.2f".format(power / 10) })

        // Switched off elsewhere: the device's report turns the panel's switch off.
        TuyaDeviceManager.getInstance().getGeneralControl("TY-METER-1", "TYMeteringSocket_wifi")
            .controlDevice3("switch_1", false, object : OnResultCallback<Any> {
                // The callback's outcome is ignored. The next assertion checks the result through
                // the panel and the cloud.
                override fun onSuccess(data: Any?) {}
                override fun onError(code: String?, error: String?) {}
            }, true)
        // Both conditions must hold at the same time: the view model's onoff is false and the
        // cloud's onoff is 0.
        assertTrue("the panel shows the reported off", waitFor { view.vm!!.onoff.value == false && cloudSwitch("TY-METER-1") == 0 })
        // The off report must leave the panel open.
        assertEquals(false, panel.isFinishing)
    }

    @Test
    fun towelRackPanelTurnsOnAndShowsTheTemperatureTheRackReports() {
        // One towel rack in a new family. The cloud handle is used to watch the rack's topic.
        val cloud = ownerWith("13800000161", Triple("WL-TOWEL-1", "Towel rack", "WlTowelRack_wifi"))
        val card = DeviceRoughBean().apply { deviceId = "WL-TOWEL-1"; devType = "WlTowelRack_wifi"; deviceName = "Towel rack"; online = 1 }

        val (_, view) = open<DeviceWlTowelRackActivity, ActivityDeviceWlTowelRackBinding>(
            "/device/DEVICE_WL_TOWELRACK", DeviceWlTowelRackActivity::class.java, card)
        // The rack's device info must load before the switch state and the temperature text mean
        // anything.
        assertTrue("the rack's state has loaded", waitFor { view.vm!!.deviceInfoBean.value != null })
        assertTrue("an off rack shows no temperature", waitFor { view.vm!!.onSwitch.value == false && view.tvTemperature.text.toString() == "--" })
        // Clicks wait for the app to subscribe, so the rack's reports reach the panel.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/WL-TOWEL-1") })

        // The rack starts off, so this click turns it on.
        view.tvSwitch.performClick()
        // Once on, the rack reports 45, shown with ℃. The cloud's onoff must be 1 at the same
        // time.
        assertTrue("the cloud turned the rack on", waitFor { cloudSwitch("WL-TOWEL-1") == 1 && view.tvTemperature.text.toString() == "45℃" })

        // The panel only takes the new temperature from the rack's report.
        view.temperatureAdd.performClick()
        // Each poll reads the rack's stored setting through the API. The plus key should take it
        // from 45 to 50. startsWith allows for whatever follows the number on screen.
        assertTrue("the rack reports 50", waitFor {
            runBlocking { apiService.getTowelRackDeviceInfo(hashMapOf("devId" to "WL-TOWEL-1", "token" to MMKVUtils.getInstance().token,
                "deviceType" to "WlTowelRack_wifi")).data.infoSetting!!.temperature } == 50 && view.tvTemperature.text.toString().startsWith("50")
        })
    }

    @Test
    fun kitchenPanelAsksTheStoveItsStateAndTurnsTheFanOn() {
        // The stove's topic is not awaited here. The panel's own query after opening supplies the
        // first state.
        ownerWith("13800000191", Triple("YS-STOVE-1", "Stove", "integratedStove"))
        val card = DeviceRoughBean().apply { deviceId = "YS-STOVE-1"; devType = "integratedStove"; deviceName = "Stove"; online = 1 }

        // The kitchen panel keeps its fan state in the separate ranghoodVm.
        val (_, view) = open<KitchenActivity, DeviceActivityKitchenBinding>("/device/DEVICE_KITCHEN", KitchenActivity::class.java, card)
        // A second after opening, the panel asks the stove; it answers that its fan is off.
        assertTrue("the stove's fan shows off", waitFor { view.ranghoodVm!!.state.value == 0 })

        // The open key asks for the fan. The stove's report sets state 3, shown as 高风, and the
        // cloud's onoff becomes 1.
        view.kitOpen.performClick()
        assertTrue("the stove reports its top speed", waitFor {
            view.ranghoodVm!!.state.value == 3 && view.kitOpenTv.text.toString() == "高风" && cloudSwitch("YS-STOVE-1") == 1
        })
    }

    @Test
    fun windowPanelOpensTheWindowAndShowsTheOpeningItReports() {
        // One window in a new family.
        val cloud = ownerWith("13800000171", Triple("WL-WINDOW-1", "Window", "WlWindow_wifi"))
        val card = DeviceRoughBean().apply { deviceId = "WL-WINDOW-1"; devType = "WlWindow_wifi"; deviceName = "Window"; online = 1 }

        val (_, view) = open<DeviceWlWindowActivity, ActivityDeviceWlWindowBinding>("/device/DEVICE_WL_WINDOW", DeviceWlWindowActivity::class.java, card)
        // A loaded window reports deviceStatus 0 before any click.
        assertTrue("a closed window", waitFor { view.vm!!.deviceInfoBean.value != null && view.vm!!.deviceStatus.value == 0 })
        // No toast at all means that loading the info raised no message.
        assertEquals("the window's info loads without an error", 0, ShadowToast.shownToastCount())
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/WL-WINDOW-1") })

        // Opening is checked in three places: the reported opening, the status and the cloud's
        // switch.
        view.open.performClick()
        assertTrue("the window reports it is open", waitFor {
            // deviceStatus only has to leave 0. The opening of 100 must also reach the slider,
            // which is checked next.
            view.vm!!.angleCurrent.value == 100 && view.vm!!.deviceStatus.value != 0 && cloudSwitch("WL-WINDOW-1") == 1
        })
        // The slider's progress follows the reported opening, so it reads 100.
        assertEquals("the slider shows the opening", 100, view.scenesCurtainElectricSb.progress)
    }

    /** A Tuya window's panel opens the window; the window tells it is opened and the panel shows it open. */
    @Test
    fun tuyaWindowPanelOpensTheWindow() {
        // This window uses the same panel and route as the other window, but a different devType.
        val cloud = ownerWith("13900310101", Triple("TY-WINDOW-1", "Window", "TYWindow_wifi"))
        val card = DeviceRoughBean().apply { deviceId = "TY-WINDOW-1"; devType = "TYWindow_wifi"; deviceName = "Window"; online = 1 }

        val (_, view) = open<DeviceWlWindowActivity, ActivityDeviceWlWindowBinding>("/device/DEVICE_WL_WINDOW", DeviceWlWindowActivity::class.java, card)
        // The panel reads this type's state into tyDeviceInfoData and windowOpen, not into
        // deviceStatus.
        assertTrue("a closed window", waitFor { view.vm!!.tyDeviceInfoData.value != null && view.vm!!.windowOpen.value == false })
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/TY-WINDOW-1") })

        view.open.performClick()
        // Reads the device's data points from the cloud until "status" holds "opened".
        assertTrue("the window is opened", waitFor { cloudPoints(card, clockStepMs = 50)["status"] == "opened" })
        assertTrue("the panel shows it open", waitFor {
            // The panel shows open or closed only through the animation drawable, so the check
            // compares the resource that drawable was created from.
            shadowOf(view.animationView.drawable).createdFromResId == R.drawable.wl_window_open_1
        })
    }

    /**
     * Same root-view binding lookup as open, for activities built outside it.
     */
    private fun <B : ViewDataBinding> bindingOf(activity: android.app.Activity): B =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** From the rack's clock list the user adds a Monday clock; the rack holds it and the list shows it. */
    @Test
    fun towelRackClockAddedIsListed() {
        // A separate rack id keeps this test's timers apart from any other rack's.
        val cloud = ownerWith("13800000162", Triple("WL-TOWEL-2", "Towel rack", "WlTowelRack_wifi"))
        val card = DeviceRoughBean().apply { deviceId = "WL-TOWEL-2"; devType = "WlTowelRack_wifi"; deviceName = "Towel rack"; online = 1 }
        // the rack panel's clock row opens the list with the rack's id and card
        ARouter.getInstance().build("/device/wl_towel_rack_clock_list").withSerializable("deviceId", card.deviceId)
            .withSerializable("deviceRoughBean", card).navigation()
        // Builds the list from the intent the navigation just recorded.
        val list = Robolectric.buildActivity(DeviceWlTowelRackClockListActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val listView = bindingOf<DeviceWlTowelRackClockListActivityBinding>(list)
        // The toolbar's right icon starts the add screen for a result.
        listView.deviceToolbar.rightIv.performClick()
        // The request is kept so its intent can be handed back with the result later.
        val addRequest = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(DeviceWlTowelRackAddClockActivity::class.java, addRequest.intent).setup().get()
        val addView = bindingOf<DeviceWlTowelRackAddClockActivityBinding>(add)
        // Selects one day. The saved clock's repeat field below reads 0100000.
        addView.deviceTextview1.performClick()
        // Saves with the screen's default time and action. The stored clock must hold "55" under
        // "temperature".
        addView.toolbar.rightTv.performClick()
        // Polls the rack's timers in the cloud until exactly one exists.
        assertTrue("the rack holds the clock", waitFor { ApplianceCalls.timers(cloud, "WL-TOWEL-2").size == 1 })
        val clock = ApplianceCalls.timers(cloud, "WL-TOWEL-2")[0]
        // The raw timer string is the failure message, so a mismatch prints the whole clock.
        assertTrue(clock, clock.contains(" 0100000 1 ") && clock.contains("\"temperature\"") && clock.contains("\"55\""))
        assertTrue(add.isFinishing)

        // The add screen's result is passed to the list by hand. The list then reloads, as the
        // next waits show.
        shadowOf(list).receiveResult(addRequest.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        assertTrue("the list shows it", waitFor { (listView.recyclerview.adapter?.itemCount ?: 0) == 1 })
        assertTrue(waitFor { listView.recyclerview.findViewHolderForAdapterPosition(0) != null })
        val shown = listView.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's time is the first space-separated field of the stored clock.
        assertEquals(clock.substringBefore(' '), shown.findViewById<android.widget.TextView>(R.id.tv_time).text.toString())
        // The row's action text joins a duration and the 55℃ temperature.
        assertEquals("2小时/55℃", shown.findViewById<android.widget.TextView>(R.id.tv_action).text.toString())
    }

    /** The range hood's power key sends its top speed; the hood reports it and the key shows it on. */
    @Test
    fun rangeHoodSpeedReachesTheHood() {
        // One range hood in a new family.
        val cloud = ownerWith("13800000192", Triple("RH-HOOD-1", "Range hood", "RalveniaRangeHood"))
        val card = DeviceRoughBean().apply { deviceId = "RH-HOOD-1"; devType = "RalveniaRangeHood"; deviceName = "Range hood"; online = 1 }
        val (_, view) = open<RangeHoodActivity, DeviceFragmentRangeHoodBinding>("/device/DEVICE_RANGE_HOOD", RangeHoodActivity::class.java, card)
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/RH-HOOD-1") })
        // The power key starts off before any click.
        assertEquals(false, view.vm!!.state.value)

        view.rhOpenIv.performClick()
        // The cloud must record control 3 for the hood and onoff 1 together.
        assertTrue("the hood runs at its top speed", waitFor { ApplianceCalls.hoodControl(cloud, "RH-HOOD-1") == 3 && cloudSwitch("RH-HOOD-1") == 1 })
        // The state must stay true after the hood's report, not only right after the click.
        assertTrue("its report keeps the key on", waitFor { view.vm!!.state.value == true })
    }

    /** The window's settings page turns its child lock on at the window and shows it on. */
    @Test
    fun windowSettingsTurnTheChildLockOn() {
        // A separate window id from the window panel test.
        val cloud = ownerWith("13800000172", Triple("WL-WINDOW-2", "Window", "WlWindow_wifi"))
        val card = DeviceRoughBean().apply { deviceId = "WL-WINDOW-2"; devType = "WlWindow_wifi"; deviceName = "Window"; online = 1 }
        // the window panel's settings icon opens the page with the window's id, type and card
        ARouter.getInstance().build("/device/DEVICE_SMART_WINDOW_SETTING").withString("deviceId", card.deviceId)
            .withString("deviceType", card.devType).withSerializable("deviceRoughBean", card).navigation()
        // Builds the settings page from the intent the navigation just recorded.
        val page = Robolectric.buildActivity(DeviceWlWindowSettingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val view = bindingOf<ActivityDeviceWlWindowSettingBinding>(page)
        // The child-lock state is only read once the window's info has loaded.
        assertTrue("the window's state has loaded", waitFor { view.vm!!.deviceInfoData.value != null })
        assertTrue("the lock shows off", waitFor { view.vm!!.isChildSwitch.value == false })

        // The switch row is a widget from the base module. The click goes to its iv_content child,
        // which is why the base module's R is used.
        view.deviceSettingChildSwitch.findViewById<android.view.View>(com.jaldezo.model_base.R.id.iv_content).performClick()
        // Polls the lock flag the cloud holds for this window until it is true.
        assertTrue("the window holds the lock on", waitFor { ApplianceCalls.windowChildLock(cloud, "WL-WINDOW-2") })
        assertTrue("the page shows it on", waitFor { view.vm!!.isChildSwitch.value == true })
    }
}
