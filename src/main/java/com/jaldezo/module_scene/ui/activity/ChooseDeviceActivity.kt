/*
 * Lets the user pick a device for a scene, with one tab per room plus a leading all-rooms tab.
 * ARouter injection fills canBeTriggered and deviceList from the intent. initView hands both to
 * the view model and asks it to load rooms for the current family. The roomList observer then
 * builds the pager and tab strip. The screen closes when a scene-update event arrives, and it
 * passes an OK result received under requestCodeChooseDevice back to its own caller.
 */
package com.jaldezo.module_scene.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.adapter.ViewPagerAdapter
import com.jaldezo.module_mine.ui.fragment.RoomDeviceItemFragment
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ChooseDeviceBinding
import com.jaldezo.module_scene.model.ChooseDeviceViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChooseDeviceActivity : BaseActivity<ChooseDeviceViewModel, ChooseDeviceBinding>()  {
    /**
     * Tab labels, kept index-aligned with the fragments built in initViewPaper.
     */
    var mTabTitles: MutableList<String> = mutableListOf()

    // 由 ChooseDeviceActivity$$ARouter$$Autowired 注入
    @JvmField
    var canBeTriggered: Int = 0

    @JvmField
    var deviceList: ArrayList<SceneDevice>? = null

    companion object {
        /**
         * Request code matched in onActivityResult.
         */
        val requestCodeChooseDevice = 1003
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Runs the generated Autowired class, which fills canBeTriggered and deviceList from the
        // intent extras.
        ARouter.getInstance().inject(this)

    }

    override fun layoutId(): Int {
        return R.layout.choose_device
    }

    override fun initView(savedInstanceState: Bundle?) {
        // deviceList may be null when the intent lacks it; it is passed on unchanged.
        mViewModel.deviceList = deviceList
        mViewModel.sceneDeviceList(MMKVUtils.getInstance().getFamilyId(),false,canBeTriggered)

        KLog.d( "canBeTriggered",canBeTriggered.toString())
        KLog.d( "deviceList9",deviceList)
        mViewModel.canBeTriggered = canBeTriggered
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this) { rooms ->
            KLog.d( "mTabTitles", "mTabTitles")
            // Copying keeps the insertion of the all-rooms entry from altering the list held by
            // roomList; a null or empty list still yields a pager with just the all-rooms tab.
            val safeRooms = if (rooms.isNullOrEmpty()) arrayListOf() else ArrayList<RoomBean>(rooms)
            initViewPaper(safeRooms)
        }
    }

    private fun initViewPaper(rooms : ArrayList<RoomBean>){
        val fragments = ArrayList<RoomDeviceItemFragment>()

        mDatabind.viewPager.visibility = View.VISIBLE
        // The observer can fire more than once; clearing stops titles from piling up and drifting
        // out of step with the fragment list.
        mTabTitles.clear()
        // Synthetic entry with roomId 0 and the current family id, given its own fragment like a
        // real room.
        val allRoom = RoomBean().apply {
            roomId = 0L
            roomName = getString(R.string.all_room)
            familyId = MMKVUtils.getInstance().getFamilyId()
        }
        // Inserted at index 0 so the all-rooms tab comes first and title index i matches fragment
        // i.
        rooms.add(0, allRoom)
        for (bean in rooms) {
            mTabTitles.add(bean.roomName ?: "")
            fragments.add(RoomDeviceItemFragment.newInstance(bean))
        }
        val mAdapter = ViewPagerAdapter(fragments, this)
        mDatabind.viewPager.adapter = mAdapter

        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(this@ChooseDeviceActivity)
                var text = mTabTitles[index]
                // Titles longer than four characters are cut, e.g. "Bedroom" becomes "Bedr..".
                if (text.length > 4) {
                    text = "${text.substring(0, 4)}.."  // 截取前4个字符并加上省略号
                }
                colorTransitionPagerTitleView.text = text
                // Tapping a tab jumps the pager to that tab's index.
                colorTransitionPagerTitleView.setOnClickListener {
                    mDatabind.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            // Returning null means no indicator is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        KLog.d( "mTabTitles", mTabTitles)

        mDatabind.magicIndicator.navigator = commonNavigator
        // Keeps tab highlighting in step with pager swipes.
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {

        // All three scene-update codes close this screen; any other code, or a null event, is
        // ignored.
        when (event?.code) {
            EventBean.UPDATE_DEVICE_SCENES_ACTION -> { finish() }

            EventBean.UPDATE_DEVICE_SCENES_TRIGGER -> { finish() }

            EventBean.UPDATE_DEVICE_SCENES_ACTION_TRIGGER ->{
                finish()
            }

        }
    }

    /**
     * 接收选择结果并回传
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with other request codes, or with any result code other than OK, leave this
        // screen open.
        if (requestCode == requestCodeChooseDevice) {
            if (resultCode == Activity.RESULT_OK) {
                // Passes the child's result Intent through unchanged, so the caller sees the same
                // extras.
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun useEventBus(): Boolean  = true

}
