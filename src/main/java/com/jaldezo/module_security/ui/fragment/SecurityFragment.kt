/*
 * Runs the security tab: a row of three arming-mode buttons with a bottom image that follows the
 * selected one, above a two-column grid of security devices. A scene bean from CheckAfLiveDate
 * drives everything. Its isChange flag picks between the no-device layout and the device grid, its
 * device list goes through securityDevicesLiveData to be sorted and given header rows, and its
 * isAF value moves the buttons through changeAf. Button clicks pass clickLimit, send the previous
 * and target modes to switchAF, and set isAf, whose observer runs the same animation. oldPosition
 * holds the current mode, shared by clicks, observers and changeAf. Pull-to-refresh and several
 * EventBus codes re-run checkReadyAF.
 */
package com.jaldezo.module_security.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SecurityDevice
import com.jaldezo.model_base.bean.SecurityScenesBean
import com.jaldezo.model_base.bean.TitleBarBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.CheckAfLiveDate
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.module_security.R
import com.jaldezo.module_security.adapter.SecurityOldAdapter
import com.jaldezo.module_security.databinding.FragmentScurityBinding
import com.jaldezo.module_security.model.SecurityViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecurityFragment : BaseFragment<SecurityViewModel, FragmentScurityBinding>() {

    /**
     * Text colour that moveButtonsAndChangeResource gives to the two labels that are not selected.
     */
    private val colorGray = Color.parseColor("#86909c")
    /**
     * Top margin for unselected labels, passed to ConstraintSet.setMargin as a raw pixel value
     * with no dp conversion.
     */
    private val marginTop = 84
    /**
     * Assigned in initRecyclerView; the span lookup reads its data, so it must exist before the
     * grid lays out.
     */
    private lateinit var mSecurityAdapter: SecurityOldAdapter
    /**
     * Starts at 0, the no-device state. switchAF receives it as the previous mode, and changeAf
     * overwrites it with the new one.
     */
    private val oldPosition = MutableLiveData<Int>(0) //2回家，3离家，4撤防，其它按撤防显示
    /**
     * Duration of each half of the bottom-image fade in animateImageChange.
     */
    private var animateTime: Long = 0
    private var initialMarginTop: Int = 0 // 初始 marginTop
    private var marginIncrement: Int = 0  // 每次上移的距离
    /**
     * A view in the host activity, found by the id passed through newInstance; it stays null when
     * no id was given, so header drags then move nothing.
     */
    private var csTopView: ConstraintLayout? = null
    private var hasSentEvent = false  // 标志位变量，记录是否已经发送过事件
    /**
     * Last scroll offset, kept so postTitleBean can resend the current title-bar state on demand.
     */
    private var currentScrollY: Int = 0
    /**
     * Last header pull offset from onHeaderMoving, readable from outside but written only here.
     */
    var csTopViewY: Float = 0f
        private set
    /**
     * Last applied scene bean, compared by equals to drop repeated emissions; initRecyclerView
     * clears it so the first emission after view creation is never skipped.
     */
    var securityScenesBean: SecurityScenesBean? = null
    /**
     * "0" marks the no-device state; clickLimit refuses mode clicks while this contains "0".
     */
    private var isChange: String = "0"

    /**
     * This is an instance method, so a caller needs some fragment instance to obtain a new one
     * carrying csTopViewId in its arguments.
     */
    fun newInstance(csTopViewId: Int): SecurityFragment {
        val fragment = SecurityFragment()
        val args = Bundle()
        args.putInt("csTopViewId", csTopViewId)
        fragment.arguments = args
        return fragment
    }

    override fun layoutId(): Int = R.layout.fragment_scurity

    override fun initView(savedInstanceState: Bundle?) {
        // -1 covers both missing arguments and a missing key, and means no top view to move.
        val viewId = arguments?.getInt("csTopViewId", -1) ?: -1
        if (viewId != -1) {
            // Looks up the id in the activity's layout, so the view has to be attached there by
            // the time this runs.
            csTopView = requireActivity().findViewById(viewId)
        }

        // 获取初始 margin 和上移距离
        initialMarginTop =
            resources.getDimensionPixelSize(R.dimen.margin_top_178dp)
        // moveButtonMargin subtracts this from initialMarginTop for the selected button only; the
        // others get 0 and stay at the initial margin.
        marginIncrement =
            resources.getDimensionPixelSize(R.dimen.margin_top_20dp)

        // Views, adapter and scroll listener are set up before checkReadyAF so that anything it
        // triggers finds them ready.
        initSwipe()
        initRecyclerView()
        setupScrollListener() // 设置滑动监听
        mViewModel.checkReadyAF(MMKVUtils.getInstance().getFamilyId())
    }

    /**
     * Bound to the layout as click, and also created fresh in changeAf and showNoDeviceUI; it
     * holds no state of its own, so every instance acts on the same binding.
     */
    inner class ViewClick {

        fun addScene() {

        }

        fun addDevice() {
            // Roles 0 and 2 open the device-add route; every other role only gets the
            // no-permission toast.
            val role = MMKVUtils.getInstance().getRole()
            if (role == 0 || role == 2) {
                ARouter.getInstance().build("/device/Add").navigation()
            } else {
                Utils.showShort(getString(R.string.tv_no_permission))
            }
        }

        fun resetLayout() {
            // Returns all three buttons to the neutral layout: scale reset at once, biases
            // 0.15/0.5/0.85, label top margins 24 px, 14 sp text, and every button back at
            // initialMarginTop.
            deselectButtons(mDatabind.ivWithdrawal, mDatabind.ivOutHome, mDatabind.ivInHome)
            val constraintSet = ConstraintSet().apply {
                clone(mDatabind.rootLayout)
                setHorizontalBias(mDatabind.ivOutHome.id, 0.5f)
                setHorizontalBias(mDatabind.ivWithdrawal.id, 0.15f)
                setHorizontalBias(mDatabind.ivInHome.id, 0.85f)
                // 使用 setMargin 替换为新的边距
                setMargin(mDatabind.tvWithdrawal.id, ConstraintSet.TOP, 24) // 使用正确的 TOP 边距常量
                setMargin(mDatabind.tvOutHome.id, ConstraintSet.TOP, 24) // 使用正确的 TOP 边距常量
                setMargin(mDatabind.tvInHome.id, ConstraintSet.TOP, 24) // 使用正确的 TOP 边距常量
            }
            // 更新文字大小
            mDatabind.tvOutHome.textSize = 14f
            mDatabind.tvWithdrawal.textSize = 14f
            mDatabind.tvInHome.textSize = 14f

            constraintSet.applyTo(mDatabind.rootLayout)

            moveButtonMargin(mDatabind.ivWithdrawal, initialMarginTop, 0)
            moveButtonMargin(mDatabind.ivInHome, initialMarginTop, 0)
            moveButtonMargin(mDatabind.ivOutHome, initialMarginTop, 0)
        }

        fun animationHome() {
            // The in-home button is left out because selectButton enlarges it at the end; the
            // other two shrink immediately.
            deselectButtons(
                mDatabind.ivWithdrawal,

                mDatabind.ivOutHome,

                )
            moveButtonMargin(mDatabind.ivWithdrawal, initialMarginTop, 0)
            // Only the in-home button gets the increment, so it sits higher than the other two.
            moveButtonMargin(mDatabind.ivInHome, initialMarginTop, marginIncrement)
            moveButtonMargin(mDatabind.ivOutHome, initialMarginTop, 0)
            moveButtonsAndChangeResource(
                mDatabind.ivInHome,
                mDatabind.ivWithdrawal,
                mDatabind.ivOutHome,
                R.drawable.blue
            )
            selectButton(mDatabind.ivInHome)
        }

        /**
         * Returns true to block a click. The checks run in order: role 1 is refused with a toast,
         * then a no-device state (isChange containing "0") is refused silently, then any click
         * within 200 ms of the last accepted one is refused. Example: a click accepted at t=1000
         * stores 1000; a click at 1150 is refused, and one at 1250 passes.
         */
        private fun clickLimit(): Boolean {
            if (MMKVUtils.getInstance().getRole() == 1) {
                ToastUtils.showShort(this@SecurityFragment.getString(R.string.tip_no_rule_to_set))
                return true
            }
            if (isChange.contains("0")) {
                return true
            } else {
                if (System.currentTimeMillis() - timeMillis < 200) {
                   Utils.showShort("请勿频繁点击，请稍后再试！")
                    return true
                } else {
                    // Only accepted clicks update timeMillis, so the 200 ms window counts from the
                    // last click that went through.
                    timeMillis = System.currentTimeMillis()
                    return false
                }
            }
        }

        fun clickHome() {
            if (clickLimit()) {
                return
            }
            // Passes the family id, the mode currently shown and the target mode 2.
            mViewModel.switchAF(
                MMKVUtils.getInstance().getFamilyId(),
                oldPosition.value!!,
                2
            )
            // The isAf observer calls changeAf, so the buttons animate as soon as this is set.
            // When the shown mode is already 2, nothing is assigned and nothing re-animates.
            if (oldPosition.value != 2) {
                mViewModel.isAf.value = 2
            }
        }

        fun animationOut() {
            // Same pattern as animationHome, with the out-home button raised and selected and the
            // green resource sent to the bottom image.
            deselectButtons(
                mDatabind.ivWithdrawal,
                mDatabind.ivInHome,
            )
            moveButtonMargin(mDatabind.ivWithdrawal, initialMarginTop, 0)
            moveButtonMargin(mDatabind.ivInHome, initialMarginTop, 0)
            moveButtonMargin(mDatabind.ivOutHome, initialMarginTop, marginIncrement)
            moveButtonsAndChangeResource(
                mDatabind.ivOutHome,
                mDatabind.ivWithdrawal,
                mDatabind.ivInHome,
                R.drawable.green
            )
            selectButton(mDatabind.ivOutHome)
        }

        fun clickOut() {
            if (clickLimit()) {
                return
            }
            // Sends the mode currently shown and the target mode 3.
            mViewModel.switchAF(
                MMKVUtils.getInstance().getFamilyId(),
                oldPosition.value!!,
                3
            )
            if (oldPosition.value != 3) {
                mViewModel.isAf.value = 3
            }
        }

        fun animationWithdrawal() {
            // Same pattern again, with the withdrawal button raised and selected and the red
            // resource sent to the bottom image.
            deselectButtons(
                mDatabind.ivInHome,
                mDatabind.ivOutHome,
            )
            moveButtonMargin(mDatabind.ivWithdrawal, initialMarginTop, marginIncrement)
            moveButtonMargin(mDatabind.ivInHome, initialMarginTop, 0)
            moveButtonMargin(mDatabind.ivOutHome, initialMarginTop, 0)
            moveButtonsAndChangeResource(
                mDatabind.ivWithdrawal,
                mDatabind.ivOutHome,
                mDatabind.ivInHome,
                R.drawable.red
            )
            selectButton(mDatabind.ivWithdrawal)
        }

        fun clickWithdrawal() {
            if (clickLimit()) {
                return
            }
            // Sends the mode currently shown and the target mode 4; the isAf assignment below
            // follows the same rule as clickHome.
            mViewModel.switchAF(
                MMKVUtils.getInstance().getFamilyId(),
                oldPosition.value!!,
                4
            )
            if (oldPosition.value != 4) {
                mViewModel.isAf.value = 4
            }
        }
    }

    /**
     * Besides building the grid, binds vm and click, resets the view to the no-device state and
     * clears the cached bean and mode. This way the next CheckAfLiveDate emission is applied in
     * full.
     */
    private fun initRecyclerView() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        showNoDeviceUI()
        securityScenesBean = null
        oldPosition.value = 0

        mSecurityAdapter = SecurityOldAdapter(ArrayList())

        val gridLayoutManager = GridLayoutManager(context, 2)
        // 分组标题和未关联项占满一整行
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Header rows (divers) and the noUnion row take both columns. Example: [take, A, B,
            // link, C] lays out as take alone, A and B side by side, link alone, then C in the
            // left column.
            override fun getSpanSize(position: Int): Int {
                return if (mSecurityAdapter.data[position].itemType == Constant.divers ||
                    mSecurityAdapter.data[position].itemType == Constant.noUnion
                ) {
                    2
                } else {
                    1
                }
            }
        }

        mDatabind.rvSecurity.layoutManager = gridLayoutManager
        mDatabind.rvSecurity.adapter = mSecurityAdapter
    }

    override fun createObserver() {
        //AF状态监听
        mViewModel.isAf.observe(viewLifecycleOwner, {
            // -1 is ignored; every other value goes to changeAf.
            if (it != -1) changeAf(it)
        })

        CheckAfLiveDate.getInstance().observe(viewLifecycleOwner, {
            // Null emissions are ignored, and an emission equal to the cached bean is dropped
            // below so it does not rebuild the view.
            if (it == null) return@observe
            if (securityScenesBean != null) {
                if (securityScenesBean == it) {
                    KLog.d("ddddddddddd", "值相等")
                    return@observe
                }
            }
            KLog.d("ddddddddddd", "重新赋值")
            securityScenesBean = it
            // An empty flag is stored as "0", so clickLimit rejects clicks in the same state that
            // the check below treats as no device.
            val isChange = it.isChange
            if (!isChange.isNullOrEmpty()) {
                this.isChange = isChange
            } else {
                this.isChange = "0"
            }

            // Empty or "0"-containing isChange shows the no-device layout. changeAf is not called,
            // and oldPosition goes back to 0 so the next real mode animates.
            if (TextUtils.isEmpty(it.isChange) || it.isChange?.contains("0") == true) {
                oldPosition.value = 0
                // A touch listener that returns true consumes every touch, which stops the scroll
                // view from scrolling.
                mDatabind.nestScrollview.setOnTouchListener { v, event -> true }
                showNoDeviceUI()
                return@observe
            }

            val af = it.isAF
            // sceneAction has to be an ArrayList at runtime, or this cast throws.
            val securityDevices = it.sceneAction as ArrayList<SecurityDevice>
            // securityResult feeds securityDevicesLiveData, whose observer below builds the grid
            // rows.
            securityResult(securityDevices)
            KLog.d("dddddddd", af)
            KLog.d("dddddddd", oldPosition.value)
            // The buttons animate only when the reported mode differs from the one shown. A value
            // other than 2 or 3 shows the withdrawal layout in changeAf.
            if (oldPosition.value == null || af != oldPosition.value) {
                changeAf(af)
            }
        })

        mViewModel.securityDevicesLiveData.observe(viewLifecycleOwner, { it ->

            // 按 orderNum 排序后插入分组标题
            val datas = ArrayList(it)
            // A copy is sorted, so the LiveData's own list stays without headers.
            // Example: orderNums [0,0,1,2] gives a link header at index 2, then a take header at
            // 0, ending as [take,0,0,link,1,2].
            datas.sortBy { it.orderNum }
            // Because the list is sorted, the loop stops at the first positive orderNum. If all
            // entries are positive, indexFirst stays -1 and only the link header is added, at
            // index 0.
            var indexFirst = -1
            for (i in datas.indices) {
                if (datas[i].orderNum == 0 && indexFirst == -1) {
                    indexFirst = i
                }
                if (datas[i].orderNum > 0) {
                    val securityDevice = SecurityDevice(Constant.divers).apply {
                        switchName = resources.getString(R.string.link_device)
                    }
                    datas.add(i, securityDevice)
                    break
                }
            }

            // The take header goes in after the link header, at an earlier index, which shifts the
            // link header right by one.
            if (indexFirst != -1) {
                val securityDevice = SecurityDevice(Constant.divers).apply {
                    switchName = resources.getString(R.string.take_device)
                }
                datas.add(indexFirst, securityDevice)
            }

            // When the last real row has orderNum 0, no positive rows exist, so a link header plus
            // a noUnion placeholder is appended to keep the linked section visible. Example: [0,0]
            // becomes [take,0,0,link,noUnion].
            if (oldPosition.value != null && datas[datas.size - 1].orderNum == 0) {
                val securityDevice = SecurityDevice(Constant.divers).apply {
                    switchName = resources.getString(R.string.link_device)
                }
                datas.add(securityDevice)

                datas.add(SecurityDevice(Constant.noUnion))
            }
            updateList(datas)
        })
    }

    /**
     * Stores the mode before animating, so later clicks send it as the previous mode. 0, 4 and any
     * other value all use the withdrawal animation.
     */
    private fun changeAf(it: Int) {
        oldPosition.value = it
        when (it) {
            2 -> {
                ViewClick().animationHome()
            }

            3 -> {
                ViewClick().animationOut()
            }

            else -> {
                ViewClick().animationWithdrawal()
            }
        }
    }

    /**
     * An empty list leaves securityDevicesLiveData untouched, so the grid keeps its old rows but
     * stays hidden by switchRvState; only the no-device text is hidden here.
     */
    private fun securityResult(it: ArrayList<SecurityDevice>) {
        switchRvState(it)
        if (it.isEmpty()) {
            mDatabind.textNoAfDevice.visibility = View.GONE
            return
        }
        var datas = it
        mViewModel.securityDevicesLiveData.value = datas

    }

    /**
     * Shows the grid and allows scrolling when the list has items; otherwise it shows the
     * add-device panel and blocks scrolling.
     */
    private fun switchRvState(it: List<SecurityDevice>?) {
        if (it.isNullOrEmpty()) {
            mDatabind.nestScrollview.setOnTouchListener { v, event -> true }
            mDatabind.rvSecurity.visibility = View.GONE
            mDatabind.llAddAfDevice.visibility = View.VISIBLE
        } else {
            mDatabind.rvSecurity.visibility = View.VISIBLE
            mDatabind.llAddAfDevice.visibility = View.GONE
            mDatabind.nestScrollview.setOnTouchListener(null)
        }
    }

    /**
     * Shows the list, or the empty state with scrolling blocked. Non-empty data replaces the
     * adapter's whole list via setList.
     */
    private fun updateList(newData: List<SecurityDevice>) {
        if (newData.isNullOrEmpty()) {
            mDatabind.textNoAfDevice.visibility = View.VISIBLE
            mDatabind.llAddAfDevice.visibility = View.VISIBLE
            mDatabind.rvSecurity.visibility = View.GONE
            mDatabind.nestScrollview.setOnTouchListener { v, event -> true }
        } else {
            mDatabind.nestScrollview.setOnTouchListener(null)
            mDatabind.textNoAfDevice.visibility = View.GONE
            mDatabind.llAddAfDevice.visibility = View.GONE
            mDatabind.rvSecurity.visibility = View.VISIBLE
            mSecurityAdapter.setList(newData)
        }
    }

    /**
     * 监听滑动事件，控制 csTopView 的显示
     */
    private fun setupScrollListener() {
        // Sends TitleBarBean with scrollY × 2.5, e.g. scrollY 40 gives 100f. At or below 100 it
        // posts on every change. Going down past 100 it posts once, and hasSentEvent then
        // suppresses further posts until the view returns to 100 or less. Scrolling up while above
        // 100 posts nothing.
        mDatabind.nestScrollview.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            currentScrollY = scrollY
            val bean = TitleBarBean(true, scrollY * 2.5f)

            if (scrollY > 100 && scrollY > oldScrollY && !hasSentEvent) {
                // 仅在第一次向下滑动时发送一次事件
                EventBus.getDefault().post(bean)
                hasSentEvent = true // 标记已发送事件
            } else if (scrollY <= 100) {
                // 当滑动距离小于100时重置标志并发送事件显示 csTopView(放大translationY)
                hasSentEvent = false
                EventBus.getDefault().post(bean)
            }
        })
    }


    /**
     * 动态更新按钮的 marginTop
     */
    private fun moveButtonMargin(button: ImageView, initialMarginTop: Int, increment: Int) {
        // The cast needs the button to sit directly in a ConstraintLayout, and assigning the
        // params back makes the new margin take effect.
        val layoutParams = button.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = initialMarginTop - increment
        button.layoutParams = layoutParams
    }

    /**
     * Re-posts the title-bar state for the last known scroll offset without waiting for a scroll.
     */
    fun postTitleBean() {
        EventBus.getDefault().post(TitleBarBean(true, currentScrollY * 2.5f))
    }


    /**
     * Time in ms of the last click accepted by clickLimit.
     */
    private var timeMillis: Long = 0

    /**
     * 选中按钮动画
     */
    private fun selectButton(selectedButton: View) {
        // The selected button grows to 3.125× over 180 ms.
        scaleButton(selectedButton, true, 180L)
    }

    /**
     * 取消选中按钮动画
     */
    private fun deselectButtons(vararg buttons: View) {
        for (button in buttons) {
            // A zero duration makes deselected buttons snap back to 1× at once.
            scaleButton(button, false, 0L)
        }
    }

    /**
     * 按钮放大和缩小动画（选中和取消选中时）
     */
    private fun scaleButton(button: View, isSelected: Boolean, delayTime: Long) {
        val scaleFactor = if (isSelected) 3.125f else 1.0f // 设定放大或缩小的倍数
        // Cancelling first stops a running enlargement from finishing after a later shrink and
        // leaving the wrong size.
        button.animate().cancel() // 取消之前的动画，防止冲突
        button.animate()
            .scaleX(scaleFactor)  // 设置 X 轴缩放
            .scaleY(scaleFactor)  // 设置 Y 轴缩放
            .setDuration(delayTime)   // 动画持续时间
            .withEndAction {
                // 确保动画最终状态准确，无误差
                button.scaleX = scaleFactor
                button.scaleY = scaleFactor
            }
            .start()
    }

    /**
     * Fades the image out, swaps the drawable when the fade-out fraction reaches 1, then fades it
     * back in. Each half lasts animateTime.
     */
    private fun animateImageChange(imageView: ImageView, newImageResId: Int) {
        // 创建一个渐变透明的 ObjectAnimator，从不透明到透明
        val fadeOut = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f).apply {
            duration = animateTime
            addUpdateListener { animation ->
                // 在透明度变为 0 后，切换图片
                if (animation.animatedFraction == 1f) {
                    imageView.setImageResource(newImageResId)
                }
            }
        }

        // 创建第二个 ObjectAnimator，从透明到不透明
        val fadeIn = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f).apply {
            duration = animateTime
        }

        // 使用 AnimatorSet 将透明度渐变动画（透明->变换->不透明）串联起来
        val animatorSet = AnimatorSet().apply {
            playSequentially(fadeOut, fadeIn)
        }

        // 启动动画
        animatorSet.start()
    }

    /**
     * 主要按钮移动和图标更换逻辑
     */
    private fun moveButtonsAndChangeResource(
        selectedButton: View, button1: View, button2: View,
        imageResId: Int,
    ) {
        // Works in two passes over one ConstraintSet. The selected label's 268 px margin is
        // applied with a custom transition, then the other labels' margins and the button biases
        // are applied with the default transition, and finally the bottom image is moved.
        val constraintSet = ConstraintSet().apply {
            clone(mDatabind.rootLayout)
        }

        val text1 = R.id.tv_withdrawal
        val text2 = R.id.tv_in_home
        val text3 = R.id.tv_out_home

        // 选中按钮对应的文字
        val selectedTextId = when (selectedButton.id) {
            R.id.iv_withdrawal -> text1
            R.id.iv_in_home -> text2
            R.id.iv_out_home -> text3
            else -> {
                // 不执行任何操作
                return
            }
        }
        // 改变 marginTop
        constraintSet.setMargin(selectedTextId, ConstraintSet.TOP, 268)

        val transition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(
                ChangeBounds().apply {
                    duration = 150
                }
            )
            addTransition(
                Fade().apply {
                    duration = 100
                }
            )
        }

        // This first apply carries only the selected label's margin; the margins and biases set
        // further down take effect at the second applyTo.
        TransitionManager.beginDelayedTransition(mDatabind.rootLayout, transition)
        constraintSet.applyTo(mDatabind.rootLayout)
        // 获取当前选中的 TextView
        val selectedTextView =
            mDatabind.rootLayout.findViewById<TextView>(selectedTextId)
        // 动态改变字体大小为 22sp
        selectedTextView.textSize = 22f
        // Each of the three checks either colours the selected label or restores one unselected
        // label's margin, size and colour, so exactly one label stays highlighted.
        if (text1 == selectedTextView.id) {
            selectedTextView?.setTextColor(Color.parseColor("#F76560"))
        } else {
            // 除了选中的，其余都恢复 marginTop 和字体
            constraintSet.setMargin(text1, ConstraintSet.TOP, marginTop)
            mDatabind.tvWithdrawal.textSize = 14f
            mDatabind.tvWithdrawal.setTextColor(colorGray)
        }

        if (text2 == selectedTextView.id) {
            selectedTextView?.setTextColor(Color.parseColor("#23B7D2"))
        } else {
            // 除了选中的，其余都恢复 marginTop 和字体
            constraintSet.setMargin(text2, ConstraintSet.TOP, marginTop)
            mDatabind.tvInHome.textSize = 14f
            mDatabind.tvInHome.setTextColor(colorGray)
        }
        if (text3 == selectedTextView.id) {
            selectedTextView?.setTextColor(Color.parseColor("#4BC660"))
        } else {
            // 除了选中的，其余都恢复 marginTop 和字体
            constraintSet.setMargin(text3, ConstraintSet.TOP, marginTop)
            mDatabind.tvOutHome.textSize = 14f
            mDatabind.tvOutHome.setTextColor(colorGray)
        }

        when (selectedButton.id) {
            R.id.iv_withdrawal -> {
                // 延迟50毫秒后切换其它按钮的图片资源
                selectedButton.postDelayed({
                    if (isAdded && view != null) {
                        mDatabind.ivInHome.setImageResource(R.drawable.af_in_home_normal)
                        mDatabind.ivOutHome.setImageResource(R.drawable.af_out_home_normal)
                    }
                }, 50)
                // 调整 bias 以确保选中按钮在左侧
                constraintSet.setHorizontalBias(selectedButton.id, 0.25f)
                constraintSet.setHorizontalBias(button1.id, 0.8f)
                constraintSet.setHorizontalBias(button2.id, 0.92f)
                mDatabind.ivWithdrawal.setImageResource(R.drawable.af_iv_withdrawal)
            }

            R.id.iv_in_home -> {
                // 同样，为这个按钮添加延迟
                selectedButton.postDelayed({
                    if (isAdded && view != null) {
                        mDatabind.ivWithdrawal.setImageResource(R.drawable.af_withdrawal_normal)
                        mDatabind.ivOutHome.setImageResource(R.drawable.af_out_home_normal)
                    }
                }, 50)
                // 调整 bias 以确保选中按钮在右侧
                constraintSet.setHorizontalBias(button1.id, 0.08f)
                constraintSet.setHorizontalBias(button2.id, 0.25f)
                constraintSet.setHorizontalBias(selectedButton.id, 0.75f)
                mDatabind.ivInHome.setImageResource(R.drawable.af_in_home)
            }

            R.id.iv_out_home -> {
                // 同理，为第三个按钮添加延迟
                selectedButton.postDelayed({
                    if (isAdded && view != null) {
                        mDatabind.ivWithdrawal.setImageResource(R.drawable.af_withdrawal_normal)
                        mDatabind.ivInHome.setImageResource(R.drawable.af_in_home_normal)
                    }
                }, 50)
                // 调整 bias 以确保选中按钮在中间
                constraintSet.setHorizontalBias(button1.id, 0.08f)
                constraintSet.setHorizontalBias(button2.id, 0.92f)
                constraintSet.setHorizontalBias(selectedButton.id, 0.5f)
                mDatabind.ivOutHome.setImageResource(R.drawable.af_out_home)
            }

            else -> {}
        }
        // 设置transition
        TransitionManager.beginDelayedTransition(mDatabind.rootLayout)

        // 应用新约束
        constraintSet.applyTo(mDatabind.rootLayout)

        // 移动底部图片更换资源
        moveBottomImageAndChangeResource(selectedButton.id, imageResId)

    }

    /**
     * 底部图片切换资源和移动
     */
    private fun moveBottomImageAndChangeResource(targetViewId: Int, imageResId: Int) {
        // Tying both edges of bottomImage to the target button's edges centres the image under
        // that button.
        val constraintSet = ConstraintSet().apply {
            clone(mDatabind.rootLayout)
            // 将底部图片的起始边连接到目标布局的起始边，结束边连接到目标布局的结束边
            connect(R.id.bottomImage, ConstraintSet.START, targetViewId, ConstraintSet.START)
            connect(R.id.bottomImage, ConstraintSet.END, targetViewId, ConstraintSet.END)
        }
        // 设置 transition
        TransitionManager.beginDelayedTransition(mDatabind.rootLayout)

        // 应用约束集
        constraintSet.applyTo(mDatabind.rootLayout)
        val imageView = mDatabind.bottomImage
        // 调用加载动画
        animateImageChange(imageView, imageResId)
    }

    /**
     * Public so callers can force the empty look. It resets the buttons and swaps in the no-device
     * images and colours, but leaves oldPosition and the cached bean as they are.
     */
    fun showNoDeviceUI() {
        ViewClick().resetLayout()
        mDatabind.textNoAfDevice.visibility = View.VISIBLE
        mDatabind.llAddAfDevice.visibility = View.VISIBLE
        mDatabind.rvSecurity.visibility = View.GONE

        mDatabind.ivWithdrawal.setImageResource(R.drawable.af_withdrawal_no_device)
        mDatabind.ivInHome.setImageResource(R.drawable.af_in_home_no_device)
        mDatabind.ivOutHome.setImageResource(R.drawable.af_out_home_no_device)
        mDatabind.bottomImage.setImageResource(R.drawable.sunny)

        val colorC9cdd4 = ResUtils.getColor(context, R.color.color_c9cdd4)
        mDatabind.tvWithdrawal.setTextColor(colorC9cdd4)
        mDatabind.tvInHome.setTextColor(colorC9cdd4)
        mDatabind.tvOutHome.setTextColor(colorC9cdd4)
        mDatabind.textNoDevice.text = resources.getString(R.string.add_security_device)
    }

    /**
     * Only onHeaderMoving has a body, and the refresh work itself is in the listener set below.
     */
    private fun initSwipe() {


        mDatabind.refreshLayout.setOnMultiListener(object : OnMultiListener {
            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // The offset follows the pull, so csTopView moves down with the header and back as
                // it returns.
                csTopViewY = offset.toFloat() // 更新 csTopViewY 为当前偏移量

                // 移动 csTopView（如果存在）
                csTopView?.translationY = offset.toFloat()
            }

            override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
            }

            override fun onFooterMoving(
                footer: RefreshFooter,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                maxDragHeight: Int
            ) {
            }

            override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            }

            override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
            }
        })

        // Re-checks the family and posts REFRESH_FAMILY, which onMessageEvent does not handle, so
        // no loop starts. The spinner closes after the 1000 ms post delay plus finishRefresh's own
        // 1000 ms delay.
        mDatabind.refreshLayout.setRefreshHeader(MyRefreshHeader(mActivity, null))
        mDatabind.refreshLayout.setOnRefreshListener { refreshlayout ->
            mViewModel.checkReadyAF(MMKVUtils.getInstance().getFamilyId())
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY))
            Handler().postDelayed({
                mDatabind.refreshLayout.finishRefresh(1000)
            }, 1000)
        }
    }

    /**
     * Runs on the main thread. Every listed code leads to the same checkReadyAF for the stored
     * family id, launched in the view's lifecycle scope; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + event?.code)
        when (event?.code) {
            EventBean.REFRESH_FAMILY_INFO, EventBean.UPDATE_USER_DEL, EventBean.SWITCH_FAMILY, EventBean.REFRESH_DEVICE, EventBean.DEL_CURRENT_FAMILY, EventBean.DEL_USER_FAMILY, EventBean.REMOVE_USER_FAMILY, EventBean.DEL_USER_AUTHOR, EventBean.REFRESH_SECURITY -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    mViewModel.checkReadyAF(MMKVUtils.getInstance().getFamilyId())
                }
            }

            else -> {
            }
        }
    }

    /**
     * Tells the base fragment that this fragment receives EventBus events, which onMessageEvent
     * needs.
     */
    override fun useEventBus(): Boolean {
        return true
    }


}
