/*
 * Shows a centered XPopup confirm dialog whose contents come from an AlertInfo holder.
 * AlertBuilder's setters fill that holder and its own dismiss flags, then showPopup wraps a new
 * AlertPopup around the holder and shows it. onCreate reads the holder to pick the icon, texts,
 * colors, visibility and button handlers. The builder keeps the popup it last showed, so showIng
 * and dismiss act on that one.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R

/**
 * 自定义对话框
 */
class AlertPopup(context: Context, private val mInfo: AlertInfo) :
    CenterPopupView(context) {

    /**
     * Runs when the popup's layout is built. mInfo is read only here, so changes to the holder
     * made afterwards do not reach a dialog that is already built.
     */
    override fun onCreate() {
        super.onCreate()

        when(mInfo.mAlertType){
            Type.DEFAULT_TYPE -> findViewById<ImageView>(R.id.alert_iv).setImageResource(R.mipmap.ic_alert)
            Type.AUTHORITY_TYPE -> findViewById<ImageView>(R.id.alert_iv).setImageResource(R.mipmap.ic_authority)
            Type.WARNING_TYPE -> findViewById<ImageView>(R.id.alert_iv).setImageResource(R.mipmap.ic_alert_warning)
        }

        // TextUtils.isEmpty treats the default "" as empty, so the title stays hidden unless
        // setTitle was given a non-empty string.
        if (TextUtils.isEmpty(mInfo.mTitle)){
            findViewById<TextView>(R.id.alert_title).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.alert_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.alert_title).text = mInfo.mTitle
        }

        // An empty message hides the view, but the size, gravity and color below are still applied
        // to it.
        if (TextUtils.isEmpty(mInfo.mMsg)){
            findViewById<TextView>(R.id.alert_msg).visibility = View.GONE
        }else{
            // When mMsgHtml is set, tags in mMsg are rendered as styled text; otherwise they show
            // literally.
            if (mInfo.mMsgHtml){
                findViewById<TextView>(R.id.alert_msg).text =
                    Html.fromHtml(mInfo.mMsg, Html.FROM_HTML_MODE_LEGACY)
            }else{
                findViewById<TextView>(R.id.alert_msg).text =	mInfo.mMsg
            }

        }

        // Zero means the size from the layout is kept. Otherwise the value goes through
        // TextView.setTextSize(float), which uses sp, so 16 becomes 16sp.
        if (mInfo.mMsgTextSize != 0){
            findViewById<TextView>(R.id.alert_msg).textSize = mInfo.mMsgTextSize.toFloat()
        }

        // Always applied; the default Gravity.CENTER centers the message unless setMsgTextGravity
        // changed it.
        findViewById<TextView>(R.id.alert_msg).gravity = mInfo.msgGravity

        //取消按钮
        findViewById<TextView>(R.id.cancel_tv).visibility = if (TextUtils.isEmpty(mInfo.mNegativeText)) GONE else VISIBLE
        // The divider follows the cancel button, so a dialog with no negative text shows only the
        // confirm button and no loose separator.
        findViewById<View>(R.id.cancel_divider).visibility = if (TextUtils.isEmpty(mInfo.mNegativeText)) GONE else VISIBLE
        //确认按钮
        findViewById<TextView>(R.id.submit_tv).text = if (TextUtils.isEmpty(mInfo.mAffirmText)) resources.getText(R.string.define) else mInfo.mAffirmText
        // Set even when the button is hidden; an empty string simply leaves it blank.
        findViewById<TextView>(R.id.cancel_tv).text = mInfo.mNegativeText


        // The listener receives this popup and runs before any dismiss. When mDismissOnBtnClick is
        // false, the dialog stays open unless the listener closes it.
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {

            mInfo.mNegativeListener?.onNegativeClick(this)

            if (mInfo.mDismissOnBtnClick)
                dismiss()
        }

        // Same flow as cancel, with its own flag mDismissOnBtnClickAffirm.
        findViewById<TextView>(R.id.submit_tv).setOnClickListener {

            mInfo.mAffirmListener?.onAffirmClick(this)

            if (mInfo.mDismissOnBtnClickAffirm)
                dismiss()
        }

        // Zero means the layout's color is kept, so a fully transparent color (0x00000000) can't
        // be chosen this way.
        if (mInfo.mTitleTextColor != 0)
            findViewById<TextView>(R.id.alert_title).setTextColor(mInfo.mTitleTextColor)

        if (mInfo.mMsgTextColor != 0)
            findViewById<TextView>(R.id.alert_msg).setTextColor(mInfo.mMsgTextColor)

        findViewById<ImageView>(R.id.alert_iv).visibility = if (mInfo.showImg) VISIBLE else GONE
    }

    /**
     * Returns the screen width as the dialog's width limit.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    /**
     * This layout must contain every id that onCreate looks up.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_alert

    /**
     * 弹窗类型
     */
    enum class Type{
        DEFAULT_TYPE,//默认弹窗，带图片
        AUTHORITY_TYPE,//授权
        WARNING_TYPE
    }


    /**
     * 点击确认回调
     */
    interface OnAffirmClickListener{
        fun onSubmit() {}
        /**
         * By default this forwards to onSubmit, so an implementer can override either method;
         * overriding this one also gives access to the dialog.
         */
        fun onAffirmClick(dialog: AlertPopup) = onSubmit()
    }

    /**
     * 点击取消回调
     */
    interface OnNegativeClickListener{
        fun onNegative() {}
        /**
         * By default this forwards to onNegative, in the same way as the affirm listener.
         */
        fun onNegativeClick(dialog: AlertPopup) = onNegative()
    }

    /**
     * 外部使用此类，弹窗参数属性
     */
    class AlertInfo{
        var mAffirmListener: OnAffirmClickListener? = null
        var mMsgHtml: Boolean = false
        /**
         * Zero means the layout's title color is kept; see the check in onCreate.
         */
        var mTitleTextColor: Int = 0
        var mMsgTextColor: Int = 0
        var mNegativeListener: OnNegativeClickListener? = null
        /**
         * Size in sp; zero keeps the layout's size.
         */
        var mMsgTextSize = 0
        var mTitle: String = ""
        var mMsg: String = ""
        var mAlertType: Type = Type.DEFAULT_TYPE
        var mAffirmText: String = ""
        var mNegativeText: String = ""
        /**
         * Controls only the cancel button; the confirm button has its own flag below.
         */
        var mDismissOnBtnClick:Boolean = true
        var mDismissOnBtnClickAffirm: Boolean = true
        /**
         * Overrides the Type icon: when false, the icon is hidden whatever the type.
         */
        var showImg: Boolean = true
        var msgGravity: Int = Gravity.CENTER
    }

    /**
     * 用于创建弹窗的建造类
     */
    class AlertBuilder(private var context: Context){
        /**
         * This one holder is passed to every AlertPopup the builder creates, so popups from
         * repeated showPopup calls share the same settings object.
         */
        private val info = AlertInfo()

        /**
         * Defaults to false, so tapping outside does not close the dialog unless
         * setDismissOnTouchOutside(true) is called.
         */
        private var isDismissOnTouchOutside: Boolean = false
        /**
         * Defaults to false, so the back key does not close the dialog unless enabled.
         */
        private var dismissOnBackPressed: Boolean = false
        var simpleCallback: SimpleCallback? = null
        /**
         * Holds the popup from the latest showPopup call; it stays null until the first one.
         */
        var xPopup: BasePopupView? = null

        /**
         * 设置弹窗类型
         */
        fun alertType(type: Type): AlertBuilder{
            info.mAlertType = type
            return this
        }

        /**
         * 设置标题
         */
        fun setTitle(title: String): AlertBuilder{
            info.mTitle = title
            return this
        }

        /**
         * 设置文本内容
         */
        fun setMsg(msg: String): AlertBuilder{
            info.mMsg = msg
            return this
        }

        /**
         * 设置文本字号
         */
        fun setMsgTextSize(msg: Int): AlertBuilder{
            info.mMsgTextSize = msg
            return this
        }

        /**
         * 设置文本内容
         */
        fun setMsg(msg: String, isHtml: Boolean): AlertBuilder
        {
            info.mMsg = msg
            info.mMsgHtml = isHtml
            return this
        }

        /**
         * 设置确认按钮
         */
        fun setAffirmText(submitText: String): AlertBuilder{
            info.mAffirmText = submitText
            return this
        }

        /**
         * 设置取消按钮
         */
        fun setNegativeText(negativeText: String): AlertBuilder{
            info.mNegativeText = negativeText
            return this
        }

        /**
         * 设置确认回调
         */
        fun setAffirmClick(submit: OnAffirmClickListener): AlertBuilder{
            info.mAffirmListener = submit
            return this
        }

        /**
         * 设置取消回调
         */
        fun setNegativeClick(negative: OnNegativeClickListener): AlertBuilder{
            info.mNegativeListener = negative
            return this
        }

        /**
         * 设置取消按钮操作时是否要关闭当前窗口
         *
         * @param isDismiss boolean
         * @return AlertBuilder
         */
        fun setDismissOnBtnClick(isDismiss: Boolean): AlertBuilder {
            info.mDismissOnBtnClick = isDismiss
            return this
        }

        /**
         * 设置确认按钮操作时是否要关闭当前窗口
         *
         * @param isDismiss boolean
         * @return AlertBuilder
         */
        fun setDismissOnBtnClickAffirm(isDismiss: Boolean): AlertBuilder {
            info.mDismissOnBtnClickAffirm = isDismiss
            return this
        }


        /**
         * 设置是否显示图片
         */
        fun setImgShow(isShow: Boolean):AlertBuilder{
            info.showImg = isShow
            return this
        }

        /**
         * 设置标题文字颜色
         */
        fun setTitleTextColor(@ColorInt titleTextColor: Int): AlertBuilder {
            info.mTitleTextColor = titleTextColor
            return this
        }

        /**
         * 设置内容文字颜色
         */
        fun setMsgTextColor(@ColorInt msgTextColor: Int): AlertBuilder {
            info.mMsgTextColor = msgTextColor
            return this
        }

        /**
         * 设置内容对齐方式
         */
        fun setMsgTextGravity(gravity: Int): AlertBuilder {
            info.msgGravity = gravity
            return this
        }

        /**
         * 设置弹窗关闭状态
         * 点击外部时，是否关闭弹窗
         * @param isDismiss Boolean
         * @return AlertBuilder
         */
        fun setDismissOnTouchOutside(isDismiss: Boolean): AlertBuilder {
            isDismissOnTouchOutside = isDismiss
            return this
        }

        /**
         * 设置弹窗关闭状态
         * 按返回键时，是否关闭弹窗
         * @param isDismiss Boolean
         * @return AlertBuilder
         */
        fun setDismissOnBackPressed(isDismiss: Boolean): AlertBuilder {
            dismissOnBackPressed = isDismiss
            return this
        }

        /**
         * 设置弹窗的关闭回调
         *
         * @param simpleCallback SimpleCallback
         * @return AlertBuilder
         */
        fun setOnDismissListener(simpleCallback: SimpleCallback): AlertBuilder {
            this.simpleCallback = simpleCallback
            return this
        }

        /**
         * 显示弹窗
         */
        fun showPopup(){
            // Each call builds a fresh AlertPopup. isDestroyOnDismiss(true) removes it from the
            // window after it closes, so a closed popup is not reused. The view returned by show()
            // is kept in xPopup.
            this.xPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isDestroyOnDismiss(true) // 设置是否在消失动画完成后，将Window中移除，对于带有Fragment的情况，建议设置为true。
                // 弹窗的关闭回调
                .setPopupCallback(simpleCallback)
                .asCustom(AlertPopup(context, info))
                .show()

            xPopup?.show()
        }

        /**
         * 弹窗存在状态
         * @return 是否存在
         */
        fun showIng(): Boolean {
            // Returns false before any showPopup call, since xPopup is still null.
            return xPopup?.isShow ?: false
        }

        /**
         * 释放弹窗
         * 当弹窗不在使用, 或者是没有过多实例时
         */
        fun dismiss(){
            // Does nothing before showPopup; otherwise it closes only the most recent popup.
            xPopup?.dismiss()
        }
    }
}
