/*
 * Shows the control panel for a multi-key Tuya switch described by deviceBean, which the companion
 * injector fills from the launching intent. initView sets up the toolbar, the offline cover, the
 * rename tip and the all-on/all-off bar. When a device is present, initView hands it to the view
 * model, starts its message and online observers, requests the content and builds the key grid.
 * createObserver keeps deviceBean.online in sync with the view model, and every tap handler checks
 * that value. Closing the rename tip stores the device id in an MMKV list, so the tip stays hidden
 * on later visits.
 */
package com.jaldezo.module_device.ui.activity.tuya.normal_switch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaNormalSwitchAdapterBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.TuyaNormalSwitchAdapter
import com.jaldezo.module_device.databinding.ActivityTuyaNormalSwitchBinding
import com.jaldezo.module_device.model.tuya.normal_switch.TuyaNormalSwitchViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import me.hgj.jetpackmvvm.ext.util.dp2px

class TuyaNormalSwitchActivity :
    BaseActivity<TuyaNormalSwitchViewModel, ActivityTuyaNormalSwitchBinding>() {

    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Assigned in activityResult(). Because it is lateinit, reading it before initView has run
     * throws.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    override fun layoutId(): Int =  R.layout.activity_tuya_normal_switch

    override fun transparentStatusBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.toolbar.title =
            deviceBean?.deviceName ?: getString(R.string.device_tuya_normal_switch_default_title)
        // An online value of 0 shows the offline dialog; null or any other value dismisses it.
        updateOfflineCover(deviceBean?.online)
        checkAndShowTip()
        visableAllOpenClose()
        activityResult()
        // Without a device, the grid never gets an adapter and neither toolbar icon gets a click
        // handler.
        deviceBean?.let { device ->
            mViewModel.deviceBean = device
            mDatabind.toolbar.setRightIv2Click(
                {
                    // Role 5 only gets a no-permission toast instead of the timer list.
                    if(MMKVUtils.getInstance().role==5){
                        Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission));
                    }
                    else{
                        // The view model's tySwitchBean is read when the icon is tapped, not when
                        // the handler is attached, so the latest loaded state is passed.
                        ARouter.getInstance().build("/device/device_time_list")
                            .withSerializable("deviceId", deviceBean?.deviceId)
                            .withString("deviceType",deviceBean?.devType)
                            .withSerializable("tySwitchBean",mViewModel.tySwitchBean)
                            .navigation()
                    }

                }, getDrawable(R.drawable.iv_timer)
            )
            mDatabind.toolbar.setTitleMaxWidth(180f)
            // The lifecycle is handed over before initRabbitMq and initOnlineObserve run.
            mViewModel.lifecycle = this.lifecycle
            mViewModel.initRabbitMq()
            mViewModel.initOnlineObserve()
            (mViewModel as TuyaNormalSwitchViewModel).requestContent(device.deviceId, device.devType){
                // The settings icon is attached only inside requestContent's callback, so it has
                // no handler until that callback runs.
                listenToJumpDeviceSetting()
            }
            initRecyclerView()
        }
    }

    private fun visableAllOpenClose() {
        // The single-key type hides the bulk bar with INVISIBLE, so the bar keeps its space. Every
        // other type, and a null devType, shows the bar.
        if(deviceBean?.devType=="TYSwitch_1_zb"){
            mDatabind.llBottom.visibility=View.INVISIBLE
        }else{
            mDatabind.llBottom.visibility=View.VISIBLE
        }
    }

    private fun updateOfflineCover(online: Int?) {
        if (online == 0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        // Uses the same route and request code 10 as the toolbar settings icon, so
        // onActivityResult handles the result the same way.
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", deviceBean)
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable(
                "tyDeviceInfoBean",
                (mViewModel as TuyaNormalSwitchViewModel).tyDeviceInfoBeanValue.value
            )
            .navigation(this, 10);
    }

    private fun initRecyclerView() {
        refreshRecyclerViewHeight()
        // The adapter starts empty and is stored on the view model. Both callbacks act only when
        // online == 1, so a device whose status is null or 0 cannot be operated or renamed.
        mViewModel.adapter = TuyaNormalSwitchAdapter(arrayListOf(),
            deviceBean,
            object : TuyaNormalSwitchAdapter.OnPanelClickListener {
                override fun onOperate(item: TuyaNormalSwitchAdapterBean, position: Int) {
                    if(deviceBean?.online == 1){
                        mViewModel.operate(item,deviceBean,position)
                    }
                }

                override fun onLongClick(item: TuyaNormalSwitchAdapterBean, position: Int) {
                    if(deviceBean?.online == 1){
                        showChangeNameDialog(item, position)
                    }
                }
            })
        mDatabind.devicePanelRv.adapter = mViewModel.adapter
    }

    private fun refreshRecyclerViewHeight() {
        // The column count follows devType: the 1-, 2- and 3-key types get 1, 2 and 3 columns, and
        // the 4-key types get 2 columns, giving a 2×2 grid. All of these are set to 280dp tall. An
        // unknown or null devType keeps the layout's own height and manager and only requests a
        // layout pass.
        deviceBean?.devType?.let {
            when (it) {
                "TYSwitch_1_zb" -> {
                    mDatabind.devicePanelRv.layoutParams.height = dp2px(this, 280)
                    mDatabind.devicePanelRv.layoutManager = GridLayoutManager(this, 1)
                    mDatabind.devicePanelRv.requestLayout();
                }
                "TYSwitch_2_zb" -> {
                    mDatabind.devicePanelRv.layoutParams.height = dp2px(this, 280)
                    mDatabind.devicePanelRv.layoutManager = GridLayoutManager(this, 2)
                    mDatabind.devicePanelRv.requestLayout();
                }
                "TYSwitch_3_zb" -> {
                    mDatabind.devicePanelRv.layoutParams.height = dp2px(this, 280)
                    mDatabind.devicePanelRv.layoutManager = GridLayoutManager(this, 3)
                    mDatabind.devicePanelRv.requestLayout();
                }
                "TYSwitch_4_zb",
                "TYDuoMeiSwitch_4_zb" -> {
                    mDatabind.devicePanelRv.layoutParams.height = dp2px(this, 280)
                    mDatabind.devicePanelRv.layoutManager = GridLayoutManager(this, 2)
                    mDatabind.devicePanelRv.requestLayout();
                }
                else -> {
                    mDatabind.devicePanelRv.requestLayout();
                }
            }
        } ?: mDatabind.devicePanelRv.requestLayout()
    }

    private fun listenToJumpDeviceSetting() {
        mDatabind.toolbar.setRightIvClick({
            // tyDeviceInfoBeanValue is read at tap time, so the settings screen receives whatever
            // the view model holds then.
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", deviceBean)
                .withString("deviceId", deviceBean?.deviceId)
                .withSerializable(
                    "tyDeviceInfoBean",
                    (mViewModel as TuyaNormalSwitchViewModel).tyDeviceInfoBeanValue.value
                )
                .navigation(this, 10);
        })

    }

    override fun createObserver() {
        (mViewModel as TuyaNormalSwitchViewModel).ldOnline.observe(this) {
            updateOfflineCover(it)
            deviceBean?.online = it
        }
        (mViewModel as TuyaNormalSwitchViewModel).ldAllOnType.observe(this) {
            // With 0, neither bulk button is highlighted. With 1, the all-on button uses its
            // second drawable and color_23b7d2. With 2, the all-off button does. Any other value
            // leaves the styling as it was.
            when (it) {
                0 -> {
                    mDatabind.ivAllOn.setBackgroundResource(R.drawable.ty_normal_switch_quankai1)
                    mDatabind.ivAllOff.setBackgroundResource(R.drawable.ty_normal_switch_quanguan1)
                    mDatabind.tvAllOn.setTextColor(getColor(R.color.color_4e5969))
                    mDatabind.tvAllOff.setTextColor(getColor(R.color.color_4e5969))
                }

                1 -> {
                    mDatabind.ivAllOn.setBackgroundResource(R.drawable.ty_normal_switch_quankai2)
                    mDatabind.ivAllOff.setBackgroundResource(R.drawable.ty_normal_switch_quanguan1)
                    mDatabind.tvAllOn.setTextColor(getColor(R.color.color_23b7d2))
                    mDatabind.tvAllOff.setTextColor(getColor(R.color.color_4e5969))
                }

                2 -> {
                    mDatabind.ivAllOn.setBackgroundResource(R.drawable.ty_normal_switch_quankai1)
                    mDatabind.ivAllOff.setBackgroundResource(R.drawable.ty_normal_switch_quanguan2)
                    mDatabind.tvAllOn.setTextColor(getColor(R.color.color_4e5969))
                    mDatabind.tvAllOff.setTextColor(getColor(R.color.color_23b7d2))
                }
            }
        }
        (mViewModel as TuyaNormalSwitchViewModel).toastLE.observe(this){
            Utils.showShort(it)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the settings screen (request 10) with result code 13 are handled.
        // TyCommonUtils gets one callback that retitles the toolbar and one that reloads the
        // content. That reload calls requestContent without the trailing callback, so the settings
        // icon is not attached again.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { str ->
                mDatabind.toolbar.title = str
            }) {
                deviceBean?.let { device ->
                    (mViewModel as TuyaNormalSwitchViewModel).requestContent(
                        device.deviceId,
                        device.devType
                    )
                }
            }
        }
    }

    /**
     * Bound through mDatabind.click. Each guard blocks only a known offline device, so with a null
     * deviceBean the actions still reach the view model.
     */
    inner class ViewClick {
        fun turnAllOn() {
            if (deviceBean != null && deviceBean?.online == 0) return
            (mViewModel as TuyaNormalSwitchViewModel).turnAllOn()
        }

        fun turnAllOff() {
            if (deviceBean != null && deviceBean?.online == 0) return
            (mViewModel as TuyaNormalSwitchViewModel).turnAllOff()
        }

        fun closeTip() {
            if (deviceBean != null && deviceBean?.online == 0) return
            // Hides the tip at once and records it, so checkAndShowTip keeps it hidden next time.
            mDatabind.clChangeNameTip.visibility = View.GONE
            updateTipMMKV()
        }
    }

    private fun updateTipMMKV() {
        // The id is added only if it is absent, so this method never stores duplicates. A null
        // device or id stores nothing.
        deviceBean?.deviceId?.let { id ->
            val list = MMKVUtils.getInstance().normalSwitchCloseTipList.toMutableList()
            if (!list.contains(id)) {
                list.add(id)
                MMKVUtils.getInstance().saveNormalSwitchCloseTipList(list)
            }
        }
    }

    private fun checkAndShowTip() {
        // The cap check runs first, so a list that was just cleared makes the tip show again here.
        // With a null id, the tip keeps its layout visibility.
        protectMaxTips()
        deviceBean?.deviceId?.let { id ->
            if (!MMKVUtils.getInstance().normalSwitchCloseTipList.contains(id)) {
                mDatabind.clChangeNameTip.visibility = View.VISIBLE
            } else {
                mDatabind.clChangeNameTip.visibility = View.GONE
            }
        }

    }

    // Clears the stored list of closed tips once it grows too large
    private fun protectMaxTips() {
        val list = MMKVUtils.getInstance().normalSwitchCloseTipList.toMutableList()
        // The whole list is wiped, not trimmed. For example, at 9995 stored ids all of them go,
        // and every device shows the tip again.
        if (list.size >= 9995) {
            list.clear()
            MMKVUtils.getInstance().saveNormalSwitchCloseTipList(list)
        }
    }

    private fun showChangeNameDialog(item: TuyaNormalSwitchAdapterBean, position: Int) {
        // Role 1 gets a toast and no dialog.
        if (MMKVUtils.getInstance().role == 1) {
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return
        }
        // The dialog is destroyed on dismiss, so it is rebuilt on each long press, prefilled with
        // the key's current keyName.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                EditNameDialog(
                    this,
                    getString(R.string.device_change_switch_name),
                    getString(R.string.please_name), getString(R.string.edit_switch_name),
                    item.multikeyBean.keyName,
                    object :
                        EditNameDialog.OnEditViewListener {
                        override fun onCancelListener() {
                        }

                        override fun onNameListener(name: String) {
                            // The entered name goes to the view model with the adapter position of
                            // the key that was long-pressed.
                            mViewModel.requestChangeName(name, deviceBean, position)
                        }
                    }
                )
            ).show();
    }

    /**
     * Called from initView to register startActivityLauncher with the StartActivityForResult
     * contract.
     */
    private fun activityResult(){
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode !== Activity.RESULT_OK)
                    return@registerForActivityResult

            }
    }
}
