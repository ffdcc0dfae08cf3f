/*
 * Backs the home screen: it loads the first page of devices together with scene shortcuts, fetches
 * further device pages, and exposes device, family, room, banner and update data through LiveData
 * fields for the UI to observe. Device paging is split between getIndexData and loadMoreDevice.
 * getIndexData resets the paging flags and bumps a generation counter. loadMoreDevice compares
 * against that counter, so a page that finishes after a fresh load began is discarded. Both store
 * the home data in homeDataBean and in GlobalDataManager, which updateDeviceName later reads and
 * edits in place. Most other methods build a parameter map from arguments or MMKVUtils values and
 * run one request, mostly reporting failures as a short toast.
 */
package com.jaldezo.module_main.model

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.bean.HomeRespondBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.NewAddResultBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.UpdateBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.module_device.R
import com.jaldezo.module_main.adapter.HomeDeviceAdapter
import com.jaldezo.module_main.adapter.bean.Banner
import java.util.function.Function
import java.util.stream.Collectors
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle
import org.greenrobot.eventbus.EventBus

class HomeViewModel : BaseViewModel() {

    var strMain: MutableLiveData<String> = MutableLiveData("家庭管理")
    var myDeviceList: MutableList<DeviceBean> = arrayListOf()
    var showEmpty: MutableLiveData<Boolean> = MutableLiveData(true)
    var family: MutableLiveData<String> = MutableLiveData()
    var default: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRead: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * The getter is renamed because the generated getIsUpdate-style accessor would otherwise clash
     * on the JVM with the explicit isUpdate() function below; the same pattern is used for
     * updateBean, roomList and bannerList.
     */
    @get:JvmName("isUpdateValue")
    var isUpdate = MutableLiveData(false)
    fun isUpdate() = isUpdate
    var updateSure = MutableLiveData(false)
    @get:JvmName("updateBeanValue")
    var updateBean = MutableLiveData<UpdateBean>()
    fun getUpdateBean() = updateBean

    var homeDataBean = MutableLiveData<HomeDataBean>()

    /**
     * 获取主页数据
     */
    fun getIndexData(familyId: String, roomId: Long) {
        // Clearing both flags and incrementing loadGeneration invalidates any loadMoreDevice call
        // still in flight, so its late page cannot be appended to this fresh first page.
        loadingMore = false
        loadMoreEnd = false
        loadGeneration++
        val params = HashMap<String, Any>().apply {
            this["familyId"] = familyId
            this["pageSize"] = devicePageSize
            // The first page always starts at offset 0; later pages compute their offset in
            // makeOffset.
            this["offset"] = 0
            this["roomId"] = roomId
        }
        KLog.d("params", params)
        val params2 = HashMap<String, Any>().apply {
            this["familyId"] = familyId
            this["roomId"] = roomId
        }
        viewModelScope.launch {
            loadingChange.showDialog.postValue(appContext.getString(R.string.device_network_requesting))
            try {
                // Devices and scene shortcuts are requested concurrently. If either result is
                // null, the coroutine returns without publishing anything, but the finally block
                // still dismisses the dialog.
                val json = async { queryDevices(params) }
                val json2 = async { querySceneShortcuts(params2) }
                val responseDevices = json.await() ?: return@launch
                val responseScene = json2.await() ?: return@launch
                KLog.d("querySceneShortcutsRes", responseScene)

                // A response that is not successful is treated as an empty list rather than an
                // error, so the screen still receives a HomeDataBean for this room.
                val deviceList = if (responseDevices.isSucces()) responseDevices.data else arrayListOf()
                val sceneList = if (responseScene.isSucces()) responseScene.data else arrayListOf()
                val res= HomeDataBean(deviceList.toMutableList(),sceneList.toMutableList(),roomId)
                KLog.d("res",res)
                // Set directly rather than posted because launch runs on viewModelScope's main
                // dispatcher; loadMoreDevice later mutates this same object's deviceList.
                homeDataBean.value=res
                GlobalDataManager.updateHomeData(scope = viewModelScope, newData = res)
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            } finally {
                loadingChange.dismissDialog.postValue(false)
            }

        }
    }

