/*
 * A centered popup shown during infrared learning. It highlights part of the instruction text and
 * runs a one-second countdown from 30 to 0 that updates a label and calls the listener when it
 * reaches 0. The countdown subscription is kept in disposable and released when the popup is
 * dismissed.
 */
package com.jaldezo.module_device.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.module_device.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class TuyaInfraredDiyStudyingPop(
    var mContext: Context,
    var onOKClickListener: OnOKClickListener?,
) : CenterPopupView(mContext) {

    var tvPressRemoteControl: TextView? = null
    var tvDeviceSeconds: TextView? = null
    var disposable: Disposable? = null


    override fun getImplLayoutId(): Int {
        return R.layout.device_pop_tuya_infrared_diy_studying
    }

    override fun onCreate() {
        super.onCreate()

        tvPressRemoteControl = findViewById(R.id.tv_press_remote_control)
        val string =
            mContext.getString(R.string.infrared_diy_studying_press_remote_button)
        val spannableString = SpannableStringBuilder(string)
        // This colors the characters at indices 3 to 5, with the end exclusive. The localized
        // string must therefore be at least 6 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(ForegroundColorSpan(mContext.getColor(R.color.color_23b7d2)), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPressRemoteControl?.text = spannableString


        tvDeviceSeconds = findViewById(R.id.tv_device_seconds)
        scanning()

    }

    override fun getMaxWidth(): Int {
        // The width is capped at 80% of the screen, for example 1080 px becomes 864.
        return (XPopupUtils.getScreenWidth(mContext) * 0.8F).toInt()
    }

    /**
     * interval emits 0, 1, 2 and so on, starting immediately. take(31) stops after 31 values, and
     * map turns them into 30 down to 0 over about 30 seconds. observeOn moves delivery to the main
     * thread because the handler updates a TextView.
     */
    fun scanning() {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(31)
            .map(Function<Long, Long> { aLong -> 30 - aLong })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { aLong ->
                tvDeviceSeconds?.text = mContext.getString(
                    R.string.infrared_diy_studying_seconds_remaining,
                    aLong.toString()
                )
                // Only the final tick calls the listener, and it always passes 0.
                if (aLong == 0.toLong()) {
                    onOKClickListener?.onOKClick(aLong.toString().toInt())
                }
            }.subscribe()
    }

    interface OnOKClickListener {
        public fun onOKClick(position: Int)
    }

    /**
     * Disposing on dismiss stops the timer, so no label update or callback runs after the popup
     * closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        dispose()
    }

    fun dispose() {
        // The null and isDisposed checks make repeated calls do nothing further, and the field is
        // cleared afterwards.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
    }
}
