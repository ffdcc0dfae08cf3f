/*
 * Lets a user view and replace a device's message-board entry as either typed text or a recorded
 * voice clip. The injected extras pick the device and decide whether the text/voice toggle
 * appears. initView asks the ViewModel for the current entry, and createObserver renders it,
 * choosing the text or voice page by messageType. isInputVoice, outputFile and the loaded bean are
 * shared state: the toggle, the recorder callbacks, the text watcher and the publish button all
 * read them, and saveButtonStatus recomputes the publish button after each change. Publishing
 * validates the active input and passes the text or path, the type and the duration to the
 * ViewModel's saveAudio.
 */
package com.jaldezo.module_device.ui.activity.message

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.MessageBoardBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.LockMessageBoardBinding
import com.jaldezo.module_device.model.LockMessageBoardViewModel
import com.jaldezo.module_device.util.AudioDurationUtil
import com.jaldezo.module_device.util.play.PlayerMP3
import com.jaldezo.module_device.view.VoiceRecordButton
import java.io.File
import java.lang.ref.WeakReference

/**
 * describe：留言板
 */
class LockMessageBoardActivity : BaseActivity<LockMessageBoardViewModel, LockMessageBoardBinding>(){

    // 由 LockMessageBoardActivity$$ARouter$$Autowired 注入
    @JvmField
    var mDevId: String? = null

    @JvmField
    var mDevType: String? = null

    /**
     * Only the value 1 shows the text/voice toggle; any other value hides it.
     */
    @JvmField
    var supportMessageBoard: Int = 0

    @JvmField
    var supportVoiceMsg: Int = 0

    /**
     * Passed to the record button in initView, before any recording starts.
     */
    @JvmField
    var messageFileType = ""

    /**
     * Holds the current input mode. isHasAudio and isHasText each return false outside their own
     * mode, so this flag decides which check can enable publishing.
     */
    var isInputVoice = false

    var audioPlayer : PlayerMP3? = null

    companion object {
        const val TYPE_VOICE = 2
    }

    //字数上限
    var maxLength:Int = 54

    /**
     * Holds the last completed recording and stays null until the recorder reports one. Once set,
     * playback and voice publishing use it instead of the server's voiceUrl.
     */
    private var outputFile: File? = null

    override fun layoutId(): Int  = R.layout.lock_message_board

