/*
 * Opens scene action and condition pages under Robolectric by the ARouter paths DeviceUtils gives
 * for each device type. Each test acts on a page and saves it. It then checks either the EventBean
 * the page posts on the default EventBus, or the rows the scene page builds from it. Every test
 * shares a listener registered before it and removed after it, which collects the posted events
 * into got. Some tests register an owner and read the chooser's device list first, so the pages
 * get the devices as the app builds them. The others build a SceneAction or SceneDevice directly
 * and need no login.
 */
package com.jaldezo.module_scene

import android.widget.RadioButton
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.DeviceTriggerEditBean
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.module_scene.model.ChooseDeviceViewModel
import com.jaldezo.module_scene.ui.activity.CreateAutoSceneActivity
import com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity
import com.jaldezo.module_scene.ui.activity.ScenesNewLightActivity
import com.jaldezo.module_scene.ui.activity.ScenesNewTuyaRgbActivity
import com.jaldezo.module_scene.ui.activity.ScenesSmartBedActionActivity
import com.jaldezo.module_scene.ui.activity.ScenesSmartBedTrigerActivity
import com.jaldezo.module_scene.ui.activity.ScenesTvActivity
import com.jaldezo.module_scene.utils.ScenesUtils
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.jaldezo.testing.waitFor

/** Action and condition pages opened by the paths the device type gives, and the scene rows they leave. */
@RunWith(RobolectricTestRunner::class)
class SceneActionJobsTest {

    /**
     * Every EventBean posted while a test runs, in order; tests pick theirs by code.
     */
    private val got = mutableListOf<EventBean>()
    private val listener = object {
        @Subscribe
        fun on(e: EventBean) {
            got.add(e)
        }
    }

