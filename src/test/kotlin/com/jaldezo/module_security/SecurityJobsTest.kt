package com.jaldezo.module_security

import com.jaldezo.model_base.util.CheckAfLiveDate
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import com.jaldezo.module_security.model.SecurityViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job M8: a family starts disarmed; arming it "away" changes the state the security page shows. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {

    @Test
    fun armAwayThenStateFollows() {
        val family = loggedInWithFamily("13900000108", "Home").familyId.toString()
        CheckAfLiveDate.resetInstance()
        val vm = SecurityViewModel()
        vm.checkReadyAF(family)
        assertTrue("disarmed at first", waitFor { CheckAfLiveDate.getInstance().value?.isAF == 4 })
        vm.switchAF(family, 4, 3)
        assertTrue("armed away", waitFor { vm.isAf.value == 3 && CheckAfLiveDate.getInstance().value?.isAF == 3 })
    }
}
