/*
 * Loads a light's gradient settings and turns them into observable UI state. initData picks the
 * source: for a group it posts devType and groupDeviceId through apiService and parses the reply
 * into GroupDeviceInfoBean; otherwise it asks mLightControl for device info. Both paths hand a
 * status list to analysisData. analysisData maps each known status code to a LiveData value and
 * raises the matching ObservableBoolean flags. devType and deviceId must be set before initData
 * runs.
 */
package com.jaldezo.module_device.model.light.vm

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.LightControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class TuYaLightGradientViewModel : BaseViewModel() {

    /**
     * Only the non-group path of initData uses this, and it must be assigned first or the lateinit
     * access throws.
     */
    lateinit var mLightControl: LightControl
    var familyId = ""
    var deviceId = ""
    var devType = ""
    /**
     * Holds the raw value of the last "switch_gradient" entry that analysisData read, even when
     * that value is empty or not a number.
     */
    var switchGradient = ""
    /**
     * analysisData sets these flags to true when the matching status codes appear; five only
     * becomes true for devType "TYLifudLight_zb".
     */
    var one = ObservableBoolean(false)
    var two = ObservableBoolean(false)
    var three = ObservableBoolean(false)
    var four = ObservableBoolean(false)
    var five = ObservableBoolean(false)
    /**
     * All six values start at 4 and keep that value when their status entry is missing, empty or
     * not a valid integer.
     */
    var lightValue: MutableLiveData<Int> = MutableLiveData<Int>(4)
    var darkValue: MutableLiveData<Int> = MutableLiveData<Int>(4)
    var lightDarkValue: MutableLiveData<Int> = MutableLiveData<Int>(4)
    
    var dimmingValue: MutableLiveData<Int> = MutableLiveData<Int>(4)
    var whiteValue: MutableLiveData<Int> = MutableLiveData<Int>(4)
    var colorValue: MutableLiveData<Int> = MutableLiveData<Int>(4)


    companion object {
        private const val TAG = "TuYaNewMoreLightViewModel"
    }



    fun initData(isGroup: Boolean) {
        val map = HashMap<String, String>()
        if (isGroup) {
            map["devType"] = devType
            map["groupDeviceId"] = deviceId
            request({
                apiService.groupDeviceInfo("groupDeviceInfo", Utils.getRequestBody(map))
            }, {
                // The reply is written back to JSON and read again as GroupDeviceInfoBean, so
                // deviceInstructions can be handed on as typed status entries.
                val data = Gson().fromJson<GroupDeviceInfoBean>(
                    GsonUtils.GsonString(it),
                    object :
                        TypeToken<GroupDeviceInfoBean>() {

                    }.type
                )
                analysisData(data.deviceInstructions)
            }, {
                Utils.showShort(it.errorMsg)
            })
        } else {

            mLightControl.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                override fun onSuccess(bean: TyDeviceInfoBean) {
                    // When status is null, analysisData does not run, so no flags or values
                    // change.
                    if (bean.deviceVo.status != null) {
                        analysisData(bean.deviceVo.status)
                    }
                }

                override fun onError(code: String, error: String) {
                    ToastUtils.showShort("错误码" + code + ":" + error)
                }
            }, true)

        }
    }

    private fun analysisData(datas: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>) {
        KLog.v("datas","获取的设备信息"+datas)
        loop@ for (bean in datas) {
            when (bean.code) {
                "switch_gradient" -> {
                    one.set(true)
                    two.set(true)
                    switchGradient = bean.value
                    // An empty value skips only this entry; the loop moves on to the next one.
                    // The same holds for the other empty-value checks below.
                    if (TextUtils.isEmpty(switchGradient)) continue@loop
                    KLog.v("DeviceLightSwitchGradualViewModel", "switch_gradient-------" + switchGradient)
                    try {
                        // For this device type the value is a single number. For others it is
                        // "light,dark": "3,5" gives lightValue 3 and darkValue 5, while "3" sets
                        // only lightValue.
                        if (devType == "TYLifudLight_zb") {
                            lightDarkValue.value = switchGradient.toInt()
                        } else {
                            val ss =
                                switchGradient.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                            // If ss[0] parses but ss[1] does not, lightValue is already updated
                            // before the exception is caught.
                            lightValue.value = ss[0].toInt()
                            if (ss.size > 1)
                                darkValue.value = ss[1].toInt()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                "colour_gradi_time" -> {
                    four.set(true)
                    val data = bean.value
                    if (TextUtils.isEmpty(data)) continue@loop
                    try {
                        // This uses integer division, so "2500" becomes 2 and "999" becomes 0.
                        colorValue.value = data.toInt() / 1000
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                "timer_delay" -> {
                    val data = bean.value
                    if (TextUtils.isEmpty(data)) continue@loop
                    try {
                        // This divides by 10, so "35" becomes 3; this code does not set any flag.
                        dimmingValue.value = data.toInt() / 10
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                "white_gradi_time" -> {
                    three.set(true)
                    val data = bean.value
                    if (TextUtils.isEmpty(data)) continue@loop
                    try {
                        whiteValue.value = data.toInt() / 1000
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        }
        // This runs after the loop and replaces whatever flags the status codes set, so for this
        // type only three and five end up true.
        if (devType == "TYLifudLight_zb") {
            one.set(false)
            two.set(false)
            three.set(true)
            four.set(false)
            five.set(true)
        }
    }


}
