/*
 * A centered popup that lets the user pick a duration of 5, 10 or 15 and hands the chosen value to
 * OnSelectListener. The field type holds the current pick, starting from defaultValue; each row
 * click updates it and redraws the check marks through viewChange. Submit passes type to the
 * listener and then dismisses, while cancel only dismisses.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

/**
 * 构造
 *
 * @param context 上下文
 */
class DialogCaptureDurationPop(context: Context, val defaultValue:Int, val listener: OnSelectListener): CenterPopupView(context) {

    /**
     * Starts at defaultValue; if that is not 5, 10 or 15, no mark is shown, but submit still sends
     * it unchanged.
     */
    var type = defaultValue

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_capture_duration_pop
    }

    override fun onCreate() {
        super.onCreate()

        viewChange(type)

        findViewById<ConstraintLayout>(R.id.con1).setOnClickListener {
            type = 5
            viewChange(type)
        }
        findViewById<ConstraintLayout>(R.id.con2).setOnClickListener {
            type = 10
            viewChange(type)
        }
        findViewById<ConstraintLayout>(R.id.con3).setOnClickListener {
            type = 15
            viewChange(type)
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            listener.onSelect(this.type)
            dismiss()
        }
    }

    /**
     * Shows exactly one mark when type is 5, 10 or 15, and hides all three for any other value.
     */
    private fun viewChange(type: Int){
       ivGoneVisible(findViewById<ImageView>(R.id.iv_pos1), type == 5)
       ivGoneVisible(findViewById<ImageView>(R.id.iv_pos2), type == 10)
       ivGoneVisible(findViewById<ImageView>(R.id.iv_pos3), type == 15)
    }

   fun ivGoneVisible(iv :ImageView, isBoolean: Boolean){
      if (isBoolean){
          iv.visibility= View.VISIBLE
      }else{
          iv.visibility = View.GONE
      }
    }


    /**
     * Called once per submit with the value held in type at that moment.
     */
    public interface OnSelectListener {
        fun onSelect( type: Int)

    }
}
