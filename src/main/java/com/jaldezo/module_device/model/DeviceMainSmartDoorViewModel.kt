/*
 * Drives the smart door device screen by loading the device record and publishing it, along with
 * derived UI state, through LiveData and observable fields. toDeviceInfo fetches the device,
 * parses its capability config and fills devInfo, the function module list and the people count.
 * toLive and toLockOPen1 read pwdLen or other fields from devInfo, so they depend on toDeviceInfo
 * having completed first. Every other action builds a string map, turns it into a request body
 * with Utils.getRequestBody and sends it through the request helper, which takes a success
 * callback and an error callback.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.AlarmMsgBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.bean.dl.DLModuleBean
import java.util.Locale
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class DeviceMainSmartDoorViewModel : BaseViewModel() {

    var isVoiced = false


    //控制标题
    var titleText = MutableLiveData("智能门")

    //上锁信息
    var lockState = StringObservableField("关闭")
    var warmString = MutableLiveData("防撬报警：请查看是否异常或立即报警处理！")


    //设备信息
    var devInfo = MutableLiveData<NbDeviceBeanV2>()

    //告警信息
    var alarmInfo = MutableLiveData<ArrayList<AlarmMsgBean>>()

    var onLineText = StringObservableField("已休眠")

    //是否显示人数检测
    var showPeopleCount = MutableLiveData(false)
    var disPop = MutableLiveData(false)

    //人数检测文字
    var peopleCount = MutableLiveData("")
    /**
     * Set to true in init and checked before showing error toasts in toDeviceInfo; nothing in this
     * class sets it back to false.
     */
    var isShow = false

    /**
     * 功能模块列表
     */
    var dlModelBean: MutableLiveData<MutableList<DLModuleBean>> =
        MutableLiveData<MutableList<DLModuleBean>>()

    /**
     * These four beans are built once in init, and each toDeviceInfo result puts the same
     * instances into a new list rather than creating copies.
     */
    val dlModuleUserBean: DLModuleBean
    val dlModuleDeviceDym: DLModuleBean
    val dlModuleHistoryRecord: DLModuleBean
    val dlModuleBeanMessageBoard: DLModuleBean


    init {
        isShow = true

        dlModuleUserBean = createModuleBean("用户管理", R.mipmap.device_door_user_manager)
        dlModuleDeviceDym = createModuleBean("设备动态", R.mipmap.device_door_dynamic_state)
        dlModuleHistoryRecord = createModuleBean("历史录像", R.mipmap.device_door_video_history)
        dlModuleBeanMessageBoard = createModuleBean("留言板", R.mipmap.device_door_message_board)
    }


    private fun createModuleBean(name: String, icon: Int): DLModuleBean {
        val bean = DLModuleBean()
        bean.moduleName = name
        bean.moduleIcon = icon
        return bean
    }

    fun toDeviceInfo(deviceId: String?) {
        deviceId?.let {
            request({
                apiService.getDeviceInfoV2(it)
            }, {
                //解析capability 配置
                val list = mutableListOf<DLModuleBean>()
                // The parsed capability is attached to the device bean before devInfo is set, so
                // observers of devInfo already see capabilityBean.
                var capabilityBean =
                    CapabilityUtil.getInstance().initCapability(it.capabilityStr, it.capability)
                if (capabilityBean.isSupportVideo) {
                    BaseApplication.instance.initXmCameraSdk()
                }
                it.capabilityBean = capabilityBean
                devInfo.value = it
                // When the logged-in role equals 5, no modules are added and an empty list is
                // posted.
                if (MMKVUtils.instance.loginInfo.role != 5) {
                    // For these two types, history record is always listed, while other types list
                    // it only when video is supported. The message board is listed when any of the
                    // three flags is non-zero, for example text 0, board 0 and voice 1.
                    if (it.devType == "WlAFDoor" || it.devType == "WlAGDoor") {
                        list.add(dlModuleUserBean)
                        list.add(dlModuleDeviceDym)
                        list.add(dlModuleHistoryRecord)
                        if (it.supportMessageBoardText != 0 || it.supportMessageBoard != 0 || it.supportVoiceMsg != 0) {
                            list.add(dlModuleBeanMessageBoard)
                        }
                    } else {

                        list.add(dlModuleUserBean)
                        list.add(dlModuleDeviceDym)
                        if (capabilityBean.isSupportVideo) {
                            list.add(dlModuleHistoryRecord)
                        }
                        if (it.supportMessageBoardText != 0 || it.supportMessageBoard != 0 || it.supportVoiceMsg != 0) {
                            list.add(dlModuleBeanMessageBoard)
                        }
                    }
                }
                // Both conditions must hold: detection supported by capability or by
                // peopleDetection == 1, and the switch set to 1. For example, peopleDetection 1
                // with switches 0 hides the count.
                if ((capabilityBean.isSupportPassengerFlowDetection || it.peopleDetection == 1) && it.peopleDetectionSwitches == 1) {
                    showPeopleCount.value = true
                    peopleCount.value =
                        String.format(Locale.getDefault(), "室内人数:%d", it.currentPeopleCount)
                } else {
                    showPeopleCount.value = false
                }
               // postValue delivers asynchronously, unlike the direct value sets above, so this
               // list may reach observers after devInfo and showPeopleCount.
               dlModelBean.postValue(list)
            }, {
                if (isShow) {
                    Utils.showLong(it.errorMsg)
                }
            }, isRefresh = true)
        }
    }

    //拉取视频
    fun toLive() {
        // If device info has not loaded yet, no request is sent and nothing is shown.
        devInfo.value?.let {
            val map = HashMap<String, String>()
            map["act"] = "1"
            map["devId"] = it.uuid
            map["devType"] = it.type
            map["vendor"] = it.vendorName
            request({
                apiService.devLive(Utils.getRequestBody(map))
            }, {

            }, {
                Utils.showShort(it.errorMsg)
            }, isRefresh = false)
        }
    }

    fun isHaveBoard(): Boolean {
        return true
    }

    fun toLockOPen(deviceId: String, devType: String, vendorName: String, pwd: String, newPwd: String?) {}


    fun toLockOPen1(
        deviceId: String,
        devType: String?,
        vendorName: String?,
        pwdL: String,
        newPwd: String?
    ) {
        // Returns before any encryption or request when either field is null or empty.
        if (devType.isNullOrEmpty() || vendorName.isNullOrEmpty()) {
            Utils.showLong("设备信息不完整")
            return
        }

        val map = HashMap<String, String>()
        // Both the password and the optional new password are encrypted with deviceId passed as
        // the second argument.
        val pwd = AES256Util.encrypt(pwdL, deviceId)
        map["passwd"] = pwd
        map["devId"] = deviceId
        map["devType"] = devType
        map["vendor"] = vendorName
        // Taken from the loaded device info. If devInfo is still empty, the result of toString is
        // the text "null".
        map["pwdLen"] = devInfo.value?.pwdLen.toString()
        newPwd?.let {
            val p = AES256Util.encrypt(it, deviceId)
            map["passwd2"] = p
        }

        request({
            val requestBody = Utils.getRequestBody(map)
            apiService.devLockOpen(requestBody)
        }, {
        }, {
            Utils.showLong(it.errorMsg)
            // Only listed error codes raise disPop, and nothing in this class sets it back to
            // false.
            if (it.errCode in Constant.NEED_SHOW_POPUP_ERRORS) {
                disPop.value = true
            }
        }, isRefresh = false, reLoadMsg = "开锁中")
    }

    fun alarmMsg(deviceId: String, vendorName: String, isDellete: Boolean, id: String) {
        val map = HashMap<String, String>()
        map["devId"] = deviceId
        map["vendorName"] = vendorName
        // alarmId is sent only for deletion, and the returned list is stored in alarmInfo only
        // when fetching.
        if (isDellete) map["alarmId"] = id
        request({
            val requestBody = Utils.getRequestBody(map)
            apiService.alarmMsg(requestBody)
        }, {
            if (!isDellete) {
                alarmInfo.value = it
            }
        }, {
            Utils.showLong(it.errorMsg)
        }, isDellete)
    }

    /**
     * Locks on this ViewModel instance while the map is built and the request is started.
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: LockStatusRespondBean) {
        // Unlike the other maps, values here are typed Any, so the three paValue entries go out as
        // the integer 0 and not as strings.
        val map: HashMap<String, Any> = HashMap()
        map["devId"] = respondOrderBaseBean.devId
        map["devType"] = respondOrderBaseBean.devType
        map["vendor"] = ""
        map["traceId"] = respondOrderBaseBean.traceId
        map["paraNo"] = respondOrderBaseBean.time.toString()
        map["cmd"] = respondOrderBaseBean.cmd
        map["paValue"] = 0
        map["paValue2"] = 0
        map["paValue3"] = 0
        request({
            apiService.appConfirm(Utils.getRequestBody(map))
        }, {

        }, {

        }, isRefresh = false)
    }
}
