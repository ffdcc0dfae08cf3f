/*
 * Shows a bottom popup with two rows that choose between two message-type labels, and returns the
 * chosen label to a listener on OK. The selection lives in each row's view tag as a Boolean, and
 * the check images are kept in step with it. onCreate seeds the tags from position, the row click
 * handlers toggle them, and the OK handler reads them. Choosing one row clears the other, but
 * tapping the selected row clears it too, so both rows can end up unselected.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.module_device.R

class VoiceMsgTypePop: BottomPopupView {
    private val mOptionsItem1 = listOf("公用留言","指定成员")
    private var onCallBack: OnCallBack? = null
    private lateinit var tv_ok_view: TextView
    private lateinit var tv_cancel_view: TextView
    private lateinit var cl_view_common: ConstraintLayout
    private lateinit var cl_view_pointer: ConstraintLayout
    private lateinit var radioButton: ImageView
    private lateinit var radioButton2: ImageView
    /**
     * 0 selects the first row, 1 selects the second, and any other value leaves both unselected.
     * It is read only in onCreate.
     */
    private var position = 0
    constructor(context: Context):super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_type
    }

    override fun onCreate() {
        super.onCreate()
        tv_ok_view = findViewById(R.id.tv_ok_view)
        tv_cancel_view = findViewById(R.id.tv_cancel_view)
        cl_view_common = findViewById(R.id.cl_view_common)
        cl_view_pointer = findViewById(R.id.cl_view_pointer)
        radioButton = findViewById(R.id.radioButton)
        radioButton2 = findViewById(R.id.radioButton2)
        // Every branch sets both tags, so the OK handler always finds a Boolean on each row.
        when(position){
            0->{
                radioButton.setBackgroundResource(R.drawable.gouxuan_c)
                cl_view_common.tag = true
                cl_view_pointer.tag = false
                radioButton2.setBackgroundResource(R.drawable.gouxuan_n)
            }
            1->{
                radioButton2.setBackgroundResource(R.drawable.gouxuan_c)
                cl_view_pointer.tag = true
                cl_view_common.tag = false
                radioButton.setBackgroundResource(R.drawable.gouxuan_n)
            }
            else->{
                cl_view_common.tag = false
                radioButton.setBackgroundResource(R.drawable.gouxuan_n)
                cl_view_pointer.tag = false
                radioButton2.setBackgroundResource(R.drawable.gouxuan_n)
            }
        }

        tv_ok_view.setOnClickListener {
            // Nothing is confirmed until the common row has a tag. onCreate sets it to true for
            // position 0 and to false for any other position.
            if (cl_view_common.tag != null){
                // A tag that is not a Boolean counts as unselected. The click handlers never leave
                // both tags true, so confirm fires exactly once: with the first label, the second
                // label, or the placeholder string when neither row is selected.
                val check = cl_view_common.tag as? Boolean ?: false
                val check2 = cl_view_pointer.tag as? Boolean ?: false
                if(check){
                    onCallBack?.confirm(mOptionsItem1[0])
                }
                if(check2){
                    onCallBack?.confirm(mOptionsItem1[1])
                }
                if (!check && !check2){
                    onCallBack?.confirm("请选择")
                }
            }
            // The popup is dismissed whether or not a callback ran.
            dismiss()
        }
        tv_cancel_view.setOnClickListener { dismiss() }

        cl_view_common.setOnClickListener {
            // The tap toggles this row. For example, starting from position 0, tapping this row
            // makes both tags false, and OK then sends the placeholder.
            var check = cl_view_common.tag as? Boolean ?: false
            check = !check
            if (check){
                radioButton.setBackgroundResource(R.drawable.gouxuan_c)
                cl_view_pointer.tag = false
                radioButton2.setBackgroundResource(R.drawable.gouxuan_n)
            }else{
                radioButton.setBackgroundResource(R.drawable.gouxuan_n)
            }
            cl_view_common.tag = check
        }


        cl_view_pointer.setOnClickListener {
            // Mirrors the first row's handler: selecting this row clears the first row's tag and
            // image.
            var check = cl_view_pointer.tag as? Boolean ?: false
            check = !check
            if (check){
                radioButton2.setBackgroundResource(R.drawable.gouxuan_c)
                cl_view_common.tag = false
                radioButton.setBackgroundResource(R.drawable.gouxuan_n)
            }else{
                radioButton2.setBackgroundResource(R.drawable.gouxuan_n)
            }
            cl_view_pointer.tag = check
        }
    }

    /**
     * Unlike setCallBack this does not return the popup, and it only has an effect when called
     * before onCreate.
     */
    fun setPositionValue(position: Int){
        this.position = position
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    fun setCallBack(onCallBack: OnCallBack): VoiceMsgTypePop{
        this.onCallBack = onCallBack
        return this
    }

    interface OnCallBack{
        fun confirm(content: String)
    }
}
