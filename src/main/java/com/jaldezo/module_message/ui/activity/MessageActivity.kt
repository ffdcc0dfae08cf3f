package com.jaldezo.module_message.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.utils.UnreadMsgUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.bean.TabEntity
import com.jaldezo.model_base.util.BgPermissionUtil
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.PermissionPageManagement
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.FamilyPopup
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_message.R
import com.jaldezo.module_message.adapter.MessageToolBarAdapter
import com.jaldezo.module_message.bean.UnReadMessageBean
import com.jaldezo.module_message.databinding.ActivityMessageBinding
import com.jaldezo.module_message.model.MessageViewModel
import com.jaldezo.module_message.ui.fragment.DailyListFragment
import kotlinx.android.synthetic.main.activity_message.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts four message tabs backed by DailyListFragment types 1 to 4, where the tab and page index
 * is always the type minus 1.
 */
class MessageActivity : BaseActivity<MessageViewModel, ActivityMessageBinding>() {
    @JvmField
    var isInfra: Boolean = false

    private var clickGetFamily = false
    private var hasDataInCurrentFragment = false // 当前Fragment是否有数据
    override fun transparentStatusBar(): Boolean {
        return false
    }


    override fun layoutId(): Int {
        return R.layout.activity_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        initTab()

        getData()

        initPermission()

        setListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }


    internal var rolePermission = 0
    private fun setListener() {
        //设置
        my_tool.getRightIv().setOnClickListener {
            ARouter.getInstance().build("/message/MessagePushSetting").navigation()
        }
        //选择家庭
        my_family.setOnClickListener {
            // Marks this familyList call as user-triggered. The observer then shows the picker
            // instead of silently selecting the first family, as it does for the load from
            // getData.
            clickGetFamily = true
            mViewModel.familyList()
        }
        //编辑
        iv_edit.setOnClickListener {
            // 获取当前选中的家庭id
            val chooseFamilyId = mViewModel.chooseFamilyId.value
            if (chooseFamilyId != null) {
                ARouter.getInstance().build("/message/edit_message")
                    .withLong("familyId", chooseFamilyId)
                    .withInt("type", vp.getCurrentItem() + 1).navigation()
            }
        }
    }

    //小消息
    private fun initTabReadMessage(bean: UnReadMessageBean) {
        // Clears every badge first, so a category that has become read loses its dot.
        for (i in 0..<tab.getTabCount()) tab.hideMsg(i)
        if (bean.deviceMsgUnRead) {
            tab.showMsg(0, 0)
            tab.showDot(0)
            tab.setMsgMargin(0, -13f, -2f)
            val msgView = tab.getMsgView(0)
            // For example, 10dp at density 3.0 gives (30 + 0.5).toInt() = 30px.
            UnreadMsgUtils.setSize(msgView, dp2px(10f))
        }
        if (bean.familyMsgUnRead) {
            tab.showMsg(1, 0)
            tab.showDot(1)
            tab.setMsgMargin(1, -13f, -2f)
            val msgView = tab.getMsgView(1)
            UnreadMsgUtils.setSize(msgView, dp2px(10f))
        }
        if (bean.sceneMsgUnRead) {
            tab.showMsg(2, 0)
            tab.showDot(2)
            tab.setMsgMargin(2, -13f, -2f)
            val msgView = tab.getMsgView(2)
            UnreadMsgUtils.setSize(msgView, dp2px(10f))
        }
        if (bean.systemMsgUnRead) {
            tab.showMsg(3, 0)
            tab.showDot(3)
            tab.setMsgMargin(3, -13f, -2f)
            val msgView = tab.getMsgView(3)
            UnreadMsgUtils.setSize(msgView, dp2px(10f))
        }
    }

    private fun getData() {
        mViewModel.getunReadByMsgType()
        mViewModel.familyList()
    }

