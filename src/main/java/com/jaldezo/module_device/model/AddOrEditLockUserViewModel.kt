/*
 * Holds the observable state behind one lock user's detail and edit screen and sends that user's
 * changes to the server. initModelData turns a DeviceUserBeanSize into display strings, counts and
 * visibility flags. The request methods build a HashMap body, send it through apiService with the
 * request helper, and on success update fields or post UPDATE_DEVICE_USER on EventBus. devType,
 * lockType, verdor_name and deviceId must be set before getDevUser or getDeviceInfoToBlueSwitch
 * runs. addOrDelete, delLook, disAdd and type record the kind of the last add, delete or edit
 * call.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FingerDiscernmentBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class AddOrEditLockUserViewModel : BaseViewModel() {
    val userName = ObservableField<String>()
    val effectiveTime = ObservableField<String>()
    val unlockingNum = ObservableField<String>()
    var limit = MutableLiveData(false)
    val userPermission = ObservableField("管理员")
    var capability: Capability? = null

    var userId: MutableLiveData<Int> = MutableLiveData(0)

    val faceNum = ObservableInt()//人脸
    val isSetface = ObservableField<String>()
    val isShowFinger = MutableLiveData<Boolean>()
    val isShowFace = MutableLiveData<Boolean>()
    val isShowCard = MutableLiveData<Boolean>()
    val isShowPalmar = MutableLiveData<Boolean>()
    val showOpenLockTimes = MutableLiveData(false)
    val isShowPassWord = MutableLiveData<Boolean>()
    var disList: ArrayList<FingerDiscernmentBean> = ArrayList()
    /**
     * devType, lockType, verdor_name and deviceId are copied onto each bean that getDevUser
     * returns, and deviceId is the id that getDeviceInfoToBlueSwitch queries, so all four must be
     * filled first.
     */
    var devType = ""
    var lockType = ""
    var verdor_name = ""
    var deviceId = ""


    // lockpassword num
    val pwdNum = ObservableInt()
    val isSetPwd = MutableLiveData<String>()
    var ldBluStrengthChangeSuc = SingleLiveEvent<String>()//蓝牙强度
    val isSetForcePassword = ObservableField<String>()//胁迫密码设置状态
    //门禁卡
    val doorCardNum = ObservableInt()
    val isSetDoorCard = ObservableField<String>()
    //掌静脉
    val setPalmarNum = ObservableInt()
    val isSetPalmar = ObservableField<String>()
    //手机蓝牙
    val bluetoothNum = ObservableInt()
    /**
     * 0 means the user has no bluetooth entry. 1 means one exists and capability supports strength
     * queries, and 2 means one exists without that support, which includes a null capability.
     */
    val bluStrength = ObservableInt(0)
    /**
     * Starts at 1 and is replaced by bleSwitch from the device info request.
     */
    val blueSwitch = ObservableInt(1)
    val bluetoothId = ObservableField<String>()
    val bluetoothValue = ObservableField<String>()
    val hasBluetoothValue = ObservableBoolean(false)
    val isKey = ObservableBoolean(false)

    /**
     * Set to 13 by deviceEditUser and updateOpenLockTimes before their request is sent.
     */
    var type = 0
    val currentStr = ObservableField<String>()
    /**
     * The add and delete methods write addOrDelete, delLook (the last mainOpen) and disAdd (the
     * last subOpen, only when mainOpen is 3).
     */
    var addOrDelete = true
    var delLook = 0
    var disAdd = 3
    var seqId = -1L


    /**
     * deviceEditUser sends these as startTime and endTime, so they must be set before it is
     * called.
     */
    val startTo16 = ObservableInt()
    val endTo16 = ObservableInt()

    val remoteSensingIntensity =
        ObservableField<String>("未设置")
    val hasRemoteSensingIntensity = ObservableBoolean(false)

    val visibleSelectView = ObservableBoolean(true)
    val hasRemoteSensing = ObservableBoolean(true)
    val visibleTempSetView = ObservableBoolean(false)
    val visibleAvailableSwitch = ObservableBoolean(false)
    val bluetoothSetView = ObservableBoolean(false)
    private fun editLockUser() {

    }

    val sceneList = ObservableInt()
    fun initModelData(deviceUserBean1: DeviceUserBeanSize, devInfo: NbDeviceBeanV2?) {
        //编辑用户名称
        userName.set(
            if (TextUtils.isEmpty(deviceUserBean1.userNote)) {
                // With an empty userNote the label comes from the user type and a two-digit id:
                // userType 1 and userId 7 give "普通用户07".
                setUserType(deviceUserBean1.userType) + String.format("%02d", deviceUserBean1.userId)
            } else {
                deviceUserBean1.userNote
            }
        )
        //    临时用户时显示有效期
        visibleTempSetView.set(deviceUserBean1.userType == 2)

        // visibleAvailableSwitch is written only for temporary users (type 2), so other users keep
        // its earlier value, false by default.
        if (deviceUserBean1.userType == 2) {
            visibleAvailableSwitch.set(devInfo?.source == "af_apply" && deviceUserBean1.devType != "WlAGDoor")
        }

        // Checks the "ag_apply" source and devInfo's devType, while the switch above checks
        // "af_apply" and the bean's devType. A null devInfo makes both false.
        showOpenLockTimes.value =
            deviceUserBean1.userType == 2 && devInfo?.source == "ag_apply" && devInfo?.devType != "WlAGDoor"
        if (showOpenLockTimes.value == true ){
            // A remainder of 65535 shows the unlimited text. Any other value is shown as a count,
            // so 3 gives last_time_word + "3" + time_word.
            if(deviceUserBean1.remainder == 65535 ){
                unlockingNum.set(BaseApplication.instance.getString(com.jaldezo.module_device.R.string.open_lock_un_limit_times))
            }else{
                unlockingNum.set(BaseApplication.instance.getString(com.jaldezo.module_device.R.string.last_time_word) + deviceUserBean1.remainder + BaseApplication.instance.getString(com.jaldezo.module_device.R.string.time_word))
            }
        }
        KLog.d("initModelData ${deviceUserBean1.userId}")

        // 人脸录入
        faceNum.set(deviceUserBean1.face)
        isSetface.set(if (deviceUserBean1.face == 0) "未设置" else "已设置")

        // 锁密码
        pwdNum.set(deviceUserBean1.passwd)
        isSetPwd.value = if (deviceUserBean1.passwd == 0) "未设置" else "已设置"
        // The force-password state uses the same passwd count as the normal password, so both flip
        // together.
        isSetForcePassword.set(if (deviceUserBean1.passwd == 0) "未生成" else "已生成")

        // 掌静脉
        setPalmarNum.set(deviceUserBean1.palmarVein)
        isSetPalmar.set(if (deviceUserBean1.palmarVein == 0) "未设置" else "已设置")

        // 门禁卡
        doorCardNum.set(deviceUserBean1.card)
        isSetDoorCard.set(if (deviceUserBean1.card == 0) "未设置" else "已设置")

        // 蓝牙
        bluetoothNum.set(deviceUserBean1.bluetooth)
        // A null bluetoothValue shows "未设置". bluetoothId shows "未设置" for a zero count, otherwise
        // the value, or "已设置" when the value is null.
        bluetoothValue.set(deviceUserBean1.bluetoothValue ?: "未设置")
        bluetoothId.set(if (deviceUserBean1.bluetooth == 0) "未设置" else deviceUserBean1.bluetoothValue ?: "已设置")
        hasBluetoothValue.set(deviceUserBean1.bluetoothValue?.isNotEmpty() == true)
        // capability is a var, so it is checked for null before being force-unwrapped here.
        if (capability != null && capability!!.isSupportBluStrength) {
            // 当前设备能力支持查询蓝牙强度 不适用范围标记
            if (deviceUserBean1.bluetooth > 0) {
                bluStrength.set(1)
            } else {
                bluStrength.set(0)
            }
        } else {
            // 不支持查询蓝牙强度，使用探测距离标记
            if (deviceUserBean1.bluetooth > 0) {
                bluStrength.set(2)
            } else {
                bluStrength.set(0)
            }
        }
        // 探测距离
        deviceUserBean1.sensitivity?.let {
            remoteSensingIntensity.set(it)
            hasRemoteSensingIntensity.set(true)
        }
        if (deviceUserBean1.userType == 2) {
            // Only the exact string "1" counts as limited. For non-temporary users limit is left
            // as it was.
            val isLimit = !TextUtils.isEmpty(deviceUserBean1.userLimit) && deviceUserBean1.userLimit == "1"
            limit.value = isLimit
            if (isLimit) {
                setEffectiveTime(deviceUserBean1)
            }
        }
    }

    /**
     * Puts "20" in front of the formatted start only. The !! on date throws if the bean has no
     * date; initModelData calls this only when limit is true.
     */
    fun setEffectiveTime(deviceUserBean1: DeviceUserBeanSize) {
        effectiveTime.set(
            "20" + Utils.dateTime(
                deviceUserBean1.date!!.start, 2, 5, "/"
            ) + "-" + Utils.dateTimeIsThisYear(
                deviceUserBean1.date!!.end, 2, 5, "/"
            )
        )
    }

    //通过userid获取设备的绑定权限
    var deviceUserBeanServer: MutableLiveData<DeviceUserBeanSize> = MutableLiveData()
    /**
     * On success the local device fields are stamped onto the bean before it is posted with
     * postValue. On failure only the server's errorMsg is shown through Utils.showShort.
     */
    fun getDevUser(devId: String?, userId: Int) {

        request({ apiService.deviceUserBeans(devId, userId) }, {
            it.devType = devType
            it.type = lockType
            it.verdor_name = verdor_name
            it.deviceId = deviceId
            deviceUserBeanServer.postValue(it)
            KLog.d("deviceUserBeans$it")
        }, { Utils.showShort(it.errorMsg) })
    }

    fun getDeviceInfoToBlueSwitch() {

        // Only bleSwitch from the response is used, and failures are ignored.
        request({ apiService.getDeviceInfoV2(deviceId) }, {
            blueSwitch.set(it.bleSwitch)
        }, {}, true)
    }

    /**
     * 获取设备详情中的用户id
     */
    fun deviceUserInfoUserId(devId: String, type: String, setName: String) {
        // deviceUserInfoUserId and sendLockSetOrder send the same body to setDeviceParams, and
        // both ignore success and failure.
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = type
        map["paValue"] = 1
        map["paValue2"] = 0
        map["paraNo"] = 24
        map["vendor"] = setName
        request(
            {
                apiService.setDeviceParams(Utils.getRequestBody(map))
            }, {}, {}
        )
    }

    fun sendLockSetOrder(devId: String, type: String, setName: String) {
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = type
        map["paValue"] = 1
        map["paValue2"] = 0
        map["paraNo"] = 24
        map["vendor"] = setName
        request(
            {
                apiService.setDeviceParams(Utils.getRequestBody(map))
            }, {}, {}
        )
    }

    var userTypeStr = "普通用户"
    /**
     * Also stores the label in userTypeStr as a side effect. 0, 1 and 2 have their own labels;
     * every other value, such as 3 or -1, gives "临时密码".
     */
    fun setUserType(userType: Int): String {
        when (userType) {
            0 -> userTypeStr = "管理员"
            1 -> userTypeStr = "普通用户"
            2 -> userTypeStr = "临时用户"
            else -> userTypeStr = "临时密码"
        }
        return userTypeStr
}

