/*
 * Handles a date picked in DialogDatePop for the user's effective period. Type 1 edits the start
 * date and any other type edits the end date. dateValue is parsed as hexadecimal and compared with
 * the activity's stored bound. When both dates are equal, the view model's startTo16 and endTo16
 * times decide. An accepted date updates the activity's numeric and string date fields and the
 * shown text, then calls temporaryEdit(false, limit).
 */
package com.jaldezo.module_device.ui.activity

import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.databinding.ActivityDeviceUserEditBinding
import com.jaldezo.module_device.model.DeviceUserEditViewModel
import com.jaldezo.module_device.widget.DialogDatePop

class DeviceUserEditDateClickListener(private val type: Int,private val activity: DeviceUserEditActivity) :
    DialogDatePop.OnDateLister {
    override fun onDateListener(date: String, dateValue: String) {
        if (type == 1) {
            // Example: dateValue "1A" parses to 26. If dateEnd is also 26, the start is rejected
            // only when startTo16 exceeds endTo16.
            if (dateValue.toInt(16) > activity.dateEnd || (dateValue.toInt(16) == activity.dateEnd && activity.mViewModel.startTo16 > activity.mViewModel.endTo16)) {
                Utils.showShort("开始时间不能大于结束时间")
                return
            }
            activity.dateStart = dateValue.toInt(16)
            activity.starDateValue = dateValue
            (activity.mDatabind as ActivityDeviceUserEditBinding).myUserEffectiveStart.content.text =
                date
        } else {
            if (dateValue.toInt(16) < activity.dateStart || (dateValue.toInt(16) == activity.dateStart && activity.mViewModel.endTo16 < activity.mViewModel.startTo16)) {
                Utils.showShort("结束时间不能小于开始时间")
                return
            }
            activity.endDateValue = dateValue
            activity.dateEnd = dateValue.toInt(16)
            (activity.mDatabind as ActivityDeviceUserEditBinding).myUserEffectiveEnd.content.text =
                date
        }
        // The limit flag is 1 only when the LiveData holds true; false or null gives 0.
        val limit = if ((activity.mViewModel as DeviceUserEditViewModel).limit.value == true) 1 else 0
        activity.temporaryEdit(false, limit)
    }
}
