/*
 * Holds the state of a smart bed screen. It loads the bed's devices and their status over the
 * network, sends single control commands, and listens for pushed messages, turning all three into
 * LiveData values for heat, mattress mode and back/leg movement on each side. Loaded status goes
 * through setStatus, control replies through handleHeadUpDown and handleLegUpDown, and pushed
 * messages through doMQ, and all of these write the same left/right fields. deviceId must be set
 * before getBedDeviceList runs. lifeCycle must be set before initMQ, and the up/down handlers read
 * deviceList, so control replies only move the flags once the list has loaded.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import java.util.TreeMap
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks
import sz.wl.module_mqtt.msg.common.CommonMqttApi

class TuYaSmartBedViewModel : BaseViewModel() {
    /**
     * Passed to every bind call in initMQ, and read at bind time, so assign it before calling
     * initMQ.
     */
    var lifeCycle: Lifecycle? = null

    var tyDeviceInfoData = MutableLiveData<TyDeviceInfoBean>()
    /**
     * Holds the last non-empty device list from getBedDeviceList; its size decides whether the
     * up/down handlers treat the bed as two separate halves.
     */
    var deviceList = MutableLiveData<List<DeviceRoughBean>>()

    //设备表id
    var deviceId = ""
    /**
     * Emits a bean carrying the new deviceId and deviceName whenever a pushed COMMON_257 message
     * matches this bed.
     */
    var dataBaseReListener = MutableLiveData<DeviceRoughBean>()

    //绑定消息的 id
    var mqId = ""


    /************下部相关监听****************/
    /**
     * 热疗
     */
    var leftOptHotValue = MutableLiveData<Boolean>()
    var rightOptHotValue = MutableLiveData(false)


    /**
     * 底部按钮
     */
    var mattressLeftSelect = MutableLiveData(-1)
    /**
     * -1 means no known mode is selected, the same value indexOf returns when a mode string is not
     * in listLeft or listRight.
     */
    var mattressRightSelect = MutableLiveData(-1)

    //床垫模式 list
    private val listLeft: ArrayList<String> = java.util.ArrayList(listOf("lm1", "lm3", "lm4"))
    /**
     * The position of a mode string in these lists is the index published to the select fields,
     * e.g. "lm3" gives 1 and "rm4" gives 2.
     */
    private val listRight: ArrayList<String> = java.util.ArrayList(listOf("rm1", "rm3", "rm4"))


    //收到 上部相关 监听
    var leftBedtBackUp = MutableLiveData(false)
    /**
     * Up/down flags per side for the back and legs, set from control replies by handleHeadUpDown
     * and handleLegUpDown.
     */
    var rightBedtBackUp = MutableLiveData(false)
    var leftBedtBackDown = MutableLiveData(false)
    var rightBedtBackDown = MutableLiveData(false)
    var leftBedtLegUp = MutableLiveData(false)
    var rightBedtLegUp = MutableLiveData(false)
    var leftBedtLegDown = MutableLiveData(false)
    var rightBedtLegDown = MutableLiveData(false)



    /**
     * 获取涂鸦设备信息
     */
    fun getBedDeviceList() {
        val params: MutableMap<String, String> = HashMap()
        params["deviceId"] = deviceId
        KLog.d("getDeviceList", params.toString())
        request({ getApiService().smartBedInfo(params) }, {

            // An empty result leaves deviceList and every status field unchanged.
            if (it.isNotEmpty()) {

                deviceList.value = it
                val size = it.size
                val commonBean = it[0]
                // Only four layouts load status: a single bed of type 0 drives both sides, a
                // single type 1 bed drives the side named by its direction, and two type 1 beds
                // each drive their own side. Any other mix, such as a list of three, publishes
                // deviceList but sets no status.
                if (size == 1 && commonBean.bedType == 0) {
                    //单人床 左右都处理
                    setStatus(commonBean.status, "l_r")
                } else if (size == 1 && commonBean.bedType == 1 && "R" == commonBean.direction) {
                    setStatus(commonBean.status, "r")
                } else if (size == 1 && commonBean.bedType == 1 && "L" == commonBean.direction) {
                    setStatus(commonBean.status, "l")
                } else if (size == 2 && commonBean.bedType == 1) {


                    // Any direction other than "L" counts as right here, so two beds that both say
                    // "R" both write the right-side fields.
                    setStatus(
                        commonBean.status,
                        if ("L" == commonBean.direction) "l" else "r"
                    )
                    setStatus(
                        it[1].status,
                        if ("L" == it[1].direction) "l" else "r"
                    )
                }
            }


        }, {
            Utils.showLong(it.errorMsg)
        }, true)

    }


    /**
     * 上面页面 监听 （控制)
     *
     * @param isLeftChecked 是否左床点击
     *
     */
    fun controlDevice(
        deviceId: String, familyId: String, code: String?, value: String,
        isLeftChecked: Boolean, bedType: Int
    ) {

        // A blank code or value sends nothing and changes no state.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(value)) {
            return
        }
        //创建容器
        val map: MutableMap<String, String> = TreeMap()
        //添加键值对
        map["deviceId"] = deviceId
        map["familyId"] = familyId

        val array = JSONArray()
        val param = JSONObject()
        param["code"] = code
        param["value"] = value
        array.add(param)

        // commandList is a one-element JSON array holding a single code/value object, so each call
        // carries exactly one command.
        val commandList = array.toJSONString()
        map["commandList"] = commandList

        KLog.e("ddddddddddddddd", "上送参数=" + map)
        request({ getApiService().controlTyDevice(map) }, {
            var optMsg = "操作成功"
            if (TextUtils.isEmpty(code)) {
                Utils.showShort(optMsg)
                return@request
            } else {
                try {
                    // The state is updated only after the server accepts the command; on failure
                    // the error message shows and no field changes.
                    when (code) {
                        //背部
                        "head_up_down" -> {

                            handleHeadUpDown(value, bedType, isLeftChecked)
                        }
                        //腿部
                        "leg_up_down" -> {

                            handleLegUpDown(value, bedType, isLeftChecked)
                        }
                        "mmode" -> {
                            //一键睡眠
                            if ("sleep" == value) {
                                handleHeadUpDown(value, bedType, isLeftChecked)
                                handleLegUpDown(value, bedType, isLeftChecked)
                            }
                        }
                        "left_air_heat_position" -> {
                            // Any value without "lhp0" counts as heat on. The toast text follows
                            // the same test, while the right-side branch keeps the default
                            // message.
                            leftOptHotValue.value = value.contains("lhp0").not()
                            optMsg =
                                if (value.contains("lhp0").not()) {
                                    "已开启"
                                } else {
                                    "已关闭"
                                }
                        }
                        "right_air_heat_position" -> {
                            rightOptHotValue.value = value.contains("rhp0").not()
                        }
                    }
                } catch (e: Exception) {
                    // Errors from the handlers, including deviceList not yet loaded, are only
                    // logged, and the toast below still shows.
                    KLog.d("dddddddd", "转换出错" + e.message)
                }
            }
            Utils.showShort(optMsg)

        }, {

            Utils.showLong(it.errorMsg)
        }, true)

    }

    private fun handleHeadUpDown(value: String, bedType: Int, isLeftChecked: Boolean) {
        val isUp = "up" == value
        val isDown = "down" == value
        // With two devices only the tapped side is written. For example, left tapped, bedType 1
        // and "up" give leftBedtBackUp true and leftBedtBackDown false, while the right flags keep
        // their old values.
        if (deviceList.value!!.size == 2) {
            if (isLeftChecked) {
                leftBedtBackUp.value = isUp && bedType != 0 && isLeftChecked
                leftBedtBackDown.value = isDown && bedType != 0 && isLeftChecked
            } else {
                rightBedtBackUp.value = isUp && bedType != 0 && isLeftChecked.not()
                rightBedtBackDown.value = isDown && bedType != 0 && isLeftChecked.not()

            }

        } else {
            // With a single device, bedType 0 always drives the left flags and forces the right
            // ones to false. So bedType 0 with "down" tapped on the right gives leftBedtBackDown
            // true and rightBedtBackDown false.
            leftBedtBackUp.value = isUp && (bedType == 0 || isLeftChecked)
            rightBedtBackUp.value = isUp && bedType != 0 && isLeftChecked.not()


            leftBedtBackDown.value = isDown && (bedType == 0 || isLeftChecked)
            rightBedtBackDown.value = isDown && bedType != 0 && isLeftChecked.not()
        }

        // Runs after the branches above, so a value other than "up" or "down" clears both flags of
        // the tapped side, whatever they were just set to.
        if (isUp.not() && isDown.not()) {
            //既非升也非降时复位
            if (isLeftChecked) {
                leftBedtBackUp.value = false
                leftBedtBackDown.value = false
            } else {
                rightBedtBackUp.value = false
                rightBedtBackDown.value = false
            }
        }

    }

    /**
     * Mirrors handleHeadUpDown for the leg flags, with the same two-device, single-device and
     * reset rules.
     */
    private fun handleLegUpDown(value: String, bedType: Int, isLeftChecked: Boolean) {
        val isUp = "up" == value
        val isDown = "down" == value
        if (deviceList.value!!.size == 2) {

            if (isLeftChecked) {
                leftBedtLegUp.value = isUp && (bedType == 0 || isLeftChecked)
                leftBedtLegDown.value = isDown && (bedType == 0 || isLeftChecked)
            } else {

                rightBedtLegUp.value = isUp && bedType != 0 && isLeftChecked.not()
                rightBedtLegDown.value = isDown && bedType != 0 && isLeftChecked.not()
            }


        } else {
            leftBedtLegUp.value = isUp && (bedType == 0 || isLeftChecked)
            rightBedtLegUp.value = isUp && bedType != 0 && isLeftChecked.not()

            leftBedtLegDown.value = isDown && (bedType == 0 || isLeftChecked)
            rightBedtLegDown.value = isDown && bedType != 0 && isLeftChecked.not()
        }
        if (isUp.not() && isDown.not()) {
            //既非升也非降时复位
            if (isLeftChecked) {
                leftBedtLegUp.value = false
                leftBedtLegDown.value = false
            } else {
                rightBedtLegUp.value = false
                rightBedtLegDown.value = false
            }
        }

    }

    /**
     * 绑定消息
     */
    fun initMQ(id: String?) {
        // A null id returns before either binding, so the family channel is not bound either.
        if (id == null) return
        mqId = id
        // Two channels feed doMQ: the given id and "familyId_" followed by the stored family id. A
        // message on either one is parsed the same way.
        PageCommonManager.getInstance().bind(id, lifeCycle, CommonCallbacks().apply {
            onDispatch { msg -> doMQ(msg.originalMsg) }
        })
        PageCommonManager.getInstance()
            .bind("familyId_" + MMKVUtils.getInstance().familyId, lifeCycle, CommonCallbacks().apply {
                onDispatch { msg -> doMQ(msg.originalMsg) }
            })
    }

    private fun doMQ(msg: String) {


        // Two independent parses run in order. The first can replace deviceId, and the second then
        // filters on the updated value; if either parse throws, only that block is skipped.
        try {
            val parseObject = JSON.parseObject(msg)
            val cmd = parseObject.getIntValue("cmd")
            val deviceIdLeft = parseObject.getString("deviceIdLeft")
            val deviceIdRight = parseObject.getString("deviceIdRight")
            // Matches when this bed's current deviceId equals either half named in the message,
            // then takes the message's deviceId as the new one.
            if (this.deviceId == deviceIdLeft || this.deviceId == deviceIdRight) {

                this.deviceId = parseObject.getString("deviceId")
                when (cmd) {

                    CommonMqttApi.COMMON_257 -> {
                        val deviceName = parseObject.getString("deviceName")
                        KLog.d("ddddddddddddd", "cmd==" + cmd)
                        val deviceRoughBean = DeviceRoughBean().apply {
                            this.deviceId = this@TuYaSmartBedViewModel.deviceId
                            this.deviceName = deviceName
                        }
                        dataBaseReListener.value = deviceRoughBean
                    }
                    CommonMqttApi.COMMON_258 -> {
                        KLog.d("ddddddddddddd", "cmd==" + cmd)
                    }
                }

            }


        } catch (ex: Exception) {
            KLog.e(ex.message)
        }
        try {

            val parseObject = JSON.parseObject(msg)

            /*********各值改变都会发通知 ****************/
            val devIdTemp = parseObject.getString("devId")
            // A message with no devId is applied as well as one whose devId equals deviceId.
            if (TextUtils.isEmpty(devIdTemp) || deviceId == devIdTemp) {

                val jsonArray = parseObject.getJSONArray("status")
                if (jsonArray != null && jsonArray.size > 0) {
                    val size = jsonArray.size
                    for (i in 0 until size) {
                        // Each status entry is parsed on its own; an entry without both code and
                        // value is skipped.
                        val jsonObject = JSON.parseObject(jsonArray[i].toString())
                        val code = jsonObject["code"]
                        val value = jsonObject["value"]
                        if (null != code && null != value) {
                            val intelligentEventId = code.toString()
                            if ("left_air_heat_position" == intelligentEventId) {
                                leftOptHotValue.value = value.toString().contains("lhp0").not()
                                // Moves on to the next status entry, so later entries in the same
                                // message are still applied.
                                continue


                            } else if ("right_air_heat_position" == intelligentEventId) {
                                rightOptHotValue.value = value.toString().contains("rhp0").not()
                                continue
                            } else if (("left_air_mode" == intelligentEventId)) {
                                // Unknown mode strings give -1, which deselects the mattress mode
                                // button.
                                val selectIndex = listLeft.indexOf(value.toString())
                                mattressLeftSelect.value = selectIndex
                            } else if (("right_air_mode" == intelligentEventId)) {
                                val selectIndex = listRight.indexOf(value.toString())
                                mattressRightSelect.value = selectIndex
                            }
                        }
                    }
                }

            }


        } catch (ex: Exception) {
            KLog.e(ex.message)
        }
    }

    /**
     *
     * @param direction l 左 r 右
     */
    private fun setStatus(
        statusCommonBeans: List<DeviceRoughBean.StatusBean?>?,
        direction: String
    ) {
        try {
            // Null or empty status lists change nothing. A null entry or a null value throws, and
            // that ends the loop for the remaining entries, with only a log line.
            if (statusCommonBeans != null && statusCommonBeans.size > 0) {
                for (i in statusCommonBeans.indices) {
                    // direction is tested with contains, so "l_r" matches both the left and right
                    // codes and one status list drives both sides.
                    if (direction.contains("l") && !TextUtils.isEmpty(statusCommonBeans[i]!!.code) && "left_air_heat_position" == statusCommonBeans[i]!!.code) {

                        leftOptHotValue.value =
                            statusCommonBeans[i]!!.value.contains("lhp0").not()

                    } else if (direction.contains("r") && !TextUtils.isEmpty(statusCommonBeans[i]!!.code) && "right_air_heat_position" == statusCommonBeans[i]!!.code) {

                        rightOptHotValue.value =
                            statusCommonBeans[i]!!.value.contains("rhp0").not()
                    } else if (direction.contains("l") && !TextUtils.isEmpty(statusCommonBeans[i]!!.code) && "left_air_mode" == statusCommonBeans[i]!!.code) {
                        val selectIndex = listLeft.indexOf(statusCommonBeans[i]!!.value)
                        mattressLeftSelect.value = selectIndex

                    } else if (direction.contains("r") && !TextUtils.isEmpty(statusCommonBeans[i]!!.code) && "right_air_mode" == statusCommonBeans[i]!!.code) {

                        val selectIndex = listRight.indexOf(statusCommonBeans[i]!!.value)
                        mattressRightSelect.value = selectIndex
                    }

                }
            }
        } catch (ex: java.lang.Exception) {
            KLog.d("dddddddddddddd", "类型异常")
        }

    }

    /**
     * Only delegates to the base class; nothing bound in initMQ is released here.
     */
    override fun onCleared() {

        super.onCleared()

    }

}
