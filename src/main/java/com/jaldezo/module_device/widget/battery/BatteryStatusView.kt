/*
 * Shows a battery reading as a percentage label next to an icon picked from the level and the
 * charging flag, in a horizontal row inflated from a layout. The constructor looks up both child
 * views once. Each setBatteryStatus call then rewrites both views, and the colour and size setters
 * change only the label.
 */
package com.jaldezo.module_device.widget.battery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.battery.Battery

class BatteryStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val batteryView: ImageView
    private val levelTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_battery_status, this, true)
        orientation = HORIZONTAL
        batteryView = findViewById(R.id.iv_fragrance_battery)
        levelTextView = findViewById(R.id.tv_fragrance_volta)
    }

    fun setBatteryStatus(battery: Battery) {
        // 先显示电量百分比
        levelTextView.text = battery.level?.let { "$it%" } ?: ""

        // 根据电量状态确定显示哪个图标
        val drawableRes = when {
            // A null level gives an empty label and the empty icon even while charging, because
            // this check runs before the charging one.
            battery.level == null -> R.drawable.ic_battery_empty // 未知状态
            // While charging, the level buckets below are skipped, so the label still shows the
            // level but the icon does not reflect it.
            battery.isCharging -> R.drawable.ic_battery_charging
            else -> when {
                // Buckets are checked top down: 60 gets medium-high, 25 gets medium-low, 1 gets
                // low, and 0 or any negative value gets the empty icon.
                battery.level >= 75 -> R.drawable.ic_battery_high
                battery.level >= 50 -> R.drawable.ic_battery_medium_high
                battery.level >= 25 -> R.drawable.ic_battery_medium_low
                battery.level > 0 -> R.drawable.ic_battery_low
                else -> R.drawable.ic_battery_empty
            }
        }
        // 设置电池图标
        batteryView.setImageResource(drawableRes)
        batteryView.visibility = View.VISIBLE
    }

    fun setTextColor(color: Int) {
        levelTextView.setTextColor(color)
    }

    fun setTextSize(size: Float) {
        levelTextView.textSize = size
    }


    /**
     * Accepts an optional leading minus followed by digits only, so "-12" passes while "+5", "1.0"
     * and "" do not.
     */
    fun isInteger(str: String?): Boolean {
        return str != null && str.matches(Regex("-?\\d+"))
    }
}
