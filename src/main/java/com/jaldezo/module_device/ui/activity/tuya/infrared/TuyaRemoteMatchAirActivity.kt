/*
 * Lets the user try each infrared remote code set the backend offers for one air-conditioner
 * brand, one at a time, and save the one that works. initData copies the injected device, category
 * and family ids into the view model and requests the remote list. The list observer fills
 * remoteIndexBeans, and setMatchMsg publishes the current entry's remote_index to the view model.
 * Switch and mode taps go through the view model, and its chooseSwitch and chooseMode LiveData
 * redraw the icons and label. "Match" saves the current remote_index, and a true successLiveData
 * returns to an earlier screen in the back stack.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import android.widget.CheckBox
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogAcModePop
import com.jaldezo.model_base.widget.ErrorTipsPopupView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyMatchAircBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchAirCViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * @Description  空调红外遥控器匹配
 */
class TuyaRemoteMatchAirActivity : BaseActivity<TuyaRemoteMatchAirCViewModel, DeviceFragmentTyMatchAircBinding>() {

    @JvmField
    @Autowired(name = "deviceRoughBean")
    var deviceRoughBean: DeviceRoughBean? = null

    @JvmField
    @Autowired(name = "InfraredAddDeviceBean")
    var infraredAddDeviceBean: InfraredAddDeviceBean? = null

    @JvmField
    @Autowired(name = "tuYaBrandSortBean")
    var tuYaBrandSortBean: TuYaBrandSortBean? = null

    /**
     * Candidate remotes from the most recent list emission; each emission clears the list and
     * refills it.
     */
    var remoteIndexBeans: MutableList<TyRemoteIndexBean> = ArrayList()

    /**
     * Zero-based position in remoteIndexBeans of the remote being tested; the mismatch button
     * wraps it back to 0 after the last entry.
     */
    var index = 0

    override fun layoutId() = R.layout.device_fragment_ty_match_airc

    override fun transparentStatusBar(): Boolean {
        mDatabind.deviceInfraredToolbar.setTopPadding(BarUtils.getStatusBarHeight()) //为透明状态栏留出顶部间距
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        //配置VM,DB
        mDatabind.airConditionViewModel = mViewModel
        initData()
        initClick()
    }

    fun  initData(){
        // Stored on the view model so that later calls such as addRemote can read the ids without
        // the beans.
        mViewModel.deviceId = deviceRoughBean?.deviceId
        mViewModel.category_id = infraredAddDeviceBean?.deviceNum
        mViewModel.familyId = MMKVUtils.getInstance().familyId
        // A null id passes through Kotlin's nullable toString as the literal text "null", not as
        // an empty value.
        mViewModel.getRemoteIndexList(deviceRoughBean?.deviceId.toString(), infraredAddDeviceBean?.deviceNum.toString(), tuYaBrandSortBean?.brandId.toString())
        // Every error message emitted by the view model opens a new popup.
        mViewModel.errortips.observe(this) { text ->
            XPopup.Builder(this)
                .asCustom(ErrorTipsPopupView(this, text)).show()
        }
    }

