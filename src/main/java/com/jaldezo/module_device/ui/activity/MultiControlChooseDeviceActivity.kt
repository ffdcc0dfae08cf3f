/*
 * Lets the user pick devices grouped by room, with one pager tab for all rooms followed by one tab
 * per room. initView copies the launch extras into the view model and asks it for data.
 * createObserver turns each data update into page beans, rebuilds the pager and tab strip, and
 * returns to the last tapped tab. Room fragments report selection changes through
 * onSelectLightItem, which copies them to the other pages and toggles the toolbar's save text. In
 * mode 2 saving returns the selected devices as the activity result, and a child screen's result
 * under request code 1000 is passed back the same way.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.MultiControlChooseDeviceViewPagerAdapter
import com.jaldezo.module_device.bean.MultiControlChooseDeviceAdapterBean
import com.jaldezo.module_device.bean.MultiControlChooseDevicePagerBean
import com.jaldezo.module_device.databinding.ActivityMultiControlChooseDeviceBinding
import com.jaldezo.module_device.model.MultiControlChooseDeviceViewModel
import com.jaldezo.module_device.ui.fragment.MultiControlChooseDeviceRoomTabFragment
import com.jaldezo.module_device.widget.MultiControlChooseDevicePagerTitleView
import java.io.Serializable
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class MultiControlChooseDeviceActivity : BaseActivity<MultiControlChooseDeviceViewModel, ActivityMultiControlChooseDeviceBinding>() {

    /**
     * One page bean per tab, rebuilt by makeAdapterBean on each data update; index 0 is always the
     * all-rooms page.
     */
    var adapterBeanList: List<MultiControlChooseDevicePagerBean> = ArrayList()
    var roomPagerAdapter: MultiControlChooseDeviceViewPagerAdapter? = null
    /**
     * Tab index last chosen by tapping a title; createObserver uses it to reopen that page after
     * the pager is rebuilt.
     */
    var chooseIndex: Int = 0

    override fun layoutId(): Int = R.layout.activity_multi_control_choose_device

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        val device = intent.getSerializableExtra("device") as DeviceRoughBean?
        mViewModel.device = device
        mViewModel.groupDeviceId = intent.getStringExtra("groupDeviceId") ?: ""
        mViewModel.switchIndex = intent.getIntExtra("switchIndex",0)
        // Missing extras fall back to mode 1 and zero already-bound devices; only mode 2 installs
        // the save handler below.
        mViewModel.commonUIType = intent.getIntExtra("type",1)
        mViewModel.bindNumber = intent.getIntExtra("bindNumber",0)
        if (mViewModel.commonUIType == 2) {
            mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick{
                override fun rightTvClick(view: View) {
                    val selectedLightList = selectedLight
                    if (selectedLightList.isNullOrEmpty()) {
                        Utils.showShort(getString(R.string.need_choose_before_save))
                        return
                    }
                    // Caps the total at 15 bound devices. With bindNumber 12, selecting 3 gives 15
                    // and is saved, while selecting 4 gives 16 and is rejected.
                    if ((selectedLightList.size + mViewModel.bindNumber) > 15) {
                        Utils.showShort(getString(R.string.max_can_bind_15_light_devices))
                        return
                    }
                    val resultIntent = Intent()
                    // The caller reads the chosen devices back under the key "deviceListBean", as
                    // a serializable list.
                    resultIntent.putExtra("deviceListBean", selectedLightList as Serializable)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            })
        } else {
            mDatabind.toolbar.showRightText(true)
        }
        mViewModel.requestData()
    }

    private fun initViewPager() {
        // Each data update builds a new adapter, and the view model's adapter field is pointed at
        // it, so later setData calls reach the pages now on screen.
        roomPagerAdapter = MultiControlChooseDeviceViewPagerAdapter(supportFragmentManager)
        // ViewPager keeps this many pages on each side of the current one, so in practice every
        // room fragment stays created while the user swipes.
        mDatabind.viewPager.offscreenPageLimit = 100
        mDatabind.viewPager.adapter = this.roomPagerAdapter
        mViewModel.adapter = this.roomPagerAdapter
        val magicIndicator = mDatabind.magicIndicator
        val viewPager = mDatabind.viewPager
        setupMagicIndicator(magicIndicator, viewPager)
        viewPagerSmoother()
    }

    // 通过反射把 ViewPager 的 mTouchSlop 调为系统值的四分之一，使滑动更灵敏
    private fun viewPagerSmoother() {
        try {
            val mViewPagerTouchSlop =
                ViewPager::class.java.getDeclaredField("mTouchSlop")
            mViewPagerTouchSlop.isAccessible = true
            val scaledTouchSlop =
                ViewConfiguration.get(this).scaledTouchSlop
            mViewPagerTouchSlop[mDatabind.viewPager] = scaledTouchSlop / 4
        } catch (e: Exception) {
            // If the field cannot be set, the ViewPager keeps its default touch slop and the
            // screen works as before.
            e.printStackTrace()
        }
    }

    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count follows adapterBeanList, so the navigator must be set up after
            // createObserver has assigned the new list.
            override fun getCount()= if (adapterBeanList.isNullOrEmpty()) 0 else adapterBeanList.size


            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = MultiControlChooseDevicePagerTitleView(context)
                commonPagerTitleView.text= adapterBeanList[index].title.roomName
                commonPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                    // chooseIndex is updated only here, on a tab tap.
                    chooseIndex = index
                }
                return commonPagerTitleView
            }


            // Returning null draws no underline indicator under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binds the tab strip to the pager, so swiping the pager also moves the highlighted tab.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun createObserver() {
        mViewModel.ldData.observe(this){
            val roomList = it.roomList
            val deviceList = it.deviceList
            adapterBeanList = makeAdapterBean(roomList,deviceList)
            // The save text starts disabled on every reload; only onSelectLightItem enables it
            // again, once a selection exists.
            enableToolbarRightBtn(false)
            initViewPager()
            mViewModel.adapter?.setData(adapterBeanList,mViewModel.commonUIType)
            // Index 0 is already the default page of a new pager, so the jump is made only for
            // another tab.
            if (chooseIndex != 0) {
                mDatabind.viewPager.currentItem = chooseIndex
            }
        }
    }

    private fun enableToolbarRightBtn(enable: Boolean) {
        if (enable) {
            mDatabind.toolbar.getRightTv().setTextColor(getColor(R.color.color_23b7d2))
        } else {
            mDatabind.toolbar.getRightTv().setTextColor(getColor(R.color.color_c9cdd4))
        }
        mDatabind.toolbar.getRightTv().isEnabled = enable
    }

    private fun makeAdapterBean(
        roomList: List<TyMultiRoomBean.RoomListBean>,
        deviceList: List<TyMultiRoomBean.DeviceListBean>
    ): List<MultiControlChooseDevicePagerBean> {
        // Example: rooms A (id 1) and B (id 2) with devices d1 and d3 in room 1 and d2 in room 2
        // give pages All [d1, d2, d3], A [d1, d3] and B [d2]. A device whose roomId matches no
        // room appears only on the All page.
        val adapterBeanList = ArrayList<MultiControlChooseDevicePagerBean>()
        //所有房间
        adapterBeanList.add(
            MultiControlChooseDevicePagerBean(
                deviceList,
                TyMultiRoomBean.RoomListBean(0,getString(R.string.all_room),0)
            )
        )
        // Each room scans the whole device list, so the cost grows with rooms times devices, and
        // page order follows roomList order.
        for (i in roomList.indices) {
            //房间设备列表
            val currentRoomDeviceList = ArrayList<TyMultiRoomBean.DeviceListBean>()
            for (j in deviceList.indices){
                if (roomList[i].roomId == deviceList[j].roomId) {
                    currentRoomDeviceList.add(deviceList[j])
                }
            }
            adapterBeanList.add(MultiControlChooseDevicePagerBean(currentRoomDeviceList,roomList[i]))
        }
        return adapterBeanList
    }


    override fun transparentStatusBar() = false

    inner class ViewClick {
        fun edit(){}
    }

    /**
     * Forwards the switch and device list chosen on a screen started with
     * REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE to this screen's caller under the same keys, then
     * closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE -> {
                if (resultCode == RESULT_OK) {
                    val selectSwitch = data?.getSerializableExtra("selectSwitch") as TyMultiRoomBean.DeviceListBean.DevMultikeyListBean?
                    val deviceListBean = data?.getSerializableExtra("deviceListBean") as MutableList<TyMultiRoomBean.DeviceListBean>
                    val intent = Intent()
                    intent.putExtra("selectSwitch",selectSwitch as Serializable)
                    intent.putExtra("deviceListBean",deviceListBean as Serializable)
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter release the fragments it keeps in its map when the activity goes away.
        roomPagerAdapter?.clear()
    }

    companion object {
        const val REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE = 1000
    }

    /**
     * Called when a light is toggled on one page. Every other page in the adapter's map gets the
     * same change, and the current page is skipped. Afterwards the save text is enabled only if at
     * least one device is selected.
     */
    fun onSelectLightItem(position: Int, bean: MultiControlChooseDeviceAdapterBean) {
        if (roomPagerAdapter != null) {
            val fragmentHashMap = roomPagerAdapter!!.fragmentHashMap
            if (fragmentHashMap != null) {
                for (entry in fragmentHashMap.entries) {
                    // Map keys are compared with the pager's page index, so each key must hold the
                    // index of the page its fragment shows.
                    if (mDatabind.viewPager.currentItem != entry.key.toInt()) {
                        val multiControlChooseDeviceRoomTabFragment =
                            entry.value as MultiControlChooseDeviceRoomTabFragment
                        multiControlChooseDeviceRoomTabFragment.updateLightSelectedFromActivity(bean)
                    }
                }
            }
        }
        val selectedLightList = selectedLight
        if (selectedLightList.isNullOrEmpty()) {
            enableToolbarRightBtn(false)
        } else {
            enableToolbarRightBtn(true)
        }
    }

    /**
     * Reads selection state only from the first page, which makeAdapterBean builds from the full
     * device list, so this page alone covers every device. Per-room pages are kept in step by
     * onSelectLightItem. If that fragment does not exist yet, the list comes back empty.
     */
    private val selectedLight : List<TyMultiRoomBean.DeviceListBean> get(){
        val fragment = roomPagerAdapter?.getFragment(0)
        val adapterBeanList = (fragment as? MultiControlChooseDeviceRoomTabFragment)?.getAdapterData() ?: return ArrayList()
        val list = ArrayList<MultiControlChooseDeviceAdapterBean>()
        adapterBeanList.forEach {
            if (it.isSelected) {
                list.add(it)
            }
        }

        //多控设备列表
        val resultList = ArrayList<TyMultiRoomBean.DeviceListBean>(list.size)
        for (i in list.indices) {
            // Turns each selected row back into its device bean, in the same order as the first
            // page's rows.
            resultList.add(list[i].content)
        }
        return resultList
    }


}
