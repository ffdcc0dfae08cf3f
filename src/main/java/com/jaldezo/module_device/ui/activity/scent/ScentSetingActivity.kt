/*
 * Hosts the settings screen for one scent device, built from three lists (common, device and
 * other) that SettingListHelper draws into three RecyclerViews. The device and its id arrive as
 * launch extras; initView then sets up the lists with whatever the ViewModel already holds and
 * asks the ViewModel to load rows and firmware state. The observers in createObserver push each
 * ViewModel result back into the rows. Clicks on rows lead to renaming, room change, sub-pages,
 * breathing-light control, firmware update and unbinding, and each result returns through those
 * same observers.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.set.SettingListHelper
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceSetPageScentBinding
import com.jaldezo.module_device.model.set.DeviceSettingsViewModel
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

class ScentSetingActivity : BaseActivity<DeviceSettingsViewModel, ActivityDeviceSetPageScentBinding>() {
    companion object {
        /**
         * Ties the room-picker navigation to the check in onActivityResult.
         */
        private const val REQUEST_CODE_ROOM = 300
    }

    override fun layoutId() = R.layout.activity_device_set_page_scent

    @JvmField
    var mDevId: String = ""

    @JvmField
    var mDevType: String = ""

    @JvmField
    var device: DeviceRoughBean? = null
    /**
     * Set to true once a firmware update starts, so later taps on the version row no longer
     * prompt.
     */
    var isUpdateIng: Boolean? = false

    override fun initView(savedInstanceState: Bundle?) {

        initCommonAdapter()
        initDeviceAdapter()
        initOtherAdapter()
        initData()

        initClick()

        // Only role 0 sees the delete button.
        if (MMKVUtils.getInstance().role != 0) {
            mDatabind.deleteButton.visibility = View.GONE
        } else {
            mDatabind.deleteButton.visibility = View.VISIBLE
        }
        // Maps the stored flag onto a tri-state: an empty or null value gives null, "1" gives
        // true, and any other value (for example "0") gives false.
        mViewModel.breathLightIsOpen.value = if (device?.breathingLight.isNullOrEmpty()) null else "1" == device?.breathingLight
    }

    private fun initClick() {
        mDatabind.deleteButton.setOnClickListener {
            // Each guard shows its own toast and stops the click when the current role may not
            // delete.
            if (isMemberRoleShowToast()) return@setOnClickListener
            if (isAdministratorShowToast()) return@setOnClickListener
            AlertPopup.AlertBuilder(this).setMsg("是否删除设备?").setImgShow(false).setNegativeText(resources.getString(R.string.cancel)).setAffirmClick(
                object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Devices of type TYGatewayM1_wifi close the dialog without being unbound.
                        if (device?.devType != "TYGatewayM1_wifi") {
                            mViewModel.unBindDev(device)
                        }
                    }

                }).showPopup()
        }
    }

    /**
     * Returns true (after a toast) only for role 2; callers use it as a stop signal.
     */
    private fun isAdministratorShowToast(): Boolean {
        val role = MMKVUtils.getInstance().role
        if (role == 2) {
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return true
        }
        return false
    }


    private fun initOtherAdapter() {
        SettingListHelper.setup(
            recyclerView = mDatabind.rcOtherView,
            items = mViewModel.settingOthers.value ?: emptyList(),  // 初始数据直接传进去
            onItemClick = { item, position ->
                when (item) {
                    is SettingItem.commonSettingItemItem -> {
                    }

                    is SettingItem.deviceSettingItemItem -> {
                    }

                    is SettingItem.otherSettingItemItem -> {
                        val updateDevice = mViewModel.updateDevice.value
                        // Prompts only when an upgrade is pending and none was started here;
                        // isUpdateIng is nullable, so a null value would also block the prompt.
                        if (updateDevice != null && updateDevice.isNeededUpgrade && isUpdateIng == false) {
                            val alert = AlertPopup.AlertBuilder(this)
                            alert.setTitle("检测到新版本是否更新?")
                                .setMsg("更新过程中，设备可能会出现离线无法控制，更新后恢复在线").setDismissOnBackPressed(false)
                                .setDismissOnTouchOutside(false).setNegativeText(resources.getString(com.jaldezo.module_device.R.string.update_later))
                                .setAffirmText(resources.getString(com.jaldezo.module_device.R.string.update_now)).setDismissOnBtnClick(false)
                                .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                                    override fun onNegative() {
                                        alert.dismiss()
                                    }
                                }).setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                    override fun onSubmit() {
                                        alert.dismiss()
                                        item.showDot = false
                                        // Row 0 is the version row that the updateDevice observer
                                        // fills, so the red dot is cleared there.
                                        SettingListHelper.updateItem(mDatabind.rcOtherView, 0, item)
                                        mViewModel.updateScent(device)
                                        isUpdateIng = true
                                    }
                                }).showPopup()
                        }
                    }
                }

            }
        )
    }

    private fun initDeviceAdapter() {
        SettingListHelper.setup(
            recyclerView = mDatabind.rcDeviceView,
            items = mViewModel.settingDevices.value ?: emptyList(),  // 初始数据直接传进去
            onItemClick = { item, position ->
                when (item) {
                    is SettingItem.commonSettingItemItem -> {
                    }

                    is SettingItem.deviceSettingItemItem -> {
                        // Row 0 opens the capsule info page; row 1 toggles the breathing light.
                        if (position == 0) {
                            ARouter.getInstance().build("/device/DEVICE_SMELL_CAPSULE_INFO_SCENT").withString("DeviceId", mDevId).withSerializable("device", device)
                                .navigation(this)
                        }
                        if (position == 1) {
                            // Sends the opposite of the current state; a null state (unknown)
                            // sends "1".
                            mViewModel.controlBreathLight(mDevId, if (mViewModel.breathLightIsOpen.value == true) "0" else "1")
                        }
                    }

                    is SettingItem.otherSettingItemItem -> {

                    }
                }

            },
            mSwitchButtonClickListener = { item, position, isLeft ->
                mViewModel.controlBreathLight(device?.deviceId, if (isLeft) "1" else "0")
            }
        )
    }


    private fun initCommonAdapter() {
        SettingListHelper.setup(
            recyclerView = mDatabind.rcView,
            items = mViewModel.settings.value ?: emptyList(),  // 初始数据直接传进去
            onItemClick = { item, position ->
                when (item) {
                    is SettingItem.commonSettingItemItem -> {
                        // Rows by position: 0 renames, 1 changes room, 2 opens the second settings
                        // page.
                        if (position == 0) {
                            XPopup.Builder(this).asCustom(
                                EditNameDialog(
                                    this,
                                    "设备名称",
                                    resources.getString(R.string.edit_device_name),
                                    "请输入设备名称",
                                    device?.deviceName,
                                    object : EditNameDialog.OnEditViewListener {
                                        override fun onNameListener(name: String) {
                                            mViewModel.updateDevNote(name, device)
                                        }

                                        override fun onCancelListener() {

                                        }
                                    }
                                )
                            ).show()
                        }

                        if (position == 1) {
                            // return@setup leaves only this click lambda.
                            if (isMemberRoleShowToast()) return@setup
                            // initRoomId is -1 when there is no device or room.
                            ARouter.getInstance().build("/main/setting_change_room").withInt("type", 3).withLong("initRoomId", device?.roomId ?: -1)
                                .navigation(this,REQUEST_CODE_ROOM)
                        }

                        if (position == 2) {
                            ARouter.getInstance().build("/device/DEVICE_SMELL_SET_PAGE_SECOND_SCENT").withString("DeviceId", mDevId).withSerializable("device", device)
                                .withString("setId", "setting_3").navigation(this,10005)
                        }
                    }

                    is SettingItem.deviceSettingItemItem -> {
                    }

                    is SettingItem.otherSettingItemItem -> {

                    }
                }

            }
        )
    }

    private fun initData() {
        // Each load fills one LiveData; the lists set up earlier are redrawn when the observers
        // below receive the results.
        mViewModel.loadCommonSettings(device)
        mViewModel.loadDeviceSettings(device)
        mViewModel.loadOtherSettings(device)
        mViewModel.scentFirmware(device)
    }

    override fun createObserver() {

        // Marks only the row with id device_setting_2 and writes the state back into the bean,
        // where null counts as "0". An empty or missing list is left untouched.
        mViewModel.breathLightIsOpen.observe(this) { isOpen ->
            val settingDevices = mViewModel.settingDevices.value
            settingDevices?.let {
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        if ("device_setting_2" == item.id) {
                            item.showSwithButton = isOpen
                        }
                    }
                    device?.breathingLight = if (isOpen == true) "1" else "0"
                    SettingListHelper.updateData(mDatabind.rcDeviceView, it)
                }
            }
        }

        mViewModel.settings.observe(this) { data ->
            Log.e("set_page_data", data.toString())
            SettingListHelper.updateData(mDatabind.rcView, data)
        }

        mViewModel.settingDevices.observe(this) { data ->
            Log.e("set_page_data", data.toString())
            SettingListHelper.updateData(mDatabind.rcDeviceView, data)
        }

        mViewModel.settingOthers.observe(this) { data ->
            Log.e("set_page_data", data.toString())
            SettingListHelper.updateData(mDatabind.rcOtherView, data)
        }

        mViewModel.updateName.observe(this) {
            val name = it
            // Expects row 0 of the common list to be a commonSettingItemItem; the cast throws if
            // the list isn't loaded yet or the row has another type.
            val item = SettingListHelper.getData(mDatabind.rcView)?.get(0) as SettingItem.commonSettingItemItem
            item.value = name
            SettingListHelper.updateItem(mDatabind.rcView, 0, item)
        }

        mViewModel.selectRoomBean.observe(this) {
            // Keeps the bean in step so that the next room-picker launch starts from the new room;
            // a null bean gives roomId -1.
            device?.roomName = it?.roomName.toString()
            device?.roomId = it?.roomId ?: -1L
            val item = SettingListHelper.getData(mDatabind.rcView)?.get(1) as SettingItem.commonSettingItemItem
            item.value = it?.roomName.toString()
            SettingListHelper.updateItem(mDatabind.rcView, 1, item)

            // Reuses the launch intent as the result, so the caller receives its original extras
            // plus the new room name and id under result code 13.
            val intent: Intent = intent
            intent.putExtra("newRoomName", it?.roomName)
            intent.putExtra("newRoomId", it?.roomId)
            setResult(13, intent)
        }

        mViewModel.updateDevice.observe(this) {
            if (it != null && it.isNeededUpgrade) {
                // With an upgrade pending, row 0 becomes clickable, shows the dot and shows the
                // new version. Otherwise it is locked and shows the up-to-date text.
                val item = SettingListHelper.getData(mDatabind.rcOtherView)?.get(0) as SettingItem.otherSettingItemItem
                item.editable = true
                item.showDot = true
                item.value = it.version
                SettingListHelper.updateItem(mDatabind.rcOtherView, 0, item)
            } else {
                val item = SettingListHelper.getData(mDatabind.rcOtherView)?.get(0) as SettingItem.otherSettingItemItem
                item.editable = false
                item.showDot = false
                item.value = "已是最新版本"
                SettingListHelper.updateItem(mDatabind.rcOtherView, 0, item)
            }
        }

        mViewModel.deleteDevice.observe(this) {
            try {
                // The refresh event fires 1500 ms later on the main thread, after the back stack
                // below has been unwound.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }, 1500)
                // Loaded by name; if the class isn't found, the exception is caught and only
                // printed, so the screen stays open while the refresh event still fires.
                val clazz = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
                // Finishes every activity above MainModuleActivity while keeping it open, with the
                // exit animation.
                ActivityUtils.finishToActivity(clazz, false, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ROOM && resultCode == RESULT_OK) {
            // The safe cast gives null when the extra is missing or of another type, and
            // updateRoom still receives that null.
            val room = data?.getSerializableExtra("room") as? RoomBean
            mViewModel.updateRoom(room, device)
        }
    }

    /**
     * Finishes the activity on any message. The weak reference lets the activity be collected, and
     * a collected activity makes the message a no-op.
     */
    class MyHandler(activity: ScentSetingActivity) : Handler() {
        private val mActivity: WeakReference<ScentSetingActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            activity?.finish()
        }
    }

    override fun onDestroy() {
        // Clears the helper's per-RecyclerView state for all three lists before the base class
        // tears down the binding.
        SettingListHelper.clear(mDatabind.rcView)
        SettingListHelper.clear(mDatabind.rcDeviceView)
        SettingListHelper.clear(mDatabind.rcOtherView)
        super.onDestroy()
    }

}
