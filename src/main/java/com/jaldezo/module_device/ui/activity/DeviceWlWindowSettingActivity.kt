/*
 * Settings screen for one device. The launching intent fills the public fields, and initView
 * copies them into the view model. A non-null deviceRoughBean then starts the view model's message
 * link and LiveData through setDeviceInfo. Row taps call view model methods such as updateDevNote,
 * updateRoom, unBindDev, controlDevice and otaUpgrade, and the results come back through the
 * observers set in createObserver and setDeviceInfo. For window and towel-rack types, the
 * upgradeStatus string drives the upgrade row and the two OTA popups. It is also copied into
 * curStatus so that otaUpgradeInner can refuse a second start.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.OTAUpgradeAlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockReset
import com.jaldezo.module_device.databinding.ActivityDeviceWlWindowSettingBinding
import com.jaldezo.module_device.model.DeviceWlWindowSettingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceWlWindowSettingActivity :
    BaseActivity<DeviceWlWindowSettingViewModel, ActivityDeviceWlWindowSettingBinding>() {

    /**
     * The confirm-new-version popup is kept here so that the progress branch can close it once
     * progress starts arriving.
     */
    private var newUpgradePopup: OTAUpgradeAlertPopup? = null
    /**
     * The progress popup is kept so that later progress values update it instead of opening
     * another. It is closed on status "3", on status "4" and on ldDismissProgress.
     */
    private var progressPopup: OTAUpgradeAlertPopup? = null

    /**
     * Set from the "deviceId" intent extra before initView runs. setDeviceInfo later overwrites it
     * with deviceRoughBean.deviceId.
     */
    @JvmField
    var deviceId = ""

    /**
     * Compared with "WlWindow_wifi" and "WlTowelRack_wifi" to decide which rows are hidden and
     * whether upgrade states change the row text and popups.
     */
    @JvmField
    var deviceType = ""

    /**
     * Passed to the view model, but a present deviceRoughBean replaces it there with productType.
     */
    @JvmField
    var detailType = ""

    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    /**
     * When this is null, initData does nothing, so none of the observers in setDeviceInfo are
     * registered.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Holds the last upgrade status seen, and only for the two matching device types. It stays "0"
     * until the first value arrives.
     */
    var curStatus = "0"
    /**
     * One Intent is reused for every rename, so the caller receives the latest name under result
     * code 13.
     */
    private val setResultIntent by lazy { Intent() }

    override fun layoutId(): Int {
        return R.layout.activity_device_wl_window_setting
    }

    /**
     * The view model fields are filled before initData, so they are already set when setDeviceInfo
     * asks the view model for device info.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.deviceId = deviceId
        mViewModel.deviceType = deviceType
        mViewModel.detailType = detailType
        if (deviceRoughBean != null) {
            mViewModel.detailType = deviceRoughBean!!.productType
        }
        mDatabind.deviceSettingChildSwitch.nameText.run {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@DeviceWlWindowSettingActivity, R.drawable.child_icon_setting),
                null, null, null
            )
            compoundDrawablePadding = dpToPx(8)

        }
        mDatabind.deviceSettingQuiteMode.nameText.run {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this@DeviceWlWindowSettingActivity, R.drawable.quiet_icon_setting),
                null, null, null
            )
            compoundDrawablePadding = dpToPx(8)

        }
        // The towel rack type hides the general switch row.
        if (deviceType == "WlTowelRack_wifi") {
            mDatabind.deviceSettingSwitch.setVisibility(View.GONE)
        }

        initData()
        initListener()
    }

    /**
     * Truncates instead of rounding. For example, 3 dp at density 1.5 gives 4.5, which becomes 4
     * px, while 8 dp at 2.0 gives 16 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * A device id on its own loads nothing here; only a deviceRoughBean starts loading.
     */
    fun initData() {
        if (deviceRoughBean != null) {
            setDeviceInfo(deviceRoughBean!!)
        } else if (!TextUtils.isEmpty(deviceId)) {
        }
    }

    private fun initListener() {
        mDatabind.deviceSettingInfo.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_INFO_TUYA")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .navigation()
        }

        mDatabind.deviceSettingName.setOnClickListener {
            // Role 1 sees a toast and gets no dialog. Every other role can rename.
            if (MMKVUtils.getInstance().getRole() == 1) {
                ToastUtils.showShort("家庭成员无法修改名称")
                return@setOnClickListener
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this,
                        getString(R.string.device_name),
                        getString(R.string.edit_device_name),
                        getString(R.string.edit_device_name),
                        deviceRoughBean?.deviceName,
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                // An unchanged name sends no request, so changeSuccess fires only
                                // for a real rename.
                                if (name == deviceRoughBean?.deviceName) return
                                mViewModel.updateDevNote(name)
                            }

                            override fun onCancelListener() {

                            }
                        })
                )
                .show()
        }

        mDatabind.deviceSettingRoom.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            // The picker opens with type 3 and the current roomId, or -1 when there is no bean.
            // Its answer arrives in onActivityResult under ACTIVITY_REQUEST_CODE_ROOM.
            ARouter.getInstance().build("/main/setting_change_room").withInt("type", 3)
                .withLong("initRoomId", deviceRoughBean?.roomId ?: -1L)
                .navigation(this@DeviceWlWindowSettingActivity, ACTIVITY_REQUEST_CODE_ROOM)

        }

        mDatabind.deviceSettingDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This check reads the role from the stored login info. Role 1 cannot delete.
                if (MMKVUtils.getInstance().getLoginInfo().role == 1) {
                    Utils.showShort("家庭成员无法删除设备")
                    return
                }
                AlertPopup.AlertBuilder(this@DeviceWlWindowSettingActivity)
                    .setMsg(resources.getString(R.string.delete_device_confirm))
                    .setImgShow(false).setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                    .setNegativeText(resources.getString(R.string.cancel))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            // Success of the unbind comes back through the back observer in
                            // createObserver.
                            mViewModel.unBindDev()
                        }
                    })
                    .showPopup()
            }
        })
    }

    override fun createObserver() {
        mViewModel.changeSuccess.observe(this, Observer { s ->
            KLog.d("修改成功", s)
            // The result is set as soon as the rename succeeds, so the caller gets "newName"
            // however the screen is later closed.
            setResult(13, setResultIntent.putExtra("newName", s))
            mDatabind.deviceSettingName.setRightText(s)
            mViewModel.deviceName.value = s
            deviceRoughBean?.deviceName = s
        })
        mViewModel.selectRoomBean.observe(this) {
            // A null room bean shows a null label.
            mDatabind.deviceSettingRoom.setRightText(it?.roomName)
        }
        // After an unbind, a REFRESH_DEVICE event is posted first, and then every activity above
        // the main screen is finished.
        mViewModel.back.observe(this){
            try {
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                @Suppress("UNCHECKED_CAST")
                val mainClass = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
                ActivityUtils.finishToActivity(mainClass,false,true)
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 点击二级菜单中的固件升级
     */
    private fun otaUpgradeInner() {
        // The guards run in a fixed order. Nothing happens if the progress popup is visible or the
        // status is progress or start-upgrade. Only status "1" goes on to the online check and the
        // role check.
        if (progressPopup != null && progressPopup!!.isShow()) {
            return
        }
        if (TextUtils.equals(curStatus, mViewModel.STATUS_PROGRESS)) {
            return
        }
        if (TextUtils.equals(curStatus, mViewModel.STATUS_START_UPGRADE)) {
            return
        }
        if (TextUtils.equals(mViewModel.upgradeStatus.value, "1")) {
            val bean = mViewModel.deviceRoughBeanData.value
            if (bean == null || bean.online != 1) {
                val s = resources.getString(R.string.common_device_offline)
                Utils.showLong(s)
                return
            }
            if (MMKVUtils.getInstance().getLoginInfo().role == 1){
                val str = resources.getString(R.string.family_member_cannot_operate)
                Utils.showShort(str)
                return
            }
            getDeviceNameFromType()
            val xPopup = OTAUpgradeAlertPopup.AlertBuilder(this)
                .setTitle(resources.getString(R.string.ota_dialog_update_title_new_version))
                .setMsg1(resources.getString(R.string.ota_dialog_update_text_need_to_know_1))
                .setMsg2(resources.getString(R.string.ota_dialog_update_text_need_to_know_2))
                .setAlertType(OTAUpgradeAlertPopup.Type.BTN_TYPE).setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.ota_dialog_update_confirm))
                .setAffirmClick(object : OTAUpgradeAlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Progress then arrives through the upgradeStatus observer, which swaps
                        // this popup for the progress popup.
                        mViewModel.otaUpgrade()
                    }
                }).showPopup()
            newUpgradePopup = xPopup
        }
    }

    /**
     * Each call registers two more observers. In this screen it is called only from initData.
     */
    fun setDeviceInfo(deviceRoughBean: DeviceRoughBean) {
        deviceId = deviceRoughBean.deviceId
        mViewModel.initMQ(
            deviceId,
            lifecycle
        )
        // The key is "familyId_" plus the stored family id, so family 42 gives "familyId_42".
        mViewModel.familyRoutingKey = "familyId_" + MMKVUtils.getInstance().getFamilyId()
        mViewModel.viewDeviceId.value = deviceId
        mViewModel.deviceRoughBeanData.value = deviceRoughBean
        mViewModel.getDeviceInfo()
        mViewModel.deviceName.value = deviceRoughBean.deviceName
        mViewModel.deviceSettingRoomText.value = deviceRoughBean.roomName
        Log.i("SKADHFSFSDFSD", deviceRoughBean.bindId+"-->"+deviceRoughBean.deviceName+"---->"+deviceRoughBean.devType)
        mDatabind.deviceSettingRoom.setRightText(deviceRoughBean.roomName)
        mViewModel.initOnlineObserve()
        //升级状态
        mViewModel.ldDismissProgress.observe(this) {
            if (progressPopup != null && progressPopup!!.isShow()) {
                progressPopup!!.dismiss()
            }
        }
        mViewModel.upgradeStatus.observe(this, Observer { curStatus ->
            if (curStatus != null) {
                // The arrow shows only for "0". For device types other than the two matched below,
                // this is the only change to the row.
                mDatabind.deviceSettingUpdate
                    .showRightArrow("0" == curStatus)
            }
            // Any status other than "0", null included, registers the data listener.
            if ("0" != curStatus) {
                mViewModel.registerDataListener()
            }
            if (deviceType == "WlWindow_wifi" || deviceType == "WlTowelRack_wifi") {
                // The lambda parameter shadows the field, so this copies the new status into the
                // field that otaUpgradeInner reads.
                this.curStatus = curStatus
                if ("0" == curStatus) {
                    mDatabind.deviceSettingUpdate
                        .setRightText(resources.getString(R.string.four_inch_gateway_update_already_last))
                    mDatabind.deviceSettingUpdate.showRightArrow(false)
                    mDatabind.deviceSettingUpdate.showRedDotCenter(false)
                } else if ("1" == curStatus) {
                    // Status "1" means a version is offered. The row shows currentVersion with an
                    // arrow and a red dot.
                    mDatabind.deviceSettingUpdate.setRightText(mViewModel.currentVersion.value as String?)
                    mDatabind.deviceSettingUpdate.showRightArrow(true)
                    mDatabind.deviceSettingUpdate.showRedDotCenter(true)
                } else if (TextUtils.equals(curStatus, mViewModel.STATUS_START_UPGRADE)) {
                    mDatabind.deviceSettingUpdate.setRightText(resources.getString(R.string.ota_updating_text_tip))
                    mDatabind.deviceSettingUpdate.showRightArrow(false)
                    mDatabind.deviceSettingUpdate.showRedDotCenter(false)
                } else if (TextUtils.equals(curStatus, mViewModel.STATUS_PROGRESS)) {
                    // On progress, the confirm popup closes. A visible progress popup is reused;
                    // otherwise a new one opens and is set to the current progress at once.
                    if (newUpgradePopup != null && newUpgradePopup!!.isShow()) {
                        newUpgradePopup!!.dismiss()
                    }
                    getDeviceNameFromType()
                    if (progressPopup != null && progressPopup!!.isShow()) {
                        progressPopup!!.updateProgress(mViewModel.upgradeProgress)
                    } else {
                        val xPopup = OTAUpgradeAlertPopup.AlertBuilder(this)
                            .setTitle(resources.getString(R.string.ota_dialog_update_title_need_to_know))
                            .setMsg1(resources.getString(R.string.ota_dialog_update_text_need_to_know_1))
                            .setMsg2(resources.getString(R.string.ota_dialog_update_text_need_to_know_2))
                            .setAlertType(OTAUpgradeAlertPopup.Type.PROGRESS_TYPE)
                            .setDismissOnBackPressed(true).setDismissOnTouchOutside(false)
                            .showPopup()
                        progressPopup = xPopup
                        xPopup?.updateProgress(mViewModel.upgradeProgress)
                    }
                } else if ("3" == curStatus) {
                    if (progressPopup != null && progressPopup!!.isShow()) {
                        progressPopup!!.dismiss()
                    }
                    mDatabind.deviceSettingUpdate
                        .setRightText(resources.getString(R.string.four_inch_gateway_update_already_last))
                    ToastUtils.showShort(resources.getString(R.string.ota_update_suc_toast))
                    mDatabind.deviceSettingUpdate.showRightArrow(false)
                    mDatabind.deviceSettingUpdate.showRedDotCenter(false)
                } else if ("4" == curStatus) {
                    // Status "4" shows the failure toast and closes the popup, but the row text
                    // stays as it was.
                    ToastUtils.showShort(resources.getString(R.string.ota_update_fail_read_need_to_know_toast))
                    if (progressPopup != null && progressPopup!!.isShow()) {
                        progressPopup!!.dismiss()
                    }
                }
            }
        })
    }

    /**
     * The towel-rack type gets its own name string. Every other type gets the smart-window string.
     */
    private fun getDeviceNameFromType(): String {
        val deviceName: String = if (deviceType == "WlTowelRack_wifi") {
            resources.getString(R.string.device_name_towelrack)
        } else {
            resources.getString(R.string.device_name_smart_window)
        }
        return deviceName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the room request with RESULT_OK is handled. The selectRoomBean observer then
        // updates the room label.
        if (requestCode == ACTIVITY_REQUEST_CODE_ROOM && resultCode == Activity.RESULT_OK) {
            val bean = data?.getSerializableExtra("room") as? RoomBean
            mViewModel.updateRoom(bean!!)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's timer once the screen is destroyed.
        mViewModel.cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        val role: Int = MMKVUtils.getInstance().getRole()
        // Checked again on every resume, so only role 0 sees the delete row.
        mViewModel.isShowDelete.set(role == 0)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Bound to the layout as click, so the layout calls these methods directly.
     */
    inner class ViewClick {

        /**
         * Offline or unknown devices get a toast. Otherwise the switch is toggled: "false" is sent
         * when it is currently true, and "true" when it is false or null.
         */
        fun childSwitch() {
            val bean = mViewModel.deviceRoughBeanData.value
            if (bean == null || bean.online != 1) {
                Utils.showLong("设备已离线")
                return
            }
            mViewModel.controlDevice(
                "child_switch",
                if (mViewModel.isChildSwitch.value == true) "false" else "true"
            )
        }

        /**
         * Uses the same offline check and toggle rule for quiet_mode.
         */
        fun quiteMode() {
            val bean = mViewModel.deviceRoughBeanData.value
            if (bean == null || bean.online != 1) {
                Utils.showLong("设备已离线")
                return
            }
            mViewModel.controlDevice(
                "quiet_mode",
                if (mViewModel.isQuiteMode.value == true) "false" else "true"
            )
        }


        fun otaUpgrade() {
            otaUpgradeInner()
        }
    }

    /**
     * Closes this screen on the main thread whenever a LockReset event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LockReset) {
        finish()
    }

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * Matched against the request code in onActivityResult.
         */
        const val ACTIVITY_REQUEST_CODE_ROOM = 300

    }

}
