/*
 * Backs a smart lock device screen. It loads device info, then that device's alarm list, sends
 * unlock, live-view and remote-feedback requests through the shared request helper, and plays a
 * looping doorbell sound. devInfo is the shared state: toDeviceInfo fills it, and toLive and
 * toLockOPen1 read it, so device info should be loaded before those two are called.
 */
package com.jaldezo.module_device.model

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.AlarmMsgBean
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.bean.LockStatusRespondBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class DeviceMainViewModel : BaseViewModel() {

    /**
     * Owned by this ViewModel and replaced only through playDoorBellMp3, which releases any
     * previous player first.
     */
    var mMediaplayer: MediaPlayer? = null

    //设备标题
    var titleText = MutableLiveData<String>("智能门锁")

    //开关锁状态
    var lockState = StringObservableField("关闭")

    //防撬报警
    var warmString = MutableLiveData<String>("防撬报警：请查看是否异常或立即报警处理！")

    //设备信息
    var devInfo = MutableLiveData<NbDeviceBeanV2>()

    //报警消息
    var alarmInfo = MutableLiveData<ArrayList<AlarmMsgBean>>()

    //上线状态
    var onLineText = StringObservableField("已休眠")
    /**
     * Only toDeviceInfo checks this flag, to decide whether its load errors are shown as toasts.
     */
    var isShow: Boolean = true

    fun toDeviceInfo(deviceId: String?) {
        // A null deviceId sends no request at all.
        deviceId?.let { deviceId ->
            request(
                {
                    apiService.getDeviceInfoV2(deviceId)
                },
                {

                    // The capability object is built from both capability fields of the response,
                    // and the camera SDK is set up only when video is supported, before devInfo is
                    // published.
                    if (CapabilityUtil.getInstance()
                            .initCapability(it.capabilityStr, it.capability).isSupportVideo()
                    ) {

                        BaseApplication.getInstance().initXmCameraSdk()
                    }

                    devInfo.value = it

                    // Chained here so the alarm list is fetched only after device info succeeds,
                    // using the vendorName from the response in list mode (not delete).
                    alarmMsg(deviceId, it.vendorName, false, "")

                },
                {
                    if (isShow) {

                        Utils.showLong(it.errorMsg)
                    }
                }, true
            )
        }

    }


    /**
     * 开锁（从设备列表进入）：设备号、类型与厂家取自 deviceBean
     */
    fun toLockOPen(deviceBean: DeviceBean?, pwd: String, pwd2: String?) {
        deviceBean?.let { toLockOPen1(it.deviceId, it.devType, it.vendorName, pwd, pwd2) }
    }

    /**
     * 开锁：密码以设备号为密钥 AES-256 加密，双人模式另带第二个密码
     */
    fun toLockOPen1(deviceId: String, devType: String?, vendorName: String?, pwd: String, pwd2: String?) {
        val map: MutableMap<String, String> = HashMap()
        // The device id is the encryption key. pwd2 is encrypted the same way and sent only when
        // it is non-null.
        map["passwd"] = AES256Util.encrypt(pwd, deviceId)
        map["devId"] = deviceId
        map["devType"] = devType ?: ""
        map["vendor"] = vendorName ?: ""
        // If devInfo is not loaded yet, the null-safe call yields null and toString turns it into
        // the text "null".
        map["pwdLen"] = devInfo.value?.pwdLen.toString()
        pwd2?.let { map["passwd2"] = AES256Util.encrypt(it, deviceId) }
        request({ apiService.devLockOpen(Utils.getRequestBody(map)) }, {
        }, {
            Utils.showLong(it.errorMsg)
        }, false, "开锁中")
    }

    fun toLive() {

        // Does nothing until devInfo is loaded. The device's uuid, not a passed id, is sent as
        // devId.
        devInfo.value?.let { it ->

            val map = HashMap<String, String>()
            map["act"] = "1"
            map["devId"] = it.uuid
            map["devType"] = it.type
            map["vendor"] = it.vendorName

            request(
                {
                    val requestBody = Utils.getRequestBody(map)
                    apiService.devLive(requestBody)
                },
                {
                },
                {
                    Utils.showShort(it.errorMsg)
                }, false
            )
        }

    }

    /**
     * Serves two uses. With isDellete false it fetches the list into alarmInfo. With true it adds
     * alarmId and leaves alarmInfo unchanged. The same flag is also passed as request's last
     * argument.
     */
    fun alarmMsg(deviceId: String, vendorName: String, isDellete: Boolean, id: String) {
        val map = HashMap<String, String>()
        map["devId"] = deviceId
        map["vendorName"] = vendorName
        if (isDellete) {
            map["alarmId"] = id
        }

        request(
            {
                val requestBody = Utils.getRequestBody(map)
                apiService.alarmMsg(requestBody)

            },
            {
                if (!isDellete) {
                    alarmInfo.value = it
                }

            },
            {
                Utils.showLong(it.errorMsg)
            }, isDellete
        )
    }

    /**
     * 循环播放门铃音频
     */
    fun playDoorBellMp3(context: Context, resId: Int) {
        // Stopping first means repeated calls never leave an earlier looping player running.
        stopDoorBellMp3()
        // create can return null, so the ?. calls below then simply skip looping and start.
        mMediaplayer = MediaPlayer.create(context, resId)

        mMediaplayer?.isLooping = true

        mMediaplayer?.start()

    }

    fun stopDoorBellMp3() {
        // Does nothing when no player exists. Nulling the field after release keeps a released
        // player from being reused.
        mMediaplayer?.stop()
        mMediaplayer?.release()

        mMediaplayer = null

    }

    /**
     * 远程反馈
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockStatusRespondBean) {

        // Echoes the lock's devId, devType, traceId and cmd back, sends its time as the paraNo
        // string, and fixes vendor empty and all three paValue fields at 0. Success and failure
        // are both ignored.
        val maps = HashMap<String, Any>()
        maps["devId"] = respondOrderBaseBean.devId
        maps["devType"] = respondOrderBaseBean.devType
        maps["vendor"] = ""
        maps["traceId"] = respondOrderBaseBean.traceId
        maps["paraNo"] = respondOrderBaseBean.time.toString()
        maps["cmd"] = respondOrderBaseBean.cmd
        maps["paValue"] = 0
        maps["paValue2"] = 0
        maps["paValue3"] = 0

        request(
            {
                val requestBody = Utils.getRequestBody(maps)
                apiService.appConfirm(requestBody)
            },
            {



            },
            {

            }, false
        )

    }


}
