/*
 * Drives the app's real screens under Robolectric, against local servers, to check a lock's or
 * door's camera features: the 360 live view, the offline case, cloud-storage pictures with a plan
 * purchase and the order list, an alarm photo's details, and an XM door's card recordings. Each
 * test first builds an account through apiService (SMS code, registration, login, family, device)
 * and saves the login info in MMKVUtils so that later calls run as that user. It then seeds camera
 * state through CameraCalls, CameraCloudCalls or DevRecordManager. Each screen is built from the
 * intent the previous screen started, and waitFor polls until asynchronous loads finish.
 */
package com.jaldezo.module_device

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.module_device.ui.activity.CloudServerPayActivity
import com.jaldezo.module_device.ui.activity.Device360LiveActivity
import com.jaldezo.module_device.ui.activity.DeviceCloudStorageActivity
import com.jaldezo.module_device.adapter.DeviceXmRecordAdapter
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.ui.activity.DeviceMainSmartDoorActivity
import com.jaldezo.module_device.ui.activity.DeviceXmNewRecordListActivity
import com.lib.sdk.struct.H264_DVR_FILE_DATA
import com.manager.device.media.playback.DevRecordManager
import java.util.Calendar
import com.jaldezo.module_device.ui.activity.OrderListActivity
import com.jaldezo.module_device.ui.fragment.CloudStorageDataFragment
import com.jaldezo.module_message.ui.activity.PhotoDetailsActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.cloud.CameraCalls
import standin.cloud.CameraCloudCalls
import com.jaldezo.testing.waitFor

/** Camera jobs, second part: the 360 camera's live view and an offline camera, cloud storage and its orders, an alarm photo's details. */
@RunWith(RobolectricTestRunner::class)
class Camera2JobsTest {

    /**
     * Takes the next intent recorded as started on the application and removes it from
     * Robolectric's queue, or returns null when none is left; a second read gives a different
     * intent or null, so each navigation is read once.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** A logged-in owner of one family with the lock "<model>_<sn>" added, through the app's own calls. */
    private fun ownerWith(phone: String, model: String, sn: String) {
        // Points the app's network calls at the local servers and returns a handle whose
        // sentSmsCode gives back the code sent to a phone, which registration then uses as the
        // captcha.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // Every call sends the MD5 hex string of the password, and registration sends that same
        // value as both password and confirmPassword.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The login result is saved before the family is created, so createFamily runs as the
            // new user.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // A second login, made after the family exists, is saved before familyId is read for
            // newAddDevice.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            // The QR code joins model and serial with an underscore; for example, WlWiFiLock and
            // SNCAM362 give WlWiFiLock_SNCAM362, and the serial is the deviceId that the later
            // lookups match.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "${model}_$sn",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
    }

