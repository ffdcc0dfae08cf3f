/*
 * Centered popup offering an over-the-air update. It shows the new version, package size and
 * description from the supplied bean, and runs the given lambda when update is tapped. It closes
 * on cancel or on a tap of the in-progress text. The popup library calls onCreate after inflating
 * getImplLayoutId, so initView looks up views there. setUpdatingVisible then swaps the button row
 * for the in-progress text.
 */
package com.jaldezo.module_device.view

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.bean.DeviceGatewayBean
import com.jaldezo.module_device.R

/**
 * 四合一ota更新弹窗
 */
class FourOtaUpdateDialog(context: Context, val wlUpgradeDownVO: DeviceGatewayBean.WlUpgradeDownVOBean, val onClickListener: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_four_ota_update
    }


    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * These fields stay null until onCreate runs. The ?. calls make earlier use of
     * setUpdatingVisible do nothing.
     */
    private var tv_text1: TextView?=null
    private var tv_text2: TextView?=null
    private var tv_cancel:TextView?=null
    private var tv_update:TextView?=null
    private var tv_updating:TextView?=null
    private var ll_update:LinearLayout?=null

    private fun initView() {
        tv_text1= findViewById<TextView>(R.id.tv_text1)
        tv_text2= findViewById<TextView>(R.id.tv_text2)
        tv_cancel= findViewById<TextView>(R.id.tv_cancel)
        tv_update= findViewById<TextView>(R.id.tv_update)
        tv_updating= findViewById<TextView>(R.id.tv_updating)
        ll_update= findViewById<LinearLayout>(R.id.ll_update)
        tv_cancel?.setOnClickListener {
            dismiss()
        }
        // Tapping update does not dismiss the popup. The caller can call setUpdatingVisible to
        // show progress.
        tv_update?.setOnClickListener {
            onClickListener()
        }
        tv_updating?.setOnClickListener {
            dismiss()
        }
        wlUpgradeDownVO?.let {
            // trimIndent strips the shared indentation, which gives two lines such as "版本号:x" and
            // "更新包大小:y".
            tv_text1?.text = """
                版本号:${it.newVersion}
                更新包大小:${it.size}
                """.trimIndent()
            tv_text2?.text = it.description
        }

    }

    fun setUpdatingVisible() {
        tv_updating?.visibility = View.VISIBLE
        ll_update?.visibility = View.GONE
        Handler().postDelayed({
            tv_updating?.visibility = View.VISIBLE
        }, 500)
    }
}
