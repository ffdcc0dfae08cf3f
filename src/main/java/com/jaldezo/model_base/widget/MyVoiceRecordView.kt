/*
 * A LinearLayout that inflates the voice-record layout into itself, looks up its five child views
 * and starts a GIF on the record image through Glide. A caller passes raw touch coordinates to
 * isTouchingCancelArea and, based on the result, calls stopStatus or startStatus to swap the
 * images and label between the "release to cancel" and "release to save" looks. Every constructor
 * runs initLayout first, because the other methods use the lateinit view fields.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jaldezo.model_base.R

class MyVoiceRecordView : LinearLayout {
    private lateinit var ivCancelView: ImageView

    private lateinit var ivRecordStatusView: ImageView

    private lateinit var ivVocieAnim: ImageView

    private lateinit var ivVocieRecordView: ImageView

    private lateinit var tvVoiceStatus: TextView

    private lateinit var view: View

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initLayout()
    }

    private fun initLayout() {
        // With attachToRoot set to true, inflate returns the root passed in, so view is this
        // layout itself and the lookups below search its inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.voice_record_layout, this, true)
        ivCancelView = view.findViewById(R.id.iv_cancel_view)
        ivRecordStatusView = view.findViewById(R.id.iv_record_status)
        ivVocieAnim = view.findViewById(R.id.iv_voice_anim)
        ivVocieRecordView = view.findViewById(R.id.iv_voice_record)
        tvVoiceStatus = view.findViewById(R.id.tv_voice_status)
        // gif动画
        Glide.with(context).asGif().load(R.drawable.voice_record).into(ivVocieRecordView)
    }

    //判断Touch事件的位置是否在该View控件
    fun isTouchingCancelArea(rawX: Float, rawY: Float): Boolean {
        var isInCancelArea = false
        val location = IntArray(2)
        // Screen coordinates are used because MotionEvent rawX and rawY are screen-based, so both
        // sides of the comparison use the same space.
        ivCancelView.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = (left + ivCancelView.width)
        val bottom = (top + ivCancelView.height)
        // The bounds are inclusive: for an icon at (100, 200) sized 48 by 48, x must be in
        // 100..148 and y in 200..248, so a touch at (120, 250) returns false.
        if (rawX in left..right && rawY in top..bottom) { // 在取消范围内

            isInCancelArea = true
        }
        return isInCancelArea
    }

    // 修改按钮样式为松开取消
    fun stopStatus() {
        // Both state methods set the same four views, so they can alternate in any order without
        // leftovers from the other state.
        ivRecordStatusView.setImageResource(R.drawable.voice_press_out)
        ivCancelView.setImageResource(R.drawable.voice_press_close)
        ivVocieAnim.setImageResource(R.drawable.voice_red_background)
        tvVoiceStatus.text = "松开 取消"
    }

    // 修改按钮样式为松开保存
    fun startStatus() {
        ivRecordStatusView.setImageResource(R.drawable.voice_press_in)
        ivCancelView.setImageResource(R.drawable.voice_default_close)
        ivVocieAnim.setImageResource(R.drawable.voice_blue_background)
        tvVoiceStatus.text = "松开 保存"
    }
}
