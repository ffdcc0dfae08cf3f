/*
 * Screen for picking the devices of a group and then creating or updating that group. Fields
 * marked @JvmField are filled from intent extras by the injector class. initData reads the family
 * id and asks the view model for the device list. Each senesList emission rebuilds one tab per
 * room, each tab holding a GroupDeviceFragment. The toolbar's right text runs saveGroup, which
 * reads the checked devices from senesList's current value and either creates a group (when
 * groupDeviceId is empty) or updates one; the id that groupDeviceIdData then emits decides whether
 * handleGroupResult opens a light page or closes the screen.
 */
package com.jaldezo.module_device.ui.activity.light

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.GroupDeviceListBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.adapter.ViewPagerAdapter
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.GroupActivityMainDeviceBinding
import com.jaldezo.module_device.model.AddLightGroupDeviceViewModel
import com.jaldezo.module_device.ui.fragment.GroupDeviceFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * 创建或编辑群组设备
 */
class GroupDeviceActivity : BaseActivity<AddLightGroupDeviceViewModel, GroupActivityMainDeviceBinding>() {

    /**
     * Stays 0 until initData overwrites it with the family id stored in MMKVUtils.
     */
    var familyId: Long = 0 //家庭Id
    private var roomBeanList: MutableList<RoomBean>? = null
    private var defRoomId: Long = 0 //默认房间
    var orderSceneDevices = ArrayList<GroupDeviceListBean.DeviceListBean>()

    @JvmField
    var devType : String? = null

    /**
     * Filled from the extra key "enSureType", whose case differs from this field's name.
     */
    @JvmField
    var ensureType : String? = null

    @JvmField
    var bindId : String? = null;

    @JvmField
    var roomId : String?=null;

    @JvmField
    var gateWayId : String? = null;


    @JvmField
    var deviceId : String? = null;

    /**
     * Empty or null means create mode, non-empty means edit mode; both saveGroup and
     * handleGroupResult branch on it.
     */
    @JvmField
    var groupDeviceId : String?=null;

    @JvmField
    var groupDeviceImg : String? = null

    @JvmField
    var groupDeviceName : String? = null

    /**
     * Holds the name typed in the create dialog so handleGroupResult can pass it on to the track
     * light page.
     */
    private var deviceName: String? = null


    override fun layoutId(): Int {
        return R.layout.group_activity_main_device
    }

