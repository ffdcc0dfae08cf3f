/*
 * Shows a light's extra settings screen. The routed device id, type and group flag go into
 * TuYaNewMoreLightViewModel, and its mode and switch LiveData are rendered into the setting rows.
 * The toolbar title comes from the shared home data flow, narrowed to the entry whose deviceId
 * matches. Each row opens another page through ARouter; the memory and disturb pages are started
 * for a result, and an OK result makes the view model reload. onDestroy removes the view model's
 * listener and cancels the home data collector.
 */
package com.jaldezo.module_device.ui.activity.light

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFmtyNewRgbMoreBinding
import com.jaldezo.module_device.model.light.vm.TuYaNewMoreLightViewModel
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TYNewMoreLightActivity : BaseActivity<TuYaNewMoreLightViewModel,DeviceFmtyNewRgbMoreBinding>()  {
      private val TAG = "TYNewMoreLightActivity"

      /**
       * Request code shared by the memory and do-not-disturb pages, so an OK return from either
       * one reloads the view model.
       */
      val CHOOSE_GET_BACK:Int = 1001 //定义接收返回id

      /**
       * ARouter fills these from extras with the same names, and the memory, disturb and gradient
       * pages are launched with those same keys.
       */
      @Autowired(name="DeviceId")
      @JvmField var deviceId: String? = null//设备id

      @Autowired(name="DeviceType")
      @JvmField var devType: String? = null//设备Type

      @Autowired(name="isGroup")
      @JvmField var isGroup: Boolean? = false//是否群组

      /**
       * Label last chosen for the mode row in createObserver.
       */
      private var oneShow:String? = null
      var isVisible1: Boolean = false//页面是否可见
      /**
       * Collector handle; the collector runs on a scope not tied to the lifecycle, so onDestroy
       * has to cancel it.
       */
      private var homeDataJob: Job? = null

      override fun layoutId(): Int {
            return R.layout.device_fmty_new_rgb_more
      }

      override fun initView(savedInstanceState: Bundle?) {
            mDatabind.vm = mViewModel
            mViewModel.lifecycle = lifecycle

            initData()
            onClickView()
      }

      override fun createObserver() {
            // Maps the mode code to a label: "0" and "1" pick fixed labels, and every other value
            // falls through to the DIY label. Clearing the background leaves only the text in the
            // value view.
            mViewModel.onMode.observe(this){
                  oneShow = if("0" == it){
                        "初始灯光"
                  }else if("1" == it){
                        "记忆灯光"
                  }else{
                        "DIY灯光"
                  }
                  mDatabind.settingMoreDef.value.text = oneShow
                  mDatabind.settingMoreDef.value.background = null
            }

            // A true value shows the on label and false shows the off label.
            mViewModel.twoShow.observe(this){
                  if(it){
                        mDatabind.settingMoreThree.value.text ="开"
                  }else{
                        mDatabind.settingMoreThree.value.text = "关"
                  }
                  mDatabind.settingMoreThree.value.background = null
            }

            // Hides the divider under the last shown row. If three is off and two is on, the
            // disturb row's line is hidden. If both are off and one is on, the mode row's line is
            // hidden. If three is on, nothing changes.
            mViewModel.showNextLine.observe(this){
                  if(!mViewModel.three.get()){
                        if(!mViewModel.two.get()){
                              if(mViewModel.one.get()){
                                    mDatabind.settingMoreDef.viewline.visibility = View.GONE
                              }
                        }else{
                              mDatabind.settingMoreThree.viewline.visibility = View.GONE
                        }
                  }
            }
      }

      fun initData(){
            // Id, family and light control must be set before the view model's initData call at
            // the end of this method.
            mViewModel.deviceId = this.deviceId.toString()
            mViewModel.familyId = MMKVUtils.getInstance().familyId
            mViewModel.mLightControl = TuyaDeviceManager.getInstance().getLightControl(this.deviceId.toString(),this.devType.toString())

            // Each non-null home data emission is searched for this device. A missing device skips
            // the update, so the toolbar keeps its previous title.
            homeDataJob = CoroutineScope(Dispatchers.Main).launch {
                  GlobalDataManager.homeDataFlow.filterNotNull()
                        .map { homeData ->
                              // 从首页数据中找出当前设备
                              homeData.deviceList.find { it.deviceId == deviceId }
                        }
                        .collect {
                              if (it == null) {
                                    return@collect
                              }
                              mViewModel.deviceLiveData.value = it
                              mDatabind.deviceSettingToolbar.setTitle(mViewModel.deviceLiveData.value?.deviceName)
                        }
            }
            // For groups, the alarm flag is cleared before the view model loads.
            if(this.isGroup == true){
                  mViewModel.alarm.set(false)
            }
            mViewModel.devType = this.devType as String
            // isGroup is nullable, so comparing it with true treats null as not a group.
            mViewModel.initData(this.isGroup == true)
      }

      private fun onClickView(){
            mDatabind.deviceSettingToolbar.leftIv.setOnClickListener {
                  this@TYNewMoreLightActivity.finish()
            }

            // The alarm list gets lower-case extra keys and always gets groupDevice false, unlike
            // the other pages.
            mDatabind.settingMoreAlarm.setOnClickListener{
                  ARouter.getInstance().build("/device/track_light_alarm_list")
                        .withSerializable("deviceId",this.deviceId)
                        .withString("deviceType",this.devType)
                        .withBoolean("groupDevice",false)
                        .navigation()
            }

            mDatabind.settingMoreDef.setOnClickListener{
                  ARouter.getInstance().build("/device/LIGHT_MEMORY")
                        .withSerializable("DeviceId",this.deviceId)
                        .withSerializable("DeviceType",this.devType)
                        .withBoolean("isGroup",this.isGroup == true)
                        .navigation(this, CHOOSE_GET_BACK)
            }

            mDatabind.settingMoreThree.setOnClickListener{
                  ARouter.getInstance().build("/device/LIGHT_DISTURB")
                        .withSerializable("DeviceId",this.deviceId)
                        .withSerializable("DeviceType",this.devType)
                        .withBoolean("isGroup",this.isGroup == true)
                        .navigation(this, CHOOSE_GET_BACK)
            }

            // Started without a request code, so coming back from the gradient page causes no
            // reload.
            mDatabind.settingMoreFour.setOnClickListener{
                  ARouter.getInstance().build("/device/LIGHT_GRADIENT")
                        .withSerializable("DeviceId",this.deviceId)
                        .withSerializable("DeviceType",this.devType)
                        .withBoolean("isGroup",this.isGroup == true)
                        .navigation()
            }
      }

      override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Any other request code, or a result other than OK, leaves the loaded data as it is.
            if (requestCode == CHOOSE_GET_BACK&& resultCode == RESULT_OK) {
                  mViewModel.initData(this.isGroup == true)
            }
      }

      override fun onResume() {
            // The flag is true only between onResume and onPause.
            isVisible1 = true
            super.onResume()
      }

      override fun onPause() {
            isVisible1 = false
            super.onPause()
      }

      override fun onDestroy() {
            super.onDestroy()
            // Done after super so the view model's listener and the home data collector stop
            // updating this finished screen.
            mViewModel.removedMqListener()
            homeDataJob?.cancel()
      }
}
