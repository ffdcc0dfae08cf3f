/*
 * Shows a centered confirmation dialog with a title, optional content text and an optional image.
 * It calls the listener only when confirm is tapped; cancel just closes it. toastBoolean decides
 * whether the content line appears, and the image comes only from the secondary constructor.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R

class DialogDeletePop(
    context: Context,
    var listener: OnDeleteClickListener,
    var toastBoolean:Boolean,
    var content: String,
    var title: String
) : CenterPopupView(context) {

    var drawable :Int = 0

    /**
     * Runs the primary constructor first, then stores the image resource; the primary constructor
     * alone leaves drawable at 0, which onCreate treats as no image.
     */
    constructor(
        context: Context,
        listener: OnDeleteClickListener,
        toastBoolean: Boolean,
        content: String,
        title: String,
        drawable: Int
    ) : this(context, listener, toastBoolean, content, title){
        this.drawable = drawable
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_pop
    }

    override fun onCreate() {
        super.onCreate()

        if(drawable != 0){
            Glide.with(this).load(drawable).into(findViewById<ImageView>(R.id.iv1))
        }

        if(toastBoolean){
            findViewById<TextView>(R.id.tv_content).text = content
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_content).visibility = View.GONE
        }

        // Runs whether or not the content is visible, so short content that is hidden still gets
        // centered gravity.
        if(content.length < 15){
            findViewById<TextView>(R.id.tv_content).gravity = Gravity.CENTER
        }
        findViewById<TextView>(R.id.tv_title).text = title

        //button点击事件
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onDeleteClick()
            dismiss()
        }
    }


    interface OnDeleteClickListener {
        fun onDeleteClick()
    }
}
