/*
 * Shows a centered popup with three selectable rows and passes the chosen row's string value to a
 * listener on submit. Each row click shows its own check image, hides the other two and stores
 * "70", "80" or "90" in type. Submit reads type, and cancel closes without calling the listener.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class DialogSensingStrengthPop(context: Context, var listener: OnSensingStrengthListener):CenterPopupView(context) {

    /**
     * Stays null until a row is tapped, and a later tap overwrites it, so only the last choice is
     * sent.
     */
    var type: String ?=null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sensing_strength_pop
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ConstraintLayout>(R.id.con1).setOnClickListener {
            ivGoneVisible(findViewById(R.id.iv_admin), true)
            ivGoneVisible(findViewById(R.id.iv_ordinary), false)
            ivGoneVisible(findViewById(R.id.iv_temporary), false)
            type = "70"
        }

        findViewById<ConstraintLayout>(R.id.con2).setOnClickListener {
            type = "80"
            ivGoneVisible(findViewById(R.id.iv_admin), false)
            ivGoneVisible(findViewById(R.id.iv_ordinary), true)
            ivGoneVisible(findViewById(R.id.iv_temporary), false)
        }

        findViewById<ConstraintLayout>(R.id.con3).setOnClickListener {
            ivGoneVisible(findViewById(R.id.iv_admin), false)
            ivGoneVisible(findViewById(R.id.iv_ordinary), false)
            ivGoneVisible(findViewById(R.id.iv_temporary), true)
            type = "90"
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // With no row tapped the listener is skipped, yet the popup still closes.
            type?.let { it1 -> listener.onStrengthListener(it1) }
            dismiss()
        }

    }

    /**
     * true maps to VISIBLE and false to GONE, so a hidden check image also frees its layout space.
     */
    fun ivGoneVisible(iv: ImageView, isBoolean: Boolean){
        if (isBoolean){
            iv.visibility = View.VISIBLE
        }else{
            iv.visibility = View.GONE
        }
    }

    interface OnSensingStrengthListener {
        fun onStrengthListener(type: String)
    }
}
