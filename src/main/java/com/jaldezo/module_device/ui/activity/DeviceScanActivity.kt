/*
 * Drives the screen that scans for and adds devices. Route values are copied into one
 * TuYaNetworkControl, which is handed to the view model before scanning starts; every type except
 * smartScent and a null type also starts the add step. LiveData observers switch between the
 * scanning, added-list and error panels using scanType and the adapter's contents, append each new
 * device once, and refresh rows after a name or room edit. For smartScent and preventFalls a
 * connectivity receiver is registered; after the view model reports success the stored network is
 * re-added and, on the first WIFI or MOBILE change, the add is finished after 3 seconds.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.WifiConnectUtil
import com.jaldezo.model_base.widget.ConfirmBackScanTipsPop
import com.jaldezo.model_base.widget.DeviceRoomChosePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.jaldezo.module_device.databinding.DeviceScanAddBinding
import com.jaldezo.module_device.model.DeviceScanningViewModel
import com.jaldezo.module_device.service.NetworkChangeReceiver
import com.ralvenia.tuya.api.device.TuYaNetworkControl
import me.hgj.jetpackmvvm.ext.util.getWifiManager
import org.greenrobot.eventbus.EventBus

/**
 * describe：添加单品，初始化涂鸦的相关内容，扫描寻找设备
 */
