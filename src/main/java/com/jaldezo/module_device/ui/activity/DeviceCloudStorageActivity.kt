/*
 * Shows a device's cloud-storage service state and, while the service is active, a video tab and a
 * picture tab of stored data for a chosen time range. createObserver requests the device state.
 * The state observer then switches between the expired layout and the tab layout, and builds the
 * two CloudStorageDataFragment instances the first time expire == 2 arrives. Tab clicks restyle
 * the tabs, record the tab's tag in strMain and swap fragments through showFragment, which keeps
 * currentFragment on the visible one. The toolbar's right icon opens a date-range picker whose
 * result goes to currentFragment, and an EventBus event with code 0 reloads the state.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceCloudStorageBinding
import com.jaldezo.module_device.model.DeviceCloudStorageViewModel
import com.jaldezo.module_device.ui.fragment.CloudStorageDataFragment
import com.jaldezo.module_device.view.DeviceCloudStorageHeadView
import com.jaldezo.module_device.widget.DialogRangeDatePop
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceCloudStorageActivity :
    BaseActivity<DeviceCloudStorageViewModel, ActivityDeviceCloudStorageBinding>() {

    /**
     * The same values appear as the literals 1 and 2 in initFragment's newInstance calls for the
     * video and picture fragments.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val PIC_TYPE = 2
    }

    @JvmField
    var mDevId = ""

    @JvmField
    var mDevType = ""

    @JvmField
    var mDetailType = ""
    lateinit var head: DeviceCloudStorageHeadView
    /**
     * Holds the video fragment at index 0 and the picture fragment at index 1, matching the
     * indexes used by tabClick and mViewModel.dataFragment; it stays empty until the service is
     * first reported active.
     */
    private val mFragment: MutableList<Fragment> = ArrayList()
    private lateinit var videoFragment: CloudStorageDataFragment
    private lateinit var picFragment: CloudStorageDataFragment

    var mList = arrayListOf<MessageDetailsBean>()

    private val expiredHtml = "您正在试用%s天轮询存储服务%s到期，点击可查看！"
    private val tryOutHtml = "您正在体验%s天图片轮询存储服务，点击可查看！"
    private val tryOutVideoHtml = "您正在体验%s天图片和视频轮询存储服务，点击可查看！"

    override fun layoutId(): Int {
        return R.layout.activity_device_cloud_storage
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // With no start date known yet, only the load is requested, and the calendarStart
                // observer below opens the picker once the value becomes non-empty; otherwise the
                // picker opens right away.
                if (TextUtils.isEmpty(mViewModel.calendarStart.value)) {
                    mViewModel.getCloudTimeData(mDevId)
                } else {
                    selectTime(mViewModel.calendarStart.value!!)
                }
            }
        })

        mViewModel.state.observe(this) {
            // The formatted text is built but not shown anywhere
            if (it.isFree == 1) {
            } else {
                String.format(
                    expiredHtml,
                    it.mealTimeVo?.value,
                    it.lastEndTime
                )
            }
            // Only expire == 2 together with isFree == 2 selects the renewal text and icon; any
            // other pair, for example expire 2 with isFree 1, gets the conduct text and icon.
            mDatabind.renewalTv.text =
                resources.getString(
                    if (it.expire == 2 && it.isFree == 2)
                        R.string.renewal_string
                    else
                        R.string.conduct_string
                )
            val drawable =
                ResourcesCompat.getDrawable(
                    resources,
                    if (it.expire == 2 && it.isFree == 2) R.mipmap.ic_renewal else R.mipmap.ic_conduct_cloud,
                    null
                )
            // setCompoundDrawables draws a drawable within its existing bounds, so they are set to
            // the drawable's minimum size first.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mDatabind.renewalTv.setCompoundDrawables(drawable, null, null, null)
            if (it.expire == 2) {
                // The state can arrive more than once, for example again after each EventBus
                // refresh, so fragments are built only while the list is empty, keeping a single
                // pair.
                if (mFragment.isEmpty()) initFragment(savedInstanceState)
                mDatabind.expireLayout.visibility = View.GONE
                mDatabind.unexpireLayout.visibility = View.VISIBLE
                mDatabind.toolbar.showRightIcon(true)
            } else {
                mDatabind.expireLayout.visibility = View.VISIBLE
                mDatabind.unexpireLayout.visibility = View.GONE
                // An empty endTime gets the not-yet-opened texts; a non-empty one gets the lapsed
                // texts, with endTime embedded in the message and the message shown in red.
                if (TextUtils.isEmpty(it.endTime)) {
                    mDatabind.expireBtn.text = "去开通"
                    mDatabind.expireContent.text = "在服务有效期内您可以随时随地在App查看门锁抓拍的视频和图片数据。"
                    mDatabind.expireTitle.text = "未开通云存储服务"
                } else {
                    mDatabind.expireBtn.text = "去续费"
                    mDatabind.expireContent.text = "您使用的云存储服务于${it.endTime}到期了（抓拍的图片或视频不存储在App上了😭）"
                    mDatabind.expireContent.setTextColor(resources.getColor(R.color.color_EB0B0B))
                    mDatabind.expireTitle.text = "云存储服务已到期"
                }
            }
        }
        // Opens the same payment route as ViewClick.renewalClick, passing the device id.
        mDatabind.expireBtn.setOnClickListener {
            ARouter.getInstance().build("/device/cloudServerPay")
                .withString("devId", mDevId).navigation()
        }
        // Opens the date-range picker whenever calendarStart becomes non-empty, which includes the
        // case where the toolbar icon triggered the load.
        mViewModel.calendarStart.observe(this, {
            if (!TextUtils.isEmpty(it)) {
                selectTime(it!!)
            }
        })
    }

    override fun createObserver() {
        // Only the request is made here; the observers registered in initView react to the result.
        mViewModel.getDevState(mDevId)
    }

    /**
     * Index 0 highlights the video tab and any other index highlights the picture tab; the
     * selected tab gets elevation 1 so it draws above the other.
     */
    private fun changeTabUI(tabIndex: Int) {
        mDatabind.videoTab.setBackgroundResource(if (tabIndex == 0) R.mipmap.left_tab_selected else R.mipmap.left_tab_unselected)
        mDatabind.videoTab.setTextColor(getColor(if (tabIndex == 0) R.color.color_65c2c3 else R.color.color_4))
        mDatabind.videoTab.elevation = if (tabIndex == 0) 1f else 0f
        mDatabind.picTab.setBackgroundResource(if (tabIndex == 0) R.mipmap.right_tab_unselected else R.mipmap.right_tab_selected)
        mDatabind.picTab.setTextColor(getColor(if (tabIndex == 0) R.color.color_4 else R.color.color_65c2c3))
        mDatabind.picTab.elevation = if (tabIndex == 0) 0f else 1f
    }


    private fun initFragment(savedInstanceState: Bundle?) {
        val fm = supportFragmentManager
        // On a fresh start both fragments are created and the picture fragment at index 1 is shown
        // first; currentFragment starts as a bare placeholder so showFragment has something to
        // hide.
        if (savedInstanceState == null) {
            currentFragment = Fragment()
            videoFragment = CloudStorageDataFragment.newInstance(1, mDevId, mDevType)
            picFragment = CloudStorageDataFragment.newInstance(2, mDevId, mDevType)
            mFragment.add(videoFragment)
            mFragment.add(picFragment)
            showFragment(mFragment[1], fm)
            changeTabUI(1)
        } else {
            // After recreation the visible tab's tag is read back from SPUtils, where
            // onSaveInstanceState stored it, defaulting to "video". Fragments the FragmentManager
            // restored are found by the tags in dataFragment and reused, and a new instance is
            // created only when a lookup finds nothing.
            val mainFragTag = SPUtils.getInstance().getString("TAB_TAG", "video")
            val mainFrag = fm.findFragmentByTag(mainFragTag)
            val savedVideoFragment = fm.findFragmentByTag(mViewModel.dataFragment[0])
            val savedPicFragment = fm.findFragmentByTag(mViewModel.dataFragment[1])

            // When no fragment carries the saved tag, a placeholder stands in so later hide calls
            // still have a target.
            currentFragment = mainFrag ?: Fragment()
            videoFragment =
                savedVideoFragment as CloudStorageDataFragment? ?: CloudStorageDataFragment.newInstance(
                    1,
                    mDevId,
                    mDevType
                )
            picFragment = savedPicFragment as CloudStorageDataFragment?
                ?: CloudStorageDataFragment.newInstance(2, mDevId, mDevType)

            mFragment.add(videoFragment)
            mFragment.add(picFragment)
            mViewModel.strMain.value = mainFragTag
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Stored before super so initFragment can find the visible fragment by its tag after the
        // activity is recreated.
        SPUtils.getInstance().put("TAB_TAG", mViewModel.strMain.value)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Set in initFragment and replaced by every showFragment call; selectTime casts it to
     * CloudStorageDataFragment, so it must hold a data fragment when the date picker returns.
     */
    private lateinit var currentFragment: Fragment

    /**
     * Hides the current fragment and shows the given one in a single transaction that commits
     * immediately, even after state has been saved. A fragment shown for the first time is added
     * under the tag currently in strMain, so callers set strMain before calling; an already-added
     * fragment is refreshed instead.
     */
    fun showFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.hide(currentFragment)
        currentFragment = fragment
        if (!fragment.isAdded) {
            fragmentTransaction.add(R.id.frameLayout, fragment, mViewModel.strMain.value)
            fragmentTransaction.show(fragment).commitNowAllowingStateLoss()
        } else {
            (fragment as CloudStorageDataFragment).onRefresh()
            fragmentTransaction.show(fragment).commitNowAllowingStateLoss()
        }
    }

    inner class ViewClick {
        fun tabClick(tabIndex: Int) {
            val fm = supportFragmentManager
            changeTabUI(tabIndex)
            // strMain is set before showFragment so a newly added fragment is tagged with this
            // tab's dataFragment entry, which initFragment later uses to find it.
            mViewModel.strMain.value = mViewModel.dataFragment[tabIndex]
            showFragment(mFragment[tabIndex], fm)
        }

        fun renewalClick() {
            ARouter.getInstance().build("/device/cloudServerPay")
                .withString("devId", mDevId)
                .navigation()
        }

        fun toOrder() {
            ARouter.getInstance().build("/device/cloudOrderList")
                .withString("devId", mDevId)
                .navigation()
        }
    }

    /**
     * The chosen start and end times go to whichever data fragment is visible, so the query
     * applies only to the current tab.
     */
    fun selectTime(calendarStart: String) {
        XPopup.Builder(this).asCustom(
            DialogRangeDatePop(this, "查询时间", calendarStart,
                true,
                object : DialogRangeDatePop.OnDateLister {
                    override fun onDateListener(startTime: Long, endTime: Long) {
                        (currentFragment as CloudStorageDataFragment).getDataByTime(
                            startTime,
                            endTime
                        )
                    }

                })
        ).show()
    }

    override fun useEventBus(): Boolean = true

    /**
     * 接受事件处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        // A null event or any code other than 0 is ignored; code 0 reloads the device state, which
        // runs the state observer again.
        if (event?.code == 0)
            mViewModel.getDevState(mDevId)
    }
}
