/*
 * Shows a scent device's fragrance capsules as a list, each row with an image, name, description
 * and remaining-life bar. initView builds the adapter first and then asks the view model for the
 * list by mDevId. The observer on mFragranceBeans copies each non-empty list into that adapter, or
 * switches to the empty view. The route fields are filled from the launching intent by the ARouter
 * injector, and progress turns a row's percentage text into the bar's 0..1 value.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MagicProgressBar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.scent.NonScrollLinearLayoutManager
import com.jaldezo.module_device.adapter.TopSpacingItemDecoration
import com.jaldezo.module_device.databinding.ActivityDeviceCapsuleInfoScentBinding
import com.jaldezo.module_device.model.scent.ScentCapsuleInfoViewModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.lang.ref.WeakReference

class ScentCapsuleInfoActivity : BaseActivity<ScentCapsuleInfoViewModel, ActivityDeviceCapsuleInfoScentBinding>() {

    /**
     * Exposed as plain fields so the ARouter injector can assign them from intent extras; mDevId
     * selects which device's capsules are loaded.
     */
    @JvmField
    var mDevId = ""

    @JvmField
    var setId = ""

    @JvmField
    var mDevType = ""

    /**
     * Read only for its deviceId when a row is long-pressed; stays null when the intent carries no
     * "device" extra.
     */
    @JvmField
    var device: DeviceRoughBean? = null


    override fun layoutId(): Int = R.layout.activity_device_capsule_info_scent

    override fun initView(savedInstanceState: Bundle?) {
        initCommonAdapter()
        initData()
    }

    /**
     * Built once in initCommonAdapter; the observer replaces its datas in place instead of
     * creating a new adapter.
     */
    var setCommonAdapter: CommonAdapter<FragranceBean>? = null

    private fun initCommonAdapter() {
        setCommonAdapter =
            object : CommonAdapter<FragranceBean>(this@ScentCapsuleInfoActivity, R.layout.capsule_infomation_item, mViewModel.mFragranceBeans.value) {

                // The text colours turn gray whenever progress returns 0, which also covers a
                // missing or unparsable lifePct, while tv_remaining is shown only for the exact
                // text "0%".
                override fun convert(holder: ViewHolder, bean: FragranceBean, position: Int) {
                    val context = holder.itemView.context
                    Glide.with(holder.itemView.context).load(bean.img.toString()).into(holder.getView<ImageView>(R.id.iv_channer))
                    holder.setText(R.id.tvName, bean.name)
                    holder.setVisible(R.id.tv_remaining, "0%" == bean.lifePct)
                    holder.setText(R.id.tv_remaining_percent, bean.lifePct)

                    val progressBar = holder.getView<MagicProgressBar>(R.id.magicProgressBar)
                    val progressValue = progress(bean)
                    holder.setTextColor(
                        R.id.tv_tips_remaining,
                        if (progressValue != 0f) context.getColor(R.color.black_1d2129) else context.getColor(R.color.gray)
                    )
                    holder.setTextColor(
                        R.id.tv_remaining_percent,
                        if (progressValue != 0f) context.getColor(R.color.black_1d2129) else context.getColor(R.color.gray)
                    )
                    holder.setText(R.id.tv_desc, bean.desc)
                    progressBar.setPercent(progressValue)
                }
            }
        mDatabind.rcView.apply {
            layoutManager = NonScrollLinearLayoutManager(this@ScentCapsuleInfoActivity)
            adapter = setCommonAdapter

            val spacing = dp2px(1) // 设置间距大小
            addItemDecoration(TopSpacingItemDecoration(spacing))
        }

        //列表点击 事件监听
        setCommonAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View,
                viewHolder: RecyclerView.ViewHolder,
                position: Int
            ) {
            }

            override fun onItemLongClick(
                view: View,
                viewHolder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                // A long press on the second row (position 1) copies the device ID to the
                // clipboard and shows a toast; other rows do nothing, and false is returned in
                // every case.
                if (position == 1) {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setText(device?.deviceId)
                    ToastUtils.showShort("设备ID已复制")
                }
                return false
            }
        })
    }

    private fun initData() {
        mViewModel.getSmellList(mDevId)

    }

    override fun createObserver() {

        // A non-empty list shows the card and replaces the adapter's rows before a full refresh;
        // null or empty hides the card and shows the empty-data view, leaving the old rows in the
        // adapter.
        mViewModel.mFragranceBeans.observe(this) { beans ->
            KLog.e("DFISGDSGFDGDFG", beans?.size)
            if (beans != null && beans.isNotEmpty()) {
                mDatabind.cvView.visibility = View.VISIBLE
                mDatabind.liEmptyDataView.visibility = View.GONE

                setCommonAdapter?.datas?.clear()
                setCommonAdapter?.datas?.addAll(beans)
                setCommonAdapter?.notifyDataSetChanged()
                //更新列表数据
            } else {
                mDatabind.cvView.visibility = View.GONE
                mDatabind.liEmptyDataView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Finishes the activity on any message; the activity is held through a WeakReference so queued
     * messages don't keep it from being collected, and a message is dropped once it is gone.
     */
    class MyHandler(activity: ScentCapsuleInfoActivity) : Handler() {
        private val mActivity: WeakReference<ScentCapsuleInfoActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // 接收到消息后直接退出当前页面
            if (mActivity.get() == null) {
                return
            }
            mActivity.get()?.finish()
        }
    }

    /**
     * Strips "%" and divides the whole number by 100, so "75%" gives 0.75f; null, "12.5%" or any
     * other text that is not an integer gives 0f.
     */
    fun progress(bean: FragranceBean): Float {
        return bean.lifePct?.replace("%", "")?.toIntOrNull()?.div(100f) ?: 0f
    }
}
