/*
 * Screen for adding a user to a device. The user fills in a name, a user type, validity dates and
 * daily start and end times, and, for type 2 with the limit on, weekdays. submit checks these
 * values and passes them to the view model's addUser together with the injected deviceBean. Dates
 * and times are held as digit strings parsed as hex ints so they can be compared as numbers. The
 * view model's success and dissFlag values close the screen or hide the loading shown by submit.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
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

class DeviceAddUserActivity: BaseActivity<DeviceAddUserViewModel, ActivityDeviceAddUserBinding>(){

    // Filled from the "device" intent extra by DeviceAddUserActivity$$ARouter$$Autowired
    @JvmField
    var deviceBean: DeviceBean? = null

    /**
     * Set only by the name dialog; submit stops with a toast while it is null or empty.
     */
    var userName: String?=null
    /**
     * User type chosen in the type popup; 2 is the only value that shows the limit row and lets
     * submit build a weekday string.
     */
    var type = 1
    /**
     * Today's yyMMdd digits are read as hex, not decimal. Each digit 0-9 is also a hex digit, so
     * strings of equal length keep their order, and date > dateEnd compares them the way the
     * calendar does.
     */
    var date = Utils.dateTimeToString(System.currentTimeMillis(),"yyMMdd").toInt(16)
    var time = Utils.dateTimeToString(System.currentTimeMillis(),"HHmm").toInt(16)
    /**
     * Compared against date in submit and in the end-date callback; replaced by the hex-parsed end
     * date picked in the dialog.
     */
    var dateEnd = Utils.addYearTime()
    var timeEnd = Utils.dateTimeToString(System.currentTimeMillis(),"HHmm").toInt(16)

    /**
     * yyMMdd strings of the current start and end choices, handed to DialogDatePop as the value it
     * opens with.
     */
    var endDateValue:String = ""
    var starDateValue:String = ""

    override fun layoutId(): Int {
        return R.layout.activity_device_add_user
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // Start is shown as today and end as one year later; only the labels and string fields are
        // set here, while date and dateEnd keep their field initialisers until a dialog changes
        // them.
        val calendar = Calendar.getInstance()
        mDatabind.myUserEffectiveStart.content.text = Utils.dateToString(calendar.timeInMillis)
        starDateValue = Utils.dateTimeToString(calendar.timeInMillis,"yyMMdd")
        calendar.add(Calendar.YEAR,1)
        mDatabind.myUserEffectiveEnd.content.text = Utils.dateToString(calendar.timeInMillis)
        endDateValue = Utils.dateTimeToString(calendar.timeInMillis,"yyMMdd")

        mDatabind.myUserDateStart.content.text = mViewModel.startValue.value
        mDatabind.myUserDateEnd.content.text = mViewModel.endValue.value
        // Both values must be non-null and contain only digits and colons. For example, 08:30
        // becomes 0830, which is 0x830 = 2096, and 12:00 becomes 0x1200 = 4608, so submit's
        // startTo16 > endTo16 check orders times correctly.
        mViewModel.endTo16 = mViewModel.endValue.value!!.replace(":", "").toInt(16)
        mViewModel.startTo16 = mViewModel.startValue.value!!.replace(":", "").toInt(16)
    }

    /**
     * success finishes the screen after addUser; dissFlag hides the loading that submit shows.
     */
    override fun createObserver() {
        mViewModel.success.observe(this){
            if (it) finish()
        }
        mViewModel.dissFlag.observe(this){
            if (it) dismissLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Bound as the layout's click handler; it is inner so it can reach mViewModel, mDatabind and
     * the activity's fields.
     */
    inner class ViewClick{

        fun userLimit() {
            // A null value counts as not true, so the first tap turns the limit on.
            mViewModel.limit.value = mViewModel.limit.value != true
        }


        /**
         * clickInt indexes mViewModel.weeks directly. After the toggle, the count of checked
         * entries decides isChooseWeek and whether the select-all image is shown as selected.
         */
        fun weekClick(clickInt: Int) {
            mViewModel.weeks[clickInt].set(!mViewModel.weeks[clickInt].get())
            var count = 0
            for (item in mViewModel.weeks) {
                if (item.get()) count++
            }
            if (count != 0) {
                mViewModel.isChooseWeek.set(true)
                //如果7天都勾选了，则选中全选
                mDatabind.deviceImage.isSelected = count == 7
            } else {
                mViewModel.isChooseWeek.set(false)
            }
        }

        /**
         * Sets every weekday to the opposite of isSelectAll, then flips isSelectAll itself so the
         * next call undoes it.
         */
        fun allWeek() {
            if (mViewModel.isSelectAll.get()) {
                mViewModel.isChooseWeek.set(false)
                for (item in mViewModel.weeks) item.set(false)
                mDatabind.deviceImage.isSelected = false
            } else {
                for (item in mViewModel.weeks) item.set(true)
                mViewModel.isChooseWeek.set(true)
                mDatabind.deviceImage.isSelected = true
            }
            mViewModel.isSelectAll.set(!mViewModel.isSelectAll.get())
        }
        /**
         * A type of 1 edits the start date and any other value edits the end date; the dialog
         * returns display text and a yyMMdd value.
         */
        fun dateClick(type:Int) {
            XPopup.Builder(this@DeviceAddUserActivity)
                .asCustom(DialogDatePop(this@DeviceAddUserActivity,
                    if (type==1) "有效开始日期" else "有效结束日期",
                    if (type==1) starDateValue else endDateValue,
                object : DialogDatePop.OnDateLister {
                    override fun onDateListener(date: String, dateValue: String) {
                        Log.e("TAG", "onDateListener: "+dateValue)

                        if (type == 1) {
                            this@DeviceAddUserActivity.date = dateValue.toInt(16)
                            starDateValue = dateValue
                            Log.e("TAG", "onDateListener: "+this@DeviceAddUserActivity.date )
                            mDatabind.myUserEffectiveStart.content.text = date
                        } else {
                            endDateValue = dateValue
                            dateEnd = dateValue.toInt(16)

                            // When the start is later than the end, a toast is shown and the end
                            // label keeps its old text.
                            if (this@DeviceAddUserActivity.date>this@DeviceAddUserActivity.dateEnd){
                                Utils.showLong("有效开始日期不能大于有效结束日期")
                                return
                            }

                            mDatabind.myUserEffectiveEnd.content.text = date
                        }
                    }
                })
            )
                .show()
        }
        fun typeClick() {
            XPopup.Builder(this@DeviceAddUserActivity).asCustom(DialogUserTypePop(this@DeviceAddUserActivity,type,object : DialogUserTypePop.OnUserTypeListener {
                override fun onTypeListener(name: String, userType: Int) {
                    mDatabind.myUserType.content.text  = name
                    type = userType
                    // Type 2 shows the limit row. Any other type forces the limit off and hides
                    // the row, so submit sends limit 0 and an empty weekday string for it.
                    if (type == 2){
                        findViewById<MyRelativeLayout>(R.id.my_user_limit).visibility = View.VISIBLE
                    }else{
                        mViewModel.limit.value = false
                        findViewById<MyRelativeLayout>(R.id.my_user_limit).visibility = View.GONE
                    }
                }
            })).show()
        }

        /**
         * Prefills the dialog with the current userName; a confirmed name updates both the row
         * text and the field.
         */
        fun editName() {
            XPopup.Builder(this@DeviceAddUserActivity)
                .autoOpenSoftInput(true)
                .asCustom(
                    EditNameDialog(
                        this@DeviceAddUserActivity,
                        "用户名称",
                        "请输入名称",
                        "请输入用户名称",
                        userName,
                        object : EditNameDialog.OnEditViewListener{
                            override fun onNameListener(name: String) {
                                mDatabind.myUserName.setRightText(name)
                                userName = name
                            }
                            override fun onCancelListener() {}
                        }
                    )
                ).show()
        }

        /**
         * type is matched against the view model's startType or endType; any other value opens
         * nothing.
         */
        fun startClick(type: Int) {
            if (type == mViewModel.startType) {
                XPopup.Builder(this@DeviceAddUserActivity)
                    .asCustom(
                        TimeSelectPopup(
                            mViewModel.startValue.value,
                            this@DeviceAddUserActivity,
                            object : TimeSelectPopup.OnTimeSelectListener {
                                override fun onSubmit(value: String) {
                                    mDatabind.myUserDateStart.content.text  = value
                                    mViewModel.startValue.value = value
                                    // Kept in step with startValue so submit can compare times
                                    // without parsing them again.
                                    mViewModel.startTo16 = value.replace(":", "").toInt(16)
                                }
                                override fun onClear() {}
                            })
                            .setTitle(resources.getString(R.string.setting_start_time))
                    ).show()
            } else if (type == mViewModel.endType) {
                XPopup.Builder(this@DeviceAddUserActivity)
                    .asCustom(
                        TimeSelectPopup(
                            mViewModel.endValue.value,
                            this@DeviceAddUserActivity,
                            object : TimeSelectPopup.OnTimeSelectListener {
                                override fun onSubmit(value: String) {
                                    mDatabind.myUserDateEnd.content.text = value
                                    mViewModel.endValue.value = value
                                    // Same hex parsing as startTo16, so the two values compare
                                    // directly.
                                    mViewModel.endTo16 = value.replace(":", "").toInt(16)
                                }
                                override fun onClear() {}
                            })
                            .setTitle(resources.getString(R.string.setting_end_time))
                    ).show()
            }
        }

        /**
         * Checks run in order: name, date range, time range, then weekdays. The first failure
         * shows a toast and returns before addUser or showLoading is called.
         */
        fun submit() {
            if (userName.isNullOrEmpty()) {
                Utils.showLong("请输入用户名称")
                return
            }
            if (date>dateEnd){
                Utils.showLong("有效开始日期不能大于有效结束日期")
                return
            }
            if (mViewModel.startTo16 > mViewModel.endTo16) {
                Utils.showLong("开始时间不能大于结束时间")
                return
            }
            val stringBuffer = StringBuffer()
            // Builds one character per weeks entry, 1 if checked and 0 if not, in list order. In
            // all other cases the string stays empty, and that empty string is what gets sent.
            if (type == 2&&mViewModel.limit.value == true){
                for (item in mViewModel.weeks) {
                    if (item.get()) {

                        stringBuffer.append("1")
                    } else {
                        stringBuffer.append("0")
                    }
                }
                if (!stringBuffer.contains("1")) {
                    Utils.showLong("请至少选择一天")
                    return
                }
            }

            // addUser runs only when deviceBean was injected. The limit is sent as 1 when true and
            // 0 otherwise, and date and dateEnd are sent as the hex-parsed ints.
            deviceBean?.let {
                mViewModel.addUser(it,
                    if (mViewModel.limit.value == true) 1 else 0,
                    type,
                    userName.toString(),
                    date,
                    dateEnd,
                    stringBuffer.toString()
                    )
            }
            // The loading is hidden again when the view model posts true to dissFlag.
            showLoading()
        }
    }
}
