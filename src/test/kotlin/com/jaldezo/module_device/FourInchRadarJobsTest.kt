/*
 * Robolectric tests for the human presence and light radar panel with its two logs, for binding a
 * family scene to the four-inch panel, and for the grid bottom popup. ownerWithDevice registers,
 * logs in, creates a family, adds one device by snid and devType, and returns its home card; it
 * also stores the server handle in cloud for later server-side checks. Screens are built directly
 * from intents carrying that card as the "device" extra, and each next page from the intent its
 * parent started. Waits use this class's waitFor, and list rows are reached through row, which
 * waits for the row to be bound.
 */
package com.jaldezo.module_device

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GeneralBottomChosePop
import com.lxj.xpopup.XPopup
import com.jaldezo.module_device.ui.activity.four_inch.FourInchActivity
import com.jaldezo.module_device.ui.activity.four_inch.FourInchChooseSceneActivity
import com.jaldezo.module_device.ui.activity.four_inch.FourInchSceneShowActivity
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarActivity
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarHumanLogActivity
import com.jaldezo.module_device.ui.activity.tuya.human_light_radar.HumanLightRadarLightLogActivity
import com.jaldezo.module_device.ui.fragment.FourInchChooseSceneRoomTabFragment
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
import org.robolectric.shadows.ShadowDialog
import standin.cloud.CloudServer
import standin.cloud.PanelCalls

