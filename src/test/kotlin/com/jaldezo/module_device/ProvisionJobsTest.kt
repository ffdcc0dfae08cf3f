/*
 * Drives each device set-up screen end to end under Robolectric against servers running in this
 * process. A flow test logs in a new owner, opens a page through its ARouter path, builds that
 * activity from the intent nextStarted pops, then plays the device's side: a cloud report through
 * ProvisionCalls, a UDP reply, or GATT notifications. It then polls with waitFor for the page
 * state, the app's confirmation count and the family card from cloudCard. Login info, MQTT and the
 * UDP socket live in process-wide singletons, so owner must run before familyId is read, and stop
 * tears MQTT and UDP down after every test.
 */
package com.jaldezo.module_device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanSettings
import android.bluetooth.le.ScanResult
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.model.ConfigureCountDown360ViewModel
import com.jaldezo.module_device.ui.activity.ConfigureCountDown360Activity
import com.jaldezo.module_device.ui.activity.ConfigureCountDownActivity
import com.jaldezo.module_device.ui.activity.ConfigureCodeActivity
import com.jaldezo.module_device.ui.activity.ConfigureCountDownQRCodeActivity
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.module_device.ui.activity.DoorDeviceBluetoothScanActivity
import com.jaldezo.module_device.databinding.ActivityConfigureNewWordBinding
import com.jaldezo.module_device.ui.activity.ApConnectActivity
import com.jaldezo.module_device.ui.activity.ConfigureNewWordActivity
import com.jaldezo.module_device.ui.activity.DeviceScanActivity
import com.jaldezo.module_device.ui.activity.QLBlufiActivity
import com.thingclips.smart.home.sdk.ThingHomeSdk
import org.robolectric.shadows.ShadowDialog
import com.jaldezo.module_device.util.UdpUtils
import com.jaldezo.start.StartHost
import com.jaldezo.testing.startAppMqtt
import kotlinx.coroutines.runBlocking
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.TimeUnit
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import standin.cloud.ProvisionCalls
import sz.wl.module_mqtt.MqttSdk

