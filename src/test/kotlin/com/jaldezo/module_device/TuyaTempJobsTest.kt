/*
 * Drives Tuya device screens under Robolectric against a local cloud server, and checks both what
 * each screen shows and what the server ends up storing. Each test builds its account with
 * ownerWithDevice: register, log in, create a family, log in again, add a device, then take that
 * device's bean from the family index. Screens are opened by ARouter navigation or openCard, and
 * the started intent is taken from the shadow application and built into a live activity. Editors
 * started for result are read from the list's shadow, and their result is fed back with
 * receiveResult. Outcomes are polled with waitFor on view-model values, then read back through
 * apiService, TuyaTempCalls or PanelClockCalls.
 */
package com.jaldezo.module_device

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.ui.activity.tuya.center_ac.TuyaAcFeatureActivity
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainAddClockActivity
import com.jaldezo.module_device.ui.activity.tuya.curtain.TuyaDeviceDreamCurtainClockListActivity
import com.jaldezo.module_device.ui.activity.tuya.drying.TuyaDeviceDryingActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.DeviceLampClockListActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TempPanelClockActivity
import standin.cloud.PanelClockCalls
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAirFreshActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity
import com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeAddOrEditSwitchActivity
import com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeListActivity
import com.jaldezo.module_device.ui.activity.tuya.normal_switch.TuyaNormalSwitchActivity
import com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.cloud.TuyaTempCalls
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt
import com.jaldezo.testing.handHomeData

