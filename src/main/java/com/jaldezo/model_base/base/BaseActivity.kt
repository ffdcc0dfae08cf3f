/*
 * Abstract base activity that manages a data-binding screen's status bar, keyboard, touch
 * throttling, loading popup, permission prompts, MQTT message handling and the offline dialog for
 * its subclasses. onCreate configures ImmersionBar, registers with EventBus when useEventBus() is
 * true and adds the activity to BaseApplication's list; onDestroy undoes the registration, drops
 * the offline dialog and removes the activity again. Subclasses tune behaviour by overriding the
 * open Boolean hooks, and these are read at each use, so they should return stable values.
 * Incoming MQTT messages from subscribeRabbitMQ all pass through doMqttLogic, which turns them
 * into EventBus events and AppViewModel refreshes.
 */
package com.jaldezo.model_base.base

import android.Manifest
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.ApiService
import com.jaldezo.model_base.even.AppViewModel
import com.jaldezo.model_base.receive.JPReceiver
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.model_base.widget.dialog.OffLineCoverDialog
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import sz.wl.module_mqtt.MqttSdk
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

/**
 * 描述　: Activity基类
 */
abstract class  BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Time of the last touch-down that throttleFirstClick let through; it is updated only when a
     * touch is accepted.
     */
    private var lastClickTime: Long = 0
    /**
     * Time of the last call to throttleFirstClickCustom; unlike lastClickTime it is updated on
     * every call, including rejected ones.
     */
    private var lastClickTimeCustom: Long = 0

    /**
     * Created lazily by the first showLoading call and reused after that, so every access outside
     * showLoading checks isInitialized first.
     */
    lateinit var loading: LoadingPopupView
    private var onHideKeyboardListener: OnHideKeyboardListener? = null

    /**
     * When true, dispatchTouchEvent hides the soft keyboard on a touch-down outside the focused
     * EditText and notifies onHideKeyboardListener.
     */
    open fun hideKeyboardOnTouchOutside(): Boolean = true

    /**
     * 全局的 viewModel
     */
    val mainViewModel: AppViewModel = ViewModelProvider(
        BaseApplication.instance,
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance)
    ).get(AppViewModel::class.java)

    /**
     * Forces fontScale to 1 on every call, so the system font-size setting does not enlarge text
     * in screens built on this class.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        config.fontScale = 1f
        res.updateConfiguration(config, res.displayMetrics)
        return res
    }

    /**
     * Injection runs before super.onCreate, so ARouter-injected fields are already filled when
     * anything triggered by super.onCreate reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //解决Arouter依赖注入失效的问题
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        if (transparentStatusBar()) {
            //透明状态栏
            ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏，不写默认透明色
                .statusBarDarkFont(true)//状态栏字体深色，需要状态栏取反才能看到状态栏文字内容
                .keyboardEnable(keyboardEnable())//解决软键盘与底部输入框冲突问题
                .navigationBarColor(R.color.white)//导航栏颜色
                .navigationBarDarkIcon(true)//导航栏图标深色
                .init()
        } else {
            //控制状态栏到顶部
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)//状态栏颜色
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色. 不写默认为亮色。
                .navigationBarColor(R.color.white) //导航栏颜色
                .navigationBarDarkIcon(true)  //导航栏图标深色
                .init()
        }

        // onDestroy unregisters under the same useEventBus() check, so an override must return the
        // same value for the whole life of the activity.
        if (useEventBus()) {
            //注册事件
            EventBus.getDefault().register(this)
        }

        BaseApplication.instance.addActivity(this)

    }

    override fun onResume() {
        super.onResume()
        Log.d("ddddddddddddd", "Activity Name: " + this.javaClass.simpleName)

    }

    /**
     * 订阅 mqtt
     */
    open fun subscribeRabbitMQ() {
        // Binds three topic keys built from the userId and familyId read now; if the stored family
        // changes, this must be called again to follow the new family's topic.
        PageCommonManager.getInstance()
            .bind(
                "member_" + MMKVUtils.instance.userId,
                this.lifecycle,
                CommonCallbacks().apply {
                    onDispatch { msg -> doMqttLogic(msg) }
                })

        PageCommonManager.getInstance().bind(
            "memberId_" + MMKVUtils.instance.userId,
            this.lifecycle,
            CommonCallbacks().apply {
                onDispatch { msg -> doMqttLogic(msg) }
            })

        PageCommonManager.getInstance().bind(
            "familyId_" + MMKVUtils.instance.familyId,
            this.lifecycle,
            CommonCallbacks().apply {
                onDispatch { msg -> doMqttLogic(msg) }
            })
    }

    /**
     * Every MQTT message on the three topics lands here. The family-specific when branch only runs
     * for the current family, while the unbinding block below runs for any family. For example,
     * {"msgType":2,"familyId":"A","title":"家庭删除"} with current family "A" posts
     * DEL_CURRENT_FAMILY, then deletes tag "A", fetches the admin list and posts
     * REFRESH_FAMILY_INFO; with current family "B" only the last three steps run.
     */
    private fun doMqttLogic(msg: sz.wl.module_mqtt.msg.WlMqttMessage) {
        try {
            //全部消息先经过这个方法，所以业务处理再这里都可以
            val jsonObject = JSONObject(msg.originalMsg)
            val msgType = jsonObject.optInt("msgType")
            // Any message that carries a non-null familyId triggers getFamilyMessage, even when it
            // belongs to another family.
            if (!jsonObject.isNull("familyId")){
                mainViewModel.getFamilyMessage()
            }
            // optString returns an empty string when the key is missing, so a message without
            // familyId never matches a non-empty current family.
            val familyId = jsonObject.optString("familyId")
            val content = jsonObject.optString("title")
            //只处理当前家庭的消息
            val currentFamilyId = MMKVUtils.instance.loginInfo.familyId
            KLog.e("TAG","currentFamilyId--"+currentFamilyId+"---familyId--"+familyId)
            if (currentFamilyId.contentEquals(familyId)) {
                when (msgType) {
                    1 ->  {
                        //成员身份有变动 被管理员移除成员 (*被管理员移除成员对方情况)
                        EventBus.getDefault().post(EventBean(EventBean.DEL_CURRENT_FAMILY))
                    }
                    2 -> {
                        //发送几次
                        KLog.e("TAG","发送几次")
                        if(content.contentEquals("家庭删除")){
                            //家庭删除
                            EventBus.getDefault().post(EventBean(EventBean.DEL_CURRENT_FAMILY))
                        }
                    }
                    3 ->//家庭管理员权限发生了变化
                        EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
                    5 ->//其他登录方式退出
                        EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                }
            }

            // Deletes the push tag for the family named in the message. On servers other than
            // LINE_URL and the second address in the condition, the tag carries a "_test" suffix.
            if (msgType == 1 || (msgType == 2 && content.contentEquals("家庭删除"))) {
                //退出家庭 解绑该家庭的别名
                if (ApiService.BASE_URL != ApiService.LINE_URL && ApiService.BASE_URL != "https://test-server.example:10306/") {
                    //测试退出家庭 解绑该家庭的别名
                    JPReceiver.deleteTags(this@BaseActivity, familyId + "_test")
                } else {
                    JPReceiver.deleteTags(this@BaseActivity, familyId)
                }
                KLog.e("TAG","getFamilyAdminList----")
                mainViewModel.getFamilyAdminList()
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
            }
            // This runs for type 5 messages of other families. The current family is handled in
            // the branch above.
            if (msgType == 5 && !currentFamilyId.contentEquals(familyId)) {
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            }

            // Type 6 is only logged here; no event is posted.
            if (msgType == 6) {
                //token过期
                KLog.e("TAG","--token-失效-")
            }
        } catch (e: JSONException) {
            // Only malformed JSON is caught here; any other exception thrown in the handler
            // propagates to the caller.
            e.printStackTrace()
        }
    }

    /**
     * 解绑 mqtt
     */
    open fun removeRabbitMQ() {
        // Calls stop on the MqttSdk singleton rather than undoing the three binds made in
        // subscribeRabbitMQ.
        KLog.e(this@BaseActivity.javaClass.name, "解绑MQ")
        MqttSdk.getInstance().stop()
    }

    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun createObserver()

    /**
     * 描述　: 是否使用 EventBus
     */
    open fun useEventBus(): Boolean {
        return false
    }

    /**
     * Defaults to true, so every subclass drops a second touch-down within 150 ms of the last
     * accepted one unless it overrides this.
     */
    open fun useThrottleFirst(): Boolean {
        return true
    }

    /**
     * 描述　: 是否设置状态栏透明
     */
    open fun transparentStatusBar(): Boolean {
        return false
    }

    /**
     * 透明状态栏时传给 ImmersionBar 的 keyboardEnable，
     * 为true时解决软键盘与底部输入框冲突问题
     */
    open fun keyboardEnable(): Boolean {
        return true
    }

    /**
     * Only ACTION_DOWN is inspected. The listener is notified on every touch-down while hiding is
     * enabled, whether or not the keyboard was actually hidden.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (hideKeyboardOnTouchOutside()) {
                if (isShouldHideKeyboard(currentFocus, ev)) {
                    KeyboardUtils.hideSoftInput(this)
                }
                onHideKeyboardListener?.myOnTouchEvent(ev)
            }
            if (useThrottleFirst()) {
                // Returning true consumes the touch-down, so no child view receives it and a
                // too-quick second tap produces no click.
                if (throttleFirstClick()) return true
            }

        }
        //必不可少，否则所有的组件都不会有TouchEvent事件了
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     */
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.rawX > left
                    && event.rawX < right
                    && event.rawY > top
                    && event.rawY < bottom)
        }
        return false
    }

    open fun setOnHideKeyboardListener(onHideKeyboardListener: OnHideKeyboardListener?) {
        this.onHideKeyboardListener = onHideKeyboardListener
    }

    open interface OnHideKeyboardListener {
        fun myOnTouchEvent(event: MotionEvent?)
    }

    override fun dismissLoading() {
        // The isInitialized guard is needed because loading is lateinit and may never have been
        // created.
        if (this::loading.isInitialized && loading.isShow) {
            loading.dismiss()
        }
    }

    fun showLoading() {
        showLoading("")
    }

    /**
     * The first call builds the popup, using the default title for an empty message. Later calls
     * change the title only for a non-empty message, so an empty message keeps the previous title,
     * and show is skipped when the popup is already visible.
     */
    override fun showLoading(message: String) {
        if (!::loading.isInitialized) {
            loading = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asLoading(
                    if (TextUtils.isEmpty(message)) "正在加载.." else message,
                    R.layout.layout_custom_animation_dialog_view,
                    LoadingPopupView.Style.Spinner
                )
        } else if (!TextUtils.isEmpty(message)) {
            loading.setTitle(message)
        }
        if (!loading.isShow) {
            loading.show()
        }
    }


    override fun showLoading(message: String, canClosed: Boolean) {
        // popupInfo may be null, in which case the safe call skips the update.
        if (::loading.isInitialized) loading.popupInfo?.dismissOnBackPressed = canClosed
        if (!::loading.isInitialized) {
            // canClosed goes to the builder if this call creates the popup. An existing popup has
            // its back-press setting updated above.
            loading = XPopup.Builder(this)
                .dismissOnBackPressed(canClosed)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asLoading(
                    if (TextUtils.isEmpty(message)) "正在加载.." else message,
                    R.layout.layout_custom_animation_dialog_view,
                    LoadingPopupView.Style.Spinner
                )
        } else if (!TextUtils.isEmpty(message)) {
            loading.setTitle(message)
        }
        if (!loading.isShow) {
            loading.show()
        }
    }

    /**
     * 点击间隙小于150毫秒，返回true
     */
    private fun throttleFirstClick(windowDuration: Long = 150): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < windowDuration) {
            return true
        } else {
            lastClickTime = currentTime
            return false
        }
    }

    /**
     * 点击间隙小于1000毫秒，返回true
     */
    fun throttleFirstClickCustom(windowDuration: Long = 1000): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTimeCustom < windowDuration) {
            lastClickTimeCustom = currentTime
            return true
        } else {
            lastClickTimeCustom = currentTime
            return false
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen loses the foreground.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        if (useEventBus()) {
            //注销订阅者
            EventBus.getDefault().unregister(this)
        }
        // Dismissing and clearing the builder stops the dialog from holding on to this destroyed
        // activity.
        dismissOfflineDialog()
        offlineDialog = null
        super.onDestroy()
        BaseApplication.instance.removeActivity(this)
    }

    protected open fun offLineDismissLogic(){ }

    var notificationPop: NotificationMsgPopup? = null

    /**
     *  请求权限
     */
    open fun baseRequestPermissions(
        checkPermission: Array<String>,
        tips: String,
        permissions: Permissions?,
        listener: OnPermissionResult?
    ) {
        // Set to true as soon as one permission is not granted; the labelled run lets the return
        // leave forEach early.
        var isCheck = false
        run breaking@{
            checkPermission.forEach {
                if (SoulPermission.getInstance().checkSinglePermission(it)?.isGranted != true) {
                    isCheck = true
                    return@breaking
                }
            }
        }
        if (isCheck) {
            // The explanatory popup is shown only while at least one permission is missing; it is
            // passed to requestPermission and closed by either callback below.
            notificationPop = XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(NotificationMsgPopup(this, tips)) as NotificationMsgPopup
            notificationPop?.show()
        }

        if (permissions != null) {
            SoulPermission.getInstance().requestPermission(
                permissions,
                notificationPop,
                object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        listener?.OnPermissionGranted()
                        notificationPop?.dismiss()
                    }

                    override fun OnPermissionDenied() {
                        listener?.OnPermissionDenied()
                        notificationPop?.dismiss()
                    }
                })
        }
    }

    /**
     * 设置标题栏位于顶部
     */
    fun setViewToTopPadding(view: View, top: Int) {
        // Runs inside view.post so measuredHeight is read after layout. Example: a status bar of
        // 60 px and a measured height of 120 px give a height of 180 px.
        val blank_top = ScreenUtils.getStatusBarHeight()
        view.post {
            val params: ViewGroup.LayoutParams = view.layoutParams
            params.height = blank_top + view.measuredHeight
            view.setPadding(0, top, 0, 0)
        }
    }

    fun isMemberRoleShowToast(): Boolean{
        // Role 1 is refused with a toast and returns true.
        if (MMKVUtils.instance.role == 1){
            ToastUtils.showShort(getString(R.string.tip_no_rule_to_set))
            return true
        }
        return false
    }

    fun roleNoPermisiion(): Boolean{
        // Roles 0 and 2 pass with false; any other role, including unset values, gets the
        // no-permission toast and returns true.
        if (MMKVUtils.instance.role == 0 ||
            MMKVUtils.instance.role == 2
        ) {
          return false
        }else {
            var strMessage = resources.getString(R.string.tv_no_permission)
            Utils.showShort(strMessage)
            return true
        }
    }

    /**
     * 设置标题栏位于顶部
     */
    fun setViewToTopMargins(view: View, top: Int, isFullScreen: Boolean = false) {
        val blank_top = ScreenUtils.getStatusBarHeight()
        view.post {
            // The cast throws ClassCastException unless the view's parent is a ConstraintLayout.
            val params: ConstraintLayout.LayoutParams =
                view.layoutParams as ConstraintLayout.LayoutParams
            // In full-screen mode the top margin is just top; otherwise the status-bar height is
            // added, e.g. 60 + 16 = 76 px.
            if (isFullScreen){
                params.topMargin = top + 0
            }else{
                params.topMargin = blank_top + top
            }
            params.rightMargin = params.rightMargin
            params.leftMargin = params.leftMargin
            params.bottomMargin = params.bottomMargin

            // Reassigning layoutParams makes the view lay out again with the new margin.
            view.layoutParams = params
        }
    }

    /**
     * 请求录音权限
     */
    fun requestRecordAudioPermissions() {
        baseRequestPermissions(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            "使用设备的麦克风，以进行对讲通话等场景。",
            Permissions.build(Manifest.permission.RECORD_AUDIO),
            object : OnPermissionResult {
                // A granted result needs no action here.
                override fun OnPermissionGranted() {
                }

                override fun OnPermissionDenied() {
                    ToastUtils.showShort("请先允许操作权限")
                }
            })
    }

    /**
     * Only checks the current state and never shows a prompt.
     */
    fun checkRecordAudioPermission(): Boolean {
        return SoulPermission.getInstance()
            .checkSinglePermission(Manifest.permission.RECORD_AUDIO).isGranted
    }

    /**
     * Kept across showOfflineDialog calls so that only one dialog exists per activity; onDestroy
     * clears it.
     */
    private var offlineDialog: OffLineCoverDialog.Builder? = null

    fun setMute(tvMute: TextView, isSelect: Boolean) {
        tvMute.text = if (isSelect) "声音已开" else "已静音"
    }

    /**
     * The extension compiles to the same JVM signature as the member setMute(TextView, Boolean),
     * so it needs a distinct JVM name.
     */
    @JvmName("setMuteOf")
    fun TextView.setMute(isSelect: Boolean) = setMute(this, isSelect)

    /**
     * The builder is created once as non-cancelable, so the user can only leave through its two
     * buttons; a repeat call while the dialog is showing does nothing.
     */
    fun showOfflineDialog() {
        if (offlineDialog == null) {
            offlineDialog = OffLineCoverDialog.Builder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnDialogConfirmListener(object : OffLineCoverDialog.Builder.OnOfflineListener {
                    override fun onOfflineClickClose() {
                        onOfflineCloseClick()
                    }

                    override fun onOfflineClickSet() {
                        onOfflineSetClick()
                    }
                })
        }
        if (offlineDialog?.isShowing == true) {
            return
        }
        offlineDialog?.show()
    }

    /**
     * By default closing the offline dialog also finishes the activity; subclasses may override
     * it.
     */
    protected open fun onOfflineCloseClick() {
        dismissOfflineDialog()
        finish()
    }

    /**
     * Empty by default; subclasses supply the action for the dialog's settings button.
     */
    protected open fun onOfflineSetClick() {
    }

    fun dismissOfflineDialog() {
        if (offlineDialog?.isShowing == true) {
            offlineDialog?.dismiss()
        }
    }
}