/**
 * The network set-up paths a user takes. Each device gets the Wi-Fi the way its page sends it (the QR it
 * read, EasyLink, BLE frames, a UDP frame), reaches the cloud, the cloud tells the app, and the app confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class ProvisionJobsTest {

    /**
     * All polling in this class goes through the shared helper with the same first argument; it
     * returns a Boolean, which the tests hand to assertTrue so a condition that never turns true
     * fails with the given message.
     */
    private fun waitFor(done: () -> Boolean) = com.jaldezo.testing.waitFor(50, done)

    /** A logged-in owner of one family, with the app's MQTT connection up. */
    private fun owner(phone: String): CloudServer {
        // The returned server is what later steps read the SMS code and the broker's subscriptions
        // from, so it is also what owner hands back to the test.
        val cloud = StartHost.pointAppAtLocalServers()
        // The same MD5 hex string goes into password and confirmPassword at registration and into
        // both logins, so every call carries one identical value.
        val md5 = EncryptUtils.encryptMD5ToString("secret123")
        runBlocking {
            // The code has to be requested first: register reads it back from the server with
            // sentSmsCode in the same block.
            apiService.sendSmsCode(phone)
            apiService.register(Utils.getRequestBody(mapOf("phone" to phone, "password" to md5,
                "confirmPassword" to md5, "captcha" to cloud.sentSmsCode(phone), "tenantId" to "1")))
            // The first saved login comes before createFamily; the second, taken after the family
            // exists, is what leaves MMKV holding the family that familyId and cloudCard read.
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
            apiService.createFamily(Utils.getRequestBody(mapOf("familyName" to "Seaside", "city" to "", "address" to "")))
            MMKVUtils.getInstance().saveLoginInfo(apiService.login(Utils.getRequestBody(
                mapOf("phone" to phone, "password" to md5, "schema" to "szwllock"))).data)
        }
        // MQTT is started only after the login info is stored. The pages under test then subscribe
        // through this connection, which the tests detect with broker.hasSubscriber.
        startAppMqtt(clockStepMs = 50)
        return cloud
    }

    /**
     * Runs after every test, the rule test included; MQTT and the UDP socket are process-wide
     * singletons, so stopping them here keeps one test's connection or bound port from carrying
     * into the next.
     */
    @After
    fun stop() {
        MqttSdk.getInstance().stop()
        UdpUtils.getInstance().stopUdpSocket()
    }

    /**
     * Read fresh on each call, so it gives the family stored by the second login in owner.
     */
    private fun familyId() = MMKVUtils.getInstance().familyId.toLong()

    /**
     * Pops the next intent the app asked to start from Robolectric's queue. Each call consumes
     * one, so two calls read two different starts, and it returns null when nothing new was
     * started.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Fetches the home index for the stored family over the live API and keeps the card whose
     * deviceId matches; null when the family has no such device, which the BluFi not-joined test
     * asserts.
     */
    private fun cloudCard(deviceId: String) = runBlocking {
        apiService.index(hashMapOf("familyId" to MMKVUtils.getInstance().familyId)).data.firstOrNull { it.deviceId == deviceId }
    }

    @Test
    fun qrCountDownEndsWithTheDeviceBoundAndConfirmed() {
        val cloud = owner("13800000201")
        // Navigating only queues an intent; the activity is then built from that intent so the
        // extras set here are what the page receives.
        ARouter.getInstance().build("/device/configureCountDownQRCode")
            .withString("deviceId", "SNQR201").withString("wifiName", "HomeWiFi").navigation()
        val page = Robolectric.buildActivity(ConfigureCountDownQRCodeActivity::class.java, nextStarted()).setup().get()
        // The report is sent only once the page's to_app topic has a subscriber, so the message
        // has a listener when it arrives.
        assertTrue("the page waits for the device", waitFor { cloud.broker.hasSubscriber("to_app/SNQR201") })

        // The lock read the QR, joined the Wi-Fi and reached the cloud, which binds it to the family.
        ProvisionCalls.get().deviceReports(familyId(), "SNQR201", "WlWiFiLock", """{"cmd":401,"ack":1}""")

        // Three separate outcomes are checked: the page's success flag, exactly one confirmation
        // (a second one would fail the count), and the card showing online.
        assertTrue("the page shows success", waitFor { page.mViewModel.ivSuccess.get() == true })
        assertTrue("the app confirmed the device", waitFor { ProvisionCalls.get().confirmations("SNQR201") == 1 })
        assertEquals("the family lists it online", 1, cloudCard("SNQR201")!!.online)
    }

    @Test
    fun easyLinkSendsTheTypedWifiAndClosesWhenTheLockReportsBack() {
        val cloud = owner("13800000202")
        // uuid is the id the page listens under, as the later check on "to_app/SNEZ202" shows.
        val lock = NbDeviceBean().apply { uuid = "SNEZ202"; type = "WlWiFiLock"; deviceName = "Front door" }
        ARouter.getInstance().build("/device/configureCountDown")
            .withSerializable("device", lock).withSerializable("wifi", "HomeWiFi").withSerializable("wifiPwd", "pass1234").navigation()
        val page = Robolectric.buildActivity(ConfigureCountDownActivity::class.java, nextStarted()).setup().get()

        // Read straight after setup, so the page must already be sending the typed Wi-Fi by then,
        // before the lock has reported anything.
        val sending = page.mViewModel.mElp2p!!.running
        assertEquals("HomeWiFi", sending.ssid)
        assertEquals("pass1234", sending.password)
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/SNEZ202") })

        // The lock joined and reports its reset (234): the page closes.
        ProvisionCalls.get().deviceReports(familyId(), "SNEZ202", "WlWiFiLock", """{"cmd":234,"ack":1}""")
        // On this path only the page closing is checked; no confirmation or family card is
        // asserted.
        assertTrue("the page closes", waitFor { page.isFinishing })
    }

    @Test
    fun udpSendsTheWifiFrameAndTheCameraIsConfirmedWhenItReports() {
        val cloud = owner("13800000203")
        // The device's end: its port 6789, on this machine (the setting points the app's UDP there).
        UdpUtils.getInstance().setCurrentHost("127.0.0.1")
        // Created unbound so reuseAddress can be set before bind; the 100 ms timeout makes each
        // receive give up quickly, so waitFor can call it again.
        val device = DatagramSocket(null).apply { reuseAddress = true; bind(InetSocketAddress("127.0.0.1", 6789)); soTimeout = 100 }
        try {
            ARouter.getInstance().build("/device/configureCountDown360")
                .withString("deviceId", "SN360203").withSerializable("wifi", "HomeWiFi").withString("wifiPwd", "pass1234")
                .withString("devType", "Wl360Camera").navigation()
            val page = Robolectric.buildActivity(ConfigureCountDown360Activity::class.java, nextStarted()).setup().get()

            // 512 bytes is room for the frame; after receive, packet.length holds the real size,
            // and copyOf trims the unused tail.
            val packet = DatagramPacket(ByteArray(512), 512)
            assertTrue("the page sends the Wi-Fi frame", waitFor {
                try { device.receive(packet); true } catch (e: java.net.SocketTimeoutException) { false }
            })
            val frame = packet.data.copyOf(packet.length)
            val fields = frameFields(frame)
            // The frame carries the device id, then the Wi-Fi name, then the password, in that
            // order.
            assertEquals(listOf("SN360203", "HomeWiFi", "pass1234"), fields)

            // The camera answers on the app's port 10021, then reaches the cloud and reports the Wi-Fi set (114, para 13).
            val reply = """{"deviceId":"SN360203"}""".toByteArray()
            // The reply goes to the app's port 10021; the page marks it with state 3, and only the
            // later cloud report moves it to 1.
            device.send(DatagramPacket(reply, reply.size, InetAddress.getByName("127.0.0.1"), 10021))
            assertTrue("the page got the camera's answer", waitFor { page.mViewModel.linkWifiCallbackEvent.value == 3 })
            assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/SN360203") })
            ProvisionCalls.get().deviceReports(familyId(), "SN360203", "Wl360Camera", """{"cmd":114,"paraNo":13}""")

            assertTrue("the page shows success", waitFor { page.mViewModel.linkWifiCallbackEvent.value == 1 })
            // The status text is compared with the app's own string exactly as it appears on
            // screen.
            assertEquals("配置成功", page.findViewById<TextView>(R.id.device_scan_err).text.toString())
            assertTrue("the app confirmed the camera", waitFor { ProvisionCalls.get().confirmations("SN360203") == 1 })
            assertEquals(1, cloudCard("SN360203")!!.online)
        } finally {
            device.close()
        }
    }

    @Test
    fun bleLockGetsTheFamilyAndWifiFramesAndIsConfirmedWhenItReports() {
        val cloud = owner("13800000204")
        // The helper leaves the page scanning, the lock found and its GATT connected with the
        // service discovered.
        val (page, gatt) = bleLockConnected("WLBLE204", "AA:BB:CC:DD:EE:04", "pass1234")

        // First the family/user frame, then the Wi-Fi frame: 50 bytes, 0x3A, kind, then the fields at 2 and 26 / 2 and 34.
        assertTrue("the family frame is written", waitFor { shadowOf(gatt).latestWrittenBytes?.getOrNull(1) == 0x02.toByte() })
        val family = shadowOf(gatt).latestWrittenBytes!!
        assertEquals(50, family.size)
        // Only the familyId string's own bytes from offset 2 are compared; the rest of the 50-byte
        // frame is not checked here.
        assertArrayEquals(MMKVUtils.getInstance().familyId.toByteArray(), family.copyOfRange(2, 2 + MMKVUtils.getInstance().familyId.length))
        assertTrue("the Wi-Fi frame is written", waitFor { shadowOf(gatt).latestWrittenBytes?.getOrNull(1) == 0x01.toByte() })
        val wifi = shadowOf(gatt).latestWrittenBytes!!
        assertEquals(0x3A.toByte(), wifi[0])
        // The Wi-Fi name occupies bytes 2 to 33 and the password 34 to 49; trimEnd drops the NUL
        // bytes after the text, e.g. "HomeWiFi" is 8 bytes followed by 24 NULs.
        assertEquals("HomeWiFi", String(wifi.copyOfRange(2, 34)).trimEnd('\u0000'))
        assertEquals("pass1234", String(wifi.copyOfRange(34, 50)).trimEnd('\u0000'))

        // The lock joined and reaches the cloud (115, para 27): the page shows success and the app confirms it.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/WLBLE204") })
        // The report uses the type WlBleLock, unlike the WlWiFiLock used on the QR and EasyLink
        // paths.
        ProvisionCalls.get().deviceReports(familyId(), "WLBLE204", "WlBleLock", """{"cmd":115,"paraNo":27,"ack":1}""")
        // scanType 1 is what the page holds once the report has been handled, as the message says.
        assertTrue("the page shows success", waitFor { page.mViewModel.scanType.value == 1 })
        assertTrue("the app confirmed the lock", waitFor { ProvisionCalls.get().confirmations("WLBLE204") == 1 })
        assertEquals(1, cloudCard("WLBLE204")!!.online)
    }

    /** A Wi-Fi password longer than the frame's 16 bytes for it reaches the lock cut to those 16. */
    @Test
    fun bleLockGetsALongWifiPasswordCutToItsField() {
        // owner is needed only for the login and the family; the returned server is not used here.
        owner("13952020015")
        val (_, gatt) = bleLockConnected("WLBLE2015", "AA:BB:CC:DD:EE:15", "correct-horse-battery")
        assertTrue("the Wi-Fi frame is written", waitFor { shadowOf(gatt).latestWrittenBytes?.getOrNull(1) == 0x01.toByte() })
        // "correct-horse-battery" is 21 bytes; the first 16 are "correct-horse-ba", which fill the
        // field exactly, so no NUL trimming is needed.
        assertEquals("correct-horse-ba", String(shadowOf(gatt).latestWrittenBytes!!.copyOfRange(34, 50)))
    }

    @Test
    fun bleLockPageScansOnceLocationIsTurnedOnInTheSettingsItOpened() {
        owner("13800000205")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val location = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        // Location starts off so the page shows its prompt instead of scanning.
        location.setLocationEnabled(false)
        ARouter.getInstance().build("/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE")
            .withString("deviceId", "WLBLE205").withString("ssid", "HomeWiFi").withString("pwd", "pass1234").navigation()
        val page = Robolectric.buildActivity(DoorDeviceBluetoothScanActivity::class.java, nextStarted()).setup()

        // The page asks for location; its "OK" opens the location settings, where the user turns it on and comes back.
        var affirm: android.view.View? = null
        assertTrue("the location prompt is shown", waitFor {
            // The button comes from model_base's resources, not this module's R, and is looked up
            // in the latest dialog until it exists.
            affirm = ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(com.jaldezo.model_base.R.id.submit_tv)
            affirm != null
        })
        affirm!!.performClick()
        // This nextStarted reads the settings intent; the page's own intent was already consumed
        // when the activity was built.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().action)
        // Pausing and stopping, then enabling location, then restarting and resuming stands in for
        // the user leaving for settings and coming back, so the page's return path sees location
        // on.
        page.pause().stop()
        location.setLocationEnabled(true)
        page.restart().resume()
        // A registered scan callback is taken as proof that the scan started.
        assertTrue("the page scans", waitFor { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() })
    }

    @Test
    fun aLockSetUpThroughTheQrPageReportsTheTypedWifiInItsDetail() {
        val cloud = owner("13900250011")
        // the Wi-Fi page hands the Wi-Fi typed there to the QR page, which shows it to the lock
        ARouter.getInstance().build("/device/configureGuideCode").withSerializable("detailType", "WlWiFiLock")
            .withSerializable("wifi", "HomeWiFi").withSerializable("wifiPwd", "pass1234").navigation()
        val page = Robolectric.buildActivity(ConfigureCodeActivity::class.java, nextStarted()).setup().get()
        // qrData holds a JSON string; the lock's side below reads its f, s and m keys.
        assertTrue("the page shows the QR code", waitFor { page.mViewModel.qrData.value != null })
        // The topic is add_ plus the user id, not a device id, because at this point no device id
        // is known.
        assertTrue("the page waits for the lock", waitFor { cloud.broker.hasSubscriber("to_app/add_" + MMKVUtils.getInstance().userId) })

        // The lock reads the QR code (the Wi-Fi, the family, the member), joins that Wi-Fi and reaches the cloud.
        val read = com.google.gson.JsonParser.parseString(page.mViewModel.qrData.value).asJsonObject
        // The family id comes from the QR's f field rather than from familyId(), and wifiSsid and
        // memberId are echoed back, so the later detail shows the Wi-Fi the QR carried.
        ProvisionCalls.get().deviceReports(read["f"].asString.toLong(), "SNQR2511", "WlWiFiLock",
            """{"cmd":401,"ack":1,"wifiSsid":"${read["s"].asString}","memberId":"${read["m"].asString}"}""")
        var found: android.content.Intent? = null
        // nextStarted consumes the intent inside the lambda, so also keeps it in found; otherwise
        // the intent that ended the wait would be lost.
        assertTrue("the page goes on to the lock it found", waitFor { nextStarted()?.also { found = it } != null })
        assertEquals("SNQR2511", found!!.getStringExtra("deviceId"))
        assertTrue("the app confirmed the lock", waitFor { ProvisionCalls.get().confirmations("SNQR2511") == 1 })

        // The lock's panel, from its Home card: its detail names the Wi-Fi the set-up gave it.
        val card = cloudCard("SNQR2511")!!
        // The route comes from DeviceUtils.getDevPath for the card's type, and the extras are
        // named DeviceId and DeviceType with capitals, as this panel reads them.
        ARouter.getInstance().build(DeviceUtils.getDevPath(card.devType)).withString("DeviceId", card.deviceId)
            .withString("DeviceType", card.devType).withSerializable("device", card).navigation()
        val panel = Robolectric.buildActivity(DeviceMain1Activity::class.java, nextStarted()).setup().get()
        assertTrue(waitFor { panel.mViewModel.devInfo.value != null })
        // The detail must name the Wi-Fi carried in the QR, tying the set-up to the stored device
        // info.
        assertEquals("HomeWiFi", panel.mViewModel.devInfo.value!!.wifiSsid)
    }

    /** Opens the Bluetooth lock page for [deviceId] with the Wi-Fi "HomeWiFi" and [pwd]; the lock at [mac] is seen and connected. */
    private fun bleLockConnected(deviceId: String, mac: String, pwd: String): Pair<DoorDeviceBluetoothScanActivity, BluetoothGatt> {
        // All six Bluetooth and location permissions are granted, the adapter is enabled and
        // location is turned on, so the page scans at once without any prompt.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)

        ARouter.getInstance().build("/device//DOOR_DEVICE_BLUETOOTH_SCAN_DEVICE")
            .withString("deviceId", deviceId).withString("ssid", "HomeWiFi").withString("pwd", pwd).navigation()
        val page = Robolectric.buildActivity(DoorDeviceBluetoothScanActivity::class.java, nextStarted()).setup().get()
        val scanner = adapter.bluetoothLeScanner
        assertTrue("the page scans", waitFor { shadowOf(scanner).scanCallbacks.isNotEmpty() })

        // The lock advertises its id; it has the serial service (notify ffe1) and the write characteristic.
        val lock = adapter.getRemoteDevice(mac)
        // The advertised name is the id the page was opened with, which is the name it receives in
        // the scan result.
        shadowOf(lock).setName(deviceId)
        // The lock's service: ffe1 both notifies and accepts writes, and carries the 2902
        // descriptor that enabling notifications writes to.
        val service = BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(notify)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        @Suppress("DEPRECATION")
        val seen = ScanResult(lock, null, -50, System.nanoTime())
        // Delivers to a copy of the callback list, so a callback that stops scanning while it
        // handles the result does not change the list under the loop.
        shadowOf(scanner).scanCallbacks.toList().forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, seen) }

        // The service is added and notifications on ffe1 are allowed before notifyConnection, so
        // discovery after the connection already finds them.
        assertTrue("the page connects to the lock", waitFor { shadowOf(lock).bluetoothGatts.isNotEmpty() })
        val gatt = shadowOf(lock).bluetoothGatts[0]
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).allowCharacteristicNotification(notify)
        shadowOf(gatt).notifyConnection(lock.address)
        return page to gatt
    }

    /** The Wi-Fi page of a product: the user types the Wi-Fi name and password and goes on; returns the next screen's intent. */
    private fun typeWifiAndGoOn(devType: String, protocol: String): android.content.Intent {
        ARouter.getInstance().build("/device/configureWIFI").withString("devType", devType).withString("protocol", protocol).navigation()
        // visible() attaches the views, so the form can be filled in and its clicks handled.
        val wifi = Robolectric.buildActivity(ConfigureNewWordActivity::class.java, nextStarted()).setup().visible().get()
        // The binding is taken from the content view's first child, which gives direct access to
        // the form's fields and its click handler.
        val form = androidx.databinding.DataBindingUtil.getBinding<ActivityConfigureNewWordBinding>(
            wifi.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.myWifi.editView.setText("HomeWiFi")
        form.myPassword.editView.setText("pass1234")
        // wifiNext opens a confirmation dialog; its tv_next button is what actually moves on, and
        // nextStarted returns the intent it starts.
        form.click!!.wifiNext()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_next).performClick()
        return nextStarted()
    }

    /** What the phone sends now to a device in pairing mode (the newest set-up). */
    private fun sending() = ThingHomeSdk.getActivatorInstance().sending.firstOrNull()

    @Test
    fun wifiEzSetUpSendsTheTypedWifiAndTheLightIsBoundAndListedOnHome() {
        val cloud = owner("13800000731")
        // the "智能灯" product's network method is Wi-Fi(EZ): its Wi-Fi page goes on to the search page
        val setup = typeWifiAndGoOn("TYHVLight_wifi", "Wi-Fi(EZ)")
        // The Wi-Fi(EZ) protocol routes the Wi-Fi page to the search page, checked by class name
        // before that page is built.
        assertEquals(DeviceScanActivity::class.java.name, setup.component!!.className)
        val page = Robolectric.buildActivity(DeviceScanActivity::class.java, setup).setup().get()

        // Waiting for a token means the set-up has started; its mode, name and password are then
        // read from the same entry.
        assertTrue("the phone sends the Wi-Fi", waitFor { sending()?.token != null })
        val air = sending()!!
        assertEquals(listOf("THING_EZ", "HomeWiFi", "pass1234"), listOf(air.mode, air.ssid, air.password))
        // The page listens on a topic named after its single token, not after any device id.
        val single = page.mViewModel.tuYaNetworkControl!!.get_singleToken()
        assertTrue("the page listens for the device", waitFor { cloud.broker.hasSubscriber("to_app/$single") })

        // The light hears it, joins the Wi-Fi and reaches the cloud with the token.
        ProvisionCalls.get().tuyaDeviceJoins(air.token, "TYEZ0731", "TYHVLight_wifi", "Desk light")
        assertTrue("the page lists it", waitFor { page.mViewModel.addDeviceInfoLiveData.value?.deviceId == "TYEZ0731" })
        assertTrue("the app confirmed it", waitFor { ProvisionCalls.get().confirmations("TYEZ0731") == 1 })
        assertEquals(1, cloudCard("TYEZ0731")!!.online)
    }

    @Test
    fun apSetUpOverTheGatewayHotspotEndsWithTheGatewayBoundAndListedOnHome() {
        val cloud = owner("13800000732")
        val app = RuntimeEnvironment.getApplication()
        // Only the location permissions are granted, with location on; this path uses no
        // Bluetooth.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)

        val hotspotStep = typeWifiAndGoOn("TYGateway_ap_wifi", "Wi-Fi(AP)")
        assertEquals(ApConnectActivity::class.java.name, hotspotStep.component!!.className)
        val hotspot = Robolectric.buildActivity(ApConnectActivity::class.java, hotspotStep).setup().get()
        // The pairing token is fetched on the hot-spot page, before the phone joins the hot-spot.
        assertTrue("the pairing token is fetched", waitFor { hotspot.mViewModel._token.isNotEmpty() })
        // the phone joined the gateway's hot-spot, then the user goes on
        val wifiManager = app.getSystemService(android.net.wifi.WifiManager::class.java)
        // The Wi-Fi manager now reports the phone as connected to the gateway's hot-spot, which
        // the page checks when the user goes on.
        val info = org.robolectric.shadows.ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("SmartLife-1A2B")
        shadowOf(wifiManager).setConnectionInfo(info)
        hotspot.ViewClick().wifiNext()

        val setup = nextStarted()
        assertEquals(DeviceScanActivity::class.java.name, setup.component!!.className)
        val page = Robolectric.buildActivity(DeviceScanActivity::class.java, setup).setup().get()
        // The search page must send with the very token fetched on the hot-spot page, not with a
        // new one.
        assertTrue("the phone sends the Wi-Fi over the hot-spot", waitFor { sending()?.token == hotspot.mViewModel._token })
        val air = sending()!!
        assertEquals(listOf("THING_AP", "HomeWiFi", "pass1234"), listOf(air.mode, air.ssid, air.password))
        // The topic is the hot-spot page's single token, so both pages use the same set-up
        // identity.
        assertTrue(waitFor { cloud.broker.hasSubscriber("to_app/" + hotspot.mViewModel._singleToken) })

        ProvisionCalls.get().tuyaDeviceJoins(air.token, "TYAP0732", "TYGateway_ap_wifi", "Gateway")
        assertTrue("the page lists it", waitFor { page.mViewModel.addDeviceInfoLiveData.value?.deviceId == "TYAP0732" })
        // This path checks only that Home lists the gateway online, polling with ?. because the
        // card may not exist yet.
        assertTrue("Home lists it online", waitFor { cloudCard("TYAP0732")?.online == 1 })
    }

    @Test
    fun noDeviceWithinTheTimeOutShowsNotFoundAndTheRescanSendsAgain() {
        owner("13800000733")
        // A Wi-Fi name used by no other test lets sending() pick out this set-up.
        ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE").withString("devType", "TYHVLight_wifi")
            .withString("ssid", "Timeout733").withString("pwd", "pass1234").navigation()
        val page = Robolectric.buildActivity(DeviceScanActivity::class.java, nextStarted()).setup().visible().get()
        assertTrue(waitFor { sending()?.ssid == "Timeout733" })
        val first = sending()!!.token

        // No device answers: after the 120 s count-down the page shows "not found" and the phone stops sending.
        repeat(125) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        // scanType 2 is the not-found state; the message adds the count-down text, so a failure
        // shows where the count-down stopped.
        assertEquals("count-down at " + page.mViewModel.scaningtext.value, 2, page.mViewModel.scanType.value)
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.cs_device_scan_add_err).visibility)
        assertEquals(android.view.View.GONE, page.findViewById<android.view.View>(R.id.cs_device_scaning).visibility)
        // No entry with the first token remains, so the phone stopped sending when the page gave
        // up.
        assertTrue(ThingHomeSdk.getActivatorInstance().sending.none { it.token == first })

        // "重新扫描" starts again with a new pairing token
        page.findViewById<android.view.View>(R.id.device_scan_research).performClick()
        // The rescan must send with a token different from the first, not restart the old one.
        assertTrue(waitFor { sending()?.token.let { it != null && it != first } })
        assertEquals(android.view.View.VISIBLE, page.findViewById<android.view.View>(R.id.cs_device_scaning).visibility)
    }

    @Test
    fun bluFiSetUpSendsTheTypedWifiAndTheRadarIsBoundAndListedOnHome() {
        owner("13800000735")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)

        // the radar's network method is Bluetooth: its Wi-Fi page goes on to the BluFi page
        val setup = typeWifiAndGoOn("QLRadar", "Bluetooth")
        assertEquals(QLBlufiActivity::class.java.name, setup.component!!.className)
        val page = Robolectric.buildActivity(QLBlufiActivity::class.java, setup).setup().get()
        val scanner = adapter.bluetoothLeScanner
        assertTrue("the page scans", waitFor { shadowOf(scanner).scanCallbacks.isNotEmpty() })

        // The radar advertises as TSBLU; it has BluFi's service (ff01 written by the app, ff02 notifying it).
        val radar = adapter.getRemoteDevice("AA:BB:CC:DD:07:35")
        shadowOf(radar).setName("TSBLU-0735")
        // Records every value the app sets on ff01, cloned so later changes to the same array do
        // not alter what was recorded.
        val frames = ArrayList<ByteArray>()
        val write = object : BluetoothGattCharacteristic(UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"),
            PROPERTY_WRITE, PERMISSION_WRITE) {
            override fun setValue(value: ByteArray?): Boolean {
                value?.let { frames.add(it.clone()) }
                return super.setValue(value)
            }
        }
        val notify = BluetoothGattCharacteristic(UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        @Suppress("DEPRECATION")
        val seen = ScanResult(radar, null, -50, System.nanoTime())
        shadowOf(scanner).scanCallbacks.toList().forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, seen) }
        assertTrue("the page connects to the radar", waitFor { shadowOf(radar).bluetoothGatts.isNotEmpty() })
        val gatt = shadowOf(radar).bluetoothGatts[0]
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).notifyConnection(radar.address)

        // BluFi frames: type (sub-type << 2 | 1 data, 0 control), control, sequence, length, data
        fun data(f: ByteArray) = String(f.copyOfRange(4, f.size))
        fun radarSends(subType: Int, body: ByteArray) {
            // Builds a data frame: sub-type 0x13 gives (0x13 shl 2) or 1 = 0x4D, then control 0,
            // sequence 0, the body length, then the body; the callback is called directly as if
            // the radar had notified.
            notify.value = byteArrayOf(((subType shl 2) or 1).toByte(), 0, 0, body.size.toByte()) + body
            @Suppress("DEPRECATION")
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify)
        }
        // The app asks for the radar's id with the text "12:"; the reply "12:QLR0735" is the id
        // the family card is later looked up by.
        assertTrue("the app asks for the radar's id", waitFor { frames.any { data(it) == "12:" } })
        radarSends(0x13, "12:QLR0735".toByteArray())
        // Sub-type 0x03 gives the frame type 0x0D (password) and 0x02 gives 0x09 (Wi-Fi name); the
        // name frame is sent no later than the password frame the wait looks for.
        assertTrue("the app sends the Wi-Fi", waitFor { frames.any { it[0] == ((0x03 shl 2) or 1).toByte() } })
        assertEquals("HomeWiFi", data(frames.first { it[0] == ((0x02 shl 2) or 1).toByte() }))
        assertEquals("pass1234", data(frames.first { it[0] == ((0x03 shl 2) or 1).toByte() }))

        // The radar joined the Wi-Fi and reports its state when asked: the app adds it to the family.
        assertTrue("the app asks for the Wi-Fi state", waitFor { frames.last()[0] == (0x05 shl 2).toByte() })
        // The reply body's second byte is 0 here; the not-joined test sends 1 in that place and
        // nothing is added.
        radarSends(0x0f, byteArrayOf(1, 0))
        assertTrue("the page shows success", waitFor { page.mViewModel.scanState.value == 1 })
        assertEquals("配网成功", page.findViewById<TextView>(R.id.device_scan_err).text.toString())
        // The card is found under the id from the "12:" reply, not under the advertised TSBLU
        // name.
        assertEquals(1, cloudCard("QLR0735")!!.online)
    }

    @Test
    fun bluFiRadarNotYetOnTheWifiIsAskedAgainAndNotAdded() {
        owner("13800000736")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        val page = Robolectric.buildActivity(QLBlufiActivity::class.java, typeWifiAndGoOn("QLRadar", "Bluetooth")).setup().get()
        val scanner = adapter.bluetoothLeScanner
        assertTrue("the page scans", waitFor { shadowOf(scanner).scanCallbacks.isNotEmpty() })
        val radar = adapter.getRemoteDevice("AA:BB:CC:DD:07:36")
        shadowOf(radar).setName("TSBLU-0736")
        val frames = ArrayList<ByteArray>()
        val write = object : BluetoothGattCharacteristic(UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb"), PROPERTY_WRITE, PERMISSION_WRITE) {
            // Same recording as in the test above, written as one expression: super.setValue runs
            // first and the clone is added after.
            override fun setValue(value: ByteArray?) = super.setValue(value).also { value?.let { frames.add(it.clone()) } }
        }
        val notify = BluetoothGattCharacteristic(UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        notify.addDescriptor(BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(UUID.fromString("0000ffff-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(write)
        service.addCharacteristic(notify)
        @Suppress("DEPRECATION")
        val seen = ScanResult(radar, null, -50, System.nanoTime())
        shadowOf(scanner).scanCallbacks.toList().forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, seen) }
        assertTrue("the page connects to the radar", waitFor { shadowOf(radar).bluetoothGatts.isNotEmpty() })
        val gatt = shadowOf(radar).bluetoothGatts[0]
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).notifyConnection(radar.address)
        fun radarSends(subType: Int, body: ByteArray) {
            notify.value = byteArrayOf(((subType shl 2) or 1).toByte(), 0, 0, body.size.toByte()) + body
            @Suppress("DEPRECATION")
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify)
        }
        // Counts the control frames of sub-type 0x05 written so far, each one a request for the
        // Wi-Fi state.
        fun asked() = frames.count { it[0] == (0x05 shl 2).toByte() }
        assertTrue("the app asks for the radar's id", waitFor { frames.any { String(it.copyOfRange(4, it.size)) == "12:" } })
        radarSends(0x13, "12:QLR0736".toByteArray())
        assertTrue("the app asks for the Wi-Fi state", waitFor { asked() > 0 })

        // The radar has not joined the Wi-Fi yet (station state 1): the app asks again and adds nothing.
        radarSends(0x0f, byteArrayOf(1, 1))
        // Taken after the not-joined reply, so any rise past it proves a new request was sent.
        val before = asked()
        assertTrue("the app asks again", waitFor { asked() > before })
        // The state stays 0 and no card exists, so the not-joined reply neither showed success nor
        // bound the radar.
        assertEquals(0, page.mViewModel.scanState.value)
        assertEquals(null, cloudCard("QLR0736"))
    }

    // ---- rules ----

    @Test
    fun udpFrameCountsUtf8BytesForANonAsciiWifiName() {
        // Built directly, with no login or page, since only the frame encoding is checked.
        val vm = ConfigureCountDown360ViewModel().apply { mUUid = "SN1" }
        val frame = vm.createJson("Café", "12345678")
        // createJson returns hex text; each pair of hex digits becomes one byte, so frameFields
        // can read the result as it would a received frame.
        val bytes = ByteArray(frame.length / 2) { frame.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        // The fields are decoded as UTF-8, so "Café" comes back whole even though é takes two
        // bytes.
        assertEquals(listOf("SN1", "Café", "12345678"), frameFields(bytes))
        // body length: name and password bytes (5 + 8) plus 2, in 4 hex digits
        assertEquals("000f", frame.substring(6, 10))
    }

    /** Reads uuid, Wi-Fi name and password out of a 360 frame: aa 0001 len(2) check(2) 0001 f1 000001, fields, 55. */
    private fun frameFields(frame: ByteArray): List<String> {
        // The frame must start with 0xaa and end with 0x55.
        assertEquals(0xaa.toByte(), frame[0])
        assertEquals(0x55.toByte(), frame[frame.size - 1])
        // 13 is the header size: aa (1), 0001 (2), len (2), check (2), 0001 (2), f1 (1), 000001
        // (3).
        var i = 13
        val out = ArrayList<String>()
        repeat(3) {
            // Each field is a length byte then that many bytes; masking with 0xff reads lengths
            // from 128 to 255 as positive.
            val n = frame[i].toInt() and 0xff
            out.add(String(frame, i + 1, n, Charsets.UTF_8))
            i += 1 + n
        }
        // The three fields must end exactly at the trailer: for SN360203, HomeWiFi and pass1234, i
        // = 13 + 9 + 9 + 9 = 40, the last index of a 41-byte frame.
        assertEquals(frame.size - 1, i)
        return out
    }
}
