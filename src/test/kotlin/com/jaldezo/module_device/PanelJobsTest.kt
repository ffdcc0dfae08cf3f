/*
 * Builds the gateway, multi-control, fall-radar and gateway-adapter screens straight from intents
 * under Robolectric and checks them against the cloud. ownerWith creates the account, family and
 * any devices through apiService, then gives the family id to TuyaDeviceManager. card reads one
 * device's home-list entry; tests pass it as an extra and read it again to see changes on the
 * cloud. PanelCalls and TuyaTempCalls reach into the cloud to seed pairings and bathroom visits
 * and to read settings and groups back. Flows that span several screens hand results back with
 * receiveResult, in the order the app would deliver them.
 */
package com.jaldezo.module_device

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.DeviceGateWayAdapter
import com.jaldezo.module_device.databinding.DeviceFragmentRadarBehaviorReportBinding
import com.jaldezo.module_device.ui.activity.MultiControlActivity
import com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceActivity
import com.jaldezo.module_device.ui.activity.MultiControlChooseDeviceChooseSwitchActivity
import com.jaldezo.module_device.ui.activity.TYGateWayActivity
import com.jaldezo.module_device.ui.activity.radar.DeviceFallRadarBehaviorReportActivity
import com.jaldezo.module_device.ui.activity.radar.TuyaRadarDeviceSettingActivity
import com.jaldezo.module_device.ui.fragment.DeviceGateWayRoomFragment
import com.jaldezo.module_device.ui.fragment.MultiControlChooseDeviceRoomTabFragment
import com.jaldezo.start.StartHost
import com.kyleduo.switchbutton.SwitchButton
import com.ralvenia.tuya.api.device.TuyaDeviceManager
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
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import standin.cloud.PanelCalls
import standin.cloud.TuyaTempCalls
import java.text.SimpleDateFormat
import java.util.Locale
import com.jaldezo.testing.waitFor

