/*
 * Shows one temporary lock password passed in through route extras and formats its dates, times
 * and validity according to its type. The user can copy the password, share a screenshot of it to
 * WeChat, or delete it. initView fills the view model and labels, then subscribes through
 * PageLockManager to lock status messages that keep deviceBean.online current. The delete path
 * checks that online state both before and after the user confirms. When the view model's success
 * LiveData reports true, the page closes.
 */
package com.jaldezo.module_device.ui.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.Utils.dateTime
import com.jaldezo.model_base.util.Utils.getTimeString
import com.jaldezo.model_base.util.Utils.intToHex
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryDetails1Binding
import com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel
import com.jaldezo.module_device.util.LockCommonUtils.checkDeviceOnlineShowToast
import com.jaldezo.module_device.util.LockCycleUtils.buildCycleTime
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

class DeviceTemporaryDetails1Activity : BaseActivity<DeviceTemporaryDetailsViewModel, ActivityDeviceTemporaryDetails1Binding>() {
    @JvmField
    var pwd: String? = null

    @JvmField
    var type = 1

    @JvmField
    var startDate = 0

    @JvmField
    var endDate = 0

    @JvmField
    var name: String? = null

    @JvmField
    var startTime = 0

    @JvmField
    var endTime = 0

    @JvmField
    var effectiveTime = 0

    @JvmField
    var createTime: Long = 0

    @JvmField
    var devUserId = 0

    @JvmField
    var pwsName: String? = null

    @JvmField
    var deviceBean: NbDeviceBeanV2? = null

    @JvmField
    var period: String? = null

