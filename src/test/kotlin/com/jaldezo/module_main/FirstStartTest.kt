/*
 * Starts the splash screen under Robolectric and checks where it routes. With no consent stored, a
 * popup holds back routing until its confirm button is clicked, and then the login screen opens.
 * With consent given and a token stored, no popup shows and the main shell opens. Routes are
 * popped from the application's started-activity queue after the main looper has been idled.
 */
package com.jaldezo.module_main

import android.app.Activity
import android.view.View
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_main.ui.activity.LoginActivity
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.module_main.ui.activity.SplashActivity
import com.jaldezo.start.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** First start shows the consent popup; accepting opens the login, or the main shell when a token is stored. */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    /**
     * Checks every shown dialog's window first and then the activity's own window, and returns the
     * first confirm button that is actually shown, or null.
     */
    private fun consentButton(activity: Activity): View? =
        (ShadowDialog.getShownDialogs().map { it.window!!.decorView } + activity.window.decorView)
            .firstNotNullOfOrNull { it.findViewById<View>(com.jaldezo.model_base.R.id.tv_confirm)?.takeIf(View::isShown) }

    private fun nextRoute(): String? {
        // Idling three seconds of main-looper time lets delayed routing run before the queued
        // start is popped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    @Test
    fun firstStartAsksConsentThenOpensLogin() {
        StartHost.pointAppAtLocalServers()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val accept = consentButton(splash)
        assertNotNull("the consent popup shows", accept)
        // Null here means the splash held back routing while the popup was up.
        assertNull("nothing opens before consent", nextRoute())

        accept!!.performClick()
        assertEquals(LoginActivity::class.java.name, nextRoute())
        // After accepting, the stored agree flag reads false, which is the value the other tests
        // set to mean consent given.
        assertFalse("consent is remembered", MMKVUtils.getInstance().agree)
        // setup() throws if the login screen cannot start after consent, which fails the test.
        Robolectric.buildActivity(LoginActivity::class.java).setup()
    }

    @Test
    fun laterStartWithTokenOpensMainShell() {
        StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // Storing a token makes the splash route to the main shell instead of the login screen.
        MMKVUtils.getInstance().saveLoginInfo(LoginBean().apply { token = "t1" })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull("no popup once consent was given", consentButton(splash))
        assertEquals(MainModuleActivity::class.java.name, nextRoute())
    }
}
