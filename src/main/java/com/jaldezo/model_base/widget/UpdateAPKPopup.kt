/*
 * Shows a centered update-prompt dialog whose title, message, version tips, button texts, colors
 * and button callbacks come from the caller. AlertBuilder fills one AlertInfo through chained
 * setters. showPopup wraps a new UpdateAPKPopup around that same AlertInfo and hands it to an
 * XPopup builder, which also carries the outside-touch, back-press and dismiss-callback options.
 * onCreate binds the texts, visibility, gravity and colors to the views of update_layout once. The
 * click handlers read the listeners and mDismissOnBtnClick only when a button is pressed, so
 * setting those on the builder after showPopup still changes what a click does.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R

class UpdateAPKPopup(context: Context, info: AlertInfo) : CenterPopupView(context) {

    /**
     * Refers to the same AlertInfo object the builder filled; it is read in onCreate and again
     * inside each button click.
     */
    private var mInfo=info

    /**
     * An empty string means "not given": an empty title hides the title view, an empty negative
     * text hides the cancel button, and an empty affirm text falls back to the update_now string.
     */
    class AlertInfo{
        var mTitle = ""
        var mMsg = ""
        var versionTips = ""
        var mAffirmText = ""
        var mNegativeText = ""
        var mAffirmListener: OnAffirmClickListener? = null
        var mNegativeListener: OnNegativeClickListener? = null
        /**
         * When true, either button dismisses the popup after its listener has run; when false, the
         * popup stays open and the listener must close it.
         */
        var mDismissOnBtnClick = true
        var showImg = true
        var mTitleTextColor: Int = 0 //标题颜色，不传为默认
        var mMsgTextColor: Int = 0 //消息文本颜色，不传为默认
        var msgGravity: Int = Gravity.CENTER //消息文本对齐
    }

    /**
     * Each setter returns the builder, so calls can be chained and must all come before showPopup
     * for the texts and colors to appear.
     */
    class AlertBuilder(context: Context) {
        private val info=AlertInfo()
        private var context: Context=context
        /**
         * Both this flag and the next default to false, so unless they are set the popup ignores
         * outside taps and the back key.
         */
        private var isDismissOnTouchOutside: Boolean = false
        private var dismissOnBackPressed: Boolean = false
        var simpleCallback: SimpleCallback?=null
        /**
         * Null until showPopup runs, so calling dismiss before that does nothing.
         */
        var xPopup: BasePopupView?=null

        fun setTitle(title: String) = apply { info.mTitle = title }
        fun setMsg(msg: String) = apply { info.mMsg = msg }
        fun setVersionTips(versionTips: String) = apply { info.versionTips = versionTips }
        fun setAffirmText(submitText: String) = apply { info.mAffirmText = submitText }
        fun setNegativeText(negativeText: String) = apply { info.mNegativeText = negativeText }
        fun setAffirmClick(submit: OnAffirmClickListener) = apply { info.mAffirmListener = submit }
        fun setNegativeClick(negative: OnNegativeClickListener) =
            apply { info.mNegativeListener = negative }
        fun setDismissOnBtnClick(isDismiss: Boolean) = apply { info.mDismissOnBtnClick = isDismiss }
        fun setImgShow(isShow: Boolean) =
            apply { info.showImg = isShow }
        fun setTitleTextColor(titleTextColor: Int) = apply { info.mTitleTextColor = titleTextColor }
        fun setMsgTextColor(msgTextColor: Int) = apply { info.mMsgTextColor = msgTextColor }
        fun setMsgTextGravity(gravity: Int) = apply { info.msgGravity = gravity }


        fun setDismissOnTouchOutside(isDismiss: Boolean) = apply { isDismissOnTouchOutside = isDismiss }
        fun setDismissOnBackPressed(isDismiss: Boolean) = apply { dismissOnBackPressed = isDismiss }

        fun setOnDismissListener(simpleCallback: SimpleCallback) = apply { this.simpleCallback=simpleCallback }

        /**
         * Each call builds a fresh UpdateAPKPopup around the same info and replaces xPopup, so
         * dismiss only reaches the most recent one; isDestroyOnDismiss(true) tears the popup down
         * when it closes.
         */
        fun showPopup() {
            xPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isDestroyOnDismiss(true)
                .setPopupCallback(simpleCallback)
                .asCustom(UpdateAPKPopup(context, info))
                .show()
            xPopup?.show()
        }

        fun dismiss(){
            xPopup?.dismiss()
        }

    }

    interface OnAffirmClickListener{
        fun onSubmit()
    }

    interface OnNegativeClickListener{
        fun onNegative()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.update_layout
    }

    /**
     * Caps the dialog width at the full screen width.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // Lets the message text scroll when it is longer than its view.
        findViewById<TextView>(R.id.tv_update_content).movementMethod = ScrollingMovementMethod()
        if (TextUtils.isEmpty(mInfo.mTitle))
            findViewById<TextView>(R.id.tv_update_title).visibility = View.GONE
        else
            findViewById<TextView>(R.id.tv_update_title).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_update_title).text = mInfo.mTitle
        findViewById<TextView>(R.id.tv_version_tips).text = mInfo.versionTips

        findViewById<TextView>(R.id.tv_update_content).text = mInfo.mMsg
        findViewById<TextView>(R.id.tv_update_content).gravity = mInfo.msgGravity
        // The cancel button is visible only when a negative text was set, so the negative listener
        // can only be reached in that case.
        findViewById<TextView>(R.id.btn_update_cancel).visibility =
            if (TextUtils.isEmpty(mInfo.mNegativeText)) View.GONE else View.VISIBLE
        // Example: with an affirm text of "" the button shows the update_now resource, and with
        // "Go" it shows "Go".
        findViewById<TextView>(R.id.btn_update_sure).text =
            if (TextUtils.isEmpty(mInfo.mAffirmText)) resources.getText(R.string.update_now) else mInfo.mAffirmText
        findViewById<TextView>(R.id.btn_update_cancel).text = mInfo.mNegativeText
        // The listener runs before the dismiss; when no listener was set, the click only dismisses
        // (or does nothing if mDismissOnBtnClick is false).
        findViewById<TextView>(R.id.btn_update_cancel).setOnClickListener {
            mInfo.mNegativeListener?.onNegative()
            if (mInfo.mDismissOnBtnClick) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.btn_update_sure).setOnClickListener {
            mInfo.mAffirmListener?.onSubmit()
            if (mInfo.mDismissOnBtnClick) {
                dismiss()
            }
        }

        // 0 is treated as "no color", so passing 0 keeps the layout's own color for the title, and
        // the same holds for the message.
        if (mInfo.mTitleTextColor != 0)
            findViewById<TextView>(R.id.tv_update_title).setTextColor(mInfo.mTitleTextColor)
        if (mInfo.mMsgTextColor != 0)
            findViewById<TextView>(R.id.tv_update_content).setTextColor(mInfo.mMsgTextColor)
    }

}
