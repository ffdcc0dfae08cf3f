/*
 * Shows a centered consent dialog whose notice text has two fixed character ranges made clickable,
 * each routing to "/main/web_view" with a privacy or user agreement URL. onCreate wires everything
 * once the layout from getImplLayoutId is inflated: confirm notifies the caller's listener and
 * closes, while cancel ends the whole process. The spans use hardcoded offsets into s, so the text
 * and those offsets must change together.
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
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.constant.Constant
import kotlin.system.exitProcess

//用户协议弹窗
class UserAgreementPop(context: Context, var listener: OnUserAgreementClickListener) :
    CenterPopupView(context){
    /**
     * Source for both the plain content and the span builder; editing it shifts what the fixed
     * span offsets below cover.
     */
    var s = "您可以使用本软件实现智能设备的连接、控制、服务等。\n" +
            "我们非常重视您的隐私保护和个人信息保护,特别提示您阅读并充分理解《隐私协议》与《用户协议》各条款。\n" +
            "我们会严格按照法律规定存储和使用您的个人信息,未经您同意,我们不会提供给任何第三方进行使用。我们会采用业界领先的安全措施保护您的个人信息安全。\n" +
            "如您同意,请点击“同意”开始接受我们的服务。"
    override fun getImplLayoutId() = R.layout.dialog_user_agreement
    override fun onCreate() {
        super.onCreate()
        centerPopupContainer.setBackgroundResource(R.drawable.shape_delete_fillet_bg)
        findViewById<TextView>(R.id.tv_title2).setText("感谢您使用示例应用！")
        findViewById<TextView>(R.id.tv_content).setText(Html.fromHtml(s))
        // Needed so taps on the ClickableSpans reach their onClick; without it the links draw but
        // do nothing.
        findViewById<TextView>(R.id.tv_content).setMovementMethod(LinkMovementMethod.getInstance())
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // Declining terminates the process with status 0 rather than only closing the dialog.
            exitProcess(0)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onClick()
            dismiss()
        }
        var builder = SpannableStringBuilder(s)
        val clickableSpan = object : ClickableSpan(){
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/web_view").withString("url",Constant.PRIVACY_POLICY).navigation()
            }

            // Overriding replaces the default link look, so the term draws in this color with no
            // underline.
            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#62C2C3")
                paint.isUnderlineText = false
            }
        }
        // Covers the fixed half-open range [58, 64) of s, six characters; setSpan throws if s ever
        // gets shorter than 64.
        builder.setSpan(clickableSpan, 58,64, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan2 = object : ClickableSpan(){
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/main/web_view").withString("url",Constant.USER_AGREEMENT).navigation()
            }

            override fun updateDrawState(paint: TextPaint) {
                paint.color = Color.parseColor("#62C2C3")
                paint.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpan2, 65,71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_content).setText(builder)
        // A transparent highlight keeps a tapped link from flashing a background.
        findViewById<TextView>(R.id.tv_content).setHighlightColor(Color.parseColor("#00000000"))
    }

    override fun getMaxWidth(): Int {
        // Caps the dialog at 80% of the screen width, e.g. a 1080 px screen gives 864.
        return (XPopupUtils.getScreenWidth(context) * .8f).toInt()
    }

    interface OnUserAgreementClickListener{
        fun onClick()
    }
}
