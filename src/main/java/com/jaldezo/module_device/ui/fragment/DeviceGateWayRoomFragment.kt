/*
 * Shows the devices of one room under a gateway and lets the user switch them, trigger scenes or
 * start adding a device. The room and gateway id come in through newInstance arguments and are
 * read in onCreate. getDatabaseBean keeps isOnline current from the global home data flow, and
 * both add-device click paths check that flag before navigating. createObserver filters the device
 * list shared with the host activity's TyGatewayViewModel by room and pushes single-device updates
 * into the adapter. Switch taps go to one of two ViewModel calls, chosen by the device type
 * prefix.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceGateWayAdapter
import com.jaldezo.module_device.databinding.FragmentDeviceGateRoomBinding
import com.jaldezo.module_device.model.DeviceGateWayRoomViewModel
import com.jaldezo.module_device.model.tuya.TyGatewayViewModel
import com.jaldezo.module_device.ui.activity.TYGateWayActivity
import com.jaldezo.module_main.adapter.bean.FunctionAdapter2
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 设备列表Fragment
 */
class DeviceGateWayRoomFragment :
    BaseFragment<DeviceGateWayRoomViewModel, FragmentDeviceGateRoomBinding>() {

    // 与宿主Activity共享的ViewModel
    private val parentViewModel: TyGatewayViewModel by viewModels(
        { requireActivity() }
    )
    /**
     * Room this page filters by; a roomId of 0 shows every device in the shared list.
     */
    private var room: RoomBean? = null
    /**
     * Gateway id, used to find the gateway's online state and passed to the scan route.
     */
    var deviceId: String? = null
    var homeDeviceAdapter: DeviceGateWayAdapter? = null
    /**
     * Starts false, so the add-device buttons only show the offline toast until the flow emits a
     * matching gateway.
     */
    var isOnline: Boolean = false
    var functionAdapter: FunctionAdapter2? = null

    companion object {
        private const val ARG_ROOM = "room"

        private const val ARG_DEVICE_ID = "device_id"

        /**
         * Both values go into the arguments Bundle so the fragment can be rebuilt from them, and
         * onCreate reads them back; the room must be Serializable for putSerializable.
         */
        @JvmStatic
        fun newInstance(room: RoomBean?, deviceId: String?): DeviceGateWayRoomFragment {
            val fragment = DeviceGateWayRoomFragment()
            val args = Bundle()
            args.putString(ARG_DEVICE_ID, deviceId)
            args.putSerializable(ARG_ROOM, room)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            room = requireArguments().getSerializable(ARG_ROOM) as RoomBean?
            deviceId = requireArguments().getSerializable(ARG_DEVICE_ID) as String
        }
    }


    /**
     * Runs on the main thread; a null event gives a null code, so only the log line runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) // 事件类型需与发送一致
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + event?.code)
        val code = event?.code

        if (code != null) {
            when (code) {
                EventBean.REFRESH_DEVICE -> {

                }
            }

        }
    }

    /**
     * Returning true makes the base class register this fragment with EventBus, which
     * onMessageEvent needs to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_device_gate_room
    }

    /**
     * Collects in the view lifecycle scope so collection stops with the view; null home data is
     * skipped, and if the gateway is missing from a snapshot isOnline keeps its previous value.
     */
    private fun getDatabaseBean() {
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { it.deviceList.find { device -> device.deviceId == deviceId } }
                .collect {
                    if (it!=null){
                        // Any nonzero online value counts as online, e.g. 1 or 2 both give true.
                        isOnline = it.online != 0
                    }
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        getDatabaseBean()
        mDatabind.addDevice.setOnClickListener {
            // Stays empty unless the host is a TYGateWayActivity whose deviceBean has a devType.
            var src = ""
            if (activity is TYGateWayActivity) {
                var activity1: TYGateWayActivity = activity as TYGateWayActivity
                if (activity1?.deviceBean?.devType != null) {
                    src = activity1?.deviceBean?.devType!!
                }
            }

            if (isOnline) {
                ARouter.getInstance().build("/device//DEVICE_TUYA_SCAN_DEVICE")
                    .withString("deviceId", deviceId)
                    .withString("devType", "_zb")
                    .withString("from", src)
                    .navigation()
            } else {
                ToastUtils.showShort("设备已离线")
            }
        }

        // Scene taps trigger the scene by its id; long presses do nothing.
        functionAdapter =
            FunctionAdapter2(ArrayList(), object : FunctionAdapter2.OnFunctionClickListener {
                override fun onFunctionClick(function: HomeDataBean.SceneBean) {
                    mViewModel.triggerScene(function.sceneId)
                }
            }, object : FunctionAdapter2.OnFunctionLongClickListener {
                override fun onFunctionLongClick(function: HomeDataBean.SceneBean) {
                }
            })

        mDatabind.functionRecyclerView.setAdapter(functionAdapter)

        homeDeviceAdapter = DeviceGateWayAdapter(ArrayList())
        mDatabind.recyclerViewDevice.setAdapter(homeDeviceAdapter)
        homeDeviceAdapter?.let {
            // Returning true consumes the long press without any action.
            it.setOnItemLongClickListener { device, position, keyCode ->
                true
            }
            it.setOnSwitchClickListener(object : DeviceGateWayAdapter.OnSwitchClickListener {
                override fun onSwitchClick(
                    position: Int,
                    isOn: Boolean,
                    deviceBean: DeviceRoughBean
                ) {

                    // Every exact name listed also starts with TY, so the prefix test alone picks
                    // this branch.
                    if (deviceBean.devType.startsWith("TY") || "TYMeterOutLet_wifi" == deviceBean.devType
                        || "TYMeteringSocket_wifi" == deviceBean.devType || "TYMeteringSocket_zb" == deviceBean.devType
                        || "TYMeteringSocket_10A_wifi" == deviceBean.devType || "TYMeteringSocket_10A_zb" == deviceBean.devType
                        || "TYSiMaLight_zb" == deviceBean.devType || "TYSiMaTvLight_zb" == deviceBean.devType

                    ) {
                        // Sends the toggled state: onoff 1 gives false, and any other value, e.g.
                        // 0 or 2, gives true.
                        val value = if (deviceBean.onoff == 1) false else true
                        mViewModel.tuyaControl(
                            deviceBean.deviceId,
                            deviceBean.devType,
                            value,
                            deviceBean.groupDevice
                        )
                    } else {
                        // The other branch only turns the device on when onoff is exactly 0; onoff
                        // 2 sends 0 here, while the TY branch would send true.
                        if (deviceBean.onoff == 0) {
                            mViewModel.controlFeibeeDevice(deviceBean.deviceId, 1)
                        } else {
                            mViewModel.controlFeibeeDevice(deviceBean.deviceId, 0)
                        }

                    }

                }
            })
        }
        // Adds spacing decorations to both lists, with the dp values converted to pixels for the
        // screen density.
        mDatabind.functionRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(16f),
                true
            )
        )
        mDatabind.recyclerViewDevice.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(12f),
                false
            )
        )



    }

    /**
     * Both observers use the fragment as lifecycle owner, and both update only through the
     * nullable adapter, so they have no effect until initView has created it. The second observer
     * replaces the matching row in place and ignores devices not already in the list.
     */
    override fun createObserver() {
        // 观察设备列表更新
        parentViewModel.deviceList.observe(this) { devices ->
            KLog.d("ddddddddd", "开始赋值数据")

            devices?.let { deviceList ->
                // 应用房间筛选
                val filteredDevices = if (room?.roomId == 0L) {
                    deviceList
                } else {
                    deviceList.filter { it.roomId == room?.roomId }
                        .sortedByDescending { it.roomDeviceOrderNumber }
                }
                // The adapter's own list is cleared and refilled in place, so a full
                // notifyDataSetChanged is needed.
                homeDeviceAdapter?.data?.clear()
                homeDeviceAdapter?.data?.addAll(filteredDevices)
                homeDeviceAdapter?.notifyDataSetChanged()
                // An empty result hides the list and shows the add-device entry instead.
                mDatabind.llAddDevice.visibility = if (filteredDevices.isNotEmpty()) View.GONE else View.VISIBLE
                mDatabind.recyclerViewDevice.visibility = if (filteredDevices.isNotEmpty()) View.VISIBLE else View.GONE

            } ?: run {
                // 无数据时显示添加设备入口
                mDatabind.llAddDevice.visibility = View.VISIBLE
                mDatabind.recyclerViewDevice.visibility = View.GONE
            }
        }

        // 监听单个设备状态更新
        Constant.deviceRoughBean.observe(this) { updatedDevice ->
            homeDeviceAdapter?.data?.indexOfFirst { it.deviceId == updatedDevice?.deviceId }?.takeIf { it != -1 }?.let { index ->
                homeDeviceAdapter?.setData(index, updatedDevice)
            }
        }
    }


    /**
     * Bound to the layout through mDatabind.click in initView; addDevice only navigates while the
     * gateway is online.
     */
    inner class ViewClick {
        fun addDevice() {
            if (isOnline) {

                ARouter.getInstance().build("/device/Add").navigation()
            } else {
                ToastUtils.showShort("设备已离线")
            }
        }
    }
}
