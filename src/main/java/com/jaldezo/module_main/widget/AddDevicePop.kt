/*
 * Shows an attached popup with two pairs of tappable views: the add text and device icon report
 * onAdd, while the sys icon and scan text report onScan. Either pair then closes the popup. Clicks
 * are wired in onCreate, so the listener can be set any time before a tap. With no listener set, a
 * tap only dismisses.
 */
package com.jaldezo.module_main.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.jaldezo.module_main.R

class AddDevicePop(context: Context) : AttachPopupView(context), View.OnClickListener {
    interface ScanListener{
        fun onAdd()
        fun onScan()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_add_device
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        findViewById<TextView>(R.id.add_tv).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_device).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_add_sys).setOnClickListener(this)
        findViewById<TextView>(R.id.scan_tv).setOnClickListener(this)
    }

    /**
     * Ids other than the four wired views fall through and do nothing. The callback runs before
     * dismiss.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_tv,
            R.id.iv_add_device -> {
                scanListener?.onAdd()
                dismiss()
            }
            R.id.iv_add_sys,
            R.id.scan_tv -> {
                scanListener?.onScan()
                dismiss()
            }
        }
    }

    private var scanListener: ScanListener? = null

    fun setScanListener(scanListener: ScanListener) {
        this.scanListener = scanListener
    }


}