    /**
     * Re-entry guard: true while a page request is running, so repeated scroll triggers do not
     * fire overlapping requests.
     */
    var loadingMore = false
    /**
     * Becomes true once a page comes back empty; after that no more pages are requested until
     * getIndexData resets it.
     */
    var loadMoreEnd = false
    /**
     * Snapshot token for loadMoreDevice. A mismatch means getIndexData ran after the request
     * started.
     */
    private var loadGeneration = 0
    var ldHomeDevicesLoadMore: MutableLiveData<Pair<List<DeviceRoughBean>, Long>> = MutableLiveData()
    val devicePageSize: Int = Constant.HOME_PAGE_LOAD_MORE_SIZE

    fun loadMoreDevice(roomId: Long, dataList: List<DeviceRoughBean>) {
        if (loadingMore) {
            return
        }
        if (loadMoreEnd) {
            return
        }
        loadingMore = true
        // Captured before launching so the coroutine can tell whether a newer first-page load has
        // replaced the list it was paging.
        val generation = loadGeneration
        val params = HashMap<String, Any>().apply {
            this["familyId"] = MMKVUtils.getInstance().familyId
            this["pageSize"] = devicePageSize
            this["offset"] = makeOffset(dataList)
            this["roomId"] = roomId
        }
        KLog.d("params", params)

        viewModelScope.launch {
            try {
                val json = async { queryDevices(params) }

                // On a null, stale or unsuccessful response the page is dropped and loadMoreEnd is
                // left unchanged, so a later scroll can retry.
                val responseDevices = json.await() ?: return@launch
                // If the generation changed, the page belongs to an older list. It is discarded,
                // and loadingMore is left to the newer load, which already reset it.
                if (generation != loadGeneration) return@launch
                if (!responseDevices.isSucces()) return@launch

                val deviceList = responseDevices.data
                KLog.d("deviceList", deviceList)
                loadMoreEnd = deviceList.isEmpty()
                if (loadMoreEnd) return@launch
                // The UI receives only the new page; the cached HomeDataBean is merged separately
                // below.
                ldHomeDevicesLoadMore.value = Pair(deviceList, roomId)
                //更新本地缓存的数据
                val homeData = homeDataBean.value

                if (null != homeData) {
                    // Merge by deviceId. An unknown device is appended, while a known one is
                    // replaced in place, so a device that shifted between pages does not appear
                    // twice.
                    for (item in deviceList) {
                        val currentIndex = homeData.deviceList.indexOfFirst { deviceRoughItem ->
                            deviceRoughItem.deviceId == item.deviceId
                        }
                        if (currentIndex == -1) {
                            homeData.deviceList.add(item)
                        } else {
                            homeData.deviceList[currentIndex] = item
                        }
                    }
                    GlobalDataManager.updateHomeData(viewModelScope, homeData)
                }

            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            } finally {
                // Only the current generation releases the guard. A stale call must not clear a
                // flag that now belongs to a newer request.
                if (generation == loadGeneration) loadingMore = false
            }

        }

    }

    /**
     * Entries whose isNotRealDevice() is true are not counted. For example, 12 shown items with 2
     * such entries give an offset of 10.
     */
    private fun makeOffset(dataList: List<DeviceRoughBean>): Int {
        return dataList.size - dataList.count {
            it.isNotRealDevice()
        }

    }

    var mAdapter: HomeDeviceAdapter? = null

