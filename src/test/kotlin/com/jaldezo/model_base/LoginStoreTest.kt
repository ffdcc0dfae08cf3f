/*
 * Saves a LoginBean through MMKVUtils and reads back its token, family, user id and role. After
 * removeUser, the token reads as empty and the user id as 0. A stored login that is not valid JSON
 * reads back as an empty token.
 */
package com.jaldezo.model_base

import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.util.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login is kept in MMKV: token, family, user and role are read back from it, and logout clears it. */
@RunWith(RobolectricTestRunner::class)
class LoginStoreTest {

    @Test
    fun savedLoginIsReadBackAndLogoutClearsIt() {
        val mmkv = MMKVUtils.getInstance()
        mmkv.saveLoginInfo(LoginBean().apply {
            token = "tok-1"; familyId = "77"; userId = "12"; role = 2
        })
        assertEquals("tok-1", mmkv.getToken())
        assertEquals("77", MMKVUtils.instance.familyId)
        // The user id is saved as the string "12" and read back as the long 12.
        assertEquals(12L, mmkv.getUserId())
        assertEquals(2, mmkv.role)

        mmkv.removeUser()
        assertEquals("", mmkv.getToken())
        assertEquals(0L, mmkv.getUserId())
    }

    @Test
    fun unreadableStoredLoginCountsAsLoggedOut() {
        MMKVUtils.getInstance().putString(MMKVUtils.LOGIN_KEY, "{not json")
        assertEquals("", MMKVUtils.getInstance().getToken())
    }
}
