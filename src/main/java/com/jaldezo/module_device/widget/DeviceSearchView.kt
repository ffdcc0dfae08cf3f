/*
 * Horizontal search bar that filters what is typed and reports the text to mListener once typing
 * pauses. It shows the clear icon only while there is text. init builds the views before starting
 * the Rx text stream, because the stream needs inputEt to exist. The clear icon empties the field
 * and notifies the listener separately.
 */
package com.jaldezo.module_device.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jaldezo.model_base.util.InputValidator
import com.jaldezo.model_base.util.LengthExceededCallback
import com.jaldezo.model_base.util.LengthFilterWithChinese
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class DeviceSearchView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : LinearLayout(context,attrs){


    private lateinit var inputEt: EditText
    private lateinit var clearIv: ImageView
    /**
     * Optional; events that arrive while it is null are dropped.
     */
    var mListener: SearchViewListener? = null


    init {
        initView()
        searchText()
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity= Gravity.CENTER_VERTICAL
        val padding = PixelUtils.dip2px(context,15f)
        setPadding(padding,0,padding,0)
        setBackgroundResource(R.drawable.device_shape_rect_f9f9f9_d11)
        inflate(context, R.layout.layout_ll_device_search,this)
        inputEt = findViewById(R.id.input_et)
        clearIv = findViewById(R.id.clear_iv)

        // 创建检查和净化过滤器实例
        val inputValidator = InputValidator.createInputFilter()
        // Caps input at 30 in the units LengthFilterWithChinese counts; the empty callback gives
        // no feedback on overflow.
        val lengthFilter = LengthFilterWithChinese(30, object : LengthExceededCallback {
            override fun onLengthExceeded(maxLength: Int, currentLength: Int) {
            }
        })

        // 设置过滤器，检查和净化在前，长度限制在后
        inputEt.filters = arrayOf(inputValidator, lengthFilter)

        clearIv.setOnClickListener {
            // Clearing also emits a text change, so after the debounce the listener gets
            // searchText with an empty string as well as onClearClick.
            inputEt.setText("")
            mListener?.onClearClick()
        }
        // 请求焦点
        inputEt.requestFocus()
    }

    interface SearchViewListener{
        fun searchText(text: String)
        fun onClearClick()
    }

    @SuppressLint("CheckResult")
    private fun searchText() {
        RxTextView.textChanges(inputEt)
            .debounce(150, TimeUnit.MILLISECONDS)
            .skip(1)//自动忽略第一次事件（Textview初始化文本时的状态）
            .observeOn(AndroidSchedulers.mainThread())// 请务必保留不然就报错
            .subscribe{ text ->
                if(text.isEmpty()){
                    clearIv.visibility = GONE
                }else{
                    clearIv.visibility = VISIBLE
                }
                mListener?.searchText(text.toString())
                Log.d("hsl444", "searchText: "+text)
            }
    }

}
