/*
 * Exercises more camera screens under Robolectric against local servers: a cat-eye door's P&L live
 * view, a Topband live view, a cloud clip's player with its save and empty-media cases, and an XM
 * alarm picture. Tests that need an account call ownerWith, which registers, logs in, creates a
 * family and adds the device through apiService, storing the login state in MMKVUtils. The other
 * tests only point the app at the local servers and build their own intents. Camera state is
 * seeded through CameraCalls, CameraCloudCalls or DevAlarmInfoManager; each screen is then built
 * from the intent the previous one started, and asynchronous work is awaited with waitFor.
 */
package com.jaldezo.module_device

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DataUtils
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.ui.activity.Device360PlayRecordActivity
import com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity
import com.jaldezo.module_device.ui.activity.DeviceCommonLiveActivity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity
import com.jaldezo.module_device.ui.activity.DeviceSmartDoorPlLiveActivity
import com.jaldezo.module_device.ui.activity.DeviceXmImageActivity
import com.jaldezo.module_device.ui.fragment.CloudStorageDataFragment
import com.jaldezo.module_device.util.XmUtils
import com.jaldezo.start.StartHost
import com.lib.sdk.bean.alarm.AlarmInfo
import com.manager.device.alarm.DevAlarmInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CameraCalls
import standin.cloud.CameraCloudCalls
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import com.jaldezo.testing.waitFor

/** Camera jobs, third part: the cat-eye door's P&L live view, the Topband live view, a cloud clip's player, an XM alarm picture. */
@RunWith(RobolectricTestRunner::class)
class Camera3JobsTest {

    /**
     * Removes and returns the next intent recorded as started on the application, or null when
     * none is left.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** A logged-in owner of one family with the device "<model>_<sn>" added, through the app's own calls. */
    private fun ownerWith(phone: String, model: String, sn: String) {
        // Points the app at the local servers; the returned handle's sentSmsCode supplies the
        // registration captcha.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Logs in again after the family is created and saves the result before familyId is
            // read for newAddDevice.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The QR code is model and serial joined by an underscore, for example
            // WlAGDoor_CAM720, and the serial is the deviceId later looked up.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "${model}_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
    }

