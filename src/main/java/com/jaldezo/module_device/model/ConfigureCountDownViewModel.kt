/*
 * Drives Wi-Fi provisioning of a lock and confirms the result to the server. startWifiInit resets
 * the start flag and progress event, then sends the SSID and password from the two LiveData fields
 * through the EasylinkP2P instance; initElpData must run first or the start and stop calls do
 * nothing. initRabbitMq ties lock message callbacks for one device to a lifecycle, and mHasLink,
 * set once provisioning starts, both silences offline toasts there and lets stopLinkWifi act.
 * feedback posts a confirmation at most once, allowing a retry only after a failed request.
 */
package com.jaldezo.module_device.model

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.ThreadUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.gson.WlGsonUtils
import com.jaldezo.module_device.bean.LockEvent
import com.jaldezo.module_device.bean.LockParamUpdateRespondBean
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.bean.LockStatusRespondBean

import io.fogcloud.sdk.easylink.api.EasylinkP2P
import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack
import io.fogcloud.sdk.easylink.helper.EasyLinkParams
import io.reactivex.disposables.Disposable

import java.util.HashMap

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

import org.greenrobot.eventbus.EventBus

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class ConfigureCountDownViewModel : BaseViewModel() {

    //是否点击了配网
    private var mHasLink = false

    //EasyLinkWifi
    var mElp2p: EasylinkP2P? = null
    private var mSubscribe: Disposable? = null
    /**
     * Logged when provisioning starts and sent as devId by feedback.
     */
    var mUUid: String? = null
    private var mIntervalCount = 0

    var timeProcess = 0

    var ivSuccess = ObservableField(false)
    var enableStart = ObservableBoolean(false)
    var wifiName = MutableLiveData<String>()
    var wifiPassword = MutableLiveData<String>()

    /**
     * Holds 0 while provisioning is under way (set by startWifiInit) and 1 after linkWifiSuccess.
     */
    var linkWifiCallbackEvent = MutableLiveData<Int>()

    var finish = MutableLiveData<Boolean>()

    /**
     * Guard for feedback: true from the moment a confirmation is sent until its request fails.
     */
    var isSuccess = false

    var mDeviceName: String? = null

    var mDeviceType: String? = null

    /**
     * 开启wifi配置
     */
    fun startWifiInit() {
         mIntervalCount = 0
        // The start control is disabled before provisioning begins; nothing shown here enables it
        // again.
        enableStart.set(false)
        // Assigning value requires the main thread, so startWifiInit must be called from it.
        linkWifiCallbackEvent.value = 0
        startLinkWifi()
    }

    /**
     * 初始化RabbitMq
     */
    fun initRabbitMq(deviceId: String?, lifecycle:Lifecycle) {
        val instance = PageLockManager.getInstance()
        val lockCallbacks = LockCallbacks()
        lockCallbacks.on(LockMqttApi.LOCK_RESTORE) {
            // Posting to the UI thread is needed because finish is set through setValue.
            ThreadUtils.doOnUIThread {
                val lockReset = LockReset()
                EventBus.getDefault().post(lockReset)
                finish.setValue(true)
            }
        }
        lockCallbacks.on(LockMqttApi.LOCK_ACTIVE_STATUS) {
            // The !! throws if the message cannot be turned into a bean.
            val lockStatusRespondBean: LockStatusRespondBean = WlGsonUtils
                .GsonToBean(it.originalMsg, LockStatusRespondBean::class.java)!!
            // A time of 0 is treated as offline; once startLinkWifi has set mHasLink, no toast is
            // shown.
            if (lockStatusRespondBean.time == 0L) {
                if (!mHasLink) Utils.showLong("设备已离线!")
            }
        }
        lockCallbacks.on(LockMqttApi.LOCK_SETTING) {

        }
        lockCallbacks.on(LockMqttApi.LOCK_PARAM_UPDATE) {

        }
        instance.bind(deviceId, lifecycle, lockCallbacks)
    }

    /**
     * 初始化elp
     */
    fun initElpData(context: Context?) {
        // Until this runs, mElp2p is null and the safe calls in startLinkWifi and stopLinkWifi are
        // skipped.
        mElp2p = EasylinkP2P(context)
    }

    /**
     * 开始wifi配置
     */
    private fun startLinkWifi() {
        KLog.e("easy_link", "开始配网$mUUid")
        // Set before the call, so stopLinkWifi stops provisioning and offline toasts stay silent
        // even if mElp2p is null.
        mHasLink = true
        mElp2p?.startEasyLink(createLinkParams(), object : EasyLinkCallBack {
            override fun onSuccess(code: Int, message: String?) {
                KLog.d("easy_link", "配网成功：$message")
                ThreadUtils.doOnUIThread {
                }
            }

            override fun onFailure(code: Int, message: String?) {
                ThreadUtils.doOnUIThread {
                }
            }
        })
    }

    /**
     * 停止wifi配置
     */
    fun stopLinkWifi() {
        // Without a prior startLinkWifi there is nothing to stop, so the call is skipped.
        if (mHasLink) {
            mElp2p?.stopEasyLink(object : EasyLinkCallBack {
                override fun onSuccess(code: Int, message: String) {
                    KLog.e("easy_link", "配网结束....")
                }

                override fun onFailure(code: Int, message: String) {

                }
            })
        }
    }

    /**
     * 设置配网参数
     */
    private fun createLinkParams(): EasyLinkParams {
        val easyLinkParams = EasyLinkParams()
        // Either value is null if the field was never set, and is passed on as is.
        easyLinkParams.ssid = wifiName.value
        easyLinkParams.password = wifiPassword.value
        easyLinkParams.runSecond = 50
        easyLinkParams.sleeptime = 20
        // The password is left out of the log.
        KLog.e("easy_link", "ssid=${easyLinkParams.ssid}, runSecond=${easyLinkParams.runSecond}, sleeptime=${easyLinkParams.sleeptime}")
        return easyLinkParams
    }

    /**
     * 配置成功
     */
    private fun linkWifiSuccess() {
        Utils.showLong("配网成功")
        // The refresh event is posted before the LockEvent carrying the SSID, then both success
        // indicators are set.
        var mLockEvent = LockEvent<Any?>()
        EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
        mLockEvent.data = wifiName.value
        mLockEvent.eventType = "link_lock_wifi"
        EventBus.getDefault().post(mLockEvent)
        linkWifiCallbackEvent.value = 1
        ivSuccess.set(true)
    }

    /**
     * 上报配置结果，成功前只上报一次
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockParamUpdateRespondBean) {
        // Check and set run under the lock, so of two concurrent calls only one sends a request.
        if (isSuccess) {
            return
        }
        // Set before the request, so calls made while it is in flight also return early.
        isSuccess = true
        val paramsMap = HashMap<String, Any?>()
        paramsMap["devId"] = mUUid
        paramsMap["devType"] = mDeviceType
        paramsMap["vendor"] = ""

        paramsMap["traceId"] = respondOrderBaseBean.traceId
        paramsMap["paraNo"] = respondOrderBaseBean.paraNo
        paramsMap["cmd"] = respondOrderBaseBean.cmd
        paramsMap["paValue"] = 0
        paramsMap["paValue2"] = 0
        paramsMap["paValue3"] = 0
        // The first block builds the body and calls appConfirm; success does nothing, and an error
        // clears isSuccess so a later feedback call can try again.
        request({
            val mBody = Utils.getRequestBody(paramsMap)
            getApiService().appConfirm(
                mBody
            )
        },{},{
            isSuccess =false
        }, isShowDialog = false)
    }
}
