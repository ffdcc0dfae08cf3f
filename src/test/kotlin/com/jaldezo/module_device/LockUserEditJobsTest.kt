/*
 * Drives the lock user's edit page under Robolectric. openUserPage registers and logs in an owner
 * through the app's own API calls, makes a family, adds a lock with one user, then routes to the
 * page with that user and the lock's detail as extras. Each test acts on the page's dialogs as a
 * finger would. It then checks both what the page shows and what the cloud's user list holds
 * afterwards. Each test uses its own phone number and serial, so one test's cloud records cannot
 * match another's.
 */
package com.jaldezo.module_device

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.Gson
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.DeviceUserEditActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.jaldezo.testing.waitFor

/** The lock user's edit page (DeviceUserEditActivity, route /device/userEdit), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LockUserEditJobsTest {

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // Returns null when no toast has been shown, so a caller comparing against a message fails
        // its assertion rather than throwing.
        val toast = ShadowToast.getLatestToast() ?: return null
        // Walks the view tree depth first and collects the text of every TextView in child order;
        // views of any other kind add nothing.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The first non-empty text in the toast's own view wins; only when that view yields none
        // does it fall back to the toast text Robolectric recorded.
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * A logged-in owner of one family with a Wi-Fi lock "sn" that holds one normal user "Grandma" (added the way the
     * add-user page sends it), and that user's page opened on its route with the extras its injector reads: the user
     * and the lock's detail as the cloud gives them. The lock has a keypad (capability bit 0), so the page offers a password.
     */
    private fun openUserPage(phone: String, sn: String): DeviceUserEditActivity {
        // Points the app's network layer at local servers and returns the cloud handle, used below
        // to read the SMS code sent to the phone.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // The password travels only as its MD5 hex, and the same string serves as password,
        // confirmation and login.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val (user, info) = runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The login result is saved so that the calls after it carry the owner's session.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // A second login after the family exists saves fresh login info, and familyId in the
            // next two calls is read from what is saved here.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The lock is added by the text its QR code would carry: the serial with WlWiFiLock_
            // in front.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
            // The name goes through Utils.enUnicode as the add-user page sends it, and devUserId
            // reuses the family id converted to a long.
            apiService.devAddUser(Utils.getRequestBody(mapOf("devId" to sn, "devUserId" to MMKVUtils.getInstance().familyId.toLong(),
                "userNote" to Utils.enUnicode("Grandma"), "userType" to 1, "vendor" to "", "devType" to "2", "userLimit" to 0)))
            // single() fails the setup unless the lock holds exactly one user, the one just added.
            val userId = apiService.deviceUserList(sn).data.single().userId
            // Returns the user record and the lock's detail as a pair, which is destructured into
            // user and info.
            apiService.deviceUser(sn, userId).data to apiService.getDeviceInfoV2(sn).data
        }
        // A Gson round trip converts the detail into NbDeviceBean. capability is then set to 1, so
        // bit 0 is on and the page offers a password.
        val devInfo = Gson().fromJson(Gson().toJson(info), NbDeviceBean::class.java).apply { capability = 1L }
        // Under Robolectric the navigation only records a start intent; that intent is read back
        // from the application shadow below and the activity is built from it.
        ARouter.getInstance().build("/device/userEdit")
            .withSerializable("devUserBean", user)
            .withSerializable("devInfo", devInfo)
            .withString("devId", sn)
            .withString("deviceType", info.devType)
            .withString("vendor", "")
            .navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Confirms that the route resolves to the edit page before the page is built from the
        // intent.
        assertEquals(DeviceUserEditActivity::class.java.name, started.component?.className)
        // setup() takes the activity through create, start and resume, so its views are bound from
        // the extras before the checks run.
        val page = Robolectric.buildActivity(DeviceUserEditActivity::class.java, started).setup().get()
        // Checks that the injected user reached the name row before any test acts on the page.
        assertEquals("Grandma", page.mDatabind.myUserName.content.text.toString())
        return page
    }

    @Test
    fun aUserRenamedOnItsEditPageIsShownAndHeldByTheLock() {
        val page = openUserPage("13800000701", "SNLOCK701")

        // Tapping the name row opens the name dialog, and idling the main looper lets it show
        // before it is looked up.
        page.mDatabind.myUserName.performClick()
        ShadowLooper.idleMainLooper()
        // The latest dialog is the name dialog; its decor view holds the edit field and the
        // confirm button from the base module's layout.
        val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
        dialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("Grandpa")
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()

        // The page changes only after the cloud answers, so the check waits for the name rather
        // than reading it once.
        assertTrue("the page shows the new name", waitFor { page.mDatabind.myUserName.content.text.toString() == "Grandpa" })
        // The list read back from the cloud must still hold exactly one user, now named Grandpa.
        assertEquals("the lock holds the new name", "Grandpa",
            runBlocking { apiService.deviceUserList("SNLOCK701") }.data.single().userNote)
    }

    @Test
    fun anEmptyOrShortPasswordIsRefusedAndNothingReachesTheLock() {
        val page = openUserPage("13800000702", "SNLOCK702")
        // The password row is visible only because openUserPage set capability to 1.
        assertEquals(View.VISIBLE, page.mDatabind.myPassword.visibility)

        page.mDatabind.myPassword.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // Confirming with the field empty means zero digits, refused with 请输入6位数的密码, which asks
        // for a six-digit password.
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入6位数的密码", lastToast())

        // Clears the recorded toast, so the next check cannot pass on the toast from the first
        // refusal.
        ShadowToast.reset()
        // Five digits are one short of six and are refused the same way; the same dialog view is
        // still there to type into.
        dialog.findViewById<EditText>(com.jaldezo.model_base.R.id.ed_name).setText("12345")
        dialog.findViewById<TextView>(com.jaldezo.model_base.R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入6位数的密码", lastToast())

        // passwd of 0 on the lone user shows that neither refusal sent a password to the cloud.
        assertEquals("the lock holds no password for the user", 0,
            runBlocking { apiService.deviceUserList("SNLOCK702") }.data.single().passwd)
    }
}
