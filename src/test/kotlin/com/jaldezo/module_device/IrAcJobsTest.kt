/*
 * Robolectric tests for air conditioners: an IR AC remote under an IR hub (use, add by brand,
 * timers), an indoor unit under a central AC gateway, and the AC of the 3-in-1 temperature panel.
 * ownerWith registers an owner, adds the given devices, pairs children through their gateways, and
 * returns the family's home cards after handing them to the app's home data. Screens opened
 * through open are kept in screens and taken down in reverse by closeScreens after each test,
 * which also stops MQTT. Results are checked on screen and on the server through IrAcCalls,
 * TuyaTempCalls and apiService.getTyCommonData.
 */
package com.jaldezo.module_device

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.tuya.center_ac.AcFeatureDetailActivity
import com.jaldezo.module_device.ui.activity.tuya.center_ac.TuyaAcFeatureActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteACAlarmActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteBrandSearchActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteMatchAirActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTypeAddActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyarRemoteAcNewActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaAcConditingNewActivity
import com.jaldezo.module_device.ui.activity.tuya.temp_panel.TuyaMainTemPanelActivity
import com.jaldezo.module_device.ui.activity.tuya.time_list.DeviceTimeListActivity
import com.jaldezo.start.StartHost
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
import standin.cloud.CloudServer
import standin.cloud.IrAcCalls
import standin.cloud.IrMatchCalls
import standin.cloud.TuyaTempCalls
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt
import com.jaldezo.testing.handHomeData

