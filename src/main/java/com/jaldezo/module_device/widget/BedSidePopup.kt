/*
 * Lets the user pick the left or right bed side in a bottom popup, using two radio groups that
 * mirror each other and an image of the chosen side. The constructor's direction preselects a
 * side. Confirm reads the bed group, sets direction to "L" or "R", passes it to the listener and
 * then dismisses. setTitle must be called before the popup is created, because initView copies the
 * title into the view only once.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class BedSidePopup(
    context: Context,
    private var direction: String,
    private val mOnConfirmListener: OnConfirmListener
) : BottomPopupView(context) {
    private var mTitle: String? = null
    private var mConfirmTextColor: Int = 0

    override fun getImplLayoutId(): Int = R.layout.smart_bed_side_pop

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * Both listeners are kept as properties so that each one can reattach the other after removing
     * it for a moment.
     */
    var detectionGroupListener: RadioGroup.OnCheckedChangeListener? = null
    var bedGroupListener: RadioGroup.OnCheckedChangeListener? = null

    private fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        bedGroupListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(null)
            if (checkedId == R.id.radiobutton_left) {
                findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_left)
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
            } else if (checkedId == R.id.radiobutton_right) {
                findViewById<RadioGroup>(R.id.detection_group).check(R.id.rb_right)
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
            }
            findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(detectionGroupListener)
        }

        detectionGroupListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
            findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(null)
            if (checkedId == R.id.rb_left) {
                findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_left)
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_left)
            } else if (checkedId == R.id.rb_right) {
                findViewById<RadioGroup>(R.id.radiogroup_bed).check(R.id.radiobutton_right)
                findViewById<ImageView>(R.id.iv_bed_all).setImageResource(R.drawable.bed_choose_right)
            }
            findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(bedGroupListener)
        }

        findViewById<RadioGroup>(R.id.radiogroup_bed).setOnCheckedChangeListener(bedGroupListener)
        findViewById<RadioGroup>(R.id.detection_group).setOnCheckedChangeListener(detectionGroupListener)

        // Any direction other than "L" selects the right side. This check fires bedGroupListener,
        // which also checks the matching detection button and sets the bed image, so both groups
        // and the picture start in sync.
        findViewById<RadioGroup>(R.id.radiogroup_bed).check(if (direction == "L") R.id.radiobutton_left else R.id.radiobutton_right)

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (mOnConfirmListener != null) {
                val isRight = findViewById<RadioGroup>(R.id.radiogroup_bed).checkedRadioButtonId == R.id.radiobutton_right
                val isLeft = findViewById<RadioGroup>(R.id.radiogroup_bed).checkedRadioButtonId == R.id.radiobutton_left
                // If neither button is checked, direction keeps its earlier value, so the listener
                // receives the value from the constructor.
                if (isRight) direction = "R" else if (isLeft) direction = "L"
                mOnConfirmListener.onConfirm(direction)
            }
            dismiss()
        }

        if (mConfirmTextColor != 0) findViewById<TextView>(R.id.tv_confirm).setTextColor(mConfirmTextColor)
        // A null title leaves the TextView empty.
        findViewById<TextView>(R.id.title).text = mTitle
    }

    /**
     * 只设置标题文字，不负责 View 创建
     */
    fun setTitle(title: String?) {
        mTitle = title
    }

    interface OnConfirmListener {
        fun onConfirm(direction: String)
    }

    override fun getPopupWidth(): Int = super.getPopupWidth()

    override fun getPopupHeight(): Int = super.getPopupHeight()
}
