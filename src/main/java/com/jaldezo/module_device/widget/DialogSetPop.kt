/*
 * Shows a centred popup with a success or fail icon and a message, then closes itself: onCreate
 * fills the views and starts the countdown runnable, which reposts itself on the handler until the
 * counter runs out and then dismisses, while onDestroy removes any pending post.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.module_device.R

class DialogSetPop(context: Context, val typeInt: Int, val showContent: String): CenterPopupView(
    context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set_pop
    }

    private val mHandler: Handler = Handler()
    private var mCountTime: Int = 2   //延迟时间 1秒

    override fun onCreate() {
        super.onCreate()
        // Only 1 and 2 set an icon; any other value leaves the layout's own image.
        when(typeInt){
            1 -> findViewById<ImageView>(R.id.iv_one).setImageResource(R.mipmap.icon_success)
            2 -> findViewById<ImageView>(R.id.iv_one).setImageResource(R.mipmap.icon_fail)
        }
        findViewById<TextView>(R.id.tv_one_content).text = showContent
        // Reset so each creation waits two 500 ms steps: 2 posts, 1 posts, 0 dismisses.
        mCountTime = 2
        countDown.run()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeRunable()
    }

    private val countDown: Runnable = object : Runnable {
        override fun run() {
            if (mCountTime > 0) {
                //每隔半秒 发送一个任务
                mHandler.postDelayed(this, 500)
            } else {
                //time==0是停止计时器
                dismiss()
            }
            mCountTime --
        }
    }

    fun removeRunable(){
        mHandler.removeCallbacks(countDown)
    }
}
