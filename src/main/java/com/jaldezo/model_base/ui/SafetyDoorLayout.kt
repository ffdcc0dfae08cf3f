/*
 * A RelativeLayout that inflates a fixed child layout and shows a message image and text inside
 * it. The image and text are read from styled attributes before inflation, applied to the inflated
 * children in initDefaultView, and can be replaced later through the two setters.
 */
package com.jaldezo.model_base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.jaldezo.model_base.R

/**
 * 安全门锁布局
 */
class SafetyDoorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mMsgText: String? = null

    @DrawableRes
    private var mMsgImage: Int = 0

    private var mMsgView: View? = null
    private var mDescTv: TextView? = null

    init {
        // Attributes are read before inflation so that mMsgImage and mMsgText are ready when
        // initDefaultView applies them.
        obtainAttributes(context, attrs)

        inflate(context, R.layout.device_rl_safety_door_layout, this)
        gravity = Gravity.CENTER
        // 允许子View绘制超出自身边界
        clipChildren = false
        initDefaultView()
    }


    /**
     * 获取自定义属性
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.device_LockMsgLayout)
        mMsgText = typedArray.getString(R.styleable.device_LockMsgLayout_device_lock_msg_text)
        // Falls back to R.mipmap.ic_alert when the attribute is absent, including when attrs is
        // null.
        mMsgImage = typedArray.getResourceId(
            R.styleable.device_LockMsgLayout_device_lock_msg_img,
            R.mipmap.ic_alert
        )
        typedArray.recycle()
    }


    /**
     * 初始化默认View
     */
    private fun initDefaultView() {
        mMsgView = findViewById(R.id.message_view)
        mDescTv = findViewById(R.id.desc_tv)
        // The !! requires the inflated layout to contain message_view and desc_tv; otherwise
        // construction throws NullPointerException.
        mMsgView!!.setBackgroundResource(mMsgImage)
        mDescTv!!.text = mMsgText

    }


    fun setMsgText(text: String?) {
        mDescTv?.text = text
    }

    fun setMsgImage(@DrawableRes resId: Int) {
        mMsgView?.setBackgroundResource(resId)
    }
}
