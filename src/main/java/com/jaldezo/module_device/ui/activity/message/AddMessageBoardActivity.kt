/*
 * Lets the user create or edit a device voice message. The form rows in stringList show the date,
 * time range, message type and an optional member row, while voiceMsgListBean holds the values
 * that are sent. initView runs initPop before initData, because initData pushes starting positions
 * into the pop-ups, and runs initData before initAdapter, so the adapter starts from filled rows.
 * When no bean arrives with the intent, a new one is built with defaults; otherwise its values are
 * shown for editing. Saving calls saveAudio or updateAudio on the view model, and the uploadStatus
 * observer then closes the screen with result 1002.
 */
package com.jaldezo.module_device.ui.activity.message

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.BottomTimeChosePop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.AddVoiceMsgAdapter
import com.jaldezo.module_device.bean.AddVoiceMsgBean
import com.jaldezo.module_device.databinding.ActivityAddMessageBoardLayoutBinding
import com.jaldezo.module_device.model.AddMessageBoardViewModel
import com.jaldezo.module_device.util.AudioDurationUtil
import com.jaldezo.module_device.util.play.AudioPlayerManager
import com.jaldezo.module_device.view.VoiceRecordButton
import com.jaldezo.module_device.widget.VoiceMsgTimePop
import com.jaldezo.module_device.widget.VoiceMsgTypePop
import java.io.File
import java.time.LocalTime
import java.util.Calendar

/**
 * 门板留言
 */
