package com.jaldezo.module_device.ui.activity.tuya

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.kyleduo.switchbutton.SwitchButton
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.QueryBindAndTypeBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.TyDeviceType
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFragmentSettingTuyaBinding
import com.jaldezo.module_device.model.tuya.TuyaDeviceSettingViewModel
import com.jaldezo.module_device.view.FourOtaUpdateDialog
import com.jaldezo.module_device.widget.BedSidePopup
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean

// This excerpt is one section of the device settings activity. It covers the result
// handling of the returned screens, the live-data observers that update the settings
// rows, and the routing of the setting clicks to the matching screens and pop-ups.
// Members used here but declared elsewhere in the class:
// private fun getSetResultIntent(): Intent
// private fun handleBack(b: Boolean?)
// private fun handleGateway(bean: DeviceGatewayBean?)
// private fun handleChildLock(integer: Int?)
// private fun handleSnoring(integer: Int?)
// private fun handleFindDevice(b: Boolean?)
// private fun deviceCategoryClick()
class TuyaDeviceSettingActivity :
    BaseActivity<TuyaDeviceSettingViewModel/*涂鸦设备设置*/, DeviceFragmentSettingTuyaBinding>() {
    var deviceRoughBean: DeviceRoughBean? = null//涂鸦设备基本信息
    var deviceId = ""//设备id

    override fun createObserver() {
        // The updating state is set only while the dialog is showing. An OTA push that comes while
        // it is hidden is dropped.
        mViewModel.fourInchPushOta.observe(this){
            //升级中标题需要展示
            if (fourOtaUpdateDialog?.isShow==true) {
                fourOtaUpdateDialog?.setUpdatingVisible()

            }
        }
        //获取列表后处理
        mViewModel.ldQueryBindAndTypeList.observe(this) {
            // Both the row and its value view take the click. The listeners are set again on every
            // list emission and replace the earlier ones.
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

        mViewModel.ldCategoryChanged.observe(this) {
            // Code 13 plus this marker extra tell the caller that the category changed. Only the
            // last setResult before finishing reaches the caller.
            setResult(
                13, getSetResultIntent().putExtra("updateFromCategory", "updateFromCategory")
            )
        }

        mViewModel.ldCategoryTitle.observe(this) {
            KLog.d("ldCategoryTitle", it)
            mDatabind.deviceCategory.value.setText(it)
        }

        mViewModel.changeSuccess.observe(this) {
            setResult(13, getSetResultIntent().putExtra("newName", it))
            mDatabind.deviceSettingName.value.text = it
            deviceRoughBean?.deviceName = it
        }

        mViewModel.selectRoomBean.observe(this) {
            // A null room stores the literal text "null" as the name, because toString() on a null
            // String? gives "null", and stores -1 as the id.
            deviceRoughBean?.roomName = it?.roomName.toString()
            deviceRoughBean?.roomId = it?.roomId ?: -1
            mDatabind.deviceSettingRoom.value.text = it?.roomName
            val finIntent = getSetResultIntent()
            finIntent.putExtra("newRoomName", it?.roomName)
            finIntent.putExtra("newRoomId", it?.roomId)
            setResult(13, finIntent)
        }
        mViewModel.clickType.observe(this) {
            // Null click types are ignored.
            it ?: return@observe
            val role = MMKVUtils.getInstance().getRole()
            when (it) {
                4 -> {//摄像头通用设置
                    // Only TYPtzCamera_wifi uses the new base settings screen. All other cameras
                    // open the older one.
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
                    val smartBedSide = mViewModel.smartBedSide.value
                    // Any value other than "左床", null included, counts as the right side "R".
                    // Confirm compares the mapped codes, so picking the current side again sends
                    // nothing.
                    val side = if ("左床" == smartBedSide) "L" else "R"
                    val popup = BedSidePopup(this,
                        if ("左床" == smartBedSide) "L" else "R",
                        object : BedSidePopup.OnConfirmListener {
                            override fun onConfirm(value: String) {
                                if (side == if ("左床" == value) "L" else "R") return
                                if (mViewModel.isShowSmartBed.get() == true) {
                                    deviceRoughBean?.let { device ->
                                        mViewModel.setSmartBedSide(
                                            device, "", if ("左床" == value) "L" else "R"
                                        )
                                    }
                                }
                            }
                        })
                    popup.setTitle(getString(R.string.which_side_bed))
                    XPopup.Builder(this).asCustom(popup).show()
                }

                12 -> {//二级群组
                    // The permission check runs before any device check.
                    if (roleNoPermisiion()) return@observe
                    //离线的 zigbee 设备无法创建群组
                    val devType = deviceRoughBean!!.devType
                    if (deviceRoughBean!!.online == 0) {
                        if (!TextUtils.isEmpty(devType) && (devType!!.contains("_zb") || devType.contains("_zigbee"))) {
                            Utils.showShort("离线设备无法创建群组")
                            return@observe
                        }
                    }
                    KLog.e("ensureType---${mViewModel.tyDeviceInfoData.value?.deviceVo?.productId}")
                    // roomId goes through toString(), so a missing device or room id is sent as
                    // the text "null". The gatewayName is sent under the "gateWayId" key.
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
                    // Request code 302 routes the edited tyDeviceInfoBean back through
                    // onActivityResult.
                    if ("TYTemConPanel_zb" == deviceRoughBean?.devType) {
                        ARouter.getInstance().build("/device/TuyaDevice3v1TemppanelSettting")
                            .withSerializable("deviceId", deviceId)
                            .withSerializable("deviceType", deviceRoughBean?.devType)
                            .withSerializable("deviceRoughBean", deviceRoughBean)
                            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                            .navigation(this, 302)
                    } else {
                        ARouter.getInstance().build("/device/TUYADEVICE_DREAM_CURTAIN_SETTING")
                            .withSerializable("deviceId", deviceId)
                            .withSerializable("deviceType", deviceRoughBean?.devType)
                            .withSerializable("deviceRoughBean", deviceRoughBean)
                            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value)
                            .navigation(this, 302)
                    }

                }

                18 -> {//智能床 按摩设置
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
                    // The OTA dialog opens only for four-inch devices once the gateway data and
                    // its wlUpgradeDownVO are both loaded. In every other case this click does
                    // nothing.
                    if (mViewModel.gatewayLiveData.value == null) return@observe
                    if (TyDeviceType.isFourInch(deviceRoughBean)) {

                        val wlUpgradeDownVO = mViewModel.gatewayLiveData.value?.wlUpgradeDownVO
                        if (wlUpgradeDownVO == null  ) return@observe
                        // The dialog is kept in a field so that the fourInchPushOta observer can
                        // switch it to the updating state.
                        fourOtaUpdateDialog =  FourOtaUpdateDialog(this, wlUpgradeDownVO) {
                            mViewModel.fourInchOta()
                        }
                        XPopup.Builder(this ).dismissOnTouchOutside(true)
                            .asCustom(fourOtaUpdateDialog).show()
                    }
                }
            }
        }
        mViewModel.back.observe(this, ::handleBack)

        mViewModel.gatewayLiveData.observe(this, ::handleGateway)

        //儿童锁
        mViewModel.childLock.observe(this, ::handleChildLock)

        //智能呼吸机 打鼾干预开关
        mViewModel.snoringInterventionR.observe(this, ::handleSnoring)

        //智能呼吸机 查找状态
        mViewModel.findDeviceResult.observe(this, ::handleFindDevice)
    }

    companion object {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理返回结果

        when (requestCode) {
            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedItem = data?.getSerializableExtra("room") as? RoomBean
                    // The !! throws if the "room" extra is missing or is not a RoomBean.
                    mViewModel.updateRoom(selectedItem!!)
                }
            }

            301 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing list is passed on as an empty list.
                    val categoryList =
                        data?.getParcelableArrayListExtra<QueryBindAndTypeBean>("categoryBindedList")
                            ?: arrayListOf<QueryBindAndTypeBean>()
                    mViewModel.updateBindedCategory(categoryList.toMutableList())
                }
            }

            302 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra gives null, but an extra of another type makes the cast
                    // throw. The bean is passed on to this screen's caller under the same code,
                    // 302.
                    val tyDeviceInfoBean = data?.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
                    mViewModel.tyDeviceInfoData.value = tyDeviceInfoBean
                    setResult(302, getSetResultIntent().putExtra("tyDeviceInfoBean", tyDeviceInfoBean))
                }
            }
        }
    }
    /**
     * This holds the last four-inch OTA dialog created by click type 20. It stays null until that
     * click.
     */
    private var fourOtaUpdateDialog: FourOtaUpdateDialog? = null
}
