/*
 * Edits message push settings for one device that arrives through the route extras DEVICE_INFO,
 * set_flag and humman_type. initView seeds the view model: main switch on, JPush off, a 10-second
 * label, do-not-disturb off, and the stored time range for the device. The click handlers in
 * ViewClick flip LiveData values and compute param, while the observers in createObserver copy
 * those values into open and openJpush, which the handlers read on the next click. The
 * do-not-disturb toggle and the time picker both send the range to the device, through
 * setUndisturbedMsg for protocol type "AF" and through setPush for anything else.
 */
package com.jaldezo.module_message.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.TimeSelectDoublePopup
import com.jaldezo.module_device.model.MessagePushSettingViewModel
import com.jaldezo.module_message.R
import com.jaldezo.module_message.databinding.ActivityMessagePushSettingBinding

class MessagePushSettingActivity : BaseActivity<MessagePushSettingViewModel, ActivityMessagePushSettingBinding>() {

    @Autowired(name = "DEVICE_INFO")
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null


    /**
     * open and openJpush are only written by the LiveData observers, so the handlers see the state
     * as of the last delivered value.
     */
    var open = false
    var openJpush = false
    /**
     * Encodes the switches: 0 means all off, 1 means main on with JPush off, 2 means both on.
     */
    var param = 0
    var time = 0
    var time1 = 0
    @Autowired(name = "set_flag")
    @JvmField
    var mSetFlag="";
    var defaultTime=10
    /**
     * Defaults to 1 when the humman_type extra is missing; the value 2 stops the isOpen observer
     * from skipping its first value.
     */
    @Autowired(name = "humman_type")
    @JvmField
    var index=1
    /**
     * True until the isOpen observer has handled its first value.
     */
    var isFirst:Boolean=true
    override fun layoutId(): Int {
        return R.layout.activity_message_push_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.deviceBean=deviceInfo
        // param 1 gives isOpen true and isJpushOpen false, which is the starting state of the two
        // switches.
        param = 1
        mViewModel.isOpen.value = param != 0
        mViewModel.isJpushOpen.value = param == 2
        time = 10
        mViewModel.time.set("$time 秒")

        // infraUndisturbedTime is used only when the switch field is non-null and devType is
        // "WlAGDoor"; every other device falls back to infraPushTime.
        var dontDisturbTime = if(deviceInfo?.infraUndisturbedSwitch != null ){
            if(deviceInfo?.devType =="WlAGDoor"){//wulian类门锁
                deviceInfo?.infraUndisturbedTime
            }else{
                deviceInfo?.infraPushTime
            }

        }else{
            deviceInfo?.infraPushTime //人体推送时间段
        }
        mViewModel.isDontDisturb.value = false
        // With no stored range, start and end are joined with "-", so "22:00" and "07:00" would
        // give "22:00-07:00".
        if(!StringUtils.isEmpty(dontDisturbTime)){
            mViewModel.disturb = dontDisturbTime!!
            mViewModel.setInfraTime(dontDisturbTime!!)
        }else{
            mViewModel.disturb = mViewModel.startValue.value + "-" + mViewModel.endValue.value
            mViewModel.setInfraTime(mViewModel.disturb)
        }
        // The do-not-disturb row is shown for source "ag_apply", or for a "WlAGDoor" device whose
        // switch field is non-null, and hidden for all others.
        if(deviceInfo?.source == "ag_apply"){
            mViewModel.hasShowDisturb.set(true);
        }else{
            if(deviceInfo?.infraUndisturbedSwitch!=null &&(deviceInfo?.devType)=="WlAGDoor"){
                mViewModel.hasShowDisturb.set(true);
            }else{
                mViewModel.hasShowDisturb.set(false);
            }
        }

    }

    override fun createObserver() {
        mDatabind.toolbar.setLeftIvClick(object :MyToolbar.OnLeftIvClick{
            override fun leftClick(view: View) {
                finish()
            }
        })
        mViewModel.run {
            /**        * 主开关 */
            isOpen.observe(this@MessagePushSettingActivity, Observer {
                open = it
                // The first value is skipped unless index is 2; any value that is not skipped sets
                // time1 to 20 and index to 2.
                if (isFirst&&index!=2) {
                    isFirst = false
                    return@Observer
                }else{
                    time1 = 20
                    index = 2
                    isFirst = false
                }
            })
            /**        * JPush开关 */
            isJpushOpen.observe(this@MessagePushSettingActivity, Observer {
                openJpush = it
            })
        }
    }


