/*
 * Base class for data-binding fragments. On creation it injects ARouter fields and optionally
 * registers with EventBus, undoing that in onDestroy. It keeps one lazily built loading popup for
 * showLoading and dismissLoading, checks the stored role, hides the keyboard on pause, and leaves
 * the remaining lifecycle hooks empty.
 */
package com.jaldezo.model_base.base

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.hideSoftKeyboard
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VM: BaseViewModel,DB: ViewDataBinding> : BaseVmDbFragment<VM,DB>() {

	override fun onPause() {
		super.onPause()
		hideSoftKeyboard(activity)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate, so routed fields are filled before the base
		// onCreate runs.
		ARouter.getInstance().inject(this)
		super.onCreate(savedInstanceState)
		if (useEventBus()) {//如果要使用eventbus请将此方法返回true
			EventBus.getDefault().register(this)
		}
	}

	override fun onDestroy() {
		// useEventBus must return the same value here as in onCreate, so that only a registered
		// fragment is unregistered.
		if (useEventBus()) {//如果要使用eventbus请将此方法返回true
			EventBus.getDefault().unregister(this)
		}
		super.onDestroy()
	}

	/**
	 * 如果需要使用eventbus 将此方法返回true
	 * @return
	 */
	open fun useEventBus(): Boolean {
		return false
	}

	/**
	 * Built on the first showLoading call; dismissLoading checks isInitialized, so dismissing
	 * before any show does nothing.
	 */
	lateinit var loading:LoadingPopupView

	fun showLoading(){
		showLoading("")
	}

	/**
	 * The first call builds the popup with the message, or the default text when it is empty.
	 * Later calls change the title only for a non-empty message, so showLoading("A") followed by
	 * showLoading() still shows "A".
	 */
	override fun showLoading(message:String){
		if (!this::loading.isInitialized) {
			loading =  XPopup.Builder(activity)
				.dismissOnBackPressed(false)
				.dismissOnTouchOutside(false)
				.hasShadowBg(false)
				.hasStatusBarShadow(false)
				.asLoading(if (TextUtils.isEmpty(message)) "正在加载.." else message,R.layout.layout_custom_animation_dialog_view,LoadingPopupView.Style.Spinner)
		}else{
			if (!TextUtils.isEmpty(message)){
				loading.setTitle(message)
			}
		}
		// Skips show() while the popup is already showing, so repeated calls don't stack popups.
		if (!loading.isShow)
			loading.show()
	}

	// 角色权限校验
	fun rolePermisiion(): Boolean {
		// The result means "denied". For example, role 1 shows the toast and returns true, while
		// roles 0 and 2 return false, so callers stop when they get true.
		val role = MMKVUtils.instance.role
		if (role != 0 && role != 2){
			Utils.showShort(getString(R.string.tv_no_permission))
			return true
		}

		return false
	}

	override fun dismissLoading() {
		if (this::loading.isInitialized && loading.isShow)
			loading.dismiss()
	}

	abstract override fun layoutId(): Int

	abstract override fun initView(savedInstanceState: Bundle?)

	override fun lazyLoadData() {
	}

	override fun createObserver() {
	}

	override fun initData() {
	}

	override fun lazyLoadTime(): Long {
		return 300
	}




}
