/*
 * Settings screen for one range hood. Tapping delete posts 5 to type, and its observer asks for
 * confirmation before unBindDev is called. Once back turns true, activities are finished down to
 * the main screen. The alarm switch starts from a stored preference and later follows alarmOpen
 * without firing its change listener.
 */
package com.jaldezo.module_device.ui.activity.range_hood

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodSetBinding
import com.jaldezo.module_device.model.range_hood.DeviceRangeHoodSetModel
import java.util.HashMap

class RangeHoodSetActivity : BaseActivity<DeviceRangeHoodSetModel, DeviceFragmentRangeHoodSetBinding>() {

 @JvmField
 var DeviceId: String? = null    //当前设备Id

 var localMap: HashMap<Long, List<RoomBean>> = HashMap()      //房间和房间图标列表集合
 override fun layoutId(): Int = R.layout.device_fragment_range_hood_set

 override fun initView(savedInstanceState: Bundle?) {
  initData()
 }

 override fun createObserver() {

  mDatabind.deleteLockTv.setOnClickListener {
   mViewModel.type.postValue(5)
  }


  // The popup can't be dismissed by the back key or an outside touch, so only its buttons close
  // it, and only confirm unbinds.
  mViewModel.type.observe(this) {
   if (it != null && it == 5) {
    AlertPopup.AlertBuilder(this)
     .setMsg(resources.getString(R.string.delete_device_confirm))
     .setImgShow(false)
     .setDismissOnBackPressed(false) // 物理返回键不可取消提示
     .setDismissOnTouchOutside(false) // 触碰外部不可取消显示
     .setNegativeText(resources.getString(R.string.cancel))
     .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
      override fun onSubmit() {
       mViewModel.unBindDev()
      }

     }).showPopup()
   }
  }


  mViewModel.alarmOpen.observe(this) { it ->
   mDatabind.doorBellSb.setCheckedNoEvent(it)
  }

  // 解绑后回到主页面
  mViewModel.back.observe(this) {
   if (it) {
    try {
     // The class is looked up by name at run time; if it is missing, the exception is printed and
     // this screen stays open. The false argument keeps the main activity itself.
     val clazz = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
     @Suppress("UNCHECKED_CAST")
     ActivityUtils.finishToActivity(clazz as Class<Activity>, false, true)

    } catch (e: Exception) {
     e.printStackTrace()
    }
   }
  }


 }

 fun initData(){
  mViewModel.deviceId=DeviceId
  mDatabind.vm = mViewModel
  // The key is the id plus a suffix: id "42" reads "42RANGE_HOOD_ALARM_SATE". With no saved value
  // the switch starts on.
  mDatabind.doorBellSb.isChecked = SPUtils.getInstance().getBoolean(DeviceId + "RANGE_HOOD_ALARM_SATE", true)
  familyRoomList()

 }

 fun familyRoomList() {
 }

 fun updateRoomImg(roomBean:RoomBean){
 }

}
