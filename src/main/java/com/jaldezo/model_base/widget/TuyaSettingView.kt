/*
 * Builds a settings row from an inflated layout: a title, a value text with a hint, and an
 * optional arrow, divider, switch and red dot. The row is set up once from XML attributes and
 * changed later through setters. The property initializers bind every child view before the init
 * block runs, so the attribute code can use their current colors as defaults. After construction,
 * the setters only toggle visibility or replace the text, colors and content height.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.kyleduo.switchbutton.SwitchButton
import com.jaldezo.model_base.R

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 设置项视图
 */
class TuyaSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * With a non-null root, inflate attaches the layout to this view and returns that root, so
     * view is this row itself.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.tuya_common_seting, this)
    val title: TextView = view.findViewById(R.id.setting_title)
    /**
     * The JvmName renames the generated getter so it does not clash with the explicit getValue and
     * getViewline methods below, which would have the same JVM signature.
     */
    @get:JvmName("valueView")
    var value: TextView = view.findViewById(R.id.setting_value)
    var switchButton: SwitchButton = view.findViewById(R.id.switch_button)
    var llContent: LinearLayout = view.findViewById(R.id.ll_content)
    private val ivRight: ImageView = view.findViewById(R.id.setting_ivright)
    @get:JvmName("viewlineView")
    val viewline: View = view.findViewById(R.id.setting_viewline)
    /**
     * Nullable because findViewById returns null when the layout has no red_dot view; showDot then
     * does nothing.
     */
    private val redDot: View? = view.findViewById(R.id.red_dot)
    val content: ConstraintLayout = view.findViewById(R.id.setting_content)

    init {
        //属性获取
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingView)
        val titleRes = typedArray.getString(R.styleable.SettingView_settingTitleText)
        val titleColor = typedArray.getColor(
            R.styleable.SettingView_settingTitleColor,
            title.currentTextColor
        )
        //标题
        title.text = titleRes
        title.setTextColor(titleColor)
        val valueRes = typedArray.getString(R.styleable.SettingView_settingValueText)
        val valueHintRes = typedArray.getString(R.styleable.SettingView_settingValueHintText)
        // The value color falls back to the value view's own color; the hint color to the title's.
        val valueColor = typedArray.getColor(
            R.styleable.SettingView_settingValueColor,
            value.currentTextColor
        )
        val valueHintColor = typedArray.getColor(
            R.styleable.SettingView_settingValueHintColor,
            title.currentTextColor
        )
        //属性
        value.text = valueRes
        value.hint = valueHintRes
        value.setTextColor(valueColor)
        value.setHintTextColor(valueHintColor)
        //下一步
        if (typedArray.getBoolean(R.styleable.SettingView_settingNextStepVisibility, false)) {
            ivRight.visibility = VISIBLE
        } else {
            ivRight.visibility = GONE
        }
        //分割线
        if (typedArray.getBoolean(R.styleable.SettingView_settingViewLineVisibility, false)) {
            viewline.visibility = VISIBLE
        } else {
            viewline.visibility = GONE
        }
        typedArray.recycle()
    }

    fun getValue(): TextView = value

    fun getViewline(): View = viewline

    fun getivRight(): ImageView {
        return ivRight
    }

    fun setTitle(titleStr: String?) {
        title.text = titleStr
    }

    fun setValue(valueStr: String?) {
        value.text = valueStr
    }

    @BindingAdapter("setValueStr")
    fun setValueStr(valueStr: String?) {
        value.text = valueStr
    }

    fun setValueHint(valueHint: String?) {
        value.hint = valueHint
    }

    fun setHintColor(color: Int) {
        value.setHintTextColor(color)
    }

    fun setValueColor(color: Int) {
        value.setTextColor(color)
    }

    fun setContentHeight(dp: Int) {
        // The cast needs llContent to sit directly inside a ConstraintLayout, and the dp value is
        // converted to pixels before it is applied as the height.
        val constraintLayoutParams = llContent.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.height = dp2px(dp)
        llContent.layoutParams = constraintLayoutParams
    }

    fun showDot(isShow: Boolean) {
        // Does nothing when the layout has no red dot view.
        redDot?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setViewLine(isShowLine: Boolean) {
        viewline.visibility = if (isShowLine) VISIBLE else GONE
    }

    fun setIvRightVisible(isShowRight: Boolean) {
        if (isShowRight) {
            ivRight.visibility = VISIBLE
        } else {
            ivRight.visibility = GONE
        }
    }

    fun setSwitchButtonVisible(isShowSwitchButton: Boolean) {
        // The switch and the value text are kept mutually exclusive: showing one hides the other
        // with GONE, so the hidden view takes no space.
        if (isShowSwitchButton) {
            switchButton.visibility = VISIBLE
            value.visibility = GONE
        } else {
            switchButton.visibility = GONE
            value.visibility = VISIBLE
        }
    }
}
