/*
 * A centered popup that makes the user drag a seek bar all the way to 100 before an SMS code
 * request is sent for phoneNum through the supplied view model. The drag listener accepts progress
 * only in small steps. Releasing at 100 calls senCode, and releasing anywhere else calls reset,
 * which rewinds the bar. A successful request runs authSuccess, which notifies the callback after
 * one second and dismisses the popup. A failed request, or having no network when the popup is
 * created, runs authFail, whose retry button leads back to reset. oldProgress is shared between
 * the drag listener and reset.
 */
package com.jaldezo.model_base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar

import com.airbnb.lottie.LottieAnimationView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.Utils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class CertificationPopup(
    context: Context,
    private var mOnAuthSuccess: OnAuthSuccess?,
    private val phoneNum: String,
    val viewModel: BaseViewModel
) : CenterPopupView(context) {
    /**
     * Last progress accepted from a user drag. Each new user position is compared against it, and
     * reset sets it back to 0.
     */
    private var oldProgress = 0
    /**
     * Largest step allowed in one change event. For example, with oldProgress at 40, a touch
     * reporting 65 is pushed back to 40, while 55 is accepted.
     */
    private val defaultSign = 20
    /**
     * Duration in milliseconds of the rewind animation in reset.
     */
    private val animeTime = 400
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.popup_close).setOnClickListener {
            dismiss()
        }
        findViewById<AppCompatSeekBar>(R.id.drag_sb).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Reject jumps larger than defaultSign from the last accepted position
                    if (progress > oldProgress + defaultSign || progress < oldProgress - defaultSign) {
                        // Setting progress in code reports fromUser as false, so this write back
                        // is not checked again.
                        seekBar?.progress = oldProgress
                        return
                    }
                    oldProgress = progress

                    seekBar?.progress = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Only a release exactly at 100 counts. Because of the step limit, the bar can
                // reach it only by a gradual drag.
                if (seekBar?.progress == 100) {
                    senCode()
                } else {
                    reset()
                }
            }
        })
        findViewById<TextView>(R.id.retry_tv).setOnClickListener {
            reset()
        }

        // Checked once at creation. The failure state disables the bar, so no request can be
        // attempted until retry runs reset.
        if (!NetworkUtils.isConnected())
            authFail()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_certification
    }

    override fun getMaxWidth(): Int {
        // Popup width is 76% of screen width, for example 1080 px gives 820.
        return (XPopupUtils.getScreenWidth(context) * 0.76f).toInt()
    }

    private fun authSuccess() {
        findViewById<LottieAnimationView>(R.id.animation_view).setAnimation("auth_successful.json")
        findViewById<LottieAnimationView>(R.id.animation_view).repeatCount = 1
        findViewById<TextView>(R.id.auth_tips).text = resources.getString(R.string.auth_success)
        findViewById<TextView>(R.id.drag_tv).text =
            resources.getString(R.string.auth_seek_tips_success)
        // The bar and the close button are disabled so nothing can be dragged again or dismissed
        // during the one-second wait.
        findViewById<AppCompatSeekBar>(R.id.drag_sb).isEnabled = false
        findViewById<ImageView>(R.id.popup_close).isEnabled = false
        // The callback runs before dismiss, 1000 ms after success is shown.
        Handler().postDelayed({
            mOnAuthSuccess?.authSuccess()
            dismiss()
        },1000)

    }

    private fun authFail() {
        findViewById<LottieAnimationView>(R.id.animation_view).setAnimation("auth_fail.json")
        findViewById<LottieAnimationView>(R.id.animation_view).repeatCount = 1
        findViewById<TextView>(R.id.auth_tips).text =
            resources.getString(R.string.auth_fail)
        // Retry becomes visible here and is hidden again only by reset.
        findViewById<TextView>(R.id.retry_tv).visibility = View.VISIBLE
        findViewById<AppCompatSeekBar>(R.id.drag_sb).isEnabled = false
        findViewById<TextView>(R.id.drag_tv).text =
            resources.getString(R.string.auth_seek_tips_error)

    }

    private fun reset() {
        // The repeat count is set before playAnimation so the idle animation keeps looping.
        findViewById<LottieAnimationView>(R.id.animation_view).repeatCount = 1000
        findViewById<LottieAnimationView>(R.id.animation_view).setAnimation("auth.json")
        findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
        findViewById<TextView>(R.id.drag_tv).text =
            resources.getString(R.string.auth_seek_tips)
        findViewById<TextView>(R.id.auth_tips).text =
            resources.getString(R.string.auth_default)
        findViewById<TextView>(R.id.retry_tv).visibility = View.GONE
        // The progress at release is scaled from full down to 0 over animeTime. For example,
        // released at 60, an animated value of 0.5 sets the bar to 30.
        val progress = findViewById<AppCompatSeekBar>(R.id.drag_sb).progress
        if (progress != 0) {
            val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
            valueAnimator.setDuration(animeTime.toLong()).start()
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                findViewById<AppCompatSeekBar>(R.id.drag_sb).progress =
                    (progress * value).toInt()
                // Cleared so the next drag must start near 0 under the step limit.
                oldProgress = 0
            }
        }
        // Re-enables the bar, which authFail disabled.
        findViewById<AppCompatSeekBar>(R.id.drag_sb).isEnabled = true
    }

    /**
     * Only one of the two branches runs for each request. The error branch also shows the
     * response's errorMsg through Utils.showLong.
     */
    fun senCode() {
        viewModel.request(
            { getApiService().sendSmsCode(phoneNum) },
            onSuccess = {
                authSuccess()
            }, onError = {
                authFail()
                Utils.showLong(it.errorMsg)
            }
        )
    }

    /**
     * Called once, one second after a successful request and before the popup dismisses.
     */
    interface OnAuthSuccess {
        fun authSuccess()
    }
}
