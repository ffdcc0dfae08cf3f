/*
 * Exercises the lock's activation, user and temporary-password screens end to end under
 * Robolectric. ownerWithLock builds the account, family and optional lock through apiService and
 * starts the app's MQTT connection, which stopMqtt stops after each test. openLockPanel and next
 * turn the start intents ARouter records into built activities, while tapRow and shownWith find
 * views as a finger would. Steps that depend on the lock's MQTT answer first wait for a subscriber
 * on to_app/<serial>, so the answer is not published before the app listens. Most tests then read
 * the cloud's lists to confirm what the screens claim.
 */
package com.jaldezo.module_device

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.Time
import com.jaldezo.module_device.ui.activity.AddFirstLockUserActivity
import com.jaldezo.module_device.ui.activity.DeviceAddUserActivity
import com.jaldezo.module_device.ui.activity.DeviceTempUserSetDateTimeActivity
import com.jaldezo.module_device.ui.activity.DeviceActivationActivity
import com.jaldezo.module_device.ui.activity.DeviceActivationPassActivity
import com.jaldezo.module_device.ui.activity.DeviceAddTemporaryPassword1Activity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceTemporaryPassword1Activity
import com.jaldezo.module_device.ui.activity.DeviceUserAdministration1Activity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import sz.wl.module_mqtt.MqttSdk
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt

