/*
 * Lets the user view and change one user of a lock: the name, the user type with its time window
 * and weekly cycle, and each unlock credential (password, door card, fingerprints, duress
 * fingerprints, face, palm vein, sensing card or key). Starting values come from devUserBean and
 * devBean. initView copies them into fields and the layout, and the rows it shows follow the
 * lock's capability flags. Click handlers in ViewClick and the dialog listeners send add, delete
 * and edit requests through DeviceUserEditViewModel, while a wait dialog and a 10 second Handler
 * timeout cover the wait. Replies arrive as RabbitMQ messages on mMqReceiver, which updates local
 * counters and labels and requests the user again; EventBus events then refresh ids, fingerprints
 * and the week cycle.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.Date
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FingerDiscernmentBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.bean.Time
import com.jaldezo.model_base.util.DataUtils
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.LockCapabilityUtils
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.model_base.widget.DialogMessageAuditPop
import com.jaldezo.model_base.widget.WaitDialog
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.model_base.widget.PassWordDialog
import com.jaldezo.model_base.widget.TimeSelectPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceDiscernmentAdapter
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceUserEditBinding
import com.jaldezo.module_device.model.DeviceUserEditViewModel
import com.jaldezo.module_device.widget.DialogBluStrengthPop
import com.jaldezo.module_device.widget.DialogDatePop
import com.jaldezo.module_device.widget.DialogDiscernmentPop
import com.jaldezo.module_device.widget.DialogSensingKeyPop
import com.jaldezo.module_device.widget.DialogSensingPop
import org.apache.commons.lang3.text.StrBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * initView reads the fields below, so devUserBean and devBean must be filled before it runs.
 * devBean's capability is read with !!, so a null devBean or capability throws at that point.
 */
class DeviceUserEditActivity : BaseActivity<DeviceUserEditViewModel, ActivityDeviceUserEditBinding>() {

    @JvmField
    var userName: String? = null
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    @JvmField
    var userId = 0
    @JvmField
    var userType = 0
    @JvmField
    var devUserBean: DeviceUserBean? = null
    /**
     * face, palmarVein, passwd, card and bluetooth act as flags. 0 means not set, and the matching
     * click handler starts enrollment; any other value makes it offer deletion using the id in the
     * paired ...Id field.
     */
    @JvmField
    var face = 0//人脸
    @JvmField
    var faceId = 0
    @JvmField
    var palmarVein = 0//掌静脉
    @JvmField
    var palmarVeinId = 0
    /**
     * finger and ffinger are counts rather than flags. fingerList marks that many slots as filled,
     * and each accepted enrollment with a new seqId adds one.
     */
    @JvmField
    var ffinger = 0//胁迫指纹
    /**
     * Ids of the stored duress fingerprints. Adapter positions 3 and 4 map to indexes 0 and 1
     * here, so the click handler reads index position - 3.
     */
    @JvmField
    var ffingers: ArrayList<Int>? = ArrayList()
    @JvmField
    var finger = 0//指纹
    /**
     * Ids of the stored fingerprints, indexed directly by adapter positions 0 to 2.
     */
    @JvmField
    var fingers: ArrayList<Int>? = ArrayList()
    @JvmField
    var passwd = 0//密码
    @JvmField
    var passwdId = 0
    @JvmField
    var remainder = 0//紧急密码
    @JvmField
    var card = 0//门卡
    @JvmField
    var cardId = 0
    @JvmField
    var bluetooth = 0//蓝牙钥匙
    @JvmField
    var bluetoothId = 0//蓝牙钥匙Id
    @JvmField
    var blueType: String = "0"//蓝牙类型:0-未设置，1-钥匙卡号，2-遥感钥匙
    /**
     * devId, vendor and deviceType go with every view model request through toString(). devId is
     * also the RabbitMQ topic subscribed in createObserver.
     */
    @JvmField
    var devId: String? = ""
    @JvmField
    var vendor: String? = ""
    @JvmField
    var deviceType: String? = ""
    @JvmField
    var devBean: NbDeviceBean? = null
    /**
     * Only the value "1" counts as a limited temporary user; initView derives mViewModel.limit
     * from it.
     */
    @JvmField
    var userLimit: String? = ""

    /**
     * 当前录入的遥感钥匙
     */
    var currentStr: String = ""

