/*
 * Backs a settings screen for a group device, keeping its state in LiveData fields that the screen
 * observes and sending changes to the backend through apiService calls made with the request
 * helper. Most calls resolve the device id from deviceLiveData's groupDeviceId first and fall back
 * to deviceRoughBeanData's deviceId, so one of those two must be filled before the calls run.
 * Results go back through LiveData (back, changeSuccess, selectRoomBean, upgradeStatus,
 * ldCategoryTitle), toasts and EventBus posts that let other screens refresh or close.
 */
package com.jaldezo.module_device.model.tuya

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.PopDeviceMainBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SwithBackBean
import com.jaldezo.model_base.bean.TypeListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ScenesBean
import java.util.HashMap

class TuyaGroupSettingViewModel : BaseViewModel() {
    var categoryTypeList: List<TypeListBean>? = null
    var categoryBindedList: List<QueryBindBean>? = null
    var editName = 0
    var deviceLiveData = MutableLiveData<GroupDeviceInfoBean>()  //设备详情
    var deviceRoughBeanData = MutableLiveData<DeviceRoughBean>()
    var deviceName = MutableLiveData<String>() //设备设置名字
    var swithBackBeanLiveData = MutableLiveData<SwithBackBean>()
    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    var type = MutableLiveData<Int>()
    var deleteDevice = 1
    var back = MutableLiveData<Boolean>()
    var gatewayLiveData = MutableLiveData<DeviceGatewayBean>()
    var changeSuccess = MutableLiveData<String>()
    var ldCategoryChanged = MutableLiveData<Any?>()
    var selectRoomBean = MutableLiveData<RoomBean>()
    /**
     * Starts as an empty string so observers get a value before queryBindAndTypeList fills it with
     * the joined category names.
     */
    val ldCategoryTitle: MutableLiveData<String> = MutableLiveData("")
    var isShowDelete = ObservableField<Boolean>(false)
    var upgradeStatus = MutableLiveData<String>()
    var conditionBtnPopDataList = MutableLiveData<List<RoomBean>>()
    var deviceSettingRoomText = MutableLiveData<String>("默认房间")
    var toEdit = MutableLiveData<Boolean>()
    var viewDeviceId = MutableLiveData<String>()
    var clickType = MutableLiveData<Int>()
    val scenesBean = MutableLiveData<ScenesBean>()
    /**
     * 设备解绑
     */
    fun unBindDev() {
        val params = HashMap<String, Any>()
        val token = MMKVUtils.getInstance().getToken()
        params["token"] = token
        KLog.d("unBindDev",deviceRoughBeanData.value)
        val groupDeviceBean = deviceLiveData.value
        val deviceRoughBean = deviceRoughBeanData.value
        // The group detail wins over the rough bean. If neither holds an id, the let below is
        // skipped and only the token is sent.
        val devId = groupDeviceBean?.groupDeviceId?:deviceRoughBean?.deviceId

        devId?.let {
            params["devId"] = it
            // Marks the unbind as a group device. devType uses the same group-then-rough fallback
            // as the id.
            params["groupDevice"] = 1
            val devType = groupDeviceBean?.devType?:deviceRoughBean?.devType
            devType?.let { params["devType"] = it }
            params["vendorName"] = "general"
        }
        KLog.d("unBindDev2",params.toString())
        request({ apiService.devicePath("unBind", params) }, {
            // Posting true to back tells the observer that the device is gone and the screen can
            // close.
            back.postValue(true)
        }, {
            KLog.d("unBindDev",it.errorMsg)
            Utils.showShort(it.errorMsg)
        })
    }

    fun updateDevNote(devNote: String) {
        val params = HashMap<String, Any>()
        // The id is resolved the same way as in unBindDev. Without an id, the note is not added to
        // the params either.
        val devId: String? = deviceLiveData.value?.groupDeviceId ?: deviceRoughBeanData.value?.deviceId
        KLog.d("map", deviceRoughBeanData.value)
        KLog.d("map", devId)
        KLog.d("map", devNote)
        MMKVUtils.getInstance().getToken()?.let { params["token"] = it }
        devId?.let {
            params["devId"] = it
            params["devNote"] = devNote
            params["vendorName"] = "general"
        }

        request({ apiService.devicePath("updataNote", params) }, {
            // Setting the value directly, not posting it, hands the saved note to observers before
            // the callback returns.
            changeSuccess.value=devNote
        }, {
            Utils.showShort(it.errorMsg)
        })
    }

