package com.jaldezo.module_device.ui.activity.tuya

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.kyleduo.switchbutton.SwitchButton
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.jaldezo.module_device.ui.activity.DeviceCategoryActivity
import com.jaldezo.module_device.ui.activity.MultiControlActivity
import com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class TuyaDeviceSettingActivity : BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {

    /**
     * This is the request code for the category screen opened by deviceCategoryClick.
     */
    private val SET_DEVICE_CATEGORY = 301

    @JvmField
    var deviceId = ""

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    private fun onUpgradeStatusChanged(deviceRoughBean: DeviceRoughBean, s: String?) {
        //4寸的不支持OTA升级
        if (TyDeviceType.isFourInch(deviceRoughBean)) return
        // The arrow is hidden only for "0". Null keeps whatever visibility was there before.
        if (s != null) {
            mDatabind.deviceSettingUpdate.getivRight().visibility =  if ("0" == s) View.GONE else View.VISIBLE
        }

        // A null status is also not "0", so it registers the listener here while leaving the arrow
        // visibility untouched.
        if ("0" != s) {
            mViewModel.registerDataListener()
        }
        when (s) {
            "0" -> {
                mDatabind.deviceSettingUpdate.value.text = "已是最新版本"
            }
            "1" -> {
                mDatabind.deviceSettingUpdate.value.text = "发现新版本"
            }
            "2" -> {
                mDatabind.deviceSettingUpdate.value.text = "升级中"
            }
            "3" -> {
                mDatabind.deviceSettingUpdate.value.text = "升级完成"
                ToastUtils.showShort("设备升级成功")
            }
            else -> KLog.e("升级异常")
        }
    }

    private fun onUpgradeVersionChanged(deviceRoughBean: DeviceRoughBean, s: String?) {
        //4寸的不支持OTA升级
        if (TyDeviceType.isFourInch(deviceRoughBean)) return
        // A null version state registers the listener too, then falls to the error log below.
        if ("0" != s) {
            mViewModel.registerDataListener()
        }
        when (s) {
            "0" -> {
                mDatabind.deviceSettingUpdate.value.setTextColor(getColor(R.color.gray_4e5969))
                mDatabind.deviceSettingUpdate.value.text = "已是最新版本"
            }
            "1" -> {
                mDatabind.deviceSettingUpdate.value.setTextColor(getColor(R.color.gray_4e5969))
                // This shows the new version from the view model. For example, "1.2.0" becomes
                // "新版本 V1.2.0".
                mDatabind.deviceSettingUpdate.value.text = "新版本 V${mViewModel.upgradeVersionNew.value}"
            }
            "2" -> {
                mDatabind.deviceSettingUpdate.value.text = "升级中"
            }
            "3" -> {
                mDatabind.deviceSettingUpdate.value.text = "升级完成"
                ToastUtils.showShort("设备升级成功")
            }
            else -> KLog.e("升级异常")
        }
    }

    private fun onDeviceNameChanged(deviceRoughBean: DeviceRoughBean, s: String?) {
        if (!TextUtils.isEmpty(s)) {
            mDatabind.deviceSettingName.value.text = s
            deviceRoughBean.deviceName = s
            // Result code 13 carries the new name under "newName". An empty or null name leaves
            // the name, the bean and the result unchanged.
            setResult(13, getSetResultIntent().putExtra("newName", s))
        }
    }

    private fun onCountDownChanged(b: Boolean?) {
        if (b == null) return
        // The switch follows the stored countdown text, not b. Any value other than "cancel"
        // counts as on, and b only triggers the refresh.
        findViewById<SwitchButton>(R.id.air_switch_count_down).isChecked = "cancel" != mViewModel.airPCCountDown.value
        mDatabind.countDownTime.value.text = mViewModel.airPCCountDown.value
    }

    private fun onChildLockChanged(b: Boolean?) {
        if (b == null) return
        findViewById<SwitchButton>(R.id.air_switch_stop_child_lock).isChecked = b
    }


    private fun onTuyaDeviceInfoChanged(bean: TyDeviceInfoBean?) {
        bean ?: return
        //智能网关类型不能被删除
        if(bean.deviceVo!=null && listOf(TyDeviceType.TUYA_GATEWAY_PID).contains(bean.deviceVo.productId)){
            findViewById<TextView>(R.id.device_setting_delete).visibility= View.GONE
        }
        if (bean.deviceVo == null || bean.deviceVo.status == null) return
        val status = bean.deviceVo.status
        KLog.d("code88",status)
        if (status.size > 0) {
            status.forEach {
                KLog.d("code88",it.code)
                when (it.code) {
                    "anti_pinch_strength" -> {
                        val pinch = it.value
                        if(!TextUtils.isEmpty(pinch)) {
                            if (pinch.contains("level")) {
                                // Only the last character is parsed as the level. For example,
                                // "level_2" gives 2. A value without "level" stores -1.
                                val level = pinch.substring(pinch.length - 1)
                                val parseInt = level.toInt()
                                (mViewModel as TuyaDeviceSettingViewModel).ele_level.value = parseInt
                            } else {
                                (mViewModel as TuyaDeviceSettingViewModel).ele_level.value = -1
                            }
                            KLog.e(pinch)
                        }
                        // This return leaves the whole method, not just this entry, because
                        // forEach is inline. Entries after an anti-pinch code are never read.
                        return
                    }
                    "control_back", "control_back_mode" -> {
                        val backMode = it.value
                        if("forward" == backMode || "true" == backMode){
                            (mViewModel as TuyaDeviceSettingViewModel).curtainvalue.value = 0
                        }else{
                            (mViewModel as TuyaDeviceSettingViewModel).curtainvalue.value = 1
                        }
                        // This also returns from the method, so entries after a back-mode code are
                        // skipped. "forward" or "true" maps to 0, and anything else to 1.
                        return
                    }
                }

                // This is reached only for codes that are neither anti-pinch nor back-mode, since
                // those return above.
                when (it.code) {
                    "child_lock" -> {
                        KLog.d("child", it.value)
                        mViewModel.airPCChildLock.value = "true" == it.value
                    }
                    "countdown_set" -> {
                        KLog.d("countdown", it.value)
                        mViewModel.airPCCountDown.value = it.value as String
                        mViewModel.isShowCountDown.value = "cancel" != mViewModel.airPCCountDown.value
                    }
                    "switch" -> {
                        KLog.d("switch", it.value)
                        mViewModel.deviceStatus.value = it.value == "true"
                    }
                }
            }
        }
    }

    private fun deviceCategoryClick() {
        if (isMemberRoleShowToast()){
            return
        }
        val selList = mViewModel.categoryBindedList
        // Both the bound list and the full category list must be non-empty. Otherwise the tap does
        // nothing and gives no message.
        if (selList.isNullOrEmpty()) return
        val allList = mViewModel.categoryTypeList
        if (allList.isNullOrEmpty()) return
        // The bound list is copied into an ArrayList because the Parcelable extra needs that type.
        startActivityForResult(Intent(this, DeviceCategoryActivity::class.java)
            .putParcelableArrayListExtra("categoryBindedList", ArrayList(selList))
            .putExtra("categoryTypeList", allList as Serializable)
            .putExtra("deviceRoughBean", deviceRoughBean), SET_DEVICE_CATEGORY)
    }

    private fun deviceSettingMultiClick() {
        if (isMemberRoleShowToast()){
            return
        }
        // commonUIType 1 opens the multi-control screen. The light entry below uses 2.
        startActivity(Intent(this, MultiControlActivity::class.java)
            .putExtra("deviceRoughBean", deviceRoughBean)
            .putExtra("commonUIType", 1)
        )
    }

    private fun deviceSettingLightClick() {
        if (isMemberRoleShowToast()){
            return
        }
        startActivity(Intent(this, MultiControlActivity::class.java)
            .putExtra("deviceRoughBean", deviceRoughBean)
            .putExtra("commonUIType", 2)
        )
    }

    private fun updateRightArrowVisable() {
        // Role 1 hides the name arrow, and every other role shows it.
        if (MMKVUtils.getInstance().role == 1) {
            mDatabind.deviceSettingName.getivRight().visibility = View.GONE
        } else {
            mDatabind.deviceSettingName.getivRight().visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: TuyaStatus) {
        // The event must match this activity's non-empty deviceId and also the bean's deviceId.
        if (message.devId.equals(deviceId) && !TextUtils.isEmpty(message.devId)) {
            if (message.devId.equals(deviceRoughBean?.deviceId)) {
                if (message.status != null && message.status.isNotEmpty()) {
                    for (status in message.status) {
                        for (bean in deviceRoughBean?.status!!) {
                            // Entries with an empty code on either side are never matched.
                            if (bean.code.isNullOrEmpty() || status.code.isNullOrEmpty()) continue
                            if (("snore_switch" == bean.code && "snore_switch" == status.code)
                                    || ("set_snore" == bean.code && "set_snore" == status.code)) {
                                bean.value = status.value.toString()
                                setBedInfo(deviceRoughBean)
                                // Only the first matching snore entry is copied per event, and
                                // then the bed info is redrawn.
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateSwitchFunctionSetting(deviceRoughBean: DeviceRoughBean) {
        val status = tyDeviceInfoBean?.deviceVo?.status
        var effectiveCode:TyDeviceInfoBean.DeviceVoBean.StatusBean? = null
        if(status!=null){
            // Any entry coded "switch_backlight" or "relay_status" enables the function settings
            // row.
            effectiveCode =status.firstOrNull { it ->
                it.code== "switch_backlight" ||
                        it.code== "relay_status"
            }
            mViewModel.isSpecaiShow.value = effectiveCode!=null
        }else{
            mViewModel.isSpecaiShow.value = false
        }
        // The click handler is attached only when the row is shown. A hidden row gets no listener.
        if(mViewModel.isSpecaiShow.value == true){
            mDatabind.deviceSettingOpen.setOnClickListener{
                if (isMemberRoleShowToast()){
                    return@setOnClickListener
                }
                val intent = Intent(this, TuyaSwitchFunctionSettingActivity::class.java)
                intent.putExtra("deviceRoughBean",deviceRoughBean)
                intent.putExtra("tyDeviceInfoBean",tyDeviceInfoBean)
                startActivity(intent)
            }
        }
    }

    private fun updateFallAlarmWhiteSetting(deviceRoughBean: DeviceRoughBean) {
        val status = tyDeviceInfoBean?.deviceVo?.status
        if(status!=null){
            mViewModel.isFallAlarmWhiteShow.value = true
        }else{
            mViewModel.isFallAlarmWhiteShow.value = true
        }
        if(mViewModel.isFallAlarmWhiteShow.value == true){
            mDatabind.deviceSettingFallAlarmWhite.setOnClickListener{
                if (isMemberRoleShowToast()){
                    return@setOnClickListener
                }
                val intent = Intent(this, TuyaDeviceFallAlarmWhiteActivity::class.java)
                intent.putExtra("deviceRoughBean",deviceRoughBean)
                intent.putExtra("tyDeviceInfoBean",tyDeviceInfoBean)
                startActivity(intent)
            }
        }
    }

    /**
     * 是否是管理员，是给管理员的提示且返回true
     */
    private fun isAdministratorShowToast(): Boolean {
        // Only role 2 gets the toast and true. Every other role passes.
        if (MMKVUtils.getInstance().role == 2) {
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return true
        }
        return false
    }


}
