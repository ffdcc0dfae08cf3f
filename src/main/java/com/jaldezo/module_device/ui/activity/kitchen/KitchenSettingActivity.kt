/*
 * Settings screen for one device: rename it, move it to another room, open its info screen, or
 * delete it. Click handlers check the user's role first and then hand the work to the view model
 * through updateDevNote, updateRoom and unBindDev. Observers on the view model's LiveData update
 * the labels, the local deviceRoughBean and a shared result Intent, which is returned with result
 * code 13. A room change goes through a room-picker screen started for a result, and the picked
 * room comes back in onActivityResult. The injected fields must be set before initView copies
 * deviceRoughBean into the view model.
 */
package com.jaldezo.module_device.ui.activity.kitchen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GroupSubDevice
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityKitchenSetBinding
import com.jaldezo.module_device.model.kitchen.DeviceKtichenSetModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KitchenSettingActivity :
    BaseActivity<DeviceKtichenSetModel, DeviceActivityKitchenSetBinding>() {

    override fun layoutId(): Int = R.layout.device_activity_kitchen_set

    /**
     * Set from intent extras by KitchenSettingActivity$$ARouter$$Autowired.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    @JvmField
    var deviceId: String = ""

    //返回给调用方的结果数据
    private val setResultIntent: Intent by lazy { Intent()
    }

    override fun onResume() {
        super.onResume()
        KLog.d("role", MMKVUtils.getInstance().role)
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("initView", "initView")
        KLog.d("deviceRoughBean", deviceRoughBean)
        mDatabind.ranghoodSetVM = mViewModel
        mDatabind.click = ViewClick()
        // Seeding the view model makes the deviceRoughBean observer in createObserver fill in the
        // name and room labels.
        mViewModel.deviceRoughBean.value = deviceRoughBean

         initListener()

    }

    private fun initListener() {
        mDatabind.lockInfoLl.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            XPopup.Builder(this@KitchenSettingActivity).isDestroyOnDismiss(true).asCustom(
                EditNameDialog(this@KitchenSettingActivity, "设备名称",
                    getString(R.string.edit_device_name),
                    getString(R.string.edit_device_name),
                    deviceRoughBean?.deviceName,
                    object : EditNameDialog.OnEditViewListener{
                        override fun onNameListener(name: String) {
                            // An unchanged name sends no update. If the current name is null, any
                            // entered name is sent.
                            if (name == deviceRoughBean?.deviceName) {
                                return
                            } else {
                                this@KitchenSettingActivity.mViewModel.updateDevNote(name)
                            }
                        }

                        override fun onCancelListener() {
                        }
                    })
            ).show()
        }

        mDatabind.deviceCommonLl.setOnClickListener {
                if (isMemberRoleShowToast()) {
                    return@setOnClickListener
                }
                // The room picker gets type 3 and the current roomId, or -1 when none is known.
                // Its answer comes back to onActivityResult under ACTIVITY_REQUEST_CODE_ROOM.
                ARouter.getInstance().build("/main/setting_change_room")
                    .withInt("type",3).withLong("initRoomId",deviceRoughBean?.roomId ?: -1).navigation(this@KitchenSettingActivity, ACTIVITY_REQUEST_CODE_ROOM)

        }
        // Opening device info has no role check.
        mDatabind.deviceInfoLl.setOnClickListener {
            ARouter.getInstance()
                .build("/device/DEVICE_SETTING_INFO_TUYA")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .navigation()
        }

        mDatabind.deleteLockTv.setOnClickListener {
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)

            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            // Deletion is offered only when both role checks pass.
            if (isAdministratorShowToast()) {
                return@setOnClickListener
            }

            AlertPopup.AlertBuilder(this@KitchenSettingActivity)
                .setMsg("是否删除设备?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.unBindDev()
                    }
                })
                .showPopup()
        }
    }

    private fun isAdministratorShowToast(): Boolean {
        // Returning true tells the caller to stop; role 2 is refused with a toast.
        if (MMKVUtils.getInstance().role == 2) {
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return true
        }
        return false
    }

    override fun createObserver() {
        mViewModel.deviceRoughBean.observe(this) { bean ->
            if (bean == null) return@observe
            mDatabind.tvDeviceName.text = bean.deviceName
            mDatabind.tvRoomName.text = bean.roomName


        }
        mViewModel.back.observe(this){
            //强制刷新
            try {
                // The refresh event is posted 1.5 s later on the main thread. It is scheduled even
                // if the navigation below fails.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }, 1500)
                // The class is loaded by name. ClassNotFoundException or a failed navigation is
                // printed by the catch block and then ignored. finishToActivity finishes the
                // activities above MainModuleActivity and keeps that activity itself.
                val clz = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
                ActivityUtils.finishToActivity(clz, false, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewModel.changeSuccess.observe(this) {
            setResult(13, setResultIntent.putExtra("newName", it))

            mDatabind.tvDeviceName.text = it
            // Updating the local bean means the next rename is compared against the new name.
            deviceRoughBean?.deviceName = it
        }


        mViewModel.selectRoomBean.observe(this) {
            // A null room gives roomName "null" from toString() and roomId -1. The result extras
            // then hold null for both.
            deviceRoughBean?.roomName = it?.roomName.toString()
            deviceRoughBean?.roomId = it?.roomId ?: -1

            mDatabind.tvRoomName.text = it?.roomName


            setResultIntent.putExtra("newRoomName", it?.roomName)
            setResultIntent.putExtra("newRoomId", it?.roomId)

            setResult(13, setResultIntent)
        }
    }


    inner class ViewClick {
        fun click(type: Int) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the room picker is handled.
        if (requestCode == ACTIVITY_REQUEST_CODE_ROOM && resultCode == Activity.RESULT_OK) {
            // The picked room arrives as the Serializable extra "room".
            val roomBean = data?.getSerializableExtra("room") as? RoomBean
            Log.i("SDFSDFSDFSD", roomBean?.roomName + "---->" + roomBean?.roomId)
            mViewModel.updateRoom(roomBean!!)   //设备移动房间
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GroupSubDevice) {

    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Request code that ties the room-picker navigation to onActivityResult.
         */
        const val ACTIVITY_REQUEST_CODE_ROOM = 300
    }
}
