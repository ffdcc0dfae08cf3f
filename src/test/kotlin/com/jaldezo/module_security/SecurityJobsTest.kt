/*
 * Opens the main shell on the Security tab for a newly made family and checks that a mode tap arms
 * a family with a door sensor, and that a family with no security device gets the no-device page
 * and ignores the tap. securityTab adds the devices, logs in again, resets the shared
 * CheckAfLiveDate value, starts MainModuleActivity and clicks through to the tab. It returns once
 * both the visible SecurityFragment and that shared value exist. Every shell started is recorded
 * and torn down after each test. The last test checks SecurityScenesBean equality on its own.
 */
package com.jaldezo.module_security

import android.view.View
import android.widget.TextView
import com.jaldezo.model_base.bean.SecurityScenesBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.CheckAfLiveDate
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.ui.activity.MainModuleActivity
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.module_mine.MineHost.loginAs
import com.jaldezo.testing.waitFor
import com.jaldezo.module_security.ui.fragment.SecurityFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** On the Security tab, a family with a security sensor is armed by a tap on a mode; one without shows its no-device page. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {

    /**
     * Every MainModuleActivity started by securityTab is recorded here so that closeMainShells can
     * destroy it after each test.
     */
    private val opened = mutableListOf<ActivityController<MainModuleActivity>>()

    @After
    fun closeMainShells() {
        opened.forEach { it.pause().stop().destroy() }
    }

    /** A user whose family holds [devices] (type to id), logged in again as on the next start; the main shell on the Security tab. */
    private fun securityTab(phone: String, vararg devices: Pair<String, String>): SecurityFragment {
        val family = loggedInWithFamily(phone, "Home")
        runBlocking {
            // Each device is named by its own id and added to the new family, given as a
            // type-to-id pair.
            for ((type, id) in devices) apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to id, "deviceName" to id,
                "devType" to type, "familyId" to family.familyId.toString())))
        }
        loginAs(phone)
        // The value is reset before the shell starts, so the wait below cannot pass on a value
        // left by an earlier test.
        CheckAfLiveDate.resetInstance()
        val main = Robolectric.buildActivity(MainModuleActivity::class.java).also { opened += it }.setup().get()
        // a tap on the tab's label lands on the tab that holds it
        generateSequence(main.findViewById<View>(R.id.af_tv)) { it.parent as? View }.first { it.isClickable }.performClick()
        // tab is set inside the waitFor lambda, so the lookup made on the successful poll is the
        // one returned.
        var tab: SecurityFragment? = null
        assertTrue("the Security tab shows", waitFor {
            tab = main.supportFragmentManager.fragments.filterIsInstance<SecurityFragment>().firstOrNull { it.isVisible }
            tab != null && CheckAfLiveDate.getInstance().value != null
        })
        return tab!!
    }

    @Test
    fun outHomeTappedArmsAFamilyWithADoorSensor() {
        val tab = securityTab("13900290011", "TYMenci_zb" to "DOOR-2911")
        val page = tab.requireView()
        assertTrue("the sensor is listed, the family disarmed", waitFor {
            page.findViewById<View>(R.id.rv_security).visibility == View.VISIBLE &&
                CheckAfLiveDate.getInstance().value?.isAF == 4
        })
        assertEquals(View.GONE, page.findViewById<View>(R.id.text_no_af_device).visibility)

        page.findViewById<View>(R.id.iv_out_home).performClick()
        assertTrue("the cloud has the family armed away", waitFor { CheckAfLiveDate.getInstance().value?.isAF == 3 })
        // The ARGB literal is a Long in Kotlin, so toInt is needed to compare it with
        // currentTextColor.
        assertEquals("Out home is shown selected", 0xFF4BC660.toInt(), page.findViewById<TextView>(R.id.tv_out_home).currentTextColor)
    }

    @Test
    fun aFamilyWithoutSecurityDevicesShowsTheNoDevicePage() {
        val tab = securityTab("13900290012", "TYHVLight_wifi" to "LIGHT-2912")
        val page = tab.requireView()
        // A family with only a light is expected to report isChange "0".
        assertEquals("0", CheckAfLiveDate.getInstance().value?.isChange)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.text_no_af_device).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.rv_security).visibility)

        page.findViewById<View>(R.id.iv_out_home).performClick()
        ShadowLooper.idleMainLooper()
        // The view model's isAf stays at -1 and the shared isAF stays at 4, so the tap changed
        // neither.
        assertEquals("the tap is dropped: no mode is set", -1, tab.mViewModel.isAf.value)
        assertEquals(4, CheckAfLiveDate.getInstance().value?.isAF)
    }

    /** The security check of one scene, fetched again under another name, is one entry of a set. */
    @Test
    fun equalSecurityChecksHashAlike() {
        // Both beans have sceneId 7 but different names. For them to be equal and form one set
        // element, equals and hashCode must not differ on sceneName.
        val checks = listOf("Out", "Away").map { name -> SecurityScenesBean().apply { sceneId = 7; sceneName = name } }
        assertEquals(checks[0], checks[1])
        assertEquals(1, checks.toHashSet().size)
    }
}