/** Tuya timers, IR remotes, temperature panels and the central AC gateway, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TuyaTempJobsTest {

    /** A logged-in owner of one family holding one Tuya device, made through the app's own calls. */
    private fun ownerWithDevice(phone: String, deviceId: String, devType: String): DeviceRoughBean {
        // Called first so that the returned cloud handle can read back the SMS code sent to the
        // phone during registration.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The same MD5 hex string is used for register and for both logins, so all three requests
        // must hash the same plain text.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // runBlocking runs the suspending calls in order on the test thread, and the block's last
        // expression, the matching device, becomes the result.
        return runBlocking {
            apiService.sendSmsCode(phone)
            // The captcha is read from the cloud with sentSmsCode, so registration depends on
            // sendSmsCode having just run for the same phone.
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Logs in again after the family exists and saves that login. The familyId that index
            // reads from MMKV is therefore taken after createFamily, not from the first login.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(
                Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The devType given here is what openCard later passes to DeviceUtils.getDevPath to
            // pick the screen's route.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Hall device",
                "devType" to devType)))
            // first throws if the index holds no device with this deviceId, so a failed add stops
            // the test here instead of yielding null.
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
    }

    /**
     * Returns and removes the next intent the application started, or null if none, so each call
     * must follow exactly one start.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @org.junit.After
    fun stopMqtt() {
        // Runs after every test; lowerADryingRack starts the MQTT SDK through startAppMqtt, and
        // this stops the singleton so it does not carry into the next test.
        sz.wl.module_mqtt.MqttSdk.getInstance().stop()
    }

    /** A two-key switch's timer icon opens its timer list; a timer added there for the second key is saved at the cloud and listed. */
    @Test
    fun addATimerToASwitch() {
        val device = ownerWithDevice("13900000204", "TY-SW2-1", "TYSwitch_2_zb")
        val panel = Robolectric.buildActivity(TuyaNormalSwitchActivity::class.java, openCard(device)).setup().get()
        // Polls until the switch bean is loaded, so the keys exist before the toolbar icon is
        // used.
        assertTrue("the panel has its keys", waitFor { (panel.mViewModel as TuyaNormalSwitchViewModel).tySwitchBean != null })

        panel.mDatabind.toolbar.findViewById<android.view.View>(com.jaldezo.model_base.R.id.right_icon2).performClick()
        // The list is built from the intent the icon click started.
        val list = Robolectric.buildActivity(DeviceTimeListActivity::class.java, nextStarted()).setup().get()
        // Runs queued main-looper tasks so the list's first load settles before a timer is added.
        ShadowLooper.idleMainLooper()

        list.mDatabind.addBtn.performClick()
        // The editor is started for result, so its intent comes from the list's shadow. The same
        // intent is reused later to hand the result back.
        val editorIntent = shadowOf(list).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(DeviceTimeAddOrEditSwitchActivity::class.java, editorIntent.intent).setup().get()
        val keyRows = editor.mDatabind.srvSwitch
        // A RecyclerView makes no view holders until it is measured and laid out. Measuring, then
        // laying out in a 1000x400 box, creates the first rows so findViewHolderForAdapterPosition
        // returns non-null.
        keyRows.measure(0, 0)
        keyRows.layout(0, 0, 1000, 400)
        // Position 1 is the second key's row. Selecting it is why the cloud check expects the code
        // switch_2.
        keyRows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cl_item).performClick()
        editor.mDatabind.deviceClockToolbar.rightTv.performClick()
        assertTrue("the editor closes after saving", waitFor { editor.isFinishing })

        // Reads the timers straight from the cloud server rather than through the app, so the
        // check shows what the editor actually sent.
        val saved = TuyaTempCalls.of(CloudServer.get()).timersOf(device.deviceId)
        assertEquals(1, saved.size)
        // single() fails if the timer carries any action besides this one. The value is stored as
        // the string "true".
        assertEquals("switch_2", saved[0].actions.single()["code"])
        assertEquals("true", saved[0].actions.single()["value"])

        // Hands RESULT_OK back to the list as if the editor had returned; the list is then
        // expected to show the saved timer.
        shadowOf(list).receiveResult(editorIntent.intent, Activity.RESULT_OK, null)
        assertTrue("the list shows the new timer", waitFor { list.mViewModel.tyCRClockBeans?.size == 1 })
    }

    /** Rule: the switch icon of a listed timer turns it off at the cloud, and the row shows it off. */
    @Test
    fun switchATimerOffFromTheList() {
        val device = ownerWithDevice("13800000214", "TY-SW1-1", "TYSwitch_1_zb")
        runBlocking {
            // Seeds one timer for key switch_1 through the app's api before the list opens, so the
            // list has a row to act on.
            apiService.tySmartDeviceJsonSave(okhttp3.RequestBody.create("application/json".toMediaTypeOrNull(),
                """{"deviceId":"TY-SW1-1","loops":"0111110","time":"07:30","timerActions":[{"code":"switch_1","value":"true"}]}"""))
        }

        // Opens the list through its route with deviceId, deviceType and the bean; the started
        // intent is read on the next line.
        ARouter.getInstance().build("/device/device_time_list").withString("deviceId", device.deviceId)
            .withString("deviceType", device.devType).withSerializable("deviceRoughBean", device).navigation()
        // visible() attaches the activity's window so its views can be laid out and clicked.
        val list = Robolectric.buildActivity(DeviceTimeListActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the list shows the timer", waitFor { list.mViewModel.tyCRClockBeans?.size == 1 })

        val rows = list.mDatabind.recyclerview
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 400)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_choose).performClick()
        // Status 0 is read as off. The view model is checked first, then the cloud's own copy of
        // the single timer.
        assertTrue("the row shows the timer off", waitFor { list.mViewModel.tyCRClockBeans?.first()?.status == 0 })
        assertEquals(0, TuyaTempCalls.of(CloudServer.get()).timersOf(device.deviceId).single().status)
    }

    /** A dream curtain's timer list, opened for the curtain as its route is given. */
    private fun dreamCurtainTimers(device: DeviceRoughBean): TuyaDeviceDreamCurtainClockListActivity {
        // This route takes the deviceId string and the serialized bean.
        ARouter.getInstance().build("/device/DEVICE_TUYA_DREAM_CURTAIN_CLOCK_LIST").withString("deviceId", device.deviceId)
            .withSerializable("deviceRoughBean", device).navigation()
        return Robolectric.buildActivity(TuyaDeviceDreamCurtainClockListActivity::class.java, nextStarted()).setup().get()
    }

    /** A dream curtain's timer with [action] (code and value), tapped in its timer list: the row and the editor it opens. */
    private fun dreamCurtainTimerTapped(phone: String, sn: String, action: String): Pair<android.view.View, TuyaDeviceDreamCurtainAddClockActivity> {
        val device = ownerWithDevice(phone, sn, "TYDreamCurtain_zb")
        runBlocking {
            apiService.tySmartBedClockJsonInsertV2(okhttp3.RequestBody.create("application/json".toMediaTypeOrNull(),
                """{"deviceId":"$sn","loops":"0111110","time":"7:30","timerActions":[$action]}"""))
        }
        val list = dreamCurtainTimers(device)
        assertTrue("the list shows the timer", waitFor { list.mViewModel.tyCRClockBeans?.size == 1 })

        val rows = list.mDatabind.recyclerview
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 400)
        // The item view is kept so a caller can read the row's own text after the editor opens.
        val item = rows.findViewHolderForAdapterPosition(0)!!.itemView
        var row: android.view.View = item.findViewById(R.id.tv_time)
        // Climbs from the time text through its parents until a clickable view is found, so the
        // click reaches whichever ancestor holds the row's listener. The cast throws if it reaches
        // a parent that is not a View.
        while (!row.isClickable) row = row.parent as android.view.View
        row.performClick()
        // Returns the row's item view paired with the editor built from the intent the tap started
        // for result.
        return item to Robolectric.buildActivity(TuyaDeviceDreamCurtainAddClockActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup().get()
    }

    /** A timer tapped in a dream curtain's timer list opens in the editor for editing, with the timer's position. */
    @Test
    fun editATimerFromADreamCurtainsTimerList() {
        val (_, editor) = dreamCurtainTimerTapped("13900310122", "TY-DREAM-22", """{"code":"percent_control","value":"40"}""")
        // The toolbar title is compared as literal text, so any change to that resource string
        // breaks this check.
        assertEquals("编辑定时", editor.findViewById<MyToolbar>(R.id.toolbar).title)
        // The seeded percent_control value "40" is expected to arrive as the integer progress 40.
        assertEquals(40, editor.mViewModel.deviceProgress.value)
    }

    /** A dream curtain's shading timer shows the same angle in its timer list as in the editor its row opens. */
    @Test
    fun aDreamCurtainsAngleTimerReadsTheSameInTheListAndTheEditor() {
        val (item, editor) = dreamCurtainTimerTapped("13900310123", "TY-DREAM-23", """{"code":"control_angle","value":"50"}""")
        // The same value 50 appears with a degree sign in the editor and behind a literal prefix
        // in the list row, and both are compared as exact text.
        assertEquals("50°", editor.mDatabind.scenesDreamActionLightPercent.text.toString())
        assertEquals("窗帘遮光：50°", item.findViewById<android.widget.TextView>(R.id.tv_action).text.toString())
    }

    /** A timer added from a dream curtain's timer list is saved at the cloud for that curtain. */
    @Test
    fun addATimerFromADreamCurtainsTimerList() {
        val device = ownerWithDevice("13900310121", "TY-DREAM-21", "TYDreamCurtain_zb")
        val list = dreamCurtainTimers(device)
        // Lets the list's first load finish before the add icon is clicked.
        ShadowLooper.idleMainLooper()

        list.mDatabind.deviceToolbar.rightIv.performClick()
        val editor = Robolectric.buildActivity(TuyaDeviceDreamCurtainAddClockActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        // Saves with the editor's defaults; the check below expects percent_control as the only
        // action.
        editor.findViewById<MyToolbar>(R.id.toolbar).rightTv.performClick()
        assertTrue("the editor closes after saving", waitFor { editor.isFinishing })
        assertEquals("percent_control", TuyaTempCalls.of(CloudServer.get()).timersOf(device.deviceId).single().actions.single()["code"])
    }

    /** The 3-in-1 panel's fresh-air tile opens the fresh-air unit, shown on; picking the high speed sets it at the cloud. */
    @Test
    fun setTheSpeedOfAFreshAirUnit() {
        val device = ownerWithDevice("13800000206", "TY-PANEL-1", "TYTemConPanel_zb")
        runBlocking {
            // Seeds the panel's state through the control command, with fresh air on and wind
            // speed low, so the tile shows fresh air on and a later change to high is visible.
            apiService.getTyCommonData("control", hashMapOf("deviceId" to device.deviceId,
                "commandList" to """[{"code":"xf_switch","value":"true"},{"code":"fresh_air","value":"true"},{"code":"Fresh_mode","value":"en"},{"code":"wind_speed","value":"low"}]"""))
        }
        handHomeData(listOf(device))

        val home = Robolectric.buildActivity(TuyaMainTemPanelActivity::class.java, openCard(device)).setup().get()
        // The tile is clicked only after the panel has read fresh air as on.
        assertTrue("the panel shows fresh air on", waitFor { home.mViewModel.isXfOpen.value == true })
        home.mDatabind.ivXinfeng.performClick()
        val panel = Robolectric.buildActivity(TuyaAirFreshActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the fresh-air unit shows on", waitFor { panel.mViewModel.isOpen.value == true })

        val speeds = panel.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_speed)
        speeds.measure(0, 0)
        speeds.layout(0, 0, 1000, 200)
        // Position 2 of the speed list is the one the next assertion expects as "high".
        speeds.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue("the panel shows the high speed", waitFor { panel.mViewModel.airSpeedState.value == "high" })
        val info = runBlocking { apiService.getTyCommonData("deviceInfo", hashMapOf("deviceId" to device.deviceId)) }
        // Matches the toString text of the returned data, so it depends on entries printing as
        // "code=..., value=...".
        assertTrue(info.data.toString().contains("code=wind_speed, value=high"))
    }

    /** Adds a second device to the logged-in owner's family, through the app's own call. */
    private fun addDevice(deviceId: String, name: String, devType: String) = runBlocking {
        // Runs under the login saved by ownerWithDevice, so the device joins that owner's family.
        // The call's response is the function's result.
        apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to name, "devType" to devType)))
    }

    /** Opens a device card's screen as the home list does, and returns the started activity's intent. */
    private fun openCard(device: DeviceRoughBean): android.content.Intent {
        // The route comes from the device's devType, and the extras use the keys "device",
        // "DeviceId" and "DeviceType", capitalised unlike the other routes here.
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        // Returns the intent the navigation started, for the caller to build the matching
        // activity.
        return nextStarted()
    }

    /** An IR hub's card opens its remote list, which shows the remotes added through it. */
    @Test
    fun anIrHubListsItsRemotes() {
        val hub = ownerWithDevice("13800000205", "TY-IR-1", "TYInfrared_wifi")
        addDevice("TY-IR-1-TV", "Living room TV", "TYInfraredTV")
        // Links the remote to the hub at the cloud; without this the hub's list would not include
        // it.
        TuyaTempCalls.of(CloudServer.get()).pairThrough("TY-IR-1", "TY-IR-1-TV")

        val panel = Robolectric.buildActivity(TuyaInfraredActivity::class.java, openCard(hub)).setup().visible().get()
        // Compares the whole list of names, so any extra entry, such as the hub itself, fails the
        // test.
        assertTrue("the hub lists its remote", waitFor { panel.mViewModel.dataList.value?.map { it.deviceName } == listOf("Living room TV") })
        assertEquals(android.view.View.VISIBLE, panel.mDatabind.deviceInfraredRv.visibility)
    }

    /** A central AC gateway's card opens its list of the indoor units paired through it. */
    @Test
    fun aCentralAcGatewayListsItsUnits() {
        val gateway = ownerWithDevice("13800000207", "TY-ACGW-1", "TYACGateway_zb")
        addDevice("TY-AC-1", "Bedroom AC", "TYAirCondition")
        addDevice("TY-AC-2", "Study AC", "TYAirCondition")
        TuyaTempCalls.of(CloudServer.get()).pairThrough("TY-ACGW-1", "TY-AC-1")
        TuyaTempCalls.of(CloudServer.get()).pairThrough("TY-ACGW-1", "TY-AC-2")

        val panel = Robolectric.buildActivity(TuyaAcFeatureActivity::class.java, openCard(gateway)).setup().visible().get()
        // List equality also checks order: Bedroom AC before Study AC, the order in which they
        // were paired.
        assertTrue("the gateway lists its units",
            waitFor { panel.mViewModel.dataList.value?.map { it.deviceName } == listOf("Bedroom AC", "Study AC") })
    }

    /** Lowering a drying rack from its card sends "down" to the rack, whose report the panel shows as going down. */
    @Test
    fun lowerADryingRack() {
        val rack = ownerWithDevice("13800000212", "TY-DRY-1", "TYClotheshanger_wifi")
        startAppMqtt()
        val panel = Robolectric.buildActivity(TuyaDeviceDryingActivity::class.java, openCard(rack)).setup().visible().get()
        // Waits until the app is subscribed to the rack's report topic, so the report sent after
        // the down command is not missed.
        assertTrue(waitFor { CloudServer.get().broker.hasSubscriber("to_app/TY-DRY-1") })

        panel.mDatabind.ivDown.performClick()
        assertTrue("the panel shows the rack going down", waitFor {
            // The status must be visible and carry this exact text.
            panel.mDatabind.tvStatus.visibility == android.view.View.VISIBLE && panel.mDatabind.tvStatus.text.toString() == "下降中:" })
        val info = runBlocking { apiService.getTyCommonData("deviceInfo", hashMapOf("deviceId" to rack.deviceId)) }
        // The down command is checked at the cloud as well as on screen.
        assertTrue(info.data.toString().contains("code=control, value=down"))
    }

    /** A drying rack that is drying shows the drying time it was set to, read by its code. */
    @Test
    fun aDryingRackShowsItsDryingTime() {
        val rack = ownerWithDevice("13800000213", "TY-DRY-2", "TYClotheshanger_wifi")
        runBlocking { apiService.getTyCommonData("control", hashMapOf("deviceId" to rack.deviceId,
            "commandList" to """[{"code":"drying","value":"true"},{"code":"hot_left","value":"90"},{"code":"hot_dry_set","value":"3h"}]""")) }
        val panel = Robolectric.buildActivity(TuyaDeviceDryingActivity::class.java, openCard(rack)).setup().visible().get()
        assertTrue(waitFor { panel.mDatabind.tvUpSetTime.text.toString() == "3小时" })
    }

    /** Opens the 3-in-1 panel's settings as its settings page does, with the panel's floor heating on. */
    private fun openPanelSettings(phone: String, deviceId: String): TuyaDevice3v1TemppanelSetttingActivity {
        val device = ownerWithDevice(phone, deviceId, "TYTemConPanel_zb")
        runBlocking {
            apiService.getTyCommonData("control", hashMapOf("deviceId" to deviceId,
                "commandList" to """[{"code":"dn_switch","value":"true"},{"code":"kt_switch","value":"false"},{"code":"xf_switch","value":"false"}]"""))
        }
        // deviceId and deviceType go through withSerializable, which accepts them since String is
        // Serializable.
        ARouter.getInstance().build("/device/TuyaDevice3v1TemppanelSettting").withSerializable("deviceId", deviceId)
            .withSerializable("deviceType", device.devType).withSerializable("deviceRoughBean", device).navigation()
        val settings = Robolectric.buildActivity(TuyaDevice3v1TemppanelSetttingActivity::class.java, nextStarted()).setup().visible().get()
        // Floor heating is the only function seeded on; the air conditioner and fresh air are
        // seeded off.
        assertTrue("the settings show floor heating on", waitFor { settings.mViewModel.isDnOpen.value == true })
        return settings
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        // Collects text depth-first from the toast's own view, descending into every child of a
        // ViewGroup.
        fun texts(v: android.view.View?): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Takes the first non-empty text, falling back to ShadowToast's text when the view holds
        // none.
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /**
     * Each settings row holds its toggle in radio_button_container, and the tests click that view,
     * not the row.
     */
    private fun TuyaDevice3v1TemppanelSetttingActivity.radio(row: android.view.View) = row.findViewById<android.view.View>(R.id.radio_button_container)

    /** Switching the 3-in-1 panel's air conditioner on from its settings reaches the panel and shows on. */
    @Test
    fun switchOnAPanelsAirConditioner() {
        val settings = openPanelSettings("13800000216", "TY-PANEL-6")
        settings.radio(settings.mDatabind.ktSwitchCon).performClick()

        // The toggle shows selected right after the click, before the cloud is checked.
        assertTrue(settings.radio(settings.mDatabind.ktSwitchCon).isSelected)
        assertTrue("the panel holds the AC on", waitFor {
            // Each poll makes a fresh deviceInfo call inside waitFor, so the check passes once the
            // cloud holds kt_switch true.
            runBlocking { apiService.getTyCommonData("deviceInfo", hashMapOf("deviceId" to "TY-PANEL-6")) }.data.toString().contains("code=kt_switch, value=true") })
    }

    /** Rule: the last function switched on can't be switched off; the panel keeps it on. */
    @Test
    fun aPanelKeepsOneFunctionOn() {
        val settings = openPanelSettings("13800000226", "TY-PANEL-7")
        // Floor heating is the only function on, so this click tries to switch off the last one.
        settings.radio(settings.mDatabind.floorHeatingCon).performClick()

        // The toggle stays selected after the click.
        assertTrue(settings.radio(settings.mDatabind.floorHeatingCon).isSelected)
        // Idles the looper so the toast is posted before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(settings.getString(R.string.open_at_least_one), lastToast())
        val info = runBlocking { apiService.getTyCommonData("deviceInfo", hashMapOf("deviceId" to "TY-PANEL-7")) }
        // The cloud still holds floor heating on, so no off command took effect.
        assertTrue(info.data.toString().contains("code=dn_switch, value=true"))
    }

    /** A timer added from a temperature panel's timer list is kept for the panel and listed. */
    @Test
    fun addATimerToATemperaturePanel() {
        val device = ownerWithDevice("13800000236", "TY-TEMP-3", "TYRalveniaTemCon_zb")
        // The "temp" extra, 26, is the value the saved timer's temp_set is expected to carry.
        ARouter.getInstance().build("/device/DEVICE_LAMP_CLOCK_LIST").withString("deviceId", device.deviceId)
            .withString("temp", "26").withString("devType", device.devType).navigation()
        val list = Robolectric.buildActivity(DeviceLampClockListActivity::class.java, nextStarted()).setup().visible().get()
        ShadowLooper.idleMainLooper()

        list.mDatabind.addBtn.performClick()
        val editorIntent = shadowOf(list).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(TempPanelClockActivity::class.java, editorIntent.intent).setup().get()
        editor.mDatabind.deviceClockToolbar.rightTv.performClick()
        assertTrue("the editor closes after saving", waitFor { editor.isFinishing })
        val saved = PanelClockCalls.of(CloudServer.get()).timersOf(device.deviceId).single()
        // Each function is read as a list with the code at index 0 and the value at index 1, and
        // the order must be switch, then temp_set.
        assertEquals(listOf("switch" to "true", "temp_set" to "26"), saved.functions.map { it[0] to it[1] })

        shadowOf(list).receiveResult(editorIntent.intent, Activity.RESULT_OK, null)
        assertTrue("the list shows the new timer", waitFor { list.mViewModel.tyCRClockBeans.size == 1 })
        // The listed timer's time must equal the time stored at the cloud.
        assertEquals(saved.time, list.mViewModel.tyCRClockBeans.single().timers[0].time)
    }
}
