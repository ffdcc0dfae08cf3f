/*
 * Loads a family's home screen of devices and scene shortcuts, pages in more devices, and sends
 * sort, move-room and batch-unbind edits to the server. getIndexData queries devices and scenes
 * concurrently, drops entries for which isNotRealDevice() is true, publishes a HomeDataBean and
 * resets loadMoreEnd. loadMoreDevice reads that bean's deviceList size as its offset, appends each
 * new page to the same list and emits the page separately. The loadingMore and loadMoreEnd flags
 * are shared between these two paths. Edit calls report success through the saveResult,
 * cancelAllCheck and isDelete LiveData and by posting REFRESH_DEVICE on EventBus.
 */
package com.jaldezo.module_main.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.jaldezo.model_base.base.BaseApiResponse
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EditDeviceOrSceneBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.ExceptionHandle

import org.greenrobot.eventbus.EventBus

class EditDeviceAndScenesViewModel : BaseViewModel() {
    var saveResult = MutableLiveData(false)
    var cancelAllCheck = MutableLiveData(false)
    /**
     * The JvmName renames the property getter, which would otherwise have the same JVM signature
     * isDelete() as the function below it.
     */
    @get:JvmName("isDeleteValue")
    var isDelete = MutableLiveData(false)
    fun isDelete() = isDelete
    @get:JvmName("isEditValue")
    var isEdit = MutableLiveData<Boolean>(false)
    fun isEdit() = isEdit
    var homeDataBean = MutableLiveData<HomeDataBean>()
    /**
     * True while a load-more request is in flight, so further calls return at once; it is cleared
     * in the finally block.
     */
    var loadingMore = false

    // 是否已经全部加载完成了
    var loadMoreEnd = false

    /**
     * Holds only the newest page of devices, paired with the roomId it was requested for, so
     * observers can append instead of rebinding.
     */
    var ldHomeDevicesLoadMore = MutableLiveData<Pair<MutableList<DeviceRoughBean>, Long>>()

    val devicePageSize = Constant.HOME_PAGE_LOAD_MORE_SIZE

    /**
     * 获取居家首页页面的实时数据
     */
    fun getIndexData(familyId: String, roomId: Long, initDeviceCount: Int) {
        // 设备查询参数
        val deviceParams = HashMap<String, Any>()
        // 获取该家庭下的所有房间数据
        deviceParams["familyId"] = familyId
        // The first screen asks for initDeviceCount devices from offset 0, and loadMoreDevice
        // continues from however many of them were kept.
        deviceParams["pageSize"] = initDeviceCount
        deviceParams["offset"] = 0
        // A roomId of 0 means no room filter for devices, but the scene query below always sends
        // roomId, including 0.
        if(0L != roomId){
            deviceParams["roomId"] = roomId
        }

        // 场景查询参数
        val sceneParams = HashMap<String, Any>()
        // 获取该家庭下的所有房间数据
        sceneParams["familyId"] = familyId
        // 房间ID
        sceneParams["roomId"] = roomId

        // viewModelScope runs on the main dispatcher, so homeDataBean.value can be set directly
        // after the awaits.
        viewModelScope.launch {
            // 显示加载中对话框
            loadingChange.showDialog.postValue(appContext.getString(R.string.device_network_requesting))
            try {
                var devices: BaseApiResponse<List<DeviceRoughBean>>? = null
                var scenes: BaseApiResponse<List<HomeDataBean.SceneBean>>? = null
                // Both queries run concurrently. Each catches its own failure, shows a toast and
                // yields null, so one failure cannot cancel the other through the parent scope.
                val devicesDeferred = async {
                    // 查询该家庭下所有设备的实时状态，因为设备数量可能较多，分页加载，最多只加载页面大小的数据
                    try {
                        apiService.index(deviceParams)
                    } catch (e: Exception) {
                        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                        null
                    }
                }

                val scenesDeferred = async {
                    // 查询该家庭下的场景快捷方式
                    try {
                        apiService.sceneShortCut(sceneParams)
                    } catch (e: Exception) {
                        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                        null
                    }
                }
                // Returning from launch skips the dismiss at the end of this block, so the dialog
                // must be closed here first.
                devices = devicesDeferred.await() ?: run {
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }
                scenes = scenesDeferred.await() ?: run {
                    loadingChange.dismissDialog.postValue(false)
                    return@launch
                }
                // A response that arrives but is not successful becomes an empty list, so the
                // screen still shows whatever the other query returned.
                val scenesBeanList: MutableList<HomeDataBean.SceneBean> =
                        if (scenes.isSucces) scenes.data.toMutableList() else ArrayList()
                val deviceBeanList: MutableList<DeviceRoughBean> = if (devices.isSucces) {
                    devices.data.filter { !it.isNotRealDevice() }.toMutableList()
                } else {
                    ArrayList()
                }
                val initData = HomeDataBean(deviceBeanList, scenesBeanList,roomId)
                // A new first screen makes paging possible again, even if an earlier load-more hit
                // the end.
                loadMoreEnd = false
                homeDataBean.value = initData
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            }
            // 关闭加载对话框
            loadingChange.dismissDialog.postValue(false)
        }
    }

