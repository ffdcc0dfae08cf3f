/*
 * Drives the IR hub screens end to end under Robolectric, against the backend that apiService
 * reaches and that the CloudServer helpers read back. ownerWithHubAndTv builds each test's
 * account, family, hub and paired TV through the app's own API calls. Each test then routes to the
 * hub screen with ARouter and builds the activity from the intent that nextStarted returns. Taps
 * on real views move through the remote screens. The assertions read both the view models and the
 * commands, tried keys and learned keys that the server side reports. nextStarted has to be called
 * once for each activity start, and the MQTT client is stopped after every test.
 */
package com.jaldezo.module_device

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredDiyActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteBrandSearchActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulStudyTvActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTypeAddActivity
import standin.cloud.IrMatchCalls
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulTvActivity
import com.jaldezo.start.StartHost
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
import standin.cloud.CloudServer
import standin.cloud.IrDiyCalls
import standin.cloud.IrRemoteCalls
import standin.cloud.TuyaTempCalls
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.startAppMqtt

/** IR remotes paired through a Tuya IR hub: use, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class IrRemoteJobsTest {

    /** A logged-in owner of one family holding an IR hub, and a TV remote paired through it, made through the app's own calls. */
    private fun ownerWithHubAndTv(phone: String, hubId: String, tvId: String): DeviceRoughBean {
        // pointAppAtLocalServers returns the server object whose sentSmsCode supplies the captcha
        // that registration needs below.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        // Register and both logins send the same MD5 hex of one plain password, so the logins
        // match the registered account.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        // A lambda, so each login posts a newly built body with the same phone, hash and schema.
        val login = { Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")) }
        // runBlocking finishes each suspend call in order, because each step needs the one before
        // it: code sent, account made, login stored, family made.
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // Logs in again once the family exists and stores that result, because the familyId
            // read from MMKVUtils below must name the new family and the first login came before
            // it.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            // The hub and the TV are both added as family devices by devType; only pairThrough
            // makes the TV the hub's remote.
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to hubId, "deviceName" to "IR hub", "devType" to "TYInfrared_wifi")))
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to tvId, "deviceName" to "Living room TV", "devType" to "TYInfraredTV")))
            TuyaTempCalls.of(CloudServer.get()).pairThrough(hubId, tvId)
            // Picks the hub out of the family's device list; first throws NoSuchElementException
            // if the hub is missing.
            apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.first { it.deviceId == hubId }
        }
    }

    /**
     * Pops the intent of the next activity the app asked to start. Robolectric records that intent
     * without launching the activity, so each activity is built from it, and each call uses up one
     * start.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @org.junit.After
    fun stopMqtt() {
        // Stops the shared MQTT client that learnANewKey starts, so it doesn't stay running into
        // the next test.
        sz.wl.module_mqtt.MqttSdk.getInstance().stop()
    }

    /** Use: the hub's TV row opens the TV remote; its power key makes the hub send the TV's power command. */
    @Test
    fun turnATvOnThroughTheIrHub() {
        val hub = ownerWithHubAndTv("13800000251", "TY-IR-5", "TY-IR-5-TV")
        // Routes by the path DeviceUtils gives for the hub's devType and passes the hub bean, its
        // id and its type as extras.
        ARouter.getInstance().build(DeviceUtils.getDevPath(hub.devType)).withSerializable("device", hub)
            .withString("DeviceId", hub.deviceId).withString("DeviceType", hub.devType).navigation()
        val list = Robolectric.buildActivity(TuyaInfraredActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the hub lists the TV", waitFor { list.mViewModel.dataList.value?.size == 1 })

        val rows = list.mDatabind.deviceInfraredRv
        // RecyclerView binds rows only after measure and layout. Without them
        // findViewHolderForAdapterPosition returns null and the !! throws. A 400 px tall layout
        // binds only the rows that fit in that height.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 400)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val remote = Robolectric.buildActivity(TuyaRemoteManaulTvActivity::class.java, nextStarted()).setup().visible().get()
        // Waiting for the keys to load keeps the power click from running before the remote's data
        // is there.
        assertTrue("the remote loads its keys", waitFor { remote.mViewModel.remoteKeysBean.value != null })

        remote.mDatabind.llSwitch.performClick()
        // waitFor only shows that something was sent; single then requires exactly one command,
        // for this hub, this remote and key Power.
        assertTrue("the hub sends one command", waitFor { IrRemoteCalls.of(CloudServer.get()).sentCommands().isNotEmpty() })
        val sent = IrRemoteCalls.of(CloudServer.get()).sentCommands().single()
        assertEquals("TY-IR-5", sent.hubId)
        assertEquals("TY-IR-5-TV", sent.remoteId)
        assertEquals("Power", sent.key)
    }

    /** A set-top box remote's exit key doesn't make the hub send the power key (which would turn the box off). */
    @Test
    fun theExitKeyOfASetTopBoxRemoteIsNotItsPowerKey() {
        val hub = ownerWithHubAndTv("13800000258", "TY-IR-12", "TY-IR-12-TV")
        // A set-top box is paired as the hub's second remote, so the list holds two rows.
        runBlocking { apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to "TY-IR-12-STB", "deviceName" to "Set-top box", "devType" to "TYInfraredSTB"))) }
        TuyaTempCalls.of(CloudServer.get()).pairThrough("TY-IR-12", "TY-IR-12-STB")
        ARouter.getInstance().build(DeviceUtils.getDevPath(hub.devType)).withSerializable("device", hub)
            .withString("DeviceId", hub.deviceId).withString("DeviceType", hub.devType).navigation()
        val list = Robolectric.buildActivity(TuyaInfraredActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the hub lists the set-top box", waitFor { list.mViewModel.dataList.value?.size == 2 })
        val rows = list.mDatabind.deviceInfraredRv
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 400)
        // The row is found by device id instead of an assumed position. An id that isn't in the
        // list gives -1, a null holder and an exception from !!.
        rows.findViewHolderForAdapterPosition(list.mViewModel.dataList.value!!.indexOfFirst { it.deviceId == "TY-IR-12-STB" })!!.itemView.performClick()
        val remote = Robolectric.buildActivity(TuyaRemoteManaulTvActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the remote loads its keys", waitFor { remote.mViewModel.remoteKeysBean.value != null })

        // The toast count is taken before the click. Waiting for it to grow shows the exit key has
        // been handled before the sent commands are checked.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        remote.mDatabind.llExit.performClick()
        assertTrue("the key's answer shows", waitFor { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts })
        // Checks only that no Power command went to the set-top box, not that any command was sent
        // at all.
        assertTrue(IrRemoteCalls.of(CloudServer.get()).sentCommands().none { it.remoteId == "TY-IR-12-STB" && it.key == "Power" })
    }

    /**
     * Depth-first pre-order search that returns the first view with this id that is also of this
     * type. A group tries its children in index order; a non-group that doesn't match gives null.
     */
    private fun <T : View> findIn(root: View, type: Class<T>, id: Int): T? =
        if (root.id == id && type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type, id) } }

    /**
     * A DIY remote paired through an IR hub, opened from the hub's list; a key is added to it and long-pressed to learn,
     * and the hub catches a remote's signal: returns the remote's screen and the naming dialog that follows.
     */
    private fun learnANewKey(phone: String, hubId: String, diyId: String): Pair<TuyaInfraredDiyActivity, View> {
        val cloud = CloudServer.get()
        // Reuses the TV setup with a TV id built from the hub id, so the hub ends up with two
        // remotes.
        val hub = ownerWithHubAndTv(phone, hubId, "$hubId-TV")
        runBlocking { apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to diyId, "deviceName" to "Fan remote", "devType" to "TYInfraredDIY"))) }
        TuyaTempCalls.of(cloud).pairThrough(hubId, diyId)
        // Starts the app's MQTT connection, because the remote listens for the learned signal on a
        // topic, as the subscriber check below shows.
        startAppMqtt()
        ARouter.getInstance().build(DeviceUtils.getDevPath(hub.devType)).withSerializable("device", hub)
            .withString("DeviceId", hub.deviceId).withString("DeviceType", hub.devType).navigation()
        val list = Robolectric.buildActivity(TuyaInfraredActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue(waitFor { list.mViewModel.dataList.value?.size == 2 })
        val rows = list.mDatabind.deviceInfraredRv
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 400)
        rows.findViewHolderForAdapterPosition(list.mViewModel.dataList.value!!.indexOfFirst { it.deviceId == diyId })!!.itemView.performClick()
        val remote = Robolectric.buildActivity(TuyaInfraredDiyActivity::class.java, nextStarted()).setup().visible().get()

        // The add button puts one new, unlearned key on the remote; the wait confirms it is there
        // before its row is long-pressed.
        remote.mDatabind.deviceInfraredAddBtn.performClick()
        assertTrue("the remote lists the new key", waitFor { remote.mViewModel.remoteKeysBean.value?.keyList?.size == 1 })
        val keys = remote.mDatabind.deviceInfraredRv
        keys.measure(0, 0)
        keys.layout(0, 0, 1000, 400)
        keys.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        // The signal could be published before anything listens, so the test waits until the app
        // subscribes to the remote's to_app topic.
        assertTrue("the remote waits for the hub's signal", waitFor { cloud.broker.hasSubscriber("to_app/$diyId") })
        IrDiyCalls.of(cloud).signalAtHub(hubId, "IR-NEC-20DF10EF")
        assertTrue("the naming dialog opens", waitFor {
            ShadowDialog.getShownDialogs().any { findIn(it.window!!.decorView, EditText::class.java, R.id.ed_name) != null } })
        // getShownDialogs keeps every dialog shown so far, so last picks the newest naming dialog.
        // Its decor view is returned for findIn searches.
        return remote to ShadowDialog.getShownDialogs().last { findIn(it.window!!.decorView, EditText::class.java, R.id.ed_name) != null }.window!!.decorView
    }

    /** Learn: a DIY remote's new key learns the signal the hub catches and is saved under the name typed for it. */
    @Test
    fun learnAKeyOfADiyRemote() {
        val (remote, dialog) = learnANewKey("13800000253", "TY-IR-7", "TY-IR-7-DIY")
        findIn(dialog, EditText::class.java, R.id.ed_name)!!.setText("Fan")
        findIn(dialog, TextView::class.java, R.id.tv_confirm)!!.performClick()

        // single requires that the remote still has exactly one key, now named Fan.
        assertTrue("the remote shows the key by its name",
            waitFor { remote.mViewModel.remoteKeysBean.value?.keyList?.single()?.remoteName == "Fan" })
        // Reads the key as the server stored it: its code is the caught signal and learnState is
        // 1, while the unnamed case below expects 0.
        val key = IrDiyCalls.of(CloudServer.get()).keysOf("TY-IR-7-DIY").single()
        assertEquals("IR-NEC-20DF10EF", key.code)
        assertEquals(1, key.learnState)
    }

    /** Rule: a learned key can't be saved with no name; the dialog says so and the key stays unlearned. */
    @Test
    fun aLearnedKeyNeedsAName() {
        val (_, dialog) = learnANewKey("13800000254", "TY-IR-8", "TY-IR-8-DIY")
        // Confirms with the name field left empty.
        findIn(dialog, TextView::class.java, R.id.tv_confirm)!!.performClick()
        // Runs the tasks posted to the main looper, so the tips view is updated before it is read.
        ShadowLooper.idleMainLooper()

        val tips = findIn(dialog, TextView::class.java, R.id.tv_tips)!!
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(com.jaldezo.model_base.R.string.name_empty_tips), tips.text.toString())
        // The key still exists on the server, since single finds it, but its learnState stays 0.
        assertEquals(0, IrDiyCalls.of(CloudServer.get()).keysOf("TY-IR-8-DIY").single().learnState)
    }

    /**
     * Does the same as the inline layout steps but 2000 px tall, so more rows are bound. A
     * position that is out of range or not bound throws at !!.
     */
    private fun tap(rows: androidx.recyclerview.widget.RecyclerView, position: Int) {
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Add: a TV remote added through the hub by type and brand, after its power key was tried, is listed under the hub; its power key makes the hub send the power code. */
    @Test
    fun addATvRemoteByBrand() {
        val cloud = CloudServer.get()
        val hub = ownerWithHubAndTv("13800000255", "TY-IR-9", "TY-IR-9-TV")
        ARouter.getInstance().build(DeviceUtils.getDevPath(hub.devType)).withSerializable("device", hub)
            .withString("DeviceId", hub.deviceId).withString("DeviceType", hub.devType).navigation()
        val list = Robolectric.buildActivity(TuyaInfraredActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue(waitFor { list.mViewModel.dataList.value?.size == 1 })

        list.mDatabind.deviceInfraredAddBtn.performClick()
        val types = Robolectric.buildActivity(TuyaRemoteTypeAddActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the hub offers remote types", waitFor { !types.mViewModel.infraredAddDevLiveData.value.isNullOrEmpty() })
        // Picks the TV type by devType instead of a fixed position.
        tap(types.mDatabind.deviceInfraredAddRv, types.mViewModel.infraredAddDevLiveData.value!!.indexOfFirst { it.devType == "TYInfraredTV" })
        val brands = Robolectric.buildActivity(TuyaRemoteBrandSearchActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the TV brands are listed", waitFor { (brands.mDatabind.rvData.adapter?.itemCount ?: 0) > 0 })
        // The brand rows come from TuYaSortAdapter's data, so an index found there is also the
        // adapter position that gets tapped.
        val sorted = (brands.mDatabind.rvData.adapter as com.jaldezo.module_device.adapter.TuYaSortAdapter).data
        tap(brands.mDatabind.rvData, sorted.indexOfFirst { it.brandName == "Sony" })

        val match = Robolectric.buildActivity(TuyaRemoteManaulStudyTvActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the brand's codes and keys load", waitFor { match.remoteIndexBeans.isNotEmpty() && match.customBeans.isNotEmpty() })
        match.mDatabind.llSwitch.performClick()
        // The hub must have tried exactly one key, Power, so the switch tried it once.
        assertTrue("the hub tries the power key", waitFor { IrMatchCalls.of(cloud).triedKeys().map { it.key } == listOf("Power") })
        // ivCheck and then tvMatch confirm this code set and save the remote under the hub.
        match.mDatabind.ivCheck.performClick()
        match.mDatabind.tvMatch.performClick()

        // The hub screen built earlier is still alive and refreshes its list. The new remote is
        // found by the name the app gave it.
        assertTrue("the hub lists the new TV", waitFor { list.mViewModel.dataList.value?.any { it.deviceName == "Sony电视" } == true })
        tap(list.mDatabind.deviceInfraredRv, list.mViewModel.dataList.value!!.indexOfFirst { it.deviceName == "Sony电视" })
        val remote = Robolectric.buildActivity(TuyaRemoteManaulTvActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue(waitFor { remote.mViewModel.remoteKeysBean.value != null })
        remote.mDatabind.llSwitch.performClick()
        assertTrue("the hub sends the TV's power code", waitFor { IrRemoteCalls.of(cloud).sentCommands().any { it.key == "Power" } })
        // This hub must have sent exactly one command, and it must target the new device and not
        // the TV from setup.
        val sent = IrRemoteCalls.of(cloud).sentCommands().single { it.hubId == "TY-IR-9" }
        assertEquals(list.mViewModel.dataList.value!!.first { it.deviceName == "Sony电视" }.deviceId, sent.remoteId)
    }
}
