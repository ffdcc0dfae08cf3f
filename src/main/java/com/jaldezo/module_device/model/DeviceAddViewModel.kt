/*
 * Drives the add-device screens: it loads the family's device categories and gateway status,
 * fetches setup guide steps for a chosen device type, maps device type codes to display labels,
 * and sends scanned QR codes to add devices or join a family. Each network call goes through the
 * jetpackmvvm `request` helper with three blocks: the API call, a success block that fills a
 * LiveData or posts an EventBus event, and an error block that shows a toast. Family id and user
 * id are read from MMKVUtils each time a call is made, so each request uses the family selected at
 * that moment. The UI observes the LiveData fields below to react.
 */
package com.jaldezo.module_device.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceCategoryGroup
import com.jaldezo.model_base.bean.DeviceDictionaryVO
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GatewayListAndStatus
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.NewAddResultBean
import com.jaldezo.model_base.bean.ResponseData
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class DeviceAddViewModel : BaseViewModel() {
    /**
     * Starts false; only addDevice (when no Bluetooth hand-off happens) and addFamily set it to
     * true, while the lock and stove/hood flows return to the main activity instead.
     */
    var addState=MutableLiveData<Boolean>(false)//是否添加成功
    /**
     * Filled by loadDeviceList with the category groups of the current family.
     */
    var deviceList = MutableLiveData<ArrayList<DeviceCategoryGroup>>()
    /**
     * Set only when an add result asks for a Bluetooth hand-off (forward == 1), carrying the
     * device built from that result.
     */
    val addDeviceBean= MutableLiveData<NbDeviceBean>()
    var gatewayList= MutableLiveData<List<GatewayListAndStatus>>()

    /**
     * 获取设备列表
     */
    fun loadDeviceList() {
        request(
            { getApiService().getAllUsingDeviceList(MMKVUtils.getInstance().familyId) },
            {
                deviceList.value=it
            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    fun getGatewayListAndStatus() {
        // The gateway query takes a single form field, the current family id.
        val map = HashMap<String, String>()
        map["familyId"]=MMKVUtils.getInstance().familyId
        request(

            { getApiService().getGatewayListAndStatus(map) },
            {
                gatewayList.value=it
            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    /**
     * Holds the whole ResponseData of the guide-step call, not just its payload.
     */
    val guideStepBean: MutableLiveData<ResponseData> = MutableLiveData()

    val deviceClickBean: MutableLiveData<DeviceDictionaryVO> = MutableLiveData()

    /**
     * 请求设备引导步骤
     */
    fun netWorkMethod(bean: DeviceDictionaryVO) {
        // Set before the request starts, so the selected device is published even if the
        // guide-step call then fails.
        deviceClickBean.value=bean
        request(
            {
                getApiService().netWorkMethod(
                    MMKVUtils.getInstance().familyId,
                    bean.id
                )
            },
            {
                KLog.d("ddddddddddd","111111111")
                KLog.d("guideStepBean",it)
                guideStepBean.value=it

            },
            {
                KLog.d("ddddddddddd","222222")
            Utils.showLong(it.errorMsg) },
            true
        )
    }

    //设备类型匹配
    fun matchDeviceType(type: String?): String? {
        // Returns a localized label for known codes. Several codes share a label: OBJ_LOCK and
        // OBJ_DOOR_LOCK, OBJ_JACK and OBJ_OUTLET, OBJ_CURTAIN and OBJ_CURTAINM, OBJ_FBDryer and
        // OBJ_MM, OBJ_RangeHood and OBJ_KITCHEN_VENTILAT. OBJ_HEALTH and OBJ_BELT return fixed
        // string literals rather than resources. Any other code comes back unchanged, e.g.
        // "OBJ_XYZ" returns "OBJ_XYZ", and null returns null.
        return when (type) {
            "OBJ_LOCK" -> getAppContext().getString(R.string.device_Door_Lock) // LOCK锁
            "OBJ_GATEWAY" -> getAppContext().getString(R.string.device_smart_gateway)
            "OBJ_ALARM" -> getAppContext().getString(R.string.device_alarm)
            "OBJ_LIGHT" -> getAppContext().getString(R.string.device_light)
            "OBJ_OTHER" ->
                getAppContext().getString(R.string.device_other)
            "OBJ_AC" -> getAppContext().getString(R.string.device_ac)
            "OBJ_TV" -> getAppContext().getString(R.string.device_tv)
            "OBJ_STB" -> getAppContext().getString(R.string.device_stb)
            "OBJ_FBDryer" -> getAppContext().getString(R.string.device_Dryer)
            "OBJ_PANEL" -> getAppContext().getString(R.string.device_panel)
            "OBJ_JACK" -> getAppContext().getString(R.string.device_jack)
            "OBJ_TemCon" -> getAppContext().getString(R.string.device_temCon)
            "OBJ_IPTV" -> getAppContext().getString(R.string.device_iptv)
            "OBJ_BGM" -> getAppContext().getString(R.string.device_bgm)
            "OBJ_CURTAIN" -> getAppContext().getString(R.string.device_curtain)
            "OBJ_CURTAINM" -> getAppContext().getString(R.string.device_curtain)
            "OBJ_ROLLER_CURTAIN" -> getAppContext().getString(R.string.device_roller_curtain)
            "OBJ_GAUZE_CURTAIN" -> getAppContext().getString(R.string.device_gauze_curtain)
            "OBJ_MM" -> getAppContext().getString(R.string.device_Dryer)
            "OBJ_CLOTHES_HORSE"->getAppContext().getString(R.string.device_cloths_horse)
            "OBJ_WINDOW"->getAppContext().getString(R.string.device_windows)
            "OBJ_WEBCAM"->getAppContext().getString(R.string.device_WEBCAM)
            "OBJ_FLOOR_HEATER"->getAppContext().getString(R.string.device_floor_heater)
            "OBJ_Pillow" -> getAppContext().getString(R.string.device_pillow)
            "OBJ_DEF" ->
                getAppContext().getString(R.string.device_guard)
            "OBJ_DOORBELL"
            -> getAppContext().getString(R.string.device_cat_eyes)
            "OBJ_ENV" ->
                getAppContext().getString(R.string.device_env)
            "OBJ_SAFE" -> getAppContext().getString(R.string.device_safe)
            "OBJ_DVD" -> getAppContext().getString(R.string.device_dvd)
            "OBJ_HUMIDIFIER" -> getAppContext().getString(R.string.device_HUMIDIFIER)
            "OBJ_WEIGHT_SCALE" -> getAppContext().getString(R.string.device_LfScale)
            "OBJ_HEALTH" ->"健康"
            "OBJ_DOOR_LOCK" -> getAppContext().getString(R.string.device_Door_Lock)
            "OBJ_RangeHood" ->getAppContext().getString(R.string.device_RangeHood)
            "OBJ_INFRARED" ->getAppContext().getString(R.string.device_infrared)
            "OBJ_AIR_CLEANER" ->getAppContext().getString(R.string.device_AIR_CLEANER)
            "OBJ_KITCHEN_VENTILAT" ->getAppContext().getString(R.string.device_RangeHood)
            "OBJ_OUTLET" ->getAppContext().getString(R.string.device_jack)
            "OBJ_CLEANING_ROBOT"->getAppContext().getString(R.string.device_CLEANING_ROBOT)
            "OBJ_SWITCH"->getAppContext().getString(R.string.device_switch)
            "OBJ_BELT" ->"睡眠带"
            else -> type
        }
    }
    /**
     * 蓝牙设备扫码添加
     */
    fun addDevice(qrCode: String) {
        val map = HashMap<String, Any>()
        // familyId is sent as a Long here, so it must parse as a number or toLong throws;
        // addLockByQrCode sends the same id as a string.
        map["familyId"]=MMKVUtils.getInstance().familyId.toLong()
        map["memberId"]=MMKVUtils.getInstance().userId
        map["qrCode"]=qrCode
        request(
            {
                getApiService().newAddDevice(
                    Utils.getRequestBody(map)
                )
            },
            {
                //成功后返回 蓝牙设备跳转蓝牙
                try {
                    // The success payload's toString() text is parsed as JSON into
                    // NewAddResultBean. If parsing or any step in this try block throws, the catch
                    // only shows a toast and execution falls through to the refresh event and
                    // addState.
                    val addResultBean: NewAddResultBean =
                        GsonUtils.GsonToBean(
                            it.toString(),
                            NewAddResultBean::class.java
                        )
                    // forward == 1 means the device must continue over Bluetooth. detailType fills
                    // the detail type, type and name alike. return@request leaves only this
                    // success block, so neither the refresh event nor addState is sent on this
                    // path.
                    if (addResultBean.forward==1){//跳转
                        //封装数据
                        val nbDeviceBean = NbDeviceBean()
                        nbDeviceBean.setUuid(addResultBean.deviceId)
                        nbDeviceBean.setCapability(addResultBean.capability.toLong())
                        nbDeviceBean.setDetail_type(addResultBean.detailType)
                        nbDeviceBean.setType(addResultBean.detailType)
                        nbDeviceBean.setDeviceName(addResultBean.detailType)

                        addDeviceBean.value=nbDeviceBean
                        SkipUtils.skipBluetooth(
                            addResultBean
                        )
                        return@request
                    }
                } catch (e: Exception) {
                    // Reached only on an exception above; the toast is shown and the normal
                    // success steps below still run.
                    Utils.showLong("添加成功")
                }
                //成功后刷下表格
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))

                // Set after the refresh event is posted, so a screen closing on this value has
                // already asked the device list to reload.
                addState.value=true

            },
            { Utils.showLong(it.errorMsg) },
            true
        )
    }

    /**
     * 扫码加入家庭
     */
    fun addFamily(qrCodeKey: String) {
        val map = HashMap<String, Any>()
        map["qrCodeKey"]=qrCodeKey
        request(
            { getApiService().joinByQrCode(
                Utils.getRequestBody(map)
            ) },
            { Utils.showLong("加入家庭成功")
                // Forwards the response payload with the event so listeners can switch to the
                // joined family.
                EventBus.getDefault().post(EventBean(EventBean.CREATE_AND_CHANGE_FAMILY, it))

                // addFamily passes false as the fourth request argument, where every other call in
                // this class passes true.
                addState.value=true },
            { Utils.showLong(it.errorMsg) },
            false
            )
    }

    /**
     * 锁扫码添加
     */
    fun addLockByQrCode(qrCode: String) {
        // Unlike addDevice, every value here is a string, including familyId and the userId
        // converted with toString().
        val map = HashMap<String, String>()
        map["familyId"]=MMKVUtils.getInstance().familyId
        map["memberId"]=MMKVUtils.getInstance().userId.toString()
        map["qrCode"]=qrCode
        request(
            {
                getApiService().newAddDevice(
                    Utils.getRequestBody(map)
                )
            },
            {
                //成功后返回 蓝牙设备跳转蓝牙
                try {
                    val addResultBean =
                        GsonUtils.GsonToBean(
                            it.toString(),
                            NewAddResultBean::class.java
                        )
                    // Same hand-off rule as addDevice: on forward == 1 the device bean is
                    // published, the Bluetooth screen opens and the block returns early.
                    if (addResultBean.forward==1){//跳转
                        //封装数据
                        val nbDeviceBean = NbDeviceBean()
                        nbDeviceBean.setUuid(addResultBean.deviceId)
                        nbDeviceBean.setCapability(addResultBean.capability.toLong())
                        nbDeviceBean.setDetail_type(addResultBean.detailType)
                        nbDeviceBean.setType(addResultBean.detailType)
                        nbDeviceBean.setDeviceName(addResultBean.detailType)

                        addDeviceBean.value=nbDeviceBean
                        SkipUtils.skipBluetooth(
                            addResultBean
                        )
                        return@request
                    }
                } catch (e: Exception) {
                    Utils.showLong("添加成功")
                }

                // Closes activities back to MainModuleActivity, found by class name through
                // Class.forName; that throws ClassNotFoundException if the class is not on the
                // classpath. This flow never sets addState.
                KtxActivityManger.finishToActivity(
                    KtxActivityManger.targetActivity(
                        Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
                    ), false
                )
                //成功后刷下表格
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))

            },
            { Utils.showLong(it.errorLog?:it.errorMsg) },
            true
        )
    }

    /**
     * 扫码添加集成灶和油烟机
     */
    fun addOtherDeviceByQrCode(qrCode: String, type:Int) {
        KLog.e("添加的设备---$qrCode")
        val map = HashMap<String, String>()
        map["familyId"]=MMKVUtils.getInstance().familyId
        // devId is the text after the first underscore: "AB_123" gives "123", "A_B_C" gives "B_C".
        // With no underscore, indexOf returns -1, so substring(0) keeps the whole code.
        val s = qrCode.substring(qrCode.indexOf("_") + 1)
        map["devId"]=s
        // Only type 1 selects "integratedStove"; any other value, not just 2, selects
        // "RalveniaRangeHood".
        if (type==1){//集成灶
            map["devType"]="integratedStove"
        }else{//油烟机
            map["devType"]="RalveniaRangeHood"
        }
        map["vendorName"]="general"
        request(
            {
                // Uses nBDevAdd with "smartAdd" and the form map, not the QR endpoint newAddDevice
                // used by the other add flows.
                getApiService().nBDevAdd(
                    "smartAdd",
                    map
                )
            },
            {
                // The success toast is shown before the activity stack is unwound and the refresh
                // event is posted.
                Utils.showLong("添加成功")
                KtxActivityManger.finishToActivity(
                    KtxActivityManger.targetActivity(
                        Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
                    ), false
                );
                //成功后刷下表格
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))

            },
            { Utils.showLong(it.errorLog?:it.errorMsg) },
            true)
    }
}
