/*
 * Drives app-wide family messaging and push-alarm handling from one view model. Family messages
 * are fetched with a one-second throttle, stripped of msgType 4 entries and shown one popup at a
 * time: each popup's button calls dialog with the next index, which reopens msgDialog until the
 * list ends. Push notifications enter through jpushMessageArrived, which parses the extras JSON. A
 * "call" goes to either the doorbell screen or the device main page, and listed alarm types go to
 * showInfraDialog. That dialog's confirm runs handleConfirmLogic and goLive, which check login,
 * fetch device info and open the live view. The shared state is the throttle timestamp exitTime
 * and the tracked alarm dialog, and outcomes reach other screens as EventBus events.
 */
package com.jaldezo.model_base.even

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.jpush.android.api.NotificationMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.ActivityLiveChecker
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.KTFileLogger
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.PushToPlayUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.CapabilityUtil
import com.jaldezo.model_base.widget.AlarmTipsDialogFragment
import com.jaldezo.model_base.widget.AlarmTipsPopup
import com.jaldezo.model_base.widget.DialogFamilyAddPop
import com.jaldezo.model_base.widget.DialogMessageAuditPop
import com.jaldezo.model_base.widget.DialogMessagePop
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.disposables.Disposable
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus

class AppViewModel : BaseViewModel() {
    /**
     * Time in milliseconds of the last getFamilyMessage call that passed the throttle. Because it
     * starts at 0, the first call goes through.
     */
    private var exitTime: Long = 0
    val TIME: Long = 1000 //两次获取家庭消息的间隔不能少于1000ms
    var count = 0

    @SuppressLint("CheckResult")
    var subscribe: Disposable? = null
    /**
     * Set only after showNow succeeds. showInfraDialog dismisses it while it is still added, so a
     * new alarm replaces the old one instead of stacking on top of it.
     */
    var alarmTipsDialog: AlarmTipsDialogFragment? = null
    /**
     * Requests the admin family list for the stored user id. The create-family popup appears on
     * the current activity only when the returned list is empty.
     */
    fun getFamilyAdminList() {
        KLog.v("getFamilyAdminList","getFamilyAdminList")
        request ({ apiService!!.familyAdminList(MMKVUtils.instance!!.getUserId()) } , {
                if(it.isEmpty()){
                    showCreateFamilyDialog(BaseApplication.instance!!.currentActivity())
                }
            }
        )
    }
    /**
     * The popup cannot be closed by touching outside it. Its add button creates nothing itself; it
     * only posts ADD_DEFAULT_FAMILY for an EventBus subscriber to handle.
     */
    fun showCreateFamilyDialog(context: Context) {
        KLog.v("getFamilyAdminList","showCreateFamilyDialog")
        val builder = XPopup.Builder(context).dismissOnTouchOutside(false)
        val popup = DialogFamilyAddPop(context, object : DialogFamilyAddPop.OnAddFamilyClickListener {
            override fun onAddClickListener() {
                //家庭添加点击
                EventBus.getDefault().post(EventBean(EventBean.ADD_DEFAULT_FAMILY))
            }
        })
        builder.asCustom(popup).show()
    }
    /**
     * Steps run in this order: clear a stale dialog, find the current activity, reject unusable
     * activities, build the fragment with its listeners, then show it on the main thread. The
     * dialog is attached to the current activity, not to the context argument.
     */
    fun showInfraDialog(context: Context, notificationMessage: cn.jpush.android.api.NotificationMessage?, play: Boolean, type: AlarmTipsPopup.ALARMTYPE) {
        // 1. 检查是否需要清理旧的 Dialog 状态
        if (alarmTipsDialog != null && alarmTipsDialog!!.isAdded() ) {
            // 尝试强制消失
            alarmTipsDialog?.dismiss()
            alarmTipsDialog = null
        }
        val contextActivity = BaseApplication.instance?.currentActivityOrNull()
        // 2. 检查当前 Activity 是否有效
        if (contextActivity == null) {
            KLog.w("AppViewModel# showInfraDialog get contextActivity == null !!")
            CrashReport.postCatchedException(Throwable("AppViewModel# showInfraDialog get contextActivity == null !!"))
            return
        }
        try {
            // Committing a fragment after the activity has saved its state throws
            // IllegalStateException. Checking isStateSaved here avoids building a dialog that
            // could never be shown.
            if (contextActivity.isFinishing ||
                contextActivity.isDestroyed ||
                (contextActivity is AppCompatActivity && contextActivity.supportFragmentManager.isStateSaved)) {
                return
            }
            // The notification's text becomes the dialog message, shown in the color_4e5969
            // resource color. A null notification leaves the content null.
            val alarmTipsFg = AlarmTipsDialogFragment.newInstance(true,
                "",
                notificationMessage?.notificationContent,
                true,
                BaseApplication.instance!!.getColor(R.color.color_4e5969),
                false,
                "",
                "")
            alarmTipsFg.setOnDialogConfirmListener(object : AlarmTipsDialogFragment.OnDialogConfirmListener {
                override fun onClickConfirm() {
                    // The business logic runs first, then the fragment is dismissed, so a confirm
                    // always closes the dialog whether or not the logic later opens the live view.
                    handleConfirmLogic(contextActivity, notificationMessage, type)
                    alarmTipsFg.dismiss()
                }
                override fun onClickCancel() {
                    alarmTipsFg.dismiss()
                }
            })
            // Posting to the main looper keeps showNow on the UI thread even when a push callback
            // arrives elsewhere. A non-AppCompatActivity shows nothing, because only
            // AppCompatActivity exposes supportFragmentManager.
            Handler(Looper.getMainLooper()).post {
                if (contextActivity is AppCompatActivity) {
                    val fm = contextActivity.supportFragmentManager
                    // 再次检查：切到主线程时状态可能已经改变
                    if (!fm.isStateSaved) {
                        alarmTipsFg.showNow(fm, "alarm_tips")
                        alarmTipsDialog = alarmTipsFg
                    }
                }
            }
        } catch (e: IllegalStateException) {
            // 3. 兜底捕获
            e.printStackTrace()
        }
    }



