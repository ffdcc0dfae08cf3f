/*
 * Bottom sheet for choosing a password type from three fixed labels: single-use, time-limited and
 * periodic. The field type holds the current label, starting from the caller's default. Each
 * option row's click updates type and repaints the three check icons through ivGoneVisible. Submit
 * hands the current label to the listener and dismisses, while cancel dismisses without calling
 * it. The periodic row con3 is made visible only when the device's capability bean reports cycle
 * support.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.module_device.R

class DialogPasswordBTypePop(
    context: Context,
    default: String,
    var device: NbDeviceBeanV2?,
    var listener: OnPasswordTypeListener):BottomPopupView(context) {

    /**
     * If the default matches none of the three labels, no icon is set in onCreate, but submit
     * still reports that default unchanged.
     */
    var type: String? = default

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_password_typeb_pop
    }
    override fun onCreate() {
        super.onCreate()
        // A null device or capabilityBean counts as unsupported, so con3 keeps its layout
        // visibility.
        if (device?.capabilityBean?.isSupportCycle==true)
            findViewById<ConstraintLayout>(R.id.con3).visibility=VISIBLE
        // Matching is by exact string, and these same literals are what the click handlers store
        // and the listener receives.
        when(type){
            "单次"->{
                ivGoneVisible(findViewById<ImageView>(R.id.iv_one),true)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit),false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle),false)
            }
            "限时"->{
                ivGoneVisible(findViewById<ImageView>(R.id.iv_one),false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit),true)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle),false)
            }
            "周期"->{
                ivGoneVisible(findViewById<ImageView>(R.id.iv_one),false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit),false)
                ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle),true)
            }
        }
        // Each row sets exactly one icon to checked and the other two unchecked, keeping the
        // display in step with type.
        findViewById<ConstraintLayout>(R.id.con1).setOnClickListener {
            ivGoneVisible(findViewById<ImageView>(R.id.iv_one),true)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit),false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle),false)
            type="单次"
        }
        findViewById<ConstraintLayout>(R.id.con2).setOnClickListener {
            type="限时"
            ivGoneVisible(findViewById<ImageView>(R.id.iv_one),false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit),true)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle),false)
        }
        findViewById<ConstraintLayout>(R.id.con3).setOnClickListener {
            ivGoneVisible(findViewById<ImageView>(R.id.iv_one),false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_time_limit),false)
            ivGoneVisible(findViewById<ImageView>(R.id.iv_cycle),true)
            type="周期"
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // type is only null if set to null from outside, in which case submit just dismisses
            // without notifying.
            type?.let { listener.onTypeListener(it) }
            dismiss()
        }
    }
    /**
     * true shows the checked drawable gouxuan_c; false shows gouxuan_n.
     */
    fun ivGoneVisible(iv:ImageView,isBoolean:Boolean){
        if (isBoolean)
            iv.setImageResource(R.drawable.gouxuan_c)
        else
            iv.setImageResource(R.drawable.gouxuan_n)
    }
    /**
     * Receives the chosen label string, not an index or enum.
     */
    interface OnPasswordTypeListener{
        fun onTypeListener(type: String)
    }
}
