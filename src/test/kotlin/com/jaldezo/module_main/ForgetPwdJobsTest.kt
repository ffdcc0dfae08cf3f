/*
 * Drives the forgot-password screen against the local cloud. An account is first registered and
 * checked directly through apiService. The screen then asks for a code through its slider popup,
 * accepts the SMS code the cloud recorded, and hands on to the reset screen, after which the old
 * password must stop logging in. A second test checks that a short code is refused on the screen
 * with its own message and opens nothing. Passwords go to the API as MD5 hex strings.
 */
package com.jaldezo.module_main

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.CertificationPopup
import com.jaldezo.module_main.ui.activity.ForgetPwdActivity
import com.jaldezo.module_main.ui.activity.ResetPwdActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.jaldezo.testing.waitFor

/** The old forgot-password screen (nothing in the app starts it; its manifest entry lets it open): code, then new password. */
@RunWith(RobolectricTestRunner::class)
class ForgetPwdJobsTest {

    /**
     * The register and login bodies here both send the password in this hashed form.
     */
    private fun md5(p: String) = EncryptUtils.encryptMD5ToString(p)

    /**
     * Gives the response code as a string, "200" for an accepted login; any thrown error becomes
     * "refused", which also counts as not logged in.
     */
    private fun loginCode(phone: String, pwd: String) = runCatching {
        runBlocking { apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5(pwd), "schema" to "szwllock"))).code }
    }.getOrDefault("refused")

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // Gives null when no toast has been shown at all.
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The first non-empty text in the toast's view wins, with the shadow's recorded text as
        // the fallback.
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /**
     * Searches the view tree depth-first for the first CertificationPopup, giving null if there is
     * none.
     */
    private fun find(v: View): CertificationPopup? = v as? CertificationPopup
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun passwordIsResetWithTheSmsCode() {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val phone = "13800000931"
        // The code is sent before registering, because the register body carries the code the
        // cloud recorded for this phone.
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5("secret123"),
                "confirmPassword" to md5("secret123"), "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
        }
        // Confirms the old password works, so its later refusal can only come from the reset.
        assertEquals("200", loginCode(phone, "secret123"))
        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        forget.findViewById<EditText>(R.id.phone_et).setText(phone)
        forget.findViewById<TextView>(R.id.send_tv).performClick()
        // the slider check: released at the end, it asks the cloud to send the code
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.senCode()
        assertTrue("the count-down starts once the code is sent", waitFor {
            // Each poll idles the main looper 200 ms, so updates posted there reach the view
            // model.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            // isClickable turning false marks the countdown that follows a sent code.
            forget.mViewModel.isClickable.value == false
        })

        forget.findViewById<EditText>(R.id.code_et).setText(cloud.sentSmsCode(phone))
        forget.findViewById<TextView>(R.id.confirm_btn).performClick()
        assertTrue("the code is accepted and the new password is asked for",
            waitFor { shadowOf(forget).peekNextStartedActivity()?.component?.className == ResetPwdActivity::class.java.name })

        // The reset screen is built from the intent the forgot-password screen started.
        val reset = Robolectric.buildActivity(ResetPwdActivity::class.java, shadowOf(forget).nextStartedActivity).setup().get()
        reset.findViewById<EditText>(R.id.new_pwd_et).setText("renewed99")
        reset.findViewById<EditText>(R.id.verify_pwd_et).setText("renewed99")
        reset.findViewById<TextView>(R.id.confirm_btn).performClick()
        // Polls until the old password is refused; any result other than "200" passes, including
        // "refused".
        assertTrue("the password is replaced: the old one no longer logs in", waitFor { loginCode(phone, "secret123") != "200" })
    }

    @Test
    fun aShortCodeIsRefusedWithTheScreensMessage() {
        StartHost.pointAppAtLocalServers()
        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        forget.findViewById<EditText>(R.id.phone_et).setText("13800000032")
        // A three-digit code is used, which the screen should reject before any request.
        forget.findViewById<EditText>(R.id.code_et).setText("123")
        forget.findViewById<TextView>(R.id.confirm_btn).performClick()
        // Idling runs the posted toast, so it is recorded before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals(forget.getString(R.string.input_code_error), lastToast())
        // No next screen was started for the refused code.
        assertEquals(null, shadowOf(forget).peekNextStartedActivity())
    }
}