    /**
     * Both bounds start at today. The yyMMdd digits are parsed as hexadecimal, so each two-digit
     * field fills one byte and the numbers compare in the same order as the digit strings; the
     * digits 121 would give 0x121 = 289. For a temporary user, initView overwrites both from the
     * user's date range, and temporaryEdit sends them to editUser.
     */
    var dateStart = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    var dateEnd: Int = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)

    /**
     * Starts at -1 so the first add reply is counted. A later reply that repeats the stored seqId
     * leaves finger and ffinger unchanged: a reply with seqId 7 after one with seqId 7 adds
     * nothing.
     */
    var seqId: Long = -1 //连续指纹的采集，只返回各第一次回调。

    /**
     * 有效日期
     */
    var endDateValue :String = ""
    var starDateValue :String= ""

    /**
     * Built in initView over mViewModel.disList, the same list that fingerList appends to. Every
     * rebuild therefore runs in the order clear, fingerList, notifyDataSetChanged.
     */
    lateinit var mAdapter: DeviceDiscernmentAdapter

    /**
     * sensingPop receives the scanned code from startActivityLauncher and is closed by failure
     * replies. sensingPop1 holds the key popup opened by sensingStrength1.
     */
    var sensingPop: DialogSensingPop? = null
    var sensingPop1: DialogSensingKeyPop? = null

    /**
     * Enrollment popup that MQ replies close. openLockDialog and the showDialog observer both
     * assign it.
     */
    var discernment:DialogDiscernmentPop ?= null
    //是否最后设置的遥感卡,或者钥匙
    var isKey = false
    @JvmField
    var period: String? = ""
    /**
     * Holds period as it was before the last week edit. weekClick restores it when no day would
     * remain, and so does an EventBean with code 129.
     */
    var lastPeriod = ""
    /**
     * 通用弹窗
     */
    var mdialog:WaitDialog ?= null

    /**
     * Timeout for the wait dialog. The Handler is created on the main thread while the activity is
     * built, so it posts to the main looper. The showWaitDialog observer schedules message 1 after
     * 10000 ms, and each reply branch that removes message 1 cancels it. Any message that reaches
     * handleMessage shows the timeout toast and closes mdialog, whatever its what value.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            ToastUtils.showLong("操作超时，请重新操作")
            mdialog?.dismiss()
        }
    }

    /**
     * RabbitMQ 消息回调
     */
    private val mMqReceiver: RabbitMQUtils.ReceiveListener = RabbitMQUtils.ReceiveListener { _, msg ->
        try {
            // Every pair of backslashes is stripped from the text before it is parsed into the
            // base bean. Only cmd, ack, step, stepState, seqId and message are read from that
            // bean; the LOCK_SETTING branch parses the unmodified text again.
            val baseRabbitMQBean: LockRespondOrderBaseBean =GsonUtils.GsonToBean(
                msg.replace("\\\\", ""),
                LockRespondOrderBaseBean::class.java) as LockRespondOrderBaseBean
            // Dispatches on the command code. Codes without a branch are ignored, and an exception
            // thrown while parsing or handling ends the callback through the catch below.
            when (baseRabbitMQBean.cmd){
                59->{
                    if (baseRabbitMQBean.ack == 255) {
                        ToastUtils.showLong(baseRabbitMQBean.message)
                    }
                }
                153->{
                    ToastUtils.showLong("操作超时，请重新操作！")
                }
                // Parameter 24 acknowledged with 1 sets blueSwitch to 1. After that,
                // sensingStrength and sensingStrength1 open the enrollment popups instead of the
                // switch prompt.
                LockMqttApi.LOCK_SETTING->{
                    val lockSettingRespondBean: LockSettingRespondBean =GsonUtils.GsonToBean(
                        msg,
                        LockSettingRespondBean::class.java) as LockSettingRespondBean
                    if(lockSettingRespondBean.paraNo == 24 && lockSettingRespondBean.ack == 1){
                        ToastUtils.showLong("遥感开关打开成功")
                        mViewModel.blueSwitch = 1
                    }
                }
                // Tells EventBus subscribers the user changed and requests this user again through
                // getDevUser.
                LockMqttApi.LOCK_ACTIVE_STATUS->{
                    EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                    mViewModel.getDevUser(devId, userId)
                }
                // On ack 1 it posts UPDATE_DEVICE_USER, closes the screen and confirms. Acks 255
                // and 241 only show a message and keep the screen open. Any other ack also posts
                // and closes, but shows no toast.
                50->{
                    when(baseRabbitMQBean.ack){
                        1->{
                            /**
                             * 操作完成服务器已经删除了
                             */
                            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                            finish()
                            ToastUtils.showShort("删除成功")
                        }
                        255 -> {
                            ToastUtils.showLong("操作失败")
                        }
                        241 -> {
                            Utils.showLong("最后一个管理员不能删除")
                        }
                        else -> {
                            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                            finish()
                        }
                    }
                }
                52->{
                    // when runs the first branch whose condition holds. A step 4 success
                    // wins over stepState == 1. Only the step 4 success cancels the pending
                    // timeout.
                    when{
                        (baseRabbitMQBean.ack == 1 && baseRabbitMQBean.step == 4)->{
                            ToastUtils.showLong("添加成功")
                            handler.removeMessages(1)
                            discernment?.dismiss()
                            mdialog?.dismiss()
                        }
                        baseRabbitMQBean.stepState == 1 ->{
                            discernment?.dismiss()
                        }
                    }
                }

                LockMqttApi.LOCK_APP_ADD_USER->{
                    // Any reply other than success stops the timeout and hides the wait dialog
                    // before the ack-specific handling below runs.
                    if (baseRabbitMQBean.ack != 1) {
                        handler.removeMessages(1)
                        mdialog?.dismiss()
                    }
                    when (baseRabbitMQBean.ack){
                        1 -> {
                            // addOrDelete chooses between the add path, keyed by mViewModel.type,
                            // and the delete path, keyed by mViewModel.delLook. Both use the
                            // credential codes that the click handlers send: 1 password, 2 door
                            // card, 3 fingerprint, 5 face, 11 palm vein, 12 sensing card or key.
                            if (mViewModel.addOrDelete) {
                                discernment?.dismiss()
                                handler.removeMessages(1)
                                mdialog?.dismiss()
                                when (mViewModel.type) {
                                    //密码
                                    1 -> {
                                        mDatabind.myPassword.content.text = "已设置"
                                        passwd = 1
                                    }
                                    //门卡
                                    2 -> {
                                        mDatabind.myDoorCard.content.text = "已设置"
                                        card = 1
                                    }
                                    3 -> {
                                        if (mViewModel.disAdd == 0) {
                                            // Counts a fingerprint once per seqId. disAdd 0 adds
                                            // to finger and disAdd 1 adds to ffinger. For example,
                                            // finger 1 and a new seqId give finger 2, and the
                                            // rebuilt list marks slots 1 and 2 as filled.
                                            if (baseRabbitMQBean.seqId != seqId) {
                                                seqId = baseRabbitMQBean.seqId
                                                finger += 1
                                                mViewModel.disList.clear()
                                                fingerList()
                                                mAdapter.notifyDataSetChanged()
                                            }
                                        } else if (mViewModel.disAdd == 1) {
                                            if (baseRabbitMQBean.seqId != seqId) {
                                                seqId = baseRabbitMQBean.seqId
                                                ffinger += 1
                                                mViewModel.disList.clear()
                                                fingerList()
                                                mAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }

                                    5 -> {
                                        mDatabind.myManFace.content.text = "已设置"
                                        face = 1
                                    }
                                    //掌静脉
                                    11 -> {
                                        mDatabind.myPalm.content.text = "已设置"
                                        palmarVein = 1
                                    }
                                    //遥感卡
                                    12 -> {
                                        // isKey tells a key enrollment from a card enrollment. A
                                        // key hides the card row and shows the entered code
                                        // currentStr; a card hides the key row. Both set bluetooth
                                        // to 1 here and in the view model.
                                        if (isKey) {
                                            mDatabind.myYgk.visibility = View.GONE
                                            mDatabind.myYgys.content.text = currentStr
                                        } else {
                                            mDatabind.myYgys.visibility = View.GONE
                                            mDatabind.myYgk.content.text = "已设置"
                                        }
                                        bluetooth = 1
                                        mViewModel.bluetooth.value = 1
                                    }
                                    else -> {
                                    }
                                }
                            } else {
                                when (mViewModel.delLook) {
                                    1 -> {
                                        mDatabind.myPassword.content.text = "未设置"
                                        passwd = 0
                                    }

                                    2 -> {
                                        mDatabind.myDoorCard.content.text = "未设置"
                                        card = 0
                                    }

                                    3 -> {
                                        // Deleting one fingerprint sets the matching count to 0.
                                        // An UPDATE_DEVICE_USER_DATE event for this user later
                                        // replaces finger and ffinger with the bean's values.
                                        if (mViewModel.disAdd == 0) {
                                            finger = 0
                                            mViewModel.disList.clear()
                                            fingerList()
                                            mAdapter.notifyDataSetChanged()
                                        } else if (mViewModel.disAdd == 1) {
                                            ffinger = 0
                                            mViewModel.disList.clear()
                                            fingerList()
                                            mAdapter.notifyDataSetChanged()
                                        }
                                    }
                                    5 -> {
                                        mDatabind.myManFace.content.text = "未设置"
                                        face = 0
                                    }

                                    //掌静脉
                                    11 -> {
                                        mDatabind.myPalm.content.text = "未设置"
                                        palmarVein = 0
                                    }

                                    //遥感卡
                                    12 -> {
                                        // Deleting the sensing credential shows both rows again
                                        // with the unset label, whichever kind was stored.
                                        mDatabind.myYgk.visibility = View.VISIBLE
                                        mDatabind.myYgys.content.text = "未设置"
                                        mDatabind.myYgys.visibility = View.VISIBLE
                                        mDatabind.myYgk.content.text = "未设置"
                                        bluetooth = 0
                                        mViewModel.bluetooth.value = 0
                                    }
                                }
                            }
                            // Shared tail of ack 1. The toast follows addOrDelete, then
                            // subscribers are told and this user is requested again through
                            // getDevUser.
                            if (mViewModel.addOrDelete) {
                                ToastUtils.showShort("操作成功")
                            } else {
                                ToastUtils.showShort("删除成功")
                            }
                            EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                            mViewModel.getDevUser(devId, userId)

                        }
                        255 -> {
                            handler.removeMessages(1)
                            mdialog?.dismiss()
                            discernment?.dismiss()
                            sensingPop?.dismiss()
                            // A non-empty message from the reply is shown as it is; otherwise a
                            // generic failure text appears.
                            if (baseRabbitMQBean.message != null && baseRabbitMQBean.message.isNotEmpty()) {
                                ToastUtils.showLong(baseRabbitMQBean.message)
                            } else {
                                ToastUtils.showLong("操作失败")
                            }
                        }
                        68 -> {
                            Utils.showLong("密码重复")
                        }
                        69 -> {
                            Utils.showLong("密码达到上限")
                        }
                        129 -> {
                            ToastUtils.showLong("参数设置失败")
                        }
                        130 ->{
                            handler.removeMessages(1)
                            mdialog?.dismiss()
                            discernment?.dismiss()
                            sensingPop?.dismiss()
                            ToastUtils.showLong("开锁方式添加超时")
                        }
                        82 ->{
                            handler.removeMessages(1)
                            mdialog?.dismiss()
                            ToastUtils.showLong("该遥感卡已添加，请勿重复录入")
                        }
                        84 ->{
                            discernment?.dismiss()
                            ToastUtils.showLong("录入人脸重复")
                        }
                        17, 83->{
                            discernment?.dismiss()
                            Utils.showLong("操作超时，请重新操作")
                        }
                        36->{
                            Utils.showLong("密码过于简单")
                        }
                        65->{
                            Utils.showLong("指纹数量已达上限！")
                        }
                        71->{
                            ToastUtils.showLong("蓝牙已满")
                        }
                        81, 242->{
                            Utils.showLong("最后一种开锁方式不能删除")
                        }
                        else-> {
                            // LockErrorConvertUtils turns unlisted acks into text from the ack and
                            // message. Ack 250 also closes the enrollment popup.
                            ToastUtils.showLong(LockErrorConvertUtils.addEditLockUserErrorStr(baseRabbitMQBean.ack, baseRabbitMQBean.message))
                            if (baseRabbitMQBean.ack == 250){
                                discernment?.dismiss()
                            }

                        }

                    }
                }
            }
        } catch (exception: Exception) {
        }
    }

    override fun layoutId(): Int = R.layout.activity_device_user_edit

    /**
     * Order matters here. initData must overwrite the fields from devUserBean before they are
     * copied into the view model, and LockCapabilityUtils.mCapability must be set before any
     * getInstance() capability check below.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        initData()
        mViewModel.userId.value = userId
        mViewModel.bluetooth.value = bluetooth
        mViewModel.userType.value = userType
        mdialog = WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        mdialog?.setWaitText("添加中")
        LockCapabilityUtils.mCapability = devBean?.capability!!
        if (!LockCapabilityUtils.getInstance().supportFace()) {
            mDatabind.myManFace.visibility = View.GONE
            mDatabind.tv2.visibility = View.GONE
        }
        if (!LockCapabilityUtils.getInstance().supportPalmPrint()) {
            mDatabind.palmTitle.visibility = View.GONE
            mDatabind.myPalm.visibility = View.GONE
        }
        // The sensing card, key and settings rows are shown only to normal users (userType 1) on
        // locks that support either bluetooth capability. Otherwise userShow becomes false, which
        // also skips getDeviceInfo further down.
        if (!(LockCapabilityUtils.getInstance().supportBlueTooth2() || LockCapabilityUtils.getInstance()
                .supportBlueTooth4()) || userType != 1
        ) {
            mDatabind.myYgk.visibility = View.GONE
            mDatabind.myYgys.visibility = View.GONE
            mDatabind.myYgkSettings.visibility = View.GONE
            mViewModel.userShow.value = false
        }
        mViewModel.bluStrength.value = LockCapabilityUtils.getInstance().supportBluStrength()
        // When a sensing credential exists, blueType picks which row stays visible. 1 keeps the
        // card row labelled as set, 2 keeps the key row showing devUserBean's bluetoothValue, and
        // 0 shows both as unset.
        if (bluetooth != 0) {
            when (blueType) {
                "0" -> {
                    mDatabind.myYgys.content.text = "未设置"
                    mDatabind.myYgk.content.text = "未设置"
                }
                "1" -> {
                    mDatabind.myYgys.content.text = "未设置"
                    mDatabind.myYgk.content.text = "已设置"
                    mDatabind.myYgys.visibility = View.GONE
                }
                "2" -> {
                    mDatabind.myYgys.content.text = devUserBean?.bluetoothValue
                    mDatabind.myYgk.content.text = "未设置"
                    mDatabind.myYgk.visibility = View.GONE
                }
            }
        } else {
            mDatabind.myYgys.content.text = "未设置"
            mDatabind.myYgk.content.text = "未设置"
        }
        if (!LockCapabilityUtils.getInstance().supportFingerMark()) {
            mDatabind.conFinger.visibility = View.GONE
        }
        if (!LockCapabilityUtils.getInstance().supportCard()) {
            mDatabind.tv4.visibility = View.GONE
            mDatabind.myDoorCard.visibility = View.GONE
        }
        if (!LockCapabilityUtils.getInstance().supportPassword()) {
            mDatabind.tv3.visibility = View.GONE
            mDatabind.myPassword.visibility = View.GONE
            mDatabind.myUrgentPassword.visibility = View.GONE
        }
        if (LockCapabilityUtils.getInstance().supportCard()) {
            mViewModel.doorCard.set(true)
        }
        mDatabind.myManFace.content.text = if (face == 0) "未设置" else "已设置"
        mDatabind.myPalm.content.text = if (palmarVein == 0) "未设置" else "已设置"
        mDatabind.myPassword.content.text = if (passwd == 0) "未设置" else "已设置"

        mDatabind.myDoorCard.content.text = if (card == 0) "未设置" else "已设置"

        // An empty name falls back to the user number followed by the "号用户" suffix. userName is
        // set to the same text, so the label and temporaryEdit use the same name.
        if (TextUtils.isEmpty(userName)) {
            mDatabind.myUserName.content.text = "$userId" + "号用户"
            userName = "$userId" + "号用户"
        } else {
            mDatabind.myUserName.content.text = userName
        }
        when (userType) {
            0 -> {
                mDatabind.myUserLimit.visibility = View.GONE
                mDatabind.myUserType.content.text = "管理员"
            }
            1 -> {
                mDatabind.myUserLimit.visibility = View.GONE
                mDatabind.myUserType.content.text = "普通用户"
            }
        }
        // Temporary users (userType 2) get the time and date window. devUserBean and its first
        // time entry are required here.
        if (userType == 2) {
            //临时用户
            val devUserBean = this.devUserBean
            // True only when userLimit equals "1"; null, empty or "0" all give false.
            val limit = !(TextUtils.isEmpty(userLimit) || userLimit != "1")
            mViewModel.limit.value = limit
            var time = devUserBean!!.time[0]
            var date = devUserBean.date
            // Without a limit, the time window is built from "2359" and "0000", and the date range
            // from today and the same day one year later. Each date is formatted as year,
            // two-digit month and two-digit day, then its first two characters are dropped to
            // leave the yyMMdd form.
            if (!limit) {
                time = Time("2359", "0000")
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                val nextDate: String = String.format("%d%02d%02d", year + 1, month, day)
                val nextDatea = nextDate.substring(2)
                val currentDate = String.format("%d%02d%02d", year, month, day)
                val currentDatea = currentDate.substring(2)
                date = Date(nextDatea, currentDatea)
            }
            mDatabind.myUserDateStart.content.text =
                Utils.dateTime(Utils.splicingZero(time.start, 4), 2, ":")
            mDatabind.myUserDateEnd.content.text =
                Utils.dateTime(Utils.splicingZero(time.end, 4), 2, ":")
            mDatabind.myUserEffectiveStart.content.text =
                "20" + Utils.dateTime(date.start, 2, 5, "-")
            mDatabind.myUserEffectiveEnd.content.text =
                "20" + Utils.dateTime(date.end, 2, 5, "-")
            endDateValue = date.end
            starDateValue = date.start
            // Uses the same base-16 parsing as dateStart for both dates and both times. A time
            // "0830", for example, becomes 0x830 = 2096, and dates keep their digit order for
            // comparison.
            dateEnd = date.end.toInt(16)
            dateStart = date.start.toInt(16)
            mViewModel.startTo16 = time.start.toInt(16)
            mViewModel.endTo16 = time.end.toInt(16)
            mViewModel.startValue.value = mDatabind.myUserDateStart.content.text.toString()
            mViewModel.endValue.value = mDatabind.myUserDateEnd.content.text.toString()
            mDatabind.myUserType.content.text = "临时用户"
        }
        // fingerList must fill disList before the adapter is built over it.
        fingerList()
        mAdapter = DeviceDiscernmentAdapter(this, mViewModel.disList)
        mDatabind.fingerRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.fingerRecycler.adapter = mAdapter
        // Slots are matched by label text. The duress label also contains the plain fingerprint
        // label, so it must be tested first or duress slots would be handled as fingerprints. A
        // filled slot asks to delete its stored id; an empty one starts enrollment with subOpen 1
        // for duress and 0 for a fingerprint.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].disName.contains("胁迫指纹")) {
                if ((mAdapter.data[position] as FingerDiscernmentBean).fFingerType) {
                    val ffingerList = ffingers
                    // Duress slots sit at positions 3 and 4, so position 4 reads ffingers[1]. When
                    // the list is null or too short, 0 is sent as the id.
                    delUserSetUp(3, 1, if (ffingerList != null && ffingerList.size > position - 3
                        ) ffingerList[position - 3] else 0, "是否删除胁迫指纹", "")
                } else {
                    openLockDialog(3, 1, 1, 0)
                }
            } else {
                if (mAdapter.data[position].disName.contains("指纹")) {
                    if (mAdapter.data[position].fingerType) {
                        val fingerList = fingers
                        delUserSetUp(3, 0, if (fingerList != null
                            && fingerList.size > position
                        ) fingerList[position] else 0,
                            "是否删除指纹", "")
                    } else {
                        openLockDialog(3, 0, 1, 0)
                    }
                }
            }
        }
        // Fetches device info only for normal users whose sensing rows are shown.
        if (userType == 1 && mViewModel.userShow.value == true) {
            devId?.let { mViewModel.getDeviceInfo(it) }
        }
        if (LockCapabilityUtils.getInstance().isShowCycle) {
            mDatabind.clWeek.visibility = View.VISIBLE
            // period holds seven '0' or '1' characters, from index 0 for Sunday through 6 for
            // Saturday, and all seven set also turns on select-all. Any other length leaves the
            // day flags untouched.
            if (period?.length == 7) {
                mViewModel.sunday.set(period!![0] == '1')
                mViewModel.monday.set(period!![1] == '1')
                mViewModel.tuesday.set(period!![2] == '1')
                mViewModel.wednesday.set(period!![3] == '1')
                mViewModel.thursday.set(period!![4] == '1')
                mViewModel.friday.set(period!![5] == '1')
                mViewModel.saturday.set(period!![6] == '1')
                if (!period!!.contains("0")) {
                    mViewModel.isSelectAll.set(true)
                    mDatabind.deviceImage.isSelected = true
                } else {
                    mViewModel.isSelectAll.set(false)
                    mDatabind.deviceImage.isSelected = false
                }
            }
        } else {
            mDatabind.clWeek.visibility = View.GONE
        }
    }

    /**
     * Copies devUserBean into the flat fields; with a null bean the field values stay as they are.
     * A null period becomes empty, an empty blueType becomes "0", and an empty sensitivity shows
     * the default "较远" label.
     */
    private fun initData() {
        devUserBean?.let {
            period = if (it.period == null) "" else it.period
            userId = it.userId
            userType = it.userType
            userName = it.userNote
            face = it.face
            faceId = it.faceId
            palmarVein = it.palmarVein
            palmarVeinId = it.palmarVeinId
            ffinger = it.ffinger
            ffingers = it.ffingers
            finger = it.finger
            fingers = it.fingers
            passwd = it.passwd
            passwdId = it.passwdId
            remainder = it.remainder
            card = it.card
            cardId = it.cardId
            bluetooth = it.bluetooth
            bluetoothId = it.bluetoothId
            blueType = if (TextUtils.isEmpty(it.blueType)) "0" else it.blueType
            //   临时用户-limit:    0--表示不限制时间   1--限定临时用户的时间
            userLimit = it.userLimit

            mDatabind.bluStrength.content.text =
                if (TextUtils.isEmpty(it.sensitivity)) "较远" else it.sensitivity
        }
    }

    /**
     * Subscribes to the device's topic and registers mMqReceiver under this class name; onDestroy
     * removes it by the same name.
     */
    override fun createObserver() {
        RabbitMQUtils.getInstance().subscribe(devId)
        RabbitMQUtils.getInstance().addReceiveMessageListener(mMqReceiver, DeviceUserEditActivity::class.java.name)
        mViewModel.success.observe(this) {
            if (it) {
                finish()
            }
        }
        mViewModel.userName.observe(this) {
            mDatabind.myUserName.setRightText(it)

        }
        /**
         * 添加指纹黑色弹窗
         */
        mViewModel.showDialog.observe(this) {
            // A value of 100 opens no popup; sensingStrength1 passes 100 as its dialog type.
            if (it == null || it != 100) {
                discernment =    XPopup.Builder(this)
                        .asCustom(DialogDiscernmentPop(this, it!!)).show() as DialogDiscernmentPop
            }
        }
        // Each request that shows the wait dialog restarts the single 10 second timeout, so
        // overlapping requests share one deadline.
        mViewModel.showWaitDialog.observe(this) {
            if (it) {
                mdialog?.show()
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 10000)
            }
        }
        // Delivers a scan result to the sensing card popup. The code is read from the
        // "codedContent" extra, and only when the result is RESULT_OK.
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val scanResult = data?.getStringExtra("codedContent")
                    sensingPop?.setResult(scanResult)
                }
            }
        // Keeps the strength label in step with the view model's value.
        mViewModel.bluStrengthValue.observe(this) {
            mDatabind.bluStrength.content.text = it
        }

    }

    /**
     * 删除用户项设置
     */
    fun delUserSetUp(type: Int, subOpen: Int, unlockId: Int, content: String, title: String) {
        // Overload for credentials without a sensing type; blueType is sent as an empty string.
        delUserSetUp(type, subOpen, unlockId, "", content, title)
    }

    /**
     * Only the confirm button sends the delete. Nothing changes locally until a reply reaches
     * mMqReceiver.
     */
    fun delUserSetUp(
        type: Int,
        subOpen: Int,
        unlockId: Int,
        blueType: String,
        content: String,
        title: String
    ) {
        XPopup.Builder(this)
            .asCustom(DialogDeletePop(this, object : DialogDeletePop.OnDeleteClickListener {
                override fun onDeleteClick() {
                    mViewModel.delUserSetUp(
                        devId.toString(),
                        deviceType.toString(),
                        type,
                        subOpen,
                        userId,
                        vendor.toString(),
                        unlockId,
                        blueType
                    )
                }
            }, true, content, title)).show()
    }

    /**
     * Starts enrollment. mainOpen is the credential code, subOpen picks fingerprint (0) or duress
     * (1) for code 3, and dialogType goes both to the popup and to the view model. The popup is
     * kept in discernment so that replies can close it.
     */
    fun openLockDialog(mainOpen: Int, subOpen: Int, dialogType: Int, typeLock: Int) {
        discernment = XPopup.Builder(this).asCustom(DialogDiscernmentPop(this, dialogType)) as DialogDiscernmentPop
        mViewModel.addUserSetUp(
            mainOpen,
            deviceType.toString(),
            "",
            subOpen,
            userId,
            vendor.toString(),
            devId.toString(),
            typeLock,
            dialogType,
            "0"
        )
    }

    /**
     * Opens the time picker prefilled with the current value; the listener receives type so it can
     * tell start from end.
     */
    fun temEditDate(dateValue: String, type: Int, title: String) {
        val dialogOpenLock = TimeSelectPopup(dateValue, this, DeviceUserEditTemEditDateListener(type,this))
        dialogOpenLock.setTitle(title)
        XPopup.Builder(this).asCustom(dialogOpenLock).show()
    }

    /**
     * Only appends, so callers must clear disList first. It builds three fingerprint slots, then
     * two duress slots. With finger 2 and ffinger 0, the fingerprint flags come out true, true,
     * false and the duress flags false, false.
     */
    private fun fingerList() {
        for (i in 1..3) {
            mViewModel.disList.add(
                FingerDiscernmentBean(
                    i,
                    i <= finger,
                    false,
                    "指纹$i"
                )
            )
        }
        for (i in 1..2) {
            mViewModel.disList.add(
                FingerDiscernmentBean(
                    i,
                    false,
                    i <= ffinger,
                    "胁迫指纹$i"
                )
            )
        }
    }

    /**
     * Click targets bound to the layout through mDatabind.click.
     */
    inner class ViewClick {

        /**
         * Toggles select-all. Selecting gives "1111111"; deselecting keeps only today, at index
         * getTodayWeek() - 1, across weeks.size positions. Offline devices are refused first, and
         * lastPeriod keeps the old value so an EventBean with code 129 can restore it.
         */
        fun allWeek(){
            if (devBean != null && devBean?.online == 0) {
                Utils.devicesNoactivate(deviceType, devBean?.active_mode)
                return
            }
            lastPeriod = period?:""
            mViewModel.isSelectAll.set(!mViewModel.isSelectAll.get())
            var periodAll  =  if(mViewModel.isSelectAll.get()){
                "1111111"
            }else{
                val builder = StrBuilder()
                val length = mViewModel.weeks.size
                if (length > 0) {
                    for (i in 0 until length) {
                        if (i == DataUtils.getTodayWeek() - 1)
                            builder.append("1")
                        else builder.append("0")
                    }
                }
                builder.toString()
            }

            period = periodAll
           var boolean = if(mViewModel.limit.value == true)1 else 0
            // Week edits go through editUser with isLimit false, sending 1 when the user is
            // currently limited.
            temporaryEdit( false,boolean)
        }
        /**
         * 循环点击
         */
        fun weekClick(clickInt: Int) {
            // Flips one day in a copy of the view model's flags and rebuilds period from that
            // copy. If no day would remain, it warns, restores lastPeriod and sends nothing.
            if (devBean != null && devBean?.online == 0) {
                Utils.devicesNoactivate(deviceType, devBean?.active_mode)
                return
            }
            lastPeriod = period?:""
            val inArray = arrayOf(
                mViewModel.weeks[0].get(),
                mViewModel.weeks[1].get(),
                mViewModel.weeks[2].get(),
                mViewModel.weeks[3].get(),
                mViewModel.weeks[4].get(),
                mViewModel.weeks[5].get(),
                mViewModel.weeks[6].get()
            )
            inArray[clickInt] = !inArray[clickInt]
            val builder = StrBuilder()
            for (b in inArray) {
                when (b) {
                    true ->
                        builder.append("1")
                    false -> builder.append("0")
                }
            }
            period = builder.toString()
            val length = inArray.size
            if (!period!!.contains("1")) {
                Utils.showLong("请至少选择一天")
                period = lastPeriod
                for (i in 0 until length) {
                    if (i == DataUtils.getTodayWeek() - 1)
                        inArray[i] = true
                }
                return
            }
            var boolean = if(mViewModel.limit.value == true)1 else 0
            temporaryEdit( false,boolean)
        }

        /**
         * 设置全选
         */
        private fun setChoseAll() {
            val weeks = mViewModel.weeks
            var checkedCount: Int = 0
            for (week in weeks) {
                if (week.get()) checkedCount++
            }
            if (checkedCount != 0) {
                mViewModel.isChooseWeek.set(true)
                mDatabind.deviceImage.isSelected = checkedCount == 7
            } else {
                mViewModel.isChooseWeek.set(false)
            }
        }
        /**
         * type is compared with the view model's startType and endType; any other value opens
         * nothing.
         */
        fun startClick(type: Int) {
            if (type == mViewModel.startType) {
                temEditDate(mViewModel.startValue.value.toString() +"", type, resources.getString(R.string.setting_start_time))

            }else if (type == mViewModel.endType) {
                temEditDate(mViewModel.endValue.value.toString() + "", type, resources.getString(R.string.setting_end_time))
            }
        }
        /**
         * type 1 edits the start date; any other value edits the end date.
         */
        fun dateClick(type: Int){
            XPopup.Builder(this@DeviceUserEditActivity).asCustom(
                DialogDatePop(this@DeviceUserEditActivity
                ,if(type == 1)"有效开始时间" else "有效结束时间"
                ,if(type == 1)starDateValue else endDateValue,
                    DeviceUserEditDateClickListener(type,this@DeviceUserEditActivity))
            ).show()
        }
        /**
         * 点击有效时间段
         */
        fun userLimit() {
           // Flips the time limit: it sends 1 when the user is not limited now and 0 when limited,
           // with isLimit true.
           var boolean = if(!(mViewModel.limit.value == true))1 else 0
            temporaryEdit( true,boolean)
        }

        /**
         * 密码设置
         */
        fun password() {
            // When a password is set, this confirms deletion of passwdId; otherwise it asks for a
            // new 6 digit password.
            if (passwd != 0) {
                delUserSetUp(1, 0, passwdId, "是否删除密码", "")
            } else {
                XPopup.Builder(this@DeviceUserEditActivity).autoFocusEditText(false).asCustom(
                    PassWordDialog(
                        this@DeviceUserEditActivity,
                        "密码设置",
                        "请输入6位数的密码",
                        "请输入6位数的密码",
                        "", 6, DeviceUserEditPasswordListener(this@DeviceUserEditActivity)
                    )
                ).show()
            }
        }

        /**
         * 编辑昵称
         */
        fun editName() {
            XPopup.Builder(this@DeviceUserEditActivity).isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this@DeviceUserEditActivity,
                        getString(R.string.device_user_name),
                        getString(R.string.please_name),
                        "请输入用户名称",
                        mDatabind.myUserName.content.text as String,
                        10,
                        DeviceUserEditEditNameListener(this@DeviceUserEditActivity)
                    )
                ).show()
        }

        /**
         * 鉴别设置
         */
        fun distinguishClick(type: Int) {
            // Door card: when one is set, deletes cardId; otherwise enrolls with code 2.
            if (card != 0) {
                delUserSetUp(2, 0, cardId, "是否删除门卡", "")
            } else {
                openLockDialog(2, 0, 2, 2)
            }
        }

        /**
         *  添加人脸
         */
        fun faceClick(type: Int) {
            // Face: when one is set, deletes faceId; otherwise enrolls with code 5.
            if (face != 0) {
                delUserSetUp(5, 0, faceId, "是否删除人脸", "")
            } else {
                openLockDialog(5, 0, 3, 2)
            }
        }

        /**
         * 设置掌静脉
         */
        fun palmClick() {
            // Palm vein: when one is set, deletes palmarVeinId; otherwise enrolls with code 11.
            if (palmarVein != 0) {
                delUserSetUp(11, 0, palmarVeinId, "是否删除掌静脉", "")
            } else {
                openLockDialog(11, 0, 4, 2)
            }
        }

        /**
         * 申请蓝牙及定位权限
         */
        fun useCurrentBluetooth() {
            // The explanation popup appears only when fine location is not granted. The four
            // permissions are requested in every case, and the result goes to
            // DeviceUserEditUseCurrentBluetoothListener.
            val def = SoulPermission.getInstance()
                .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)
            if (!def.isGranted) {
                notificationPop = XPopup.Builder(this@DeviceUserEditActivity)
                    .isDestroyOnDismiss(true)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(NotificationMsgPopup(this@DeviceUserEditActivity, "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。")) as NotificationMsgPopup
                notificationPop?.show()
            }
            SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), DeviceUserEditUseCurrentBluetoothListener(this@DeviceUserEditActivity)
            )

        }

        /**
         *设置蓝牙信号强度
         */
        fun setBluStrength() {
            // Opens the strength picker on the current label; touching outside does not close it.
            XPopup.Builder(this@DeviceUserEditActivity).dismissOnTouchOutside(false)
                .asCustom(
                    DialogBluStrengthPop(
                        this@DeviceUserEditActivity,
                        mDatabind.bluStrength.content.text.toString(),
                        DeviceUserEditSetBluStrengthListener(this@DeviceUserEditActivity)
                    )
                )
                .show()
        }

        /**
         *遥感卡设置
         */
        fun sensingStrength() {
            // Sensing card: when one is stored, it is deleted with type "1". Otherwise, while
            // blueSwitch is 0, the user is first asked to turn the switch on; the card popup opens
            // only once the switch is on.
            if (bluetooth != 0) {
                delUserSetUp(12, 0, bluetoothId, "1", "是否删除遥感卡", "")
            } else {
                if (mViewModel.blueSwitch == 0) {
                    XPopup.Builder(this@DeviceUserEditActivity).dismissOnTouchOutside(false)
                        .asCustom(
                            DialogMessageAuditPop(
                                this@DeviceUserEditActivity,
                                "使用遥感功能需要打开遥感开关，确定要使用遥感功能吗？",
                                "遥感设置",
                                true,
                                "取消",
                                "确定",
                                DeviceUserEditSensingStrengthListener(this@DeviceUserEditActivity)
                            )
                        )
                        .show()
                    return
                }
                // Kept in sensingPop so that startActivityLauncher can pass a scanned code to it.
                sensingPop = XPopup.Builder(this@DeviceUserEditActivity).autoFocusEditText(false)
                    .asCustom(
                        DialogSensingPop(
                            this@DeviceUserEditActivity, DeviceUserEditSensingStrengthQrListener(
                                this@DeviceUserEditActivity
                            )
                        , ""
                        )
                    ).show() as DialogSensingPop
            }
        }
        /**
         *删除用户
         */
        fun delUser() {
            // Confirm dialog for deleting the whole user; its listener sends the request.
            XPopup.Builder(this@DeviceUserEditActivity).asCustom(
                DialogDeletePop(this@DeviceUserEditActivity, DeviceUserEditDelUserListener(this@DeviceUserEditActivity), true,
                    "删除用户后，该用户下所有的数据将全部清除，不可恢复，是否确认删除用户？", "删除用户",
                    R.drawable.icon_delete_red
                )
            ).show()
        }
        /**
         * 设置蓝牙强度 paramType
         */
        fun inductionStrength(paramType :Int) {
            // Sends a per-user parameter together with the current blueType and bluetoothId.
            mViewModel.userParamSetUp(devId.toString(),vendor.toString(),deviceType.toString(), paramType, userType, blueType, bluetoothId.toString())
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 提交用户信息修改
     */
    fun temporaryEdit( isLimit :Boolean,limit : Int){

        // Offline check shared with the week handlers. A device with online 0 is reported through
        // devicesNoactivate and no request is sent, while a null devBean passes. A null userName
        // also sends nothing.
        if (devBean != null && devBean?.online == 0) {
            Utils.devicesNoactivate(deviceType, devBean?.active_mode)
            return
        }
        userName?.let { name -> mViewModel.editUser( period,devId.toString(),vendor.toString(),deviceType.toString(),name,userType,dateEnd,dateStart,limit,isLimit)
        }

    }
    /**
     * Stops the pending timeout before teardown so it cannot touch the dialog afterwards, and
     * removes the MQ listener registered in createObserver.
     */
    override fun onDestroy() {
        handler.removeMessages(1)
        RabbitMQUtils.getInstance().removeReceiverMessageListener(DeviceUserEditActivity::class.java.name)
        super.onDestroy()
    }
    /**
     * 设置遥感钥匙
     */
    fun sensingStrength1() {
        // Key variant of sensingStrength: it deletes with type "2". With the switch off,
        // confirming calls sendLockSetOrder, and a LOCK_SETTING reply for parameter 24 then sets
        // blueSwitch to 1.
        if (bluetooth != 0) {
            delUserSetUp(12, 0, bluetoothId, "2", "是否删除遥感钥匙", "")
        } else {
            if (mViewModel.blueSwitch == 0) {
                XPopup.Builder(this@DeviceUserEditActivity).dismissOnTouchOutside(false)
                    .asCustom(
                        DialogMessageAuditPop(
                            this@DeviceUserEditActivity,
                            "使用遥感功能需要打开遥感开关，确定要使用遥感功能吗？",
                            "遥感设置",
                            true,
                            "取消",
                            "确定",
                            object : DialogMessageAuditPop.OnAudioClickListener {
                                override fun onAcceptClick() {
                                    mViewModel.sendLockSetOrder(
                                        devId!!,
                                        deviceType!!,
                                        vendor!!)
                                }
                                override fun onRefuseClick() {
                                }
                            }
                        )
                    )
                    .show()
                return
            }
            // The key popup is destroyed on dismiss and ignores outside touches. Its QR listener
            // submits code 12 with dialog type 100 and sensing type "2".
            sensingPop1 = XPopup.Builder(this).autoFocusEditText(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(DialogSensingKeyPop(this, object : DialogSensingKeyPop.OnQrListener {
                    override fun onQrListener(qrStr: String) {
                        // isKey and currentStr are set before the request so that the ack 1 reply
                        // for code 12 shows the key row with this code.
                        isKey = true
                        currentStr = qrStr
                        mViewModel.addUserSetUp(12,  deviceType.toString(), qrStr,
                            0, userId, vendor.toString(), devId.toString(), 12,
                            100, "2"
                        )
                    }
                },


                    "",
                    application
                )).show() as DialogSensingKeyPop
        }
    }

    /**
     * 是否弹出打开定位
     */
    fun showOpenGpsPopup() {
        // Asks the user to turn on location and opens the system GPS settings on confirm; the back
        // key and outside touches do not dismiss it.
        AlertPopup.AlertBuilder(this)
            .setTitle("提示")
            .setMsg("录入蓝牙钥匙，需要打开定位")
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .alertType(AlertPopup.Type.DEFAULT_TYPE)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    LocationTool.openGpsSettings(this@DeviceUserEditActivity)
                }
            })
            .showPopup()
    }
    /**
     * Delivered on the main thread because of the subscription mode, so views can be changed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.UPDATE_DEVICE_USER_DATE -> {
                val bean = event.eventObject as DeviceUserBean
                /**
                 * 当返回的用户id与当前的不一样时不处理
                 */
                if (devUserBean?.userId == bean.userId) {
                    // Only ids, fingerprint data, period, blueType and sensitivity are refreshed
                    // here. The face, palm, password, card and bluetooth flags keep their current
                    // values.
                    devUserBean = bean
                    faceId = this.devUserBean!!.faceId
                    palmarVeinId = this.devUserBean!!.palmarVeinId
                    bluetoothId = this.devUserBean!!.bluetoothId
                    cardId = this.devUserBean!!.cardId
                    passwdId = this.devUserBean!!.passwdId
                    finger = this.devUserBean!!.finger
                    ffinger = this.devUserBean!!.ffinger
                    fingers = this.devUserBean!!.fingers
                    ffingers = this.devUserBean!!.ffingers
                    period = this.devUserBean!!.period

                    blueType = if (TextUtils.isEmpty(this.devUserBean!!.blueType)) "0" else this.devUserBean!!.blueType

                    mDatabind.bluStrength.content.text =if (TextUtils.isEmpty(this.devUserBean!!.sensitivity)) "较远" else this.devUserBean!!.sensitivity
                    // Cleared before fingerList so the slots are not appended twice.
                    mViewModel.disList.clear()
                    if (LockCapabilityUtils.getInstance().isShowCycle) {
                        mDatabind.clWeek.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(period)) {
                            if (period!!.length == 7) {
                                mViewModel.sunday.set(period!![0] == '1')
                                mViewModel.monday.set(period!![1] == '1')
                                mViewModel.tuesday.set(period!![2] == '1')
                                mViewModel.wednesday.set(period!![3] == '1')
                                mViewModel.thursday.set(period!![4] == '1')
                                mViewModel.friday.set(period!![5] == '1')
                                mViewModel.saturday.set(period!![6] == '1')
                                if (!period!!.contains("0")) {
                                    mViewModel.isSelectAll.set(true)
                                    mDatabind.deviceImage.isSelected = true
                                } else {
                                    mViewModel.isSelectAll.set(false)
                                    mDatabind.deviceImage.isSelected = false
                                }
                            }
                        }
                    } else {
                        mDatabind.clWeek.visibility = View.GONE
                    }
                    fingerList()
                    mAdapter.notifyDataSetChanged()
                }
            }
            // Restores the period saved before the last week edit and redraws the day flags from
            // it.
            129 -> {
                this.period = lastPeriod
                if (LockCapabilityUtils.getInstance().isShowCycle) {
                    mDatabind.clWeek.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(period)) {
                        if (period!!.length == 7) {
                            mViewModel.sunday.set(period!![0] == '1')
                            mViewModel.monday.set(period!![1] == '1')
                            mViewModel.tuesday.set(period!![2] == '1')
                            mViewModel.wednesday.set(period!![3] == '1')
                            mViewModel.thursday.set(period!![4] == '1')
                            mViewModel.friday.set(period!![5] == '1')
                            mViewModel.saturday.set(period!![6] == '1')
                            if (!period!!.contains("0")) {
                                mViewModel.isSelectAll.set(true)
                                mDatabind.deviceImage.isSelected = true
                            } else {
                                mViewModel.isSelectAll.set(false)
                                mDatabind.deviceImage.isSelected = false
                            }
                        }
                    }
                } else {
                    mDatabind.clWeek.visibility = View.GONE
                }
            }
            // Updates online on devBean, which the offline checks in allWeek, weekClick and
            // temporaryEdit read.
            126 -> {
                devBean?.online = event.eventObject as Int
            }
        }
    }

}
