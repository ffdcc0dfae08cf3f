package com.jaldezo.module_device

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.ui.activity.DeviceBedAddTimerActivity
import com.jaldezo.module_device.ui.activity.DeviceBedTimerListActivity
import com.jaldezo.module_device.ui.activity.TuYaSmartBedActivity
import com.jaldezo.module_device.ui.activity.TuyaBedOptHotSettingActivity
import com.jaldezo.start.StartHost
import com.jaldezo.testing.startAppMqtt
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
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
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import sz.wl.module_mqtt.MqttSdk

/** The smart bed: its panel from the home card, its timers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BedJobsTest {

    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family holding a smart bed, with the app's MQTT connection up. */
    private fun ownerWithBed(phone: String, bedId: String): Pair<CloudServer, DeviceRoughBean> {
        val cloud = StartHost.pointAppAtLocalServers()
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val card = runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to bedId, "deviceName" to "Bed", "devType" to "TYSmartBed_zb")))
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data
        }.let { home ->
            // What the home screen does with the cards it loaded: the panels read their device from there.
            GlobalDataManager.updateDeviceListFromJava(home.toMutableList())
            home.first { it.deviceId == bedId }
        }
        TuyaDeviceManager.getInstance().setFamilyId(MMKVUtils.getInstance().familyId)
        startAppMqtt(clockStepMs = 50)
        return cloud to card
    }

    @After
    fun stopMqtt() {
        MqttSdk.getInstance().stop()
    }

    /** Opens the bed panel the way the home card does: by the route DeviceUtils gives the bed's type. */
    private fun openPanel(card: DeviceRoughBean): TuYaSmartBedActivity {
        ARouter.getInstance().build(DeviceUtils.getDevPath(card.devType)).withSerializable("device", card)
            .withString("DeviceId", card.deviceId).withString("DeviceType", card.devType).navigation()
        return Robolectric.buildActivity(TuYaSmartBedActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** The screen the last one started, created as the app starts it. */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun bedPoint(bedId: String, code: String): String? = runBlocking {
        apiService.smartBedInfo(mapOf("deviceId" to bedId)).data.first().status?.firstOrNull { it?.code == code }?.value
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: android.view.View?): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The timers of the bed as the stand-in gives them to the app. */
    private fun timers(bedId: String): List<*> = runBlocking {
        apiService.tySmartBedClockGet(mapOf("deviceId" to bedId)).data as List<*>
    }

    /** A massage mode chosen on the panel reaches the bed, and the panel shows the mode the bed reports. */
    @Test
    fun massageModeChosenOnThePanelReachesTheBedAndComesBack() {
        val (cloud, card) = ownerWithBed("13800000141", "TY-BED-1")
        val panel = openPanel(card)
        assertTrue("the panel loaded the bed", waitFor { panel.mViewModel.deviceList.value?.isNotEmpty() == true })
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/TY-BED-1") })

        // The second mattress mode, "放松" (lm3).
        val mattress = panel.mDatabind.mattressRecyclerView
        assertTrue("the mattress modes are shown", waitFor { mattress.findViewHolderForAdapterPosition(1) != null })
        // A tap on it, as the list's adapter hands it on. The panel shows one side of the bed; the mode is that side's.
        val modes = panel.mattresstemAdapter!!
        val chosen = modes.data[1].value
        val right = chosen.startsWith("rm")
        modes.getOnItemClickListener()!!.onItemClick(modes, mattress.findViewHolderForAdapterPosition(1)!!.itemView, 1)

        assertTrue("the bed runs the chosen mode $chosen",
            waitFor { bedPoint("TY-BED-1", if (right) "right_air_mode" else "left_air_mode") == chosen })
        assertTrue("the panel shows the mode the bed reported", waitFor {
            (if (right) panel.mViewModel.mattressRightSelect else panel.mViewModel.mattressLeftSelect).value == 1
        })
    }

    /** The heat settings screen follows the bed's reports: a heat strength set from elsewhere shows on it. */
    @Test
    fun heatSettingsShowTheStrengthTheBedReports() {
        val (cloud, card) = ownerWithBed("13800000144", "TY-BED-4")
        // as the bed's settings screen opens it ("加热设置")
        ARouter.getInstance().build("/device/DEVICE_OPTHOT_SETTING").withSerializable("deviceRoughBean", card).navigation()
        val heat = Robolectric.buildActivity(TuyaBedOptHotSettingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { heat.mViewModel.deviceList.value != null && cloud.broker.hasSubscriber("to_app/TY-BED-4") })

        TuyaDeviceManager.getInstance().getGeneralControl(card.deviceId, card.devType).controlDevice3("l_heat_qd", "lh3",
            object : OnResultCallback<Any> {
                override fun onSuccess(data: Any?) {}
                override fun onError(code: String?, error: String?) {}
            }, false)
        assertTrue("the left strength shows 高档", waitFor { heat.mDatabind.leftMassageStrength.value.text.toString() == "高档" })
    }

    /** A heating timer added from the panel's timer list is listed, then deleted from the list. */
    @Test
    fun heatingTimerIsAddedListedAndDeleted() {
        val (_, card) = ownerWithBed("13800000142", "TY-BED-2")
        val panel = openPanel(card)
        assertTrue(waitFor { panel.mViewModel.deviceList.value?.isNotEmpty() == true })
        panel.mDatabind.ivClocktime.performClick()
        val list = next(panel, DeviceBedTimerListActivity::class.java)
        assertTrue(waitFor { list.mViewModel.hasData.value == false })
        assertTrue("a user sees the add button while there is no timer",
            generateSequence<View>(list.mDatabind.addTv) { it.parent as? View }.all { it.visibility == View.VISIBLE })

        list.mDatabind.addTv.performClick()
        val add = next(list, DeviceBedAddTimerActivity::class.java)
        // What the action picker leaves on the screen for "heat therapy - on".
        add.findViewById<TuyaSettingView>(R.id.tv_action_text).value.text = "温热理疗-开启"
        add.mDatabind.click!!.save()
        assertTrue("the timer is saved and the screen closes", waitFor { add.isFinishing })
        assertEquals(1, timers("TY-BED-2").size)

        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue("the list shows the timer", waitFor { list.mViewModel.tyCRClockBeans.size == 1 })
        assertTrue("the list shows a heating timer", list.mViewModel.tyCRClockBeans[0].mode == "开启")

        // The row's swipe menu "delete" deletes that timer.
        list.mViewModel.delClock(0)
        assertTrue("the list is empty again", waitFor { list.mViewModel.hasData.value == false })
        assertEquals(0, timers("TY-BED-2").size)
    }

    /** A timer without its time is refused: the cloud's refusal is shown and nothing is kept. */
    @Test
    fun timerWithoutATimeIsRefused() {
        val (_, card) = ownerWithBed("13800000143", "TY-BED-3")
        val panel = openPanel(card)
        assertTrue(waitFor { panel.mViewModel.deviceList.value?.isNotEmpty() == true })
        panel.mDatabind.ivClocktime.performClick()
        val list = next(panel, DeviceBedTimerListActivity::class.java)
        list.mDatabind.addTv.performClick()
        val add = next(list, DeviceBedAddTimerActivity::class.java)

        // The screen saves with the time its wheels show; here they show none.
        add.mViewModel.saveClick("", "开启")
        assertTrue("the refusal is shown", waitFor { lastToast()?.contains("time") == true })
        assertFalse(add.isFinishing)
        assertEquals(0, timers("TY-BED-3").size)
    }
}
