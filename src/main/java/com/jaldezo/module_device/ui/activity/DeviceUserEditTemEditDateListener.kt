/*
 * Handles the daily start and end times chosen in TimeSelectPopup. Type 1 sets the start and any
 * other type sets the end. Each value is checked against the opposite bound held in the view
 * model. An accepted time updates the shown text, the view model's LiveData and its numeric copy,
 * then calls temporaryEdit(false, limit). Clearing does nothing.
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.TimeSelectPopup
import com.jaldezo.module_device.databinding.ActivityDeviceUserEditBinding
import com.jaldezo.module_device.model.DeviceUserEditViewModel

class DeviceUserEditTemEditDateListener(private val type: Int, private val activity: DeviceUserEditActivity) : TimeSelectPopup.OnTimeSelectListener {
    override fun onSubmit(value: String) {
        // Removing the colon and parsing as hex keeps HH:mm order. For example, "08:30" becomes
        // 0x830 (2096) and "12:00" becomes 0x1200 (4608).
        val valueTo16 = value.replace(":", "").toInt(16)
        if (type == 1) {
            // The comparison is strict, so a start equal to the end is accepted.
            if (valueTo16 > activity.mViewModel.endTo16) {
                Utils.showShort("开始时间不能大于结束时间")
                return
            } else {
                (activity.mDatabind as ActivityDeviceUserEditBinding).myUserDateStart.content.text = value
                (activity.mViewModel as DeviceUserEditViewModel).startValue.value = value
                // The numeric copy is what later checks, including
                // DeviceUserEditDateClickListener's same-day comparison, read.
                activity.mViewModel.startTo16 = valueTo16
            }
        } else {
            if (valueTo16 < activity.mViewModel.startTo16) {
                Utils.showShort("结束时间不能小于开始时间")
                return
            } else {
                (activity.mDatabind as ActivityDeviceUserEditBinding).myUserDateEnd.content.text = value
                (activity.mViewModel as DeviceUserEditViewModel).endValue.value = value
                activity.mViewModel.endTo16 = valueTo16
            }
        }
        val limit = if ((activity.mViewModel as DeviceUserEditViewModel).limit.value == true) 1 else 0
        activity.temporaryEdit(false, limit)
    }

    override fun onClear() {

    }

}
