/*
 * Shows one lock user's unlock methods and settings, and turns taps into lock orders sent through
 * the view model, whose replies arrive later over the MQTT page channel. initView copies the
 * routed user bean into the view model, builds the fingerprint grid and scene list, asks for the
 * current user and binds the message handler for this device id. Each lock reply is routed by its
 * cmd and ack. Depending on the code, it updates view-model counters, dismisses the enrolment or
 * sensing popups, shows a toast, re-requests the user or finishes the activity. A refreshed user
 * bean from the observer in createObserver replaces deviceUserBean and the mirrored fields that
 * the click handlers read when choosing between adding and deleting a method.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FingerDiscernmentBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.bean.SceneList
import com.jaldezo.model_base.bean.Time
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceDiscernmentAdapter
import com.jaldezo.module_device.bean.LockRespondOrderBaseBean
import com.jaldezo.module_device.bean.LockSettingRespondBean
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceAddOrEditBinding
import com.jaldezo.module_device.model.AddOrEditLockUserViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.widget.DeviceIntensityPopup
import com.jaldezo.module_device.widget.DialogDiscernmentPop
import com.jaldezo.module_device.widget.DialogSensingPop
import com.jaldezo.module_device.widget.LockPassword2Popup
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import org.greenrobot.eventbus.EventBus

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Permission is checked the same way in every handler that checks it: only role 0 or 2 may
 * continue, and any other role gets a no-permission toast. Several handlers also stop when
 * LockCommonUtils.checkDeviceOnlineShowToast(devInfo) returns true.
 */
class AddOrEditLockUserActivity : BaseActivity<AddOrEditLockUserViewModel, ActivityDeviceAddOrEditBinding>() {
    /**
     * Scene rows adapter, created empty in userListAdapter and filled by the user observer.
     */
    var adapter: ScenesUserListAdapter? = null
    /**
     * Enrolment popup built by openLockDialog; the MQTT handler dismisses it on success, timeout
     * and several failure acks.
     */
    var discernment: DialogDiscernmentPop? = null
    /**
     * Sensing card popup opened by sensingStrength; it receives the scanned text from
     * startActivityLauncher and is dismissed by some failure acks.
     */
    var dialogSensingPopup: DialogSensingPop? = null
    var type = 1
    /**
     * Assigned in createObserver. A RESULT_OK result hands its "codedContent" string extra to
     * dialogSensingPopup.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Role read from MMKVUtils at the end of initView; the permission checks compare against it
     * each time a handler runs.
     */
    var role = 0
    @Autowired
    @JvmField
    var devInfo: NbDeviceBeanV2? = null

    /**
     * The user being edited, injected the same way. initView seeds the view model from it, and
     * after each server refresh the observer replaces it, so later handlers work on the server
     * copy.
     */
    @Autowired
    @JvmField
    var deviceUserBean: DeviceUserBeanSize? = null
    /**
     * Set only by the user observer from userNote. setOpenlockTimes and temporaryEdit send nothing
     * while it is still null, which is the case until the first refresh arrives.
     */
    var userName: String? = null
    @JvmField
    var userNameList: ArrayList<String>? = null
    var face = 0
    var faceId = 0
    var palmarVein = 0
    var palmarVeinId = 0
    var passwd = 0
    var passwdId = 0
    var remainder = 0
    var card = 0
    var cardId = 0
    var bluetooth = 0
    var bluetoothId = 0

