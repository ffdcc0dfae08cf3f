/*
 * Lets a user switch a device's infrared detection on or off, choose its detection time, and set a
 * do-not-disturb switch and time range. initView seeds the view model from the injected
 * deviceInfo. It uses the undisturbed fields for WlAGDoor devices that have them and the push
 * fields for all others. The handlers in ViewClick update the view model's LiveData and then send
 * either a lock-set order carrying param and time, or a do-not-disturb message whose route depends
 * on the device's protocol type. The isOpen observer keeps the local open flag current, and
 * openOrClose reads that flag to decide which way to toggle.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.TimeSelectDoublePopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityLoiteringDetection1Binding
import com.jaldezo.module_device.model.Detection1ViewModel
import com.jaldezo.module_device.widget.SelectDoorInfraTimePopup

class Detection1Activity : BaseActivity<Detection1ViewModel, ActivityLoiteringDetection1Binding>() {
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null

    /**
     * Written only by the isOpen observer; openOrClose reads it to choose the new state.
     */
    var open: Boolean = false

    /**
     * Switch value sent with the lock-set order: the device's infraSwitch at start, then 2 when
     * turned on and 0 when turned off.
     */
    var param = 0

    /**
     * Detection time in seconds, sent with param and shown with the "秒" suffix.
     */
    var time = 0

    var time1 = 0

    @JvmField
    var mSetFlag = ""
    var defaultTime = 10

    @JvmField
    var index = 1
    var isFirst = true

    override fun layoutId(): Int = R.layout.activity_loitering_detection1

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.deviceBean = deviceInfo
        // Any nonzero infraSwitch counts as on, so a device reporting either 1 or 2 is shown as
        // open.
        param = if (deviceInfo != null) deviceInfo!!.infraSwitch else 0
        mViewModel.isOpen.value = param != 0
        time = deviceInfo?.infraTime!!
        mViewModel.time.set(time.toString() + " 秒")

        val isDisturb: Int
        var disturb = ""
        // The undisturbed fields are used only for a WlAGDoor that has infraUndisturbedSwitch;
        // every other device reads the push switch and push time.
        if (deviceInfo?.infraUndisturbedSwitch != null && deviceInfo?.devType == "WlAGDoor") {
            isDisturb = deviceInfo?.infraUndisturbedSwitch!!.toInt()
            disturb = deviceInfo?.infraUndisturbedTime.toString()
        } else {
            isDisturb = deviceInfo?.infraPushSwitch!!.toInt()
            disturb = deviceInfo?.infraPushTime.toString()
        }
        // Only a switch value of exactly 1 counts as enabled.
        mViewModel.isDontDisturb.value = isDisturb==1
        if (!StringUtils.isEmpty(disturb)) {
            mViewModel.disturb = disturb
            mViewModel.setInfraTime(disturb)
        } else {
            // With no stored range, one is built as "start-end" from the view model's current
            // values; for example, a start of 22:00 and an end of 07:00 give "22:00-07:00".
            mViewModel.disturb = mViewModel.startValue.value + "-" + mViewModel.endValue.value
            mViewModel.setInfraTime(mViewModel.disturb)

        }
        // An ag_apply source always shows the do-not-disturb section; other sources show it only
        // for a WlAGDoor that reports an undisturbed switch.
        if (deviceInfo?.source == "ag_apply"){
            mViewModel.hasShowDisturb.set(true)
        }else{
            mViewModel.hasShowDisturb.set(if (deviceInfo?.infraUndisturbedSwitch==null || deviceInfo?.devType!="WlAGDoor") false else true)
        }
    }

    override fun createObserver() {
        mDatabind.toolbar.setLeftIvClick(MyToolbar.OnLeftIvClick { finish() })
        mViewModel.isOpen.observe(this) { b ->
            open = b!!
            // The first emission only clears isFirst, unless index was injected as 2. Any later
            // emission, such as a toggle, sets time1 to 20 and index to 2.
            if (!isFirst || index == 2) {
                time1 = 20
                index = 2
            }
            isFirst = false
        }
    }

    fun sendLockSetOrder() {
        mViewModel.sendLockSetOrder(param, time)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ViewClick {
        fun openOrClose() {
            KLog.e("11", "------")
            // The direction comes from the open flag mirrored by the observer. Turning on stores
            // param 2 and turning off stores 0, and the order then goes out with the current time.
            if (open) {
                mViewModel.isOpen.value = false
                param = 0
            } else {
                mViewModel.isOpen.value = true
                param = 2
            }
            sendLockSetOrder()
        }

        fun dontDisturbClick() {
            // A null LiveData value counts as unchecked, so the first tap turns do-not-disturb on.
            val checked = mViewModel.isDontDisturb.value == true
            var undisturbedTime :String
            var undisturbedSwitch : Int
            if (checked){
                mViewModel.isDontDisturb.value = false
                undisturbedSwitch = 0
            }else{
                mViewModel.isDontDisturb.value = true
                undisturbedSwitch = 1
            }
            undisturbedTime = mViewModel.dontDisturbTime.get()!!
            // Remove the "next day" marker from the time range
            if (undisturbedTime.contains("次日")){
                val str = undisturbedTime.split("次日".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                undisturbedTime = str[0]+ str[1]

            }
            // The protocol type is looked up only when both source and devType are non-null;
            // otherwise type is null.
            val type = deviceInfo?.source?.let { deviceInfo?.devType?.let { it1 ->
                DeviceType.getProtocolType(it,
                    it1
                )
            } }
            // "AF" protocol devices get an undisturbed message; every other type, null included,
            // goes through setPush.
            if (type=="AF"){
                mViewModel.setUndisturbedMsg(undisturbedSwitch,undisturbedTime)
            }else{
                mViewModel.setPush(undisturbedSwitch, undisturbedTime)
            }
        }

        fun infraTimeClickCommand() {
            val popup = SelectDoorInfraTimePopup(this@Detection1Activity)
            // The popup opens at the current time in seconds.
            popup.setDefaultIndex(time)
            popup.setIsFb001(deviceInfo?.detailType == "FB001")
            popup.setSetType("Detection")
            popup.setOnDialogConfirmListener(object : SelectDoorInfraTimePopup.OnPopupConfirmListener {
                override fun onClickConfirm(message: String?, index: Int) {
                    popup.dismiss()
                    // The confirmed message must be a numeric string, since it is parsed directly
                    // into the new time before the order is sent again.
                    time = Integer.parseInt(message!!)
                    mViewModel.time.set(time.toString() + " 秒")
                    sendLockSetOrder()
                }
            })
            XPopup.Builder(this@Detection1Activity).asCustom(popup).show()
        }

        fun dontDisturbTimeclick() {
            val popupWindow = TimeSelectDoublePopup(
                mViewModel.startValue.value,
                mViewModel.endValue.value,
                this@Detection1Activity,
                object : TimeSelectDoublePopup.OnTimeSelectListener {
                    override fun onSubmit(startTime: String, endTime: String) {
                        // Equal start and end times are rejected with a toast, and nothing is
                        // stored or sent.
                        if (startTime == endTime) {
                            ToastUtils.showShort("结束时间不能等于开始时间")
                            return
                        }
                        mViewModel.startValue.value = startTime
                        mViewModel.endValue.value = endTime
                        // The displayed range is updated before sending, and choosing a range
                        // always sends the switch value 1.
                        mViewModel.setInfraTime("${startTime}-${endTime}")
                        val type = deviceInfo?.source?.let { deviceInfo?.devType?.let { it1 ->
                            DeviceType.getProtocolType(it,
                                it1
                            )
                        } }
                        if (type=="AF"){
                            mViewModel.setUndisturbedMsg(1, "${startTime}-${endTime}")
                        }else{
                            mViewModel.setPush(1, "${startTime}-${endTime}")
                        }
                    }

                })
            popupWindow.setTitle("")
            XPopup.Builder(this@Detection1Activity).asCustom(popupWindow).show()
        }
    }
}