    fun loadMoreDevice(roomId: Long) {
        // These guards allow one load at a time and stop paging once an empty page was seen. Both
        // flags are plain fields read on the main thread.
        if (loadingMore) return
        if (loadMoreEnd) {
            return;
        }
        loadingMore = true
        val params = HashMap<String, Any>()
        // 家庭id
        params["familyId"] = MMKVUtils.getInstance().familyId

        // 每次加载页面大小的数据
        params["pageSize"] = devicePageSize

        // 因为是上拉加载更多，所以每次需要从首屏数据的后面开始加载，offset是需要记录的关键参数，直接取首屏数据的长度即可
        val mHomeDataBean = homeDataBean.value
        // For example, if 18 devices were kept from the first screen, this request asks for
        // devices from offset 18. With no bean yet, it starts at 0.
        val offset: Int = mHomeDataBean?.deviceList?.size ?: 0
        params["offset"] = offset

        // 房间id
        params["roomId"] = roomId

        viewModelScope.launch {
            try {
                val res = async {
                    try {
                        apiService.index(params)
                    } catch (e: Exception) {
                        Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
                        null
                    }
                }.await()
                // A thrown request gives null. The method then returns without changing
                // loadMoreEnd, and the finally block still clears loadingMore.
                res ?: return@launch
                val moreDeviceList: MutableList<DeviceRoughBean> = if (res.isSucces) {
                    res.data.filter { !it.isNotRealDevice() }.toMutableList()
                } else {
                    ArrayList()
                }

                // A successful page that is empty after filtering marks the end, until getIndexData
                // loads a new first screen.
                loadMoreEnd = res.isSucces && moreDeviceList.isEmpty()

                // 把加载更多的数据更新到最新内存
                if (moreDeviceList.isNotEmpty()) {
                    // This appends in place to the list held by homeDataBean without reassigning
                    // its value, so homeDataBean observers are not notified, but the next offset
                    // grows.
                    homeDataBean.value?.deviceList?.addAll(moreDeviceList)

                    // Observers are told only about the appended page, through this LiveData.
                    ldHomeDevicesLoadMore.value = Pair(moreDeviceList, roomId)
                }
            } catch (e: Exception) {
                Utils.showShort(ExceptionHandle.handleException(e).errorMsg)
            } finally {
                // Runs on every path, including early returns, so paging is never left locked.
                loadingMore = false
            }
        }
    }


    /**
     * 编辑排序
     */
    fun editDeviceOrSceneList(
        roomSceneBeanBeans: MutableList<EditDeviceOrSceneBean>, deviceBeans: MutableList<EditDeviceOrSceneBean>,
        roomId: String
    ) {
        // Any exception here is swallowed with no message, so nothing reaches the user.
        try {
            val obj = JSONObject()
            try {
                obj.put("familyId", MMKVUtils.getInstance().familyId)
                obj.put("roomId", roomId)
                // The bean lists are stored as objects and serialized only when the request body
                // is built.
                obj.put("roomDeviceSorts", deviceBeans)
                obj.put("roomShortCutSorts", roomSceneBeanBeans)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            KLog.d("dddddddddddd", GsonUtils.GsonString(obj))
            // The jetpackmvvm request helper takes the call, a success lambda, an error lambda and
            // an isShowDialog flag. Here the flag is true, so a loading dialog is shown.
            request({ apiService.roomInfoSort(Utils.getRequestBody(obj)) }, {
                // saveResult turns true only on success, and the EventBus post asks other screens
                // to reload devices.
                saveResult.value =true
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            }, {
                Utils.showShort(it.errorMsg)
            }, true)
        } catch (e: Exception) {
        }
    }


    /**
     * 移动房间
     */
    fun changeDeviceOrSceneRoom(
        roomSceneBeanBeans: MutableList<EditDeviceOrSceneBean>, deviceBeans: MutableList<EditDeviceOrSceneBean>,
        roomId: String
    ) {
        try {
            val obj = JSONObject()
            try {
                obj.put("familyId", MMKVUtils.getInstance().familyId)
                obj.put("roomId", roomId)
                obj.put("roomDeviceSorts", deviceBeans)
                obj.put("roomShortCutSorts", roomSceneBeanBeans)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            KLog.d("dddddddddddd", GsonUtils.GsonString(obj))

            // This sends the same payload shape as the sort call but to the update endpoint. On
            // success, cancelAllCheck tells the view to clear its selection.
            request({ apiService.roomInfoUpdate(Utils.getRequestBody(obj)) }, {
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                cancelAllCheck.value = true
            }, {
                Utils.showShort(it.errorMsg)
            }, true)
        } catch (e: Exception) {
        }
    }

    /**
     * 删除选中的场景（uuid）和设备（deviceId）
     */
    fun deleteDeviceAndScene(scenes: MutableList<EditDeviceOrSceneBean>, devices: MutableList<EditDeviceOrSceneBean>) =
        batchUnBind(MMKVUtils.getInstance().familyId, scenes.mapNotNull { it.uuid }, devices.mapNotNull { it.deviceId })

    /**
     * 批量删除设备场景
     */
    fun batchUnBind(familyID:String,uuIdList:List<String>,deviceIdList:List<String>){
        val map = HashMap<String,Any>()
        map["familyId"]= familyID
        // The value is sent as the string "0", not a number.
        map["isExclude"]= "0"
        map["uuIdList"]= uuIdList
        map["deviceIdList"]= deviceIdList
        // The flag is false here, so no loading dialog is shown while unbinding.
        request({apiService.batchUnBind(Utils.getRequestBody(map))},{
            // isDelete is set only after the server confirms success, and it is never reset back
            // to false in this class.
            isDelete.value = true
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
        },{
            Utils.showShort(it.errorMsg)
        },false)
    }
}
