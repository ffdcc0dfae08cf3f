/*
 * Shows a gateway's sub-devices grouped by room, with one tab per room and an "all rooms" tab
 * first. initView asks the view model for the sub-device list and the device info. createObserver
 * reacts to the room list by building the tab titles, then the pager adapter, then the tab
 * indicator; the indicator must come last because it reads mTabTitles. The right header icon opens
 * a settings screen for a result, and onActivityResult applies a rename or closes this screen. An
 * event-bus subscription asks for the sub-device list again when the gateway's devices change.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewConfiguration
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceRoomPagerAdapter
import com.jaldezo.module_device.databinding.ActivityTyGatewayLayoutBinding
import com.jaldezo.module_device.model.tuya.TyGatewayViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter

class TYGateWayActivity  : BaseActivity<TyGatewayViewModel, ActivityTyGatewayLayoutBinding>() {

    /**
     * Read from the intent extra "device" by the injector class. initView and onMessageEvent
     * dereference it with !!, so they expect it to be set.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null
    @JvmField
    var detailType=""
    /**
     * Tab labels, in the same order as the rooms handed to the pager adapter. Rebuilt on every
     * room-list emission and read by the indicator's adapter.
     */
    var mTabTitles:MutableList<String> = mutableListOf()

    override fun layoutId(): Int  = R.layout.activity_ty_gateway_layout



    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.zigBeeDeviceSubList(deviceBean!!.familyId.toString(), deviceBean!!.deviceId)
        mViewModel.getDeviceInfo(MMKVUtils.getInstance().familyId,deviceBean?.deviceId.toString(),deviceBean?.devType.toString())

        // Only this device type gets a fixed title from a string resource and no right icon. Every
        // other type is titled with its own device name.
        if(deviceBean?.devType=="TYGatewayM1_wifi"){
            mDatabind.headBar.setTitle(resources.getString(R.string.four_inch_title_gateway))
            mDatabind.headBar.showRightIcon(false)
        }else{
            mDatabind.headBar.setTitle(deviceBean?.deviceName)
        }


        mDatabind.headBar.rightIv.setOnClickListener {
            // Copies the latest bound-device count into the bean before the bean is serialized for
            // the settings screen. If the live data has no value yet, the bean keeps its old
            // count.
            mViewModel.bindDevCount.value?.let {
                deviceBean?.bindDevCount = it
            }
           ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", deviceBean)
                .withString("deviceId", deviceBean?.deviceId)
                .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoBeanValue.value)
                .navigation(this,10)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean?){
        // Only UPDATE_GATEWAY_DEVICE is handled; a null event or any other code does nothing.
        when (eventBean?.code) {
            EventBean.UPDATE_GATEWAY_DEVICE -> {
                mViewModel.zigBeeDeviceSubList(deviceBean!!.familyId.toString(), deviceBean!!.deviceId)
            }
            else -> {}
        }
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this, Observer {
            // Cleared first because this observer runs again on each emission; without this, the
            // tabs would pile up duplicates.
            mTabTitles.clear()
            // A room with id 0 is inserted at index 0 of the emitted list itself, so the first tab
            // and the first page are "all rooms".
            val bean = RoomBean()
            bean.roomId = 0L
            bean.roomName = resources.getString(R.string.all_room)
            bean.familyId = MMKVUtils.getInstance().familyId
            it.add(0, bean)
            // A room whose name is null adds no title.
            it.forEach { roomName ->
                roomName.roomName?.let { roomNameData ->
                    mTabTitles.add(roomNameData)
                }
            }
            val supportFragmentManager = supportFragmentManager
            val deviceRoomPagerAdapter = DeviceRoomPagerAdapter(supportFragmentManager).apply {
                deviceId = deviceBean?.deviceId
            }
            mDatabind.viewPager.adapter = deviceRoomPagerAdapter
            initViewPager()
            deviceRoomPagerAdapter.setRooms(it)
            // Set up after the loop above, because the navigator's count and labels come from
            // mTabTitles.
            setupMagicIndicator(mDatabind.magicIndicator, mDatabind.viewPager)
        })
    }

    /**
     * 修改ViewPager的OnScroll事件，让他的滑动临界值变为原来的1/4
     */
    private fun initViewPager(){
        try {
            val viewPagerClass = ViewPager::class.java
            // Reads ViewPager's private field by reflection. If the field can't be found or set,
            // the exception is printed and the pager keeps its default slop.
            val scrollEvent = viewPagerClass.getDeclaredField("mTouchSlop")
            scrollEvent.isAccessible = true
            // Integer division: a scaled slop of 16 px becomes 4, and 10 becomes 2, so a shorter
            // drag starts a page swipe.
            var v = ViewConfiguration.get(this).scaledTouchSlop
            v/=4
            scrollEvent.set(mDatabind.viewPager, v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mTabTitles.isNullOrEmpty()) 0 else mTabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                var titleName = mTabTitles[index]
                // Titles longer than four characters are cut to four plus "..". For example,
                // "Living Room" becomes "Livi..".
                if (titleName.length > 4) {
                    titleName = titleName.substring(0, 4)
                    titleName += ".."
                }
                colorTransitionPagerTitleView.text = titleName
                // Tapping a tab selects the page at the same index; ViewPagerHelper.bind below
                // keeps the tabs following swipes.
                colorTransitionPagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn; only the title views mark the selected tab.
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On this result, posts REFRESH_DEVICE so other subscribers reload, then closes this
        // screen.
        if(requestCode==2000&&resultCode== 2001){
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }else if (requestCode == 10 && resultCode == 13) {
            // Handles the result of the settings screen launched with code 10. The helper gets the
            // returned data and the bean, the name callback retitles the header, and the trailing
            // lambda is empty.
            TyCommonUtils.updateFromTuyaSettingChange(
                data,
                deviceBean,
                { name ->
                    mDatabind.headBar.setTitle(name)
                }
            ) {}
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