fun deviceDelUserSetUp(
    devId: String,
    devType: String,
    mainOpen: Int,
    subOpen: Int,
    userId: Int,
    vendor: String,
    unlockId: Int,
    blueType: String
) {
    // unlockId is sent twice, as unlockId and as unlockModeId. blueType is left out only when it
    // is empty.
    val map = HashMap<String, Any>()
    map["devId"] = devId
    map["devType"] = devType
    map["mainOpen"] = mainOpen
    map["subOpen"] = subOpen
    map["userId"] = userId
    map["vendor"] = vendor
    map["unlockId"] = unlockId
    if (!TextUtils.isEmpty(blueType)) {
        map["blueType"] = blueType
    }
    map["unlockModeId"] = unlockId
    // These fields change before the request starts, so they keep the delete values even if the
    // request fails.
    addOrDelete = false
    delLook = mainOpen

    if (mainOpen == 3) {
        disAdd = subOpen
    }
    request(
        {
            apiService.delUserSetUp(Utils.getRequestBody(map))
        },
        { EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER)) }, {}
    )
}

fun deviceAddUserSetUp(
    mainOpen: Int,
    devType: String,
    passwd: String,
    subOpen: Int,
    userId: Int,
    vendor: String,
    devId: String,
    typeLock: Int,
    showType: Int,
    blueType: String
) {

    val map = HashMap<String, Any>()
    map["mainOpen"] = mainOpen
    map["devId"] = devId
    map["devType"] = devType
    // For mainOpen 12 the password is sent as given. For every other mode it is encrypted with
    // AES256Util using devId as the key input.
    if (mainOpen == 12) {
        map["passwd"] = passwd
    } else {
        map["passwd"] = AES256Util.encrypt(passwd, devId)
    }
    map["subOpen"] = subOpen
    map["userId"] = userId
    map["vendor"] = vendor
    // blueType is left out when it is exactly "0", unlike the delete call, which leaves it out
    // when it is empty.
    if (blueType != "0") {
        map["blueType"] = blueType
    }
    // addOrDelete is set at once, but delLook and disAdd change only after a successful add, and
    // no update event is posted.
    addOrDelete = true
    request(
        {
            apiService.addUserSetUp(Utils.getRequestBody(map))
        },
        {
            delLook = mainOpen
            if (mainOpen == 3) {
                disAdd = subOpen
            }
        }, {}
    )


}

