/*
 * Lets the user search a device catalogue, keep a local history of picked devices, and route a
 * picked device to the screen that matches its pairing protocol. On start it asks the view model
 * for the device list and the gateway status. The search box shows stored history when the text is
 * empty and asks the view model to filter when it is not. A tapped result is saved to history and
 * passed to netWorkMethod, and guideStepBean updates are dispatched on the first network method's
 * protocolName to one of the route helpers. An addState of true closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.model_base.util.DeviceStorageManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.ZigbeePopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceSearchItemAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceSearchBinding
import com.jaldezo.module_device.model.DeviceSearchViewModel
import com.jaldezo.module_device.widget.DeviceSearchView

import java.io.Serializable
import java.util.ArrayList

class DeviceSearchActivity : BaseActivity<DeviceSearchViewModel, ActivityDeviceSearchBinding>() {

    /**
     * Shared by the history view and the search-result view, and each path replaces its content
     * through setList.
     */
    private lateinit var searchResultAdapter: DeviceSearchItemAdapter
    /**
     * Its callback acts only on RESULT_OK carrying a "codedContent" extra, on code 11 and on code
     * 101, and it ignores any other code.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Set in the guideStepBean observer before dispatch, then read by the AP and EZ helpers, so
     * those helpers see the most recently clicked device; if deviceClickBean is null, toString()
     * stores the text "null".
     */
    var devType = ""
    @JvmField
    var currentTabIndex: Int = 0

    override fun layoutId(): Int {
        return R.layout.activity_device_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mViewModel.getDeviceList()
        mViewModel.getGatewayListAndStatus()
        // initSearch must run before setSearchTextView("") below, because that call uses the
        // lateinit searchResultAdapter and would throw UninitializedPropertyAccessException if it
        // ran first.
        initSearch()
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when(result.resultCode){
                Activity.RESULT_OK ->{
                    val data: Intent? = result.data
                    val stringExtra = data?.getStringExtra("codedContent")
                    // A null result intent or a missing "codedContent" extra is ignored, so
                    // addDevice only runs with a real scanned string.
                    if (stringExtra != null) {
                        mViewModel.addDevice(stringExtra)
                    }
                }
                11 -> {
                    ARouter.getInstance().build("/device/deviceDevicesManually").navigation()

                }
                101 ->{
                    finish()
                }
            }
        }
        // Shows the empty-text state, which is the stored history, on first display.
        setSearchTextView("")
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        //监听 addDevice 添加设备的完成状态
        (mViewModel as DeviceSearchViewModel).addState.observe(this) {
            // Only true closes the screen; a false value leaves it open.
            if (it) finish()
        }
        //监听 addDevice 添加设备的信息
        (mViewModel as DeviceSearchViewModel).addDeviceBean.observe(this) {
            // Opens the Wi-Fi setup route for the added device with isBindMq set to true, using
            // request code 2000.
            ARouter.getInstance().build("/device/configureWIFI")
                .withSerializable("device", it as Serializable?).withBoolean("isBindMq",true).navigation(this, 2000)
        }

        //监听设备选择
        (mViewModel as DeviceSearchViewModel).guideStepBean.observe(this) { guideStepBean ->
            val data = guideStepBean
            val netWorkMethodVOList = data.netWorkMethodVOList //网络配置明细表
            val categoryType = data.detailTypeExample //要跳转的设备类型
            // Only element 0 of the list is used; an empty list does nothing at all and shows no
            // message.
            if (guideStepBean.netWorkMethodVOList.isNotEmpty()) {
                val guideData = netWorkMethodVOList[0]
                val protocolName = guideData.protocolName
                devType = (mViewModel as DeviceSearchViewModel).deviceClickBean.value?.devType.toString()
                KLog.d("dddddddddd",GsonUtils.GsonString(guideData))
                KLog.d("dddddddddd",devType)
                // Matching is on exact strings. Bluetooth reuses the AP helper, PhoneScanQR reuses
                // the EZ helper, and LockScanQR2 reuses handleLockQRScan1. The two lock variants
                // pass categoryType instead of devType.
                when (protocolName) {
                    "Zigbee" -> {
                        KLog.d("dddddd", "处理 Zigbee 协议连接")
                        setupZigbeeConnection(netWorkMethodVOList, "Zigbee")
                    }
                    "Wi-Fi(AP)" -> {
                        KLog.d("dddddd", "处理 Wi-Fi AP 模式连接")
                        setupWifiAPConnection(netWorkMethodVOList, "Wi-Fi(AP)")
                    }
                    "Wi-Fi(EZ)" -> {
                        KLog.d("dddddd", "处理 Wi-Fi EZ 模式连接")
                        setupWifiEZConnection(netWorkMethodVOList, "Wi-Fi(EZ)")
                    }
                    "Bluetooth" -> {
                        KLog.d("dddddd", "处理蓝牙配网协议")
                        setupWifiAPConnection(netWorkMethodVOList, "Bluetooth")
                    }
                    "Wi-Fi(AP)Lock1" -> {
                        KLog.d("dddddd", "处理 Wi-Fi AP 锁的模式连接")
                        setupWifiAPLockConnection(netWorkMethodVOList, "Wi-Fi(AP)Lock1", categoryType)
                    }
                    "LockScanQR1" -> {
                        KLog.d("dddddd", "处理锁扫描二维码类型1")
                        handleLockQRScan1(netWorkMethodVOList, "LockScanQR1", categoryType)
                    }
                    "LockScanQR2" -> {
                        KLog.d("dddddd", "处理锁扫描二维码类型2")
                        handleLockQRScan1(netWorkMethodVOList, "LockScanQR2", categoryType)
                    }
                    "PhoneScanQR" -> {
                        KLog.d("dddddd", "处理手机扫描二维码连接")
                        setupWifiEZConnection(netWorkMethodVOList, "PhoneScanQR")
                    }
                    else -> {
                        // Logs guideData.protocol, which is a different field from the
                        // protocolName that was matched, then shows a toast.
                        KLog.d("dddddd", " 未知协议类型 : ${guideData.protocol}")
                        Utils.showShort(this.getString(R.string.no_connect))
                    }
                }
            }
        }

    }

    // region 辅助方法

    // Wi-Fi AP 与蓝牙连接
    fun setupWifiAPConnection(it: ArrayList<NetWorkMethodVO>, protocol:String) {
        // Sends network method 0, the shared devType, the protocol label and the clicked device
        // bean to the guide route; its body is the same as setupWifiEZConnection.
        ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
            .withSerializable("guideData", it[0]).withString("devType",devType).withString("protocol", protocol)
            .withSerializable("deviceBean", mViewModel.deviceClickBean.value as Serializable?).navigation()
    }

    fun setupZigbeeConnection(it: ArrayList<NetWorkMethodVO>, protocol:String) {
        // Drag is turned off, so the gateway popup can't be swiped away.
        val builder = XPopup.Builder(this).enableDrag(false)
        val gw = (mViewModel as DeviceSearchViewModel).gatewayList.value
        var sortedList = gw
        if (gw != null && gw.isNotEmpty()) {
            // sortedByDescending returns a new list in descending order of online, and gateways
            // with equal values keep their order. The value held in gatewayList is not changed.
            sortedList = gw.sortedByDescending { gateway -> gateway.online }
        }
        builder.asCustom(ZigbeePopup(this, sortedList as MutableList<GatewayListAndStatus>, object : ZigbeePopup.GateWayCallBack {
            override fun selectGateWay(device: GatewayListAndStatus) {
                // devType is fixed to "_zb" here rather than taken from the devType field, and
                // deviceId carries the chosen gateway's bindId.
                ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
                    .withSerializable("guideData", it[0]).withString("protocol", protocol)
                    .withString("deviceId", device.bindId).withString("devType","_zb")
                    .withSerializable("deviceBean", mViewModel.deviceClickBean.value as Serializable?)
                    .navigation()
            }
        })).show()
    }

    fun setupWifiEZConnection(it: ArrayList<NetWorkMethodVO>, protocol:String) {
        ARouter.getInstance().build("/device/ADD_DEVICE_GUIDE")
            .withSerializable("guideData", it[0]).withString("devType",devType).withString("protocol", protocol)
            .withSerializable("deviceBean", mViewModel.deviceClickBean.value as Serializable?).navigation()
    }


    fun setupWifiAPLockConnection(it: ArrayList<NetWorkMethodVO>, protocol:String, detailTypeExample:String) {
        // Unlike the AP and EZ helpers, this goes to the Wi-Fi setup route and uses
        // detailTypeExample as devType.
        ARouter.getInstance().build("/device/configureWIFI")
            .withSerializable("guideData", it[0]).withString("devType",detailTypeExample).withString("protocol", protocol)
            .withSerializable("deviceBean", mViewModel.deviceClickBean.value as Serializable?).navigation()
    }

    fun handleLockQRScan1(it: ArrayList<NetWorkMethodVO>, protocol:String, detailTypeExample:String) {
        // Has the same route and extras as setupWifiAPLockConnection; only the protocol label
        // passed in differs.
        ARouter.getInstance().build("/device/configureWIFI")
            .withSerializable("guideData", it[0]).withString("devType",detailTypeExample).withString("protocol", protocol)
            .withSerializable("deviceBean", mViewModel.deviceClickBean.value as Serializable?).navigation()
    }

    private fun initSearch() {
        mDatabind.searchRv.layoutManager = LinearLayoutManager(this)
        searchResultAdapter = DeviceSearchItemAdapter(ArrayList())
        mDatabind.searchRv.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener { adapter, _, position ->
            // 仅角色 0 和 2 有权限添加设备
            when(MMKVUtils.getInstance().loginInfo.role){
                0, 2 -> {
                    val vo = adapter.data[position] as DeviceDictionaryVO
                    // The device is saved before netWorkMethod runs, so it shows up in the history
                    // the next time the search text is empty.
                    DeviceStorageManager.saveDevice(this,vo)
                    mViewModel.netWorkMethod(vo)
                }
                else -> {
                    Utils.showShort(this.getString(R.string.tv_no_permission))
                }
            }
        }
        mDatabind.searchView.mListener = (object : DeviceSearchView.SearchViewListener {
            override fun searchText(text: String) {
                setSearchTextView(text)
            }

            override fun onClearClick() {
            }
        })
        // Each result hides the history header. A null or empty result shows tvNoSearch and hides
        // the list without clearing the adapter.
        mViewModel.searchResultEvent.observeInActivity(this) { tableDevices ->
            mDatabind.csSearchHistory.visibility = View.GONE
            if (tableDevices.isNullOrEmpty()) {
                mDatabind.tvNoSearch.visibility = View.VISIBLE
                mDatabind.searchRv.visibility = View.GONE
            } else {
                mDatabind.searchRv.visibility = View.VISIBLE
                mDatabind.tvNoSearch.visibility = View.GONE
                searchResultAdapter.setList(tableDevices)
            }
        }
    }

    internal fun setSearchTextView(text: String) {
        // Empty text switches to history mode, which reads storage on each call, so changes from
        // saveDevice or clearDeviceHistory show up.
        if (text.isEmpty()) {
            val deviceList = DeviceStorageManager.getDeviceList(this)
            mDatabind.csSearchHistory.visibility = View.VISIBLE
            mDatabind.tvNoSearch.visibility = View.GONE
            if (deviceList.isNullOrEmpty()) {
                // The delete icon is shown only when there is history to delete.
                mDatabind.ivDelete.visibility = View.GONE
                mDatabind.searchRv.visibility = View.GONE
            } else {
                mDatabind.ivDelete.visibility = View.VISIBLE
                mDatabind.searchRv.visibility = View.VISIBLE
                searchResultAdapter.setList(deviceList)
            }
        } else {
            mDatabind.csSearchHistory.visibility = View.GONE
            mDatabind.tvNoSearch.visibility = View.GONE
            // The visibility of the list is decided later, when searchResultEvent delivers the
            // filtered devices.
            mViewModel.filterDeviceByParam(text)
        }
    }

    /**
     * Bound to the layout through mDatabind.click, which gives the layout's back and
     * delete-history actions their handlers.
     */
    inner class ViewClick {
        fun onBack() {
            finish()
        }

        fun deleteHistory() {
            // Asks for confirmation first; only the affirm button clears the history, while
            // cancel, back or a tap outside just dismiss the popup.
            AlertPopup.AlertBuilder(this@DeviceSearchActivity)
                .setMsg(resources.getString(R.string.delete_search_history))
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.define))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        DeviceStorageManager.clearDeviceHistory(this@DeviceSearchActivity)
                        // Re-renders the empty-text state, so with storage now cleared both the
                        // list and the delete icon are hidden.
                        setSearchTextView("")
                    }
                })
                .showPopup()
        }
    }
    // endregion
}
