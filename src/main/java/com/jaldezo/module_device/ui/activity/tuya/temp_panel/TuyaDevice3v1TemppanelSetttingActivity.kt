/*
 * A settings screen for a three-in-one panel that shows three on/off switches and opens pickers
 * and sliders for other settings. Each change becomes a controlTyDevice(code, value) call on the
 * view model. The injector fills the route fields before initView runs. initView gives the view
 * model the device id, loads device info and then wires the listeners. Switch state moves in two
 * directions: taps update the UI and send a command, while view-model observers update the UI
 * only. The selected flag on each switch container is the screen's record of which switches are
 * on. Every picker and slider checks that the device is online before it shows.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.ui.LightOpenTimePopupView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuya3v1temppanelSettingBinding
import com.jaldezo.module_device.model.tuya.temp_panel.TuyaDevice3v1TemppanelSetttingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.TuyaDeviceManager

class TuyaDevice3v1TemppanelSetttingActivity :
    BaseActivity<TuyaDevice3v1TemppanelSetttingViewModel, ActivityDeviceTuya3v1temppanelSettingBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_3v1temppanel_setting
    }
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null
    /**
     * The empty strings are the defaults that the injector keeps when a route extra is absent.
     */
    @JvmField
    var deviceId: String = ""
    @JvmField
    var deviceType: String = ""
    @JvmField
    var detailType: String = ""
    /**
     * The view model receives deviceId before initData runs. initListener runs last, so the view
     * model gets its lifecycle and starts initMQ only after the device info setup has been
     * triggered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.deviceId = deviceId
        initData()
        initListener()

    }
    /**
     * When no deviceRoughBean was passed, deviceRoughBeanData is never set. Every later online
     * check then reads null, so pickers and sliders only show the offline toast.
     */
    fun initData() {
        deviceRoughBean?.let {
            setDeviceInfo(it)
        }
    }
    /**
     * Publishes the bean first, then obtains the control object for deviceId and deviceType, and
     * only then fetches device info. The control object is therefore already assigned when
     * getTyDeviceInfo starts.
     */
    fun setDeviceInfo(deviceRoughBean: DeviceRoughBean){
        mViewModel.deviceRoughBeanData.value = deviceRoughBean
        mViewModel.mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(deviceId, deviceType)
        mViewModel.getTyDeviceInfo()
    }

    private fun initListener() {
        // The view model needs the lifecycle before initMQ is called.
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
        // Each switch is an included layout with the same child ids. A findViewById call on the
        // include finds that switch's own tv_title and radio_button_container.
        mDatabind.floorHeatingCon.findViewById<TextView>(R.id.tv_title).text = "地暖"
        mDatabind.ktSwitchCon.findViewById<TextView>(R.id.tv_title).text = "空调"
        mDatabind.freshAirCon.findViewById<TextView>(R.id.tv_title).text = "新风"
        // 地暖开关
        mDatabind.floorHeatingCon.findViewById<ConstraintLayout>(R.id.radio_button_container).setOnClickListener {
            // When the role check returns true, the tap is ignored: the UI does not change and no
            // command is sent.
            if (isMemberRoleShowToast()){return@setOnClickListener}
            // Requests the opposite of the current selected state, with requestApi true, so the
            // device also receives the command.
            updateRadiofloorHeating(!mDatabind.floorHeatingCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected,true)
        }
        //空调开关
        mDatabind.ktSwitchCon.findViewById<ConstraintLayout>(R.id.radio_button_container).setOnClickListener {
            if (isMemberRoleShowToast()){return@setOnClickListener}
            updatektSwitchCon(!mDatabind.ktSwitchCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected,true)
        }
        //新风开关
        mDatabind.freshAirCon.findViewById<ConstraintLayout>(R.id.radio_button_container).setOnClickListener {
            if (isMemberRoleShowToast()){return@setOnClickListener}
            updateFreshAirCon(!mDatabind.freshAirCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected,true)
        }

    }
    // 计算选中的个数
    private fun getSelectedCount(): Int {
        // Counts from the views' selected flags, not from the view model's LiveData. The result
        // always lies between 0 and 3.
        var count = 0
        if (mDatabind.floorHeatingCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected) count++
        if (mDatabind.ktSwitchCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected) count++
        if (mDatabind.freshAirCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected) count++
        return count
    }

    // 地暖点击事件
    private fun updateRadiofloorHeating(it:Boolean,requestApi:Boolean) {
        // 若要取消且已是唯一选中项，则不允许
        if (!it && mDatabind.floorHeatingCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected && getSelectedCount() <= 1) {
            Utils.showShort(getString(R.string.open_at_least_one))
            return
        }
        // The UI changes before the command is sent. Later guards and counts therefore see the new
        // state even if the command fails.
        updateRadioButtonUI(mDatabind.floorHeatingCon.findViewById(R.id.radio_button_container), mDatabind.floorHeatingCon.findViewById(R.id.tv_radio_open), mDatabind.floorHeatingCon.findViewById(R.id.tv_radio_close), it)
        if (requestApi){
            // Boolean.toString sends the value as the text "true" or "false".
            mViewModel.controlTyDevice("dn_switch",it.toString())
        }
    }
    //空调点击事件
    private fun updatektSwitchCon(it:Boolean,requestApi:Boolean) {
        // Same last-switch-on guard as for floor heating.
        if (!it && mDatabind.ktSwitchCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected && getSelectedCount() <= 1) {
            Utils.showShort(getString(R.string.open_at_least_one))
            return
        }
        updateRadioButtonUI(mDatabind.ktSwitchCon.findViewById(R.id.radio_button_container), mDatabind.ktSwitchCon.findViewById(R.id.tv_radio_open), mDatabind.ktSwitchCon.findViewById(R.id.tv_radio_close), it)
        if (requestApi){
            // Same pattern for the air-conditioner switch, using code kt_switch.
            mViewModel.controlTyDevice("kt_switch",it.toString())
        }
    }

    //新风点击事件
    private fun updateFreshAirCon(it:Boolean,requestApi:Boolean) {
        // 若要取消且已是唯一选中项，则不允许
        if (!it && mDatabind.freshAirCon.findViewById<ConstraintLayout>(R.id.radio_button_container).isSelected && getSelectedCount() <= 1) {
            Utils.showShort(getString(R.string.open_at_least_one))
            return
        }
        updateRadioButtonUI(mDatabind.freshAirCon.findViewById(R.id.radio_button_container), mDatabind.freshAirCon.findViewById(R.id.tv_radio_open), mDatabind.freshAirCon.findViewById(R.id.tv_radio_close), it)
        if (requestApi){
            // Same pattern for the fresh-air switch, using code xf_switch.
            mViewModel.controlTyDevice("xf_switch",it.toString())
        }
    }

    /**
     * The container's selected flag holds the state. Exactly one of the open/close labels is
     * visible afterwards. Null views are skipped without error.
     */
    private fun updateRadioButtonUI(container: View?, tvOpen: View?, tvClose: View?,isSelect:Boolean) {
        container?.isSelected = isSelect
        if (isSelect) {
            tvOpen?.visibility = View.VISIBLE
            tvClose?.visibility = View.GONE
        } else {
            tvOpen?.visibility = View.GONE
            tvClose?.visibility = View.VISIBLE
        }
    }

    /**
     * Observers pass requestApi false, so state reported by the device updates the UI without
     * sending the same command back.
     */
    override fun createObserver() {
        mViewModel.isDnOpen.observe(this) { updateRadiofloorHeating(it,false) }
        mViewModel.isKtOpen.observe(this) { updatektSwitchCon(it,false) }
        mViewModel.isXfOpen.observe(this) { updateFreshAirCon(it,false) }
    }
    // 远程控制方法
    fun remoteControlSeekBar(type: Int,title: String, currentProgress: Int, minValue: Int, maxValue: Int) {
        // Runs only when the published bean reports online == 1. A null bean counts as offline.
        if (mViewModel.deviceRoughBeanData.value?.online == 1) {
            XPopup.Builder(this).asCustom(
                LightOpenTimePopupView(
                    this,
                    title,
                    currentProgress,
                    minValue,
                    maxValue,
                    true
                ) {
                    // The callback maps type 4, 5, 11 and 12 to a data-point code and sends the
                    // chosen integer as a string. Any other type still shows the slider, but a
                    // confirm sends nothing.
                    when (type) {
                        4 -> {
                            mViewModel.controlTyDevice("temp_correction",it.toString())
                        }
                        5 -> {
                            mViewModel.controlTyDevice("sd_1",it.toString())
                        }

                        11 -> {
                            mViewModel.controlTyDevice("wj",it.toString())
                        }

                        12 -> {
                            mViewModel.controlTyDevice("nj",it.toString())
                        }

                    }
                }
            ).show()
        }else{
            Utils.showLong("设备已离线")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Bound to the layout through mDatabind.click. The layout passes an integer type that selects
     * which setting to edit.
     */
    inner class ViewClick {
        fun showBottomPop(type: Int) {
            // The offline check comes before the role check, so an offline device shows the
            // offline toast even for restricted users.
            if (mViewModel.deviceRoughBeanData.value?.online != 1) {
                Utils.showLong("设备已离线")
                return
            }
            // Types 1 and 2 skip the member-role check, so any user can open those two pickers.
            // Every other type requires the check to pass.
            if (type != 1 && type != 2){
                if (isMemberRoleShowToast()){return}
            }

            // The order in which entries are added defines chosePos in remoteControl, so
            // reordering entries here changes which value is sent.
            val mBottomDeviceMode = ArrayList<BottomPopListBean>()
            var nameStr = ""
            when (type) {
                //休眠时间
                1 -> {
                    val bottomList = BottomPopListBean()
                    bottomList.title = "10秒"
                    // An entry is pre-selected only when the view model's current value equals its
                    // label exactly. If the value matches no label, nothing is pre-selected.
                    bottomList.isChose = mViewModel.Hibernate.value == bottomList.title
                    mBottomDeviceMode.add(bottomList)
                    val bottomList2 = BottomPopListBean()
                    bottomList2.title = "30秒"
                    bottomList2.isChose = mViewModel.Hibernate.value == bottomList2.title
                    mBottomDeviceMode.add(bottomList2)
                    val bottomList3 = BottomPopListBean()
                    bottomList3.title = "1分钟"
                    bottomList3.isChose = mViewModel.Hibernate.value == bottomList3.title
                    mBottomDeviceMode.add(bottomList3)
                    val bottomList4 = BottomPopListBean()
                    bottomList4.title = "3分钟"
                    bottomList4.isChose = mViewModel.Hibernate.value == bottomList4.title
                    mBottomDeviceMode.add(bottomList4)
                    // nameStr becomes the popup title. For any type not handled below, it stays
                    // empty and the list stays empty.
                    nameStr = "休眠时间"
                }

                //时间显示
                2 -> {
                    val bottomList = BottomPopListBean()
                    bottomList.title = "数字"
                    bottomList.isChose = mViewModel.display.value == bottomList.title
                    mBottomDeviceMode.add(bottomList)
                    val bottomList2 = BottomPopListBean()
                    bottomList2.title = "钟表"
                    bottomList2.isChose = mViewModel.display.value == bottomList2.title
                    mBottomDeviceMode.add(bottomList2)
                    val bottomList3 = BottomPopListBean()
                    bottomList3.title = "关闭显示"
                    bottomList3.isChose = mViewModel.display.value == bottomList3.title
                    mBottomDeviceMode.add(bottomList3)
                    nameStr = "时间显示"
                }

                //接近感应雷达
                3 -> {
                    val bottomList = BottomPopListBean()
                    bottomList.title = "近"
                    bottomList.isChose = mViewModel.radar.value == bottomList.title
                    mBottomDeviceMode.add(bottomList)
                    val bottomList2 = BottomPopListBean()
                    bottomList2.title = "中"
                    bottomList2.isChose = mViewModel.radar.value == bottomList2.title
                    mBottomDeviceMode.add(bottomList2)
                    val bottomList3 = BottomPopListBean()
                    bottomList3.title = "远"
                    bottomList3.isChose = mViewModel.radar.value == bottomList3.title
                    mBottomDeviceMode.add(bottomList3)
                    val bottomList4 = BottomPopListBean()
                    bottomList4.title = "关闭"
                    bottomList4.isChose = mViewModel.radar.value == bottomList4.title
                    mBottomDeviceMode.add(bottomList4)

                    nameStr = "接近感应"
                }
                //空调类型
                6 -> {
                    // Five entries for type 6. Their positions 0 to 4 map to the five air_mode
                    // values in remoteControl.
                    val bottomList = BottomPopListBean()
                    bottomList.title = "水机"
                    bottomList.isChose = mViewModel.air_mode.value == bottomList.title
                    mBottomDeviceMode.add(bottomList)
                    val bottomList2 = BottomPopListBean()
                    bottomList2.title = "德姆瑞线控"
                    bottomList2.isChose = mViewModel.air_mode.value == bottomList2.title
                    mBottomDeviceMode.add(bottomList2)
                    val bottomList3 = BottomPopListBean()
                    bottomList3.title = "德姆瑞集控"
                    bottomList3.isChose = mViewModel.air_mode.value == bottomList3.title
                    mBottomDeviceMode.add(bottomList3)
                    val bottomList4 = BottomPopListBean()
                    bottomList4.title = "中弘线控"
                    bottomList4.isChose = mViewModel.air_mode.value == bottomList4.title
                    mBottomDeviceMode.add(bottomList4)
                    val bottomList5 = BottomPopListBean()
                    bottomList5.title = "中弘集控"
                    bottomList5.isChose = mViewModel.air_mode.value == bottomList5.title
                    mBottomDeviceMode.add(bottomList5)
                    nameStr = "空调类型"
                }

            }
            // remoteControl checks the online state again before it shows the popup.
            remoteControl(type, nameStr, mBottomDeviceMode)
        }
        //滑动条弹窗
        fun showBottomPopSeek(type: Int) {
            // Sliders check the role first. The online check happens later in
            // remoteControlSeekBar.
            if (isMemberRoleShowToast()){return}
            var nameStr = ""
            //最小值
            var minProgress = -9
            //最大值
            var maxProgress = 9
            //当前值
            var currentProgress = 0
            when (type) {
                //湿度校准
                5 -> {
                   //取出当前档位
                    currentProgress = mViewModel.sd_1.value?.toIntOrNull()?:0
                    // For example, humidity calibration spans -20 to 20 and temperature
                    // calibration spans -9 to 9.
                    minProgress = -20
                    maxProgress = 20
                    nameStr = "湿度校准"
                }
                //温度校准
                4 -> {
                    //取出当前档位
                    currentProgress = mViewModel.temp_correction.value?.toIntOrNull()?:0
                    minProgress = -9
                    maxProgress = 9
                    nameStr = "温度校准"

                }
                //外机
                11 -> {
                    //取出当前档位
                    currentProgress = mViewModel.wj.value?.toIntOrNull()?:0
                    // The outdoor unit slider spans 1 to 6, so a stored 0 or a missing value
                    // starts below the minimum.
                    minProgress =  1
                    maxProgress = 6
                    nameStr = "外机"

                }
                //内机
                12 -> {
                    //取出当前档位
                    currentProgress = mViewModel.nj.value?.toIntOrNull()?:0
                    // The indoor unit slider spans 0 to 32.
                    minProgress =  0
                    maxProgress = 32
                    nameStr = "内机"

                }
            }
            // The type is passed through unchanged so the slider callback can pick the matching
            // data-point code.
            remoteControlSeekBar(type,nameStr, currentProgress, minProgress, maxProgress)
        }

        //弹层实现
        fun remoteControl(
            type: Int,
            title: String,
            bottomList: ArrayList<BottomPopListBean>
        ) {
            if (mViewModel.deviceRoughBeanData.value?.online != 1) {
                Utils.showLong("设备已离线")
                return
            }
            // The explicit activity reference is needed because this code runs inside the inner
            // ViewClick class.
            XPopup.Builder(this@TuyaDevice3v1TemppanelSetttingActivity).asCustom(
                BottomChosePop.Builder(this@TuyaDevice3v1TemppanelSetttingActivity)
                    .setTitle(title)
                    .setBottomList(bottomList)
                    .setListener(object : BottomChosePop.OnRightListener {
                        // chosePos is the index of the tapped entry in bottomList. For example,
                        // type 3 with chosePos 2 sends radar "far". An index with no branch sends
                        // nothing.
                        override fun onRightListener(
                            chosePos: Int,
                            bottomChosePop: BottomChosePop
                        ) {
                            when (type) {
                                //休眠时间
                                1 -> {
                                    // The four positions match the order of the four entries built
                                    // for type 1 in showBottomPop.
                                    when (chosePos) {
                                        0 -> {
                                            mViewModel.controlTyDevice("Hibernate","1min")
                                        }

                                        1 -> {
                                            mViewModel.controlTyDevice("Hibernate","3min")
                                        }

                                        2 -> {
                                            mViewModel.controlTyDevice("Hibernate","5min")
                                        }

                                        3 -> {
                                            mViewModel.controlTyDevice("Hibernate","never")
                                        }
                                    }
                                }
                                //时间显示
                                2 -> {
                                    // Positions 0 to 2 match the three display entries in the
                                    // order they were built.
                                    when (chosePos) {
                                        0 -> {
                                            mViewModel.controlTyDevice("display","number")
                                        }

                                        1 -> {
                                            mViewModel.controlTyDevice("display","clock")
                                        }

                                        2 -> {
                                            mViewModel.controlTyDevice("display","close")
                                        }

                                    }
                                }
                                //接近感应
                                3 -> {
                                    when (chosePos) {
                                        0 -> {
                                            mViewModel.controlTyDevice("radar","near")
                                        }

                                        1 -> {
                                            mViewModel.controlTyDevice("radar","mid")
                                        }

                                        2 -> {
                                            mViewModel.controlTyDevice("radar","far")
                                        }

                                        3 -> {
                                            mViewModel.controlTyDevice("radar","close")
                                        }

                                    }
                                }
                                //空调类型
                                6 -> {
                                    // Positions 0 to 4 follow the order of the five
                                    // air-conditioner type entries built for type 6.
                                    when (chosePos) {
                                        0 -> {
                                            mViewModel.controlTyDevice("air_mode","sj")
                                        }

                                        1 -> {
                                            mViewModel.controlTyDevice("air_mode","dxk")
                                        }

                                        2 -> {
                                            mViewModel.controlTyDevice("air_mode","djk")
                                        }

                                        3 -> {
                                            mViewModel.controlTyDevice("air_mode","zxk")
                                        }

                                        4 -> {
                                            mViewModel.controlTyDevice("air_mode","zjk")
                                        }
                                    }
                                }

                            }
                        }
                    }).build()
            ).show()
        }
    }


}
