package com.jaldezo.model_base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 设备设置里的单行输入弹窗（报警号码、开门密码等）：标题、提示、原值、长度上限、是否只输数字；
 * 确定时由调用方读取 content 自行校验，并决定是否 dismiss。
 */
@SuppressLint("ViewConstructor")
class DeviceEditPopup(context: Context) : CenterPopupView(context) {

    fun interface OnDialogConfirmListener {
        fun onConfirm()
    }

    private var titleText: String? = null
    private var etHint: String? = null
    private var etContent: String? = null
    private var maxLength = 0
    private var numberType = false
    private var confirmListener: OnDialogConfirmListener? = null

    /** 输入框当前的文字（去掉首尾空白） */
    val content: String
        get() = findViewById<EditText>(R.id.ed_name).text.toString().trim()

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_name

    fun setTitleText(title: String?) {
        titleText = title
    }

    fun setEtHint(hint: String?) {
        etHint = hint
    }

    fun setETContent(text: String?) {
        etContent = text
    }

    fun setFilters(length: Int) {
        maxLength = length
    }

    fun setNumberType(number: Boolean) {
        numberType = number
    }

    fun setOnDialogConfirmListener(listener: OnDialogConfirmListener) {
        confirmListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv1).text = titleText
        val et = findViewById<EditText>(R.id.ed_name)
        et.hint = etHint
        if (maxLength > 0) et.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        if (numberType) et.inputType = InputType.TYPE_CLASS_NUMBER
        et.setText(etContent ?: "")
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { confirmListener?.onConfirm() }
    }
}
