/*
 * Lets the user build a temporary lock password, choose its type (单次, 限时 or 周期) and validity
 * window, and send it through the view model's addTempPassword. ViewClick's pickers write the
 * window into date, dateEnd, time and timeEnd as decimal digits parsed in base 16, so "1430"
 * becomes 0x1430. The 周期 time range also lives in the view model's startValue, endValue, startTo16
 * and endTo16. Sending shows loading until an add-user lock message sets requestEnd. An ack of 1
 * sets success, whose observer opens the temporary password route and finishes this screen, while
 * lock status messages keep deviceBean.online current.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DateSelectDoublePopup
import com.jaldezo.model_base.widget.DialogTimeLongPop
import com.jaldezo.model_base.widget.TimeSelectDoublePopup
import com.jaldezo.model_base.widget.TimeSelectSinglePopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPassword1Binding
import com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.DialogDatePop
import com.jaldezo.module_device.widget.DialogPasswordBTypePop
import com.jaldezo.module_device.widget.LockPassword3Popup
import com.jaldezo.module_device.widget.WeekSelectPopup

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class DeviceAddTemporaryPassword1Activity :
    BaseActivity<DeviceAddTemporaryPasswordViewModel, ActivityDeviceAddTemporaryPassword1Binding>() {
    @JvmField
    var deviceBean: NbDeviceBeanV2? = null
    /**
     * Duration picked in DialogTimeLongPop, 10 until the user picks one. It is sent with every
     * password type, not only 单次.
     */
    var timeLong = 10
    var name: String? = null

    // 1表示单次密码，2表示限时密码，3表示周期密码
    var passwordType = 1

    // 有效期开始日期
    var date = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    // 有效期开始时间
    var time = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)
    // 有效期结束日期
    var dateEnd = Utils.dateTimeToString(System.currentTimeMillis() + 60 * 60 * 1000 * 24 * 7, "yyMMdd").toInt(16)
    // 有效期结束时间
    var timeEnd = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)
    // 随机数
    var random = 0x00

    /**
     * SecureRandom wrapped as a kotlin.random.Random so IntRange.random can draw the generated
     * password from it.
     */
    private val secureRandom = SecureRandom().asKotlinRandom()

    /**
     * elapsedRealtime of the last add-user message that was handled, used to drop repeats arriving
     * within 1500 ms.
     */
    var lastAddSucMqTime: Long = 0L

    /**
     * Holds the most recently opened password input popup; intputPassWord replaces it on each
     * call.
     */
    var passwordPopup: LockPassword3Popup? = null
    /**
     * End date text for the 限时 and 周期 range, empty until typeCLick or the range picker assigns it.
     */
    var endDateValue =""
    /**
     * Start date handed to DialogDatePop as its preselected value. It starts in yyyy/MM/dd form
     * and is later replaced by the picker's dateValue or by the converted range start.
     */
    var starDateValue = Utils.dateTimeToString(System.currentTimeMillis(), "yyyy/MM/dd")

    override fun layoutId(): Int {
        return R.layout.activity_device_add_temporary_password1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        // A missing deviceBean gives the text "null" here, which then is also the id the lock
        // status handler compares against.
        mViewModel.deviceId = deviceBean?.deviceId.toString()
        mDatabind.myUserStart.content.text = Utils.transToYYYYTMMTDDString(System.currentTimeMillis())
        mDatabind.myUserEnd.content.text = Utils.dateTimeToString(System.currentTimeMillis(),"HH:mm")
        // Devices reporting pwdLen 8 get 8-digit passwords; every other value, null included,
        // falls back to 6.
        val isEightPass = (deviceBean?.pwdLen == 8)
        val maxLength = if (isEightPass) {
            8
        } else {
            6
        }
        mDatabind.tvPw.setMaxLength(maxLength)
        if (maxLength == 8){
            // Each range starts at the smallest n-digit number, so the draw always has exactly n
            // digits with no leading zero, e.g. 100000..999999 for 6. Only the 6-digit branch also
            // clears tvPw.
            random = (10000000..99999999).random(secureRandom)
        }else{
            random = (100000..999999).random(secureRandom)
            mDatabind.tvPw.setText("")
        }
        // randomPw is the password addTempPassword actually sends; the input popup and addRandom
        // overwrite it later.
        mViewModel.randomPw.set(random.toString())
        // Closes the loading shown by addTempPassword once any add-user reply arrives, successful
        // or not.
        mViewModel.requestEnd.observe(this) {
            dismissLoading()
        }
        // The right toolbar icon opens the temporary password route with the device and its
        // activeMode; nothing happens while activeMode is null.
        mDatabind.toolbar.setRightIvClick {
            deviceBean?.activeMode?.let {
                ARouter.getInstance().build("/device/temporaryPassword").withInt("activeMode", it)
                    .withSerializable("device", deviceBean)
                    .navigation()
            }

        }
    }

    override fun createObserver() {
            // success only turns true on an ack of 1. The list route opens when activeMode is
            // known, and this screen finishes either way.
            mViewModel.success.observe(this, Observer {
                if (it) {
                    deviceBean?.activeMode?.let {
                        ARouter.getInstance().build("/device/temporaryPassword").withInt("activeMode", it)
                            .withSerializable("device", deviceBean)
                            .navigation()
                    }
                    finish()
                }
            })
            // Mirrors lock status into deviceBean.online, the bean addTempPassword later hands to
            // checkDeviceOnlineShowToast.
            mViewModel.online.observe(this) {
                deviceBean?.online = it
            }
        val instance = PageLockManager.getInstance()
        // Registers this screen's handlers for lock messages of deviceBean's device with
        // PageLockManager, passing the activity lifecycle along.
        instance.bind(
            deviceBean?.deviceId,
            lifecycle,
            LockCallbacks().apply {
                on(LockMqttApi.LOCK_ACTIVE_STATUS) {
                    val onlineBean = GsonUtils.GsonToBean(it.originalMsg,LockStatusRespondBean::class.java)
                    // Replies for other devices are ignored. A non-zero time counts as online (1),
                    // zero as offline (0).
                    if (onlineBean.devId == mViewModel.deviceId) {
                        val online = if (onlineBean.time != 0L)  1 else 0
                        mViewModel.online.value = online
                    }
                }
                on(LockMqttApi.LOCK_APP_ADD_USER) {
                    val now = SystemClock.elapsedRealtime()
                    // Uses elapsedRealtime, so wall-clock changes cannot shift the 1500 ms window.
                    // A repeat inside it neither toasts nor touches requestEnd or success.
                    if (now - lastAddSucMqTime < 1500) {
                        return@on
                    }
                    lastAddSucMqTime = now
                    // Every reply, whatever its ack, shows the text LockErrorConvertUtils builds
                    // from ack and message, then ends loading.
                    val msg = LockErrorConvertUtils.addEditLockUserErrorStr(
                        it.ack,
                        it.getMessage()
                    )
                    Utils.showLong(msg)
                    mViewModel.requestEnd.value = true
                    if (it.ack == 1) {
                        mViewModel.success.value = true
                    }
                }
                on(50) {
                }
            }
        )
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ViewClick {
        /**
         * Wall-clock time of the last send tap that passed the role and online checks; taps within
         * 1500 ms of it are dropped.
         */
        private var clickTime: Long = 0
        fun intputPassWord(){
            // Opens the input popup prefilled with randomPw, with the same pwdLen 8 rule as
            // initView. Whatever content the listener receives becomes randomPw.
            passwordPopup = XPopup.Builder(this@DeviceAddTemporaryPassword1Activity).autoOpenSoftInput(false).asCustom(LockPassword3Popup(this@DeviceAddTemporaryPassword1Activity,true,"请输入临时密码","确定",true,true,mViewModel.randomPw.get(),((deviceBean?.pwdLen == 8)))) as LockPassword3Popup
            passwordPopup?.setClickListener { content, isSucess ->
                mViewModel.randomPw.set(content)
            }
            passwordPopup?.isShowConfim = true
            passwordPopup?.show()

        }
        /**
         * Draws a fresh password with the same length rule as initView and shows it through
         * randomPw; unlike initView it leaves tvPw untouched.
         */
        fun addRandom(){
            val isEightPass = (deviceBean?.pwdLen == 8)

            if (isEightPass){
                random = (10000000..99999999).random(secureRandom)
            }else{
                random = (100000..999999).random(secureRandom)
            }
            mViewModel.randomPw.set(random.toString())
        }
        fun typeCLick(){
            XPopup.Builder(this@DeviceAddTemporaryPassword1Activity).asCustom(DialogPasswordBTypePop(this@DeviceAddTemporaryPassword1Activity,mDatabind.myUserType.content.text.toString(),deviceBean,object : DialogPasswordBTypePop.OnPasswordTypeListener{
                override fun onTypeListener(type: String) {
                    // Each type change first resets the window to now through now plus 7 days.
                    // 60*60*1000*24*7 is 604800000 ms, which still fits in an Int before being
                    // added to the Long time. The branches below then narrow the window.
                    val currentTimeMillis = System.currentTimeMillis()

                    starDateValue = Utils.dateTimeToString(currentTimeMillis, "yyyy/MM/dd")
                    endDateValue =Utils.dateTimeToString(currentTimeMillis + 60 * 60 * 1000 * 24 * 7, "yyyyMMdd")
                    // yyMMdd digits are packed one per nibble, so the packed values order the same
                    // way the digits do.
                    date = Utils.dateTimeToString(currentTimeMillis, "yyMMdd").toInt(16)
                    dateEnd = Utils.dateTimeToString(currentTimeMillis + 60 * 60 * 1000 * 24 * 7, "yyMMdd").toInt(16)
                    time = Utils.dateTimeToString(currentTimeMillis, "HHmm").toInt(16)
                    timeEnd = Utils.dateTimeToString(currentTimeMillis, "HHmm").toInt(16)
                    mDatabind.myUserType.content.text = type
                    // The type is matched by its shown label; anything other than 限时 or 单次 takes
                    // the 周期 branch.
                    if (type == "限时") {
                        // 日历
                        endDateValue = starDateValue
                        dateEnd = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
                        // 限时 covers whole days: "0000" and "2359" parse to 0x0000 and 0x2359, and
                        // dateEnd above is set back to today so the default range is one day.
                        time = "0000".toInt(16)
                        timeEnd = "2359".toInt(16)
                        mDatabind.weekSelect.visibility = View.GONE
                        mDatabind.myUserDuration.visibility = View.GONE
                        mDatabind.myUserEnd.visibility = View.GONE
                        mDatabind.myUserStart.nameText.text = "生效日期"
                        mDatabind.myUserStart.content.text = Utils.dateToSpltString(currentTimeMillis) + "-" + Utils.dateToSpltString(currentTimeMillis)
                    }else if (type == "单次") {
                        // 时长密码
                        mDatabind.weekSelect.visibility = View.GONE
                        // 单次 shows the duration and start time rows. The start row now holds one
                        // date rather than a "start-end" range, which is what timeStart's 单次
                        // branch expects.
                        mDatabind.myUserDuration.visibility = View.VISIBLE
                        mDatabind.myUserEnd.visibility = View.VISIBLE
                        mDatabind.myUserStart.nameText.text = "有效开始日期"
                        mDatabind.myUserEnd.nameText.text = "有效开始时间"
                        mDatabind.myUserStart.content.text = Utils.dateToSpltString(currentTimeMillis)
                        mDatabind.myUserEnd.content.text = Utils.dateTimeToString(System.currentTimeMillis(), "HH:mm")
                    } else {
                        // 周期
                        endDateValue = starDateValue
                        // 周期 also starts as today to today, with the weekday row shown and a
                        // full-day time text.
                        dateEnd = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
                        mDatabind.weekSelect.visibility = View.VISIBLE
                        mDatabind.myUserDuration.visibility = View.GONE
                        mDatabind.myUserEnd.visibility = View.VISIBLE
                        mDatabind.myUserStart.nameText.text = "生效日期"
                        mDatabind.myUserEnd.nameText.text = "生效时间"
                        mDatabind.myUserStart.content.text = Utils.dateToSpltString(currentTimeMillis) + "-" + Utils.dateToSpltString(currentTimeMillis)
                        mDatabind.myUserEnd.content.text = "00:00-23:59"
                        // addTempPassword sends the view model's window for 周期, so it is reset
                        // with the text.
                        mViewModel.startValue.value = "00:00"
                        mViewModel.endValue.value = "23:59"
                        mViewModel.startTo16 = 0
                        mViewModel.endTo16 = 0x2359
                    }
                }
            })).show()
        }
        /**
         * The number returned by the duration picker goes to timeLong, and its label goes to the
         * duration row.
         */
        fun timeLong(){
            XPopup.Builder(this@DeviceAddTemporaryPassword1Activity).asCustom(DialogTimeLongPop(this@DeviceAddTemporaryPassword1Activity,mDatabind.myUserDuration.content.text.toString(),object : DialogTimeLongPop.OnTimeLongClickListener{
                override fun onTimeLongListener(time: Int,strTime: String) {
                    mDatabind.myUserDuration.content.text = strTime
                    timeLong = time
                }
            })).show()
        }

        fun WeekSelect() {
            val weekString = mViewModel.weekShow.value
            // The picker is built only when weekShow already has a value. Its submitted string
            // replaces weekShow, which addTempPassword later splits on spaces.
            val timeSelectPopup: WeekSelectPopup? = if (weekString != null) {
                WeekSelectPopup(
                    this@DeviceAddTemporaryPassword1Activity,
                    weekString,
                    object : WeekSelectPopup.OnTimeSelectListener {
                        override fun onSubmit(value: String) {
                            mViewModel.weekShow.value = value
                        }
                    })
            } else {
                null
            }
            timeSelectPopup?.setTitle("重复周期")
            XPopup.Builder(this@DeviceAddTemporaryPassword1Activity)
                .asCustom(timeSelectPopup)
                .show()
        }
        fun timeStart(){
            // 单次 picks a single start date. 限时 and 周期 pick a range, starting from the "start-end"
            // text in the start row.
            if (mDatabind.myUserType.content.text == "单次") {

                val pop =
                    DialogDatePop(this@DeviceAddTemporaryPassword1Activity,"",starDateValue,object : DialogDatePop.OnDateLister{
                        override fun onDateListener(date: String, dateValue: String) {
                            starDateValue = dateValue
                            KLog.e("date===" + date +",dateValue===" +dateValue)
                            // dateValue's digits are parsed in base 16 like the other packed
                            // dates; dateEnd keeps the value typeCLick set.
                            this@DeviceAddTemporaryPassword1Activity.date =dateValue.toInt(16)
                            mDatabind.myUserStart.content.text = date
                        }
                    })
                XPopup.Builder(this@DeviceAddTemporaryPassword1Activity)
                    .asCustom(pop)
                    .show()
                pop.setEnd(true)
                return
            } else {
                // 限时和周期的日期选择
                val split = mDatabind.myUserStart.content.text.split(
                    "-"
                )
                // Relies on the start row holding two dates joined by "-", as typeCLick and the
                // submit below write it.
                val startTime = split[0]
                val endTime = split[1]
                val pop =
                    DateSelectDoublePopup(startTime, endTime,this@DeviceAddTemporaryPassword1Activity,object : DateSelectDoublePopup.OnTimeSelectListener{
                        override fun onSubmit(value: String, endvalue: String) {
                            val newStart = mViewModel.convertDateFormat(value).toString()
                            val newEnd = mViewModel.convertDateFormat(endvalue).toString()
                            // A start after the end shows a toast and returns before any field
                            // changes, so the earlier range stays in force.
                            if (newStart.toInt(16) > newEnd.toInt(16)) {
                                Utils.showLong("结束日期不能小于开始日期")
                               return
                            }
                            starDateValue = newStart
                            endDateValue = newEnd
                            // A new date range also resets the daily window to 0x0000-0x2359,
                            // dropping any earlier time range from time and timeEnd; the view
                            // model's copies keep it.
                            date = starDateValue.toInt(16)
                            dateEnd = endDateValue.toInt(16)
                            time = "0000".toInt(16)
                            timeEnd = "2359".toInt(16)
                            mDatabind.myUserStart.content.text = value + "-" +endvalue
                        }
                    })
                pop.setTitle("生效日期")
                XPopup.Builder(this@DeviceAddTemporaryPassword1Activity)
                    .asCustom(pop)
                    .show()

            }
        }
        fun timeEnd(){
            // For 单次 this row holds the start time, e.g. "09:30" becomes "0930" and then 0x0930 in
            // time.
            if (mDatabind.myUserType.content.text == "单次") {
                val timeSelectPopup = TimeSelectSinglePopup(
                    mDatabind.myUserEnd.content.text.toString()
                    ,mViewModel.endValue.value
                    ,this@DeviceAddTemporaryPassword1Activity,object : TimeSelectSinglePopup.OnTimeSelectListener{
                    override fun onSubmit(value: String) {
                        time = value.replace(":", "").toInt(16)
                        mDatabind.myUserEnd.content.text = value
                    }
                })
                timeSelectPopup.setTitle("有效开始时间")
                XPopup.Builder(this@DeviceAddTemporaryPassword1Activity)
                    .asCustom(timeSelectPopup)
                    .show()
            } else {
                // 限时和周期的时间选择
                val pop =
                    TimeSelectDoublePopup(mViewModel.startValue.value
                        ,mViewModel.endValue.value
                        ,this@DeviceAddTemporaryPassword1Activity,object : TimeSelectDoublePopup.OnTimeSelectListener{
                        override fun onSubmit(value: String, endvalue: String) {
                            // Packed values compare like clock times, e.g. 0x0930 < 0x1430. Equal
                            // start and end pass; only a start after the end is refused.
                            val newStart = value.replace(":", "").toInt(16)
                            val newEnd = endvalue.replace(":", "").toInt(16)
                                if (newStart > newEnd) {
                                    Utils.showLong("结束时间必须大于开始时间")
                                    return
                                }
                            // Writes both copies of the time window. addTempPassword copies the
                            // view model's values into time and timeEnd for 周期; 限时 sends the
                            // activity's own values.
                            mViewModel.startValue.value = value
                            mViewModel.endValue.value = endvalue
                            mViewModel.startTo16 = newStart
                            mViewModel.endTo16 = newEnd
                                time = newStart
                                timeEnd = newEnd
                                mDatabind.myUserEnd.content.text = value + "-" +endvalue
                        }
                    })
                pop.setTitle("生效时间")
                pop.setShowNextDay(false)
                XPopup.Builder(this@DeviceAddTemporaryPassword1Activity)
                    .asCustom(pop)
                    .show()

            }
        }
        fun addTempPassword(){
            // Checks run in order: role (only 0 and 2 may add), device online, then a 1500 ms
            // double-tap guard. A refused role or offline device leaves clickTime unchanged.
            val role =  MMKVUtils.getInstance().getRole()
            if (role != 0 && role != 2) {
                Utils.showShort(getString(R.string.tv_no_permission))
                return
            }
            if (LockCommonUtils.checkDeviceOnlineShowToast(deviceBean)) {
                return
            }
            val now = System.currentTimeMillis()
            if (now - clickTime < 1500) {
                return
            }
            clickTime = now
            var weeks_ = StringBuffer()
            // passwordType follows the shown label: 1 for 单次, 2 for 限时, 3 for 周期. Any other label
            // keeps the previous value.
            if (mDatabind.myUserType.content.text == "单次") {
                // 时长密码
                passwordType = 1
            }else if(mDatabind.myUserType.content.text == "限时") {
                passwordType = 2

            } else if (mDatabind.myUserType.content.text == "周期") {
                // 周期
                passwordType = 3
                    //周期的逻辑
                   val arr =  mViewModel.weekShow.value?.split(" ")
                    // Each space-separated weekShow token found in daysInOrder sets the weeks flag
                    // at the same index. Unknown tokens are skipped, and no flag is cleared here.
                    arr?.forEach {
                        val indexOf = mViewModel.daysInOrder.indexOf(it)
                        if (indexOf != -1) {
                            mViewModel.weeks[indexOf].set(true)
                        }
                    }
                // Builds one character per weeks entry, 1 when set and 0 otherwise. With seven
                // entries and only the first and third set, the result is "1010000". For 单次 and 限时
                // weeks_ stays empty.
                mViewModel.weeks.forEach {
                    if (it.get()) {
                        weeks_.append("1")
                    } else {
                        weeks_.append("0")
                    }
                }
                // 周期 sends the view model's time window, overriding whatever time and timeEnd held
                // before.
                timeEnd = mViewModel.endTo16
                time = mViewModel.startTo16
                // With no day set the send is refused after clickTime was already updated, so
                // another tap within 1500 ms is also ignored.
                if (!weeks_.contains("1")) {
                    Utils.showLong("请至少选择一天")
                    return
                }
            }
            // 添加临时密码
            showLoading()
            // The arguments come from the packed fields and the chosen type. A null deviceBean
            // turns id, type and vendor into the text "null". The loading shown above closes
            // through requestEnd.
            mViewModel.addTempPassword(
                deviceBean?.deviceId.toString(),
                deviceBean?.devType.toString(),
                date,
                dateEnd,
                timeLong,
                timeEnd,
                mViewModel.randomPw.get(),
                time,
                passwordType,
                deviceBean?.vendorName.toString(),
                "",
                weeks_.toString(),
                deviceBean?.pwdLen
            )
        }

    }
    /**
     * Date patterns with literal 年, 月 and 日. The M and d forms drop leading zeros; the MM and dd
     * forms keep them.
     */
    companion object {
        // 定义日期格式字符串
        const val dateFormatYMD = "yyyy年MM月dd日"
        const val dateFormatYmd = "yyyy年M月d日"
        const val dateFormatYm = "yyyy年M月"
        const val dateFormat = "yyyy年MM月dd日 HH:mm"
        const val hourDateFormat = "HH:mm:ss"
        const val dateCompleteFormat = "yyyy年MM月dd日 HH:mm:ss"
    }

    /**
     * Returns true so that BaseActivity's EventBus handling includes this activity and
     * onMessageEvent can receive EventBean posts.
     */
    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * EventBus calls this on the main thread. The event's code is read, and is null when the event
     * is null, then matched in a when that has no branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(id: EventBean?) {
        val code = id?.code
        when (code) {
        }
    }
}