    /**
     * Relies on the injected fields already being set, since it reads supportMessageBoard,
     * messageFileType, mDevId and mDevType directly.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rlInputType.visibility = if (1 == supportMessageBoard) View.VISIBLE else View.GONE
        mDatabind.pressSpeak.messageFileType = messageFileType
        mViewModel.getMessageBoard(mDevId,mDevType)

        editMaxLengthToast()

        initClickListener()

        //播放录音
        initAudioPlayer()
        //录音
        initSpeak()
    }

    private fun initClickListener() {
        //切换样式
        mDatabind.rlInputType.setOnClickListener {
            // The toggle is refused until the board has loaded, because both pages and
            // saveButtonStatus read the loaded bean.
            if(mViewModel.messageBoardBean.value!=null) {
                isInputVoice = !isInputVoice
                if (isInputVoice) {
                    showVoicePage()
                } else {
                    showTextPage()
                }
                saveButtonStatus(mViewModel.messageBoardBean.value)
            }else{
                ToastUtils.showLong("\u65e0\u6cd5\u83b7\u53d6\u6570\u636e\uff0c\u8bf7\u9000\u51fa\u9875\u9762\u540e\u91cd\u8bd5")
            }
        }

        mDatabind.myAudioProgress.setOnClickListener {
            // A local recording takes priority. The server clip plays only when nothing has been
            // recorded here and voiceUrl is non-empty.
            val filePath = outputFile?.absolutePath
            if(filePath!=null){
                audioPlayer?.togglePlayback(filePath)
            }else{
                if(mViewModel.messageBoardBean.value!=null) {
                    if (!TextUtils.isEmpty(mViewModel.messageBoardBean.value?.voiceUrl)) {
                        audioPlayer?.togglePlayback(mViewModel.messageBoardBean.value?.voiceUrl.toString())
                    }
                }
            }
        }

        //发布留言
        mDatabind.title.rightTv.setOnClickListener {
            if(mViewModel.messageBoardBean.value!=null) {

                val uploadData = if (isInputVoice)
                    validateAndGetVoiceInput() else validateAndGetTextInput()

                // 如果校验失败就提前 return
                if (uploadData == null) {
                    return@setOnClickListener
                }

                // Text input yields (message, 1, 0) and voice input yields (file path, 2,
                // seconds), so type tells saveAudio how to read path.
                val (path, type, duration) = uploadData

                // The timestamp is in whole seconds, so 12345 ms becomes 12.
                val createDate = System.currentTimeMillis() / 1000
                mViewModel.saveAudio(mDevId, path, mDevType, type, createDate, duration)
            }else{
                ToastUtils.showLong("\u65e0\u6cd5\u83b7\u53d6\u6570\u636e\uff0c\u8bf7\u9000\u51fa\u9875\u9762\u540e\u91cd\u8bd5")
            }
        }

    }

    /**
     * @description 语音录音状态
     */
    private fun initSpeak() {
        mDatabind.pressSpeak.setOnVoiceRecordListener(object :VoiceRecordButton.OnVoiceRecordListener{
            override fun onRecordStart() {
                // Stops any playing clip so that playback and recording do not overlap.
                audioPlayer?.stopPlayback()
            }
            override fun onRecordComplete(duration: Int, filePath: File?) {
                // outputFile is set before saveButtonStatus so that isHasAudio already sees the
                // new file; the bean's duration is updated only after that call.
                outputFile = filePath
                saveButtonStatus(mViewModel.messageBoardBean.value)
                mViewModel.messageBoardBean.value?.duration = duration

                if(duration>0){
                    mDatabind.clAudioView.visibility = View.VISIBLE
                    mDatabind.voiceTv.visibility = View.GONE
                }else{
                    mDatabind.clAudioView.visibility = View.GONE
                    mDatabind.voiceTv.visibility = View.VISIBLE
                }

                mDatabind.myAudioProgress.setProgress(duration)
                // The label uses the duration measured from the saved file, not the duration value
                // passed to this callback.
                mDatabind.tvAudioDuration.text = AudioDurationUtil.formatDuration(AudioDurationUtil.getAudioDurationInSeconds(outputFile?.absolutePath))
            }

            override fun onRecordCancel() {
                saveButtonStatus(mViewModel.messageBoardBean.value)
            }

            override fun onRecordError(message: String) {
                ToastUtils.showShort(message)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends both recording and playback, and the progress icon is reset to
        // its still image.
        mDatabind.pressSpeak.stopRecorder()
        audioPlayer?.release()

        Glide.with(this)
            .asBitmap()
            .load(R.mipmap.record_init)
            .into(mDatabind.ivAudioProgress)
    }

    /**
     * Returns null after a toast when nothing was recorded or the file measures 0 seconds or less.
     * Otherwise it returns (path, 2, seconds), where 2 is the same value as TYPE_VOICE.
     */
    private fun validateAndGetVoiceInput(): Triple<String, Int, Int>? {
        val filePath = outputFile?.absolutePath ?: run {
            ToastUtils.showLong("\u8bf7\u5f55\u5165\u8bed\u97f3\u7559\u8a00\u5185\u5bb9")
            return null
        }

        val duration = AudioDurationUtil.getAudioDurationInSeconds(filePath)
        if (duration <= 0) {
            ToastUtils.showLong("\u8bf7\u5f55\u5165\u8bed\u97f3\u7559\u8a00\u5185\u5bb9")
            return null
        }

        return Triple(filePath, 2, duration)
    }


    /**
     * Checks the trimmed text, so a field of only spaces counts as empty. With maxLength 54, a
     * 55-character message is rejected and a 54-character one passes as (message, 1, 0).
     */
    private fun validateAndGetTextInput(): Triple<String, Int, Long>? {
        val message = mDatabind.messageEt.text.toString().trim()

        if (message.isEmpty()) {
            ToastUtils.showLong("\u8bf7\u8f93\u5165\u7559\u8a00\u5185\u5bb9")
            return null
        }

        if (message.length > maxLength) {
            ToastUtils.showLong("\u7559\u8a00\u5185\u5bb9\u4e0d\u80fd\u8d85\u8fc754\u4e2a\u5b57")
            return null
        }

        return Triple(message, 1, 0L)
    }

    /**
     * @description 播放相关
     */
    private fun initAudioPlayer() {
        // Reuses an existing player instead of creating a second one.
        if (audioPlayer == null) {
            audioPlayer = PlayerMP3()
        }

        audioPlayer?.setPlayListener(object :PlayerMP3.PlayListener{
            override fun onPlayListener(state: PlayerMP3.PlayerState?) {
                when(state){
                    PlayerMP3.PlayerState.IDLE,
                    PlayerMP3.PlayerState.COMPLETED,
                    PlayerMP3.PlayerState.PAUSED->{
                        // Glide refuses to load into a destroyed activity, so a state change
                        // reported while the screen is closing leaves the icon alone.
                        if (!isDestroyed &&!isFinishing){
                            Glide.with(this@LockMessageBoardActivity)
                                .asBitmap()
                                .load(R.mipmap.record_init)
                                .into(mDatabind.ivAudioProgress)
                        }
                    }

                    // Playing shows the animated GIF; idle, completed and paused show the still
                    // bitmap.
                    PlayerMP3.PlayerState.PLAYING->{
                        if (!isDestroyed &&!isFinishing){
                            Glide.with(this@LockMessageBoardActivity)
                                .asGif()
                                .load(R.drawable.voice_audio)
                                .into(mDatabind.ivAudioProgress)
                        }
                    }
                    else-> {}
                }
            }
        })
    }

    override fun createObserver() {
        //获取留言
        mViewModel.messageBoardBean.observe(this) { it ->
            mDatabind.tvAudioDuration.text = it.duration.toString()

            if (it.messageType == 0) {//空
                mDatabind.messageCountTv.visibility = View.GONE
            } else if (it.messageType == 1) {//文字
                val messageText = it.message ?: ""
                mDatabind.messageEt.setText(messageText)
                // setText passes through the length filter, which drops the whole text if it
                // exceeds maxLength. A 60-character server message therefore gives an empty field,
                // and the cursor goes to min(60, 0) = 0 instead of an out-of-range index.
                val safeSelection = messageText.length.coerceAtMost(mDatabind.messageEt.text.length)
                mDatabind.messageEt.setSelection(safeSelection)
                showTextPage()
            } else {//语音
                mDatabind.myAudioProgress.setProgress(it.duration)
                mDatabind.tvAudioDuration.text = AudioDurationUtil.formatDuration(it.duration)
                showVoicePage()
            }
            // Recomputed after the page switch so the publish state matches the mode just chosen.
            saveButtonStatus(it)

            if (!TextUtils.isEmpty(it.updateTime)) {
                mDatabind.updateTv.text = String.format("\u66f4\u65b0\u65f6\u95f4\uff1a%s", it.updateTime)
                mDatabind.updateTv.visibility = View.VISIBLE
            } else {
                mDatabind.updateTv.visibility = View.GONE
            }
        }

        //发布结果
        mViewModel.uploadStatus.observe(this) {
            // Only success is reported; a false result shows nothing.
            if (it){
                Utils.showLong("\u53d1\u5e03\u6210\u529f")
            }
        }
    }

    /**
     * Holds the activity weakly so a pending message does not keep it alive. Any message finishes
     * the activity if it still exists.
     */
    class MyHandler(activity: LockMessageBoardActivity) : Handler() {
        private val mActivity: WeakReference<LockMessageBoardActivity> = WeakReference<LockMessageBoardActivity>(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) return
            mActivity.get()?.finish()
        }
    }

    /**
     * 语音留言
     */
    private fun showVoicePage() {
        // Set before isHasAudio runs, because isHasAudio returns false unless voice mode is on.
        isInputVoice = true
        mDatabind.rlTalk.visibility = View.VISIBLE
        mDatabind.tvText.text = "\u6587\u5b57\u7559\u8a00"
        if (isHasAudio(mViewModel.messageBoardBean.value)) {
            mDatabind.voiceTv.visibility = View.GONE
            mDatabind.clAudioView.visibility = View.VISIBLE
        } else {
            mDatabind.voiceTv.visibility = View.VISIBLE
            mDatabind.clAudioView.visibility = View.GONE
        }
        mDatabind.messageEt.visibility = View.GONE
        mDatabind.imgType.setImageResource(R.mipmap.input_text)
    }

    /**
     * 文字留言
     */
    private fun showTextPage() {
        isInputVoice = false
        mDatabind.rlTalk.visibility = View.GONE
        mDatabind.tvText.text = "\u8bed\u97f3\u7559\u8a00"
        mDatabind.messageEt.visibility = View.VISIBLE
        mDatabind.clAudioView.visibility = View.GONE
        mDatabind.voiceTv.visibility = View.GONE
        mDatabind.imgType.setImageResource(R.mipmap.input_audio)
    }

    private fun isHasAudio(messageBoardBean: MessageBoardBean?): Boolean {
        if (!isInputVoice) return false
        return try {
            // Audio counts if a non-empty local recording exists, or if the server entry is a
            // voice message (type 2) with a positive duration. Any exception from the file checks
            // is treated as no audio.
            val isFileLocalValid = outputFile != null && outputFile!!.exists() && outputFile!!.length() > 0
            val isValidServerAudio = messageBoardBean != null &&
                    messageBoardBean.messageType == 2 &&
                    messageBoardBean.duration > 0
            // 满足任一条件即表示有音频：本地录音有效 OR 服务端写入有效
            isFileLocalValid || isValidServerAudio
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Uses the untrimmed text, so spaces alone enable publishing, although validateAndGetTextInput
     * then rejects them.
     */
    private fun isHasText(): Boolean = (!isInputVoice && mDatabind.messageEt.text.isNotEmpty())

    /**
     * Publishing is enabled (accent color, clickable) when the active mode has content, and greyed
     * out and not clickable otherwise.
     */
    private fun saveButtonStatus(messageBoardBean: MessageBoardBean?) {
        if (isHasAudio(messageBoardBean) || isHasText()) {
            mDatabind.title.rightTv.setTextColor(Color.parseColor("#23B7D2"))
            mDatabind.title.rightTv.isClickable = true
        } else {
            mDatabind.title.rightTv.setTextColor(Color.parseColor("#C9CDD4"))
            mDatabind.title.rightTv.isClickable = false
        }
    }

    /**
     * 字数限制
     */
    private fun editMaxLengthToast() {
        mDatabind.messageEt.filters = arrayOf(InputFilter { source, _, _, dest, dstart, dend ->
            val canInput = maxLength - (dest.length - (dend - dstart))
            if (canInput >= source.length) {
                null
            } else {
                //可以输入的字符个数
                //source为用户输入的值 dest为已经输入的 dstart 为焦点位置
                ToastUtils.showLong("\u5b57\u6570\u8d85\u51fa\u6700\u5927\u9650\u5236")
                ""
            }
        })

        mDatabind.messageEt.addTextChangedListener(object :TextWatcher{
            private var selectionStart = 0
            private var selectionEnd = 0
            private var enterWords: CharSequence =""
            private var enteredWords = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                enterWords = s
            }

            override fun afterTextChanged(s: Editable) {
                // enteredWords is the remaining room, so maxLength − enteredWords is just the
                // current length, giving "12/54" for 12 characters.
                enteredWords = maxLength - s.length
                mDatabind.messageCountTv.text ="${maxLength - enteredWords}/$maxLength"

                mDatabind.messageCountTv.visibility = if(s.isNotEmpty()) View.VISIBLE else View.GONE

                selectionStart = mDatabind.messageEt.selectionStart
                selectionEnd = mDatabind.messageEt.selectionEnd
                // If the text exceeds maxLength, the character before the cursor is deleted and
                // the text is set again. Both the delete and the setText fire this watcher again
                // on the shorter text.
                if (enterWords.isNotEmpty()) {
                    if (enterWords.length > maxLength) {
                        //输入的字符更多，但因超数量限制被纠正，所以要手动删除对应个数（entering为纠正后的值，无法用作纠正）
                        s.delete(selectionStart - 1, selectionEnd)
                        val tempSelection = selectionEnd
                        mDatabind.messageEt.setText(s)
                        mDatabind.messageEt.setSelection(tempSelection)
                    }
                }
                // Every edit recomputes the publish button.
                saveButtonStatus(mViewModel.messageBoardBean.value)
            }
        })
    }
}