    private fun initPermission() {
        val permission =
            SoulPermission.getInstance()
                .checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE)
        // A null check result is treated the same as not granted.
        if (permission == null || !permission.isGranted) {
            notificationPop = XPopup.Builder(this).isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(
                    NotificationMsgPopup(
                        this,
                        "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。"
                    )
                ) as NotificationMsgPopup
            // The popup is shown before the request and closed on both grant and denial.
            if (notificationPop != null) {
                notificationPop!!.show()
            }

            SoulPermission.getInstance().requestPermission(
                Permissions.build(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), notificationPop, object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        notificationPop?.dismiss()
                    }

                    override fun OnPermissionDenied() {
                        notificationPop?.dismiss()
                    }
                }
            )
        }
    }

    private var fragments: MutableList<Fragment> = ArrayList<Fragment>()
    /**
     * Starts at 1 because page 0 is selected initially, and onPageSelected does not run for it.
     */
    private var currentFragmentType: Int = 1 // 当前Fragment类型：1=报警，2=家庭，3=安防与场景，4=通知
    var titleString: Array<String?> =
        arrayOf<String?>("报警", "家庭", "安防与场景", "通知")
    private val mIconUnselectIds = intArrayOf(
        R.drawable.baojing2,
        R.drawable.jiating2,
        R.drawable.anfangchangijng2,
        R.drawable.xitongtongzhi2
    )
    private val mIconSelectIds = intArrayOf(
        R.drawable.baojing1,
        R.drawable.jiating1,
        R.drawable.anfangchangijng1,
        R.drawable.xitongtongzhi1
    )
    private val mTabEntities = ArrayList<CustomTabEntity?>()
    private fun initTab() {
        var fragment1 = DailyListFragment().newInstance(1) // 报警
        fragment1.setDataStatusListener(object : OnDataStatusListener {
            override fun onDataStatusChanged(hasData: Boolean, fragmentType: Int) {
                // 只有当这个Fragment是当前显示的Fragment时才更新按钮状态
                if (currentFragmentType == fragmentType) {
                    hasDataInCurrentFragment = hasData
                    updateEditButtonVisibility()
                }
            }
        })

        fragments.add(fragment1)

        var fragment2 = DailyListFragment().newInstance(2) // 家庭
        fragment2.setDataStatusListener(object : OnDataStatusListener {
            override fun onDataStatusChanged(hasData: Boolean, fragmentType: Int) {
                if (currentFragmentType == fragmentType) {
                    hasDataInCurrentFragment = hasData
                    updateEditButtonVisibility()
                }
            }
        })
        fragments.add(fragment2)

        var fragment3 = (DailyListFragment().newInstance(3)) // 安防与场景
        fragment3.setDataStatusListener(object : OnDataStatusListener {
            override fun onDataStatusChanged(hasData: Boolean, fragmentType: Int) {
                if (currentFragmentType == fragmentType) {
                    hasDataInCurrentFragment = hasData
                    updateEditButtonVisibility()
                }
            }
        })
        fragments.add(fragment3)

        var fragment4 = (DailyListFragment().newInstance(4)) // 通知
        fragment4.setDataStatusListener(object : OnDataStatusListener {
            override fun onDataStatusChanged(hasData: Boolean, fragmentType: Int) {
                if (currentFragmentType == fragmentType) {
                    hasDataInCurrentFragment = hasData
                    updateEditButtonVisibility()
                }
            }
        })
        fragments.add(fragment4)

        for (i in titleString.indices) {
            // titleString and both icon arrays are read by the same index, so they must keep the
            // same length and order.
            mTabEntities.add(TabEntity(titleString[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }

        vp.adapter = MessageToolBarAdapter(supportFragmentManager, fragments)
        // With four pages, a limit of 3 keeps every page attached, so each page's listener stays
        // live and can fire while the page is hidden.
        vp.setOffscreenPageLimit(3)
        tab.setTabData(mTabEntities)
        tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tab.setCurrentTab(position)
                
                // 更新当前Fragment类型
                currentFragmentType = position + 1
                
                // Defers the reload and title change until after onPageSelected returns.
                Handler(Looper.getMainLooper()).post {
                    when (position) {
                        0 -> {
                            fragment1.getData()
                            tv_type.text = "报警"
                        }

                        1 -> {
                            fragment2.getData()
                            tv_type.text = "家庭"
                        }

                        2 -> {
                            fragment3.getData()
                            tv_type.text = "安防与场景"
                        }

                        3 -> {
                            fragment4.getData()
                            tv_type.text = "通知"
                        }

                        else -> {
                            fragment1.getData()
                            tv_type.text = "报警"
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }

    /**
     * 更新编辑按钮视觉状态
     */
    private fun updateEditButtonVisibility() {
        // setOnClickListener makes the view clickable, so this must run after setListener to keep
        // a gray button inert.
        if (hasDataInCurrentFragment) {
            iv_edit.setImageResource(R.drawable.edit_black)
            iv_edit.setClickable(true)
        } else {
            iv_edit.setImageResource(R.drawable.edit_gray)
            iv_edit.setClickable(false)
        }
    }

    /**
     * 数据状态监听器接口
     */
    interface OnDataStatusListener {
        fun onDataStatusChanged(hasData: Boolean, fragmentType: Int)
    }

    //切换家庭
    var a: Int = 1

    override fun createObserver() {
        mViewModel.unReadMessageBean.observe(this) { bean ->
            initTabReadMessage(bean)
        }

        // Fires for both the initial load and picker requests, and clickGetFamily tells them
        // apart.
        mViewModel.familyBean.observe(this) { familyBeans ->
            if (clickGetFamily) {
                clickGetFamily = false
                val findFamily =
                    familyBeans.filter { it.familyId == mViewModel.chooseFamilyId.value }
                // This is -1 when no family matches the chosen id, including when no id is chosen
                // yet. The code then falls back to the first family instead of opening the picker.
                val indexOf = familyBeans.indexOf(findFamily.firstOrNull())
                if (indexOf == -1) {
                    changeFirstFamily(familyBeans)
                } else {
                    XPopup.Builder(this).atView(my_family)
                        .offsetY(ConvertUtils.dp2px(12f))
                        .offsetX(-ConvertUtils.dp2px(40f))
                        .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                        .setPopupCallback(createPopupCallback())
                        .hasShadowBg(false)
                        .asCustom(
                            FamilyPopup(
                                this, indexOf,
                                familyBeans,
                                object : FamilyPopup.OnItemClickListener {
                                    override fun onItemClick(
                                        familyId: Long?,
                                        role: Int,
                                        familyName: String,
                                        member: Long
                                    ) {
                                        // A null id from the picker is stored as -1L.
                                        mViewModel.chooseFamilyId.value = familyId ?: -1L
                                        rolePermission = role
                                        setName(familyName)
                                        // Unread counts are refetched for the newly chosen family.
                                        mViewModel.getunReadByMsgType()
                                    }

                                    override fun onFixedItemClick() {


                                    }
                                },
                                false,
                                true
                            )
                        )
                        .show()
                }

            } else
                changeFirstFamily(familyBeans)
        }
    }

    // 弹窗显示/关闭时切换家庭名称右侧的箭头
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

    fun setName(familyName: String) {
        var familyNameText =
            familyName
        // Longer than 10 characters keeps the first 9 plus "..."; for example, 12 characters
        // become 9 + "..." = 12 shown. Exactly 10 stays whole.
        if (familyNameText.length > 10) {
            familyNameText = familyNameText.substring(0, 9) + "..."
        }
        mViewModel.familyNameText.value = familyNameText
    }

    /**
     * Expects a non-empty list because index 0 is read unconditionally.
     */
    private fun changeFirstFamily(familysBean: MutableList<FamilyBean>) {
        mViewModel.chooseFamilyId.value = familysBean[0].familyId
        rolePermission = familysBean[0].role
        setFamilyNameText(familysBean[0])
        mViewModel.getunReadByMsgType()
    }

    //默认设置第一个家庭
    private fun setFamilyNameText(familyBean: FamilyBean?) {
        // A null bean or an empty name leaves the label empty.
        var familyNameText = ""
        familyBean?.let {
            familyNameText =
                if (it.familyName.isNotEmpty()) {
                    // Uses the same 10/9 truncation as setName.
                    if (it.familyName.length > 10) {
                        it.familyName.substring(0, 9) + "..."
                    } else
                        it.familyName
                } else ""
        }
        mViewModel.familyNameText.value = familyNameText
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            // A null event matches no branch and is ignored.
            104, EventBean.RED_MESSAGE, EventBean.JPUSH_MESSAGE_LIST -> {
                // 当消息列表更新，重新加载数据，使小红点显示即可
                mViewModel.getunReadByMsgType()
            }
        }
    }

    /**
     * Returns the ViewModel's own LiveData, so writes through it change the chosen family.
     */
    val chooseFamilyIdLiveData: MutableLiveData<Long> get() = mViewModel.chooseFamilyId

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first, so the page returns to the second tab each
        // time isInfra is true.
        if (isInfra)
            vp.setCurrentItem(1)
        
        // 页面恢复时更新编辑按钮状态
        updateEditButtonVisibility()
    }


    protected fun dp2px(dp: Float): Int {
        val scale: Float = resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel; for example, 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }


    private fun updateTextViewDrawable(drawableResId: Int) {
        my_family.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableResId, 0)
    }

    private fun checkFloatWindowPermission() {
        // Prompts at most once per calendar day. The stored default of 0 is not today, so the
        // first check prompts.
        if (!PermissionUtils.isGrantedDrawOverlays() && !TimeUtils.isToday(
                SPUtils.getInstance().getLong("F_CLICK_TIME", 0)
            )
        ) {
            AlertPopup.AlertBuilder(this)
                .setTitle("为了实时接收访客通知，示例应用请求开启悬浮窗权限")
                .setMsg("")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText("拒绝")
                .setAffirmText("允许")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        PermissionUtils.requestDrawOverlays(null)
                    }
                })
                .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    override fun onNegative() {
                    }
                }).showPopup()
            // The time is recorded when the prompt is shown, whatever button is chosen.
            SPUtils.getInstance().put("F_CLICK_TIME", System.currentTimeMillis())
        }
    }

    private fun checkBgPermission() {
        // Uses the same once-per-day rule as the overlay prompt, with its own key.
        if (!BgPermissionUtil.isBackgroundStartAllowed(this) && !TimeUtils.isToday(
                SPUtils.getInstance().getLong("B_CLICK_TIME", 0)
            )
        ) {
            AlertPopup.AlertBuilder(this)
                .setTitle("为了实时接收访客通知，示例应用请求开启后台弹窗权限")
                .setMsg("")
                .setDismissOnBackPressed(false).setDismissOnTouchOutside(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText("拒绝").setAffirmText("允许")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        PermissionPageManagement.goToSetting(this@MessageActivity)
                    }
                })
                .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    override fun onNegative() {
                    }
                }).showPopup()
            // The time is recorded regardless of the answer.
            SPUtils.getInstance().put("B_CLICK_TIME", System.currentTimeMillis())
        }
    }
}
