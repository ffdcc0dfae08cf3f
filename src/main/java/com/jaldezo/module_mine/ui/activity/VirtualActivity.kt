/*
 * Shows two swipeable VirtualFragment pages with an indicator linked to the pager, and retitles
 * the toolbar on each page change. The page count of 2 passed to VpAdapter has to match the two
 * titles: position 0 uses openTitle and every other position uses alarmTitle.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityVirtualBinding
import com.jaldezo.module_mine.model.VirtualViewModel
import com.jaldezo.module_mine.ui.fragment.VirtualFragment
import com.zhpan.indicator.IndicatorView

class VirtualActivity : BaseActivity<VirtualViewModel, ActivityVirtualBinding>() {

    override fun layoutId(): Int = R.layout.activity_virtual
    val openTitle = "开门场景体验"
    val alarmTitle = "报警场景体验"

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ViewPager2>(R.id.vp).adapter = VpAdapter(this, 2)
        val indicatorView = findViewById<IndicatorView>(R.id.indicator_view)
        indicatorView.setSliderColor(
            indicatorView.resources.getColor(R.color.tra_color_3d),
            indicatorView.resources.getColor(R.color.color_3d)
        )
        indicatorView.setSliderWidth(10f)
        indicatorView.setSliderHeight(10f)
        indicatorView.setSlideMode(3)
        indicatorView.setIndicatorStyle(0)
        indicatorView.setupWithViewPager(findViewById<ViewPager2>(R.id.vp))


        findViewById<ViewPager2>(R.id.vp).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.toolbar.setTitle(if (position == 0) {
                    openTitle
                } else {
                    alarmTitle

                })
            }
        })
    }

    override fun createObserver() {

    }

    class VpAdapter(activity: AppCompatActivity, val itemCounts: Int) :
        FragmentStateAdapter(activity) {
        private val fragmentList: MutableList<VirtualFragment> = mutableListOf()
        override fun getItemCount(): Int {
            return itemCounts
        }

        /**
         * All fragments are created together on the first call, when the list is still empty, and
         * later calls return the stored one by position. With itemCounts 2, the first call for
         * position 0 fills the list with instances for 0 and 1; a following call for position 1
         * returns the second without creating a new one.
         */
        override fun createFragment(position: Int): Fragment {
            if (fragmentList.size < itemCounts) {
                fragmentList.clear()
                for (i in 0 until itemCounts) {
                    fragmentList.add(i, VirtualFragment.getInstance(i))
                }
            }
            return fragmentList[position]
        }
    }
}
