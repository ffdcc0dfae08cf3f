/*
 * Centered dialog with one text field for entering a name, limited by a weighted length and
 * checked against hadList on confirm. initView wires the buttons and fills the title, hint and
 * default text. It then calls initEditText to install the length filter and focus the field, and
 * only after that shows the keyboard. Confirm rejects blank input and names already in hadList by
 * showing tv_tips; otherwise it passes the trimmed text to onNameListener. Every dismiss hides the
 * soft keyboard first.
 */
package com.jaldezo.model_base.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.InputValidator

@SuppressLint("ViewConstructor")
class EditNameDialog(
    context: Activity, val title: String, val hint: String,
    val toast: String,
    val defValue: String?,val listener: OnEditViewListener, val hadList:ArrayList<String> = arrayListOf()
) : CenterPopupView(context) {

    var maxLength = 30 // 默认最大长度（汉字计2，其他字符计1）

    /**
     * Sets maxLength after the primary constructor has run; hadList keeps its empty default here,
     * so the duplicate check never rejects anything.
     */
    constructor(
        context: Activity,
        title: String,
        hint: String,
        toast: String,
        defValue: String?,
        maxLength: Int,
        listener: OnEditViewListener
    ) : this(context, title, hint, toast, defValue, listener) {
        this.maxLength = maxLength
    }


    interface OnEditViewListener {
        fun onCancelListener()
        fun onNameListener(name: String)
    }

    override fun onCreate() {
        super.onCreate()

        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            listener.onCancelListener()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (findViewById<EditText>(R.id.ed_name).text.toString().trim().isEmpty()) {
                findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tips).text = resources.getString(R.string.name_empty_tips)
                return@setOnClickListener
            }
            val name = findViewById<EditText>(R.id.ed_name).text.toString().trim()
            // Comparison is exact and case-sensitive on the trimmed text; the tip is hidden on
            // each non-matching entry and shown again when a match stops the loop.
            if (hadList.size > 0){
                for (str in hadList){
                    if (name == str){
                        findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_tips).text = "该房间已存在"
                        return@setOnClickListener
                    }else findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                }
            }
            listener.onNameListener(findViewById<EditText>(R.id.ed_name).text.toString().trim())
            dismiss()
        }
        findViewById<TextView>(R.id.tv1).text = title
        findViewById<EditText>(R.id.ed_name).hint = hint
        findViewById<EditText>(R.id.ed_name).setText(if (defValue.isNullOrEmpty()) "" else defValue)
        initEditText()
        KeyboardUtils.showSoftInput(findViewById(R.id.ed_name))
    }

    private fun initEditText() {
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->

            val isDeleting = start == end
            // Builds the text as it would be after the edit, replacing the dest range from dstart
            // to dend with source from start to end, so the limit is checked on the result rather
            // than on the inserted piece alone.
            val newString = dest.substring(0, dstart) +
                    source.subSequence(start, end) +
                    dest.substring(dend)
            var currentLength = 0
            // For example "ab中" counts 1 + 1 + 2 = 4 against maxLength.
            for (char in newString) {
                // 中文算2个字符，其他算1个
                currentLength += if (char.code in 0x4E00..0x9FFF) 2 else 1
            }

            when {
                // Returning an empty string rejects an insert that would exceed the limit.
                // Returning null in the other branches keeps the edit, so deletions always go
                // through even while the text is still too long, with the tip left showing.
                currentLength > maxLength && !isDeleting -> {
                    showErrorTip("名称长度超限制")
                    ""
                }
                currentLength <= maxLength -> {
                    hideTip()
                    null
                }
                else -> {
                    showErrorTip("名称长度超限制")
                    null
                }
            }
        }

        findViewById<EditText>(R.id.ed_name).maxLines = 1
        findViewById<EditText>(R.id.ed_name).inputType = InputType.TYPE_CLASS_TEXT
        // The length filter is listed after InputValidator's filter, so it sees the edit as left
        // by that filter.
        findViewById<EditText>(R.id.ed_name).filters = arrayOf(
            InputValidator.createInputFilter(),
            inputFilter
        )
        findViewById<EditText>(R.id.ed_name).requestFocus() // 获取焦点
        findViewById<EditText>(R.id.ed_name).setSelection(findViewById<EditText>(R.id.ed_name).text.length) // 光标移到末尾
    }


    private fun showErrorTip(message: String) {
        findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_tips).text = message

    }

    private fun hideTip() {
        findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
    }
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context)) // 应用宽度
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_name
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(findViewById(R.id.ed_name))
        super.dismiss()
    }
}
