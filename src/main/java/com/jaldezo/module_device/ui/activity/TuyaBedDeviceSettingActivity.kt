/*
 * Shows and edits the settings of a paired smart bed that has a left and a right half. Device data
 * arrives by three routes: the intent extras held in the @JvmField properties, a home-data flow
 * narrowed to this deviceId, and TuyaStatus events received over EventBus. The first two end in
 * setDeviceInfo and the last in resetStatus, and each of them redraws the snore switches through
 * setBedCheckInfo. Clicks in ViewClick either call the view model or open other screens through
 * ARouter, and the chosen room comes back through onActivityResult. The flow collector runs in its
 * own scope, so onDestroy has to cancel it.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentTuyaBedSettingBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TuyaBedDeviceSettingActivity :
    BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentTuyaBedSettingBinding>() {

    private var liveData: LiveData<DeviceRoughBean>? =null
    /**
     * Job of the home-data collector started in getDatabaseBean. Its
     * CoroutineScope(Dispatchers.Main) is not tied to the activity, so only the cancel in
     * onDestroy stops it.
     */
    private var homeDataJob: Job? = null
    /**
     * Last non-null bean seen from the flow. A new emission that equals it does not redraw the
     * screen.
     */
    var oldDeviceRoughBean: DeviceRoughBean? = null
    /**
     * Id of the shown device. setDeviceInfo overwrites it with the bean's id, and both flow items
     * and TuyaStatus.devId are matched against it.
     */
    @JvmField
    var deviceId: String? = null

    //tuya接口参数
    @JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    /**
     * Bean of the combined device. The room observer writes roomName and roomId into it, and it is
     * passed on to the info, massage and heating screens.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    //双智能床
    @JvmField
    var leftDeviceRoughBean: DeviceRoughBean? = null

    /**
     * Right half of the bed. Its deviceId picks which TuyaStatus events reach it, and its status
     * list drives the right snore switch.
     */
    @JvmField
    var rightDeviceRoughBean: DeviceRoughBean? = null

    override fun layoutId() = R.layout.device_fragment_tuya_bed_setting
    /**
     * Request code passed to the room picker and checked again in onActivityResult.
     */
    val ACTIVITY_REQUEST_CODE_ROOM: Int = 300
    /**
     * One Intent is reused, so each room selection overwrites the same extras before setResult.
     */
    private val setResultIntent: Intent by lazy { Intent() }

    /**
     * Opts into EventBus so that onMessageEvent can receive TuyaStatus events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.lifecycle = lifecycle
        // Draws the intent bean first. If that bean is null, setDeviceInfo returns at once and the
        // screen waits for the flow.
        setDeviceInfo(deviceRoughBean)
        getDatabaseBean() // 数据库监听
        mViewModel.familyRoomList()
        // Fixed type value for this screen. The smartBedType observer writes it into the type row.
        mViewModel.smartBedType.value = "分体式"
        if (MMKVUtils.getInstance().getRole() != 0) { // 角色不为0时隐藏删除按钮
            findViewById<TextView>(R.id.device_setting_delete).visibility = View.GONE
        }

        // Hides the divider lines under the info row and the heating row.
        setViewsVisibility(
            arrayOf(
                findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
            ), View.GONE
        )
    }

    //房间选择返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to request 300 is handled. The "room" extra is read as a
        // RoomBean and handed to updateRoom.
        if (requestCode == ACTIVITY_REQUEST_CODE_ROOM && resultCode == Activity.RESULT_OK) {
            val room = data?.getSerializableExtra("room") as? RoomBean
            mViewModel.updateRoom(room!!)
        }
    }

    /**
     * 获取数据库数据
     */
    private fun getDatabaseBean() {
        liveData?.let {
            it.removeObservers(this)
            liveData =null
        }
        // Each non-null home-data value is mapped to the device whose id equals deviceId, or to
        // null if the list has no such device.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull() // 过滤空值
                .map { it.deviceList.find { it.deviceId == deviceId } } // 提取出特定项 入参类型 HomeDataBean
                .collect { newData ->
                    oldDeviceRoughBean?.let {
                        // If there is no previous bean, whatever arrives is drawn, and
                        // setDeviceInfo ignores a null. Otherwise only a non-null bean that
                        // differs from the previous one is drawn. Example: the emissions A, A,
                        // null, B draw A, skip the second A, skip null while keeping A as the
                        // previous bean, then draw B.
                        if (newData != null) {
                            if (it != newData) {
                                setDeviceInfo(newData)
                            }
                        }
                    } ?: setDeviceInfo(newData)
                    oldDeviceRoughBean = newData ?: oldDeviceRoughBean
                }
        }
    }

    override fun onDestroy() {
        // Cancels the collector before super, so no emission can reach views that are being torn
        // down.
        homeDataJob?.cancel()
        super.onDestroy()
    }

    /**
     * 观察者
     */
    override fun createObserver() {
        // Blank names are not written, so the row keeps its current text.
        mViewModel.deviceName.observe(this) { s ->
            if (!TextUtils.isEmpty(s)) {
                //给name赋值页面
                findViewById<TuyaSettingView>(R.id.device_setting_name).value.text = s
            }
        }

        // A null means there is nothing to report, so neither the name nor the toast is shown.
        mViewModel.changeSuccess.observe(this) { successName ->
            if (successName == null) {
                return@observe
            }
            //更改名称成功
            findViewById<TuyaSettingView>(R.id.device_setting_name).value.text = successName
            Utils.showShort(getString(R.string.device_change_success))
        }

        // A bed value of 1 sets the left switch and 2 sets the right; any other value is ignored.
        // setCheckedNoEvent keeps the change listener from sending another controlDevice call.
        mViewModel.swithBackBeanLiveData.observe(this) { swithBackBean ->
            when (swithBackBean.bed) {
                //左床
                1 -> {
                    findViewById<SwitchButton>(R.id.switch_stop_left_snore).setCheckedNoEvent(
                        swithBackBean.isBackCheck)
                }
                //右床
                2 -> {
                    findViewById<SwitchButton>(R.id.switch_stop_right_snore).setCheckedNoEvent(
                        swithBackBean.isBackCheck)
                }
            }
        }

        mViewModel.smartBedType.observe(this) { type ->
            if (!type.isNullOrEmpty()) {
                //给类型赋值页面
                findViewById<TuyaSettingView>(R.id.device_setting_type).value.text = type
            }
        }
        // An empty room text falls back to a fixed label.
        mViewModel.deviceSettingRoomText.observe(this) {
            findViewById<TuyaSettingView>(R.id.device_setting_room).value.text =
                if (it.isEmpty()) "全屋" else it
        }
        // Copies the chosen room into deviceRoughBean and shows its name. It then sets the result
        // code RESULT_FIRST_USER + 12, which is 13, with newRoomName and newRoomId as extras. A
        // null room gives roomId -1.
        mViewModel.selectRoomBean.observe(this) { it ->
            deviceRoughBean?.roomName = it?.roomName.toString()
            deviceRoughBean?.roomId = it?.roomId ?:-1L
            mDatabind.deviceSettingRoom.value.text = it?.roomName
            setResultIntent.putExtra("newRoomName", it?.roomName)
            setResultIntent.putExtra("newRoomId", it?.roomId)
            setResult(Activity.RESULT_FIRST_USER + 12, setResultIntent)
        }
    }


    //接收设备状态变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tuyaStatus :TuyaStatus) {
        // Events for other devices are dropped. A matching event updates the left half if
        // deviceIdLeft equals the left bean's id, otherwise the right half if deviceIdRight
        // matches, so at most one half changes per event.
        if (tuyaStatus.devId == deviceId) {
            if (!TextUtils.isEmpty(tuyaStatus.deviceIdLeft) && tuyaStatus.deviceIdLeft
                    .equals(leftDeviceRoughBean?.deviceId)
            ) {
                resetStatus(tuyaStatus, leftDeviceRoughBean)
            } else if (!TextUtils.isEmpty(tuyaStatus.deviceIdRight) && tuyaStatus.deviceIdRight
                    .equals(rightDeviceRoughBean?.deviceId)
            ) {
                resetStatus(tuyaStatus, rightDeviceRoughBean)
            }
        }
    }

    /**
     * For each half, finds the first status entry with code "snore_switch" and turns the switch on
     * only if its value is "true". A missing bean, status list or entry leaves the switch off.
     */
    private fun setBedCheckInfo() {
        // The family id is read once and captured by both listeners, so a later change is only
        // picked up on the next redraw.
        val familyId = MMKVUtils.getInstance().getFamilyId()

        //左
        var check = "false"
        leftDeviceRoughBean?.let {
            if (it.status != null) {
                for (bean in it.status!!) {
                    if (!TextUtils.isEmpty(bean.code) && "snore_switch" == bean.code) {
                        check = bean.value ?: "false" //防止报空
                        break
                    }
                }
            }
        }
        // The listener is removed while isChecked is set and attached again afterwards, so syncing
        // the switch from data never sends a command.
        findViewById<SwitchButton>(R.id.switch_stop_left_snore).setOnCheckedChangeListener(null)
        findViewById<SwitchButton>(R.id.switch_stop_left_snore).isChecked = check == "true"
        // A user toggle sends "true" or "false" with bed index 1, the same value that
        // swithBackBeanLiveData uses to pick the left switch.
        findViewById<SwitchButton>(R.id.switch_stop_left_snore).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                leftDeviceRoughBean?.let {
                    mViewModel.controlDevice(
                        it.deviceId,
                        familyId,
                        "snore_switch",
                        isChecked.toString(),
                        1,
                        !isChecked
                    )
                }
            }
        })

        var rightCheck = "false"
        // Same lookup as for the left half, done on the right bean.
        rightDeviceRoughBean?.let {
            if (it.status != null) {
                for (bean in it.status!!) {
                    if (!TextUtils.isEmpty(bean.code) && "snore_switch" == bean.code) {
                        rightCheck = bean.value ?: "false" //防止报空
                        break
                    }
                }
            }
        }
        findViewById<SwitchButton>(R.id.switch_stop_right_snore).setOnCheckedChangeListener(null)
        findViewById<SwitchButton>(R.id.switch_stop_right_snore).isChecked =
            rightCheck == "true"
        findViewById<SwitchButton>(R.id.switch_stop_right_snore).setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Sends only when the right bean and its deviceId are present, and uses bed index
                // 2.
                rightDeviceRoughBean?.deviceId?.let {
                    mViewModel.controlDevice(
                        it,
                        familyId,
                        "snore_switch",
                        isChecked.toString(),
                        2,
                        !isChecked
                    )
                }
            }
        })
    }


    /**
     * 重置开关等状态
     *
     * @param tuyaStatus
     * @param deviceRoughBean
     */
    private fun resetStatus(tuyaStatus: TuyaStatus, deviceRoughBean: DeviceRoughBean?) {
        // Copies the value of every incoming "snore_switch" entry onto every "snore_switch" entry
        // of the given bean; with several incoming entries, the last one wins. Example: an
        // incoming value true over a stored "false" gives "true", and the switch turns on. Both
        // switches are redrawn even when nothing changed.
        if (tuyaStatus.status != null && tuyaStatus.status!!.size > 0) {
            for (statuBean in tuyaStatus.status!!) {
                for (bean in deviceRoughBean?.status.orEmpty()) {
                    if (!TextUtils.isEmpty(bean.code) && !TextUtils.isEmpty(statuBean.code) && "snore_switch" == bean.code && "snore_switch" == statuBean.code) {
                        bean.value = statuBean.value.toString()
                    }
                }
            }
        }
        setBedCheckInfo()
    }

    /**
     * 重新赋值信息
     *
     * @param bean
     */
    fun setDeviceInfo(bean: DeviceRoughBean?) {
        // A null bean is ignored, so a device that drops out of the home data leaves the screen as
        // it was.
        if (bean== null){
            return
        }

        // deviceId follows the bean, and initMQ runs again on every redraw.
        this.deviceRoughBean = bean
        deviceId = bean.deviceId
        deviceId?.let {
            mViewModel.initMQ(it)
        }
        // Pushes the id and the bean into the view model before the rows are written.
        mViewModel.viewDeviceId.value = deviceId
        mViewModel.deviceRoughBeanData.value = bean
        //给name赋值页面
        findViewById<TuyaSettingView>(R.id.device_setting_name).value.text = bean.deviceName
        findViewById<TuyaSettingView>(R.id.device_setting_room).value.text = bean.roomName

        setBedCheckInfo()
    }

    /**
     * Click handlers bound to the layout as "click".
     */
    inner class ViewClick {
        /**
         * Passes the combined bean and both half beans to the info screen.
         */
        fun deviceInfo() {
            ARouter.getInstance().build("/device/DEVICE_BED_INFO_SETTING")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("leftDeviceRoughBean", leftDeviceRoughBean)
                .withSerializable("rightDeviceRoughBean", rightDeviceRoughBean).navigation()
        }

        fun editName() {
            // Stops if the role check returns true.
            if (isMemberRoleShowToast()) return
            XPopup.Builder(this@TuyaBedDeviceSettingActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this@TuyaBedDeviceSettingActivity,
                        getString(R.string.device_user_name),
                        getString(R.string.please_name),
                        "请输入用户名称",
                        deviceRoughBean?.deviceName,
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                // 名称未变化则不更新
                                if (name == deviceRoughBean?.deviceName){
                                    return
                                }
                                mViewModel.updateDevNote(name)
                            }

                            override fun onCancelListener() {
                            }
                        }
                    )).show()
        }

        fun settingRoom() {
            // Opens the picker with type 3 and the current room id, or -1 if there is none. It is
            // started for result with request 300 so that onActivityResult gets the choice.
            if (isMemberRoleShowToast()) return
            ARouter.getInstance().build("/main/setting_change_room")
                .withInt("type", 3)
                .withLong("initRoomId", deviceRoughBean?.roomId?:-1L)
                .navigation(this@TuyaBedDeviceSettingActivity,
                    ACTIVITY_REQUEST_CODE_ROOM
                )
        }

        //智能床塑混调节
        fun adjustmentSetting() {
            //智能床塑混调节
            ARouter.getInstance().build("/device/BED_MASSAGE_ADJUSTMENT_SETTING")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("leftDeviceRoughBean", leftDeviceRoughBean)
                .withSerializable("rightDeviceRoughBean", rightDeviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .navigation()
        }

        //加热设置
        fun opthotSetting() {
            // Passes deviceId as well as the three beans, and takes the device info from the view
            // model rather than from tyDeviceInfoBean.
            ARouter.getInstance().build("/device/DEVICE_OPTHOT_SETTING")
                .withSerializable("deviceId", deviceId)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("leftDeviceRoughBean", leftDeviceRoughBean)
                .withSerializable("rightDeviceRoughBean", rightDeviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .navigation()
        }

        //解绑按钮
        fun unbind() {
            // The popup cannot be closed with back or an outside tap. Confirming unbinds the
            // current deviceId under the family id read at that moment.
            if (roleNoPermisiion()) return
            AlertPopup.AlertBuilder(this@TuyaBedDeviceSettingActivity)
                .setTitle("确定要解绑组合？")
                .setMsg("解绑组合后，设备将重新放置于列表")
                .setImgShow(false)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.unbindDevice(
                            deviceId,
                            MMKVUtils.getInstance().getFamilyId()
                        )
                    }
                })
                .showPopup()
        }
    }

    /**
     * @param views 控件数组
     * @param visibility 显示隐藏
     */
    fun setViewsVisibility(views: Array<View>, visibility: Int) {
        // Applies the same visibility value to every view in the array.
        for (view in views) {
            view.visibility = visibility
        }
    }
}
