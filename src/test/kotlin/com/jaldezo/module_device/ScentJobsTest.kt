/*
 * Drives the scent machine screens under Robolectric against the local servers set up by
 * StartHost. Each test first builds a logged-in owner with one family and one scent machine
 * through the app's own API calls. It then opens screens from the intents the app records, and
 * acts on their views. Results are checked both on screen and through ScentCalls, which reads what
 * reached the server for a device id. Views fill in asynchronously, so each check polls with
 * waitFor instead of reading once.
 */
package com.jaldezo.module_device

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.databinding.ActivityDeviceExitPageScentBinding
import com.jaldezo.module_device.ui.activity.scent.ScentExitPageActivity
import com.jaldezo.module_device.ui.activity.scent.ScentHomePageActivity
import com.jaldezo.module_device.ui.activity.scent.SmellSelectPageActivity
import com.jaldezo.module_device.widget.scent.SmartScentLayout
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import standin.cloud.ScentCalls

/** The scent machine: its home page opened as the home card opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScentJobsTest {

    /**
     * Delegates to the shared polling helper with a fixed limit of 50, so each check here gives up
     * at the same limit.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family holding one scent machine. */
    private fun ownerWithScent(phone: String, deviceId: String): Pair<CloudServer, DeviceRoughBean> {
        // The returned server is the one the app now talks to. Tests use it to read the SMS code
        // and the machine's received calls.
        val cloud = StartHost.pointAppAtLocalServers()
        // Register and both logins send the MD5 hex of the same password, so the logins match the
        // stored account.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val card = runBlocking {
            apiService.sendSmsCode(phone)
            // The captcha is read back from the server's record of the SMS just requested, so
            // sendSmsCode must run first.
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Login runs again after the family exists, so the saved login info from which
            // familyId is read below is refreshed.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to deviceId, "deviceName" to "Scent", "devType" to "smartScent")))
            // first throws if the new machine is missing from the family's device list, failing
            // setup rather than a later check.
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == deviceId }
        }
        return cloud to card
    }

    /** The home page shows the machine's battery from the backend, and its centre switch starts random play there and shows it playing. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun scentHomePageShowsTheMachineAndStartsRandomPlay() {
        val (cloud, card) = ownerWithScent("13800000151", "SCENT-1")
        // Routing by the card's devType records a started activity instead of launching it. The
        // next line builds that activity from the recorded intent.
        ARouter.getInstance().build(DeviceUtils.getDevPath(card.devType)).withSerializable("device", card)
            .withString("DeviceId", card.deviceId).withString("DeviceType", card.devType).navigation()
        val page = Robolectric.buildActivity(ScentHomePageActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        val level = page.findViewById<TextView>(R.id.tv_fragrance_volta)
        assertTrue("battery shown: ${level.text}", waitFor { level.text.toString() == "85%" })

        val scent = page.findViewById<SmartScentLayout>(R.id.smart_scent_layout)
        // Picks the last ImageView child still showing the normal switch drawable. last throws if
        // the layout has none.
        val switch = (0 until scent.childCount).map { scent.getChildAt(it) }.filterIsInstance<ImageView>()
            .last { shadowOf(it.drawable).createdFromResId == R.drawable.fragrance_switch_normal }
        switch.performClick()
        assertTrue(waitFor { ScentCalls.of(cloud).playing("SCENT-1").isNotEmpty() })
        // Exactly one random-play call, with value 1, is expected for this machine.
        assertEquals(listOf(1), ScentCalls.of(cloud).playing("SCENT-1"))
        // The drawable swap to fragrance_switch is the only on-screen sign that play started, so
        // it is polled.
        assertTrue("the switch shows the machine playing", waitFor { shadowOf(switch.drawable).createdFromResId == R.drawable.fragrance_switch })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.battery_view).visibility)
    }

    /**
     * Holders exist only after layout, so this waits until one is bound at the position. The
     * assertion fails the test if it never appears.
     */
    private fun row(list: RecyclerView, position: Int): View {
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The latest popup (the stand-in XPopup shows it as a dialog). */
    private fun <T : View> popupView(id: Int): T = ShadowDialog.getLatestDialog().window!!.decorView.findViewById(id)

    /** Opens the alarm page as the home page's add button (an empty alarm) or an alarm's row (that alarm) does. */
    private fun openAlarmPage(deviceId: String, alarm: ScentAlarmBean): Pair<ScentExitPageActivity, ActivityDeviceExitPageScentBinding> {
        // Routes by path with the device id and the alarm; an empty ScentAlarmBean gives the add
        // case.
        ARouter.getInstance().build("/device/DEVICE_EXIT_PAGE_SCENT").withString("DeviceId", deviceId)
            .withSerializable("scentAlarmBean", alarm).navigation()
        val page = Robolectric.buildActivity(ScentExitPageActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // The activity's binding is recovered from the first child of the content view, which
        // gives typed access to rcView, cycleView and toolbar.
        val view = androidx.databinding.DataBindingUtil.getBinding<ActivityDeviceExitPageScentBinding>(
            page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        return page to view
    }

    /** The alarm's name typed into the name popup. */
    private fun typeName(view: ActivityDeviceExitPageScentBinding, name: String) {
        // Row 0 of the alarm form opens the name popup.
        row(view.rcView, 0).performClick()
        popupView<EditText>(R.id.ed_name).setText(name)
        popupView<View>(R.id.tv_confirm).performClick()
    }

    /** An alarm set to play on Monday and Wednesday is kept by the machine and shown again with those days. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aScentAlarmCycleIsKeptAndShownAgain() {
        val (cloud, card) = ownerWithScent("13800000152", "SCENT-2")
        val (page, view) = openAlarmPage(card.deviceId, ScentAlarmBean())
        typeName(view, "Morning")
        // Rows 1 and 2 each open a popup that is confirmed as shown, so both times get values.
        for (time in 1..2) {
            row(view.rcView, time).performClick()
            popupView<View>(R.id.iv_ok_view).performClick()
        }
        // the scent row opens the capsule list; the user picks the second capsule
        row(view.rcView, 3).performClick()
        // The scent row starts the capsule list for a result. The request is taken from the page's
        // shadow and run by hand.
        val pick = shadowOf(page).nextStartedActivityForResult
        val smells = Robolectric.buildActivity(SmellSelectPageActivity::class.java, pick.intent).setup().get()
        val list = smells.findViewById<RecyclerView>(R.id.rc_view)
        // The capsule list loads asynchronously; the test waits for all six entries before
        // picking.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) == 6 })
        row(list, 1).performClick()
        smells.findViewById<com.jaldezo.model_base.widget.MyToolbar>(R.id.toolbar).rightTv.performClick()
        // Feeds the capsule page's result code and intent back to the alarm page, as a return from
        // that activity would.
        shadowOf(page).receiveResult(pick.intent, shadowOf(smells).resultCode, shadowOf(smells).resultIntent)

        val days = view.cycleView.findViewById<RecyclerView>(R.id.rc_view_cycle)
        // Day rows 1 and 3 are chosen. The checks below expect those positions as the 1s in a
        // seven-character string.
        row(days, 1).performClick()
        row(days, 3).performClick()
        view.toolbar.rightTv.performClick()
        assertTrue("the machine keeps the alarm", waitFor { ScentCalls.of(cloud).alarms("SCENT-2").size == 1 })
        val kept = ScentCalls.of(cloud).alarms("SCENT-2")[0]
        assertEquals("0101000", kept["intervals"])
        assertEquals("周一、周三", kept["alarmTypeName"])
        // Picking list position 1 is expected to store capsule number 2.
        assertEquals(2, kept["scentNo"])
        // Saving closes the alarm page.
        assertTrue(page.isFinishing)

        // The home page lists it; its row opens it again with the same days chosen.
        val home = Robolectric.buildActivity(ScentHomePageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ScentHomePageActivity::class.java).putExtra("device", card)
                .putExtra("DeviceId", card.deviceId).putExtra("DeviceType", card.devType)).setup().get()
        val alarms = home.findViewById<RecyclerView>(R.id.alarm_rv)
        assertTrue(waitFor { (alarms.adapter?.itemCount ?: 0) == 1 })
        // the swipe list wraps each row in its menu layout, so the row's tap is delivered through the adapter's listener
        val rows = home.alarmAdapter!!
        // Calls the adapter's click listener with row 0's view and position, as a tap on that row
        // would.
        rows.getOnItemClickListener()!!.onItemClick(rows, row(alarms, 0), 0)
        // Robolectric hands the latest start first: the row's, then the add page opened above
        val edit = generateSequence { shadowOf(home).nextStartedActivityForResult }
            .first { it.intent.component?.className == ScentExitPageActivity::class.java.name }
        // The edit page gets the intent from the row's start, which carries the saved alarm.
        val again = Robolectric.buildActivity(ScentExitPageActivity::class.java, edit.intent).setup().get()
        val againView = androidx.databinding.DataBindingUtil.getBinding<ActivityDeviceExitPageScentBinding>(
            again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The saved days are read back from the cycle view's selection; the message prints the
        // alarm the page received.
        assertEquals("the alarm opened: ${again.scentAlarmBean}",
            listOf("周一", "周三"), againView.cycleView.getSelectedCycles())
    }

    /** Rule: an alarm with no opening time is refused with the page's message, and nothing reaches the machine. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anAlarmWithNoTimeIsRefused() {
        val (cloud, card) = ownerWithScent("13800000153", "SCENT-3")
        val (page, view) = openAlarmPage(card.deviceId, ScentAlarmBean())
        typeName(view, "Evening")
        // Saving is tried with a name but no times set.
        view.toolbar.rightTv.performClick()
        // Runs queued main-thread work so any toast raised by the save is posted before it is
        // read.
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast()
        // When the toast has no plain text, its view is searched for the first TextView, so a
        // custom toast layout is read too.
        val shown = ShadowToast.getTextOfLatestToast()
            ?: (toast?.view as? ViewGroup)?.let { v -> (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
        assertEquals("请编辑开启时间", shown)
        // No alarm reached the server for this machine, and the page stays open.
        assertEquals(0, ScentCalls.of(cloud).alarms("SCENT-3").size)
        assertEquals(false, page.isFinishing)
    }
}
