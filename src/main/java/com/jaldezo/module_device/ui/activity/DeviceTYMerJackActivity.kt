/*
 * Drives the screen for one smart socket whose id, type and optional rough device bean come from
 * the launch Intent. createObserver binds the view model and click handler, then calls initData.
 * initData starts the view-model fetches, copies id and type into the view model, starts MQ
 * listening on the lifecycle and sets the offline cover. The layout varies by device type. Taps
 * flip the on/off value and send a per-type switch command. Results from the settings and binding
 * screens update the title or the associated-device text. Destroy removes the MQ listener.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaMerJackBinding
import com.jaldezo.module_device.model.DeviceTYMerJackViewModel
import com.jaldezo.module_device.util.TyCommonUtils

import java.io.Serializable
import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceTYMerJackActivity : BaseActivity<DeviceTYMerJackViewModel, ActivityDeviceTuyaMerJackBinding>() {

	/**
	 * Set from the "DeviceId" extra by the injector; stays empty when the Intent carries no
	 * extras.
	 */
	@JvmField
	var mDeviceId: String = ""

	@JvmField
	var mDeviceType: String = ""

	/**
	 * Null when no "device" extra was passed; then the title is not set from it and the offline
	 * cover stays hidden.
	 */
	@JvmField
	var deviceBean: DeviceRoughBean? = null

	var detailType: String? = null

	var handler: MyHandler? = null

	var alert: AlertPopup.AlertBuilder? = null

	var isAddDevStateListener = false

	override fun layoutId(): Int {
		return R.layout.activity_device_tuya_mer_jack
	}

	/**
	 * Any message finishes the activity, if it is still reachable. The weak reference lets a
	 * destroyed activity be collected while messages are queued.
	 */
	class MyHandler(activity: DeviceTYMerJackActivity) : Handler() {
		private val mActivity = WeakReference<DeviceTYMerJackActivity>(activity)
		override fun handleMessage(msg: Message) {
			if (mActivity.get() == null) {
				return
			}
			val activity = mActivity.get()
			if (activity != null) {
				activity.finish()
			}
		}
	}

	fun initData() {
		// These two fetches receive id and type as arguments, so they run before the view-model
		// fields are copied.
		mViewModel.getTyDeviceInfo(mDeviceId, mDeviceType)
		mViewModel.getMatchInfo(mDeviceId);

		mViewModel.deviceId = mDeviceId
		mViewModel.deviceType = mDeviceType
		// A null bean leaves the view model's current deviceRoughBean value untouched.
		if (deviceBean != null) mViewModel.deviceRoughBean.value = deviceBean
		mViewModel.initMQ(lifecycle)
		initOfflineCover()
	}

	override fun initView(savedInstanceState: Bundle?) {
		KLog.d("mDeviceType", mDeviceType)

		KLog.d("deviceBean", deviceBean)
		// "TYSocket_zb" hides the info and binding sections. "TYMeteringSocket_wifi" shows the
		// second line and the monthly value. Other types keep the layout defaults.
		if (mDeviceType == "TYSocket_zb") {
			mDatabind.deviceInfo.visibility = View.GONE
			mDatabind.deviceJackSelect.visibility = View.GONE
			mDatabind.animationView.setImageResource(R.drawable.ty_mer_jack_normal)
		}
		if (mDeviceType == "TYMeteringSocket_wifi") {
			mDatabind.animationView.setImageResource(R.drawable.ty_mer_jack02)
			mDatabind.secondLine.visibility = View.VISIBLE
			mDatabind.monthElec.visibility = View.VISIBLE
			mDatabind.todayElecDesc.text = "今日用电"
		}

		deviceBean?.let { mViewModel.titleText.value = it.deviceName }
		mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
			override fun rightIvClick(view: View) {
				// Request code 10 is matched in onActivityResult, where result 13 carries a
				// renamed device.
				ARouter.getInstance()
					.build("/device/DEVICE_SETTING_TUYA")
					.withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value as Serializable?)
					.withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value as Serializable?)
					.navigation(this@DeviceTYMerJackActivity, 10)
			}
		})
		mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
	}

	inner class ViewClick {
		fun onChange() {
			KLog.d("点击切换", "点击切换")
			// A null on/off value counts as false, so the first tap on an unknown state sends
			// true. Types outside the three cases only flip the local value and send nothing.
			val onoff = mViewModel.onoff.value?: false
			mViewModel.onoff.value = !onoff
			when(mDeviceType) {
				"TYMeterOutLet_wifi" -> {
					// The switch code differs by model: "switch" here, "switch_1" for the other
					// two types.
					mViewModel.controlTyDevice("switch",mViewModel.onoff.value!!)
				}
				"TYSocket_zb" -> {
					mViewModel.controlTyDevice("switch_1",mViewModel.onoff.value!!)
				}
				"TYMeteringSocket_wifi" -> {
					mViewModel.controlTyDevice("switch_1",mViewModel.onoff.value!!)
				}
			}
		}

		fun buttonClick(clickType: Int) {

		}

		fun deviceJackSelect() {
			// Launched with request code 3; a RESULT_OK reply updates the associated device in
			// onActivityResult.
			ARouter.getInstance().build("/device/CHOSE_BIND_DEVICE")
				.withString("mDeviceId", mDeviceId)
				.withString("matchedDeviceId", mViewModel.matchedDeviceId.value)
				.navigation(this@DeviceTYMerJackActivity,3)
		}

	}

	/**
	 * 离线/在线显示浮层
	 */
	private fun initOfflineCover() {
		// Only an explicit online value of 0 shows the cover and disables the add icon. A null
		// bean takes the else branch.
		if (deviceBean != null && deviceBean!!.online == 0) {
			mDatabind.includeOfflineCover.visibility = View.VISIBLE
			mDatabind.addDeviceIcon.isEnabled = false
		} else {
			mDatabind.includeOfflineCover.visibility = View.GONE
		}
	}

	override fun createObserver() {
		//通过Databinding 让 ViewModel 和 View 建立绑定关系
		mDatabind.vm = mViewModel
		//自定义的 Click 回调
		mDatabind.click = ViewClick()
		// Runs after vm and click are bound, so layout bindings see the view model before the
		// fetches start.
		initData()
		mViewModel.matchedDeviceName.observe(this) {
			var name = it
			// An empty name is replaced by the placeholder text.
			if (it.isEmpty()) {
				name = "当前暂无关联设备"
			}
			mDatabind.associatedDeviceDesc.text = name.toString()
		}

		mViewModel.tyDeviceInfoData.observe(this) {
			KLog.d("在线在线", it)
		}

		mViewModel.deviceInfoBean.observe(this) {
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		KLog.d("onActivityResult", data)
		KLog.d("onActivityResult", 11111111111111111)
		// This result makes the device list refresh through EventBus, then closes this screen.
		if (requestCode == 2000 && resultCode == 2001) {
			EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
			finish()
		}

		if (requestCode == 10 && resultCode == 13) {
			//修改设备名称
			TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, {
					newName: String? -> KLog.d("newName", newName)
				mDatabind.toolbar.setTitle(newName)
			}, {}
			)

		}

		if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
			var matchedDeviceName = data?.getStringExtra("matchedDeviceName")
			val matchedDeviceId = data?.getStringExtra("matchedDeviceId")
			// Stored even when null, so the next binding screen receives the current match.
			mViewModel.matchedDeviceId.value = matchedDeviceId
			// A missing or empty name falls back to the same placeholder used by the observer.
			if (matchedDeviceName.isNullOrEmpty()) {
				matchedDeviceName = "当前暂无关联设备"
			}
			mDatabind.associatedDeviceDesc.text = matchedDeviceName
		}
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onDestroy() {
		super.onDestroy()
		if (handler != null) {
			// Only messages with what 0 are removed, so a queued finish of that kind does not run
			// after destroy.
			handler!!.removeMessages(0)
		}
		mViewModel.removedMqListener()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(event: EventBean?) {
		KLog.v("TAG", "SceneFragment" + event?.code)
		// A null event matches no branch and falls to else. DEVICE_NAME_CHANGE expects a
		// DeviceBean in eventObject.
		when (event?.code) {
			EventBean.REFRESH_DEVICE -> {
			}
			EventBean.DEVICE_NAME_CHANGE -> {
				mDatabind.toolbar.setTitle((event.eventObject as DeviceBean).deviceName)
			}
			else -> {
			}
		}
	}

	override fun useEventBus(): Boolean {
		return true
	}

	override fun transparentStatusBar(): Boolean {
		return true
	}

}
