/*
 * Shows and controls a device's people-counting feature. The switch state and current count are
 * read from the injected device bean and posted into the shared LiveData in
 * LockFunctionIdConstant. Observers on that LiveData then set the switch, the reset row's
 * visibility and the count text. Turning the switch on opens a count dialog whose number is sent
 * through deviceSetup with parameter 56 and value "1". Turning it off sends "0" with the last
 * count. The safe-door row opens SafeDoorBindActivity, and the bound-door label is filled from
 * both the view model's device list and the names that activity returns.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorPeopleCountingBinding
import com.jaldezo.module_device.model.PeopleCountingViewModel
import com.jaldezo.module_device.util.LockFunctionIdConstant
import com.jaldezo.module_device.widget.PeopleCountingDialog

/**
 * Description:人数统计
 */
class PeopleCountingActivity : BaseActivity<PeopleCountingViewModel, ActivityDeviceSafetyDoorPeopleCountingBinding>() {

    //设备信息
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null

    //数量
    var mPeopleCount = 0

    //开关
    var mSwitchState = false

    /**
     * One dialog instance is shared by the switch and the reset row and is created by whichever is
     * clicked first. Its callback stays the first creator's, so only a dialog made from the switch
     * also stores the chosen number in mPeopleCount.
     */
    var peopleCountingDialog: PeopleCountingDialog? = null

    /**
     * Assigned at the end of initView, before any click on safeDoorLl can launch it.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    override fun layoutId() = R.layout.activity_device_safety_door_people_counting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(v: View) {
                finish()
            }
        })
        mDatabind.click = ViewClick()
        mDatabind.viewModel = mViewModel

        // deviceInfo must already be injected here, and its deviceId and currentPeopleCount must
        // be non-null, or the !! below throws.
        mViewModel.deviceBean = deviceInfo

        mViewModel.mDeviceUid = deviceInfo?.deviceId
        mPeopleCount = deviceInfo?.currentPeopleCount!!
        // Only the exact value 1 means on; any other value, including null, counts as off.
        mSwitchState = deviceInfo?.peopleDetectionSwitches == 1

       mDatabind.switchButton.setOnClickListener {
           // isSelected mirrors currentPeopleSwitch through the observer below, so an unselected
           // button means this click turns counting on.
           if (!mDatabind.switchButton.isSelected) {
               if (peopleCountingDialog==null){
                   peopleCountingDialog = PeopleCountingDialog(
                       this,
                       1
                   ) { num ->
                       mPeopleCount = num

                       mViewModel.deviceSetup(
                           paValue = "1",
                           paValue2 = mPeopleCount.toString(),
                           paraNo = 56
                       )
                   }
               }

               // The reused dialog is preset with the current shared count before each show.
               peopleCountingDialog?.setMinute(
                   LockFunctionIdConstant.currentPeopleCount.value!!
               )
               XPopup.Builder(this)
                   .asCustom(
                      peopleCountingDialog
                   )
                   .show()
           } else {
               // Turning counting off first closes the dialog if it is still open.
               if (peopleCountingDialog!=null) {
                   if (peopleCountingDialog!!.isShow)
                       peopleCountingDialog?.dismiss()
               }

               try {
                   // The switch LiveData goes false at once, so the observer hides the reset row
                   // and shows "--" before deviceSetup is sent.
                   LockFunctionIdConstant.currentPeopleSwitch.postValue(false)

                   // The last known count is sent with the off value so the device keeps it.
                   mViewModel.deviceSetup(
                       paValue = "0",
                       paValue2 = mPeopleCount.toString(),
                       paraNo = 56
                   )
               }catch (e:Exception){
                   // Any exception from these steps is shown as a long toast instead of
                   // propagating.
                   ToastUtils.showLong("程序报错：="+e.message)
               }
           }

        }

        mDatabind.resetingLl.setOnClickListener{
            if (peopleCountingDialog==null){
                peopleCountingDialog = PeopleCountingDialog(
                    this,
                    LockFunctionIdConstant.currentPeopleCount.value!!
                ) { num ->
                    mViewModel.deviceSetup(
                        paValue = "1",
                        paValue2 = num.toString(),
                        paraNo = 56
                    )
                }
            }
            peopleCountingDialog?.setMinute(
                LockFunctionIdConstant.currentPeopleCount.value!!
            )
            XPopup.Builder(this)
                .asCustom(
                    peopleCountingDialog
                )
                .show()
        }

        mDatabind.safeDoorLl.setOnClickListener {
            startActivityLauncher.launch(Intent(this, SafeDoorBindActivity::class.java).apply {
                putExtra("deviceId", deviceInfo?.deviceId)
                putExtra("devType", deviceInfo?.detailType)
            })
        }

        // The number is shown only while the switch is selected; otherwise the text stays "--".
        LockFunctionIdConstant.currentPeopleCount.observe(this, Observer {
            if (mDatabind.switchButton.isSelected)
                mDatabind.tvPeopleCounting.text = "$it"
            else {
                mDatabind.tvPeopleCounting.text = "--"
            }
        })
        LockFunctionIdConstant.currentPeopleSwitch.observe(this, Observer {
            mDatabind.resetingLl.visibility = if (it) View.VISIBLE else View.GONE
            mDatabind.switchButton.isSelected = it
            if (!it){
                mDatabind.tvPeopleCounting.text = "--"
            }
        })

        // Label rule: a null or empty list shows "未设置", one device shows its name, and several
        // show the first name plus the total, e.g. three doors give "A 等3扇门".
        mViewModel.deviceList.observe(this) {
            if(it.isNullOrEmpty()){
                mDatabind.tvBindDoor.text = "未设置"
            }else{
                if (it.size == 1){
                    mDatabind.tvBindDoor.text = it[0].deviceName
                }else{
                    mDatabind.tvBindDoor.text = it[0].deviceName+" 等${it.size}扇门"
                }
            }
        }

        // Two subscriptions are opened, one keyed by the device id and one by userId_deviceId,
        // both tied to this lifecycle.
        mViewModel.initRabbitMq(deviceInfo?.deviceId!!,lifecycle)
        mViewModel.initRabbitMq("${MMKVUtils.getInstance().getUserId()}_${deviceInfo?.deviceId}",lifecycle)

        mViewModel.getDeviceList(MMKVUtils.getInstance().getFamilyId(),deviceInfo?.deviceId!!)
        // Seeds the shared LiveData from the bean so the observers above render the initial state.
        LockFunctionIdConstant.currentPeopleSwitch.postValue(mSwitchState)
        LockFunctionIdConstant.currentPeopleCount.postValue(mPeopleCount)

        // Applies the same label rule to the names returned by SafeDoorBindActivity. A result
        // other than RESULT_OK, or one with no data, leaves the label unchanged.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == android.app.Activity.RESULT_OK){
                val data = it.data ?: return@registerForActivityResult
                val list = data.getStringArrayListExtra("deviceNameList")
                if (list.isNullOrEmpty()){
                    mDatabind.tvBindDoor.text = "未设置"
                }else{
                    if (list.size == 1){
                        mDatabind.tvBindDoor.text = list[0]
                    }else{
                        mDatabind.tvBindDoor.text = list[0]+" 等${list.size}扇门"
                    }
                }
            }

        }
    }

    override fun createObserver() {
    }

    inner class ViewClick
}
