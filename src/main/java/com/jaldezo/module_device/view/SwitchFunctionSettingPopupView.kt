/*
 * A bottom sheet that offers three mutually exclusive options as image radio buttons and reports
 * the chosen index to a listener when the user confirms. The choice is not kept in a field. It
 * lives in the isSelected flags of the three ImageViews: updateRadioBtn seeds them from
 * initPosition, each row tap rewrites them, and getSelected reads them back on confirm. onCreate
 * must bind the views before calling updateRadioBtn, because the view properties are lateinit.
 */
package com.jaldezo.module_device.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class SwitchFunctionSettingPopupView(
    context: Context,
    val initPosition: Int,
    var monclick: OnOKClickListener
) :
    BottomPopupView(context) {
    /**
     * These views double as the radio state. getSelected reads their isSelected flag, not the
     * drawable, so every handler sets both together.
     */
    private lateinit var ivTurnOn: ImageView
    private lateinit var ivTurnOff: ImageView
    private lateinit var ivMemory: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_switch_function_setting

    }

    override fun onCreate() {
        super.onCreate()
        // Confirm passes the current selection to the listener and then dismisses. Cancel
        // dismisses without calling the listener.
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            val selected = getSelected()
            monclick.onOKClick(selected)
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The views are bound here, before updateRadioBtn runs, because reading a lateinit
        // property earlier throws UninitializedPropertyAccessException.
        ivTurnOff = findViewById<ImageView>(R.id.iv_turn_off)
        ivTurnOn = findViewById<ImageView>(R.id.iv_turn_on)
        ivMemory = findViewById<ImageView>(R.id.iv_memory)

        updateRadioBtn()

        // Each row click marks its own image selected and clears the other two, so exactly one
        // option stays selected after any tap.
        findViewById<View>(R.id.cl_turn_off).setOnClickListener {
            ivTurnOff.setImageResource(R.drawable.radio_selected)
            ivTurnOff.isSelected = true
            ivTurnOn.setImageResource(R.drawable.radio_unselected)
            ivTurnOn.isSelected = false
            ivMemory.setImageResource(R.drawable.radio_unselected)
            ivMemory.isSelected = false
        }
        findViewById<View>(R.id.cl_turn_on).setOnClickListener {
            ivTurnOff.setImageResource(R.drawable.radio_unselected)
            ivTurnOff.isSelected = false
            ivTurnOn.setImageResource(R.drawable.radio_selected)
            ivTurnOn.isSelected = true
            ivMemory.setImageResource(R.drawable.radio_unselected)
            ivMemory.isSelected = false
        }
        findViewById<View>(R.id.cl_memory).setOnClickListener {
            ivTurnOff.setImageResource(R.drawable.radio_unselected)
            ivTurnOff.isSelected = false
            ivTurnOn.setImageResource(R.drawable.radio_unselected)
            ivTurnOn.isSelected = false
            ivMemory.setImageResource(R.drawable.radio_selected)
            ivMemory.isSelected = true
        }
    }

    /**
     * All three are cleared first, then one is selected according to initPosition. A value outside
     * 0..2 leaves none selected, so confirming without a tap reports -1.
     */
    private fun updateRadioBtn() {
        ivTurnOff.setImageResource(R.drawable.radio_unselected)
        ivTurnOff.isSelected = false
        ivTurnOn.setImageResource(R.drawable.radio_unselected)
        ivTurnOn.isSelected = false
        ivMemory.setImageResource(R.drawable.radio_unselected)
        ivMemory.isSelected = false
        when (initPosition) {
            0 -> {
                ivTurnOff.setImageResource(R.drawable.radio_selected)
                ivTurnOff.isSelected = true
            }
            1 -> {
                ivTurnOn.setImageResource(R.drawable.radio_selected)
                ivTurnOn.isSelected = true
            }
            2 -> {
                ivMemory.setImageResource(R.drawable.radio_selected)
                ivMemory.isSelected = true
            }
        }
    }


    /**
     * These overrides only delegate to BottomPopupView and change no sizing or animation.
     */
    override fun getMaxWidth(): Int {
        return super.getMaxWidth()
    }

    override fun getMaxHeight(): Int {
        return super.getMaxHeight()
    }

    override fun getPopupAnimator(): PopupAnimator? {
        return super.getPopupAnimator()
    }

    override fun getPopupWidth(): Int {
        return super.getPopupWidth()
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }

    /**
     * The flags are checked in the order off, on, memory, and the first one set wins. The result
     * is -1 when none is set, for example with initPosition 5 and no row tapped.
     */
    private fun getSelected(): Int {
        return if (ivTurnOff.isSelected) {
            0
        } else if (ivTurnOn.isSelected) {
            1
        } else if (ivMemory.isSelected) {
            2
        } else {
            -1
        }

    }

    /**
     * mode is 0 for turn off, 1 for turn on, 2 for memory, or -1 when nothing is selected.
     */
    interface OnOKClickListener {
        public fun onOKClick(mode: Int)
    }

}