    /**
     * Order matters: the view model gets its lifecycle before initData starts the device list
     * request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mViewModel.lifecycle = lifecycle
        initData()
        onClickView()
    }

    override fun createObserver() {
        mViewModel.senesList.observe(this) {

            if (it?.deviceList == null || it.deviceList.isEmpty()) {
            } else {
                val cacheIds =
                    orderSceneDevices.map { it.deviceId }.toSet()

                it.deviceList?.forEach {
                    if (it.checkedGroupDevice == 1){
                        cacheIds.contains(it.deviceId)
                    }
                }
            }

            // Runs even when deviceList is empty, so the room tabs are still built.
            initViewPaper(it)
        }

        mViewModel.groupDeviceIdData.observe(this) { devId ->
            handleGroupResult(devId)
        }


    }

    fun onClickView(){

    }

    fun initData(){

        familyId = MMKVUtils.getInstance().familyId.toLong()
        // The answer arrives through the senesList observer, which builds the pager.
        mViewModel.getDeviceList(
            familyId,
            ensureType,
            bindId,
            deviceId,
            groupDeviceId
        )
        // The save action is wired only here, so saving depends on initData having run.
        mDatabind.toolbar.rightTv.setOnClickListener {
            saveGroup()
        }
    }

    private fun initViewPaper(grupDeviceListBean: GroupDeviceListBean) {

        val fragments: MutableList<Fragment> = ArrayList()
        val mTitleList = ArrayList<String>()

        // The cast keeps the same list object, so the all-rooms entry below is inserted into the
        // bean's own roomList.
        val list: MutableList<RoomBean> = if (grupDeviceListBean.roomList == null) ArrayList() else grupDeviceListBean.roomList as MutableList<RoomBean>
        // An all-rooms entry (id 0) is prepended unless the first room already has id 0. For
        // example, rooms with ids [5, 7] become [0, 5, 7] and give three tabs, while a null or
        // empty list gives a single all-rooms tab.
        if (grupDeviceListBean.roomList == null || grupDeviceListBean.roomList.size == 0 || grupDeviceListBean.roomList[0].roomId != 0.toLong()) {
            val roomBean = RoomBean().apply {
                this.roomName = getString(R.string.all_room)
                this.roomId = 0
            }
            list.add(0, roomBean)
        }

        list.forEachIndexed { index, roomBean ->
            mTitleList.add(roomBean.roomName ?: "")
            fragments.add(GroupDeviceFragment.newInstance(roomBean,false))
        }


        val adapter =
            ViewPagerAdapter(fragments, this)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter



        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object: CommonNavigatorAdapter(){
            override fun getCount(): Int= fragments.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(this@GroupDeviceActivity)
                // Titles longer than 4 characters are cut to their first 4 characters plus "..":
                // "Bedroom" shows as "Bedr..".
                colorTransitionPagerTitleView.text = if (mTitleList[index].length > 4) mTitleList[index].substring(0, 4) + ".." else mTitleList[index]
                colorTransitionPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.view_pager).currentItem = index }
                return colorTransitionPagerTitleView
            }

            // Returning null gives no indicator view under the titles.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }


        }

        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        // Keeps the indicator's selected title in step with the pager's scrolling and page
        // changes.
        ViewPagerHelper.bind(findViewById(R.id.magic_indicator), findViewById(R.id.view_pager))


    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun saveGroup(){

        val deviceSourceList = mViewModel.senesList.value

        // Reads senesList's current value, so before the list loads this is null and the "at least
        // one device" message is shown.
        val deviceList1 = deviceSourceList?.deviceList?.filter {
            it.checkedGroupDevice == 1
        }
        if (deviceList1.isNullOrEmpty()) {
            Utils.showLong("至少选择一个设备")
            return

        }

        // In edit mode a single checked device is rejected with an "at least two devices" message,
        // while create mode accepts one.
        if (deviceList1!!.size <=1 && !TextUtils.isEmpty(groupDeviceId)) {
            Utils.showLong("至少选择两个设备")
            return

        }


        if (deviceList1.isEmpty() && TextUtils.isEmpty(groupDeviceId)) {
            Utils.showLong("至少选择一个设备")
            return
        }

        val deviceIds2 = ArrayList<String>()

        for (i in deviceList1.indices) {
            val id = deviceList1[i].deviceId

            deviceIds2.add(id)
        }


        // The device passed in through deviceId is added if it is not already checked: checked ids
        // [a, b] with deviceId c give [a, b, c].
        if (!TextUtils.isEmpty(deviceId)) {
            if (deviceIds2.contains(deviceId) == false) {
                deviceId?.let {
                    deviceIds2.add(it)
                }
            }
        }

        // Create mode sends nothing until a name is confirmed in the dialog, and cancelling it
        // does nothing.
        if (TextUtils.isEmpty(groupDeviceId)) {

            XPopup.Builder(this)
                .asCustom(
                    EditNameDialog(
                        this,
                        "请输入群组名称",
                        "请输入名称",
                        resources.getString(R.string.edit_device_name),
                        "",
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(name: String) {
                                deviceName = name
                                mViewModel.saveGroupDeviceList(
                                    groupDeviceImg,
                                    familyId,
                                    roomId,
                                    ensureType,
                                    bindId,
                                    gateWayId,
                                    name,
                                    deviceIds2,
                                    devType
                                )
                            }

                            override fun onCancelListener() {}
                        }
                    )
                ).show()
        } else {
            // When roomId is null no update is sent and no message is shown.
            roomId?.let {
                mViewModel.updataGroupDevice(
                    familyId,
                    it,
                    groupDeviceName,
                    deviceIds2,
                    devType,
                    groupDeviceId
                )
            }
        }
    }

    override fun showLoading(message: String) {
        super.showLoading(message)
    }

    /**
     * In create mode, a non-empty devId opens a light page chosen by devType and closes this
     * screen; for other types or an empty id the screen stays open. In edit mode the screen closes
     * whatever devId is.
     */
    private fun handleGroupResult(devId: String?) {

        if (TextUtils.isEmpty(groupDeviceId)) {
            if (!TextUtils.isEmpty(devId)) {
                // These four types must equal devType exactly, while the branch below matches its
                // types anywhere inside devType.
                if (
                    TextUtils.equals(devType, "TYMagneticSuctionLight_zb")
                    || TextUtils.equals(devType, "TYLifudLight_zb")
                    || TextUtils.equals(devType, "TYSunricherLight_zb")
                    || TextUtils.equals(devType, "TYDriveLight_zb")
                ) {

                    // The two flags reuse an existing instance of the target at the top of the
                    // task and clear the activities above it. Only this route receives deviceName.
                    ARouter.getInstance().build("/device/track_group_light") //轨道灯
                        .withString("DeviceId", devId)
                        .withString("DeviceType", devType)
                        .withString("deviceName", deviceName)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation()
                    finish()
                } else if (
                devType != null &&

                    (devType!!.contains("TYCCTLight_wifi")
                    || devType!!.contains("TYDownLight_zb")
                    || devType!!.contains("TYHVLight_wifi")
                    || devType!!.contains("TYLowPressureLight_zb"))

                ) {
                    ARouter.getInstance().build("/device/group_new_tycolorlight")
                        .withString("DeviceId", devId)
                        .withString("DeviceType", devType)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation()

                    finish()
                }
            }
        } else {
            finish()
        }
    }

}
