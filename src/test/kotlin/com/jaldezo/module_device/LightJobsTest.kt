/*
 * Track-light panels, their more page, timer list, do-not-disturb page and groups are put through
 * real screens against a local cloud server. ownerWith adds one or more lights of the single type
 * light for a fresh owner and returns their home cards in the order given. panel, more and
 * nextStarted chain screens by taking each intent Robolectric recorded and building the next
 * activity from it. point reads data points back through TuyaDeviceManager, and views flattens a
 * view tree for text lookups. The last test builds GroupDeviceAdapter on a bare activity and uses
 * no server at all.
 */
package com.jaldezo.module_device

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.GroupDeviceAdapter
import com.jaldezo.module_device.ui.activity.light.DeviceLightAlarmListActivity
import com.jaldezo.module_device.ui.activity.light.DeviceLightNewAlarmActivity
import com.jaldezo.module_device.ui.activity.light.DeviceNewLightActivity
import com.jaldezo.module_device.ui.activity.light.GroupDeviceActivity
import com.jaldezo.module_device.ui.activity.light.GroupDeviceNewLightActivity
import com.jaldezo.module_device.ui.activity.light.TYLightDisturbActivity
import com.jaldezo.module_device.ui.activity.light.TYNewMoreLightActivity
import com.jaldezo.start.StartHost
import com.jaldezo.testing.startAppMqtt
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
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
import org.robolectric.shadows.ShadowDialog
import standin.cloud.CloudServer
import standin.cloud.ProvLightsCalls
import sz.wl.module_mqtt.MqttSdk

