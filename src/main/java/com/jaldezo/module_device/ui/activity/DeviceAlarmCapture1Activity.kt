/*
 * Runs the alarm-capture settings screen for one device: the layout binds mViewModel and a
 * ViewClick instance, and each click changes the view model's model or duration values and then
 * sends order 12 through sendLockSetOrder. deviceInfo is handed to mViewModel.init with the
 * lifecycle in initView, so it must be set before then. Picking model 1 while state is loaded and
 * openCloud is 1 opens the cloud-service payment route instead, and sets isNeedRefreshCloud so
 * that onResume re-queries device state once.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceAlarmCapture1Binding
import com.jaldezo.module_device.model.DeviceAlarmCaptureViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.SelectDoorInfraTimePopup

/**
 * 报警抓拍三模型 自定义延时
 */
class DeviceAlarmCapture1Activity :
    BaseActivity<DeviceAlarmCaptureViewModel, ActivityDeviceAlarmCapture1Binding>() {
    /**
     * Filled from the intent extra DEVICE_INFO by the ARouter injector; its uuid becomes the devId
     * of the payment route and its deviceId the key for getDevState.
     */
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null           //设备信息
    override fun layoutId(): Int {
        return R.layout.activity_device_alarm_capture1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.init(deviceInfo, lifecycle)

        adjustMyRelativeLayoutContentView() // 重要
    }

    override fun createObserver() {
        // Looks model_2_rl up on every emission and shows or hides its bottom view to match the
        // emitted value.
        mViewModel.isShowLine.observe(this, Observer { it ->
            val mrl3: MyRelativeLayout =
                findViewById(R.id.model_2_rl)
            mrl3.setBottomViewVisible(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be true; the refresh flag is cleared even when deviceId is null, so a
        // missing id means no retry on later resumes.
        if(mViewModel.isNeedRefreshCloud && mViewModel.isNeedCloud){
            deviceInfo?.deviceId?.let {
                mViewModel.getDevState(it)
            }
            mViewModel.isNeedRefreshCloud = false


        }
    }

    private fun adjustMyRelativeLayoutContentView() {
        //重点是这里  调整mrl的 contentView的 内边距，从而改变图片的显示
        val pad = PixelUtils.dip2px(this@DeviceAlarmCapture1Activity, 5f)
        val mrl2: MyRelativeLayout =
            findViewById(R.id.model_2_rl)
        mrl2.ivImage.setPadding(pad, pad, pad, pad)
        val mrl3: MyRelativeLayout =
            findViewById(R.id.model_3_rl)
        mrl3.ivImage.setPadding(pad, pad, pad, pad)
    }

    inner class ViewClick {
        fun modelClick(model: Int){
            //1 检查设备是否在线
            if (LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.deviceInfo))
                // A true result from the online check drops the click, so nothing is saved.
                return
            //2 是否需要开云服务
            if(model == 1){
                //开启模型2
                if(mViewModel.state.value!=null && mViewModel.openCloud==1){
                    //需要开通云服务的提示 点击跳转云服务购买
                    AlertPopup.AlertBuilder(this@DeviceAlarmCapture1Activity)
                        .setMsg(resources.getString(R.string.open_service))
                        .setTitle(resources.getString(R.string.ad_title))
                        .setImgShow(true)
                        .alertType(AlertPopup.Type.WARNING_TYPE)
                        // 是否需要点击 返回键 或 半透明的背景 取消弹框
                        .setDismissOnBackPressed(false)
                        .setDismissOnTouchOutside(false)
                        .setDismissOnBtnClick(true)
                        .setNegativeText(resources.getString(R.string.cancel))
                        .setAffirmText("确定")
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                ARouter.getInstance().build("/device/cloudServerPay")
                                    .withString("devId", deviceInfo?.uuid)
                                    .navigation()
                                //设置需要刷新时标志
                                mViewModel.isNeedRefreshCloud = true
                            }
                        })
                        .showPopup()
                    // Returning here leaves modelValue unchanged and sends nothing to the device.
                    return
                }
            }
            // Tapping model 0 while 0 is selected switches to 2 without recomputing showDuration:
            // modelValue 0, tap 0, gives modelValue 2. Any other tap first derives showDuration
            // from the tapped model.
            if(model == 0 && mViewModel.modelValue.get() == 0){//在模型1的情况下需要再次点选模型一
                mViewModel.modelValue.set(2)
                save(false)
            }else{
                //手动改变延时显示
                mViewModel.showDuration.set(mViewModel.getShowDuration(model))
                mViewModel.modelValue.set(model)
                save(false)
            }
        }

        fun selectDuration() {
            val mPopup = SelectDoorInfraTimePopup(this@DeviceAlarmCapture1Activity)
            // The current captureDuration value, when present, is passed as the popup's default
            // index.
            val choiceType = mViewModel.captureDuration.value
            if (choiceType != null) {
                mPopup.setDefaultIndex(choiceType)
            }
            mPopup.setSetType("AlarmCapture")
            mPopup.setOnDialogConfirmListener(object :
                SelectDoorInfraTimePopup.OnPopupConfirmListener {
                override fun onClickConfirm(label: String?, type: Int) {
                    mPopup.dismiss()
                    // The label, not the type, is stored: label "30" gives captureDuration 30; a
                    // null label stores null, and a non-numeric label throws NumberFormatException
                    // before save runs.
                    mViewModel.captureDuration.setValue(label?.toInt())
                    save(true)
                }
            })
            XPopup.Builder(this@DeviceAlarmCapture1Activity).asCustom(mPopup).show()

        }


        /**
         * isChangeTime is true only after a duration confirm and false after a model change.
         */
        fun save(isChangeTime: Boolean) {
            mViewModel.sendLockSetOrder(12,isChangeTime)
        }


    }
}
