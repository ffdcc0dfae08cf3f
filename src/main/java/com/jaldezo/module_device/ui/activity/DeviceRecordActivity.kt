/*
 * Shows a device's records as swipeable tabs, one DeviceRecordFragment page per record type. The
 * fields filled from the launch intent decide how many pages there are. initView builds the
 * fragment list and a title list in the same order and links the tabs to the ViewPager2 through
 * TabLayoutMediator. It then sets the tab margins, and after layout the measured tab widths choose
 * fixed or scrollable mode.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.adapter.ViewPager2Adapter
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceRecordBinding
import com.jaldezo.module_device.model.DeviceRecordViewModel
import com.jaldezo.module_device.ui.fragment.DeviceRecordFragment

class DeviceRecordActivity : BaseActivity<DeviceRecordViewModel, ActivityDeviceRecordBinding>() {

    /**
     * Device id handed to every record page; stays empty when the intent carries no deviceId.
     */
    @JvmField
    var mDevId: String = ""

    @JvmField
    var ipcSn: String = ""

    @JvmField
    var mCapability: Capability? = null

    /**
     * When true, a doorbell page of type 1 is added, giving four pages instead of three.
     */
    @JvmField
    var newAgreement: kotlin.Boolean = false

    override fun layoutId(): Int = R.layout.activity_device_record

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.topLayout.setTitle( "设备动态")
        mDatabind.topLayout.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
            }
        })
        initViewPagerAndTabs()
        KLog.d(mDevId)
    }
    override fun dismissLoading() {
    }

    override fun createObserver() {
        // Binds the view model to the layout's vm variable.
        mDatabind.vm = mViewModel
    }

    private fun initViewPagerAndTabs() {
        // 准备 Fragment 列表
        val fragments = if (newAgreement) {
            // The page order must match titles below: with newAgreement the positions 0 to 3 hold
            // types 0, 1, 2 and 3.
            listOf(
                DeviceRecordFragment.newInstance(0, mDevId,ipcSn, mCapability),
                DeviceRecordFragment.newInstance(1, mDevId, ipcSn, mCapability),
                DeviceRecordFragment.newInstance(2, mDevId, ipcSn, mCapability),
                DeviceRecordFragment.newInstance(3, mDevId, ipcSn, mCapability)
            )
        } else {
            // Type 1 is skipped, so positions 0, 1 and 2 hold types 0, 2 and 3, matching the three
            // titles without the doorbell entry.
            listOf(
                DeviceRecordFragment.newInstance(0, mDevId, ipcSn, mCapability),
                DeviceRecordFragment.newInstance(2, mDevId, ipcSn, mCapability),
                DeviceRecordFragment.newInstance(3, mDevId, ipcSn, mCapability)
            )
        }

        // 准备标签标题
        val titles = ArrayList<String>()
        titles.add("开门记录")
        // Keeps titles the same length and order as fragments; a mismatch would put the wrong
        // title on a tab or make titles[position] throw.
        if (newAgreement){
            titles.add("门铃呼叫")
        }
        titles.add("报警信息")
        titles.add("操作记录")

        // 初始化 ViewPager2 适配器
        val adapter = ViewPager2Adapter(fragments, this)
        mDatabind.viewPager.adapter = adapter

        // 使用 TabLayoutMediator 将 TabLayout 与 ViewPager2 绑定
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            tab.text = titles[position] // 设置 Tab 的标题
            // Clearing the tooltip stops a long-press on a tab from showing its title as a
            // tooltip.
            tab.view.tooltipText = null
        }.attach()

        // 设置 TabLayout 的样式
        val tabLayout = mDatabind.tabLayout
        // Only schedules the check; the mode is set later inside a post once layout has run.
        setupTabLayoutMode(tabLayout, titles.size)

        // 设置 Tab 间距
        setTabItemMargins(mDatabind.tabLayout)
    }


    /**
     * 统一设置所有Tab子项的间距
     */
    private fun setTabItemMargins(tabLayout: TabLayout) {
        // 获取 tabs 容器
        val tabContainer = tabLayout.getChildAt(0) as? ViewGroup ?: return

        // 遍历所有 tabs
        for (i in 0 until tabContainer.childCount) {
            val tabView = tabContainer.getChildAt(i)
            // Tabs whose params lack margins are left unchanged.
            val layoutParams = tabView.layoutParams as? ViewGroup.MarginLayoutParams ?: continue

            // 转换 dp 到 px
            val marginInDp = 1 // 设置间距为 1dp
            val marginInPx = PixelUtils.dip2px(this,marginInDp.toFloat())

            // 设置左右 margin
            layoutParams.apply {
                // Only inner gaps are split: if dip2px gives 3 px, each inner side gets 3 / 2 = 1
                // px, so two neighbours are 2 px apart and the outer edges stay flush.
                leftMargin = if (i == 0) 0 else marginInPx / 2  // 第一个 tab 设置为 0
                rightMargin = if (i == tabContainer.childCount - 1) 0 else marginInPx / 2  // 最后一个 tab 设置为 0
            }

            tabView.layoutParams = layoutParams
        }
    }
    /**
     * 根据标签数量和总宽度智能设置 TabLayout 的模式
     */
    private fun setupTabLayoutMode(tabLayout: TabLayout, tabCount: Int) {
        // 获取屏幕宽度
        val screenWidth = getResources().getDisplayMetrics().widthPixels
        // 计算所有标签项的总宽度
        var totalTabWidth = 0
        // 等待布局完成后再测量
        tabLayout.post {
            // Runs after the pending layout pass, so the tab views exist; totalTabWidth is
            // captured by this lambda and summed once.
            for (i in 0..<tabCount) {
                val tabView = getTabView(tabLayout, i) // 获取每个 Tab 项的视图
                if (tabView != null) {
                    // A spec of 0 is UNSPECIFIED, so measuredWidth is each tab's natural content
                    // width, not its laid-out width.
                    tabView.measure(0, 0) // 测量 Tab 项的实际宽度
                    totalTabWidth += tabView.measuredWidth // 累加每个 Tab 项的宽度
                }
            }
            // 判断是否适合固定模式（自适应宽度）
            if (totalTabWidth < screenWidth) {
                // Example: three tabs measuring 300 px on a 1080 px screen total 900 and are
                // centred in fixed mode; at 1080 or more they scroll.
                tabLayout.tabMode = TabLayout.MODE_FIXED // 使用固定模式
                tabLayout.tabGravity = TabLayout.GRAVITY_CENTER // 标签项居中
            } else {
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE // 使用可滚动模式
                tabLayout.tabGravity = TabLayout.GRAVITY_FILL // 填充
            }
        }
    }

    /**
     * 辅助方法：从 TabLayout 中获取指定位置的 Tab 视图
     */
    private fun getTabView(tabLayout: TabLayout, position: Int): View? {
        val tabContainer = tabLayout.getChildAt(0) as? ViewGroup
        // Returns null when the strip is missing or the position is out of range; the caller skips
        // those tabs.
        return if (tabContainer != null && position < tabContainer.childCount) {
            tabContainer.getChildAt(position)
        } else null
    }
}
