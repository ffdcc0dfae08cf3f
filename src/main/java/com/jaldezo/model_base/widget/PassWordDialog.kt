/*
 * Shows a centered popup with one text field, prefilled from defValue, and passes the trimmed text
 * to listener when confirm is tapped with a non-empty field. The base class inflates the layout
 * from getImplLayoutId, and onCreate then wires the views through initView, so the findViewById
 * calls rely on that layout being in place. A text watcher caps the input length, and only when
 * maxLength is above zero.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils

class PassWordDialog(context: Context,
                     val title: String,
                     val hint: String,
                     val toast: String,
                     val defValue: String?,
                     val listener: OnEditViewListener) :
    CenterPopupView(context) {
    /**
     * Zero, the default from the primary constructor, means no length cap; only the secondary
     * constructor sets a positive value.
     */
    var maxLength = 0
    interface OnEditViewListener {
        fun onNameListener(name: String)
    }

    constructor(context: Context,
                  title: String,
                  hint: String,
                  toast: String,
                  defValue: String?,
                  maxLength: Int,
                  listener: OnEditViewListener) : this(context, title, hint, toast, defValue, listener) {
        this.maxLength = maxLength
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Confirming with an empty field shows the toast text and leaves the popup open.
            if (findViewById<EditText>(R.id.ed_name).text.isEmpty()) {
                Utils.showLong(toast)
                return@setOnClickListener
            }
            listener.onNameListener(findViewById<EditText>(R.id.ed_name).text.toString().trim())
            dismiss()
        }

        findViewById<TextView>(R.id.tv1).text = title
        findViewById<EditText>(R.id.ed_name).setHint(hint)
        findViewById<EditText>(R.id.ed_name).setText(if (defValue.isNullOrEmpty()) "" else defValue)
        // This replaces any filters already on the field and leaves only the emoji filter, so
        // length is not limited here.
        findViewById<EditText>(R.id.ed_name).filters = arrayOf<InputFilter>(
            ResUtils.emojiInputFilter()
        )
        findViewById<EditText>(R.id.ed_name).setSelection(findViewById<EditText>(R.id.ed_name).text.length)

        findViewById<EditText>(R.id.ed_name).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val s_data = s.toString()
                    if (s.toString() == " " && s.toString().isNotEmpty()) return
                    // Cut the input back to the allowed length
                    if (maxLength > 0 && s_data.length > maxLength) {
                        Utils.showLong("请输入6位数的密码")
                        // Setting the text fires this watcher again, but the cut text is exactly
                        // maxLength long, so the second pass skips this branch; e.g. with
                        // maxLength 6, typing a seventh character leaves the first six.
                        findViewById<EditText>(R.id.ed_name).setText(s_data.substring(0, maxLength))
                        findViewById<EditText>(R.id.ed_name).requestFocus()
                        findViewById<EditText>(R.id.ed_name).setSelection(findViewById<EditText>(R.id.ed_name).text.length)
                    }
                }
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_password
    }
}