class DeviceScanActivity : BaseActivity<DeviceScanningViewModel, DeviceScanAddBinding>() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var devType: String? = null

    @JvmField
    var position: String? = null

    /**
     * Keeps "0" when the route carries no bedType extra.
     */
    @JvmField
    var bedType: String = "0"

    @JvmField
    var bedName: String? = null

    @JvmField
    var deviceBean: DeviceDictionaryVO? = null

    @JvmField
    var isSingleAdd: Boolean = false

    @JvmField
    var token: String? = null

    @JvmField
    var singleToken: String? = null

    /**
     * ssid and pwd reach changeNetwork through tuYaNetworkControl; ssid is also passed directly to
     * addPreventFallAndInitMq.
     */
    @JvmField
    var ssid: String = ""

    @JvmField
    var pwd: String = ""

    /**
     * complete() skips navigating to /device/Add when this holds one of the four gateway type
     * names.
     */
    @JvmField
    var from: String = ""

    @JvmField
    var gatewayListAndStatus: GatewayListAndStatus? = null

    /**
     * Used as the room list for the four types that do not load rooms themselves; null becomes an
     * empty list.
     */
    @JvmField
    var roomlist: ArrayList<RoomBean>? = null

    /**
     * The smartScent add uses this value; when it is null that add is skipped.
     */
    @JvmField
    var mac: String? = ""

    /**
     * Non-null only after register(), which runs for smartScent and preventFalls; the success
     * observers attach listeners with ?. so other types get none, and onDestroy unregisters and
     * clears it.
     */
    var netStateReceiver: NetworkChangeReceiver? = null
    /**
     * The same instance is given to the view model, so the route values copied into it are shared
     * by both.
     */
    var tuYaNetworkControl: TuYaNetworkControl = TuYaNetworkControl()

    /**
     * Its data list is the record of added devices: the panel choice, the duplicate check, the
     * success count and the complete() toast all read it.
     */
    private var deviceScanAdapter: DeviceScanAdapter? = null


    override fun layoutId(): Int = R.layout.device_scan_add

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewmodel(mViewModel)
        mDatabind.setClick(ViewClick())
        mViewModel.lifecycle = lifecycle
        mViewModel.deviceType.value = devType
        // These four types take rooms from the roomlist extra instead of asking the view model to
        // load them.
        if (devType == "TYGateway_sound_wifi" || devType == "smartScent" || devType == "TYGateway_ap_wifi" || devType == "preventFalls") {

            mViewModel.roomList.value = roomlist ?: arrayListOf()
        } else {
            mViewModel.loadRoomList()//拿房间列表
        }
        initRecyleView()

        setListener()

        // Every route value is copied before the control is handed to the view model, so the
        // values are in place when scanning() and startAddDevice() are called below.
        tuYaNetworkControl._devType = devType
        tuYaNetworkControl._familyId = MMKVUtils.getInstance().familyId
        tuYaNetworkControl._deviceId = deviceId
        tuYaNetworkControl._position = position
        tuYaNetworkControl._ssid = ssid
        tuYaNetworkControl._pwd = pwd
        tuYaNetworkControl._isSingleAdd = isSingleAdd
        tuYaNetworkControl._gatewayListAndStatus = gatewayListAndStatus
        tuYaNetworkControl._bedName = bedName
        tuYaNetworkControl._singleToken = singleToken
        tuYaNetworkControl._token = token
        tuYaNetworkControl._bedType = bedType
        tuYaNetworkControl._mac = mac
        mViewModel.tuYaNetworkControl = tuYaNetworkControl
        KLog.d("ddddddddddd",tuYaNetworkControl._devType)
        // scanning() runs for every type, while startAddDevice() is skipped only for smartScent
        // and a null type.
        mViewModel.scanning()
        //这里的话根据是什么类型去做什么
        when(tuYaNetworkControl._devType){
            "smartScent", null->{

            }
            else->{//报警器这些得敲开关的去扫描
                mViewModel.startAddDevice()
            }
        }

        // Only smartScent and preventFalls register the receiver, because only their success
        // observers listen for network changes.
        when(tuYaNetworkControl._devType){
            "smartScent"->{
                register()
            }
        }

        //预防跌倒
        when(tuYaNetworkControl._devType){
            "preventFalls"->{
                register()
            }
        }
    }

    private fun setListener() {

        // Each click builds a new ViewClick; it holds no state, so this matches the instance bound
        // to the layout.
        mDatabind.btFinishScan.setOnClickListener { ViewClick().complete() }
        mDatabind.deviceScanAddToolbar.leftIv.setOnClickListener { ViewClick().finish() }
    }


    /**
     * describe：初始化recycleview
     */
    private fun initRecyleView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.stackFromEnd = false
        layoutManager.reverseLayout = false
        findViewById<RecyclerView>(R.id.device_scan_rv).layoutManager = layoutManager
        // The adapter starts empty; rows come only from addDeviceInfoLiveData, and tapping edit
        // opens the room dialog.
        deviceScanAdapter = DeviceScanAdapter(ArrayList(), object : DeviceScanAdapter.OnEditDeviceClickListener {
            override fun onEditDeviceClick(item: UsingDevice) {
                showRoomSelectionDialog(item)
            }
        })
        findViewById<RecyclerView>(R.id.device_scan_rv).adapter = deviceScanAdapter
    }

    /**
     * 显示房间选择对话框
     */
    private fun showRoomSelectionDialog(selectedDevice: UsingDevice) {
        // Falls back to an empty list if rooms have not been loaded yet.
        val rooms = mViewModel.roomList.value ?: arrayListOf()
        val chosePop = DeviceRoomChosePop(this, rooms, selectedDevice.roomId, object : DeviceRoomChosePop.OnClickListener {
            override fun onClickListener(deviceName: String, selectRoomBean: RoomBean) {
                if (TextUtils.isEmpty(deviceName))  ToastUtils.showShort("名称不能为空") else {
                    // Nothing is sent when both the name and the room id (compared as text via
                    // toString) are unchanged; changing either one calls exitDeviceInfo, whose
                    // result is observed in createObserver.
                    if(!(deviceName == selectedDevice.deviceName && selectRoomBean.roomId.toString() == selectedDevice.roomId.toString())){
                        mViewModel.exitDeviceInfo(selectRoomBean.roomId.toString(), selectRoomBean.roomName.toString(),deviceName,selectedDevice)
                    }else{
                        KLog.d("ddddddd", "相同return")
                    }
                }

            }
        })
        chosePop.setSelectRoomId(selectedDevice.roomId)
        chosePop.setDeviceName(selectedDevice.deviceName)
        XPopup.Builder(this).moveUpToKeyboard(false).asCustom(chosePop).show()
    }


    /**
     * Posts UPDATE_GATEWAY_DEVICE only when addDeviceInfoLiveData has ever held a value.
     */
    private fun notifyPageUpdate() {
        if (mViewModel.addDeviceInfoLiveData.value != null) {
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_GATEWAY_DEVICE))
        }

    }



    /**
     * Returns true when the adapter already holds a device with the same deviceId, so the add
     * observer can drop repeats; it also returns false when the adapter or its data is null.
     */
    fun notifyDiff(usingDevice: UsingDevice):Boolean{
        deviceScanAdapter?.data?.forEach {
            if(it.deviceId == usingDevice.deviceId){
                return true
            }
        }
        return false
    }


    /**
     * describe：监听各个参数的变化
     */
    override fun createObserver() {
        // Panel choice: 0 with an empty list shows the scanning panel, 0 with items shows the
        // added list, any other value with an empty list shows the error panel, and any other
        // value with items only hides ll_adding. A null value is ignored.
        mViewModel.scanType.observe(this, Observer {
            if (it == null) return@Observer
            //扫描中
            if (it == 0 && deviceScanAdapter?.data?.isEmpty() == true) {

                // AP, camera and preventFalls types show the connect GIF and hide the counter
                // text; other types show the scanning text and an image sized to the current
                // dimensions of iv_scaning.
                if (tuYaNetworkControl._devType == "TYGateway_sound_wifi" || tuYaNetworkControl._devType == "TYGateway_ap_wifi" || tuYaNetworkControl._devType == "TYMiniCamera_wifi" || tuYaNetworkControl._devType == "TYCatEye_wifi" || tuYaNetworkControl._devType == "TYYuntai_wifi" || tuYaNetworkControl._devType == "TYPtzCamera_wifi" || tuYaNetworkControl._devType == "preventFalls") {
                    Glide.with(this).asGif().load(R.drawable.ap_scan_connect).into(findViewById<ImageView>(R.id.iv_scaning))
                    findViewById<TextView>(R.id.device_scan_device_num).text = getString(R.string.add_device)
                    //隐藏文字
                    findViewById<TextView>(R.id.device_scan_device_num).visibility = View.INVISIBLE
                } else {
                    findViewById<TextView>(R.id.device_scan_device_num).text = getString(R.string.scaning_device)
                    Glide.with(this)
                        .load(R.drawable.scaning)
                        .override(findViewById<ImageView>(R.id.iv_scaning).width, findViewById<ImageView>(R.id.iv_scaning).height)
                        .into(findViewById<ImageView>(R.id.iv_scaning))
                    findViewById<TextView>(R.id.device_scan_device_num).visibility = View.VISIBLE
                }

                findViewById<ConstraintLayout>(R.id.cs_device_scaning).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.GONE
                mDatabind.deviceScanAddToolbar.title = getString(R.string.search_device)
            }
            else if (it == 0 && deviceScanAdapter?.data?.isNotEmpty() == true){
                findViewById<ConstraintLayout>(R.id.cs_device_scaning).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add).visibility = View.VISIBLE
                mDatabind.deviceScanAddToolbar.title = getString(R.string.search_device)

            }else if (deviceScanAdapter?.data?.isEmpty() == true) {
                findViewById<ConstraintLayout>(R.id.cs_device_scaning).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.VISIBLE
                mDatabind.deviceScanAddToolbar.title = getString(R.string.search_device)
            } else {

                findViewById<LinearLayout>(R.id.ll_adding).visibility = View.INVISIBLE

            }

        })
        //添加到列表中
        mViewModel.addDeviceInfoLiveData.observe(this) {
          // The duplicate check runs before the empty-id check; only new devices with a non-empty
          // id are appended.
          if(notifyDiff(it)){
              return@observe
          }
            if(TextUtils.isEmpty(it.deviceId)){
                return@observe
            }
            deviceScanAdapter?.data?.add(it)
            ThreadUtils.runOnUiThread {
                KLog.d("ddddddddd", "更新添加设备列表")
                deviceScanAdapter?.notifyDataSetChanged()
                // With the list now non-empty, this 0 selects the added-list panel. For example,
                // after the first device the size is 1 and the text reports 1 added.
                mViewModel.scanType.value = 0
                findViewById<TextView>(R.id.tv_had_add_device).text =  String.format(
                    "%d个设备添加成功",
                    deviceScanAdapter?.data?.size ?: 1
                )
            }
        }
        //修改返回信息监听
        mViewModel.exitInfoDeviceResult.observe(this){
            // The loading dialog is dismissed for any result, but rows are redrawn only on true,
            // so a failed edit leaves the list unchanged.
            dismissLoading()
            if(it == true){
                deviceScanAdapter?.notifyDataSetChanged()
            }
        }
        mViewModel.scaningtext.observe(this){
            findViewById<TextView>(R.id.device_scan_timer).text = it
        }
        // On success the stored network is re-added, then the listener waits for connectivity
        // before finishing the preventFalls add.
        mViewModel.isRestartSucc.observe(this) {
            if (it == true) {
                KLog.d("isRestartSucc", "成功")
                changeNetwork()
                netStateReceiver?.setMyListener(object : NetworkChangeReceiver.NetStateListener {
                    override fun onChange(info: String) {
                        KLog.d("wifichange", "info = $info---->mac = $mac")

                        // num acts as a once-only guard: the first matching broadcast sets it to
                        // 2, so later WIFI or MOBILE changes start no second add.
                        if ((info == "WIFI" || info == "MOBILE") && mViewModel.num == 1) {
                            mViewModel.num = 2
                            //延迟一点点
                            val handler = Handler()
                            // The add runs 3000 ms after the change, reading deviceId at that
                            // moment; if it is null by then, nothing is added.
                            handler.postDelayed({
                                mViewModel.deviceId.value?.let {
                                    mViewModel.addPreventFallAndInitMq(
                                        ssid,
                                        it
                                    )
                                }
                            }, 3000)
                        }
                    }
                })
            }
        }

        //香薰机
        mViewModel.smartScentResult.observe(this, { isSmartScent ->
            if(isSmartScent == true){
                changeNetwork()
                netStateReceiver?.setMyListener(object : NetworkChangeReceiver.NetStateListener {
                    override fun onChange(info: String) {
                        KLog.e("wifichange", "info = $info---->mac = $mac")
                        KLog.e("香薰机配网", "info = $info---->mac = $mac")

                        // Same once-only guard on num as in the preventFalls path, but the delayed
                        // add uses mac instead of the view model's deviceId.
                        if ((info == "WIFI" || info == "MOBILE")  && mViewModel.num == 1) {
                            mViewModel.num = 2
                            //延迟一点点
                            val handler = Handler()
                            handler.postDelayed({
                                KLog.e("香薰机配网","正在添加中")
                                mac?.let { mViewModel.addDeviceAndInitMq(it) } }, 3000)
                        }
                    }
                })
            }
        })
    }

    /**
     * Asks WifiConnectUtil to add the network from the control's _ssid and _pwd; nothing is added
     * when either of them is null.
     */
    fun changeNetwork() {

        val wifiConnectUtil: WifiConnectUtil = WifiConnectUtil(this, this.getWifiManager()!!)
        val get_ssid = tuYaNetworkControl._ssid
        if (get_ssid != null) {
            val get_pwd = tuYaNetworkControl._pwd
            if (get_pwd != null) {
                KLog.d("111", "ssid = $get_ssid")
                wifiConnectUtil.addNetWork(get_ssid, get_pwd)
            }
        }
    }

    override fun onDestroy() {
        // REFRESH_DEVICE is always posted, while UPDATE_GATEWAY_DEVICE is posted only if a device
        // was reported; the scan is stopped before teardown.
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        notifyPageUpdate()
        mViewModel.stopScan()
        val receiver = netStateReceiver
        if (receiver != null) {
            // Clearing the field after unregistering means a receiver is never unregistered twice.
            unregisterReceiver(receiver)
            netStateReceiver = null
        }
        super.onDestroy()
    }

    /**
     * Bound to the layout through setClick and also used by the finish button and the toolbar back
     * icon.
     */
    inner class ViewClick {
        //重新扫描
        fun scanAgain() {
            // The AP gateway type goes back to /device/configureWIFI with its bean, id and type,
            // clearing the screens above it; other types restart scanning with the same smartScent
            // and null rule as initView.
            if ("TYGateway_ap_wifi" == devType) {
                ARouter.getInstance()
                    .build("/device/configureWIFI")
                    .withSerializable("deviceBean", deviceBean)
                    .withString("deviceId", deviceId)
                    .withString("devType", devType)
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
            } else {
                mViewModel.scanning()
                if(tuYaNetworkControl._devType != null && tuYaNetworkControl._devType != "smartScent"){
                    mViewModel.startAddDevice()
                }
            }

        }

        //停止
        fun finish() {
            // The activity closes only after the user confirms in the popup; dismissing the popup
            // keeps scanning.
            XPopup.Builder(this@DeviceScanActivity)
                .asCustom(ConfirmBackScanTipsPop(this@DeviceScanActivity, object : ConfirmBackScanTipsPop.OnClickListener {
                    override fun mOnClickListener() {
                        this@DeviceScanActivity.finish()
                        KLog.d("dddddd", "跳转了")
                    }

                })).show()
        }



        /**
         * Shows the success toast only when at least one device was added, returns to /device/Add
         * unless the flow started from a gateway type, and then always finishes this screen.
         */
        fun complete() {
            //列表不为空时提示添加成功
            if (deviceScanAdapter?.data?.isNotEmpty() == true) {
                Utils.showShort("添加成功")
            }


            //判断是设备配网过来的
            if (from == "TYGatewayM1_wifi" || from == "TYGateway_ap_wifi" || from == "TYGateway_wifi" || from == "TYGateway_lan") {


            } else {
                ARouter.getInstance().build("/device/Add")
                    .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation()
            }
            this@DeviceScanActivity.finish()

        }
    }

    /**
     * 注册网络变化广播
     */
    private fun register() {
        //1.创建intentFilter对象
        val intentFilter = IntentFilter()
        //2.添加过滤条件
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        //3.动态注册广播
        //创建广播接收者 并注册广播接收者
        netStateReceiver = NetworkChangeReceiver()
        //注册广播接收者
        registerReceiver(netStateReceiver, intentFilter)
    }



    companion object { private const val SCAN_TYPE_EMPTY = 0
    }

    override fun transparentStatusBar(): Boolean {
        return true

    }
}
