/*
 * Centered popup that shows storage formatting progress as a percentage next to a Lottie animation
 * and tracks the outcome in two observable fields. setProgress maps one int onto a state: 0..99
 * means in progress (1), 100 means done (2), and anything else means failed (3). dismiss resets
 * both fields to 0, so the next time the popup is shown it starts from the initial state.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class IpcFormatPop(context: Context) : CenterPopupView(context) {

    var progress = ObservableField(0)
    var formatState = ObservableField(0) //格式化状态:- 0: init 1:doing 2: completed 3:error
    private lateinit var tvProgress: TextView
    private lateinit var lottieView: LottieAnimationView

    override fun getImplLayoutId(): Int {
        return R.layout.pop_update_layout
    }

    /**
     * Binds the views before the first setProgress call. Showing 0% also moves formatState to 1.
     */
    override fun onCreate() {
        super.onCreate()
        tvProgress = findViewById(R.id.btn_update_progress)
        lottieView = findViewById(R.id.lottie_animationview)
        setProgress(0)
    }

    /**
     * 设备格式化的状态:
     * 0: 准备开始
     * 1：格式化中
     * 2：完成
     * 3: 失败
     *
     * 更新格式化进度
     * 规则：value小于0或大于100视为格式化失败
     */
    fun setProgress(value: Int) {
        // If this is called before onCreate, it does nothing at all, and neither observable field
        // changes.
        if (::tvProgress.isInitialized && ::lottieView.isInitialized) {
            if (value in 0..100){
                progress.set(value)
                formatState.set(1)
                tvProgress.text = "$value%"
                lottieView.visibility = View.VISIBLE
            }else{
                formatState.set(3)
                tvProgress.text = "格式化失败"
                lottieView.visibility = View.INVISIBLE
            }
            // A value of exactly 100 ends in state 2, which overrides the branch above. Values
            // below 0 or above 100 stay in state 3.
            if (value == 100){
                formatState.set(2)
                tvProgress.text = "完成"
                lottieView.visibility = View.INVISIBLE
            }
        }
    }

    override fun dismiss() {
        // These are reset before the base dismiss, so observers see state 0 as the popup closes.
        progress.set(0)
        formatState.set(0)
        super.dismiss()
    }
}
