/*
 * Base activity that inflates its layout through data binding, gets the ViewModel class from its
 * first type argument, and routes the ViewModel's loading events and network changes to
 * overridable hooks. onCreate calls the subclass methods in a fixed order, so mDatabind and
 * mViewModel are already set when initView and createObserver run.
 */
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.getVmClazz
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/**
 * Activity 基类：按 layoutId() 建立 DataBinding（mDatabind），按第一个类型参数建立 ViewModel（mViewModel），
 * 把 ViewModel 的 loadingChange 接到 showLoading / dismissLoading，然后依次调用 initView、createObserver
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** 创建 LiveData 观察者 */
    abstract fun createObserver()

    abstract fun showLoading(message: String)

    /** canClosed：加载框能否按返回键关闭 */
    open fun showLoading(message: String, canClosed: Boolean) = showLoading(message)

    abstract fun dismissLoading()

    /** 网络变化：有网 netState.isSuccess 为 true */
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        mDatabind.lifecycleOwner = this
        // ViewModelProvider(this) returns the same ViewModel after a configuration change. The
        // observers below are registered again on each recreate and attach to that existing
        // instance.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
        // observeInActivity ignores values set before this call, so a recreated activity is not
        // handed the last network state again.
        NetworkStateManager.mNetworkStateCallback.observeInActivity(this) { onNetworkStateChanged(it) }
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInActivity(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observeInActivity(this) { dismissLoading() }
    }

    /** Java 写法 getMViewModel() / getMDatabind() 在 Kotlin 里也能用 */
    @JvmName("mViewModelOf")
    fun getMViewModel(): VM = mViewModel

    @JvmName("mDatabindOf")
    fun getMDatabind(): DB = mDatabind
}
