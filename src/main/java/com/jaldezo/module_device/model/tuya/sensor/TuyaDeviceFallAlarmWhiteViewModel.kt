/*
 * Loads and saves a device's fall-alarm whitelist settings for a screen to bind to.
 * loadFallAlarmWhiteInfo fetches the record by the device id in deviceRoughBean, keeps it in
 * fallAlarmWhiteInfo, and copies its fields into the LiveData values. setDeviceWhiteList reads
 * those LiveData values back into a string map and sends it. It creates a new record when no
 * loaded id exists and updates the record otherwise. deviceRoughBean must be set before either
 * call, and isFinish turns true once a save succeeds.
 */
package com.jaldezo.module_device.model.tuya.sensor

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FallAlarmWhiteInfoBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuyaDeviceFallAlarmWhiteViewModel : BaseViewModel() {

    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    /**
     * Must hold a non-null deviceId before either request runs; otherwise both methods only show a
     * toast.
     */
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Set only by a successful load; a non-null id here makes the next save an update instead of a
     * create.
     */
    var fallAlarmWhiteInfo: FallAlarmWhiteInfoBean? = null

    //通知手机
    var phone: MutableLiveData<String> = MutableLiveData("")

    var phoneText: MutableLiveData<String> = MutableLiveData(appContext.getString(R.string.no_settings))

    //关联门锁设备
    var associateDeviceId: MutableLiveData<String> = MutableLiveData("")

    /**
     * Keeps the placeholder text unless the loaded record has both a name and an id.
     */
    var associateDeviceName: MutableLiveData<String> = MutableLiveData(appContext.getString(R.string.no_settings))

    //开锁密钥
    var unlockPwd: MutableLiveData<String> = MutableLiveData("")

    /**
     * Changes to the "set" text when either an unlock password or an associated device id is
     * loaded; nothing here changes it back.
     */
    var unlockPwdText: MutableLiveData<String> = MutableLiveData(appContext.getString(R.string.no_settings))

    /**
     * These defaults stay until a load overwrites them, and saving sends each one as "1" or "0".
     */
    var phoneNotifyEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    var smsNotifyEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    var doorAlarmEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    var autoOpenEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set to true only in the success callbacks of a save, so an observer can close the screen.
     */
    var isFinish: MutableLiveData<Boolean> = MutableLiveData(false)

    //获取白名单信息
    fun loadFallAlarmWhiteInfo() {
        if (deviceRoughBean == null || deviceRoughBean?.deviceId == null) {
            Utils.showShort(appContext.getString(R.string.device_id_unavailable))
        } else {
            request({ apiService.getDeviceWhiteInfo(deviceRoughBean!!.deviceId!!) },
                {
                    // Empty response text skips all field updates, so the LiveData values keep
                    // their defaults.
                    val dataStr = it.toString()
                    if (!TextUtils.isEmpty(dataStr)) {
                        // Serialising to JSON and parsing it again converts the untyped response
                        // into FallAlarmWhiteInfoBean.
                        fallAlarmWhiteInfo = GsonUtils.GsonToBean(GsonUtils.GsonString(it), FallAlarmWhiteInfoBean::class.java)
                        if (!TextUtils.isEmpty(fallAlarmWhiteInfo?.unlockPwd)
                            || !TextUtils.isEmpty(fallAlarmWhiteInfo?.associateDeviceId)
                        ) {
                            unlockPwdText.value = appContext.getString(R.string.yes_settings)
                        }
                        phone.value = fallAlarmWhiteInfo?.phone
                        associateDeviceName.value =
                            if (!TextUtils.isEmpty(fallAlarmWhiteInfo?.associateDeviceName)
                                && !TextUtils.isEmpty(fallAlarmWhiteInfo?.associateDeviceId)
                            ) {
                                fallAlarmWhiteInfo?.associateDeviceName
                            } else {
                                appContext.getString(R.string.no_settings)
                            }
                        associateDeviceId.value = fallAlarmWhiteInfo?.associateDeviceId
                        // Only the integer 1 maps to true, so 0, any other value or a missing
                        // field becomes false; for example, null gives false.
                        phoneNotifyEnabled.value = (fallAlarmWhiteInfo?.phoneNotifyEnabled == 1)
                        smsNotifyEnabled.value = (fallAlarmWhiteInfo?.smsNotifyEnabled == 1)
                        doorAlarmEnabled.value = (fallAlarmWhiteInfo?.doorAlarmEnabled == 1)
                        autoOpenEnabled.value = (fallAlarmWhiteInfo?.autoOpenEnabled == 1)
                    }
                }, { Utils.showLong(it.errorMsg) }, true)
        }
    }


    //设置白名单开关
    fun setDeviceWhiteList() {
        if (deviceRoughBean == null || deviceRoughBean?.deviceId == null) {
            Utils.showShort(appContext.getString(R.string.device_id_unavailable))
        } else {
            val maps = HashMap<String, String>()
            maps["deviceId"] = deviceRoughBean!!.deviceId.toString()
            // Phone and associateDeviceId are always sent, as an empty string when null, while
            // unlockPwd is left out of the map when empty.
            maps["phone"] = phone.value ?: ""
            if (!TextUtils.isEmpty(unlockPwd.value)) {
                maps["unlockPwd"] = unlockPwd.value.toString()
            }
            maps["phoneNotifyEnabled"] = if (phoneNotifyEnabled.value==true)"1" else "0"
            maps["smsNotifyEnabled"] = if (smsNotifyEnabled.value==true)"1" else "0"
            maps["associateDeviceId"] = associateDeviceId.value ?: ""
            maps["doorAlarmEnabled"] = if (doorAlarmEnabled.value==true)"1" else "0"
            maps["autoOpenEnabled"] = if (autoOpenEnabled.value == true)"1" else "0"

            KLog.d("setDeviceWhiteList", "${fallAlarmWhiteInfo?.id}")
            // With no loaded record or no id, the server gets a create call without an id.
            if (fallAlarmWhiteInfo == null || fallAlarmWhiteInfo?.id == null) {
                request({ apiService.createDeviceWhiteInfo(maps) }, {
                    Utils.showLong(appContext.getString(R.string.save_success))
                    isFinish.value = true
                }, { Utils.showShort(it.errorMsg) }, true)
            } else {
                // The loaded id is added only here, so the update targets the existing record.
                maps["id"] = "${fallAlarmWhiteInfo?.id}"
                request({ apiService.updateDeviceWhiteInfo(maps) }, {
                    Utils.showLong(appContext.getString(R.string.save_success))
                    isFinish.value = true
                }, { Utils.showShort(it.errorMsg) }, true)
            }
        }
    }
}