    inner class ViewClick {
        /** * 主开关 */
        fun openOrClose() {
            KLog.e("11","------")
            // Turning on sets both switches to true; setValue notifies active observers at once,
            // so openJpush is normally already true here and param becomes 2.
            if (open) {
                mViewModel.isOpen.value = false
                mViewModel.isJpushOpen.value = false
                param = 0
            } else {
                mViewModel.isOpen.value = true
                mViewModel.isJpushOpen.value = true
                param = if (openJpush) 2 else 1
            }
            sendLockSetOrder()
        }
        /** * JPush开关 */
        fun jpushClose() {
            // With main on, JPush off gives 1 and JPush on gives 2; with main off, JPush off gives
            // 0 and JPush on gives 1.
            if (openJpush) {
                mViewModel.isJpushOpen.value = false
                if (open) {
                    param = 1
                } else {
                    param = 0
                }
            } else {
                mViewModel.isJpushOpen.value = true
                if (open) {
                    param = 2
                } else {
                    param = 1
                }
            }
            sendLockSetOrder()
        }
        /** * 免打扰开关 */
        fun dontDisturbClick() {

            // The switch value sent is 1 when do-not-disturb is being turned on and 0 when it is
            // being turned off.
            var undisturbedSwitch = 0
            if(mViewModel.isDontDisturb.value==true){
                undisturbedSwitch = 0
                mViewModel.isDontDisturb.value = false
            }else{
                undisturbedSwitch = 1
                mViewModel.isDontDisturb.value = true
            }
            val disturbTime = mViewModel.disturb.toString()

            //免打扰指令
            var value=""
            var valueArray:Array<String?>
            // The next-day marker is cut out by splitting on it and joining the first two pieces,
            // so "22:00-次日07:00" becomes "22:00-07:00".
            if(disturbTime.contains("次日")){
                valueArray=(disturbTime.split(Regex("次日")).dropLastWhile { it.isEmpty() }).toTypedArray()
                value=valueArray!![0]+valueArray!![1]

            }else{
                value=disturbTime
            }

            var source=deviceInfo?.source
            var devType=deviceInfo?.devType
            var dmeviceType: String? =null

            // The protocol type is looked up only when both source and devType are present;
            // otherwise it stays null and the setPush path is used.
            if(source!=null && devType!=null){
                dmeviceType=DeviceType.getProtocolType(source, devType)
            }
            if(dmeviceType=="AF"){
                mViewModel.setUndisturbedMsg(undisturbedSwitch,value);
            }else{
                mViewModel.setPush(undisturbedSwitch,value);
            }

        }

        /** * 免打扰时间选择 */
        fun dontDisturbTimeclick() {
            // The popup opens on the current start and end values, and both casts require them to
            // hold Strings.
            val popup = TimeSelectDoublePopup(mViewModel.startValue.value as String, mViewModel.endValue.value as String, this@MessagePushSettingActivity,
                object : TimeSelectDoublePopup.OnTimeSelectListener{
                    override fun onSubmit(value: String, endvalue: String) {
                        Log.i("fdsfsdfdsf",value + "----->" + endvalue)
                        // An equal start and end is rejected with a toast, and neither the view
                        // model nor the device is changed.
                        if (value==endvalue){
                            ToastUtils.showShort("结束时间不能等于开始时间")
                        }else{
                            // A valid pick updates start, end, the shown range and disturb, then
                            // sends the new range with switch value 1.
                            mViewModel.startValue.value=value
                            mViewModel.endValue.value=endvalue
                            mViewModel.setInfraTime(value + "-" + endvalue)
                            mViewModel.disturb = value + "-" + endvalue
                            //免打扰指令
                            var source=deviceInfo?.source
                            var devType=deviceInfo?.devType

                            var dmeviceType: String? =null
                            if(source!=null && devType!=null){
                                dmeviceType=DeviceType.getProtocolType(source, devType)
                            }

                            if(dmeviceType == "AF"){
                                mViewModel.setUndisturbedMsg(1,value + "-" + endvalue);
                            }else{
                                mViewModel.setPush(1,value + "-" + endvalue);
                            }

                        }
                    }

                })
            //设置标题
            popup.setTitle("")
            XPopup.Builder(this@MessagePushSettingActivity)
                .asCustom(popup)
                .show()
        }
        /** * 人体检测推送 */
        fun infraTimeClickCommand() {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun sendLockSetOrder() {

    }

}
