/*
 * Shows and edits a light's gradient timings: the on/off fade, the white-mode time, the
 * colour-mode time and the timer_delay dimming value. initView binds the view model. initData then
 * copies the routed deviceId and devType into it, gets a light control from TuyaDeviceManager and
 * registers two data listeners, one keyed by deviceId and one by "familyId_" plus the family id.
 * Both listeners parse the first status entry into the view model's LiveData, and createObserver
 * writes those values into the row text fields that devType selects. Clicking a row opens a
 * LightOpenTimePopupView seeded from the same LiveData, and the chosen number is converted and
 * sent back through the light control.
 */
package com.jaldezo.module_device.ui.activity.light

import android.os.Bundle
import android.text.TextUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.ui.LightOpenTimePopupView
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceFmtyLightGradientBinding
import com.jaldezo.module_device.model.light.vm.TuYaLightGradientViewModel
import com.ralvenia.tuya.api.bean.TuyaBizCode
import com.ralvenia.tuya.api.bean.TuyaStatus
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager
import com.ralvenia.tuya.api.listener.OnDataListener

class TYLightGradientActivity : BaseActivity<TuYaLightGradientViewModel, DeviceFmtyLightGradientBinding>() {
    val TAG = TYLightGradientActivity::class.java.simpleName

    /**
     * Passed to the view model and to the light control; initData dereferences it with !!, so it
     * must be non-null by the time initView runs.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Decides which rows and LiveData are used. "TYLifudLight_zb" gets the single on/off value and
     * timer_delay dimming, while other types get the light,dark pair and the white time.
     * "TYDriveLight_zb" only changes the number given to the open and close popups.
     */
    @JvmField
    var devType: String? = null

    //用来区分设备和组的
    @JvmField
    var isGroup: Boolean? = false

    /**
     * Controls onRemoved in both listeners. It starts false and nothing in this class sets it, so
     * device removal closes the screen only if other code sets it to true.
     */
    var isVisible1: Boolean = false
    override fun layoutId(): Int {
        return R.layout.device_fmty_light_gradient
    }

    /**
     * The binding gets the view model before initData, which fills in the view model's ids and
     * light control before onClickView installs the handlers that use that control.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initData()
        onClickView()
    }

    /**
     * Rows are split by devType. For "TYLifudLight_zb", setFiveTime shows lightDarkValue and
     * setWhiteTime shows dimmingValue. For other types, setOpenTime and setCloseTime are used
     * instead, and whiteValue writes setWhiteTime.
     */
    override fun createObserver() {
        mViewModel.lightValue.observe(this) {
            if ("TYLifudLight_zb" != devType) {
                mDatabind.setOpenTime.value.setText(it.toString())
            }
        }
        mViewModel.darkValue.observe(this) {
            if ("TYLifudLight_zb" != devType) {
                mDatabind.setCloseTime.value.setText(it.toString())
            }
        }
        mViewModel.lightDarkValue.observe(this) {
            if ("TYLifudLight_zb" == devType) {
                mDatabind.setFiveTime.value.setText(it.toString())
            }
        }
        mViewModel.dimmingValue.observe(this) {
            if ("TYLifudLight_zb" == devType) {
                mDatabind.setWhiteTime.value.setText(it.toString())
            }
        }
        mViewModel.whiteValue.observe(this) {
            if ("TYLifudLight_zb" != devType) {
                mDatabind.setWhiteTime.value.setText(it.toString())
            }
        }
        // The colour time is written for every devType, unlike the other values.
        mViewModel.colorValue.observe(this) {
            mDatabind.setColorTime.value.setText(it.toString())
        }
    }

