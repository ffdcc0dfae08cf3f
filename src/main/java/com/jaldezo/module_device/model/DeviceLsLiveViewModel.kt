/*
 * Drives a live video and audio view for a lock or doorbell device. getDeviceInfo fills the device
 * fields and starts a retry loop on the handler (message 101), which reports the live action and
 * either fetches a play token or rebuilds the AvClient. When a broadcast reports the client was
 * created, requestAvStart sends the open-video command. Each JPEG frame that arrives stops the
 * retry loop and is drawn through the handler (message 2). init must run first, because it sets
 * the activity, image view, wait dialog and receiver that the later steps use.
 */
package com.jaldezo.module_device.model

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.renvovio.Lancensapp.JNIInterface
import com.renvovio.api.AudioPlayer
import com.renvovio.api.AvClient
import com.renvovio.api.GLFrameRenderer
import com.renvovio.api.LsUtils
import com.renvovio.widget.scaleimage.ImageSource
import com.renvovio.widget.scaleimage.RxScaleImageView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.MapUtil
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.WaitDialog
import com.jaldezo.module_device.ui.activity.DeviceLsLiveActivity

import cc.shinichi.library.tool.ui.ToastUtil

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField
import me.hgj.jetpackmvvm.ext.request

class DeviceLsLiveViewModel : BaseViewModel() {
    var familyName = StringObservableField()
    var dismiss = MutableLiveData(false)

    var deviceId = ""
    var devType = ""  //设备类型
    var detailType = "" //设备品类

    var vendorName = ""
    var videoId = ""
    var playToken: String? = null

    var renderer: GLFrameRenderer? = null      //蓝视视频画面渲染
    var view: RxScaleImageView? = null      //蓝视视频画面显示

    var client: AvClient? = null
    var mMediaplayer: MediaPlayer? = null

    var mdialog: WaitDialog? = null

    var orientation = 0
    var myBroadcastReceiver: MyBroadcastReceiver? = null

    var callCount = 0

    var auth_mode = 0

    var isFirst = true

    var pwdLen = 6

    var context: DeviceLsLiveActivity? = null

    val key = "YOUR_KEY_HERE"



    var isCreate = false

    var isPlaying = false


    val isShowLoading = ObservableBoolean(true)

    var disPop = MutableLiveData(false)


