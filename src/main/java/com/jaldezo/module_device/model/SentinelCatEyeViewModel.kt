/*
 * Backs a cat-eye device screen. It fetches device details, the cloud-storage start date and the
 * cloud state over REST, builds a per-hour thumbnail list for one day, and keeps an online flag
 * updated from lock MQTT pushes. devId must be set before getDeviceInfo runs, because its success
 * path starts the hourly fetch, which reads devId. That same path stores deviceInfo, which the
 * MQTT callbacks from initRabbitMq compare against. Results reach the view through ldInitPlayer,
 * state, calendarStart, the one-shot sleShowGuardSettingTip event and the isOnline field.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.AlarmVideoInfo
import com.jaldezo.model_base.bean.CloudStateBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.OneHourVideoInfos
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.SentinelCatEyeItemBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class SentinelCatEyeViewModel : BaseViewModel() {

    /**
     * Turns the composed "date HH:00:00" strings into the epoch millis used as each hourly row's
     * start time.
     */
    private val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    var ldInitPlayer: MutableLiveData<MutableList<SentinelCatEyeItemBean>> = MutableLiveData()
    var sleShowGuardSettingTip = SingleLiveEvent<Any?>()
    var devId: String = ""
    var cloudStorageDataType = 0
    /**
     * Assigned only after all three chunk requests return data, and read by makeAdapterInitData
     * right after that.
     */
    lateinit var dayDate: List<OneHourVideoInfos>
    var deviceInfo: NbDeviceBeanV2? = null
    var isOnline: ObservableField<Boolean> = ObservableField(false)
    var state: MutableLiveData<CloudStateBean> = MutableLiveData<CloudStateBean>()

    /**
     * A non-null response is read as JSON and its startTime goes to calendarStart. A null response
     * falls back to today's date in yyyy-MM-dd form.
     */
    fun getCloudTimeData(deviceId: String) {
        request({
            apiService.cloudTimeState(deviceId)
        }, {
            if (it != null) {
                val jbj = JSONObject(it.toString())
                calendarStart.value = jbj.getString("startTime")
            } else {
                calendarStart.value =
                    DateUtils.convertToString(Calendar.getInstance().time, "yyyy-MM-dd")
            }
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    /**
     * A null response publishes a bean whose expire is EMPTY_EXPIRE (-1). If conversion fails, the
     * error is logged and state keeps its previous value.
     */
    fun getDevState(deviceId: String) {
        request({
            apiService.openState(deviceId)
        }, {
            if (it != null) {
                try {
                    state.value = GsonUtils.GsonToBean(
                        GsonUtils.GsonString(it),
                        CloudStateBean::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    KLog.e(Unit)
                }
            } else {
                var bean: CloudStateBean = CloudStateBean()
                bean.expire = EMPTY_EXPIRE
                state.value = bean
            }
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    /**
     * Shows a loading dialog, which both the success path and the error path dismiss. The guard
     * tip is posted only when isFirstRequest is true and powerSavingSwitch equals 1.
     */
    fun getDeviceInfo(deviceId: String, dateTime: String, isFirstRequest: Boolean = false) {
        loadingChange.showDialog.postValue(appContext.getString(R.string.device_network_requesting))
        request({
            apiService.getDeviceInfoV2(deviceId)
        }, {
            // The callback is empty, so the hourly list is published through ldInitPlayer alone,
            // and failures of this fetch do not affect the rest of this success path.
            getSentinelCatEyeData(dateTime) {

            }
            isOnline.set(it.online == 1)
            var capability: Capability = CapabilityUtil.getInstance()
                .initCapability(it.capabilityStr, it.capability)
            it.capabilityBean = capability
            deviceInfo = it
            if (isFirstRequest && it.powerSavingSwitch != null
                && it.powerSavingSwitch == 1
                ) {
                sleShowGuardSettingTip.postValue(Any())
            }
            loadingChange.dismissDialog.postValue(false)
        }, {
            Utils.showShort(it.errorMsg)
            loadingChange.dismissDialog.postValue(false)

        })
    }

    private fun getSentinelCatEyeData(dataTime: String, onSuc: () -> Unit) {
        viewModelScope.launch {
            try {
                // The day is requested in three 8-hour chunks in parallel
                val deferredResults = (0..16 step 8).map { startHour ->
                    async {
                        try {
                            // With startHour taking the values 0, 8 and 16, the three requests
                            // cover 0–8, 8–16 and 16–24.
                            apiService.getSentinelCatEyeData(
                                devId,
                                dataTime,
                                startHour,
                                (startHour + 8)
                            )
                        } catch (e: Exception) {
                            // A failing chunk shows its own toast and yields null rather than
                            // cancelling its sibling chunks.
                            Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                            null
                        }
                    }
                }

                val allData = mutableListOf<OneHourVideoInfos>()
                for (deferred in deferredResults) {
                    val response = deferred.await()
                    // Chunks are awaited in start-hour order, so allData stays in chronological
                    // order. If any chunk yields null or has no data, the whole launch returns:
                    // dayDate and ldInitPlayer keep their old values and onSuc is never called.
                    response?.data?.let { allData.addAll(it) } ?: return@launch
                }
                dayDate = allData
                var list = ArrayList<SentinelCatEyeItemBean>()
                list.addAll(makeAdapterInitData(dataTime))
                ldInitPlayer.value = list
                onSuc()
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            }
        }
    }

    private fun makeAdapterInitData(dataStr: String): MutableList<SentinelCatEyeItemBean> {
        var initList = ArrayList<SentinelCatEyeItemBean>()
        // Builds 41 rows. Indices 0–24 are hour rows, with row 24 a closing marker, and indices
        // 25–40 are filler rows flagged true in the third argument.
        for (i in 0..40) {
            var row: SentinelCatEyeItemBean
            if (i <= 24) {
                // Pads single digits, so i = 5 gives "05" while i = 12 stays 12.
                var hour = if (i.toString().length == 1) {
                    "0${i}"
                } else {
                    i
                }
                // SimpleDateFormat is lenient by default, so hour 24 resolves to midnight of the
                // following day.
                var hourStart = fullDateFormat.parse("$dataStr ${hour}:00:00")?.time ?: 0L
                var url: String? = null
                // Entries are matched to rows by position only. If dayDate has fewer entries than
                // the index, the row gets no thumbnail and no alarm info.
                if (i < dayDate!!.size) {
                    url = dayDate!![i].thumbnail
                }
                val alarmInfo: AlarmVideoInfo? = if (i < dayDate!!.size) {
                    dayDate!![i].alarmVideoInfo
                } else {
                    null
                }
                val alarmCount = alarmInfo?.count
                // Marks the row as having cloud footage only when the alarm count is present and
                // above zero.
                var hasMsg = alarmCount != null && alarmCount > 0
                var startDate = "$dataStr ${hour}:00:00"
                var endDate = "$dataStr ${hour}:59:59"
                var time = "${hour}:00"
                // The hour-24 row keeps its time values but shows no label.
                if (i == 24) {
                    time = ""
                }
                row = SentinelCatEyeItemBean(
                    time,
                    hourStart,
                    false,
                    i != 24,
                    isHeader = false,
                    sentinelCatEyeImg = url,
                    hasCloudStorageImg = hasMsg,
                    cloudStoragePreviewBean = alarmInfo,
                    cloudStorageStartTimePara = startDate,
                    cloudStorageEndTimePara = endDate
                )
            } else {
                var url: String? = null
                if (i < dayDate!!.size) {
                    url = dayDate!![i].thumbnail
                }
                // Filler rows still pick up a thumbnail when dayDate has more than 25 entries.
                row = SentinelCatEyeItemBean("", 0, true, false, false, sentinelCatEyeImg = url)
            }
            initList.add(row)
        }
        val newList = initList.toMutableList()
        // The header takes position 0, so hour h ends up at list position h + 1 and the list holds
        // 42 items.
        newList.add(0, SentinelCatEyeItemBean("", 0, false, false, isHeader = true, sentinelCatEyeImg = null))
        return newList
    }

    /**
     * Binds two lifecycle-scoped subscriptions, one on devId and one on "userId_devId", and both
     * use the same handler.
     */
    fun initRabbitMq(lifecycle: Lifecycle) {
        val groupDevId: String =
            MMKVUtils.getInstance().userId.toString() + "_" + devId
        PageLockManager.getInstance().bind(
            devId,
            lifecycle,
            LockCallbacks().apply {
                // Pushes are ignored unless their devId matches deviceInfo's deviceId, so nothing
                // updates until getDeviceInfo has succeeded. A time of 0 sets offline, and any
                // other value sets online.
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    if (it.devId == deviceInfo?.deviceId) {
                        isOnline.set(it.time != 0L)
                    }
                }
            }
        )
        PageLockManager.getInstance().bind(
            groupDevId,
            lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    if (it.devId == deviceInfo?.deviceId) {
                        isOnline.set(it.time != 0L)
                    }
                }
            }
        )
    }

    /**
     * Starts as an empty string until getCloudTimeData answers.
     */
    val calendarStart: MutableLiveData<String> = MutableLiveData("")

    /**
     * Stored as the expire value when the open-state request returns nothing.
     */
    val EMPTY_EXPIRE = -1

    val NOT_OPEN_EXPIRE = 1
}
