/*
 * Shows a family QR code built from the view model's content, with a five-minute validity
 * countdown that repeats. initView copies the routed familyId and Role into the view model as
 * strings. createObserver binds the layout and asks for a code. Each success restarts the
 * countdown and redraws the image. The refresh button and the end of each countdown call the same
 * request. onDestroy cancels the countdown scope and recycles the bitmap, and finish always
 * returns result 101. The mMqReceiver listener turns a matching JSON message into a
 * DEL_USER_AUTHOR event.
 */
package com.jaldezo.module_mine.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityQrCodeBinding
import com.jaldezo.module_mine.model.QRCodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class FamilyQRCodeActivity : BaseActivity<QRCodeViewModel, ActivityQrCodeBinding>() {
    @JvmField
    @Autowired
    var familyId : Long = 0
    @JvmField
    @Autowired
    var Role : Int = 0
    var bitmap: Bitmap? = null

    override fun layoutId(): Int {
        return R.layout.activity_qr_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.familyId.value = familyId.toString()

        mViewModel.role.value = Role.toString()
    }


    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        mViewModel.getCodeOrTime()

        mViewModel.success.observe(this){
            startCountdownTimer()
            setQRImg(mViewModel.qrContent.value.toString())

        }

    }


    fun setQRImg(url:String){
        if(!TextUtils.isEmpty(url)){
            val options = HmsBuildBitmapOption.Creator().create()
            // The code is drawn at 400 by 400 pixels. The bitmap is kept in a field so that
            // onDestroy can recycle it.
            bitmap  = ScanUtil.buildBitmap(url,HmsScan.QRCODE_SCAN_TYPE,400,400,options)
            Glide.with(this).asBitmap().load(bitmap).into(findViewById<ImageView>(R.id.qr_iv))
        }
    }

    val mMqReceiver = RabbitMQUtils.ReceiveListener { topic, data ->
        try {
            val jsonObject = JSONObject(data)
            // An event is posted only when both keys are present and not JSON null. Text that is
            // not valid JSON is caught and logged, and nothing is posted.
            if (!jsonObject.isNull("familyId") && !jsonObject.isNull("msgType")) {
              EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var countdownJob: Job? = null
    private fun startCountdownTimer() {
        // Cancelling the previous job means each success restarts the countdown at 5, so two loops
        // never write the label at once.
        countdownJob?.cancel()
        countdownJob = coroutineScope.launch {
            // Worked example: the label shows 5, then 4 after one minute, and so on. After the
            // fifth minute the count reaches 0, so a new code is requested and the count goes back
            // to 5. That request's success restarts the job through the observer.
            var remainingMinutes = 5
            while (true) {
                // %2d pads the number to two characters, so 5 shows as " 5".
                findViewById<TextView>(R.id.tv_time).text = String.format(
                    "二维码 %2d分钟内有效",
                    remainingMinutes
                )
                delay(60 * 1000)
                remainingMinutes--
                // Countdown finished: request a fresh code and start over
                if (remainingMinutes <= 0) {
                    mViewModel.getCodeOrTime()
                    remainingMinutes = 5
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the endless loop so it no longer touches views after destroy.
        // A cancelled scope cannot launch again.
        coroutineScope.cancel()
        bitmap?.recycle()
        bitmap = null
    }

    override fun finish() {
        // Result code 101 and the launching intent are returned on every finish, including a back
        // press.
        setResult(101,intent)
        super.finish()
    }
 inner class ViewClick{
     fun refreshClick(){
         mViewModel.getCodeOrTime()
     }
 }
}
