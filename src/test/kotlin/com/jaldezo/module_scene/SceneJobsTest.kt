/*
 * Drives the scene module's real screens under Robolectric, with the app pointed at local servers
 * so that sign-up, login, family, device and scene calls all go through apiService. userWithSwitch
 * builds a logged-in owner whose family holds one switch, and createOneKeyScene builds a scene on
 * the create screen through the switch's action page. The list tests read scenes back through
 * SceneViewModel, and the last one runs a scene and checks the switch at the cloud. Action and
 * condition pages are checked by registering an EventBus subscriber before the page starts, saving
 * from the toolbar, and reading what is posted under one event code. Each test calls
 * bindSceneModule before any scene layout is inflated.
 */
package com.jaldezo.module_scene

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.bean.SwitchBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.router.RouterPath
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.model.SceneItemViewModel
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.module_mine.MineHost
import com.jaldezo.module_scene.model.SceneViewModel
import com.jaldezo.module_scene.ui.activity.CreateOneKeySceneActivity
import com.jaldezo.module_scene.ui.activity.ScenesAcActivity
import com.jaldezo.module_scene.ui.activity.EditAllSceneActivity
import com.jaldezo.module_scene.ui.activity.ScenesConditionWeatherActivity
import com.jaldezo.module_scene.ui.activity.ScenesTimerActivity
import com.jaldezo.module_scene.ui.activity.tuya.NormalSwitchSceneActionActivity
import com.jaldezo.module_scene.ui.activity.tuya.SensorRenti2ConditionActivity
import com.jaldezo.module_scene.ui.fragment.SceneFragment
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import standin.cloud.SceneCalls
import com.jaldezo.testing.waitFor

/** Saves a scene page as a user does: the toolbar shows its word, and a tap on the word saves. */
internal fun tapToolbarWord(toolbar: MyToolbar, word: String = "保存") {
    // getRightTv is the toolbar's right-hand text. performClick fires its listener even when the
    // view is hidden, so checking that it is shown and reads the word keeps the test from saving
    // through an action a user could not reach.
    val right = toolbar.getRightTv()
    assertTrue("the toolbar's right text is shown", right.isShown)
    assertEquals(word, right.text.toString())
    right.performClick()
}

/** The scene list, creating a one-key scene, a device action page and a condition page. */
@RunWith(RobolectricTestRunner::class)
class SceneJobsTest {

