/*
 * Shows a three-column grid of device types for one category taken from the activity-scoped view
 * model, then starts the matching pairing flow when the user picks one. prepareDeviceData finds
 * the group whose categoryName appears in deviceType, and addHead flattens its sub-categories into
 * header rows and item rows. A tap on a non-header row goes to getMViewModel().netWorkMethod, and
 * createObserver reacts to guideStepBean by switching on the first method's protocolName. The
 * setup helpers then navigate through ARouter or open a gateway picker. The observer writes
 * devType before it calls any helper, and the helpers read that field.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceCategoryVO
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.NetWorkMethodVO
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.ZigbeePopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceListAdapter
import com.jaldezo.module_device.databinding.DeviceFragmentAddTypeBinding
import com.jaldezo.module_device.model.DeviceAddViewModel
import com.jaldezo.module_device.ui.activity.DeviceAddActivity
import java.io.Serializable

class DeviceAddTypeFragment :
    BaseFragment<DeviceAddViewModel, DeviceFragmentAddTypeBinding>() {

    /**
     * Argument keys live here, so newInstance and initView always agree on names.
     */
    companion object {
        private const val KEY_DEVICE_TYPE = "DEVICE_TYPE"
        private const val KEY_GATEWAY_IS_NULL = "GATEWAY_IS_NULL"

        fun newInstance(deviceType: String?, gatewayIsNull: Boolean?) =
            DeviceAddTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_DEVICE_TYPE, deviceType)
                    // A null gatewayIsNull is stored as false, so the bundle always holds a
                    // concrete boolean.
                    putBoolean(KEY_GATEWAY_IS_NULL, gatewayIsNull ?: false)
                }
            }
    }

    private lateinit var deviceAddAdapter: DeviceListAdapter
    private var gatewayIsNull = false
    /**
     * Holds the same rows passed to the adapter; the span lookup indexes it by adapter position,
     * so it must match deviceAddAdapter.data in size and order.
     */
    private lateinit var list: java.util.ArrayList<DeviceDictionaryVO>
    private var deviceType: String = ""
    /**
     * Sub-categories of the matched group; cleared and refilled in place so the val reference
     * never changes.
     */
    private val deviceCategoryVO = ArrayList<DeviceCategoryVO>()
    /**
     * Scoped to the host activity, so deviceList and gatewayList are the ones the activity loaded,
     * not a fragment-local copy.
     */
    private val parentViewModel: DeviceAddViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun layoutId() = R.layout.device_fragment_add_type

    override fun initView(savedInstanceState: Bundle?) {
        deviceType = arguments?.getString(KEY_DEVICE_TYPE) ?: ""
        // A missing key or missing arguments both fall back to false.
        gatewayIsNull = arguments?.getBoolean(KEY_GATEWAY_IS_NULL, false) ?: false
        initRecyclerView()
    }

    private fun initRecyclerView() {
        deviceAddAdapter = DeviceListAdapter(ArrayList())
        // The grid has 3 spans; item rows take 1 span each and header rows take all 3.
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // For example, rows [header, a, b, c, d] give spans 3,1,1,1,1: the header fills row
            // one, a–c fill row two and d starts row three.
            override fun getSpanSize(position: Int): Int = if (list[position].isHead == true) 3 else 1
        })

        requireView().findViewById<RecyclerView>(R.id.device_add_rv).apply {
            this.layoutManager = layoutManager
            adapter = deviceAddAdapter
        }

        // Data is loaded only after the layout manager and adapter are attached, and
        // prepareDeviceData assigns list in the same step that fills the adapter.
        prepareDeviceData()
        setupAdapterClickListener()
    }

    private fun prepareDeviceData() {
        // 从设备分组数据中查找匹配类型的分组并更新本地设备类型列表
        parentViewModel.deviceList.value?.firstOrNull { deviceType.contains(it.categoryName) }
            ?.let { deviceCategoryVO.apply { clear(); addAll(it.deviceCategoryVOList) } }

        // 生成带头部分类的列表并填充到Adapter
        list = addHead().also { deviceAddAdapter.addData(it) }
    }

    private fun setupAdapterClickListener() {
        // The position is an index into deviceAddAdapter.data, which handleItemClick reads
        // directly.
        deviceAddAdapter.setOnItemClickListener { _, _, position ->
            handleItemClick(position)
        }
    }

    override fun createObserver() {
        // Does nothing when netWorkMethodVOList is empty; otherwise it uses only the first entry.
        getMViewModel().guideStepBean.observe(this) { response ->
            val netWorkMethodVOList = response.netWorkMethodVOList
            val detailTypeExample = response.detailTypeExample
            if (response.netWorkMethodVOList.isNotEmpty()) {
                val data = netWorkMethodVOList[0]
                val protocolName = data.protocolName
                KLog.d("protocolName",protocolName)
                // Kotlin's nullable toString turns a missing bean or devType into the text "null",
                // which the helpers then compare and forward.
                devType = getMViewModel().deviceClickBean.value?.devType.toString()
                KLog.d("dddddddddd", GsonUtils.GsonString(data))
                // Several protocols share a handler: Bluetooth uses the AP guide, DeviceScanQR and
                // PhoneScanQR use the EZ path, and both lock QR types use handleLockQRScan1 with
                // their own protocol string.
                when (protocolName) {
                    "Zigbee" -> {
                        KLog.d("dddddd","处理 Zigbee 协议连接")
                        setupZigbeeConnection(netWorkMethodVOList,"Zigbee")
                    }
                    "LockScanQR1" -> {
                        KLog.d("dddddd","处理锁扫描二维码类型1")
                        handleLockQRScan1(netWorkMethodVOList,"LockScanQR1",detailTypeExample)
                    }
                    "LockScanQR2" -> {
                        KLog.d("dddddd","处理锁扫描二维码类型2")
                        handleLockQRScan1(netWorkMethodVOList,"LockScanQR2",detailTypeExample)
                    }

                    "Wi-Fi(AP)" -> {
                        KLog.d("dddddd","处理 Wi-Fi AP 模式连接")
                        setupWifiAPConnection(netWorkMethodVOList,"Wi-Fi(AP)")
                    }
                    "Wi-Fi(EZ)" -> {
                        KLog.d("dddddd","处理 Wi-Fi EZ 模式连接")
                        setupWifiEZConnection(netWorkMethodVOList,"Wi-Fi(EZ)")
                    }
                    "DeviceScanQR" -> {
                        KLog.d("dddddd","处理手机扫描二维码连接IPC摄像头等")
                        setupWifiEZConnection(netWorkMethodVOList,"DeviceScanQR")
                    }
                    "Bluetooth" -> {
                        KLog.d("dddddd","处理蓝牙配网协议")
                        setupWifiAPConnection(netWorkMethodVOList,"Bluetooth")
                    }
                    "PhoneScanQR" -> {
                        KLog.d("dddddd","处理手机扫描二维码连接")
                        setupWifiEZConnection(netWorkMethodVOList,"PhoneScanQR")
                    }
                    "Wi-Fi(AP)Lock1" -> {
                        KLog.d("dddddd","处理 Wi-Fi AP 锁的模式连接")
                        setupWifiAPLockConnection(netWorkMethodVOList, "Wi-Fi(AP)Lock1", detailTypeExample)
                    }
                    else -> {
                        // An unmatched name is logged with data.protocol, not protocolName, and
                        // the user sees the no_connect message.
                        KLog.d("dddddd",  " 未知协议类型 : ${data.protocol}")
                        Utils.showShort(getString(R.string.no_connect))
                    }
                }

            }
        }
    }

    /**
     * Written by the observer just before dispatch and read by setupWifiAPConnection and
     * setupWifiEZConnection.
     */
    var devType: String = ""

    /**
     * Opens the Wi-Fi configuration route and sends detailTypeExample as devType instead of the
     * devType field.
     */
    fun setupWifiAPLockConnection(
        it: java.util.ArrayList<NetWorkMethodVO>,
        protocol: String,
        detailTypeExample: String
    ) {
        ARouter.getInstance()
            .build("/device/configureWIFI")
            .withSerializable("guideData", it[0])
            .withString("devType", detailTypeExample)
            .withString("protocol", protocol)
            .withSerializable("deviceBean", getMViewModel().deviceClickBean.value as Serializable?)
            .navigation()
    }

    /**
     * Sends the first networking method as guideData along with devType, protocol and the clicked
     * device bean to the add-device guide.
     */
    fun setupWifiAPConnection(it: java.util.ArrayList<NetWorkMethodVO>, protocol: String) {
        ARouter.getInstance()
            .build("/device/ADD_DEVICE_GUIDE")
            .withSerializable("guideData", it[0])
            .withString("devType", devType)
            .withString("protocol", protocol)
            .withSerializable("deviceBean", getMViewModel().deviceClickBean.value as Serializable?)
            .navigation()
    }

    fun setupZigbeeConnection(
        it: java.util.ArrayList<NetWorkMethodVO>,
        protocol: String
    ) {
        // Read from the activity-scoped view model, so the picker lists the gateways the host
        // activity holds.
        var gatewayList: List<GatewayListAndStatus>? = parentViewModel.gatewayList.value
        // 在线网关排在前面
        if (!gatewayList.isNullOrEmpty()) {
            // sortedByDescending is stable, so gateways with the same online value keep their
            // original relative order.
            gatewayList = gatewayList.sortedByDescending { gateway -> gateway.online }
        }
        // Drag-to-dismiss is turned off, and a null list becomes an empty mutable list so the
        // popup always gets a list.
        XPopup.Builder(requireActivity()).enableDrag(false)
            .asCustom(ZigbeePopup(requireActivity(), (gatewayList ?: mutableListOf<GatewayListAndStatus>()) as MutableList<GatewayListAndStatus>,
                object : ZigbeePopup.GateWayCallBack {
                    // The route starts only after a gateway is picked; its bindId goes as deviceId
                    // and devType is fixed to "_zb", not the field.
                    override fun selectGateWay(device: GatewayListAndStatus) {
                        ARouter.getInstance()
                            .build("/device/ADD_DEVICE_GUIDE")
                            .withSerializable("guideData", it[0])
                            .withString("protocol", protocol)
                            .withString("deviceId", device.bindId)
                            .withString("devType", "_zb")
                            .withSerializable("deviceBean", getMViewModel().deviceClickBean.value as Serializable?)
                            .navigation()
                    }
                })).show()
    }

    fun setupWifiEZConnection(it: java.util.ArrayList<NetWorkMethodVO>, protocol: String) {
        // For "integratedStove" the host activity's scanClick runs instead of navigation, so this
        // path requires the fragment to be hosted by DeviceAddActivity or the cast throws.
        if ("integratedStove" == devType){
            (activity as DeviceAddActivity).scanClick()
        }else{
            ARouter.getInstance()
                .build("/device/ADD_DEVICE_GUIDE")
                .withSerializable("guideData", it[0])
                .withString("devType", devType)
                .withString("protocol", protocol)
                .withSerializable("deviceBean", getMViewModel().deviceClickBean.value as Serializable?)
                .navigation()
        }
    }

    /**
     * Sends the same extras to the same route as handleLockQRScan1.
     */
    fun handlePhoneQRScan2(it: java.util.ArrayList<NetWorkMethodVO>,
                           protocol: String,
                           detailTypeExample: String) {
        ARouter.getInstance()
            .build("/device/configureWIFI")
            .withSerializable("guideData", it[0])
            .withString("devType", detailTypeExample)
            .withString("protocol", protocol)
            .withSerializable("deviceBean", getMViewModel().deviceClickBean.value as Serializable?)
            .navigation()

    }

    fun handleLockQRScan1(
        it: java.util.ArrayList<NetWorkMethodVO>,
        protocol: String,
        detailTypeExample: String
    ) {
        // Lock QR flows go to the Wi-Fi configuration route with detailTypeExample as devType.
        ARouter.getInstance()
            .build("/device/configureWIFI")
            .withSerializable("guideData", it[0])
            .withString("devType", detailTypeExample)
            .withString("protocol", protocol)
            .withSerializable("deviceBean", getMViewModel().deviceClickBean.value as Serializable?)
            .navigation()
    }

    fun handleLockQRScan2() {

    }

    fun handleUnknownProtocol() {
        Utils.showShort("未知类型配网方式")
    }


    private fun handleItemClick(position: Int) {
        // Reads the adapter's own data, so the position must be a current adapter index.
        val vo = deviceAddAdapter.data[position]
        // 分类头部不可点击
        if (vo.id == 0L) {
            // A row with id 0 sends no request.
            return
        }
        // Passes the whole clicked row to the view model; the pairing flow continues only when
        // guideStepBean emits in createObserver.
        getMViewModel().netWorkMethod(vo)
    }

    /**
     * Flattens categories into one list: each category's header, then its items. For example,
     * categories of 2 and 3 items give 7 rows in the order header, 2 items, header, 3 items.
     */
    private fun addHead(): java.util.ArrayList<DeviceDictionaryVO> {
        return ArrayList<DeviceDictionaryVO>().apply {
            deviceCategoryVO.forEach { category ->
                val itemData = DeviceDictionaryVO(category.categoryName).apply {
                    isHeader = true
                    deviceName = category.categoryName
                    // isHead drives the 3-span layout, and isHeader is set alongside it.
                    isHead = true
                    deviceVoiceType = "0000"
                }
                val deviceDictionaryVOList: List<DeviceDictionaryVO> =
                    category.deviceDictionaryVOList.filter { it.deviceName != "小管家网关" }
                // map changes the original objects in place and returns those same instances, so
                // the category's own list also ends up with both header flags cleared.
                val filterIsInstance = deviceDictionaryVOList.map {
                    it.isHead = false
                    it.isHeader = false
                    it
                }

                val allForOne = listOf(itemData) + filterIsInstance
                addAll(allForOne)

            }
        }
    }

    private fun gatewayIsNull(): Boolean {
        // Shows a short notice only when the stored flag is true, then returns that flag.
        return if (gatewayIsNull) {
            Utils.showShort("网关为空")
            true
        } else false
    }

}
