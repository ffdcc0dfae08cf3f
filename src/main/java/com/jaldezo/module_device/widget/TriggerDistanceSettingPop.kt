/*
 * Shows a bottom popup where the user picks a trigger distance from 0.5 to 4.0 on a stack of
 * overlapping circles, and passes the value as text to OnCallBack on confirm. onInitContentView
 * binds each config row's label and circle to updateSelection, which sets selectValue and
 * highlights every row at or below it. setDefaultSelect clamps and stores savedValue, and
 * onDismiss redraws from it. Both setters return this, so callers can chain them.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.module_device.R

/**
 * 触发距离设置
 */
class TriggerDistanceSettingPop(context: Context) : BaseCustomBottomPopup(context) {

    private var onCallBack: OnCallBack? = null

    /**
     * One static config row: the distance, the ids of its label and circle views, and the alpha
     * its circle takes when selected.
     */
    data class RadarItem(
        val value: Double,
        val topTextId: Int,
        val circleId: Int,
        val targetAlpha: Float // 存储 1, 0.5, 0.4, 0.2 这种配置
    )

    /**
     * Holds the resolved views for one config row, built in onInitContentView. defaultAlpha is
     * copied from targetAlpha.
     */
    data class RadarViewItem(
        val value: Double,
        val tvTop: TextView,
        val vCircle: View,
        val defaultAlpha: Float
    )

    // 配置表，直接在配置中定义目标透明度
    private val radarConfig = listOf(
        RadarItem(0.5,  R.id.tv_top_05,  R.id.circle_05,  1.0f),
        RadarItem(1.0,  R.id.tv_top_10,  R.id.circle_10,  0.5f),
        RadarItem(1.5,  R.id.tv_top_15,  R.id.circle_15,  0.4f),
        RadarItem(2.0,  R.id.tv_top_20,  R.id.circle_20,  0.2f),
        RadarItem(2.5,  R.id.tv_top_25,  R.id.circle_25,  0.2f),
        RadarItem(3.0,  R.id.tv_top_30,  R.id.circle_30,  0.2f),
        RadarItem(3.5,  R.id.tv_top_35,  R.id.circle_35,  0.2f),
        RadarItem(4.0,  R.id.tv_top_40,  R.id.circle_40,  0.2f)
    )

    // 缓存已初始化的 View
    private val radarViews = ArrayList<RadarViewItem>()

    // 当前值
    private var selectValue: Double = -1.0
    /**
     * Stays -1.0 unless setDefaultSelect runs. Then updateSelection(-1.0) at init leaves every
     * circle at alpha 0 and keeps selectValue at -1.0, so confirm is refused.
     */
    private var savedValue: Double = -1.0 // 默认值的缓存

    // 缓存颜色
    private val colorBlue = BaseApplication.instance.getColor(R.color.color_23b7d2)
    private val colorBlack = BaseApplication.instance.getColor(R.color.color_1d2129)

    override fun getPopupTitle(): String = BaseApplication.instance.getString(R.string.human_light_radar_setting_title_trigger_distance)

    override fun getContentLayoutId(): Int = R.layout.dialog_trigger_distance

    override fun onInitContentView(contentView: View) {

        // 1. 初始化 View 列表
        radarViews.clear()
        radarConfig.forEach { item ->
            val tv = contentView.findViewById<TextView>(item.topTextId)
            val view = contentView.findViewById<View>(item.circleId)

            // 存起来
            radarViews.add(RadarViewItem(item.value, tv, view, item.targetAlpha))

            // 2. 绑定点击事件
            tv.setOnClickListener {
                updateSelection(item.value)
            }

            // The circles overlap, so a hit test against a circle of radius width/2 decides who
            // handles the touch. With a 100px view, a touch at (90,90) is 40,40 from centre: 3200
            // > 2500, so it is outside and passes through.
            view.setOnTouchListener { v, event ->
                val width = v.width
                val height = v.height
                val radius = width / 2f
                val centerX = width / 2f
                val centerY = height / 2f
                val x = event.x - centerX
                val y = event.y - centerY

                // 判断是否在圆内 (圆的方程)
                val isInside = (x * x + y * y) <= (radius * radius)

                // 只有当点击位置在圆内时，才处理我们的逻辑，并消耗事件
                // 如果在圆外，return false，事件会“穿透”给底层的布局，这样底层的其他圆就能收到事件了
                if (isInside) {
                    // Only ACTION_UP selects. DOWN and MOVE inside the circle still return true,
                    // so the rest of the gesture stays with this view.
                    if (event.action == MotionEvent.ACTION_UP) {
                        updateSelection(item.value)
                        // 触发 performClick
                        v.performClick()
                    }
                    // 在圆内，消耗事件（返回 true），底层就不会收到了
                    return@setOnTouchListener true
                }

                // 不在圆内，返回 false，让事件继续传递给下一个 View
                return@setOnTouchListener false
            }

        }

        // 3. 初始化状态
        updateSelection(savedValue)
    }

    private fun updateSelection(targetValue: Double) {
        selectValue = targetValue

        for (item in radarViews) {
            // Selection is cumulative. Choosing 1.5 lights 0.5, 1.0 and 1.5 at alphas 1.0, 0.5 and
            // 0.4. Every other row gets alpha 0 but stays VISIBLE and so still takes touches.
            if (item.value <= targetValue) {
                // 选中状态
                item.tvTop.setTextColor(colorBlue)
                item.vCircle.visibility = View.VISIBLE
                item.vCircle.alpha = item.defaultAlpha
            } else {
                // 未选中状态
                item.tvTop.setTextColor(colorBlack)
                item.vCircle.visibility = View.VISIBLE
                item.vCircle.alpha = 0f
            }
        }
    }

    /**
     * 设置默认选中 (外部调用)
     */
    fun setDefaultSelect(value: Double): TriggerDistanceSettingPop {
        // Values are clamped but not snapped to steps: 5.0 becomes 4.0, 0.2 becomes 0.5, and 1.2
        // stays 1.2, which lights the 0.5 and 1.0 rows.
        this.savedValue = value

        // 逻辑兜底
        if (savedValue < 0.5) this.savedValue = 0.5
        if (savedValue > 4.0) this.savedValue = 4.0

        // If this runs before onInitContentView, radarViews is empty and only selectValue changes.
        // Init then redraws from savedValue.
        updateSelection(this.savedValue)
        return this
    }

    override fun onConfirmClick(): Boolean {
        if (selectValue == -1.0) return false
        // The value goes out through Double.toString, so 1.5 is sent as "1.5" and 4.0 as "4.0".
        // Confirming does not change savedValue.
        onCallBack?.confirm(selectValue.toString())
        return true
    }

    override fun onDismiss() {
        // Resets both the highlight and selectValue to savedValue. An unconfirmed pick is dropped,
        // and so is a confirmed one unless setDefaultSelect is called again.
        super.onDismiss()
        // 关闭时恢复为已保存的值
        updateSelection(savedValue)
    }

    fun setCallBack(onCallBack: OnCallBack): TriggerDistanceSettingPop{
        this.onCallBack = onCallBack
        return this
    }

    interface OnCallBack {
        fun confirm( content : String)
    }
}