    @Before
    fun start() {
        // Points the app at the local servers before each test, including tests that never log in.
        StartHost.pointAppAtLocalServers()
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val merged = field.get(null)
        merged.javaClass.superclass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }.invoke(merged, DataBinderMapperImpl())
        // Registered before every test and unregistered after it, because the default EventBus is
        // shared by the whole process.
        EventBus.getDefault().register(listener)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(listener)
    }

    @Test
    fun whiteLightActionPageHandsBackTheLightTurnedOff() {
        val action = SceneAction().apply { deviceId = "LT-1"; devType = "TYLifudLight_zb"; switchName = "Ceiling" }
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getSceneDevPath("TYLifudLight_zb"))
            .withParcelable("sceneAction", action).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesNewLightActivity::class.java, intent).setup().get()
        // The close option is chosen before the save.
        page.mDatabind.closeTv.performClick()
        tapToolbarWord(page.mDatabind.includeTitle)
        // Events with code 151 carry the saved SceneAction, as the cast below shows.
        assertTrue(waitFor { got.any { it.code == 151 } })
        val sent = got.first { it.code == 151 }.eventObject as SceneAction
        val explain = sent.actionExplain!!.single()
        // Turning the white light off is saved as act and code "switch_led" with the value false.
        assertEquals(listOf("switch_led", "switch_led", false), listOf(explain.act, explain.code, explain.value))
        assertEquals("LT-1", sent.deviceId)
    }

    /** A logged-in owner of a family holding these devices (id to type; the pages act for the current family), through the app's own calls. */
    private fun ownerWith(phone: String, vararg devices: Pair<String, String>) {
        val cloud = StartHost.pointAppAtLocalServers()
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // Kept as a suspend lambda, so the same login can be repeated inside runBlocking.
        val login = suspend { apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data }
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The first login comes before createFamily, and the second after it, so the saved
            // login info is taken after the family exists.
            MMKVUtils.getInstance().saveLoginInfo(login())
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Home", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(login())
            // Devices are added without a familyId.
            for ((id, type) in devices) apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to id, "devType" to type)))
        }
    }

    /** The family's devices as the device chooser lists them for an action (canBeTriggered 0) or a condition (1). */
    private fun chooserDevices(canBeTriggered: Int): List<SceneDevice> {
        // Loads the devices for the family id held in the saved login info, with canBeTriggered
        // telling actions (0) from conditions (1).
        val vm = ChooseDeviceViewModel()
        vm.sceneDeviceList(MMKVUtils.getInstance().getFamilyId(), false, canBeTriggered)
        assertTrue(waitFor { vm.sceneDeviceDataBean.value != null })
        return vm.sceneDeviceDataBean.value!!.deviceList!!
    }

    /** A device's action or condition page, opened as the chooser opens it for that device; [use] acts on it and saves. */
    private fun onPageOf(device: SceneDevice, canBeTriggered: Int, use: (android.app.Activity) -> Unit) {
        // Builds the page's starting SceneAction from the device, as the chooser does, before the
        // route is chosen.
        val action = ScenesUtils.initScenAction(device).also { ScenesUtils.addParams(it) }
        val type = device.devType!!
        // canBeTriggered 0 opens the device's action page; any other value opens its condition
        // page.
        val path = if (canBeTriggered == 0) DeviceUtils.getSceneDevPath(type) else DeviceUtils.getSceneConditionPath(type)
        ARouter.getInstance().build(path).withSerializable("sceneAction", action).withSerializable("sceneDevice", device)
            .withSerializable("canBeTriggered", canBeTriggered).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        use(page)
    }

    /** The words each row of a scene page's list shows, row by row. */
    private fun rowTexts(rv: RecyclerView): List<String> {
        // A 4000-pixel-high layout gives every row a view holder, so no row is read as missing.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        fun texts(v: android.view.View): List<String> = when {
            // isShown needs the whole parent chain visible and attached, so the scene pages read
            // here are built with visible().
            !v.isShown -> emptyList()
            v is android.widget.TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // A row's texts are joined with nothing between them; for example, texts "SW-38" and "关闭:
        // 开关1" give "SW-38关闭: 开关1", which the startsWith and contains checks match.
        return (0 until rv.adapter!!.itemCount).map { texts(rv.findViewHolderForAdapterPosition(it)!!.itemView).joinToString("") }
    }

    /** The colour light's action page, opened as the device chooser opens it for a light of the family. */
    @Test
    fun colourLightActionPageHandsBackTheLightTurnedOff() {
        ownerWith("13900260003", "LT-26" to "TYColorLight_wifi")
        val light = SceneDevice().apply { deviceId = "LT-26"; devType = "TYColorLight_wifi"; deviceName = "Sofa lamp" }
        // Builds the action the way onPageOf does, but names the page class outright.
        val action = ScenesUtils.initScenAction(light).also { ScenesUtils.addParams(it) }
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getSceneDevPath(light.devType!!))
            .withSerializable("sceneAction", action).withSerializable("sceneDevice", light).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesNewTuyaRgbActivity::class.java, intent).setup().get()
        page.mDatabind.closeTv.performClick()
        // Taps the toolbar's right text directly instead of going through tapToolbarWord.
        page.mDatabind.includeTitle.rightTv.performClick()
        assertTrue(waitFor { got.any { it.code == 151 } })
        val sent = got.first { it.code == 151 }.eventObject as SceneAction
        assertEquals(listOf("switch_led", false), sent.actionExplain!!.single().let { listOf(it.code, it.value) })
        assertEquals("LT-26", sent.deviceId)
    }

    /** On the scene page: a switch turned off, a socket left on and a curtain at its slider's start, each saved on its page. */
    @Test
    fun sceneRowsReadTheChosenActions() {
        // One switch, one socket and one curtain; the rows are expected in the order their pages
        // are saved below.
        ownerWith("13900380001", "SW-38" to "TYSwitch_1_zb", "SK-38" to "TYMeteringSocket_wifi", "CT-38" to "TYCurtainM_zb")
        val scene = Robolectric.buildActivity(CreateOneKeySceneActivity::class.java).setup().visible().get()
        // Keyed by deviceId, so each page opens with the device the chooser listed.
        val devices = chooserDevices(0).associateBy { it.deviceId }
        onPageOf(devices.getValue("SW-38"), 0) { page ->
            page.findViewById<android.view.View>(R.id.cl_radio_btn).performClick()
            tapToolbarWord(page.findViewById(R.id.toolbar))
        }
        // The socket and curtain pages are saved untouched, so their rows show each page's
        // starting choice.
        onPageOf(devices.getValue("SK-38"), 0) { tapToolbarWord(it.findViewById(R.id.scenes_action_toolbar)) }
        onPageOf(devices.getValue("CT-38"), 0) { tapToolbarWord(it.findViewById(R.id.scenes_action_toolbar)) }
        val rv = scene.findViewById<RecyclerView>(R.id.rv_execute)
        // Three rows, one for each saved page, must exist before the rows are read.
        assertTrue(waitFor { rv.adapter!!.itemCount == 3 })
        val rows = rowTexts(rv)
        assertTrue(rows[0], rows[0].startsWith("SW-38") && rows[0].contains("关闭: 开关1"))
        assertTrue(rows[1], rows[1].startsWith("SK-38") && rows[1].contains("动作: 打开"))
        assertTrue(rows[2], rows[2].startsWith("CT-38") && rows[2].contains("窗帘打开：0%"))
    }

    /** On the automation page: a temperature/humidity sensor's condition, humidity above its slider's 50, read as chosen. */
    @Test
    fun sensorConditionRowReadsTheChosenThreshold() {
        ownerWith("13900380002", "TH-38" to "TYTemAndHum_zb")
        val scene = Robolectric.buildActivity(CreateAutoSceneActivity::class.java).setup().visible().get()
        // The sensor is taken from the condition chooser (canBeTriggered 1).
        onPageOf(chooserDevices(1).single { it.deviceId == "TH-38" }, 1) { page ->
            page.findViewById<android.view.View>(R.id.clo_tv).performClick()
            page.findViewById<RadioButton>(R.id.greater_rb).performClick()
            tapToolbarWord(page.findViewById(R.id.scenes_action_toolbar))
        }
        val rv = scene.findViewById<RecyclerView>(R.id.rv_trigger)
        assertTrue(waitFor { rv.adapter!!.itemCount == 1 })
        val row = rowTexts(rv).single()
        assertTrue(row, row.startsWith("TH-38") && row.contains("条件：湿度-大于50%"))
    }

    /** An environment sensor's condition edited in place (a row's position), PM2.5 changed to CO2: the edit carries CO2 with its band. */
    @Test
    fun environmentConditionEditedInPlaceCarriesThePollutant() {
        // No account is needed; the page acts only on the explain and the device it is given.
        val sensor = SceneDevice().apply { deviceId = "PM-1"; devType = "TYPMall_wifi"; deviceName = "Air" }
        ARouter.getInstance().build(DeviceUtils.getSceneConditionPath("TYPMall_wifi"))
            .withSerializable("scenActionExplain", ScenActionExplain("PM-1", "PM2.5", "76:115")).withSerializable("sceneDevice", sensor)
            .withInt("position", 0).withInt("canBeTriggered", 3).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        // Choosing the third option switches the pollutant to CO2.
        page.findViewById<android.view.View>(R.id.img_trigger_select3).performClick()
        tapToolbarWord(page.findViewById(R.id.scenes_action_toolbar))
        assertTrue(waitFor { got.any { it.code == EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT } })
        val edit = got.first { it.code == EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER_EDIT }.eventObject as DeviceTriggerEditBean
        // The edit keeps position 0 and carries CO2 with its own band.
        assertEquals(listOf(0, "CO2", "0.10:0.15"), listOf(edit.position, edit.act, edit.value))
    }

    @Test
    fun smartBedTriggerHandsBackTheChosenSideAndStage() {
        val action = SceneAction().apply { deviceId = "BED-1"; devType = "TYSmartBedRalvenia_zb"; switchName = "Bed" }
        // canBeTriggered 1 opens the bed's condition page.
        ARouter.getInstance().build(com.jaldezo.model_base.util.DeviceUtils.getSceneConditionPath("TYSmartBedRalvenia_zb"))
            .withParcelable("sceneAction", action).withInt("canBeTriggered", 1).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesSmartBedTrigerActivity::class.java, intent).setup().visible().get()
        // The left side is chosen first; it gives the value its "L:" prefix.
        page.findViewById<RadioButton>(R.id.rb_left).performClick()
        val rv = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Laid out, so the row at position 1 has a view holder to click.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        val second = rv.findViewHolderForAdapterPosition(1)!!
        second.itemView.performClick()
        tapToolbarWord(page.mDatabind.toolbar)
        assertTrue(waitFor { got.any { it.code == 152 } })
        val explain = (got.first { it.code == 152 }.eventObject as SceneAction).actionExplain!!.single()
        // The stage is read from the adapter's own data, so the check holds whatever value that
        // row has.
        val stage = (rv.adapter as unnamed.BedTriggerItemAdapter).data[1].value
        // Condition events use code 152, and the value joins the side and the stage, for example
        // "L:" followed by row 1's value.
        assertEquals(listOf("sleepStage", "L:$stage"), listOf(explain.act, explain.value))
    }

    /** A massage mode picked on a smart bed's action page turns "完成" on, and the page hands the mode back. */
    @Test
    fun smartBedMassageChosenOnItsPageIsSaved() {
        // The bed type is set on the action before the page opens.
        val action = SceneAction().apply { deviceId = "BED-2"; devType = "TYSmartBed_zb"; bedType = 0; switchName = "Bed" }
        ARouter.getInstance().build(DeviceUtils.getSceneDevPath("TYSmartBed_zb")).withSerializable("sceneAction", action).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesSmartBedActionActivity::class.java, intent).setup().visible().get()
        val rv = page.findViewById<RecyclerView>(R.id.mattress_recyclerView)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Taps the first massage mode, which turns the toolbar's "完成" on.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        tapToolbarWord(page.findViewById(R.id.toolbar), "完成")
        assertTrue(waitFor { got.any { it.code == 151 } })
        val sent = (got.first { it.code == 151 }.eventObject as SceneAction).actionExplain!!
        // One mode tap yields two explains, one for the left side and one for the right, in that
        // order.
        assertEquals(listOf("left_air_mode" to "lm1", "right_air_mode" to "rm1"), sent.map { it.code to it.value })
    }

    /** A TV remote's action page: a tap on a key the remote has not got (its key list holds none here) leaves the power key chosen, and the page saves that. */
    @Test
    fun aKeyTheRemoteHasNotGotLeavesThePowerKeyChosen() {
        // With no key list, the page has no key for the sound button to pick.
        val action = SceneAction().apply { deviceId = "IR-8TYInfraredTVRC-8"; devType = "TYInfraredTV"; switchName = "TV" }
        ARouter.getInstance().build(DeviceUtils.getSceneDevPath("TYInfraredTV")).withSerializable("sceneAction", action).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ScenesTvActivity::class.java, intent).setup().visible().get()
        // Taps a key the remote does not have; the power key stays chosen.
        page.findViewById<android.view.View>(R.id.tv_sound_add).performClick()
        tapToolbarWord(page.mDatabind.includeTitle)
        assertTrue(waitFor { got.any { it.code == 151 } })
        val explain = (got.first { it.code == 151 }.eventObject as SceneAction).actionExplain!!.single()
        // The saved action is the power key with value 1 and its "打开开关" description.
        assertEquals(listOf("Power", 1, "打开开关"), listOf(explain.key, explain.value, explain.actionDesc))
    }
}
