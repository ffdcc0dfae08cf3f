/*
 * Displays one instruction document and lets the user share its link. url and name arrive as
 * intent extras written into the @JvmField fields. A url ending in ".pdf" is downloaded into the
 * PDF view, and any other url loads in the WebView. The toolbar's right icon opens a ShareDIalog:
 * its first listener sends the url to a WeChat chat as a web page message, and its second copies
 * the url to the clipboard. regToWx creates the WeChat API object before each send and keeps it in
 * api.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.alibaba.android.arouter.facade.annotation.Route
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityInstructionShareBinding
import com.jaldezo.module_mine.model.InstructionShareViewModel
import com.jaldezo.module_mine.util.PDFUtil
import com.jaldezo.module_mine.view.ShareDIalog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/mine/instructionShare")
class InstructionShareActivity : BaseActivity<InstructionShareViewModel, ActivityInstructionShareBinding>() {
    @JvmField
    var url: String = ""

    @JvmField
    var name: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_instruction_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        shareDialog = ShareDIalog(this@InstructionShareActivity, R.style.device_dialog)
        // The suffix test is case-sensitive: ".../guide.pdf" goes to the PDF view, while
        // ".../guide.PDF" or a url with a query after ".pdf" loads in the WebView.
        if (url.endsWith(".pdf")) {
            mDatabind.pdfView.visibility = View.VISIBLE
            mDatabind.webView.visibility = View.GONE
            PDFUtil().DownloadPdf(url, this, mDatabind.pdfView)
        } else {
            mDatabind.pdfView.visibility = View.GONE
            mDatabind.webView.visibility = View.VISIBLE
            // JavaScript and file access are on, but file URLs may not read other file or web
            // origins. Wide viewport with overview mode fits the page to the screen width, and
            // pinch zoom and on-screen controls are enabled.
            val webSetting: WebSettings = mDatabind.webView.settings
            webSetting.javaScriptEnabled = true
            webSetting.allowFileAccess = true
            webSetting.allowFileAccessFromFileURLs = false
            webSetting.allowUniversalAccessFromFileURLs = false
            webSetting.supportZoom()
            webSetting.useWideViewPort = true
            webSetting.loadWithOverviewMode = true
            webSetting.builtInZoomControls = true
            webSetting.displayZoomControls = true
            webSetting.setSupportZoom(true)

            mDatabind.webView.loadUrl(url)
        }
        mDatabind.toolbar.setTitle(name)
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                shareDialog?.setViewVisibility()
                shareDialog?.show()
            }
        })
        // The first lambda handles the WeChat choice and the second handles the copy-link choice.
        shareDialog?.setVxListener(
            {
                // Creates api on each share, so sendReq below has an instance to call.
                regToWx()
                val textObj = WXWebpageObject()
                textObj.webpageUrl = url
                val msg = WXMediaMessage(textObj)
                msg.title = this.name
                msg.description = "产品说明书"
                // Only these two exact names get a 200 by 200 thumbnail from bundled images, and
                // any other name sends the message without one.
                if (this.name == "XD106-1") {
                    val thumb = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.lock_106), 200, 200, true
                    )
                    msg.setThumbImage(thumb)
                    thumb.recycle()
                } else if (this.name == "XD109") {
                    val thumb = Bitmap.createScaledBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.lock_109), 200, 200, true
                    )
                    msg.setThumbImage(thumb)
                    thumb.recycle()
                }
                val req = SendMessageToWX.Req()
                // The current time in milliseconds serves as the request's transaction id.
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                // WXSceneSession targets a chat conversation rather than moments or favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession
                api!!.sendReq(req)
                shareDialog?.dismiss()
            },
            {
                val clipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("simple text", url)
                clipboard.setPrimaryClip(clipData)
            })
    }

    override fun createObserver() {
        mDatabind.viewClick = ViewClick()
        mDatabind.vm = mViewModel
    }

    inner class ViewClick {
        fun click(type: Int) {
        }
    }

    private var api: IWXAPI? = null
    var shareDialog: ShareDIalog? = null;

    //注册微信
    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
        //调用注册方法
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api?.registerApp("WECHAT_APP_ID_PLACEHOLDER")
            }
        }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }
}