    var endToast: String? = null

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        // mViewModel.pwd is the value that is both displayed and copied by shapeClick.
        mViewModel.pwd.value = pwd
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick{
            override fun rightIvClick(view: View) {
                shareToWechat()
            }

        })

        when(type){
            1 -> {
                mDatabind.myPasswordType.text = "单次生效"
                mDatabind.passwordDateTv.text = "有效开始日期"
                mDatabind.passwordTimeTv.text = "有效开始时间"
                mDatabind.myWeekTitle.text = "有效时长"
            }
            2 -> {
                mDatabind.myPasswordType.text = "限时生效"
                mDatabind.passwordTimeTv.visibility = View.GONE
                mDatabind.myPasswordTime.visibility = View.GONE
            }
            else -> mDatabind.myPasswordType.text = "周期"
        }

        // Each date int is turned into a hex string, passed through dateTime and prefixed with
        // "20". The end date below follows the same steps.
        val startTs = "20" + dateTime(intToHex(startDate), 2, 5, "/")
        // Hex strings shorter than four characters first go through getTimeString before dateTime
        // splits them with ":". Longer strings go to dateTime directly.
        val startTim = if (intToHex(startTime).length < 4){
            dateTime(getTimeString(intToHex(startTime)),2,":")
        }else{
            dateTime(intToHex(startTime),2,":")
        }

        val endTs = "20" + dateTime(intToHex(endDate), 2, 5, "/")
        val endTim = if (intToHex(endTime).length < 4){
            dateTime(getTimeString(intToHex(endTime)),2,":")
        }else{
            dateTime(intToHex(endTime),2,":")
        }

        // Type 1 shows only the start date and time. Every other type shows a "start - end" range.
        mDatabind.myPasswordDate.text = if (type == 1) startTs else "$startTs - $endTs"
        mDatabind.myPasswordTime.text = if (type == 1) startTim else "$startTim - $endTim"

        if (type == 3 || type ==1){
            mDatabind.myWeekTitle.visibility = View.VISIBLE
            mDatabind.myPasswordWeek.visibility = View.VISIBLE
            if (type == 1){
                val hour = effectiveTime / 60
                mDatabind.myPasswordWeek.text = if (hour > 0){ hour.toString() + "小时" }else{ effectiveTime.toString() + "分钟" }
            }
            if (type == 3){
                mDatabind.myPasswordWeek.text = buildCycleTime(period!!)
            }
        }else{
            mDatabind.myWeekTitle.visibility = View.GONE
            mDatabind.myPasswordWeek.visibility = View.GONE
        }


        initRabbitMQ()
    }

    fun initRabbitMQ(){
        // Returns without subscribing when deviceBean or its deviceId is null, so such a page
        // never receives status updates.
        val deviceId = deviceBean?.deviceId ?: return
        var callbacks = LockCallbacks()
        callbacks.on(LockMqttApi.LOCK_ACTIVE_STATUS) { message ->
            try {
                // The raw message is first parsed with doubled backslashes removed, only to read
                // cmd. Once cmd matches, the unmodified message is parsed again as
                // LockStatusRespondBean.
                val lockOrderBaseBean = GsonUtils.GsonToBean(
                    message.originalMsg.replace("\\\\", ""),
                    LockRespondOrderBaseBean::class.java
                )
                if (lockOrderBaseBean.cmd == LockMqttApi.LOCK_ACTIVE_STATUS) {
                    val bean = GsonUtils.GsonToBean(
                        message.originalMsg,
                        LockStatusRespondBean::class.java
                    )
                    // Only status for this page's device is applied: a non-zero time sets online
                    // to 1 and zero sets it to 0. Parse errors are caught and printed, so a
                    // malformed message leaves online unchanged.
                    if (bean.devId == deviceBean?.deviceId) {
                        if (bean.time != 0L) {
                            deviceBean?.online = 1
                        } else {
                            deviceBean?.online = 0
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        PageLockManager.getInstance().bind(deviceId, lifecycle, callbacks)
    }

    private fun shareToWechat() {
        // Draws clContent at its current size, so the view must already be laid out. A zero width
        // or height makes createBitmap throw.
        var bitmap: Bitmap = Bitmap.createBitmap(mDatabind.clContent.width, mDatabind.clContent.height, Bitmap.Config.ARGB_8888);
        var canvas: Canvas = Canvas(bitmap);
        mDatabind.clContent.draw(canvas);

        var api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        api?.registerApp(WX_APP_ID)

        var wxImageObject: WXImageObject = WXImageObject()
        wxImageObject.imageData = bmpToByteArray(bitmap)

        val wxMediaMessage = WXMediaMessage(wxImageObject)
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction id for this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = wxMediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        var res = api?.sendReq(req)
        Log.d("wechat_share", "分享结果 $res")
        // sendReq returns null when api is null, so both a false and a null result show the
        // share-failure toast.
        if (res != true){
            Utils.showShort(getString(R.string.wx_share_fail))
        }
    }

    /** bitmap转byte数组*/
    private fun bmpToByteArray(bmp: Bitmap): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        val result: ByteArray = output.toByteArray()
        try {
            output.close()
            // The bitmap is recycled after compression, so the caller must not draw it again.
            // shareToWechat only uses the returned bytes.
            bmp.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    override fun createObserver() {
        // A true value means the delete succeeded and closes the page. A false value leaves it
        // open.
        mViewModel.success.observe(this) {
            if (it) finish()
        }
    }

    inner class ViewClick{
        fun shapeClick(){
            // 获取系统剪贴板
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData = ClipData.newPlainText("临时密码", mViewModel.pwd.value)

            // 把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData)
            ToastUtils.showShort("复制成功")
        }

        fun deleteClick(){
            // Only roles 0 and 2 may delete. Any other role gets a no-permission toast and returns
            // before any dialog opens.
            val role = MMKVUtils.getInstance().role;
            if (role == 0 || role == 2){
            }else{
                Utils.showShort(getString(R.string.tv_no_permission));
                return;
            }
            // The online check runs here and again in onSubmit, because a status message can
            // change deviceBean.online while the dialog is open.
            if (checkDeviceOnlineShowToast(deviceBean)) return
            AlertPopup.AlertBuilder(this@DeviceTemporaryDetails1Activity)
                .setTitle(getString(R.string.dialog_soft_tip_title))
                .alertType(AlertPopup.Type.WARNING_TYPE)
                .setMsg("确定要删除这条密码吗？")
                .setImgShow(true)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText(getString(R.string.define))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        if (checkDeviceOnlineShowToast(deviceBean)) return
                        val bean = deviceBean!!
                        // The request carries the device's id, type and vendor together with
                        // devUserId and name. The page closes only when the view model later
                        // reports success.
                        mViewModel.delTempoPassword(bean.deviceId, bean.devType, bean.vendorName, devUserId, name)
                    }
                })
                .showPopup()
        }
    }


    override fun layoutId(): Int = R.layout.activity_device_temporary_details1

    override fun onDestroy() {
        super.onDestroy()
    }
}