/** The track light's panel and its pages (more, timers, do not disturb) and light groups, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LightJobsTest {

    /**
     * Every device added and every getLightControl call in this class uses this one type.
     */
    private val light = "TYLifudLight_zb"

    /**
     * Returns the helper's Boolean, so callers assert on it.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family holding the given lights (id to name), with the app's MQTT connection up. */
    private fun ownerWith(phone: String, vararg lights: Pair<String, String>): Pair<CloudServer, List<DeviceRoughBean>> {
        val cloud = StartHost.pointAppAtLocalServers()
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val cards = runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // Lights are added in the order passed, each with this class's single type.
            for ((id, name) in lights) apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to name, "devType" to light)))
            val home = apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data
            // Cards are returned in the order of the arguments, whatever order index lists them
            // in.
            lights.map { (id, _) -> home.first { it.deviceId == id } }
        }
        TuyaDeviceManager.getInstance().setFamilyId(MMKVUtils.getInstance().familyId)
        startAppMqtt(clockStepMs = 50)
        return cloud to cards
    }

    @After
    fun stopMqtt() {
        MqttSdk.getInstance().stop()
    }

    /**
     * Takes the next recorded start intent off the queue, or null if none; the group test polls on
     * that null.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens the light's panel the way its home card does. */
    private fun panel(card: DeviceRoughBean): DeviceNewLightActivity {
        ARouter.getInstance().build(DeviceUtils.getDevPath(card.devType)).withSerializable("device", card)
            .withString("DeviceId", card.deviceId).withString("DeviceType", card.devType).navigation()
        // The intent is consumed here, so each panel call needs its own navigation.
        return Robolectric.buildActivity(DeviceNewLightActivity::class.java, nextStarted()).setup().get()
    }

    /** The panel's "more" page, as its tab opens it. */
    private fun more(panel: DeviceNewLightActivity): TYNewMoreLightActivity {
        // Tab three starts the more page, whose intent is built into an activity right away.
        panel.mDatabind.lightTabThree.performClick()
        return Robolectric.buildActivity(TYNewMoreLightActivity::class.java, nextStarted()).setup().get()
    }

    /** The light's data point as the cloud holds it. */
    private fun point(deviceId: String, code: String): String? {
        var info: TyDeviceInfoBean? = null
        // The read uses this class's light type for every id.
        TuyaDeviceManager.getInstance().getLightControl(deviceId, light).getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean?) {
                info = data
            }

            override fun onError(code: String?, error: String?) {}
        }, false)
        assertTrue(waitFor { info != null })
        // Null when the cloud holds no status entry with that code.
        return info!!.deviceVo.status.firstOrNull { it.code == code }?.value
    }

    /**
     * Depth-first with each view before its children: a layout holding two TextViews gives the
     * layout, then the first text, then the second.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun brightnessSetOnThePanelReachesTheLightAndItsReportShows() {
        val (cloud, cards) = ownerWith("13900000141", "TY-TRACK-1" to "Hall track")
        val panel = panel(cards[0])
        // isOpen being set means the panel has loaded the light's state.
        assertTrue(waitFor { panel.mViewModel.isOpen.value != null && cloud.broker.hasSubscriber("to_app/TY-TRACK-1") })

        val bar = panel.mDatabind.brightSeekBar
        bar.progress = 40
        // Setting progress in code does not call onStopTrackingTouch, so the listener is called
        // through the shadow; without it no command is sent.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)

        // The cloud's point is expected at ten times the bar: 40 gives "400".
        assertTrue("the light got 40%", waitFor { point("TY-TRACK-1", "bright_value") == "400" })
        // the light's report comes back over MQTT and the panel shows it
        assertTrue(waitFor { panel.mViewModel.conWhiteLightValue.value == 40 })
        // The label shows the report's value as a percentage.
        assertEquals("40%", panel.mDatabind.tvLdValue.text.toString())
    }

    @Test
    fun aTimerAddedIsListedSwitchedOffAndDeleted() {
        val (cloud, cards) = ownerWith("13900000142", "TY-TRACK-2" to "Hall track")
        val more = more(panel(cards[0]))
        more.mDatabind.settingMoreAlarm.performClick()
        // visible() attaches the views, which the isShown check below needs.
        val list = Robolectric.buildActivity(DeviceLightAlarmListActivity::class.java, nextStarted()).setup().visible().get()
        // The list must have finished its empty load before a timer is added.
        assertTrue(waitFor { list.mViewModel.dataSize.value == false })

        // add: switch the light off at 22:30 on Mondays
        list.mDatabind.executePendingBindings() // the screen is drawn before a user taps
        list.mDatabind.addBtn.performClick()
        // The add screen is started for a result; request keeps its intent to hand back later.
        val request = shadowOf(list).nextStartedActivityForResult
        val add = Robolectric.buildActivity(DeviceLightNewAlarmActivity::class.java, request.intent).setup().get()
        add.mDatabind.modelPicker.value = 1
        add.mViewModel.isOpen.set(false)
        add.mViewModel.hour = "22"
        add.mViewModel.min = "30"
        add.mDatabind.deviceTextview1.performClick()
        add.mDatabind.deviceClockToolbar.rightTv.performClick()
        // Finishing is the sign the save call has returned.
        assertTrue("the screen closes as saved", waitFor { add.isFinishing })
        // single fails on zero or several timers, so exactly one must have been made.
        val timer = ProvLightsCalls.of(cloud).timersOf("TY-TRACK-2").single()
        assertEquals("22:30", timer.time)
        assertEquals("0100000", timer.loops)
        assertTrue(timer.commands.contains("\"switch_led\"") && timer.commands.contains("false"))

        // Delivering RESULT_OK to the list is what makes it reload, as it would when the add
        // screen returns.
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        assertTrue("the list reloads and shows it", waitFor {
            list.mViewModel.tyCRClockBeans.singleOrNull()?.timers?.get(0)?.time == "22:30" && list.mDatabind.recyclerview.adapter!!.itemCount == 1
        })
        assertTrue("the timer's row is on the screen", list.mDatabind.recyclerview.isShown)

        // the row's switch (its tag is the row)
        list.onClickListener.onClick(View(list).also { it.tag = 0 })
        assertTrue("switched off", waitFor { ProvLightsCalls.of(cloud).timersOf("TY-TRACK-2").single().status == 0 })

        // the row's swipe menu "delete"
        list.mViewModel.delClock("TY-TRACK-2", 0)
        assertTrue("deleted", waitFor { ProvLightsCalls.of(cloud).timersOf("TY-TRACK-2").isEmpty() && list.mDatabind.recyclerview.adapter!!.itemCount == 0 })
    }

    @Test
    fun doNotDisturbSwitchedOnIsHeld() {
        // The returned pair is not needed; the only device is read back from index.
        ownerWith("13900000143", "TY-TRACK-3" to "Hall track")
        val card = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }.data.first()
        val more = more(panel(card))
        more.mDatabind.settingMoreThree.performClick()
        // The intent is kept so a second page can be built from it below.
        val page = nextStarted()
        val dnd = Robolectric.buildActivity(TYLightDisturbActivity::class.java, page).setup().get()
        assertEquals(false, dnd.mDatabind.lightBtn.isChecked)

        dnd.mDatabind.lightBtn.performClick()
        assertTrue("the light holds it", waitFor { point("TY-TRACK-3", "do_not_disturb") == "true" })

        // opened again, the page shows it on
        val again = Robolectric.buildActivity(TYLightDisturbActivity::class.java, page).setup().get()
        assertTrue(waitFor { again.mDatabind.lightBtn.isChecked })
    }

    @Test
    fun aGroupOfTwoLightsSwitchedOffTurnsBothOff() {
        val (_, cards) = ownerWith("13800000144", "TY-TRACK-4" to "Left track", "TY-TRACK-5" to "Right track")
        // Both lights are switched on first, so the group's switch-off can be seen on each.
        for (c in cards) TuyaDeviceManager.getInstance().getLightControl(c.deviceId, light).setSwitch(true, object : OnResultCallback<Any?> {
            override fun onSuccess(data: Any?) {}
            override fun onError(code: String?, error: String?) {}
        })
        assertTrue(waitFor { point("TY-TRACK-4", "switch_led") == "true" && point("TY-TRACK-5", "switch_led") == "true" })

        // from the left light's settings: make a group with the right one
        ARouter.getInstance().build("/device/add_main_group_device").withString("devType", light).withString("enSureType", light)
            .withString("roomId", cards[0].roomId.toString()).withString("deviceId", "TY-TRACK-4").navigation()
        // visible() makes the fragment visible, which the isVisible filter below relies on.
        val make = Robolectric.buildActivity(GroupDeviceActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the lights are listed", waitFor {
            // Waits until some fragment's list holds both lights.
            make.supportFragmentManager.fragments.any { f -> f.view?.findViewById<RecyclerView>(R.id.rv_condition_device)?.adapter?.itemCount == 2 }
        })
        val rv = make.supportFragmentManager.fragments.first { f -> f.isVisible && f.view != null }.requireView().findViewById<RecyclerView>(R.id.rv_condition_device)
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(1) != null })
        (0 until 2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { views(it).filterIsInstance<TextView>().any { t -> t.text.toString() == "Right track" } }.performClick()
        // The toolbar button opens the naming dialog, which getLatestDialog then returns.
        make.mDatabind.toolbar.rightTv.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.ed_name).setText("Hall tracks")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()

        var opened: Intent? = null
        // Keeps the first non-null intent; nextStarted consumes each one, so any other start in
        // between would be taken instead.
        assertTrue("the group is made and its panel opens", waitFor { nextStarted()?.also { opened = it } != null })
        val group = Robolectric.buildActivity(GroupDeviceNewLightActivity::class.java, opened).setup().get()
        // The group shows on while both lights are on.
        assertTrue(waitFor { group.mViewModel.isOpen.value == true })
        group.mDatabind.lightBtn.performClick()
        assertTrue("both lights are off", waitFor {
            runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }.data
                .filter { it.deviceId == "TY-TRACK-4" || it.deviceId == "TY-TRACK-5" }.all { it.onoff == 0 }
        })
    }

    @Test
    fun aSavedWhiteLongPressedAsksWhetherToDeleteIt() {
        // A single light is enough here; its card is taken by position.
        val (_, cards) = ownerWith("13900000146", "TY-TRACK-6" to "Hall track")
        ARouter.getInstance().build(DeviceUtils.getDevPath(cards[0].devType)).withSerializable("device", cards[0])
            .withString("DeviceId", cards[0].deviceId).withString("DeviceType", cards[0].devType).navigation()
        // visible() lets the long-press popup be shown over an attached window.
        val panel = Robolectric.buildActivity(DeviceNewLightActivity::class.java, nextStarted()).setup().visible().get()
        val rv = panel.mDatabind.colorsRv
        // Both the loaded list and a bound first row are needed before clicking.
        assertTrue(waitFor { panel.mViewModel.deviceWhiteLightList.value != null && rv.findViewHolderForAdapterPosition(0) != null })
        // the first empty slot saves the sliders' white
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // After saving, position 0 holds the saved white.
        assertTrue(waitFor { panel.mViewModel.deviceWhiteLightList.value?.size == 1 && rv.findViewHolderForAdapterPosition(0) != null })

        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue("the popup asks", waitFor {
            // Compared with the string resource, so the check follows the app's locale.
            views(popup).any { it is TextView && it.isShown && it.text.toString() == panel.getString(R.string.device_confirm_delete_color) }
        })
    }

    /** Rule: an offline candidate for a group whose type the list leaves out is listed enabled, as a type that shows no status is. */
    @Test
    fun anOfflineGroupCandidateWithoutATypeIsListedEnabled() {
        // A bare activity serves only as context for the adapter and its views.
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // netState 0 with no device type set.
        val lamp = GroupDeviceListBean.DeviceListBean().apply { deviceName = "Old lamp"; roomName = "Hall"; netState = 0 }
        // The click callback does nothing; only binding is checked.
        val adapter = GroupDeviceAdapter(mutableListOf(lamp)) {}
        val rv = RecyclerView(page).apply { layoutManager = LinearLayoutManager(page); this.adapter = adapter }
        // Created and bound by hand, without a layout pass.
        val row = adapter.onCreateViewHolder(rv, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        // The name keeps the colour_ff1d2129 text colour instead of an offline colour.
        assertEquals(page.getColor(com.jaldezo.model_base.R.color.color_ff1d2129),
            row.itemView.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_device_name).currentTextColor)
    }
}
