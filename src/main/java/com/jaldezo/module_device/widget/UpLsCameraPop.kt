/*
 * Shows a centered upgrade dialog that reuses the update_layout_ls layout, with progress pushed in
 * through setProgress. The state button starts disabled, is enabled only when setProgress reports
 * a failure, and disables itself again when tapped. The cancel icon simply dismisses the dialog.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class UpLsCameraPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.update_layout_ls
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.btn_update_cancel).setOnClickListener(View.OnClickListener {
            dismiss()
        })
        findViewById<TextView>(R.id.btn_update_state).setOnClickListener(View.OnClickListener {
            findViewById<TextView>(R.id.btn_update_state).isEnabled = false
        })
        findViewById<TextView>(R.id.btn_update_state).isEnabled = false
    }
    fun setProgress(progress: Int) {
        // Exactly 0xFF selects the failure branch. Any other value is shown as a percentage
        // without a range check, so 40 sets the bar to 0.4 and the label to 40%.
        if (progress == 0xFF) {
            findViewById<LottieAnimationView>(R.id.lottie_bar).cancelAnimation()
            findViewById<TextView>(R.id.btn_update_state).text = "升级失败，请点击“重新升级“！"
            findViewById<TextView>(R.id.btn_update_state).isEnabled = true
        } else {
            findViewById<LottieAnimationView>(R.id.lottie_bar).progress = progress.toFloat() / 100
            findViewById<TextView>(R.id.btn_update_progress).text = "$progress%"
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
