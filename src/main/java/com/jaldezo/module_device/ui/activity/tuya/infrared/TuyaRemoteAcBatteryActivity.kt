/*
 * Shows one remote-controlled AC device's electricity entries as a list, and opens a daily view
 * when an entry is tapped. The companion injector copies route extras into deviceBean, mDeviceId
 * and DeviceType. createObserver then binds the layout and runs initData, which hands those values
 * to the view model, requests the entries and subscribes to MQ updates for the device's ieee. Each
 * non-empty batteryLiveData emission replaces the adapter, and onDestroy removes the MQ listener
 * set up in initData.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AcpIndexElectricityAdapterBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceAcpBatteryAdapter
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraBatteryBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcBatteryViewModel

@Route(path = "/device/DEVICE_TY_REMOTE_AC_BATTERY")
class TuyaRemoteAcBatteryActivity :
    BaseActivity<TuyaRemoteAcBatteryViewModel, DeviceActivityAirInfraBatteryBinding>() {
    /**
     * Set from the "device" serializable extra and null when it is absent; initMq and
     * removedMqListener then get a null ieee.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    /**
     * Null until the first non-empty batteryLiveData emission, then replaced by a new adapter on
     * each one.
     */
    private var dataAdapter: DeviceAcpBatteryAdapter? = null

    // 配置参数
    @JvmField
    var mDeviceId = ""

    @JvmField
    var DeviceType = ""

    var detailType: String? = null
    override fun layoutId(): Int {
        return R.layout.device_activity_air_infra_battery
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        //状态栏
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mDatabind.toolbar.setTitle("电量统计")
    }

    /**
     * Copies the injected id, type and bean into the view model before getIndexElectricity and
     * initMq are called, so those calls run with this screen's device values already set.
     */
    fun initData() {
        KLog.d("获取涂鸦设备信息6", mDeviceId)
        KLog.d("获取涂鸦设备信息6", DeviceType)
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = DeviceType
        //绑定数据
        deviceBean?.let { mViewModel.deviceRoughBean.value = it }
        mViewModel.getIndexElectricity()
        DeviceType = DeviceType ?: ""
        //获取当前登录的familyId
        val loginInfo = MMKVUtils.getInstance().getLoginInfo()
        // Builds the key from the logged-in family id, e.g. familyId 12 gives "familyId_12"; it is
        // set before initMq is called.
        mViewModel.familyIdRoutingKey = "familyId_${loginInfo.familyId}"
        mViewModel.lifecycle = lifecycle
        // Subscribes by the device's ieee; onDestroy passes the same ieee to removedMqListener.
        mViewModel.initMq(deviceBean?.ieee)
    }

    /**
     * Binds vm and click before initData runs, then registers the LiveData observers.
     */
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        // Applies a shared device update only when its deviceId equals this screen's device.
        Constant.deviceRoughBean.observe(this) {
            if (it.deviceId == deviceBean?.deviceId) {
                mViewModel.deviceRoughBean.value = it
            }
        }
        mViewModel.deviceInfoBean.observe(this) {
        }
        mViewModel.batteryLiveData.observe(this) {
            KLog.d("batteryLiveData", it.size)
            // A null or empty list empties the current adapter's list in place and notifies it,
            // keeping the existing adapter and layout.
            if (it.isNullOrEmpty()) {
                dataAdapter?.data?.clear()
                dataAdapter?.notifyDataSetChanged()
                return@observe
            }
            val dataBeanList = ArrayList<AcpIndexElectricityAdapterBean>()

            val size = it.size
            for (j in 0 until size) {
                dataBeanList.add(it[j])
            }
            KLog.d("dataBeanList", dataBeanList)
            // A new adapter is built for every non-empty emission. Its click handler reads
            // deviceRoughBean at tap time, so it forwards the latest device values and the tapped
            // entry's dataTime to the daily route.
            dataAdapter = DeviceAcpBatteryAdapter(dataBeanList).apply {
                setOnItemClickListener(object : DeviceAcpBatteryAdapter.OnItemClickListener {
                    override fun onItemchClick(position: Int, dataTime: String) {
                        KLog.d("dataTime", dataTime)
                        ARouter.getInstance()
                            .build("/device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY")
                            .withString("DeviceId", mViewModel.deviceRoughBean.value?.deviceId)
                            .withString("DeviceType", mViewModel.deviceRoughBean.value?.devType)
                            .withSerializable("device", mViewModel.deviceRoughBean.value)
                            .withString("dataTime", dataTime)
                            .navigation()
                    }
                })
            }
            mDatabind.deviceSensorRv.apply {
                layoutManager = LinearLayoutManager(this@TuyaRemoteAcBatteryActivity)
                adapter = dataAdapter
                isNestedScrollingEnabled = false
            }

        }
        // True clears the adapter's list without notifying it and hides the RecyclerView; false
        // only makes it visible again.
        mViewModel.isEmpty.observe(this) {
            if (it) {
                dataAdapter?.data?.clear()
                mDatabind.deviceSensorRv.visibility = View.GONE
            } else {
                mDatabind.deviceSensorRv.visibility = View.VISIBLE
            }
        }
    }

    inner class ViewClick {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销mq
        mViewModel.removedMqListener(deviceBean?.ieee)
    }
}
