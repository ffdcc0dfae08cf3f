/*
 * Shows a device's alarm types as a checkable list and saves the chosen ones as either its SMS or
 * its phone notification setting, as picked by noticeType. onResume asks the ViewModel for alarm
 * types using the device's sms_alarm_type or alarm_type field, and eventLiveData puts the result
 * into the adapter. Tapping a row toggles that item's isSelected. The toolbar's right button joins
 * the selected alarmType values with commas and submits them with the device uuid, while
 * cancelAllChecks submits an empty selection. At start, the stored SMS or phone number is placed
 * in the ViewModel's phoneNumber field.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.AlarmTypeAdapter
import com.jaldezo.module_device.bean.AlarmTypeBean
import com.jaldezo.module_device.databinding.ActivityDevNoticeSettingBinding
import com.jaldezo.module_device.model.DeviceNoticeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * *describe：
 * 1.设备短信通知界面
 * 2.设备电话通知界面
 */
class DeviceNoticeSettingActivity :
    BaseActivity<DeviceNoticeViewModel, ActivityDevNoticeSettingBinding>() {

    //0:短信通知  1：电话通知
    @JvmField
    var noticeType = 0


    /**
     * Filled from the "DEVICE_INFO" extra. When it is null the list is never requested and no
     * number is set, while both submit paths assert it non-null.
     */
    @JvmField
    var deviceInfo: NbDeviceBean? = null


    override fun layoutId(): Int {
        return R.layout.activity_dev_notice_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initToolbar()
        initEt()
        val rv = findViewById<RecyclerView>(R.id.alarm_type_rv)
        initRv(rv)
    }

    override fun createObserver() {
        // Each emission replaces the whole adapter list, including whatever isSelected flags the
        // items carry.
        mViewModel.eventLiveData.observeInActivity(this) {
            mAlarmTypeAdapter.setList(it)
        }
    }

    /**
     * Created on first use with an empty list.
     */
    private val mAlarmTypeAdapter: AlarmTypeAdapter by lazy {
        AlarmTypeAdapter(arrayListOf())
    }

    override fun onResume() {
        super.onResume()
        deviceInfo?.run {
            // Runs on every resume, so the list is fetched again each time the screen comes back
            // to the front.
            mViewModel.requestAlarmTypeData(if (noticeType == 0) sms_alarm_type else alarm_type)
        }
    }

    private fun initToolbar() {
        // Values other than 0 and 1 leave the toolbar title untouched.
        when (noticeType) {
            0 -> {
                mDatabind.topLayout.setTitle(resources.getString(R.string.sms_notification))
            }
            1 -> {
                mDatabind.topLayout.setTitle(resources.getString(R.string.phone_notification))
            }
        }

        findViewById<MyToolbar>(R.id.top_layout).setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                val selectList = StringBuffer("")
                val alarmTypeBeanList = mAlarmTypeAdapter.data
                alarmTypeBeanList.forEach {
                    if (it.isSelected) {
                        selectList.append(it.alarmType)
                        selectList.append(",")
                    }
                }
                // Selected types "2" and "5" build "2,5,", and removing the last comma gives
                // "2,5". With nothing selected, the empty string is sent, the same as
                // cancelAllChecks.
                if (selectList.isNotEmpty()) {
                    //delete last ","
                    selectList.deleteCharAt(selectList.lastIndexOf(","))
                }

                //request select alarm type to server
                mViewModel.submitAlarmType(noticeType, deviceInfo!!.uuid, selectList.toString())
            }
        })
    }

    private fun initEt() {
        deviceInfo?.let {
            // Any noticeType other than 0 reads tel_no; a null or empty stored number becomes "",
            // so phoneNumber never holds null.
            val number = when (noticeType) {
                0 -> if (it.sms_no.isNullOrEmpty()) "" else it.sms_no

                else -> if (it.tel_no.isNullOrEmpty()) "" else it.tel_no

            }
            mViewModel.phoneNumber.set(number)
        }
        // After a 100 ms timer, and back on the main thread, the soft keyboard is hidden and the
        // cursor is placed after the number.
        Observable.timer(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                KeyboardUtils.hideSoftInput(mDatabind.phoneEt)
                mDatabind.phoneEt.setSelection(mDatabind.phoneEt.text.length)
            }
    }

    private fun initRv(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)

        // A tap flips only the item's local isSelected flag; nothing reaches the server until the
        // toolbar button or cancelAllChecks is used.
        mAlarmTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mAlarmTypeAdapter.data[position] as AlarmTypeBean
            //切换该项的勾选状态

            item.isSelected = !item.isSelected
            // Redraws only the tapped row rather than the whole list.
            mAlarmTypeAdapter.notifyItemChanged(position)
        }

        recyclerView.adapter = mAlarmTypeAdapter
    }

    inner class ViewClick {
        fun cancelAllChecks() {
            // Clears all alarm types for the current notice type by submitting an empty selection;
            // requires deviceInfo to be non-null.
            mViewModel.submitAlarmType(noticeType, deviceInfo!!.uuid, "")
        }
    }

}
