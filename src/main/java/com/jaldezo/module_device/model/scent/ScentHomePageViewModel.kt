/*
 * Drives a scent device's home screen. Each public method builds a fastjson request body, sends it
 * through apiService with the base request helper, and posts the outcome to one of the
 * MutableLiveData fields the screen observes. info loads the device state: capsules, online flag,
 * version, breathing light and battery. playSingle, stopPlay and playRandom all report through the
 * one scentControlResultsLiveData. The clock and mixed-scent methods load lists, or report a
 * deletion or a toggle by the list position the caller passed in. Every error callback logs the
 * error and passes errorMsg to Utils.showLong, and playMixed re-runs info two seconds after it
 * succeeds.
 */
package com.jaldezo.module_device.model.scent

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.model_base.bean.scent.UpdateScentStatus
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.bean.battery.Battery
import com.jaldezo.module_device.widget.scent.ScentControlResult
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ScentHomePageViewModel : BaseViewModel() {
    /**
     * Filled only by info, from the response's capsuleInfoDetailList.
     */
    var mFragranceBeans: MutableLiveData<MutableList<FragranceBean>> = MutableLiveData()

    /**
     * Shared by playSingle, stopPlay, playRandom and updateAndPostScentControlResult, so an
     * observer tells the calls apart only by status and changeFragranceBeans.
     */
    var scentControlResultsLiveData = MutableLiveData<ScentControlResult>()

    var scentAlarmBeanLiveData = MutableLiveData<MutableList<ScentAlarmBean>>()

    /**
     * Holds the position passed to closeClock, not anything from the response, and is posted only
     * on success.
     */
    var switchAlarmStatusLiveData = MutableLiveData<Int>()
    /**
     * type 0 means a clock was deleted (deleteClock) and type 1 a mixed scent (deleteMixed); index
     * is the caller's list position.
     */
    var updateScentLiveData = MutableLiveData<UpdateScentStatus>()
    var scentMixBeanLiveData = MutableLiveData<MutableList<DeviceScentMixedBean>>()

    /**
     * Starts as true, so observers see the device as online until info answers.
     */
    var onlineStatus = MutableLiveData<Boolean>(true)
    var version = MutableLiveData<String>()
    var batteryInfo = MutableLiveData<Battery>()
    /**
     * info sets this with value rather than postValue, so it changes at once, while the other
     * fields are posted.
     */
    var breathLight = MutableLiveData<String>()

    fun info(deviceId: String) {
        val jsonObject = JSONObject()
        // The catch only prints the trace, and the body is still built from whatever was put.
        try {
            jsonObject.put("deviceId", deviceId)
            jsonObject.put("userId", MMKVUtils.getInstance().familyId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val requestBody: RequestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
        request(
            { apiService.scentInfo(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it)
                mFragranceBeans.postValue(it.capsuleInfoDetailList)
                // Only the exact string "1" counts as online; null or any other value posts false.
                onlineStatus.postValue("1" == it.online)
                version.postValue(it.version)
                // A null breathingLight is stored as "", so observers never get null from info.
                breathLight.value = if (it.breathingLight.isNullOrEmpty()) "" else it.breathingLight

                val power = it.voltagePctVal
                // Battery is posted only when voltagePctVal is a whole number, optionally
                // negative. For example, "85" posts Battery(85, …), while "85.5" or "" posts
                // nothing and leaves the previous value in place.
                if (!power.isNullOrEmpty() && isInteger(power)) {
                    val currentPower = power.toInt()
                    var isCharge = false
                    // chargingState 3 is the only value read as charging.
                    if (it.chargingState == 3) {
                        isCharge = true
                    }
                    val battery = Battery(currentPower, isCharge)
                    batteryInfo.postValue(battery)
                }
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    /**
     * 单独播放
     */
    fun playSingle(startFragranceBeans: java.util.ArrayList<FragranceBean>, mDevId: String) {
        // Only the first bean's channel is sent. An empty list, or a null or empty channel, means
        // no request is made and no result is posted.
        val fragranceBean = startFragranceBeans.firstOrNull()
        val channel = fragranceBean?.let {
            it.channel.takeUnless(String?::isNullOrEmpty)
        }
        channel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("deviceId", mDevId)
            jsonObject.put("channel", it)
            jsonObject.put("times", 1000)
            val json = jsonObject.toString()
            val requestBody: RequestBody = RequestBody.create("application/json".toMediaType(), json)
            request(
                { apiService.playSingle(requestBody) },
                {
                    KLog.e("ScentHomePageViewModel", it)
                    val scentControlResult = ScentControlResult()
                    // The response is read as a Boolean. true posts status 1 with success, and
                    // false posts status 0 with the same beans.
                    if (it as Boolean) {
                        scentControlResult.status = 1
                        scentControlResult.changeFragranceBeans = startFragranceBeans
                        // 操作成功
                        scentControlResult.success = true
                    } else {
                        scentControlResult.status = 0
                        scentControlResult.changeFragranceBeans = startFragranceBeans
                        scentControlResult.success = false
                    }
                    scentControlResultsLiveData.postValue(scentControlResult)
                },
                {
                    KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                    Utils.showLong(it.errorMsg)
                    // A request error also posts status 0 and failure, so the observer gets the
                    // beans back to reset them.
                    val scentControlResult = ScentControlResult()
                    scentControlResult.status = 0
                    scentControlResult.changeFragranceBeans = startFragranceBeans
                    scentControlResult.success = false
                    scentControlResultsLiveData.postValue(scentControlResult)
                },
                true
            )
        }
    }

    /**
     * 停止香薰
     */
    fun stopPlay(stopFragranceBeans: java.util.ArrayList<FragranceBean>?, mDevId: String) {
        // A null list is treated like an empty one, which stops every channel. If the caller
        // passes a non-null empty list, the six placeholder beans are added to that same list.
        val multipleStopFragranceBeans = stopFragranceBeans ?: java.util.ArrayList()
        val channels: IntArray
        // 未指定通道时全部停止(通道1~6)
        if (multipleStopFragranceBeans.isEmpty()) {
            repeat(6) {
                val stopFragranceBean = FragranceBean()
                stopFragranceBean.channel = "${it + 1}"
                multipleStopFragranceBeans.add(stopFragranceBean)
            }
            // Fills channels 1 to 6, giving [1, 2, 3, 4, 5, 6].
            channels = IntArray(6) { it + 1 }
        } else {
            // 只停止选中停止的状态
            channels = IntArray(multipleStopFragranceBeans.size) {
                // Each channel string is parsed, and a null or non-numeric one becomes 0. For
                // example, ["2", "x"] sends [2, 0].
                val currentChannel = multipleStopFragranceBeans[it].channel
                (currentChannel?.let { it.toIntOrNull() } ?: 0)
            }
        }
        val jsonObject = JSONObject()
        jsonObject.put("deviceId", mDevId)
        jsonObject.put("channelList", JSONArray(channels.toList()))
        val requestBody: RequestBody = (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull()!!)
        request(
            { apiService.stop(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                // On success the beans go out with status 0 (stopped). A false response or an
                // error posts status 1 with failure, so the observer restores them as playing.
                if (it as Boolean) {
                    // 停止成功
                    updateAndPostScentControlResult(0, multipleStopFragranceBeans, true)
                } else {
                    // 回到之前的状态
                    updateAndPostScentControlResult(1, multipleStopFragranceBeans, false)
                }
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
                updateAndPostScentControlResult(1, multipleStopFragranceBeans, false)
            },
            true
        )
    }

    /**
     * 随机播放
     */
    fun playRandom(mDevId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("deviceId", mDevId)
        val requestBody: RequestBody = (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull()!!)
        request(
            { apiService.playRandom(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                // The device picks the channel; its reply becomes a single bean posted with status
                // 1.
                val fragranceBean = FragranceBean().apply {
                    channel = it.channel.toString()
                    no = it.no
                }
                val arrayList = ArrayList<FragranceBean>()
                arrayList.add(fragranceBean)
                updateAndPostScentControlResult(1, arrayList, true)
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
                // On error no beans are attached, so changeFragranceBeans stays null.
                updateAndPostScentControlResult(0, isSuccess = false)
            },
            true
        )
    }

    /**
     * Wraps status, beans and success flag in a new ScentControlResult and posts it. The beans
     * default to null, as in playRandom's error path.
     */
    fun updateAndPostScentControlResult(
        status: Int,
        changeFragranceBeans: java.util.ArrayList<FragranceBean>? = null,
        isSuccess: Boolean
    ) {
        val scentControlResult = ScentControlResult()
        scentControlResult.status = status
        scentControlResult.changeFragranceBeans = changeFragranceBeans
        // 操作状态
        scentControlResult.success = isSuccess
        scentControlResultsLiveData.postValue(scentControlResult)
    }

    fun getClockList(mDevId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("deviceId", mDevId)
        jsonObject.put("userId", MMKVUtils.getInstance().familyId)
        // deviceType "4" is also sent by scentMixedList and playMixed.
        jsonObject.put("deviceType", "4")
        val requestBody: RequestBody =
            (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull())
        request(
            { apiService.scentAlarms(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                // The response is copied into a new mutable list before posting.
                scentAlarmBeanLiveData.postValue(it.toMutableList())
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            false
        )
    }

    fun closeClock(deviceId: String, alarmId: String?, status: Int?, position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("id", alarmId)
        // Inverts the current state: status 1 sends "0", and any other value, including null,
        // sends "1".
        jsonObject["status"] = if (status == 1) "0" else "1"
        val requestBody: RequestBody =
            (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull())
        request(
            { apiService.alarmState(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                // Only the position is posted; the caller's list is expected to flip that item
                // itself.
                switchAlarmStatusLiveData.postValue(position)
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            false
        )
    }

    fun deleteClock(clockId: String?, position: Int) {
        val jsonObject = JSONObject()
        // Only the clock id is sent, unlike deleteMixed, which also sends deviceId.
        jsonObject.put("id", clockId)
        val requestBody: RequestBody =
            (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull())
        request(
            { apiService.deleteScentAlarm(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                updateScentLiveData.postValue(UpdateScentStatus().apply {
                    this.index = position

                    this.type = 0
                })
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            false
        )
    }

    fun scentMixedList(deviceId: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("userId", MMKVUtils.getInstance().familyId)
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("deviceType", "4")
        val requestBody: RequestBody =
            (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull())
        request(
            { apiService.scentMixedList(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                // Copied into a new mutable list, the same as the clock list.
                scentMixBeanLiveData.postValue(it.toMutableList())
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            false
        )
    }

    fun deleteMixed(deviceId: String, mixId: String?, position: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("id", mixId)
        val requestBody: RequestBody =
            (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull())
        request(
            { apiService.mixedDelete(requestBody) },
            {
                KLog.e("ScentHomePageViewModel", it.toString())
                // Same UpdateScentStatus shape as deleteClock, told apart only by type.
                updateScentLiveData.postValue(UpdateScentStatus().apply {
                    this.index = position

                    this.type = 1
                })
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            false
        )
    }

    fun playMixed(deviceId: String, mixedName: String, mixId: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("deviceType", "4")
        jsonObject.put("userId", MMKVUtils.getInstance().familyId)
        jsonObject.put("deviceId", deviceId)
        jsonObject.put("name", mixedName)
        jsonObject.put("id", mixId)
        // playStatus "1" is always sent, so this method only starts a mix.
        jsonObject.put("playStatus", "1")
        val requestBody: RequestBody =
            (jsonObject.toString()).toRequestBody("application/json".toMediaTypeOrNull())
        request(
            { apiService.playMixed(requestBody) },
            {
                // 延时刷新设备信息
                val handle = Handler()
                // The response body is ignored. info is re-requested after 2000 ms so capsule,
                // battery and online state reflect the mix. Handler() with no Looper binds to the
                // calling thread's Looper, which must exist.
                handle.postDelayed({
                    info(deviceId)
                }, 2000)
            },
            {
                KLog.e("留言", "${it.errorMsg}--->${it.errorLog}")
                Utils.showLong(it.errorMsg)
            },
            false
        )
    }

    fun isInteger(str: String?): Boolean {
        // A null string gives false. The regex must match the whole string, so "-12" is true,
        // while "1.5", "12a" and "" are false.
        return str?.matches(Regex("-?\\d+")) ?: false
    }
}
