/*
 * Screen for viewing and changing how a multi-relay switch device behaves on power: an overall
 * relay setting, up to four per-relay settings, and a backlight toggle. initView copies the device
 * beans from the intent into the view model, then registers device data listeners, asks the view
 * model to load device info, wires the click handlers and binds the MQTT online listener. The
 * beans must be set first, because both the listeners and the MQTT binding read the device id from
 * them. Loaded info reaches createObserver through tyDeviceInfoBeanLiveData, and live reports
 * reach the OnDataListener callbacks; both fill the rows and the view model's selection numbers. A
 * click opens a popup preselected from those numbers, and the chosen mode is sent with
 * controlDevice and written into the cached status list.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.content.Context
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivitySettingTuyaSwitchFunctionBinding
import com.jaldezo.module_device.model.tuya.TuyaSwitchFunctionSettingViewModel
import com.jaldezo.module_device.view.SwitchFunctionSettingPopupView
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.device.BaseControl
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.listener.OnDataListener

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.common.CommonMqttApi
import sz.wl.module_mqtt.msg.lock.LockCallbacks

/**
 * 涂鸦开关功能设置
 */
class TuyaSwitchFunctionSettingActivity :
    BaseActivity<TuyaSwitchFunctionSettingViewModel, ActivitySettingTuyaSwitchFunctionBinding>() {

    /**
     * Control handle obtained in registerLogicMQ. It stays null until then, and its listeners are
     * unregistered in onDestroy.
     */
    var control: BaseControl? = null

    override fun layoutId(): Int = R.layout.activity_setting_tuya_switch_function

    /**
     * If either extra is missing, the bean is null, so the later calls fall back to "" or
     * DEFAULT_DEVICE_ID as the device id.
     */
    override fun initView(savedInstanceState: Bundle?) {

        mViewModel.tyDeviceInfoBean = intent.getSerializableExtra("tyDeviceInfoBean") as TyDeviceInfoBean?
        mViewModel.deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?

        registerLogicMQ()
        // The result arrives later through tyDeviceInfoBeanLiveData and is handled in
        // createObserver, which is what makes the rows visible.
        mViewModel.getDeviceInfo()
        initListener()


        initRabbitOnlineMQ()
    }



    /**
     * Binds callbacks for this device id to the activity lifecycle. Only command 70 messages are
     * handled, and they change only the online flag of deviceRoughBean. Example: a report for the
     * same devId with time 0 sets online to 0, and any non-zero time sets it to 1.
     */
    private fun initRabbitOnlineMQ() {
        PageLockManager.getInstance().bind(
            mViewModel.deviceRoughBean?.deviceId ?: DEFAULT_DEVICE_ID,
            lifecycle,
            LockCallbacks().apply {
                on(70) { msg ->
                    try {
                        // The Kotlin literal is two backslash characters, so each such pair is
                        // removed before parsing. This copy is used only to read cmd; the status
                        // parse below uses the untouched message.
                        val result = GsonUtils.GsonToBean(
                            msg.originalMsg.replace("\\\\", ""),
                            LockRespondOrderBaseBean::class.java
                        )
                        // A null parse result fails this non-null assertion and falls into the
                        // catch below, so a malformed message is only logged.
                        if (result!!.cmd == CommonMqttApi.COMMON_70) {
                            val status = GsonUtils.GsonToBean(
                                msg.originalMsg,
                                LockStatusRespondBean::class.java
                            )!!
                            // Reports for any other device id are ignored.
                            if (status.devId == mViewModel.deviceRoughBean?.deviceId) {
                                if (status.time != 0L) {
                                    mViewModel.deviceRoughBean?.online = 1
                                } else {
                                    mViewModel.deviceRoughBean?.online = 0
                                }
                            }
                        }

                    } catch (e: Exception) {
                        // Any parse or null failure ends here and leaves the online flag as it
                        // was.
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * Writes the chosen state's code into the cached status entry whose code matches typeCode. If
     * the entry, the status list or the LiveData value is absent, nothing happens. The entry is
     * changed in place rather than set on the LiveData, so observers are not notified; the row
     * text changes only when the device reports back.
     */
    private fun updateLocalData(typeCode: String, choose: ElectricState) {
        (mViewModel as TuyaSwitchFunctionSettingViewModel).apply {

            mViewModel.tyDeviceInfoBeanLiveData.value?.deviceVo?.status?.find {
                it.code == typeCode
            }?.let {

                it.value = choose.code
            }
        }
    }

    /**
     * Same lookup as updateLocalData, but it stores a raw string, which the backlight row uses
     * with "true" or "false".
     */
    private fun updateLocalDataStr(typeCode: String, value: String) {
        (mViewModel as TuyaSwitchFunctionSettingViewModel).apply {

            mViewModel.tyDeviceInfoBeanLiveData.value?.deviceVo?.status?.find {
                it.code == typeCode
            }?.let {

                it.value = value
            }
        }
    }

    private fun initListener() {
        // The popup is preselected with numberInitStatus, or 0 if that is unset. Only relay_status
        // is sent to the device, but the cached entries for it and for all four relays are set to
        // the same state.
        mDatabind.tsvTotal.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    SwitchFunctionSettingPopupView(
                        this@TuyaSwitchFunctionSettingActivity,
                        mViewModel.numberInitStatus.value ?: 0,
                        object : SwitchFunctionSettingPopupView.OnOKClickListener {
                            override fun onOKClick(mode: Int) {
                                // Mode indices 0, 1 and 2 match the pos values of STATE_ONE,
                                // STATE_TWO and STATE_THREE. Any other mode does nothing.
                                when (mode) {
                                    0 -> {
                                        mViewModel.controlDevice(
                                            CODE_RELAY_STATUS,
                                            ElectricState.STATE_ONE.code
                                        )
                                        updateLocalData(CODE_RELAY_STATUS, ElectricState.STATE_ONE)
                                        updateLocalData(CODE_RELAY_STATUS_1, ElectricState.STATE_ONE)
                                        updateLocalData(CODE_RELAY_STATUS_2, ElectricState.STATE_ONE)
                                        updateLocalData(CODE_RELAY_STATUS_3, ElectricState.STATE_ONE)
                                        updateLocalData(CODE_RELAY_STATUS_4, ElectricState.STATE_ONE)
                                    }
                                    1 -> {
                                        mViewModel.controlDevice(
                                            CODE_RELAY_STATUS,
                                            ElectricState.STATE_TWO.code
                                        )
                                        updateLocalData(CODE_RELAY_STATUS, ElectricState.STATE_TWO)
                                        updateLocalData(CODE_RELAY_STATUS_1, ElectricState.STATE_TWO)
                                        updateLocalData(CODE_RELAY_STATUS_2, ElectricState.STATE_TWO)
                                        updateLocalData(CODE_RELAY_STATUS_3, ElectricState.STATE_TWO)
                                        updateLocalData(CODE_RELAY_STATUS_4, ElectricState.STATE_TWO)
                                    }
                                    2 -> {
                                        mViewModel.controlDevice(
                                            CODE_RELAY_STATUS,
                                            ElectricState.STATE_THREE.code
                                        )
                                        updateLocalData(CODE_RELAY_STATUS, ElectricState.STATE_THREE)
                                        updateLocalData(
                                            CODE_RELAY_STATUS_1,
                                            ElectricState.STATE_THREE
                                        )
                                        updateLocalData(
                                            CODE_RELAY_STATUS_2,
                                            ElectricState.STATE_THREE
                                        )
                                        updateLocalData(
                                            CODE_RELAY_STATUS_3,
                                            ElectricState.STATE_THREE
                                        )
                                        updateLocalData(
                                            CODE_RELAY_STATUS_4,
                                            ElectricState.STATE_THREE
                                        )
                                    }
                                }
                            }
                        })
                ).show()
        }

        mDatabind.clBackgroundLight.setOnClickListener {
            // A null bgOpen counts as off, so the first click sends "true". bgOpen itself is not
            // changed here; it changes only when a report or the observer sets it.
            if (mViewModel.bgOpen.value == true) {

                mViewModel.controlDevice(CODE_SWITCH_BACKLIGHT, "false")
                updateLocalDataStr(CODE_SWITCH_BACKLIGHT, "false")
            } else {
                mViewModel.controlDevice(CODE_SWITCH_BACKLIGHT, "true")
                updateLocalDataStr(CODE_SWITCH_BACKLIGHT, "true")
            }
        }

        // All four relay rows share one listener class and differ only by status code. The
        // activity is passed both as the Context for the popup and as the owner of
        // updateLocalData.
        mDatabind.tsvSwitch1.setOnClickListener(
            SwitchClickListener(
                this,
                CODE_RELAY_STATUS_1,
                mViewModel,
                this
            )
        )

        mDatabind.tsvSwitch2.setOnClickListener(
            SwitchClickListener(
                this,
                CODE_RELAY_STATUS_2,
                mViewModel,
                this
            )
        )

        mDatabind.tsvSwitch3.setOnClickListener(
            SwitchClickListener(
                this,
                CODE_RELAY_STATUS_3,
                mViewModel,
                this
            )
        )

        mDatabind.tsvSwitch4.setOnClickListener(
            SwitchClickListener(
                this,
                CODE_RELAY_STATUS_4,
                mViewModel,
                this
            )
        )
    }

    /**
     * Registers two listeners on the same control with identical parsing. One is keyed by the
     * device id and the other by "familyId_" plus the family id stored in MMKV. A missing device
     * id or type falls back to "".
     */
    private fun registerLogicMQ() {
        control =
            TuyaDeviceManager.getInstance().getGeneralControl(mViewModel.deviceRoughBean?.deviceId?:"",mViewModel.deviceRoughBean?.devType?:"")
        control?.registerDataListener(this.lifecycle, mViewModel.deviceRoughBean?.deviceId ?: "", object :
            OnDataListener {
            // Walks every reported status and ignores codes it does not know. Example:
            // relay_status_2 with value "power_on" sets tsvSwitch2's text to STATE_TWO.text and
            // numberSwitch2 to 1. A backlight value is cast directly to Boolean here, while
            // createObserver parses it from a string.
            override fun onData(bean: TuyaStatus?) {
                if (bean!=null && bean.status != null) {
                    for (i in bean.status.indices) {
                        val code = bean.status[i].code
                        if (code == CODE_RELAY_STATUS) {
                            mDatabind.tsvTotal.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberInitStatus.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_SWITCH_BACKLIGHT) {
                            updateBackgroundLight(bean.status[i].value as Boolean)
                            mViewModel.bgOpen.value = bean.status[i].value as Boolean

                        } else if (code == CODE_RELAY_STATUS_1) {
                            mDatabind.tsvSwitch1.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch1.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_RELAY_STATUS_2) {
                            mDatabind.tsvSwitch2.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch2.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_RELAY_STATUS_3) {
                            mDatabind.tsvSwitch3.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch3.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_RELAY_STATUS_4) {
                            mDatabind.tsvSwitch4.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch4.value =
                                getNumber(bean.status[i].value.toString())
                        }
                    }
                }
            }

            // Online changes are not handled here; the online flag comes from the MQTT binding in
            // initRabbitOnlineMQ.
            override fun onStatusChanged(devId: String?, online: Boolean) {

            }

            // Removing the device closes this screen.
            override fun onRemoved(devId: String?) {
                finish()
            }

            override fun onUpgradeStatus(bizData: TuyaBizCode.BizData?) {

            }

        })




        // Same handling as the device-keyed listener, but for reports on the family-level key.
        control?.registerDataListener(lifecycle, "familyId_" + MMKVUtils.instance.getFamilyId(), object :
            OnDataListener {
            // The per-code updates match the device listener one for one, so a report on either
            // key produces the same UI state.
            override fun onData(bean: TuyaStatus?) {
                if (bean!=null && bean.status != null) {
                    for (i in bean.status.indices) {
                        val code = bean.status[i].code
                        if (code == CODE_RELAY_STATUS) {
                            mDatabind.tsvTotal.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberInitStatus.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_SWITCH_BACKLIGHT) {
                            updateBackgroundLight(bean.status[i].value as Boolean)
                            mViewModel.bgOpen.value = bean.status[i].value as Boolean

                        } else if (code == CODE_RELAY_STATUS_1) {
                            mDatabind.tsvSwitch1.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch1.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_RELAY_STATUS_2) {
                            mDatabind.tsvSwitch2.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch2.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_RELAY_STATUS_3) {
                            mDatabind.tsvSwitch3.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch3.value =
                                getNumber(bean.status[i].value.toString())
                        } else if (code == CODE_RELAY_STATUS_4) {
                            mDatabind.tsvSwitch4.value.setText(getShow(bean.status[i].value.toString()))
                            mViewModel.numberSwitch4.value =
                                getNumber(bean.status[i].value.toString())
                        }
                    }
                }
            }

            override fun onStatusChanged(devId: String?, online: Boolean) {

            }

            // Removal reported on the family key also closes the screen.
            override fun onRemoved(devId: String?) {
                finish()
            }

            override fun onUpgradeStatus(bizData: TuyaBizCode.BizData?) {

            }

        })
    }

    /**
     * The icon reflects only the reported or loaded backlight state, never the click itself.
     */
    private fun updateBackgroundLight(status: Boolean) {
        if (status) {
            mDatabind.ivSwitch.setImageResource(R.drawable.switch_on)
        } else {
            mDatabind.ivSwitch.setImageResource(R.drawable.switch_off)
        }
    }

    /**
     * Maps a reported code to the popup index. Unknown values, including a null rendered as
     * "null", fall back to 2. Examples: "power_off" gives 0 and "abc" gives 2.
     */
    private fun getNumber(code: String): Int {
        return if (code == ElectricState.STATE_ONE.code) {
            ElectricState.STATE_ONE.pos
        } else if (code == ElectricState.STATE_TWO.code) {
            ElectricState.STATE_TWO.pos
        } else if (code == ElectricState.STATE_THREE.code) {
            ElectricState.STATE_THREE.pos
        } else {
            ElectricState.STATE_THREE.pos
        }
    }

    /**
     * Maps a code to the row's display text, with the same fallback to STATE_THREE as getNumber.
     */
    private fun getShow(code: String): String {
        return if (code == ElectricState.STATE_ONE.code) {
            ElectricState.STATE_ONE.text
        } else if (code == ElectricState.STATE_TWO.code) {
            ElectricState.STATE_TWO.text
        } else if (code == ElectricState.STATE_THREE.code) {
            ElectricState.STATE_THREE.text
        } else {
            ElectricState.STATE_THREE.text
        }
    }

    override fun createObserver() {
        // Each time device info is set, a row is made visible only if its status code is present;
        // rows for absent codes are not touched here. For the backlight, toBoolean returns true
        // only for "true", ignoring case, so any other value shows the off icon.
        mViewModel.tyDeviceInfoBeanLiveData.observe(this, { bean ->
            bean.deviceVo?.status?.forEach {
                when (it.code) {
                    CODE_RELAY_STATUS -> {
                        mDatabind.tsvTotal.setVisibility(View.VISIBLE)
                        mDatabind.tsvTotal.value.setText(getShow(it.value.toString()))
                        mViewModel.numberInitStatus.value = getNumber(it.value.toString())
                    }
                    CODE_SWITCH_BACKLIGHT -> {
                        mDatabind.clBackgroundLight.setVisibility(View.VISIBLE)
                        updateBackgroundLight(it.value.toBoolean())
                        mViewModel.bgOpen.value = it.value.toBoolean()
                    }
                    CODE_RELAY_STATUS_1 -> {
                        mDatabind.tsvSwitch1.setVisibility(View.VISIBLE)
                        mDatabind.tsvSwitch1.value.setText(getShow(it.value.toString()))
                        mViewModel.numberSwitch1.value = getNumber(it.value.toString())
                    }
                    CODE_RELAY_STATUS_2 -> {
                        mDatabind.tsvSwitch2.setVisibility(View.VISIBLE)
                        mDatabind.tsvSwitch2.value.setText(getShow(it.value.toString()))
                        mViewModel.numberSwitch2.value = getNumber(it.value.toString())
                    }
                    CODE_RELAY_STATUS_3 -> {
                        mDatabind.tsvSwitch3.setVisibility(View.VISIBLE)
                        mDatabind.tsvSwitch3.value.setText(getShow(it.value.toString()))
                        mViewModel.numberSwitch3.value = getNumber(it.value.toString())
                    }
                    CODE_RELAY_STATUS_4 -> {
                        mDatabind.tsvSwitch4.setVisibility(View.VISIBLE)
                        mDatabind.tsvSwitch4.value.setText(getShow(it.value.toString()))
                        mViewModel.numberSwitch4.value = getNumber(it.value.toString())
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Status codes used both as the command key for controlDevice and to match entries in
         * reports and cached info.
         */
        val CODE_RELAY_STATUS = "relay_status"
        val CODE_SWITCH_BACKLIGHT = "switch_backlight"
        val CODE_RELAY_STATUS_1 = "relay_status_1"
        val CODE_RELAY_STATUS_2 = "relay_status_2"
        val CODE_RELAY_STATUS_3 = "relay_status_3"
        val CODE_RELAY_STATUS_4 = "relay_status_4"


        /**
         * Id used for the MQTT binding when deviceRoughBean or its id is null.
         */
        val DEFAULT_DEVICE_ID = "DEFAULT_DEVICE_ID"
    }

    /**
     * text is what a row shows, code is the value sent to and reported by the device, and pos is
     * the popup mode index. pos equals each constant's ordinal.
     */
    enum class ElectricState(var text: String, var code: String, var pos: Int) {
        STATE_ONE("断电", "power_off", 0),
        STATE_TWO("通电", "power_on", 1),
        STATE_THREE("断电记忆", "last", 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners were also registered with the lifecycle; this call releases them on the
        // control itself.
        control?.unRegisterDataListener()
    }

    /**
     * Click handler for one relay row. It holds the view model and the activity so the popup
     * result can both send the command and update the cached status.
     */
    private class SwitchClickListener(
        val context: Context,
        val switchCode: String,
        val mViewModel: TuyaSwitchFunctionSettingViewModel,
        val activity: TuyaSwitchFunctionSettingActivity
    ) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            // An unknown switch code or an unset number gives -1. This means a relay row cannot be
            // edited until its status has been loaded or reported.
            val number: Int = when (switchCode) {
                CODE_RELAY_STATUS_1 -> {
                    mViewModel.numberSwitch1.value ?: -1
                }
                CODE_RELAY_STATUS_2 -> {
                    mViewModel.numberSwitch2.value ?: -1
                }
                CODE_RELAY_STATUS_3 -> {
                    mViewModel.numberSwitch3.value ?: -1
                }
                CODE_RELAY_STATUS_4 -> {
                    mViewModel.numberSwitch4.value ?: -1
                }
                else -> {
                    -1
                }
            }
            if (number == -1) {
                return
            }
            XPopup.Builder(context)
                .asCustom(
                    SwitchFunctionSettingPopupView(
                        context,
                        number,
                        object : SwitchFunctionSettingPopupView.OnOKClickListener {
                            // Sends the command for this relay only, and updates only this relay's
                            // cached entry, unlike the overall row, which updates every relay
                            // entry. Modes outside 0 to 2 do nothing.
                            override fun onOKClick(mode: Int) {
                                when (mode) {
                                    0 -> {
                                        mViewModel.controlDevice(
                                            switchCode,
                                            ElectricState.STATE_ONE.code
                                        )
                                        activity.updateLocalData(
                                            switchCode,
                                            ElectricState.STATE_ONE
                                        )
                                    }
                                    1 -> {
                                        mViewModel.controlDevice(
                                            switchCode,
                                            ElectricState.STATE_TWO.code
                                        )
                                        activity.updateLocalData(
                                            switchCode,
                                            ElectricState.STATE_TWO
                                        )
                                    }
                                    2 -> {
                                        mViewModel.controlDevice(
                                            switchCode,
                                            ElectricState.STATE_THREE.code
                                        )
                                        activity.updateLocalData(
                                            switchCode,
                                            ElectricState.STATE_THREE
                                        )
                                    }
                                }
                            }

                        })
                ).show()
        }

    }
}
