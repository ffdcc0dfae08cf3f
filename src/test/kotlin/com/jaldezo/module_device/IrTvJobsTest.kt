/*
 * Tests learning TV remote keys one by one and adding a set-top box remote by operator. It drives
 * real activities under Robolectric and checks results through apiService and the CloudServer
 * helpers. ownerWithHub builds an account, family and IR hub with the app's own API calls. openHub
 * and openTvLearning route to a screen and build the activity from the intent that nextStarted
 * returns. Learning runs in a fixed order: long-press a key, wait for learning to start, signal a
 * code at the hub, then name it and confirm. Once a remote is saved, handHomeData hands over the
 * home device list before the hub screen is reopened and the remote is opened from its row.
 */
package com.jaldezo.module_device

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.adapter.TuYaSortAdapter
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteBrandSearchActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteManaulStudyTvActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteMatchDiyTvActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTvDiyActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTvOperatorActivity
import com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaRemoteTypeAddActivity
import com.jaldezo.start.StartHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.cloud.CloudServer
import standin.cloud.IrDiyCalls
import standin.cloud.IrTvCalls
import com.jaldezo.testing.waitFor
import com.jaldezo.testing.handHomeData

/** TV remotes of a Tuya IR hub learned key by key, and set-top box remotes chosen by operator, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class IrTvJobsTest {

    /** A logged-in owner of one family holding an IR hub, made through the app's own calls. */
    private fun ownerWithHub(phone: String, hubId: String): DeviceRoughBean {
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        val login = { Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")) }
        // Register with the SMS code, log in, create a family, then log in again so the stored
        // familyId names that family, and only then add the hub.
        return runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(login()).data)
            apiService.newAddDevice(Utils.getRequestBody(mapOf("snid" to hubId, "deviceName" to "IR hub", "devType" to "TYInfrared_wifi")))
            // first throws if the hub is not in the family's list.
            homeDevices().first { it.deviceId == hubId }
        }
    }

    /**
     * Suspend, so callers wrap it in runBlocking. The familyId comes from the stored login info.
     */
    private suspend fun homeDevices() = apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data

    /**
     * Pops the intent of the next activity the app asked to start. Robolectric only records it, so
     * each activity is built from it, and each call uses up one start.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Measure and layout bind rows 2000 px deep before a position is looked up. A position that
     * isn't bound or is -1 throws at !!.
     */
    private fun tap(rows: RecyclerView, position: Int) {
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Depth-first pre-order search that returns the first view matching both the id and the type,
     * or null.
     */
    private fun <T : View> findIn(root: View, type: Class<T>, id: Int): T? =
        if (root.id == id && type.isInstance(root)) type.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findIn(g.getChildAt(it), type, id) } }

    /** The hub's screen, opened from its home card. */
    private fun openHub(hub: DeviceRoughBean): TuyaInfraredActivity {
        // Routes by the path DeviceUtils gives for the hub's devType; nextStarted then returns the
        // intent this produced.
        ARouter.getInstance().build(DeviceUtils.getDevPath(hub.devType)).withSerializable("device", hub)
            .withString("DeviceId", hub.deviceId).withString("DeviceType", hub.devType).navigation()
        return Robolectric.buildActivity(TuyaInfraredActivity::class.java, nextStarted()).setup().visible().get()
    }

    /**
     * The TV learning screen of a brand, opened as the hub's DIY add list opens it (the TV type, its brand list with
     * isDiy, a brand tapped).
     */
    private fun openTvLearning(hub: DeviceRoughBean): TuyaRemoteMatchDiyTvActivity {
        // Gson writes the returned data out and parses it back as an InfraredAddDeviceBean array,
        // which gives typed beans. first throws if no TV type is offered.
        val tvType = runBlocking {
            // Asks the server for the remote types this hub can add; the key verdorName is sent as
            // spelled.
            apiService.devicePathList("getInfrarMatched", hashMapOf<String, Any>("deviceId" to hub.deviceId,
                "familyId" to MMKVUtils.getInstance().familyId, "verdorName" to "tuya")).data
        }.let { com.google.gson.Gson().run { fromJson(toJson(it), Array<InfraredAddDeviceBean>::class.java) } }.first { it.devType == "TYInfraredTV" }
        // Opens the brand list directly with isDiy true and the TV type bean. The brand tap below
        // is then expected to start TuyaRemoteMatchDiyTvActivity.
        ARouter.getInstance().build("/device/DEVICE_TY_BRANDLIST").withSerializable("deviceRoughBean", hub)
            .withBoolean("isDiy", true).withSerializable("InfraredAddDeviceBean", tvType).navigation()
        val brands = Robolectric.buildActivity(TuyaRemoteBrandSearchActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the TV brands are listed", waitFor { (brands.mDatabind.rvData.adapter?.itemCount ?: 0) > 0 })
        tap(brands.mDatabind.rvData, (brands.mDatabind.rvData.adapter as TuYaSortAdapter).data.indexOfFirst { it.brandName == "Sony" })
        return Robolectric.buildActivity(TuyaRemoteMatchDiyTvActivity::class.java, nextStarted()).setup().visible().get()
    }

    /** Learn and use: a TV key learned from the signal the hub catches is saved under its name; the remote, opened from the hub, sends that code. */
    @Test
    fun learnATvKeyThenSendIt() {
        val cloud = CloudServer.get()
        val hub = ownerWithHub("13800000751", "TY-IR-751")
        val learn = openTvLearning(hub)

        // A long press on the switch key is what starts learning for it.
        learn.mDatabind.llSwitch.performLongClick()
        // scaningLearningTime gets a value once learning has begun, so the hub signal is sent only
        // while the app waits for it.
        assertTrue("the hub starts learning", waitFor { learn.mViewModel.scaningLearningTime.value != null })
        IrDiyCalls.of(cloud).signalAtHub("TY-IR-751", "IR-NEC-20DF10EF")
        assertTrue("the naming dialog opens", waitFor {
            ShadowDialog.getShownDialogs().any { findIn(it.window!!.decorView, EditText::class.java, R.id.ed_name) != null } })
        // getShownDialogs keeps earlier dialogs too, so last picks the newest one that holds
        // ed_name.
        val dialog = ShadowDialog.getShownDialogs().last { findIn(it.window!!.decorView, EditText::class.java, R.id.ed_name) != null }.window!!.decorView
        findIn(dialog, EditText::class.java, R.id.ed_name)!!.setText("TV power")
        findIn(dialog, TextView::class.java, R.id.tv_confirm)!!.performClick()
        // remote_id gets a value once the remote is saved, and the lookups below all use that id.
        assertTrue("the remote is saved", waitFor { !learn.mViewModel.remote_id.value.isNullOrEmpty() })
        val remoteId = learn.mViewModel.remote_id.value!!
        // Each learned key reads as name, key and code: the typed name, Power from the
        // long-pressed switch, and the caught signal. A single entry means exactly one key was
        // learned.
        assertEquals(listOf(listOf("TV power", "Power", "IR-NEC-20DF10EF")), IrTvCalls.of(cloud).learnedKeys(remoteId).map { it.toList() })
        learn.mDatabind.tvMoreSave.performClick()

        // the hub lists the learned TV; its row opens the remote, which follows the home list as the main shell keeps it
        handHomeData(runBlocking { homeDevices() })
        // Rebuilt from the route after the home data is handed over, so the list shows the learned
        // remote.
        val list = openHub(hub)
        assertTrue("the hub lists the learned TV", waitFor { list.mViewModel.dataList.value?.any { it.deviceId == remoteId } == true })
        // A learned TV remote is listed with devType TYInfraredTVDIY, and its row opens
        // TuyaRemoteTvDiyActivity.
        assertEquals("TYInfraredTVDIY", list.mViewModel.dataList.value!!.first { it.deviceId == remoteId }.devType)
        tap(list.mDatabind.deviceInfraredRv, list.mViewModel.dataList.value!!.indexOfFirst { it.deviceId == remoteId })
        val tv = Robolectric.buildActivity(TuyaRemoteTvDiyActivity::class.java, nextStarted()).setup().visible().get()
        // codes is keyed by key name, so Power being present shows the learned key has loaded.
        assertTrue("the remote loads its learned keys", waitFor { tv.mViewModel.codes.containsKey("Power") })

        tv.mDatabind.llSwitch.performClick()
        // Each sent code reads as hub id, remote id, code, so index 1 keeps only the sends for
        // this remote.
        assertTrue("the hub sends the learned code", waitFor { IrDiyCalls.of(cloud).sentCodes().any { it[1] == remoteId } })
        assertEquals(listOf("TY-IR-751", remoteId, "IR-NEC-20DF10EF"), IrDiyCalls.of(cloud).sentCodes().single { it[1] == remoteId }.toList())
    }

    /** The rows of the number pad popup shown last. */
    private fun numPad(): RecyclerView {
        // A lambda, so each call searches the shown dialogs again: the pad may not be up on the
        // first check, and lastOrNull picks the newest pad.
        val pad = { ShadowDialog.getShownDialogs().mapNotNull { findIn(it.window!!.decorView, RecyclerView::class.java, R.id.recyclerView) }.lastOrNull() }
        assertTrue("the number pad opens", waitFor { pad() != null })
        return pad()!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    /** Digits: a digit learned from the hub is sent with its learned code from the remote's number pad. */
    @Test
    fun aLearnedDigitIsSentFromTheNumberPad() {
        val cloud = CloudServer.get()
        val hub = ownerWithHub("13800000754", "TY-IR-754")
        val learn = openTvLearning(hub)
        learn.mDatabind.llNum.performClick()
        // A long press on position 3 starts learning. The later check for key "3" ties that
        // position to the digit 3.
        numPad().findViewHolderForAdapterPosition(3)!!.itemView.performLongClick()
        assertTrue("the hub starts learning", waitFor { learn.mViewModel.scaningLearningTime.value != null })
        IrDiyCalls.of(cloud).signalAtHub("TY-IR-754", "IR-NEC-20DF8877")
        // Evaluated again on each call; it stays null until a dialog holding ed_name is shown.
        val named = { ShadowDialog.getShownDialogs().lastOrNull { findIn(it.window!!.decorView, EditText::class.java, R.id.ed_name) != null }?.window?.decorView }
        assertTrue("the naming dialog opens", waitFor { named() != null })
        findIn(named()!!, EditText::class.java, R.id.ed_name)!!.setText("Three")
        findIn(named()!!, TextView::class.java, R.id.tv_confirm)!!.performClick()
        assertTrue("the remote is saved", waitFor { !learn.mViewModel.remote_id.value.isNullOrEmpty() })
        val remoteId = learn.mViewModel.remote_id.value!!
        learn.mDatabind.tvMoreSave.performClick()

        handHomeData(runBlocking { homeDevices() })
        val list = openHub(hub)
        assertTrue(waitFor { list.mViewModel.dataList.value?.any { it.deviceId == remoteId } == true })
        tap(list.mDatabind.deviceInfraredRv, list.mViewModel.dataList.value!!.indexOfFirst { it.deviceId == remoteId })
        val tv = Robolectric.buildActivity(TuyaRemoteTvDiyActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the remote loads its learned digit", waitFor { tv.mViewModel.codes.containsKey("3") })
        tv.mDatabind.llNum.performClick()
        // A plain click on the same pad position sends the digit's learned code.
        numPad().findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue("the hub sends the digit", waitFor { IrDiyCalls.of(cloud).sentCodes().any { it[1] == remoteId } })
        // Index 2 of the sent entry is the code.
        assertEquals("IR-NEC-20DF8877", IrDiyCalls.of(cloud).sentCodes().single { it[1] == remoteId }[2])
    }

    /** Add: a set-top box remote added through the hub by province, city, area and operator, then brand, is listed under the hub and keeps its operator. */
    @Test
    fun addASetTopBoxByOperator() {
        val cloud = CloudServer.get()
        val hub = ownerWithHub("13800000752", "TY-IR-752")
        val list = openHub(hub)
        // Checks only that the list has loaded, since the hub has no remotes yet and the list may
        // be empty.
        assertTrue(waitFor { list.mViewModel.dataList.value != null })
        list.mDatabind.deviceInfraredAddBtn.performClick()
        val types = Robolectric.buildActivity(TuyaRemoteTypeAddActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the hub offers remote types", waitFor { !types.mViewModel.infraredAddDevLiveData.value.isNullOrEmpty() })
        // The set-top box type is picked by ensureType, not by devType.
        tap(types.mDatabind.deviceInfraredAddRv, types.mViewModel.infraredAddDevLiveData.value!!.indexOfFirst { it.ensureType == "TYInfraredSTB" })

        val op = Robolectric.buildActivity(TuyaRemoteTvOperatorActivity::class.java, nextStarted()).setup().visible().get()
        val d = op.mDatabind
        // Each level loads only after the one above it is tapped, so every tap waits for the next
        // list to fill.
        assertTrue("the provinces are listed", waitFor { (d.rlProvince.adapter?.itemCount ?: 0) > 0 })
        tap(d.rlProvince, 0)
        assertTrue("the province's cities are listed", waitFor { (d.rlCity.adapter?.itemCount ?: 0) > 0 })
        tap(d.rlCity, 0)
        assertTrue("the city's areas are listed", waitFor { (d.rlArea.adapter?.itemCount ?: 0) > 0 })
        tap(d.rlArea, 0)
        // The area must offer exactly three operators, and the second one is tapped.
        assertTrue("the area's operators are listed", waitFor { (d.rlOperater.adapter?.itemCount ?: 0) == 3 })
        tap(d.rlOperater, 1)
        // Reading the same index from the view model gives the operator bean that the tap chose,
        // kept to compare against the stored remote.
        val chosen = op.mViewModel.getOperatorsData().value!![1]
        assertEquals("中国移动魔百盒", chosen.operator_name)
        // The toolbar's right text confirms the operator and leads on to the brand list.
        d.deviceInfraredToolbar.rightTv.performClick()

        val brands = Robolectric.buildActivity(TuyaRemoteBrandSearchActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the set-top box brands are listed", waitFor { (brands.mDatabind.rvData.adapter?.itemCount ?: 0) > 0 })
        tap(brands.mDatabind.rvData, (brands.mDatabind.rvData.adapter as TuYaSortAdapter).data.indexOfFirst { it.brandName == "华为" })
        val match = Robolectric.buildActivity(TuyaRemoteManaulStudyTvActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue("the brand's codes and keys load", waitFor { match.remoteIndexBeans.isNotEmpty() && match.customBeans.isNotEmpty() })
        // ivCheck and then tvMatch confirm the brand's code set and save the remote.
        match.mDatabind.ivCheck.performClick()
        match.mDatabind.tvMatch.performClick()

        assertTrue("the hub lists the new set-top box", waitFor { list.mViewModel.dataList.value?.any { it.deviceName == "华为机顶盒" } == true })
        // Reads the server's record for the new remote; its operator id and area id must match
        // what was chosen on the operator screen.
        val stb = IrTvCalls.of(cloud).stbRemote(list.mViewModel.dataList.value!!.first { it.deviceName == "华为机顶盒" }.deviceId)
        assertEquals(chosen.operator_id, stb.operatorId)
        assertEquals(op.mViewModel.getAreaId(), stb.areaId)
        assertEquals("TYInfraredSTB", list.mViewModel.dataList.value!!.first { it.deviceName == "华为机顶盒" }.devType)
    }

    /** Rule: a TV remote can't be saved before a key is learned; the screen says so and the hub gets no remote. */
    @Test
    fun aTvRemoteNeedsALearnedKeyToBeSaved() {
        val hub = ownerWithHub("13800000753", "TY-IR-753")
        val learn = openTvLearning(hub)

        // Tries to save before any key has been learned.
        learn.mDatabind.tvMoreSave.performClick()
        // Runs the main-looper tasks so the toast is shown before it is read.
        ShadowLooper.idleMainLooper()

        val toast = ShadowToast.getLatestToast()
        // Collects the text of every TextView under a view in pre-order; all other views add
        // nothing.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Takes the first non-empty text from the toast's custom view, and falls back to the plain
        // toast text when the view is missing or holds no text.
        assertEquals("无法保存遥控器,请先学习按键", texts(toast?.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast())
        // No remote was saved, so remote_id never got a value.
        assertNull(learn.mViewModel.remote_id.value)
        // The family's device list still holds only the hub.
        assertEquals(listOf("TY-IR-753"), runBlocking { homeDevices() }.map { it.deviceId })
    }
}
