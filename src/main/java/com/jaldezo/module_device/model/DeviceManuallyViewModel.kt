/*
 * Adds a device from a scanned code, or from a typed model and body identifier when no code is
 * given, and sends it with the stored family and user ids. The success callback parses the
 * response. When the response asks to forward, it sets up capabilities, publishes a device bean in
 * addDeviceBean and opens the Bluetooth flow. Otherwise it broadcasts a device refresh event and
 * sets addState to true. Errors show the server message.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.NewAddResultBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

/**
 * @desc 手动输入添加设备
 */
class DeviceManuallyViewModel : BaseViewModel() {
    //机型
    var inputModel = StringObservableField()

    //机身标识码
    var inputId = StringObservableField()

    //添加返回
    var addState = MutableLiveData(false)

    val addDeviceBean = MutableLiveData<NbDeviceBean>()

    fun addDevice(qrCode: String) {
        val map = HashMap<String, Any?>()
        map["familyId"] = MMKVUtils.getInstance().familyId.toLong()
        map["memberId"] = MMKVUtils.getInstance().userId
        // With an empty qrCode the code is built from the typed fields, so model "A1" and id "123"
        // give "A1_123".
        map["qrCode"] = if (qrCode.isEmpty()) inputModel.get() + "_" + inputId.get() else qrCode
        // The final true asks the request helper to show its loading dialog during the call.
        request({ apiService.newAddDevice(Utils.getRequestBody(map)) },
            {
                // Any exception here, from parsing or from capability setup, goes to the catch,
                // which shows a toast and then falls through to the refresh path.
                try {
                    val bean = GsonUtils.GsonToBean(
                        it.toString(), NewAddResultBean::class.java
                    )
                    // Only forward equal to 1 takes this branch. It returns early, so no refresh
                    // event is posted and addState keeps its value.
                    if (bean.forward == 1) {
                        CapabilityUtil.getInstance()
                            .initCapability(bean.capabilityStr, bean.capability.toLong())
                        var b = NbDeviceBean()
                        b.uuid = bean.deviceId
                        b.capability = bean.capability.toLong()
                        b.capabilityStr = bean.capabilityStr
                        // detailType fills detail_type, type and deviceName alike.
                        b.detail_type = bean.detailType
                        b.type = bean.detailType
                        b.deviceName = bean.detailType
                        // The bean is published before the Bluetooth hand-off, so observers have
                        // it when that flow starts.
                        addDeviceBean.value = b
                        SkipUtils.skipBluetooth(bean)
                        return@request
                    }
                } catch (e: Exception) {
                    Utils.showLong("添加成功")
                }
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                addState.value = true
            },
            {
                Utils.showShort(it.errorMsg)
            }, true)
    }
}
