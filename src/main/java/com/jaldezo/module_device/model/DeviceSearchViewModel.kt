/*
 * Backs the device search and add screens, publishing every result through LiveData for the UI to
 * observe. getDeviceList loads the family's category groups, and filterDeviceByParam searches them
 * locally, so it finds nothing until that load has finished. The other calls fetch gateways and
 * network guide steps, or add a device from a QR code. Every request failure is shown as a toast.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceCategoryGroup
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.NewAddResultBean
import com.jaldezo.model_base.bean.ResponseData
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class DeviceSearchViewModel() : BaseViewModel() {
    /**
     * Holds the most recent local search result, which filterDeviceByParam replaces on each call.
     */
    var searchResultEvent = EventLiveData<List<DeviceDictionaryVO>>()

    //添加成功的设备
    val addDeviceBean = MutableLiveData<NbDeviceBean>()

    //添加状态
    var addState = MutableLiveData<Boolean>(false)

    //可添加设备列表
    var categoryList = MutableLiveData<ArrayList<DeviceCategoryGroup>>()

    //联网方式
    val guideStepBean = MutableLiveData<ResponseData>()
    val deviceClickBean = MutableLiveData<DeviceDictionaryVO>()

    //网关列表
    var gatewayList = MutableLiveData<List<GatewayListAndStatus>>()


    /**
     * 添加设备
     */
    fun addDevice(qrCode: String) {
        val map = HashMap<String, Any>()
        // Here the stored family id is sent as a number, while the other requests pass it as a
        // string.
        map["familyId"] = MMKVUtils.getInstance().getFamilyId().toLong()
        map["memberId"] = MMKVUtils.getInstance().getUserId()
        map["qrCode"] = qrCode

        request({ getApiService().newAddDevice(Utils.getRequestBody(map)) }, {
            try {

                // The response is turned back into text and parsed again as NewAddResultBean.
                var obj = GsonUtils.GsonToBean(it.toString(), NewAddResultBean::class.java)
                // When forward is 1, the result is turned into a NbDeviceBean and published, and
                // the flow goes to the Bluetooth screen. It then returns before the refresh event
                // and addState are set.
                if (obj.forward == 1) {
                    var data = NbDeviceBean().apply {
                        uuid = obj.deviceId
                        capability = obj.capability.toLong()
                        capabilityStr = obj.capabilityStr
                        detail_type = obj.detailType
                        // type and deviceName both take detailType, because the result has no
                        // separate name.
                        type = obj.detailType
                        deviceName = obj.detailType
                    }
                    addDeviceBean.value = data
                    //跳转
                    SkipUtils.skipBluetooth(obj)
                    return@request

                }

            } catch (e: Exception) {
                // If parsing fails, the toast is shown and the code still falls through to the
                // refresh and the success state.
                Utils.showLong("添加成功")

            }
            // Any forward value other than 1 also reaches this point.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))//刷新添加设备

            addState.value = true

        }, {
            Utils.showLong(it.errorMsg)
        }, true)


    }

    fun netWorkMethod(bean: DeviceDictionaryVO) {
        // The clicked item is set before the request, so observers know which device the guide
        // steps belong to.
        deviceClickBean.value = bean
        request(
            {
                getApiService().netWorkMethod(MMKVUtils.getInstance().getFamilyId(), bean.id)
            }, {
                KLog.d("ddddddddddd", "111111111")
                guideStepBean.value=it
            }, {
                KLog.d("ddddddddddd", "222222")
                Utils.showLong(it.errorMsg)
            }, true
        )
    }

    /**
     * The name check ignores case and walks group, category and device, skipping null names. For
     * example, "lock" matches "Smart Lock", and an empty query matches every named device.
     */
    fun filterDeviceByParam(searchQuery: String) {
        val filteredData = mutableListOf<DeviceDictionaryVO>()
        categoryList.value?.forEach {
            it.deviceCategoryVOList.forEach {
                it.deviceDictionaryVOList.forEach {
                    if (it.deviceName?.contains(searchQuery, true) == true) {
                        filteredData.add(it)
                    }
                }
            }
        }
        searchResultEvent.value = filteredData
    }

    /**
     * 获取网关列表
     */
    fun getGatewayListAndStatus() {
        val map = HashMap<String, String>()
        map["familyId"] = MMKVUtils.getInstance().getFamilyId()

        request({ getApiService().getGatewayListAndStatus(map) }, {
            gatewayList.value = it
        }, {
            Utils.showLong(it.errorMsg)
        }, true)


    }

    /**
     * 获取设备列表
     */
    fun getDeviceList() {

        // The trailing true asks the request helper to show its loading dialog.
        request({ getApiService().getAllUsingDeviceList(MMKVUtils.getInstance().getFamilyId()) }, {
            categoryList.value = it
        }, {
            Utils.showLong(it.errorMsg)
        }, true)


    }


}
