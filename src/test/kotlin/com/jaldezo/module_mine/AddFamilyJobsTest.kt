package com.jaldezo.module_mine

import android.content.Intent
import android.widget.TextView
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import com.jaldezo.module_mine.ui.activity.AddFamilyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.OthersCalls

/** The old add-member screen (nothing in the app starts it; its manifest entry lets it open): the owner invites a phone as admin. */
@RunWith(RobolectricTestRunner::class)
class AddFamilyJobsTest {

    private fun open(familyId: Long): AddFamilyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AddFamilyActivity::class.java)
            .putExtra("familyId", familyId).putExtra("role", 0).putExtra("userRole", 0).putExtra("add", 1)
        return Robolectric.buildActivity(AddFamilyActivity::class.java, intent).setup().get()
    }

    @Test
    fun ownerInvitesAMemberAsAdmin() {
        val family = loggedInWithFamily("13900000401", "Home")
        val act = open(family.familyId)
        act.findViewById<MyRelativeLayout>(R.id.my_re_name).editView.setText("Grandma")
        act.findViewById<MyRelativeLayout>(R.id.my_re_phone).editView.setText("13900000499")
        act.findViewById<MyRelativeLayout>(R.id.my_re_admin).performClick()
        act.findViewById<TextView>(R.id.tv_submit).performClick()
        assertTrue("the screen closes once the invitation is sent", waitFor { act.isFinishing })
        assertEquals(listOf("13900000499 Grandma 2"), OthersCalls.invited(family.familyId))
    }

    @Test
    fun aMemberWithoutAPhoneIsRefused() {
        val family = loggedInWithFamily("13900000402", "Home")
        val act = open(family.familyId)
        act.findViewById<MyRelativeLayout>(R.id.my_re_name).editView.setText("Grandpa")
        act.findViewById<TextView>(R.id.tv_submit).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue("nothing is sent", OthersCalls.invited(family.familyId).isEmpty())
        assertTrue(!act.isFinishing)
    }
}