    /**
     * Dialog confirm 逻辑的业务
     * */
    fun handleConfirmLogic(activity: Activity, message: NotificationMessage?, type: AlarmTipsPopup.ALARMTYPE){
        // Runs on the activity's UI thread because goLive may show toasts and navigate.
        activity.runOnUiThread{
            val extra: JsonObject? = GsonUtils.GsonToBean(message?.notificationExtras, JsonObject::class.java)
            // Only INFRA alarms with parseable extras and a capability value continue. A missing
            // uuid or alarm_type becomes "", and isTouch is always false on this path.
            if(type == AlarmTipsPopup.ALARMTYPE.INFRA && extra != null){
                //红外告警
                val capability = extra.get("capability")?.asLong
                if(capability != null){
                    val devId: String = extra.get("uuid")?.asString?:""
                    val alarmType = extra.get("alarm_type")?.asString?:""
                    goLive(devId, capability, false, alarmType, activity)
                }
            }
        }
    }

    /**
     * 获取家庭消息
     */
    fun getFamilyMessage() {
         // For example, with exitTime 5000 a call at 5800 differs by 800, which is not above 1000,
         // so it returns; a call at 6100 proceeds and sets exitTime to 6100. The timestamp updates
         // before the request, so a failed request still blocks calls for one second.
         if(System.currentTimeMillis() - exitTime > TIME){
             exitTime = System.currentTimeMillis()
         }else{
             return
         }
        val params = HashMap<String, Any>()
        val userId = MMKVUtils.instance!!.getUserId()
        params.put("memberId", userId)
        // Only message types 1 and 2 are requested.
        params["msgType"] = arrayOf(1, 2)
        request ({ apiService!!.getFamilyMessage(Utils.getRequestBody(params)) } , {
            if(it.size == 0){
                return@request
            }
            // 删除家庭消息 的 msgType == 4
            val iterator = it.filter {  it.msgType == 4 }
            it.removeAll(iterator)
            if (it.size != 0) {
                // Starts the popup chain at index 0 and passes the list length as the stopping
                // bound.
                msgDialog(BaseApplication.instance!!.currentActivity(), 0, it, 0, it.size)
            }
            Log.e("TAG", "getFamilyMessage: $"+ BaseApplication.instance!!.currentActivity())
        } )

    }

    /**
     * 检查用户是否还在登陆状态
     */
    fun checkUserIsLogin(callBackListener: CallBackListener) {
        // The success callback checks the response code itself: only the string "200" counts as
        // logged in. Any request error reports false.
        requestNoCheck({
            apiService.getUserById()
        }, {
            //判断用户登录的信息
            callBackListener.onResult(it.code == "200")
        }, {
            //错误的统一处理
            callBackListener.onResult(false)
        })
    }

    /**
     * Single-method callback so callers can act on the login check after the request completes.
     */
    interface CallBackListener {
        fun onResult(success: Boolean)
    }


