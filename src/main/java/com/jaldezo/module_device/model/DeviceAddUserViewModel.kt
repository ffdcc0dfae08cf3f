/*
 * Holds the form state for adding a user to a device and sends the add-user request. The UI edits
 * the bound time strings, the seven weekday flags and limit. addUser builds a parameter map, posts
 * it through apiService and reports back through success or dissFlag. startTo16 and endTo16 must
 * be set before calling addUser, which reads them directly.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceAddUserViewModel : BaseViewModel() {
    val startType = 1;//开始时间
    val endType = 2;//结束时间
    var startTo16 = 0;
    var endTo16 = 0;
    val startValue = MutableLiveData<String>("00:00") //开始时间
    val endValue = MutableLiveData<String>("23:59")   //结束时间
    var sunday = ObservableBoolean(true)
    var monday = ObservableBoolean(true)
    var tuesday = ObservableBoolean(true)
    var wednesday = ObservableBoolean(true)
    var thursday = ObservableBoolean(true)
    var friday = ObservableBoolean(true)
    var saturday = ObservableBoolean(true)
    /**
     * Holds the same instances as the named weekday fields, so a toggle through either shows in
     * both; the order runs from Sunday to Saturday.
     */
    var weeks = arrayOf(sunday, monday, tuesday, wednesday, thursday, friday, saturday)
    var isChooseWeek = ObservableBoolean(false)
    var isSelectAll = ObservableBoolean(true)
    var limit = MutableLiveData<Boolean>(false)
    var userType: String? = "成员"
    var isSumit = false
    var success = MutableLiveData<Boolean>(false)
    var dissFlag=MutableLiveData(false);

    /**
     * 添加用户请求
     */
    fun addUser(
        deviceBean: DeviceBean,
        userLimit: Int,
        userType: Int,
        userNote: String,
        startDateTo16: Int,
        endDateTo16: Int,
        period: String
    ) {
        var params = HashMap<String, Any>()
        params["devId"] = deviceBean.deviceId
        params["devUserId"] = MMKVUtils.getInstance().getFamilyId().toLong()
        params["userNote"] = Utils.enUnicode(userNote).toString()
        params["userType"] = userType
        params["vendor"] = deviceBean.vendorName
        params["devType"] = deviceBean.devType
        params["userLimit"] = userLimit
        // Time-window and period fields are sent only for userType 2 with userLimit 1; for
        // example, userType 1 with userLimit 1 sends only the base fields.
        if (userType == 2 && userLimit == 1) {
            params["effectiveEndTime"] = endDateTo16
            params["effectiveStartTime"] = startDateTo16
            // Daily times come from this view model's fields, while the effective dates come from
            // the arguments.
            params["endTime"] = endTo16
            params["startTime"] = startTo16
            params["period"] = period
        }
        request({ val requestBody = Utils.getRequestBody(params)
            apiService.devAddUser(requestBody)
           }
            ,{
                isSumit=true
                success.value = true
            },{
            Utils.showLong(it.errorMsg)
            dissFlag.value = true
        })
    }
}
