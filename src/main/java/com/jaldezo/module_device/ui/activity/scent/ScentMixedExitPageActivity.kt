/*
 * Lets the user build, rename, save and try a scent mix for one device. On start it asks the view
 * model for the device's fragrances and picks new-mix or edit mode depending on whether the passed
 * mix bean has a non-empty name. In edit mode it seeds the view model's requestList with the
 * bean's saved smells. Each fragrance row has a seek bar, and releasing it writes, adds or removes
 * that fragrance's requestList entry. The save, rename and try actions all read this shared list,
 * and the view model's exitAndRefresh signal closes the screen with a result.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.scent.DeviceScentMixedBean
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.scent.NonScrollLinearLayoutManager
import com.jaldezo.module_device.adapter.TopSpacingItemDecoration
import com.jaldezo.module_device.databinding.ActivityDeviceExitMixedScentBinding
import com.jaldezo.module_device.model.scent.ScentMixedExitPageViewModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.lang.ref.WeakReference
import java.util.Locale

/**
 *  混香符编辑／储存／试香
 */
class ScentMixedExitPageActivity :
    BaseActivity<ScentMixedExitPageViewModel, ActivityDeviceExitMixedScentBinding>() {

    /**
     * Device id passed to every view model call on this screen.
     */
    @JvmField
    var mDevId = ""

    @JvmField
    var mDevType = ""

    /**
     * Mix being edited. When it is null or has an empty name the screen runs in new-mix mode; with
     * a name it runs in edit mode.
     */
    @JvmField
    var deviceScentMixedBean: DeviceScentMixedBean? = null

    /**
     * List position of the mix. It only chooses the header background through MIXED_BG_IMG.
     */
    @JvmField
    var mPosition: Int = 0
    var scentMixAdapter: CommonAdapter<FragranceBean>? = null

    /**
     * Header backgrounds cycled by mPosition % 3, so position 4 gives index 1 and
     * scent_mixed_bg_2.
     */
    val MIXED_BG_IMG = intArrayOf(
        R.drawable.scent_mixed_bg_1, R.drawable.scent_mixed_bg_2,
        R.drawable.scent_mixed_bg_3
    )


    override fun layoutId(): Int {
        return R.layout.activity_device_exit_mixed_scent
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initData runs before initAdapter so that requestList is already seeded when rows first
        // bind and set their seek bars.
        initData()
        initAdapter()
        initClickListener() // 点击事件初始化
    }

    private fun initClickListener() {
        // Both try actions share the 3 s debounce and the empty check. This one sends an empty
        // name, the other sends the saved mix name.
        mDatabind.tryButton.setOnCheckedClickListener(
            preCheck = { !checkEmpty() },
            onCheckFailed = { ToastUtils.showLong("请先设置气味比例") },
            onClick = {
                mViewModel.tryMixed(mDevId, "")
            }
        )
        // 试香
        mDatabind.tryTv.setOnCheckedClickListener(
            preCheck = { !checkEmpty() },
            onCheckFailed = { ToastUtils.showLong("请先设置气味比例") },
            onClick = {
                deviceScentMixedBean?.name?.let { mViewModel.tryMixed(mDevId, it) }
            }
        )
        // 保存
        mDatabind.toolbar.rightTv.setOnClickListener {
            // With an existing mix id the save updates that mix, otherwise it creates a new one.
            // Both use the name returned by handleMixOperation.
            handleMixOperation(currentName = mDatabind.mixedName.text?.toString()) { name ->
                if (!deviceScentMixedBean?.id.isNullOrEmpty()) {
                    mViewModel.updateMix(mDevId, name, deviceScentMixedBean?.id)
                } else {
                    mViewModel.addMix(mDevId, name)
                }
            }
        }
        // 修改混香符名称
        mDatabind.mixedName.setOnClickListener {
            // Forcing the dialog lets the user rename a mix that already has a name.
            handleMixOperation(
                forceShowDialog = true,
                currentName = mDatabind.mixedName.text?.toString()
            ) { name ->
                mViewModel.updateMix(mDevId, name, deviceScentMixedBean?.id)
            }
        }
    }

    private fun initAdapter() {
        scentMixAdapter = object : CommonAdapter<FragranceBean>(
            this,
            R.layout.device_scent_mixed_edit_item, mViewModel.mFragranceBeans.value
        ) {
            override fun convert(
                holder: ViewHolder,
                bean: FragranceBean,
                position: Int
            ) {
                holder.setText(R.id.tv_name, bean.name)
                    .setVisible(R.id.tv_remaining, "0%" == bean.lifePct)
                Glide.with(mContext).load(bean.img).into(
                    holder.getView<ImageView>(
                        R.id.iv_channer
                    )
                )
                val seekBar = holder.getView(R.id.sb_seconds) as SeekBar
                // Detaches the previous listener first, because the recycled bar may belong to
                // another row and setting its progress below would otherwise fire that listener.
                seekBar.setOnSeekBarChangeListener(null)
                if (!mViewModel.requestList.isEmpty()) {
                    for (smellsBean in mViewModel.requestList) {
                        if ((bean.no.toString() == smellsBean.no) && bean.channel == smellsBean.channel) {
                            // requestList holds mixed as percent × 18, so the division maps it
                            // back. For example 900 gives 50 and 905 also gives 50, since integer
                            // division truncates.
                            val mixedPercent = smellsBean.mixed/18
                            holder.setText(
                                R.id.tv_percent,
                                String.format(Locale.getDefault(), "%d%%", mixedPercent)
                            )
                            seekBar.progress = mixedPercent
                        }
                    }
                }
                // Used-up fragrances are greyed out and disabled and get no listener, so they
                // cannot enter requestList from this row.
                if ("0%" == bean.lifePct) {
                    seekBar.isEnabled = false
                    holder.setTextColor(R.id.tv_name, resources.getColor(R.color.color_c9cdd4))
                    holder.getView<View>(R.id.root_layout).setBackgroundResource(R.color.gray_f7f8fa)
                } else {
                    holder.setTextColor(
                        R.id.tv_name,
                        resources.getColor(R.color.device_color_1D2129)
                    )
                    holder.getView<View>(R.id.root_layout).setBackgroundResource(R.color.white)
                    seekBar.isEnabled = true
                    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar,
                            progress: Int,
                            fromUser: Boolean
                        ) {
                            // While dragging, only the label changes. requestList is updated only
                            // when the touch ends.
                            holder.setText(
                                R.id.tv_percent,
                                String.format(Locale.getDefault(), "%d%%", progress)
                            )
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                        // Entries are matched on the fragrance number as a string plus its
                        // channel. A nonzero value updates the first match, or appends a new entry
                        // when none matches. Zero removes every match.
                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            var flag = false
                            if (seekBar.progress != 0) {
                                for (smellsBean in mViewModel.requestList) {
                                    if ((bean.no.toString() == smellsBean.no) && bean.channel == smellsBean.channel) {
                                        // Stores the inverse of the division in convert, so 50 %
                                        // becomes 900.
                                        smellsBean.mixed = seekBar.progress * 18
                                        flag = true
                                        break
                                    }
                                }
                                if (!flag) {
                                    val newBean = DeviceScentMixedBean.SmellsBean(
                                        bean.channel,
                                        bean.no.toString(), bean.name, seekBar.progress * 18
                                    )
                                    mViewModel.requestList.add(newBean)
                                }
                            } else {
                                // Removing through the iterator avoids a
                                // ConcurrentModificationException while scanning the list.
                                val iterator = mViewModel.requestList.iterator()
                                while (iterator.hasNext()) {
                                    val smellsBean = iterator.next()
                                    if ((bean.no.toString() == smellsBean.no) && bean.channel == smellsBean.channel) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    })
                }
            }
        }
        val linearLayoutManager = NonScrollLinearLayoutManager(this)
        mDatabind.rcView.layoutManager = linearLayoutManager
        mDatabind.rcView.adapter = scentMixAdapter

        var spaceInPx = 1
        // The 1 dp gap is converted to pixels for the current screen density before it is used as
        // the row top spacing.
        spaceInPx = mDatabind.rcView.dp2px(spaceInPx)
        mDatabind.rcView.addItemDecoration(TopSpacingItemDecoration(spaceInPx))
    }


    private fun initData() {
        // The list arrives later through mFragranceBeans, which createObserver then pushes into
        // the adapter.
        mViewModel.getSmellList(mDevId)
        deviceScentMixedBean?.name?.let {
            if (it.isNotEmpty()) {
                mDatabind.nameLayout.visibility = View.VISIBLE
                mDatabind.tryButton.visibility = View.GONE
                mDatabind.viewBottom.visibility = View.VISIBLE
                mDatabind.mixedName.text = it
                // Only edit mode copies the saved smells into requestList. New-mix mode starts
                // with an empty list.
                deviceScentMixedBean?.smells?.let { smells -> mViewModel.requestList.addAll(smells) }
            } else {
                mDatabind.nameLayout.visibility = View.GONE
                mDatabind.tryButton.visibility = View.VISIBLE
                mDatabind.viewBottom.visibility = View.GONE
            }
        } ?: run {
            mDatabind.nameLayout.visibility = View.GONE
            mDatabind.tryButton.visibility = View.VISIBLE
            mDatabind.viewBottom.visibility = View.GONE
        }
        mDatabind.nameLayout.setBackgroundResource(MIXED_BG_IMG[mPosition % 3])

    }

    /**
     * 封装的防抖+前置检查的点击监听扩展函数
     * @param debounceTime 防抖时间（毫秒），默认3秒
     * @param preCheck 前置检查提供者，返回true才允许执行点击逻辑，默认永远通过
     * @param onCheckFailed 前置检查不通过时的逻辑
     * @param onClick 最终的点击处理逻辑
     */
    private fun View.setOnCheckedClickListener(
        debounceTime: Long = 3000,
        preCheck: () -> Boolean = { true },
        onCheckFailed: () -> Unit = {},
        onClick: () -> Unit
    ) {
        // lastClickTime is one field shared by every view that uses this helper, so a click on one
        // view also blocks the others for debounceTime. The timestamp is set before preCheck runs,
        // so a failed check starts the wait too.
        setOnClickListener {
            // 防抖逻辑
            if (System.currentTimeMillis() - lastClickTime < debounceTime) {
                return@setOnClickListener
            }
            lastClickTime = System.currentTimeMillis()

            // 前置检查
            if (!preCheck()) {
                onCheckFailed()
                return@setOnClickListener
            }

            // 检查通过后执行点击逻辑
            onClick()
        }
    }

    private fun handleMixOperation(
        forceShowDialog: Boolean = false,
        currentName: String? = null,
        onNameConfirmed: (String) -> Unit
    ) {
        // Same condition as checkEmpty: nothing happens unless some ratio is set and the fragrance
        // list has loaded.
        if (mViewModel.requestList.isNullOrEmpty() || scentMixAdapter?.datas?.isEmpty() == true) {
            ToastUtils.showLong("请先设置气味比例")
            return
        }

        // Skips the dialog and reuses the saved name, unless a dialog is forced or no name exists
        // yet.
        if (!forceShowDialog && !deviceScentMixedBean?.name.isNullOrEmpty()) {
            onNameConfirmed(deviceScentMixedBean?.name!!)
        } else {
            // Opens a name dialog prefilled with currentName. Only a confirmed name reaches
            // onNameConfirmed, and cancelling does nothing.
            XPopup.Builder(this)
                .asCustom(
                    EditNameDialog(
                        this,
                        "气味混香名称",
                        "请输入名称",
                        "名称不能为空",
                        currentName ?: "",
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                onNameConfirmed(name)
                            }

                            override fun onCancelListener() {}
                        }
                    )
                ).show()
        }
    }


    override fun createObserver() {
        mViewModel.mFragranceBeans.observe(this) { beans ->
            if (beans == null || beans.size == 0) {
                mDatabind.cvView.visibility = View.GONE
                mDatabind.nameLayout.visibility = View.GONE
                mDatabind.tryButton.visibility = View.GONE
                mDatabind.viewBottom.visibility = View.VISIBLE
                mDatabind.liEmptyDataView.visibility = View.VISIBLE
            } else {
                // Re-applies the same mode choice as initData, because the empty branch may have
                // hidden these views earlier.
                if (deviceScentMixedBean?.name.isNullOrEmpty()) {
                    mDatabind.nameLayout.visibility = View.GONE
                    mDatabind.tryButton.visibility = View.VISIBLE
                    mDatabind.viewBottom.visibility = View.GONE
                } else {
                    mDatabind.nameLayout.visibility = View.VISIBLE
                    mDatabind.tryButton.visibility = View.GONE
                    mDatabind.viewBottom.visibility = View.VISIBLE
                }
                mDatabind.cvView.visibility = View.VISIBLE
                mDatabind.liEmptyDataView.visibility = View.GONE
                // Replaces the adapter's list contents in place rather than swapping the list
                // object, then redraws every row.
                scentMixAdapter?.datas?.clear()
                scentMixAdapter?.datas?.addAll(beans)
                scentMixAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.exitAndRefresh.observe(this) {
            // Returns result code 10004 with no data to the caller, then closes the screen.
            setResult(10004, null)
            finish()
        }
    }

    class MyHandler(activity: ScentMixedExitPageActivity) : Handler() {
        private val mActivity: WeakReference<ScentMixedExitPageActivity>

        init {
            this.mActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            mActivity.get()?.finish()
        }
    }

    /**
     * Time of the last accepted click, in epoch milliseconds. It starts at 0, so the first click
     * always passes the debounce.
     */
    private var lastClickTime: Long = 0

    /**
     * Returns true when no ratios are set or the fragrance list is empty. It is evaluated on each
     * click, so it sees the current state.
     */
    val checkEmpty: () -> Boolean = {
        (mViewModel.requestList.isNullOrEmpty() || scentMixAdapter?.datas?.isNullOrEmpty() == true)
    }
}
