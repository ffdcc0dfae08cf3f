/*
 * Tests the message centre's unread dots, alarm listing, deletion in edit mode and family
 * switching, against accounts built by loggedInWithFamily. Some tests drive the view models
 * directly; others build MessageActivity or EditMessageActivity and poll their adapters with
 * waitFor. Alarms come from doorOpens, which reaches into CloudServer's private device table and
 * alarm method by reflection. Each alarm test first adds a door sensor through newAddDevice,
 * because doorOpens needs the serial to be registered on the server.
 */
package com.jaldezo.module_message

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_message.model.EditMessageViewModel
import com.jaldezo.module_message.model.MessageViewModel
import com.jaldezo.module_message.ui.activity.EditMessageActivity
import com.jaldezo.module_message.ui.activity.MessageActivity
import com.jaldezo.module_message.ui.activity.MessageDetailActivity
import com.jaldezo.module_message.ui.fragment.DailyListFragment
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.cloud.CloudServer

/** The message centre shows the family's unread messages and a device's alarms; marking them read clears the dot. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    @Test
    fun familyMessageIsUnreadUntilMarkedRead() {
        val family = loggedInWithFamily("13900000117", "Home")
        // The view model is used without an activity, so each load has to be called by hand.
        val centre = MessageViewModel()
        centre.familyList()
        assertTrue(waitFor { centre.familyBean.value?.any { it.familyId == family.familyId } == true })
        // chooseFamilyId must be set before getunReadByMsgType, which reads it for the unread
        // request.
        centre.chooseFamilyId.value = family.familyId
        centre.getunReadByMsgType()
        assertTrue("the family tab has a dot", waitFor { centre.unReadMessageBean.value?.familyMsgUnRead == true })

        val news = runBlocking { apiService.messageCenterList(family.familyId, 2, "").data }
        // A new family holds exactly one message, the one left by its creation.
        assertEquals(1, news.size)
        EditMessageViewModel().markRead(news.map { it.primaryId })
        assertTrue("read on the server", waitFor {
            runBlocking { apiService.messageCenterList(family.familyId, 2, "").data }.all { it.readState == 1 }
        })
        // Asked again, since the unread value only changes when it is refetched.
        centre.getunReadByMsgType()
        assertTrue("the dot goes", waitFor { centre.unReadMessageBean.value?.familyMsgUnRead == false })
    }

    @Test
    fun aDoorSensorsAlarmIsListedUnderAlarmsAndOpens() {
        val family = loggedInWithFamily("13900390102", "Home")
        runBlocking {
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to "DOOR39", "deviceName" to "Front door sensor",
                "devType" to "TYMenci_zb", "familyId" to family.familyId.toString())))
        }
        // Needs the sensor added above: doorOpens looks the serial up in the server's device
        // table.
        doorOpens("DOOR39")

        val centre = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        var alarms: DailyListFragment? = null
        assertTrue("the 报警 tab lists the sensor's alarm", waitFor {
            alarms = centre.supportFragmentManager.fragments.filterIsInstance<DailyListFragment>().firstOrNull { f ->
                f.arguments?.getInt("msgType") == 1 && f.mViewModel.mAdapter.data.any { it.deviceId == "DOOR39" } }
            alarms != null
        })
        assertTrue("the 报警 tab has a dot", waitFor { centre.mViewModel.unReadMessageBean.value?.deviceMsgUnRead == true })
        val adapter = alarms!!.mViewModel.mAdapter
        // Calls the item listener directly with a throwaway view, at the sensor's row.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(centre), adapter.data.indexOfFirst { it.deviceId == "DOOR39" })
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, started?.component?.className)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, started).setup().get()
        assertEquals("Front door sensor", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("门磁已打开", detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /** The door sensor reports that it opened, as the cloud hears it: the stand-in's entry for a device's alarm. */
    private fun doorOpens(serial: String) {
        val cloud = CloudServer.get()
        // The server's private device table, keyed by serial.
        val devices = CloudServer::class.java.getDeclaredField("devices").apply { isAccessible = true }.get(cloud) as Map<*, *>
        val device = devices[serial]!!
        // The private alarm method is looked up by the device's runtime class and a String
        // message.
        CloudServer::class.java.getDeclaredMethod("alarm", device.javaClass, String::class.java)
            .apply { isAccessible = true }.invoke(cloud, device, "门磁已打开")
    }

    @Test
    fun aMessageDeletedInEditLeavesTheOthersUnderTheirDate() {
        val family = loggedInWithFamily("13900390103", "Home")
        runBlocking {
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to "DOOR40", "deviceName" to "Back door sensor",
                "devType" to "TYMenci_zb", "familyId" to family.familyId.toString())))
        }
        doorOpens("DOOR40")
        // Two alarms, so one is left to keep the date header after the delete.
        doorOpens("DOOR40")
        val intent = Intent(RuntimeEnvironment.getApplication(), EditMessageActivity::class.java)
            .putExtra("type", 1).putExtra("familyId", family.familyId)
        val edit = Robolectric.buildActivity(EditMessageActivity::class.java, intent).setup().get()
        assertTrue("both alarms listed", waitFor { edit.functionAdapter.data.count { !it.isHeader } == 2 })
        // The first row is the date header above the alarms.
        assertTrue("under their date", edit.functionAdapter.data.first().isHeader)

        // Deletes the message of the first non-header row by its primary id.
        edit.mViewModel.deleteMessage(listOf(edit.functionAdapter.data.first { !it.isHeader }.primaryId))
        assertTrue("one alarm left", waitFor { edit.functionAdapter.data.count { !it.isHeader } == 1 })
        // The header stays because its date still holds one alarm.
        assertTrue("still under its date", edit.functionAdapter.data.first().isHeader)
    }

    /** The family tab, its view recreated (as a pager does with a page past its limit), still lists the family picked next. */
    @Test
    fun theFamilyTabFollowsTheFamilyPickedAfterItsViewIsRecreated() {
        val home = loggedInWithFamily("13900390104", "Home")
        val cabin = runBlocking {
            // Creates a second family, Cabin, with no rooms; its creation leaves it its own family
            // message.
            apiService.createFamilyMerge(Utils.getRequestBody(mapOf("familyName" to "Cabin", "city" to "", "address" to "",
                "points" to "", "rooms" to emptyList<Any>())))
            apiService.familyList("0").data.first { it.familyName == "Cabin" }
        }
        val centre = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val tab = centre.supportFragmentManager.fragments.filterIsInstance<DailyListFragment>().first { it.arguments?.getInt("msgType") == 2 }
        assertTrue("the first family's message is listed", waitFor { tab.mViewModel.mAdapter.data.isNotEmpty() })
        // Picks whichever family is not selected now, since the test does not decide which one the
        // centre chooses first.
        val other = if (centre.mViewModel.chooseFamilyId.value == home.familyId) cabin else home
        // Detach and attach with commitNow destroy and rebuild the fragment's view while keeping
        // the fragment itself.
        centre.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        centre.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        assertTrue("the new view lists the first family's message", waitFor { tab.mViewModel.mAdapter.data.isNotEmpty() })

        // The pick is made on the activity's view model, and the rebuilt tab must follow it.
        centre.mViewModel.chooseFamilyId.value = other.familyId
        assertTrue("the other family's message is listed",
            waitFor { tab.mViewModel.mAdapter.data.any { it.content == "你创建了家庭“${other.familyName}”" } })
    }
}
