/*
 * Lets a user with role 0 or 2 edit a temporary lock user's valid date range and daily time
 * window, and shows weekday toggles when the device reports cycle support. The router-injected
 * deviceUserBean seeds the view model first, and periodChange then maps the view model's period
 * string onto the weekday fields and the select-all state. devInfo's online flag is updated from
 * MQTT lock-status messages bound to this lifecycle and is checked before each popup opens and
 * again on submit. Each accepted submit stores the new range in the view model and calls
 * deviceEditUserOrTempTime with the user's note.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DateSelectDoublePopup
import com.jaldezo.model_base.widget.TimeSelectDoublePopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceTempuserSetdatetimeBinding
import com.jaldezo.module_device.model.DeviceTempUserSetDateTimeViewModel
import com.jaldezo.module_device.util.LockCommonUtils

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * 临时用户日期和时间段设置
 */
class DeviceTempUserSetDateTimeActivity : BaseActivity<DeviceTempUserSetDateTimeViewModel, ActivityDeviceTempuserSetdatetimeBinding>() {

    /**
     * Filled from the "device" intent extra. It may be null, but both popup submits dereference it
     * with !!, so editing needs it present.
     */
    @JvmField
    @Autowired
    var deviceUserBean: DeviceUserBeanSize? = null

    //设备开关机状态
    @JvmField
    @Autowired
    var devInfo: NbDeviceBeanV2? = null
    override fun layoutId(): Int = R.layout.activity_device_tempuser_setdatetime

