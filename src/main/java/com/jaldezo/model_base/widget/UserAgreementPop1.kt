/*
 * Shows a centered dialog asking the user to accept two agreements, turning the bracketed terms in
 * s into links that route to "/main/web_view" with a URL extra. Each link's range is found by
 * searching s, so rewording the sentence keeps the links aligned as long as the terms stay
 * unchanged. Confirm calls the listener and then closes; cancel only closes.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.constant.Constant

//用户协议弹窗
class UserAgreementPop1(context: Context, var listener: OnUserAgreementClickListener) :
    CenterPopupView(context){
    var s = "为保护您的合法权益，请先阅读并同意《用户协议》和《隐私协议》"
    override fun getImplLayoutId() = R.layout.dialog_user_login_agreement
    override fun onCreate() {
        super.onCreate()
        centerPopupContainer.setBackgroundResource(R.drawable.shape_delete_fillet_bg)
        findViewById<TextView>(R.id.tv_content).setText(Html.fromHtml(s))
        findViewById<TextView>(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Cancel closes without calling the listener, so the caller only hears about
            // acceptance.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onClick()
            dismiss()
        }
        val builder = SpannableStringBuilder(s)
        val clickableSpan = object : ClickableSpan(){
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/web_view").withString("url",Constant.PRIVACY_POLICY).navigation()
            }

            // Overriding replaces the default link styling, so the term draws in this color with
            // no underline.
            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#165DFF")
                paint.isUnderlineText = false
            }
        }
        // First case-sensitive match of the term, or -1 when s does not contain it.
        val startPrivate = s.indexOf("《隐私协议》",0,false)
        // Six is the term's length including both brackets, and the end is exclusive, e.g. a start
        // of 20 gives [20, 26).
        val endPrivate = startPrivate + 6
        // Skipping on -1 keeps setSpan from getting a negative start; that term then stays plain
        // text.
        if (startPrivate>-1){
            builder.setSpan(clickableSpan, startPrivate,endPrivate, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val clickableSpan2 = object : ClickableSpan(){
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/web_view").withString("url",Constant.USER_AGREEMENT).navigation()
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#165DFF")
                paint.isUnderlineText = false
            }
        }
        val startUser = s.indexOf("《用户协议》",0,false)
        val endUser = startUser + 6
        if (startUser>-1){
            builder.setSpan(clickableSpan2, startUser,endUser, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Replaces the HTML text set earlier, so the spans built here are what the user sees and
        // taps.
        findViewById<TextView>(R.id.tv_content).setText(builder)
        // Transparent so a tapped link shows no highlight background.
        findViewById<TextView>(R.id.tv_content).setHighlightColor(Color.parseColor("#00000000"))
    }



    interface OnUserAgreementClickListener{
        fun onClick()
    }
}
