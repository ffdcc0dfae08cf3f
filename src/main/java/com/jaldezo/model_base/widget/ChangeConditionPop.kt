/*
 * A bottom sheet offering two choices and a cancel button. The first choice reports 0 and the
 * second reports 1 to the listener, and then the sheet dismisses. Cancel dismisses without
 * reporting anything. The constructor is private, so instances come from Builder.build, with
 * setListener chained after it.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R

class ChangeConditionPop private constructor(context: Context) :
    BottomPopupView(context) {
    /**
     * Stays null unless setListener is called, in which case taps only dismiss the sheet.
     */
    var mOnCancelListener: OnCancelListener? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.change_one_condition).setOnClickListener {
            mOnCancelListener?.onCancelListener(0)
            dismiss()
        }

        findViewById<TextView>(R.id.change_all_condition).setOnClickListener {
            mOnCancelListener?.onCancelListener(1)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns this so it can be chained after Builder.build.
     */
    fun setListener(listener: OnCancelListener): ChangeConditionPop {
        mOnCancelListener = listener
        return this
    }

    interface OnCancelListener {
        fun onCancelListener(chosePos: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.change_condition_pop
    }

    /**
     * The only way to create the popup, since its constructor is private.
     */
    class Builder(private val context: Context) {
        fun build(): ChangeConditionPop {
            return ChangeConditionPop(context)
        }
    }
}
