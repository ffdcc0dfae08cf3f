/*
 * Shows a centered popup that guides the user to present a fingerprint, door card, face or palm to
 * the lock, depending on the numeric type. It sets a matching instruction text and looping GIF,
 * then closes itself with a timeout toast after 30 seconds. onCreate posts that timeout on a
 * main-thread Handler, and beforeDismiss cancels it and drops the handler, so the timeout is
 * discarded once the popup starts closing.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R

class DialogDiscernmentPop(context: Context,var type:Int) : CenterPopupView(context) {
    private var mHandler: Handler? = Handler(Looper.getMainLooper())
    var strToast:String?=null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_discernment_pop
    }
    override fun onCreate() {
        super.onCreate()
        // Only types 1 to 4 are handled; any other value loads no GIF and leaves strToast null, so
        // tv_content receives null text.
        when (type) {
            1 -> {
                strToast="请把所需录入指纹的手指按压在门锁指纹识别器上。"
                Glide.with(this).asGif().load(R.drawable.icon_distinguish1)
                    .into(findViewById<ImageView>(R.id.iv_distinguish))
            }
            2 -> {
                strToast="请把所需录入的门卡按压在门锁按键位置上进行识别。"
                Glide.with(context).asGif().load(R.drawable.icon_distinguish2)
                    .into(findViewById<ImageView>(R.id.iv_distinguish))
            }
            3 -> {
                strToast="请正对着门锁摄像头，保证在录制过程中，五官清晰可见，避免戴帽子墨镜、口罩等物件，保证光线充足，避免光线直射摄像头。"
                Glide.with(context).asGif().load(R.drawable.icon_distinguish3)
                    .into(findViewById<ImageView>(R.id.iv_distinguish))
            }
            4 -> {
                strToast="请您将手掌平行对着摄像头，手指自然伸直轻放：\n1.确认摄像头表面干净无异物\n2.确保手掌放松且未佩戴任何饰品\n3.掌静脉最佳识别距离是15-30cm"
                Glide.with(context).asGif().load(R.drawable.icon_distinguish)
                    .into(findViewById<ImageView>(R.id.iv_distinguish))
            }
        }
        findViewById<TextView>(R.id.tv_content).text=strToast
        // Close the dialog automatically after 30 seconds
        mHandler?.postDelayed({
            Utils.showShort("操作超时，请重新操作")
            // Runs on the main looper, so dismissing here is on the UI thread.
            dismiss()
        },(30*1000).toLong())
    }
    override fun beforeDismiss() {
        // The null token removes every pending post on this handler, which here is only the
        // 30-second timeout; once mHandler is null, the safe calls on it do nothing.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler=null
    }
}
