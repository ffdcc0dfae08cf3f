package com.jaldezo.module_message

import com.jaldezo.model_base.net.apiService
import com.jaldezo.module_message.model.EditMessageViewModel
import com.jaldezo.module_message.model.MessageViewModel
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job M7: the message centre shows the family's unread messages; marking them read clears the dot. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    @Test
    fun familyMessageIsUnreadUntilMarkedRead() {
        val family = loggedInWithFamily("13900000117", "Home")
        val centre = MessageViewModel()
        centre.familyList()
        assertTrue(waitFor { centre.familyBean.value?.any { it.familyId == family.familyId } == true })
        centre.chooseFamilyId.value = family.familyId
        centre.getunReadByMsgType()
        assertTrue("the family tab has a dot", waitFor { centre.unReadMessageBean.value?.familyMsgUnRead == true })

        val news = runBlocking { apiService.messageCenterList(family.familyId, 2, "").data }
        assertEquals(1, news.size)
        EditMessageViewModel().markRead(news.map { it.primaryId })
        assertTrue("read on the server", waitFor {
            runBlocking { apiService.messageCenterList(family.familyId, 2, "").data }.all { it.readState == 1 }
        })
        centre.getunReadByMsgType()
        assertTrue("the dot goes", waitFor { centre.unReadMessageBean.value?.familyMsgUnRead == false })
    }
}
