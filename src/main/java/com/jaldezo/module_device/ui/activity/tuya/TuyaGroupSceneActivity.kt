/*
 * Shows a group's scenes as one swipeable page per room, with a title tab for each page. initView
 * requests the scene list for groupId, and createObserver reacts to each scenesBean emission. If
 * the bean has no automatic and no one-click scenes, it hides the tabs and pager and shows the
 * empty layout. Otherwise initViewPaper builds a page list that starts with an "all rooms" entry
 * of roomId 0 and links the MagicIndicator tabs to the ViewPager. groupId is filled from the
 * "groupId" intent extra by the ARouter injector.
 */
package com.jaldezo.module_device.ui.activity.tuya

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.adapter.ViewPagerAdapter
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityGroupSceneBinding
import com.jaldezo.module_device.model.tuya.GroupSceneViewModel
import com.jaldezo.module_device.ui.fragment.RoomGroupSceneItemFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.ScenesBean

class TuyaGroupSceneActivity: BaseActivity<GroupSceneViewModel, ActivityGroupSceneBinding>() {

    /**
     * Stays empty when no extra is passed, and in that case no scene list is ever requested.
     */
    @Autowired
    @JvmField
    var groupId: String = ""

    override fun layoutId(): Int = R.layout.activity_group_scene


    override fun initView(savedInstanceState: Bundle?) {
        if (!TextUtils.isEmpty(groupId))
            mViewModel.getScenesList(groupId)
    }

    override fun createObserver() {
        mViewModel.scenesBean.observe(this) {
            // Only the two scene lists decide the empty state, so a bean with rooms but no scenes
            // still shows the empty layout.
            if (it.automaticSceneList.isEmpty() && it.oneClickExecutionSceneList.isEmpty()) {
                findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
                findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility = View.VISIBLE
            } else {
                // Each emission makes a new adapter and navigator, replacing the pages shown
                // before.
                initViewPaper(it)
                findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
                findViewById<ViewPager>(R.id.view_pager).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility = View.GONE
            }
        }
    }


    private fun initViewPaper(scenesBean: ScenesBean) {
        // The cast does not copy, so the insert below changes scenesBean.roomList itself; when the
        // same bean is handled again, index 0 already has roomId 0 and is not added twice.
        val list=if (scenesBean.roomList==null||scenesBean.roomList.isEmpty()) arrayListOf<RoomBean>() else scenesBean.roomList as MutableList<RoomBean>

        // Rooms [5, 7] become [0, 5, 7], [0, 5] is left as it is, and an empty list becomes [0].
        if (list.isEmpty() || list[0].roomId != 0L) {
            val obj = RoomBean()
            obj.roomName  = getString(R.string.all_room)
            obj.roomId = 0
            list.add(0, obj)
        }

        val fragmentList = arrayListOf<RoomGroupSceneItemFragment>()
        val roomListStr = arrayListOf<String>()
        for (i in list.indices) {
            // A room with a null name gets an empty tab title, so titles stay aligned with
            // fragments by index.
            roomListStr.add(list[i].roomName ?: "")
            fragmentList.add(RoomGroupSceneItemFragment.newInstance(list[i]))
        }
        //viewpaper初始化
        val viewPagerAdapter = ViewPagerAdapter(fragmentList, this)
        findViewById<ViewPager>(R.id.view_pager).adapter = viewPagerAdapter
        //触发联动tab 适配器
        val commonNavigator =
            CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: IPagerTitleView = ColorTransitionPagerTitleView(this@TuyaGroupSceneActivity)
                var text = roomListStr[index]
                // Titles longer than four characters are cut, so "Bedroom" becomes "Bedr.." and
                // "Hall" stays whole.
                if (text.length > 4) {
                    val str =text.substring(0, 4)
                    text = "$str.."
                }
                (simplePagerTitleView as ColorTransitionPagerTitleView).text = text
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.view_pager).currentItem = index }
                return simplePagerTitleView
            }

            // No indicator is drawn under the tabs, so only the title views show the selection.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Keeps the selected tab in step with the page as the user swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.view_pager))
    }
}
