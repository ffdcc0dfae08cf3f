/*
 * A view model for a device-user edit screen that turns user edits into parameter maps and sends
 * them through apiService inside the base model's request helper. Successful calls either update
 * LiveData and observable fields bound to the screen or post EventBus events that other screens
 * react to. Fields such as type, delLook, disAdd and addOrDelete record which operation ran last.
 * userParamSetUp, setBluStrength and editUser read userId.value, so userId must be set first.
 * startTo16 and endTo16 must be assigned before editUser sends a time-limited user.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FingerDiscernmentBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class DeviceUserEditViewModel : BaseViewModel() {

    /**
     * Holds the mainOpen of the last successful addUserSetUp, or 13, which editUser assigns before
     * its request.
     */
    var type = 0
    /**
     * Set to mainOpen by delUserSetUp before the request is sent, so it also changes when the
     * delete fails.
     */
    var delLook = 0
    /**
     * Flipped only when editUser succeeds with isLimit true.
     */
    var limit = MutableLiveData(false)
    var userType = MutableLiveData<Int>(0)
    /**
     * startTo16 and endTo16 are sent by editUser as startTime and endTime only when userLimit is
     * 1, so the caller has to assign them before that call.
     */
    var startTo16 = 0
    var endTo16 = 0

    var disList = arrayListOf<FingerDiscernmentBean>()
    /**
     * Defaults to 3 and becomes subOpen whenever mainOpen is 3: after a successful add, or before
     * a delete is sent.
     */
    var disAdd = 3

    //编辑权限用户id
    var userId = MutableLiveData<Int>(0)
    //解锁方式
    var bluetooth = MutableLiveData<Int>(0)
    //蓝牙开关状态
    var blueSwitch = 0
    //需要弹窗
    var showDialog = MutableLiveData<Int>(100)
    /**
     * Set to true only after a successful add with mainOpen 12.
     */
    var showWaitDialog = MutableLiveData(false)

    //关联用户通知状态
    var userShow = MutableLiveData(true)
    var userShowKey = MutableLiveData(false)
    var bluStrength = MutableLiveData(false)
    //重复，默认全不选中
    var sunday = ObservableBoolean(false)
    var monday = ObservableBoolean(false)
    var tuesday = ObservableBoolean(false)
    var wednesday = ObservableBoolean(false)
    var thursday = ObservableBoolean(false)
    var friday = ObservableBoolean(false)
    var saturday = ObservableBoolean(false)
    /**
     * Refers to the same ObservableBoolean objects as the named fields, from sunday at index 0 to
     * saturday at index 6, so changing an element by index also changes the named field.
     */
    var weeks = arrayOf(
        sunday,
        monday,
        tuesday,
        wednesday,
        thursday,
        friday,
        saturday
    )

    //是否选中了周六日
    var isChooseWeek = ObservableBoolean(false)

    //记录是全选
    var isSelectAll = ObservableBoolean(false)

    //用户名
    var userName = MutableLiveData<String>()

    //操作时显示dialog并在下发指令成功后消失，
    // 如果操作会关闭dialog并跳转，则于跳转前关闭dialog，否则下发指令取到返回值dialog消失
    var dialogStatus = MutableLiveData<Boolean>(false)

    //用户详情进入或者编辑权限进来为false，编辑用户为true
    var addOrDelete = true

    //指纹录入、设置通知延迟时间后返回
    var success = MutableLiveData<Boolean>(false)

    /**
     * Filled only after setBluStrength succeeds, and holds the string that was sent.
     */
    var bluStrengthValue = MutableLiveData<String>()

    /**
     * 添加设备用户
     * @param mainOpen      操作编号  必须  int
     * @param devType       设备类型  必须  string
     * @param passwd        密码  必须  string
     * @param subOpen       内部操作编号 必须 int
     * @param userId        用户id 必须 int
     * @param vendor        厂商 必须 string
     */
    fun addUserSetUp(mainOpen: Int, devType: String, passwd: String, subOpen: Int, userId: Int, vendor: String, devId: String, typeLock: Int, showType: Int, blueType: String) {
        val map = HashMap<String, Any>()
        map["mainOpen"] = mainOpen
        map["devId"] = devId
        map["devType"] = devType
        // With mainOpen 12 the password is sent as given. With any other value it is encrypted
        // with AES256Util, using devId as the key.
        if (mainOpen == 12) {
            map["passwd"] = passwd
        } else {
            val s = AES256Util.encrypt(passwd, devId)
            map["passwd"] = s
        }

        map["subOpen"] = subOpen
        map["userId"] = userId
        map["vendor"] = vendor
        // A blueType of "0" leaves the key out of the request entirely.
        if (blueType != "0") {
            map["blueType"] = blueType
        }
        // Set before the request, so it stays true even if the add fails.
        addOrDelete = true
        request(
            { apiService.addUserSetUp(Utils.getRequestBody(map)) },
            {
                // For example, mainOpen 3 with subOpen 5 leaves disAdd at 5 and type at 3.
                if (mainOpen == 3) {
                    disAdd = subOpen
                }
                type = mainOpen
                dialogStatus.value = true
                if (mainOpen == 12) {
                    showWaitDialog.value = true
                }
                // A showType of 100 matches showDialog's initial value and means no dialog code is
                // posted.
                if (showType != 100)
                    showDialog.value = showType
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /**
     * 获取设备用户信息
     */
    fun getDevUser(devId: String?, userId: Int) {
        request(
            { apiService.deviceUser(devId, userId) },
            {
                // Posts the fetched user under event code 108. editUser relies on this to refresh
                // listeners after it saves.
                EventBus.getDefault().post(EventBean(108,it))
            },
            {

            })
    }

    /**
     * 删除用户信息
     */
    fun delDevUser(
        devId: String,
        devType: String,
        mainOpen: Int,
        subOpen: Int,
        userId: Int,
        vendor: String
    ) {
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = devType
        map["mainOpen"] = mainOpen
        map["subOpen"] = subOpen
        map["userId"] = userId
        map["vendor"] = vendor
        request(
            { apiService.delDevUser(Utils.getRequestBody(map)) },
            {
                // Other screens are told about the delete through the DEL_DEVICE_USER event, not
                // through a field here.
                EventBus.getDefault().post(EventBean(EventBean.DEL_DEVICE_USER))
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /**
     * 设置用户当前解锁方式
     * @param devId         设备唯一标识  必须  string
     * @param vendor        厂商 必须 string
     * @param devType       设备类型 必须 string
     * @param bluetoothId   解锁方式编号 必须string
     * @param userType      操作类型  ( 0=设置解锁方式， 1=修改强势密码，2=修改出入方式)
     */
    fun userParamSetUp(
        devId: String,
        vendor: String,
        devType: String,
        paramValue: Int,
        userType: Int,
        blueType: String,
        bluetoothId: String,
    ) {
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = devType
        map["vendor"] = vendor
        // paramType 1 marks an unlock-mode change. setBluStrength uses the same endpoint with
        // paramType 3.
        map["paramType"] = 1
        map["paramValue"] = paramValue
        // Reads the userId LiveData, which starts at 0. The !! throws if a null was posted to it.
        map["userId"] = userId.value!!
        map["userType"] = userType
        map["unlockModeId"] = bluetoothId
        map["blueType"] = blueType
        request(
            { apiService.userParamSetUp(Utils.getRequestBody(map)) },
            { },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /**
     * 设置用户蓝牙灵敏度
     * @param devId         设备唯一标识  必须  string
     * @param vendor        厂商 必须 string
     * @param devType       设备类型 必须 string
     * @param paramValue    灵敏度 必须 string
     * @param userType      操作类型  ( 0=设置解锁方式， 1=修改强势密码，2=修改出入方式)
     */
    fun setBluStrength(
        devId: String,
        vendor: String,
        devType: String,
        paramValue: String,
        userType: Int,
        blueType: String,
        bluetoothId: String,
    ) {
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = devType
        map["vendor"] = vendor
        map["paramType"] = 3
        // The sensitivity goes under its own key rather than paramValue. It is only copied into
        // bluStrengthValue once the server accepts it.
        map["sensitivity"] = paramValue
        map["userId"] = userId.value!!
        map["userType"] = userType
        map["blueType"] = blueType
        map["unlockModeId"] = bluetoothId
        request(
            { apiService.userParamSetUp(Utils.getRequestBody(map)) },
            {
                bluStrengthValue.value = paramValue
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /**
     * 编辑权限假删除，修改名字
     */
    fun editUser(
        period: String?,
        devId: String?,
        vendor: String?,
        devType: String?,
        userNote: String,
        userType: Int?,
        effectiveEndTime: Int?,
        effectiveStartTime: Int?,
        userLimit: Int?,
        isLimit: Boolean
    ) {
        // The map allows null values because most of this method's arguments are nullable.
        val map = HashMap<String, Any?>()
        map["devId"] = devId
        map["vendor"] = vendor
        map["devType"] = devType
        map["userType"] = userType
        map["userNote"] = userNote
        map["userId"] = userId.value!!
        map["userLimit"] = userLimit
        // The time window is sent only when userLimit is 1. Period is sent only when, in addition,
        // userType is 2.
        if (userLimit == 1) {
            map["effectiveEndTime"] = effectiveEndTime  //截止时间
            map["effectiveStartTime"] = effectiveStartTime  //起始时间
            map["endTime"] = endTo16    //截止时间16进制
            map["startTime"] = startTo16    //起始时间16进制
            if (userType == 2) {
                map["period"] = period
            }
        }
        // Assigned before the request, so type reads 13 even if the edit fails.
        type = 13
        request(
            { apiService.editUser(Utils.getRequestBody(map)) },
            {
                // On success the name is updated and UPDATE_DEVICE_USER is broadcast. The user is
                // then re-fetched, which posts event 108. If isLimit is set, limit is toggled, for
                // example from false to true.
                userName.value = userNote
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                getDevUser(devId, userId.value!!)
                if (isLimit) limit.value = limit.value != true
            },
            {
                // Failure is broadcast as well, so listeners can undo any optimistic UI state.
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER_FAILURE))
                Utils.showLong(it.errorMsg)
            },true
        )
    }

    /**
     * 删除用户信息
     */
    fun delUserSetUp(
        devId: String,
        devType: String,
        mainOpen: Int,
        subOpen: Int,
        userId: Int,
        vendor: String,
        unlockId:Int,
        blueType: String,
    ) {
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = devType
        map["mainOpen"] = mainOpen
        map["subOpen"] = subOpen
        map["userId"] = userId
        map["vendor"] = vendor
        // The same unlockId is sent under both unlockId and unlockModeId.
        map["unlockId"] = unlockId
        // A null or empty blueType leaves the key out.
        if(!TextUtils.isEmpty(blueType)){
            map["blueType"] = blueType
        }
        map["unlockModeId"] = unlockId
        // These fields are set before the request, so they reflect the attempted delete even if it
        // fails. The success callback does nothing.
        addOrDelete = false
        delLook = mainOpen
        if (mainOpen == 3) {
            disAdd = subOpen
        }
        request(
            { apiService.delUserSetUp(Utils.getRequestBody(map)) },
            { },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    var doorCard = ObservableField(false)

    //设置截止时间到end页面
    val startType = 1
    /**
     * startType 1 and endType 2 tell the start-time picker from the end-time picker. The default
     * values cover the whole day, from 00:00 to 23:59.
     */
    val endType = 2
    val startValue = MutableLiveData("00:00")
    val endValue = MutableLiveData("23:59")

    fun getDeviceInfo(deviceId: String) {
        request({ apiService.getDeviceInfoV2(deviceId) }, {
            // Keeps only the device's bleSwitch value in blueSwitch.
            blueSwitch = it.bleSwitch
        }, {
            Utils.showLong(it.errorMsg)
        }, true)
    }

    /**
     * 参数配置
     * @param devId     设备唯一标识
     * @param type      设备类型
     * @param setName   厂商
     */
    fun sendLockSetOrder(devId: String, type: String, setName: String) {
        // Only the device id, type and vendor vary between calls. paraNo 24, paValue 1 and
        // paValue2 0 are fixed, and a successful call changes no state.
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = type
        map["paValue"] = 1
        map["paValue2"] = 0
        map["paraNo"] = 24
        map["vendor"] = setName
        request({ apiService.setDeviceParams(Utils.getRequestBody(map)) }, {}, {
            Utils.showLong(it.errorMsg)
        })
    }
}