    /** The lock's panel, opened from its home card the way the app routes to it. */
    private fun openPanel(sn: String): DeviceMain1Activity {
        // Picks the home card whose deviceId equals sn; first throws NoSuchElementException if the
        // device is not in the family's list.
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == sn }
        // Routes with the same extras the home card uses; the panel is built from the intent that
        // ARouter starts, so it receives those extras.
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, nextStarted()).setup().get()
        // The panel loads its detail asynchronously; waitFor returns false if devInfo is never
        // set, and the assertion then fails.
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        return panel
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, checking children
     * in index order; returns null when nothing matches.
     */
    private fun textView(root: View, text: String): TextView? =
        if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { textView(g.getChildAt(it), text) } }

    /**
     * Returns null when no toast has been shown yet, so it can be polled safely before the app
     * reacts.
     */
    private fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // Collects the text of every TextView under a view, in child order, so a toast with a
        // custom layout can still be read.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Prefers the first non-empty text found in the toast's view and falls back to the text
        // Robolectric recorded for the toast.
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The cloud-storage screen opened from the lock panel, with its picture list loaded. */
    private fun openCloudStorage(sn: String): Pair<DeviceCloudStorageActivity, CloudStorageDataFragment> {
        // The cloud storage is reached only through the panel's record layout, so the panel is
        // opened first.
        val panel = openPanel(sn)
        panel.mDatabind.openRecordLayout.performClick()
        // The start may be recorded on the panel's own shadow or on the application's, so both are
        // tried in that order.
        val started = shadowOf(panel).nextStartedActivity ?: nextStarted()
        assertEquals(DeviceCloudStorageActivity::class.java.name, started.component!!.className)
        // visible() shows the activity's window, not just its setup, before its fragments are
        // searched.
        val storage = Robolectric.buildActivity(DeviceCloudStorageActivity::class.java, started).setup().visible().get()
        var pictures: CloudStorageDataFragment? = null
        // The screen adds its lists only after it loads the plan in force; the picture list is the
        // fragment whose DATA_TYPE argument is 2, and it is searched again on each poll.
        assertTrue("the plan in force shows the lists", waitFor {
            pictures = storage.supportFragmentManager.fragments.filterIsInstance<CloudStorageDataFragment>()
                .firstOrNull { it.arguments?.getInt("DATA_TYPE") == 2 }
            pictures != null
        })
        // pictures is assigned inside the polling lambda, so it is non-null here only because the
        // assertion above passed.
        return storage to pictures!!
    }

    /** A lock that carries a 360 camera opens the 360 live view, which loads the lock and asks the backend to start its video. */
    @Test
    fun aLockWithA360CameraOpensThe360LiveView() {
        // Builds the same account as ownerWith, written out inline.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val phone = "13800000361"
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("qrCode" to "WlWiFiLock_SNCAM361",
                "familyId" to MMKVUtils.getInstance().familyId, "deviceName" to "Front door")))
        }
        // Fits the lock with a camera of kind "360" on HomeWiFi; the panel's detail then reports
        // capabilityBean.isSupport360.
        CameraCalls.fitCamera("SNCAM361", "360", "HomeWiFi")
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNCAM361" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the lock reports a 360 camera", panel.mViewModel.devInfo.value!!.capabilityBean.isSupport360)

        // videoTv chooses the live screen from the reported camera kind; with a 360 camera it
        // starts Device360LiveActivity and passes the serial as devId.
        panel.mDatabind.videoTv.performClick()

        // Read from the panel's shadow because the panel itself started this activity.
        val started = shadowOf(panel).nextStartedActivity
        assertEquals(Device360LiveActivity::class.java.name, started.component!!.className)
        assertEquals("SNCAM361", started.getStringExtra("devId"))
        val live = Robolectric.buildActivity(Device360LiveActivity::class.java, started).setup().get()
        // liveActsOf lists the act values of the live requests made for the serial; the list must
        // equal exactly ["1"], so a missing request or a repeated one fails.
        assertTrue("the live view loads the lock and asks for its video (acts=${CameraCalls.liveActsOf("SNCAM361")})",
            waitFor { CameraCalls.liveActsOf("SNCAM361") == listOf("1") })
        // The live view's config must name the same serial that was passed as devId.
        assertEquals("SNCAM361", live.mViewModel.liveConfig?.sn)
    }

    /** Rule: a lock whose camera has lost power opens no live view and shows the code's offline state. */
    @Test
    fun aCameraThatIsOfflineOpensNoLiveView() {
        ownerWith("13800000362", "WlWiFiLock", "SNCAM362")
        CameraCalls.fitCamera("SNCAM362", "haidai", "HomeWiFi")
        // Cutting the camera's power makes the lock's detail report online as 0, which is checked
        // before the click.
        CameraCloudCalls.powerOff("SNCAM362")
        val panel = openPanel("SNCAM362")
        assertEquals(0, panel.mViewModel.devInfo.value!!.online)

        panel.mDatabind.videoTv.performClick()

        // An offline camera starts no activity from the panel.
        assertNull(shadowOf(panel).nextStartedActivity)
        val app = RuntimeEnvironment.getApplication()
        // The message shown depends on the lock's kind, so any of these three strings passes;
        // lastToast is read again on each poll.
        assertTrue("toast: ${lastToast()}", waitFor { lastToast() in listOf(app.getString(R.string.please_active_lock_screen),
            app.getString(R.string.please_active_lock_3shape), app.getString(R.string.common_device_offline)) })
    }

    /** On its free trial, the lock's cloud storage lists the pictures its camera uploaded; a plan bought from there stays unpaid and its order is listed. */
    @Test
    fun cloudStorageListsTheUploadsAndTheUnpaidOrder() {
        ownerWith("13800000363", "WlWiFiLock", "SNCAM363")
        CameraCalls.fitCamera("SNCAM363", "360", "HomeWiFi")
        // A 7-day free trial lets the storage screen show its lists without a paid plan.
        CameraCloudCalls.freeTrial("SNCAM363", 7)
        val now = System.currentTimeMillis()
        // Two uploads carry a picture URL, one a minute old and one current; the third has only a
        // video URL and an empty picture URL.
        CameraCloudCalls.upload("SNCAM363", "Someone at the door", now - 60_000, "http://127.0.0.1/none/a.jpg", "")
        CameraCloudCalls.upload("SNCAM363", "Doorbell", now, "http://127.0.0.1/none/b.jpg", "")
        CameraCloudCalls.upload("SNCAM363", "Clip", now, "", "http://127.0.0.1/none/c.mp4")
        val (storage, pictures) = openCloudStorage("SNCAM363")
        // Three rows: one header for the day and the two pictures; the upload with only a video
        // does not reach this list.
        assertTrue("the day's header and the two pictures", waitFor { pictures.mAdapter.data.size == 3 })
        // drop(1) skips the header; Doorbell (now) comes before the upload from one minute
        // earlier, so the list is newest first.
        assertEquals(listOf("Doorbell", "Someone at the door"), pictures.mAdapter.data.drop(1).map { (it as MessageDetailsBean).title })

        // buyLl on the picture list opens the plan purchase screen.
        pictures.mDatabind.buyLl.performClick()
        val payIntent = nextStarted()
        assertEquals(CloudServerPayActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(CloudServerPayActivity::class.java, payIntent).setup().get()
        // The backend offers two plans, and the list counts as loaded once its adapter holds both.
        assertTrue("the plans are listed", waitFor { pay.mDatabind.saveTimeRv.adapter?.itemCount == 2 })
        // Alipay is chosen first; the payment does not complete, so the app shows its unpaid-order
        // toast and leaves the pay screen open.
        pay.mDatabind.aliRb.isChecked = true
        textView(pay.window.decorView, "立即支付")!!.performClick()
        assertTrue("the refusal is shown", waitFor { lastToast() == "支付未完成，订单未支付" })
        assertFalse(pay.isFinishing)

        // expiredTv on the storage screen opens the order list.
        storage.mDatabind.expiredTv.performClick()
        val orders = Robolectric.buildActivity(OrderListActivity::class.java, nextStarted()).setup().get()
        assertTrue("the order is listed", waitFor { orders.mAdapter.data.size == 1 })
        // The backend records each order as a string; substringBefore keeps the text before the
        // first colon (or the whole string), which must equal the listed tsNo.
        assertEquals(CameraCalls.ordersOf("SNCAM363").single().substringBefore(":"), orders.mAdapter.data.single().tsNo)
        // The unpaid order is listed with takeEffectStatus 0.
        assertEquals("not in effect", 0, orders.mAdapter.data.single().takeEffectStatus)
    }

    /** Messages: an alarm picture in the cloud storage opens its details, titled with the alarm. */
    @Test
    fun anAlarmPhotoOpensItsDetails() {
        ownerWith("13800000364", "WlWiFiLock", "SNCAM364")
        CameraCalls.fitCamera("SNCAM364", "360", "HomeWiFi")
        CameraCloudCalls.freeTrial("SNCAM364", 7)
        CameraCloudCalls.upload("SNCAM364", "Someone at the door", System.currentTimeMillis(), "http://127.0.0.1/none/a.jpg", "")
        val (_, pictures) = openCloudStorage("SNCAM364")
        // Two rows: the day header and the single picture.
        assertTrue(waitFor { pictures.mAdapter.data.size == 2 })

        // Position 1 is the picture because 0 is the header; the adapter's listener is called
        // directly rather than through a row click.
        pictures.mAdapter.getOnItemClickListener()!!.onItemClick(pictures.mAdapter, pictures.mDatabind.storageDataRv, 1)

        val started = nextStarted()
        assertEquals(PhotoDetailsActivity::class.java.name, started.component!!.className)
        val details = Robolectric.buildActivity(PhotoDetailsActivity::class.java, started).setup().get()
        assertFalse(details.isFinishing)
        // The details screen takes its bean from the clicked row, and the title view shows the
        // same alarm title.
        assertEquals("Someone at the door", details.bean!!.title)
        assertEquals("Someone at the door", details.findViewById<TextView>(com.jaldezo.model_base.R.id.tvTitle).text.toString())
        // The one uploaded picture gives a single media entry.
        assertEquals(1, details.bean!!.mediaInfos!!.size)
    }

    /** A cat-eye door whose XM camera records on its card opens, from its panel, the list of today's recordings on the card. */
    @Test
    fun theDoorPanelListsTheRecordingsOnItsCameraCard() {
        ownerWith("13800000365", "WlAGDoor", "SNCAM365")
        CameraCalls.fitCamera("SNCAM365", "xm", "HomeWiFi")
        // Today's date at the given hour and minute with seconds set to zero; milliseconds keep
        // the current value.
        fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0) }
        // Records go on the card of camera IPCSNCAM365, which is the serial with IPC in front; the
        // IPCOTHER record belongs to another camera and must not be listed.
        DevRecordManager.cardRecords("IPCSNCAM365", H264_DVR_FILE_DATA("a.h264", 1024, at(8, 0), at(8, 1)))
        DevRecordManager.cardRecords("IPCSNCAM365", H264_DVR_FILE_DATA("b.h264", 2048, at(9, 30), at(9, 32)))
        DevRecordManager.cardRecords("IPCOTHER", H264_DVR_FILE_DATA("c.h264", 512, at(10, 0), at(10, 1)))
        val item = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
            .data.first { it.deviceId == "SNCAM365" }
        ARouter.getInstance().build(DeviceUtils.getDevPath(item.devType))
            .withString("DeviceId", item.deviceId).withString("DeviceType", item.devType)
            .withSerializable("device", item).navigation()
        // A WlAGDoor routes to the smart-door panel, not to DeviceMain1Activity.
        val panel = Robolectric.buildActivity(DeviceMainSmartDoorActivity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        assertTrue("the door reports an XM camera", panel.mViewModel.devInfo.value!!.capabilityBean.isSupportVideo)

        // With an XM camera, cloudStorageClick opens the card recording list instead of the cloud
        // storage.
        panel.cloudStorageClick()

        val started = nextStarted()
        assertEquals(DeviceXmNewRecordListActivity::class.java.name, started.component!!.className)
        val list = Robolectric.buildActivity(DeviceXmNewRecordListActivity::class.java, started).setup().get()
        val adapter = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter as DeviceXmRecordAdapter
        assertTrue("the card's recordings are listed", waitFor { adapter.data.size == 2 })
        // b.h264 (9:30) comes before a.h264 (8:00), so the list is newest first, and c.h264 from
        // IPCOTHER is left out, which leaves 2 rows.
        assertEquals("newest first", listOf("b.h264", "a.h264"), adapter.data.map { it.fileName })
    }
}