    /** The device's panel, opened from its home card the way the app routes to it. */
    private fun <T : android.app.Activity> openPanel(sn: String, type: Class<T>): T {
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        return Robolectric.buildActivity(type, nextStarted()).setup().get()
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly; returns null when none
     * does.
     */
    private fun textView(root: View, text: String): TextView? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /** A cat-eye door with a P&L camera opens, from its panel, its live view, which shows the door's state and changes the talk voice. */
    @Test
    fun theCatEyeDoorOpensItsPlLiveView() {
        ownerWith("13800000720", "WlAGDoor", "CAM720")
        // A camera of kind "pl" is read back as capabilityBean.isSupportPl.
        CameraCalls.fitCamera("CAM720", "pl", "HomeWiFi")
        val panel = openPanel("CAM720", DeviceMainSmartDoorActivity::class.java)
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the door reports a P&L camera", panel.mViewModel.devInfo.value!!.capabilityBean.isSupportPl)

        // liveClick on the panel's bound click handler chooses the live screen from the camera
        // kind; the handler is a nullable binding variable, hence the assertion.
        panel.mDatabind.click!!.liveClick()

        val started = nextStarted()
        assertEquals(DeviceSmartDoorPlLiveActivity::class.java.name, started.component!!.className)
        assertEquals("CAM720", started.getStringExtra("devId"))
        val live = Robolectric.buildActivity(DeviceSmartDoorPlLiveActivity::class.java, started).setup().get()
        // The status text comes from the live view's own loaded detail, so it is checked only
        // after devInfo is set.
        assertTrue("the door's detail is loaded", waitFor { live.mViewModel.devInfo.value != null })
        assertEquals("已关门", live.mDatabind.lookStatusInclude.lockStatusTv.text.toString())
        // With a single camera fitted, the switch-camera button stays hidden.
        assertEquals("one camera: no switch", View.GONE, live.mDatabind.ivSwitchCamera.visibility)

        // Choosing the robot voice selects its icon and deselects the plain talk icon; each is
        // checked by the resource its drawable was created from.
        live.mDatabind.robotTalkIv.performClick()
        assertEquals(R.mipmap.icon_robot_talk_chose, shadowOf(live.mDatabind.robotTalkIv.drawable).createdFromResId)
        assertEquals(R.mipmap.icon_talk_unchose, shadowOf(live.mDatabind.talkIv.drawable).createdFromResId)
    }

    /** A door with a Topband camera opens the Topband live view, which joins the camera's channel and then asks the lock to open its camera; no video arrives. */
    @Test
    fun aTopbandDoorJoinsItsChannelAndWakesTheCamera() {
        ownerWith("13800000721", "WlX50Door", "CAM721")
        // A camera of kind "tuoban" is read back as capabilityBean.isSupportTuoBan.
        CameraCalls.fitCamera("CAM721", "tuoban", "HomeWiFi")
        val panel = openPanel("CAM721", DeviceMainSmartDoorActivity::class.java)
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the door reports a Topband camera", panel.mViewModel.devInfo.value!!.capabilityBean.isSupportTuoBan)

        panel.mDatabind.click!!.liveClick()

        val started = nextStarted()
        assertEquals(DeviceCommonLiveActivity::class.java.name, started.component!!.className)
        val live = Robolectric.buildActivity(DeviceCommonLiveActivity::class.java, started).setup().get()
        // Before any video arrives, the frame that will hold the player is shown and playView
        // stays hidden.
        assertEquals(View.VISIBLE, live.mDatabind.fbPlay.visibility)
        assertEquals(View.GONE, live.mDatabind.playView.visibility)
        // lockMessagesOf lists the messages sent to the lock for this serial; exactly one, 0x1201,
        // must be sent after the channel is joined.
        assertTrue("the lock is told to open its camera once the channel is joined (${CameraCloudCalls.lockMessagesOf("CAM721")})",
            waitFor { CameraCloudCalls.lockMessagesOf("CAM721") == listOf(0x1201) })
        // No camera joins the channel, so the loading layout stays up and fbPlay gets no child
        // view.
        assertEquals("no camera joins: still loading", View.VISIBLE, live.mDatabind.loadingLayout.visibility)
        assertEquals(0, live.mDatabind.fbPlay.childCount)
    }

    /** A clip in the lock's cloud storage opens the clip player, titled with the clip; the media service never starts for the app, so no page plays. */
    @Test
    fun aCloudClipOpensItsPlayer() {
        ownerWith("13800000722", "WlWiFiLock", "CAM722")
        CameraCalls.fitCamera("CAM722", "360", "HomeWiFi")
        CameraCloudCalls.freeTrial("CAM722", 7)
        // One upload carries both a picture URL and a video URL, so it can appear in the clips
        // list.
        CameraCloudCalls.upload("CAM722", "Parcel at the door", System.currentTimeMillis(), "http://127.0.0.1/none/p.jpg", "http://127.0.0.1/none/p.mp4")
        val panel = openPanel("CAM722", DeviceMain1Activity::class.java)
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        panel.mDatabind.openRecordLayout.performClick()
        // As with the picture list, the start is read from the panel's shadow first, then from the
        // application's.
        val storage = Robolectric.buildActivity(DeviceCloudStorageActivity::class.java,
            shadowOf(panel).nextStartedActivity ?: nextStarted()).setup().visible().get()
        // Waits until the storage screen has added its fragments before switching to the video
        // tab.
        assertTrue(waitFor { storage.supportFragmentManager.fragments.any { it is CloudStorageDataFragment } })
        storage.mDatabind.videoTab.performClick()
        var clips: CloudStorageDataFragment? = null
        // The clips list is the fragment with DATA_TYPE 1, searched again on each poll; it must
        // hold two rows, the day header and the clip.
        assertTrue("the day's header and the clip", waitFor {
            clips = storage.supportFragmentManager.fragments.filterIsInstance<CloudStorageDataFragment>()
                .firstOrNull { it.arguments?.getInt("DATA_TYPE") == 1 }
            clips?.mAdapter?.data?.size == 2
        })

        // Row 1 is the clip and row 0 is the header; the listener is called directly.
        clips!!.mAdapter.getOnItemClickListener()!!.onItemClick(clips!!.mAdapter, clips!!.mDatabind.storageDataRv, 1)

        val started = nextStarted()
        assertEquals(Device360PlayRecordActivity::class.java.name, started.component!!.className)
        val player = Robolectric.buildActivity(Device360PlayRecordActivity::class.java, started).setup().get()
        assertEquals("Parcel at the door", player.bean!!.title)
        assertNotNull("the title is shown", textView(player.window.decorView, "Parcel at the door"))
        // Runs pending main-looper work so that any posted init result would land before the
        // checks below.
        ShadowLooper.idleMainLooper()
        assertNull("the app is no client of the media service: it never starts", player.mViewModel.isInitPlSdk.value)
        assertNull("no page to play", player.mDatabind.viewpager.adapter)
        assertFalse(player.isFinishing)
    }

    /** The clip player's save: with no page shown it saves nothing; a clip kept on the phone is converted on a worker, not on the main thread. */
    @Test
    fun theClipPlayerSavesAKeptClipOffTheMainThread() {
        StartHost.pointAppAtLocalServers()
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted up front, so the save is not stopped by a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A file named clip724.mp4 is written under PL_VIDEO_SAVE_PATH, the folder for clips kept
        // on the phone; mkdirs creates the folder first.
        File(Constant.PL_VIDEO_SAVE_PATH, "clip724.mp4").apply { parentFile!!.mkdirs(); writeText("clip") }
        // The message's only media entry names that file as its videoPath.
        val bean = MessageDetailsBean(System.currentTimeMillis(), MessageDetailsBean.LIST_TYPE).apply { title = "Parcel"; deviceId = "CAM724"
            mediaInfos = mutableListOf(MessageDetailsBean.MediaInfoVo(videoPath = "clip724.mp4")) }
        // Each call builds a fresh player for the same message.
        fun player() = Robolectric.buildActivity(Device360PlayRecordActivity::class.java,
            Intent(app, Device360PlayRecordActivity::class.java).putExtra("msgBean", bean)).setup().get()
        // With no page shown, this first save click must return without error.
        player().findViewById<View>(R.id.right_icon).performClick()

        // The latch blocks ThreadUtils' single-thread pool, so a conversion queued there cannot
        // start until countDown.
        val busy = CountDownLatch(1)
        ThreadUtils.getSinglePool().execute { busy.await() }
        // expectedPlayPosition 0 selects the first media entry, so this save finds the kept clip.
        player().apply { expectedPlayPosition = 0 }.findViewById<View>(R.id.right_icon).performClick()
        // Read while the pool is still blocked: true means the click set the flag and queued the
        // conversion instead of running it inline.
        val stillConverting = DataUtils.DownloadingPl
        busy.countDown()
        assertTrue("the click returns before the conversion runs", stillConverting)
        // The flag is cleared once the worker has finished the conversion.
        assertTrue(waitFor { !DataUtils.DownloadingPl })
    }

    /** A clip message with an empty media list: once the media service is up (as its start answers), the player shows no page instead of crashing. */
    @Test
    fun aClipWithoutMediaShowsAnEmptyPlayer() {
        StartHost.pointAppAtLocalServers()
        val app = RuntimeEnvironment.getApplication()
        val bean = MessageDetailsBean(System.currentTimeMillis(), MessageDetailsBean.LIST_TYPE).apply { title = "Parcel"; deviceId = "CAM725"
            mediaInfos = mutableListOf() }
        val player = Robolectric.buildActivity(Device360PlayRecordActivity::class.java,
            Intent(app, Device360PlayRecordActivity::class.java).putExtra("msgBean", bean)).setup().get()

        // Setting isInitPlSdk by hand makes the player build its pages as if the media service had
        // started.
        player.mViewModel.isInitPlSdk.value = true

        // The adapter must exist with zero pages; a null adapter would yield null and fail this
        // check.
        assertEquals(0, player.mDatabind.viewpager.adapter?.itemCount)
        assertFalse(player.isFinishing)
    }

    /** Messages: an XM alarm's picture, opened by its path with the camera and the alarm's id, is fetched from the camera's cloud, saved and handed to the screen. */
    @Test
    fun anXmAlarmPictureOpensFromItsPath() {
        StartHost.pointAppAtLocalServers()
        // The alarm time in whole seconds, one minute ago; it forms the id "<seconds>_1" and,
        // formatted in local time, the alarm's startTime.
        val seconds = System.currentTimeMillis() / 1000 - 60
        val pic = File(RuntimeEnvironment.getApplication().cacheDir, "alarm723.png")
        // An 8 by 6 PNG is written to the cache so that its width can be checked after the screen
        // loads it.
        FileOutputStream(pic).use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers one cloud alarm for camera IPCCAM723 whose pic is the local path of that PNG.
        DevAlarmInfoManager.cloudAlarms("IPCCAM723", AlarmInfo().apply {
            id = "${seconds}_1"
            event = "human"
            startTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(seconds * 1000)
            this.pic = pic.absolutePath
        })

        // Opens the screen by route, with only the camera serial and the alarm id as extras.
        ARouter.getInstance().build("/device/xmAlarmImage")
            .withString("cameraSn", "IPCCAM723").withString("imageId", "${seconds}_1").navigation()

        val started = nextStarted()
        assertEquals(DeviceXmImageActivity::class.java.name, started.component!!.className)
        val image = Robolectric.buildActivity(DeviceXmImageActivity::class.java, started).setup().visible().get()
        // The saved copy is named "<cameraSn>_<imageId>.jpg" under XmUtils.getPathForPhoto, here
        // IPCCAM723_ followed by the seconds and _1.
        assertTrue("the picture is saved", waitFor { File(XmUtils.getPathForPhoto(), "IPCCAM723_${seconds}_1.jpg").isFile })
        assertTrue("the picture is handed to the screen", waitFor { image.mViewModel.imageResultEvent.value != null })
        // A width of 8 shows that the bitmap handed to the screen is the PNG written above.
        assertEquals(8, image.mViewModel.imageResultEvent.value!!.width)
    }
}
