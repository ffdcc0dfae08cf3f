/*
 * Shows a centered single-button message dialog in which the content is always set, the title
 * appears only when toastBoolean is true, and an image loads only for a non-zero resource. Tapping
 * tv_confirm calls the listener before dismissing.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class DialogMessagePop(
    context: Context,
    var toastBoolean:Boolean,
    var title:String,
    var content: String,
    var image:Int,
    var listener: OnMessageClickListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_message_pop
    }

    override fun onCreate() {
        super.onCreate()
        if(toastBoolean){
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_content).text = content

        //button点击事件
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onMessageClick()
            dialog.dismiss()
        }

        // A value of 0 means no image, so iv1 keeps whatever the layout gives it; any other value
        // is loaded as a resource through Glide.
        if(image != 0){
            Glide.with(context).load(image).into(findViewById<ImageView>(R.id.iv1))
        }
    }


    interface OnMessageClickListener {
        fun onMessageClick()
    }
}
