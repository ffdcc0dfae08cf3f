/*
 * Sends the add-radar request for a device and tracks, in LiveData and observable fields, the
 * state of a radar-binding screen. A scanState of 1 records a successful add and stops addQlRadar
 * from sending again.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.SafeDoorBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class QLBlufiViewModel : BaseViewModel() {

    var deviceList: MutableLiveData<List<SafeDoorBean>> = MutableLiveData()

    var radarTask: MutableLiveData<Boolean> = MutableLiveData()

    var deviceBean: NbDeviceBeanV2? = null

    var ivSuccess = ObservableField(false)

    var deviceId: String? = ""

    var timeProcess = 0

    var scanState: MutableLiveData<Int> = MutableLiveData()

    var finish: MutableLiveData<Boolean> = MutableLiveData()

    fun addQlRadar(mDevId: String) {
        // radarTask is reset to false on every call, even when no request is sent.
        radarTask.value = false
        // Once an earlier add has succeeded, scanState is 1, so any later call sends nothing,
        // whatever the id.
        if (!TextUtils.isEmpty(mDevId) && scanState.value != 1) {
            val map = HashMap<String, Any>()
            map["familyId"] = MMKVUtils.instance.familyId
            map["deviceId"] = mDevId
            map["token"] = MMKVUtils.instance.token
            // The family id, device id and token from MMKVUtils are wrapped by
            // Utils.getRequestBody. On success scanState becomes 1; on failure the server's
            // errorMsg is shown.
            request<Any>(
                { apiService.addQlRadar(Utils.getRequestBody(map)) },
                { scanState.value = 1 },
                { Utils.showShort(it.errorMsg) },
                true
            )
        } else {
            // Empty id or a scan already marked as done: only log why nothing was sent
            KLog.d("dddddddddd", mDevId.isEmpty())
            KLog.d("dddddddddd", scanState.value == 1)
        }
    }

}