    /**
     * 跳转直播界面
     */
    fun goLive(devId: String, capability: Long, isTouch: Boolean, type: String, context: Context?) {
        // 先校验登录状态，再获取设备信息并打开直播
        checkUserIsLogin(object : CallBackListener{
            override fun onResult(success: Boolean) {
                    KLog.v("play", "校验token是否成功---" + success)
                    // When the login check fails, nothing is shown and no device request is made.
                    if (success) {
                        request ({ apiService.getDeviceInfoV2(devId) }, { result : NbDeviceBeanV2 ->
                            val capabilityInfo = CapabilityUtil.getInstance().initCapability("", capability)
                            //如果设备不在线，并且不支持360的初始化操作直接提示需要先激活智能锁
                            if(result.online == 0 && !capabilityInfo.isSupport360) {
                                Utils.showShort("请先激活智能锁后再查看")
                            }else{
                                 // 固件版本为空，直接提示
                                 if(result.fver.isNullOrEmpty()){
                                    Utils.showShort("请先激活智能锁后再查看")
                                }else{
                                    val llOr = if (TextUtils.isEmpty(result.orientation)) 0f else result.orientation!!.toFloat()
                                    PushToPlayUtils.openLive(
                                        devId,
                                        capabilityInfo,
                                        result.devType,
                                        context,
                                        llOr,
                                        result
                                    )
                                }

                            }
                        } , {
                            // Request errors surface as a short toast with the server's errorMsg.
                            Utils.showShort(it.errorMsg)
                        },true)
                    }
                }
            })
    }


    /**
     * jpush 信息接受
     * @param context 接受信息的当前上下文，弹出告警弹窗时不能为null
     * */
    fun jpushMessageArrived(notificationMessage: NotificationMessage, context: Context?, isClickMsg: Boolean?) {
        // If the extras cannot be parsed, alarm_type is null and the else branch ignores the
        // message.
        val extra: JsonObject? = GsonUtils.GsonToBean(notificationMessage.notificationExtras, JsonObject::class.java)
        val alarm_type = extra?.get("alarm_type")?.asString
        KTFileLogger.log("【检查门铃接收准确度】 [开始判断门铃类型] = $alarm_type${notificationMessage.notificationExtras}")
        when (alarm_type) {
            "call" -> {
                KLog.d("jpushMessageArrived", "call")
                //门铃消息通知红点监听刷新
                EventBus.getDefault().post(EventBean(EventBean.JPUSH_MESSAGE_LIST))
                // extra!! holds here because a non-null alarm_type required a parsed extra.
                // capability is required, while capabilityStr is optional and defaults to "".
                val callCapability = extra!!["capability"].asLong
                val capabilityStr = if (extra!!.has("capabilityStr")) extra!!["capabilityStr"].asString else ""
                val capabilityInfo = CapabilityUtil.getInstance().initCapability(capabilityStr, callCapability)
                // The device counts as stream-capable if any one of these seven capability flags
                // is set. If none is set, the device main page opens instead of the doorbell
                // screen.
                val supportLock =
                    capabilityInfo.isSupportVideo || capabilityInfo.isSupportLinkLs || capabilityInfo.isSupportWJACamera || capabilityInfo.isSupport360 || capabilityInfo.isSupportPl || capabilityInfo.isSupportHaidai || capabilityInfo.isSupportTuoBan
                if (!supportLock) {
                    KTFileLogger.log("【检查门铃接收准确度】 [判断功能集，发现不支持拉流 !!]" + notificationMessage.notificationExtras)
                    val lastActivity = KtxActivityManger.currentActivity
                    // Looked up by class name, so a renamed or missing class throws
                    // ClassNotFoundException. An already-open device main page is finished before
                    // navigating, so it is not left underneath the newly opened one.
                    val cls = Class.forName("com.jaldezo.module_device.ui.activity.DeviceMain1Activity")
                    if (lastActivity != null && lastActivity.javaClass.name == cls.name) {
                        //关闭已打开的设备主页
                        lastActivity.finish()
                    }
                    ARouter.getInstance().build("/device/main").withString("devId", extra!!["uuid"].asString).withBoolean("isPush", true).withBoolean("isTouch",false).navigation(context)
                    return
                }else{
                    KTFileLogger.log("【检查门铃接收准确度】 [判断功能集，支持拉流]" + notificationMessage.notificationExtras)
                }
                // Skips navigation when the top activity is already a doorbell or live target, so
                // repeated pushes do not stack screens.
                if (ActivityLiveChecker.isTopActivityInTargets()) {
                    KLog.d("ActivityCheck", "跳过跳转：当前页面已经是目标页面或正在直播")
                    KTFileLogger.log("【检查门铃接收准确度】 [跳过跳转：当前页面已经是目标页面或正在直播 !!!]" + notificationMessage.notificationExtras)
                    return
                }
                KTFileLogger.log("【检查门铃接收准确度】 [即将启动门铃界面]" + notificationMessage.notificationExtras)
                // Opens the doorbell push screen with the device id, device type and numeric
                // capability from the extras.
                ARouter.getInstance().build("/device/DoorBellPush")
                    .withString("devId", extra!!["uuid"].asString)
                    .withString("device_type", extra!!["device_type"].asString)
                    .withLong("capability", callCapability).navigation(context)
            }
            "anti_pinch","door_ajar","fakelock","iris_freeze","nolock","password_freeze","digital_vein_freeze","face_freeze","blueKey_freeze","uplock_alarm","forced_opening","batt","infra","forced_break","card_freeze","unlock_freeze","blueCard_freeze","palm_vein_freeze","system_locking","warming","low_voltage","openRemote_freeze","noatmpt", "Key_freeze", "door_not_closed", "fingerprint_freeze", "palm_freeze" -> {
                KLog.d("jpushMessageArrived", "! call")
                // Every listed alarm type goes to the same INFRA dialog. context!! throws if the
                // caller passes null.
                showInfraDialog(context!!, notificationMessage, true,AlarmTipsPopup.ALARMTYPE.INFRA)
                return
            }
            else -> {}
        }
    }