    override fun createObserver() {
        //遥控器列表数据观察者
        mViewModel.indexListData.observe(this) { tyRemoteIndexBeans ->
            remoteIndexBeans.clear()
            remoteIndexBeans.addAll(tyRemoteIndexBeans)
            // Passing false shows the remote at the current index and keeps whatever switch state
            // is already set.
            setMatchMsg(false)
        }
        //开关状态的设置
        mViewModel.chooseSwitch.observe(this) { aBoolean: Boolean ->
            if (!aBoolean) {
                // The off state greys the mode label to match the disabled mode button.
                mDatabind.ivSwitch.setImageResource(R.mipmap.air_close_m)
                mDatabind.tvSwitch.text = resources.getString(R.string.radio_btn_close)
                mDatabind.tvMode.setTextColor(resources.getColor(R.color.color_c9cdd4))//颜色
            } else {
                mDatabind.ivSwitch.setImageResource(R.mipmap.air_open_m)
                mDatabind.tvSwitch.text = resources.getString(R.string.radio_btn_open)
                mDatabind.tvMode.setTextColor(resources.getColor(R.color.color_86909C))//颜色
            }
            // The mode icon is redrawn here as well, because it has separate on and off images; a
            // mode value matching none of the four branches leaves the icon and label unchanged.
            when (mViewModel.chooseMode.value) {
                mViewModel.cold -> {
                    if (aBoolean) {
                        mDatabind.ivMode.setImageResource(R.mipmap.code_ca)
                    } else {
                        mDatabind.ivMode.setImageResource(R.mipmap.code_cb)
                    }
                    mDatabind.tvMode.text = "制冷模式"
                }
                mViewModel.hot -> {
                    if (aBoolean) {
                        mDatabind.ivMode.setImageResource(R.mipmap.hot_ca)
                    } else {
                        mDatabind.ivMode.setImageResource(R.mipmap.hot_cb)
                    }
                    mDatabind.tvMode.text = "制热模式"
                }
                mViewModel.dry -> {
                        if (aBoolean) {
                            mDatabind.ivMode.setImageResource(R.mipmap.wet_ca)
                        } else {
                            mDatabind.ivMode.setImageResource(R.mipmap.wet_cb)
                        }
                    mDatabind.tvMode.text = "除湿模式"
                }
                mViewModel.wind -> {
                    if (aBoolean) {
                        mDatabind.ivMode.setImageResource(R.mipmap.wind_ca)
                    } else {
                        mDatabind.ivMode.setImageResource(R.mipmap.wind_cb)
                    }
                    mDatabind.tvMode.text = "送风模式"
                }
            }
        }
        //模式的修改
        mViewModel.chooseMode.observe(this) { s: String? ->
            val aBoolean = mViewModel.chooseSwitch.value
            // A null switch value fails the == true checks, so the mode icon shows its off image.
            when (s) {
                mViewModel.cold -> {
                    if (aBoolean == true) {
                        mDatabind.ivMode.setImageResource(R.mipmap.code_ca)
                    } else {
                        mDatabind.ivMode.setImageResource(R.mipmap.code_cb)
                    }
                    mDatabind.tvMode.text = "制冷模式"
                }
                mViewModel.hot -> {
                    mDatabind.ivMode.setImageResource(if (aBoolean == true) R.mipmap.hot_ca else R.mipmap.hot_cb)
                    mDatabind.tvMode.text = "制热模式"
                }
                mViewModel.dry -> {
                    mDatabind.ivMode.setImageResource(if (aBoolean == true) R.mipmap.wet_ca else R.mipmap.wet_cb)
                    mDatabind.tvMode.text = "除湿模式"
                }
                mViewModel.wind -> {
                    mDatabind.ivMode.setImageResource(if (aBoolean == true) R.mipmap.wind_ca else R.mipmap.wind_cb)
                    mDatabind.tvMode.text = "送风模式"
                }
            }
        }
        // 观察配对成功
        mViewModel.successLiveData.observe(this) { success ->
            KLog.e(success)
            // AC device types return to TuyaInfraredActivity and all other types return to the
            // main module activity. Class.forName resolves the class by name and throws if it
            // cannot be loaded. If the target is not in the stack, ?.let skips the finish, and the
            // screen stays open.
            if (success) {
                if(infraredAddDeviceBean!=null &&
                    (infraredAddDeviceBean!!.devType == "TYInfraredAC" || infraredAddDeviceBean!!.devType =="TYInfraredACPDM")){
                    KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity"))?.let {
                        KtxActivityManger.finishToActivity(it, false)
                    }
                } else{
                    KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity"))?.let {
                        KtxActivityManger.finishToActivity(it, false)
                    }
                }
            }
        }
    }

    /**
     * The checkbox is looked up by id instead of through mDatabind; its state only toggles
     * isNextBtnEnable.
     */
    private fun initClick() {
        //勾选框控制下一步按钮是否可用
        findViewById<CheckBox>(R.id.confirmCheckBox).setOnCheckedChangeListener { _, isChecked ->
            mViewModel.isNextBtnEnable.value = isChecked
        }
        /**
         * 开关选择的点击事件
         */
        mDatabind.ivSwitch.setOnClickListener {
            mViewModel.switchClick()
        }

        /**
         * 模式选择的点击事件
         */
        mDatabind.ivMode.setOnClickListener {
            // Only an explicit false blocks the mode dialog; a null switch value still opens it.
            if (mViewModel.chooseSwitch.value == false) {
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .asCustom(DialogAcModePop(this, mViewModel.chooseMode.value.toString(),
                    object : DialogAcModePop.OnModeClickListener {
                        // The selected mode code is stored as a string so it can match the string
                        // comparisons in the chooseMode observer. The same code is then sent as
                        // the "mode" key, so the user can check whether the AC responds.
                        override fun onTimeLongListener(time: Int, strTime: String) {
                            KLog.e("mode--$time,模式--$strTime")
                            mViewModel.chooseMode.setValue(time.toString())
                            mViewModel.sendKey("mode", time.toString())
                        }
                    })).show()
        }

        /**
         * 不匹配的按钮点击事件
         */
        mDatabind.tvDismatch.setOnClickListener {
            // With an empty list there is nothing to cycle through. For example, with 3 remotes
            // and index 2, index becomes 3 and wraps to 0, and the button then reads "(1/3)".
            if (remoteIndexBeans.size == 0) {
                return@setOnClickListener
            }
            index += 1
            if (index >= remoteIndexBeans.size) {
                index = 0
            }
            setMatchMsg(true)
        }

        /**
         * 匹配的按钮点击事件
         */
        mDatabind.tvMatch.setOnClickListener {
            // This saves the remote_index that setMatchMsg last published. A missing brand name is
            // interpolated as "null", and the device name is the brand name followed by "空调".
            if (remoteIndexBeans.size == 0) {
                return@setOnClickListener
            }
            mViewModel.addRemote(
                mViewModel.deviceId.toString(),
                mViewModel.category_id.toString(),
                tuYaBrandSortBean?.brandId.toString(),
                mViewModel.remote_index.toString(),
                "${tuYaBrandSortBean?.brandName}",
                infraredAddDeviceBean?.devType.toString(),
                "${tuYaBrandSortBean?.brandName}空调",
            )
        }
    }

    private fun setMatchMsg(switchMatch: Boolean) {
        if (remoteIndexBeans.size != 0) {
            // The counter is one-based for display, so index 0 of 5 remotes reads "1/5".
            val indexStr = "${index + 1}/${remoteIndexBeans.size}"
            mDatabind.tvDismatch
                .text = "换一个遥控器类型\n($indexStr)"
            mViewModel.remote_index = remoteIndexBeans[index].remote_index
            // The saved switch state is restored only when the user changes remotes. A fresh list
            // leaves the switch state as it is. A remote with no entry in switchMaps shows the
            // switch as off.
            if (switchMatch) {
                mViewModel.chooseSwitch.value = mViewModel.switchMaps[mViewModel.remote_index] ?: false
            }
        }else {
            // An empty list from the backend means the brand has no usable remote, so the user is
            // sent back to choose another brand.
            Utils.showShort("该品牌没有对应遥控器,请更换其他品牌!")
            finish()
        }
    }
}