class AddMessageBoardActivity :
    BaseActivity<AddMessageBoardViewModel, ActivityAddMessageBoardLayoutBinding>() {

    /**
     * Filled from the "DeviceId" extra before initView runs. New beans copy it as their deviceId,
     * so an empty value later fails the save check.
     */
    @JvmField
    var mDevId: String = ""

    @JvmField
    var mDevType: String = ""

    @JvmField
    var messageFileType: String = ""
    /**
     * True in edit mode, when a bean came with the intent. It selects updateAudio over saveAudio
     * and keeps saving enabled after a cancelled recording.
     */
    private var isUpdateAudioData: Boolean = false// 是否有音频数据

    /**
     * Null means a new message. initData then replaces it with a default bean, so after initView
     * it is normally non-null.
     */
    @JvmField
    var voiceMsgListBean: VoiceMsgListBean? = null
    private var adapter: AddVoiceMsgAdapter? = null
    /**
     * Form rows by index: 0 date, 1 time range, 2 message type, and 3 the member row, which exists
     * only for member messages.
     */
    val stringList = mutableListOf<AddVoiceMsgBean>()
    private val stringArray = arrayOf("生效日期", "时间段", "留言类型")

    private var voiceMsgTimePop: VoiceMsgTimePop? = null // 自定义弹框
    private var voiceMsgTypePop: VoiceMsgTypePop? = null // 自定义弹框
    private var bottomTimeChosePop: BottomTimeChosePop? = null // 自定义弹框

    private var audioPlayerManager: AudioPlayerManager? = null

    //录音保存的路径
    private var outputFile: File? = null
    private var isPlayAudio = false     //是否正在播放
    override fun layoutId(): Int {
        return R.layout.activity_add_message_board_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        KLog.e("留言","$mDevId--->$mDevType")

        initPop()
        initData()
        initAdapter()
        initPlayerMP3()
        initSpeak()
        initClickListener()
    }

    private fun initClickListener() {
        // Nothing happens when voiceMsgListBean is null, because the whole handler sits inside its
        // let.
        getMDatabind().toolbar.rightTv.setOnClickListener {
            voiceMsgListBean?.let { bean ->
                when{
                    // A recording is required only when the bean has no voiceUrl. New beans start
                    // with an empty url, so they need a file longer than zero bytes.
                    TextUtils.isEmpty(bean.voiceUrl)->{
                        val fileSize = outputFile?.takeIf { it.exists() }?.length() ?: 0
                        if (fileSize <= 0) {
                            ToastUtils.showShort("请录音!")
                            return@setOnClickListener
                        }
                    }
                }

                when{
                    bean.messageType==-1->{
                        ToastUtils.showShort("请选择留言类型")
                        return@setOnClickListener
                    }
                    // The member check fails only on an empty list; a null userList does not
                    // trigger it.
                    bean.messageType==1 && bean.userList?.isEmpty() == true->{
                        ToastUtils.showShort("请选择播报成员")
                        return@setOnClickListener
                    }
                }

                // User ids 12 and 34 give "12,34". A null or empty list gives "".
                val userIdsString = bean.userList?.takeIf { it.isNotEmpty() }
                    ?.map { it.userId.toString() }
                    ?.joinToString(",") ?: ""

                if(isUpdateAudioData){
                    // The update path sends the bean's id so the existing message is changed. The
                    // file is sent only if a new non-empty recording exists, otherwise null.
                    voiceMsgListBean?.let { bean ->
                        if (bean.deviceId.isNotEmpty() &&
                            bean.effectiveDate.isNotEmpty() &&
                            bean.timeStart.isNotEmpty() &&
                            bean.timeEnd.isNotEmpty() ) {
                            getMViewModel().updateAudio(
                                deviceId = bean.deviceId,
                                effectiveDate = bean.effectiveDate,
                                timeStart = bean.timeStart,
                                timeEnd = bean.timeEnd,
                                messageType = bean.messageType,
                                userIds = userIdsString,
                                duration = bean.duration.toInt(),
                                id = bean.id,
                                file = outputFile?.takeIf { it.exists() && it.length() > 0 }
                            )
                        } else {
                            // 添加默认处理或错误提示
                            ToastUtils.showShort("缺少必要参数")
                        }
                    } ?: run {
                        // 处理 voiceMsgListBean 为 null 的情况
                        ToastUtils.showShort("数据不存在")
                    }
                }else{
                    // The same checks as the update path apply here. New beans carry id -1, which
                    // is not sent.
                    voiceMsgListBean?.let { bean ->
                        if (bean.deviceId.isNotEmpty() &&
                            bean.effectiveDate.isNotEmpty() &&
                            bean.timeStart.isNotEmpty() &&
                            bean.timeEnd.isNotEmpty() ) {
                            getMViewModel().saveAudio(
                                deviceId = bean.deviceId,
                                effectiveDate = bean.effectiveDate,
                                timeStart = bean.timeStart,
                                timeEnd = bean.timeEnd,
                                messageType = bean.messageType,
                                userIds = userIdsString,
                                duration = bean.duration.toInt(),
                                file = outputFile?.takeIf { it.exists() && it.length() > 0 }
                            )
                        } else {
                            // 添加默认处理或错误提示
                            ToastUtils.showShort("缺少必要参数")
                        }
                    } ?: run {
                        // 处理 voiceMsgListBean 为 null 的情况
                        ToastUtils.showShort("数据不存在")
                    }
                }
            }
        }

    }

    private fun initSpeak() {
        getMDatabind().pressSpeak.setOnVoiceRecordListener(object :
            VoiceRecordButton.OnVoiceRecordListener {
            // Playback is stopped so it does not overlap the new recording.
            override fun onRecordStart() {
                audioPlayerManager?.stopCurrentPlayback()
            }

            override fun onRecordComplete(duration: Int,file: File?) {
                // The save button is enabled even when duration is 0; only the audio panel
                // visibility depends on duration.
                outputFile = file
                saveButtonStatus(true)
                if (duration > 0) {
                    getMDatabind().clAudioView.visibility = View.VISIBLE
                    getMDatabind().tvAudioMsgTitle.visibility = View.GONE
                } else {
                    getMDatabind().clAudioView.visibility = View.GONE
                    getMDatabind().tvAudioMsgTitle.visibility = View.VISIBLE
                }

                getMDatabind().myAudioProgress.progress = duration
                voiceMsgListBean?.duration = duration.toLong()
                getMDatabind().tvAudioDuration.text = voiceMsgListBean?.duration?.toInt()?.let {
                    AudioDurationUtil.formatDuration(it)
                }
            }

            override fun onRecordCancel() {
                //没录制前录音获取时长时长为0
                val curDuration =if(isUpdateAudioData) 1L else voiceMsgListBean?.duration?:0L
                saveButtonStatus(curDuration>0)
            }

            override fun onRecordError(message: String) { // 错误回调
                ToastUtils.showShort(message)
            }

        })
    }

    /**
     * The click on the progress view toggles playback. A local recording takes priority over the
     * bean's voiceUrl. The third playAudio argument is true for files and false for urls.
     */
    private fun initPlayerMP3() {
        // 初始化统一播放UI
        if (audioPlayerManager == null) {
            audioPlayerManager = AudioPlayerManager()
        }
        getMDatabind().myAudioProgress.setOnClickListener {
            isPlayAudio = !isPlayAudio
            if (outputFile != null) {
                // 本地文件播放
                if (audioPlayerManager?.isPlaying() == true) {
                    audioPlayerManager?.stopCurrentPlayback()
                } else {
                    outputFile?.absolutePath?.let { path ->
                        audioPlayerManager?.playAudio(path, this, true)
                    }
                }
            } else {
                // 网络音频播放
                if (!TextUtils.isEmpty(voiceMsgListBean?.voiceUrl)) {
                    // 如果当前已有播放器
                    if (audioPlayerManager?.isPlaying() == true) {
                        audioPlayerManager?.stopCurrentPlayback()
                    } else {
                        voiceMsgListBean?.voiceUrl?.let { url ->
                            audioPlayerManager?.playAudio(url, this, false)
                        }
                    }
                }
            }
        }
        audioPlayerManager?.setUnifiedPlayListener(object : AudioPlayerManager.UnifiedPlayListener {
            override fun onPlayStateChanged(state: AudioPlayerManager.UnifiedPlayerState) {
                Log.e("UNIFIED_PLAYER", "state===$state")
                when (state) {
                    AudioPlayerManager.UnifiedPlayerState.PLAYING -> {
                        // Glide.with rejects a destroyed activity, so the icon is only loaded
                        // while the screen is alive.
                        if (!this@AddMessageBoardActivity.isDestroyed && !this@AddMessageBoardActivity.isFinishing) {
                            Glide.with(this@AddMessageBoardActivity).asGif().load(R.drawable.voice_audio)
                                .into(getMDatabind().ivAudioProgress)
                        }
                    }

                    // Any non-playing end state resets the animated icon to the static record
                    // image.
                    AudioPlayerManager.UnifiedPlayerState.PAUSED,
                    AudioPlayerManager.UnifiedPlayerState.COMPLETED,
                    AudioPlayerManager.UnifiedPlayerState.IDLE -> {
                        if (!this@AddMessageBoardActivity.isDestroyed && !this@AddMessageBoardActivity.isFinishing) {
                            Glide.with(this@AddMessageBoardActivity).asBitmap().load(R.mipmap.record_init)
                                .into(getMDatabind().ivAudioProgress)
                        }
                    }

                    else -> {}
                }
            }
        })
    }

    private fun initAdapter() {
        adapter = AddVoiceMsgAdapter(stringList)
        getMDatabind().rcAddVoiceType.layoutManager = LinearLayoutManager(this)
        getMDatabind().rcAddVoiceType.adapter = adapter
        // The clicked position picks the editor. Position 3 only exists once the "指定成员" row has
        // been appended.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            when (position) {
                0 -> {
                    XPopup.Builder(this)
                        .asCustom(voiceMsgTimePop?.setCallBack(
                                object : VoiceMsgTimePop.OnCallBack {
                                    override fun confirm(
                                        wheelView1Value: Any,
                                        wheelView2Value: Any
                                    ) {
                                        // For picks 3 and 5, the row shows "3月5日" and
                                        // effectiveDate becomes "3-5". The values are used exactly
                                        // as the wheel returns them.
                                        stringList.get(position).content =
                                            "${wheelView1Value}月${wheelView2Value}日"
                                        voiceMsgListBean?.effectiveDate =
                                            "${wheelView1Value}-${wheelView2Value}"
                                        quickAdapter.notifyDataSetChanged()
                                    }
                                })
                        ).show()
                }

                1 -> {
                    XPopup.Builder(this)
                        .asCustom(bottomTimeChosePop).show()
                }

                2 -> {
                    XPopup.Builder(this)
                        .asCustom(voiceMsgTypePop).show()
                }

                3 -> {
                    // Opens the member picker with request code 1001. onActivityResult only reads
                    // its answer when the result code is 1002.
                    ARouter.getInstance()
                        .build("/device/DEVICE_MESSAGE_BOARD_USER")
                        .withInt("recordType", 1)
                        .withString("DeviceId", mDevId)
                        .withSerializable("voiceMsgListBean", voiceMsgListBean)
                        .navigation(this, 1001)
                }
            }
        }
    }

    //在Activity中处理返回数据
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each picked user is copied into a new UserInfo, with its last two arguments fixed to 1.
        // The bean's list is then rebuilt from these copies.
        if (requestCode == 1001 && resultCode == 1002) {
            val selectedUsers =
                data?.getSerializableExtra("result_device_users") as? ArrayList<VoiceMsgListBean.UserInfo>
            Log.e("留言",selectedUsers?.size.toString())
            // An absent list is created first. The whole selection is replaced, not
            // merged.
            if (voiceMsgListBean != null && voiceMsgListBean?.userList == null) {
                voiceMsgListBean?.userList = mutableListOf()
            }
            voiceMsgListBean?.userList?.let {
                (voiceMsgListBean?.userList as? MutableList)?.clear()
                for (bean in selectedUsers?: emptyList()) {
                    (voiceMsgListBean?.userList as? MutableList)?.add(
                        VoiceMsgListBean.UserInfo(
                            bean.userId,
                            bean.userName,
                            bean.userType,
                            1, 1
                        )
                    )
                }

                // 合并所有选中用户的昵称
                val allNicknames = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    voiceMsgListBean?.userList?.joinToString(",") { it.userName }
                } else {
                    voiceMsgListBean?.userList?.joinToString(",") { it.userName }
                }
                // 更新第四个item(指定成员)的内容
                if (stringList.size > 3) {
                    allNicknames?.let { stringList[3].content = it }
                    adapter?.notifyItemChanged(3)
                }
            }
        }
    }

    private fun initPop() {
        KLog.e("DSFSDFDSFDSF","initPop()")
        voiceMsgTimePop = VoiceMsgTimePop(this)
        voiceMsgTypePop= VoiceMsgTypePop(this)
        // The time-range pop-up applies picks only after validation. A rejected pick leaves the
        // row and the bean unchanged.
        bottomTimeChosePop = BottomTimeChosePop.Builder(this)
            .setUseTitleTop(true)
            .setTitle("时间段")
            .setLeftBtnText("取消")
            .setRightBtnText("确定")
            .setShowRightButton(true)
            .setDismissOnBtnClick(true)
            .setListener(object : BottomTimeChosePop.OnRightListener {
                override fun onRightListener(
                    wheelValue1: String,
                    wheelValue2: String,
                    pop: BottomTimeChosePop
                ) {
                    // LocalTime needs API 26. On older devices any start and end pair is accepted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (!isEndTimeAfterStartTime(wheelValue1, wheelValue2)) {
                            ToastUtils.showShort("结束时间必须大于开始时间")
                            return
                        }
                    }
                    stringList[1].content = "$wheelValue1-$wheelValue2"
                    voiceMsgListBean?.timeStart = wheelValue1
                    voiceMsgListBean?.timeEnd = wheelValue2
                    adapter?.notifyDataSetChanged()
                }
            })
            .build()

        // 设置留言 00公共留言 01指定成员
        voiceMsgTypePop?.setCallBack(object : VoiceMsgTypePop.OnCallBack {
            // The chosen text drives messageType: "公用留言" gives 0 and removes the member row,
            // "指定成员" gives 1 and appends the row once, and anything else gives -1, which the save
            // handler rejects.
            override fun confirm( content: String) {
                stringList.get(2).content = content
                val isPublicMessage = stringList.get(2).content =="公用留言"
                if (isPublicMessage) {
                    voiceMsgListBean?.messageType =0
                    // 移除"指定成员"选项
                    val iterator = stringList.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().title == "指定成员") {
                            iterator.remove()
                            break
                        }
                    }
                } else if(stringList.get(2).content=="指定成员"){
                    voiceMsgListBean?.messageType =1
//                    如果没有"指定成员"选项，则添加
                    if (stringList.none { it.title == "指定成员" }) {
                        stringList.add(AddVoiceMsgBean("指定成员","请选择",true))
                    }
                }else
                    voiceMsgListBean?.messageType =-1

                adapter?.notifyDataSetChanged()
            }
        })

    }

    private fun initData() {
        // The record button receives the file type from the intent before any recording can start.
        getMDatabind().pressSpeak.messageFileType = messageFileType
        for (i in stringArray) {
            //判断当前 i 是否等于 "播报成员" 这个字符串
            if ("播报成员" == i) {
                stringList.add(AddVoiceMsgBean(i, "请选择", false))
            } else {
                stringList.add(AddVoiceMsgBean(i, "请选择", true))
            }
        }

        // New message: the date defaults to today and the time range to the whole day.
        if (voiceMsgListBean == null) {
            isUpdateAudioData = false
            //初始化数据
            saveButtonStatus(false)

            // 获取当前日期
            val calendar = Calendar.getInstance()
            // On 5 March, month "03" and day "05" give the row text "03月05日" and pop-up positions
            // (2, 4).
            val currentMonth = (calendar.get(Calendar.MONTH) + 1).toString().padStart(2,'0')          // 月份（0-11+1）
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2,'0')        // 日（1-31）

            // 获取当前时间
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY) // 小时（24小时制）
            val currentMinute = calendar.get(Calendar.MINUTE)    // 分钟（0-59）

            // 设置到你的pop控件
            voiceMsgTimePop?.setPositionValue(currentMonth.toInt()-1, currentDay.toInt()-1)
            bottomTimeChosePop?.setValue(0,0,23, 59)

            updateContent(stringList[0], "${currentMonth}月${currentDay}日")
            updateContent(stringList[1], "00:00-23:59")
            updateContent(stringList[2], "公用留言")
            voiceMsgTypePop?.setPositionValue(0)

            // 定义具体的数据
            val month = calendar.month + 1 // 注意：月份索引是从0开始的
            val day = calendar.dayOfMonth
            // 格式化字符串
            val effectiveDate = "${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"

            val voiceMsgUserList =mutableListOf<VoiceMsgListBean.UserInfo>()
            // duration -1 marks that no recording exists yet, which onRecordCancel relies on to
            // keep saving disabled.
            voiceMsgListBean = VoiceMsgListBean(
                id=-1,
                deviceId = mDevId,
                effectiveDate = effectiveDate,
                timeStart = "00:00",
                timeEnd = "23:59",
                messageType = 0,
                duration = -1,
                voiceUrl = "",
                isEnable = 1,
                userList = voiceMsgUserList
            )

        } else {
            // Edit mode shows the stored values and moves each pop-up to match them, so a reopened
            // pop-up starts at the current value.
            isUpdateAudioData = true

            //更新数据 回显已有的数据
            //  1. 解析并更新生效日期
            voiceMsgListBean?.effectiveDate?.let { effectiveDate->
                parseDate(effectiveDate)?.let { (month, day) ->
                    updateContent(stringList[0], "${month}月${day}日")
                    // "3-5" parses to ("03","05"), which gives positions (2, 4).
                    voiceMsgTimePop?.setPositionValue(month.toInt() - 1, day.toInt() - 1)
                }
            }

            //  2. 设置时间段
            val startTime =voiceMsgListBean?.timeStart?.let { formatTime(it) } ?: "00:00"
            // The time range is normalised first, so parseTimeRange receives "HH:mm-HH:mm". For
            // example, "9:0" and "18:30" give "09:00-18:30", which parses to (9, 0, 18, 30).
            val endTime =voiceMsgListBean?.timeEnd?.let {  formatTime(it) } ?: "23:59"
            val timeRange = "$startTime-$endTime"
            updateContent(stringList[1], timeRange) // 使用封装的函数

            //03. 解析时间段并更新BottomTimeChosePop
            parseTimeRange(timeRange)?.let { (hourStart, minuteStart, hourEnd, minuteEnd) ->
                bottomTimeChosePop?.setValue(hourStart, minuteStart, hourEnd, minuteEnd)
            }

            //04. 设置留言类型和播报成员

            when (voiceMsgListBean?.messageType) {
                0  -> handlePublicMessage()
                1  -> handlePrivateMessage()
            }

            // 5、更新音频
            updateAudioUI(voiceMsgListBean?.duration?.toInt())
        }
    }

    override fun createObserver() {
        // Any emitted value counts as success. The caller receives result 1002 and the screen
        // closes.
        getMViewModel().uploadStatus.observe(this) {
            ToastUtils.showShort("保存成功")
            setResult(1002)
            finish()
        }
    }

    /**
     * 操作栏状态
     */
    private fun saveButtonStatus(isHasAudio: Boolean) {
        // The enabled state uses a blue color and the disabled state a grey one, and clickability
        // follows the same flag.
        if (isHasAudio) {
            getMDatabind().toolbar.rightTv.setTextColor(Color.parseColor("#23B7D2"))
            getMDatabind().toolbar.rightTv.isClickable = true
        } else {
            getMDatabind().toolbar.rightTv.setTextColor(Color.parseColor("#C9CDD4"))
            getMDatabind().toolbar.rightTv.isClickable = false
        }
    }

    /**
     * 验证结束时间是否大于开始时间
     * @param startTime 开始时间，格式为"小时:分钟"（如"09:00"）
     * @param endTime 结束时间，格式为"小时:分钟"（如"18:00"）
     * @return 如果结束时间晚于开始时间返回 true，否则返回 false
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun isEndTimeAfterStartTime(startTime: String, endTime: String): Boolean {
        // Both times must be in ISO "HH:mm" form, so "9:00" fails to parse and yields false. Equal
        // times also give false, because isAfter is strict.
        return try {
            val startTimeObj: LocalTime = LocalTime.parse(startTime)
            val endTimeObj: LocalTime = LocalTime.parse(endTime)
            endTimeObj.isAfter(startTimeObj)
        } catch (e: Exception) {
            // 处理解析错误或其他异常
            Log.e("TimeValidation", "Invalid time format", e)
            false
        }
    }

    /**
     * Rows are located with indexOf. While the adapter is still null during initData, only the
     * content changes and no notification is sent.
     */
    private fun updateContent(item: AddVoiceMsgBean, content: String) {
        item.content = content
        adapter?.notifyItemChanged(stringList.indexOf(item))
    }

    /**
     * 解析日期字符串，提取月份和日期
     * @param dateStr 日期字符串，格式为"月-日"（如"01-01"）
     * @return 返回一个包含月份和日期的Pair对象，如果格式不正确则返回null
     */
    private fun parseDate(dateStr: String): Pair<String, String>? {
        // For example, "3-5" gives ("03","05") and "0305" gives null. "03-" gives ("03","00"),
        // because the empty day is padded.
        return if (dateStr.contains("-")) {
            // 根据短横线分割日期字符串
            val parts = dateStr.split("-")
            if (parts.size > 1) {
                // 格式化月份和日期，确保它们是两位数
                val month = parts[0].padStart(2, '0')
                val day = parts[1].padStart(2, '0')
                // 返回解析后的月份和日期
                Pair(month, day)
            } else {
                // 如果日期字符串格式不正确，返回null
                null
            }
        } else {
            // 如果日期字符串中不包含短横线，返回null
            null
        }
    }

    /**
     * 格式化时间字符串，确保其符合"小时:分钟"的格式。
     * 如果输入不符合格式，则返回默认值"00:00"。
     *
     * @param timeStr 输入的时间字符串，预期格式为"小时:分钟"。
     * @return 格式化后的时间字符串，如果输入不正确则返回"00:00"。
     */
    private fun formatTime(timeStr: String): String {
        // 检查时间字符串是否包含冒号分隔符
        return if (timeStr.contains(":")) {
            // 拆分时间字符串为小时和分钟
            val parts = timeStr.split(":")
            // 确保拆分后的部分数量正确
            if (parts.size > 1) {
                // 对小时和分钟进行格式化，确保它们是两位数
                "${parts[0].padStart(2, '0')}:${parts[1].padStart(2, '0')}"
            } else {
                // 如果拆分后的部分数量不符合预期，则返回默认值
                "00:00"
            }
        } else {
            // 如果时间字符串不包含冒号，则返回默认值
            "00:00"
        }
    }

    //新增解析时间范围的函数
    private fun parseTimeRange(timeRange: String): Quadruple<Int, Int, Int, Int>? {
        // 分割字符串为四个部分
        val timeParts = timeRange.split("-", ":")
            // Both "-" and ":" split the input, so only a range with exactly four parts such as
            // "09:00-18:00" yields a result. The four parts become (9, 0, 18, 0).
            return if (timeParts.size == 4) {
                Quadruple(timeParts[0].toInt(), timeParts[1].toInt(),timeParts[2].toInt(), timeParts[3].toInt())
            } else {
                null
            }
    }

    // 留言类型处理
    private fun handlePublicMessage() {
        // Public messages have no member row, so only the type row and the pop-up position change.
        updateContent(stringList[2], "公用留言")
        voiceMsgTypePop?.setPositionValue(0)
        stringList[2].isVisible = true
        updateContent(stringList[2], "公用留言")
    }

    private fun handlePrivateMessage() {
        updateContent(stringList[2], "指定成员")
        voiceMsgTypePop?.setPositionValue(1)

        // 播报成员处理
        if (stringList.none { it.title == "指定成员" }) {
            // The member row is filled from the stored users' names joined by commas. A null list
            // keeps "请选择", while an empty list gives an empty string.
            val userInfo = AddVoiceMsgBean("指定成员", "请选择", true)

            // 更新播报成员列表
            var content = "请选择"
            voiceMsgListBean?.userList?.let {
                content = it.joinToString(",") { user -> user.userName }
            }
            userInfo.content = content

            stringList.add(userInfo)
        }
    }

    //数据回显
    private fun updateAudioUI(duration: Int?) {
        val binding = getMDatabind()
        with(binding) {
            // The audio panel is shown even when duration is null; only the progress and the
            // duration text are then skipped.
            duration?.let { myAudioProgress.setProgress(it) }
            tvAudioDuration.text =duration?.let{ formatDuration(it) }
            tvAudioMsgTitle.visibility = View.GONE
            clAudioView.visibility = View.VISIBLE
        }
    }

    /**
     * 将秒转换为格式化的时间字符串
     *
     * @param durationInSeconds 音频的时长（以秒为单位）
     * @return 格式化的时间字符串
     */
    fun formatDuration(durationInSeconds: Int): String {
        // The width of 2 pads with a space, so 7 becomes " 7\"" and 125 becomes "125\"".
        return String.format("%2d\"", durationInSeconds)//秒信息，不足两位用空格填充
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen ends any recording or playback and resets the icon, so neither
        // continues in the background.
        getMDatabind().pressSpeak.stopRecorder()
        audioPlayerManager?.stopCurrentPlayback()
        Glide.with(this).asBitmap().load(R.mipmap.record_init)
            .into(getMDatabind().ivAudioProgress)
        isPlayAudio=false
    }

    // 简单数据类返回四个参数
    data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

}
