/*
 * Lets the user pick a device to bind to the device identified by mDeviceId and returns that
 * choice to the caller. ARouter first fills the fields from the intent. initView then asks the
 * view model for the family's rooms and devices. Each room list becomes a leading all-rooms tab
 * plus one tab per room, each backed by a RoomBindDeviceItemFragment. Each device list has its
 * isChoice flags reset to match matchedDeviceId. Pressing the toolbar's right text resolves the
 * chosen device and sends it through matchDevice, and the response returns its name and id with
 * RESULT_OK. An UPDATE_DEVICE_SCENES_ACTION event closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.jaldezo.module_device.databinding.ChooseBindDeviceBinding
import com.jaldezo.module_mine.ui.fragment.RoomBindDeviceItemFragment
import com.jaldezo.module_scene.model.ChooseBindDeviceViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述:房间
 */
class ChooseBindDeviceActivity : BaseActivity<ChooseBindDeviceViewModel, ChooseBindDeviceBinding>() {
    /**
     * Filled from the canBeTriggered intent extra by the ARouter injector; stays 0 when the extra
     * is absent.
     */
    @JvmField
    var canBeTriggered = 0

    //房间名集合
    var mTabTitles = mutableListOf<String>()

    /**
     * Holds the extra named deviceListJson, not one named json.
     */
    @JvmField
    var json = ""

    //选过的设备
    var deviceListChooseList = ArrayList<DeviceRoughBean>()

    /**
     * Id of the device being bound to; passed as the second argument of both matchDevice calls.
     */
    @JvmField
    var mDeviceId = ""

    /**
     * Id of the already matched device; it decides which entry of each device list emission starts
     * out chosen.
     */
    @JvmField
    var matchedDeviceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @JvmField fields from the intent extras through the generated Autowired class.
        ARouter.getInstance().inject(this)
    }

    override fun layoutId(): Int {
        return R.layout.choose_bind_device
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both requests use the stored family id converted to Long; their results arrive through
        // roomList and bindDeviceDataBean, observed in createObserver.
        mViewModel.getRoomList(MMKVUtils.getInstance().familyId.toLong())
        mViewModel.getDeviceMergeList(MMKVUtils.getInstance().familyId.toLong())

        // The toolbar's right text acts as the save button.
        findViewById<MyToolbar>(R.id.choose_device_toolbar).rightTv.run {
            setOnClickListener {
                ViewClick().saveBindDevice()
            }
        }
    }

    override fun createObserver() {
        mViewModel.roomList.observe(this@ChooseBindDeviceActivity, { list ->
            KLog.d("roomList", list)
            // Copied into a new ArrayList because initViewPaper inserts an extra entry into the list it gets.
            initViewPaper(ArrayList<RoomBean>(list))
        })

        mViewModel.bindDeviceDataBean.observe(this, {
            if (!it.isNullOrEmpty()) {
                val idSet = deviceListChooseList.map { it.deviceId }.toSet()
                // 只有与已匹配设备相同的设备保持选中
                it.forEach {
                    // Every flag is overwritten, so any earlier selection is dropped on each new
                    // emission; with matchedDeviceId "7", only the entry whose deviceId is "7"
                    // ends up true.
                    it.isChoice = it.deviceId == matchedDeviceId
                }
            }
        })
    }

    fun save() {

    }

    /**
     * Rebuilds tabs and pages from scratch on each room list emission; mTabTitles is cleared so
     * titles line up with fragments by index, which getTitleView relies on.
     */
    private fun initViewPaper(it: ArrayList<RoomBean>) {
        val fragments = ArrayList<RoomBindDeviceItemFragment>()
        mDatabind.viewPager.visibility = View.VISIBLE
        mTabTitles.clear()

        // The all-rooms entry has roomId 0 and goes in at index 0, so it is always the first tab,
        // and room i from the view model appears at position i + 1.
        val roomBean = RoomBean()
        roomBean.roomId = 0
        roomBean.roomName = getString(R.string.all_room)
        roomBean.familyId = MMKVUtils.getInstance().familyId
        it.add(0, roomBean)
        it.forEach { room ->
            mTabTitles.add(room.roomName ?: "未命名房间")
            fragments.add(RoomBindDeviceItemFragment.newInstance(room))
        }
        mDatabind.viewPager.adapter = ViewPagerAdapter(fragments, this)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(this@ChooseBindDeviceActivity)
                // Titles of 5 or more characters are cut to their first 4 plus "..": "Living Room"
                // becomes "Livi..", while a 4-character name is shown whole.
                when (mTabTitles[index].length) {
                    in 5..Int.MAX_VALUE ->
                        colorTransitionPagerTitleView.text =
                            mTabTitles[index].substring(0, 4) + ".."
                    else -> colorTransitionPagerTitleView.text =
                        mTabTitles[index]
                }
                // Tapping a title switches the pager; ViewPagerHelper.bind below keeps the titles
                // following swipes.
                colorTransitionPagerTitleView.setOnClickListener {
                    mDatabind.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            // No indicator is drawn under the selected title.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

        }
        KLog.d("mTabTitles", mTabTitles)
        mDatabind.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mDatabind.magicIndicator, mDatabind.viewPager)
    }

    inner class ViewClick {
        /**
         * Starts from matchedDeviceInfo, then any chosen entry in the device list replaces it;
         * when several are chosen, the last one in the list wins.
         */
        fun saveBindDevice() {
            var mDevModelDevType = ""
            var type = ""

            var bindDeviceBean = mViewModel.matchedDeviceInfo.value
            val dataBeans = mViewModel.bindDeviceDataBean.value

            KLog.d("bindDeviceDataBean", mViewModel.bindDeviceDataBean.value)
            KLog.d("matchedDeviceInfo", mViewModel.matchedDeviceInfo.value)

            // 列表中选中的设备优先于已匹配的设备
            dataBeans?.forEach { deviceRoughBean ->
                KLog.d("deviceRoughBean", deviceRoughBean.isChoice)
                if (deviceRoughBean.isChoice) {
                    bindDeviceBean = deviceRoughBean
                }
            }

                var devId = ""
                var name = ""

                // Fields are read only if the resolved bean is still chosen; a matchedDeviceInfo
                // bean whose isChoice is false leaves devId and name empty.
                bindDeviceBean?.takeIf { it.isChoice }?.let {
                    devId = it.deviceId
                    name = it.deviceName
                    mDevModelDevType = it.devType
                    type = it.deviceType.toString()
                }

                // With no device chosen, matchDevice gets an empty device id and empty type
                // strings instead of the collected ones.
                if (TextUtils.isEmpty(devId)) {
                    devId = ""
                    mViewModel.matchDevice(devId, mDeviceId, "", "")
                } else {
                    mViewModel.matchDevice(devId, mDeviceId, mDevModelDevType, type)
                }

                // The result is sent only once matchDeviceLiveData emits; if it already holds a
                // value, LiveData hands it to this new observer at once. The caller receives the
                // name and id, both empty when nothing was chosen.
                mViewModel.matchDeviceLiveData.observe(this@ChooseBindDeviceActivity, {
                    val intent = Intent()
                    intent.putExtra("matchedDeviceName", name)
                    intent.putExtra("matchedDeviceId", devId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                })

        }
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread; other event codes and a
     * null event are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.UPDATE_DEVICE_SCENES_ACTION -> {
                finish()
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
