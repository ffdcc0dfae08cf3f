package com.jaldezo.model_base.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

/**
 * 设备设置项的输入弹窗：标题、提示、当前内容、长度上限与数字键盘由调用方设置，确定时回调，由调用方校验并关闭。
 */
class DeviceEditPopup(context: Context) : CenterPopupView(context) {

    private var titleText: String? = null
    private var etHint: String? = null
    private var etContent: String? = null
    private var maxLength = 0
    private var numberType = false
    private var onDialogConfirmListener: OnDialogConfirmListener? = null
    private var editText: EditText? = null

    /** 输入框当前的内容 */
    val content: String
        get() = editText?.text?.toString()?.trim() ?: (etContent ?: "")

    fun interface OnDialogConfirmListener {
        fun onConfirm()
    }

    fun setTitleText(title: String?) {
        titleText = title
    }

    fun setEtHint(hint: String?) {
        etHint = hint
    }

    fun setETContent(content: String?) {
        etContent = content
    }

    fun setFilters(length: Int) {
        maxLength = length
    }

    fun setNumberType(isNumber: Boolean) {
        numberType = isNumber
    }

    fun setOnDialogConfirmListener(listener: OnDialogConfirmListener) {
        onDialogConfirmListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_name

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv1).text = titleText
        val et = findViewById<EditText>(R.id.ed_name)
        editText = et
        if (maxLength > 0) et.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        if (numberType) et.inputType = InputType.TYPE_CLASS_NUMBER
        et.hint = etHint
        et.setText(etContent ?: "")
        et.setSelection(et.text.length)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { onDialogConfirmListener?.onConfirm() }
    }
}
