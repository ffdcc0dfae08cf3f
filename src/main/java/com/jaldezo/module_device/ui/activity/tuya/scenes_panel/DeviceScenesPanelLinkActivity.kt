/*
 * Lets the user link a panel position to either a scene or a device, shown as two tabs in a
 * ViewPager with a MagicIndicator title strip. initView reads the "device", "panelPosition" and
 * "isReplace" extras and asks the view model to load data. The observer then passes that data to
 * the pager adapter. Each choice finishes the activity with the chosen bean under
 * "ACTIVITY_RESULT_CONTENT" plus the isReplace flag. linkScene uses result code 11, while
 * linkDevice and the OK result from LinkDeviceChooseSwitchActivity both use code 12.
 */
package com.jaldezo.module_device.ui.activity.tuya.scenes_panel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.SceneBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.ScenePanelLinkViewPagerAdapter
import com.jaldezo.module_device.bean.DeviceIntentPack
import com.jaldezo.module_device.bean.ScenesPanelLinkDeviceBean
import com.jaldezo.module_device.bean.ScenesPanelLinkSceneBean
import com.jaldezo.module_device.databinding.ActivityDeviceScenesPanelLinkBinding
import com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelLinkViewModel
import com.jaldezo.module_device.widget.ScenesPanelLinkPagerTitleView
import me.hgj.jetpackmvvm.ext.util.dp2px
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import java.io.Serializable

class DeviceScenesPanelLinkActivity :
    BaseActivity<DeviceScenesPanelLinkViewModel, ActivityDeviceScenesPanelLinkBinding>() {

    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    override fun layoutId() = R.layout.activity_device_scenes_panel_link

    var mTabTitles: List<String> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // The order of this list sets the tab order, with the scene tab at index 0 and the device
        // tab at index 1. getCount and the adapter's setData both read it.
        mTabTitles = mutableListOf(
            getString(R.string.device_scenes_panel_title_scene),
            getString(R.string.device_scenes_panel_title_device)
        )
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // The launcher has to be registered here, during creation, because
        // registerForActivityResult may not be called once the activity is started.
        // jumpToChooseSwitch depends on this lateinit field being set.
        activityResult()
        initViewPager()
        // panelPosition and isReplace are stored after the request is made. They are only read
        // later, when a result Intent is built.
        mViewModel.requestData(intent.getSerializableExtra("device") as DeviceRoughBean?)
        mViewModel.panelPosition = intent.getIntExtra("panelPosition", 0)
        mViewModel.isReplace = intent.getBooleanExtra("isReplace", false)
    }

    private fun initViewPager() {
        val roomPagerAdapter = ScenePanelLinkViewPagerAdapter(supportFragmentManager)
        mDatabind.viewPager.adapter = roomPagerAdapter
        // The view model keeps this adapter so that the ldData observer can fill it.
        mViewModel.roomPagerAdapter = roomPagerAdapter
        setupMagicIndicator(mDatabind.magicIndicator, mDatabind.viewPager)
        viewPagerSmoother()
    }

    /**
     * 通过反射将ViewPager的滑动阈值降为系统默认值的四分之一
     */
    private fun viewPagerSmoother() {
        try {
            val touchSlop = ViewPager::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val mConfig = ViewConfiguration.get(this)
            // The division is integer division, so a scaled slop of 16 px becomes 4 and a slop of
            // 10 px becomes 2.
            touchSlop[mDatabind.viewPager] = mConfig.scaledTouchSlop / 4
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the title click listener changes this value, so swiping between pages leaves it as it
     * was. The observer uses it to return to the last tapped tab after a data reload.
     */
    var chooseIndex = 0
    private fun setupMagicIndicator(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tv = ScenesPanelLinkPagerTitleView(context)
                tv.text = mTabTitles[index]
                tv.setOnClickListener {
                    viewPager.currentItem = index
                    chooseIndex = index
                }
                return tv
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the indicator line uses the fixed lineWidth set below rather
                // than the width of the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dp2px(2).toFloat()
                indicator.lineWidth = dp2px(20).toFloat()
                indicator.roundRadius = dp2px(2).toFloat()
                indicator.setColors(getColor(R.color.green_23b7d2))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events, so the indicator follows
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }


    override fun createObserver() {
        // Each emission replaces the adapter's titles and data. When chooseIndex is 0 the pager
        // stays on its current page.
        mViewModel.ldData.observe(this) {
            mViewModel.roomPagerAdapter?.setData(mTabTitles, it)
            if (chooseIndex != 0)
                mDatabind.viewPager.currentItem = chooseIndex
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun linkDevice(item: DeviceRoughBean, position: Int) {
        // The bean records the tapped position together with the panel position that was received
        // in the launching intent.
        val intent =
            Intent().putExtra(
                "ACTIVITY_RESULT_CONTENT",
                ScenesPanelLinkDeviceBean(
                    item.deviceId,
                    position,
                    0,
                    "",
                    item,
                    mViewModel.panelPosition
                ) as Serializable
            )
        intent.putExtra("isReplace", mViewModel.isReplace)
        // Code 12 marks a device link and code 11 marks a scene link, so the caller can tell them
        // apart by result code alone.
        setResult(12, intent)
        finish()
    }

    fun linkScene(item: SceneBean, position: Int) {
        val intent = Intent().putExtra(
            "ACTIVITY_RESULT_CONTENT", ScenesPanelLinkSceneBean(
                item, mViewModel.panelPosition
            ) as Serializable
        )
        intent.putExtra("isReplace", mViewModel.isReplace)
        setResult(11, intent)
        finish()
    }

    /**
     * 跳转至选择开关的页面
     */
    fun jumpToChooseSwitch(deviceList: List<DeviceRoughBean>, item: DeviceRoughBean) {
        // The chooser gets the whole device list wrapped in DeviceIntentPack, and it uses
        // deviceName as its toolbar title.
        val intent = Intent(this, LinkDeviceChooseSwitchActivity::class.java)
        intent.putExtra(
            "deviceList", DeviceIntentPack(deviceList) as Serializable
        )
        intent.putExtra("panelPosition", mViewModel.panelPosition)
        intent.putExtra("deviceName", item.deviceName)
        startActivityLauncher.launch(intent)
    }

    private fun activityResult() {
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only RESULT_OK is handled, so a cancelled chooser leaves this activity open. The
                // returned bean is re-sent with isReplace and code 12, which gives the caller the
                // same shape that linkDevice produces.
                if (it.resultCode == RESULT_OK) {
                    val bean =
                        it.data?.getSerializableExtra("ACTIVITY_RESULT_CONTENT") as ScenesPanelLinkDeviceBean?
                    val intent = Intent().putExtra("ACTIVITY_RESULT_CONTENT", bean as Serializable?)
                    intent.putExtra("isReplace", mViewModel.isReplace)
                    setResult(12, intent)
                    finish()
                }
            }
    }

    inner class ViewClick {
        fun edit() {

        }
    }

    override fun transparentStatusBar(): Boolean {
        return false
    }

}
