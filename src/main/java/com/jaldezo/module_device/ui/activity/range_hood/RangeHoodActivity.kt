/*
 * Shows and controls one range hood. initView binds the view model and hands it the device id and
 * summary that the injector below fills in. It then queries the device, prepares icons, starts the
 * message listener tied to this lifecycle and registers. Observers keep the power icon in step
 * with state, turn taps into on or off commands, and swap the alarm icon when gasState changes. On
 * destroy the listener for the same device id is removed, so deviceId must still be set by then.
 */
package com.jaldezo.module_device.ui.activity.range_hood

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentRangeHoodBinding
import com.jaldezo.module_device.model.range_hood.DeviceRangeHoodModel

class RangeHoodActivity : BaseActivity<DeviceRangeHoodModel, DeviceFragmentRangeHoodBinding>() {
 @JvmField
 var mDeviceId: String? = null  //设备Id

 @JvmField
 var device: DeviceRoughBean? = null   //设备信息

 override fun layoutId(): Int = R.layout.device_fragment_range_hood

 override fun initView(savedInstanceState: Bundle?) {
  mDatabind.vm = mViewModel
  initData()
 }

 private var onlineD: Drawable? = null
 private var offlineD: Drawable? = null
 private fun initData() {
  mViewModel.deviceId = mDeviceId
  mViewModel.deviceRoughBean.postValue(device)
  mViewModel.queryDevice()

  offlineD = resources.getDrawable(R.mipmap.device_wifi_offline_rh, null)
  onlineD = resources.getDrawable(R.mipmap.device_wifi_online_rh, null)
  // Bounds come from each drawable's own minimum size because setCompoundDrawables draws with the
  // bounds as given; without them the icon would not show.
  onlineD?.setBounds(0, 0, onlineD!!.minimumWidth, onlineD!!.minimumHeight)
  offlineD?.setBounds(0, 0, offlineD!!.minimumWidth, offlineD!!.minimumHeight)

  bindDb=resources.getDrawable(R.drawable.device_rh_lock_state,null)
  unbindDb=resources.getDrawable(R.drawable.device_rh_lock_unbind_state,null)
  bindDb?.setBounds(0,0,bindDb!!.minimumWidth,bindDb!!.minimumHeight)
  unbindDb?.setBounds(0,0,unbindDb!!.minimumWidth,unbindDb!!.minimumHeight)


  noramDb=resources.getDrawable(R.mipmap.device_rh_norml,null)
  alarmDb=resources.getDrawable(R.mipmap.device_rh_alarm,null)

  noramDb?.setBounds(0, 0, noramDb!!.minimumWidth, noramDb!!.minimumHeight)

  alarmDb?.setBounds(0, 0, alarmDb!!.minimumWidth, alarmDb!!.minimumHeight)

  mDatabind.headBar.rightIv.setOnClickListener (object : View.OnClickListener{
   override fun onClick(view: View?) {

   }
  })
  mViewModel.initMQ(lifecycle)

  mViewModel.regist()
 }

 // todo 灶具状态
 private var bindDb:Drawable?=null
 private var unbindDb:Drawable?=null

 // todo 告警状态
 private var noramDb:Drawable?=null
 private var alarmDb:Drawable?=null



 override fun createObserver() {
  initViewObservable()

  mDatabind.rhOpenIv.setOnClickListener {
   mViewModel.clicktype.value=1
  }

 }

 override fun onDestroy() {
  super.onDestroy()
  if (mViewModel != null) {
   mViewModel.removedMqListener(mViewModel.deviceId!!)
  }
 }



 private fun initViewObservable() {
  mViewModel.state.observe(this) {
   if (it) {
    mDatabind.rhOpenIv.setImageResource(R.mipmap.temcon_open)
   } else {
    mDatabind.rhOpenIv.setImageResource(R.mipmap.temcon_off)
   }
  }

  // A tap posts 1 here and the current state picks the command, so state must already hold a value
  // or the !! throws. Turning on sends openOrClose(0), turning off sends openOrClose(3), and the
  // icon changes at once without waiting for the device.
  mViewModel.clicktype.observe(this){
   if (it!=null&&it==1){
    if(mViewModel.state.value!!){
     mViewModel.state.value=false
     mViewModel.openOrClose(3)
     mDatabind.rhOpenIv.setImageResource(R.mipmap.temcon_off)
    }else{
     mViewModel.state.value=true
     mViewModel.openOrClose(0)
     mDatabind.rhOpenIv.setImageResource(R.mipmap.temcon_open)

    }
   }
  }

  // true puts the alarm icon to the left of the text and false puts the normal icon there.
  mViewModel.gasState.observe(this){
   if(it){
    mDatabind.rhAlarmTv.setCompoundDrawables(alarmDb, null, null, null)
   }else{
    mDatabind.rhAlarmTv.setCompoundDrawables(noramDb, null, null, null)

   }
  }

 }
}
