/*
 * Adds an infrared remote to the user's family on the app's own server, then reports success to
 * the UI. `addRemote` sends a flat map to `getTyCommonData`, picking one of two action names by
 * whether an operator id is given. `addProjectorRemote` sends a JSON body to `infraredAddRemote`.
 * Both read `familyId`, so it must be set before either is called. Both share one success path: a
 * toast, a `REFRESH_DEVICE` event on EventBus and `successLiveData` set to true.
 */
package com.jaldezo.module_device.model.tuya.infrared

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

class TuyaRemoteManaulStudyTvFinishViewModel : BaseViewModel() {


    //家庭id
    var familyId = ""

    //唯一标识
    var deviceId = ""

    //红外设备ID
    var category_id = ""

    //遥控ID
    var remote_index = ""

    var infraredDeviceType = ""

    var errortips: MutableLiveData<String> = MutableLiveData()
    var nameData: MutableLiveData<String> = MutableLiveData("测试")
    /**
     * Set to true only in the success callbacks of the two add methods, so observers can tell when
     * a remote has been stored.
     */
    var successLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var deviceLiveData: MutableLiveData<DeviceRoughBean> = MutableLiveData()

    var serialNo = ""


    /**
     * 向 自己的服务器新增 遥控器
     */
    fun addRemote(deviceId: String, category_id: String, brand_id: String, remote_index: String, brand_name: String, devType: String, remote_name: String, operator_id: String?, area_id: String?) {
        var params = HashMap<String, Any>()
        // The token is read fresh on each call, so it reflects the current login.
        params.put("token", MMKVUtils.getInstance().getToken())
        params.put("familyId", familyId)
        params.put("devType", devType)
        params.put("deviceId", deviceId)

        // A null or empty operator_id keeps the remote fields at the top level of the map. Any
        // other value, such as "5", nests them with operator_id and area_id as a JSON string under
        // "param".
        if (TextUtils.isEmpty(operator_id)) {
            //非运营商

            params.put("category_id", category_id)
            params.put("brand_id", brand_id)
            params.put("remote_index", remote_index)
            params.put("brand_name", brand_name)
            params.put("remote_name", remote_name)

        } else {

            val param = JSONObject()
            param.put("category_id", category_id)
            param.put("brand_id", brand_id)
            param.put("brand_name", brand_name)
            param.put("remote_index", remote_index)
            param.put("remote_name", remote_name)
            param.put("operator_id", operator_id)
            param.put("area_id", area_id)
            params.put("param", param.toJSONString())
        }


        request(
            {
                // The action name must follow the same test as the branch above, because each
                // action expects the parameter shape built there.
                var infrarAddRemote = if (TextUtils.isEmpty(operator_id)) "infrarAddRemote" else "infrarSTBAddRemote"
                apiService.getTyCommonData(infrarAddRemote, params)
            },
            {
                Utils.showShort("添加成功")
                // Subscribers to `REFRESH_DEVICE` can reload their device lists once the remote
                // exists.
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                successLiveData.value = true


            }
        )
    }


    fun addProjectorRemote(deviceId: String, category_id: String, brand_id: String, remote_index: String, brand_name: String, devType: String, remote_name: String, operator_id: String?, area_id: String?) {
        // Unlike `addRemote`, the keys here are camelCase and there is no token or "param"
        // nesting. The operator_id and area_id arguments are not sent.
        var params = JSONObject()
        try {
            params.put("familyId", familyId)
            params.put("deviceId", deviceId)
            params.put("devType", devType)
            params.put("categoryId", category_id)
            params.put("remoteIndex", remote_index)
            params.put("remoteName", remote_name)
            params.put("brandId", brand_id)
            params.put("brandName", brand_name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // fastjson's `toString` gives the JSON text, so the body is sent as application/json
        // rather than form fields.
        var requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), params.toString())
        KLog.d("requestBody", requestBody)
        request(
            {
                apiService.infraredAddRemote(requestBody)
            },
            {
                Utils.showShort("添加成功")
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                successLiveData.value = true
            }
        )
    }


}
