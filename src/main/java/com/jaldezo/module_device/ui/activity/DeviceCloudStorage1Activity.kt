/*
 * Shows a device's cloud-storage screen with two CloudStorageDataFragment tabs, video and picture,
 * in one frame layout, plus a membership strip whose visibility follows the view model's state.
 * initView binds the view model and click handler, observes state and calendarStart, then calls
 * initFragment, which builds or restores both tabs; createObserver then requests the device state.
 * Each state update sets isShowEmpty or isShowFree, and showFragment reapplies them to whichever
 * tab it switches to. currentFragment is the single target for state, tab and date-range calls,
 * and the chosen tab's tag lives in strMain and is written to SPUtils on save so a restored
 * activity can find it.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceCloudStorage1Binding
import com.jaldezo.module_device.model.DeviceCloudStorageViewModel
import com.jaldezo.module_device.ui.fragment.CloudStorageDataFragment
import com.jaldezo.module_device.view.DeviceCloudStorageHeadView
import com.jaldezo.module_device.widget.DialogRangeDatePop
import com.tencent.bugly.crashreport.CrashReport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceCloudStorage1Activity : BaseActivity<DeviceCloudStorageViewModel, ActivityDeviceCloudStorage1Binding>() {
    // 以下字段由路由参数注入
    @JvmField
    var mDevId: String = ""

    /**
     * Read from the "type" extra; handed to both fragments at creation and to setIsFree.
     */
    @JvmField
    var mDevType: String = ""

    /**
     * Read from the "detailType" extra; only used when passing the free state to setIsFree.
     */
    @JvmField
    var mDetailType: String = ""

    /**
     * Holds the tabs in tab order, index 0 video and index 1 picture, so tabClick's position
     * indexes it directly.
     */
    private val mFragment: MutableList<Fragment> = ArrayList()
    private lateinit var videoFragment: CloudStorageDataFragment
    private lateinit var picFragment: CloudStorageDataFragment
    /**
     * Starts as a bare placeholder Fragment until a real tab is shown; state, tab and calendar
     * callbacks cast it to CloudStorageDataFragment.
     */
    private lateinit var currentFragment: Fragment
    var mList: ArrayList<MessageDetailsBean> = ArrayList()
    /**
     * When true, the next state with an active membership reloads both tabs and resets it to
     * false.
     */
    var isPaid = false
    /**
     * Set when the service is missing or expired; while true, showFragment shows the empty view on
     * each tab it switches to.
     */
    var isShowEmpty = false
    /**
     * Set when the state reports the free tier; while true, showFragment applies the free view on
     * each tab it switches to.
     */
    var isShowFree = false
    lateinit var head: DeviceCloudStorageHeadView

    companion object {

        /**
         * Subtracting 1 gives the index into mFragment and dataFragment: VIDEO_TYPE maps to 0,
         * PIC_TYPE to 1.
         */
        const val VIDEO_TYPE = 1
        const val PIC_TYPE = 2
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        mDatabind.toolbar.showRightIcon(true)
        // The first tap has no start date yet, so it requests cloud time data and the
        // calendarStart observer opens the picker when the value arrives; later taps open it
        // directly.
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                // 日历
                if (TextUtils.isEmpty(mViewModel.calendarStart.value)) {
                    mViewModel.getCloudTimeData(mDevId)
                } else {
                    selectTime(mViewModel.calendarStart.value!!)
                }
            }
        })

        // Checks the state in order: null or expire -1 shows empty, isFree 1 shows the free view,
        // expire 1 shows empty, anything else shows the strip. Both flags are cleared first so
        // only the branch taken leaves one set.
        mViewModel.state.observe(this) {
            isShowEmpty = false
            isShowFree = false
            if (it == null || it.expire == -1) {
                mDatabind.showCl.visibility = View.GONE
                isShowEmpty = true
                if (currentFragment is CloudStorageDataFragment) {
                    (currentFragment as CloudStorageDataFragment).setIsEmpty()
                } else {
                    KLog.w("DeviceCloudStorage1Activity # currentFragment is not CloudStorageDataFragment , but need call setIsFree, ignore!")
                    CrashReport.postCatchedException(Throwable("DeviceCloudStorage1Activity # currentFragment is not CloudStorageDataFragment , but need call setIsFree, ignore!"))
                }
                return@observe
            }

            if (it.isFree == 1) {
                mDatabind.showCl.visibility = View.GONE
                isShowFree = true
                if (currentFragment is CloudStorageDataFragment) {
                    (currentFragment as CloudStorageDataFragment).setIsFree(it, mDevType, mDetailType)
                } else {
                    KLog.w("DeviceCloudStorage1Activity # currentFragment is not CloudStorageDataFragment , but need call setIsFree, ignore!")
                    CrashReport.postCatchedException(Throwable("DeviceCloudStorage1Activity # currentFragment is not CloudStorageDataFragment , but need call setIsFree, ignore!"))
                }
                return@observe
            }

            if (it.expire == 1) {
                mDatabind.showCl.visibility = View.GONE
                isShowEmpty = true
                if (currentFragment is CloudStorageDataFragment) {
                    (currentFragment as CloudStorageDataFragment).setIsEmpty()
                } else {
                    KLog.w("DeviceCloudStorage1Activity # currentFragment is not CloudStorageDataFragment , but need call setIsFree, ignore!")
                    CrashReport.postCatchedException(Throwable("DeviceCloudStorage1Activity # currentFragment is not CloudStorageDataFragment , but need call setIsFree, ignore!"))
                }
                return@observe
            }

            mDatabind.showCl.visibility = View.VISIBLE

            // Only the text before the first space is shown, dropping the time part of the end
            // time.
            val time = it.lastEndTime.split(" ")
            mDatabind.cloundVipTv.text = String.format("您的会员有效期至：%s", time[0])

            // A payment turns the strip visible with fresh state, so both tabs reload their data
            // once.
            if (isPaid) {
                videoFragment.onRefresh()
                picFragment.onRefresh()
                isPaid = false
            }
        }

        // Only roles 0 and 2 may open the payment route; any other role gets a no-permission
        // toast.
        mDatabind.payTv.setOnClickListener {
            // 支付按钮
            if (MMKVUtils.getInstance().role == 0 || MMKVUtils.getInstance().role == 2) {
                ARouter.getInstance()
                        .build("/device/cloudServerPay")
                        .withString("devId", mDevId)
                        .navigation()
            } else {
                Utils.showShort(getString(R.string.tv_no_permission))
            }
        }

        // 日历
        mViewModel.calendarStart.observe(this) { time ->
            if (!TextUtils.isEmpty(time)) {
                // Empty values are ignored, so an unset calendarStart never opens the picker.
                selectTime(time)
            }
        }
        //初始化Fragment
        initFragment(savedInstanceState)
    }

    /**
     * Position 0 highlights the video label and underline; any other value highlights the picture
     * ones.
     */
    private fun changeTabUI(position: Int) {
        // 视频
        mDatabind.videoTv.setTextColor(getColor(if (position == 0) R.color.green_23b7d2 else R.color.color_4e5969))
        mDatabind.videoView.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        mDatabind.videoView.setBackgroundColor(getColor(if (position == 0) R.color.green_23b7d2 else R.color.color_4e5969))
        // 图片
        mDatabind.pictureTv.setTextColor(getColor(if (position == 0) R.color.color_4e5969 else R.color.green_23b7d2))
        mDatabind.pictureView.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        mDatabind.pictureView.setBackgroundColor(getColor(if (position == 0) R.color.color_4e5969 else R.color.green_23b7d2))
    }

    /**
     * 显示某一个Fragment
     */
    fun showFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        // Hides the old fragment and shows the new one in one transaction committed at once, so
        // the manager matches currentFragment before the flags below are applied.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.hide(currentFragment)
        currentFragment = fragment
        if (!fragment.isAdded) { // 尚未添加的Fragment先添加再显示
            // The tag comes from strMain; after a restore, initFragment looks fragments up by the
            // saved tag.
            fragmentTransaction
                    .add(R.id.frameLayout, fragment, mViewModel.strMain.value)
                    .show(fragment).commitNowAllowingStateLoss()
        } else {
            (fragment as CloudStorageDataFragment).onRefresh()
            // A tab that was already added reloads its data every time it is shown again.
            fragmentTransaction.show(fragment).commitNowAllowingStateLoss()
        }

        // isShowFree and isShowEmpty are never cleared here, so once set they are applied again on
        // every tab switch until the next state updates them.
        if (isShowFree) {
            (currentFragment as CloudStorageDataFragment).setIsFree(mViewModel.state.value, mDevType, mDetailType)
        }

        if (isShowEmpty) {
            (currentFragment as CloudStorageDataFragment).setIsEmpty()
        }
    }

    /**
     * 初始化个界面的Fragment
     */
    private fun initFragment(savedInstanceState: Bundle?) {
        val fragmentManager = supportFragmentManager
        // On restore the manager already holds the fragments, so they are looked up by tag; a
        // missing one is created fresh but not added or shown here.
        if (savedInstanceState != null) {
            // “内存重启”时调用
            val flag = SPUtils.getInstance().getString("TAB_TAG", "video")
            // The saved tab tag, "video" by default, picks the current fragment; if no fragment
            // has that tag, a placeholder Fragment is used.
            val videoFragment = fragmentManager.findFragmentByTag(flag)
            val fragmentVideo = fragmentManager.findFragmentByTag(mViewModel.dataFragment[VIDEO_TYPE - 1])
            val pic = fragmentManager.findFragmentByTag(mViewModel.dataFragment[PIC_TYPE - 1])

            //获取保存的当前fragment   防止activity 被回收后页面错乱
            currentFragment = videoFragment ?: Fragment()
            this.videoFragment = fragmentVideo as CloudStorageDataFragment? ?: CloudStorageDataFragment.newInstance(VIDEO_TYPE, mDevId, mDevType)
            this.picFragment = pic as CloudStorageDataFragment? ?: CloudStorageDataFragment.newInstance(PIC_TYPE, mDevId, mDevType)
            mFragment.add(this.videoFragment)
            mFragment.add(picFragment)

            // Restoring strMain keeps the same tag for the next save.
            mViewModel.strMain.value = flag
        } else {
            //初始化Fragment并设置第一个显示的Fragment
            currentFragment = Fragment()
            videoFragment = CloudStorageDataFragment.newInstance(VIDEO_TYPE, mDevId, mDevType)
            picFragment = CloudStorageDataFragment.newInstance(PIC_TYPE, mDevId, mDevType)
            mFragment.add(videoFragment)
            mFragment.add(picFragment)
            // A fresh start shows the picture tab, and changeTabUI(1) highlights it to match.
            showFragment(mFragment[PIC_TYPE - 1], fragmentManager)
            changeTabUI(PIC_TYPE - 1)
        }
    }

    override fun createObserver() {
        // The state observer in initView reacts when this request's result arrives.
        mViewModel.getDevState(mDevId)
    }

    /**
     * 保存当前页面
     * @param outState Bundle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //存储当前的fragment
        SPUtils.getInstance().put("TAB_TAG", mViewModel.strMain.value)
        // The tag goes to SPUtils under "TAB_TAG", which initFragment reads back on restore, not
        // into the bundle.
        super.onSaveInstanceState(outState)
    }

    /**
     * Handlers bound through the layout's viewClick variable.
     */
    inner class ViewClick {
        fun tabClick(position: Int) {
            val fragmentManager = supportFragmentManager
            changeTabUI(position)
            // strMain is set before showFragment so a newly added fragment gets the tag from
            // dataFragment for this position.
            mViewModel.strMain.value = mViewModel.dataFragment[position]

            showFragment(mFragment[position], fragmentManager)
        }

        /**
         * Opens the payment route without the role check that payTv applies.
         */
        fun renewalClick() {
            // 续费
            ARouter.getInstance()
                    .build("/device/cloudServerPay")
                    .withString("devId", mDevId)
                    .navigation()
        }

        fun toOrder() {
            // 查看订单
            ARouter.getInstance()
                    .build("/device/cloudOrderList")
                    .withString("devId", mDevId)
                    .navigation()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    fun selectTime(calendarStart: String) {
        // The chosen range, in milliseconds from the picker, goes to whichever tab is current.
        val startDateBean = DialogRangeDatePop(this, "查询时间", calendarStart, true, object : DialogRangeDatePop.OnDateLister {
            override fun onDateListener(startMillis: Long, endMillis: Long) {
                (currentFragment as CloudStorageDataFragment).getDataByTime(startMillis, endMillis)
            }
        })
        XPopup.Builder(this).asCustom(startDateBean).show()
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_cloud_storage1
    }

    /**
     * 收到事件码为0的事件时刷新设备云存储状态
     * @param event EventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        // A null event compares unequal to 0, so it is ignored like any other code.
        if (event?.code == 0) {
            mViewModel.getDevState(mDevId)
        }
    }
}
