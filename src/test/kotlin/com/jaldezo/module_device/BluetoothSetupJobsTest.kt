/*
 * Runs Bluetooth set-up against Robolectric's Bluetooth shadows and local cloud servers. The test
 * fills in the Wi-Fi page and confirms its dialog. It lets the scan page find a fake device with a
 * known name and GATT service, then reads the frame the app writes to it. A device join is then
 * announced to the cloud through ProvLightsCalls. The test polls until both the scan page and the
 * home list show the device. Permissions, the adapter and location are all set up before any page
 * is built.
 */
package com.jaldezo.module_device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.databinding.ActivityConfigureNewWordBinding
import com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity
import com.jaldezo.module_device.ui.activity.DeviceBluetoothScanActivity
import com.jaldezo.start.StartHost
import com.jaldezo.testing.startAppMqtt
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.cloud.CloudServer
import standin.cloud.ProvLightsCalls
import sz.wl.module_mqtt.MqttSdk

/**
 * Over Bluetooth: a window opener's Wi-Fi page takes the user's Wi-Fi name and password, the Bluetooth set-up
 * sends the family and the Wi-Fi to the opener, which joins, is bound to the family and shows on Home.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothSetupJobsTest {

    /**
     * Calls the shared polling helper with 50 as its first argument.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /**
     * Sets up a logged-in owner with a family but no devices. The family's id is what the set-up
     * sends to the opener.
     */
    private fun owner(phone: String): CloudServer {
        val cloud = StartHost.pointAppAtLocalServers()
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // Saved so later calls carry the login's token.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            // A second login after the family exists, so the saved login holds the familyId read
            // later.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
        }
        // Starts the app's MQTT client. The join message later arrives through it.
        startAppMqtt(clockStepMs = 50)
        return cloud
    }

    @After
    fun stop() {
        // Stops the client that owner started, so each test begins with a stopped one.
        MqttSdk.getInstance().stop()
    }

    /**
     * Takes the next intent the app started and removes it, so each call returns a new one.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun windowOpenerSetUpOverBluetoothIsListedOnHome() {
        val cloud = owner("13800000211")
        val app = RuntimeEnvironment.getApplication()
        // Grants both the newer and the older Bluetooth permission names, plus fine and coarse
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Turns the default adapter on, so scanning and connecting can proceed.
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)

        // The guide of the "智能开窗器" product (network method Bluetooth) opens the Wi-Fi page.
        ARouter.getInstance().build("/device/configureWIFI").withString("devType", "WlWindow_wifi")
            .withString("protocol", "Bluetooth").navigation()
        // The intent comes from the navigation above, carrying devType and protocol.
        val wifi = Robolectric.buildActivity(ConfigureNewWordActivity::class.java, nextStarted()).setup().visible().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityConfigureNewWordBinding>(
            wifi.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The name and password typed here must come back byte for byte in the written frame.
        form.myWifi.editView.setText("HomeWiFi")
        form.myPassword.editView.setText("pass1234")
        // wifiNext shows a dialog. Its tv_next button starts the scan page, whose intent is taken
        // next.
        form.click!!.wifiNext()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_next).performClick()

        val setup = nextStarted()
        // Fails early if the dialog started some other screen.
        assertEquals(DeviceBluetoothScanActivity::class.java.name, setup.component!!.className)
        val page = Robolectric.buildActivity(DeviceBluetoothScanActivity::class.java, setup).setup().get()
        val scanner = adapter.bluetoothLeScanner
        // A registered scan callback shows that the page has started scanning.
        assertTrue("the page scans", waitFor { shadowOf(scanner).scanCallbacks.isNotEmpty() })

        // The opener advertises as SW02; it has a write and a notify characteristic.
        val opener = adapter.getRemoteDevice("AA:BB:CC:DD:EE:11")
        shadowOf(opener).setName("SW02-211")
        // These are 16-bit UUIDs on the Bluetooth base UUID: service ffe0, write ffe2 and notify
        // ffe1.
        val service = BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val notify = BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        // 0x2902 is the standard client characteristic configuration descriptor, which a client
        // writes to turn notifications on.
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        @Suppress("DEPRECATION")
        val seen = ScanResult(opener, null, -50, System.nanoTime())
        // The callbacks are copied first, since the page may stop scanning and so change the set
        // while results are being delivered.
        shadowOf(scanner).scanCallbacks.toList().forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, seen) }

        // A gatt exists once the page has called connectGatt on the opener.
        assertTrue("the page connects to the opener", waitFor { shadowOf(opener).bluetoothGatts.isNotEmpty() })
        val gatt = shadowOf(opener).bluetoothGatts[0]
        // The shadow does not discover services or connect by itself. The service is offered and
        // the connection reported here by hand.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).notifyConnection(opener.address)

        // the family frame goes first, then the Wi-Fi frame with the name and password the user typed
        assertTrue("the Wi-Fi frame is written", waitFor { shadowOf(gatt).latestWrittenBytes?.getOrNull(1) == 0x01.toByte() })
        val familyId = MMKVUtils.getInstance().familyId
        val frame = shadowOf(gatt).latestWrittenBytes!!
        // The name fills bytes 2 to 33 (32 bytes) and the password bytes 34 to 49 (16 bytes), each
        // padded with zero bytes that trimEnd removes. For example, HomeWiFi is 8 bytes followed
        // by 24 zeros.
        assertEquals("HomeWiFi", String(frame.copyOfRange(2, 34)).trimEnd('\u0000'))
        assertEquals("pass1234", String(frame.copyOfRange(34, 50)).trimEnd('\u0000'))

        // The opener joins the Wi-Fi and reaches the cloud with that family.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/$familyId") })
        // The cloud adds the opener to the family under the id SW02211, with its type and name,
        // and sends the join.
        ProvLightsCalls.of(cloud).deviceJoins(familyId, "SW02211", "WlWindow_wifi", "Window opener")

        // The scan page's view model takes the joined device from the join message.
        assertTrue("the page lists it", waitFor { page.mViewModel.addDeviceInfoLiveData.value?.deviceId == "SW02211" })
        assertTrue("Home lists it online", waitFor {
            // Each poll reloads the family's home list from the cloud.
            runBlocking { apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)) }.data
                .any { it.deviceId == "SW02211" && it.online == 1 }
        })
    }

    /** On a phone whose Wi-Fi Android reports as unknown ("<unknown ssid>"), the Wi-Fi page leaves the name empty. */
    @Test
    fun wifiPageLeavesTheNameEmptyWhenTheWifiIsUnknown() {
        // The returned server handle is not needed, since this test stops at the Wi-Fi page.
        owner("13800000212")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        ARouter.getInstance().build("/device/configureWIFI").withString("devType", "WlWindow_wifi")
            .withString("protocol", "Bluetooth").navigation()
        // No Bluetooth or location state is set, because only the page's first render is checked.
        val wifi = Robolectric.buildActivity(ConfigureNewWordActivity::class.java, nextStarted()).setup().visible().get()
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityConfigureNewWordBinding>(
            wifi.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The name field is empty rather than showing the unknown-SSID marker.
        assertEquals("", form.myWifi.editView.text.toString())
    }
}
