/*
 * Shows the door opener settings screen. Each ViewClick command builds a DoorSetParam from a
 * current view model value, a fixed type key and the device type. It then calls
 * showSelectParamPopup, which opens a selection popup preset to that index. Confirming in the
 * popup sends the chosen index and type to the view model's deviceSetup. deviceInfo must be set by
 * the ARouter injector before initView, because initView copies it into the view model and the
 * popup reads it directly.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.DoorSetParam
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorParamSetBinding
import com.jaldezo.module_device.model.SafetyDoorParamSetViewModel
import com.jaldezo.module_device.widget.SelectDoorParamPopup

class SafetyDoorParamSetActivity  : BaseActivity<SafetyDoorParamSetViewModel, ActivityDeviceSafetyDoorParamSetBinding>(){
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null
    override fun layoutId() = R.layout.activity_device_safety_door_param_set

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTitle("开门机设置")
        mDatabind.click = ViewClick()
        mDatabind.viewModel = mViewModel
        // The view model keeps its own reference to the device. openDoorModelClickCommand reads
        // doubleDoorMode from this reference, while the device type and capabilities are read from
        // deviceInfo.
        mViewModel.deviceBean = deviceInfo
        mViewModel.initText(lifecycle)
    }

    override fun createObserver() {
        mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(v: View) {
                finish()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
    inner class ViewClick{
        //开门模式
        fun openDoorModelClickCommand(){
            var doorSetParam = DoorSetParam().apply {
                // Falls back to index 1 when the device is null or has no doubleDoorMode, so the
                // popup always gets a preset index.
                index = if(mViewModel.deviceBean?.doubleDoorMode!=null){
                    mViewModel.deviceBean?.doubleDoorMode!!
                }else{
                    1
                }
                type = "open_door_MODE"
                devType  = deviceInfo?.type
            }
            showSelectParamPopup(doorSetParam)
        }

        // 开门角度
        fun openAngelClickCommand(){
            var doorSetParam = DoorSetParam()
            // An empty value or the literal text "null" is written back as "0" into the view
            // model, so toInt gets a number. Any other non-numeric text makes toInt throw
            // NumberFormatException.
            if (TextUtils.isEmpty(mViewModel.openDegreeValue)||"null"==(mViewModel.openDegreeValue)){
                mViewModel.openDegreeValue = "0"
            }
            doorSetParam.index = mViewModel.openDegreeValue!!.toInt()
            doorSetParam.type = "open_door_angle"
            doorSetParam.devType  = deviceInfo?.type
            showSelectParamPopup(doorSetParam)
        }

        // 开门速度
        fun openSpeedClickCommand(){
            var doorSetParam = DoorSetParam()
            // Uses the same reset to "0" as the opening angle, and the reset value stays in the
            // view model.
            if (TextUtils.isEmpty(mViewModel.openSpeedValue)||"null"==(mViewModel.openSpeedValue)){
                mViewModel.openSpeedValue = "0"
            }
            doorSetParam.index = mViewModel.openSpeedValue!!.toInt()
            doorSetParam.type = "open_door_speed"
            doorSetParam.devType  = deviceInfo?.type
            showSelectParamPopup(doorSetParam)
        }

        // 关门速度
        fun closeSpeedClickCommand(){
            var doorSetParam = DoorSetParam()
            // Uses the same "0" fallback as the other speed and angle fields before the value is
            // parsed.
            if (TextUtils.isEmpty(mViewModel.closeSpeedValue)||"null"==(mViewModel.closeSpeedValue)){
                mViewModel.closeSpeedValue = "0"
            }
            doorSetParam.index = mViewModel.closeSpeedValue!!.toInt()
            doorSetParam.type = "close_door_speed"
            doorSetParam.devType  = deviceInfo?.type
            showSelectParamPopup(doorSetParam)
        }

        //关门延时
        fun closeDelayTimeClickCommand(){
            var doorSetParam = DoorSetParam()
            // The delay uses the same "0" fallback, so an unset delay opens the popup at index 0.
            if (TextUtils.isEmpty(mViewModel.closeDelayValue)||"null"==(mViewModel.closeDelayValue)){
                mViewModel.closeDelayValue = "0"
            }
            doorSetParam.index = mViewModel.closeDelayValue!!.toInt()
            doorSetParam.type = "close_door_delay_time"
            doorSetParam.devType  = deviceInfo?.type
            showSelectParamPopup(doorSetParam)
        }
    }


    /**
     * 参数设置选择
     */
    fun showSelectParamPopup(doorSetParam: DoorSetParam){
        // The popup receives the type key, the preset index and the device's capabilityBean and
        // source. The last two are null when deviceInfo is null.
        var injectType = doorSetParam.type
        var popup = SelectDoorParamPopup(this@SafetyDoorParamSetActivity)
        popup?.setSetType(injectType)
        popup?.setDefaultIndex(doorSetParam.index)
        popup?.capabilityBean = deviceInfo?.capabilityBean
        popup?.source = deviceInfo?.source
        popup?.setOnDialogConfirmListener(object : SelectDoorParamPopup.OnPopupConfirmListener{
            // On confirm, the popup closes and only the chosen index is sent: the first three
            // arguments are empty, the fifth is "0", and type is the value the popup reports. A
            // null selectIndex makes the !! throw.
            override fun onClickConfirm(selectIndex: String?, type: Int) {
                popup?.dismiss()
                mViewModel.deviceSetup("","","", selectIndex!!,"0",type)
            }
        })
        // XPopup wraps the custom popup and shows it over this activity after all its settings
        // have been applied.
        XPopup.Builder(this@SafetyDoorParamSetActivity)
            .asCustom(popup)
            .show()
    }
}
