/*
 * Creates a first user on a lock device and turns the lock's MQTT replies into LiveData for the
 * screen. deviceAddUser sends the HTTP request, and only its failure is handled there. Success is
 * seen in the handler bound by initRabbitMq, which reacts to LOCK_APP_ADD_USER replies by setting
 * gotoFragment once and posting a refresh event. On both the HTTP-failure path and the MQTT reply
 * path, disPop is set to true and userName is cleared. The same handler maps LOCK_ACTIVE_STATUS
 * replies onto online.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.LockEvent
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockStatusRespondBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus
import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceAddFirstUserViewModel : BaseViewModel() {


    /**
     * Guards the success branch, so gotoFragment and the refresh event fire at most once per
     * ViewModel even if the lock repeats its ack.
     */
    private var isSkip = false
    val gotoFragment = MutableLiveData(false)
    private var mDeviceUserBean: DeviceUserBean? = null
    var disPop = MutableLiveData(false)

    val isShowAdmin = MutableLiveData<Boolean>()

    var deviceId = ""
    var userName = ""
    var startTo16 = 0x0.toInt()
    /**
     * The hex digits encode the clock time, so 0x2359 reads as 23:59 and equals 9049 in decimal;
     * startTo16 likewise encodes 00:00.
     */
    var endTo16 = 0x2359.toInt()
    /**
     * Today's yyMMdd text is parsed as hex, so each decimal digit becomes one hex nibble; dateEnd
     * starts equal, so the default window covers a single day.
     */
    var date = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    var dateEnd = date


    /**
     * Holds 1 when a status reply has a non-zero time and 0 otherwise; it stays unset until the
     * first status reply.
     */
    var online = MutableLiveData<Int>()


    fun initRabbitMq(deviceId: String, lifecycle: Lifecycle) {
        // Messages with a null or empty routing key, or a key other than deviceId, are dropped
        // before any parsing.
        PageLockManager.getInstance().bind(deviceId, lifecycle, LockCallbacks().onDispatch {
            val routingKey = it.routingKey
            if (routingKey.isNullOrEmpty())
                return@onDispatch
            if (it.routingKey != deviceId)
                return@onDispatch
            val baseBean = GsonUtils.GsonToBean(it.originalMsg, LockRespondOrderBaseBean::class.java)
            // The safe call means a bean that parses to null matches no branch and is ignored.
            when (baseBean?.cmd) {
                LockMqttApi.LOCK_APP_ADD_USER -> { //创建用户
                    val ack = baseBean.ack
                    // An ack of 1 means success; any other ack shows the reply's message if it has
                    // one.
                    if (ack == 1) {
                        if (!isSkip){
                            gotoFragment.value = true
                            refreshDataByRxBus()
                            isSkip = true
                        }
                    } else {
                        val message = baseBean.message
                        if (message != null) {
                            Utils.showLong(message)
                        }
                    }
                    // Runs after both success and failure, the same as the HTTP error path in
                    // deviceAddUser.
                    disPop.value = true
                    userName = ""
                }
                LockMqttApi.LOCK_ACTIVE_STATUS ->{
                    val deviceStateBean = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)
                    online.value = if (deviceStateBean.time != 0L) 1 else 0
                }
            }
        })
    }


    /**
     * 创建设备用户
     */
    fun deviceAddUser(
        deviceBean: NbDeviceBeanV2,
        userLimit: Int,
        userType: Int,
        userNote: String,
        period: String
    ) {
        val map = HashMap<String, Any>()
        map["devId"] = deviceBean.deviceId
        // The family id from MMKV is sent as the device user id, converted to Long.
        map["devUserId"] = MMKVUtils.getInstance().familyId.toLong()
        map["userNote"] = Utils.enUnicode(userNote).toString()
        map["userType"] = userType
        map["vendor"] = deviceBean.vendorName
        map["devType"] = deviceBean.type
        map["userLimit"] = userLimit
        // The time window fields are added only for userType 2 with userLimit 1; other
        // combinations send no window at all.
        if (userType == 2) {
            if (userLimit == 1) {
                map["effectiveEndTime"] = dateEnd
                map["effectiveStartTime"] = date
                map["endTime"] = endTo16
                map["startTime"] = startTo16
                map["period"] = period
            }
        }
        // The success callback is empty because navigation waits for the lock's MQTT reply.
        request({ getApiService().devAddUser(Utils.getRequestBody(map)) }, {
        }, {
            Utils.showLong(it.errorMsg)
            disPop.value = true
            userName = ""
        })

    }

    private fun refreshDataByRxBus() {
        //通知刷新数据
        val eventBus = EventBus.getDefault()
        val lockEvent = LockEvent<Any>()
        lockEvent.eventType = "refresh_data"
        // The event carries this class's canonical name in viewModelNames together with the
        // "refresh_data" type.
        lockEvent.viewModelNames.add(DeviceAddFirstUserViewModel::class.java.canonicalName)
        eventBus.post(lockEvent)
    }













}
