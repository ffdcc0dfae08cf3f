/*
 * Provisions a BLE device onto Wi‑Fi through the Espressif BluFi client. A 120-second countdown
 * starts, and the screen scans for devices whose name starts with "TSBLU". The first match is
 * remembered by MAC address and connected, which stops the scan. Once GATT is prepared and the MTU
 * settles, the screen posts the custom payload "12:" and takes a device id from the
 * colon-separated reply. It then sends the station SSID and password and polls device status until
 * a Wi‑Fi connection triggers addQlRadar. The view model's scanState drives the UI: 0 scanning, 1
 * success, 2 failure.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.lifecycleScope
import blufi.espressif.BlufiCallback
import blufi.espressif.BlufiClient
import blufi.espressif.params.BlufiConfigureParams
import blufi.espressif.params.BlufiParameter
import blufi.espressif.response.BlufiStatusResponse
import com.bumptech.glide.Glide
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceQlBlufiBinding
import com.jaldezo.module_device.model.QLBlufiViewModel
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QLBlufiActivity : BaseActivity<QLBlufiViewModel, DeviceQlBlufiBinding>() {

    // 常量
    companion object {
        private const val BLUETOOTH_PERMISSION_REQUEST_CODE = 100
        /**
         * ATT MTU requested once GATT is ready; if the request is refused or fails, packets are
         * capped at 20 bytes instead.
         */
        private const val DEFAULT_MTU_LENGTH = 512
        /**
         * Delay before the first status request; later requests in the runnable use their own 2000
         * ms gap.
         */
        private const val STATUS_POLL_INTERVAL = 2000L
        /**
         * Length of both the visible countdown and the scan timeout, where it is multiplied by
         * 1000 for milliseconds.
         */
        private const val SCAN_TIMEOUT_SECONDS = 120L
        /**
         * Compared in BlufiCallback.onError; a match closes the client and clears isConnected.
         */
        const val CODE_GATT_WRITE_TIMEOUT = -4000
        private const val GATT_WRITE_TIMEOUT = 5000L
        private const val STATUS_MAX_RETRY = 10
    }

    // Bluetooth相关
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Replaced on each connectToDevice call after the previous client is closed; set to null in
     * cleanupResources.
     */
    private var blufiClient: BlufiClient? = null
    private var scanJob: Job? = null
    private var statusPollJob: Job? = null

    /**
     * Advertised name prefix a device must have before it is connected.
     */
    private val blufiFilter = "TSBLU"
    /**
     * Set when GATT connects and cleared on failure, disconnect or write timeout;
     * stopAllOperations asks the device to close only while it is true.
     */
    private val isConnected = AtomicBoolean(false)
    /**
     * MAC of the first matching device; once set, results from other addresses are ignored, and
     * nothing in this class resets it.
     */
    @Volatile
    private var targetMac: String? = null

    // 定时器相关
    private var countdownJob: Job? = null
    /**
     * Seconds left on the countdown, reset to SCAN_TIMEOUT_SECONDS each time the timer starts.
     */
    private var remainingTime = SCAN_TIMEOUT_SECONDS

    // 配网参数
    @JvmField
    var wifiName: String = ""
    /**
     * Sent to the device only when wifiName is non-empty (see createConfigureParams); both fields
     * are filled from the launch extras by the ARouter injector.
     */
    @JvmField
    var password: String = ""
    /**
     * Device id from the second field of the custom-data reply; addQlRadar is not called until it
     * is set.
     */
    private var currentDeviceId: String? = null

    // 状态标记
    private val hasAddedRadar = AtomicBoolean(false)
    /**
     * Status requests sent since the last startStatusPolling; polling stops after 60.
     */
    private var loopCount: Int = 0
    /**
     * Set in onStop when a scan was still in progress (state 0), so onStart restarts the timer and
     * the scan.
     */
    private var resumeScanOnStart = false

    /**
     * The adapter must exist before any step that touches bluetoothAdapter, so a device without
     * Bluetooth leaves here after finish().
     */
    override fun initView(savedInstanceState: Bundle?) {
        initBluetoothAdapter()
        if (!::bluetoothAdapter.isInitialized) return
        setupUI()
        setupListeners()
        checkAndRequestPermissions()
        // Each call returns early when Bluetooth is off, location is off or there is no LE
        // scanner, so the permission callback may start the scan again later.
        startBluetoothScan()
    }

    private fun initBluetoothAdapter() {
        // With no default adapter, the run block finishes the activity and returns, leaving the
        // lateinit property unassigned; initView checks for that.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: run {
            Utils.showLong(getString(R.string.bluetooth_not_supported))
            finish()
            return
        }
    }

    private fun setupUI() {
        Glide.with(this).asGif().load(R.drawable.ap_scan_connect).into(mDatabind.ivScaning)
        // State 0 is the scanning state that onStop, the back handler and the timer expiry all
        // test against.
        mViewModel.scanState.value = 0
        // 立即启动定时器
        startCountdownTimer()
    }

    private fun setupListeners() {
        mDatabind.deviceScanResearch.setOnClickListener { handleResearchClick() }
        mDatabind.deviceScanAddToolbar.leftIv.setOnClickListener { navigateBack() }
    }

    override fun createObserver() {
        mViewModel.scanState.observe(this) { state -> handleScanStateChange(state) }
        mViewModel.finish.observe(this) { shouldFinish -> if (shouldFinish) finish() }
    }

    override fun layoutId(): Int = R.layout.device_ql_blufi

    /**
     * onStart also runs right after onCreate, but resumeScanOnStart is still false then, so the
     * first scan is not repeated.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (resumeScanOnStart) {
            resumeScanOnStart = false
            // Cancelling the old scan coroutine keeps its pending timeout from stopping the new
            // scan.
            scanJob?.cancel()
            mDatabind.deviceScanTimer.visibility = View.VISIBLE
            startCountdownTimer()
            startBluetoothScan()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only an unfinished scan is resumed on return; a success or failure screen stays as it
        // is.
        resumeScanOnStart = mViewModel.scanState.value == 0
        stopAllOperations()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cleanupResources()
    }

    /**
     * Example: from 120 the loop ticks once a second and shows 119s, 118s … 0s; after the 120th
     * tick remainingTime is 0, and the state switches to 2 (failure).
     */
    private fun startCountdownTimer() {
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            remainingTime = SCAN_TIMEOUT_SECONDS
            // isActive, together with delay's cancellation, lets stopCountdownTimer or a restart
            // end the loop between ticks.
            while (remainingTime > 0 && isActive) {
                delay(1000L)
                remainingTime--
                updateTimerUI()
                if (remainingTime <= 0) {
                    mViewModel.scanState.value = 2
                    cancel()
                }
            }
        }
    }

    private fun updateTimerUI() {
        mDatabind.deviceScanTimer.text = "${remainingTime}s"
    }

    /**
     * State 1 stops the timer, the scan and polling. State 2 stops only the timer and shows the
     * failure view.
     */
    private fun handleScanStateChange(state: Int) {
        when (state) {
            0 -> showScanningUI()
            1 -> {
                showSuccessUI()
                stopCountdownTimer()
                stopScan()
                stopStatusPolling()
            }
            2 -> {
                showFailedUI()
                stopCountdownTimer()
            }
        }
    }

    private fun showSuccessUI() {
        mDatabind.ivScaning.visibility = View.GONE
        mDatabind.csDeviceScanAddErr.visibility = View.VISIBLE
        mDatabind.deviceScanErrImg.setImageResource(R.drawable.jihuomimachenggong)
        mDatabind.deviceScanErr.text = getString(R.string.config_success)
        mDatabind.deviceScanErrTitle.visibility = View.GONE
        mDatabind.deviceScanErrTips.visibility = View.GONE
        mDatabind.deviceScanResearch.text = getString(R.string.define)
        mDatabind.deviceScanTimer.text = ""
        mDatabind.deviceScanTimer.visibility = View.GONE
        mDatabind.deviceScanDeviceNum.visibility = View.GONE
        // Tells other screens which SSID was used and that their device list should refresh.
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_WIFI_NAME, wifiName))
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
    }

    private fun showFailedUI() {
        mDatabind.csDeviceScanAddErr.visibility = View.VISIBLE
        mDatabind.ivScaning.visibility = View.GONE
        mDatabind.deviceScanTimer.text = ""
        mDatabind.deviceScanTimer.visibility = View.GONE
        mDatabind.deviceScanDeviceNum.visibility = View.GONE
        mDatabind.deviceScanErrImg.setImageResource(R.drawable.jihuomimashibai)
    }

    private fun showScanningUI() {
        mDatabind.deviceScanDeviceNum.visibility = View.VISIBLE
    }

    /**
     * After failure (state 2) the button returns to ConfigureNewWordActivity; in any other state
     * it returns to DeviceAddActivity.
     */
    private fun handleResearchClick() {
        when (mViewModel.scanState.value) {
            2 -> navigateToConfigureActivity()
            else -> navigateToAddDeviceActivity()
        }
    }

    /**
     * Back during scanning or after failure returns to ConfigureNewWordActivity; after success it
     * returns to DeviceAddActivity.
     */
    private fun navigateBack() {
        when (mViewModel.scanState.value) {
            0, 2 -> navigateToConfigureActivity()
            else -> navigateToAddDeviceActivity()
        }
    }

    /**
     * If a ConfigureNewWordActivity is open, KtxActivityManger returns to it; otherwise only this
     * screen finishes.
     */
    private fun navigateToConfigureActivity() {
        val targetActivity = KtxActivityManger.targetActivity(ConfigureNewWordActivity::class.java)
        if (targetActivity != null) {
            KtxActivityManger.finishToActivity(activity = targetActivity, isIncludeSelf = false)
        } else {
            finish()
        }
    }

    private fun navigateToAddDeviceActivity() {
        val deviceActivity =
            KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.DeviceAddActivity"))
        if (deviceActivity != null) {
            KtxActivityManger.finishToActivity(activity = deviceActivity, isIncludeSelf = false)
        } else {
            finish()
        }
    }

    // 蓝牙扫描回调
    private val scanCallback: ScanCallback = object : ScanCallback() {
        // Only registration failure shows a toast; other error codes are only logged.
        override fun onScanFailed(errorCode: Int) {
            KLog.e("BluetoothScan", "Scan failed with error code: $errorCode")
            if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                Utils.showLong(getString(R.string.blu_fail))
            }
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            results.forEach { onDeviceFound(it) }
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            onDeviceFound(result)
        }

        // Skips unnamed devices and names without the prefix. Once a device is chosen, other
        // matching devices are dropped, while further results for the chosen address pass through
        // and connect again.
        private fun onDeviceFound(scanResult: ScanResult) {
            val deviceName = scanResult.device.name
            if (deviceName.isNullOrEmpty()) return
            if (!deviceName.startsWith(blufiFilter)) return
            if (targetMac != null && targetMac != scanResult.device.address) return
            targetMac = scanResult.device.address
            KLog.d("ddddddddd", deviceName + ">>>>" + targetMac)
            connectToDevice(scanResult.device)
        }
    }

    private fun checkAndRequestPermissions() {
        // Android 12 and later use the runtime BLUETOOTH_SCAN and BLUETOOTH_CONNECT permissions;
        // older versions use BLUETOOTH plus fine location for BLE scanning.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH
            )
        }

        // The Chinese text is passed as the explanation for the request; grant or denial arrives
        // in the callback object.
        baseRequestPermissions(
            permissions, "使用设备的蓝牙功能，以进行蓝牙设备配对等场景。\n使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。",
            Permissions.build(*permissions), object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    // If location services are off, the dialog is shown and no scan starts from
                    // here.
                    if (!LocationTool.isLocationEnabled(application)) {
                        showLocationSettingsDialog()
                        return
                    }
                    startBluetoothScan()
                }

                override fun OnPermissionDenied() {
                    Utils.showShort(getString(R.string.please_agree_blu))
                    // Denial closes the screen, because scanning and connecting need these
                    // permissions.
                    finish()
                }
            }
        )
    }

    /**
     * Only the confirm button has an action: it opens the system location settings. Leaving for
     * settings triggers onStop, so a scan still in state 0 restarts in onStart on return.
     */
    private fun showLocationSettingsDialog() {
        AlertPopup.AlertBuilder(this)
            .setTitle(getString(R.string.open_gps))
            .setMsg(getString(R.string.blu_need_open_gps))
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .alertType(AlertPopup.Type.DEFAULT_TYPE)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }).showPopup()

    }

    /**
     * Returns after a toast when Bluetooth is off or location is off on API 23 and later, and
     * returns silently when there is no LE scanner.
     */
    private fun startBluetoothScan() {
        if (!bluetoothAdapter.isEnabled) {
            Utils.showLong(getString(R.string.main_bt_disable_msg))
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
                Utils.showLong(getString(R.string.main_location_disable_msg))
                return
            }
        }

        val scanner = bluetoothAdapter.bluetoothLeScanner ?: return

        // Kept in scanJob so onStart can cancel this coroutine's pending timeout before starting a
        // new scan.
        scanJob = lifecycleScope.launch {
            try {
                // Null filters report every advertisement; name filtering happens in
                // onDeviceFound.
                scanner.startScan(
                    null,
                    ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .build(),
                    scanCallback
                )
                // 扫描超时后，未配网成功则停止扫描
                delay(SCAN_TIMEOUT_SECONDS * 1000)
                // On success the state-1 handler has already stopped the scan; otherwise the scan
                // stops here after 120 seconds.
                if (mViewModel.scanState.value != 1) {
                    stopScan()
                }
            } catch (e: Exception) {
                // Exceptions from startScan, such as a SecurityException without scan permission
                // on Android 12 and later, are only logged.
                KLog.e("BluetoothScan", "Scan error: ${e.message}")
            }
        }
    }

    /**
     * stopScan also cancels pending status polls, and the old client is closed before a new one is
     * built, so only one BluFi session is open at a time.
     */
    private fun connectToDevice(device: BluetoothDevice) {
        stopScan()
        blufiClient?.close()
        blufiClient = BlufiClient(this, device).apply {
            setGattCallback(createGattCallback())
            setBlufiCallback(createBlufiCallback())
            connect()
        }
    }

    private fun createGattCallback(): BluetoothGattCallback {
        return object : BluetoothGattCallback() {
            /**
             * Any non-success status counts as a failed connection, whatever newState is: the GATT
             * is closed and the flag is cleared.
             */
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                when {
                    status != BluetoothGatt.GATT_SUCCESS -> {
                        gatt.close()
                        isConnected.set(false)
                        KLog.e("GattCallback", "Connection failed: $status")
                    }

                    newState == BluetoothProfile.STATE_CONNECTED -> {
                        isConnected.set(true)
                        KLog.e("dddddddddddddddd", wifiName)
                        KLog.d("GattCallback", "Device connected")
                    }

                    newState == BluetoothProfile.STATE_DISCONNECTED -> {
                        gatt.close()
                        isConnected.set(false)
                        KLog.d("GattCallback", "Device disconnected")
                    }
                }
            }

            /**
             * Both branches send the "12:" custom payload; on failure, packets are first capped at
             * 20 bytes. The reply arrives in onReceiveCustomData.
             */
            override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    blufiClient?.postCustomData("12:".toByteArray())
                } else {
                    blufiClient?.setPostPackageLengthLimit(20)
                    blufiClient?.postCustomData("12:".toByteArray())
                }
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                // A failed discovery disconnects; the resulting connection-state callback then
                // closes the GATT.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    gatt.disconnect()
                    KLog.e("GattCallback", "Service discovery failed: $status")
                }
            }
        }
    }

    private fun createBlufiCallback(): BlufiCallback {
        return object : BlufiCallback() {
            override fun onGattPrepared(
                client: BlufiClient,
                gatt: BluetoothGatt,
                service: BluetoothGattService?,
                writeChar: BluetoothGattCharacteristic?,
                notifyChar: BluetoothGattCharacteristic?
            ) {
                // A missing service or either characteristic ends the session by disconnecting.
                if (service == null || writeChar == null || notifyChar == null) {
                    KLog.e("BlufiCallback", "Service or characteristics not found")
                    gatt.disconnect()
                    return
                }
                // If the request is not queued, onMtuChanged is not called, so "12:" is sent here
                // with 20-byte packets.
                if (!gatt.requestMtu(DEFAULT_MTU_LENGTH)) {
                    KLog.w("BlufiCallback", "MTU request failed")
                    client.setPostPackageLengthLimit(20)
                    client.postCustomData("12:".toByteArray())
                }

            }

            /**
             * Runs for each polled status. On status 0 with the station on Wi‑Fi, the device is
             * added once and every pending post on the handler, including the poll, is removed.
             * While currentDeviceId is null the flag stays false, so a later response can still
             * add the device.
             */
            override fun onDeviceStatusResponse(
                client: BlufiClient,
                status: Int,
                response: BlufiStatusResponse?
            ) {
                if (response == null) {
                    KLog.w("dddddddddddd", "DeviceStatusResponse is null, status=$status")
                    return
                }
                KLog.d("ddddddddddd", status)
                KLog.d("ddddddddddd", GsonUtils.GsonString(response))
                super.onDeviceStatusResponse(client, status, response)
                if (status == 0 && response.isStaConnectWifi && !hasAddedRadar.get()) {
                    currentDeviceId?.let {
                        hasAddedRadar.set(true)
                        mViewModel.addQlRadar(it)
                        handler.removeCallbacksAndMessages(null)
                    }
                }
            }

            override fun onReceiveCustomData(
                client: BlufiClient,
                status: Int,
                data: ByteArray?
            ) {
                KLog.d("ddddddddddd", status)
                KLog.d("ddddddddddd", GsonUtils.GsonString(data))
                // Only a status of 0 with data is parsed; Kotlin's String(ByteArray) decodes the
                // bytes as UTF-8.
                if (status == 0 && data != null) {
                    handleCustomData(String(data))
                }
            }

            /**
             * Only the write-timeout code closes the client; other errors are just logged.
             */
            override fun onError(client: BlufiClient, errCode: Int) {
                KLog.e("BlufiCallback", "Error: $errCode")
                if (errCode == CODE_GATT_WRITE_TIMEOUT) {
                    client.close()
                    isConnected.set(false)
                }
            }

        }
    }

    // Handle custom data and start status polling
    private fun handleCustomData(data: String) {
        // Example: the reply "12:ABC" splits into ["12", "ABC"], so the id becomes "ABC". A reply
        // with no colon, or with two or more, does not split into two parts and is ignored.
        val dataArr: Array<String?> = data.split(":".toRegex()).toTypedArray()
        if (dataArr.size == 2) {
            currentDeviceId = dataArr[1]
            val params = createConfigureParams(wifiName, password)
            // Configuration and polling start only after the id is stored, so the status callback
            // has an id to pass to addQlRadar.
            blufiClient?.configure(params)
            startStatusPolling()
        }
    }

    /**
     * Station mode only. An empty SSID leaves both SSID and password unset, so a password is sent
     * only together with an SSID, which is encoded as UTF-8 bytes.
     */
    private fun createConfigureParams(ssid: String, password: String): BlufiConfigureParams {
        return BlufiConfigureParams().apply {
            opMode = BlufiParameter.OP_MODE_STA
            if (!TextUtils.isEmpty(ssid)) {
                staSSIDBytes = ssid.toByteArray(StandardCharsets.UTF_8)
                staPassword = password
            }
        }
    }

    // 设备状态轮询
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Up to 60 requests, 2 seconds apart: the first goes out 2 s after startStatusPolling and the
     * 60th about 120 s after it, and then stopScan runs. State 1 ends the loop without reposting.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (mViewModel.scanState.value == 1) {
                KLog.d("ddddddddd", "已经添加了")
                return
            }
            if (loopCount < 60) {
                KLog.d("dddddddddd", "requestDeviceStatus")
                loopCount++
                blufiClient?.requestDeviceStatus()
                // 每隔2秒再次执行
                handler.postDelayed(this, 2000)
            } else {
                stopScan()
                KLog.d("ddddddddddd", "配网失败，请检查WiFi及密码是否正确")
            }
        }
    }

    /**
     * Resetting the counter gives each new custom-data reply a fresh budget of 60 polls.
     */
    private fun startStatusPolling() {
        loopCount = 0
        // 安排下一次执行
        handler.postDelayed(runnable, STATUS_POLL_INTERVAL)
    }

    /**
     * Also removes the status-poll runnable, so every caller, including connectToDevice, the
     * state-1 handler and the scan timeout, ends polling too.
     */
    internal fun stopScan() {
        handler.removeCallbacks(runnable)
        // Android 12 以下没有 BLUETOOTH_SCAN 权限，直接停止扫描
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // On Android 12 and later the platform stopScan requires BLUETOOTH_SCAN and throws
            // SecurityException without it, so the scanner is left alone.
            return
        } else {
            if (::bluetoothAdapter.isInitialized) bluetoothAdapter.bluetoothLeScanner?.stopScan(scanCallback)
        }
    }

    private fun stopCountdownTimer() {
        countdownJob?.cancel()
        mDatabind.deviceScanTimer.text = ""
        mDatabind.deviceScanTimer.visibility = View.GONE
    }

    private fun stopStatusPolling() {
        statusPollJob?.cancel()
    }

    /**
     * Does nothing after success, so leaving the screen then keeps the BluFi connection. Otherwise
     * it stops the scan, polling and timer, and asks the device to close the connection while it
     * is connected.
     */
    private fun stopAllOperations() {
        if (mViewModel.scanState.value != 1) {
            stopScan()
            stopStatusPolling()
            stopCountdownTimer()
            if (isConnected.get()) {
                blufiClient?.requestCloseConnection()
            }
        }
    }

    /**
     * Unlike stopAllOperations, closes and drops the client even after success.
     */
    private fun cleanupResources() {
        stopAllOperations()
        countdownJob?.cancel()
        blufiClient?.close()
        blufiClient = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check if Bluetooth permission request was granted
        if (requestCode == BLUETOOTH_PERMISSION_REQUEST_CODE) {
            // Check if permission was granted
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Permission granted, start scan
                startBluetoothScan()
            } else {
                // Permission denied, show toast and close the activity
                Utils.showLong(getString(R.string.bluetooth_permission_required))
                finish()
            }
        }
    }

    override fun transparentStatusBar(): Boolean = true

    data class RadarEvent(val devId: String, val ssid: String, val pwd: String)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: RadarEvent) {
    }
}
