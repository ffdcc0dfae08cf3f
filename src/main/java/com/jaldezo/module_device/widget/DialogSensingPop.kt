/*
 * Shows a centre popup for a serial number, which the user either types or has filled in after
 * tapping the QR icon. That icon only notifies the listener, and the caller is expected to push
 * the result back through setResult. Confirm rejects empty text, passes the value to the listener
 * and closes the popup.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

// 遥感卡序列号输入弹窗
class DialogSensingPop(
    context: Context,
    val listener: OnQrListener,
    var qrStr: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sensing_pop
    }

    interface OnQrListener {
        fun onQrListener(qrStr:String)
        fun onQrBackListener()
    }

    /**
     * Uses a safe call so nothing happens if the field is not found, for example before the layout
     * has been inflated.
     */
    fun setResult(qrStr: String?) {
        findViewById<EditText>(R.id.ed_name)?.setText(qrStr)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<EditText>(R.id.ed_name).setText(qrStr)
        // 取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // 确定
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (findViewById<EditText>(R.id.ed_name).text.toString().isEmpty()){
                Utils.showLong("请输入遥感卡序列号")
                return@setOnClickListener
            }
            listener.onQrListener(findViewById<EditText>(R.id.ed_name).text.toString())
            dismiss()
        }

        //扫描二维码
        findViewById<ImageView>(R.id.iv_qr).setOnClickListener {
            listener.onQrBackListener()
        }

    }

}