    /**
     * 留言弹窗
     */
    fun msgDialog(context: Context, image: Int, bean: MutableList<MessageDetailsBean>, position: Int, size: Int) {
        // position indexes the message currently shown, and size is the bound at which the chain
        // stops.
        Log.e("TAG", ": msgType----"+bean[position].msgType )
        when (bean[position].msgType) {
            // An audit message (type 1) gets a refuse/accept popup. Accept sends state 1 and
            // refuse sends state 2; both then advance to the next message.
            1 -> XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                DialogMessageAuditPop(context,
                    bean[position].content,
                    bean[position].title,
                    true,
                    "拒绝",
                    "确定",
                    object : DialogMessageAuditPop.OnAudioClickListener {
                        override fun onAcceptClick() {
                            getAudit(bean[position].id, 1)
                            dialog(0, bean, position + 1, size)
                            EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
                        }

                        override fun onRefuseClick() {
                            getAudit(bean[position].id, 2)
                            dialog(0, bean, position + 1, size)
                        }
                    })
            ).show()
            else -> {
            // Type 0 content longer than 45 characters is cut in the list item itself. For
            // example, 50 characters become the first 45 plus "...".
            if (bean[position].msgType == 0) {
                if (bean[position].content.length > 45) {
                    bean[position].content = bean[position].content.substring(0, 45) + "..."
                }
            }
            XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                DialogMessagePop(context,
                    true,
                    bean[position].title,
                    bean[position].content,
                    if (bean[position].title == "管理权限") R.drawable.icon_admin else image,
                    object : DialogMessagePop.OnMessageClickListener {
                        override fun onMessageClick() {
                            // The next popup is requested before the rest of this handler runs.
                            // This is fine because bean[position] below still refers to the
                            // current message.
                            dialog(0, bean, position + 1, size)
                            EventBus.getDefault().post(EventBean(EventBean.ADD_DEFAULT_FAMILY))
                            val familyId = MMKVUtils.instance!!.loginInfo.familyId
                            // Only for non-type-2 messages whose familyId matches the stored
                            // family id: the app returns to the main activity and switches the
                            // home tab.
                            if (bean[position].msgType != 2) {
                                //判断家庭的id是否与当前ID一样,如果不一样则不刷新
                                if (familyId.contentEquals(bean[position].familyId.toString())) {
                                    val cls =
                                        Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
                                    val lastActivity = KtxActivityManger.targetActivity(cls)
                                    //回到主界面
                                    KtxActivityManger.finishToActivity(lastActivity, false)
                                    EventBus.getDefault().post(EventBean(EventBean.CHANGE_HOME_TAB))
                                }
                            }
                            // A type 0 message additionally posts REMOVE_USER_FAMILY after the
                            // other events.
                            if (bean[position].msgType == 0 ) {
                                EventBus.getDefault().post(EventBean(EventBean.REMOVE_USER_FAMILY))
                            }
                        }
                    })
            ).show()
        }
        }
    }

    /**
     * Advances the popup chain. For example, with size 3, position 3 stops it. The current
     * bean.size is passed as the next bound.
     */
    fun dialog(image: Int, bean: MutableList<MessageDetailsBean>, position: Int, size: Int) {
        //说明还有未查看的数据
        if (position < size) {
            msgDialog(BaseApplication.instance!!.currentActivity(), image, bean, position, bean.size)
        }
    }


    /**
     * 接受或拒绝授权
     * @param msgId 消息ID
     * @param state 状态 1 同意 2 拒绝
     */
    fun getAudit(msgId: String, state: Int) {
        // Sends the message id and the accept/refuse state as the request body. On success, both
        // the message list and the family info are told to refresh; on failure, a long toast shows
        // the error.
        val params = HashMap<String, Any>()
        params.put("msgId", msgId)
        params.put("state", state)
        request ({ apiService.audit(Utils.getRequestBody(params)) } , {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_MSG))
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
        } , {
            Utils.showLong(it.errorMsg)
        })
    }

    fun readMessage(msgId: Long) {}
}
