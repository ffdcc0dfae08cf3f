/*
 * Turns the device bean the caller assigns to deviceBean into bindable fields for a device info
 * screen: name, id, the two versions, a photo or camera version, a driver version and an
 * inner-screen version, plus flags that show or hide each row. setDeviceInfo reads only
 * deviceBean, so the bean must be set before it is called. When the device's capabilities support
 * the linked version check, it also calls LsVersion, whose response listener overwrites
 * photoVersion and showPhotoVersion.
 */
package com.jaldezo.module_device.model

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.util.LsUpdateUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceInfoViewModel : BaseViewModel(){
    var deviceName=MutableLiveData<String>("")
    var deviceId=MutableLiveData<String>("")
    var beforeVersion=MutableLiveData<String>("")
    var behindVersion=MutableLiveData<String>("")
    var photoVersion=MutableLiveData<String>("")
    /**
     * Starts true and setDeviceInfo only ever sets it to false; only the LsVersion listener sets
     * it back to true.
     */
    var showPhotoVersion=MutableLiveData<Boolean>(true)

    var deviceBean:NbDeviceBeanV2?=null

    var driverVersion=ObservableField<String>("")
    var showDriver=ObservableField<Boolean>(false)

    var showInScreenVer=ObservableField<Boolean>(false)//显示内屏版本
    var dScreenVer=ObservableField<String>("")




    fun setDeviceInfo(){
        deviceName.value=deviceBean?.detailType
        deviceId.value=deviceBean?.uuid
        beforeVersion.value=deviceBean?.fver
        behindVersion.value=deviceBean?.bver
        // With neither an ipc nor an nb version there is nothing to show in the photo-version row.
        if (TextUtils.isEmpty(deviceBean?.ipcVer)&&TextUtils.isEmpty(deviceBean?.nbVer)){
            showPhotoVersion.value=false
        }

        // This device type always hides the photo-version row, whatever versions it reports.
        if (deviceBean?.devType == "WlAGDoor"){
            showPhotoVersion.value = false
        }

        var capabilityBean= deviceBean?.capabilityBean
        if(deviceBean!=null&&capabilityBean!=null&&capabilityBean.isSupportLinkLs()){
            LsVersion( deviceBean!!.ipcSn!!)
        }
        // The ipc version wins when present; for example ipcVer "" and nbVer "1.2" gives "1.2".
        photoVersion.value= if(TextUtils.isEmpty(deviceBean?.ipcVer)) deviceBean?.nbVer else deviceBean?.ipcVer
        //支持360门灯显示驱动信息
        val capability = deviceBean?.capabilityBean
        // Only 360 devices touch showDriver; for other devices it keeps its earlier value, false
        // by default.
        if (capability?.isSupport360 == true) { //是否是360门灯
            if (deviceBean?.driverVer.isNullOrEmpty()){
                showDriver.set(false)
            }else{
                showDriver.set(true)
                driverVersion.set(deviceBean?.driverVer)
            }
        }
        //判断内屏
        if (deviceBean?.inScreenVer.isNullOrEmpty()){
            showInScreenVer.set(false)
        }else{
            showInScreenVer.set(true)
            dScreenVer.set(deviceBean?.inScreenVer)
        }
    }

     /**
      * Nothing is requested for an empty id; on failure the error message is shown as a toast.
      */
     fun LsVersion(videoId:String){
         if(!TextUtils.isEmpty(videoId)){
             request({ getApiService().getLsVersion(videoId) }, listener = {
                 if(!it.currentVersion.isNullOrEmpty()&&!it.latestVersion.isNullOrEmpty()){
                     if(LsUpdateUtils.isUpdateAble(it.currentVersion,it.latestVersion)){
                         //有升级包
                         photoVersion.value = it.currentVersion
                         showPhotoVersion.value = true
                     }else{
                             photoVersion.value= it.currentVersion
                             showPhotoVersion.value = true
                         }

                 }else{
                         photoVersion.value= it.currentVersion
                         showPhotoVersion.value = true
                 }

             }, error = {
                 Utils.showLong(it.errorMsg)
             }, false)
         }
    }


}
