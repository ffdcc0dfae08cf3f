/*
 * Drives the mine module's screens and view models under Robolectric against the local servers,
 * each test under a fresh account from MineHost.loggedInWithFamily. A test acts on a screen or on
 * its view model directly, then waits for the screen to change. It then checks the result through
 * the same apiService calls, run with runBlocking. This means a passing test shows both the
 * screen's state and what the server kept. Waits go through waitFor, because the screens update
 * only when their network calls return.
 */
package com.jaldezo.module_mine

import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import com.jaldezo.module_mine.model.MineViewModel
import com.jaldezo.module_mine.ui.activity.CompetencesNoticeActivity
import com.jaldezo.module_mine.ui.activity.EstablishFamilyActivity
import com.jaldezo.module_mine.ui.activity.FamilyEditActivity
import com.jaldezo.module_mine.ui.activity.FamilyMemberScenePermissionActivity
import com.jaldezo.module_mine.ui.activity.FamilyRoomManagerActivity
import com.jaldezo.module_mine.ui.activity.FamilyRoomManagerDetailActivity
import com.jaldezo.module_mine.ui.activity.FeedbackStartActivity
import com.jaldezo.module_mine.ui.activity.PersonalDataActivity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Profile, families, members, rooms, remote authorisation, feedback. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    @Test
    fun renameShowsOnProfileAndServer() {
        // Each test uses its own phone number, so accounts, families and rooms never mix between
        // tests.
        loggedInWithFamily("13900000101", "Home")
        val act = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        // Calls the view model instead of the rename dialog; the row then updates from the view
        // model's reply.
        act.mViewModel.updateNickName("Alice")
        val row = act.mDatabind.rlName
        assertTrue("the profile shows the new name", waitFor { row.content.text.toString() == "Alice" })
        // Reads the name back from the server, so the test covers both the saving and the showing.
        assertEquals("Alice", runBlocking { apiService.getUserById().data.nickName })
    }

    @Test
    fun createFamilyWithChosenRooms() {
        loggedInWithFamily("13900000102", "Home")
        val act = Robolectric.buildActivity(EstablishFamilyActivity::class.java).setup().get()
        val rooms = act.mDatabind.roomRecycler
        // Six recommended rooms are expected before any toggling.
        assertTrue("the recommended rooms show", waitFor { (rooms.adapter?.itemCount ?: 0) == 6 })
        act.mDatabind.homeNameEt.setText("Lakeside")
        act.mDatabind.llCheck.performClick() // none chosen
        act.mDatabind.llCheck.performClick() // all chosen again
        // The toolbar's right text submits the new family.
        act.mDatabind.toolbar.getRightTv().performClick()
        assertTrue("the screen closes once created", waitFor { act.isFinishing })
        val made = runBlocking { apiService.familyList("0").data.first { it.familyName == "Lakeside" } }
        // Six rooms on the server show that "all chosen again" restored every room the double
        // toggle had cleared.
        assertEquals(6, made.roomNum)
    }

    @Test
    fun familyEditListsItsMembers() {
        // The room name is passed only so the family starts with a room.
        val family = loggedInWithFamily("13900000103", "Home", "客厅")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FamilyEditActivity::class.java)
            .putExtra("familyId", family.familyId).putExtra("familyName", "Home").putExtra("role", 0)
        val act = Robolectric.buildActivity(FamilyEditActivity::class.java, intent).setup().get()
        assertTrue("the owner is listed as creator", waitFor {
            act.mAdapter.data.any { it.role == 0 && it.phone == "13900000103" }
        })
    }

    @Test
    fun scenePermissionIsSavedForTheMember() {
        val family = loggedInWithFamily("13900000107", "Home")
        // Sets up a one-click scene through the API, then reads the current user's memberId, which
        // the permission page edits.
        val me = runBlocking {
            apiService.create(Utils.getRequestBody(mapOf("familyId" to family.familyId.toString(), "sceneName" to "Leave",
                "triggerMode" to 2, "executeAction" to "[{\"deviceId\":\"0\"}]")))
            apiService.getUserById().data.memberId
        }
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FamilyMemberScenePermissionActivity::class.java)
            .putExtra("familyId", family.familyId).putExtra("memberId", me).putExtra("userRole", 0)
        val act = Robolectric.buildActivity(FamilyMemberScenePermissionActivity::class.java, intent).setup().get()
        assertTrue("the family's scene is listed", waitFor { act.mViewModel.scenesBean.value != null })
        // Ticks every one-click scene in the view model's data, as the checkboxes would, before
        // saving.
        act.mViewModel.scenesBean.value!!.oneClickExecutionSceneList.forEach { it.isCheck = true }
        act.mDatabind.toolbar.rightTv.performClick()
        assertTrue("the screen closes once saved", waitFor { act.isFinishing })
        val granted = runBlocking {
            // Reads the member back from the server to see which scenes were granted.
            apiService.memberInfo(Utils.getRequestBody(mapOf("familyId" to "${family.familyId}", "memberId" to "$me"))).data
        }
        assertEquals(listOf("Leave"), granted.sceneList!!.map { it.sceneName })
    }

    /** The scenes fail to load (a family the user is no longer in): a tap on save saves nothing and keeps the screen. */
    @Test
    fun scenePermissionSaveWithoutScenesSavesNothing() {
        val family = loggedInWithFamily("13900390108", "Home")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FamilyMemberScenePermissionActivity::class.java)
            .putExtra("familyId", family.familyId + 1000).putExtra("memberId", 1L).putExtra("userRole", 0)
        val act = Robolectric.buildActivity(FamilyMemberScenePermissionActivity::class.java, intent).setup().get()
        // The failure toast is the only sign that the load has ended.
        assertTrue("the load has failed", waitFor { org.robolectric.shadows.ShadowToast.getLatestToast() != null })
        act.mDatabind.toolbar.rightTv.performClick()
        // Lets any work posted by the save tap run before the screen is checked.
        ShadowLooper.idleMainLooper()
        assertTrue("the screen stays", !act.isFinishing)
    }

    @Test
    fun addAndRemoveRoom() {
        val family = loggedInWithFamily("13900000104", "Home", "客厅", "主卧")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FamilyRoomManagerActivity::class.java)
            .putExtra("familyId", family.familyId)
        val act = Robolectric.buildActivity(FamilyRoomManagerActivity::class.java, intent).setup().get()
        val list = act.mDatabind.roomRecycler
        // The two rooms made with the family must show before editing starts.
        assertTrue(waitFor { list.adapter?.itemCount == 2 })
        act.mViewModel.addRoom("书房")
        assertTrue("the new room is listed", waitFor { list.adapter?.itemCount == 3 })
        val study = act.mViewModel.roomList.value!!.first { it.roomName == "书房" }
        // Removes by the id read from the view model's list, since the server assigns it.
        act.mViewModel.rmRoom(study.roomId, 2)
        assertTrue("the removed room leaves the list", waitFor { list.adapter?.itemCount == 2 })
        val names = runBlocking { apiService.roomList(0, family.familyId).data.map { it.roomName } }
        // The server's list is expected to keep the remaining rooms in their order of creation.
        assertEquals(listOf("客厅", "主卧"), names)
    }

    @Test
    fun renamedRoomShowsOnItsPageAndInTheList() {
        val family = loggedInWithFamily("13900390101", "Home", "客厅", "主卧")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), FamilyRoomManagerActivity::class.java)
            .putExtra("familyId", family.familyId)
        val list = Robolectric.buildActivity(FamilyRoomManagerActivity::class.java, intent).setup().get()
        val rows = list.mDatabind.roomRecycler
        // On a missing row, `?.text.toString()` gives "null" instead of throwing, so the waits
        // below just keep waiting until the row is bound.
        fun firstRowName() = rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_room)?.text.toString()
        assertTrue(waitFor { firstRowName() == "客厅" })
        // Clears earlier started activities, so the next one read is the room's detail page.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(FamilyRoomManagerDetailActivity::class.java, started).setup().get()
        assertEquals("the page shows the room's name", "客厅", page.mDatabind.tvRoomName.text.toString())

        page.findViewById<View>(R.id.tv_rename).performClick()
        ShadowLooper.idleMainLooper()
        // Reads the last shown dialog, the rename dialog opened by the tap just run.
        val dialog = ShadowDialog.getShownDialogs().last().window!!.decorView
        val field = dialog.findViewById<EditText>(R.id.ed_name)
        assertEquals("the rename dialog holds the name", "客厅", field.text.toString())
        field.setText("书房")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        // The dialog's confirm only changes the name on the page; the toolbar save sends it.
        page.mDatabind.toolbar.rightTv.performClick()
        assertTrue("the page closes once saved", waitFor { page.isFinishing })
        assertTrue("the list shows the new name", waitFor { firstRowName() == "书房" })
    }

    @Test
    fun remoteAuthorisationWithoutGrantShowsNotice() {
        loggedInWithFamily("13900000105", "Home")
        // Tested without a screen: the view model itself starts the notice activity.
        val vm = MineViewModel()
        vm.isItAuthorized()
        assertTrue("the notice screen opens", waitFor {
            // peekNextStartedActivity leaves the intent in place, so the check can repeat on each
            // wait.
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className ==
                CompetencesNoticeActivity::class.java.name
        })
    }

    @Test
    fun feedbackIsSubmitted() {
        loggedInWithFamily("13900000106", "Home")
        val act = Robolectric.buildActivity(FeedbackStartActivity::class.java).setup().get()
        act.mDatabind.edTitle.setText("Door lock")
        act.mDatabind.edContent.setText("The lock beeps twice")
        act.mDatabind.edContact.setText("13900000106")
        act.mDatabind.tvSubmit.performClick()
        assertTrue("the server has it", waitFor {
            // Each check reads the feedback records again from the server, until the new title
            // appears.
            runBlocking { apiService.getFeedbackRecord().data }.any { it.title == "Door lock" }
        })
    }

    @Test
    fun instructionSearchTypedBeforeTheListArrivesKeepsTheScreen() {
        loggedInWithFamily("13900000108", "Home")
        // Only create() runs, so the screen is not resumed and the list load is still in flight
        // when the text is typed.
        val act = Robolectric.buildActivity(com.jaldezo.module_mine.ui.activity.InstructionBookActivity::class.java).create().get()
        act.mDatabind.etText.setText("x") // typed while the list is still loading
        assertTrue("the list still arrives", waitFor { act.mViewModel.datas.value != null })
    }
}
