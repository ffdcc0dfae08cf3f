// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.dialog_date_time_pop.view

import android.view.View
import com.jaldezo.module_device.R

/**
 * These properties extend View rather than Activity or Fragment, so they are read on the dialog's
 * inflated root. Each read searches that view and its descendants again.
 */
val View.tv_cancel: android.widget.TextView get() = findViewById<View>(R.id.tv_cancel) as android.widget.TextView
val View.tv_confirm: android.widget.TextView get() = findViewById<View>(R.id.tv_confirm) as android.widget.TextView
val View.tv_date_title: android.widget.TextView get() = findViewById<View>(R.id.tv_date_title) as android.widget.TextView
val View.tv_date: android.widget.TextView get() = findViewById<View>(R.id.tv_date) as android.widget.TextView
val View.tv_time: android.widget.TextView get() = findViewById<View>(R.id.tv_time) as android.widget.TextView
val View.iv_left: android.widget.ImageView get() = findViewById<View>(R.id.iv_left) as android.widget.ImageView
val View.iv_next: android.widget.ImageView get() = findViewById<View>(R.id.iv_next) as android.widget.ImageView
/**
 * calendarView is the haibin CalendarView, not android.widget.CalendarView. A framework
 * CalendarView under this id fails the cast.
 */
val View.calendarView: com.haibin.calendarview.CalendarView get() = findViewById<View>(R.id.calendarView) as com.haibin.calendarview.CalendarView
val View.con_time: android.widget.LinearLayout get() = findViewById<View>(R.id.con_time) as android.widget.LinearLayout
val View.con_time_select: android.widget.LinearLayout get() = findViewById<View>(R.id.con_time_select) as android.widget.LinearLayout
/**
 * alarm_hour_npv and alarm_min_npv share the NumberPickerView type, so swapping their ids in the
 * layout would still pass the cast. Only the id decides which picker a caller gets.
 */
val View.alarm_hour_npv: cn.carbswang.android.numberpickerview.library.NumberPickerView get() = findViewById<View>(R.id.alarm_hour_npv) as cn.carbswang.android.numberpickerview.library.NumberPickerView
val View.alarm_min_npv: cn.carbswang.android.numberpickerview.library.NumberPickerView get() = findViewById<View>(R.id.alarm_min_npv) as cn.carbswang.android.numberpickerview.library.NumberPickerView
