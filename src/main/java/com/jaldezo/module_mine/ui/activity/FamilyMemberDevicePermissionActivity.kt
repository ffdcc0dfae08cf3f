/*
 * Shows the devices of a family and lets the user choose which ones one member may use, then saves
 * that choice. The launch extras are placed into the public fields before initView runs. initView
 * hands the family and member ids to the ViewModel, parses the preselected devices from json and
 * asks for the device list. When the ViewModel publishes that list, createObserver ticks the
 * preselected devices and builds one tab per room. save() turns the ticked devices into
 * "#"-terminated id strings and saves camera permissions before the general device permissions.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.PermissionDataBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.adapter.ViewPagerAdapter
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityFamilyMemberDevPermissionBinding
import com.jaldezo.module_mine.model.FamilyMemberDevPermissionViewModel
import com.jaldezo.module_mine.ui.fragment.FamilyInfoDevPermissionFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class FamilyMemberDevicePermissionActivity :
    BaseActivity<FamilyMemberDevPermissionViewModel, ActivityFamilyMemberDevPermissionBinding>() {
    /**
     * Public JVM fields, so the injector class can assign them directly from the launch Intent.
     */
    @JvmField
    var familyId = 0L

    @JvmField
    var memberId = 0L
    @JvmField
    var userRole = 0

    @JvmField
    var json = ""

    /**
     * Devices that were already allowed, parsed from json; only their deviceIds are used, to
     * pre-tick entries.
     */
    var deviceListChooseList: ArrayList<DeviceRoughBean> = ArrayList()
    override fun layoutId(): Int = R.layout.activity_family_member_dev_permission

    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("json",json)
        mViewModel.familyId.value = familyId.toString()
        mViewModel.memberId.value = memberId.toString()
        mDatabind.toolbar.rightTv.setOnClickListener {
            save()

        }


        // The save button appears only when userRole is 0 or 2; any other role sees the list
        // without the option to save.
        if (userRole == 0||userRole == 2){
            mDatabind.toolbar.rightTv.visibility =  View.VISIBLE
        }else{
            mDatabind.toolbar.rightTv.visibility =  View.GONE
        }
        // The fallback gives an empty list whenever parsing yields null, so nothing is pre-ticked
        // and the map in createObserver always has a list to work on.
        deviceListChooseList =
            Gson().fromJson<ArrayList<DeviceRoughBean>?>(json, object : TypeToken<ArrayList<DeviceRoughBean>>() {}.type)
                ?: ArrayList()
        mViewModel.getDeviceList()

    }

    private fun save() {
        val str = StringBuilder()
        val ipcStr = StringBuilder()
        mViewModel.permissionDataBean.value?.deviceList?.let { KLog.d("deviceListChooseList", it.size) }
        mViewModel.permissionDataBean.value?.deviceList?.let { list->
            if(list.isNotEmpty()){
                // Ids are joined with a trailing "#", so choosing devices 5 and 9 gives "5#9#"; if
                // nothing is ticked, str stays empty.
                for (deviceRoughBean in list) {
                    KLog.d("deviceRoughBean",deviceRoughBean.isChoice)
                    if (deviceRoughBean.isChoice) {
                        str.append(deviceRoughBean.deviceId).append("#")
                        // Only these three device types also go into ipcStr, which is saved
                        // through setTuyaIpcPermission.
                        if(deviceRoughBean.devType == "TYYuntai_wifi" || deviceRoughBean.devType == "TYMiniCamera_wifi" || deviceRoughBean.devType == "TYCatEye_wifi"){
                            ipcStr.append(deviceRoughBean.deviceId).append("#")
                        }
                    }
                }
            }
        }
        if(!TextUtils.isEmpty(ipcStr)){
            // Old observers are removed and the flag is reset to false first, because LiveData
            // hands its current value to a new observer; a true left over from an earlier save
            // would otherwise start setDevicePermit at once.
            mViewModel.savaeDevicePermit.removeObservers(this)
            mViewModel.savaeDevicePermit.value = false
            mViewModel.setTuyaIpcPermission(memberId,ipcStr.toString())
            mViewModel.savaeDevicePermit.observe(this){
                if(it){
                    // The observer removes itself, so setDevicePermit runs once for each
                    // successful camera save.
                    mViewModel.savaeDevicePermit.removeObservers(this)
                    mViewModel.setDevicePermit(0,str.toString())
                }
            }
        }else{
            mViewModel.setDevicePermit(0,str.toString())
        }

    }

    override fun createObserver() {
        mViewModel.permissionDataBean.observe(this) {
            if (it.deviceList != null && it.deviceList.isNotEmpty()) {
                val deviceRoughBeanList: List<String?> =
                    deviceListChooseList.map { obj: DeviceRoughBean -> obj.deviceId }
                        ?.toMutableList() as List<String?>? ?: ArrayList()
                // Each emission overwrites isChoice: a device is ticked only if its deviceId is
                // among the preselected ids, so ticks set by the user earlier are replaced.
                for (deviceRoughBean in it.deviceList) {
                    deviceRoughBean.isChoice = deviceRoughBeanList.contains(deviceRoughBean.deviceId)

                }
                // The room tabs are rebuilt each time the list is published; an empty list shows
                // only the no-data image.
                initViewPaper(it)
                findViewById<ImageView>(R.id.no_data).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.no_data).visibility = View.VISIBLE
            }

        }
        // A true result means the permission save has finished, so the screen closes.
        mViewModel.result.observe(this,{
            if (it == true){
                finish()
            }

        })


    }

    /**
     * 初始化房间标签
     */
    private fun initViewPaper(permissionDataBean: PermissionDataBean) {

        val dataList = (permissionDataBean.roomList?.toMutableList() ?: ArrayList())
        val roomBean = RoomBean()
        roomBean.roomName = getString(R.string.all_room)
        roomBean.roomId = 0
        // An extra "all rooms" entry with roomId 0 goes first, so three rooms give four tabs.
        dataList.add(0,roomBean)

        val fragmentLists = ArrayList<FamilyInfoDevPermissionFragment>()
        val mTabDataList = ArrayList<String?>()
        for (i in dataList.indices) {
            mTabDataList.add(dataList[i].roomName)
            fragmentLists.add(FamilyInfoDevPermissionFragment.newInstance(dataList[i], userRole))
        }
        val adapter = ViewPagerAdapter(fragmentLists, this)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        //初始化导航栏并与 ViewPager 关联
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentLists.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(this@FamilyMemberDevicePermissionActivity)
                var titleStr = mTabDataList[index]
                // Titles longer than four characters are cut, so "Kitchen" is shown as "Kitc..".
                if ((titleStr?.length ?: 0) > 4){
                    titleStr = titleStr?.substring(0,4) + ".."
                }
                colorTransitionPagerTitleView.text = titleStr
                colorTransitionPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            // Returning null draws no indicator under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_indicator)
        magicIndicator.navigator = commonNavigator
        // Ties the tab strip to the pager, so swiping and tapping a tab keep each other in step.
        ViewPagerHelper.bind(magicIndicator, viewPager)

    }
}