    var date = Integer.parseInt(Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd"), 16)
    var time = Integer.parseInt(Utils.dateTimeToString(System.currentTimeMillis(), "HHmm"), 16)

    var dateEnd = Integer.parseInt(Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd"), 16)
    var timeEnd = Integer.parseInt(Utils.dateTimeToString(System.currentTimeMillis(), "HHmm"), 16)

    var endDateValue: String = ""
    var starDateValue: String = ""


    /**
     * Count of enrolled duress fingerprints; fingerList marks the first ffinger of the two duress
     * slots as filled.
     */
    var ffinger = 0

    /**
     * Count of enrolled open-door fingerprints; fingerList marks the first finger of the three
     * open-door slots as filled.
     */
    var finger = 0
    /**
     * Ids of the enrolled duress fingerprints, indexed by grid position minus 3 when a duress slot
     * is deleted.
     */
    var ffingers = arrayListOf<Int>()
    /**
     * Ids of the enrolled open-door fingerprints, indexed directly by grid position when a slot is
     * deleted.
     */
    var fingers = arrayListOf<Int>()
    /**
     * Passed to userParamSetUp; the observer stores the bean's blueType and falls back to "0" when
     * that is null or empty.
     */
    var blueType = "0"
    var seqId = -1L
    /**
     * Today's yyMMdd text parsed as hex, so each hex digit equals one decimal digit of the date.
     * It is computed once when the activity object is created, and temporaryEdit sends it as both
     * start and end date. The same parsing on a time: "2359" becomes 0x2359 = 9049.
     */
    var dateStart = Integer.parseInt(Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd"), 16)
    /**
     * Assigned in setDeviceDiscernmentAdapter during initView; the user observer calls
     * notifyDataSetChanged on it after rebuilding disList.
     */
    lateinit var mAdapter: DeviceDiscernmentAdapter
    var deviceIntensityPopup: DeviceIntensityPopup? = null

    override fun layoutId(): Int = R.layout.activity_device_add_or_edit

    /**
     * Order matters here: finger counts and id lists are copied from the routed bean before
     * setFingerRecycler builds the grid from them, and initRabbitMQ binds with
     * mViewModel.deviceId, which the first block sets. With no routed bean, the view model keeps
     * its defaults, getDevUser sends nothing and the grid shows five empty slots.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ViewClick()
        deviceUserBean?.let {
            mViewModel.deviceId = it.deviceId
            mViewModel.verdor_name = it.verdor_name
            mViewModel.devType = it.devType
            mViewModel.lockType = it.type
            mViewModel.userId.value = it.userId
            mViewModel.capability = it.capabilityBean
            ffinger = it.ffinger
            finger = it.finger
            it.fingers?.let { fig ->
                fingers = fig
            }
            it.ffingers?.let { fif ->
                ffingers = fif
            }
            mViewModel.initModelData(deviceUserBean!!, devInfo)
            if(mViewModel.devType == "WL025S1"||mViewModel.devType == "FB001" ){
                mDatabind.lyFinger.visibility = View.GONE
                mDatabind.lineFinger.visibility = View.GONE
            }
        }
        setUserType()
        setFingerRecycler()
        KLog.d("capabilityBean")
        KLog.d("capabilityBean" + deviceUserBean?.capabilityBean?.isSupportDoor)
        // Fingerprint and face rows show unless the capability flag is explicitly false, so a
        // missing bean or capability still shows them. Card, palm vein and password rows need the
        // flag to be explicitly true.
        mViewModel.isShowFinger.value = (deviceUserBean?.capabilityBean?.isSupportFingerMark == false).not()
        mViewModel.isShowFace.value = (deviceUserBean?.capabilityBean?.isSupportFace == false).not()
        mViewModel.isShowCard.value = (deviceUserBean?.capabilityBean?.isSupportCard == true)
        mViewModel.isShowPalmar.value = (deviceUserBean?.capabilityBean?.isSupportPalmar == true)
        mViewModel.isShowPassWord.value = (deviceUserBean?.capabilityBean?.isSupportPassword == true)
        userListAdapter()
        getDevUser()
        initRabbitMQ()
        role = MMKVUtils.getInstance().getRole()
        mViewModel.getDeviceInfoToBlueSwitch()
    }


    /**
     * Binds a callback for this device id to the activity lifecycle through PageLockManager. Each
     * message is first parsed into LockRespondOrderBaseBean to read cmd and ack, and some branches
     * parse the raw text again into a more specific bean. Any exception in parsing or handling is
     * caught and only its stack trace is printed, so a malformed message changes nothing on
     * screen.
     */
    fun initRabbitMQ() {
        val pageManager = PageLockManager.getInstance()
        pageManager.bind(
            mViewModel.deviceId,
            this.lifecycle,
            LockCallbacks().apply {
                onDispatch {
                    try {
                        KLog.d("lock_main_mq", it)
                        // Only this base parse removes every two-backslash sequence from the raw
                        // text; the setting and status parses below read originalMsg unchanged.
                        val baseBean = GsonUtils.GsonToBean(it.originalMsg.replace("\\\\",""), LockRespondOrderBaseBean::class.java) as LockRespondOrderBaseBean
                        val cmd = baseBean.getCmd()
                        when(cmd){
                            LockMqttApi.LOCK_SETTING->{
                                val lockSettingRespondBean = GsonUtils.GsonToBean(it.originalMsg, LockSettingRespondBean::class.java) as LockSettingRespondBean
                                // Parameter 24 with ack 1 confirms the sensing switch requested by
                                // the sensing-switch order (sendLockSetOrder). Setting blueSwitch to 1 lets the next
                                // sensingStrength click open the card dialog instead of asking
                                // again.
                                when(lockSettingRespondBean.paraNo.toInt()){
                                    24 ->{
                                        if (lockSettingRespondBean.ack==1){
                                            ToastUtils.showLong("遥感开关打开成功")
                                            mViewModel.blueSwitch.set(1)
                                        }
                                    }
                                }
                            }
                            // cmd 50 is handled as the result of deleting the whole user. Ack 0x01
                            // and any unlisted ack post UPDATE_DEVICE_USER and finish the screen,
                            // and only 0x01 adds a toast. Acks 0xef, 0xf1 and 0xff show a message
                            // and keep the screen open.
                            50->{
                                when(baseBean.ack){
                                    0x01->{
                                        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                                        finish()
                                        ToastUtils.showShort("删除成功")
                                    }
                                    0xef->{
                                        val first_admin_delete = getString(R.string.first_admin_delete)
                                        Utils.showLong(first_admin_delete)
                                    }
                                    0xf1->{
                                        Utils.showLong("最后一个管理员不能删除")
                                    }
                                    0xff->{
                                        ToastUtils.showLong("操作失败")
                                    }
                                    else ->{
                                        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                                        finish()
                                    }
                                }
                            }
                            // Reply to adding or deleting a single unlock method. Only ack 0x01
                            // changes counters and re-requests the user; the other acks only
                            // report, and some of them also dismiss the enrolment popup, the
                            // sensing popup or both.
                            LockMqttApi.LOCK_APP_ADD_USER->{
                                when(baseBean.ack){
                                    0x01->{
                                        // addOrDelete picks which view-model field names the
                                        // method: type when adding, delLook when deleting. The
                                        // codes match the click handlers: 1 password, 2 card, 5
                                        // face, 11 palm vein. Example: a successful card add with
                                        // type 2 sets doorCardNum to 1, so the next card tap
                                        // offers deletion. Fingerprint (3) and sensing card (12)
                                        // have no counter here.
                                        if(mViewModel.addOrDelete){
                                            discernment?.dismiss()
                                            when (mViewModel.type) {
                                                1 -> {
                                                    mViewModel.pwdNum.set(1)
                                                }
                                                2 -> {
                                                    mViewModel.doorCardNum.set(1)
                                                }
                                                5 -> {
                                                    mViewModel.faceNum.set(1)
                                                }
                                                11-> {
                                                    mViewModel.setPalmarNum.set(1)
                                                }
                                            }
                                        }else{
                                            when(mViewModel.delLook){
                                                1 ->{
                                                    mViewModel.pwdNum.set(0)
                                                }
                                                2 ->{
                                                    mViewModel.doorCardNum.set(0)
                                                }
                                                5 -> {
                                                    mViewModel.faceNum.set(0)
                                                }
                                                11->{
                                                    mViewModel.setPalmarNum.set(0)
                                                }
                                            }
                                        }
                                        if(mViewModel.addOrDelete){
                                            ToastUtils.showShort("操作成功")
                                        }else{
                                            ToastUtils.showShort("删除成功")
                                        }
                                        // After posting UPDATE_DEVICE_USER, getDevUser re-requests
                                        // this user so the observer can refresh what this branch
                                        // does not touch, such as fingerprint counts and method
                                        // ids.
                                        EventBus.getDefault().post(EventBean(EventBean.UPDATE_DEVICE_USER))
                                        getDevUser()
                                    }
                                    // Timeouts close the enrolment popup so the user can start
                                    // over; several acks below only show a message and leave any
                                    // open popup showing.
                                    0x11, 0x53->{
                                        discernment?.dismiss()
                                        Utils.showLong("操作超时，请重新操作")
                                    }
                                    0x24->{
                                        Utils.showLong("密码过于简单")
                                    }
                                    0x44->{
                                        Utils.showLong("密码重复")
                                    }
                                    0x45->{
                                        Utils.showLong("密码达到上限")
                                    }
                                    0x47->{
                                        ToastUtils.showLong("蓝牙已满")
                                    }
                                    0x41->{
                                        Utils.showLong("指纹数量已达上限！")
                                    }
                                    // 0xff shows the lock's own message text when present and
                                    // falls back to a generic failure toast when it is null or
                                    // empty.
                                    0xff->{
                                        discernment?.dismiss()
                                        dialogSensingPopup?.dismiss()
                                        if (!TextUtils.isEmpty(baseBean.message)){
                                            ToastUtils.showLong(baseBean.message)
                                        }else{
                                            ToastUtils.showLong("操作失败")
                                        }

                                    }
                                    0x81 ->{
                                        ToastUtils.showLong("参数设置失败")
                                    }
                                    0x82->{
                                        discernment?.dismiss()
                                        dialogSensingPopup?.dismiss()
                                        ToastUtils.showLong("开锁方式添加超时")
                                    }
                                    0x54->{
                                        discernment?.dismiss()
                                        ToastUtils.showLong("录入人脸重复")
                                    }
                                    0xf2, 0x51->{
                                        Utils.showLong("最后一种开锁方式不能删除")
                                    }
                                    0x52->{
                                        ToastUtils.showLong("该遥感卡已添加，请勿重复录入")
                                    }
                                    else ->{
                                        // Unlisted acks get their text from LockErrorConvertUtils
                                        // built from ack and message, then both popups are closed.
                                        ToastUtils.showLong(
                                            LockErrorConvertUtils.addEditLockUserErrorStr(
                                                baseBean.ack,
                                                baseBean.message
                                            )
                                        )
                                        discernment?.dismiss()
                                        dialogSensingPopup?.dismiss()
                                    }
                                }
                            }

                            // cmd 59 only reports failures, using the reply's message; acks other
                            // than 0xff are ignored.
                            59->{
                                if (baseBean.ack==0xff){
                                    ToastUtils.showLong(baseBean.message)
                                }
                            }
                            52->{
                                // cmd 52 follows enrolment steps: ack 0x01 at step 4 shows a
                                // success toast and closes the popup, and otherwise a stepState of
                                // 1 closes it without a toast. Example: ack 0x01 at step 2 with
                                // stepState 0 leaves the popup open.
                                if (baseBean.ack ==0x01&&baseBean.step==4){
                                    ToastUtils.showLong("添加成功")
                                    discernment?.dismiss()
                                }
                                else if(baseBean.stepState==1){
                                    discernment?.dismiss()
                                }
                            }
                            // cmd 153 shows a timeout toast whatever the ack, and leaves popups
                            // open.
                            153->{
                                ToastUtils.showLong("操作超时，请重新操作！")
                            }
                            // Status pushes may name another device, so only a matching devId
                            // updates devInfo. A time of 0 marks the lock offline and any other
                            // value online, and the user is re-requested in both cases.
                            LockMqttApi.LOCK_ACTIVE_STATUS->{
                                val lockState = GsonUtils.GsonToBean(it.originalMsg, LockStatusRespondBean::class.java) as LockStatusRespondBean
                                if (lockState.devId== devInfo?.deviceId){
                                    if (lockState.time!=0L){
                                        devInfo?.online = 1
                                    }
                                    else{
                                        devInfo?.online = 0
                                    }
                                    getDevUser()
                                }

                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        )
    }
    /**
     * Wires three LiveData observers and the activity result launcher. The user observer is where
     * deviceUserBean, the mirrored counters, the fingerprint grid and the scene list are refreshed
     * after each getDevUser call.
     */
    override fun createObserver() {
        mViewModel.deviceUserBeanServer.observe(this as LifecycleOwner,
            {
                KLog.d("observe"+it.userId.toString())
                mViewModel.initModelData(it,devInfo)
                // From here later clicks read the server copy. Its capabilityBean is overwritten
                // with devInfo's, so capability comes from devInfo from then on, and becomes null
                // when devInfo is null.
                deviceUserBean = it
                deviceUserBean?.capabilityBean = devInfo?.capabilityBean
                userName = deviceUserBean?.userNote
                // Each mirrored field falls back to 0 when the bean value is null.
                face = deviceUserBean?.face ?: 0
                faceId = deviceUserBean?.faceId ?: 0
                palmarVein = deviceUserBean?.palmarVein?:0
                palmarVeinId = deviceUserBean?.palmarVeinId?:0
                passwd = deviceUserBean?.passwd ?: 0
                passwdId = deviceUserBean?.passwdId ?: 0
                remainder = deviceUserBean?.remainder ?: 0
                card = deviceUserBean?.card ?: 0
                cardId = deviceUserBean?.cardId ?: 0
                bluetooth = deviceUserBean?.bluetooth ?: 0
                bluetoothId = deviceUserBean?.bluetoothId ?: 0
                blueType = if (TextUtils.isEmpty(deviceUserBean?.blueType)) {
                    "0"
                } else {
                    deviceUserBean?.blueType ?: "0"
                }
                // The grid and the id lists are refreshed only when either count changes. disList
                // must be cleared first because fingerList appends its five entries. Example:
                // finger going from 1 to 2 rebuilds five items with open-door slots 1 and 2
                // filled.
                if(ffinger != deviceUserBean?.ffinger || finger != deviceUserBean?.finger){
                    ffinger =  deviceUserBean?.ffinger?:0
                    finger = deviceUserBean?.finger ?:0
                    deviceUserBean?.fingers?.let{ fig->
                        fingers = fig
                    }
                    deviceUserBean?.ffingers?.let{ fif ->
                        ffingers = fif
                    }
                    mViewModel.disList.clear()
                    fingerList()
                    mAdapter.notifyDataSetChanged()
                }
                val sceneList = deviceUserBean?.sceneList
                // A missing scene list leaves the previous scene rows and count as they were.
                if (sceneList != null) {
                    mViewModel.sceneList.set(sceneList.size)
                    adapter?.setList(sceneList)
                    adapter?.notifyDataSetChanged()
                }
            })
        // The Activity Result API requires registration before the activity is started, so this
        // call must stay in setup code rather than in a click handler. If no sensing popup exists
        // when the result arrives, the scanned text is dropped.
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.getResultCode() == Activity.RESULT_OK) {
                val intent = result.data
                val content = intent?.getStringExtra("codedContent")
                dialogSensingPopup?.setResult(content)
            }
        }
        // Keeps the limit icon's selected state in step with the limit LiveData, which userLimit
        // reads to choose the value it sends.
        mViewModel.limit.observe(this, {
            mDatabind.limitIv.isSelected = it
        })
        // Stores the confirmed sensitivity on the bean so the next inductionStrength popup opens
        // with the new value.
        mViewModel.ldBluStrengthChangeSuc.observe(this,{
            deviceUserBean?.sensitivity = it
        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Scene rows start empty and are filled by the user observer. A tap opens the scene editor
     * with the id at the same position in deviceUserBean.sceneList; that matches the row because
     * the observer loads the adapter from that same list.
     */
    fun userListAdapter() {
        findViewById<RecyclerView>(R.id.rcOpenUserList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rcOpenUserList).addItemDecoration(DefaultItemDecoration(ContextCompat.getColor(this, R.color.color_f2f3f5), ConvertUtils.dp2px(0F), ConvertUtils.dp2px(0.5F)))
        adapter = ScenesUserListAdapter(arrayListOf())
        adapter!!.setOnItemClickListener { _, _, position: Int ->
            ARouter.getInstance().build("/Scene/scene_create_auto").withString("scenesId", deviceUserBean?.sceneList?.get(position)?.id)
                .navigation()
        }
        findViewById<RecyclerView>(R.id.rcOpenUserList).adapter = adapter
    }

    /**
     * userType 0 gets the administrator icon, 1 the normal icon and 2 the temporary icon, each
     * with its label; any other value leaves icon and label unchanged. Remote sensing is offered
     * only to type 1 users whose capability supports any of the three Bluetooth variants, and
     * missing flags count as false.
     */
    private fun setUserType() {
        when {
            deviceUserBean?.userType == 0 -> {
                mDatabind.ivUserType.setImageResource(R.mipmap.device_user_administrator)
                mViewModel.userPermission.set("管理员")
                mViewModel.hasRemoteSensing.set(false)
            }
            deviceUserBean?.userType == 1 -> {
                mDatabind.ivUserType.setImageResource(R.mipmap.device_user_normal)
                mViewModel.userPermission.set("普通用户")
                val blue1 = deviceUserBean?.capabilityBean?.isSupportBlueTooth ?:false
                val blue2 = deviceUserBean?.capabilityBean?.isSupportBlueTooth2 ?: false
                val blue4 = deviceUserBean?.capabilityBean?.isSupportBlueTooth4 ?: false
                mViewModel.hasRemoteSensing.set(blue1||blue2||blue4)
            }
            deviceUserBean?.userType == 2 -> {
                mDatabind.ivUserType.setImageResource(R.mipmap.device_user_temp)
                mViewModel.userPermission.set("临时用户")
                mViewModel.hasRemoteSensing.set(false)
            }
        }
        // A null userNote leaves the view model's userName untouched.
        deviceUserBean?.userNote?.let {
            mViewModel.userName.set(it)
        }
    }

    fun setFingerRecycler() {
        fingerList()
        setDeviceDiscernmentAdapter()
    }

    fun setDeviceDiscernmentAdapter() {
        mAdapter = DeviceDiscernmentAdapter(this, mViewModel.disList)
        // Three columns put the three open-door slots on the first row and the two duress slots on
        // the second, so duress slots sit at positions 3 and 4.
        val glm = GridLayoutManager(this, 3)
        mDatabind.fingerRecycler.layoutManager = glm
        mDatabind.fingerRecycler.adapter = mAdapter
        // A tap on a filled slot asks to delete that fingerprint and a tap on an empty one starts
        // enrolment. Slots are told apart by their name text, not by position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return@setOnItemClickListener
            }
            if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                return@setOnItemClickListener
            }
            val contains = mAdapter.data[position] as FingerDiscernmentBean
            if (contains.disName.contains("胁迫指纹")) {
                val ffingerType = (mAdapter.data[position] as FingerDiscernmentBean).fFingerType
                if (ffingerType) {
                    // position-3 maps duress positions 3 and 4 to ffingers indices 0 and 1.
                    // Example: position 4 with one stored id gives 1 > 1 false, so unlockId 0 is
                    // sent; with two ids ffingers[1] is sent.
                    if (ffingers.size>position-3)
                    delUserSetUp(3, 1, ffingers[position-3], "是否删除胁迫指纹", "")
                    else
                        delUserSetUp(3, 1, 0, "是否删除胁迫指纹", "")
                } else {
                    // subOpen 1 marks a duress fingerprint and 0 an open-door one; both enrol with
                    // method 3, dialog type 1 and typeLock 0.
                    openLockDialog(3, 1, 1, 0)
                }
            } else if ( contains.disName.contains("开门指纹")) {
                val fingerType = (mAdapter.data[position] as FingerDiscernmentBean).fingerType
                if (fingerType) {
                    // Open-door slots index fingers by position directly; a missing id is sent as
                    // 0.
                    if (fingers.size>position)
                        delUserSetUp(3, 0, fingers[position], "是否删除指纹", "")
                    else
                        delUserSetUp(3, 0, 0, "是否删除指纹", "")
                } else {
                    openLockDialog(3, 0, 1, 0)
                }
            }

        }
    }

    /**
     * Sends nothing when deviceUserBean is null. It is called at start, after a successful method
     * add or delete, and on each matching status push.
     */
    fun getDevUser() {
        deviceUserBean?.let {
            val userId = it.userId
            mViewModel.getDevUser(
                deviceUserBean?.deviceId,
                userId
            )
        }
    }

    /**
     * Appends and never clears, so a rebuild must clear disList first. Example: finger 2 and
     * ffinger 0 give open-door slots 1 and 2 filled, slot 3 empty and both duress slots empty.
     */
    private fun fingerList() {
        for (i in 1..3) {
            mViewModel.disList.add(FingerDiscernmentBean(i, i <= finger, false, "开门指纹$i"))
        }
        for (i in 1..2) {
            mViewModel.disList.add(FingerDiscernmentBean(i, false, i <= ffinger, "胁迫指纹$i"))
        }
    }

    /**
     * This pair sends the view model's deviceId and devType. deviceDelUserSetUp sends
     * deviceUserBean.deviceId and deviceUserBean.devType instead. The short overload passes an empty
     * blueType.
     */
    fun delUserSetUp(type: Int, subOpen: Int, unlockId: Int, content: String, title: String) {
        delUserSetUp(type, subOpen, unlockId, "", content, title)
    }

    /**
     * Nothing is sent until the user confirms. The bean's userId is required, and its !! throws
     * inside the confirm callback when deviceUserBean or its userId is null.
     */
    fun delUserSetUp(type: Int, subOpen: Int, unlockId: Int, blueType: String, content: String, title: String) {
        AlertPopup.AlertBuilder(this)
            .setMsg(content)
            .setImgShow(false)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    mViewModel.deviceDelUserSetUp(
                        mViewModel.deviceId.toString(),
                        mViewModel.devType.toString(),
                        type,
                        subOpen,
                        deviceUserBean?.userId!!,
                        mViewModel.verdor_name,
                        unlockId,
                        blueType
                    )
                }
            }).showPopup()
    }

    /**
     * Bound as the layout's click handler in initView. Each handler repeats its own role check,
     * and only some of them also check that the device is online.
     */
    inner class ViewClick {

        /**
         * 设置开锁次数
         */
        fun setOpenlockTimes() {
            // The role and online checks run inside the picker callback, after a value is chosen,
            // so the picker opens for every user. Any exception, such as a missing date end or a
            // value that does not parse, is only logged.
            val popup = PickerPopup(this@AddOrEditLockUserActivity) { txt, unit ->
                try {
                    if(role != 0 && role != 2){
                        val no_permission = getString(R.string.tv_no_permission)
                        Utils.showShort(no_permission)
                        return@PickerPopup
                    }
                    if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                        return@PickerPopup
                    }
                    // The unlimited entry is sent as 65535. Other entries drop their last
                    // character, the unit appended by makeOpenLockTimesItems, before parsing, so
                    // they only parse when that unit is one character long.
                    val num = if (txt == getString(R.string.open_lock_un_limit_times)) {
                        65535
                    } else {
                        Integer.parseInt(txt.substring(0, txt.length - 1))
                    }

                    // The current limit flag is sent as it is: 1 when limit is true, 0 otherwise,
                    // including when it has no value yet.
                    var limit = if (mViewModel.limit.value == true) {
                        1
                    } else {
                        0
                    }
                    if (userName != null) {
                        deviceUserBean?.let {
                            // For FB001 an end date earlier than today is first moved to today
                            // through setEffectiveTime, and updateOpenLockTimes then sends that
                            // new end. Both sides are equal-length digit strings parsed as hex, so
                            // comparing them keeps the order of the decimal dates.
                            if (it.devType == "FB001") {
                                val tim = Utils.dateToSpltString(System.currentTimeMillis())
                                //判断通行时间是否过期
                                val intEndDate:Int = Integer.parseInt(it.date?.end!!, 16)
                                val intTim = Integer.parseInt(Utils.convertValidDate(tim!!)!!, 16)
                                //判断通行时间
                                if (intEndDate < intTim) {
                                    it.date?.end = "${Utils.convertValidDate(tim)}"
                                    mViewModel.setEffectiveTime(it)
                                }
                            }
                            // An empty or missing time list sends 0 for both times.
                            mViewModel.updateOpenLockTimes(
                                num,
                                it.period,
                                it.deviceId,
                                it.verdor_name,
                                it.devType,
                                userName!!,
                                it.userType,
                                it.date?.end?.let { time -> Integer.parseInt(time, 16) } ?: 0,
                                it.date?.start?.let { time -> Integer.parseInt(time, 16) } ?: 0,
                                it.time?.getOrNull(0)?.end?.let { time -> Integer.parseInt(time, 16) } ?: 0,
                                it.time?.getOrNull(0)?.start?.let { time -> Integer.parseInt(time, 16) }
                                    ?: 0, limit, it.userId,
                                false
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.d("AddOrEditLockUser", e.toString())
                }
            }
            popup.setTitle(getString(R.string.open_lock_times_title))
            // The picker preselects the unlimited entry for remainder 0 or 65535, otherwise the
            // count followed by the unit word.
            val current = if (deviceUserBean != null && deviceUserBean!!.remainder == 0) {
                BaseApplication.getInstance().getString(R.string.open_lock_un_limit_times)
            } else if (deviceUserBean?.remainder == 65535) {
                BaseApplication.getInstance().getString(R.string.open_lock_un_limit_times)
            } else {
                "${deviceUserBean?.remainder}" + BaseApplication.getInstance().getString(R.string.time_word)
            }
            popup.setData(makeOpenLockTimesItems(), current)
            val dialog = XPopup.Builder(this@AddOrEditLockUserActivity).asCustom(popup)
            dialog.show()
        }

        /**
         *  编辑用户名称
         */
        fun editUserName() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            var content = ""

            // The dialog title depends on userType; any other value leaves it empty.
            when {
                deviceUserBean?.userType == 0 -> {
                    content = "管理员用户名称"
                }
                deviceUserBean?.userType == 1 -> {
                    content = "普通用户名称"
                }
                deviceUserBean?.userType == 2 -> {
                    content = "临时用户名称"
                }
            }
            // isDestroyOnDismiss lets XPopup release the dialog when it closes, so a new one is
            // built on each tap.
            val inputDialog = XPopup.Builder(this@AddOrEditLockUserActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this@AddOrEditLockUserActivity, content, getString(R.string.please_name), "请输入用户名称", mViewModel.userName.get(),
                        AddOrEditLockUserActivityUserNameEditListener(this@AddOrEditLockUserActivity)
                    )
                )
            inputDialog.show()
        }

        /**
         * 添加胁迫密码
         */
        fun addForcePwd() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            // Opens the duress password screen without passing any extras.
            ARouter.getInstance().build("/device/forcePwd").navigation()
        }

        /**
         *  临时用户时间
         */
        fun tempUserDateTime() {
            // Has no role check; passes the user bean and devInfo as Serializable extras.
            ARouter.getInstance().build("/device/tempUserDateTime").withSerializable("device", deviceUserBean).withSerializable("devInfo",devInfo).navigation()
        }

        /**
         *  门卡   删除门卡  再打开
         */
        fun cardAddOrDelete() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                return
            }
            // Card and palm vein choose add or delete from the view-model counters that
            // LOCK_APP_ADD_USER acks update. Face and password below read bean fields, which
            // change only when a server refresh replaces the bean.
            if (mViewModel.doorCardNum.get() != 0) {
                deviceDelUserSetUp(2, 0, deviceUserBean!!.cardId, "是否删除门卡", "")
            } else {
                // openLockDialog shows the enrolment popup and sends the add order; the popup
                // stays until an ack or step reply closes it.
                openLockDialog(2, 0, 2, 2)
            }
        }

        /**
         *  掌静脉   删除掌静脉  再打开
         */
        fun palmarAddOrDelete() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                return
            }
            if (mViewModel.setPalmarNum.get() != 0) {
                deviceDelUserSetUp(11, 0, deviceUserBean!!.palmarVeinId, "是否删除掌静脉", "")
            } else {
                openLockDialog(11, 0, 4, 2)
            }
        }
        /**
         *  人脸操作
         */
        fun faceClick() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                return
            }
            // Face deletion goes through delUserSetUp, which takes device id and type from the
            // view model. Card, palm vein and password deletion use deviceDelUserSetUp with the
            // bean's values.
            if (deviceUserBean!!.face != 0) {
                delUserSetUp(5, 0, deviceUserBean!!.faceId, "是否删除人脸", "")
            } else {
                openLockDialog(5, 0, 3, 2)
            }
        }

        /**
         *  密码添加删除
         */
        fun password() {
            if(role != 0 && role!= 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                return
            }
            if (deviceUserBean!!.passwd != 0) {
                deviceDelUserSetUp(1, 0, deviceUserBean!!.passwdId, "是否删除密码", "")
            } else {
                // The last popup argument is 1 when devInfo reports pwdLen 8 and 0 otherwise,
                // including when devInfo is null.
                val setUserPasswordDialog = XPopup.Builder(this@AddOrEditLockUserActivity).autoOpenSoftInput(false)
                    .asCustom(LockPassword2Popup(this@AddOrEditLockUserActivity,true, "请设置开锁密码","确定",true,true,
                        if(devInfo?.pwdLen == 8){
                        1
                    }else{
                        0
                    })) as LockPassword2Popup
                setUserPasswordDialog.setDissmiss(true)
                // Only newPassword is used. It fills the third argument, which openLockDialog
                // leaves empty, and the method code 1 matches the one used to delete a password.
                setUserPasswordDialog.setClickListener { newPassword, oldPassword ->
                    mViewModel.deviceAddUserSetUp(
                        1,
                        mViewModel.devType,
                        newPassword,
                        0,
                        deviceUserBean!!.userId,
                        mViewModel.verdor_name,
                        mViewModel.deviceId,
                        1,
                        100,
                        "0"
                    )
                }
                setUserPasswordDialog.show()
            }
        }

        /**
         *  遥感卡添加删除
         */
        fun sensingStrength() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            // There is no online check here. A stored sensing card is deleted with bluetoothId and
            // blueType "1"; otherwise the switch must be on before the card dialog opens.
            if (mViewModel.bluetoothNum.get() != 0) {
                deviceDelUserSetUp(12, 0, bluetoothId, "1", "是否删除遥感卡", "")
            } else {
                // With blueSwitch 0 this tap only sends the switch order after confirmation, and
                // no card dialog opens.
                if (mViewModel.blueSwitch.get() ==0){
                    AlertPopup.AlertBuilder(this@AddOrEditLockUserActivity).setTitle("遥感设置").setMsg("使用遥感功能需要打开遥感开关，确定要使用遥感功能吗？").setImgShow(false)
                        .setNegativeText(resources.getString(R.string.cancel))
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                mViewModel.sendLockSetOrder(
                                    deviceUserBean!!.deviceId,
                                    deviceUserBean!!.devType,
                                    deviceUserBean!!.verdor_name
                                )
                            }
                        })
                        .showPopup()
                }else{
                    // Kept in dialogSensingPopup so the activity-result launcher can pass it the
                    // scanned text and failure acks can dismiss it.
                    dialogSensingPopup = XPopup.Builder(this@AddOrEditLockUserActivity).autoFocusEditText(false)
                        .asCustom(
                            DialogSensingPop(
                                this@AddOrEditLockUserActivity,
                                AddOrEditLockUserActivitySensingQrListener(this@AddOrEditLockUserActivity),
                                "",
                            )
                        )
                        .show() as DialogSensingPop
                }
            }
        }

        /**
         *  感应强度设置
         */
        fun inductionStrength() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            // Opens on the bean's current sensitivity; touching outside does not close it.
            val dialog = XPopup.Builder(this@AddOrEditLockUserActivity).dismissOnTouchOutside(false).asCustom(
                DeviceIntensityPopup(deviceUserBean?.sensitivity,this@AddOrEditLockUserActivity,
                    AddOrEditLockUserActivityInductionStrengthListener(this@AddOrEditLockUserActivity)
                )
            )
            dialog.show()
        }

        /**
         * Sends a sensing parameter for this user with blueType and the bluetooth count as text.
         * Example: bluetooth 1 is sent as "1".
         */
        fun  inductionStrength(paramType:Int){
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            mViewModel.userParamSetUp(
                deviceUserBean!!.deviceId,
                deviceUserBean!!.verdor_name,
                deviceUserBean!!.devType,
                deviceUserBean!!.userId,
                paramType,
                deviceUserBean!!.userType,
                blueType,
                "${bluetooth}"
            )
        }

        /**
         *  删除用户
         */
        fun delUserCLick() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            AlertPopup.AlertBuilder(this@AddOrEditLockUserActivity).setTitle("删除用户").setMsg("删除用户后，该用户下所有的数据将全部清楚，不可恢复，是否确认删除用户？").setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        // Deletes the whole user with 0 and 0 in the method slots; the screen
                        // closes only when the cmd 50 reply arrives.
                        mViewModel.delDevUser(
                            deviceUserBean!!.deviceId,
                            deviceUserBean!!.devType, 0, 0,
                            deviceUserBean!!.userId,
                            deviceUserBean!!.verdor_name
                        )
                    }
                })
                .showPopup()
        }

        /**
         *  设置用户限时模式
         */
        fun userLimit() {
            if(role != 0 && role != 2){
                val no_permission = getString(R.string.tv_no_permission)
                Utils.showShort(no_permission)
                return
            }
            if(LockCommonUtils.checkDeviceOnlineShowToast(devInfo)){
                return
            }
            // Sends the opposite of the current flag: a user with limit true is sent 0, any other
            // state 1, always with isLimit true.
            temporaryEdit(true, if (mViewModel.limit.value == true) {
                0
            } else {
                1
            })
        }
    }

    /**
     * 更新用户限时状态
     */
    fun temporaryEdit(isLimit: Boolean, limit: Int) {
        // Works only once userName is known. It widens the daily window to 0000–2359 in the view
        // model and in the first time entry, then sends dateStart as both start and end date.
        // 0x2359 is 9049 and 0x0000 is 0.
        if (userName != null) {
            mViewModel.endTo16.set(Integer.parseInt("2359", 16))
            mViewModel.startTo16.set(Integer.parseInt("0000", 16))
            if (!deviceUserBean?.time.isNullOrEmpty()) {
                deviceUserBean?.time?.get(0)?.start = "0000"
                deviceUserBean?.time?.get(0)?.end = "2359"
            } else {
                // An empty list gets a full-day entry appended; a null list stays null because the
                // safe call skips add.
                val time = Time("0000", "2359")
                deviceUserBean?.time?.add(time)
            }
            deviceUserBean?.let {
                mViewModel.deviceEditUser(
                    it.remainder,
                    it.period,
                    it.deviceId,
                    it.verdor_name,
                    it.devType,
                    userName!!,
                    it.userType,
                    dateStart,
                    dateStart,
                    limit,
                    it.userId,
                    isLimit
                )
            }
        }
    }

    /**
     * 编辑用户名称
     */
    fun deviceEditUserOrTempTime(userNote: String, userLimit: Int) {
        // Copies the first time entry into endTo16 and startTo16 as hex-parsed values, e.g. "2359"
        // becomes 9049; an empty list leaves both unchanged.
        if (!deviceUserBean?.time.isNullOrEmpty()) {
            deviceUserBean?.time?.get(0)?.end?.let { Integer.parseInt(it, 16) }?.let {
                mViewModel.endTo16.set(
                    it
                )
            }
            deviceUserBean?.time?.get(0)?.let { time ->
                mViewModel.startTo16.set(Integer.parseInt(time.start, 16))
            }
        }
        deviceUserBean?.let {
            // Same FB001 check as in setOpenlockTimes: an end date before today is moved to today
            // before it is sent.
            if (it.devType == "FB001") {
                val tim = Utils.dateToSpltString(System.currentTimeMillis())
                //判断通行时间是否过期
                val intEndDate: Int = Integer.parseInt(it.date?.end!!, 16)
                val intTim = Integer.parseInt(Utils.convertValidDate(tim!!)!!, 16)
                //判断通行时间
                if (intEndDate < intTim) {
                    it.date?.end = "${Utils.convertValidDate(tim)}"
                    mViewModel.setEffectiveTime(deviceUserBean!!)
                }
            }
            // Nothing is sent while limit has no value. isLimit is the negation of the current
            // flag, while userLimit is passed through from the caller.
            val value = mViewModel.limit.value
            if (value != null) {
                mViewModel.deviceEditUser(
                    it.remainder,
                    it.period,
                    it.deviceId,
                    it.verdor_name,
                    it.devType,
                    userNote,
                    it.userType,
                    Integer.parseInt(it.date!!.end, 16),
                    Integer.parseInt(it.date!!.start, 16),
                    userLimit,
                    it.userId,
                    value.not()
                )
            }
        }
    }

    /**
     * 弹出录入弹窗并下发添加开锁方式指令
     */
    fun openLockDialog(mainOpen: Int, subOpen: Int, dialogType: Int, typeLock: Int) {
        // Stored in discernment so the MQTT handler can dismiss it on success, timeout or failure.
        // The popup is shown only after the add order is handed to the view model. The empty third
        // argument is where the password flow puts the typed password.
        discernment = XPopup.Builder(this@AddOrEditLockUserActivity).asCustom(
            DialogDiscernmentPop(
                this@AddOrEditLockUserActivity,
                dialogType
            )
        ) as DialogDiscernmentPop
        mViewModel.deviceAddUserSetUp(
            mainOpen,
            deviceUserBean!!.devType,
            "",
            subOpen,
            deviceUserBean!!.userId,
            deviceUserBean!!.verdor_name,
            deviceUserBean!!.deviceId,
            typeLock,
            dialogType,
            "0"
        )
        discernment!!.show()
    }

    fun deviceDelUserSetUp(type: Int, subOpen: Int, unlockId: Int, content: String, title: String) {
        deviceDelUserSetUp(type, subOpen, unlockId, "", content, title)
    }

    /**
     * Same confirmation flow as delUserSetUp, but every id comes from deviceUserBean, which must
     * be non-null when the user confirms.
     */
    fun deviceDelUserSetUp(type: Int, subOpen: Int, unlockId: Int, blueType: String, content: String, title: String) {
        AlertPopup.AlertBuilder(this)
            .setMsg(content)
            .setImgShow(false)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    mViewModel.deviceDelUserSetUp(
                        deviceUserBean!!.deviceId,
                        deviceUserBean!!.devType,
                        type,
                        subOpen,
                        deviceUserBean!!.userId,
                        deviceUserBean!!.verdor_name,
                        unlockId,
                        blueType
                    )
                }
            }).showPopup()
    }

    /**
     * 设置开锁次数选择器条目数据
     */
    private fun makeOpenLockTimesItems(): Array<String> {
        // Builds 101 entries. Indices 0 to 99 become 1 to 100 followed by the unit word, and the
        // last index is replaced by the unlimited text, which setOpenlockTimes sends as 65535.
        val items = Array(101) { "" }
        items.forEachIndexed { index, _ ->
            items[index] = "${index + 1}" + getString(R.string.time_word)
            if (index == items.size - 1) {
                items[index] = getString(R.string.open_lock_un_limit_times)
            }
        }
        return items
    }

    /**
     * Shows only each scene's name; taps are handled by the listener set in userListAdapter.
     */
    class ScenesUserListAdapter(list: MutableList<SceneList>) : BaseQuickAdapter<SceneList, BaseViewHolder>(R.layout.devices_add_or_edit_scenes_user_list_item, list) {
        override fun convert(holder: BaseViewHolder, item: SceneList) {
            holder.setText(R.id.scenes_temcon_on, item.sceneName)
        }
    }

}
