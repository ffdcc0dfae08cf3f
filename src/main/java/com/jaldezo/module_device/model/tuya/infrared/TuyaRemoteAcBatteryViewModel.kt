/*
 * Drives an air-conditioner remote's electricity page. It fetches today's and total consumption
 * plus live current, power and voltage over HTTP, flattens the per-year and per-month history into
 * one adapter list, and then keeps the three live readings current from MQTT status messages.
 * deviceId must be set before getIndexElectricity. lifecycle and familyIdRoutingKey must be set
 * before initMq, because each bind reads them at call time. Every text LiveData shows "--" until a
 * response or message fills it.
 */
package com.jaldezo.module_device.model.tuya.infrared

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.jaldezo.model_base.bean.AcpIndexElectricityAdapterBean
import com.jaldezo.model_base.bean.AcpIndexElectricityBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceSmartWindowInfoBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TuyaStatus
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaRemoteAcBatteryViewModel : BaseViewModel() {

    /**
     * Passed to both bind calls in initMq, so assigning it after initMq has no effect on those
     * subscriptions.
     */
    var lifecycle: Lifecycle? = null
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()
    var deviceInfoBean = MutableLiveData<DeviceSmartWindowInfoBean>()
    var deviceId = ""
    var deviceType = ""
    var familyId = ""
    var batteryLiveData = MutableLiveData<MutableList<AcpIndexElectricityAdapterBean>>()
    var isEmpty = MutableLiveData<Boolean>()
    var todayBattery = MutableLiveData("--")
    var totalBattery = MutableLiveData("--")

    var currentElectric = MutableLiveData("--")
    var currentPower = MutableLiveData("--")
    var currentVoltage = MutableLiveData("--")
    /**
     * Routing key for the second, family-wide subscription; it is read once when initMq runs.
     */
    var familyIdRoutingKey = ""

    /**
     * 获取用电量
     */
    fun getIndexElectricity() {
        // The request body carries only deviceId, so an unset id sends an empty string.
        val param: MutableMap<String, Any?> = HashMap()
        param["deviceId"] = deviceId
        request({
            apiService.getTuyaAcpIndexElectricity(
                Utils.getRequestBody(
                    param
                )
            )
        }, {
            KLog.e(it)
            // Values are formatted with two decimals in the default locale, e.g. 3.456 becomes
            // "3.46". A null field passed to String.format prints "null" rather than "--".
            todayBattery.value = String.format("%.2f", it.todayEle?.toFloat())
            totalBattery.value = String.format("%.2f", it.totalEle?.toFloat())
            currentElectric.value = String.format("%.2f", it.current?.toFloat())
            currentPower.value = String.format("%.2f", it.power?.toFloat())
            currentVoltage.value = String.format("%.2f", it.voltage?.toFloat())
            // A null or empty eleCount sets isEmpty to true and leaves batteryLiveData holding
            // whatever list it had before.
            if ((it.eleCount?.size ?: 0) > 0) {
                val eleCount = it.eleCount!!
                isEmpty.value = false
                val list: MutableList<AcpIndexElectricityAdapterBean> = ArrayList()
                for (yearBean in eleCount) {
                    // Each year first adds a header row with showYear true and no month, value or
                    // datetime. Its month rows follow, each repeating the year. For example, two
                    // years with 3 and 2 months give 7 rows.
                    val yearBeanT = AcpIndexElectricityAdapterBean()
                    yearBeanT.year = yearBean.date
                    yearBeanT.showYear = true
                    yearBeanT.month = null
                    yearBeanT.value = null
                    yearBeanT.datetime = null
                    list.add(yearBeanT)
                    // A year with null data contributes only its header row.
                    if (yearBean.data != null) {
                        val monthList = yearBean.data!!
                        for (monthBean in monthList) {
                            val monthBeanT = AcpIndexElectricityAdapterBean()
                            monthBeanT.year = yearBean.date
                            monthBeanT.showYear = false
                            monthBeanT.month = monthBean.date
                            monthBeanT.value = monthBean.value
                            monthBeanT.datetime = monthBean.datetime
                            list.add(monthBeanT)
                        }
                    }
                }
                // The previous list is emptied in place before the new one is posted, so any
                // adapter still holding the old reference sees it cleared.
                batteryLiveData.value?.clear()
                batteryLiveData.value = list
            } else {
                isEmpty.value = true
            }
        }, { Utils.showLong(it.errorMsg) }, true
        )
    }

    /**
     * Registers two subscriptions, one keyed by devId and one by familyIdRoutingKey, with
     * identical handlers. Both compare the payload's devId to devId, so messages for other devices
     * on the family channel are ignored.
     */
    fun initMq(devId: String?) {
        //监听单个设备
        PageCommonManager.getInstance().bind(devId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                // The try below wraps only each status entry, not this parse.
                val tuyaStatus: TuyaStatus = JSON.parseObject(it.originalMsg, TuyaStatus::class.java)
                if (devId == tuyaStatus.devId) {
                    if (tuyaStatus.status != null) {
                        for (status in tuyaStatus.status) {
                            try {
                                // Only these three codes are handled; any other code is skipped.
                                // The value goes through toString before toFloat, so numeric and
                                // string payloads both parse, e.g. 220 becomes "220.00". A
                                // non-numeric value throws and is caught below.
                                when (status.code) {
                                    "cur_current" -> {
                                        val amp = String.format(
                                            "%.2f", status.value
                                            .toString().toFloat()
                                        )
                                        // Assigns only on change, because setValue notifies
                                        // observers even when the value is equal.
                                        if (currentElectric.value != amp) {
                                            currentElectric.value = amp
                                        }
                                    }

                                    "cur_power" -> {
                                        val watt = String.format(
                                            "%.2f", status.value
                                            .toString().toFloat()
                                        )
                                        if (currentPower.value != watt) {
                                            currentPower.value = watt
                                        }
                                    }

                                    "cur_voltage" -> {
                                        val volt = String.format(
                                            "%.2f", status.value
                                            .toString().toFloat()
                                        )
                                        if (currentVoltage.value != volt) {
                                            currentVoltage.value = volt
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Only the failing entry is dropped; the loop continues with the
                                // remaining status entries.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        })

        //监听设备
        PageCommonManager.getInstance().bind(familyIdRoutingKey, lifecycle, CommonCallbacks().apply {
            onDispatch {
                // Same parse as the per-device handler; family messages also arrive as TuyaStatus
                // JSON in originalMsg.
                val tuyaStatus: TuyaStatus = JSON.parseObject(it.originalMsg, TuyaStatus::class.java)
                // Filters the family channel down to this device's devId.
                if (devId == tuyaStatus.devId) {
                    if (tuyaStatus.status != null) {
                        for (status in tuyaStatus.status) {
                            try {
                                when (status.code) {
                                    "cur_current" -> {
                                        val amp = String.format(
                                            "%.2f", status.value
                                            .toString().toFloat()
                                        )
                                        // Readings from either subscription update the same
                                        // LiveData, so whichever message arrives last wins.
                                        if (currentElectric.value != amp) {
                                            currentElectric.value = amp
                                        }
                                    }

                                    "cur_power" -> {
                                        val watt = String.format(
                                            "%.2f", status.value
                                            .toString().toFloat()
                                        )
                                        if (currentPower.value != watt) {
                                            currentPower.value = watt
                                        }
                                    }

                                    "cur_voltage" -> {
                                        val volt = String.format(
                                            "%.2f", status.value
                                            .toString().toFloat()
                                        )
                                        if (currentVoltage.value != volt) {
                                            currentVoltage.value = volt
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        })
    }

    fun removedMqListener(devId: String?) {
    }
}
