/*
 * Checks BaseActivity.roleNoPermisiion against the role held in the stored login. The test saves a
 * login for one role at a time through MMKVUtils and then calls the check on a bare activity.
 * Roles 2 and 0 must pass. Role 1 must be refused, and the refusal toast must carry the
 * tv_no_permission text.
 */
package com.jaldezo.model_base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.CommonViewModel
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.util.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Family roles 0 and 2 may change things; any other role is refused with a message. */
@RunWith(RobolectricTestRunner::class)
class RoleCheckTest {

    /**
     * Smallest concrete BaseActivity that lets the check be called. The test only builds it and
     * never drives its lifecycle.
     */
    class AnyScreen : BaseActivity<CommonViewModel, ViewDataBinding>() {
        override fun layoutId() = 0
        override fun initView(savedInstanceState: Bundle?) {}
        override fun createObserver() {}
    }

    /**
     * Replaces the stored login with one that has a fixed token and the given role. Each check in
     * the test follows one of these calls, so it sees the role just saved.
     */
    private fun loginAs(role: Int) =
        MMKVUtils.getInstance().saveLoginInfo(LoginBean().apply { token = "t"; this.role = role })

    @Test
    fun ownerAndAdminPassOthersAreRefused() {
        val screen = Robolectric.buildActivity(AnyScreen::class.java).get()
        loginAs(2)
        assertFalse(screen.roleNoPermisiion())
        loginAs(0)
        assertFalse(screen.roleNoPermisiion())

        loginAs(1)
        assertTrue(screen.roleNoPermisiion())
        // Runs pending main-looper work, so a toast that is posted rather than shown at once is
        // also recorded.
        ShadowLooper.idleMainLooper()
        val toast = ShadowToast.getLatestToast()
        // A toast may carry plain text or its own view. If there is no plain text, the fallback
        // takes the first direct TextView child of that view.
        val shown = ShadowToast.getTextOfLatestToast()
            ?: (toast?.view as? android.view.ViewGroup)?.let { v ->
                (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<android.widget.TextView>().firstOrNull()?.text?.toString()
            }
        assertEquals(screen.getString(R.string.tv_no_permission), shown)
    }
}
