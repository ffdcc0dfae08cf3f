/*
 * Tests the message centre's detail screens against an account built by loggedInWithFamily, whose
 * family creation leaves a family message naming the family. Three routes open a detail: clicking
 * a row in the centre's list, SkipUtils.goMessageDetail for a record's picture, and an intent
 * carrying a MessageDetail directly. bindMessageModule registers this module's data binding mapper
 * by reflection before any of its layouts inflate. glideModel reads the model of the request Glide
 * stored on an image view, so the tests can check which URL and key were handed to the loader.
 */
package com.jaldezo.module_message

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.module_message.ui.activity.MessageActivity
import com.jaldezo.module_message.ui.activity.MessageDetailActivity
import com.jaldezo.module_message.ui.activity.PhotoDetailsActivity
import com.jaldezo.module_message.ui.fragment.DailyListFragment
import com.jaldezo.module_mine.MineHost.loggedInWithFamily
import com.jaldezo.testing.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Message centre detail: a message of the list opens its detail, which shows it and marks it read on the server. */
@RunWith(RobolectricTestRunner::class)
class MessageDetailTest {

    /** module_message's own mapper (the app-level mapper joins it once merged; adding it twice is a no-op). */
    private fun bindMessageModule() {
        // sMapper is DataBindingUtil's private static mapper, reached by reflection so this
        // module's mapper can be added to it.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val merged = field.get(null)
        // addMapper is declared on the superclass of the merged mapper's class, so the lookup goes
        // through superclass.
        merged.javaClass.superclass.getDeclaredMethod("addMapper", DataBinderMapper::class.java)
            .apply { isAccessible = true }.invoke(merged, DataBinderMapperImpl())
    }

    @Test
    fun aFamilyMessageOpensItsDetailWhichMarksItRead() {
        val family = loggedInWithFamily("13900000131", "Harbour")
        // Must run before the activity inflates this module's bound layouts.
        bindMessageModule()
        val centre = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        var list: DailyListFragment? = null
        assertTrue("the family tab lists the family's message", waitFor {
            list = centre.supportFragmentManager.fragments.filterIsInstance<DailyListFragment>()
                .firstOrNull { f -> f.mViewModel.mAdapter.data.any { (it as MessageDetail).title == "家庭消息" } }
            list != null
        })
        val adapter = list!!.mViewModel.mAdapter
        val row = adapter.data.indexOfFirst { (it as MessageDetail).title == "家庭消息" }

        // Calls the item listener directly with a throwaway view, so the list never needs to be
        // laid out.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(centre), row)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the detail is started", started)
        assertEquals(MessageDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, started).setup().get()
        assertEquals("家庭消息", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // The server writes this content when the family is created, with the family's name inside
        // it.
        assertEquals("你创建了家庭“Harbour”", detail.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("no picture", View.GONE, detail.findViewById<View>(R.id.photo_view).visibility)
        assertTrue("read on the server", waitFor {
            // List type 2 holds the family's messages, and every one of them must now be read.
            runBlocking { apiService.messageCenterList(family.familyId, 2, "").data }.all { it.readState == 1 }
        })
    }

    /** A camera record's picture opens its details with the camera's serial, which they search the camera's alarms by. */
    @Test
    fun aRecordPictureOpensItsDetailsWithTheCamerasSerial() {
        loggedInWithFamily("13900000132", "Harbour")
        val record = MessageDetailsBean(System.currentTimeMillis() / 1000, 0).apply {
            title = "有人按门铃"
            mediaInfos = mutableListOf(MessageDetailsBean.MediaInfoVo(picPath = "http://127.0.0.1/none/a.jpg"))
        }
        // The serial passed here is what the details screen keeps as ipcSn.
        SkipUtils.goMessageDetail(false, "XMCAM132", record)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PhotoDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(PhotoDetailsActivity::class.java, started).setup().get()
        assertEquals("XMCAM132", details.ipcSn)
    }

    /** A record's picture whose media list is empty: the save icon saves nothing instead of crashing. */
    @Test
    fun aRecordPictureWithoutMediaSavesNothing() {
        loggedInWithFamily("13900000135", "Harbour")
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted so the save icon's handler gets past the permission
        // check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val record = MessageDetailsBean(System.currentTimeMillis() / 1000, 0).apply {
            title = "有人按门铃"
            picUrl = "http://127.0.0.1/none/b.jpg"
            // The picUrl is set but the media list is empty, which is the case under test.
            mediaInfos = mutableListOf()
        }
        SkipUtils.goMessageDetail(false, "", record)
        val details = Robolectric.buildActivity(PhotoDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        details.findViewById<View>(R.id.right_icon).performClick()

        // The test passes if the click neither crashes nor finishes the screen.
        assertFalse(details.isFinishing)
    }

    /** What Glide was asked to load into [view]: the model of the view's request. */
    private fun glideModel(view: View): Any? {
        // Glide's view-target tag holds the Request; the !! fails if Glide never started a load
        // into this view.
        val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)!!
        // model is a private field of the request, so it is read by reflection.
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }

    /** A message's encrypted picture taken turned (orientation 90) is decrypted with its key, then turned. */
    @Test
    fun aTurnedEncryptedPictureIsDecryptedWithItsKey() {
        loggedInWithFamily("13900000133", "Harbour")
        val message = MessageDetail(title = "家庭消息", picUrl = "http://127.0.0.1/none/p.jpg", pSecretKey = "k133", imgOrientation = "90")
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("msgBean", message)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()

        // The safe cast yields null for a plain URL model, which then fails both assertions.
        val model = glideModel(detail.findViewById(R.id.photo_view)) as? EncryptedSrcDataBean
        assertEquals("k133", model?.password)
        assertEquals("http://127.0.0.1/none/p.jpg", model?.url)
    }

    /** A message's encrypted picture, not turned, opens decrypted with its key. */
    @Test
    fun anEncryptedPictureOpensDecryptedWithItsKey() {
        loggedInWithFamily("13900000134", "Harbour")
        val message = MessageDetail(title = "家庭消息", picUrl = "http://127.0.0.1/none/q.jpg", pSecretKey = "k134")
        val intent = Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity::class.java).putExtra("msgBean", message)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, intent).setup().get()

        assertEquals("k134", (glideModel(detail.findViewById(R.id.photo_view)) as? EncryptedSrcDataBean)?.password)
    }
}