    fun initData() {
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        KLog.v("devType----", "设备类型" + "" + devType)
        mViewModel.familyId = MMKVUtils.getInstance().familyId

        //设备监听数据状态
        mViewModel.mLightControl = TuyaDeviceManager.getInstance().getLightControl(deviceId!!, devType!!)

        // The view model's initData runs only when isGroup is non-null. The field defaults to
        // false, and the injector sets it through getBooleanExtra.
        isGroup?.let {
            mViewModel.initData(it)
        }

        // Listens for updates addressed to this deviceId. It relies on mLightControl being
        // assigned just above, which the !! assumes.
        mViewModel.mLightControl!!.registerDataListener(lifecycle, deviceId!!, object : OnDataListener {

            override fun onData(bean: TuyaStatus) {
                KLog.e("aaaaaA", "bean---" + GsonUtils.GsonString(bean))
                // Only the first status entry is read. A null or empty list is ignored, and any
                // further entries are skipped.
                if (bean.status != null && bean.status.size > 0) {
                    when ((bean.status[0] as TuyaStatus.StatusBean).code) {
                        "switch_gradient" -> {//开|关--渐变
                            // switch_gradient and timer_delay cast value to String, whereas the
                            // two time codes accept any value through toString().
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value as String
                            try {
                                // For TYLifudLight_zb the payload is a single number, so "4" sets
                                // lightDarkValue to 4.
                                if ("TYLifudLight_zb" == devType) {
                                    mViewModel.lightDarkValue.value = value.toInt()
                                } else {
                                    // Other types send "light,dark", so "3,5" gives lightValue 3
                                    // and darkValue 5. In "3," the trailing empty part is dropped
                                    // and only lightValue changes. An empty string leaves no
                                    // element, so intValue[0] throws, and the catch below absorbs
                                    // that just as it absorbs non-numeric text.
                                    val intValue: Array<String> =
                                        value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    mViewModel.lightValue.value = intValue[0].toInt()
                                    if (intValue.size > 1) {
                                        mViewModel.darkValue.value = intValue[1].toInt()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        "white_gradi_time" -> {//白灯模式渐变时间
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value.toString()
                            // An empty value ends onData without touching the view model. A null
                            // value becomes "null" through toString(), fails toInt() and is
                            // absorbed by the catch.
                            if (TextUtils.isEmpty(value)) {
                                return
                            }
                            try {
                                // The value arrives in milliseconds and the row shows whole
                                // seconds with truncation, so 2500 becomes 2.
                                mViewModel.whiteValue.value = value.toInt() / 1000
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        "colour_gradi_time" -> {//彩灯模式渐变时间
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value.toString()
                            if (TextUtils.isEmpty(value)) {
                                return
                            }
                            try {
                                // Uses the same millisecond-to-second conversion as the white
                                // time, so 3000 shows 3.
                                mViewModel.colorValue.value = value.toInt() / 1000
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        "timer_delay" -> {//调光
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value as String
                            if (TextUtils.isEmpty(value)) {
                                return
                            }
                            try {
                                // timer_delay is held in tenths, so 150 is shown as 15. The
                                // white-time click handler multiplies by 10 when it sends the
                                // value back.
                                mViewModel.dimmingValue.value = value.toInt() / 10
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }

            override fun onRemoved(devId: String) {
                if (isVisible1) {
                    finish()
                }
            }

            // Changes in online state and upgrade status are ignored here.
            override fun onStatusChanged(devId: String, online: Boolean) {
            }

            override fun onUpgradeStatus(bizData: TuyaBizCode.BizData) {
            }


        })
        //设备监听数据状态
        mViewModel.mLightControl!!.registerDataListener(lifecycle, "familyId_" + MMKVUtils.getInstance().familyId, object : OnDataListener {

            // This second listener is keyed by "familyId_" plus the family id. It parses the same
            // codes in the same way, so updates delivered under the family key reach the same
            // LiveData and rows.
            override fun onData(bean: TuyaStatus) {
                KLog.e("aaaaaA", "bean---" + GsonUtils.GsonString(bean))
                if (bean.status != null && bean.status.size > 0) {
                    when ((bean.status[0] as TuyaStatus.StatusBean).code) {
                        "switch_gradient" -> {//开|关--渐变
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value as String
                            try {
                                if ("TYLifudLight_zb" == devType) {
                                    mViewModel.lightDarkValue.value = value.toInt()
                                } else {
                                    val intValue: Array<String> =
                                        value.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                    mViewModel.lightValue.value = intValue[0].toInt()
                                    if (intValue.size > 1) {
                                        mViewModel.darkValue.value = intValue[1].toInt()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        "white_gradi_time" -> {//白灯模式渐变时间
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value.toString()
                            if (TextUtils.isEmpty(value)) {
                                return
                            }
                            try {
                                mViewModel.whiteValue.value = value.toInt() / 1000
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        "colour_gradi_time" -> {//彩灯模式渐变时间
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value.toString()
                            if (TextUtils.isEmpty(value)) {
                                return
                            }
                            try {
                                mViewModel.colorValue.value = value.toInt() / 1000
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                        "timer_delay" -> {//调光
                            val value = (bean.status[0] as TuyaStatus.StatusBean).value as String
                            if (TextUtils.isEmpty(value)) {
                                return
                            }
                            try {
                                mViewModel.dimmingValue.value = value.toInt() / 10
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }

            override fun onRemoved(devId: String) {
                if (isVisible1) {
                    finish()
                }
            }

            override fun onStatusChanged(devId: String, online: Boolean) {
            }

            override fun onUpgradeStatus(bizData: TuyaBizCode.BizData) {
            }


        })
    }

    /**
     * 操作界面事件
     */
    fun onClickView() {
        // The starting value comes from lightDarkValue for TYLifudLight_zb and from lightValue
        // otherwise. The chosen LiveData must already hold a value, because of the !!.
        mDatabind.setOpenTime.setOnClickListener {//开灯
            var intValue: Int = if ("TYLifudLight_zb" == devType) {
                mViewModel.lightDarkValue.value!!
            } else {
                mViewModel.lightValue.value!!
            }
            // The number after the current value is 60 for TYDriveLight_zb and 15 for other types.
            // The close row uses the same rule.
            XPopup.Builder(this)
                .asCustom(LightOpenTimePopupView(this, "开灯（秒）", intValue, if ("TYDriveLight_zb" == devType) {
                    60
                } else {
                    15
                }) {
                    // lightValue is updated before the request is sent. The string therefore
                    // carries the new value, and the row shows it whether or not the call
                    // succeeds.
                    mViewModel.lightValue.value = it
                    // Builds the "light,dark" format that the listeners parse from
                    // switch_gradient. lightValue 8 with darkValue 5 sends "8,5", and a missing
                    // darkValue sends "8,".
                    val s = (mViewModel.lightValue.value ?: "").toString() + ',' + (mViewModel.darkValue.value ?: "").toString()
                    KLog.v(TAG, "--控制器-渐变值-$s")
                    mViewModel.mLightControl.setSwitchGradient(s, object : OnResultCallback<Any> {
                        override fun onSuccess(data: Any) {
                            val s = GsonUtils.GsonString(data)
                            KLog.v(TAG, "--控制器-渐变-$s")
                            Utils.showShort("设置成功")
                        }

                        override fun onError(code: String, error: String) {
                            KLog.v(TAG, "--code-渐变-$code---error---$error")
                            return
                        }
                    })
                }).show()
        }
        mDatabind.setCloseTime.setOnClickListener {//关灯
            // A popup is built only when darkValue holds a value; otherwise let yields null and
            // null is passed to asCustom.
            XPopup.Builder(this)
                .asCustom(mViewModel.darkValue.value?.let { it1 ->
                    LightOpenTimePopupView(this, "关灯（秒）", it1, if ("TYDriveLight_zb" == devType) {
                        60
                    } else {
                        15
                    }) {
                        // Follows the same order as the open row: darkValue changes first, then
                        // both values are sent as "light,dark".
                        mViewModel.darkValue.value = it
                        val s = (mViewModel.lightValue.value ?: "").toString() + ',' + (mViewModel.darkValue.value ?: "").toString()
                        KLog.v(TAG, "--控制器-渐变值-$s")
                        mViewModel.mLightControl.setSwitchGradient(s, object : OnResultCallback<Any> {
                            override fun onSuccess(data: Any) {
                                val s = GsonUtils.GsonString(data)
                                KLog.v(TAG, "--控制器-渐变-$s")
                                Utils.showShort("设置成功")
                            }

                            override fun onError(code: String, error: String) {
                                KLog.v(TAG, "--code-渐变-$code---error---$error")
                                return
                            }
                        })
                    }
                }).show()
        }
        mDatabind.setWhiteTime.setOnClickListener {//调节白光
            var intValue: Int = if ("TYLifudLight_zb" == devType) {
                mViewModel.dimmingValue.value!!
            } else {
                mViewModel.whiteValue.value!!
            }
            // For TYLifudLight_zb this row edits timer_delay through dimmingValue and passes 25
            // after the current value. Other types edit the white-mode time and pass 10.
            XPopup.Builder(this)
                .asCustom(LightOpenTimePopupView(this, "调节白光（秒）", intValue, if ("TYLifudLight_zb" == devType) {
                    25
                } else {
                    10
                }) {
                    if ("TYLifudLight_zb" == devType) {
                        // The value is sent in tenths, so choosing 12 sends "120", which matches
                        // the /10 in the listeners.
                        mViewModel.mLightControl.setTimerDelay((it * 10).toString(), object : OnResultCallback<Any> {
                            override fun onSuccess(data: Any) {
                                Utils.showShort("设置成功")
                                // Unlike the open and close rows, the LiveData here changes only
                                // after the call reports success.
                                mViewModel.dimmingValue.value = it
                            }

                            // A failure leaves dimmingValue unchanged and shows nothing.
                            override fun onError(code: String, error: String) {
                            }
                        })
                    } else {
                        // The value is sent in milliseconds, so 4 seconds sends "4000".
                        mViewModel.mLightControl.setWhiteTime(
                            (it * 1000).toString(),
                            object : OnResultCallback<Any> {
                                override fun onSuccess(data: Any) {
                                    Utils.showShort("设置成功")
                                    mViewModel.whiteValue.value = it
                                }

                                override fun onError(code: String, error: String) {
                                    KLog.v(TAG, "--code-渐变-$code---error---$error")
                                    return
                                }
                            })
                    }
                }).show()
        }
        mDatabind.setColorTime.setOnClickListener {//调节彩光
            // Works the same for every devType and passes 10 after the current value. No popup is
            // built while colorValue is empty.
            XPopup.Builder(this)
                .asCustom(mViewModel.colorValue.value?.let { it1 ->
                    LightOpenTimePopupView(this, "调节彩光（秒）", it1, 10) {
                        mViewModel.mLightControl.setColorTime(
                            (it * 1000).toString(),
                            object : OnResultCallback<Any> {
                                override fun onSuccess(data: Any) {
                                    Utils.showShort("设置成功")
                                    mViewModel.colorValue.value = it
                                }

                                override fun onError(code: String, error: String) {
                                    KLog.v(TAG, "--code-渐变-$code---error---$error")
                                    return
                                }
                            })
                    }
                }).show()
        }
        // Sends the single-number form of switch_gradient that TYLifudLight_zb uses, so choosing 6
        // sends "6". lightDarkValue changes only on success, and its !! requires an existing
        // value.
        mDatabind.setFiveTime.setOnClickListener {//开关灯
            val intValue = mViewModel.lightDarkValue.value!!
            // This popup gets no number after the current value, unlike the other rows.
            XPopup.Builder(this).asCustom(LightOpenTimePopupView(this, "开关灯（秒）", intValue) {

                mViewModel.mLightControl.setSwitchGradient(it.toString(), object : OnResultCallback<Any> {
                    override fun onSuccess(data: Any) {
                        val s = GsonUtils.GsonString(data)
                        KLog.v(TAG, "--控制器-渐变-$s")
                        Utils.showShort("设置成功")
                        mViewModel.lightDarkValue.value = it
                    }

                    override fun onError(code: String, error: String) {
                        KLog.v(TAG, "--code-渐变-$code---error---$error")
                        return
                    }
                })
            }).show()
        }
    }


}
