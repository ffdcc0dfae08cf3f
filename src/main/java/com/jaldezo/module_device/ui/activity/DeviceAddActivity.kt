/*
 * Screen for adding devices. initView registers the scan-result launcher, wires the toolbar
 * buttons, and asks the view model for device categories and gateway status. When deviceList
 * emits, one DeviceAddTypeFragment is built per category, and a vertical category list is set up
 * beside it. Tapping a category hides the shown fragment and shows or adds the chosen one in
 * device_framelayout. Scan results return through startActivityLauncher and are sent by result
 * code to view-model calls, navigation or finish().
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceCategoryGroup
import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceTypeAdapter
import com.jaldezo.module_device.databinding.ActivityAddDeviceBinding
import com.jaldezo.module_device.model.DeviceAddViewModel
import com.jaldezo.module_device.ui.fragment.DeviceAddTypeFragment

class DeviceAddActivity : BaseActivity<DeviceAddViewModel, ActivityAddDeviceBinding>() {

    /**
     * Rebuilt on every deviceList emission, in category order, so index i matches adapter position
     * i. It is lateinit, so it is unset until the first emission.
     */
    lateinit var mFragments: Array<Fragment>

    /**
     * Adapter position of the category whose fragment is shown. A click on this same position is
     * ignored.
     */
    var oldPosition = 0

    /**
     * 当前Fragment
     */
    private var currentFragment: Fragment? = null

    /**
     * Assigned in activityResult(), called first from initView. registerForActivityResult has to
     * be called before the activity is started, and scanClick needs the launcher to be set.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    private var deviceList = ArrayList<DeviceCategoryGroup>()

    /**
     * true:表示属于无网关设备（单品/门锁/串口），false：表示属于有网关设备
     */
    private var gatewayIsNull = false

    /**
     * Sent to the search route as the currentTabIndex extra.
     */
    var currentTabIndex = 0

    override fun layoutId(): Int = R.layout.activity_add_device

    override fun initView(savedInstanceState: Bundle?) {
        activityResult()
        setListener()
        mViewModel.loadDeviceList()
        mViewModel.getGatewayListAndStatus()
    }

    private fun activityResult() {
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode

            if (resultCode == Activity.RESULT_OK) {
                val codedContent = result.data?.getStringExtra("codedContent")
                // Only content containing "-" or "_" is passed to addLockByQrCode. Any other
                // RESULT_OK content is ignored.
                if (codedContent != null && ((codedContent.contains("-") || codedContent.contains("_")))) {
                    mViewModel.addLockByQrCode(codedContent)
                }
            } else if (resultCode == 11) {
                ARouter.getInstance().build("/device/deviceDevicesManually").navigation()
            } else if (resultCode == 15) {
                val codedContent = result.data?.getStringExtra("codedContent")
                // getIntExtra falls back to 0, so condedType is null only when result.data is
                // null.
                val condedType = result.data?.getIntExtra("condedType", 0)
                if (codedContent != null && condedType != null) {
                    mViewModel.addOtherDeviceByQrCode(codedContent, condedType)
                }
            } else if (resultCode == 100) {
                val codedContent = result.data?.getStringExtra("codedContent")
                //扫码添加家庭
                if (codedContent != null && codedContent.contains("family")) {
                    mViewModel.addFamily(codedContent)
                }
            } else if (resultCode == ScanQrCodeActivity.CHOOSE_HAND_REQUEST_CODE) {
                finish()
            }
        }
    }

    private fun setListener() {
        // The first right icon opens the QR scanner. The second icon uses the search drawable and
        // opens the search route.
        findViewById<MyToolbar>(R.id.toolbar).setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                scanClick()
            }
        })
        findViewById<MyToolbar>(R.id.toolbar).setRightIv2Click(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                searchClick()
            }
        }, getDrawable(R.drawable.souyisou_black));
    }

    private fun searchClick() {
        ARouter.getInstance()
            .build("/device/search")
            .withInt("currentTabIndex", currentTabIndex)
            .navigation()
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel

        mViewModel.addState.observe(this) {
            if (it) {
                finish()
            }
        }

        mViewModel.addDeviceBean.observe(this) {
            // Started with request code 2000 through ARouter, not through startActivityLauncher.
            // Its result therefore never reaches the callback in activityResult().
            ARouter.getInstance()
                .build("/device/configureWIFI")
                .withSerializable("device", it)
                .withBoolean("isBindMq", true)
                .navigation(this, 2000)
        }

        mViewModel.deviceList.observe(this) {
            if (it != null) {
                // Clears and refills the existing list rather than replacing it.
                deviceList.clear()
                deviceList.addAll(it)
                // New fragment instances are made on each emission. Earlier ones stay in the
                // fragment manager, hidden, because switchFragment only hides currentFragment.
                mFragments = it.map {
                    DeviceAddTypeFragment.newInstance(it.categoryName, gatewayIsNull)
                }.toTypedArray()
                setupDeviceRecyclerView(deviceList.map { it.categoryName })
                // An empty category list shows no fragment and leaves oldPosition unchanged.
                if (mFragments.isNotEmpty()) {
                    switchFragment(mFragments[0])
                    oldPosition = 0
                }
            }
        }
    }

    private fun switchFragment(targetFragment: Fragment) {
        // 获取一个FragmentManager的引用
        val fragmentManager = supportFragmentManager
        // 获取一个FragmentTransaction的引用
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        // 如果当前没有Fragment被添加到FragmentManager，把第一个Fragment添加上去
        if (currentFragment == null) {
            // Nothing is shown yet, so there is nothing to hide.
            transaction.add(R.id.device_framelayout, targetFragment)
        } else {
            // 隐藏掉当前Fragment
            transaction.hide(currentFragment!!)
            // 如果要切换到的Fragment没有被添加过，那么把它添加上去
            if (!targetFragment.isAdded) {
                transaction.add(R.id.device_framelayout, targetFragment)
            } else {
                transaction.show(targetFragment)
            }
        }
        // 把要切换到的Fragment设置为当前Fragment
        currentFragment = targetFragment
        transaction.commit()
    }

    private fun setupDeviceRecyclerView(deviceNames: List<String>) {
        // Positions line up with mFragments because both come from the same list in the same
        // order.
        val deviceTypeAdapter = DeviceTypeAdapter(deviceNames as MutableList<String>)
        deviceTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (oldPosition == position) {
                return@setOnItemClickListener
            }
            switchFragment(mFragments[position])
            oldPosition = position
            deviceTypeAdapter.setSelected(position)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.device_item_rv)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = deviceTypeAdapter
    }

    fun scanClick() {
        val intent = Intent(this@DeviceAddActivity, ScanQrCodeActivity::class.java)
        intent.putExtra("path_Flag", "addLockDevice")
        // The launcher must already be registered here, so scanClick must not run before initView.
        SkipUtils.gotoScanQrPage(this@DeviceAddActivity, intent, startActivityLauncher)
    }
}
