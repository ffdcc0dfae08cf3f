/*
 * Drives the account screens end to end under Robolectric, against the local servers that
 * StartHost.pointAppAtLocalServers sets up and returns as a CloudServer. Each test registers a
 * phone number of its own through the register screen and then acts through the login,
 * change-password or verify-identity screens. Asynchronous outcomes are awaited with waitFor, and
 * the next started screen is popped from the application's shadow queue, so starts are cleared
 * where a later check must see only the newest one. The captcha helpers do what the captcha page
 * would do: they call the screen's jsBridge directly and hand its result back to the verify screen
 * by hand.
 */
package com.jaldezo.module_main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_main.ui.activity.CaptchaActivity
import com.jaldezo.module_main.ui.activity.LoginActivity
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.module_main.ui.activity.PwdChangeActivity
import com.jaldezo.module_main.ui.activity.RegisterActivity
import com.jaldezo.module_main.ui.activity.ResetPwdActivity
import com.jaldezo.module_main.ui.activity.VerifyIdentityActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import java.net.URL
import com.jaldezo.testing.waitFor

/** Register, log in (and a wrong password), reset a forgotten password, change the password. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Reading nextStartedActivity pops it from the application's queue, so each call consumes one
     * start; it gives null when nothing is queued.
     */
    private fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * The id must be on the activity's layout; otherwise the view comes back null and setText
     * fails the test.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** What the user does on the register screen: asks for a code, reads it, fills the form. */
    private fun smsCode(cloud: CloudServer, phone: String): String {
        // The send is blocking and goes straight through apiService, so the cloud has recorded a
        // code for this phone before it is read back on the next line.
        runBlocking { apiService.sendSmsCode(phone) }
        return cloud.sentSmsCode(phone)
    }

    private fun registerThroughApp(cloud: CloudServer, phone: String, pwd: String) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are filled.
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        type(register, R.id.phone_et, phone)
        type(register, R.id.code_et, smsCode(cloud, phone))
        type(register, R.id.pwd_et, pwd)
        type(register, R.id.confirm_pwd_et, pwd)
        // The agreement box is ticked before submitting, as a user would tick it.
        register.findViewById<CheckBox>(R.id.protocol_cb).isChecked = true
        register.findViewById<TextView>(R.id.confirm_btn).performClick()
        // Success is detected only by the register screen finishing.
        assertTrue("the register screen closes on success", waitFor { register.isFinishing })
    }

    /**
     * The login screen is returned without waiting, so each caller waits for its own outcome:
     * finishing on success, or a toast on refusal.
     */
    private fun login(phone: String, pwd: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.account_et, phone)
        type(login, R.id.pwd_et, pwd)
        login.findViewById<CheckBox>(R.id.protocol_cb).isChecked = true
        login.findViewById<TextView>(R.id.confirm_btn).performClick()
        return login
    }

    @Test
    fun registerThenLogInOpensMainShell() {
        // Each test uses a different phone number (…0001 to …0004), so the accounts the tests
        // register never coincide.
        val cloud = StartHost.pointAppAtLocalServers()
        // The tests take agree = false to mean consent was already given; FirstStartTest asserts
        // this after the popup is accepted.
        MMKVUtils.getInstance().setAgree(false)
        registerThroughApp(cloud, "13800000001", "secret123")

        val login = login("13800000001", "secret123")
        assertTrue(waitFor { login.isFinishing })
        assertEquals(MainModuleActivity::class.java.name, nextStarted())
        assertTrue("the session token is stored", MMKVUtils.getInstance().token.isNotEmpty())
    }

    @Test
    fun wrongPasswordStaysOnLogin() {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        registerThroughApp(cloud, "13800000002", "secret123")

        // Clearing the toast record makes the count below see only toasts from this login attempt,
        // not any left over from registering.
        ShadowToast.reset()
        val login = login("13800000002", "wrong-pass")
        assertTrue("the server's refusal is shown", waitFor { ShadowToast.shownToastCount() > 0 })
        assertFalse(login.isFinishing)
        assertNull("nothing is opened", nextStarted())
        assertTrue("no token is stored", MMKVUtils.getInstance().token.isEmpty())
    }

    @Test
    fun changePasswordThenLogInWithTheNewOne() {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        registerThroughApp(cloud, "13800000003", "secret123")
        val first = login("13800000003", "secret123")
        // The first login must complete before the change screen is opened and its request is
        // sent.
        assertTrue(waitFor { first.isFinishing })

        val change = Robolectric.buildActivity(PwdChangeActivity::class.java).setup().get()
        type(change, R.id.old_pwd_et, "secret123")
        type(change, R.id.new_pwd_et, "newsecret9")
        type(change, R.id.confirm_pwd_et, "newsecret9")
        // Clearing the queue drops the main-shell start from the first login, so the wait below
        // matches only a start caused by the change.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        change.findViewById<TextView>(R.id.confirm_btn).performClick()
        // The change counts as done once the login screen is started.
        assertTrue("the login screen opens after the change", waitFor { nextStarted() == LoginActivity::class.java.name })

        val again = login("13800000003", "newsecret9")
        assertTrue("the new password logs in", waitFor { again.isFinishing })
    }

    /**
     * "Get code" on the verify-identity screen: the captcha screen opens for a result, and its page (Robolectric's
     * WebView runs none) hands [answer] of the page's address to the screen's jsBridge; the result goes back.
     */
    private fun getCode(verify: VerifyIdentityActivity, answer: (page: String) -> String) {
        // The send button starts the captcha screen for a result, which is why it is looked up
        // through the verify screen's shadow.
        verify.findViewById<TextView>(R.id.send_tv).performClick()
        assertTrue("the captcha screen opens", waitFor {
            // peek leaves the start queued until it is found, and the next line then pops it to
            // get its intent.
            shadowOf(verify).peekNextStartedActivityForResult()?.intent?.component?.className == CaptchaActivity::class.java.name })
        val toCaptcha = shadowOf(verify).nextStartedActivityForResult
        // Building the captcha screen from the same intent gives it the extras the verify screen
        // sent.
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, toCaptcha.intent).setup().get()
        // Searches the view tree depth-first for the first WebView; it gives null when none
        // exists, and the !! below then fails the test.
        fun web(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // lastLoadedUrl is the address the captcha screen loaded, and [answer] turns it into the
        // text that getData receives.
        val page = shadowOf(web(captcha.window.decorView)!!)
        (page.getJavascriptInterface("jsBridge") as CaptchaActivity.CaptchaJsBridge).getData(answer(page.lastLoadedUrl))
        // This is checked without waiting, because getData is expected to finish the captcha
        // screen at once.
        assertTrue("the captcha screen closes with its answer", captcha.isFinishing)
        // Delivers the captcha's result code and intent back to the verify screen, as the
        // framework would do when the captcha screen closes.
        shadowOf(verify).receiveResult(toCaptcha.intent, shadowOf(captcha).resultCode, shadowOf(captcha).resultIntent)
    }

    /** What the stand-in captcha page's one button does: has a ticket issued for the page's app id, and hands it on. */
    private fun pressPageButton(page: String): String {
        val url = URL(page)
        return URL(url, "ticket?" + url.query).readText()
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // Collects the text of every TextView in the toast's view, depth-first.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The first non-empty text wins; with no toast view, or only empty texts, it falls back to
        // the shadow's recorded toast text.
        return texts(ShadowToast.getLatestToast()?.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aCaptchaTicketTheServiceNeverIssuedSendsNoCode() {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val verify = Robolectric.buildActivity(VerifyIdentityActivity::class.java).setup().get()
        type(verify, R.id.phone_et, "13900300001")
        // The answer ignores the page and returns a ticket the cloud never issued, so the cloud's
        // check must refuse it.
        getCode(verify) { """{"ret":0,"ticket":"made-up-ticket","randstr":"abcd"}""" }
        // The toast must match the app's refusal message exactly.
        assertTrue("the cloud's refusal is shown", waitFor { lastToast() == "安全验证未通过，请重试" })
        assertNull("no SMS is sent", cloud.sentSmsCode("13900300001"))
        // An unchanged button label shows that the countdown never started.
        assertEquals("no countdown starts", verify.getString(R.string.get_verification),
            verify.findViewById<TextView>(R.id.send_tv).text.toString())
    }

    /** The route the app opened last, as an intent the next screen is built from. */
    private fun nextIntent() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun forgottenPasswordIsResetThroughTheSmsCode() {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        registerThroughApp(cloud, "13800000004", "secret123")
        // Clears the starts left over from registering, so the next pop yields the screen the
        // forgot-password link opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.account_et, "13800000004")
        login.findViewById<TextView>(R.id.forget_pwd).performClick()
        val toVerify = nextIntent()
        assertEquals(VerifyIdentityActivity::class.java.name, toVerify?.component?.className)

        // The verify screen is built from the intent the login screen sent, so it receives
        // whatever that intent carries.
        val verify = Robolectric.buildActivity(VerifyIdentityActivity::class.java, toVerify).setup().get()
        type(verify, R.id.phone_et, "13800000004")
        // This time a real ticket is fetched from the cloud, so the code should be sent.
        getCode(verify) { page -> pressPageButton(page) }
        assertTrue("the code is sent after the captcha", waitFor { cloud.sentSmsCode("13800000004") != null })
        type(verify, R.id.code_et, cloud.sentSmsCode("13800000004"))
        verify.findViewById<TextView>(R.id.confirm_btn).performClick()
        assertTrue("the code is accepted and the new password is asked for",
            waitFor { shadowOf(verify).peekNextStartedActivity()?.component?.className == ResetPwdActivity::class.java.name })
        val toReset = shadowOf(verify).nextStartedActivity

        val reset = Robolectric.buildActivity(ResetPwdActivity::class.java, toReset).setup().get()
        type(reset, R.id.new_pwd_et, "renewed99")
        type(reset, R.id.verify_pwd_et, "renewed99")
        reset.findViewById<TextView>(R.id.confirm_btn).performClick()
        // The reset is judged by the view model's resetState turning true, not by any screen
        // change.
        assertTrue("the new password is set", waitFor { reset.mViewModel.resetState.value == true })
        // Drops the starts the reset screen made, so the final null check reflects only the login
        // with the old password.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        ShadowToast.reset()
        val old = login("13800000004", "secret123")
        assertTrue("the server's refusal is shown", waitFor { ShadowToast.shownToastCount() > 0 })
        assertFalse("the old password no longer logs in", old.isFinishing)
        // Null means the refused login opened nothing.
        assertNull(nextStarted())
    }
}
