/*
 * Drives the settings screen for one smart-home device. It takes the bean from the deviceRoughBean
 * field or, when that is null and deviceId is set, finds the device in
 * GlobalDataManager.homeDataFlow. It then shows or hides rows by device type and sends taps either
 * straight to other screens or through TuyaDeviceSettingViewModel. initView calls initData, which
 * applies the bean through setDeviceInfo, and then initListener; createObserver reacts to
 * view-model LiveData by updating rows and setting results. Many rows only write an int into
 * mViewModel.clickType, and one observer turns that code into navigation or a popup. Name, room,
 * category and device-info changes pile up as extras on one shared result Intent.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.DeviceType
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.QueryBindBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TuyaStatus
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.TuyaSettingView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.BottomSelectParam
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.jaldezo.module_device.util.camer.IpcControlManage
import com.jaldezo.module_device.view.FourOtaUpdateDialog
import com.jaldezo.module_device.widget.BedSidePopup
import com.jaldezo.module_device.widget.BottomSelectPop
import com.jaldezo.module_device.widget.HumanFindDevicePopup
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.XPopup
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.IpCameraControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TuyaDeviceSettingActivity :
    BaseActivity<TuyaDeviceSettingViewModel, DeviceFragmentSettingTuyaBinding>() {
    /**
     * The device currently shown. setDeviceInfo, setBedInfo and the home-data collector in
     * getDatabaseBean read or replace it, and several handlers dereference it with !!, so it must
     * be non-null once setup has run.
     */
    @kotlin.jvm.JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    var oldDeviceRoughBean: DeviceRoughBean? = null


    /**
     * An earlier LiveData source for the device. getDatabaseBean removes its observers and clears
     * it before starting the flow collection, so only one source updates the screen.
     */
    private var liveData: LiveData<DeviceRoughBean>? = null
    /**
     * The running collection of homeDataFlow. Its scope is a plain CoroutineScope on the main
     * dispatcher, not tied to the activity lifecycle, so getDatabaseBean cancels it before
     * starting a new one and onDestroy cancels it.
     */
    private var homeFlowJob: Job? = null
    /**
     * Kept so the fourInchPushOta observer can switch the open upgrade dialog to its upgrading
     * state; it is replaced each time clickType 20 builds a new dialog.
     */
    var fourOtaUpdateDialog: FourOtaUpdateDialog? = null
    /**
     * One Intent shared by every setResult call, so extras pile up. For example, renaming and then
     * changing room returns both newName and newRoomName in the same result. The lazy delegate
     * creates it on first use.
     */
    private val resultIntent by lazy { Intent() }
    private fun getSetResultIntent(): Intent = resultIntent
    /**
     * Set in setDeviceInfo from getGeneralControl. It is used only to fetch device info when no
     * tyDeviceInfoBean was supplied, and a null control means no info is requested.
     */
    var baseControl: BaseControl? = null
    /**
     * Obtained only for the TYCatEye_wifi type in setTyIpcDevice, where it loads the siren state
     * and registers the two data listeners.
     */
    private var mIpCameraControl: IpCameraControl? = null

    /**
     * Created in setTyIpcDevice only for the TYYuntai_wifi and TYPtzCamera_wifi types, from the
     * current deviceId.
     */
    @kotlin.jvm.JvmField
    var mIpcControlManage: IpcControlManage? = null


    /**
     * When non-null it is posted to tyDeviceInfoData as is and no device-info request is made.
     * updateSwitchFunctionSetting, updateFallAlarmWhiteSetting and the gateway bound-device count
     * read this field directly rather than the fetched tyDeviceInfoData.
     */
    @kotlin.jvm.JvmField
    var tyDeviceInfoBean: TyDeviceInfoBean? = null

    /**
     * setDeviceInfo overwrites it with the bean's id. If deviceRoughBean is null and this is still
     * empty, initData skips the home-data lookup and the screen gets no device.
     */
    @kotlin.jvm.JvmField
    var deviceId: String = ""

    @kotlin.jvm.JvmField
    var isForward: String = ""  //是否是正向

    @kotlin.jvm.JvmField
    var isHandPulled: String = ""

    @kotlin.jvm.JvmField
    var enSureType: String = ""


    override fun layoutId(): Int {
        return com.jaldezo.module_device.R.layout.device_fragment_setting_tuya
    }

    override fun onResume() {
        super.onResume()
        val role = MMKVUtils.getInstance().getRole()
        KLog.d("role", role)
        // Role 0 keeps deletion available unless ensureType equals one of the two fixed values;
        // every other role sets isShowDelete to false. The flag is recomputed on each resume, so a
        // role change made on another screen applies on return.
        var showDelete = if (role == 0) {
            "tdjwx2ongv53fouj" == deviceRoughBean?.ensureType || "tzwk3frevzvqc9lz" == deviceRoughBean?.ensureType
        } else {
            true
        }
        //设置是否显示删除
        mViewModel.isShowDelete.set(!showDelete)

    }

    /**
     * Cancels the home-data collection before the base teardown, so the collector stops calling
     * setDeviceInfo and finishToMainModule for a destroyed activity.
     */
    override fun onDestroy() {
        homeFlowJob?.cancel()
        homeFlowJob = null
        super.onDestroy()
    }


    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("initView", "initView")
        KLog.d("deviceRoughBean", deviceRoughBean)
        // deviceRoughBean!! throws here when the bean is null, so the bean must be set before
        // initView runs.
        KLog.d("online", deviceRoughBean!!.online)
        KLog.d("tyDeviceInfoBean", tyDeviceInfoBean)
        // The view model is bound before initData, so the flags and LiveData values that initData
        // and setDeviceInfo set are read by the layout through vm.
        mDatabind.vm = mViewModel
        initData()
        initListener()
    }

    private fun initListener() {
        // Passes the bean plus whatever tyDeviceInfoData and gatewayLiveData hold at tap time.
        // Either may still be null if its request has not returned.
        mDatabind.deviceSettingInfo.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_INFO_TUYA")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                .withSerializable("gatewayLiveData", mViewModel.gatewayLiveData.value)
                .navigation()
        }
        // When isMemberRoleShowToast returns true the handler ends and the rename popup does not
        // open. Otherwise the dialog starts with the current device name and is given this
        // activity through TuyaDeviceSettingActivityRenameListener. isDestroyOnDismiss(true)
        // builds a new dialog on each tap.
        mDatabind.deviceSettingName.setOnClickListener {
            if (isMemberRoleShowToast()) return@setOnClickListener
            //修改名字
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this,
                        getString(R.string.device_name),
                        getString(R.string.edit_device_name),
                        getString(R.string.edit_device_name),
                        deviceRoughBean?.deviceName,
                        TuyaDeviceSettingActivityRenameListener(this)
                    )
                )
                .show()
        }

        mDatabind.deviceSettingRoom.setOnClickListener {
            if (isMemberRoleShowToast()) return@setOnClickListener
            //修改房间
            ARouter.getInstance().build("/main/setting_change_room")
                .withInt("type", 3).withLong(
                    "initRoomId", deviceRoughBean?.roomId ?: -1L
                )
                .navigation(this, ACTIVITY_REQUEST_CODE_ROOM)
        }
        // Sharing has no role check, unlike rename, room, reboot and delete. The share screen gets
        // the bean and the current deviceId.
        mDatabind.deviceShareSetting.setOnClickListener {
            //用户分享
            ARouter.getInstance().build("/device/DEVICE_IPC_SHARE_TUYA")
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .withSerializable("deviceId", deviceId)
                .navigation()
        }
        // Reboot runs both role checks, each with its own toast. Only a user who passes both sees
        // the confirmation, whose affirm action is TuyaDeviceSettingActivityRebootAffirmListener.
        mDatabind.deviceSettingRebot.setOnClickListener {
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            if (isAdministratorShowToast()) return@setOnClickListener
            //重启设备
            AlertPopup.AlertBuilder(this)
                .setMsg("请确定是否重启设备?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(TuyaDeviceSettingActivityRebootAffirmListener(this))
                .showPopup()
        }
        // Delete uses the same two role checks as reboot. Confirming hands off to
        // TuyaDeviceSettingActivityDeleteAffirmListener with this activity.
        mDatabind.deviceSettingDelete.setOnClickListener {
            //删除设备
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            if (isAdministratorShowToast()) return@setOnClickListener
            AlertPopup.AlertBuilder(this)
                .setMsg("是否删除设备?")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(TuyaDeviceSettingActivityDeleteAffirmListener(this))
                .showPopup()
        }
        // Returning true consumes the whole gesture, so the switch does not toggle and its click
        // listener below never runs. The toast is shown only on ACTION_UP, so one tap gives one
        // toast. An offline device (online == 0) is blocked whatever its power state.
        mDatabind.airSwitchStopChildLock.setOnTouchListener { p0, event ->
            var block =
            if (deviceRoughBean!!.online == 0) {
                if (event.action == MotionEvent.ACTION_UP) {
                    Utils.showShort("设备已离线")
                }
                true
            } else {
                // deviceStatus must already hold a Boolean, because the cast throws when it is
                // null. onTuyaDeviceInfoChanged fills it from the "switch" status code.
                if (!(mViewModel.deviceStatus.value as Boolean)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        Utils.showShort("请先开启净化器")
                    }
                    true
                } else {
                    false
                }

            }
            block

        }

        // Same gate as the child-lock switch: an offline or powered-off device keeps the countdown
        // switch from toggling, and false lets the touch through to the click listener.
        mDatabind.airSwitchCountDown.setOnTouchListener { p0, event ->
            var block = if (deviceRoughBean!!.online == 0) {
                if (event.action == MotionEvent.ACTION_UP) {
                    Utils.showShort("设备已离线")
                }
                true
            } else {
                if (!(mViewModel.deviceStatus.value as Boolean)) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        Utils.showShort("请先开启净化器")
                    }
                    true
                } else {
                    false
                }
            }
            block
        }

        // Toggles the countdown on or off. Turning it on always restarts at "2h" and sends that;
        // turning it off sends "cancel". isShowCountDown is flipped only after the command is
        // sent, and its !! throws if it was never set.
        mDatabind.airSwitchCountDown.setOnClickListener {
            val visible = mViewModel.isShowCountDown.value!!
            val newVisible = !visible
            if (newVisible) {
                mDatabind.countDownTime.value.setText("2h")
                mViewModel.airPCCountDown.value = "2h"
            } else {
                mViewModel.airPCCountDown.value = "cancel"
            }
            mViewModel.setCountdown(mViewModel.airPCCountDown.value!!)
            mViewModel.isShowCountDown.value = newVisible
        }
        mDatabind.countDownTime.setOnClickListener {
            // indexOf gives the preset's position, for example "8h" → 2. Any other value, such as
            // "cancel" or null, gives -1, which is passed as the popup's default index.
            listOf("2h", "4h", "8h", "12h").indexOf(mViewModel.airPCCountDown.value)
                .let { defIndex ->
                    BottomSelectParam().apply {
                        index = defIndex
                        type = "air_purifier_count_down_time"
                        showSelectParamPopup(this)
                    }
                }
        }
        // Unlike the touch guard, this blocks only when deviceStatus is exactly false. It sends
        // the inverse of airPCChildLock, which must be non-null or the !! throws.
        mDatabind.airSwitchStopChildLock.setOnClickListener {
            if (mViewModel.deviceStatus.value == false) {
                Utils.showShort("请先开启净化器")
                return@setOnClickListener
            }
            mViewModel.setAirPCChildLock(
                !mViewModel.airPCChildLock.value!!
            )
        }

        // Factory reset checks only the member role, while reboot and delete also reject role 2.
        // Confirming hands off to TuyaDeviceSettingActivityFactoryResetAffirmListener.
        mDatabind.restoreFactory.setOnClickListener {
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            //恢复出厂
            AlertPopup.AlertBuilder(this)
                .setTitle("恢复出厂设置")
                .setMsg("所有的内容和设置将会被清除")
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText(resources.getString(R.string.define))
                .setAffirmClick(TuyaDeviceSettingActivityFactoryResetAffirmListener(this))
                .showPopup()
        }

        mDatabind.findDevice.setOnClickListener {
            //查找设备
            KLog.d("deviceSettingDelete", deviceRoughBean?.devType)
            if (isMemberRoleShowToast()) return@setOnClickListener
            val familyId = MMKVUtils.getInstance().getFamilyId()
            // Sends find_device = true for this device in the stored family. The outcome comes
            // back through findDeviceResult, and a true result opens HumanFindDevicePopup through
            // handleFindDevice.
            mViewModel.controlTyDevice(deviceId, familyId, "find_device", "true")

        }

    }


    /**
     * Opens the bottom picker with the given type and default index. On confirm, the chosen title
     * becomes remain, the row text and airPCCountDown. If the countdown switch is on, the title is
     * sent, falling back to "2h" only when it is "cancel" or null; otherwise "cancel" is sent.
     * Example: switch on and pick "4h" → setCountdown("4h"); switch off and pick "4h" → the row
     * shows 4h but setCountdown("cancel"). isShowCountDown must be non-null.
     */
    fun showSelectParamPopup(setParam: BottomSelectParam) {
        var bottomSelectPop = BottomSelectPop(this).apply {
            setSetType(setParam.type)
            setDefaultIndex(setParam.index)
            KLog.d("TAG", setParam)
            setOnDialogConfirmListener(object : BottomSelectPop.OnPopupConfirmListener {

                override fun onClickConfirm(title: String?, position: Int) {
                    KLog.d("TAG", title)
                    KLog.d("TAG", position)
                    mViewModel.remain.value = title
                    mDatabind.countDownTime.value.setText(title)
                    mViewModel.airPCCountDown.value = title
                    val isShowCountDown = mViewModel.isShowCountDown.value
                    if (isShowCountDown!!) {
                        val iCountDown =
                            mViewModel.airPCCountDown.value?.takeIf { it != "cancel" } ?: "2h"
                        mViewModel.setCountdown(iCountDown)
                    } else {
                        mViewModel.airPCCountDown.value = "cancel"
                        mViewModel.setCountdown(mViewModel.airPCCountDown.value!!)
                    }
                    // Writes back the same value so observers of isShowCountDown are notified
                    // again after airPCCountDown has changed.
                    mViewModel.isShowCountDown.value = isShowCountDown
                    dismiss()
                }
            })
        }
        XPopup.Builder(this)
            .asCustom(bottomSelectPop).show()
    }

    /**
     * Request codes matched in onActivityResult. ACTIVITY_REQUEST_CODE_CATEGORY has the same
     * value, 301, as SET_DEVICE_CATEGORY, which is the name onActivityResult and
     * deviceCategoryClick use.
     */
    companion object {
        const val ACTIVITY_REQUEST_CODE_CATEGORY = 301
        const val ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING = 302
        const val ACTIVITY_REQUEST_CODE_ROOM = 300
    }


    override fun createObserver() {
        // Fires when a four-inch OTA push has been sent. Only a dialog that is showing is switched
        // to its upgrading title; a closed or never-built dialog is left alone.
        mViewModel.fourInchPushOta.observe(this){
            //升级中标题需要展示
            if (fourOtaUpdateDialog?.isShow==true) {
                fourOtaUpdateDialog?.setUpdatingVisible()

            }
        }
        //获取列表后处理
        mViewModel.ldQueryBindAndTypeList.observe(this) {
            // Category taps are wired only after the bind and type lists load, so taps before
            // queryBindAndTypeList answers do nothing. Both the row and its value view open the
            // same screen.
            mDatabind.deviceCategory.setOnClickListener {
                deviceCategoryClick()
            }
            mDatabind.deviceCategory.value.setOnClickListener {
                deviceCategoryClick()
            }

        }
        mViewModel.swithBackBeanLiveData.observe(this) {
            // The TYSmartBedRalvenia_zb type is left out, so its switch does not follow this live
            // data.
            if (deviceRoughBean?.devType != "TYSmartBedRalvenia_zb") {
                findViewById<SwitchButton>(R.id.switch_stop_snore).isChecked = it.isBackCheck
            }
        }

        // Adds updateFromCategory to the result. Code 13 is shared with the name and room changes,
        // which put their extras on the same Intent.
        mViewModel.ldCategoryChanged.observe(this) {
            setResult(
                13, getSetResultIntent().putExtra("updateFromCategory", "updateFromCategory")
            )
        }

        mViewModel.ldCategoryTitle.observe(this) {
            KLog.d("ldCategoryTitle", it)
            mDatabind.deviceCategory.value.setText(it)
        }

        // After a successful rename, the new name goes to the result, the name row and the
        // in-memory bean, so later navigation passes the new name.
        mViewModel.changeSuccess.observe(this) {
            setResult(13, getSetResultIntent().putExtra("newName", it))
            mDatabind.deviceSettingName.value.text = it
            deviceRoughBean?.deviceName = it
        }

        // A null room still writes the string "null" into roomName (toString on null) and -1 into
        // roomId, and puts null extras on the result.
        mViewModel.selectRoomBean.observe(this) {
            deviceRoughBean?.roomName = it?.roomName.toString()
            deviceRoughBean?.roomId = it?.roomId ?: -1
            mDatabind.deviceSettingRoom.value.text = it?.roomName
            val finIntent = getSetResultIntent()
            finIntent.putExtra("newRoomName", it?.roomName)
            finIntent.putExtra("newRoomId", it?.roomId)
            setResult(13, finIntent)
        }
        // Single dispatcher for row taps. initData writes codes 4, 5, 6, 10, 11, 12, 17, 18, 19
        // and 20 into clickType, and this block maps each code to a route or popup. A null value
        // is ignored, and codes not listed do nothing.
        mViewModel.clickType.observe(this) {
            it ?: return@observe
            val role = MMKVUtils.getInstance().getRole()
            when (it) {
                4 -> {//摄像头通用设置
                    // TYPtzCamera_wifi opens a different general-settings route from the other
                    // camera types; both routes get the same deviceId and deviceType extras.
                    if ("TYPtzCamera_wifi" == deviceRoughBean?.devType) {
                        ARouter.getInstance().build("/device/ipc/setting/newbase")
                            .withSerializable("deviceId", deviceId)
                            .withSerializable("deviceType", deviceRoughBean?.devType).navigation()
                    } else {
                        ARouter.getInstance().build("/device/ipc/setting/base")
                            .withSerializable("deviceId", deviceId)
                            .withSerializable("deviceType", deviceRoughBean?.devType).navigation()
                    }
                }

                5 -> {//摄像头存储
                    ARouter.getInstance().build("/device/ipc/setting/storage")
                        .withSerializable("deviceId", deviceId).navigation()
                }

                6 -> {//呼叫设置
                    ARouter.getInstance().build("/device/ipc/call").withSerializable("deviceId", deviceId)
                        .navigation()
                }

                10 -> {//智能床 床类型
                    // Nothing is sent when the picked value equals the current type or when
                    // isShowSmartBed is off. The side argument is passed empty, so only the type
                    // changes.
                    val smartBedType = mViewModel.smartBedType.value
                    val popup = PickerPopup(this) { value, positon ->
                        if (smartBedType == value) return@PickerPopup
                        if (mViewModel.isShowSmartBed.get() == true) {
                            deviceRoughBean?.let { device ->
                                mViewModel.setSmartBedType(
                                    device, "", if ("分体式" == value) "1" else "0"
                                )//"0"一体式 "1"分体式
                            }
                        }
                    }.apply {
                        setTitle("设备类型")
                        setData(arrayOf("一体式", "分体式"), smartBedType)
                    }
                    XPopup.Builder(this).asCustom(popup).show()
                }

                11 -> {//智能床 左右床
                    // A missing or unknown side counts as "R", so with no side stored, picking the
                    // right bed sends nothing. Only the side is sent; the type argument is empty.
                    val smartBedSide = mViewModel.smartBedSide.value
                    val side = if ("左床" == smartBedSide) "L" else "R"
                    val popup = BedSidePopup(this,
                        if ("左床" == smartBedSide) "L" else "R",
                        object : BedSidePopup.OnConfirmListener {
                            override fun onConfirm(value: String) {
                                if (side == if ("左床" == value) "L" else "R") return
                                if (mViewModel.isShowSmartBed.get() == true) {
                                    deviceRoughBean?.let { device ->
                                        mViewModel.setSmartBedType(
                                            device, if ("左床" == value) "L" else "R", ""
                                        )
                                    }
                                }
                            }
                        })
                    popup.setTitle(getString(R.string.which_side_bed))
                    XPopup.Builder(this).asCustom(popup).show()
                }

                12 -> {//二级群组
                    // When roleNoPermisiion returns true the branch ends before the offline check
                    // or navigation.
                    if (roleNoPermisiion()) return@observe
                    //离线的 zigbee 设备无法创建群组
                    val devType = deviceRoughBean!!.devType
                    // Example: an offline device whose devType contains "_zb" or "_zigbee" gets
                    // the toast and stays here, while an offline wifi type still opens the group
                    // screen.
                    if (deviceRoughBean!!.online == 0) {
                        if (!TextUtils.isEmpty(devType) && (devType!!.contains("_zb") || devType.contains("_zigbee"))) {
                            Utils.showShort("离线设备无法创建群组")
                            return@observe
                        }
                    }
                    KLog.e("ensureType---${mViewModel.tyDeviceInfoData.value?.deviceVo?.productId}")
                    // The group screen gets the productId from the fetched device info as
                    // enSureType and the bean's gatewayName as gateWayId. The productId is null if
                    // no device info has loaded yet.
                    ARouter.getInstance().build("/device/add_main_group_device")
                        .withString("devType", deviceRoughBean?.devType)
                        .withString("enSureType", mViewModel.tyDeviceInfoData.value?.deviceVo?.productId)
                        .withString("bindId", deviceRoughBean?.bindId)
                        .withString("gateWayId", deviceRoughBean?.gatewayName)
                        .withString("roomId", deviceRoughBean?.roomId.toString())
                        .withString("deviceId", deviceRoughBean?.deviceId)
                        .withString("groupDeviceImg", deviceRoughBean?.deviceImg).navigation()
                }

                17 -> {
                    // Both routes open for a result with code 302, so onActivityResult takes back
                    // the updated TyDeviceInfoBean from either screen.
                    if ("TYTemConPanel_zb" == deviceRoughBean?.devType) {
                        ARouter.getInstance().build("/device/TuyaDevice3v1TemppanelSettting")
                            .withSerializable("deviceId", deviceId)
                            .withSerializable("deviceType", deviceRoughBean?.devType)
                            .withSerializable("deviceRoughBean", deviceRoughBean)
                            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                            .navigation(this, ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING)
                    } else {
                        ARouter.getInstance().build("/device/TUYADEVICE_DREAM_CURTAIN_SETTING")
                            .withSerializable("deviceId", deviceId)
                            .withSerializable("deviceType", deviceRoughBean?.devType)
                            .withSerializable("deviceRoughBean", deviceRoughBean)
                            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                            .navigation(this, ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING)
                    }

                }

                18 -> {//智能床 按摩设置
                    // The massage and heating screens get the bean and whatever device info is
                    // loaded. They are not opened for a result, so nothing they change comes back
                    // here.
                    ARouter.getInstance().build("/device/BED_MASSAGE_ADJUSTMENT_SETTING")
                        .withSerializable("deviceId", deviceId)
                        .withSerializable("deviceRoughBean", deviceRoughBean)
                        .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                        .navigation()
                }

                19 -> {//智能床 显热设置
                    ARouter.getInstance().build("/device/DEVICE_OPTHOT_SETTING")
                        .withSerializable("deviceId", deviceId)
                        .withSerializable("deviceRoughBean", deviceRoughBean)
                        .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                        .navigation()
                }

                20 -> {
                    // Needs gateway data, a four-inch device and a pending wlUpgradeDownVO. If any
                    // is missing the branch ends with no dialog.
                    if (mViewModel.gatewayLiveData.value == null) return@observe
                    if (TyDeviceType.isFourInch(deviceRoughBean)) {

                        val wlUpgradeDownVO = mViewModel.gatewayLiveData.value?.wlUpgradeDownVO
                        if (wlUpgradeDownVO == null  ) return@observe
                        // The dialog's confirm action builds
                        // TuyaDeviceSettingActivityFourInchOtaPush with the upgrade info and this
                        // activity and invokes it at once. The dialog is stored in
                        // fourOtaUpdateDialog for the fourInchPushOta observer.
                        fourOtaUpdateDialog =  FourOtaUpdateDialog(this, wlUpgradeDownVO) {
                            TuyaDeviceSettingActivityFourInchOtaPush(wlUpgradeDownVO, this).invoke()
                        }
                        XPopup.Builder(this ).dismissOnTouchOutside(true)
                            .asCustom(fourOtaUpdateDialog).show()
                    }
                }
            }
        }
        // Each of these observers hands its value to a named handler below, which passes this
        // activity to a helper.
        mViewModel.back.observe(this, ::handleBack)

        mViewModel.gatewayLiveData.observe(this, ::handleGateway)

        //儿童锁
        mViewModel.childLock.observe(this, ::handleChildLock)

        //智能呼吸机 打鼾干预开关
        mViewModel.snoringInterventionR.observe(this, ::handleSnoring)

        //智能呼吸机 查找状态
        mViewModel.findDeviceResult.observe(this, ::handleFindDevice)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理返回结果

        when (requestCode) {
            ACTIVITY_REQUEST_CODE_ROOM -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedItem = data?.getSerializableExtra("room") as? RoomBean
                    // selectedItem!! throws when an OK result has no RoomBean under "room".
                    mViewModel.updateRoom(selectedItem!!)
                }
            }

            SET_DEVICE_CATEGORY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing list becomes an empty one, so updateBindedCategory receives an
                    // empty list rather than null.
                    val categoryList =
                        data?.getParcelableArrayListExtra<QueryBindBean>("categoryBindedList")
                            ?: arrayListOf<QueryBindBean>()
                    mViewModel.updateBindedCategory(categoryList.toMutableList())
                }
            }

            ACTIVITY_REQUEST_CODE_DREAM_CURTAIN_SETTING -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The returned bean replaces tyDeviceInfoData, or sets it to null if absent.
                    // It is forwarded with result code 302, which replaces code 13 but keeps the
                    // earlier extras on the shared Intent.
                    val tyDeviceInfoBean = data?.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
                    mViewModel.tyDeviceInfoData.value = tyDeviceInfoBean
                    setResult(302, getSetResultIntent().putExtra("tyDeviceInfoBean", tyDeviceInfoBean))
                }
            }
        }
    }



    /**
     * Sets up the screen from deviceRoughBean, or starts loading it by deviceId from the home data
     * when the bean is null. It then wires every row that goes through clickType. With a bean
     * present, setDeviceInfo runs first, so the bed flags it sets are already known when the
     * bed-type row is wired below.
     */
    fun initData() {
        KLog.d("deviceRoughBean", deviceRoughBean)
        // The room list is requested whether or not a bean is present.
        mViewModel.familyRoomList()
        deviceRoughBean?.let { it ->
            setDeviceInfo(it)
            when {
                // Only the first matching case runs: the dream-curtain group and TYTemConPanel_zb
                // turn on the dream-curtain row, four-inch devices load their info, and the two
                // single-sided bed types load bed info.
                it.devType == "TYDreamCurtain_zb" || it.devType == "TYLeWuDreamCurtain_zb" ||
                        it.devType == "TYFlatCurtain_zb" || it.devType == "TYTemConPanel_zb" -> mViewModel.isShowDreamCurtainSet.set(true)
                // 四寸设备
                TyDeviceType.isFourInch(it) -> {
                    mViewModel.getFourInchInfo()
                }
                // 睡眠仪
                it.devType == "TYSmartBedRalvenia_zb" || it.devType == "TYSmartBedYRalvenia_zb" -> {
                    mViewModel.getBedExecInfo(deviceId, it.devType)
                }
            }

            // 这是涂鸦空气净化器
            if (it.devType == "TYAirCleaner_YWT_wifi") {
                // For the YWT purifier, the view model gets a purifier control built from the
                // bean's id and type, and the purifier info is then requested. This check runs
                // separately from the when above.
                mViewModel.mAirPurifierControl = deviceRoughBean?.let {
                    TuyaDeviceManager.getInstance().getAirPurifierControl(it.deviceId, it.devType)
                }
                // 获取涂鸦空气净化器信息
                mViewModel.getTyDeviceInfo()
            }
        } ?: kotlin.run {
            // With no bean, the device is looked up by deviceId in the home data. An empty
            // deviceId leaves the screen with no device info.
            if (!TextUtils.isEmpty(deviceId)) {
                // 从数据库中找到当前的设备信息
                getDatabaseBean()
            }
        }

        // ipc
        mDatabind.deviceSettingIpc.setOnClickListener {
            // These rows only write a code; the clickType observer in createObserver does the
            // work, so the codes here and there must match.
            mViewModel.clickType.value = 4
        }

        // 存储
        mDatabind.deviceSettingStorage.setOnClickListener {
            mViewModel.clickType.value = 5
        }

        // 报警设置
        mDatabind.deviceSettingAlarm.setOnClickListener {
            mViewModel.clickType.value = 6
        }

        // setBedInfo, run inside setDeviceInfo, sets these flags. The plain bed gets the type
        // picker and its arrow; the other bed kinds get no listener and a hidden arrow. With no
        // matching flag, the row keeps its layout state.
        if (mViewModel.isShowSmartBed.get()) {
            // 床的类型
            findViewById<TuyaSettingView>(R.id.device_bed_type).setOnClickListener {
                mViewModel.clickType.value = 10
            }
            findViewById<TuyaSettingView>(R.id.device_bed_type).getivRight().visibility = View.VISIBLE
        } else if (mViewModel.isShowSmartYBed.get() || mViewModel.isShowSmartAgYBed.get() || mViewModel.isShowSmartYBedRalvenia.get() || mViewModel.isShowSmartBedRalvenia.get()) {
            findViewById<TuyaSettingView>(R.id.device_bed_type).setOnClickListener(null)
            findViewById<TuyaSettingView>(R.id.device_bed_type).getivRight().visibility = View.INVISIBLE
        }

        // 床的侧别
        findViewById<TuyaSettingView>(R.id.device_bed_side).setOnClickListener {
            mViewModel.clickType.value = 11
        }

        // 梦想窗
        findViewById<TuyaSettingView>(R.id.device_dream_setting).setOnClickListener {
            mViewModel.clickType.value = 17
        }

        // 灯组合
        mDatabind.lightGroupSetting.setOnClickListener {
            mViewModel.clickType.value = 12
        }

        // 按摩调节
        findViewById<TuyaSettingView>(R.id.bed_massage_adjustment_setting).setOnClickListener {
            mViewModel.clickType.value = 18
        }

        // 加热设置
        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).setOnClickListener {
            mViewModel.clickType.value = 19
        }

        // 四寸设备升级
        findViewById<TuyaSettingView>(R.id.device_setting_update_fourinch).setOnClickListener {
            mViewModel.clickType.value = 20
        }

        // 智能床数据刷新
        mViewModel.smartBedRefresh.observe(this@TuyaDeviceSettingActivity, {
            // A true value reloads the device through getDatabaseBean, which restarts the
            // home-data collection; false does nothing.
            if (it) {
                getDatabaseBean()
            }
        })
    }

    /** 删除或恢复出厂后回到首页 */
    private fun handleBack(b: Boolean?) {
        if (b == true) finishToMainModule(true)
    }

    /**
     * Every gateway emission, including null, refreshes the four-inch device-update row.
     */
    private fun handleGateway(bean: DeviceGatewayBean?) {
        updateFourInchOtaStatus(this, bean)
    }

    private fun handleChildLock(integer: Int?) {
        syncSnoreAndMute(this, integer)
    }

    private fun handleSnoring(integer: Int?) {
        syncSnoreAndMuteY(this, integer)
    }

    /**
     * Only a true result opens the popup; false or null does nothing.
     */
    private fun handleFindDevice(b: Boolean?) {
        showFindDevicePopup(this, b == true)
    }

    /**
     * A pending wlUpgradeDownVO shows the new-version text with the arrow. Null data, or data with
     * no upgrade, shows the up-to-date text and removes the arrow.
     */
    private fun updateFourInchOtaStatus(activity: TuyaDeviceSettingActivity, data: DeviceGatewayBean?) {
        if (data?.wlUpgradeDownVO != null) { // 有升级 信息
            activity.mDatabind.deviceSettingUpdateFourinch.value.text = activity.getString(R.string.four_inch_found_new_ota_version)
            activity.mDatabind.deviceSettingUpdateFourinch.getivRight().visibility = View.VISIBLE
        } else { // 无升级信息
            activity.mDatabind.deviceSettingUpdateFourinch.value.text = activity.getString(R.string.four_inch_gateway_update_already_last)
            activity.mDatabind.deviceSettingUpdateFourinch.getivRight().visibility = View.GONE
        }
    }

    private fun syncSnoreAndMute(activity: TuyaDeviceSettingActivity, integer: Int?) {
        // Acts only for TYSmartBedRalvenia_zb, and the integer argument is not read.
        if ("TYSmartBedRalvenia_zb" == activity.deviceRoughBean?.devType) {
            activity.deviceRoughBean?.let { activity.setSnoreAndMuteSwitch(it) }
        }
    }

    private fun syncSnoreAndMuteY(activity: TuyaDeviceSettingActivity, integer: Int?) {
        // Acts only for TYSmartBedYRalvenia_zb.
        if ("TYSmartBedYRalvenia_zb" == activity.deviceRoughBean?.devType) {
            activity.deviceRoughBean?.let { activity.setSnoreAndMuteSwitchY(it) }
        }
    }

    private fun showFindDevicePopup(activity: TuyaDeviceSettingActivity, isStart: Boolean) {
        if (isStart) {
            // dismissOnTouchOutside(false) keeps the popup open until its own stop action, which
            // TuyaDeviceSettingActivityStopFindDeviceListener receives along with this activity.
            val activityContext = activity as Context
            XPopup.Builder(activityContext)
                .dismissOnTouchOutside(false)
                .asCustom(
                    HumanFindDevicePopup(
                        context = activityContext,
                        listener = TuyaDeviceSettingActivityStopFindDeviceListener(activity)
                    )
                ).show()
        }
    }

    /**
     * 从数据库中找到当前的设备信息
     */
    private fun getDatabaseBean() {
        // Drops any earlier LiveData observer first, so only the flow below updates the screen.
        if (null != liveData) {
            liveData!!.removeObservers(this@TuyaDeviceSettingActivity)
            liveData = null
        }

        // 通过Flow获取最新设备列表
        homeFlowJob?.cancel()
        homeFlowJob = CoroutineScope(Dispatchers.Main).launch {
            // Each emission of the home data is re-parsed and searched for deviceId, so the screen
            // follows later changes to the device. Every call replaces the earlier collection.
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeDatas ->
                    // 在后台线程解析数据
                    var deviceRoughBean: DeviceRoughBean? = null
                    // The search of the device list runs on the IO dispatcher. A thrown exception
                    // is logged and treated the same as not found.
                    withContext(Dispatchers.IO) {
                        try {
                            // 解析耗时操作
                            val deviceBeans = homeDatas.deviceList
                            deviceBeans.find { deviceId == it.deviceId }
                        } catch (e: Exception) {
                            KLog.e("DeviceRoughMapFlow", "Parse error: ${e.message}")
                            null
                        }
                    }?.let {deviceRoughBean = it}

                    // 返回解析后的 bean
                    deviceRoughBean
                }
                .collect { deviceRoughBean: DeviceRoughBean? ->
                    if (deviceRoughBean == null) {
                        // When the device is absent from an emission, or the search failed, the
                        // screen leaves for the main activity and the collection ends.
                        finishToMainModule(true)
                        return@collect
                    }
                    // The field is replaced before setDeviceInfo, so handlers that read
                    // deviceRoughBean see the new bean.
                    this@TuyaDeviceSettingActivity.deviceRoughBean = deviceRoughBean

                    // 更新 UI
                    setDeviceInfo(deviceRoughBean)
                    // Only four-inch and the two Ralvenia bed types reload their details here.
                    // Dream-curtain flags and the air purifier are set up only in initData.
                    if (TyDeviceType.isFourInch(deviceRoughBean)) {
                        mViewModel.getFourInchInfo()
                    } else if (deviceRoughBean.devType == "TYSmartBedRalvenia_zb" || deviceRoughBean.devType == "TYSmartBedYRalvenia_zb") {
                        mViewModel.getBedExecInfo(deviceId, deviceRoughBean.devType)
                    }
                }

        }
    }

    /**
     * 结束进入主模块
     */
    private fun finishToMainModule(isAllPage: Boolean) {
        try {
            // 延迟1500 发送消息 刷新首页状态
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            }, 1500)
            // The class is loaded by name. If it cannot be found, the exception is caught below
            // and this screen stays open, although the delayed event is already scheduled.
            // finishToActivity closes every activity above MainModuleActivity but not that
            // activity itself, with animation.
            val cls = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity") as Class<Activity>
            ActivityUtils.finishToActivity(cls, false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    /**
     * Applies one bean to the screen. It records deviceId, starts the per-device view-model work
     * (category query for types DeviceUtils allows, MQ setup and OTA check), fills the name, type
     * and room, and then hides rows per type. It also sets the bed, purifier and camera flags and
     * gets a TyDeviceInfoBean from the field or by request. It runs from initData and from every
     * home-data emission.
     */
    fun setDeviceInfo(deviceRoughBean: DeviceRoughBean) {
        KLog.d("type", deviceRoughBean.devType)
        // deviceId must be set first, because queryBindAndTypeList, initMQ and viewDeviceId below
        // all use it.
        deviceId = deviceRoughBean.deviceId
        mViewModel.lifecycle = lifecycle
        if (DeviceUtils.showDeviceType(deviceRoughBean.devType)) {
            mDatabind.deviceCategory.visibility = View.VISIBLE
            mViewModel.queryBindAndTypeList(deviceId)
        }
        mViewModel.initMQ(deviceId)
        mViewModel.viewDeviceId.value = deviceId
        mViewModel.deviceRoughBeanData.value = deviceRoughBean
        // Four-inch devices show two update rows, one for the gateway and one for the device.
        // Every other type shows a single update row and hides the device-update row.
        if (TyDeviceType.isFourInch(deviceRoughBean)) {
            mDatabind.deviceSettingUpdate.title.text = "网关版本更新"
            mDatabind.deviceSettingUpdate.value.text =
                getString(R.string.four_inch_gateway_update_already_last)
            mDatabind.deviceSettingUpdateFourinch.title.text = "设备版本更新"
            mDatabind.deviceSettingUpdateFourinch.visibility = View.VISIBLE
        } else {
            mDatabind.deviceSettingUpdate.title.text = "设备升级"
            mDatabind.deviceSettingUpdateFourinch.visibility = View.GONE
        }
        mViewModel.otaCheckNew()
        mDatabind.deviceSettingName.value.text = deviceRoughBean.deviceName
        mDatabind.deviceSettingType.value.text = deviceRoughBean.productType
        updateRightArrowVisable()
        mViewModel.deviceSettingRoomText.value = deviceRoughBean.roomName
        // The chain is tested top to bottom and only the first match applies. A type listed in two
        // branches gets only the earlier branch's changes; preventFalls, for example, stops at the
        // fall-alarm branch. Types that match no branch keep every row as laid out.
        if ("TYWindow_zb".equals(deviceRoughBean.devType)) {
            mViewModel.isShowAutoWindow.set(true)
        } else if (TyDeviceType.isFourInch(deviceRoughBean)) {
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
        } else if ("TYHumanRadar_zb" == deviceRoughBean.devType) {
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_6).apply {
                visibility = View.VISIBLE
            }
        } else if ("TYSwitch_1_zb" == deviceRoughBean.devType
            || "TYSwitch_2_zb" == deviceRoughBean.devType
            || "TYSwitch_3_zb" == deviceRoughBean.devType
            || "TYSwitch_4_zb" == deviceRoughBean.devType
            || "TYDuoMeiSwitch_4_zb" == deviceRoughBean.devType
        ) {
            // For these switch types the multi-control and light rows are turned on, and
            // updateSwitchFunctionSetting then decides whether the extra switch-settings row is
            // offered.
            mViewModel.isShowMulti.value = true
            mViewModel.isShowLlight.value = true
            mDatabind.deviceSettingMulti.setOnClickListener {
                if (tyDeviceInfoBean == null) {
                    return@setOnClickListener
                }
            }
            mDatabind.deviceSettingLight.setOnClickListener {
            }
            mDatabind.deviceSettingUpdate.viewline.visibility = View.GONE
            updateSwitchFunctionSetting(deviceRoughBean)

            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
        } else if ("preventFalls" == deviceRoughBean.devType || "QLRadar" == deviceRoughBean.devType) {
            updateFallAlarmWhiteSetting(deviceRoughBean)
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_bed_opt).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }

        } else if ("TYRanqi_zb".equals(deviceRoughBean.devType)
            || "TYShuijin_zb".equals(deviceRoughBean.devType)
            || "TYYanwu_zb".equals(deviceRoughBean.devType)
            || "TYRenti_zb".equals(deviceRoughBean.devType)
            || "TYRenti2_zb".equals(deviceRoughBean.devType)
            || "TYMenci_zb".equals(deviceRoughBean.devType)
            || "TYSos_zb".equals(deviceRoughBean.devType)
            || "TYSafeAlarm_zb".equals(deviceRoughBean.devType)
            || "TYIllum_zb".equals(deviceRoughBean.devType)
            || "TYTemAndHum_zb".equals(deviceRoughBean.devType)
            || "TYPMall_wifi".equals(deviceRoughBean.devType)
            || "preventFalls".equals(deviceRoughBean.devType)
        ) {
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYSocket_zb".equals(deviceRoughBean.devType)) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYMeterOutLet_wifi".equals(deviceRoughBean.devType)
            || "TYMeteringSocket_wifi".equals(deviceRoughBean.devType)
            || "TYSocket_zb".equals(deviceRoughBean.devType)
            || "TYGasValveSwitch_wifi".equals(deviceRoughBean.devType)
            || "TYGasValveSwitch_zb".equals(deviceRoughBean.devType)
            || "TYAirCleaner_wifi".equals(deviceRoughBean.devType)
            || "TYAirCleaner_KH_wifi".equals(deviceRoughBean.devType)
            || "TYAirCleaner_YWT_wifi".equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if (DeviceType.TYCurtainM_zb.equals(deviceRoughBean.devType) || "TYDreamCurtain_zb".equals(
                deviceRoughBean.devType) ||
            "TYTemConPanel_zb".equals(deviceRoughBean.devType) ||
            "TYLeWuDreamCurtain_zb".equals(deviceRoughBean.devType) ||
            "TYFlatCurtain_zb".equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if (DeviceType.TYCurtainSwitch_1_zb.equals(deviceRoughBean.devType) || DeviceType.TYCurtainSwitch_2_zb.equals(
                deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }

            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if (DeviceType.TYWindowShades_zb
                .equals(deviceRoughBean.devType) || DeviceType.TYWindowShades_wifi
                .equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYLowPressureLight_zb"
                .equals(deviceRoughBean.devType) || "TYDownLight_zb"
                .equals(deviceRoughBean.devType) || "TYHVLight_wifi"
                .equals(deviceRoughBean.devType) || "TYMagneticSuctionLight_zb"
                .equals(deviceRoughBean.devType) || "TYLifudLight_zb"
                .equals(deviceRoughBean.devType) || "TYLifudLight_zb"
                .equals(deviceRoughBean.devType) || "TYSunricherLight_zb"
                .equals(deviceRoughBean.devType) || "TYDriveLight_zb"
                .equals(deviceRoughBean.devType)
        ) {
            // Light types hide only the divider lines of the info and group rows, plus the
            // bound-device row, card_view_3, the camera card and the cat-eye block. The group row
            // itself stays.
            findViewById<TuyaSettingView>(R.id.device_setting_info).apply {
                viewline.visibility=View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                viewline.visibility=View.GONE
            }
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYMiniCamera_wifi"
                .equals(deviceRoughBean.devType) || "TYCatEye_wifi"
                .equals(deviceRoughBean.devType) || "TYYuntai_wifi"
                .equals(deviceRoughBean.devType) || "TYPtzCamera_wifi"
                .equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("smartScent"
                .equals(deviceRoughBean.devType) || "TYCurtainShangriLa_wifi"
                .equals(deviceRoughBean.devType) || "TYCurtainM_zigbee"
                .equals(deviceRoughBean.devType) || DeviceType.TYWindowShades_wifi
                .equals(deviceRoughBean.devType) || DeviceType.TYWindowShades_zb
                .equals(deviceRoughBean.devType)
        ) {
            // 保持全部设置项显示
        } else if ("TYGateway_ap_wifi"
                .equals(deviceRoughBean.devType) || "TYGateway_wifi"
                .equals(deviceRoughBean.devType) || "TYGateway_lan"
                .equals(deviceRoughBean.devType)
        ) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                visibility = View.GONE
            }
            findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYInfrared_wifi".equals(deviceRoughBean.devType)) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_4).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        } else if ("TYRalveniaTemCon_zb".equals(deviceRoughBean.devType) || "TYACGateway_zb".equals(deviceRoughBean.devType)) {
            findViewById<TuyaSettingView>(R.id.tv_device_bound_device).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.card_view_3).apply {
                visibility = View.GONE
            }
            findViewById<CardView>(R.id.cl_ipcamera).apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                visibility = View.GONE
            }
        }

        //初始化床垫
        setBedInfo(deviceRoughBean)
        //初始化空气净化器
        setAirPurifierInfo(deviceRoughBean)
        //初始化ipc
        setTyIpcDevice(deviceRoughBean)
        // A supplied tyDeviceInfoBean is used as is, smartScent and QLRadar load nothing, and
        // every other type asks its general control. A null control means no info is loaded.
        if (tyDeviceInfoBean != null) mViewModel.tyDeviceInfoData.value = tyDeviceInfoBean
        else if ("smartScent".equals(deviceRoughBean.devType)
            || "QLRadar".equals(deviceRoughBean.devType)
        ) {
            // 这些设备不获取设备信息
        } else {
            //获取设备信息
            baseControl = TuyaDeviceManager.getInstance().getGeneralControl(deviceRoughBean.deviceId, deviceRoughBean.devType)
            if (baseControl != null) {
                baseControl!!.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                    override fun onSuccess(data: TyDeviceInfoBean) {

                        // The version is copied onto the bean held in deviceRoughBeanData before
                        // tyDeviceInfoData is posted, so code that reacts to the info sees the new
                        // version on the bean.
                        if (!TextUtils.isEmpty(data.currentVersion)) {
                            mViewModel.deviceRoughBeanData.value?.let {
                                it.currentVersion = data.currentVersion!!
                            }
                        }
                        mViewModel.tyDeviceInfoData.value = data
                    }

                    // An error only shows its message as a toast; any exception from showing the
                    // toast is swallowed.
                    override fun onError(code: String, error: String) {
                        try {
                            Utils.showShort(error)
                        } catch (e: Exception) {

                        }
                    }
                }, false)
            }
        }

        // Runs on every info update. It hides rows again for the sockets, purifiers and metering
        // types and adjusts other types by the info's category and devType, all after the rows set
        // by the type chain.
        mViewModel.tyDeviceInfoData.observe(this) {
            val devType = mViewModel.deviceRoughBeanData.value?.devType
            when (devType) {
                "TYSocket_zb", "TYAirCleaner_wifi", "TYAirCleaner_KH_wifi"
                    , "TYAirCleaner_YWT_wifi", "TYMeterOutLet_wifi", "TYMeteringSocket_wifi" -> {
                    findViewById<CardView>(R.id.cl_ipcamera).apply {
                        visibility = View.GONE
                    }
                    findViewById<TuyaSettingView>(R.id.device_capsule_information).apply {
                        visibility = View.GONE
                    }
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                    findViewById<CardView>(R.id.card_view_4).apply {
                        visibility = View.GONE
                    }
                    findViewById<CardView>(R.id.card_view_3).apply {
                        visibility = View.GONE
                    }
                    findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                        visibility = View.GONE
                    }
                }

            }
            // A null info skips the countdown and category adjustments; the per-type hiding above
            // has still run.
            if (it != null) {
                // Example: "30min" shows "30" plus the minute string, while "90min" is skipped by
                // the 60 limit. A value such as "2h" has no "min" and is left alone, and a
                // non-number such as "xmin" throws during parsing and is ignored.
                val countdown = it.countdown
                if(countdown!=null&&!TextUtils.isEmpty(countdown)&&countdown.contains("min")){
                    val s=countdown.replace("min","")
                    try {
                        val integer:Int=Integer.parseInt(s)
                        if(integer<=60){
                            mDatabind.countDownTime.value.text=s+getString(R.string.min)
                        }
                    }catch (e:java.lang.Exception){

                    }
                }
                // The two human-sensor types hide the group row and camera card only once info has
                // arrived.
                if ("TYRenti2_zb".equals(devType)||"TYRenti_zb".equals(devType)){
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                    findViewById<CardView>(R.id.cl_ipcamera).apply {
                        visibility = View.GONE
                    }
                }else if ("TYSwitch_1_zb" == devType
                    || "TYSwitch_2_zb" == devType
                    || "TYSwitch_3_zb" == devType
                    || "TYSwitch_4_zb" == devType
                    || "TYDuoMeiSwitch_4_zb" == devType){
                    // Switches whose category is one of the two door types show card_view_4 and
                    // retitle the info row for taking pictures; the other switches hide
                    // card_view_4. Both hide the cat-eye card.
                    if (it.category.equals(TyDeviceType.TYDoorWindow_light) || it.category.equals(TyDeviceType.TYDoorMagnetSensor)) {
                        findViewById<CardView>(R.id.card_view_4).apply {
                            visibility = View.VISIBLE
                        }
                        findViewById<CardView>(R.id.cl_cat_eye).apply {
                            visibility = View.GONE
                        }
                        mDatabind.deviceSettingInfo.title.text="拍摄图片"

                    } else {
                        findViewById<CardView>(R.id.cl_cat_eye).apply {
                            visibility = View.GONE
                        }
                        findViewById<CardView>(R.id.card_view_4).apply {
                            visibility = View.GONE
                        }
                    }
                }else if("TYGateway_ap_wifi"
                        .equals(devType) || "TYGateway_wifi"
                        .equals(devType) || "TYGateway_lan"
                        .equals(devType)){
                    findViewById<CardView>(R.id.cl_ipcamera).apply {
                        visibility = View.GONE
                    }
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                }else if(TyDeviceType.infrared_transpond_wifi.equals(devType)){
                    findViewById<TuyaSettingView>(R.id.light_group_setting).apply {
                        visibility = View.GONE
                    }
                }
            }
        }


        mViewModel.airPCChildLock.observe(this) {
        }

        mViewModel.isShowCountDown.observe(this) {
        }
        // With a non-empty bindId, only the four scene and wireless switch types change anything,
        // hiding the bound-device row, dividers and most cards. Without a bindId, wifi types not
        // starting with TYGateway hide the row. Gateway types show the count from
        // tyDeviceInfoBean, which is null when no bean was supplied, and the rest hide the row but
        // still write bindDevCount.
        if (!TextUtils.isEmpty(deviceRoughBean.bindId)) {
            if (deviceRoughBean.devType == "TYSceneSwitch_2_zb"
                || deviceRoughBean.devType == "TYSceneSwitch_4_zb"
                || deviceRoughBean.devType == "TYSceneSwitch_6_zb"
                || deviceRoughBean.devType == "TYWirelessSwitch_4_zb"
            ) {
                mDatabind.tvDeviceBoundDevice.gone()
                mDatabind.deviceSettingInfo.viewline.visibility = View.GONE
                mDatabind.deviceSettingUpdate.viewline.visibility = View.GONE
                findViewById<CardView>(R.id.cl_ipcamera).apply {
                    visibility = View.GONE
                }
                findViewById<CardView>(R.id.card_view_bed_opt).apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.ll_smart_bed_stop_snore).apply {
                    visibility = View.GONE
                }
                findViewById<LinearLayout>(R.id.ty_cat_eye_ll).apply {
                    visibility = View.GONE
                }
                findViewById<CardView>(R.id.card_view_3).apply {
                    visibility = View.GONE
                }
                findViewById<CardView>(R.id.card_view_4).apply {
                    visibility = View.GONE
                }
            }

        } else {
            if (deviceRoughBean.devType.contains("wifi") && !deviceRoughBean.devType.startsWith("TYGateway")) {
                mDatabind.tvDeviceBoundDevice.gone()
            } else {
                if (deviceRoughBean.devType in DeviceType.GATEWAY_DEV_TYPE) {
                    mDatabind.tvDeviceBoundDevice.visibility = View.VISIBLE
                    mDatabind.tvDeviceBoundDevice.value.text = tyDeviceInfoBean?.bindDeviceCount
                } else {
                    mDatabind.tvDeviceBoundDevice.visibility = View.GONE
                    mDatabind.tvDeviceBoundDevice.value.text = "${deviceRoughBean.bindDevCount}"
                }
            }
        }
        mDatabind.deviceSettingRoom.value.text=deviceRoughBean.roomName
        // Each non-null name from the view model updates the bean passed to this call and the name
        // row.
        mViewModel.deviceName.observe(this) {
            it?.let { name ->
                deviceRoughBean.deviceName = name
                mDatabind.deviceSettingName.value.text = name
            }
        }
        // Group-capable types show the group row and always hide the bound-device row, whatever
        // the bindId logic above chose.
        if (!TextUtils.isEmpty(deviceRoughBean.devType) && deviceRoughBean.devType in TyDeviceType.GROUP_DEVICES) {
            mViewModel.isShowGroup.value = true
            mDatabind.tvDeviceBoundDevice.gone()
        } else mViewModel.isShowGroup.value = false

        // A "success" status shows the up-to-date text and sets upgradeStatusNew, whose observer
        // below marks the bean's state "1" and posts it again. "Upgrading" changes only the text,
        // and other values are ignored.
        mViewModel.upgradeStatus.observe(this) {
            if ("success".equals(it)) {
                mDatabind.deviceSettingUpdate.value.text = getString(R.string.four_inch_gateway_update_already_last)
                mViewModel.upgradeStatusNew.value = "success"

                mViewModel.deviceRoughBeanData.value = deviceRoughBean
            } else if ("Upgrading".equals(it)){
                mDatabind.deviceSettingUpdate.value.text = getString(R.string.device_tuya_update_upgrading)
            }
        }
        mViewModel.upgradeStatusNew.observe(this) {
            if ("success".equals(it)) {
                // The bean passed to this call gets state "1" and is posted again, so observers of
                // deviceRoughBeanData see the finished upgrade.
                deviceRoughBean.state = "1"
                mViewModel.deviceRoughBeanData.value = deviceRoughBean
            }
        }
    }



    /**
     * Request code for the category screen, used by deviceCategoryClick and matched in
     * onActivityResult; its value equals ACTIVITY_REQUEST_CODE_CATEGORY.
     */
    private val SET_DEVICE_CATEGORY = 301


    /**
     * Maps an upgrade status code to the update row: "0" means up to date with no arrow, "1" new
     * version, "2" upgrading, and "3" done with a toast; other codes only log. Four-inch devices
     * return at once. Any value other than "0", null included, first calls registerDataListener,
     * and null leaves the arrow untouched.
     */
    private fun onUpgradeStatusChanged(deviceRoughBean: DeviceRoughBean, s: String?) {
        //4寸的不支持OTA升级
        if (TyDeviceType.isFourInch(deviceRoughBean)) return
        if (s != null) {
            mDatabind.deviceSettingUpdate.getivRight().visibility =  if ("0" == s) View.GONE else View.VISIBLE
        }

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

    /**
     * Like onUpgradeStatusChanged, but "1" shows the version from upgradeVersionNew, and "0" and
     * "1" also set the gray text color. The arrow is not changed here.
     */
    private fun onUpgradeVersionChanged(deviceRoughBean: DeviceRoughBean, s: String?) {
        //4寸的不支持OTA升级
        if (TyDeviceType.isFourInch(deviceRoughBean)) return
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

    /**
     * An empty or null name changes nothing. Otherwise the row, the bean and the result (code 13)
     * all get the new name.
     */
    private fun onDeviceNameChanged(deviceRoughBean: DeviceRoughBean, s: String?) {
        if (!TextUtils.isEmpty(s)) {
            mDatabind.deviceSettingName.value.text = s
            deviceRoughBean.deviceName = s!!
            setResult(13, getSetResultIntent().putExtra("newName", s))
        }
    }

    /**
     * A null flag is ignored. The switch is on for any countdown other than "cancel", and the row
     * shows the raw value, for example "4h".
     */
    private fun onCountDownChanged(b: Boolean?) {
        if (b == null) return
        findViewById<SwitchButton>(R.id.air_switch_count_down).isChecked = "cancel" != mViewModel.airPCCountDown.value
        mDatabind.countDownTime.value.text = mViewModel.airPCCountDown.value
    }

    private fun onChildLockChanged(b: Boolean?) {
        if (b == null) return
        findViewById<SwitchButton>(R.id.air_switch_stop_child_lock).isChecked = b
    }


    /**
     * Reads the info's status list. A productId found in TUYA_GATEWAY_PID hides the delete button
     * before anything else. The first anti_pinch_strength, control_back or control_back_mode entry
     * returns from the whole method, so entries after it are not read; child_lock, countdown_set
     * and switch take effect only when they come earlier in the list.
     */
    private fun onTuyaDeviceInfoChanged(bean: TyDeviceInfoBean?) {
        bean ?: return
        //智能网关类型不能被删除
        if(bean.deviceVo!=null && TyDeviceType.TUYA_GATEWAY_PID.contains(bean.deviceVo.productId)){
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
                            // Example: "level3" → last character "3" → ele_level 3, while text
                            // without "level" gives -1. Only the last character is parsed, and
                            // toInt throws if it is not a digit.
                            if (pinch.contains("level")) {
                                val level = pinch.substring(pinch.length - 1)
                                val parseInt = level.toInt()
                                (mViewModel as TuyaDeviceSettingViewModel).ele_level.value = parseInt
                            } else {
                                (mViewModel as TuyaDeviceSettingViewModel).ele_level.value = -1
                            }
                            KLog.e(pinch)
                        }
                        return
                    }
                    "control_back", "control_back_mode" -> {
                        val backMode = it.value
                        // "forward" or "true" sets curtainvalue to 0; anything else, null
                        // included, sets it to 1.
                        if("forward" == backMode || "true" == backMode){
                            (mViewModel as TuyaDeviceSettingViewModel).curtainvalue.value = 0
                        }else{
                            (mViewModel as TuyaDeviceSettingViewModel).curtainvalue.value = 1
                        }
                        return
                    }
                }

                when (it.code) {
                    "child_lock" -> {
                        KLog.d("child", it.value)
                        mViewModel.airPCChildLock.value = "true" == it.value
                    }
                    "countdown_set" -> {
                        KLog.d("countdown", it.value)
                        // The value is cast to String, and isShowCountDown then follows whether it
                        // is "cancel".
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

    /**
     * Opens the category screen only when both the bound list and the full type list are
     * non-empty. The edited list returns under categoryBindedList with request code 301.
     */
    private fun deviceCategoryClick() {
        if (isMemberRoleShowToast()){
            return
        }
        val selList = mViewModel.categoryBindedList
        if (selList.isNullOrEmpty()) return
        val allList = mViewModel.categoryTypeList
        if (allList.isNullOrEmpty()) return
        startActivityForResult(Intent().setClassName(this, "com.jaldezo.module_device.ui.activity.DeviceCategoryActivity")
            .putParcelableArrayListExtra("categoryBindedList", ArrayList(selList))
            .putExtra("categoryTypeList", allList as Serializable)
            .putExtra("deviceRoughBean", deviceRoughBean), SET_DEVICE_CATEGORY)
    }

    /**
     * Opens MultiControlActivity by class name with the bean. It differs from
     * deviceSettingLightClick only in the commonUIType extra, 1 here and 2 there.
     */
    private fun deviceSettingMultiClick() {
        if (isMemberRoleShowToast()){
            return
        }
        startActivity(Intent().setClassName(this, "com.jaldezo.module_device.ui.activity.MultiControlActivity")
            .putExtra("deviceRoughBean", deviceRoughBean)
            .putExtra("commonUIType", 1)
        )
    }

    private fun deviceSettingLightClick() {
        if (isMemberRoleShowToast()){
            return
        }
        startActivity(Intent().setClassName(this, "com.jaldezo.module_device.ui.activity.MultiControlActivity")
            .putExtra("deviceRoughBean", deviceRoughBean)
            .putExtra("commonUIType", 2)
        )
    }

    /**
     * Role value 1 hides the rename arrow; every other role shows it.
     */
    private fun updateRightArrowVisable() {
        if (MMKVUtils.getInstance().role == 1) {
            mDatabind.deviceSettingName.getivRight().visibility = View.GONE
        } else {
            mDatabind.deviceSettingName.getivRight().visibility = View.VISIBLE
        }
    }

    /**
     * Acts only on status pushes for this device: devId must be non-empty and equal both deviceId
     * and the bean's id. The first pushed status whose code matches a snore_switch or set_snore
     * entry in the bean overwrites that entry's value as a string, refreshes the bed rows and
     * returns, so one event updates at most one entry. A bean with null status returns at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: TuyaStatus) {
        if (message.devId.equals(deviceId) && !TextUtils.isEmpty(message.devId)) {
            if (message.devId.equals(deviceRoughBean?.deviceId)) {
                if (!message.status.isNullOrEmpty()) {
                    for (status in message.status!!) {
                        for (bean in deviceRoughBean?.status ?: return) {
                            if (bean.code.isNullOrEmpty() || status.code.isNullOrEmpty()) continue
                            if (("snore_switch" == bean.code && "snore_switch" == status.code)
                                    || ("set_snore" == bean.code && "set_snore" == status.code)) {
                                bean.value = status.value.toString()
                                setBedInfo(deviceRoughBean)
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The extra switch-settings row is offered only when the supplied tyDeviceInfoBean has a
     * switch_backlight or relay_status status. It reads the field, not tyDeviceInfoData, so
     * fetched info does not change the choice made here.
     */
    private fun updateSwitchFunctionSetting(deviceRoughBean: DeviceRoughBean) {
        val status = tyDeviceInfoBean?.deviceVo?.status
        var effectiveCode:TyDeviceInfoBean.DeviceVoBean.StatusBean? = null
        if(status!=null){
            effectiveCode =status.firstOrNull { it ->
                it.code== "switch_backlight" ||
                        it.code== "relay_status"
            }
            mViewModel.isSpecaiShow.value = effectiveCode!=null
        }else{
            mViewModel.isSpecaiShow.value = false
        }
        if(mViewModel.isSpecaiShow.value == true){
            mDatabind.deviceSettingOpen.setOnClickListener{
                if (isMemberRoleShowToast()){
                    return@setOnClickListener
                }
                val intent = Intent().setClassName(this, "com.jaldezo.module_device.ui.activity.tuya.TuyaSwitchFunctionSettingActivity")
                intent.putExtra("deviceRoughBean",deviceRoughBean)
                intent.putExtra("tyDeviceInfoBean",tyDeviceInfoBean)
                startActivity(intent)
            }
        }
    }

    /**
     * isFallAlarmWhiteShow ends true whether or not a status list is present, so the row's
     * listener is attached for both fall-alarm types. The listener still rejects members.
     */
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
                val intent = Intent().setClassName(this, "com.jaldezo.module_device.ui.activity.tuya.sensor.TuyaDeviceFallAlarmWhiteActivity")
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
        // Role value 2 is rejected with a toast, and true tells the caller to stop.
        if (MMKVUtils.getInstance().role == 2) {
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return true
        }
        return false
    }




    /**
     * Sets up bed rows by devType. The plain bed, the Y-type list, the love bed and the
     * single-sided bed each hide the same non-bed views, replace the bean's status with the
     * "statusBeans" list from the launching intent, and set their view-model flag. Any other type
     * clears three of the flags. The plain bed also maps bedType and direction into smartBedType
     * and smartBedSide and observes both.
     */
    private fun setBedInfo(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean != null) {
            KLog.d("setBedInfo", deviceRoughBean.devType)
        }
        if (deviceRoughBean != null) {
            if (deviceRoughBean.devType == "TYSmartBed_zb") {/*智能床*/
                // Every bed branch hides these seven views: the bound-device row, card_view2,
                // card_view_3, the camera card, the cat-eye block, and the dividers of the info
                // and heating rows.
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                mViewModel.isShowSmartBed.set(true)
                var bedType = deviceRoughBean.bedType
                // The intent list replaces the bean's status even when it is absent (null), and
                // setSnoreSwitch then reads that list.
                var statusBeans = this.intent?.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean.status = statusBeans
                // bedType 0 is one-piece with a plain title. 1 is split, with a title that marks
                // the side from direction ("L" left, "R" right, otherwise plain). Other values set
                // no type.
                when (bedType) {
                    0 -> {
                        mViewModel.smartBedType.value = "一体式"
                        val stopSnoreCheckTitle = findViewById<TextView>(R.id.stop_snore_check_title)
                        stopSnoreCheckTitle.text = "打鼾干预"
                        setSnoreSwitch(deviceRoughBean)
                    }
                    1 -> {
                        setSnoreSwitch(deviceRoughBean)
                        val direction = deviceRoughBean.direction
                        val stopSnoreCheckTitle = findViewById<TextView>(R.id.stop_snore_check_title)
                        if (direction != null && direction.isNotEmpty() && "L" == direction) {
                            stopSnoreCheckTitle.text = "左打鼾干预"
                        } else if (direction != null && direction.isNotEmpty() && "R" == direction) {
                            stopSnoreCheckTitle.text = "右打鼾干预"
                        }else{
                            stopSnoreCheckTitle.text = "打鼾干预"
                        }
                        mViewModel.smartBedType.value = "分体式"
                    }
                }
                // The side follows direction for every bedType: "L" gives 左床, "R" gives 右床, and
                // anything else gives null, which the side observer shows as empty text.
                var direction1 = deviceRoughBean.direction
                if (direction1 != null && direction1.isNotEmpty() && "L" == direction1) {
                    mViewModel.smartBedSide.value = "左床"
                } else if (direction1 != null && direction1.isNotEmpty() && "R" == direction1) {
                    mViewModel.smartBedSide.value = "右床"
                }else{
                    mViewModel.smartBedSide.value = null
                }
                // The plain bed hides the generic update row.
                val deviceHardwareUpdate = findViewById<TuyaSettingView>(R.id.device_setting_update)
                deviceHardwareUpdate.visibility = View.GONE

                // Type changes drive setBedTypeText, which shows the side row only for a split
                // plain bed, and write the type into the bed-type row.
                mViewModel.smartBedType.observe(this, androidx.lifecycle.Observer {
                    if (it != null && it.isNotEmpty()) {
                        if ("一体式" == it) {
                            setBedTypeText(0)
                        } else if ("分体式" == it) {
                            setBedTypeText(1)
                        }
                        val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                        deviceBedType.value.text =  it
                    }
                })
                mViewModel.smartBedSide.observe(this,androidx.lifecycle.Observer {
                    val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_side)
                    deviceBedType.value.text =  it

                })
            } else if (TyDeviceType.BED_DEV_TYPE_Y.contains(deviceRoughBean.devType)) {/*Y型床*/
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                var statusBeans = this.intent.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean!!.status = statusBeans

                // TYSmartBedYRalvenia_zb gets no snore switch listener at all.
                if ("TYSmartBedYRalvenia_zb" != deviceRoughBean!!.devType) {
                    setSnoreSwitch(deviceRoughBean)
                }
                // TYSmartBedY_zb sets only its own flag. "TYSmartBedYRalvenia_zb" and every other
                // Y type also pass mcuHotNum to the view model.
                if ("TYSmartBedY_zb" == deviceRoughBean!!.devType) {
                    mViewModel.isShowSmartYBed.set(true)
                } else if ("TYSmartBedYRalvenia_zb" == deviceRoughBean!!.devType) {
                    mViewModel.isShowSmartYBedRalvenia.set(true)
                    mViewModel.mcuHotNum = deviceRoughBean!!.mcuHotNum
                } else {
                    mViewModel.mcuHotNum = deviceRoughBean!!.mcuHotNum
                    mViewModel.isShowSmartAgYBed.set(true)
                }
                val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                deviceBedType.value.text =  "Y型"
            }else if ("TYSmartBedLove_zb" == deviceRoughBean.devType) {
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                var statusBeans = this.intent.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean!!.status = statusBeans

                setSnoreSwitch(deviceRoughBean)
                mViewModel.mcuHotNum = deviceRoughBean!!.mcuHotNum
                mViewModel.isShowSmartAgYBed.set(true)
                val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                deviceBedType.value.text =  "一体式"
            } else if ("TYSmartBedRalvenia_zb" == deviceRoughBean.devType) {
                setViewsVisibility(
                    arrayOf<View>(
                        findViewById<TuyaSettingView>(R.id.tv_device_bound_device),
                        findViewById<CardView>(R.id.card_view2),
                        findViewById<CardView>(R.id.card_view_3),
                        findViewById<CardView>(R.id.cl_ipcamera),
                        findViewById<LinearLayout>(R.id.ty_cat_eye_ll),
                        findViewById<TuyaSettingView>(R.id.device_setting_info).viewline,
                        findViewById<TuyaSettingView>(R.id.bed_opt_hot_setting).viewline
                    ), View.GONE
                )
                var statusBeans = this.intent.getParcelableArrayListExtra<DeviceRoughBean.StatusBean>("statusBeans") as List<DeviceRoughBean.StatusBean>?
                deviceRoughBean!!.status = statusBeans
                mViewModel.isShowSmartBedRalvenia.set(true)
                mViewModel.mcuHotNum = deviceRoughBean!!.mcuHotNum
                val deviceBedType = findViewById<TuyaSettingView>(R.id.device_bed_type)
                deviceBedType.value.text =  "一体式"
            } else {
                mViewModel.isShowSmartBed.set(false)
                mViewModel.isShowSmartYBed.set(false)
                mViewModel.isShowSmartAgYBed.set(false)
            }
        }

    }

    /**
     * Only the YWT purifier turns on the purifier section and hides the generic update row; other
     * types leave both alone.
     */
    private fun setAirPurifierInfo(deviceRoughBean: DeviceRoughBean?) {
        if (deviceRoughBean != null) {
            KLog.d("isShowAirPurifier",deviceRoughBean.devType)
        }

        if ("TYAirCleaner_YWT_wifi" == deviceRoughBean?.devType) {/*空气净化器*/
            mViewModel.isShowAirPurifier.set(true)
            val updateDeviceFragmentSetting = findViewById<TuyaSettingView>(R.id.device_setting_update)
            updateDeviceFragmentSetting.visibility = View.GONE
        }
    }

    fun setViewsVisibility(views: Array<View>, visibility: Int) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    /**
     * Each switch is on only when its view-model value is exactly 1; null or any other number
     * turns it off. After the states are set, the snore, child-lock and silent listeners are
     * attached again from the bean's status codes.
     */
    fun setSnoreAndMuteSwitch(deviceRoughBean: DeviceRoughBean) {
        var snoreValue = mViewModel.snoringIntervention.value

        var snoreSwitch = if (snoreValue != null && snoreValue == 1) {
            true
        } else {
            false
        }

        KLog.d("setSnoreAndMuteSwitch",snoreSwitch)
        val stopSnore = this.findViewById<SwitchButton>(R.id.switch_stop_snore)

        stopSnore.isChecked = snoreSwitch

        var muteSwitchValue = mViewModel.mute.value
        var muteSwitch = if (muteSwitchValue != null && muteSwitchValue == 1) {
            true
        } else {
            false
        }
        val stopSilence = this.findViewById<SwitchButton>(R.id.switch_stop_silence)

        stopSilence.isChecked = muteSwitch

        var childLockValue = mViewModel.childLock.value
        var childLock = if (childLockValue != null && childLockValue == 1) {
            true
        } else {
            false
        }
        val stopChildLock = this.findViewById<SwitchButton>(R.id.switch_stop_child_lock)

        stopChildLock.isChecked = childLock

        setSnoreSwitch(deviceRoughBean)
        setChildLockSwitch(deviceRoughBean)
        setSilentSwitch(deviceRoughBean)

    }
    /**
     * Same as setSnoreAndMuteSwitch, but with separate left and right snore switches taken from
     * snoringIntervention and snoringInterventionR.
     */
    fun setSnoreAndMuteSwitchY(deviceRoughBean: DeviceRoughBean) {
        var snoreValue = mViewModel.snoringIntervention.value

        var snoreSwitch = if (snoreValue != null && snoreValue == 1) {
            true
        } else {
            false
        }

        var snoreValueR = mViewModel.snoringInterventionR.value
        var snoreSwitchR = if (snoreValueR != null && snoreValueR == 1) {
            true
        } else {
            false
        }

        KLog.d("setSnoreAndMuteSwitch",snoreSwitch)
        KLog.d("setSnoreAndMuteSwitch",snoreSwitchR)
        val leftStopSnore = this.findViewById<SwitchButton>(R.id.left_switch_stop_snore)
        val rightStopSnore = this.findViewById<SwitchButton>(R.id.right_switch_stop_snore)
        leftStopSnore.isChecked = snoreSwitch
        rightStopSnore.isChecked = snoreSwitchR

        var muteSwitchValue = mViewModel.mute.value
        var muteSwitch = if (muteSwitchValue != null && muteSwitchValue == 1) {
            true
        } else {
            false
        }
        val stopSilence = this.findViewById<SwitchButton>(R.id.switch_stop_silence)

        stopSilence.isChecked = muteSwitch

        var childLockValue = mViewModel.childLock.value
        var childLock = if (childLockValue != null && childLockValue == 1) {
            true
        } else {
            false
        }
        val stopChildLock = this.findViewById<SwitchButton>(R.id.switch_stop_child_lock)

        stopChildLock.isChecked = childLock

        setSnoreSwitch(deviceRoughBean)
        setChildLockSwitch(deviceRoughBean)
        setSilentSwitch(deviceRoughBean)

    }

    /**
     * Walks the bean's status in order. A generic snore code sets the single switch (except for
     * the two single-sided bed types), attaches its listener and stops. A left code attaches the
     * left listener and keeps going, so a later right code can still attach the right one; a right
     * code stops the loop. Example: [left, right] wires both sides, while [right, left] wires only
     * the right.
     */
    fun setSnoreSwitch(deviceRoughBean: DeviceRoughBean) {
        KLog.d("deviceRoughBean", "deviceRoughBean:" + deviceRoughBean)
        val familyId = MMKVUtils.getInstance().getFamilyId()

        if (deviceRoughBean.status != null) {
            for (statusBean in deviceRoughBean.status!!) {
                KLog.d("setSnoreSwitch", "statusBean:$statusBean")
                if (!TextUtils.isEmpty(statusBean.code) && ("snore_switch" == statusBean.code || "set_snore" == statusBean.code || "anti_snoring_switch" == statusBean.code)) {
                    val snoreValue = statusBean.value
                    val devType = deviceRoughBean.devType
                    // 单护型号不回显打鼾开关状态
                    if ("TYSmartBedRalvenia_zb" != devType && "TYSmartBedYRalvenia_zb" != devType){
                        findViewById<SwitchButton>(R.id.switch_stop_snore).isChecked = "true" == snoreValue
                    }
                    findViewById<SwitchButton>(R.id.switch_stop_snore).setOnCheckedChangeListener(TuyaDeviceSettingActivitySnoreSwitchListener(deviceRoughBean, this, familyId))
                    break
                } else if (!TextUtils.isEmpty(statusBean.code) && "anti_snoring_switch_left" == statusBean.code) {
                    val snoreValueL = statusBean.value

                    findViewById<SwitchButton>(R.id.left_switch_stop_snore)
                        .setOnCheckedChangeListener(TuyaDeviceSettingActivityLeftSnoreSwitchListener(deviceRoughBean, this, familyId))
                } else if (!TextUtils.isEmpty(statusBean.code) && "anti_snoring_switch_right" == statusBean.code) {
                    KLog.d("setSnoreSwitch", "snoreValueR:false")
                    val snoreValueR = statusBean.value

                    findViewById<SwitchButton>(R.id.right_switch_stop_snore)
                        .setOnCheckedChangeListener(TuyaDeviceSettingActivityRightSnoreSwitchListener(deviceRoughBean, this, familyId))
                    break
                }
            }
        }
    }

    /**
     * Only a child_lock_cfg entry gets the child-lock listener. The switch's checked state is set
     * in setSnoreAndMuteSwitch and setSnoreAndMuteSwitchY, not here.
     */
    fun setChildLockSwitch(deviceRoughBean: DeviceRoughBean) {
        val familyId = MMKVUtils.getInstance().getFamilyId()

        if (deviceRoughBean.status != null) {
            for (statusBean in deviceRoughBean.status!!) {
                KLog.d("setSnoreSwitch","statusBean:$statusBean")

                if (!TextUtils.isEmpty(statusBean.code) && "child_lock_cfg" == statusBean.code) {
                    var lockValue = statusBean.value

                    findViewById<SwitchButton>(R.id.switch_stop_child_lock)
                        .setOnCheckedChangeListener(TuyaDeviceSettingActivityChildLockSwitchListener(deviceRoughBean, this, familyId))

                    break
                }
            }
        }
    }



    /**
     * Attaches the silent listener for the first silent_setting entry. With no such entry, or a
     * null status, the switch gets no listener here.
     */
    fun setSilentSwitch(deviceRoughBean: DeviceRoughBean) {

        val familyId = MMKVUtils.getInstance().familyId

        val status = deviceRoughBean.status
        if (status != null) {
            for (statusBean in status) {
                KLog.d("setSnoreSwitch", "statusBean:$statusBean")

                if (!TextUtils.isEmpty(statusBean.code)) {
                    if ("silent_setting" == statusBean.code) {
                        val `val` = statusBean.value
                        findViewById<SwitchButton>(R.id.switch_stop_silence)
                            .setOnCheckedChangeListener(
                                TuyaDeviceSettingActivitySilentSwitchListener(deviceRoughBean, this, familyId)
                            )
                        return
                    }
                }
            }

        }
    }

    /**
     * The side row is hidden for bedType 0 and for any type other than the plain bed. bedType 1
     * shows it with the current side, and other values leave it as it was.
     */
    fun setBedTypeText(bedType: Int) {
        if (bedType == 0 || "TYSmartBed_zb" != deviceRoughBean?.devType) {
            mDatabind.deviceBedSide.visibility = View.GONE
            return
        }
        if (bedType == 1) {
            mDatabind.deviceBedSide.value.setText(mViewModel.smartBedSide.value)
            mDatabind.deviceBedSide.value.visibility = View.VISIBLE
            mDatabind.deviceBedSide.visibility = View.VISIBLE
        }
    }

    /**
     * Mini camera: general and storage rows, plus share for role 0. Cat eye: speak-mode and siren
     * rows, the siren state loaded once, then data listeners for the device and the family.
     * Pan-tilt types: general, storage and reboot rows, share for role 0, and an IpcControlManage
     * for the device.
     */
    private fun setTyIpcDevice(deviceRoughBean: DeviceRoughBean) {
        val devType = deviceRoughBean.devType
        if ("TYMiniCamera_wifi" == devType) {
            mViewModel.isShowBase.set(true)
            mViewModel.isShowStorage.set(true)
            if (MMKVUtils.getInstance().role == 0) {
                mViewModel.isShowShare.set(true)
            }

        } else if ("TYCatEye_wifi" == devType) {
            mViewModel.isShowSpeakModel.set(true)
            mViewModel.isShowSirev.set(true)

            // A stored true under the deviceId key shows "单向对讲"; false or missing shows "双向对讲".
            val bothWay = MMKVUtils.getInstance().getBool(deviceId, false)
            mDatabind.ceSpeakModelView.value.setText(if (bothWay) "单向对讲" else "双向对讲")

            mIpCameraControl =
                TuyaDeviceManager.getInstance().getIpCameraControl(deviceId, deviceRoughBean.devType)
            if (mIpCameraControl != null) {
                mIpCameraControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
                    override fun onSuccess(data: TyDeviceInfoBean) {

                        val deviceInfoVo = data.deviceVo
                        for (statusBean in deviceInfoVo.status) {
                            if ("siren_switch" == statusBean.code) {
                                val `val` = "true" == statusBean.value
                                // setCheckedNoEvent updates the switch without calling its change
                                // listener, so loading the state does not count as a user toggle.
                                // Only the first siren_switch entry is used.
                                mDatabind.sirenSwitch.setCheckedNoEvent(`val`)
                                break
                            }
                        }
                    }

                    override fun onError(code: String, error: String) {
                    }
                }, false)
            }
            if (mIpCameraControl != null) {
                // Both listeners are tied to the activity lifecycle, one keyed by the device id
                // and one by "familyId_" plus the stored family id.
                mIpCameraControl?.registerDataListener(lifecycle,deviceRoughBean.deviceId , TuyaDeviceSettingActivityIpcDeviceDataListener() )
            }
            if (mIpCameraControl != null) {
                mIpCameraControl?.registerDataListener(lifecycle,"familyId_" + MMKVUtils.getInstance().familyId , TuyaDeviceSettingActivityIpcFamilyDataListener()  )
            }
        } else if ("TYYuntai_wifi" == devType || "TYPtzCamera_wifi" == devType) {
            mViewModel.isShowBase.set(true)
            mViewModel.isShowStorage.set(true)
            mViewModel.isShowReboot.set(true)
            if (MMKVUtils.getInstance().role == 0) {
                mViewModel.isShowShare.set(true)
            }
            mIpcControlManage = IpcControlManage(deviceId)
        }
    }


    /**
     * Opts this activity in to the event bus that delivers TuyaStatus messages to onMessageEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Holds a binding adapter that lets a layout card hide itself when none of its content is
     * showing.
     */
    object CardViewBindingAdapters {

        // Hides the card and drops its top margin when none of its inner layout's children are visible
        @BindingAdapter("autoAdjustByChildVisibility")
        @JvmStatic
        fun CardView.autoAdjustByChildVisibility(dummy: Boolean = true) {
            // post defers the check to a later main-looper turn, so child visibilities set by
            // binding in the same pass are seen. A GONE card only loses its top margin. Otherwise
            // the first child must be a ConstraintLayout: any VISIBLE child gives a 12dp top
            // margin, while no visible child (INVISIBLE counts as hidden) or a different first
            // child zeroes the margin and hides the card.
            post {
                if (visibility == View.GONE) {
                    val lp = layoutParams as? ViewGroup.MarginLayoutParams
                    lp?.topMargin = 0
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed margin.
                    layoutParams = lp
                    return@post
                }

                val childView = getChildAt(0)
                val constraintLayout = childView as? ConstraintLayout
                val hasVisibleChild = if (constraintLayout != null) {
                    (0 until constraintLayout.childCount).any { i ->
                        constraintLayout.getChildAt(i).visibility == View.VISIBLE
                    }
                } else false

                val lp = (layoutParams as? ViewGroup.MarginLayoutParams)

                if (hasVisibleChild) {
                    lp?.topMargin = resources.getDimensionPixelSize(R.dimen.margin_12dp)
                } else {
                    lp?.topMargin = 0
                    if (visibility == View.VISIBLE) {
                        visibility = View.GONE
                    }
                }

                layoutParams = lp
            }
        }
    }

}