/** Air conditioners: IR AC remotes, the central AC's indoor units and the 3-in-1 panel's AC, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class IrAcJobsTest {

    /**
     * A logged-in owner of one family holding the given devices (id to type), made through the app's own calls, with
     * [paired] (device to gateway) paired through their gateways; returns the family's cards as Home loads them.
     */
    private fun ownerWith(phone: String, vararg devices: Pair<String, String>, paired: Map<String, String> = emptyMap()): List<DeviceRoughBean> {
        // The handle gives the SMS code for registration and is used to pair devices through their
        // gateways.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // Builds a fresh login body on each call; it is used for both logins.
        val login = { Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")) }
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Logs in again after the family is created and saves that login before familyId is
            // read from MMKV.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            for ((id, type) in devices) {
                // Each device is named "<type> <id>", e.g. "TYInfrared_wifi TY-IRAC-6".
                apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to "$type $id", "devType" to type)))
            }
            // Pairing runs after every device is added, so gateway and child both exist on the
            // server.
            paired.forEach { (child, gateway) -> TuyaTempCalls.of(cloud).pairThrough(gateway, child) }
            homeCards()
        }
    }

    /** The family's cards as Home loads them, handed to the app's home data as Home does. */
    private fun homeCards(): List<DeviceRoughBean> {
        val cards = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data }
        // Screens opened later read these cards from the app's home data, as they would after Home
        // loaded them.
        handHomeData(cards)
        return cards
    }

    /**
     * Takes the next activity started on the application; each call consumes one.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Controllers in the order opened; closeScreens takes them down in reverse.
     */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /** Opens a screen from the intent that started it; it is closed after the test (its home-data collector outlives it otherwise). */
    private fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent, visible: Boolean = true): T {
        // setup runs create, start and resume; visible then attaches the window unless visible is
        // false.
        val c = Robolectric.buildActivity(cls, intent).setup()
        if (visible) c.visible()
        screens.add(c)
        return c.get()
    }

    /** Opens a device card's screen as the home list does, and returns the started activity's intent. */
    private fun openCard(device: DeviceRoughBean): android.content.Intent {
        ARouter.getInstance().build(DeviceUtils.getDevPath(device.devType)).withSerializable("device", device)
            .withString("DeviceId", device.deviceId).withString("DeviceType", device.devType).navigation()
        return nextStarted()
    }

    /**
     * Without a measure and a layout the list has no bound view holders and the lookup below would
     * be null.
     */
    private fun tap(rows: RecyclerView, position: Int) {
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Taps a row of the list in the popup shown last. */
    private fun tapInPopup(position: Int) {
        // A depth-first search of the view tree that returns the first RecyclerView it finds.
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The last shown dialog is the popup that just opened.
        tap(find(ShadowDialog.getShownDialogs().last().window!!.decorView)!!, position)
    }

    @After
    fun closeScreens() {
        // Each lifecycle step is in its own runCatching, so one screen that fails to pause, stop
        // or destroy does not stop the rest from being taken down.
        screens.reversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        // Runs any work posted during teardown before MQTT is stopped.
        ShadowLooper.idleMainLooper()
        sz.wl.module_mqtt.MqttSdk.getInstance().stop()
    }

    /** An IR hub with an AC remote paired through it; the hub's card opens its list and the AC row opens the AC remote. */
    private fun openAcRemote(phone: String, hubId: String, acId: String): TuyarRemoteAcNewActivity {
        // The AC is paired through the hub; only the hub's card is kept, since the remote is
        // reached through it.
        val hub = ownerWith(phone, hubId to "TYInfrared_wifi", acId to "TYInfraredAC", paired = mapOf(acId to hubId)).first { it.deviceId == hubId }
        // MQTT starts before any screen opens so screens can subscribe to device topics.
        startAppMqtt()
        val list = open(TuyaInfraredActivity::class.java, openCard(hub))
        // The paired AC must be the hub's only row.
        assertTrue("the hub lists the AC", waitFor { list.mViewModel.dataList.value?.size == 1 })
        tap(list.mDatabind.deviceInfraredRv, 0)
        val remote = open(TuyarRemoteAcNewActivity::class.java, nextStarted())
        // Also waits for the subscription to the AC's "to_app/" topic, so the AC's reports reach
        // the remote.
        assertTrue("the remote loads the AC's state", waitFor {
            remote.mViewModel.tyAcStatusData.value != null && CloudServer.get().broker.hasSubscriber("to_app/$acId") })
        return remote
    }

    /** Use: the AC remote switches the AC on, raises the temperature and picks heating; the hub sends each and the remote shows them. */
    @Test
    fun useAnAcRemote() {
        val remote = openAcRemote("13800000740", "TY-IRAC-1", "TY-IRAC-1-AC")
        // The remote opens with the AC shown off.
        assertEquals("关闭", remote.mDatabind.openText.text.toString())

        remote.mDatabind.lightTabOne.performClick()
        assertTrue("the remote shows the AC on", waitFor { remote.mDatabind.openText.text.toString() == "开启" })
        // One press raises the temperature by a degree: from 26, the AC's starting temperature, to
        // 27.
        remote.mDatabind.kitAddIv.performClick()
        assertTrue("the remote shows 27°C", waitFor { remote.mDatabind.changeTv.text.toString() == "27°C" })
        remote.mDatabind.ivMode.performClick()
        // Row 1 of the mode popup is heating, sent as mode "1".
        tapInPopup(1)
        assertTrue("the remote shows heating", waitFor { remote.mDatabind.tvMode.text.toString() == "制热" })

        val calls = IrAcCalls.of(CloudServer.get())
        // Exactly three commands, one per action, sent in the order of the taps.
        assertTrue(waitFor { calls.sentCommands().size == 3 })
        assertEquals(listOf("power" to "1", "temp" to "27", "mode" to "1"), calls.sentCommands().map { it.code to it.value })
        // Commands go out through the hub, so the hub's id is recorded with them.
        assertEquals("TY-IRAC-1", calls.sentCommands().first().hubId)
        val state = calls.stateOf("TY-IRAC-1-AC")
        // The server's AC state: power "1", mode "1", temperature 27 as a number.
        assertEquals(listOf("1", "1", 27), listOf(state.power, state.mode, state.temp))
    }

    /** Add: while matching, the mode popup confirmed without a tap tries the mode it ticks (heating), not cooling. */
    @Test
    fun theModePopupConfirmedUntouchedTriesItsTickedMode() {
        // single fails if the family has anything but the one hub.
        val hub = ownerWith("13800000746", "TY-IRAC-6" to "TYInfrared_wifi").single()
        val list = open(TuyaInfraredActivity::class.java, openCard(hub))
        // Lets the list's first load finish before the add button is tapped.
        ShadowLooper.idleMainLooper()
        list.mDatabind.deviceInfraredAddBtn.performClick()
        val types = open(TuyaRemoteTypeAddActivity::class.java, nextStarted())
        assertTrue(waitFor { !types.mViewModel.infraredAddDevLiveData.value.isNullOrEmpty() })
        // Taps the row whose type is the IR AC; its position depends on the loaded type list.
        tap(types.mDatabind.deviceInfraredAddRv, types.mViewModel.infraredAddDevLiveData.value!!.indexOfFirst { it.devType == "TYInfraredAC" })
        val brands = open(TuyaRemoteBrandSearchActivity::class.java, nextStarted())
        assertTrue(waitFor { (brands.mDatabind.rvData.adapter?.itemCount ?: 0) > 0 })
        // The brand rows are in the adapter's sorted order, so the row index is taken from its
        // data.
        val sorted = (brands.mDatabind.rvData.adapter as com.jaldezo.module_device.adapter.TuYaSortAdapter).data
        tap(brands.mDatabind.rvData, sorted.indexOfFirst { it.brandName == "格力" })
        val match = open(TuyaRemoteMatchAirActivity::class.java, nextStarted())
        // The brand offers two code sets to try.
        assertTrue(waitFor { match.remoteIndexBeans.size == 2 })
        // Switching the AC on first makes the following mode choices get tried on the AC.
        match.mDatabind.ivSwitch.performClick()
        assertTrue(waitFor { match.mViewModel.chooseSwitch.value == true })

        match.mDatabind.ivMode.performClick()
        tapInPopup(1)
        assertTrue(waitFor { match.mDatabind.tvMode.text.toString() == "制热模式" })
        // Opens the mode popup again and confirms it untouched; it still ticks heating, so the
        // second try is also "1".
        match.mDatabind.ivMode.performClick()
        ShadowDialog.getShownDialogs().last().window!!.decorView
            .findViewById<View>(com.jaldezo.model_base.R.id.tv_confirm).performClick()

        // Only mode keys tried through this hub are counted.
        val modes = { IrAcCalls.of(CloudServer.get()).triedKeys().filter { it.hubId == "TY-IRAC-6" && it.code == "mode" }.map { it.value } }
        assertTrue(waitFor { modes().size == 2 })
        assertEquals(listOf("1", "1"), modes())
        assertEquals("制热模式", match.mDatabind.tvMode.text.toString())
    }

    /** Rule: while the AC is off the remote sends no temperature or mode, and keeps showing it off. */
    @Test
    fun anAcThatIsOffTakesNoTemperature() {
        val remote = openAcRemote("13800000741", "TY-IRAC-2", "TY-IRAC-2-AC")
        remote.mDatabind.kitAddIv.performClick()
        remote.mDatabind.ivMode.performClick()
        // Runs any posted work from the clicks before checking that nothing was sent.
        ShadowLooper.idleMainLooper()

        // While off, the temperature field shows "关机" instead of a degree value.
        assertEquals("关机", remote.mDatabind.changeTv.text.toString())
        assertTrue(IrAcCalls.of(CloudServer.get()).sentCommands().none { it.remoteId == "TY-IRAC-2-AC" })
        // The server still holds the starting 26.
        assertEquals(26, IrAcCalls.of(CloudServer.get()).stateOf("TY-IRAC-2-AC").temp)
    }

    /** Add: an AC remote matched by brand (its power key tried on the AC) is added and listed under the hub. */
    @Test
    fun matchAnAcRemoteByBrand() {
        val hub = ownerWith("13800000742", "TY-IRAC-3" to "TYInfrared_wifi").single()
        val list = open(TuyaInfraredActivity::class.java, openCard(hub))
        ShadowLooper.idleMainLooper()
        list.mDatabind.deviceInfraredAddBtn.performClick()
        val types = open(TuyaRemoteTypeAddActivity::class.java, nextStarted())
        assertTrue(waitFor { !types.mViewModel.infraredAddDevLiveData.value.isNullOrEmpty() })
        tap(types.mDatabind.deviceInfraredAddRv, types.mViewModel.infraredAddDevLiveData.value!!.indexOfFirst { it.devType == "TYInfraredAC" })
        val brands = open(TuyaRemoteBrandSearchActivity::class.java, nextStarted())
        assertTrue("the AC brands are listed", waitFor { (brands.mDatabind.rvData.adapter?.itemCount ?: 0) > 0 })
        val sorted = (brands.mDatabind.rvData.adapter as com.jaldezo.module_device.adapter.TuYaSortAdapter).data
        tap(brands.mDatabind.rvData, sorted.indexOfFirst { it.brandName == "格力" })

        val match = open(TuyaRemoteMatchAirActivity::class.java, nextStarted())
        assertTrue("the brand's code sets load", waitFor { match.remoteIndexBeans.size == 2 })
        // "(1/2)" marks the first of the brand's two code sets.
        assertEquals("换一个遥控器类型\n(1/2)", match.mDatabind.tvDismatch.text.toString())
        match.mDatabind.ivSwitch.performClick()
        // The power key is tried as soon as the switch is tapped.
        assertTrue("the hub tries the power key", waitFor { IrAcCalls.of(CloudServer.get()).triedKeys().any { it.hubId == "TY-IRAC-3" } })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.radio_btn_open), match.mDatabind.tvSwitch.text.toString())
        // tvMatch accepts the current code set and adds the remote.
        match.mDatabind.tvMatch.performClick()

        // The added remote is listed under the hub by the name "格力空调".
        assertTrue("the hub lists the new AC", waitFor { list.mViewModel.dataList.value?.any { it.deviceName == "格力空调" } == true })
        val tried = IrAcCalls.of(CloudServer.get()).triedKeys().single { it.hubId == "TY-IRAC-3" }
        // One switch tap, so one tried key: power "1" of code set "4101".
        assertEquals(listOf("4101", "power", "1"), listOf(tried.remoteId, tried.code, tried.value))
        assertEquals("TYInfraredAC", list.mViewModel.dataList.value!!.single().devType)
    }

    /** Timer: from the AC remote's timer list, a timer at high fan speed is saved for the AC with its power, mode, temperature and speed. */
    @Test
    fun setAnAcTimer() {
        val remote = openAcRemote("13800000743", "TY-IRAC-4", "TY-IRAC-4-AC")
        remote.mDatabind.toolbarAlarm.performClick()
        // The timer list is opened without being made visible.
        val timers = open(DeviceTimeListActivity::class.java, nextStarted(), false)
        ShadowLooper.idleMainLooper()
        timers.mDatabind.addBtn.performClick()
        // The editor is started for a result by the timer list, so its intent comes from the
        // list's shadow.
        val editorIntent = shadowOf(timers).nextStartedActivityForResult
        val editor = open(TuyaRemoteACAlarmActivity::class.java, editorIntent.intent)

        editor.mDatabind.windSetTv.performClick()
        // Row 3 of the wind popup is high, "高风", saved as wind "3".
        tapInPopup(3)
        assertEquals("高风", editor.mDatabind.windSetTv.value.text.toString())
        editor.mDatabind.deviceClockToolbar.rightTv.performClick()
        assertTrue("the editor closes after saving", waitFor { editor.isFinishing })

        // single fails unless exactly one timer was saved for the AC.
        val saved = TuyaTempCalls.of(CloudServer.get()).timersOf("TY-IRAC-4-AC").single()
        // Apart from the chosen wind, the saved actions hold the editor's starting power "1", mode
        // "0" and temperature 18.
        assertEquals(mapOf("power" to "1", "mode" to "0", "temp" to "18", "wind" to "3"),
            saved.actions.associate { it["code"] to it["value"] })
        // The result is handed back by hand so the list reloads its timers.
        shadowOf(timers).receiveResult(editorIntent.intent, Activity.RESULT_OK, null)
        assertTrue("the list shows the timer", waitFor { timers.mViewModel.tyCRClockBeans?.size == 1 })
    }

    /** An indoor unit opened from the central AC gateway is switched on and set one degree warmer; the unit holds both and the screen shows them. */
    @Test
    fun adjustACentralAcUnit() {
        val gateway = ownerWith("13800000744", "TY-ACGW-7" to "TYACGateway_zb", "TY-CAC-7" to "TYAirCondition",
            paired = mapOf("TY-CAC-7" to "TY-ACGW-7")).first { it.deviceId == "TY-ACGW-7" }
        startAppMqtt()
        val units = open(TuyaAcFeatureActivity::class.java, openCard(gateway))
        assertTrue(waitFor { units.mViewModel.dataList.value?.size == 1 })
        // The gateway's only unit row opens that unit's screen.
        tap(units.mDatabind.deviceInfraredRv, 0)
        val unit = open(AcFeatureDetailActivity::class.java, nextStarted())
        // Also waits for the subscription to the unit's "to_app/" topic before any control is
        // used.
        assertTrue("the unit's state loads", waitFor {
            unit.mViewModel.tyAcStatusData.value != null && CloudServer.get().broker.hasSubscriber("to_app/TY-CAC-7") })

        unit.mDatabind.lightTabOne.performClick()
        assertTrue("the screen shows the unit on", waitFor { unit.mDatabind.openText.text.toString() == "开启" })
        // The server must hold switch true for the unit before the temperature is raised.
        assertTrue(waitFor { pointsOf("TY-CAC-7").contains("code=switch, value=true") })
        unit.mDatabind.kitAddIv.performClick()
        assertTrue("the unit holds 27°C", waitFor { pointsOf("TY-CAC-7").contains("code=temp_set, value=27") })
        assertTrue("the screen shows 27°C", waitFor { unit.mViewModel.chooseTemperature.value == "27" })
    }

    /**
     * Reads the device's data points and matches on the text of the returned data, e.g.
     * "code=switch, value=true".
     */
    private fun pointsOf(deviceId: String) =
        runBlocking { apiService.getTyCommonData("deviceInfo", hashMapOf("deviceId" to deviceId)) }.data.toString()

    /** The 3-in-1 panel's air conditioner, opened from the panel, is switched on and set warmer; the panel holds both. */
    @Test
    fun setThePanelsAirConditioner() {
        val panelCard = ownerWith("13800000745", "TY-PANEL-74" to "TYTemConPanel_zb").single()
        runBlocking {
            // Before the panel opens, its AC part is enabled (kt_switch true), the AC itself off
            // and set to 24.
            apiService.getTyCommonData("control", hashMapOf("deviceId" to panelCard.deviceId,
                "commandList" to """[{"code":"kt_switch","value":"true"},{"code":"switch","value":"false"},{"code":"temp_set","value":"24"}]"""))
        }
        // The panel is opened without being made visible.
        val panel = open(TuyaMainTemPanelActivity::class.java, openCard(panelCard), false)
        assertTrue("the panel shows its AC on", waitFor { panel.mViewModel.isKtOpen.value == true })
        panel.mDatabind.ivAirconditioning.performClick()
        val ac = open(TuyaAcConditingNewActivity::class.java, nextStarted())
        // The AC screen must show the 24 set on the server above.
        assertTrue("the AC panel loads the device", waitFor { ac.mViewModel.deviceBean.value != null && ac.mViewModel.chooseTemperature.value == "24" })

        ac.mDatabind.lightTabOne.performClick()
        assertTrue(waitFor { pointsOf("TY-PANEL-74").contains("code=switch, value=true") })
        assertTrue("the screen shows the AC on", waitFor { ac.mDatabind.openText.text.toString() == "开启" })
        ac.mDatabind.kitAddIv.performClick()
        // One press from 24 gives 25.
        assertTrue("the panel holds 25°C", waitFor { pointsOf("TY-PANEL-74").contains("code=temp_set, value=25") })
        assertTrue(waitFor { ac.mViewModel.chooseTemperature.value == "25" })
    }

    /** Rule: the panel's AC in a mode it has no icon for ("auto") still opens its fan speeds. */
    @Test
    fun anAcInAnUnlistedModeOpensItsSpeeds() {
        val panelCard = ownerWith("13800000756", "TY-PANEL-75" to "TYTemConPanel_zb").single()
        runBlocking {
            // The AC is on and in "auto", a mode with no icon.
            apiService.getTyCommonData("control", hashMapOf("deviceId" to panelCard.deviceId,
                "commandList" to """[{"code":"kt_switch","value":"true"},{"code":"switch","value":"true"},{"code":"mode","value":"auto"}]"""))
        }
        val panel = open(TuyaMainTemPanelActivity::class.java, openCard(panelCard), false)
        assertTrue(waitFor { panel.mViewModel.isKtOpen.value == true })
        panel.mDatabind.ivAirconditioning.performClick()
        val ac = open(TuyaAcConditingNewActivity::class.java, nextStarted())
        assertTrue(waitFor { ac.mViewModel.chooseMode.value == "auto" && ac.mViewModel.chooseSwitch.value == true })
        // The dialog count before the tap, so a newly shown speed dialog can be detected.
        val shown = ShadowDialog.getShownDialogs().size
        ac.mDatabind.llSpeed.performClick()
        assertTrue("the fan speeds open", waitFor { ShadowDialog.getShownDialogs().size > shown })
    }
}
