/*
 * Checks, through Robolectric, how family members are invited. The owner fills in the add-member
 * screen, and the local cloud's record of invitations is then read back. A second account joins by
 * scanning the family's QR code, and the first account's member list is reloaded. Each test logs
 * in through MineHost, so the app's saved login decides who acts. Screens are built straight from
 * the intents the app starts, so their extras arrive exactly as the app sends them.
 */
package com.jaldezo.module_mine

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jaldezo.module_device.ui.activity.DeviceAddActivity
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import com.jaldezo.module_mine.MineHost.loginAs
import com.jaldezo.module_mine.ui.activity.AddFamilyActivity
import com.jaldezo.module_mine.ui.activity.FamilyEditActivity
import com.jaldezo.module_mine.ui.activity.FamilyQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.cloud.OthersCalls

/**
 * Invitations: the family's QR code (Family settings > add member), scanned by a second account; and the old
 * add-member screen (nothing in the app starts it; its manifest entry lets it open): the owner invites a phone as admin.
 */
@RunWith(RobolectricTestRunner::class)
class AddFamilyJobsTest {

    /**
     * Builds the add-member screen in add mode: "add" 1 shows the toolbar save, and "add" 0 hides
     * it, as theSaveShowsOnlyWhereTheMemberCanBeChanged checks.
     */
    private fun open(familyId: Long): AddFamilyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddFamilyActivity::class.java)
            .putExtra("familyId", familyId).putExtra("role", 0).putExtra("userRole", 0).putExtra("add", 1)
        return Robolectric.buildActivity(AddFamilyActivity::class.java, intent).setup().get()
    }

    @Test
    fun ownerInvitesAMemberAsAdmin() {
        // Each test registers its own phone number, so its family and its invitation record start
        // empty.
        val family = loggedInWithFamily("13900000401", "Home")
        val act = open(family.familyId)
        act.findViewById<MyRelativeLayout>(R.id.my_re_name).editView.setText("Grandma")
        act.findViewById<MyRelativeLayout>(R.id.my_re_phone).editView.setText("13900000499")
        // The admin row's tap sets the role, so the expected record ends in 2 and not in an
        // ordinary member's role.
        act.findViewById<MyRelativeLayout>(R.id.my_re_admin).performClick()
        act.findViewById<TextView>(R.id.tv_submit).performClick()
        // Waits on isFinishing because the screen closes only after the invitation call returns;
        // checking at once could run before that.
        assertTrue("the screen closes once the invitation is sent", waitFor { act.isFinishing })
        // A record joins the phone, the name and the role number with spaces.
        assertEquals(listOf("13900000499 Grandma 2"), OthersCalls.invited(family.familyId))
    }

    @Test
    fun aMemberWithoutAPhoneIsRefused() {
        val family = loggedInWithFamily("13900000402", "Home")
        val act = open(family.familyId)
        act.findViewById<MyRelativeLayout>(R.id.my_re_name).editView.setText("Grandpa")
        act.findViewById<TextView>(R.id.tv_submit).performClick()
        // Runs the main-thread work posted by the tap, so any send the submit would start has had
        // its chance before nothing sent is asserted.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue("nothing is sent", OthersCalls.invited(family.familyId).isEmpty())
        assertTrue(!act.isFinishing)
    }

    /** The toolbar's "save" shows while adding a member and hides on the owner's own entry, which can't be changed. */
    @Test
    fun theSaveShowsOnlyWhereTheMemberCanBeChanged() {
        val family = loggedInWithFamily("13900000403", "Home")
        // In add mode ("add" 1) the right-hand toolbar text is visible.
        assertEquals(View.VISIBLE, open(family.familyId).findViewById<View>(R.id.right_text).visibility)
        val own = Intent(RuntimeEnvironment.getApplication(), AddFamilyActivity::class.java)
            .putExtra("familyId", family.familyId).putExtra("role", 0).putExtra("userRole", 0).putExtra("add", 0)
        val page = Robolectric.buildActivity(AddFamilyActivity::class.java, own).setup().get()
        assertEquals(View.GONE, page.findViewById<View>(R.id.right_text).visibility)
    }

    private fun familyPage(familyId: Long): FamilyEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyEditActivity::class.java)
            .putExtra("familyId", familyId).putExtra("role", 0)
        return Robolectric.buildActivity(FamilyEditActivity::class.java, intent).setup().get()
    }

    /**
     * Runs across two accounts: the owner makes the code, the second account scans it, and the
     * owner logs in again to see the result.
     */
    @Test
    fun aSecondAccountJoinsByTheFamilysQrCode() {
        val family = loggedInWithFamily("13900320011", "Home")

        // Family settings > add member > ordinary member (chosen first) > confirm: the family's QR code page
        val settings = familyPage(family.familyId)
        // The add button is tapped only once the members have loaded.
        assertTrue("the members are listed", waitFor { settings.mAdapter.data.isNotEmpty() })
        settings.findViewById<View>(R.id.iv_add_family).performClick()
        // The latest dialog is the role chooser, with the ordinary member chosen first; its
        // confirm starts the QR code page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(FamilyQRCodeActivity::class.java.name, started?.component?.className)
        // Built from the started intent itself, so the page gets the family id its caller put in.
        val qrPage = Robolectric.buildActivity(FamilyQRCodeActivity::class.java, started).setup().get()
        assertTrue("the page shows a code", waitFor { qrPage.mViewModel.qrContent.value?.contains("family") == true })
        assertEquals("二维码  5分钟内有效", qrPage.findViewById<TextView>(R.id.tv_time).text.toString())
        // The code text is kept before the login switches, since the scan below must carry exactly
        // this content.
        val code = qrPage.mViewModel.qrContent.value!!

        // the second account scans it from Add device's scanner
        loggedInWithFamily("13900320012", "Flat")
        val add = Robolectric.buildActivity(DeviceAddActivity::class.java).setup().get()
        // The camera permission is granted before the scan icon is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        add.findViewById<View>(R.id.right_icon).performClick()
        val scan = shadowOf(add).nextStartedActivityForResult
        // Hands the kept code back under "codedContent", as the scanner would return it, using the
        // request intent the page started.
        shadowOf(add).receiveResult(scan.intent, 100, Intent().putExtra("codedContent", code))
        assertTrue("joined", waitFor { add.mViewModel.addState.value == true })

        // the first account's member list shows the new ordinary member
        loginAs("13900320011")
        val members = familyPage(family.familyId)
        assertTrue("listed as an ordinary member", waitFor {
            // Role 1 is an ordinary member, while role 0 marks the owner, as
            // familyEditListsItsMembers shows.
            members.mAdapter.data.any { it.phone == "13900320012" && it.role == 1 }
        })
    }
}
