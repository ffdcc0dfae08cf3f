/*
 * Shows one device's daily electricity entries for the month in dataTime; the battery list's item
 * click opens this screen. The injector fills deviceBean, mDeviceId, DeviceType and dataTime, and
 * initView turns dataTime into the toolbar title. createObserver binds the layout and runs
 * initData, which passes the values to the view model and requests the daily entries, then
 * registers observers. Each non-empty batteryLiveData emission replaces the adapter; rows have no
 * click handling and no MQ subscription is made.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AcpDailyElectricityBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceAcpDailyElectricityAdapter
import com.jaldezo.module_device.databinding.DeviceActivityAirInfraDailyBatteryBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteAcDailyBatteryViewModel
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/device/DEVICE_TY_REMOTE_AC_DAILY_BATTERY")
class TuyaRemoteAcDailyBatteryActivity :
    BaseActivity<TuyaRemoteAcDailyBatteryViewModel, DeviceActivityAirInfraDailyBatteryBinding>() {
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    private var dataAdapter: DeviceAcpDailyElectricityAdapter? = null

    // 配置参数
    @JvmField
    var mDeviceId = ""

    @JvmField
    var DeviceType = ""

    var detailType: String? = null

    /**
     * Expected in the form yyyy-MM-dd HH:mm:ss, because convertDateString parses it with that
     * pattern.
     */
    @JvmField
    var dataTime: String = ""
    override fun layoutId(): Int {
        return R.layout.device_activity_air_infra_daily_battery
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("deviceBean", deviceBean)
        //状态栏
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        //获取时间，将其转化为2024年5月
        val convertDateString = convertDateString(dataTime)
        mDatabind.toolbar.setTitle(convertDateString)

    }

    /**
     * Reparses the input and keeps only the year and the unpadded month, e.g. "2024-05-17
     * 08:30:00" gives "2024年5月". Text that does not match the input pattern makes parse throw
     * ParseException.
     */
    fun convertDateString(inputDate: String): String {
        val sdfInput = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val sdfOutput = SimpleDateFormat("yyyy年M月", Locale.CHINA)
        return sdfOutput.format(sdfInput.parse(inputDate))
    }

    /**
     * Sets dataTime on the view model and also passes it to getDailyElectricity, after deviceId
     * and deviceType are copied.
     */
    fun initData() {
        KLog.d("获取涂鸦设备信息6", mDeviceId)
        KLog.d("获取涂鸦设备信息6", DeviceType)
        KLog.d("获取涂鸦设备信息6", dataTime)
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = DeviceType
        mViewModel.dataTime = dataTime
        //绑定数据
        deviceBean?.let { mViewModel.deviceRoughBean.value = it }
        mViewModel.getDailyElectricity(dataTime)
        DeviceType = DeviceType ?: ""
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        // Only updates for this screen's deviceId replace the view model's device bean.
        Constant.deviceRoughBean.observe(this) {
            if (it.deviceId == deviceBean?.deviceId) {
                mViewModel.deviceRoughBean.value = it
            }
        }
        //按日期获取
        mViewModel.batteryLiveData.observe(this) {
            KLog.d("batteryLiveData", it.size)
            // A null or empty list clears the current adapter's backing list, notifies it and keeps
            // the old layout.
            if (it.isNullOrEmpty()) {
                dataAdapter?.data?.clear()
                dataAdapter?.notifyDataSetChanged()
                return@observe
            }
            val dataBeanList = ArrayList<AcpDailyElectricityBean>()

            val size = it.size
            for (j in 0 until size) {
                dataBeanList.add(it[j])
            }
            KLog.d("dataBeanList", dataBeanList)
            // Builds a new adapter from the copied list on each emission; unlike the battery list,
            // no item click listener is set.
            dataAdapter = DeviceAcpDailyElectricityAdapter(dataBeanList)
            mDatabind.deviceSensorRv.apply {
                layoutManager = LinearLayoutManager(this@TuyaRemoteAcDailyBatteryActivity)
                adapter = dataAdapter
                isNestedScrollingEnabled = false
            }

        }
        // True clears the adapter's list without notifying it and hides the list; false shows it
        // again.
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

    /**
     * initData subscribes to nothing here, so there is no listener to remove.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
