/*
 * Drives the add-device screens under Robolectric against locally served cloud calls, after
 * registering and logging in an owner of one family through apiService. Screens are opened by
 * ARouter route, and the recorded intent is taken with nextStarted and built into the activity.
 * Forms are reached through their data binding. Tests tap lists by calling adapters' click
 * listeners, then check which screen each choice starts, its extras, the toasts shown and what the
 * cloud lists afterwards. For each product, the expected next screen follows from its network
 * method's protocolName through expectedStep.
 */
package com.jaldezo.module_device

import android.Manifest
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.databinding.ActivityAddManuallyBinding
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.module_device.adapter.DeviceListAdapter
import com.jaldezo.module_device.adapter.DeviceSearchItemAdapter
import com.jaldezo.module_device.adapter.DeviceTypeAdapter
import com.jaldezo.module_device.databinding.ActivityConfigureNewWordBinding
import com.jaldezo.module_device.databinding.ActivityDeviceSearchBinding
import com.jaldezo.module_device.ui.activity.AddDeviceGuideActivity
import com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity
import com.jaldezo.module_device.ui.activity.DeviceAddActivity
import com.jaldezo.module_device.ui.activity.DeviceManuallyActivity
import com.jaldezo.module_device.ui.activity.DeviceSearchActivity
import com.jaldezo.module_device.ui.fragment.DeviceAddTypeFragment
import org.robolectric.shadows.ShadowToast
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
import org.robolectric.shadows.ShadowLooper
import com.jaldezo.testing.waitFor

/** Add a device from the add-device screen; the cloud then lists it in the family. */
@RunWith(RobolectricTestRunner::class)
class DeviceAddJobsTest {

