/*
 * Shows a centered firmware-upgrade dialog whose Lottie bar, percent label and status text are
 * driven by setProgress. A value from 0 to 100 stores the current time in mqTime, sets updateState
 * to 1 and hides the cancel icon. Any value outside that range sets updateState to 3, stops the
 * animation and enables the state button with a failure message, using the setFileText text when
 * one was given. onShow replaces any earlier scheduled executor with a new one-second task,
 * onDismiss and onBackPressed shut it down, and dismiss first resets the bar to 0%.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableField

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R

import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class UpCameraPop(context: Context) : CenterPopupView(context) {
    /**
     * 升级失败监听
     */
    var failListener: updateFailListener? = null
    fun reBtnUpdateCancel(): ImageView {
        return findViewById<ImageView>(R.id.btn_update_cancel)
    }

    fun reBtnUpdateState(): TextView {
        return findViewById<TextView>(R.id.btn_update_state)
    }

    fun setOnFailListener(listener: updateFailListener) {
        failListener = listener
    }


    /**
     * 升级超时时间刷新
     */
    var mqTime = ObservableField<Long>(0)

    /**
     * 升级状态
     */
    var updateState = ObservableField<Int>(0)

    lateinit var task: TimerTask
    /**
     * Created in onShow and lateinit, so every user checks isInitialized first, because a dismiss
     * or back press can come before any show.
     */
    lateinit var mScheduledExecutorService: ScheduledExecutorService
    override fun getImplLayoutId(): Int {
        return R.layout.update_layout_ls
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.btn_update_cancel).setOnClickListener {
            dismiss()
        }
        // The state button stays disabled until setProgress reports a failure, so it cannot be
        // tapped while an upgrade is running.
        findViewById<TextView>(R.id.btn_update_state).isEnabled = false

        findViewById<TextView>(R.id.tv_update_title).text = "新固件版本更新中..."
    }

    fun setProgress(progress: Int) {
        // Only 0 to 100 counts as progress; values such as -1 or 101 take the failure branch.
        if (progress < 0 || progress >= 101) {
            updateState.set(3)
            findViewById<LottieAnimationView>(R.id.lottie_bar).cancelAnimation()
            // Example: with no file text set, the message starts with the default failure text,
            // and Html.fromHtml renders the font tag as colored text.
            val s = (if (TextUtils.isEmpty(mFileText)) "升级失败" else mFileText) + "，请点击“ <font color=\"#62C2C3\">重新升级</font>“！"
            findViewById<TextView>(R.id.btn_update_state).text = Html.fromHtml(s)
            findViewById<TextView>(R.id.btn_update_state).isEnabled = true
        } else {
            mqTime.set(System.currentTimeMillis())
            updateState.set(1)
            // Lottie progress runs from 0 to 1, so 45 becomes 0.45 and the label reads 45%.
            findViewById<LottieAnimationView>(R.id.lottie_bar).progress =
                progress.toFloat() / 100
            findViewById<TextView>(R.id.btn_update_progress).text = "$progress%"
            findViewById<TextView>(R.id.btn_update_state).text = "升级过程中请保持设备为激活状态！"
            // Once an upgrade is running the cancel icon is hidden, and nothing in this class
            // makes it visible again.
            findViewById<ImageView>(R.id.btn_update_cancel)?.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Stays empty until setFileText is called, and empty means setProgress uses its default
     * failure text.
     */
    private var mFileText: String = ""
    fun setFileText(failText: String) {
        mFileText = failText
    }

    private fun reset() {
        findViewById<LottieAnimationView>(R.id.lottie_bar).progress = 0f
        findViewById<TextView>(R.id.btn_update_progress).text = "0%"
    }

    override fun dismiss() {
        // Resets the bar and label before closing so the next show starts at 0%; updateState and
        // the button text keep their last values.
        reset()
        super.dismiss()
    }

    override fun onShow() {
        // Stops the executor from an earlier show so only one schedule runs per display.
        if (::mScheduledExecutorService.isInitialized) {
            mScheduledExecutorService.shutdownNow()
        } else {
            KLog.d("dddddddddddd", "还没初始化000")
        }
        if (isShown) {
            // A new executor is only created while the view is shown; otherwise none runs.
            mScheduledExecutorService = ScheduledThreadPoolExecutor(3)
            // Runs at once and then one second after each run ends, until shutdownNow; the
            // non-null reads hold because both fields start at 0 and setProgress only stores
            // non-null values.
            mScheduledExecutorService.scheduleWithFixedDelay({
                // 仅读取当前状态与时间，不做处理
                val mmqTime: Long = mqTime.get()!!
                val updateStatetime: Int = updateState.get()!!
                System.currentTimeMillis()
            }, 0, 1, TimeUnit.SECONDS)
        }
        super.onShow()
    }

    override fun onDismiss() {
        if (::mScheduledExecutorService.isInitialized) {
            mScheduledExecutorService.shutdownNow()
        } else {
            KLog.d("dddddddddddd", "还没初始化11")
        }
        super.onDismiss()
    }

    override fun onBackPressed(): Boolean {
        // Back stops the schedule, closes the popup and finishes the host, which must be a
        // BaseActivity for the cast to succeed.
        if (::mScheduledExecutorService.isInitialized) {
            mScheduledExecutorService.shutdownNow()
        } else {
            KLog.d("dddddddddddd", "还没初始化22")
        }
        dismiss()
        (context as BaseActivity<*, *>).finish()
        return super.onBackPressed()
    }

    /**
     * The type of failListener, which is set through setOnFailListener.
     */
    fun interface updateFailListener {
        fun fail()
    }
}
