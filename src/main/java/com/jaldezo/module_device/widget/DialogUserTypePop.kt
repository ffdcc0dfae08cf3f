/*
 * Lets the user pick one of three user types in a centred popup and hands the choice back on
 * submit. onCreate marks the row given by userType. Each row's click handler then shows only its
 * own check image and updates the shared type label and userType. Submit passes both to the
 * listener and dismisses, while cancel only dismisses.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class DialogUserTypePop(
    context: Context,
    var userType: Int,
    val listener: OnUserTypeListener
): CenterPopupView(context) {

    /**
     * Label of the selected type; it stays null when userType starts outside 0 to 2 and no row is
     * tapped, and then submit calls no listener.
     */
    var type: String? = null

    /**
     * Callback that receives the chosen label and its code, 0, 1 or 2.
     */
    interface OnUserTypeListener{
        fun onTypeListener(type: String,userType: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_type
    }

    override fun onCreate() {
        super.onCreate()

        // The initial selection follows the constructor's userType, with the same code-to-row
        // mapping as the click handlers below.
        when (userType){
            0 -> {
                //管理员
                val type1 = findViewById<ImageView>(R.id.iv_admin)
                ivGoneVisible(type1,true)
                val type2 = findViewById<ImageView>(R.id.iv_ordinary)
                ivGoneVisible(type2,false)
                val type3 = findViewById<ImageView>(R.id.iv_temporary)
                ivGoneVisible(type3,false)
                type = "管理员"
                userType = 0
            }
            1 -> {
                //普通用户
                type = "普通用户"
                val type1 = findViewById<ImageView>(R.id.iv_admin)
                ivGoneVisible(type1,false)
                val type2 = findViewById<ImageView>(R.id.iv_ordinary)
                ivGoneVisible(type2,true)
                val type3 = findViewById<ImageView>(R.id.iv_temporary)
                ivGoneVisible(type3,false)
                userType = 1
            }
            2 -> {
                //临时用户
                val type1 = findViewById<ImageView>(R.id.iv_admin)
                ivGoneVisible(type1,false)
                val type2 = findViewById<ImageView>(R.id.iv_ordinary)
                ivGoneVisible(type2,false)
                val type3 = findViewById<ImageView>(R.id.iv_temporary)
                ivGoneVisible(type3,true)
                type = "临时用户"
                userType = 2
            }
        }
        // Each row click repeats one branch above, so after a tap the visible check and the stored
        // fields agree.
        findViewById<ConstraintLayout>(R.id.con1).setOnClickListener {
            val type1 = findViewById<ImageView>(R.id.iv_admin)
            ivGoneVisible(type1,true)
            val type2 = findViewById<ImageView>(R.id.iv_ordinary)
            ivGoneVisible(type2,false)
            val type3 = findViewById<ImageView>(R.id.iv_temporary)
            ivGoneVisible(type3,false)
            type = "管理员"
            userType = 0
        }
        findViewById<ConstraintLayout>(R.id.con2).setOnClickListener {
            //普通用户
            type = "普通用户"
            val type1 = findViewById<ImageView>(R.id.iv_admin)
            ivGoneVisible(type1,false)
            val type2 = findViewById<ImageView>(R.id.iv_ordinary)
            ivGoneVisible(type2,true)
            val type3 = findViewById<ImageView>(R.id.iv_temporary)
            ivGoneVisible(type3,false)
            userType = 1
        }
        findViewById<ConstraintLayout>(R.id.con3).setOnClickListener {
            val type1 = findViewById<ImageView>(R.id.iv_admin)
            ivGoneVisible(type1,false)
            val type2 = findViewById<ImageView>(R.id.iv_ordinary)
            ivGoneVisible(type2,false)
            val type3 = findViewById<ImageView>(R.id.iv_temporary)
            ivGoneVisible(type3,true)
            type = "临时用户"
            userType = 2
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // Only a non-null type reaches the listener; the dialog dismisses either way.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            type?.let { it1 -> listener.onTypeListener(it1,userType) }
            dismiss()
        }
    }

    /**
     * Shows the image when isBoolean is true; otherwise hides it with GONE so it takes no layout
     * space.
     */
    fun ivGoneVisible(iv: ImageView,isBoolean: Boolean) {
        if (isBoolean) iv.visibility = View.VISIBLE else iv.visibility = View.GONE
    }
}
