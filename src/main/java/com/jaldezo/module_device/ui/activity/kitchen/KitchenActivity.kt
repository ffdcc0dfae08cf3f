/*
 * Drives a kitchen device screen: it binds a view model, follows the shared home data flow to keep
 * the device record and online flag current, and redraws icons, title and the offline cover from
 * the view model's LiveData. Taps go to the nested click handler, which turns the current state
 * and light values into the next command sent through the view model. The device id arrives by
 * ARouter injection and must be set before initView copies it into the view model. The collection
 * job lives until onDestroy cancels it.
 */
package com.jaldezo.module_device.ui.activity.kitchen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.ChoseLockPopupView
import com.jaldezo.model_base.widget.ChoseNoLockPopupView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceActivityKitchenBinding
import com.jaldezo.module_device.model.kitchen.DeviceKtichenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class KitchenActivity : BaseActivity<DeviceKtichenModel, DeviceActivityKitchenBinding>()  {
    /**
     * Read from the "DeviceId" extra by the injector class; null when no such extra exists.
     */
    @Autowired(name = "DeviceId")
    @JvmField
    var deviceId:String?=null;
    /**
     * Holds the home-data collection so onDestroy can cancel it, since its scope is not tied to
     * the activity lifecycle.
     */
    private var homeJob: Job? = null;
    override fun layoutId(): Int {
        return R.layout.device_activity_kitchen;
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setRanghoodVm(mViewModel);
        mDatabind.click = ViewClick();
        // The view model gets the id and lifecycle before queryDevice and initMQ run below.
        mViewModel.deviceId = deviceId.toString();
        mViewModel.lifecycle = lifecycle;
        val scope = CoroutineScope(Dispatchers.Main);
        // Each home emission is reduced to the device with this id; if the list lacks it, the
        // emission is skipped and the last known values stay.
        homeJob = scope.launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { home ->
                    home.deviceList.find { it.deviceId == deviceId }
                }.collect {
                    if (it == null) {
                        return@collect;
                    }
                    mViewModel.deviceRoughBean.value = it!!;
                   KLog.e("online11---"+it.online);
                    // Any online value other than 0 counts as online, which hides the offline
                    // cover through the isOnline observer.
                    mViewModel.isOnline.value = it?.online != 0;
                }
        }
        mViewModel.queryDevice();
        mViewModel.initMQ();
        initClick();
    }

    private fun initClick() {
        findViewById<View>(R.id.include_offline_cover).findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
            ViewClick().setting();
        }
        // Setting a listener, even null, makes the cover clickable, so taps land on it rather than
        // on the controls beneath.
        findViewById<View>(R.id.include_offline_cover).setOnClickListener(null);
        findViewById<View>(R.id.include_offline_cover).findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish();
        }
    }

    override fun createObserver() {
        mViewModel.deviceRoughBean.observe(this){
            var name:String= "";
            if (it == null) {
                name= "";
            }else{
                name = it!!.deviceName ?: "";
            }
            // Names longer than 10 characters are cut, so "Kitchen Hood 01" (15) shows as "Kitchen
            // Ho...".
            findViewById<TextView>(R.id.toolbar_title).text = if (name.length > 10) name.take(10)+"..." else name;
        }

        mViewModel.isOnline.observe(this){
            if (it) {
                findViewById<View>(R.id.include_offline_cover).visibility = View.GONE;
            }else{
                findViewById<View>(R.id.include_offline_cover).visibility = View.VISIBLE;
            }
        }

        // State 0 shows the closed icons and 1 to 3 each pick a speed icon; level 3 uses the plain
        // add icon because it cannot go higher. Values outside 0..3 leave the icons unchanged.
        mViewModel.state.observe(this){
            when(it) {
                0-> {
                    mDatabind.kitOpen.setImageResource(R.mipmap.device_kit_close);
                    mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduce);
                    mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_add);
                }
                1->{
                    mDatabind.kitOpen.setImageResource(R.mipmap.device_kit_speone);
                    mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduces);
                    mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_adds);
                }
                2->{
                    mDatabind.kitOpen.setImageResource(R.mipmap.device_kit_spetwo);
                    mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduces);
                    mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_adds);
                }
                3->{
                    mDatabind.kitOpen.setImageResource(R.mipmap.device_kit_spethree);
                    mDatabind.kitReduceIv.setImageResource(R.mipmap.device_kit_reduces);
                    mDatabind.kitAddIv.setImageResource(R.mipmap.device_kit_add);
                }
            }
        }

        // Only 0 and 1 change the light icon; other values leave it as it was.
        mViewModel.light.observe(this){
            when(it) {
                0->{
                    mDatabind.kitLightIv.setImageResource(R.mipmap.device_kit_light);
                }
                1->{
                    mDatabind.kitLightIv.setImageResource(R.mipmap.device_kit_nolight);
                }
            }
        }

        // True shows the lock chooser with the current list and stores the picked item in
        // mViewModel.lock; false shows a popup with no callback.
        mViewModel.isHaveLock.observe(this){ aBoolean ->
            if (aBoolean) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        ChoseLockPopupView(this,mViewModel.listMutableLiveData.value){ data ->
                            mViewModel.lock = data;
                        })
                    .show();
            }else{
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                        ChoseNoLockPopupView(this)
                    )
                    .show();
            }
        }
    }

    override fun onDestroy() {
        // Stops the home-data collection, which would otherwise outlive the activity.
        homeJob?.cancel();
        super.onDestroy()
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    /**
     * Click codes from the layout binding map to commands; state levels run from 0 (closed icon)
     * to 3.
     */
    inner class ViewClick {

        fun click(clickType:Int) {
            when (clickType) {
                // Toggle: from 0 it opens at level 3; any other value, or null, sends 0.
                1-> {
                    if (mViewModel.state.value != null && mViewModel.state.value!! == 0) {
                        mViewModel.openOrClose(3);
                    } else {
                        mViewModel.openOrClose(0);
                    }
                }
                // One step down, floored at 0: state 2 sends 1, and 0 or null sends 0 again.
                2-> {
                    var state = mViewModel.state.value ?: 0;
                    state = if (state != 0) (state-1) else state;
                        mViewModel.openOrClose(state);
                }
                // One step up, only while running and capped at 3: 1 sends 2, 3 sends 3, and 0 or
                // null sends nothing.
                3-> {
                    var state = mViewModel.state.value ?: 0;
                    if (state == 0) {
                        return;
                    }else{
                        state = if (state != 3) (state+1) else state;
                        mViewModel.openOrClose(state);
                    }
                }
                4 -> {
                    // A null or 0 light value sends 1; only a value of 1 sends 0.
                    if (mViewModel.light.value == null || mViewModel.light.value!! != 1) {
                        mViewModel.LightControl(1)
                    } else {
                        mViewModel.LightControl(0)
                    }
                }
                5-> {
                    mViewModel.getLockList(deviceId.toString());
                }
                6,7 -> {
                    finish();
                }
                8,9-> {
                    // Opens the settings screen with the id and the current device record, the
                    // same as setting().
                    ARouter.getInstance().build("/device/DEVICE_KITCHEN_SET").withSerializable("DeviceId", deviceId).withSerializable("deviceRoughBean",mViewModel.deviceRoughBean.value).navigation()
                }
            }
        }

        /**
         * Called by the offline cover's settings icon, which stays usable while the device is
         * offline.
         */
        fun setting() {
            ARouter.getInstance().build("/device/DEVICE_KITCHEN_SET").withSerializable("DeviceId", deviceId).withSerializable("deviceRoughBean",mViewModel.deviceRoughBean.value).navigation();
        }
    }
}
