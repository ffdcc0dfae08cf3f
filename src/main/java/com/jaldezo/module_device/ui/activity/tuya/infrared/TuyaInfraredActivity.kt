/*
 * Lists the infrared remotes under one Tuya hub device and routes each remote to its own control
 * page. initView passes the injected device to the view model and asks it to load the list.
 * createObserver builds or refreshes the adapter and switches between the device image and the
 * list. EventBus refresh events reload the list. A settings result with request code 10 and result
 * code 13 updates the toolbar title.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceInfraredAdapter
import com.jaldezo.module_device.databinding.DeviceFragmentInfraredTuyaBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//涂鸦红外遥控器
class TuyaInfraredActivity : BaseActivity<TuyaInfraredViewModel, DeviceFragmentInfraredTuyaBinding>() {
    @JvmField
    var device: DeviceRoughBean? = null
    lateinit var mAdapter: DeviceInfraredAdapter
    override fun layoutId(): Int = R.layout.device_fragment_infrared_tuya

    override fun initView(savedInstanceState: Bundle?) {
        // If device is null, deviceId becomes the text "null", because toString is called on a
        // nullable value.
        mViewModel.deviceId = device?.deviceId.toString()
        mViewModel.deviceRoughBean.value = device
        // Request code 10 is the value onActivityResult checks to pick up name changes from the
        // settings page.
        mDatabind.deviceInfraredToolbar.rightIv.setOnClickListener{
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                .withSerializable("deviceRoughBean", device).navigation(this, 10) //跳转涂鸦
        }
        // The list request runs before the null check below, so it is sent even when no device was
        // injected.
        mViewModel.getDeviceList()
        val currentDevice = device ?: return
        // The online state is read once here, so the add button keeps this value until initView
        // runs again.
        val status = currentDevice.online
        mDatabind.deviceInfraredAddBtn.setOnClickListener {
            if(status == 0)return@setOnClickListener
            if(isMemberRoleShowToast())return@setOnClickListener
            // Only the "TYACPartner_dm_wifi" type has a limit. With one or more remotes already
            // loaded, tapping add shows a toast and stops. With an empty list, it goes on to the
            // add page.
            if((mViewModel as TuyaInfraredViewModel).deviceRoughBean.value?.devType == "TYACPartner_dm_wifi" && (mViewModel as TuyaInfraredViewModel).dataList.value != null){
                val list = (mViewModel as TuyaInfraredViewModel).dataList.value as List<DeviceRoughBean>?
                if((list?.size?:0) >= 1){
                    Utils.showShort("仅支持绑定1台空调,请先删除后再绑定")
                    return@setOnClickListener
                }
            }
            ARouter.getInstance().build("/device/DEVICE_TY_INFRARED_ADD").withSerializable("deviceRoughBean", device)
                .withSerializable("deviceId", device?.deviceId).navigation()
        }
        setIsOnline(currentDevice)
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mViewModel.dataList.observe(this) {
            // A null or empty list hides the list and shows the device image, and the adapter
            // keeps its old items. The first non-empty list creates the adapter; later lists
            // replace its data.
            val isNotEmpty = !it.isNullOrEmpty()
            if (isNotEmpty) {
                if (::mAdapter.isInitialized) {
                    mAdapter.setNewInstance(it.toMutableList())
                } else {
                    initAdapter(it.toMutableList())
                }
            }
            mDatabind.deviceInfraredImg.visibility =
                if (isNotEmpty) View.GONE else View.VISIBLE
            mDatabind.deviceInfraredRv.visibility =
                if (isNotEmpty) View.VISIBLE else View.GONE
        }
        mViewModel.deviceRoughBean.observe(this){
            Glide.with(this).load(it.deviceBigImg)
                .into(mDatabind.deviceInfraredImg)
        }
    }

    private fun initAdapter(it: MutableList<DeviceRoughBean>) {
        mAdapter = DeviceInfraredAdapter(it)
        mAdapter.setOnItemClickListener { _, _, position ->
            val devType = mAdapter.data[position].devType
            // Several remote types share a page. For example, "TYInfraredPJ" opens the TV brand
            // page. Any type not listed maps to "" and shows a toast instead of navigating.
            val path = when (devType) {
                "TYInfraredDIY" -> "/device/DEVICE_TY_INFRARED_DIY"
                "TYInfraredSTB",
                "TYInfraredPJ",
                "TYInfraredIPTV",
                "TYInfraredTV" -> "/device/DEVICE_TY_BRAND_MANAUL_TV"
                "TYInfraredSTBDIY",
                "TYInfraredTVDIY",
                "TYInfraredIPTVDIY"
                -> "/device/DEVICE_TY_REMOTE_TV_DIY"
                "TYInfraredAC",
                "TYInfraredACPDM" -> "/device/DEVICE_TY_REMOTE_AC"
                else -> ""
            }
            if (TextUtils.isEmpty(path)) {
                Utils.showShort(resources.getString(R.string.device_type_not_exist))
                return@setOnItemClickListener
            }
            ARouter.getInstance().build(path)
                .withString("DeviceId", mAdapter.data[position].deviceId)
                .withString("DeviceType", devType)
                .withSerializable("device", mAdapter.data[position])
                .navigation()
        }
        mDatabind.deviceInfraredRv.adapter = mAdapter
    }

    override fun transparentStatusBar(): Boolean {
        // The status bar is transparent, so the toolbar is padded by the status bar's height.
        mDatabind.deviceInfraredToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.e("TAG", "code--" + (event?.code))
        // Only these two codes reload the list. A null event is logged and ignored.
        if (event?.code == EventBean.DEVICE_NAME_CHANGE || event?.code == EventBean.REFRESH_DEVICE) {
            mViewModel.getDeviceList()
        }
    }

    private fun setIsOnline(deviceRoughBean: DeviceRoughBean) {
        // An online value of 0 shows the offline cover over the page. Any other value hides it.
        if (deviceRoughBean.online == 0) {
            findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.include_offline_cover).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { //因为是startActivityForResult跳转，所以这里变成 onActivityResult
        super.onActivityResult(requestCode, resultCode, data)
        // The name callback sets the toolbar title. The second callback does nothing.
        if(requestCode == 10 && resultCode == 13){
            TyCommonUtils.updateFromTuyaSettingChange(
                data,
                device,
                { newName: String ->
                    mDatabind.deviceInfraredToolbar.setTitle(newName) // 直接复用Activity的控件
                },
                { }
            )
        }
    }
}
