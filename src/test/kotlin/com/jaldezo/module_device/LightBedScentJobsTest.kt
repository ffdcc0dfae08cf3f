/*
 * Each test puts the app's real screens under Robolectric against a local cloud server, as an
 * owner who has logged in. ownerWith registers that owner through apiService, creates a family,
 * adds one device, reads back its home card and then starts the app's MQTT connection. open sends
 * the card through ARouter and builds the activity from the intent Robolectric recorded, so the
 * panel gets the same extras a home card gives it. Tests act on views or on TuyaDeviceManager and
 * poll with waitFor until the cloud (apiService.index or point) and the panel's view model agree.
 * stopMqtt runs after every test, so the next ownerWith starts from a stopped client.
 */
package com.jaldezo.module_device

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.rgb_light.ColorPickerView
import com.jaldezo.module_device.ui.activity.kitchen.KitchenSettingActivity
import com.jaldezo.module_device.ui.activity.light.TYNewRgbLightActivity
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.cloud.LightCalls
import sz.wl.module_mqtt.MqttSdk

/** The light, bed, scent and appliance part: each screen opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LightBedScentJobsTest {

    /**
     * Returns the shared helper's Boolean instead of throwing, which is why every call site wraps
     * it in assertTrue; a bare call would let a test carry on with stale state.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family holding the given device, with the app's MQTT connection up. */
    private fun ownerWith(phone: String, deviceId: String, name: String, devType: String): Pair<CloudServer, DeviceRoughBean> {
        // The returned CloudServer is the handle later read for SMS codes, broker subscriptions
        // and recorded light calls.
        val cloud = StartHost.pointAppAtLocalServers()
        // The same MD5 string serves as password and confirmPassword at register and at both
        // logins, so they must stay equal.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // runBlocking finishes the whole account and device setup before any activity is built.
        val card = runBlocking {
            apiService.sendSmsCode(phone)
            // The captcha is read back from the cloud for this phone, so sendSmsCode must come
            // first.
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Logging in again after createFamily saves fresh login info before familyId is read
            // below for index and setFamilyId.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to name, "devType" to devType)))
            // first throws if the added device is not listed, failing the setup before any screen
            // opens.
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
        // TuyaDeviceManager is given the same family id the API calls use, before MQTT starts.
        TuyaDeviceManager.getInstance().setFamilyId(MMKVUtils.getInstance().familyId)
        // MQTT starts only after login and family are saved; stopMqtt undoes it after each test.
        startAppMqtt(clockStepMs = 50)
        return cloud to card
    }

    @After
    fun stopMqtt() {
        MqttSdk.getInstance().stop()
    }

    /** Opens the panel the home card's route leads to, as the home card does. */
    private fun <A : android.app.Activity> open(card: DeviceRoughBean, cls: Class<A>): A {
        // The route comes from the card's devType, and navigation only records the start intent
        // with Robolectric.
        ARouter.getInstance().build(DeviceUtils.getDevPath(card.devType)).withSerializable("device", card)
            .withString("DeviceId", card.deviceId).withString("DeviceType", card.devType).navigation()
        // nextStartedActivity takes the recorded intent off the queue; setup runs create, start
        // and resume on an activity of cls, whatever the route led to.
        return Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /** The light's data point as the cloud holds it. */
    private fun point(deviceId: String, devType: String, code: String): String? {
        var info: TyDeviceInfoBean? = null
        // The callback may arrive on a later loop, so info is filled in asynchronously and polled
        // below.
        TuyaDeviceManager.getInstance().getLightControl(deviceId, devType).getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean?) {
                info = data
            }

            // Errors are dropped, so a failed read shows up as the waitFor on info timing out.
            override fun onError(code: String?, error: String?) {}
        }, false)
        assertTrue(waitFor { info != null })
        // Null when the cloud holds no status entry with that code.
        return info!!.deviceVo.status.firstOrNull { it.code == code }?.value
    }

    private fun touch(view: android.view.View, action: Int, x: Float, y: Float) {
        // Down and event time are both now, so each touch is a fresh event at the given view
        // coordinates.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    /** A colour light's panel switches the light on, sends the colour picked on its panel, and keeps it as a saved colour. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun colourLightPanelSwitchesOnPicksAndSavesAColour() {
        val (cloud, card) = ownerWith("13800000131", "TY-LIGHT-1", "Ceiling light", "TYDownLight_zb")
        val panel = open(card, TYNewRgbLightActivity::class.java)
        val view = panel.mDatabind
        // The starting state is confirmed first so that later changes can only come from the
        // actions below.
        assertTrue("the panel shows the light off in white mode",
            waitFor { panel.mViewModel.onMode.value == "white" && panel.mViewModel.onOff.value == false })
        // Waiting for the app's subscription makes sure reports published after the click reach
        // the panel.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/TY-LIGHT-1") })

        view.lightBtn.performClick()
        // Both the cloud's onoff flag and the view model must show the light on in the same poll.
        assertTrue("the cloud switched the light on", waitFor {
            runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
                .data.first { it.deviceId == "TY-LIGHT-1" }.onoff == 1 && panel.mViewModel.onOff.value == true
        })

        // The light goes to colour mode (from its own button): the panel follows its report.
        TuyaDeviceManager.getInstance().getLightControl("TY-LIGHT-1", "TYDownLight_zb").setWorkMode("colour", true,
            object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {}
                override fun onError(code: String?, error: String?) {}
            })
        assertTrue("the panel shows colour mode", waitFor { panel.mViewModel.onMode.value == "colour" })

        // Picking the middle of the colour square: hue 180, saturation 50%.
        val picker = (0 until view.rcpPanel.childCount).map { view.rcpPanel.getChildAt(it) }.first { it is ColorPickerView }
        assertTrue("the picker is laid out", waitFor { picker.width > 0 })
        // Down then up at the centre; on a picker 600 px wide and 400 px tall that is (300, 200).
        touch(picker, MotionEvent.ACTION_DOWN, picker.width / 2f, picker.height / 2f)
        touch(picker, MotionEvent.ACTION_UP, picker.width / 2f, picker.height / 2f)
        assertTrue("the light got the picked colour", waitFor {
            // The stored colour_data_v2 text must carry h 180 and s 500, while the saved colour
            // below holds the same pick as value 50.
            point("TY-LIGHT-1", "TYDownLight_zb", "colour_data_v2")?.let { it.contains("\"h\":180") && it.contains("\"s\":500") } == true
        })

        // The first empty slot keeps the picked colour.
        assertTrue(waitFor { view.colorsRv.findViewHolderForAdapterPosition(0) != null })
        // Clicking the slot stores the colour currently on the panel.
        view.colorsRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue("the cloud keeps the colour and the panel shows it", waitFor {
            // singleOrNull is null for zero or several saved colours, so a duplicate save fails
            // the check.
            LightCalls.of(cloud).savedOf("TY-LIGHT-1", false).singleOrNull()?.let { it.hue == 180 && it.value == 50 } == true &&
                panel.mViewModel.rgbCommonList.value?.size == 1
        })
        // The panel must still be open after the save.
        assertEquals(false, panel.isFinishing)
    }
    /** A colour picked while the light is off goes out with the switch: the light comes on in that colour. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aColourPickedOnAnOffLightSwitchesItOn() {
        // Each test registers its own phone number and device id.
        val (cloud, card) = ownerWith("13800000132", "TY-LIGHT-2", "Desk light", "TYLowPressureLight_zb")
        val panel = open(card, TYNewRgbLightActivity::class.java)
        // Loaded device info comes before the state checks so they read the cloud's state, not
        // defaults.
        assertTrue("the light's state has loaded", waitFor { panel.mViewModel.tyDeviceInfoData.value != null })
        assertTrue(waitFor { panel.mViewModel.onOff.value == false && cloud.broker.hasSubscriber("to_app/TY-LIGHT-2") })
        // The mode is set directly, while the light is still off, with false as the second
        // argument.
        TuyaDeviceManager.getInstance().getLightControl("TY-LIGHT-2", "TYLowPressureLight_zb").setWorkMode("colour", false,
            object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {}
                override fun onError(code: String?, error: String?) {}
            })
        assertTrue(waitFor { panel.mViewModel.onMode.value == "colour" })

        val picker = (0 until panel.mDatabind.rcpPanel.childCount).map { panel.mDatabind.rcpPanel.getChildAt(it) }.first { it is ColorPickerView }
        assertTrue(waitFor { picker.width > 0 })
        touch(picker, MotionEvent.ACTION_DOWN, picker.width / 2f, picker.height / 2f)
        touch(picker, MotionEvent.ACTION_UP, picker.width / 2f, picker.height / 2f)
        // The light's switch point, its colour point and the panel's on state must all hold in the
        // same poll.
        assertTrue("the light is on, in the picked colour, and the panel shows it on", waitFor {
            point("TY-LIGHT-2", "TYLowPressureLight_zb", "switch_led") == "true" &&
                point("TY-LIGHT-2", "TYLowPressureLight_zb", "colour_data_v2")?.contains("\"h\":180") == true &&
                panel.mViewModel.onOff.value == true
        })
    }
    /** The integrated stove's settings screen, opened as its panel opens it, renames the stove at the cloud. */
    @Test
    fun kitchenSettingsRenameTheStove() {
        val (_, card) = ownerWith("13900000191", "WL-STOVE-1", "Stove", "integratedStove")
        // The settings screen takes DeviceId and deviceRoughBean as serializable extras, unlike
        // the panel's string extras.
        ARouter.getInstance().build("/device/DEVICE_KITCHEN_SET").withSerializable("DeviceId", card.deviceId)
            .withSerializable("deviceRoughBean", card).navigation()
        val settings = Robolectric.buildActivity(KitchenSettingActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        assertTrue(waitFor { settings.mDatabind.tvDeviceName.text.toString() == "Stove" })

        // The click opens the rename dialog; idleMainLooper lets it be shown before
        // getShownDialogs is read.
        settings.mDatabind.lockInfoLl.performClick()
        ShadowLooper.idleMainLooper()
        // last() takes the most recently shown dialog and throws if none was shown.
        val dialog = ShadowDialog.getShownDialogs().last().window!!.decorView
        dialog.findViewById<EditText>(R.id.ed_name).setText("Island stove")
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()

        assertTrue("the screen shows the new name", waitFor { settings.mDatabind.tvDeviceName.text.toString() == "Island stove" })
        // Read after the screen updated, so the cloud must already hold the new name.
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        assertEquals("Island stove", listed.data.first { it.deviceId == "WL-STOVE-1" }.deviceName)
    }
}