    /**
     * 获取主页设备列表
     */
    fun getDeviceList(familyId: String, role: Int) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        // A role of 0 is sent as founder; every other role is sent as a non-founder.
        map["isFounder"] = role == 0
        map["memberId"] = MMKVUtils.getInstance().userId
        request({ queryDeviceList(map) }, {
            // The list is cleared before refilling so repeated calls replace the contents instead
            // of appending duplicates.
            myDeviceList.clear()//防止重复添加
            myDeviceList.addAll(it)
            showEmpty.value = it.size == 0
            // Leaves edit mode on each refresh, then redraws the whole adapter if one is attached.
            mAdapter?.editModel = false
            mAdapter?.notifyDataSetChanged()
        }, { Utils.showShort(it.errorMsg) }, false)
    }

    @get:JvmName("roomListValue")
    var roomList = MutableLiveData<ArrayList<RoomBean>>()
    fun getRoomList() = roomList

    /**
     * 获取房间列表
     */
    fun getRoomList(familyId: Long) {
        val map = HashMap<String, Any?>()
        request({ queryRoomList(familyId) }, {
            roomList.value = it

        }, { Utils.showShort(it.errorMsg) }, false)
    }

    @get:JvmName("bannerListValue")
    val bannerList = MutableLiveData<List<Banner>>()
    fun getBannerList() = bannerList
    fun getIconListList() {

        // The icon list response is published as the banner list.
        request({ queryIconList() }, {
            bannerList.value = it

        }, { Utils.showShort(it.errorMsg) }, false)
    }

    val addDeviceBean = MutableLiveData<NbDeviceBean>()

    /*
    添加设备接口
     */
    fun addDevice(qrCode: String) {
        val map = HashMap<String, Any>()
        // The stored familyId string is converted to Long here, so a non-numeric stored value
        // would make toLong throw before any request is sent.
        map["familyId"] = MMKVUtils.getInstance().familyId.toLong()
        map["memberId"] = MMKVUtils.getInstance().userId
        map["qrCode"] = qrCode
        request({ queryAddDevice(map) }, {
            try {
                // The response is parsed from its toString form; if parsing or any later step
                // throws, the catch still shows a success toast and asks for a device refresh.
                val bean: NewAddResultBean =
                    GsonUtils.GsonToBean(it.toString(), NewAddResultBean::class.java)
                // forward == 1 means the device needs a follow-up Bluetooth flow: capabilities are
                // registered, the new device is published, and then the Bluetooth screen is
                // opened. Any other value only triggers a device refresh.
                if (bean.forward == 1) {
                    CapabilityUtil.getInstance().initCapability(bean.capabilityStr, bean.capability.toLong())
                    var bean1: NbDeviceBean = NbDeviceBean()
                    bean1.uuid = bean.deviceId
                    bean1.capabilityStr = bean.capabilityStr
                    bean1.capability = bean.capability.toLong()
                    // detailType fills detail_type, type and deviceName alike.
                    bean1.detail_type = bean.detailType
                    bean1.type = bean.detailType
                    bean1.deviceName = bean.detailType
                    addDeviceBean.value = bean1
                    SkipUtils.skipBluetooth(bean)
                } else {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }
            } catch (e: Exception) {
                Utils.showLong("添加成功")

                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            }

        }, { Utils.showShort(it.errorMsg) }, true)

    }

    /*
     添加门锁设备接口
      */
    fun addLockByQrCode(qrCode: String) {
        val map = HashMap<String, String>()
        map["familyId"] = MMKVUtils.getInstance().familyId
        map["memberId"] = MMKVUtils.getInstance().userId.toString()
        map["qrCode"] = qrCode
        // Same flow as addDevice, except that the IDs stay strings and CapabilityUtil is not
        // initialised before the Bluetooth step.
        request({ queryAddLock(map) }, {
            try {
                val bean: NewAddResultBean =
                    GsonUtils.GsonToBean(it.toString(), NewAddResultBean::class.java)
                if (bean.forward == 1) {
                    var bean1: NbDeviceBean = NbDeviceBean()
                    bean1.capabilityStr = bean.capabilityStr
                    bean1.uuid = bean.deviceId
                    bean1.capability = bean.capability.toLong()
                    bean1.detail_type = bean.detailType
                    bean1.type = bean.detailType
                    bean1.deviceName = bean.detailType
                    addDeviceBean.value = bean1
                    SkipUtils.skipBluetooth(bean)
                } else {
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }
            } catch (e: Exception) {
                Utils.showLong("添加成功")
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            }

        }, { Utils.showShort(it.errorMsg) }, true)

    }

    /*
     添加集成灶/烟机
     */
    fun addOtherDeviceByQrCode(qrCode: String, type: Int) {
        val map = HashMap<String, String>()
        map["familyId"] = MMKVUtils.getInstance().familyId
        // Takes everything after the first underscore, so "ab_123" gives "123". With no
        // underscore, indexOf returns -1 and the whole code is used.
        val s = qrCode.substring(qrCode.indexOf("_") + 1)
        map["devId"] = s
        // Type 1 selects the integrated stove; any other value is sent as a range hood.
        if (type == 1) {
            //集成灶
            map["devType"] = "integratedStove"
        } else {
            //烟机
            map["devType"] = "RalveniaRangeHood"
        }
        map["vendorName"] = "general"
        request({ queryAddOtherDevice(map) }, { }, { Utils.showShort(it.errorMsg) }, true)

    }


    /*
      添加家庭接口
       */
    fun addFamily(qrCodeKey: String) {
        val map = HashMap<String, Any>()
        map["qrCodeKey"] = qrCodeKey
        request({ queryAddFamily(map) }, { }, { Utils.showShort(it.errorMsg) }, false)
    }


    /*
     获取直播链接
      */
    fun toLive(deviceId: String, devType: String, vendorName: String) {
        val map = HashMap<String, String>()
        map["act"] = "0"
        map["devId"] = deviceId
        map["devType"] = devType
        map["vendor"] = vendorName
        request({ queryToLive(map) }, { }, { Utils.showShort(it.errorMsg) }, false)
    }


    /*
    获取家庭成员
     */
    var familyBean = MutableLiveData<List<FamilyBean>>()
    fun familyList() {
        request({ queryFamilyList() }, {
            val size = it.size
            for (i in 0 until size) {
                // The sort key swaps roles 1 and 2, so role 0 sorts first, then role 2, then role
                // 1. Any other role keeps whatever sortRole it already had.
                if (it[i].role == 0) {
                    it[i].sortRole = 0
                } else if (it[i].role == 1) {
                    it[i].sortRole = 2
                } else if (it[i].role == 2) {
                    it[i].sortRole = 1
                }
            }
            // The list with the sort keys is persisted before observers receive it.
            MMKVUtils.getInstance().saveUserList(it)
            familyBean.value = it
        }, { Utils.showShort(it.errorMsg) }, false)
    }


    fun upDateCurrentFamilyInfo() {
        request({ queryCurrentFamilyInfo() }, {
            MMKVUtils.getInstance().saveUserList(it)
            val json = MMKVUtils.getInstance().familyId
            for (i in it) {
                // Compares as strings because the stored familyId is a String. Each matching
                // family refreshes the login info, the title, and the device list for that family
                // and role.
                if (i.familyId.toString().contentEquals(json)) {
                    val loginBean = MMKVUtils.getInstance().getLoginInfo()
                    loginBean.familyName = i.familyName
                    loginBean.role = i.role
                    MMKVUtils.getInstance().saveLoginInfo(loginBean)
                    strMain.value = i.familyName
                    getDeviceList(i.familyId.toString(), i.role)
                }
            }
            // The dialog is dismissed on both success and error, so a failed refresh does not
            // leave it showing.
            loadingChange.dismissDialog.value = true
        }, {
            loadingChange.dismissDialog.value = true
        }, false, "")
    }

    /**
     * 删除设备
     */
    fun deleteDevice(devId: String, devType: String, pos: Int) {
        val map = HashMap<String, Any>()
        map["devId"] = devId
        map["devType"] = devType
        map["memberId"] = MMKVUtils.getInstance().userId
        map["notPush"] = 1
        // pos must still point to the same row when the response arrives; otherwise a different
        // row is removed.
        request({ queryDeleteDevice(map) }, { mAdapter?.removeAt(pos) }, { Utils.showShort(it.errorMsg) }, true)

    }


    /*
      切换家庭接口
       */
    fun switchFamily(familyId: Long, memberId: Long) {
        val map = HashMap<String, Any>()
        map["familyId"] = familyId
        map["memberId"] = memberId

        request({ querySwitchFamily(map) }, { }, { Utils.showShort(it.errorMsg) }, true)
    }


    /*
    获取升级包
     */
    fun upgradeDown(currentVersion: String) {
        request({ queryUpgrade(currentVersion) }, {
            // updateBean is set before the isUpdate flag, so an observer reacting to isUpdate can
            // already read the package data.
            updateBean.value = it
            isUpdate.value = true
        }, { Utils.showShort(it.errorMsg) })
    }


    fun changeMq(oldFamilyId: String, newFamilyId: String ) {
        if (oldFamilyId == newFamilyId) {
        }
    }

    fun initRabbitMq() {
    }


    /**
     * Synchronized on this view model, so concurrent callers build and send their feedback maps
     * one at a time.
     */
    @Synchronized
    fun feedback(respondOrderBaseBean: HomeRespondBean) {
        // Nothing is sent unless both the device ID and the device type are non-empty.
        if (!respondOrderBaseBean.devId.isNullOrEmpty() && !respondOrderBaseBean.devType.isNullOrEmpty()) {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            map["devId"] = respondOrderBaseBean.devId
            map["devType"] = respondOrderBaseBean.devType
            map["vendor"] = ""
            map["traceId"] = ""
            // The response time is sent as paraNo in string form; the three paValue fields are
            // always 0.
            map["paraNo"] = respondOrderBaseBean.time.toString()
            map["cmd"] = respondOrderBaseBean.cmd
            map["paValue"] = 0
            map["paValue2"] = 0
            map["paValue3"] = 0
            request({ queryFeedback(map) }, { }, { Utils.showShort(it.errorMsg) }, false)
        }
    }

    fun updateDeviceName(deviceId: String, deviceName: String) {
        val homeData = GlobalDataManager.getHomeData()
        // Works on the shared home data held by GlobalDataManager and does nothing when it is null
        // or has no devices.
        if (homeData?.deviceList?.isNotEmpty() == true) {
            // Streams and Collectors need API 24, so older devices use a linear search instead.
            // That path only posts the renamed bean and does not call updateHomeDataFromJava.
            if (Build.VERSION.SDK_INT < 24) {
                //Find the device to change deviceName
                val deviceRoughBean =
                    homeData.deviceList.firstOrNull { it.deviceId == deviceId }
                        ?: return
                deviceRoughBean.deviceName = deviceName
                Constant.deviceRoughBean.postValue(deviceRoughBean)
            } else {
                // on duplicate device ids the first collected entry is kept
                val deviceMap = homeData.deviceList
                    .parallelStream()
                    .collect(
                        Collectors.toConcurrentMap<DeviceRoughBean, String, DeviceRoughBean>(
                            DeviceRoughBean::deviceId,
                            Function.identity(),
                            { first, _ -> first }
                        )
                    )
                // The map holds the same bean objects as the list, so renaming the map entry also
                // renames the item inside homeData.
                deviceMap[deviceId]
                    ?.let { it ->
                        synchronized(it) {
                            it.deviceName = deviceName
                        }
                        // setValue, unlike postValue in the older branch, requires this call to
                        // run on the main thread.
                        Constant.deviceRoughBean.setValue(it)
                        GlobalDataManager.updateHomeDataFromJava(homeData)
                    }
            }
        }


    }


}