    /** A registered, logged-in owner of one family, made through the app's own calls. */
    private fun loggedInOwner(phone: String) {
        // The returned handle is used only to read back the SMS code that register needs.
        val cloud = StartHost.pointAppAtLocalServers()
        MMKVUtils.getInstance().setAgree(false)
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The first login is stored before createFamily. The second login re-saves it after
            // the family exists, and the tests read familyId from that store.
            val login = apiService.login(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5, "schema" to "szwllock")))
            MMKVUtils.getInstance().saveLoginInfo(login.data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
        }
    }

    /**
     * Takes the next intent Robolectric recorded for the application, or null when none is
     * waiting.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The text of the latest toast (the app's toasts carry their own view). */
    private fun lastToast(): String? {
        // Returns null with no toast. Otherwise it returns the first non-empty TextView text in
        // the toast's view tree, else the plain toast text.
        val toast = ShadowToast.getLatestToast() ?: return null
        fun texts(v: android.view.View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(toast.view).firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun addADeviceByTypingItsCode() {
        loggedInOwner("13800000031")
        // Camera permission is granted before scanClick opens the scan page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        ARouter.getInstance().build("/device/Add").navigation()
        val add = Robolectric.buildActivity(DeviceAddActivity::class.java, nextStarted()).setup().get()
        val categories = add.findViewById<RecyclerView>(R.id.device_item_rv)
        // The cloud supplies four categories. The list fills after setup, hence waitFor.
        assertTrue("the cloud's categories are listed", waitFor { (categories.adapter?.itemCount ?: 0) == 4 })

        // The scan page answers "enter it by hand" (result code 11): the manual entry opens.
        add.scanClick()
        // scanClick starts the scan page for a result from the add activity itself, so the request
        // is read from that activity's shadow.
        val scan = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(scan.intent, 11, null)
        // The manual entry page is started through the application, so its intent comes from
        // nextStarted.
        val manually = Robolectric.buildActivity(DeviceManuallyActivity::class.java, nextStarted()).setup().get()
        // The form binding is read back from the content view's first child.
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityAddManuallyBinding>(
            manually.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // a model that holds "_" itself, as the Tuya models do
        form.modelEt.setText("TYHVLight_wifi")
        form.devIdEt.setText("SN20240001")
        // The submit button is found by this text among form.root's children and grandchildren
        // only. If it sits deeper in the layout, first() throws.
        val submit = manually.getString(R.string.device_add_submit)
        (0 until (form.root as android.view.ViewGroup).childCount).asSequence()
            .flatMap { i -> ((form.root as android.view.ViewGroup).getChildAt(i) as? android.view.ViewGroup)
                ?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: listOf((form.root as android.view.ViewGroup).getChildAt(i)) }
            .filterIsInstance<TextView>().first { it.text.toString() == submit }.performClick()

        // Closing with RESULT_OK is how the page reports the device as added.
        assertTrue("the screen closes as added", waitFor { manually.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(manually).resultCode)
        // The family's list is read straight from the cloud after the page closed.
        val listed = runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }
        // The stored type is the whole model text, underscore included.
        assertEquals("the family lists the new device under its type", "TYHVLight_wifi",
            listed.data.single { it.deviceId == "SN20240001" }.devType)
    }

    /** The step a product's network method leads to: the Wi-Fi page for the lock QR/AP methods, the guide for the others. */
    private fun expectedStep(protocolName: String) =
        if (protocolName == "LockScanQR1" || protocolName == "Wi-Fi(AP)Lock1") ConfigureNewWordActivity::class.java
        else AddDeviceGuideActivity::class.java

    @Test
    fun tappingEachProductOpensTheStepItsNetworkMethodNames() {
        loggedInOwner("13900000032")
        ARouter.getInstance().build("/device/Add").navigation()
        // The activity is made visible as well as set up before the category pages are switched.
        val add = Robolectric.buildActivity(DeviceAddActivity::class.java, nextStarted()).setup().visible().get()
        val categories = add.findViewById<RecyclerView>(R.id.device_item_rv)
        assertTrue(waitFor { (categories.adapter?.itemCount ?: 0) == 4 })
        val categoryAdapter = categories.adapter as DeviceTypeAdapter

        // Maps each product name to the text of its first guide step. A repeated name would
        // overwrite the earlier entry.
        val opened = mutableMapOf<String, String>()
        for (c in 0 until categoryAdapter.itemCount) {
            // Each category is chosen by calling its adapter's click listener directly with the
            // row index.
            categoryAdapter.getOnItemClickListener()!!.onItemClick(categoryAdapter, categories, c)
            // Idling the looper lets the page switch happen before the shown page is looked up.
            ShadowLooper.idleMainLooper()
            // The current page is the first DeviceAddTypeFragment that is not hidden.
            val page = add.supportFragmentManager.fragments.filterIsInstance<DeviceAddTypeFragment>().first { !it.isHidden }
            val rv = page.requireView().findViewById<RecyclerView>(R.id.device_add_rv)
            val products = rv.adapter as DeviceListAdapter
            for (row in 0 until products.itemCount) {
                val product: DeviceDictionaryVO = products.data[row]
                // Rows with id 0 are skipped, never tapped, and left out of opened.
                if (product.id == 0L) continue
                products.getOnItemClickListener()!!.onItemClick(products, rv, row)
                var started: android.content.Intent? = null
                // The started intent is captured inside the waitFor check. The product name labels
                // any failure.
                assertTrue("${product.deviceName} opens a step", waitFor { nextStarted()?.also { started = it } != null })
                // protocolName must be non-null here, because it picks the expected screen class.
                assertEquals(product.deviceName, expectedStep(product.protocolName!!).name, started!!.component!!.className)
                assertEquals(product.protocolName, started!!.getStringExtra("protocol"))
                // guideData must be a NetWorkMethodVO with at least one guide step, or this line
                // throws.
                opened[product.deviceName!!] = (started!!.getSerializableExtra("guideData") as NetWorkMethodVO).guideDetailList[0].text
            }
        }
        // every product of the catalogue, each with its own first guide step
        assertEquals(setOf("Wi-Fi 智能锁", "AP 智能锁", "可视门铃", "智能灯", "智能网关", "智能开窗器"), opened.keys)
        // Exactly these six names, so every tapped product had its own name.
        assertEquals("连续开关灯 3 次，灯快闪", opened["智能灯"])
    }

    @Test
    fun searchFindsAProductByPartOfItsNameAndGoesOnFromIt() {
        loggedInOwner("13800000033")
        ARouter.getInstance().build("/device/search").navigation()
        val search = Robolectric.buildActivity(DeviceSearchActivity::class.java, nextStarted()).setup().visible().get()
        val screen = androidx.databinding.DataBindingUtil.getBinding<ActivityDeviceSearchBinding>(
            search.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Search works on the loaded catalogue, so categoryList is awaited first.
        assertTrue("the catalogue is loaded", waitFor { search.mViewModel.categoryList.value != null })

        screen.searchView.findViewById<android.widget.EditText>(R.id.input_et).setText("灯")
        // what the search field hands on once typing pauses
        screen.searchView.mListener!!.searchText("灯")
        val results = screen.searchRv.adapter as DeviceSearchItemAdapter
        // Exactly one product matches the one-character query.
        assertTrue(waitFor { results.data.size == 1 })
        assertEquals("智能灯", results.data[0].deviceName)

        results.getOnItemClickListener()!!.onItemClick(results, screen.searchRv, 0)
        var started: android.content.Intent? = null
        assertTrue(waitFor { nextStarted()?.also { started = it } != null })
        assertEquals(AddDeviceGuideActivity::class.java.name, started!!.component!!.className)
        // The light's network method is Wi-Fi(EZ). That opens the guide, as expectedStep gives for
        // any protocol other than the two lock ones.
        assertEquals("Wi-Fi(EZ)", started!!.getStringExtra("protocol"))
    }

    @Test
    fun wifiNamesTheSetUpCannotSendAreRefused() {
        loggedInOwner("13800000034")
        // The Wi-Fi page is opened for the WlWindow_wifi type with the Bluetooth protocol.
        ARouter.getInstance().build("/device/configureWIFI").withString("devType", "WlWindow_wifi")
            .withString("protocol", "Bluetooth").navigation()
        val page = Robolectric.buildActivity(ConfigureNewWordActivity::class.java, nextStarted()).setup().visible().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityConfigureNewWordBinding>(
            page.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

        // an empty name keeps "next" from going on
        form.myPassword.editView.setText("pass1234")
        // Next is pressed with only the password filled. The button state stays false and nothing
        // starts.
        form.click!!.wifiNext()
        ShadowLooper.idleMainLooper()
        assertEquals(false, page.mViewModel.isNextBtnEnable.value)
        assertEquals(null, nextStarted())

        // a name longer than the 32 bytes a Bluetooth frame holds is refused with the code's message
        form.myWifi.editView.setText("A-very-long-home-network-name-333")
        // The name is 33 ASCII characters, so 33 bytes, one past the limit. With both fields
        // filled the button is enabled, so the refusal below comes from the length check.
        assertEquals(true, page.mViewModel.isNextBtnEnable.value)
        form.click!!.wifiNext()
        assertTrue(waitFor { lastToast() == "WiFi名太长" })
        // The refusal starts no screen.
        assertEquals(null, nextStarted())
    }
}
