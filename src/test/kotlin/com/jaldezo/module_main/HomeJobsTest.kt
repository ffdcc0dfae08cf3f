/*
 * Drives the logged-in main shell under Robolectric against the app's local servers. Each test
 * first builds an account, its families and devices through apiService, then opens
 * MainModuleActivity and polls views, fragments and adapters with waitFor until the asynchronous
 * loads land. Shells opened here are recorded in `opened` and torn down by closeMainShells after
 * every test, so one test's timers do not run into the next. Popup rows are found by walking the
 * decor views of shown dialogs from newest to oldest. Clicks go to the nearest ancestor holding a
 * listener. Started activities are read from a shadow's queue, which each test clears first so
 * only the start it caused is seen.
 */
package com.jaldezo.module_main

import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.module_main.ui.fragment.RoomFragment
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.module_mine.ui.activity.EditDeviceAndScenesActivity
import com.jaldezo.module_device.ui.activity.TYGateWayActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.jaldezo.testing.waitFor

/** The main shell of a logged-in user shows the current family and its rooms' devices; its "+" menu; switching family; editing home cards. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Holds every controller built by openMainShell, in the order they were built, so
     * closeMainShells can destroy all of them.
     */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<MainModuleActivity>>()

    /** Opens the main shell; it is closed after the test, so its timers (an 11 s countdown) end with it. */
    private fun openMainShell(): MainModuleActivity =
        Robolectric.buildActivity(MainModuleActivity::class.java).also { opened += it }.setup().get()

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun closeMainShells() {
        // Takes each shell down the lifecycle in the order Android would, so onPause and onStop
        // run before onDestroy.
        opened.forEach { it.pause().stop().destroy() }
    }

    /** A registered, logged-in user with one family holding one device, made through the app's own calls. */
    private fun loggedInUserWithDevice(phone: String, families: List<Pair<String, String>> = listOf("Seaside" to "LOCK-1"),
                                       devType: String = "lock", deviceName: String = "Front door") {
        // Points the app's network calls at the local cloud and returns it; sentSmsCode below
        // needs it to read the code the server issued.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The password travels only as this MD5 hex string, and register and login must both send
        // the same value.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // runBlocking keeps the setup on the test thread, so the shell opens only after the
        // account, families and devices exist.
        runBlocking {
            apiService.sendSmsCode(phone)
            // The captcha is the code the server recorded for this phone in sendSmsCode, so that
            // call must come first.
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // Kept as a suspend lambda so the same login can run twice: once now and once after
            // the families exist.
            val login = suspend { apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))) }
            // Stores the first login's data for the calls that follow; it is replaced at the end,
            // once the account has families.
            MMKVUtils.getInstance().saveLoginInfo(login().data)
            // Each pair is a family name and the serial of the single device put in it. The
            // default gives one family, Seaside, holding LOCK-1.
            for ((name, device) in families) {
                apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to name, "city" to "", "address" to "")))
                // Finds the new family's id by its name, so names within one account must differ;
                // first throws if the created family is not listed.
                val familyId = apiService.familyList("0").data.first { it.familyName == name }.familyId
                // devType and deviceName are shared by every family's device; only the serial
                // differs.
                apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to device, "deviceName" to deviceName,
                    "devType" to devType, "familyId" to familyId.toString())))
            }
            // logged in again, as the user would be next time, now that the account has a family
            MMKVUtils.getInstance().saveLoginInfo(login().data)
        }
    }

    @Test
    fun mainShellShowsFamilyAndItsDevices() {
        // Each test registers its own phone number, since the local server keeps its accounts and
        // serials from one test to the next.
        loggedInUserWithDevice("13800000011")
        val main = openMainShell()

        val family = main.findViewById<TextView>(R.id.my_family)
        // waitFor polls until the shell's asynchronous load fills in the title; if it times out,
        // the result is false and the assertion fails.
        assertTrue("the family name shows", waitFor { family.text.toString() == "Seaside" })
        // The dot is checked only once Constant.unread has a value, so GONE is the answer to an
        // empty count and not the state before loading.
        assertTrue("the unread count has come", waitFor { Constant.unread.value != null })
        assertEquals("no unread messages, no dot", View.GONE, main.findViewById<ImageView>(R.id.iv_unread).visibility)

        // RoomFragments are nested one level down, inside the child fragment managers of the
        // shell's top-level fragments.
        val allRooms = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RoomFragment>() }
        assertTrue("the home tab lists the family's device", waitFor {
            // A room's adapter or its data may still be null while it loads, hence the comparison
            // with true.
            allRooms().any { room -> room.homeDeviceAdapter?.data?.any { it.deviceId == "LOCK-1" } == true }
        })

        // a tap on a tab's label lands on the tab that holds it
        val mineTab = main.findViewById<View>(R.id.mine_tv).parent as View
        assertTrue("the label stands in a tappable tab", mineTab.isClickable)
        mineTab.performClick()
        // The view model's tab and a visible MineFragment must both agree, so a state change
        // without the fragment switch fails.
        assertTrue("the Me tab shows", waitFor { main.mViewModel.strMain.value == "mine" &&
            main.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName == "MineFragment" } })
    }

    /** The family's details changed elsewhere (renamed here) and a family-info event (119) comes: the title shows the new name. */
    @Test
    fun aFamilyInfoEventBringsTheNewFamilyName() {
        loggedInUserWithDevice("13800000016", listOf("Seaside" to "LOCK-16"))
        val main = openMainShell()
        val family = main.findViewById<TextView>(R.id.my_family)
        assertTrue(waitFor { family.text.toString() == "Seaside" })
        // The rename goes straight to the server, so the shell learns of it only through the event
        // posted next.
        runBlocking { apiService.updateFamilyName(hashMapOf("familyId" to MMKVUtils.getInstance().familyId, "familyName" to "Lakeside")) }
        // The event makes Home refetch family info; the stored login info is updated first, and
        // the title is checked after it.
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
        assertTrue("Home stores the new name", waitFor { MMKVUtils.getInstance().loginInfo.familyName == "Lakeside" })
        assertTrue("the title shows it", waitFor(500) { family.text.toString() == "Lakeside" })
    }

    /**
     * Collects the serials shown across all rooms. A room whose adapter or data is not ready yet
     * adds nothing.
     */
    private fun roomDevices(main: MainModuleActivity) = main.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<RoomFragment>()
        .flatMap { room -> room.homeDeviceAdapter?.data.orEmpty().map { it.deviceId } }

    /** The rows of the popup shown last (the stand-in XPopup shows it as a dialog), by their text. */
    private fun popupRow(text: String): View? {
        // Depth-first search for a TextView whose text matches exactly; isShown skips rows that
        // are hidden.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Searches the newest dialog first, so the popup shown last wins while older ones are
        // still up. The !! assumes each shown dialog has a window.
        return ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { find(it.window!!.decorView) }
    }

    /** A row's click listener sits on the recycler item that holds the text. */
    private fun clickRow(row: View) {
        var v: View = row
        // Climbs until it reaches a view with a click listener. If no ancestor has one, the top
        // view receives the click.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    @Test
    fun plusMenuOpensTheScanner() {
        loggedInUserWithDevice("13800000012")
        val main = openMainShell()
        assertTrue("Home has loaded", waitFor { main.findViewById<TextView>(R.id.my_family).text.toString() == "Seaside" })
        // Drops earlier starts, so nextStartedActivity later returns only the start caused by the
        // menu.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        main.findViewById<ImageView>(R.id.iv_add).performClick()
        // Runs the pending main-looper work, so the popup is showing before its rows are searched.
        ShadowLooper.idleMainLooper()
        assertTrue("the menu offers adding a device", popupRow("添加设备") != null)
        // The camera permission is granted before the scan row is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        clickRow(popupRow("扫一扫")!!)
        ShadowLooper.idleMainLooper()
        // nextStartedActivity is null when nothing was started, which makes the comparison fail.
        assertEquals(ScanQrCodeActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun switchingFamilyReloadsHomeWithItsDevices() {
        // Two families, Seaside holding LOCK-A and Mountain holding LOCK-B; Seaside is expected to
        // show first.
        loggedInUserWithDevice("13800000013", listOf("Seaside" to "LOCK-A", "Mountain" to "LOCK-B"))
        val main = openMainShell()
        val family = main.findViewById<TextView>(R.id.my_family)
        // Waits for both the title and LOCK-A, so the later check that LOCK-A is gone means
        // something.
        assertTrue(waitFor { family.text.toString() == "Seaside" && roomDevices(main).contains("LOCK-A") })

        // A tap on the family title opens the family picker popup.
        family.performClick()
        assertTrue("the family picker lists the other family", waitFor { popupRow("Mountain") != null })
        clickRow(popupRow("Mountain")!!)
        assertTrue("the family name changes", waitFor { family.text.toString() == "Mountain" })
        assertTrue("home shows the other family's device", waitFor {
            // The new device must be present and the old one gone, so a list that merged both
            // families fails.
            roomDevices(main).let { it.contains("LOCK-B") && !it.contains("LOCK-A") } })
    }

    /** A tap on a Tuya gateway's card opens the gateway's screen, with the gateway's name as its title. */
    @Test
    fun aGatewayCardOpensTheGatewayScreen() {
        // The devType makes the card a Tuya gateway, and deviceName is the title the gateway
        // screen must show.
        loggedInUserWithDevice("13900260001", listOf("Seaside" to "TY-GW-26"), "TYGateway_wifi", "Hall gateway")
        val main = openMainShell()
        assertTrue(waitFor { roomDevices(main).contains("TY-GW-26") })
        val room = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RoomFragment>().first { r -> r.homeDeviceAdapter?.data.orEmpty().any { it.deviceId == "TY-GW-26" } }
        shadowOf(main).clearNextStartedActivities()
        val position = room.homeDeviceAdapter!!.data.indexOfFirst { it.deviceId == "TY-GW-26" }
        // Climbs from the name label to the RecyclerView's direct child, which is the item view
        // that holds the click.
        room.homeDeviceAdapter!!.getViewByPosition(position, R.id.tv_name)!!.let { var v: View = it; while (v.parent !is RecyclerView) v = v.parent as View; v.performClick() }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TYGateWayActivity::class.java.name, started?.component?.className)

        // Replays the captured intent, so the gateway screen gets exactly the extras the card
        // sent.
        val gateway = Robolectric.buildActivity(TYGateWayActivity::class.java, started).setup().get()
        assertTrue("the gateway screen shows the gateway", waitFor { gateway.mDatabind.headBar.title == "Hall gateway" })
    }

    @Test
    fun editingHomeCardsUnbindsTheChosenDevice() {
        loggedInUserWithDevice("13800000014", listOf("Seaside" to "LOCK-9")) // a serial of its own: the stand-in outlives each test
        val main = openMainShell()
        assertTrue(waitFor { roomDevices(main).contains("LOCK-9") })
        val room = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RoomFragment>().first { r -> r.homeDeviceAdapter?.data.orEmpty().any { it.deviceId == "LOCK-9" } }
        shadowOf(main).clearNextStartedActivities()
        // Climbs to a view that is both long-clickable and a direct child of the RecyclerView.
        // Position 0 is LOCK-9 because the family holds only that device.
        room.homeDeviceAdapter!!.getViewByPosition(0, R.id.tv_name)!!.let { var v: View = it; while (!v.isLongClickable || v.parent !is RecyclerView) v = v.parent as View; v.performLongClick() }
        val toEdit = shadowOf(main).nextStartedActivity
        assertEquals(EditDeviceAndScenesActivity::class.java.name, toEdit?.component?.className)

        val edit = Robolectric.buildActivity(EditDeviceAndScenesActivity::class.java, toEdit).setup().get()
        assertTrue("the edit screen lists the room's device", waitFor { edit.deviceAdapter.data.any { it.deviceId == "LOCK-9" } })
        // the tile's tap toggles isChoice (HomeEditDeviceAdapter); the shaking grid isn't laid out under Robolectric
        edit.deviceAdapter.data.first { it.deviceId == "LOCK-9" }.isChoice = true
        // Delete is searched in the edit screen's own window rather than in a dialog; its tap
        // raises the confirmation popup.
        popupRowOrNull(edit, "Delete")!!.performClick()
        ShadowLooper.idleMainLooper()
        // The confirm row is in the popup shown last.
        clickRow(popupRow("确定")!!)
        // The device leaving the adapter shows that the unbind went through.
        assertTrue("the device is unbound and leaves the list", waitFor { edit.deviceAdapter.data.none { it.deviceId == "LOCK-9" } })
    }

    /** Rule: a long press on a Home scene shortcut opens the editing of Home's cards and does not also run the scene. */
    @Test
    fun aLongPressOnASceneShortcutOpensTheEditingWithoutRunningIt() {
        loggedInUserWithDevice("13800000015", listOf("Seaside" to "LOCK-15"))
        // The scene is created before the shell opens, so Home's first load includes it; its name,
        // Leave, is what the run count below searches for.
        runBlocking {
            apiService.create(Utils.getRequestBody(mapOf("familyId" to MMKVUtils.getInstance().familyId, "sceneName" to "Leave",
                "triggerMode" to 2, "shortcutRoomId" to "0", "executeAction" to "[{\"deviceId\":\"0\"}]")))
        }
        val main = openMainShell()
        val room = { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RoomFragment>().firstOrNull { it.functionAdapter?.getViewByPosition(0, R.id.button) != null } }
        assertTrue("Home shows the scene", waitFor { room() != null })
        val button = room()!!.functionAdapter!!.getViewByPosition(0, R.id.button) as android.widget.Button
        shadowOf(main).clearNextStartedActivities()
        // Both events share the down time t. The up event is stamped t + 1000, after the looper
        // has moved one second, so the gesture is a long press.
        val t = android.os.SystemClock.uptimeMillis()
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Advances the main looper one second while the finger is still down, so the pending
        // long-press callback fires.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
        ShadowLooper.idleMainLooper()
        assertEquals(EditDeviceAndScenesActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // a tap runs it once; the long press ran it not at all
        button.performClick()
        // Counts messages from list type 3 whose content mentions Leave; a null content never
        // counts.
        val runs = { runBlocking { apiService.messageCenterList(MMKVUtils.getInstance().familyId.toLong(), 3, "").data }
            .count { it.content?.contains("Leave") == true } }
        assertTrue(waitFor { runs() > 0 })
        // Waits half a second longer, so a late second run would be counted before the final
        // check.
        Thread.sleep(500)
        assertEquals("runs of the scene", 1, runs())
    }

    /**
     * Unlike popupRow, this searches an activity's own window and ignores isShown, so views that
     * are not laid out still match.
     */
    private fun popupRowOrNull(activity: android.app.Activity, text: String): View? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** Two panels hand their devices to the home data within 100 ms: it keeps both. */
    @Test
    fun deviceUpdatesInQuickSuccessionAreAllKept() {
        val ids = listOf("QUICK-1", "QUICK-2")
        // The two updates are made back to back. Both serials must end up in homeData, so the
        // second update must not replace the first.
        ids.forEach { id -> GlobalDataManager.updateDeviceListFromJava(mutableListOf(DeviceRoughBean().apply { deviceId = id })) }
        assertTrue("both devices are in the home data",
            waitFor { GlobalDataManager.homeData?.deviceList?.map { it.deviceId }?.containsAll(ids) == true })
    }
}
