/*
 * Scans for and adds Bluetooth devices, using the Wi-Fi name, password and device type injected
 * into its fields before initView runs. initView copies those values and stored user and family
 * ids into the view model, loads rooms, builds the list and then runs the permission and Bluetooth
 * checks that end in the view model's scan and add calls. The view model reports back through
 * LiveData. scanType picks which of three panels (scanning, added, error) is visible,
 * addDeviceInfoLiveData appends newly added devices without duplicates, exitInfoDeviceResult
 * refreshes the list after a rename or room change, and scaningtext drives a timer label. Leaving
 * the screen posts refresh events and stops the scan.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.DeviceRoomChosePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.jaldezo.module_device.databinding.DeviceBluetoothScanAddBinding
import com.jaldezo.module_device.model.DeviceBluetoothScanningViewModel
import com.jaldezo.module_device.util.BleUtils
import org.greenrobot.eventbus.EventBus

class DeviceBluetoothScanActivity : BaseActivity<DeviceBluetoothScanningViewModel, DeviceBluetoothScanAddBinding>() {
    @JvmField
    var deviceId: String? = null
    @JvmField
    var devType: String? = null
    lateinit var deviceBean: DeviceDictionaryVO
    @JvmField
    var isSingleAdd:Boolean = false
    @JvmField
    var token: String? = null
    @JvmField
    var singleToken: String? = null

    /**
     * ssid and pwd default to an empty string rather than null, and injection keeps that value
     * when no extra is supplied.
     */
    @JvmField
    var ssid: String? = ""
    @JvmField
    var pwd: String? = ""

    private var deviceScanAdapter: DeviceScanAdapter? = null
    /**
     * scanType values the observer reacts to. Any other value matches no branch and only hides the
     * adding spinner.
     */
    companion object {
        private const val SCAN_TYPE_EMPTY = 0
        private const val SCAN_TYPE_END = 2
        private const val SCAN_TYPE_ERROR = 3
    }

    override fun layoutId(): Int {
        return com.jaldezo.module_device.R.layout.device_bluetooth_scan_add
    }

    /**
     * The view model must be filled with Wi-Fi credentials, ids and device type before
     * checkBluetooth, because a granted permission can start the scan straight away.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.lifecycle = lifecycle
        mViewModel.wifiName.value=ssid
        mViewModel.wifiPassword.value = pwd
        mViewModel.userId.value = MMKVUtils.getInstance().userId.toString()
        mViewModel.familyId.value = MMKVUtils.getInstance().familyId
        mViewModel.mqRoutingKey = MMKVUtils.getInstance().familyId
        // The string template turns a null devType into the text "null" instead of passing null.
        mViewModel.devType = "$devType"

        mViewModel.loadRoomList()
        initRecyleView()
        setListener()

        checkBluetooth()

    }


    /**
     * On API 31 and above, six Bluetooth and location permissions are requested. Once granted,
     * Bluetooth must report on and location services must be enabled; otherwise a toast or the GPS
     * dialog appears and no scan starts.
     */
    private fun checkBluetooth() {
        // Android 12 需要动态申请附近设备权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val soulPermission = SoulPermission.getInstance()
            val permissions =  Permissions.build( Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            soulPermission.requestPermission(permissions, null, object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    // 开启蓝牙
                    if (!BleUtils.turnOnBluetooth()) {
                        Utils.showShort("蓝牙未打开!")
                        return
                    }
                    if (!LocationTool.isLocationEnabled(application)) {
                        showOpenGpsPopup()
                        return
                    }
                    doBluetooth()
                }

                override fun OnPermissionDenied() {
                    Utils.showShort("获取权限失败!")
                }
            })

        } else {
            // Below API 31 only the location permission is requested, and location services are not checked.
            SoulPermission.getInstance().requestPermission(
                Permissions.build(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), null, object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        doBluetooth()
                    }

                    override fun OnPermissionDenied() {
                        Utils.showShort("获取权限失败!")
                    }
                })
        }
    }

    /**
     * Confirming only opens the system location settings. The dialog itself starts no scan, so
     * scanning waits for the next checkBluetooth, for example from scanAgain.
     */
    private fun showOpenGpsPopup() {
        AlertPopup.AlertBuilder(this)
            .setTitle("提示")
            .setMsg("蓝牙配网，需要打开定位")
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .alertType(AlertPopup.Type.DEFAULT_TYPE)
            .setNegativeText(resources.getString(com.jaldezo.module_device.R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    LocationTool.openGpsSettings(
                        this@DeviceBluetoothScanActivity
                    )
                }
            })
            .showPopup()
    }
    /**
     * 开始搜索
     */
    private fun doBluetooth(): Boolean {
        // 开启蓝牙
        if (!BleUtils.turnOnBluetooth()) {
            AlertPopup.AlertBuilder(this)
                    .setTitle("该设备配网需要打开手机蓝牙,爱感智能请求开启蓝牙")
                    .setMsg(
                            ""
                    )
                    .setDismissOnBackPressed(false)
                    .setDismissOnTouchOutside(false)
                    .alertType(AlertPopup.Type.DEFAULT_TYPE)
                    .setNegativeText(resources.getString(com.jaldezo.module_device.R.string.cancel))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // Bluetooth is switched on straight from the adapter. If that call
                            // returns false, scanType becomes SCAN_TYPE_END so the empty list
                            // shows the error panel.
                            val bluetoothOn = BluetoothAdapter.getDefaultAdapter().enable()
                            if (!bluetoothOn) {
                                mViewModel.scanType.value = SCAN_TYPE_END
                            } else {
                                mViewModel.scanning()
                                mViewModel.startAddDevice()
                            }

                        }
                    })
                    .showPopup()
            // Set while the dialog is still open, so the error panel appears behind it when
            // nothing has been added yet.
            mViewModel.scanType.value = SCAN_TYPE_END
            return true
        }
        mViewModel.scanning()
        mViewModel.startAddDevice()
        return false
    }
    private fun setListener() {
        mDatabind.btFinishScan.setOnClickListener {

            // Shows the success toast only when at least one device is in the list. Either way it
            // returns to the /device/Add route with CLEAR_TOP and SINGLE_TOP flags and closes this
            // screen.
            val show = !(deviceScanAdapter == null || deviceScanAdapter!!.data == null || deviceScanAdapter!!.data.isEmpty())
            if (show){
                Utils.showShort("添加成功")
            }
            ARouter.getInstance().build("/device/Add").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
            finish()
        }
        mDatabind.deviceScanAddToolbar.getLeftIv().setOnClickListener {
            finish()
        }
    }

    private fun initRecyleView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = false
        layoutManager.reverseLayout = false

        val deviceListRv = findViewById<RecyclerView>(com.jaldezo.module_device.R.id.device_scan_rv)

        deviceListRv.layoutManager =  layoutManager
        // The adapter starts with an empty list that addDeviceInfoLiveData appends to. Tapping
        // edit on a row opens the room dialog for that device.
        deviceScanAdapter = DeviceScanAdapter(ArrayList(), object : DeviceScanAdapter.OnEditDeviceClickListener {
            override fun onEditDeviceClick(editDevice: UsingDevice) {
                showRoomSelectionDialog(editDevice)
            }

        })

        deviceListRv.adapter = deviceScanAdapter
    }

    /**
     * 编辑房间名设备
     */
    private fun showRoomSelectionDialog(selectedDevice: UsingDevice) {
        // The room list falls back to empty when rooms have not loaded yet.
        val roomList = mViewModel.roomList.value ?: arrayListOf()
        val devicelistRoomChosePop = DeviceRoomChosePop(this, roomList, selectedDevice.roomId, object : DeviceRoomChosePop.OnClickListener {
            override fun onClickListener(deviceName: String, selectRoomBean: RoomBean) {
                if (TextUtils.isEmpty(deviceName)) {
                    ToastUtils.showShort("名称不能为空")
                    return
                }
                // Room ids are compared as strings, so a name and room that are both unchanged
                // send no request. An unchanged name with a new room still goes through.
                if (deviceName == selectedDevice.deviceName && selectRoomBean.roomId.toString() == selectedDevice.roomId.toString()) {
                    KLog.d("ddddddd","相同return")
                    return
                }
                // The result comes back through exitInfoDeviceResult, whose observer dismisses
                // loading and refreshes the list.
                mViewModel.exitDeviceInfo(roomId = selectRoomBean.roomId.toString(), roomName = selectRoomBean.roomName.toString(), deviceName = deviceName,selectedDevice )
                //调设置设备属于某个房间的接口,刷新房间名
            }

        })
        devicelistRoomChosePop.setSelectRoomId(selectedDevice.roomId)
        devicelistRoomChosePop.setDeviceName(selectedDevice.deviceName)
        XPopup.Builder(this).moveUpToKeyboard(false) .asCustom(devicelistRoomChosePop).show()

    }

    private fun notifyPageUpdate(){
        // addDeviceInfoLiveData is non-null only after at least one device was added on this
        // screen, so the gateway update event is posted only then.
        if (mViewModel.addDeviceInfoLiveData.value !=null){
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_GATEWAY_DEVICE))
        }

    }
    /**
     * Checks the adapter's list one row at a time and reports true as soon as a row has the same
     * deviceId. The add observer uses it to skip devices already shown.
     */
    fun notifyDiff(usingDevice: UsingDevice):Boolean {
        for (i in 0 until  deviceScanAdapter?.data!!.size) {
            if (deviceScanAdapter?.data!![i].deviceId == usingDevice.deviceId) {
                return true
            }
        }
        return false
    }
    override fun createObserver() {
        mViewModel.scanType.observe(this) {
            if (it == null) return@observe
            when (it) {
                SCAN_TYPE_EMPTY -> {
                    // With an empty list the animated scanning image is loaded, sized to the
                    // ImageView's current width and height, and the scanning panel is shown. With
                    // a non-empty list the added panel is shown instead. Either branch returns, so
                    // the spinner below is left as it is.
                    val showScan = deviceScanAdapter != null && deviceScanAdapter!!.data != null && deviceScanAdapter!!.data.isEmpty()
                    if (showScan) {
                        Glide.with(this@DeviceBluetoothScanActivity).load(com.jaldezo.module_device.R.drawable.scaning)
                            .override(findViewById<ImageView>(com.jaldezo.module_device.R.id.iv_scaning).width, findViewById<ImageView>(com.jaldezo.module_device.R.id.iv_scaning).height).into(findViewById<ImageView>(com.jaldezo.module_device.R.id.iv_scaning))
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scaning).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add_err).visibility = View.GONE
                        return@observe
                    }
                    val showAdd = deviceScanAdapter != null && deviceScanAdapter!!.data != null && !deviceScanAdapter!!.data.isEmpty()
                    if (showAdd) {
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scaning).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add_err).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add).visibility = View.VISIBLE
                        return@observe
                    }
                }
                SCAN_TYPE_END -> {
                    // Error panel only for an empty list. With devices already added, the panels
                    // stay as they are and only the spinner below is hidden.
                    val showEndErr = deviceScanAdapter != null && deviceScanAdapter!!.data != null && deviceScanAdapter!!.data.isEmpty()
                    if (showEndErr) {
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scaning).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add_err).visibility = View.VISIBLE
                        return@observe
                    }
                }
                SCAN_TYPE_ERROR -> {
                    val showAddErr = deviceScanAdapter != null && deviceScanAdapter!!.data != null && deviceScanAdapter!!.data.isEmpty()
                    if (showAddErr) {
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scaning).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add).visibility = View.GONE
                        findViewById<ConstraintLayout>(com.jaldezo.module_device.R.id.cs_device_scan_add_err).visibility = View.VISIBLE
                        return@observe
                    }
                }

            }
            // 左下角转圈圈隐藏
            findViewById<LinearLayout>(com.jaldezo.module_device.R.id.ll_adding).visibility = View.INVISIBLE
        }

        // A device whose deviceId is already listed is dropped. Otherwise it is appended, the list
        // is redrawn and scanType goes to SCAN_TYPE_EMPTY, which with a non-empty list shows the
        // added panel.
        mViewModel.addDeviceInfoLiveData.observe(this) { usingDevice ->
            val usingDeviceList = deviceScanAdapter?.data
            //过滤相同
            if (notifyDiff(usingDevice)) {
                return@observe
            }
            usingDeviceList?.add(usingDevice)
            ThreadUtils.runOnUiThread {
                KLog.d("ddddddddd","更新添加设备列表")
                deviceScanAdapter?.notifyDataSetChanged()
                mViewModel.scanType.value = SCAN_TYPE_EMPTY
                // The count is the list size, so a third distinct device shows "3个设备添加成功". It
                // falls back to 1 when the adapter or its data is null.
                findViewById<TextView>(com.jaldezo.module_device.R.id.tv_had_add_device).text = "%d个设备添加成功".format(if (deviceScanAdapter != null && deviceScanAdapter!!.data != null) deviceScanAdapter!!.data.size else 1)
            }
        }

        // Answers the exitDeviceInfo call from the room dialog. Loading is always dismissed, but
        // the list is redrawn only on success.
        mViewModel.exitInfoDeviceResult.observe(this) {
            dismissLoading()
            if(it){
                deviceScanAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.scaningtext.observe(this) {
            findViewById<TextView>(com.jaldezo.module_device.R.id.device_scan_timer).text = it

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // 通知刷新设备列表并停止扫描
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        // Runs after the REFRESH_DEVICE event, so listeners get that event first and the gateway
        // update, when present, second.
        notifyPageUpdate()
        mViewModel.stopScan()
    }
    /**
     * Bound to the layout through mDatabind.click. scanAgain reruns the whole permission,
     * Bluetooth and location check rather than only restarting the scan.
     */
    inner class ViewClick {
        fun scanAgain() {
            checkBluetooth()
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }
}