/** Activation by code, lock users and temporary passwords, each from its screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LockUserJobsTest {

    /** The shown dialog, else the page itself, that holds the view [id]: a loading dialog may come up after the one sought. */
    private fun shownWith(id: Int, page: android.app.Activity): View =
        (ShadowDialog.getShownDialogs().reversed().mapNotNull { it.window?.decorView } + page.window.decorView)
            .first { it.findViewById<View>(id) != null }

    /** A logged-in owner of one family with a Wi-Fi lock "sn" added by its code, and the app's MQTT connection up. */
    private fun ownerWithLock(phone: String, sn: String): CloudServer {
        // Points the app at local servers; the returned cloud handle gives the SMS code and, in
        // some tests, the MQTT broker.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The password is sent only as its MD5 hex, the same string for registration and both
        // logins.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // A second login after the family is created saves fresh login info, and familyId
            // below is read from it.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // An empty serial skips adding a lock, for tests that need only a logged-in owner.
            if (sn.isNotEmpty()) apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
        // Starts the app's MQTT connection once the login is saved; stopMqtt stops it after every
        // test in this class.
        startAppMqtt()
        return cloud
    }

    @After
    fun stopMqtt() {
        MqttSdk.getInstance().stop()
    }

    /** Taps the lock on the home list and waits for its detail: the route and extras the home adapter sends. */
    private fun openLockPanel(sn: String): DeviceMain1Activity {
        // Fetches the home list the same way the home screen does and picks the lock's card;
        // first() fails if the lock is missing.
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        // The route comes from the device type, and the extras are the ones the home adapter
        // sends.
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId)
            .withString("DeviceType", item.devType)
            .withSerializable("device", item)
            .navigation()
        // The recorded start intent is consumed here, so a later call to next() sees only the
        // screens opened after it.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, started).setup().get()
        // Returns only once the panel's view model holds the lock's detail, which the later taps
        // on the panel rely on.
        assertTrue("the lock's detail is loaded", waitFor { panel.mViewModel.devInfo.value != null })
        return panel
    }

    /** Taps the row of [page] that shows [word], as a finger on its label lands on the row that holds it. */
    private fun tapRow(page: Activity, word: String) {
        // Searches depth first for the first TextView whose text equals word exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == word) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row: View = find(page.window.decorView) ?: throw AssertionError("no row shows $word")
        // Climbs from the label through its parents to the first clickable view, as a touch on a
        // label lands on the row that holds it.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
    }

    /** The screen the app opened last for this class (screens opened before it, such as the scanner, are passed over). */
    private fun <A : Activity> next(cls: Class<A>): A {
        // The matched intent is held outside the waitFor lambda, so it can be built once the
        // waiting ends.
        var intent: Intent? = null
        waitFor {
            var started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // Each call to nextStartedActivity consumes one recorded start, so starts for other
            // classes, such as the scanner, are discarded until one for cls appears or none
            // remain.
            while (started != null && started.component?.className != cls.name)
                started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent = started
            started != null
        }
        // Fails with the expected class name if the waiting ended without a matching start.
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun aScannedSerialGetsItsActivationCodeFromTheCloud() {
        // An empty serial gives an owner with no lock, since the serial on this page comes from
        // the scan below.
        ownerWithLock("13800000061", "")
        ARouter.getInstance().build("/device/activation").navigation()
        val page = next(DeviceActivationActivity::class.java)

        // Scan: the scanner page hands back the serial on the label.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // With the camera permission granted above, scanClick starts the scanner for a result
        // instead of asking for the permission.
        page.mDatabind.click!!.scanClick()
        // The scanner's request is taken from the page's shadow, so its intent can be answered
        // below.
        val scan = shadowOf(page).nextStartedActivityForResult
        // Hands the serial back under codedContent with RESULT_OK, as the scanner would.
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", "SNACT61"))
        assertEquals("SNACT61", page.mDatabind.edTitle.text.toString())

        // The area: a tap starts the AMap location client; on the JVM it finds no Wi-Fi or cell to locate by, so the test
        // gives the page the fix it would read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The tap starts locating; idling the looper lets that start run before the fields are set
        // by hand.
        page.findViewById<View>(R.id.ed_area).performClick()
        ShadowLooper.idleMainLooper()
        // Fills the province, city, district and street fields the location fix would supply, and
        // the area text the page shows.
        page.province = "广东省"; page.city = "深圳市"; page.area = "南山区"; page.address = "科技园"
        page.mDatabind.edArea.text = "广东省深圳市南山区"
        page.mDatabind.tvNext.performClick()

        val pass = next(DeviceActivationPassActivity::class.java)
        // Reads the code the cloud holds for SNACT61, to compare with what the page shows.
        val code = runBlocking { apiService.activationCode(Utils.getRequestBody(mapOf("sn" to "SNACT61"))) }.data.toString()
        // contains rather than equals: the page's type must be found within the cloud's code once
        // it is turned into text.
        assertEquals("the code the cloud holds for the serial is shown", true, code.contains(pass.type))
        assertEquals(pass.type, pass.findViewById<TextView>(R.id.show_number_tv).text.toString())
        // The shown code is six characters long.
        assertEquals(6, pass.type.length)
    }

    @Test
    fun aTemporaryPasswordAddedFromThePanelReachesTheLockAndItsList() {
        ownerWithLock("13800000062", "SNLOCK62")
        val panel = openLockPanel("SNLOCK62")

        // The panel's password entry opens the page for adding a temporary password.
        panel.mDatabind.pwdTv.performClick()
        val add = next(DeviceAddTemporaryPassword1Activity::class.java)
        // The page makes a random password up front; it is captured here to compare with what the
        // cloud stores.
        val pw = add.mViewModel.randomPw.get()
        assertEquals(6, pw.length)
        // The page drops a lock answer that comes within 1.5 s of the last one, counted from boot: the phone has been up a while.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        // Submitting before the page subscribes to to_app/SNLOCK62 could let the lock's
        // acknowledgement go out with no one listening.
        assertTrue("the page hears the lock", waitFor { CloudServer.get().broker.hasSubscriber("to_app/SNLOCK62") })
        add.findViewById<View>(R.id.tv_submit).performClick()

        // The lock acknowledges over MQTT; the page then opens the list and closes.
        assertTrue("the add page closes once the lock holds the password", waitFor { add.isFinishing })
        val list = next(DeviceTemporaryPassword1Activity::class.java)
        // Waits for exactly one entry in the list adapter: the password just added.
        assertTrue("the list shows the new password", waitFor { list.mAdapter.data.size == 1 })
        val held = runBlocking { apiService.tempPasswordList("SNLOCK62") }.data
        assertEquals(1, held.size)
        // Type 1 is single use, which the details page below shows as 单次生效.
        assertEquals("a single-use password", 1, held[0].type)
        // The cloud keeps the password AES256-encrypted with the serial as the key, and decrypting
        // it must give back the generated digits.
        assertEquals(pw, AES256Util.decrypt(held[0].password, "SNLOCK62"))

        // The password's row opens its details: the password itself and its kind.
        assertTrue(waitFor { list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).childCount == 1 })
        // Taps the row view itself, which opens the password's details page.
        list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val details = next(com.jaldezo.module_device.ui.activity.DeviceTemporaryDetails1Activity::class.java)
        assertEquals(pw, details.mViewModel.pwd.value)
        // 单次生效 is the kind text for a single-use password.
        assertEquals("单次生效", details.mDatabind.myPasswordType.text.toString())
    }

    /**
     * A user added to the lock the way the add-user page sends it (the name as the hex of its UTF-8 bytes). It returns
     * once the lock's answer has reached the app, so that no page opened later takes that answer for one of its own.
     */
    private fun addUserToLock(sn: String, name: String, type: Int) {
        // A thread-safe list, since the callback and the waiting check may run on different
        // threads.
        val answers = java.util.concurrent.CopyOnWriteArrayList<WlMqttMessage>()
        // A bare LifecycleOwner plays the part of a page, so the lock manager hands answers to
        // this helper as it would to a screen.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        // Moved to STARTED before binding, as a page that is being shown would be.
        val lifecycle = owner.lifecycle.apply { currentState = Lifecycle.State.STARTED }
        // Collects the messages the callbacks deliver under 0x33; the wait below treats the first
        // one as the lock's answer to the add.
        PageLockManager.getInstance().bind(sn, lifecycle, LockCallbacks().on(0x33) { answers.add(it) })
        // The subscription on to_app/<sn> must exist before the add is sent, or the answer could
        // be published while no one is listening.
        assertTrue(waitFor { CloudServer.get().broker.hasSubscriber("to_app/$sn") })
        runBlocking {
            // type becomes userType; the other fields are fixed values, as the add-user page sends
            // them.
            apiService.devAddUser(Utils.getRequestBody(mapOf("devId" to sn, "devUserId" to MMKVUtils.getInstance().familyId.toLong(),
                "userNote" to Utils.enUnicode(name), "userType" to type, "vendor" to "", "devType" to "2", "userLimit" to 0)))
        }
        assertTrue("the lock answers the add", waitFor { answers.isNotEmpty() })
        // Destroys the helper's lifecycle once the answer is in, so nothing of this binding stays
        // live for the pages opened next.
        lifecycle.currentState = Lifecycle.State.DESTROYED
    }

    @Test
    fun anOfflineLockGetsNoTemporaryPassword() {
        // The cloud handle is kept so the test can publish a status message straight to the app.
        val cloud = ownerWithLock("13800000065", "SNLOCK65")
        val panel = openLockPanel("SNLOCK65")
        panel.mDatabind.pwdTv.performClick()
        val add = next(DeviceAddTemporaryPassword1Activity::class.java)
        // The page must be subscribed before the status is published, or it would miss the
        // message.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/SNLOCK65") })

        // The lock reports itself offline (status with no time).
        cloud.broker.publish("to_app/SNLOCK65", """{"cmd":70,"devId":"SNLOCK65","time":0}""".toByteArray(), 1)
        // online becoming 0 on the page's deviceBean is how the status takes effect.
        assertTrue("the page takes the lock as offline", waitFor { add.deviceBean?.online == 0 })
        // Reset so that only a toast raised by the submit below is counted.
        ShadowToast.reset()
        add.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue("the page says the lock is offline", waitFor { ShadowToast.shownToastCount() > 0 })

        // An offline lock leaves the page open, unlike an acknowledged add, which closes it.
        assertFalse("the page stays", add.isFinishing)
        // The cloud's list stays empty for the serial.
        assertTrue("nothing reaches the lock", runBlocking { apiService.tempPasswordList("SNLOCK65") }.data.isEmpty())
    }

    @Test
    fun aNameTheLockAlreadyHoldsKeepsTheAddUserPageOpen() {
        ownerWithLock("13800000066", "SNLOCK66")
        // Grandma is put on the lock before the page opens, so the name typed below duplicates one
        // the lock already holds.
        addUserToLock("SNLOCK66", "Grandma", 1)
        val panel = openLockPanel("SNLOCK66")
        panel.mDatabind.userTv.performClick()
        val users = next(DeviceUserAdministration1Activity::class.java)
        // hasData becoming true means the users list already holds Grandma.
        assertTrue(waitFor { users.mViewModel.hasData.value == true })
        users.findViewById<View>(R.id.add_user_tv).performClick()
        val add = next(AddFirstLockUserActivity::class.java)

        // 普通用户 is the label of the normal-user row; tapping it opens the name dialog.
        tapRow(add, "普通用户")
        ShadowLooper.idleMainLooper()
        val dialog = shownWith(com.jaldezo.model_base.R.id.ed_name, add)
        dialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("Grandma")
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()

        // disPop turning true is how the page shows it has handled the refusal.
        assertTrue("the refusal is handled", waitFor { add.mViewModel.disPop.value == true })
        assertFalse("the page stays open for another name", add.isFinishing)
        // The rejected name is cleared from the view model, ready for another.
        assertEquals("", add.mViewModel.userName)
        // The lock still holds one user, so the duplicate was not added.
        assertEquals(1, runBlocking { apiService.deviceUserList("SNLOCK66") }.data.size)
    }

    @Test
    fun aUserRenamedOnItsPageKeepsTheNewName() {
        ownerWithLock("13800000064", "SNLOCK64")
        addUserToLock("SNLOCK64", "Grandma", 1)
        val panel = openLockPanel("SNLOCK64")
        panel.mDatabind.userTv.performClick()
        val users = next(DeviceUserAdministration1Activity::class.java)
        assertTrue(waitFor { users.mViewModel.hasData.value == true })

        // The user's row in the "normal users" group opens the user's page.
        val groups = users.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userRecyclerview)
        // One group row, since only normal users exist; the users themselves sit in each group's
        // inner rvMsg list.
        assertTrue(waitFor { groups.childCount == 1 })
        val rows = groups.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMsg)
        assertTrue(waitFor { rows.childCount == 1 })
        // The first and only user row opens AddOrEditLockUserActivity.
        rows.getChildAt(0).performClick()
        val page = next(com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity::class.java)
        // The page fetches the user from the cloud, and its name is read only once that fetch has
        // arrived.
        assertTrue("the page has the user from the cloud", waitFor { page.mViewModel.deviceUserBeanServer.value != null })
        assertEquals("Grandma", page.mViewModel.userName.get())

        // editUserName is called on the click handler directly, then the looper is idled so the
        // dialog shows.
        page.mDatabind.click!!.editUserName()
        ShadowLooper.idleMainLooper()
        val dialog = shownWith(com.jaldezo.model_base.R.id.ed_name, page)
        dialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("Grandpa")
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()

        assertTrue("the page shows the new name", waitFor { page.mViewModel.userName.get() == "Grandpa" })
        val held = runBlocking { apiService.deviceUserList("SNLOCK64") }.data
        // single() also checks that the rename did not leave a second user.
        assertEquals("the lock holds the new name", "Grandpa", held.single().userNote)
    }

    @Test
    fun aSensingStrengthChangedOnAUsersPageIsKept() {
        ownerWithLock("13900250021", "SNLOCK2521")
        addUserToLock("SNLOCK2521", "Grandma", 1)
        val panel = openLockPanel("SNLOCK2521")
        panel.mDatabind.userTv.performClick()
        val users = next(DeviceUserAdministration1Activity::class.java)
        val groups = users.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userRecyclerview)
        // Waits for both levels, the group row and the user row inside it, before tapping.
        assertTrue(waitFor { groups.childCount == 1 && groups.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMsg).childCount == 1 })
        groups.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMsg).getChildAt(0).performClick()
        val page = next(com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity::class.java)
        assertTrue("the page has the user from the cloud", waitFor { page.mViewModel.deviceUserBeanServer.value != null })

        // The strength popup: the picker turned to "近", then confirmed.
        page.mDatabind.click!!.inductionStrength()
        ShadowLooper.idleMainLooper()
        // shownWith looks past any loading dialog to the popup that holds the picker.
        val popup = shownWith(R.id.npv_remote_sensing_intensity, page)
        // Sets the picker to value 3; the checks below expect that to come out as 近, near.
        popup.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(R.id.npv_remote_sensing_intensity).value = 3
        popup.findViewById<View>(R.id.confirm_tv).performClick()

        assertTrue("the page shows the new strength", waitFor { page.mViewModel.remoteSensingIntensity.get() == "近" })
        // The cloud holds the strength as the same label text, 近, on the user record.
        assertEquals("the lock keeps it", "近", runBlocking { apiService.deviceUserList("SNLOCK2521") }.data.single().sensitivity)
    }

    @Test
    fun aUserAddedWithANameAndAPasswordIsListedThenDeleted() {
        ownerWithLock("13800000067", "SNLOCK67")
        val panel = openLockPanel("SNLOCK67")
        panel.mDatabind.userTv.performClick()
        val users = next(DeviceUserAdministration1Activity::class.java)
        // Uses != null rather than == true, because the lock starts with no users and the list may
        // report empty.
        assertTrue(waitFor { users.mViewModel.hasData.value != null })
        users.findViewById<View>(R.id.add_user_tv).performClick()
        val add = next(AddFirstLockUserActivity::class.java)
        // The add page must be subscribed before the name is confirmed, since it closes only on
        // the lock's MQTT answer.
        assertTrue("the page hears the lock", waitFor { CloudServer.get().broker.hasSubscriber("to_app/SNLOCK67") })

        // A normal user, its row tapped and named on the name dialog; the lock answers and the page closes.
        tapRow(add, "普通用户")
        ShadowLooper.idleMainLooper()
        val nameDialog = shownWith(com.jaldezo.model_base.R.id.ed_name, add)
        nameDialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("Uncle")
        nameDialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()
        // The page closing is the sign that the lock acknowledged the user.
        assertTrue("the add page closes once the lock holds the user", waitFor { add.isFinishing })

        // The users page lists the new user; its row opens the user's page.
        val groups = users.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userRecyclerview)
        // The users page, still open beneath, must list Uncle as the one row of the one group.
        assertTrue("the new user is listed", waitFor {
            groups.childCount == 1 && groups.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMsg).childCount == 1 })
        groups.getChildAt(0).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvMsg).getChildAt(0).performClick()
        val page = next(com.jaldezo.module_device.ui.activity.AddOrEditLockUserActivity::class.java)
        // The name reads back exactly as it was typed.
        assertEquals("Uncle", page.mViewModel.userName.get())

        // A password typed on the page's keypad reaches the lock as the user's unlock password.
        page.mDatabind.click!!.password()
        ShadowLooper.idleMainLooper()
        val keypad = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // Six presses of key 7 make a six-digit password.
        repeat(6) { keypad.findViewById<View>(R.id.btn7).performClick() }
        keypad.findViewById<View>(R.id.confirm_tv).performClick()
        assertTrue("the lock holds the password", waitFor {
            // passwd changes from 0 to 1; the digits themselves are not compared.
            runBlocking { apiService.deviceUserList("SNLOCK67") }.data.single().passwd == 1 })

        // Deleting the user on its page takes it off the lock and closes the page.
        page.mDatabind.click!!.delUserCLick()
        ShadowLooper.idleMainLooper()
        // submit_tv on the latest dialog confirms the deletion.
        ShadowDialog.getLatestDialog()!!.window!!.decorView.findViewById<View>(com.jaldezo.model_base.R.id.submit_tv).performClick()
        assertTrue("the page closes once the lock has deleted the user", waitFor { page.isFinishing })
        // An empty list shows the only user is gone from the cloud.
        assertTrue(runBlocking { apiService.deviceUserList("SNLOCK67") }.data.isEmpty())
    }

    /** The add-user page (route /device/addUser) closes once the cloud has added the user. */
    @Test
    fun theAddUserPageClosesOnceTheLockHasTheUser() {
        ownerWithLock("13952020014", "SNLOCK2014")
        // Routes with a DeviceBean holding only the serial and the name, the extra this page
        // reads.
        ARouter.getInstance().build("/device/addUser").withSerializable("device", DeviceBean("SNLOCK2014", "Front door")).navigation()
        val add = next(DeviceAddUserActivity::class.java)
        // editName and submit are called on the click handler directly rather than through views.
        add.mDatabind.click!!.editName()
        ShadowLooper.idleMainLooper()
        val dialog = shownWith(com.jaldezo.model_base.R.id.ed_name, add)
        dialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("Nanny")
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()
        // Submitted right after the confirm, with no looper idle in between.
        add.mDatabind.click!!.submit()

        assertTrue("the page closes", waitFor { add.isFinishing })
        // single() also checks that the lock holds just this one user.
        assertEquals("Nanny", runBlocking { apiService.deviceUserList("SNLOCK2014") }.data.single().userNote)
    }

    /** A daily time range refused on a user's date-and-time page leaves the one in force, which the next edit sends. */
    @Test
    fun aRefusedTimeRangeLeavesTheOneInForce() {
        // Owner only, no lock: the user record below is built locally, not fetched.
        ownerWithLock("13952020020", "")
        val user = DeviceUserBeanSize().apply { deviceId = "SNLOCK2020"; userNote = "Nanny"; userType = 2
            // The range in force runs from 0800 to 1800, written as HHmm strings.
            time = mutableListOf(Time(end = "1800", start = "0800")) }
        ARouter.getInstance().build("/device/tempUserDateTime").withSerializable("device", user).navigation()
        val page = next(DeviceTempUserSetDateTimeActivity::class.java)
        // Opens the interval popup directly, without a tap.
        page.showAddIntervalTimePopup()
        ShadowLooper.idleMainLooper()
        val popup = shownWith(com.jaldezo.model_base.R.id.e_alarm_hour_npv, page)
        // Turns the start hour picker to 6; the test expects this range to be refused and the old
        // one kept.
        popup.findViewById<cn.carbswang.android.numberpickerview.library.NumberPickerView>(com.jaldezo.model_base.R.id.e_alarm_hour_npv).value = 6
        popup.findViewById<View>(com.jaldezo.model_base.R.id.submit_tv).performClick()

        // The shown range is still 08:00 to 18:00, with 至 joining the start and the end.
        assertEquals("08:00 至 18:00", page.mViewModel.startEndTime.get())
        // startTo16 and endTo16 hold the HHmm digits read as hex, so 0800 gives 0x800 and 1800
        // gives 0x1800, the values the next edit sends.
        assertEquals(listOf(0x800, 0x1800), listOf(page.mViewModel.startTo16.get(), page.mViewModel.endTo16.get()))
    }
}
