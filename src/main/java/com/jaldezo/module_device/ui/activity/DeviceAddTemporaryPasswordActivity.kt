/*
 * Lets the user set up a temporary lock password. It fills in a random six-digit code and shows
 * pickers for the name, the password type, the validity dates and the weekday time window. Chosen
 * values are kept both as on-screen text and as packed numeric fields. Dates and times are their
 * decimal digit strings parsed in base 16, so "250314" becomes 0x250314 with one digit per nibble,
 * and numeric order then follows calendar order. Picker callbacks write these activity fields and
 * view-model values; addTempPassword validates them, picks passwordType and shows a loading
 * indicator that the view model's requestEnd signal dismisses.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.TimeSelectPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceAddTemporaryPasswordBinding
import com.jaldezo.module_device.model.DeviceAddTemporaryPasswordViewModel
import com.jaldezo.module_device.widget.DialogDatePop
import com.jaldezo.module_device.widget.DialogDateTimePop
import com.jaldezo.module_device.widget.DialogPasswordTypePop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class DeviceAddTemporaryPasswordActivity :
    BaseActivity<DeviceAddTemporaryPasswordViewModel, ActivityDeviceAddTemporaryPasswordBinding>() {

    /**
     * Exposed as a plain public field so the ARouter injector can assign it straight from the
     * "device" intent extra.
     */
    @JvmField
    var deviceBean: DeviceBean? = null

    /**
     * Stays null until the name dialog is confirmed; addTempPassword refuses to go on while it is
     * null or empty.
     */
    var name: String? = null
    var timeLong: Int = 10
    /**
     * Overwritten by addTempPassword from the type text: 1 for "单次", 2 for "限时", 3 for "周期".
     */
    var passwordType: Int = 1

    /**
     * Today's yyMMdd packed in base 16, e.g. "250314" -> 0x250314; time packs HHmm the same way,
     * e.g. "0930" -> 0x930 = 2352.
     */
    var date = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    var time = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)

    /**
     * Seven days ahead: 7*24*60*60*1000 = 604,800,000 still fits in Int before it is added to the
     * Long millisecond clock.
     */
    var dateEnd = Utils.dateTimeToString(System.currentTimeMillis() + 7 * 24 * 60 * 60 * 1000, "yyMMdd").toInt(16)
    var timeEnd = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)

    /**
     * yyMMdd strings handed to the date pickers as their preselected day; empty until a type or a
     * date is chosen.
     */
    var endDateValue: String = ""
    var starDateValue: String = ""

    /**
     * addTempPassword parses the start text with dateFormat, so the "单次" time check works only
     * when that text has this pattern.
     */
    companion object{
        const val dateFormatYmd ="yyyy年M月d日"
        const val dateFormatYm ="yyyy年M月"
        const val dateFullFormat ="yyyy-MM-dd HH:mm:ss"
        const val hourDateFormat ="HH:mm:ss"
        const val dateFormat ="yyyy年MM月dd日 HH:mm"
        const val dateCompleteFormat ="yyyy年MM月dd日 HH:mm:ss"
        const val dateFormatYMD = "yyyy年MM月dd日"
    }

    /**
     * Binds the click handler and view model, shows the current time in both date rows and starts
     * with a fresh random code.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mDatabind.myUserStart.content.text = Utils.dateTimeToString(System.currentTimeMillis())
        mDatabind.myUserEnd.content.text = Utils.dateTimeToString(System.currentTimeMillis())
        //设置默认图标 随机产生一个密码
        mDatabind.deviceImage.setSelected(true)
        // The inclusive range 100000..999999 drawn from SecureRandom always yields exactly six
        // digits.
        mViewModel.randomPw.set(((100000..999999).random(SecureRandom().asKotlinRandom())).toString())
        // Each requestEnd emission hides the loading indicator that addTempPassword shows.
        val endObserver = Observer<Boolean> {
            dismissLoading()
        }
        mViewModel.requestEnd.observe(this,endObserver)
    }

    /**
     * Inner class so the layout's click bindings can read and write the activity's date, time and
     * name fields directly.
     */
    inner class ViewClick {

        fun addRandom(){
            mViewModel.randomPw.set(((100000..999999).random(SecureRandom().asKotlinRandom())).toString())
        }

        /**
         * Time of the last accepted addTempPassword tap, used to debounce it.
         */
        private var clickTime:Long = 0

        //周期-点击日期
        fun weekClick(clickInt: Int) {
            // Toggles one day, then recounts: all seven selected marks the icon, fewer unmarks it,
            // and none clears isChooseWeek while leaving the icon as it was.
            mViewModel.weeks[clickInt].set(!mViewModel.weeks[clickInt].get())
            if (mViewModel.weeks.count { ob -> ob.get() } != 0){
                mViewModel.isChooseWeek.set(true)
                if (mViewModel.weeks.count { ob -> ob.get() } == 7){
                    mDatabind.deviceImage.setSelected(true)
                }else{
                    mDatabind.deviceImage.setSelected(false)
                }
            }else{
                mViewModel.isChooseWeek.set(false)
            }
        }

        //全选
        fun allWeek() {
            // isSelectAll is read as the current state and only flipped at the end, so one tap
            // sets every day and the next clears every day.
            if (mViewModel.isSelectAll.get()){
                mViewModel.isChooseWeek.set(false)
                for (index in mViewModel.weeks){
                    index.set(false)
                }
                mDatabind.deviceImage.setSelected(false)
            }else{
                for (index in mViewModel.weeks){
                    index.set(true)
                }
                mViewModel.isChooseWeek.set(true)
                mDatabind.deviceImage.setSelected(true)
            }
            mViewModel.isSelectAll.set(!mViewModel.isSelectAll.get())
        }

        //点击 周期-开始/结束时间
        fun startClick(type :Int) {

            // Any type matching neither startType nor endType opens nothing.
            if (type == mViewModel.startType){
                XPopup.Builder(this@DeviceAddTemporaryPasswordActivity)
                    .asCustom(
                        TimeSelectPopup(
                            mViewModel.startValue.value,
                            this@DeviceAddTemporaryPasswordActivity,
                            object : TimeSelectPopup.OnTimeSelectListener{
                                override fun onSubmit(value: String) {
                                    mDatabind.myStartTime.content.text = value
                                    mViewModel.startValue.value = value
                                    // "08:30" becomes "0830" and then 0x830 = 2096;
                                    // addTempPassword later copies this into time for "周期"
                                    // passwords.
                                    mViewModel.startTo16 = value.replace(":","").toInt(16)
                                }

                                override fun onClear() {
                                }

                            })
                            .setTitle(resources.getString(R.string.setting_start_time))

                    ).show()

            }else if (type == mViewModel.endType){
                XPopup.Builder(this@DeviceAddTemporaryPasswordActivity)
                    .asCustom(
                        TimeSelectPopup(
                            mViewModel.endValue.value,
                            this@DeviceAddTemporaryPasswordActivity,
                            object :TimeSelectPopup.OnTimeSelectListener{
                                override fun onSubmit(value: String) {
                                    mDatabind.myEndTime.content.text = value
                                    mViewModel.endValue.value = value
                                    // Same packing as the start time; addTempPassword copies
                                    // endTo16 into timeEnd for "周期" passwords.
                                    mViewModel.endTo16 = value.replace(":","").toInt(16)
                                }

                                override fun onClear() {

                                }

                            })
                            .setTitle(resources.getString(R.string.setting_end_time))

                    ).show()
            }

        }


        //选择用户密码的类型
        fun typeCLick() {
            // Picking any type resets the dates to today through seven days ahead and both times
            // to now, before the rows are switched.
            XPopup.Builder(this@DeviceAddTemporaryPasswordActivity).asCustom(
                DialogPasswordTypePop(this@DeviceAddTemporaryPasswordActivity,
                    mDatabind.myUserType.content.text.toString(),
                    object : DialogPasswordTypePop.OnPasswordTypeListener {
                        override fun onTypeListener(type: String) {

                            // One timestamp feeds every derived field, so the start date, end date
                            // and time all come from the same instant.
                            val s = System.currentTimeMillis()
                            starDateValue = Utils.dateTimeToString(s, "yyMMdd")
                            endDateValue =
                                Utils.dateTimeToString(s + 7 * 24 * 60 * 60 * 1000, "yyMMdd")
                            // The sent fields are reset with the shown dates, as on page open.
                            date = starDateValue.toInt(16)
                            dateEnd = endDateValue.toInt(16)
                            time = Utils.dateTimeToString(s, "HHmm").toInt(16)
                            timeEnd = time

                            mDatabind.myUserType.content.text = type

                            // "限时" shows start and end dates without the weekday or time rows;
                            // "单次" swaps the end row for the duration row.
                            if (type == "限时") {
                                mDatabind.clWeek.visibility = View.GONE
                                mDatabind.myUserEnd.visibility = View.VISIBLE
                                mDatabind.myUserDuration.visibility = View.GONE
                                mDatabind.myUserStart.content.text =
                                    Utils.dateToString(s)
                                mDatabind.myUserEnd.content.text =
                                    Utils.dateToString(s + 7 * 24 * 60 * 60 * 1000L)
                                mDatabind.myStartTime.visibility = View.GONE
                                mDatabind.myEndTime.visibility = View.GONE

                            } else if (type == "单次") {
                                mDatabind.clWeek.visibility = View.GONE
                                mDatabind.myUserEnd.visibility = View.GONE
                                mDatabind.myUserDuration.visibility = View.VISIBLE
                                mDatabind.myUserStart.content.text =
                                    Utils.dateTimeToString(s)
                                mDatabind.myUserEnd.content.text =
                                    Utils.dateTimeToString(s)
                                mDatabind.myStartTime.visibility = View.GONE
                                mDatabind.myEndTime.visibility = View.GONE
                            } else {
                                // Any other type text shows the weekday selector and the start and
                                // end time rows.
                                mDatabind.myUserStart.content.text =
                                    Utils.dateToString(s)
                                mDatabind.myUserEnd.content.text =
                                    Utils.dateToString(s + 7 * 24 * 60 * 60 * 1000)
                                mDatabind.myUserEnd.visibility = View.VISIBLE
                                mDatabind.myUserDuration.visibility = View.GONE
                                mDatabind.clWeek.visibility = View.VISIBLE
                                mDatabind.myStartTime.visibility = View.VISIBLE
                                mDatabind.myEndTime.visibility = View.VISIBLE
                            }
                        }
                    }
                )
            ).show()

        }

        //姓名
        fun userName() {
            XPopup.Builder(this@DeviceAddTemporaryPasswordActivity).asCustom(EditNameDialog(
                (this@DeviceAddTemporaryPasswordActivity),
                getString(R.string.device_user_name),
                getString(R.string.please_name),
                "请输入用户名称",
                name,
                object : EditNameDialog.OnEditViewListener {
                    override fun onNameListener(name: String) {
                        mDatabind.myUserName.content.text = name
                        this@DeviceAddTemporaryPasswordActivity.name = name
                    }

                    override fun onCancelListener() {
                    }

                }
            )).show()
        }


        //有效时间 开始值班
        fun timeStart() {
            //当前选择的是 单次 的时候
            if (mDatabind.myUserType.content.text.equals("单次")) {
                // For "单次", a date-time picker preset to the current hour and minute stores both
                // the packed date and the packed time.
                XPopup.Builder(this@DeviceAddTemporaryPasswordActivity).asCustom(DialogDateTimePop(this@DeviceAddTemporaryPasswordActivity,"有效开始时间",
                        Utils.dateTimeToString(System.currentTimeMillis(),"HH"),
                        Utils.dateTimeToString(System.currentTimeMillis(),"mm"),
                    object : DialogDateTimePop.OnDateLister {
                        override fun onDateListener(date: String, dateValue: String,
                                                    time: String, time2:String) {
                            mDatabind.myUserStart.content.text = "$date $time"

                            this@DeviceAddTemporaryPasswordActivity.date = dateValue.toInt(16)
                            this@DeviceAddTemporaryPasswordActivity.time = time2.toInt(16)
                        }

                    })).show()
            } else {
                // Other types pick a date only; a start later than dateEnd, e.g. 0x250320 against
                // 0x250315, is rejected with a toast.
                XPopup.Builder(this@DeviceAddTemporaryPasswordActivity).asCustom(
                    DialogDatePop(this@DeviceAddTemporaryPasswordActivity,"有效开始时间",starDateValue,
                        object : DialogDatePop.OnDateLister {
                            override fun onDateListener(date: String, dateValue: String) {
                                //开始日期不能大于结束日期

                                starDateValue = dateValue
                                val start = dateValue.toInt(16)
                                if (start > dateEnd){
                                    Utils.showLong("有效开始日期不能大于有效结束日期")
                                    return
                                }

                                this@DeviceAddTemporaryPasswordActivity.date = start

                                mDatabind.myUserStart.content.text = date

                                // An accepted start date begins at 00:00, which packs to 0.
                                time = "0000".toInt(16)
                            }

                        })).show()

            }
        }

        //结束值班
        fun timeEnd(){

            // End-date picker; an end earlier than the current start date is rejected and leaves
            // dateEnd unchanged.
            val pop = DialogDatePop(this@DeviceAddTemporaryPasswordActivity,
                "有效结束时间",
                    endDateValue,
                    object : DialogDatePop.OnDateLister {
                    override fun onDateListener(date: String, dateValue: String) {
                        endDateValue = dateValue
                        // Produces the decimal text of the packed value, so "250321" gives
                        // "2425633", and toInt() below yields 0x250321 again.
                        val end = dateValue.toInt(16).toString()

                        if (this@DeviceAddTemporaryPasswordActivity.date > end.toInt()){
                            Utils.showLong("有效开始日期不能大于有效结束日期")
                            return
                        }

                        dateEnd = end.toInt()

                        findViewById<MyRelativeLayout>(R.id.my_user_end).content.text = date

                        // An accepted end date closes at 23:59, packed as 0x2359 = 9049.
                        timeEnd = "2359".toInt(16)
                    }

                })
            XPopup.Builder(this@DeviceAddTemporaryPasswordActivity).asCustom(pop).show()
            pop.setEnd(true)


        }

        //添加用户
        fun addTempPassword() {

            // Taps within 1500 ms of the previous one are ignored; clickTime is set before
            // validation, so a rejected tap also starts the wait.
            if ((System.currentTimeMillis() - clickTime) < 1500L) {
                return
            }
            clickTime = System.currentTimeMillis()

            val weekPasswordButton = StringBuffer()
            if (name == null || name!!.isEmpty()) {
                Utils.showLong("请输入用户名称")
                return
            }

            //用户类型
            when (mDatabind.myUserType.content.text) {
                "单次" -> {
                    //判断当前选择的日期和时间是否小于当前时间
                    val myUserStart =
                        mDatabind.myUserStart.content.text.toString()
                    val nowMills = TimeUtils.getNowMills()
                    val string2Millis =
                        TimeUtils.string2Millis(myUserStart, dateFormat)
                    // A start time in the past is still accepted when its text equals now
                    // formatted with dateFormat, e.g. a 10:30 start chosen at 10:30:45.
                    if (string2Millis < nowMills) {
                        if (myUserStart != TimeUtils.millis2String(
                                nowMills,
                                dateFormat
                            ).toString()
                        ) {
                            Utils.showShort("请选择当前时间之后的时间")
                            return
                        }
                    }
                    passwordType = 1
                }

                "限时" -> {
                    passwordType = 2
                }

                "周期" -> {
                    passwordType = 3

                    // Builds one character per entry of weeks, in order; selecting the first and
                    // third of seven gives "1010000".
                    for (i in mViewModel.weeks){
                        if (i.get()){
                            weekPasswordButton.append("1")
                        }else{
                            weekPasswordButton.append("0")
                        }
                    }

                    // For "周期", the time pickers' packed values replace the times that typeCLick
                    // had set to now.
                    timeEnd = mViewModel.endTo16
                    time = mViewModel.startTo16


                    // A string with no "1" means no day is selected, which is rejected.
                    if (!weekPasswordButton.contains("1")) {
                        Utils.showLong("请至少选择一天")
                        return
                    }
                }
                else -> {
                }
            }

            // Reached only when the selected type's checks pass; a type text that matches no
            // branch skips every check.
            showLoading()

        }

        fun timeLong() {
        }

    }


    override fun layoutId(): Int = R.layout.activity_device_add_temporary_password

    override fun createObserver() {
    }

    override fun useEventBus(): Boolean = true

    /**
     * Delivered on the main thread; a null event or any code other than 128 is ignored, while 128
     * closes the page with result 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(resultBean: EventBean?) {
        when(resultBean?.code){
            128 -> {
                setResult(100)
                finish()
            }

        }

    }

}