/** Human presence / light radar and the four-inch panel, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FourInchRadarJobsTest {

    /**
     * Set only by ownerWithDevice; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cloud: CloudServer

    /**
     * Every wait in this class passes 50 as the first argument of the shared waitFor.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family holding one device, made through the app's own calls. */
    private fun ownerWithDevice(phone: String, deviceId: String, devType: String): DeviceRoughBean {
        // The returned handle supplies the SMS code below and, through PanelCalls, the panel's
        // bound scenes.
        cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The body for the first login; the second login builds an equal one afresh.
            val login = Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Logs in again after creating the family and saves it, before familyId is read from
            // MMKV below.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(
                Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // Unlike a door added by its code, this device is added by snid and devType.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Hall radar",
                "devType" to devType)))
            // The returned card is what the tests pass as the "device" extra; first throws if the
            // family has no card with this id.
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
    }

    /** The radar panel shows what the device last reported at the Tuya cloud: someone present, 350 lux (daily light: 200 to 500). */
    @Test
    fun theRadarPanelShowsPresenceAndLight() {
        val device = ownerWithDevice("13800000408", "TY-RADAR-1", "TYHumanRadar_zb")
        // The device's report, as the Tuya cloud keeps it.
        val points = "[{\"code\":\"${Constant.HumanLightRadar.STATUS_CODE_PRESENCE_STATE}\"," +
            "\"value\":\"${Constant.HumanLightRadar.STATUS_VALUE_PRESENCE_STATE}\"}," +
            "{\"code\":\"${Constant.HumanLightRadar.STATUS_CODE_LIGHT_SENSOR}\",\"value\":\"350\"}]"
        // The control call stores these points on the server before the panel opens, so the
        // panel's first load reads them.
        runBlocking { apiService.getTyCommonData("control", mapOf("deviceId" to device.deviceId, "commandList" to points)) }

        // The home card opens it by DeviceUtils.getDevPath ("/device/tyHumanLightRadar") with the "device" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), HumanLightRadarActivity::class.java)
            .putExtra("device", device)
        val panel = Robolectric.buildActivity(HumanLightRadarActivity::class.java, intent).setup().get()

        // Compared with the app's own string resources rather than literal text.
        assertTrue("the panel shows someone present",
            waitFor { panel.mDatabind.tvHumanValue.text.toString() == panel.getString(R.string.human_light_radar_human_presence) })
        assertEquals("350Lux", panel.mDatabind.tvLightValue.text.toString())
        // 350 lies in the 200 to 500 band, so the light type shows the daily-light string.
        assertEquals(panel.getString(R.string.human_light_radar_light_scope_daily), panel.mDatabind.tvLightType.text.toString())
    }

    /** The panel's log rows open the human and the light log of this radar: each page holds the device and offers the last seven days. */
    @Test
    fun theLogsOpenForTheRadarOfTheirPanel() {
        val device = ownerWithDevice("13800000409", "TY-RADAR-2", "TYHumanRadar_zb")
        val panel = Robolectric.buildActivity(HumanLightRadarActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HumanLightRadarActivity::class.java).putExtra("device", device)).setup().get()
        // the logs card: human log, then light log
        row(panel.mDatabind.rcLogs, 0).performClick()
        // The log page is started by the panel itself, so its intent comes from the panel's
        // shadow.
        val human = Robolectric.buildActivity(HumanLightRadarHumanLogActivity::class.java, shadowOf(panel).nextStartedActivity).setup().get()
        assertEquals("TY-RADAR-2", human.deviceBean?.deviceId)
        // The seven day chips are split over two rows; only their sum is fixed.
        assertEquals(7, human.mDatabind.llDateRow1.childCount + human.mDatabind.llDateRow2.childCount)

        row(panel.mDatabind.rcLogs, 1).performClick()
        val light = Robolectric.buildActivity(HumanLightRadarLightLogActivity::class.java, shadowOf(panel).nextStartedActivity).setup().get()
        assertEquals("TY-RADAR-2", light.deviceBean?.deviceId)
        assertEquals(7, light.mDatabind.llDateRow1.childCount + light.mDatabind.llDateRow2.childCount)
    }

    /**
     * Waits until the row at this position is bound, then returns its view; the assertion fails if
     * waitFor gives up first.
     */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** From the panel's scene tile the user binds the family's one-key scene to the panel; the panel's scene list shows it. */
    @Test
    fun aSceneBoundToTheFourInchPanelIsListed() {
        val device = ownerWithDevice("13800000221", "TY-PANEL-221", "TYGatewayM1_wifi")
        val family = MMKVUtils.getInstance().familyId
        runBlocking {
            // Creates the family's scene with triggerMode 2; the chooser below must list it among
            // the one-key scenes.
            apiService.create(Utils.getRequestBody(mapOf("familyId" to family, "sceneName" to "Movie night",
                "triggerMode" to 2, "executeAction" to "[{\"deviceId\":\"0\"}]")))
        }
        val app = RuntimeEnvironment.getApplication()
        // the home card opens the panel with the "device" extra; its scene tile opens the panel's scene page
        val panel = Robolectric.buildActivity(FourInchActivity::class.java,
            Intent(app, FourInchActivity::class.java).putExtra("device", device)).setup().get()
        (panel.mDatabind.scenesIv.parent as View).performClick()
        val page = Robolectric.buildActivity(FourInchSceneShowActivity::class.java, shadowOf(panel).nextStartedActivity).setup().get()
        // The add button sits in the empty-state layout that shows while nothing is bound.
        val add = page.mDatabind.includeEmpty.findViewById<View>(R.id.tv_btn_add_scene)
        // Tapping add only after the bound-scene data has loaded.
        assertTrue("nothing bound yet", waitFor { page.mViewModel.ldSceneBean.value != null })
        add.performClick()

        // Drains every activity the page started for a result until none is left, keeping the last
        // chooser; last throws if no chooser was started.
        val choose = generateSequence { shadowOf(page).nextStartedActivityForResult }
            .last { it.intent.component?.className == FourInchChooseSceneActivity::class.java.name }
        val chooser = Robolectric.buildActivity(FourInchChooseSceneActivity::class.java, choose.intent).setup().get()
        // Looked up again on each call, since the room tab fragment may be attached only after the
        // chooser is set up.
        val allRooms = { chooser.supportFragmentManager.fragments.filterIsInstance<FourInchChooseSceneRoomTabFragment>().firstOrNull() }
        assertTrue("the family's scene is offered", waitFor { (allRooms()?.mDatabind?.rvOneKeyScenes?.adapter?.itemCount ?: 0) == 1 })
        row(allRooms()!!.mDatabind.rvOneKeyScenes, 0).findViewById<View>(R.id.cl_item).performClick()
        // The toolbar's right-hand text confirms the selection.
        chooser.mDatabind.toolbar.rightTv.performClick()
        // PanelCalls reads from the server which scenes the panel now holds.
        assertTrue("the panel holds the scene", waitFor { PanelCalls.of(cloud).panelScenes("TY-PANEL-221") == listOf("Movie night") })
        assertTrue(waitFor { chooser.isFinishing })

        // Robolectric does not deliver the chooser's result by itself, so it is handed to the page
        // by hand, which makes the page reload its list.
        shadowOf(page).receiveResult(choose.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        val oneKey = page.mDatabind.rvOneKeyScenes
        assertTrue("the panel's list shows it", waitFor { (oneKey.adapter?.itemCount ?: 0) == 1 })
        assertEquals("Movie night", row(oneKey, 0).findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
    }

    /** The panel's scene chooser comes back after the app's process was ended: "select all" selects the page's scenes. */
    @Test
    fun theSceneChooserSelectsAllWhenItComesBack() {
        val device = ownerWithDevice("13800000222", "TY-PANEL-222", "TYGatewayM1_wifi")
        runBlocking {
            apiService.create(Utils.getRequestBody(mapOf("familyId" to MMKVUtils.getInstance().familyId, "sceneName" to "Movie night",
                "triggerMode" to 2, "executeAction" to "[{\"deviceId\":\"0\"}]")))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), FourInchChooseSceneActivity::class.java).putExtra("device", device)
        val first = Robolectric.buildActivity(FourInchChooseSceneActivity::class.java, intent).setup()
        // A count above zero means the chooser's pages have been set up.
        assertTrue("the scene is offered", waitFor { (first.get().mViewModel.adapter?.count ?: 0) > 0 })
        val saved = android.os.Bundle()
        // Takes the chooser down to destroyed, saving its state into the Bundle as the system does
        // before ending the process.
        first.pause().stop().saveInstanceState(saved).destroy()
        // A new chooser with the same intent restored from the saved Bundle.
        val chooser = Robolectric.buildActivity(FourInchChooseSceneActivity::class.java, intent).setup(saved).get()
        assertTrue("the page is there again", waitFor { (chooser.mViewModel.adapter?.count ?: 0) > 0 })
        chooser.mDatabind.llAllSelect.performClick()
        // Every scene on the first page must be selected after "select all".
        assertTrue(chooser.mViewModel.adapter!!.getFragment(0).oneClickExecutionSceneList.all { it.isSelect })
    }

    /** A grid bottom popup (any type but 0) reports the cell tapped when confirmed. */
    @Test
    fun aGridBottomPopupReportsTheChosenCell() {
        // A plain Activity hosts the popup; no app screen is needed.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        var chosen = -1
        val cells = listOf("Low", "High").map { BottomPopListBean().apply { title = it } }
        // Type 1 with a span count of 2 lays the two cells out as a grid.
        XPopup.Builder(host).asCustom(GeneralBottomChosePop.Builder(host).setType(1).setSpanCount(2).setBottomList(cells)
            .setListener { pos, _ -> chosen = pos }.build()).show()
        val dialog = ShadowDialog.getLatestDialog()
        // Taps the second cell, "High", at index 1.
        row(dialog.findViewById(R.id.recyclerView), 1).performClick()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The listener receives the tapped cell's index only when confirm is pressed.
        assertEquals(1, chosen)
    }
}
