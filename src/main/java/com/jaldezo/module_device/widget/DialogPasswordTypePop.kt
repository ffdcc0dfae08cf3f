/*
 * Lets the user pick a password type (single-use 单次, time-limited 限时 or cyclic 周期) in a centered
 * popup. The choice is reported through OnPasswordTypeListener. The current choice is kept in type
 * as its label. onCreate checks the matching row, each row click sets type and shows only that
 * row's check image, submit passes type to the listener and dismisses, and cancel dismisses
 * without any callback.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class DialogPasswordTypePop(context: Context, default: String, var listener: OnPasswordTypeListener) :
    CenterPopupView(context) {

    /**
     * Starts from the caller's default label. A value that is not one of the three labels leaves
     * the check images as the layout defines them, and submit reports that value unchanged unless
     * a row is clicked.
     */
    var type: String? = default

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_password_type_pop
    }

    override fun onCreate() {
        super.onCreate()
        when (type) {
            "单次" -> {
                ivGoneVisible(findViewById<ImageView>(R.id.iv_one), true)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit), false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle), false)
            }
            "限时" -> {
                ivGoneVisible(findViewById<ImageView>(R.id.iv_one), false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit), true)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle), false)
            }
            "周期" -> {
                ivGoneVisible(findViewById<ImageView>(R.id.iv_one), false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit), false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle), true)
            }
        }

        // Row clicks only change the selection. Nothing reaches the listener until tv_submit is
        // pressed.
        findViewById<ConstraintLayout>(R.id.con1).setOnClickListener {
            ivGoneVisible(findViewById<ImageView>(R.id.iv_one), true)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit), false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle), false)
            type = "单次"
        }
        findViewById<ConstraintLayout>(R.id.con2).setOnClickListener {
            type = "限时"
            ivGoneVisible(findViewById<ImageView>(R.id.iv_one), false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit), true)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle), false)
        }
        findViewById<ConstraintLayout>(R.id.con3).setOnClickListener {
            ivGoneVisible(findViewById<ImageView>(R.id.iv_one), false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit), false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle), true)
            type = "周期"
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // type starts from a non-null default and is only ever assigned labels, so the
            // listener is always called, and it runs before dismiss.
            type?.let { it1 -> listener.onTypeListener(it1) }
            dismiss()
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden check image also gives up its layout space.
     */
    fun ivGoneVisible(iv: ImageView, isBoolean: Boolean) {
        if (isBoolean) {
            iv.visibility = View.VISIBLE
        } else {
            iv.visibility = View.GONE
        }
    }

    /**
     * Receives the chosen label string itself, not an index.
     */
    interface OnPasswordTypeListener {
        fun onTypeListener(type: String)
    }
}
