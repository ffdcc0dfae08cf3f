/*
 * Turns a button into a press-and-hold voice recorder: a hold longer than 200 ms asks for
 * microphone and then storage permission, shows a RecorderVoicePop that follows the finger, and
 * starts an Mp3Recorder writing to a file. Lifting the finger, or the 61-second timeout, stops
 * recording, and the popup's save or delete choice decides whether the listener gets a file with
 * its duration or a cancel. isTrackingTouch and recordStarted are shared between the touch
 * handlers and the asynchronous permission callbacks.
 */
package com.jaldezo.module_device.view

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jiangdg.lametomp3.Mp3Recorder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.widget.RecorderVoicePop
import com.jaldezo.module_device.util.AudioDurationUtil
import java.io.File
import java.io.IOException

class VoiceRecordButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Carries only the delayed long-press runnable. The recording timeout is posted on the view's
     * own handler instead.
     */
    private var longPressHandler: Handler

    private var startTime: Long = 0
    private var maxRecordingTime: Long = 0
    private lateinit var stopRecordingRunnable: Runnable



    var recorder: Mp3Recorder? =null
    var popup: BasePopupView? = null
    internal var recorderVoicePop: RecorderVoicePop? = null
    private var outputFile: File? = null
    /**
     * Set by the popup's save and delete callbacks and reset on every long press. It picks between
     * onRecordComplete and onRecordCancel on release.
     */
    private var isCancel=false
    /**
     * True from the long press until release or stopRecorder. The permission callback checks it,
     * so a gesture that has already ended never starts recording.
     */
    internal var isTrackingTouch = false
    /**
     * True only once the recorder has started for this gesture. This lets handleActionUp tell a
     * real stop from a release that came before permission was granted.
     */
    private var recordStarted = false

    internal var listener: OnVoiceRecordListener? = null
    private var longPressRunnable: Runnable? = null

    interface OnVoiceRecordListener {
        fun onRecordStart()
        fun onRecordComplete(duration: Int, filePath: File?)
        fun onRecordCancel()
        fun onRecordError(message: String)
    }
    /**
     * Only "pcm" and "mp3" are matched here. Any other value records to record.mp3 but leaves the
     * duration at 0, which is reported as an error.
     */
    var messageFileType: String? =null

    init {
        setupButton()
        maxRecordingTime = 61 * 1000
        initRecorderVoicePop()
        initAudioRecorder()

        longPressHandler = Handler(Looper.getMainLooper())

        // Posted maxRecordingTime (61000 ms) after start unless stopRecorder removes it first. It
        // reports completion without consulting isCancel, and the later finger release then does
        // nothing because stopRecorder cleared the flags.
        stopRecordingRunnable = Runnable {
            val recordingDuration = SystemClock.elapsedRealtime() - startTime
            if (recordingDuration >= maxRecordingTime) {
                ThreadUtils.runOnUiThread {
                    stopRecorder() // 停止录音
                    handleRecordCompletion()
                }
            }
        }
    }

    /**
     * The recorder is set to 8000 Hz, mono, 16-bit. handleRecordCompletion passes the same 8000,
     * 16 and 1 for pcm files, so these values must change together.
     */
    private fun initAudioRecorder() {
        // 初始化录音器
        recorder = Mp3Recorder.getInstance() // 这里使用 Mp3Recorder 实例化
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setAudioSampleRare(8000)
        recorder?.setAudioChannelConfig(AudioFormat.CHANNEL_IN_MONO)
        recorder?.setAduioFormat(AudioFormat.ENCODING_PCM_16BIT)
    }

    private fun initRecorderVoicePop() {
        recorderVoicePop = RecorderVoicePop(context)
        popup=XPopup.Builder(context).asCustom(recorderVoicePop)

        recorderVoicePop?.setOnSaveAudioCallBack(object : RecorderVoicePop.OnSaveAudioCallBack{
            override fun saveAudio() {
                isCancel=false
            }

            override fun deleteAudio() {
                isCancel=true
            }
        })
    }

    fun setOnVoiceRecordListener(listener: OnVoiceRecordListener) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupButton() {
        // Every event is consumed. Example: a 150 ms tap lifts before the 200 ms runnable runs, so
        // removeCallbacks cancels it, isTrackingTouch stays false, and handleActionUp does
        // nothing.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A copy of the down event is kept so its raw coordinates can position the
                    // popup once permissions are granted.
                    val downEvent = MotionEvent.obtain(event)
                    longPressRunnable = Runnable { handleActionDown(downEvent) }
                    longPressHandler.postDelayed(longPressRunnable!!, 200) // 0.2秒后触发
                }
                MotionEvent.ACTION_MOVE -> handleActionMove(event)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    longPressRunnable?.let { longPressHandler.removeCallbacks(it) }
                    handleActionUp()
                }
            }
            true
        }
    }

    private fun handleActionDown(event: MotionEvent) {
        isTrackingTouch = true
        isCancel=false
        requestRecordAudioPermission(event)
    }


    private fun handleActionMove(event: MotionEvent) {
        if (isTrackingTouch) {
            recorderVoicePop?.moveCheckCoordinate(event.rawX, event.rawY)
        }
    }

    private fun handleActionUp() {
        if (isTrackingTouch) {
            // This branch covers a release after the long press fired but before permissions came
            // back. Nothing was started, so only tracking is cleared, and that also makes the
            // pending permission callback return early.
            if (!recordStarted) {
                isTrackingTouch = false
                return
            }
            stopRecorder()
            isTrackingTouch = false
            if (!isCancel){
                handleRecordCompletion()
            }else{
                listener?.onRecordCancel()
            }


        }
    }

    /**
     * mp3 duration is read from the file, and pcm duration uses the recorder's format, where one
     * second is 8000 × 2 = 16000 bytes. A result of 0 is reported as too short.
     */
    private fun handleRecordCompletion() {
        val path = outputFile?.absolutePath
        if (path == null) {
            listener?.onRecordError("录音文件路径无效")
            return
        }
        Log.e("留言",path)
        var duration=0
        if (messageFileType=="mp3"){
            duration = AudioDurationUtil.getAudioDurationInSeconds(path)
        }else if (messageFileType=="pcm"){
            duration = AudioDurationUtil.getPcmDuration(outputFile!!,8000,16,1).toInt()
        }
        if (duration==0){
            listener?.onRecordError("录入时间太短")
        }else{
            listener?.onRecordComplete(duration, outputFile)
        }
    }


    /**
     * The storage request is made only after the microphone is granted, and recording begins only
     * in the storage callback. A microphone denial does nothing, and a storage denial shows a
     * toast.
     */
    private fun requestRecordAudioPermission(event: MotionEvent) {
        (context as BaseActivity<*,*>).baseRequestPermissions(
            arrayOf(android.Manifest.permission.RECORD_AUDIO),
            "使用设备的麦克风，以进行对讲通话等场景。",
            Permissions.build(android.Manifest.permission.RECORD_AUDIO),
            object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    (context as BaseActivity<*,*>).baseRequestPermissions(
                        arrayOf(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。",
                        Permissions.build(android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        object : OnPermissionResult {
                            override fun OnPermissionGranted() {
                                // Permission dialogs can outlast the touch, so if the finger has
                                // already lifted, nothing starts.
                                if (!isTrackingTouch) return
                                if ((recorder!=null) && (recorder?.isRecording() == true)) {
                                    if((popup?.isShow==true)){
                                        Log.e("留言","正在录音中")
                                        return
                                    }
                                }
                                listener?.onRecordStart()
                                isTrackingTouch=true
                                Log.e("留言",(popup?.isShow==false).toString())
                                if (popup!=null){
                                    if (popup?.isShow==false){
                                        popup?.show()
                                    }
                                }
                                // The copied down event places the popup's check where the finger
                                // first pressed.
                                recorderVoicePop?.moveCheckCoordinate(event.rawX, event.rawY)
                                recordStarted = true
                                startRecording()

                            }

                            override fun OnPermissionDenied() {
                                ToastUtils.showShort("获取权限失败!")
                            }
                        }
                    )
                }
                override fun OnPermissionDenied() {

                }
            }
        )
    }

    /**
     * outputFile is created only once per view, so later recordings reuse its path and
     * messageFileType should be set before the first one. The chunk callback is empty, so the
     * result is read only from the file.
     */
    internal fun startRecording() {
        try {
            if (outputFile == null) outputFile = createTempAudioFile()

            // 开始录音
            if (recorder!=null){
                Log.e("留言","recorder!=NULL")
                recorder?.start(outputFile!!.path, object : Mp3Recorder.OnAACStreamResultListener{
                    override fun onEncodeResult(
                        data: ByteArray?,
                        offset: Int,
                        length: Int,
                        timestamp: Long
                    ) {
                    }

                })
            }else{
                Log.e("留言","recorder==NULL")
            }

            startTime = 0 // 重置录音开始时间
            // getHandler() is null while the view is detached, and then no timeout is scheduled.
            getHandler()?.postDelayed(stopRecordingRunnable, maxRecordingTime) // 设置最大录音时间
        } catch (e: Exception) {
            listener?.onRecordError("录音启动失败: ${e.message}")
        }
    }

    /**
     * Shared by finger release and the timeout. The popup is dismissed 500 ms later, while the
     * recorder stops at once and the pending timeout is removed.
     */
    fun stopRecorder() {
        if (popup != null) {
            if (popup?.isShow == true) {
                // 延迟 500 毫秒关闭 popup
                getHandler()?.postDelayed({ popup?.dismiss() }, 500)
            }
        }
        recorder?.stop()
        // 移除停止录音的回调
        getHandler()?.removeCallbacks(stopRecordingRunnable)
        isTrackingTouch = false
        recordStarted = false
    }



    /**
     * Uses record.pcm for "pcm" and record.mp3 otherwise, in the external files directory. An
     * existing file is deleted and recreated, and a failed create is only logged.
     */
    private fun createTempAudioFile(): File {
        val cacheDir = context.getExternalFilesDir(null)
        if (messageFileType=="pcm"){
            outputFile = File(cacheDir, "record.pcm")//创建文件
        }else{
            outputFile = File(cacheDir, "record.mp3")
        }


        if (messageFileType=="pcm"){
        recorder?.setMode(3)
            //设置为pcm格式表示，没有amr结尾但是格式是amr格式，没有帧头，mp3是mp3格式

        }
        outputFile?.let {
            if (it.exists()) it.delete() // 删除已有文件
        }
        try {
            outputFile?.createNewFile() // 创建新文件
        } catch (e: IOException) {
            Log.e("留言",e.message.toString())
            e.printStackTrace()
        }
        return outputFile!!
    }



    /**
     * After this, the null-safe recorderVoicePop calls do nothing, while popup keeps its own
     * reference.
     */
    fun release() {
        recorderVoicePop?.dismiss() // 确保 RecorderVoicePop 被释放
        recorderVoicePop = null
    }
}
