/*
 * Lets the user pick one device for the fall alarm white list and hands it back to the caller as
 * an activity result. Intent extras are injected in onCreate. initView asks the view model for the
 * family's rooms and white-list devices. createObserver turns the room list into one tab and pager
 * page per room, with an all-rooms page first. When device data arrives, the item whose id matches
 * the injected matchedDeviceId is flagged as chosen, and the toolbar's right text resolves the
 * chosen device and finishes with its id and name.
 */
package com.jaldezo.module_device.ui.activity.tuya.sensor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.adapter.ViewPagerAdapter
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding
import com.jaldezo.module_device.model.tuya.sensor.TuyaDeviceFallAlarmWhiteChooseDeviceViewModel
import com.jaldezo.module_mine.ui.fragment.FallAlarmWhiteRoomBindDeviceItemFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 跌倒报警白名单-选择设备
 */
class TuyaDeviceFallAlarmWhiteChooseDeviceActivity : BaseActivity<TuyaDeviceFallAlarmWhiteChooseDeviceViewModel, ActivityDeviceTuyaFallAlarmWhiteChooseDeviceBinding>() {
    /**
     * Tab labels, filled in the same loop and order as the pager fragments, so index n names page
     * n.
     */
    var mTabTitles: MutableList<String> = ArrayList()

    var deviceListChooseList: ArrayList<DeviceRoughBean> = arrayListOf()

    @JvmField
    var mDeviceId = ""

    /**
     * Id pre-selected by the caller, read from the "matchedDeviceId" extra by the syringe.
     */
    @JvmField
    var matchedDeviceId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the syringe, which copies intent extras into the @JvmField fields.
        ARouter.getInstance().inject(this)
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_tuya_fall_alarm_white_choose_device
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both requests use the stored family id converted to Long; their results arrive through
        // roomList and bindDeviceDataBean in createObserver.
        mViewModel.getRoomList(MMKVUtils.getInstance().getFamilyId().toLong())
        mViewModel.getWhiteDeviceList(MMKVUtils.getInstance().getFamilyId().toLong())
        findViewById<MyToolbar>(R.id.choose_device_toolbar).getRightTv().setOnClickListener { view -> ViewClick().saveBindDevice() }
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this) {
            KLog.d("roomList", it)
            // Copied into a new list because initViewPaper inserts the all-rooms entry at index 0,
            // so the insertion does not touch the list held by the LiveData.
            initViewPaper(ArrayList<RoomBean>(it))
        }
        mViewModel.bindDeviceDataBean.observe(this) {
            if (it == null || it.isEmpty()) {

            } else {
                val deviceIdSet = deviceListChooseList.map {
                    it.deviceId
                }.toSet()
                it?.forEach {
                    // Flags in place only the device whose id equals matchedDeviceId and clears
                    // every other flag; the list is not re-posted, and saveBindDevice reads these
                    // flags later.
                    it.isChoice = it.deviceId == matchedDeviceId
                }
            }
        }
    }

    private fun initViewPaper(rooms: ArrayList<RoomBean>) {
        val fragments = arrayListOf<FallAlarmWhiteRoomBindDeviceItemFragment>()
        mDatabind.viewPager.visibility = View.VISIBLE
        mTabTitles.clear()
        //默认在最前面添加“全部房间”
        val roomBean = RoomBean()
        // The all-rooms entry uses room id 0 and the current family id.
        roomBean.roomId = 0
        roomBean.roomName = getString(R.string.all_room)
        roomBean.familyId = MMKVUtils.getInstance().getFamilyId()
        rooms.add(0, roomBean)
        rooms.forEach {
            // A room with a null name gets a fallback title but still gets its own page.
            mTabTitles.add(it.roomName ?: "未命名房间")
            fragments.add(FallAlarmWhiteRoomBindDeviceItemFragment.newInstance(it))
        }
        val adapter = ViewPagerAdapter(fragments, this)
        mDatabind.viewPager.adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments?.size!!
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(this@TuyaDeviceFallAlarmWhiteChooseDeviceActivity)
                val s = mTabTitles[index]
                // Titles longer than four characters are cut to four plus "..", e.g. "Bedroom" (7
                // characters) is shown as "Bedr..", while a two-character name is shown whole.
                if (s.length > 4) {
                    val substring = s.substring(0, 4)
                    colorTransitionPagerTitleView.text = "$substring.."
                } else {
                    colorTransitionPagerTitleView.text = s
                }
                colorTransitionPagerTitleView.setOnClickListener {
                    mDatabind.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the tabs.
                return null
            }
        }
        KLog.d("mTabTitles", mTabTitles)
        mDatabind.magicIndicator.navigator = commonNavigator
        // Forwards pager scrolling to the indicator, while tab clicks move the pager through the
        // listener set above.
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager)
    }

    inner class ViewClick {
        /**
         * Resolves the device to return: starting from matchedDeviceInfo, the last list item with
         * isChoice set wins, and a null or empty list keeps matchedDeviceInfo. For example, flags
         * [false, true, true] return the third item.
         */
        fun saveBindDevice() {
            val matchedDeviceInfo = mViewModel.matchedDeviceInfo.value
            KLog.d("bindDeviceDataBean", mViewModel.bindDeviceDataBean.value)
            KLog.d("matchedDeviceInfo", mViewModel.matchedDeviceInfo.value)
            // 列表中最后一个被选中的设备优先，否则沿用已匹配的设备
            val findFirst = mViewModel.bindDeviceDataBean.value
                ?.let {
                    it.isNotEmpty().let {
                        if (it) {
                            var findFirst: DeviceRoughBean? = matchedDeviceInfo
                            mViewModel.bindDeviceDataBean.value!!.forEach {
                                KLog.d("deviceRoughBean", it.isChoice)
                                if (it.isChoice) {
                                    findFirst = it
                                }
                            }
                            findFirst
                        } else {
                            matchedDeviceInfo
                        }
                    }
                } ?: matchedDeviceInfo
            // Id and name are filled only when the resolved device is itself flagged; otherwise,
            // including when matchedDeviceInfo is null, both extras are empty strings.
            val choice = findFirst?.isChoice ?: false
            var matchedDeviceId = ""
            var matchedDeviceName = ""
            if (choice) {
                matchedDeviceId = findFirst!!.deviceId
                matchedDeviceName = findFirst!!.deviceName
            }
            val intent = Intent()
            intent.putExtra("matchedDeviceName", matchedDeviceName)
            intent.putExtra("matchedDeviceId", matchedDeviceId)
            // Both extras are sent with RESULT_OK, even when they are empty.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        val code = event?.code
        // An event with code 151 closes this screen; a null event gives a null code and is
        // ignored.
        if (code == 151) {
            finish()
        }
    }

    fun save() {

    }
}