    /**
     * click = this lets the layout's data binding call this activity's methods.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = this

        // Must run before periodChange, which reads mViewModel.period.
        mViewModel.initModelData(deviceUserBean)
        // A null bean, a null capability or a false flag all hide the weekday row and skip the
        // initial periodChange.
        if (deviceUserBean?.capabilityBean?.isSupportCycle==true){
            mDatabind.clWeek.visibility=View.VISIBLE
            periodChange()
        }else{
            mDatabind.clWeek.visibility=View.GONE
        }
        initRabbitMQ()
    }

    override fun createObserver() {
        mViewModel.periodChange.observe(this, {
            periodChange()
        })
    }
    /**
     *初始化MQ
     */
    fun initRabbitMQ() {
        // With no bean the binding uses an empty device id.
        PageLockManager.getInstance().bind(
            mViewModel.deviceUserBean?.deviceId ?: "",
            lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    try {
                        // This parse strips double backslashes only to read cmd. The status bean
                        // below is parsed from the raw message.
                        val bean = GsonUtils.GsonToBean<LockRespondOrderBaseBean>(
                            it.originalMsg.replace(
                                "\\\\",
                                ""
                            ), LockRespondOrderBaseBean::class.java
                        )
                        if (bean.cmd == LockMqttApi.LOCK_ACTIVE_STATUS) {
                            val bean = GsonUtils.GsonToBean(
                                it.originalMsg,
                                LockStatusRespondBean::class.java
                            )
                            if (bean.getDevId() == devInfo?.deviceId) {
                                // A status time of 0 counts as offline and any other value as
                                // online. devInfo is only updated when the message's device id
                                // matches it.
                                val isOnline = bean.getTime() != 0L
                                if (isOnline) {
                                    devInfo?.online = 1 //在线
                                } else {
                                    devInfo?.online = 0 //不在线
                                }
                                KLog.d("tempuser_mq", "isOnline=$isOnline")
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Bad messages are logged and dropped, and the online state stays as it
                        // was.
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Index 0 is Sunday through index 6 Saturday, and '1' means on. A null period or one of
     * another length leaves the toggles untouched. For example "0111110" sets Monday to Friday on
     * and select-all off.
     */
    private fun periodChange() {
        if (mViewModel.period != null && mViewModel.period!!.length == 7) {
            mViewModel.sunday.set(mViewModel.period!![0] == '1')
            mViewModel.monday.set(mViewModel.period!![1] == '1')
            mViewModel.tuesday.set(mViewModel.period!![2] == '1')
            mViewModel.wednesday.set(mViewModel.period!![3] == '1')
            mViewModel.thursday.set(mViewModel.period!![4] == '1')
            mViewModel.friday.set(mViewModel.period!![5] == '1')
            mViewModel.saturday.set(mViewModel.period!![6] == '1')

            // Select-all turns on only when no day is '0', for example "1111111".
            if (!mViewModel.period!!.contains("0")) {
                mViewModel.isSelectAll.set(true)
                mDatabind.deviceImage.isSelected=true
            } else {
                mViewModel.isSelectAll.set(false)
                mDatabind.deviceImage.isSelected=false
            }
        }
    }

    /**
     * 效时日期
     */
    fun showDayCalendarPopup() {
        val role = MMKVUtils.getInstance().role
        // Any other role gets a toast and no popup.
        if (role != 0 && role != 2) {
            Utils.showShort("您没有该设置的操作权限")
            return
        }
        // A true result means stop. The check is repeated on submit because the status can change
        // while the popup is open.
        if (LockCommonUtils.checkDeviceOnlineShowToast(devInfo)) {
            return
        }
        // The text must be non-null and hold two parts split by "至". For example "24-01-05 至
        // 24-12-31" yields "2024/01/05" and "2024/12/31" once "20" is prefixed below.
        var startDate = mViewModel.startDate.get()!!.replace("-", "/")
            .split("至", ignoreCase = false, limit = 0)
        val popup =
            DateSelectDoublePopup("20" + startDate[0].trim(), "20" + startDate[1].trim(),
                this,
                object : DateSelectDoublePopup.OnTimeSelectListener {
                    override fun onSubmit(date: String, endDate: String) {
                        if (LockCommonUtils.checkDeviceOnlineShowToast(devInfo)) {
                            return
                        }
                        // dateStart and dateEnd are assigned before the order check. A rejected
                        // range still leaves them in the view model, while the startDate text
                        // keeps its old value.
                        mViewModel.dateEnd = Utils.convertValidDate(endDate)!!.toInt(16)
                        mViewModel.dateStart = Utils.convertValidDate(date)!!.toInt(16)
                        if (mViewModel.dateStart > mViewModel.dateEnd) {
                            Utils.showShort("结束日期不可小于开始日期")
                            return
                        }
                        val formatDate = Utils.formatValidDate(date)
                        val formatEndDate = Utils.formatValidDate(endDate)
                        mViewModel.startDate.set("$formatDate 至 $formatEndDate")



                        // The time-window submit ends with the same call, so each accepted change
                        // is sent at once.
                        mViewModel.deviceEditUserOrTempTime(deviceUserBean!!.userNote, 1)
                    }
                })
        val title = resources.getString(R.string.effect_date_title)
        popup.setTitle(title)
        popup.setIsStart2020(true)
        popup.setVerificationEndDate(true)
        XPopup.Builder(this).asCustom(popup).show()
    }

    /**
     * 效时时间段
     */
    fun showAddIntervalTimePopup() {
        val role = MMKVUtils.getInstance().role
        if (role != 0 && role != 2) {
            Utils.showShort(getString(R.string.tv_no_permission))
            return
        }
        if (LockCommonUtils.checkDeviceOnlineShowToast(devInfo)) {
            return
        }

        // The popup opens at the last accepted hours, and setShowNextDay(false) keeps both times
        // on the same day.
        val popup = TimeSelectDoublePopup(mViewModel.startDateHoursStr, mViewModel.endDateHoursStr,
            this, object : TimeSelectDoublePopup.OnTimeSelectListener {
                override fun onSubmit(date: String, endDate: String) {
                    if (LockCommonUtils.checkDeviceOnlineShowToast(devInfo)) {
                        return
                    }
                    // "08:30" becomes 0x830 = 2096 and "17:00" becomes 0x1700 = 5888. For
                    // equal-length digit strings, base 16 keeps time order. Equal times are
                    // rejected, and a rejected range is not kept.
                    val startTo16 = date.replace(":", "").toInt(16)
                    val endTo16 = endDate.replace(":", "").toInt(16)
                    if (startTo16 >= endTo16) {
                        Utils.showShort("结束时间必须大于开始时间")
                        return
                    }
                    // These fields are stored only after the order check passes, so the next popup
                    // reopens at the last accepted window.
                    mViewModel.startDateHoursStr = date
                    mViewModel.endDateHoursStr = endDate
                    mViewModel.startTo16.set(startTo16)
                    mViewModel.endTo16.set(endTo16)
                    mViewModel.startEndTime.set("$date 至 $endDate")

                    mViewModel.deviceEditUserOrTempTime(deviceUserBean!!.userNote, 1)
                }
            }).setShowNextDay(false)
        val title = resources.getString(R.string.effect_time_title)
        popup.setTitle(title)
        XPopup.Builder(this).asCustom(popup).show()
    }

}