/**
 * 编辑用户信息
 */
fun deviceEditUser(
    reminder: Int,
    period: String,
    devId: String,
    vendor: String,
    devType: String,
    userNote: String,
    userType: Int,
    effectiveEndTime: Int,
    effectiveStartTime: Int,
    userLimit: Int,
    userId1: Int,
    isLimit: Boolean
) {
    val map = HashMap<String, Any>()
    map["total"] = reminder
    map["devId"] = devId
    map["vendor"] = vendor
    map["devType"] = devType
    map["userType"] = userType
    map["userNote"] = userNote
    map["userId"] = userId1
    map["userLimit"] = userLimit
    // The date and time fields go into the body only when userLimit is 1, and period only for
    // temporary users as well. With userLimit 0 the server gets only the base user fields.
    if (userLimit == 1) {
        map["effectiveEndTime"] = effectiveEndTime
        map["effectiveStartTime"] = effectiveStartTime
        map["endTime"] = endTo16.get()
        map["startTime"] = startTo16.get()
        if (userType == 2) {
            map["period"] = period
        }
    }
    type = 13
    request({ apiService.editUser(Utils.getRequestBody(map)) }, {
        // On success the local name takes the sent note, so an empty userNote clears the displayed
        // name.
        userName.set(userNote)
        EventBus.getDefault()
            .post(EventBean(EventBean.UPDATE_DEVICE_USER))
        if (isLimit) {
            // Toggles the flag: null or false becomes true, and true becomes false.
            limit.value = limit.value != true
        }
    }, {}, true)

}

