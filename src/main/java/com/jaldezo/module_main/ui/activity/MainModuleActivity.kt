/*
 * Runs the main tabbed screen. It hosts four fragments (home, security, scene, mine) that are
 * switched by hiding and showing them, and it adjusts the top bar to match the current tab. It
 * also keeps track of the current family. Family-list results from MainModuleViewModel.familyBean
 * decide which family is stored in MMKVUtils.loginInfo, and each switch calls changeMq with the
 * old and new ids and may post SWITCH_FAMILY on EventBus. Each list result also triggers JPush tag
 * registration through MyHandler after a delay. Besides that, the screen reacts to EventBus
 * events, back presses, app foreground or background changes and network state by changing the MQ
 * connection, the family shown or the login state.
 */
package com.jaldezo.module_main.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.LoginBean
import com.jaldezo.model_base.bean.PopBean
import com.jaldezo.model_base.bean.TitleBarBean
import com.jaldezo.model_base.constant.ApiService
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.even.AppViewModel
import com.jaldezo.model_base.receive.JPReceiver
import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.widget.FamilyPopup
import com.jaldezo.model_base.widget.HomeAddPopup
import com.jaldezo.module_device.ui.activity.DeviceWJACameraPanelActivity
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.ActivityModuleMainBinding
import com.jaldezo.module_main.model.MainModuleViewModel
import com.jaldezo.module_main.ui.fragment.HomePageFragment
import com.jaldezo.module_mine.ui.fragment.MineFragment
import com.jaldezo.module_scene.ui.fragment.SceneFragment
import com.jaldezo.module_security.ui.fragment.SecurityFragment
import com.galsania.avlib.basemedia.NetApiManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.util.NetEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainModuleActivity : BaseActivity<MainModuleViewModel, ActivityModuleMainBinding>() {
    /**
     * Holds the tabs by index: 0 home, 1 security, 2 scene, 3 mine. The order must match the
     * mainFragment names, because clickFragment turns a name into an index here.
     */
    private val mFragment: MutableList<Fragment> = ArrayList()
    /**
     * Holds the fragment now shown. At start it is a bare placeholder that was never added, so the
     * first showFragment call sees a different fragment and goes ahead.
     */
    private lateinit var currentFragment: Fragment
    /**
     * Holds the time of the last back press that showed the exit prompt. A second press within
     * 2000 ms of it finishes the screen.
     */
    private var exitTime: Long = 0
    /**
     * Filled from the "notificationMessage" intent extra in initView, in onNewIntent and by the
     * ARouter injector. It is set back to null only after jpushMessageOpen has handed on a message
     * with non-empty extras.
     */
    @JvmField
    var notificationMessage: NotificationMessage? = null

    //标记是否是点击家庭名获取的家庭列表
    private var clickGetFamily: Boolean = false
    /**
     * Holds the time of the last accepted click on ivAdd, which is used to drop clicks that come
     * less than 500 ms later.
     */
    private var addClickTime: Long = 0
    /**
     * Holds the time of the last foreground check that went through. Foreground events closer
     * together than TIME (2000 ms) are ignored.
     */
    private var lastForegroundTime: Long = 0
    /**
     * Created in initView. It delays JPush tag registration and notification handling, and every
     * use goes through ?. so the calls do nothing until it exists.
     */
    private var handler: MyHandler? = null
    /**
     * Comes from the application instance's ViewModelStore rather than this activity's, so it
     * outlives the activity. It is resolved when the field is initialised, during construction.
     */
    private var appViewModel: AppViewModel = ViewModelProvider(
        BaseApplication.instance as ViewModelStoreOwner,
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance as Application)
    ).get(AppViewModel::class.java)
    /**
     * Registered in onStart and removed in onDestroy. Neither callback does anything while a
     * DeviceWJACameraPanelActivity is the current activity.
     */
    private val appStatusListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity) {
            val currentTimeMillis = System.currentTimeMillis()
            if (KtxActivityManger.currentActivity !is DeviceWJACameraPanelActivity) {
                // Example: with the last pass at 9000 ms, a foreground event at 10000 differs by
                // 1000, which is not more than 2000, so it is skipped. One at 12500 passes and
                // sets lastForegroundTime, even when MQ is already connected.
                if (currentTimeMillis - lastForegroundTime > TIME) {
                    lastForegroundTime = currentTimeMillis
                    if (!NetApiManager.getInstance().isMqConnect) {
                        NetApiManager.getInstance().reConMQ()
                        Log.d("hsl222", "onForeground: 开始重连")
                    }
                }

            }
        }

        override fun onBackground(activity: Activity) {
            // Going to the background drops the MQ connection if one is open. The foreground
            // callback reconnects it later.
            if (KtxActivityManger.currentActivity !is DeviceWJACameraPanelActivity) {
                if (NetApiManager.getInstance().isMqConnect) {
                    NetApiManager.getInstance().mqttDisconnect()
                    Log.d("hsl222", "onBackground: 断开连接")
                }
            }
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_module_main
    }

    internal lateinit var homeFragment: HomePageFragment
    private lateinit var sceneFragment: SceneFragment
    private lateinit var afFragment: SecurityFragment
    private lateinit var mineFragment: MineFragment

    companion object {
        /**
         * The throttle window in milliseconds for the foreground reconnect check in
         * appStatusListener.
         */
        const val TIME = 2000L
    }

    /**
     * Sets up in this order: handler, bindings, fragments, then requests. initFragment must run
     * before the requests, because their results reach the familyBean observer, which calls
     * homeFragment.getData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Must exist before any familyBean result arrives. Otherwise the tag-registration message
        // for that result is not sent.
        handler = MyHandler(this)
        KLog.v("初始化---", this::class.java.name)
        //初始化点击事件类
        mDatabind.click = ButtonClick()
        //初始化viewModel
        mDatabind.viewModel = mViewModel
        // Hands the activity lifecycle to the ViewModel.
        mViewModel.lifecycle = lifecycle
        //判断当前Activity是否已经start过，有可能Fragment重叠问题
        initFragment(savedInstanceState)
        // The family list comes back through mViewModel.familyBean, and createObserver decides
        // from it which family becomes current.
        mViewModel.familyList()
        //获取MQTT连接信息
        mViewModel.getMqttData()
        //获取用户信息
        mViewModel.getUserInfo()
        mViewModel.getFamilyControl()
        mViewModel.getMsgSetting()
        //获取消息未读
        mViewModel.getUnReadCount()

        subscribeRabbitMQ()

        // The MQTT topic is built from the stored family id. For example, id 42 gives
        // "familyId_42".
        this.let { mViewModel.initMqtt("familyId_" + MMKVUtils.instance.getFamilyId()) }//初始化 MQTT
        mViewModel.getOnLiveSecret()//设置推流秘钥
        //上传JPush标签
        mViewModel.saveJiGuangId()
        setListener()

        //启动倒数计时
        startCountDownTimer()
        // Shows the stored family name straight away, before the family list arrives, and starts
        // the tuYaLogin call.
        initFamily()
        // Only the family-name label is set to bold here.
        val tvFamily = findViewById<TextView>(R.id.my_family)
        // 使用 Typeface.create() 方法创建 Typeface 对象
        val boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        // 将粗体设置应用到 TextView 上
        tvFamily.typeface = boldTypeface

        // Handles a notification delivered with the launch intent. It is opened 1500 ms later
        // through handler, not at once.
        notificationMessage = intent?.getSerializableExtra("notificationMessage") as NotificationMessage?
        if (notificationMessage != null) {
            KLog.e("notificationMessage  onNewIntent ${notificationMessage?.notificationExtras}")
            handler?.postDelayed({
                jpushMessageOpen()
            }, 1500)
        }
    }

    /**
     * Uses memberId when it is non-empty and otherwise userId. The chosen value is passed as both
     * arguments to tuYaLogin.
     */
    private fun initFamily() {
        val loginInfo = MMKVUtils.instance.loginInfo
        setName(loginInfo.familyName)
        var userId: String
        if (TextUtils.isEmpty(loginInfo.memberId)) {
            userId = loginInfo.userId
        } else {
            userId = loginInfo.memberId
        }
        mViewModel.tuYaLogin(userId, userId)
    }

    /**
     * Ten 1000 ms delays mean that about ten seconds after initView the loading dialog is
     * dismissed, no matter whether the requests have finished.
     */
    fun startCountDownTimer() {
        // 十秒倒计时
        GlobalScope.launch {
            var countDownTime = 10
            while (countDownTime > 0) {
                delay(1000)
                println("剩余时间：$countDownTime 秒")
                countDownTime--
            }
            println("倒计时结束！")
            // GlobalScope.launch runs on a background dispatcher, so dismissLoading is sent to the
            // UI thread.
            runOnUiThread { dismissLoading() }
            // postValue is used instead of setting value because this line runs off the main
            // thread.
            mViewModel.loadingChange.dismissDialog.postValue(false)
        }
    }

    /**
     * Wires three click handlers: the add button, the family name and the message icon.
     */
    private fun setListener() {
        mDatabind.ivAdd.setOnClickListener {
            // Example: a click accepted at 1000 ms sets addClickTime. A click at 1300 (300 ms
            // later) is dropped and leaves addClickTime as it is, so a click at 1600 (600 ms
            // later) is accepted.
            if (System.currentTimeMillis() - addClickTime < 500) {
                KLog.d("ddddddddddddddd", "频繁点击！！！！")
                return@setOnClickListener
            }
            addClickTime = System.currentTimeMillis()
            // Picks the action from the current tab name. The mine tab (mainFragment[3]) has no
            // branch, so a click there does nothing.
            val value = mViewModel.strMain.value
            KLog.d("ddddddddd", value)
            when (value) {
                // On the home tab, shows a three-item popup anchored to the button, shifted 12 dp
                // down and 8 dp left.
                mViewModel.mainFragment[0] -> {
                    val list: ArrayList<PopBean> = java.util.ArrayList()
                    list.add(PopBean(R.drawable.tianjiashebei, "添加设备"))
                    list.add(PopBean(R.drawable.jihuoshebei, "激活设备"))
                    list.add(
                        PopBean(
                            R.drawable.saoyisao,
                            "扫一扫"
                        )
                    )


                    XPopup.Builder(this@MainModuleActivity)
                        .atView(it)
                        .offsetY(ConvertUtils.dp2px(12f))
                        .offsetX(-ConvertUtils.dp2px(8f))
                        // 设置点外部可以关闭
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .hasShadowBg(false)
                        .asCustom(HomeAddPopup(this@MainModuleActivity,
                            list,
                            object : HomeAddPopup.OnItemClickListener {
                                // The positions follow the order of the list: 0 is add device
                                // (only after the role check), 1 is activate device, and 2 is
                                // scan.
                                override fun onItemClick(position: Int) {
                                    when (position) {
                                        0 -> {
                                            //判断当前用户是否有权限添加
                                            if (roleNoPermisiion()) return
                                            ARouter.getInstance()
                                                .build("/device/Add")
                                                .navigation()
                                        }
                                        1 -> {
                                            ARouter.getInstance()
                                                .build("/device/activation")
                                                .navigation()
                                        }
                                        2 -> {
                                            val intent =
                                                Intent(this@MainModuleActivity, ScanQrCodeActivity::class.java)
                                            // The scan result goes back through
                                            // homeFragment.startActivityLauncher, so the home
                                            // fragment receives it rather than this activity.
                                            SkipUtils.gotoScanQrPage(
                                                this@MainModuleActivity,
                                                intent,
                                                homeFragment.startActivityLauncher
                                            )
                                        }
                                    }
                                }
                            }))
                        .show()
                }
                // On the security tab, the role check comes first, then the app goes straight to
                // creating a security scene without a popup.
                mViewModel.mainFragment[1] -> {
                    if (roleNoPermisiion()) return@setOnClickListener
                    ARouter.getInstance()
                        .build("/Scurity/create_security_scenes")
                        .navigation()
                }
                mViewModel.mainFragment[2] -> {
                    // The role check here comes before the popup is built, so both scene options
                    // need permission.
                    if (roleNoPermisiion()) return@setOnClickListener
                    val list: ArrayList<PopBean> = java.util.ArrayList()
                    list.add(PopBean(R.drawable.yijianzhixing, "一键执行"))
                    list.add(
                        PopBean(
                            R.drawable.zidonghua,
                            "自动化"
                        )
                    )

                    XPopup.Builder(this@MainModuleActivity)
                        .atView(it)
                        .offsetY(ConvertUtils.dp2px(12f))
                        .offsetX(-ConvertUtils.dp2px(8f))
                        // 设置点外部可以关闭
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .hasShadowBg(false)
                        .asCustom(HomeAddPopup(this@MainModuleActivity,
                            list,
                            object : HomeAddPopup.OnItemClickListener {
                                // Position 0 opens one-key scene creation and position 1 opens
                                // automation creation, matching the list order above.
                                override fun onItemClick(position: Int) {
                                    when (position) {
                                        0 -> {
                                            ARouter.getInstance().build("/Scene/scene_create_one_key")
                                                .navigation()

                                        }
                                        1 -> {
                                            ARouter.getInstance().build("/Scene/scene_create_auto")
                                                .navigation()
                                        }
                                    }
                                }
                            }))
                        .show()
                }
            }

        }
        // Sets clickGetFamily before asking for the list again. The observer uses the flag to show
        // the family chooser for that one result.
        val myFamilyTextView = findViewById<TextView>(R.id.my_family)
        myFamilyTextView.setOnClickListener(View.OnClickListener {
            clickGetFamily = true
            mViewModel.familyList()
        })
        mDatabind.ivMessage.setOnClickListener {
            //进入消息中心
            ARouter.getInstance().build("/message/MainMessage").navigation()
        }
    }

    /**
     * While the family popup is shown, the arrow next to the family name points up; it is set back
     * to down when the popup closes.
     */
    private fun createPopupCallback(): SimpleCallback {
        return object : SimpleCallback() {
            override fun onShow(popupView: BasePopupView?) {
                updateTextViewDrawable(R.drawable.ic_drop_up)
            }

            override fun onDismiss(popupView: BasePopupView?) {
                updateTextViewDrawable(R.drawable.ic_drop_down)
            }
        }
    }

    private fun updateTextViewDrawable(drawableResId: Int) {
        val tv = findViewById<TextView>(R.id.my_family)
        // Sets only the end drawable, so any start, top or bottom drawable on this TextView is
        // removed.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0)
    }

    /**
     * Observes the family list and the global unread flag.
     */
    override fun createObserver() {

        mViewModel.familyBean.observe(this, Observer {

            // Every list result schedules JPush tag registration 1000 ms later, with the list
            // carried in Message.obj for MyHandler.
            val message = handler?.obtainMessage()
            message?.obj = it
            message?.let { it1 -> handler?.sendMessageDelayed(it1, 1000) }


            // Chooses one of three paths. If default is true (set after a family was deleted, the
            // user was removed or authorisation was withdrawn), the app switches to the first
            // family, and with an empty list default stays true. If the list was asked for by a
            // click, the chooser popup is shown. Otherwise the stored family is matched against
            // the list.
            if (mViewModel.default.value == true) {
                //切换家庭，按第一条数据显示
                //先判断下有没有家庭列表
                if (it.size != 0) {
                    //切换用户，切换到家庭列表第一个
                    //修改当前要显示家庭
                    changeFirstFamily(it)
                }
            } else {

                //除去冷启动，切换家庭，回调
                if (clickGetFamily) {
                    //点击其他家庭获取的列表
                    clickGetFamily = false

                    // The stored familyId has to parse as a Long, because it is compared with each
                    // bean's familyId.
                    val findFamilyId = it.filter {
                        it.familyId == MMKVUtils.instance.loginInfo.familyId.toLong()
                    }.firstOrNull()
                    // -1 means the stored family is no longer in the list, so the first family is
                    // used instead. Otherwise its index and the list are passed to FamilyPopup.
                    val indexOf = if (findFamilyId == null) -1 else it.indexOf(findFamilyId)
                    if (indexOf == -1) {
                        changeFirstFamily(it)
                    } else {
                        //代表取到了
                        XPopup.Builder(this@MainModuleActivity)
                            .atView(findViewById<TextView>(R.id.my_family))
                            .offsetY(ConvertUtils.dp2px(12f))
                            .offsetX(-ConvertUtils.dp2px(8f))
                            // 设置点外部可以关闭
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .setPopupCallback(createPopupCallback())
                            .hasShadowBg(false)
                            .asCustom(FamilyPopup(this@MainModuleActivity,
                                indexOf,
                                it,
                                object : FamilyPopup.OnItemClickListener {
                                    // changeMq gets the old id from loginInfo before it is
                                    // overwritten, and then the new id, name and role are saved.
                                    // This path does not call homeFragment.getData; it only posts
                                    // SWITCH_FAMILY.
                                    override fun onItemClick(
                                        familyId: Long?,
                                        role: Int,
                                        familyName: String,
                                        member: Long,
                                    ) {
                                        //切换长连接
                                        setName(familyName)
                                        val loginInfo: LoginBean = MMKVUtils.instance.loginInfo
                                        mViewModel.changeMq(
                                            loginInfo.familyId,
                                            familyId.toString()
                                        )
                                        loginInfo.familyId = familyId.toString()
                                        loginInfo.familyName = familyName
                                        loginInfo.role = role
                                        MMKVUtils.instance.saveLoginInfo(loginInfo)
                                        EventBus.getDefault()
                                            .post(EventBean(EventBean.SWITCH_FAMILY))

                                    }

                                    // The fixed item leads to family management, but only for
                                    // users who pass roleNoPermisiion.
                                    override fun onFixedItemClick() {
                                        if (roleNoPermisiion()) return
                                        ARouter.getInstance().build("/mine/MineFamilyAd").navigation()
                                    }
                                }, true))
                            .show()
                    }
                } else {
                    // Used on the plain fetches, for example at startup or after REFRESH_FAMILY.
                    // It matches the stored family id against the new list.
                    val firstOrNull = it.filter {
                        it.familyId == MMKVUtils.instance.loginInfo.familyId.toLong()
                    }.firstOrNull()

                    // If the stored family is missing and the list has entries, the app switches
                    // to the first one. With an empty list, the stored login values stay as they
                    // are.
                    if (firstOrNull == null) {
                        if (it.size != 0) {
                            KLog.d("dddddddddddd", "111111111111111")
                            changeFirstFamily(it)
                        }
                        return@Observer
                    }

                    KLog.d("dddddddddddd", "22222222222222")
                    val loginInfo: LoginBean = MMKVUtils.instance.loginInfo

                    // Here the match has the same id as the one stored, so both arguments are
                    // equal. For example, stored "42" gives changeMq("42", "42"). The name and
                    // role are still refreshed from the server data, and the home data is
                    // reloaded.
                    mViewModel.changeMq(
                        loginInfo.familyId,
                        firstOrNull.familyId.toString()
                    )
                    loginInfo.familyId = firstOrNull.familyId.toString()
                    loginInfo.familyName = firstOrNull.familyName
                    loginInfo.role = firstOrNull.role
                    MMKVUtils.instance.saveLoginInfo(loginInfo)
                    homeFragment.getData(loginInfo.familyId.toLong())
                    setFamilyNameText(firstOrNull)


                }
            }


        })
        // Shows or hides the unread dot. clickFragment sets this value to itself again to bring
        // the dot back on the home tab.
        Constant.unread.observe(this, Observer {
            //消息未读
            findViewById<ImageView>(R.id.iv_unread).visibility =
                if (it == true) View.VISIBLE else View.GONE
        })
    }

    /**
     * Makes data[0] the current family, so data must not be empty. The steps are: MQ switch from
     * the old id, save to loginInfo, reload home, clear default so later results take the normal
     * paths, update the label, and post SWITCH_FAMILY.
     */
    private fun changeFirstFamily(data: List<FamilyBean>) {
        val loginInfo: LoginBean = MMKVUtils.instance.loginInfo

        mViewModel.changeMq(
            loginInfo.familyId,
            data[0].familyId.toString()
        )
        loginInfo.familyId = data[0].familyId.toString()
        loginInfo.familyName = data[0].familyName

        loginInfo.role = data[0].role
        MMKVUtils.instance.saveLoginInfo(loginInfo)
        homeFragment.getData(loginInfo.familyId.toLong())
        mViewModel.default.value = false
        setFamilyNameText(data[0])
        EventBus.getDefault().post(EventBean(EventBean.SWITCH_FAMILY))
    }

    /**
     * A null bean or an empty name gives "". Names longer than 10 characters keep their first 9
     * and get "...": "ABCDEFGHIJK" (11) becomes "ABCDEFGHI...", while a 10-character name is shown
     * whole.
     */
    private fun setFamilyNameText(firstOrNull: FamilyBean?) {
        var str = ""
        if (firstOrNull != null && firstOrNull.familyName.isNotEmpty()) {
            //家庭名字超过10位显示前九位剩下用省略号
            if (firstOrNull.familyName.length > 10) {
                str = firstOrNull.familyName.substring(0, 9) + "..."
            } else {
                str = firstOrNull.familyName

            }
        }
        mViewModel.familyNameText.value = str
    }


    /**
     * Either builds the four tabs fresh or, when the activity is being recreated, takes back the
     * fragments the FragmentManager still holds, so no second copies are added over the old ones.
     */
    private fun initFragment(savedInstanceState: Bundle?) {
        // On a fresh start, the security and scene fragments get the top bar's id, and only the
        // home tab is shown.
        if (savedInstanceState == null) {
            KLog.v(this::class.java.name,"onSaveInstanceState-创建--")
            currentFragment = Fragment()
            homeFragment = HomePageFragment().newInstance()
            sceneFragment = SceneFragment.newInstance(getCsTopView().id)
            afFragment = SecurityFragment().newInstance(getCsTopView().id)
            mineFragment = MineFragment().newInstance()
            mFragment.add(homeFragment)
            mFragment.add(afFragment)
            mFragment.add(sceneFragment)
            mFragment.add(mineFragment)
            showFragment(mFragment[0], supportFragmentManager)

        } else {
            KLog.v(this::class.java.name,"onSaveInstanceState-已存在--")
            // The tab tag is read from SPUtils, where onSaveInstanceState wrote it, and defaults
            // to "home". Fragments were added with strMain values as tags, so they are found by
            // the mainFragment names.
            val str = SPUtils.getInstance().getString("TAB_TAG", "home")
            val savedFragment: Fragment? = supportFragmentManager.findFragmentByTag(str)
            val homeFragment: HomePageFragment? =
                supportFragmentManager.findFragmentByTag(mViewModel.mainFragment[0]) as HomePageFragment?
            val securityFragment: SecurityFragment? =
                supportFragmentManager.findFragmentByTag(mViewModel.mainFragment[1]) as SecurityFragment?
            val sceneFragment: SceneFragment? =
                supportFragmentManager.findFragmentByTag(mViewModel.mainFragment[2]) as SceneFragment?
            val mineFragment: MineFragment? =
                supportFragmentManager.findFragmentByTag(mViewModel.mainFragment[3]) as MineFragment?

            currentFragment = savedFragment ?: Fragment()
            this.homeFragment = homeFragment ?: HomePageFragment().newInstance()
            afFragment = securityFragment ?: SecurityFragment().newInstance(getCsTopView().id)
            this.sceneFragment = sceneFragment ?: SceneFragment.newInstance(getCsTopView().id)
            this.mineFragment = mineFragment ?: MineFragment().newInstance()

            mFragment.add(this.homeFragment)
            mFragment.add(afFragment)
            mFragment.add(this.sceneFragment)
            mFragment.add(this.mineFragment)
            // Brings strMain back, so the add button and clickFragment act on the tab that was
            // saved.
            mViewModel.strMain.value = str
        }
    }

    /**
     * Bound to the layout through mDatabind.click. The CHANGE_HOME_TAB event also calls it to
     * switch back to home.
     */
    inner class ButtonClick {
        fun clickFragment(name: String) {
            // A click on the current tab does nothing. strMain is updated before showFragment
            // because showFragment uses strMain.value as the tag when it adds a fragment.
            if (name == mViewModel.strMain.value) {
                return
            } else {
                mViewModel.strMain.value = name
            }
            val fm = supportFragmentManager
            val index: Int
            //在此之前处理主页面编辑卡片状态
            val currentFragment = currentFragment
            // Leaves the home card edit mode before switching, so the home tab does not stay in
            // edit mode while hidden.
            if (currentFragment is HomePageFragment &&
                currentFragment.mViewModel.mAdapter?.editModel == true
            ) {
                currentFragment.mViewModel.mAdapter?.editModel = false
                currentFragment.mViewModel.mAdapter?.notifyDataSetChanged()
            }
            //点击对应的按钮进入对应的fragment
            if (name == mViewModel.mainFragment[0]) {
                // A name that matches none of the four still updates strMain, but no fragment
                // changes.
                index = 0
                showFragment(mFragment[index], fm)
            } else if (name == mViewModel.mainFragment[1]) {
                index = 1
                showFragment(mFragment[index], fm)
            } else if (name == mViewModel.mainFragment[2]) {
                index = 2
                showFragment(mFragment[index], fm)
            } else if (name == mViewModel.mainFragment[3]) {
                index = 3
                showFragment(mFragment[index], fm)

            }

            // The mine tab hides the top bar. Security shows the bar without the add button, and
            // home and scene show both.
            if (name == mViewModel.mainFragment[3]) {
                mDatabind.clTop.visibility = View.GONE
            } else if (name == mViewModel.mainFragment[1]) {
                mDatabind.clTop.visibility = View.VISIBLE
                mDatabind.ivAdd.visibility = View.GONE
            } else {
                mDatabind.clTop.visibility = View.VISIBLE
                mDatabind.ivAdd.visibility = View.VISIBLE
            }
            if (name == mViewModel.mainFragment[0]) {
                mDatabind.ivMessage.visibility = View.VISIBLE
                // Setting the unread value to itself re-emits it, so the observer shows iv_unread
                // again after it was hidden on other tabs.
                Constant.unread.value = Constant.unread.value
            } else {
                mDatabind.ivMessage.visibility = View.GONE
                mDatabind.ivUnread.visibility = View.GONE
            }

        }
    }

    /**
     * Does nothing when the fragment is already current. Otherwise it hides the current one and
     * moves the top bar to the target's stored csTopViewY; the mine tab keeps the present offset
     * and unknown classes reset it to 0. Security posts its title bean, and every other target
     * clears the top bar background.
     */
    fun showFragment(fragment: Fragment, fm: FragmentManager) {
        if (currentFragment !== fragment) {
            val transaction = fm.beginTransaction()
            transaction.hide(currentFragment)
            when (fragment::class.simpleName) {
                "HomePageFragment" -> getCsTopView().translationY = homeFragment.csTopViewY
                "SceneFragment" -> getCsTopView().translationY = sceneFragment.csTopViewY
                "SecurityFragment" -> getCsTopView().translationY = afFragment.csTopViewY
                "MineFragment" -> {}
                else -> getCsTopView().translationY = 0F
            }
            if (fragment::class.simpleName == "SecurityFragment"){
                afFragment.postTitleBean()
            }else{
                getCsTopView().background = null
            }

            // currentFragment is set before the commit, so the next call hides this fragment.
            currentFragment = fragment
            if (!fragment.isAdded) {
                // The first show adds the fragment to frameLayout with strMain.value as its tag.
                // commitNowAllowingStateLoss runs at once and is still allowed after the state has
                // been saved.
                transaction.add(R.id.frameLayout, fragment, mViewModel.strMain.value).show(fragment)
                    .commitNowAllowingStateLoss()
            } else {
                transaction.show(fragment).commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Any NetEvent logs the user out. MQ is removed, every activity is finished, the stored user
     * is cleared and the login route is opened. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NetEvent?) {
        removeRabbitMQ()
        ActivityUtils.finishAllActivities(false)
        MMKVUtils.instance.removeUser()
        ARouter.getInstance().build("/main/Login").navigation()
    }

    /**
     * EventBus delivers each EventBean to both this method and onEventMessage. The if chain and
     * the when below are checked on their own, one after the other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.v("TAG", "MainModuleActivity" + event?.code)
        if (event?.code == EventBean.ADD_DEFAULT_FAMILY) {
            mViewModel.getFamilyControl()
        } else if (event?.code == EventBean.CHANGE_HOME_TAB) {
            mDatabind.click?.clickFragment(mViewModel.mainFragment[0])
        } else if (event?.code == 104 || event?.code == EventBean.JPUSH_MESSAGE_LIST) {
            //查看未读消息，更改下显示状态
            mViewModel.getUnReadCount()
        }
        // Runs whatever the if chain above did.
        when (event?.code) {
            EventBean.DEL_CURRENT_FAMILY, EventBean.REMOVE_USER_FAMILY, EventBean.DEL_USER_AUTHOR -> {
                KLog.e("TAG", "我走了几次")
                // Setting default before asking for the list makes the next familyBean result
                // switch to the first family.
                mViewModel.default.value = true;
                KLog.e("TAG", "default-----" + mViewModel.default.value);

                mViewModel.familyList()
            }
            EventBean.REFRESH_FAMILY -> {
                KLog.d("dddddddd", "收到了家庭刷新")
                mViewModel.familyList()
            }
            EventBean.REFRESH_FAMILY_INFO, 103 -> {
                //这里就一个要刷新成功的家庭名字，所以直接取当前数据库的，不走全家庭列表
                Handler(Looper.getMainLooper()).postDelayed({
                    setName(MMKVUtils.instance.loginInfo.familyName)
                }, 2000)


            }
        }

    }

    /**
     * repeatCount == 0 ignores the repeats of a held key. The first press leaves home edit mode if
     * it is on. Otherwise the exit rule applies: a press at 5000 ms shows the prompt, a press at
     * 6500 (1500 ms later) clears the activities and finishes, and a press at 7600 would only
     * prompt again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        //返回键处理
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null
            && event.repeatCount == 0
        ) {
            //处理主页面编辑卡片状态
            val currentFragment = currentFragment
            if (currentFragment is HomePageFragment &&
                currentFragment.mViewModel.mAdapter?.editModel == true
            ) {
                currentFragment.mViewModel.mAdapter?.editModel = false
                currentFragment.mViewModel.mAdapter?.notifyDataSetChanged()
                return true
            }
            if (System.currentTimeMillis() - exitTime > 2000) {
                com.jaldezo.model_base.util.Utils.showLong("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                BaseApplication.instance.clearActivity()
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        KLog.v(this::class.java.name,"onSaveInstanceState---"+mViewModel.strMain.value)
        // The tab is stored in SPUtils, not in outState. initFragment reads it back under
        // "TAB_TAG".
        SPUtils.getInstance().put("TAB_TAG", mViewModel.strMain.value)
        super.onSaveInstanceState(outState)
    }


    /**
     * Holds the activity only weakly, so a delayed message does not keep it alive. The no-argument
     * Handler uses the looper of the thread that creates it, which is initView's main thread.
     */
    class MyHandler(activity: MainModuleActivity) : Handler() {
        private val mActivity: WeakReference<MainModuleActivity>

        init {
            mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // Stops if the activity has been collected. Apart from this check, the handler does
            // not use the activity.
            if (mActivity.get() == null) {
                return
            }
            // obj is the family list that the familyBean observer attached.
            val familyBean = msg.obj as MutableList<FamilyBean>
            val tags: MutableSet<String> = HashSet()
            for (i in 0 until familyBean.size) {
                // If BASE_URL is LINE_URL or the other URL compared here, family ids become plain
                // tags. Otherwise "_test" is added, so id 42 gives "42" or "42_test".
                if (ApiService.BASE_URL == ApiService.LINE_URL || ApiService.BASE_URL == "https://api-gray.example:10306/") {
                    tags.add(familyBean[i].familyId.toString())
                } else {
                    //测试使用
                    tags.add(familyBean[i].familyId.toString() + "_test")
                }
            }
            // 添加会员标签与别名，测试环境加 _test 后缀
            if (ApiService.BASE_URL == ApiService.LINE_URL || ApiService.BASE_URL == "https://api-gray.example:10306/") {
                //正式或灰度使用
                tags.add("1_member_" + MMKVUtils.instance.getString("input_account_key"))
                // The alias is built from the "input_account_key" entry in MMKV, and the same
                // value is added as a member tag.
                JPushInterface.setAlias(
                    BaseApplication.instance,
                    0,
                    "1_member_" + MMKVUtils.instance.getString("input_account_key")
                )
            } else {
                //测试使用
                tags.add("1_member_" + MMKVUtils.instance.getString("input_account_key") + "_test")
                // The stored family id is also tagged here. Since tags is a set, it adds nothing
                // when that family is already in the list.
                tags.add(MMKVUtils.instance.getFamilyId() + "_test")
                JPushInterface.setAlias(
                    BaseApplication.instance,
                    0,
                    "1_member_" + MMKVUtils.instance.getString("input_account_key") + "_test"
                )
            }
            val tagArray = arrayOfNulls<String>(tags.size)
            KLog.e(
                javaClass.name,
                "添加标签--" + JPushInterface.isPushStopped(BaseApplication.instance)
            )
            // Sends every collected tag to JPReceiver as an array.
            JPReceiver.addTags(BaseApplication.instance, tags.toTypedArray())
            KLog.e(
                javaClass.name,
                "添加标签--" + GsonUtils.GsonString(tags.toTypedArray())
            )
        }
    }


    /**
     * The top bar. showFragment moves it, the TitleBarBean handler fades its background, and the
     * security and scene fragments get its id.
     */
    fun getCsTopView(): ConstraintLayout = mDatabind.clTop

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Each event loads the header drawable again and calls mutate, so the new alpha does not
     * change other users of the same drawable state. scrollY is cut to Int and used directly as
     * alpha, where 0 is transparent and 255 is opaque.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TitleBarBean) {
        KLog.d("dddddd", "11111111" + event.scrollY)
        val drawable = resources.getDrawable(R.drawable.home_page_header_bg, null) as GradientDrawable
        val mutate = drawable.mutate()
        mutate.alpha = event.scrollY.toInt()
        getCsTopView().background = mutate
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        // eventObject must be a FamilyBean, or the cast throws. The switch follows the same order
        // as the popup path: show the name, call changeMq with the old id, save, then post
        // SWITCH_FAMILY.
        if (event.code == EventBean.CREATE_AND_CHANGE_FAMILY) {
            val eventObject = event.eventObject
            val tempObj = eventObject as FamilyBean
            val familyName = tempObj.familyName
            val familyId = tempObj.familyId
            setName(familyName)
            val loginInfo: LoginBean = MMKVUtils.instance.loginInfo
            mViewModel.changeMq(loginInfo.familyId, familyId.toString())
            loginInfo.familyId = familyId.toString()
            loginInfo.familyName = familyName
            loginInfo.role = tempObj.role
            MMKVUtils.instance.saveLoginInfo(loginInfo)
            EventBus.getDefault().post(EventBean(EventBean.SWITCH_FAMILY))

        }
    }

    /**
     * Shortens names the same way as setFamilyNameText: more than 10 characters become the first 9
     * plus "...". It takes a non-null name and has no empty check.
     */
    fun setName(familyName: String) {
        var str = familyName
        if (familyName.length > 10) {
            str = familyName.substring(0, 9) + "..."
        }
        mViewModel.familyNameText.value = str
    }

    /**
     * Returns true when the package manager finds a package with this name and false on
     * NameNotFoundException.
     */
    private fun isAppInstalled(context: MainModuleActivity, uri: String): Boolean {
        val packageManager = context.packageManager
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers the app status listener here; it is removed in onDestroy.
        AppUtils.registerAppStatusChangedListener(appStatusListener)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLog.e("notificationMessage  onNewIntent ${intent?.getSerializableExtra("notificationMessage")}")
        // A newer notification replaces any that has not yet been handled, and it is opened after
        // 800 ms.
        notificationMessage =
            intent?.getSerializableExtra("notificationMessage") as NotificationMessage?
        if (notificationMessage != null){
            handler?.postDelayed({
                jpushMessageOpen()
            },800)
        }

    }


    /**
     * Only a message with non-empty extras is passed to appViewModel and then cleared. One with
     * empty extras stays in the field.
     */
    private fun jpushMessageOpen() {
        if (notificationMessage != null) {
            KLog.e("notificationMessage${notificationMessage?.notificationExtras}")
            if (!TextUtils.isEmpty(notificationMessage?.notificationExtras)) {
                appViewModel.jpushMessageArrived(notificationMessage!!, this@MainModuleActivity, true)
                notificationMessage = null
            }

        } else {
            KLog.e("notificationMessage  onNewIntent =null")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        KLog.e(javaClass.name, "onDestroy")
        AppUtils.unregisterAppStatusChangedListener(appStatusListener)
    }

    /**
     * Unlike the foreground listener, this has no camera-panel exception and no connection check.
     * It reconnects when the network comes back and disconnects when it is lost.
     */
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            NetApiManager.getInstance().reConMQ()
            Log.d("hsl222", "onNetworkStateChanged: 网络恢复，重连mq")
        } else {
            NetApiManager.getInstance().mqttDisconnect()
            Log.d("hsl222", "onNetworkStateChanged: 网络断开，断开mq")

        }
    }


}
