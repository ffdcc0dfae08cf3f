/*
 * Shows and edits a lock's remote-sensing (Bluetooth) settings: the switch, the unlock distance,
 * the open interval and the indoor block time. initView copies the injected deviceInfo into the
 * view model's fields and labels. ViewClick is bound to the layout, and each handler opens a popup
 * and sends the chosen value through sendLockSetOrder with its own order code. Whether
 * deviceInfo.featureui.bluetoothUi equals 1 picks between two behaviours: the interval editor and
 * label, and the order used for distance.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.model_base.widget.OpenTimeSelectBottomPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceBlueToothBinding
import com.jaldezo.module_device.model.DeviceBlueToothViewModel
import com.jaldezo.module_device.widget.SelectBlueThGearPositionPopup
import android.text.TextUtils
import java.util.Locale

class DeviceBlueToothActivity : BaseActivity<DeviceBlueToothViewModel,ActivityDeviceBlueToothBinding>() {

    /**
     * Filled from the DEVICE_INFO intent extra by the generated injector; initView reads it, so
     * injection must have run first, and if it stays null the view model keeps its defaults and
     * init is never called.
     */
    @JvmField
    var  deviceInfo:NbDeviceBeanV2?=null

    override fun layoutId(): Int {
        return R.layout.activity_device_blue_tooth
    }

    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        deviceInfo?.let { it ->

            mViewModel.hasBluetoothDistance.value = it.capabilityBean.isSupportDistance

            // Only bleSwitch == 1 counts as on; any other value shows the switch off.
            mViewModel.bluetoothSwitchField.value = it.bleSwitch == 1
            mViewModel.bluetoothDistance = it.bluetoothDistance
            mViewModel.bluetoothOpenSpac = it.bluetoothOpenSpace
            mViewModel.indoorShieldBluetoothTime = it.indoorShieldBluetoothTime
            mViewModel.blueToothDistanceTv.value = "${it.bluetoothDistance}米"

            // The double negation is true exactly when bluetoothUi is 1; a null featureui makes
            // `!= 1` true, so it falls to the gear label, e.g. bluetoothOpenSpace 3 shows
            // "3档（15秒）", five seconds per gear.
            if (!(it.featureui?.bluetoothUi != 1)) {
                mViewModel.blueToothTimeTv.value = DateUtils.setBlueTime(it.bluetoothOpenSpace)
            } else {
                mViewModel.blueToothTimeTv.value = String.format(Locale.getDefault(),"%d档（%d秒）", it.bluetoothOpenSpace ,it.bluetoothOpenSpace * 5)
            }
            mViewModel.blockTimeTv.value = DateUtils.getTimeText(it.indoorShieldBluetoothTime)
            mViewModel.bluetoothDisMin = it.bluetoothDisMin
            mViewModel.bluetoothDisMax = it.bluetoothDisMax

            // Called after every field above is set, handing over the device and the activity
            // lifecycle.
            mViewModel.init(it,lifecycle)

        }


    }

    inner class ViewClick {
        fun model_1(){
            // A null value counts as off, so the first tap turns the switch on; the LiveData is
            // flipped before order 24 goes out with 1 for on and 0 for off.
            if(mViewModel.bluetoothSwitchField.value == true) {
                mViewModel.bluetoothSwitchField.value = false
                mViewModel.sendLockSetOrder(0,24)
            } else {
                mViewModel.bluetoothSwitchField.value = true
                mViewModel.sendLockSetOrder(1,24)
            }
        }

        fun indoorShieldBluetoothTimeClick(){
            val popup = OpenTimeSelectBottomPopup(mViewModel.indoorShieldBluetoothTime.toString(),this@DeviceBlueToothActivity,true,object :OpenTimeSelectBottomPopup.
            OnTimeSelectListener{
                override fun onSubmit(time: Int) {
                    // The chosen time is sent as order 38; clearing does nothing.
                    mViewModel.sendLockSetOrder(time,38)
                }

                override fun onClear() {
                }

            })
            popup.setTitle("室内开锁屏蔽遥感时间")
            kotlin.run {
                XPopup.Builder(this@DeviceBlueToothActivity)
                    .asCustom(popup)
                    .show()
            }
        }
        fun bluetoothOpenSpacClick(){

            val isNewFW = deviceInfo?.featureui?.bluetoothUi == 1
            // A null deviceInfo also takes this gear-picker path, matching the gear label initView
            // shows when bluetoothUi is not 1.
            if (deviceInfo == null  || !isNewFW) {
                val popup = SelectBlueThGearPositionPopup(this@DeviceBlueToothActivity)
                popup.setDefaultIndex(mViewModel.bluetoothOpenSpac)
                popup.setSetType("Detection")
                popup.setOnDialogConfirmListener(object : SelectBlueThGearPositionPopup.OnPopupConfirmListener{
                    override fun onClickConfirm(data: String?, type: Int) {
                        popup.dismiss()
                    // A null selection sends nothing; otherwise the picked string is turned into
                    // an Int and sent as order 37.
                    data?.let { it.toInt() }?.let { mViewModel.sendLockSetOrder(it, 37) }
                    }

                })
                kotlin.run {
                    XPopup.Builder(this@DeviceBlueToothActivity).
                    asCustom(popup).show()
                }
            } else {

                // Same order 37 as the gear path, but here it carries the time from the picker
                // rather than a gear index.
                val popup = OpenTimeSelectBottomPopup(mViewModel.bluetoothOpenSpac.toString(),this@DeviceBlueToothActivity,object :OpenTimeSelectBottomPopup.
                OnTimeSelectListener{
                    override fun onSubmit(time: Int) {
                        mViewModel.sendLockSetOrder(time,37)
                    }

                    override fun onClear() {
                    }

                })
                popup.setTitle("遥感开门时间间隔")
                kotlin.run {
                    XPopup.Builder(this@DeviceBlueToothActivity)
                        .asCustom(popup)
                        .show()
                }
            }
        }


        fun blueToothDistanceClick(){
            val list = arrayListOf<BottomPopListBean>()
            // Use the device-reported range when both bounds are set, otherwise 2..5
            if (mViewModel.bluetoothDisMax > 0 && mViewModel.bluetoothDisMin!! > 0) {
                // The range is inclusive on both ends, e.g. min 1 and max 4 give 1米 to 4米, with
                // the entry equal to the current bluetoothDistance marked as chosen.
                var i = mViewModel.bluetoothDisMin
                while (i <= mViewModel.bluetoothDisMax) {
                    val bean = BottomPopListBean()
                    bean.title = i.toString() + "米"

                    if (i == mViewModel.bluetoothDistance) {
                        bean.isChose = true
                    }
                    list.add(bean)
                    ++i
                }
            } else {
                var i = 2
                val end = 6
                // Exclusive end 6 yields 2米, 3米, 4米 and 5米.
                while (i < end) {
                    val bean = BottomPopListBean()
                    bean.title = i.toString() + "米"
                    if (i == mViewModel.bluetoothDistance) {
                        bean.isChose = true
                    }
                    list.add(bean)
                    i++
                }
            }
            val builder: BottomChosePop.Builder = BottomChosePop.Builder(this@DeviceBlueToothActivity)
            val dialog: BottomChosePop = builder.setTitle("遥感距离")
                .setBottomList(list).setListener(object : BottomChosePop.OnRightListener {
                    override fun onRightListener(chosePos: Int, bottomChosePop: BottomChosePop) {
                        // Stays 1 only when the title is empty or one character long.
                        var distance = 1
                        val name = list[chosePos].title
                        if (!TextUtils.isEmpty(name)  && name!!.length > 1) {
                            // Drops the trailing unit character, so "3米" gives 3.
                            distance = name.substring(0, name.length - 1).toInt()
                        }
                        KLog.e(" distance $distance")

                        val isNewFW = deviceInfo?.featureui?.bluetoothUi == 1
                        // New-UI devices take the distance alone as order 53; others get order 11
                        // with a leading 3 and the distance as the third argument.
                        if (isNewFW) {
                            mViewModel.sendLockSetOrder(distance, 53)
                        } else {
                            mViewModel.sendLockSetOrder(3, 11, distance)
                        }


                    }
                }).build()

            XPopup.Builder(this@DeviceBlueToothActivity)
                .asCustom(
                    dialog
                )
                .show()
        }

        fun save(){


        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
