/*
 * Loads a device's users from apiService, turns each DeviceUserBean into a DeviceUserBeanSize that
 * also carries fields from deviceBean, and groups the results by userType into DeviceUserNewBean
 * entries. These entries are published through deviceUserList and hasData. deviceBean must be set
 * before userList runs, because convert dereferences it with !! for every item. delDevUser posts a
 * deletion request built from its arguments. API errors from both requests are passed to
 * Utils.showLong.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.DeviceUserNewBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceUser1AdminViewModel : BaseViewModel() {

    var deviceUserList = MutableLiveData<List<DeviceUserNewBean>>()
    var hasData = MutableLiveData<Boolean>()
    var deviceBean: NbDeviceBeanV2? = null
    /**
     * Holds the last grouped list from userList, the same object that is posted to deviceUserList.
     */
    var tempDeviceUserListBean: List<DeviceUserNewBean> = ArrayList()
    var normalItemTotalCount = 0
    var tempItemTotalCount = 0
    var adminItemTotalCount = 0

    fun userList(devId: String) {
        request({ apiService.deviceUserList(devId) }, { list ->
            if (list.size > 0) {
                tempDeviceUserListBean = convert(list).toMutableList()
                deviceUserList.value = tempDeviceUserListBean
                hasData.value = true
            } else {
                // An empty result only sets hasData to false, and deviceUserList keeps whatever it
                // held before.
                hasData.value = false
            }
        }, {
            Utils.showLong(it.errorMsg)
        })
    }

    fun convert(originalList: List<DeviceUserBean>): List<DeviceUserNewBean> {
        // 1. 转换每个DeviceUserBean为DeviceUserBeanSize
        val convertedList = originalList.map { original ->
            DeviceUserBeanSize().apply {
                bluetooth = original.bluetooth
                bluetoothId = original.bluetoothId
                card = original.card
                cardId = original.cardId
                // Each converted entry starts with count 1 and remainder 0, whatever the source
                // bean holds.
                count = 1
                date = original.date
                face = original.face
                faceId = original.faceId
                palmarVein = original.palmarVein
                palmarVeinId = original.palmarVeinId
                ffinger = original.ffinger
                // Copies the finger lists into new ArrayLists, so the new bean does not hold the
                // source bean's list objects.
                ffingers = original.ffingers?.let { list ->
                    ArrayList(list)
                }
                fingers = original.fingers?.let { list ->
                    ArrayList(list)
                }
                finger = original.finger
                passwd = original.passwd
                passwdId = original.passwdId
                remainder = 0
                userId = original.userId
                userNote = original.userNote
                userType = original.userType
                // An empty or null userLimit becomes "0", and a null period on the next line
                // becomes an empty string.
                userLimit = if (TextUtils.isEmpty(original.userLimit)) "0" else original.userLimit
                period = original.period ?: ""
                isExpired = original.isExpired
                verdor_name = deviceBean!!.vendorName
                devType = deviceBean!!.devType
                type = deviceBean!!.type
                deviceId = deviceBean!!.deviceId
                capabilityBean = deviceBean!!.capabilityBean
            }
        }
        // 2. 按userType分组并构建DeviceUserNewBean
        return convertedList.groupBy { it.userType }.map { (userType, userBeans) ->
            DeviceUserNewBean().apply {
                this.userType = userType!!
                this.userTypeList.addAll(userBeans)
            }
        }
    }

    fun convertData(originalData: List<DeviceUserBean>): List<DeviceUserNewBean> {
        // userList calls convert directly, so its groups stay in first-seen order, while this
        // function orders them by userType.
        return convert(originalData).sortedBy { it.userType }  // 按 userType 排序
    }

    fun delDevUser(
        devId: String,
        devType: String,
        mainOpen: Int,
        subOpen: Int,
        userId: Int,
        vendor: String
    ) {
        val map = hashMapOf<String, Any>(
            "devId" to devId,
            "devType" to devType,
            "mainOpen" to mainOpen,
            "subOpen" to subOpen,
            "userId" to userId,
            "vendor" to vendor
        )
        // The success callback is empty, so deviceUserList is not reloaded after a deletion.
        request({
            apiService.delDevUser(Utils.getRequestBody(map))
        }, {

        }, {
            Utils.showLong(it.errorMsg)
        })
    }

}