    /**
     * Message 2 carries a decoded Bitmap to show and closes the wait dialog. Message 101
     * reschedules itself until jpegDataCallBack removes it when the first frame arrives.
     */
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    if (mdialog?.isShowing!!) {
                        mdialog?.dismiss()
                    }
                    val bmp = msg.obj as Bitmap
                    view?.setImage(ImageSource.bitmap(bmp))
                }
                // When Utils.isHbhLock is true, the retry interval is 10 s, only the first tick
                // fetches a token, and later ticks reuse playToken. Other types refetch the token
                // every 5 s. For example, a non-lock device with no frame after 12 s has made
                // three token requests, at 0, 5 and 10 s.
                101 -> {
                    toLive("1")
                    if (Utils.isHbhLock(detailType)) {
                        sendEmptyMessageDelayed(101, 10000)
                        if (isFirst) {
                            isFirst = false
                            LsUserToken(deviceId)
                        } else {
                            createClient()
                            mPlayer?.rePlay()
                        }
                    } else {
                        sendEmptyMessageDelayed(101, 5000)
                        LsUserToken(deviceId)
                    }

                }
            }
        }
    }


    var mPlayer: AudioPlayer? = null

    var isPush = false



    /**
     * Frames are decoded with the stored orientation. The bitmap goes to the view through the
     * handler instead of being set here.
     */
    val jpegDataCallBack = AvClient.OnJpegDataCallBack { jpegData ->
        if (jpegData != null) {
            val bitmap = LsUtils.getBitmapFromBytes(jpegData, null, orientation)
            isPlaying = true
            // The retry loop stops even if decoding the frame returns null, because receiving any
            // frame counts as playback having started.
            handler.removeMessages(101)
            if (bitmap != null) {
                val msg = handler.obtainMessage()
                msg!!.obj = bitmap
                msg.what = 2
                handler!!.sendMessage(msg)
            }
        }

    }


    /**
     * Call this before getDeviceInfo. createClient needs the stored activity, and message 2 and
     * failed broadcasts dismiss the dialog shown here.
     */
    fun init(context: DeviceLsLiveActivity, lsPlay: GLSurfaceView, view: RxScaleImageView, isPush: Boolean) {
        MapUtil.getInstance()
        this.isPush = isPush
        this@DeviceLsLiveViewModel.context = context
        this.view = view
        val counterActionFilter = IntentFilter()
        counterActionFilter.addAction("com.renvovio.iviewssample.ACTION_CLIENT_CREATE_RESULT")
        mdialog = WaitDialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        mdialog?.setWaitText("正在打开视频...")
        mdialog?.show()
        // The dialog can be closed by a frame, by a failed broadcast or by the user, so
        // isShowLoading follows the dialog rather than any one of these.
        mdialog!!.setOnDismissListener {
            isShowLoading.set(false)
        }
        myBroadcastReceiver = MyBroadcastReceiver()
        context.registerReceiver(myBroadcastReceiver, counterActionFilter)
        val dm = DisplayMetrics()
        renderer = GLFrameRenderer(null, lsPlay, 0)
        lsPlay.setEGLContextClientVersion(2)
        lsPlay.setRenderer(renderer)
        lsPlay.post { renderer!!.setGetFrameAble(true) }
    }

    /**
     * 开门
     *
     * @param deviceId    设备id
     * @param devType     设备类型
     * @param vendorName  厂商
     * @param userPwd     用户自定义密码
     * @param userPwd2    用户当前登录密码，可为空
     */
    fun toLockOPen(deviceId: String, devType: String,  vendorName: String, userPwd: String, userPwd2: String?) {
        val map: HashMap<String, String> = hashMapOf()
        // Each password is encrypted with the device id as its key before it enters the request.
        // pwdLen comes from getDeviceInfo and defaults to 6.
        var userPwdCode = AES256Util.encrypt(userPwd,deviceId)//门锁密码
        map["passwd"] = userPwdCode
        map["devId"] = deviceId
        map["devType"] = devType
        map["vendor"] = vendorName
        map["pwdLen"] = pwdLen.toString()
        // passwd2 is sent only when a login password is given, so a null value leaves the key out
        // of the request entirely.
        if (userPwd2 != null) {
            var userPwd2Code = AES256Util.encrypt(userPwd2,deviceId)//门锁登录密码
            map["passwd2"] = userPwd2Code
        }
        request({ apiService.devLockOpen(Utils.getRequestBody(map)) }, {

        }, {
            Utils.showLong(it.errorMsg)
            dismiss.value = true
            // dismiss is raised on any failure. disPop is raised as well only when the error code
            // is in Constant.NEED_SHOW_POPUP_ERRORS.
            if (it.errCode in Constant.NEED_SHOW_POPUP_ERRORS) {
                disPop.value = true
            }
        }, true)
    }

    /**
     * Ls获取播放token
     */
    fun LsUserToken(devId: String) {
        // videoId stays empty until getDeviceInfo succeeds, so this returns without a request. The
        // 101 loop keeps ticking in the meantime.
        if (TextUtils.isEmpty(videoId)) {
            return
        }
        val map: HashMap<String, Any> = hashMapOf()
        map["devId"] = devId
        map["ipcSn"] = videoId
        map["refresh"] = true
        request({ apiService.lsToken(Utils.getRequestBody(map)) }, {
            // A new token replaces playToken and the client is rebuilt immediately, so the stream
            // restarts with that token.
            if (!TextUtils.isEmpty(it.toString())) {
                playToken = it.toString()
                Log.e("获取到的播放token:", "已获取")
                createClient()
                mPlayer?.rePlay()
            }
        }, {
            Utils.showLong(it.errorMsg)
        },false)

    }

    /**
     * 获取信息
     */
    fun getDeviceInfo() {
        request({ apiService.getDeviceInfoV2(deviceId) }, {
            devType = it.type
            detailType = it.detailType
            vendorName = it.vendorName
            videoId = it.ipcSn
            auth_mode = it.authMode
            familyName.set(it.familyName)
            // A missing pwdLen falls back to 6, and a missing orientation keeps the previous
            // value.
            pwdLen = it.pwdLen ?: 6
            if (it.orientation != null) {
                this.orientation = it.orientation!!.toInt()
            }

            // The loop starts only after these fields are set, because toLive and LsUserToken read
            // them.
            handler.sendEmptyMessage(101)
        }, {
            Utils.showLong(it.errorMsg)
        },false)
    }


    /**
     * 创建播放客户端
     */
    fun createClient() {
        // The old client and audio player are shut down before their replacements are built, so
        // frames from an earlier client do not keep reaching jpegDataCallBack. isCreate is not
        // reset here.
        if (client != null) {
            client!!.closeClient()
        }
        if (mPlayer != null) {
            mPlayer?.pause()
            mPlayer?.stopSpeak()
            mPlayer?.stopPlay()
            mPlayer?.release()
        }
        client = AvClient(videoId, playToken, context)
        client?.setOnJpegDataCallBack(jpegDataCallBack)
        mPlayer = AudioPlayer(context as Activity?, client)
    }


    /**
     * 播放门铃声音
     */
    fun playDoorBellMp3(context: Context, value: Int) {
        // The previous sound is stopped first, so only one looping player exists at a time. value
        // is a raw resource id, and the safe calls cover MediaPlayer.create returning null.
        stopDoorBellMp3()
        mMediaplayer = MediaPlayer.create(context, value)
        if (mMediaplayer != null) {
            mMediaplayer?.isLooping = true
        }
        mMediaplayer?.start()

    }


    /**
     * 发送指令到报文后台
     */
    fun sendMessage(deviceUid: String, msg: Any) {
        var map: HashMap<String, Any> = hashMapOf()
        map["deviceId"] = deviceUid
        map["message"] = msg

        request({ apiService.sendMessage(Utils.getRequestBody(map)) }, {}, {
            Utils.showShort(it.errorMsg)
        }, false, false, "视频加载中...")
    }


    /**
     * 停止播放门铃声音
     */
    fun stopDoorBellMp3() {
        // Setting the field to null makes a repeated call do nothing.
        mMediaplayer?.stop()
        mMediaplayer?.release()
        mMediaplayer = null

    }

    /**
     * 动态申请录音权限
     */
    fun requestRecordAudioPermission(context: Context) {
        // Only a denial is reported, as a toast. A grant does nothing further here.
        SoulPermission.getInstance().requestPermission(Permissions.build(Manifest.permission.RECORD_AUDIO), null, object : OnPermissionResult {
            override fun OnPermissionDenied() {
                ToastUtil.getInstance()._short(context, "获取权限失败!")
            }

            override fun OnPermissionGranted() {

            }
        })

    }

    /**
     * These command codes go to the device through client.send.
     */
    private val V_OPEN_VIDEO = 20
    private val V_CLOSE_VIDEO = 21

    /**
     * 启动直播
     */
    fun requestAvStart() {
        // The command is sent only once isCreate has been set by the receiver. It runs on a new
        // thread that waits 300 ms first, and the payload is a one-byte buffer sent with length 0.
        JNIInterface.initVideo(0)
        Thread {
            if (isCreate) {
                try {
                    Thread.sleep(300)
                } catch (e1: InterruptedException) {
                    e1.printStackTrace()
                }

                val buf = ByteArray(1)
                client?.send(V_OPEN_VIDEO, buf, 0)
                Log.e("lsplay", "发送直播指令")
            }
        }.start()
    }


    /**
     * 停止直播
     */
    fun requestAvStop() {
        // isPlaying is cleared even when isCreate is false. stopSpeak runs on the caller's thread,
        // so it can finish before the close command is sent.
        Thread {
            if (isCreate) {
                val buf = ByteArray(1)
                client?.send(V_CLOSE_VIDEO, buf, 0)
                Log.e("lsplay", "发送停止指令")
            }
            isPlaying = false
        }.start()


        mPlayer?.stopSpeak()
    }

    /**
     * act is sent as given. The retry loop always passes "1".
     */
    fun toLive(act: String) {
        val map: HashMap<String, String> = hashMapOf()
        map["act"] = act
        map["devId"] = deviceId
        map["devType"] = devType
        map["vendor"] = vendorName

        request({ apiService.devLive(Utils.getRequestBody(map)) }, {

        }, {
            Utils.showLong(it.errorMsg)
        },false)
    }


    inner class MyBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.renvovio.iviewssample.ACTION_CLIENT_CREATE_RESULT") {
                // An index of 0 or more means the client was created. When the extra is missing,
                // the default of -1 is treated as a failure.
                val result = intent.getIntExtra("index", -1)
                if (result >= 0) {
                    isCreate = true
                    Log.e("lsplay", "广播收到成功")
                    requestAvStart()
                } else {
                    // The failure toast is skipped only when status is -1. A missing status
                    // defaults to 0, so the toast is shown.
                    if (intent.getIntExtra("status", 0) != -1) {
                        Utils.showShort("播放失败--:$result")
                    }

                    Log.e("lsplay", "广播收到失败")
                    if (mdialog?.isShowing!!) {
                        mdialog?.dismiss()


                    }
                }
            }
        }
    }
}
