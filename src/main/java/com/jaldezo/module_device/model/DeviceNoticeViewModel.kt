/*
 * Backs the alarm notification settings. requestAlarmTypeData turns a comma-separated string of
 * selected alarm codes into a list covering every AlarmType, with each entry marked as checked or
 * not, and emits that list through eventLiveData. submitAlarmType sends the device id, the current
 * phoneNumber value and the chosen codes as either an SMS or a phone-call setting. On success it
 * closes DeviceNoticeSettingActivity, so phoneNumber must already hold the number when it is
 * called.
 */
package com.jaldezo.module_device.model

import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ActivityUtils
import com.jaldezo.model_base.enums.AlarmType
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.AlarmTypeBean
import com.jaldezo.module_device.ui.activity.DeviceNoticeSettingActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import me.hgj.jetpackmvvm.ext.request

class DeviceNoticeViewModel : BaseViewModel(){

    // 手机号
    val phoneNumber = ObservableField("")
    // 是否有设置
    val hasCheck = ObservableField<Boolean>(false)

    val eventLiveData = EventLiveData<ArrayList<AlarmTypeBean>>()

    fun requestAlarmTypeData(alarmTypes : String) {
        val split = alarmTypes.split(",")
        // Splitting "" still yields one empty element, so emptiness is judged by length. For
        // example, "" gives false and "1,3" gives true.
        hasCheck.set(alarmTypes.length > 0)

        val list = ArrayList<AlarmTypeBean>()
        for (type in AlarmType.values()) {
            // A type is checked only on an exact match with a split element. With "2, 5", the
            // element " 5" matches no code because spaces are not trimmed.
            list.add(AlarmTypeBean(type.alarmName,type.alarmType,split.contains(type.alarmType)))
        }
        eventLiveData.value = list
    }


    /**
     * 保存短信/电话通知
     * @param noticeType 0短信， 1来电
     * @param devID 设备id
     * @param alarmType 报警类型，用逗号隔开
    * */
    fun submitAlarmType(noticeType : Int,devID : String,alarmType : String){
        
        val map = HashMap<String,Any>()
        map["devId"] = devID
        // The phone key is left out only when the field holds null. An empty string is still sent.
        phoneNumber.get()?.let { map["phone"] = it }
        map["alarmType"] = alarmType

        // noticeType 0 goes to the SMS endpoint, and any other value goes to the phone-call
        // endpoint.
        request({ if (noticeType==0) getApiService().smsAlarm(Utils.getRequestBody(map)) else getApiService().alarmPhone(Utils.getRequestBody(map)) },
            {
                Utils.showShort("设置成功")
                ActivityUtils.finishActivity(DeviceNoticeSettingActivity::class.java)
            },
            {
                Utils.showShort(it.errorMsg)
            },true,"设置中..."
        )
    }

}