    fun otaCheck() {
        val params = HashMap<String, Any>()
        // Requires deviceRoughBeanData to be set first, or the !! throws.
        params["deviceId"] = deviceRoughBeanData.value!!.deviceId
        request({ apiService.tyOtaCheck("check", params) }, {
            // The response is turned back into a JSON object so upgradeStatus can be read by key.
            // Nothing is posted when the key is absent.
            val jsonObject = JSONObject.parseObject(JSON.toJSONString(it))
            jsonObject?.getString("upgradeStatus")?.let { upgradeStatus.postValue(it) }
        })
    }

    /**
     * 获取绑定品类和设备品类
     */
    fun queryBindAndTypeList(deviceId: String, onSuc: () -> Unit) {
        viewModelScope.launch {
            loadingChange.showDialog.postValue(appContext.getString(R.string.device_network_requesting))
            try {
                val queryBindMap = HashMap<String, String>()
                queryBindMap["deviceId"] = deviceId
                val typeListMap = HashMap<String, String>()
                // Both requests start before either is awaited, so they run concurrently. The bind
                // result is still applied before the type list, and onSuc runs only when both
                // succeed.
                val queryBindResAsy = async { apiService.queryBind(queryBindMap) }
                val typeListResAsy = async { apiService.typeList(typeListMap) }
                val queryBindRes = queryBindResAsy.await()
                val typeListRes = typeListResAsy.await()
                updateBindedCategory(queryBindRes.data)
                dealWithTypeListRes(typeListRes)
                onSuc()
            } catch (e: Exception) {
                // Any failure in either request or its handling ends up here. onSuc is then
                // skipped, but the dialog below is still dismissed.
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            }
            loadingChange.dismissDialog.postValue(false)
        }
    }

    private fun dealWithTypeListRes(typeListRes: BaseApiResponse<List<TypeListBean>>) {
        categoryTypeList = typeListRes.data
    }

    fun updateBindedCategory(queryBindBean: List<QueryBindBean>?) {
        // A null or empty list leaves both the title and categoryBindedList at their previous
        // values.
        if (queryBindBean != null && queryBindBean.size > 0) {
            val sb = StringBuffer()
            for (i in 0 until queryBindBean.size) {
                val typeName = queryBindBean[i].typeName
                // Each entry adds its name plus "、", and a blank name is replaced by the unset
                // text. For example, ["Lamp", ""] builds "Lamp、<unset>、".
                sb.append(if (TextUtils.isEmpty(typeName)) BaseApplication.getInstance().getString(R.string.unset_text)+"、" else typeName+"、")
            }
            // Drops the single trailing "、", so the example above shows "Lamp、<unset>".
            ldCategoryTitle.value = sb.substring(0, sb.length - 1)
            categoryBindedList = queryBindBean
        }

    }


    /**
     * 解绑设备
     * @param deviceId String
     */
    fun unbindDevice(deviceId: String?, familyId: String?) {
        // The body is JSON with deviceId and familyId. A null argument is stored as null under its
        // key.
        val jb = JSONObject()
        try {
            jb.put("deviceId", deviceId)
            jb.put("familyId", familyId)

            val requestBody =
                RequestBody.create("application/json".toMediaTypeOrNull(), GsonUtils.GsonString(jb))
            request({ apiService.smartBedUnBind(requestBody) }, {
                Utils.showLong("解绑成功")
                // On success two EventBus events are posted so that listeners can pop the device
                // screens.
                EventBus.getDefault().post(PopDeviceMainBean("pop"))
                EventBus.getDefault().post(EventBean(EventBean.BED_POP))
            }, {
                Utils.showShort(it.errorMsg)
            }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun updateRoom(roomBean: RoomBean) {
        val params = HashMap<String, String>()
        params["roomId"] = roomBean.roomId.toString()
        // Unlike the other calls, this one reads only deviceLiveData, so it needs the group detail
        // to be loaded. It does not fall back to deviceRoughBeanData.
        val devId = deviceLiveData.value!!.groupDeviceId
        params["devId"] = devId
        request({ apiService.deviceMoveRoom("shift", params) }, {
            // The chosen room is published only after the server accepts the move, and
            // REFRESH_DEVICE tells device lists to reload.
            selectRoomBean.postValue(roomBean)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        }, {
            Utils.showShort(it.errorMsg)
        })

    }

    fun registerDataListener() {

    }

    fun initMQ(deviceId: String?) {

    }

    override fun onCleared() {
        super.onCleared()
    }


    fun updateRoomImg(roomBean: RoomBean) {
    }

    fun familyRoomList() {
    }


}
