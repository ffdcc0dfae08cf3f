/*
 * Base fragment that builds its binding in onCreateView and creates the ViewModel in
 * onViewCreated, then calls initView, createObserver and initData. On the first onResume after
 * each view creation, it schedules lazyLoadData on the main thread after lazyLoadTime()
 * milliseconds, 300 by default. onDestroyView drops that task, and the task checks that a view
 * still exists before loading.
 */
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.getVmClazz
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

/**
 * Fragment 基类：按 layoutId() 建立 DataBinding（mDatabind），按第一个类型参数建立 ViewModel（mViewModel）；
 * 视图建好后依次 initView、createObserver、initData；第一次 onResume 后等 lazyLoadTime() 毫秒调用 lazyLoadData()
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Used only for the delayed lazy load, so removeCallbacksAndMessages(null) in onDestroyView
     * cancels just that work.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** 是否还没懒加载过 */
    private var isFirst: Boolean = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /** 懒加载 */
    abstract fun lazyLoadData()

    /** 创建 LiveData 观察者 */
    abstract fun createObserver()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /** initView、createObserver 之后调用 */
    open fun initData() {}

    /** 第一次 onResume 到 lazyLoadData 之间的毫秒数 */
    open fun lazyLoadTime(): Long = 300

    /** 网络变化：有网 netState.isSuccess 为 true */
    open fun onNetworkStateChanged(netState: NetState) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that is not an AppCompatActivity throws ClassCastException here.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each new view, so a view recreated when the fragment returns from the back
        // stack gets its own lazy load.
        isFirst = true
        mDatabind.lifecycleOwner = viewLifecycleOwner
        // The ViewModel is scoped to the fragment, not its view, so it survives view recreation.
        // Its observers, through observeInFragment, are bound to viewLifecycleOwner.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            handler.postDelayed({
                if (view != null) {
                    lazyLoadData()
                    // Network changes reach onNetworkStateChanged only after the first lazy load,
                    // because observation starts here rather than in onViewCreated.
                    NetworkStateManager.mNetworkStateCallback.observeInFragment(this) { onNetworkStateChanged(it) }
                }
            }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observeInFragment(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observeInFragment(this) { dismissLoading() }
    }

    /** Java 写法 getMViewModel() / getMDatabind() 在 Kotlin 里也能用 */
    @JvmName("mViewModelOf")
    fun getMViewModel(): VM = mViewModel

    @JvmName("mDatabindOf")
    fun getMDatabind(): DB = mDatabind
}
