/*
 * Main screen for a four-inch device. It takes the DeviceRoughBean from the intent, sets the
 * toolbar title, shows or hides the offline cover from the bean's online flag, and asks the view
 * model to load content. The toolbar right icon opens the settings page only after that load's
 * callback has run, while the offline settings button opens it directly. Online changes from the
 * view model update the bean and the cover, and a settings result of 13 for request 10 updates the
 * title. The click handlers open sub-screens only when online is not 0.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MessageTipDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityFourInchBinding
import com.jaldezo.module_device.model.four_inch.FourInchViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import com.jaldezo.module_device.util.four_inch.FourInchUtils

class FourInchActivity : BaseActivity<FourInchViewModel, ActivityFourInchBinding>() {
    override fun layoutId(): Int = R.layout.activity_four_inch

    var deviceBean: DeviceRoughBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // The nullable cast leaves deviceBean null when the extra is absent, and the title then
        // falls back to the default string.
        deviceBean = intent.getSerializableExtra("device") as DeviceRoughBean?
        mDatabind.toolbar.setTitle(deviceBean?.deviceName ?: getString(R.string.device_four_inch_default_title))
        initOfflineCover()

        mViewModel.deviceBean = deviceBean
        mViewModel.initOnlineObserve()
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mViewModel.requestContent(deviceBean?.deviceId, deviceBean?.devType) {
            //设备信息拉取完成后才能进入设置界面
            listenToJumpDeviceSetting()
        }
        // The flag is written before the tip is shown, so the tip appears only on the first open
        // while the stored flag remains.
        if (!MMKVUtils.getInstance().getBool("four_inch_first_open", false)) {
            MMKVUtils.getInstance().putBool("four_inch_first_open", true)
            showFirstUseTip()
        }
    }

    private fun showFirstUseTip() {
        val dialog =
            MessageTipDialog(
                this,
                getString(R.string.first_use_title_text),
                FourInchUtils.makeFirstDialogTipText(this),
                object : MessageTipDialog.OnEditViewListener {
                    override fun onNameListener() {

                    }

                })
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(dialog).show()
    }

    //设置离线
    private fun initOfflineCover() {
        // Only an online value of exactly 0 counts as offline; a null bean or any other value
        // dismisses the cover.
        if (deviceBean?.online == 0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    //设置点击监听
    private fun listenToJumpDeviceSetting() {
        mDatabind.toolbar.setRightIvClick {
            gotoSettingPage()
        }
    }


    private fun gotoSettingPage() {
        // Request code 10 is matched in onActivityResult; the view model's current tuya info
        // value, which may be null, is passed along.
        ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", deviceBean)
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable(
                "tyDeviceInfoBean",
                mViewModel.tyDeviceInfoBeanValue.value
            )
            .navigation(this, 10)
    }

    //点击离线后的设置按钮
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        gotoSettingPage()
    }

    override fun createObserver() {
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }
        mViewModel.ldOnline.observe(this) {
            // Writes the new status into the shared bean, so the offline checks in the click
            // handlers see it.
            deviceBean?.online = it
            initOfflineCover()
        }
    }

    //监听设置界面回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 10 with result 13 means the settings screen sent back a device name; the first
        // callback puts it in the toolbar title.
        if (requestCode == 10 && resultCode == 13) { //设置界面同步回来设备名
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, {
                mDatabind.toolbar.setTitle(it)
            }, {
            })
        }
    }


    override fun transparentStatusBar(): Boolean {
        return true
    }

    inner class ViewClick {
        fun scenesClick() {
            // Taps do nothing while online is 0; a null bean is not stopped here and is passed on
            // as the extra.
            if (deviceBean?.online == 0) {
                return
            }
            val intent = Intent(this@FourInchActivity, FourInchSceneShowActivity::class.java)
            intent.putExtra("device", deviceBean)
            startActivity(intent)
        }

        fun devClick() {
            if (deviceBean?.online == 0) {
                return
            }
            val intent = Intent(this@FourInchActivity, FourInchDeviceShowActivity::class.java)
            intent.putExtra("device", deviceBean)
            startActivity(intent)
        }

        fun shortcutClick() {
            if (deviceBean?.online == 0) {
                return
            }
            val intent = Intent(this@FourInchActivity, FourInchShortcutShowActivity::class.java)
            intent.putExtra("device", deviceBean)
            startActivity(intent)
        }

        fun gatewayClick() {
            if (deviceBean?.online == 0) {
                return
            }
            // Also returns when the bean is null, because the route takes its id and type.
            val device = deviceBean ?: return
            ARouter.getInstance().build("/device/tyGateWay")
                .withString("DeviceId", device.deviceId)
                .withString("DeviceType", device.devType)
                .withSerializable("device", device)
                .navigation()
        }

        fun switchClick() {
            if (deviceBean?.online == 0) {
                return
            }
            val intent = Intent(this@FourInchActivity, FourInchSwitchActivity::class.java)
            intent.putExtra("device", deviceBean)
            startActivity(intent)
        }
    }


}
