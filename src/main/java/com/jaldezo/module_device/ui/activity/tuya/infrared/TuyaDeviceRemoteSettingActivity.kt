/*
 * Settings screen for an infrared remote device. It shows the device's name and the device or room
 * it belongs to, and lets an allowed user rename it, move it to another room or unbind it. The
 * injected bean is pushed into the view model in initView, and a coroutine follows the global home
 * data to fill in the ownership labels. User actions call view-model methods, and the observers in
 * createObserver apply their results to the views, the cached bean and a shared result intent
 * returned with code 13.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaremoteBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 *description：设置
 */
class TuyaDeviceRemoteSettingActivity : BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaremoteBinding>() {
    /**
     * Filled from the "deviceRoughBean" extra by the generated injector; null when absent, so the
     * reads below go through safe calls.
     */
    @JvmField
    @Autowired(name = "deviceRoughBean")
    var devBean: DeviceRoughBean? = null
    /**
     * Injected from the "deviceId" string extra, keeping the current value when that extra is
     * missing; nothing in this class reads it.
     */
    @JvmField
    @Autowired
    var deviceId: String? = null
    /**
     * One intent is reused by every setResult call, so extras from a rename and a room change pile
     * up and come back together.
     */
    private val setResultIntent: Intent by lazy { Intent() }
    /**
     * Kept so onDestroy can cancel the collector, because its standalone Main scope is not tied to
     * the activity lifecycle.
     */
    private var homeDataJob: Job? = null
    override fun layoutId(): Int {
        return R.layout.device_fragment_setting_tuyaremote
    }

    override fun initView(saveInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        KLog.e("TAG" + GsonUtils.GsonString(devBean))
        mViewModel.deviceRoughBeanData.value = devBean
        mDatabind.deviceSettingName.value.text = devBean?.deviceName//初始化设备名称
        //初始化所属设备、房间
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            // Skips null home data and looks for the device whose deviceId equals the bean's ieee;
            // with no match the value is null and the else branch shows an empty name.
            GlobalDataManager.homeDataFlow.filterNotNull()
                .map {
                    it.deviceList.find { device ->
                        devBean?.ieee == device.deviceId
                    }
                }
                .collect {
                    KLog.e("TAG" + GsonUtils.GsonString(it))
                    // Air-condition devices show their gateway as the owning device and reveal the
                    // room row; other devices show the matched device's own name.
                    if ("TYAirCondition" == it?.devType) {
                        mDatabind.deviceSettingType.title.text = "所属设备"
                        mDatabind.deviceSettingRoom.visibility = View.VISIBLE
                        mDatabind.deviceSettingType.value.text = it?.gatewayName
                        mDatabind.deviceSettingRoom.value.text = it?.roomName
                    } else {
                        mDatabind.deviceSettingType.title.text = "所属设备"
                        mDatabind.deviceSettingType.value.text = it?.deviceName
                    }
                }
        }
        //删除
        mDatabind.deviceSettingDelete.setOnClickListener {
            // Role 1 is blocked from deleting, as the toast text says.
            if (MMKVUtils.getInstance().getLoginInfo().role == 1) {
                Utils.showShort("家庭成员无法删除设备")
                return@setOnClickListener
            }

            AlertPopup.AlertBuilder(this)
                .setMsg(resources.getString(R.string.delete_device_confirm))
                .setImgShow(false).setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.unBindDev()
                    }
                }).showPopup()
        }
        //编辑设备名称
        mDatabind.deviceSettingName.setOnClickListener { //家庭成员，不能修改名称
            if (MMKVUtils.getInstance().getLoginInfo().role == 1) {
                Utils.showShort("家庭成员无法修改名称")
                return@setOnClickListener
            }
            editName()
        }
        //修改所属房间
        mDatabind.deviceSettingRoom.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }

            // Opens the room picker with request code 300 so onActivityResult can route the chosen
            // room; -1 is sent when the bean or its room id is missing.
            ARouter.getInstance().build("/main/setting_change_room")
                .withInt("type", 3)
                .withLong("initRoomId", devBean?.roomId ?: -1L)
                .navigation(this, 300)
        }

    }

    /**
     * Prefills the dialog with the label's current text; a confirmed name goes to updateDevNote,
     * and cancel does nothing.
     */
    fun editName() {
        XPopup.Builder(this)
            .asCustom(
                EditNameDialog(
                    this,
                    "设备名称",
                    "请输入设备名称",
                    "请输入设备名称",
                    mDatabind.deviceSettingName.value.text.toString(),
                    object : EditNameDialog.OnEditViewListener {
                        override fun onNameListener(name: String) {
                            mViewModel.updateDevNote(name)
                        }

                        override fun onCancelListener() {}
                    })
            )
            .show()
    }

    override fun createObserver() {
        mViewModel.back.observe(this) {
            try {
                //跳转主设备页
                val mainTabCls = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
                ActivityUtils.finishToActivity(mainTabCls, false, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.changeSuccess.observe(this) {
            // Updating the label as well lets a later edit dialog open with the new name.
            setResult(
                13,
                setResultIntent.putExtra("newName", it)
            )

            mDatabind.deviceSettingName.value.text = it

            devBean?.deviceName = it
        }
        mViewModel.selectRoomBean.observe(this) {
            // A null room gives the roomName "null" through toString and a roomId of -1.
            devBean?.roomName = it?.roomName.toString()
            devBean?.roomId = it?.roomId ?: -1
            mDatabind.deviceSettingRoom.value.text = it?.roomName
            setResultIntent.putExtra("newRoomName", it?.roomName)
            setResultIntent.putExtra("newRoomId", it?.roomId)
            setResult(13, setResultIntent)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            val isForward = data?.getStringExtra("isForward")
            setResult(13, setResultIntent.putExtra("isForward", isForward))
        } else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // A missing or non-RoomBean extra is dropped by the safe cast, so only a real room
            // reaches updateRoom.
            val r = data?.getSerializableExtra("room")
            val selectRoomBean = r as? RoomBean
            selectRoomBean?.let {
                mViewModel.updateRoom(it)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        val role = MMKVUtils.getInstance().getRole()
        KLog.d("role", role)
        // Only role 0 makes the delete row visible; any other role keeps the layout's default
        // visibility.
        if (role == 0) {
            mDatabind.deviceSettingDelete.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Cancelling stops the home-data collector before the views are torn down.
        homeDataJob?.cancel()
        homeDataJob = null
        super.onDestroy()
    }
}
