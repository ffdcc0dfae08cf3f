/*
 * Shows and edits the settings of a device group: its name, room, member device count, scenes and
 * members, plus deleting the group. The groupDeviceInfoBean taken from the intent seeds the view
 * model's deviceLiveData. initData then asks for the family room list and starts MQTT for
 * deviceId. If deviceId is set, it also follows the global home data flow for the matching device.
 * Edits go through the view model, whose changeSuccess, selectRoomBean and back LiveData update
 * the labels, fill the shared setResultIntent returned with result code 13, or leave for the main
 * screen. EventBus messages with command COMMON_264 refresh the sub-device count.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.GroupSubDevice
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.GroupDeviceInfoBean
import com.jaldezo.module_device.databinding.GroupDeviceActivitySettingBinding
import com.jaldezo.module_device.model.tuya.TuyaGroupSettingViewModel
import com.ralvenia.tuya.api.device.BaseControl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sz.wl.module_mqtt.msg.common.CommonMqttApi

class TuyaGroupSettingActivity : BaseActivity<TuyaGroupSettingViewModel, GroupDeviceActivitySettingBinding>() {

    /**
     * Set from the "tyDeviceInfoBean" extra; initData copies it into deviceLiveData and
     * onMessageEvent changes its sub-device count in place.
     */
    @JvmField
    var groupDeviceInfoBean: GroupDeviceInfoBean? = null
    /**
     * Set from the "deviceRoughBean" extra; new names are compared against its deviceName, and
     * renames and room changes are written back into it.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    /**
     * Only a non-empty value starts home data tracking; setDeviceInfo overwrites it with the
     * matched bean's id.
     */
    @JvmField
    var deviceId = ""
    /**
     * Set from the "enSureType" extra; the device-management click uses a local of the same name
     * taken from the group bean instead.
     */
    @JvmField
    var enSureType = ""

    var baseControl: BaseControl? = null
    private var liveData: LiveData<DeviceRoughBean>? = null
    /**
     * Collector of the home data flow; it runs in its own CoroutineScope, so it is cancelled when
     * replaced and in onDestroy.
     */
    private var homeDataJob: Job? = null
    var oldDeviceRoughBean: DeviceRoughBean ?= null
    
    /**
     * One Intent shared by every setResult call, so name, room and isForward extras accumulate and
     * come back together.
     */
    private val setResultIntent by lazy {
        Intent()
    }

    override fun layoutId(): Int = R.layout.group_device_activity_setting

    companion object {
        /**
         * These request codes are matched in onActivityResult; the room code is used when the room
         * picker opens.
         */
        const val ACTIVITY_REQUEST_CODE_ROOM = 300
        const val ACTIVITY_REQUEST_CODE_CATEGORY = 301
        const val ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING = 302
    }

    /**
     * The role is re-read on each resume so the delete option follows role changes; only role 0
     * shows it.
     */
    override fun onResume() {
        super.onResume()
        val role = MMKVUtils.getInstance().getRole()
        KLog.d("role",role)
        val isMember = role != 0
        mViewModel.isShowDelete.set(!isMember)
    }

    /**
     * Binds the view model to the layout before initData sets values, then wires the click
     * handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("initView","initView")
        KLog.d("deviceRoughBean",deviceRoughBean)
        mDatabind.tuyaSetVM = mViewModel
        initData()
        initListener()
    }

    /**
     * Each handler returns early when isMemberRoleShowToast() is true; the delete handler also
     * stops for role 2.
     */
    private fun initListener() {

        // 群组-场景
        mDatabind.lightGroupScenes.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            // Requires groupDeviceInfoBean from the intent; the scenes screen receives its
            // groupDeviceId.
            ARouter.getInstance().build("/device/group_scenes")
                .withString("groupId", groupDeviceInfoBean!!.groupDeviceId)
                .navigation()
        }

        // 群组-设备管理
        mDatabind.groupDeviceManage.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            // Reads the group bean and its roomInfo from deviceLiveData, which initData seeds;
            // both must be present.
            val bean = mViewModel.deviceLiveData?.value!!
            val roomInfoBean = mViewModel.deviceLiveData?.value!!.roomInfo
            // Prefers ensureType and falls back to enSureType when it is null or empty, since
            // TextUtils.isEmpty treats null as empty.
            val enSureType = if(!TextUtils.isEmpty(bean.ensureType)) bean.ensureType else bean.enSureType
            // Group management gets a fixed gateWayId of "1" and an empty deviceId; the room id is
            // sent as text.
            ARouter.getInstance()
                .build("/device/add_main_group_device")
                .withString("devType", bean.devType)
                .withString("enSureType", enSureType)
                .withString("bindId", bean.bindId)
                .withString("gateWayId", "1")
                .withString("roomId", "${roomInfoBean!!.id}")
                .withString("deviceId", "")
                .withString("groupDeviceId", bean.groupDeviceId)
                .withString("groupDeviceName", bean.groupDeviceName)
                .navigation()
        }

        // 群组-名称
        mDatabind.deviceNameLayout.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            // The name shown for editing comes from the live group bean, falling back to
            // deviceRoughBean's deviceName when that is null.
            var deviceNameStr = mViewModel.deviceLiveData?.value?.groupDeviceName
            deviceNameStr = deviceNameStr ?: (deviceRoughBean?.deviceName)
            KLog.d("deviceNameStr----", deviceNameStr)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置
                .asCustom(
                    EditNameDialog(
                        this, "群组名称",
                        getString(R.string.edit_device_name),
                        getString(R.string.edit_device_name), deviceNameStr,
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                KLog.d("当前待修改的名称", name)

                                // 修改成与当前一致，直接关闭，不提示
                                if (name == deviceRoughBean?.deviceName) {
                                    return
                                }
                                mViewModel.updateDevNote(name)
                            }

                            override fun onCancelListener() {

                            }
                        })).show()
        }

        // 群组-房间
        mDatabind.lightGroupRoom.setOnClickListener {
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            KLog.d("deviceRoughBean----", deviceRoughBean?.roomId)
            // Room to preselect: the group's roomInfo id, else deviceRoughBean's roomId, else -1.
            val initRoomId = mViewModel.deviceLiveData?.value?.roomInfo?.id ?: deviceRoughBean?.roomId ?: -1L

            KLog.d("mViewModel.deviceLiveData?.value", mViewModel.deviceLiveData?.value?.roomInfo?.id)
            // Opens the picker with type 3 and waits for a result; the chosen RoomBean comes back
            // through onActivityResult.
            ARouter.getInstance()
                .build("/main/setting_change_room")
                .withInt("type", 3)
                .withLong("initRoomId", initRoomId)
                .navigation(this, ACTIVITY_REQUEST_CODE_ROOM);
        }

        mDatabind.deviceSettingDelete.setOnClickListener {
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) {
                return@setOnClickListener
            }
            // Role 2 may not delete either and gets its own toast.
            if (isAdministratorShowToast()) return@setOnClickListener

            val builder = AlertPopup.AlertBuilder(this)
                .setMsg("是否删除设备?")
                .setImgShow(false)
            builder.setNegativeText(this.resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.unBindDev()
                    }

                }).showPopup()
        }
    }

    /**
     * Returns true and shows the no-permission toast for role 2; other roles pass.
     */
    private fun isAdministratorShowToast(): Boolean {
        val role = MMKVUtils.getInstance().getRole()
        if (role == 2) {
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return true
        }
        return false
    }


    override fun createObserver() {
        mViewModel.deviceLiveData!!.observe(this) {
            if (it == null) return@observe
            mDatabind.deviceNameLayout.getValue().text = it.groupDeviceName
            KLog.e("房间---" + it.groupSubDeviceNum)
            KLog.d("groupDeviceInfoBean", it.roomInfo.roomName)
            KLog.d("groupDeviceInfoBean", it.roomInfo.id)
            mDatabind.groupDeviceNum.getValue().text = "${it.groupSubDeviceNum}"
            mDatabind.lightGroupRoom.getValue().text = if(it.roomInfo != null) it.roomInfo.roomName else ""
        }

        // 删除设备后回到首页，1.5秒后发送事件 101
        mViewModel.back.observe(this) {
            try {
                // The refresh event fires on the main looper 1.5 s later, after finishToActivity
                // has already run.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }, 1500L)
                // The class is loaded by name; with these arguments every activity above
                // MainModuleActivity is finished and MainModuleActivity stays. A lookup failure
                // lands in the catch.
                ActivityUtils.finishToActivity(Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>, false, true)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // 修改名称成功后更新显示并回传新名称
        mViewModel.changeSuccess.observe(this) {
            KLog.d("it", it)
            // Uses result code 13 with newName; because the intent is shared, room extras set
            // earlier are kept.
            setResult(13, setResultIntent.putExtra("newName", it))
            mDatabind.deviceNameLayout.value.setText(it)

            // Keeps deviceRoughBean in step, so a later rename to the same name is skipped by the
            // check in the dialog listener.
            deviceRoughBean?.apply {
                deviceName = it
            }
        }

        mViewModel.selectRoomBean.observe(this) {
            // A null room gives roomName "null" from the string template and a roomId of -1.
            deviceRoughBean?.apply {
                roomName = "${it?.roomName}"
                roomId = it?.roomId ?:-1
            }
            mDatabind.lightGroupRoom.value.text = it?.roomName
            setResultIntent.let { intent ->
                intent.putExtra("newRoomName", it?.roomName)
                intent.putExtra("newRoomId", it?.roomId)
            }
            // Returns the new room name and id together with any name already put in the shared
            // intent.
            setResult(13, setResultIntent)
        }
    }

    fun initData() {
        mViewModel.familyRoomList();

        KLog.e("groupDeviceInfoBean"+ GsonUtils.GsonString(groupDeviceInfoBean))
        // Seeds the view model with the intent's group bean; the click handlers and the observer
        // read it from there.
        mViewModel.deviceLiveData?.value = groupDeviceInfoBean

        mViewModel.initMQ(deviceId)

        // Home data tracking only runs with a non-empty deviceId.
        if (!TextUtils.isEmpty(deviceId))
            getDatabaseBean()
    }

    /**
     * Runs on the main thread; a null event or any other cmd is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GroupSubDevice?) {
        event ?: return

        when(event.cmd){
            CommonMqttApi.COMMON_264 -> {
                // Changes the intent's bean in place and re-posts it, so the deviceLiveData
                // observer redraws the count.
                groupDeviceInfoBean!!.groupSubDeviceNum = event.groupSubDeviceNum
                mViewModel.deviceLiveData.value = groupDeviceInfoBean
            }
        }
    }

    /**
     * Cancels any earlier collector. Then, on the main dispatcher, it maps each home data emission
     * to the device whose deviceId matches, or to null.
     */
    private fun getDatabaseBean() {
        homeDataJob?.cancel()
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull() // Filter out null home data
                .map { homeData ->
                    homeData.deviceList.firstOrNull { it.deviceId == deviceId }
                }
                .collect { bean ->
                    if (oldDeviceRoughBean != null) {
                        // Once oldDeviceRoughBean is set, a missing device or a bean equal to it
                        // is ignored; while it is null, every non-null match is applied.
                        if (bean == null) return@collect
                        if (oldDeviceRoughBean == bean) return@collect
                    }
                    if (bean != null) {
                        setDeviceInfo(bean)
                    }
                }
        }
    }

    /**
     * Copies the matched bean's id into this activity and the view model's viewDeviceId, publishes
     * the bean as deviceRoughBeanData and shows its room name.
     */
    fun setDeviceInfo(deviceRoughBean: DeviceRoughBean) {
        KLog.d("初始化的bean", deviceRoughBean)
        deviceRoughBean.apply {
            this@TuyaGroupSettingActivity.deviceId = this.deviceId
            val devType = this.devType
            mViewModel.viewDeviceId.value = this.deviceId
            mViewModel.deviceRoughBeanData.value = this

            mDatabind.lightGroupRoom.value.text = this.roomName
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * The collector's scope is not tied to the activity, so it is cancelled here to stop updates
     * after destroy.
     */
    override fun onDestroy() {
        homeDataJob?.cancel()
        homeDataJob = null
        super.onDestroy()
    }

    /**
     * Only RESULT_OK results are handled: the room goes to updateRoom, the category list to
     * updateBindedCategory, and isForward is added to the shared result intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_CODE_ROOM && resultCode == RESULT_OK) {
            val obj = data?.getSerializableExtra("room")

            var roomBean: RoomBean? = null
            // The room extra is used only when it is a RoomBean.
            if (obj is RoomBean) {
                roomBean = obj
            }
            mViewModel.updateRoom(roomBean!!)
        } else if (requestCode == ACTIVITY_REQUEST_CODE_CATEGORY && resultCode == RESULT_OK) {
            // A missing list becomes an empty list, so updateBindedCategory still runs.
            val categoryBindedList = data?.getParcelableArrayListExtra<QueryBindBean>("categoryBindedList") ?: arrayListOf()
            mViewModel.updateBindedCategory(categoryBindedList.toMutableList())
        } else if (requestCode == ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING && resultCode == RESULT_OK) {
            val isForward = data?.getStringExtra("isForward")
            setResult(13, setResultIntent.putExtra("isForward", isForward))
        }
    }
}
