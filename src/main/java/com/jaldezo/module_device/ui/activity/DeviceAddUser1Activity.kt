/*
 * Screen for adding a user to a device. It collects a name, a user type, a validity date range and
 * a daily time window, plus a set of weekdays for type 2 users who have the limit switch on.
 * ViewClick holds the click handlers: each opens an XPopup dialog, and the dialog's callback
 * writes the chosen value into the label and into a field here or in the view model. Dates and
 * times are kept as digit strings parsed in base 16, so values of the same length compare in the
 * same order as their decimal text. submit checks these values in turn and then shows loading; the
 * view model's dissFlag later dismisses it, and its success flag closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.TimeSelectPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceAddUserBinding
import com.jaldezo.module_device.model.DeviceAddUserViewModel
import com.jaldezo.module_device.widget.DialogDatePop
import com.jaldezo.module_device.widget.DialogUserTypePop
import java.util.Calendar

/**
* 功能：添加用户
*
*/
class DeviceAddUser1Activity : BaseActivity<DeviceAddUserViewModel, ActivityDeviceAddUserBinding>() {
    /**
     * Exposed as a plain field so the injector can assign it from the "device" intent extra; it
     * stays null when that extra is absent.
     */
    @JvmField
    var deviceBean:DeviceRoughBean? = null
    var userName:String? = null
    /**
     * User type picked in typeClick; 2 is the only value that shows the limit row and turns on the
     * weekday check in submit.
     */
    var type = 1
    /**
     * Validity start as yyMMdd digits read as hex, so six-digit values keep the order of their
     * decimal text; it is compared with dateEnd in dateClick and submit.
     */
    var date:Int = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    var time:Int = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)
    /**
     * Validity end in the same base-16 form; it is replaced whenever an end date is picked.
     */
    var dateEnd =  Utils.addYearTime()
    var timeEnd:Int =Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)
    /**
     * Raw yyMMdd strings passed back into DialogDatePop so the picker opens on the last chosen
     * day.
     */
    var endDateValue = ""
    var starDateValue = ""
    override fun layoutId(): Int = R.layout.activity_device_add_user

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.vm = mViewModel
        val calendar =  Calendar.getInstance()
        // The start label shows today and the end label shows one year later; the raw yyMMdd
        // copies seed the two pickers.
        mDatabind.myUserEffectiveStart.content.text = Utils.dateToString(calendar.timeInMillis)
        starDateValue = Utils.dateTimeToString(calendar.timeInMillis, "yyMMdd")
        calendar.add(Calendar.YEAR, 1)
        mDatabind.myUserEffectiveEnd.content.text = Utils.dateToString(calendar.timeInMillis)
        endDateValue = Utils.dateTimeToString(calendar.timeInMillis, "yyMMdd")
        mDatabind.myUserDateStart.content.text =mViewModel.startValue.value
        mDatabind.myUserDateEnd.content.text =mViewModel.endValue.value
        // The !! throws if the view model has no default time; removing the colon turns "09:30"
        // into "0930", read as 0x930 for the comparison in submit.
        mViewModel.endTo16 = mViewModel.endValue.value!!.replace(":", "").toInt(16)
        mViewModel.startTo16 = mViewModel.startValue.value!!.replace(":", "").toInt(16)

    }

    override fun createObserver() {
        // A true success value closes the screen.
        mViewModel.success.observe(this) {
            if (it){
                finish()
            }
        }
        mViewModel.dissFlag.observe(this){
            if (it){
                dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    inner class ViewClick{
        fun userLimit(){
            // Flips the limit flag, treating null as false so the first tap turns it on.
            mViewModel.limit.value = mViewModel.limit.value != true
        }

        fun weekClick(clickInt: Int) {
            // Toggles one day, then recounts every day: any selection sets isChooseWeek, and
            // deviceImage is selected only when all 7 are on.
            mViewModel.weeks[clickInt].set(!mViewModel.weeks!![clickInt].get())
            var selectWeek = 0
            mViewModel.weeks.forEach {
                if (it.get()) {
                    selectWeek++
                }
            }
            if (selectWeek != 0) {
                mViewModel.isChooseWeek.set(true)
                mDatabind.deviceImage.isSelected = selectWeek == 7
            } else {
                mViewModel.isChooseWeek.set(false)
            }
        }

        fun allWeek() {
            // isSelectAll sets the direction: if all days were selected, every day and the choice
            // flag are cleared, otherwise all days are set. The flag is flipped last so it matches
            // the new state.
            if (mViewModel.isSelectAll.get()) {
                mViewModel.isChooseWeek.set(false)
                mViewModel.weeks.forEach {
                    it.set(false)
                }
                mDatabind.deviceImage.isSelected = false
            } else {
                mViewModel.weeks.forEach {
                    it.set(true)
                }
                mViewModel.isChooseWeek.set(true)
                mDatabind.deviceImage.isSelected = true
            }
            mViewModel.isSelectAll.set(!mViewModel.isSelectAll.get())
        }

        fun dateClick(type:Int){
            XPopup.Builder(this@DeviceAddUser1Activity)
                .asCustom(
                    DialogDatePop(
                        this@DeviceAddUser1Activity,
                        if (type == 1) "有效开始日期" else "有效结束日期",
                        if (type == 1) starDateValue else endDateValue,
                        object : DialogDatePop.OnDateLister {
                            @SuppressLint("SetTextI18n")
                            override fun onDateListener(date: String, dateValue: String) {
                                Log.e("TAG", "onDateListener: $dateValue")
                                if (type == 1){
                                    this@DeviceAddUser1Activity.date = dateValue.toInt(16)
                                    starDateValue = dateValue
                                    Log.e("TAG", "onDateListener: ${this@DeviceAddUser1Activity.date}")
                                    mDatabind.myUserEffectiveStart.content.text = date


                                }else{
                                    endDateValue = dateValue
                                    dateEnd = dateValue.toInt(16)
                                    // The new end is compared with the current start; if the end
                                    // is earlier, a warning is shown and the end label keeps its
                                    // old text.
                                    if (this@DeviceAddUser1Activity.date > dateEnd ){
                                        Utils.showLong("有效开始日期不能大于有效结束日期")
                                        return
                                    }
                                    mDatabind.myUserEffectiveEnd.content.text = date
                                }
                            }


                        }
                    )
                ).show()
        }

        fun typeClick(){
            XPopup.Builder(this@DeviceAddUser1Activity)
                .asCustom(
                    DialogUserTypePop(this@DeviceAddUser1Activity,type,object : DialogUserTypePop.
                    OnUserTypeListener{
                        override fun onTypeListener(name: String, userType: Int) {
                            mDatabind.myUserType.content.text = name
                            type = userType
                            // Only type 2 gets the limit row; every other type resets limit to
                            // false, so submit skips the weekday check.
                            if (type == 2){
                                findViewById<MyRelativeLayout>(R.id.my_user_limit).visibility = View.VISIBLE
                            }else{
                                mViewModel.limit.value = false
                                findViewById<MyRelativeLayout>(R.id.my_user_limit).visibility = View.GONE
                            }
                        }
                    })
                ).show()
        }

        fun editName(){
            XPopup.Builder(this@DeviceAddUser1Activity).autoOpenSoftInput(true)
                .asCustom(
                    EditNameDialog(
                        this@DeviceAddUser1Activity,
                        "用户名称","请输入名称","请输入用户名称",userName,object:EditNameDialog.OnEditViewListener{
                            override fun onNameListener(name: String) {
                                mDatabind.myUserName.setRightText(name)
                                userName = name
                            }
                            override fun onCancelListener() {

                            }
                        })
                ).show()
        }
        fun startClick(type:Int){
            // The argument is matched against the view model's startType and endType; any other
            // value opens nothing.
            if(type == mViewModel.startType){
                XPopup.Builder(this@DeviceAddUser1Activity)
                    .asCustom(
                        TimeSelectPopup(
                            mViewModel.startValue.value,
                            this@DeviceAddUser1Activity,
                            object : TimeSelectPopup.OnTimeSelectListener {
                                override fun onSubmit(value: String) {
                                    mDatabind.myUserDateStart.content.text = value
                                    mViewModel.startValue.value = value
                                    // Keeps the numeric form in step with the shown text so submit
                                    // compares the latest times.
                                    mViewModel.startTo16 = value.replace(":", "").toInt(16)
                                }
                                override fun onClear() {
                                }

                            }
                        ).setTitle(resources.getString(R.string.setting_start_time))
                    ).show()
            }else if(type == mViewModel.endType){
                XPopup.Builder(this@DeviceAddUser1Activity)
                    .asCustom(
                        TimeSelectPopup(
                            mViewModel.endValue.value,
                            this@DeviceAddUser1Activity,
                            object : TimeSelectPopup.OnTimeSelectListener {
                                override fun onSubmit(value: String) {
                                    mDatabind.myUserDateEnd.content.text = value
                                    mViewModel.endValue.value = value
                                    mViewModel.endTo16 = value.replace(":", "").toInt(16)
                                }
                                override fun onClear() {
                                }

                            }
                        ).setTitle(resources.getString(R.string.setting_end_time))
                    ).show()
            }
        }

        fun submit(){
            // Checks run in the order name, date range, time range, weekdays; the first failure
            // shows a message and stops.
            if(userName.isNullOrEmpty()){
                Utils.showLong("请输入用户名称")
                return
            }
            if (date > dateEnd){
                Utils.showLong("有效开始日期不能大于有效结束日期")
                return
            }
            if( mViewModel.startTo16 > mViewModel.endTo16){
                Utils.showLong("开始时间不能大于结束时间")
                return
            }
            // One character per entry of weeks, in order: "1" for a selected day and "0"
            // otherwise, so a string with no "1" means no day was chosen.
            val weekDay = StringBuffer()
            if(type == 2 && mViewModel.limit.value == true){
                mViewModel.weeks.forEach {
                    if (it.get()) {
                        weekDay.append("1")
                    } else {
                        weekDay.append("0")
                    }
                }
                if(!weekDay.contains("1")){
                    Utils.showLong("请至少选择一天")
                    return
                }
            }
            // Loading stays visible until the view model sets dissFlag.
            showLoading()
        }
    }
}
