/*
 * Lets the user pick devices for a scene, grouped by room into pager tabs. initView puts a room
 * list and a device list into the view model's LiveData and observes both. The room observer keeps
 * the rooms and the default room id. The device observer switches between the empty view and the
 * pager, and calls initTabLayout to build the tabs. The companion sceneDevices set is shared by
 * all instances and is emptied in onCreate.
 */
package com.jaldezo.module_security.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.model.ChooseDeviceViewModel
import com.jaldezo.module_security.R
import com.jaldezo.module_security.adapter.ChooseDevicePagerAdapter
import com.jaldezo.module_security.databinding.SecurityChooseDeviceBinding
import com.jaldezo.module_security.ui.fragment.ChooseDeviceItemFragment

class ChooseDeviceActivity : BaseActivity<ChooseDeviceViewModel, SecurityChooseDeviceBinding>() {
    companion object {
        /**
         * Keeps insertion order and drops duplicates by SceneDevice equality; because it lives in
         * the companion object it outlives any single activity, which is why onCreate clears it.
         */
        val sceneDevices = LinkedHashSet<SceneDevice>()
    }
    /**
     * Parsed from the string extra exc_actions; being lateinit, reading it throws if injection
     * could not set it.
     */
    @Autowired(name = "exc_actions")
    lateinit var excActions:List<SceneAction>

    /**
     * Id of the room whose defRoom is 0; stays 0 until the room observer sees such a room.
     */
    private var defRoomId = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so excActions is already set while the base
        // class's onCreate runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        sceneDevices.clear()
    }
    override fun layoutId(): Int {
        return R.layout.security_choose_device
    }

    /**
     * Last room list delivered by the room observer; initTabLayout reads it, so a room only gets a
     * tab if it was known when the device list arrived.
     */
    private var roomBeanList = listOf<RoomBean>()

    override fun initView(savedInstanceState: Bundle?) {
        var list = mutableListOf<RoomBean>()
        repeat(20){
            list.add(RoomBean())
        }
        mViewModel.roomList.value=list
        mViewModel.roomList.observe(this){ res ->
            roomBeanList = res ?: listOf()
            if (roomBeanList.isEmpty()) {
                Utils.showShort("房间信息获取失败")
            } else {
                // If several rooms have defRoom 0, the last one in the list wins, and its roomId
                // must not be null.
                for (i in roomBeanList) {
                    if (i.defRoom == 0) {
                        defRoomId = i.roomId!!
                    }
                }
            }

        }

        val scenesTriggerDeviceBeans= mutableListOf<SceneDevice>()
        repeat(20){
            val device =  SceneDevice()
            device.deviceName="$it 灯类设备啊"
            device.direction = "主卧"
            device.roomId = it.toLong()
            device.deviceImg = "http://downloads.example/device/S60 Pro.png"
            scenesTriggerDeviceBeans.add(device)
        }
        mViewModel.deviceList.value=scenesTriggerDeviceBeans
        mViewModel.deviceList.observe(this) { res ->
            if (res == null || res.isEmpty() ) {
                mDatabind.chooseDeviceNoDevice.visibility = View.VISIBLE
                mDatabind.chooseDeviceTablayout.visibility = View.GONE
                mDatabind.chooseDeviceFramelayout.visibility = View.GONE
            } else {
                mDatabind.chooseDeviceFramelayout.visibility = View.VISIBLE
                mDatabind.chooseDeviceNoDevice.visibility = View.GONE
                mDatabind.chooseDeviceTablayout.visibility = View.VISIBLE
                initTabLayout(res)
                if (res.isEmpty()){
                    mViewModel.deviceList.value=null
                }
            }
        }

    }
    /**
     * Builds tab titles and ids as parallel lists, index for index, then one fragment per tab.
     * Example: rooms 1 (default), 2 and 3 with devices in rooms 2, 2 and 4 give deviceRoomIds [2,
     * 4] and the tabs [all devices, room 2]. Devices in the default room 1, and in room 4 which
     * has no room entry, appear only under the first tab.
     */
    private fun initTabLayout(scenesTriggerDevices: List<SceneDevice>) {
        //获取有设备的房间id，并添加tab
        val deviceRoomIds = scenesTriggerDevices.map { it.roomId }.distinct()
        val mFragmentTitles = mutableListOf<String>()
        val mFragmentIds = mutableListOf<Long>()
        for (i in roomBeanList ){
            // A room gets one tab at most, only if it is not the default room and only if some
            // device points at it.
            if (!mFragmentIds.contains(i.roomId)&&i.roomId!=defRoomId&&deviceRoomIds.contains(i.roomId)){
                mFragmentTitles.add(i.roomName ?: "未命名房间")
                mFragmentIds.add(i.roomId)
            }
        }

        if (scenesTriggerDevices.isNotEmpty()){
            //有设备时添加所有设备tab
            mFragmentTitles.add(0,"所有设备")
            // Id 0 marks the all-devices tab; fragment 0 takes the whole list, so this 0 is never
            // used as a room filter.
            mFragmentIds.add(0,0)
            val mFragments =mutableListOf<ChooseDeviceItemFragment>()
            // There is one fragment per title, so the pager page count equals the tab count. The
            // first fragment gets the full device list, the others only their room's devices.
            for (i in mFragmentTitles.indices){
                val roomId = mFragmentIds[i]
                mFragments.add(ChooseDeviceItemFragment.newInstance(if (i == 0) scenesTriggerDevices else scenesTriggerDevices.filter { it.roomId == roomId }))
            }
            //无房间只显示所有房间tab
            val chooseDevicePagerAdapter = ChooseDevicePagerAdapter(this, mFragments )
            // The adapter has to be set before TabLayoutMediator.attach, which throws when the
            // pager has no adapter.
            mDatabind.chooseDeviceViewpager.adapter= chooseDevicePagerAdapter

            TabLayoutMediator(mDatabind.chooseDeviceTablayout, mDatabind.chooseDeviceViewpager, object :
                TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Titles are looked up by page position, so mFragmentTitles and the adapter's
                    // pages must keep the same length and order.
                    tab.text = mFragmentTitles[position]
                }
            }).attach()

            mDatabind.chooseDeviceTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val position = tab.position
                    val selectedTabView = mDatabind.chooseDeviceTablayout.getTabAt(position)?.view
                    if (selectedTabView != null) {
                        val tabLeft = selectedTabView.left
                        val tabIndicatorLeft = tabLeft + (mDatabind.chooseDeviceTablayout.width - selectedTabView.width) / 2
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Do nothing
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Do nothing
                }
            })
        }else{
            mDatabind.chooseDeviceTablayout.visibility=View.GONE
        }

    }

    override fun createObserver() {

    }

}