    /** module_scene's mapper, joined as the app-level mapper joins the modules in the build. */
    private fun bindSceneModule() {
        // Reflection reads DataBindingUtil's static sMapper, the merged mapper instance that
        // binding lookups go through.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val merged = field.get(null)
        // addMapper is looked up on the superclass because getDeclaredMethod only sees methods
        // declared on the class itself. This adds module_scene's generated DataBinderMapperImpl,
        // so this module's layouts can be bound.
        merged.javaClass.superclass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }.invoke(merged, DataBinderMapperImpl())
    }

    /** A logged-in user with a family holding one switch, made through the app's own calls; returns the family id. */
    private fun userWithSwitch(phone: String, switchId: String): String {
        // The returned CloudServer is kept only to read back the SMS code it recorded for this
        // phone during registration.
        val cloud: CloudServer = StartHost.pointAppAtLocalServers()
        bindSceneModule()
        MMKVUtils.getInstance().setAgree(false)
        // Register and both logins send this MD5 hex string as the password, so every call must
        // use the same value.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        return runBlocking {
            // Order matters: the code has to be sent before register, which reads it back through
            // cloud.sentSmsCode.
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            val login = apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")))
            // The login info is saved before createFamily, so the family calls are made as this
            // user.
            MMKVUtils.getInstance().saveLoginInfo(login.data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Home", "city" to "", "address" to "")))
            // first throws if no family named Home comes back, which fails the test here rather
            // than later.
            val family = apiService.familyList("0").data.first { it.familyName == "Home" }
            // The user logs in again after the family exists, and the login info is overwritten
            // with the newer response before the device is added.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to switchId, "deviceName" to "Hall light",
                "devType" to "TYSwitch_1_zb", "familyId" to family.familyId.toString())))
            // runBlocking returns this last expression, the family id as text.
            family.familyId.toString()
        }
    }

    /** Through the screens: name it, add the switch turned on through its action page (saved by the toolbar's word), create. */
    private fun createOneKeyScene(name: String, deviceId: String) {
        // setup takes the activity through create, start and resume, so its views exist before the
        // name is typed.
        val act = Robolectric.buildActivity(CreateOneKeySceneActivity::class.java).setup().get()
        act.findViewById<EditText>(R.id.et_name).setText(name)
        // the switch's action page, as the device list opens it
        val device = SceneAction().apply { this.deviceId = deviceId; devType = "TYSwitch_1_zb"; switchName = "Hall light" }
        // DeviceUtils picks the router path from the device type. Under Robolectric, navigation
        // only records the started intent, so the test takes it from nextStartedActivity and
        // builds that activity by hand.
        ARouter.getInstance().build(DeviceUtils.getSceneDevPath("TYSwitch_1_zb"))
            .withSerializable("sceneAction", device).navigation()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(NormalSwitchSceneActionActivity::class.java, intent).setup().get()
        // A new switch action starts in the on state, so no toggle is needed before saving.
        assertTrue("a new switch action is on", page.mDatabind.tvRadioBtnOpen.isShown)
        tapToolbarWord(page.mDatabind.toolbar)
        // Saving finishes the action page; idleMainLooper then runs whatever the save posted to
        // the main thread before Create is tapped.
        assertTrue(page.isFinishing)
        ShadowLooper.idleMainLooper()
        act.findViewById<TextView>(R.id.tv_create).performClick()
        // The create call returns later, so waitFor polls until the screen finishes.
        assertTrue("the screen closes once the server took the scene", waitFor { act.isFinishing })
    }

    @Test
    fun creatingAOneKeySceneListsItBack() {
        val family = userWithSwitch("13700000201", "SW-201")
        // The scene is created on the same switch id that userWithSwitch added.
        createOneKeyScene("Evening", "SW-201")
        val vm = SceneViewModel()
        vm.getSceneList(family, false)
        // The list arrives later in the scenesBean LiveData, so the check polls until Evening is
        // among the one-key scenes.
        assertTrue("the new scene is listed as a one-key scene", waitFor {
            vm.scenesBean.value?.oneClickExecutionSceneList?.any { it.sceneName == "Evening" } == true
        })
        // By this point the value cannot be null, because the wait above only succeeds after it
        // holds the scene.
        assertTrue("and not as an automation", vm.scenesBean.value!!.automaticSceneList.isEmpty())
    }

    /** Rule: a paste over part of a name at its 30-unit limit is kept, cut to the room the selection frees. */
    @Test
    fun aPasteOverPartOfAFullSceneNameIsKept() {
        // The user is made only for the login and server setup; the family id is not needed.
        userWithSwitch("13700000203", "SW-203")
        val name = Robolectric.buildActivity(CreateOneKeySceneActivity::class.java).setup().get()
            .findViewById<EditText>(R.id.et_name)
        // Thirty characters, which is the full limit.
        name.setText("AAAAAAAAAABBBBBBBBBBCCCCCCCCCC")
        // Replacing the first 10 characters with the 13 of "Morning light" frees only 10 units.
        // The paste is cut to "Morning li", and the 20 characters after the selection stay,
        // leaving 30 in all.
        name.text.replace(0, 10, "Morning light")
        assertEquals("Morning liBBBBBBBBBBCCCCCCCCCC", name.text.toString())
    }

    @Test
    fun runningASceneSwitchesItsDeviceAndEditAllListsIt() {
        val family = userWithSwitch("13700000202", "SW-202")
        createOneKeyScene("Lights on", "SW-202")
        val list = SceneViewModel()
        list.getSceneList(family, false)
        assertTrue(waitFor { list.scenesBean.value?.oneClickExecutionSceneList?.isNotEmpty() == true })
        // This user's family has only the one scene just created, so the first one-key scene is
        // it.
        val scene = list.scenesBean.value!!.oneClickExecutionSceneList.first()

        // edit all: opened for the room the list shows, the scene comes from the server
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAllSceneActivity::class.java)
            .putExtra("room", RoomBean().apply { roomId = 0L; roomName = "" } as java.io.Serializable)
            .putExtra("chooseScenesBean", scene as java.io.Serializable)
        // The casts to java.io.Serializable pick the Serializable overload of putExtra for both
        // extras.
        val edit = Robolectric.buildActivity(EditAllSceneActivity::class.java, intent).setup().get()
        // mOneKeyAdapter is filled by a server call, so its data is polled until the scene's id
        // shows up.
        assertTrue("edit all lists the scene", waitFor { edit.mOneKeyAdapter.data.any { it.sceneId == scene.sceneId } })

        // triggerScene runs the scene through the server.
        SceneItemViewModel().triggerScene(scene.sceneId!!)
        // The cloud keeps data points per device id; the run must set "switch" to the string
        // "true" for SW-202.
        assertTrue("the run turned the switch on at the cloud", waitFor { SceneCalls.dataPoints("SW-202")["switch"] == "true" })
    }

    @Test
    fun switchActionPageHandsBackTheChosenKeysAndState() {
        StartHost.pointAppAtLocalServers()
        bindSceneModule()
        // The two keys are listed in order, and the page is expected to return one actionExplain
        // entry per key in that same order.
        val action = SceneAction().apply {
            deviceId = "SW-3"; devType = "TYSwitch_2"; switchName = "Two-way"
            deviceMultiKeyList = listOf(SwitchBean("switch_1", "Left"), SwitchBean("switch_2", "Right"))
        }
        val got = mutableListOf<SceneAction>()
        // EventBus finds the @Subscribe method on this anonymous object. Only events with code 151
        // are kept, and anything else on the default bus is ignored.
        val listener = object {
            @Subscribe
            fun on(e: EventBean) {
                if (e.code == 151) got.add(e.eventObject as SceneAction)
            }
        }
        // The subscriber is registered before the page starts, so an event posted while saving is
        // caught. The finally block unregisters it even when an assertion fails, so it does not
        // stay on the shared bus.
        EventBus.getDefault().register(listener)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), NormalSwitchSceneActionActivity::class.java)
                .putExtra("sceneAction", action as java.io.Serializable)
            val page = Robolectric.buildActivity(NormalSwitchSceneActionActivity::class.java, intent).setup().get()
            // The new action starts on, so one click flips it to off.
            page.mDatabind.clRadioBtn.performClick() // open -> close
            assertTrue("the pill reads off", page.mDatabind.tvRadioBtnClose.isShown)
            tapToolbarWord(page.mDatabind.toolbar)
            assertTrue(waitFor { got.isNotEmpty() })
            val explain = got.first().actionExplain!!
            assertEquals(listOf("switch_1", "switch_2"), explain.map { it.code })
            assertTrue("both keys are switched off", explain.all { it.value == false })
            // editPosition -1 marks an action that was not opened from an existing entry.
            assertEquals("a new action", -1, got.first().editPosition)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun airConditionerActionCarriesItsRemoteModeAndTemperature() {
        StartHost.pointAppAtLocalServers()
        bindSceneModule()
        // The id joins an infrared id, the device type and a remote id. The assertion below
        // expects the page to split it back into "IR-7" and "RC-9".
        val action = SceneAction().apply { deviceId = "IR-7TYInfraredACRC-9"; devType = "TYInfraredAC"; switchName = "AC" }
        val got = mutableListOf<SceneAction>()
        val listener = object {
            @Subscribe
            fun on(e: EventBean) {
                if (e.code == 151) got.add(e.eventObject as SceneAction)
            }
        }
        EventBus.getDefault().register(listener)
        try {
            // Unlike the switch page, this route passes the action with withParcelable.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(RouterPath.ScenePath.SCENE_AIR_SCENE)
                .withParcelable("sceneAction", action).navigation()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val page = Robolectric.buildActivity(ScenesAcActivity::class.java, intent).setup().get()
            page.mDatabind.clRadioBtn.performClick() // on
            // After these two taps, the expected power and mode are both 1.
            page.mDatabind.closeTv.performClick() // second mode tab
            tapToolbarWord(page.mDatabind.includeTitle)
            assertTrue(waitFor { got.isNotEmpty() })
            val explain = got.first().actionExplain!!.single()
            assertEquals(listOf("IR-7", "RC-9", "controlTuyaAC", 1, 1),
                listOf(explain.infrared_id, explain.remote_id, explain.act, explain.power, explain.mode))
            // The temperature is compared with whatever the picker currently shows, so a change to
            // its default does not break the test.
            assertEquals(page.mDatabind.scenesRgbTimer.contentByCurrValue.toInt(), explain.temp)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    @Test
    fun weatherAndTimerConditionsComeBackAsChosen() {
        StartHost.pointAppAtLocalServers()
        bindSceneModule()
        // weather: two picked, returned joined with ':'
        val weather = Robolectric.buildActivity(ScenesConditionWeatherActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScenesConditionWeatherActivity::class.java)).setup().get()
        val rv = weather.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.weather_rv)
        // The list is given a size and laid out by hand before the item clicks that follow.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        val adapter = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The adapter's click listener is called directly for rows 0 and 1, as taps on the first
        // two rows would call it.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, 0)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, rv, 1)
        tapToolbarWord(weather.findViewById(R.id.toolbar))
        val result = shadowOf(weather).resultIntent
        // The weather result is the first two WEATHER_DATA entries, joined with ':' in the order
        // they were picked.
        assertEquals("${Constant.WEATHER_DATA[0]}:${Constant.WEATHER_DATA[1]}", result.getStringExtra("weather"))

        // timer: a new one defaults to every day at the picked time
        val got = mutableListOf<ScenesTimerBean>()
        val listener = object {
            @Subscribe
            fun on(e: EventBean) {
                if (e.code == 163) got.add(e.eventObject as ScenesTimerBean)
            }
        }
        EventBus.getDefault().register(listener)
        try {
            // An empty timerBeans list opens the timer page for a new timer.
            val timer = Robolectric.buildActivity(ScenesTimerActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ScenesTimerActivity::class.java)
                    .putParcelableArrayListExtra("timerBeans", arrayListOf())).setup().get()
            timer.mDatabind.timePickView.setWheelView1Position(7)
            // The wheels are set to positions 7 and 30. The bean's startTime is expected
            // zero-padded as "07:30".
            timer.mDatabind.timePickView.setWheelView2Position(30)
            tapToolbarWord(timer.mDatabind.toolbar)
            assertTrue(waitFor { got.isNotEmpty() })
            assertEquals("07:30", got.first().startTime)
            // Seven characters, all 1, which the test takes as every day.
            assertEquals("1111111", got.first().loops)
            assertEquals(Constant.TIME_POINT_TYPE, got.first().type)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    /** A presence sensor's "no one for 5 minutes" condition comes back with its 5 minutes. */
    @Test
    fun presenceSensorAbsenceKeepsItsDelay() {
        StartHost.pointAppAtLocalServers()
        bindSceneModule()
        val got = mutableListOf<SceneAction>()
        val listener = object {
            @Subscribe
            fun on(e: EventBean) {
                if (e.code == 152) got.add(e.eventObject as SceneAction)
            }
        }
        EventBus.getDefault().register(listener)
        try {
            val sensor = SceneAction().apply { deviceId = "PS-4"; devType = "TYRenti2_zb"; switchName = "Hall sensor" }
            // The condition route is chosen from the sensor's type, and canBeTriggered is passed
            // as 1.
            ARouter.getInstance().build(DeviceUtils.getSceneConditionPath("TYRenti2_zb"))
                .withParcelable("sceneAction", sensor).withInt("canBeTriggered", 1).navigation()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val page = Robolectric.buildActivity(SensorRenti2ConditionActivity::class.java, intent).setup().get()
            // This option group is picked before the delay is set.
            page.mDatabind.clGroupMultiControl2.performClick()
            // The picker holds an index into sensorDelayMinutes, not the minutes themselves;
            // indexOf would give -1 if "5" were missing.
            page.mDatabind.scenesRgbTimer.value = Constant.sensorDelayMinutes.indexOf("5")
            tapToolbarWord(page.mDatabind.scenesActionToolbar)
            assertTrue(waitFor { got.isNotEmpty() })
            // The single condition entry's value must end in the chosen 5 minutes after the colon.
            assertEquals("0:5", got.first().actionExplain!!.single().value)
        } finally {
            EventBus.getDefault().unregister(listener)
        }
    }

    /** An owner whose family has [rooms] opens the scenes tab and taps the [nth] row reading [row] in its room popup; returns the room of the page then shown. */
    private fun roomOpenedFromThePopup(phone: String, rooms: Array<String>, row: String, nth: Int): RoomBean {
        // The first call creates the owner, the family and its rooms; loginAs then stores a fresh
        // login as the app would on start.
        MineHost.loggedInWithFamily(phone, "Home", *rooms)
        MineHost.loginAs(phone)
        bindSceneModule()
        val shell = Robolectric.buildActivity(MainModuleActivity::class.java).setup()
        try {
            (shell.get().findViewById<View>(R.id.scens_tv).parent as View).performClick()
            // These are lambdas so that each call looks up the visible SceneFragment and its pager
            // again; neither may exist yet at the first call.
            val tab = { shell.get().supportFragmentManager.fragments.filterIsInstance<SceneFragment>().firstOrNull { it.isVisible } }
            val pager = { tab()?.view?.findViewById<ViewPager>(R.id.view_pager) }
            // The pager should have one page more than there are rooms. For two rooms, that is 3
            // pages.
            assertTrue("a page for all rooms and one per room", waitFor { pager()?.adapter?.count == rooms.size + 1 })
            tab()!!.requireView().findViewById<View>(R.id.iv_choose_room).performClick()
            ShadowLooper.idleMainLooper()
            // This walks the view tree depth-first in child order and collects visible TextViews
            // whose text equals row, so nth counts matching rows from the top of the popup.
            fun shown(v: View): List<View> = when {
                v is TextView && v.text.toString() == row && v.isShown -> listOf(v)
                v is android.view.ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
                else -> emptyList()
            }
            // The last shown dialog is the room popup just opened by iv_choose_room.
            var tapped = shown(ShadowDialog.getShownDialogs().last().window!!.decorView)[nth]
            // The climb goes up from the text to the first ancestor with a click listener. Casting
            // a non-View parent would throw if none is found.
            while (!tapped.hasOnClickListeners()) tapped = tapped.parent as View
            tapped.performClick()
            ShadowLooper.idleMainLooper()
            // currentItem indexes roomList directly, so the page index and the list position must
            // match, with the all-rooms entry counted in both.
            return tab()!!.mViewModel.scenesBean.value!!.roomList[pager()!!.currentItem]
        } finally {
            // The shell is torn down even when an assertion above fails.
            shell.pause().stop().destroy()
        }
    }

    /** The room popup lists the all-rooms page once, as "全屋": a room's row opens that room, not the one after it. */
    @Test
    fun theRoomPopupOpensTheRoomTapped() {
        // The first Bedroom row must open Bedroom. This only holds if the all-rooms entry appears
        // once, before the rooms.
        assertEquals("Bedroom", roomOpenedFromThePopup("13700000205", arrayOf("Bedroom", "Study"), "Bedroom", 0).roomName)
    }

    /** Two rooms share a name: the room popup lists both, and the second one's row opens its page. */
    @Test
    fun theRoomPopupOpensTheSecondOfTwoRoomsSharingAName() {
        val room = roomOpenedFromThePopup("13700000204", arrayOf("Bedroom", "Bedroom", "Study"), "Bedroom", 1)
        // The room list is fetched from the server for the stored family. filter keeps the
        // server's order, so bedrooms[1] is the second Bedroom, and the test expects the popup to
        // list the two in that order.
        val bedrooms = runBlocking { apiService.roomList(0, MMKVUtils.getInstance().familyId.toLong()).data }.filter { it.roomName == "Bedroom" }
        assertEquals(bedrooms[1].roomId, room.roomId)
    }
}