/** Gateway, multi-control, four-inch panel and radar screens, each from its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PanelJobsTest {

    /** A logged-in owner of one family holding the given devices (id, name, type), made through the app's own calls. */
    private fun ownerWith(phone: String, vararg devices: Triple<String, String, String>): CloudServer {
        // Points the app at local servers; the returned cloud handle is used for the SMS code and
        // for PanelCalls and TuyaTempCalls.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // The second login saves login info that includes the new family, which is read below
            // for TuyaDeviceManager.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            for ((id, name, type) in devices)
                // Each device is added by snid, name and type, rather than by a QR code.
                apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to name, "devType" to type)))
        }
        // TuyaDeviceManager gets the family id only after the second login has saved it.
        TuyaDeviceManager.getInstance().setFamilyId(MMKVUtils.getInstance().familyId)
        return cloud
    }

    /**
     * Each call fetches the home list anew, so it shows the cloud's current on/off state; first()
     * throws if the device is absent.
     */
    private fun card(deviceId: String): DeviceRoughBean = runBlocking {
        apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
    }

    /** The gateway panel lists its Zigbee sub-devices; a sub-device's switch turns it on at the cloud. */
    @Test
    fun gatewayListsItsSubDevicesAndSwitchesOne() {
        // Four devices: the gateway, two sub-devices to pair through it, and a plug that is left
        // unpaired.
        val cloud = ownerWith("13900000201", Triple("TY-GW-1", "Gateway", "TYGateway_wifi"),
            Triple("TY-PLUG-1", "Hall plug", "TYSocket_zb"), Triple("TY-LAMP-2", "Desk lamp", "TYSwitch_1_zb"),
            Triple("TY-PLUG-9", "Other plug", "TYSocket_zb"))
        // the two sub-devices pair through the gateway, as the gateway reports them to the cloud; the third does not
        TuyaTempCalls.of(cloud).pairThrough("TY-GW-1", "TY-PLUG-1")
        TuyaTempCalls.of(cloud).pairThrough("TY-GW-1", "TY-LAMP-2")
        // The gateway's card is read after the pairing, so it reflects the cloud's current state.
        val gateway = card("TY-GW-1")

        val panel = Robolectric.buildActivity(TYGateWayActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TYGateWayActivity::class.java).putExtra("device", gateway)).setup().get()
        // Four tabs are expected: the all-rooms tab and one for each room the cloud reports.
        assertTrue("an all-rooms tab and one per room", waitFor { (panel.mDatabind.viewPager.adapter?.count ?: 0) == 4 })
        // A lambda, so the fragment is looked up anew on each call; the first
        // DeviceGateWayRoomFragment is taken as the all-rooms tab.
        val allRooms = { panel.supportFragmentManager.fragments.filterIsInstance<DeviceGateWayRoomFragment>().firstOrNull() }
        // The ids are sorted before comparing, so the list's order does not matter.
        assertTrue("both sub-devices are listed, not the gateway nor an unpaired device",
            waitFor { allRooms()?.homeDeviceAdapter?.data?.map { it.deviceId }?.sorted() == listOf("TY-LAMP-2", "TY-PLUG-1") })

        val list = allRooms()!!.mDatabind.recyclerViewDevice
        // The plug's position is found by its id, since the order is not fixed.
        val position = allRooms()!!.homeDeviceAdapter!!.data.indexOfFirst { it.deviceId == "TY-PLUG-1" }
        // Waits for the RecyclerView to lay out that row before reaching into its view holder.
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_open_state).performClick()
        // onoff of 1 on the plug's card shows the cloud switched it; the lamp's 0 below shows the
        // tap reached one device only.
        assertTrue("the cloud switched the plug on", waitFor { card("TY-PLUG-1").onoff == 1 })
        assertEquals("the lamp stays off", 0, card("TY-LAMP-2").onoff)
    }

    /** The fall radar's settings screen shows the radar's settings from the cloud; its test-mode switch sets it there. */
    @Test
    fun fallRadarSettingsTurnOnTestMode() {
        val cloud = ownerWith("13800000231", Triple("QL-RADAR-1", "Bathroom radar", "preventFalls"))
        val radar = card("QL-RADAR-1")

        val screen = Robolectric.buildActivity(TuyaRadarDeviceSettingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TuyaRadarDeviceSettingActivity::class.java)
                .putExtra("deviceRoughBean", radar).putExtra("DeviceId", radar.deviceId).putExtra("DeviceType", radar.devType))
            .setup().get()
        // 未设置高度, height not set, is what shows for a radar with no height stored.
        assertTrue("the height the radar has shows", waitFor { screen.mViewModel.installationHeight.value == "未设置高度" })
        val testMode = screen.findViewById<SwitchButton>(R.id.prevent_fall_settings_item_test_mode)
        // Test mode starts off.
        assertEquals(false, testMode.isChecked)

        testMode.performClick()
        // After the tap, the cloud's settings map for the radar holds testMode 1.
        assertTrue("the cloud has test mode on", waitFor { PanelCalls.of(cloud).radarSettings("QL-RADAR-1")["testMode"] == 1 })
        assertTrue("the switch shows it", waitFor { screen.mViewModel.testModeSwitch.value == true })
        // isOff keeps its value of 1, so setting test mode left the device switch alone.
        assertEquals("the device switch is left as it was", 1, PanelCalls.of(cloud).radarSettings("QL-RADAR-1")["isOff"])
    }

    /** The behaviour report shows the bathroom use the radar saw on its latest day. */
    @Test
    fun fallRadarReportShowsTheLatestDay() {
        val cloud = ownerWith("13800000232", Triple("QL-RADAR-2", "Bathroom radar", "preventFalls"))
        // Locale.ROOT keeps the parsing independent of the machine's locale; the time zone is the
        // JVM default.
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
        // Durations are in seconds and the report shows minutes: the older day has a single visit
        // of 600 s.
        PanelCalls.of(cloud).bathroomVisit("QL-RADAR-2", day.parse("2026-12-14 07:00")!!.time, 600)
        PanelCalls.of(cloud).bathroomVisit("QL-RADAR-2", day.parse("2026-12-15 07:00")!!.time, 300)
        // The latest day holds 300 s and 900 s, which gives 20 min in total, a 10 min average over
        // two visits and a 15 min longest, as checked below.
        PanelCalls.of(cloud).bathroomVisit("QL-RADAR-2", day.parse("2026-12-15 22:00")!!.time, 900)

        val report = Robolectric.buildActivity(DeviceFallRadarBehaviorReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeviceFallRadarBehaviorReportActivity::class.java)
                .putExtra("DeviceId", "QL-RADAR-2")).setup().get()
        // mDatabind is cast to the report layout's binding to reach view1.
        val view = report.mDatabind as DeviceFragmentRadarBehaviorReportBinding
        assertTrue("the latest day's total, average and longest minutes",
            waitFor { view.view1.tvTimeHour.text.toString() == "20" })
        assertEquals("10", view.view1.tvAverageHour.text.toString())
        assertEquals("15", view.view1.tvLongestHour.text.toString())
        // The week chart's last two days count 1 and 2 visits: the older day, then the latest.
        assertTrue("the week chart counts the visits per day",
            waitFor { report.mViewModel.queryBean.value?.reportData?.map { it.value }?.takeLast(2) == listOf(1f, 2f) })
    }

    /** A radar that saw no bathroom visit has no day to report: the page keeps its placeholders and shows no failure. */
    @Test
    fun fallRadarReportWithoutADayKeepsItsPlaceholders() {
        ownerWith("13800000233", Triple("QL-RADAR-3", "Bathroom radar", "preventFalls"))
        val report = Robolectric.buildActivity(DeviceFallRadarBehaviorReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeviceFallRadarBehaviorReportActivity::class.java)
                .putExtra("DeviceId", "QL-RADAR-3")).setup().get()
        // Waits until the empty day list has arrived before checking that nothing else followed.
        assertTrue("the empty day list arrives", waitFor { report.mViewModel.toDayBean.value?.list?.isEmpty() == true })
        // Idling runs whatever the empty list posted, so a failure toast would already show at the
        // check.
        ShadowLooper.idleMainLooper()
        assertEquals(null, ShadowToast.getLatestToast())
        // The total keeps its -- placeholder.
        assertEquals("--", (report.mDatabind as DeviceFragmentRadarBehaviorReportBinding).view1.tvTimeHour.text.toString())
    }

    /** Back on the newer day after the older one's month chart, the hour chart is on week, and its month button loads that day's month. */
    @Test
    fun fallRadarReportSteppedBackLoadsTheMonthAgain() {
        val cloud = ownerWith("13800000234", Triple("QL-RADAR-4", "Bathroom radar", "preventFalls"))
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT)
        PanelCalls.of(cloud).bathroomVisit("QL-RADAR-4", day.parse("2026-12-14 07:00")!!.time, 600)
        PanelCalls.of(cloud).bathroomVisit("QL-RADAR-4", day.parse("2026-12-15 07:00")!!.time, 300)
        val report = Robolectric.buildActivity(DeviceFallRadarBehaviorReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DeviceFallRadarBehaviorReportActivity::class.java)
                .putExtra("DeviceId", "QL-RADAR-4")).setup().get()
        val view = report.mDatabind as DeviceFragmentRadarBehaviorReportBinding
        val hours = ArrayList<String>() // each hour chart that arrives: its days and its last day
        // observeForever records every value posted, not just the latest, so a week chart that
        // arrives twice is counted twice.
        report.mViewModel.totalBean.observeForever { hours += "${it.reportData?.size} ${it.reportData?.lastOrNull()?.date}" }
        // Seven days ending on the newer day, and the day list holds both days.
        assertTrue("the newer day's week", waitFor { "7 2026-12-15" in hours && report.mViewModel.toDayBean.value?.list?.size == 2 })

        // ivLeft steps back to the older day.
        view.ivLeft.performClick()
        assertTrue("the older day's week", waitFor { "7 2026-12-14" in hours })
        view.tvHourMonth.performClick()
        // Thirty entries make a month chart.
        assertTrue("the older day's month", waitFor { "30 2026-12-14" in hours })
        view.ivNext.performClick()
        // At least 2, because the newer week arrived once at the start and again on stepping
        // forward.
        assertTrue("the newer day's week again", waitFor { hours.count { it == "7 2026-12-15" } >= 2 })
        view.tvHourMonth.performClick()
        // After stepping forward, the month button loads the newer day's month, not the older
        // day's.
        assertTrue("the newer day's month", waitFor { "30 2026-12-15" in hours })
    }

    /**
     * Waits for the row at position to be laid out, then finds id inside it; the assertion fails
     * if the row never appears.
     */
    private fun <T : View> rowOf(list: RecyclerView, position: Int, id: Int): T {
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** From a three-key switch's multi-control screen the user binds key 2 of another switch into key 1's group. */
    @Test
    fun multiControlBindsAnotherSwitchKey() {
        val cloud = ownerWith("13900000211", Triple("TY-SW-A", "Hall switch", "TYSwitch_3_zb"),
            Triple("TY-SW-B", "Stair switch", "TYSwitch_2_zb"))
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MultiControlActivity::class.java,
            Intent(app, MultiControlActivity::class.java).putExtra("deviceRoughBean", card("TY-SW-A"))).setup().get()
        // Three groups, one for each key of the three-key switch.
        assertTrue("one group per key", waitFor { screen.mViewModel.mldTuyaMultiSwitchList.value?.content?.size == 3 })

        screen.mDatabind.tvToBind.performClick()
        // The bind button starts the chooser for a result; its intent is taken from the shadow and
        // built by hand.
        val chooserRequest = shadowOf(screen).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(MultiControlChooseDeviceActivity::class.java, chooserRequest.intent).setup().get()
        // Only TY-SW-B is offered, not the switch whose groups are being set up.
        assertTrue("the other switch is offered", waitFor { chooser.mViewModel.ldData.value?.deviceList?.map { it.deviceId } == listOf("TY-SW-B") })
        val tab = { chooser.supportFragmentManager.fragments.filterIsInstance<MultiControlChooseDeviceRoomTabFragment>().firstOrNull() }
        assertTrue(waitFor { tab()?.getAdapterData()?.size == 1 })
        // Row 0 is the stair switch, its only device.
        rowOf<View>(tab()!!.mDatabind.switchRv, 0, R.id.cl_item).performClick()

        val keyIntent = shadowOf(chooser).nextStartedActivityForResult
        val keys = Robolectric.buildActivity(MultiControlChooseDeviceChooseSwitchActivity::class.java, keyIntent.intent).setup().get()
        // Row 1 is key 2, as positions count from 0.
        rowOf<View>(keys.mDatabind.switchRv, 1, R.id.cl_item).performClick()
        // The toolbar's right text saves the choice, and the page finishes with a result.
        keys.mDatabind.toolbar.rightTv.performClick()
        assertTrue(keys.isFinishing)
        // Results travel back by hand, first from keys to chooser and then from chooser to screen,
        // since the chooser finishes only on the keys' result.
        shadowOf(chooser).receiveResult(keyIntent.intent, shadowOf(keys).resultCode, shadowOf(keys).resultIntent)
        assertTrue(chooser.isFinishing)
        shadowOf(screen).receiveResult(chooserRequest.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        // multiGroup lists the members as deviceId/code.
        assertTrue("the cloud has key 2 of the stair switch in key 1's group",
            waitFor { PanelCalls.of(cloud).multiGroup("TY-SW-A", "switch_1") == listOf("TY-SW-B/switch_2") })
        assertTrue("the screen lists the bound key",
            waitFor { screen.mViewModel.mldTuyaMultiSwitchList.value?.content?.get(0)?.subDevList?.map { it.subDeviceName } == listOf("Stair switch") })
    }

    /** Rule: a key already in another group shows that group and cannot be chosen; the cloud refuses to bind it twice. */
    @Test
    fun aKeyInAnotherGroupCannotBeChosenAgain() {
        val cloud = ownerWith("13900000212", Triple("TY-SW-C", "Hall switch", "TYSwitch_2_zb"),
            Triple("TY-SW-D", "Stair switch", "TYSwitch_2_zb"), Triple("TY-SW-E", "Porch switch", "TYSwitch_1_zb"))
        // Binds key 1 of TY-SW-D into key 1's group of owner, under the name Hall group.
        val bind = { owner: String -> runBlocking {
            apiService.saveMultiControlBindSwitch(Utils.getRequestBody(mapOf("deviceId" to owner, "code" to "switch_1",
                "groupDeviceName" to "Hall group", "subDevice" to mapOf("subDeviceId" to "TY-SW-D", "code" to "switch_1"))))
        } }
        // The first bind succeeds with code 200.
        assertEquals("200", bind("TY-SW-C").code.toString())
        // Any code other than 200 counts as refusing the same key a second group.
        assertTrue("the same key cannot join a second group", bind("TY-SW-E").code.toString() != "200")
        assertEquals(listOf("TY-SW-D/switch_1"), PanelCalls.of(cloud).multiGroup("TY-SW-C", "switch_1"))

        // Asks the cloud which devices TY-SW-E may bind; the stair switch is among them.
        val offered = runBlocking { apiService.multiControlGetChooseDevices(hashMapOf("deviceId" to "TY-SW-E",
            "familyId" to MMKVUtils.getInstance().familyId, "groupDeviceId" to "TY-SW-E", "categoryId" to "2007")) }.data
        val stair = offered.deviceList.first { it.deviceId == "TY-SW-D" }
        val app = RuntimeEnvironment.getApplication()
        // An empty RoomBean goes in as the room extra.
        val keys = Robolectric.buildActivity(MultiControlChooseDeviceChooseSwitchActivity::class.java,
            Intent(app, MultiControlChooseDeviceChooseSwitchActivity::class.java).putExtra("DeviceListBean", stair)
                .putExtra("room", com.jaldezo.model_base.bean.RoomBean() as java.io.Serializable)).setup().get()
        // 已在Hall group中 says the key is already in Hall group.
        assertEquals("已在Hall group中",
            rowOf<android.widget.TextView>(keys.mDatabind.switchRv, 0, R.id.tv_sub_tip).text.toString())
        rowOf<View>(keys.mDatabind.switchRv, 0, R.id.cl_item).performClick()
        // Tapping the taken key leaves save disabled.
        assertEquals("save stays off", false, keys.mDatabind.toolbar.rightTv.isEnabled)
        // Row 1, the free key, can be chosen, and choosing it enables save.
        rowOf<View>(keys.mDatabind.switchRv, 1, R.id.cl_item).performClick()
        assertEquals("a free key can be saved", true, keys.mDatabind.toolbar.rightTv.isEnabled)
    }

    /** Rule: a gateway row rebound from an online socket to an offline one sends no switch command from its toggle. */
    @Test
    fun anOfflineGatewayRowSwitchesNoDeviceItWasBoundToBefore() {
        // A bare activity supplies a context; no screen of the app is involved.
        val page = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val lamp = DeviceRoughBean().apply { deviceId = "TY-SOCKET-A"; devType = "TYSocket_zb"; deviceName = "Lamp"; roomName = "Hall"; online = 1 }
        val fan = DeviceRoughBean().apply { deviceId = "TY-SOCKET-B"; devType = "TYSocket_zb"; deviceName = "Fan"; roomName = "Hall"; online = 0 }
        // The lamp is online at position 0 and the fan offline at position 1.
        val adapter = DeviceGateWayAdapter(mutableListOf(lamp, fan))
        val switched = mutableListOf<String>()
        adapter.setOnSwitchClickListener(object : DeviceGateWayAdapter.OnSwitchClickListener {
            override fun onSwitchClick(position: Int, isOn: Boolean, device: DeviceRoughBean) { switched += device.deviceId }
        })
        // The RecyclerView serves only as the parent for onCreateViewHolder.
        val rv = RecyclerView(page).apply { layoutManager = LinearLayoutManager(page); this.adapter = adapter }
        // One view holder is bound twice, as recycling does when a list scrolls.
        val row = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        // the same row, scrolled on to the offline socket
        adapter.onBindViewHolder(row, 1)
        // The tap comes after the rebind to the offline fan, and it must reach no listener,
        // neither for the fan nor for the lamp the row showed first.
        row.itemView.findViewById<ImageView>(R.id.iv_open_state).performClick()
        assertEquals(emptyList<String>(), switched)
    }
}
