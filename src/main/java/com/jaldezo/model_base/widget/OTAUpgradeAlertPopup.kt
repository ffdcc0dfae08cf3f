/*
 * Builds and shows a centred upgrade dialog that is either a text prompt with up to two buttons or
 * a percentage progress view. AlertBuilder collects settings into one OTAAlertInfo, and showPopup
 * hands it to a new OTAUpgradeAlertPopup through XPopup. onCreate then reads that info once to
 * bind text, choose which views are visible and wire the button clicks. The listeners and dismiss
 * flags are read again at click time. Callers push progress into a shown progress-type dialog
 * through updateProgress on the popup that showPopup returns.
 */
package com.jaldezo.model_base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R

/**
 * mInfo is kept by reference, so the builder and this popup share the same OTAAlertInfo object.
 */
class OTAUpgradeAlertPopup(context: Context, private val mInfo: OTAAlertInfo) :
    CenterPopupView(context) {

    /**
     * Every view reference stays null until onCreate runs, so the ?. calls turn an earlier
     * updateProgress into a no-op.
     */
    private var alertTitle: TextView? = null
    private var alertMsgAfterDot1: TextView? = null
    private var alertMsgAfterDot2: TextView? = null

    private var cancelTv: TextView? = null
    private var submitTv: TextView? = null
    private var viewLine: View? = null
    private var cancelDivider: View? = null
    private var llProgress: LinearLayout? = null
    private var llTwoBtn: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var tv_progress: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.ota_upgrade_popup_alert

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        alertTitle = findViewById(R.id.alert_title)
        alertMsgAfterDot1 = findViewById(R.id.alert_msg_after_dot1)
        alertMsgAfterDot2 = findViewById(R.id.alert_msg_after_dot2)
        cancelTv = findViewById(R.id.cancel_tv)
        submitTv = findViewById(R.id.submit_tv)
        cancelDivider = findViewById(R.id.cancel_divider)
        viewLine = findViewById(R.id.view_line)
        llProgress = findViewById(R.id.ll_progress)
        llTwoBtn = findViewById(R.id.ll_two_btn)
        progressBar = findViewById(R.id.progress_bar)
        tv_progress = findViewById(R.id.tv_progress)


        // TextUtils.isEmpty is true for both null and "", so an unset title removes the view with
        // GONE and takes no space in the layout.
        if (TextUtils.isEmpty(mInfo.mTitle)) {
            alertTitle?.visibility = View.GONE
        } else {
            alertTitle?.visibility = View.VISIBLE
            alertTitle?.text = mInfo.mTitle
        }

        if (TextUtils.isEmpty(mInfo.mMsg1)) {
            alertMsgAfterDot1?.visibility = View.GONE
        } else {
            alertMsgAfterDot1?.visibility = View.VISIBLE
            alertMsgAfterDot1?.text = mInfo.mMsg1
        }
        if (TextUtils.isEmpty(mInfo.mMsg2)) {
            alertMsgAfterDot2?.visibility = View.GONE
        } else {
            alertMsgAfterDot2?.visibility = View.VISIBLE
            alertMsgAfterDot2?.text = mInfo.mMsg2
        }

        // The cancel button and its divider are hidden together when no negative text is given,
        // which leaves only the confirm button.
        cancelTv?.visibility =
            if (TextUtils.isEmpty(mInfo.mNegativeText)) View.GONE else View.VISIBLE
        cancelDivider?.visibility =
            if (TextUtils.isEmpty(mInfo.mNegativeText)) View.GONE else View.VISIBLE

        // An empty affirm text falls back to the R.string.define resource, so the confirm button
        // is never blank.
        submitTv?.text =
            if (TextUtils.isEmpty(mInfo.mAffirmText)) resources.getText(R.string.define) else mInfo.mAffirmText
        cancelTv?.text = mInfo.mNegativeText

        // BTN_TYPE shows the button row and separator line and hides the progress area. Any other
        // type, such as PROGRESS_TYPE, does the reverse, so a progress dialog has no buttons.
        if (mInfo.mAlertType == Type.BTN_TYPE) {
            llProgress?.visibility = View.GONE

            viewLine?.visibility = View.VISIBLE
            llTwoBtn?.visibility = View.VISIBLE
        } else {
            llProgress?.visibility = View.VISIBLE

            viewLine?.visibility = View.GONE
            llTwoBtn?.visibility = View.GONE
        }

        // The listener runs before dismiss. With mDismissOnBtnClick set to false, the dialog stays
        // open after the callback.
        cancelTv?.setOnClickListener {
            mInfo.mNegativeListener?.onNegative()
            if (mInfo.mDismissOnBtnClick) dismiss()
        }

        submitTv?.setOnClickListener {
            mInfo.mAffirmListener?.onSubmit()
            if (mInfo.mDismissOnBtnClickAffirm) dismiss()
        }

        // mTitleTextColor defaults to 0, which equals Color.TRANSPARENT, so the layout's colour
        // stays unless a caller sets another colour. Fully transparent title text therefore cannot
        // be requested this way.
        if (mInfo.mTitleTextColor != Color.TRANSPARENT) {
            alertTitle?.setTextColor(mInfo.mTitleTextColor)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        // Clamps the value to 0..100 before display. For example, 120 becomes 100 and shows
        // "100%", while -5 becomes 0 and shows "0%".
        val number: Int = if (progress < 0) {
            0
        } else if (progress > 100) {
            100
        } else {
            progress
        }
        progressBar?.progress = number
        tv_progress?.text = "$number%"
    }

    /**
     * Lets the dialog widen up to the full screen width.
     */
    override fun getMaxWidth(): Int = XPopupUtils.getScreenWidth(context)

    /**
     * Mutable holder of the dialog settings. An empty string means "not set", and onCreate hides
     * the matching view.
     */
    class OTAAlertInfo {
        var mTitle: String = ""
        var mAlertType: Type = Type.BTN_TYPE
        var mMsg1: String = ""
        var mMsg2: String = ""
        var mMsgTextSize: Int = 0
        var mAffirmText: String = ""
        var mNegativeText: String = ""
        var mAffirmListener: OnAffirmClickListener? = null
        var mNegativeListener: OnNegativeClickListener? = null
        var mDismissOnBtnClick: Boolean = true
        var mDismissOnBtnClickAffirm: Boolean = true
        var showImg: Boolean = true
        var mTitleTextColor: Int = 0
        var mMsgTextColor: Int = 0
        var msgGravity: Int = Gravity.CENTER
    }

    /**
     * Every setter returns this for chaining. The dismiss-on-touch-outside and dismiss-on-back
     * flags default to false, so without changes the dialog closes only through buttons or code.
     */
    class AlertBuilder(private var context: Context) {
        private var dismissOnBackPressed = false
        private var isDismissOnTouchOutside = false
        /**
         * Created on first access, so one builder holds a single info. Popups from repeated
         * showPopup calls all share it.
         */
        private val info by lazy {
            OTAAlertInfo()
        }
        /**
         * Holds the most recently shown popup, which showIng and dismiss act on.
         */
        var xPopup: OTAUpgradeAlertPopup? = null
        var simpleCallback: SimpleCallback? = null
        fun setTitle(title: String): AlertBuilder {
            info.mTitle = title
            return this
        }

        fun setMsg1(msg: String): AlertBuilder {
            info.mMsg1 = msg
            return this
        }

        fun setMsg2(msg: String): AlertBuilder {
            info.mMsg2 = msg
            return this
        }

        fun setMsgTextSize(msg: Int): AlertBuilder {
            info.mMsgTextSize = msg
            return this
        }

        fun setAffirmText(submitText: String): AlertBuilder {
            info.mAffirmText = submitText
            return this
        }

        fun setAlertType(alertType: Type): AlertBuilder {
            info.mAlertType = alertType
            return this
        }

        fun setNegativeText(negativeText: String): AlertBuilder {
            info.mNegativeText = negativeText
            return this
        }

        fun setAffirmClick(submit: OnAffirmClickListener): AlertBuilder {
            info.mAffirmListener = submit
            return this
        }

        fun setNegativeClick(negative: OnNegativeClickListener): AlertBuilder {
            info.mNegativeListener = negative
            return this
        }

        fun setDismissOnBtnClick(isDismiss: Boolean): AlertBuilder {
            info.mDismissOnBtnClick = isDismiss
            return this
        }

        fun setDismissOnBtnClickAffirm(isDismiss: Boolean): AlertBuilder {
            info.mDismissOnBtnClickAffirm = isDismiss
            return this
        }

        fun setImgShow(isShow: Boolean): AlertBuilder {
            info.showImg = isShow
            return this
        }

        fun setTitleTextColor(titleTextColor: Int): AlertBuilder {
            info.mTitleTextColor = titleTextColor
            return this
        }

        fun setMsgTextColor(msgTextColor: Int): AlertBuilder {
            info.mMsgTextColor = msgTextColor
            return this
        }

        fun setMsgTextGravity(gravity: Int): AlertBuilder {
            info.msgGravity = gravity
            return this
        }

        fun setDismissOnTouchOutside(isDismiss: Boolean): AlertBuilder {
            this.isDismissOnTouchOutside = isDismiss
            return this
        }

        fun setDismissOnBackPressed(isDismiss: Boolean): AlertBuilder {
            this.dismissOnBackPressed = isDismiss
            return this
        }

        fun setOnDismissListener(simpleCallback: SimpleCallback) : AlertBuilder{
            this.simpleCallback = simpleCallback
            return this
        }

        /**
         * isDestroyOnDismiss(true) is set, so a dismissed popup is not reused, and a new popup is
         * built on every call. The returned instance is the handle for updateProgress.
         */
        fun showPopup(): OTAUpgradeAlertPopup? {
            xPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isDestroyOnDismiss(true)
                .setPopupCallback(simpleCallback)
                .asCustom(OTAUpgradeAlertPopup(context, info)).show() as OTAUpgradeAlertPopup
            xPopup?.show()
            return xPopup
        }

        fun showIng(): Boolean {
            // Returns false when showPopup has never been called.
            return xPopup?.isShow ?: false
        }

        fun dismiss() {
            // Does nothing if no popup has been shown yet.
            xPopup?.dismiss()
        }
    }

    enum class Type {
        BTN_TYPE,
        PROGRESS_TYPE,
    }

    /**
     * As a fun interface, it lets callers pass a Kotlin lambda to setAffirmClick.
     */
    fun interface OnAffirmClickListener {
        fun onSubmit()
    }

    fun interface OnNegativeClickListener {
        fun onNegative()
    }
}
