/*
 * Backs a device screen with network requests and observable state. toDeviceInfo loads the device
 * record, parses its capabilities and publishes it through devInfo together with two visibility
 * flags. toLive and toLockOPen1 later read fields from that published record, so they depend on a
 * successful load. The other methods build request maps for alarm messages, confirmations, read
 * marks and family addresses, and report failures as toasts. A MediaPlayer held in a field loops a
 * doorbell sound until it is stopped.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.AlarmMsgBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.util.S80MaxCameraKeeper
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.WlMqttMessage

class DeviceMain1ViewModel : BaseViewModel() {

    /**
     * Nothing happens when deviceId is null. On success, capabilities are parsed from
     * capabilityStr and capability, and the camera SDK is initialised only when video is
     * supported. The parsed bean is attached before devInfo is set, so observers receive a record
     * that already carries it. Errors are toasted only while isShow is true.
     */
    fun toDeviceInfo(deviceId: String?) {
        deviceId?.let {
            request({ apiService.getDeviceInfoV2(it) }, {
                val capabilityString = CapabilityUtil.getInstance().initCapability(
                    it.capabilityStr,
                    it.capability
                )
                if (capabilityString.isSupportVideo()) {
                    BaseApplication.getInstance().initXmCameraSdk()
                }

                it.capabilityBean = capabilityString
                devInfo.value = it

                // The voice-message entry is hidden only when all three message-board flags are 0;
                // any non-zero flag shows it.
                if (it.supportMessageBoardText == 0 && it.supportMessageBoard == 0 && it.supportVoiceMsg == 0) {
                    // 不支持留言板
                    isShowVoiceMsg.value = false
                } else {
                    isShowVoiceMsg.value = true
                }

                // Only the presence of sentrySwitch matters here, not its value.
                if (it.sentrySwitch != null) {
                    // 支持猫眼
                    isShowSentinelCatEye.value = true
                } else {
                    isShowSentinelCatEye.value = false
                }

            }, {
                if (isShow) {
                    Utils.showLong(it.errorMsg)
                }
            }, true)
        }
    }

    /**
     * 视频监控 唤醒
     */
    fun toLive() {
        // Does nothing until devInfo holds a record. act becomes "1" because 1.toString() + ""
        // yields "1".
        devInfo.value?.let {
            val map: MutableMap<String, String> = HashMap()
            map["act"] = 1.toString() + ""
            map["devId"] = it.uuid
            map["devType"] = it.type
            map["vendor"] = it.vendorName
            request({ apiService.devLive(Utils.getRequestBody(map)) }, {
            }, {
                Utils.showShort(it.errorMsg)
            }, false)
        }

    }

    /**
     * 开锁
     */
    fun toLockOPen1(
        deviceId: String,
        devType: String?,
        vendorName: String?,
        s1: String,
        s2: String?
    ) {
            val map: MutableMap<String, String> = HashMap()
            // Each password is encrypted with deviceId as the second argument before it is sent.
            // The !! on devType and vendorName throws a NullPointerException before any request is
            // made if either is null.
            var passWdString = AES256Util.encrypt(s1, deviceId)
            map["passwd"] = passWdString
            map["devId"] = deviceId
            map["devType"] = devType!!
            map["vendor"] = vendorName!!
            // With no record in devInfo, the safe call yields null and toString() sends the text
            // "null".
            map["pwdLen"] = devInfo.value?.pwdLen.toString()
            // passwd2 is added only when s2 is non-null, and it is encrypted the same way as
            // passwd.
            s2?.let {
                passWdString = AES256Util.encrypt(it, deviceId)
                map["passwd2"] = passWdString
            }
            request({ apiService.devLockOpen(Utils.getRequestBody(map)) }, {
            }, {
                Utils.showLong(it.errorMsg)
                // disPop is raised only for error codes listed in Constant.NEED_SHOW_POPUP_ERRORS.
                if (Constant.NEED_SHOW_POPUP_ERRORS.contains(it.errCode)) {
                    disPop.value = true
                }
            }, false, "开锁中")
    }

    /**
     * One endpoint serves two modes. With isDellete true, alarmId is sent and the response is
     * ignored. With false, no alarmId is sent and the returned list is published to alarmInfo. The
     * same flag is also passed as request's boolean option.
     */
    fun alarmMsg(deviceId: String, vendorName: String, isDellete: Boolean, id: String) {
        val map: MutableMap<String, String> = HashMap()
        map["devId"] = deviceId
        map["vendorName"] = vendorName
        if (isDellete) {
            map["alarmId"] = id
        }
        request({ apiService.alarmMsg(Utils.getRequestBody(map)) }, {
            if (!isDellete) {
                alarmInfo.value = it
            }
        }, {
            Utils.showLong(it.errorMsg)
        }, isDellete)
    }

    public var mMediaplayer: MediaPlayer? = null

    /**
     * Stopping first keeps at most one player alive. value is a raw resource id, and if
     * MediaPlayer.create returns null, nothing plays.
     */
    fun playDoorBellMp3(context: Context, value: Int) {
        stopDoorBellMp3()
        mMediaplayer = MediaPlayer.create(context, value)
        mMediaplayer?.let {
            it?.isLooping = true
        }
        mMediaplayer?.let {
            it.start()
        }
    }

    /**
     * Every step is a no-op when no player exists. Setting the field to null keeps a released
     * player from being reused.
     */
    fun stopDoorBellMp3() {
        mMediaplayer?.stop()
        mMediaplayer?.release()
        mMediaplayer = null
    }

    @Synchronized
    fun feedback(respondOrderBaseBean: LockStatusRespondBean) {
        val map: MutableMap<String, Any> = HashMap()
        map["devId"] = respondOrderBaseBean.devId;
        map["devType"] = respondOrderBaseBean.devType
        map["vendor"] = ""
        map["traceId"] = respondOrderBaseBean.traceId
        map["paraNo"] = respondOrderBaseBean.time.toString()
        map["cmd"] = respondOrderBaseBean.cmd
        map["paValue"] = 0
        map["paValue2"] = 0
        map["paValue3"] = 0

        request({ apiService.appConfirm(Utils.getRequestBody(map)) }, {
        }, {
        }, false)

    }


    /**
     * Builds the same confirmation fields from an MQTT message.
     */
    @Synchronized
    fun feedback(msg: WlMqttMessage) {
        val map: MutableMap<String, Any> = HashMap()
        map["devId"] = msg.devId
        map["devType"] = msg.devType
        map["vendor"] = ""
        map["traceId"] = msg.traceId
        map["paraNo"] = msg.time.toString()
        map["cmd"] = msg.cmd
        map["paValue"] = 0
        map["paValue2"] = 0
        map["paValue3"] = 0

        request({ apiService.appConfirm(Utils.getRequestBody(map)) }, {
        }, {
        }, false)
    }

    /**
     * 标记为已读
     */
    fun markView(deviceId: String) {
        val map: MutableMap<String, Any> = HashMap()
        // This endpoint takes the key deviceId rather than devId.
        map["deviceId"] = deviceId

        request({ apiService.markView(Utils.getRequestBody(map)) },
            {

            }, {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }


    /**
     * 修改家庭地址
     */
    fun updateFamilyAddress(
        address: String,
        city: String,
        province: String,
        points: String,
        gps: String,
        familyId: String
    ) {
        val map: HashMap<String, Any> = HashMap()

        // The literal text "null" becomes an empty string; every other argument is sent as given.
        if ("null" == points)
            map["points"] = ""
        else
            map["points"] = points

        map["address"] = address
        map["city"] = city
        map["familyId"] = familyId
        map["gps"] = gps
        map["province"] = province


        // Here the map is passed directly rather than through Utils.getRequestBody.
        request({ apiService.updateFamilyAddress(map) },
            {
                Utils.showLong("修改成功")
            }, {
                Utils.showLong(it.errorMsg)
            }, true
        )
    }


    fun checkAndStartS80MaxCameraKeep() {
        devInfo.value?.capabilityBean?.isSupportHaidai
    }


    fun checkAndStopS80MaxCameraKeep() {
        devInfo.value?.capabilityBean?.isSupportHaidai
    }

    var titleText: MutableLiveData<String?> = MutableLiveData("智能门锁")
    var lockState = StringObservableField("关闭")
    var warmString: MutableLiveData<String?> = MutableLiveData("防撬报警：请查看是否异常或立即报警处理！")
    var devInfo: MutableLiveData<NbDeviceBeanV2> = MutableLiveData()
    var alarmInfo: MutableLiveData<ArrayList<AlarmMsgBean>> = MutableLiveData()
    var onLineText = StringObservableField("已休眠")
    /**
     * Read only by toDeviceInfo's error handler, where it gates the toast.
     */
    var isShow = true

    /**
     * Stays empty until toDeviceInfo's first successful load.
     */
    var isShowVoiceMsg: MutableLiveData<Boolean> = MutableLiveData()

    //是否显示电子猫眼
    var isShowSentinelCatEye: MutableLiveData<Boolean> = MutableLiveData()

    var s80MaxCameraKeeper = S80MaxCameraKeeper()
    fun isHaveBoard(): Boolean {
        return false
    }

    /**
     * 关闭pop
     */
    var disPop: MutableLiveData<Boolean> = MutableLiveData(false)
}