/**
 * Builds the same body as deviceEditUser, but startTime and endTime come from the arguments
 * instead of startTo16 and endTo16.
 */
fun updateOpenLockTimes(
    reminder: Int,
    period: String,
    devId: String,
    vendor: String,
    devType: String,
    userNote: String,
    userType: Int,
    effectiveEndTime: Int,
    effectiveStartTime: Int,
    endTime: Int,
    startTime: Int,
    userLimit: Int,
    userId1: Int,
    isLimit: Boolean
) {
    val map = HashMap<String, Any>()
    map["total"] = reminder
    map["devId"] = devId
    map["vendor"] = vendor
    map["devType"] = devType
    map["userType"] = userType
    map["userNote"] = userNote
    map["userId"] = userId1
    map["userLimit"] = userLimit//(0:不限制 1：限制)
    if (userLimit == 1) {//限制
        map["effectiveEndTime"] = effectiveEndTime//结束日期
        map["effectiveStartTime"] = effectiveStartTime//开始日期
        map["endTime"] = endTime
        map["startTime"] = startTime
        if (userType == 2) {
            map["period"] = period
        }
    }
    type = 13
    request({ apiService.editUser(Utils.getRequestBody(map)) }, {
        userName.set(userNote)
        EventBus.getDefault()
            .post(EventBean(EventBean.UPDATE_DEVICE_USER))
        if (isLimit) {
            limit.value = limit.value != true
        }

    }, {}, true)

}

fun userParamSetUp(
    devId: String,
    vendor: String,
    devType: String,
    userId: Int,
    paramValue: Int,
    userType: Int,
    blueType: String,
    bluetoothId: String
){
    val map = HashMap<String, Any>()
    map["devId"] = devId
    map["devType"] = devType
    map["vendor"] = vendor
    // paramType 1 carries an integer paramValue. bluetoothId is sent as unlockModeId, and the
    // response is ignored.
    map["paramType"] = 1
    map["paramValue"] = paramValue
    map["userId"] = userId
    map["userType"] = userType
    map["unlockModeId"] = bluetoothId
    map["blueType"] = blueType
    request({
        apiService.userParamSetUp(Utils.getRequestBody(map))
    }, {}, {})


}

fun setBluStrength(

    devId: String,
    vendor: String,
    devType: String,
    paramValue: String,
    userId: Int,
    userType: Int,
    blueType: String,
    bluetoothId: String
){

    val map = HashMap<String, Any>()
    map["devId"] = devId
    map["devType"] = devType
    map["vendor"] = vendor
    // paramType 3 carries the strength as the string sensitivity. Only on success do the displayed
    // intensity and the one-shot ldBluStrengthChangeSuc event get the new value.
    map["paramType"] = 3
    map["sensitivity"] = paramValue
    map["userId"] = userId
    map["userType"] = userType
    map["blueType"] = blueType
    map["unlockModeId"] = bluetoothId
    request({
        apiService.userParamSetUp(Utils.getRequestBody(map))
    }, {
        remoteSensingIntensity.set(paramValue)
        ldBluStrengthChangeSuc.value = paramValue
    }, {}

    )
}

fun delDevUser(
    devId: String,
    devType: String,
    mainOpen: Int,
    subOpen: Int,
    userId: Int,
    vendor: String
){

    // Sends only identifying fields. Unlike deviceDelUserSetUp it changes no local state and posts
    // no update event.
    val map = HashMap<String, Any>()
    map["devId"] = devId
    map["devType"] = devType
    map["mainOpen"] = mainOpen
    map["subOpen"] = subOpen
    map["userId"] = userId
    map["vendor"] = vendor
    request({
        apiService.delDevUser(Utils.getRequestBody(map))
    }, {}, {})
}

}
