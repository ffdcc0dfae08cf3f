/*
 * Robolectric tests that walk the safety door's panel, its settings, its parameter page and its
 * message board through the routes and clicks the app itself uses, against the servers StartHost
 * points the app at. Each test first makes an owner, a family and a door with ownerWithDoor, then
 * opens the panel with openDoorPanel. Every later screen is built from the intent the screen
 * before it started. Outcomes are checked on screen and by reading the door back through
 * apiService, with waitFor polling because loading runs asynchronously. The tests that need live
 * door reports start the app's MQTT client and stop it in a finally block.
 */
package com.jaldezo.module_device

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity
import com.jaldezo.module_device.ui.activity.DeviceSetting1Activity
import com.jaldezo.module_device.ui.activity.SafetyDoorParamSetActivity
import com.jaldezo.module_device.ui.activity.message.DeviceMessageBoardParentActivity
import com.jaldezo.module_device.ui.activity.message.LockMessageBoardActivity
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
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt
import sz.wl.module_mqtt.MqttSdk

/** The safety door's panel and its door settings, and the doorbell message board reached from it. */
@RunWith(RobolectricTestRunner::class)
class DoorJobsTest {

    /** A logged-in owner of one family with a master smart door "SN" added by its code, through the app's own calls. */
    private fun ownerWithDoor(phone: String, sn: String) {
        // The returned handle is used only to read the SMS code the server sent, so registration
        // can pass its captcha.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // Register, confirm and both logins all send this same MD5 hex digest, so they must share
        // one source password.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // runBlocking runs the calls in order on the test thread; each step needs the session or
        // family made by the one before it.
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // Saving the login data lets the following calls run as this user.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Hillside", "city" to "", "address" to "")))
            // Logs in again once the family exists and saves that login before familyId is read
            // from MMKV below.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The door is added by its code, "WlAGDoor_" followed by the serial, e.g. "SNDOOR61"
            // gives "WlAGDoor_SNDOOR61"; the home list later finds it by deviceId equal to the
            // serial.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlAGDoor_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Garden gate")))
        }
    }

    /** Taps the door on the home list: the route and extras the home adapter sends. */
    private fun openDoorPanel(sn: String): DeviceMainSmartDoorActivity {
        // The home list as Home loads it; first throws NoSuchElementException if the family holds
        // no card with this serial.
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        // Fails here, rather than on a wrong screen, if the door's devType no longer routes to the
        // door panel.
        assertEquals("/device/mainSmartDoor", DeviceUtils.getDevPath(item.devType))
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId)
            .withString("DeviceType", item.devType)
            .withSerializable("device", item)
            .navigation()
        // The route starts the activity from the application, so its intent is taken from the
        // application's shadow and the screen is built from it with setup.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(DeviceMainSmartDoorActivity::class.java, started).setup().get()
    }

    /** The panel's module grid, by the names it shows. */
    private fun moduleNames(panel: DeviceMainSmartDoorActivity): List<String> =
        panel.dlMoudleAdapter!!.data.map { it.moduleName }

    /**
     * Checks the panel's title and module grid, then goes settings, door parameters, opening-angle
     * picker and confirms without choosing, so the first angle is saved.
     */
    @Test
    fun theDoorPanelShowsTheDoorAndSetsItsOpeningAngle() {
        ownerWithDoor("13900000061", "SNDOOR61")

        val panel = openDoorPanel("SNDOOR61")
        assertTrue("the door's detail is loaded", waitFor { panel.mViewModel.devInfo.value != null })
        assertEquals("Garden gate", panel.mViewModel.titleText.value)
        assertTrue(waitFor { moduleNames(panel).isNotEmpty() })
        // The grid must hold exactly these four modules, in this order.
        assertEquals(listOf("用户管理", "设备动态", "历史录像", "留言板"), moduleNames(panel))
        assertEquals(View.VISIBLE, panel.findViewById<RecyclerView>(R.id.recycler).visibility)

        // The panel's settings icon opens the door's settings; its door-parameter row opens the parameter page.
        panel.findViewById<View>(com.jaldezo.model_base.R.id.right_icon).performClick()
        // The settings page is started for a result by the panel, so its intent comes from the
        // panel's shadow and not from the application's.
        val settings = Robolectric.buildActivity(DeviceSetting1Activity::class.java,
            shadowOf(panel).nextStartedActivityForResult.intent).setup().get()
        assertTrue("the settings page loads the door", waitFor { settings.mViewModel.deviceBean != null })
        // Calls the settings page's click handler directly instead of tapping its row view.
        settings.ViewClick().doorParamSetClick()
        // Unlike the settings page, the parameter page's intent is taken from the application's
        // shadow.
        val params = Robolectric.buildActivity(SafetyDoorParamSetActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        // Opening angle row -> the angle picker (72°, 77°, 82°, 87° for this door) -> confirm the first.
        params.ViewClick().openAngelClickCommand()
        // Waits until the picker dialog is shown; finish_tv is its confirm button.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.finish_tv) != null })
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(R.id.finish_tv).performClick()

        // Reads the door back from the server: 72 is the first of the four offered angles, the one
        // left ticked.
        assertTrue("the door holds the new opening angle", waitFor {
            runBlocking { apiService.getDeviceInfoV2("SNDOOR61") }.data.openAngle == 72
        })
    }

    @Test
    fun aTextLeftOnTheDoorsMessageBoardReachesTheCloud() {
        ownerWithDoor("13900000062", "SNDOOR62")
        val panel = openDoorPanel("SNDOOR62")
        // Waits for the message board module, since the grid fills only after the door's detail
        // loads.
        assertTrue(waitFor { moduleNames(panel).contains("留言板") })

        // The "留言板" module: this door has a board and voice messages, so the choice page opens first.
        val modules = panel.dlMoudleAdapter!!
        // Calls the grid adapter's click listener with the module's index, as a tap on that tile
        // would.
        modules.getOnItemClickListener()!!.onItemClick(modules, panel.findViewById<RecyclerView>(R.id.recycler),
            moduleNames(panel).indexOf("留言板"))
        val parent = Robolectric.buildActivity(DeviceMessageBoardParentActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // The choice page must carry the door's serial as its device id.
        assertEquals("SNDOOR62", parent.mDevId)

        // "消息留言" -> the board, which may switch between text and voice.
        parent.findViewById<View>(R.id.ly_msg_board).performClick()
        val board = Robolectric.buildActivity(LockMessageBoardActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // waitFor polls until the board's data has loaded before any field is read.
        assertTrue("the board is loaded", waitFor { board.mViewModel.messageBoardBean.value != null })
        // A supportMessageBoard of 1 together with a visible rl_input_type row means the
        // text/voice switch is offered.
        assertEquals(1, board.supportMessageBoard)
        assertEquals(View.VISIBLE, board.findViewById<View>(R.id.rl_input_type).visibility)

        board.findViewById<EditText>(R.id.message_et).setText("Parcel is behind the flower pot")
        // The toolbar's right-hand text is the send action for the typed message.
        board.findViewById<com.jaldezo.model_base.widget.MyToolbar>(R.id.title).rightTv.performClick()

        assertTrue("the cloud holds the text", waitFor {
            // Reads the board back by serial and device type, the same "WlAGDoor" that prefixes
            // the door's code.
            runBlocking { apiService.getMessageBoard("SNDOOR62", "WlAGDoor") }.data.message == "Parcel is behind the flower pot"
        })
        // update_tv becomes visible once the saved message's time is shown.
        assertTrue("the page shows when it was saved", waitFor {
            board.findViewById<TextView>(R.id.update_tv).visibility == View.VISIBLE
        })
    }

    /**
     * Opens the board by route directly, with the extras the lock panel sends, to check that a
     * String flag is read like an Int.
     */
    @Test
    fun theBoardOpenedFromTheLockPanelWithItsTextFlagStillOffersTextOrVoice() {
        ownerWithDoor("13800000063", "SNDOOR63")
        // The lock panel (DeviceMain1Activity.messageBoardClick) sends supportMessageBoard as a String, the door panel
        // as an Int: the board must read both.
        ARouter.getInstance().build("/device/DEVICE_MESSAGE_BOARD")
            .withString("supportMessageBoard", "1")
            .withInt("supportVoiceMsg", 0)
            .withString("DeviceId", "SNDOOR63")
            .withString("messageFileType", "pcm")
            .withString("device_type", "WlAGDoor")
            .navigation()
        // The route starts the board from the application, so its intent is taken from the
        // application's shadow.
        val board = Robolectric.buildActivity(LockMessageBoardActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        // The String "1" sent above must come out as the Int 1.
        assertEquals(1, board.supportMessageBoard)
        assertEquals(View.VISIBLE, board.findViewById<View>(R.id.rl_input_type).visibility)
    }

    /** The door's lock picture opens it: the password reaches the door, which opens and tells its new state. */
    @Test
    fun aSafetyDoorOpensFromItsPanel() {
        // ownerWithDoor already calls pointAppAtLocalServers; it is called again for the handle
        // whose broker is inspected below.
        ownerWithDoor("13900314004", "SNDOOR3144")
        val cloud = StartHost.pointAppAtLocalServers()
        try {
            // MQTT is started before the panel opens so the panel can subscribe to the door's
            // "to_app/" topic.
            startAppMqtt()
            val panel = openDoorPanel("SNDOOR3144")
            val state = panel.findViewById<TextView>(R.id.lockStatusTv)
            // The door starts closed; the panel must show both its detail and that closed state
            // before the open is tried.
            assertTrue(waitFor { panel.mViewModel.devInfo.value != null && state.text.toString() == "已关门" })
            // Until the subscription exists the door's report of its new state would not reach the
            // panel.
            assertTrue("the panel hears the door", waitFor { cloud.broker.hasSubscriber("to_app/SNDOOR3144") })

            panel.findViewById<View>(R.id.animationView).performClick()
            assertTrue("the password pad opens", waitFor { panel.passwordPopup?.isShow == true })
            // The popup is captured once so the later isShow check looks at the same pad.
            val pad = panel.passwordPopup!!
            // two people's passwords, one after the other
            for (key in listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
                    R.id.btn6, R.id.btn5, R.id.btn4, R.id.btn3, R.id.btn2, R.id.btn1))
                // The twelve taps enter 123456 and then 654321; no confirm key is pressed, so the
                // door is expected to open after the second six digits alone.
                pad.findViewById<View>(key).performClick()
            assertTrue("the panel shows the door open, ${state.text}", waitFor { state.text.toString() == "已开门" })
            assertTrue("the pad closes", waitFor { !pad.isShow })
        } finally {
            // Stopping the client in finally keeps it from running on into later tests even when
            // an assertion fails.
            MqttSdk.getInstance().stop()
        }
    }

    /** The door's close speed saved as high is ticked as high when its chooser opens again. */
    @Test
    fun aSavedCloseSpeedIsTheOneChosenWhenItsChooserOpensAgain() {
        // Checks that the close-speed chooser, opened again, ticks the speed just saved.
        ownerWithDoor("13900314008", "SNDOOR3148")
        val cloud = StartHost.pointAppAtLocalServers()
        try {
            startAppMqtt()
            // The door is copied into an NbDeviceBean by a Gson round trip, matching fields by
            // JSON name, because the page is given it as DEVICE_INFO of that type.
            val door = runBlocking { apiService.getDeviceInfoV2("SNDOOR3148") }.data
                .let { com.google.gson.Gson().run { fromJson(toJson(it), com.jaldezo.model_base.bean.NbDeviceBean::class.java) } }
            val page = Robolectric.buildActivity(com.jaldezo.module_device.ui.activity.AutoOpenSetActivity::class.java,
                android.content.Intent().putExtra("DEVICE_INFO", door)).setup().get()
            assertTrue("the page hears the door", waitFor { cloud.broker.hasSubscriber("to_app/SNDOOR3148") })
            // rows() looks up the latest dialog on every call, so after the chooser is opened
            // again it reads the new dialog's rows.
            fun rows() = ShadowDialog.getLatestDialog().findViewById<android.widget.LinearLayout>(R.id.ll)

            page.ViewClick().speedClose()
            // The first row is the high speed, as the assertion below on "高" shows.
            rows().getChildAt(0).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.finish_tv).performClick()
            assertTrue("the door holds the high speed", waitFor { page.mViewModel.closeSpeed.get() == "高" })
            page.ViewClick().speedClose()
            // Three rows, and only the first, the saved high speed, shows its tick icon.
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
                (0 until rows().childCount).map { rows().getChildAt(it).findViewById<View>(R.id.ic).visibility })
        } finally {
            MqttSdk.getInstance().stop()
        }
    }
}
