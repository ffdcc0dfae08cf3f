/*
 * Registers one default-network callback per ConnectivityManager and posts a NetState only when
 * connectivity differs from the last recorded value. register seeds that value from the network
 * that is active at the time.
 */
package me.hgj.jetpackmvvm.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * 监听系统网络：有网/断网变化时发出 NetState，基类 Activity/Fragment 收到后调用 onNetworkStateChanged
 */
object NetworkStateManager {

    val mNetworkStateCallback = EventLiveData<NetState>()

    private var connected: Boolean? = null
    private var registered: ConnectivityManager? = null

    fun register(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // Registering the same ConnectivityManager again does nothing, so repeated calls do not
        // stack callbacks.
        if (registered === cm) return
        registered = cm
        if (connected == null) connected = cm.activeNetwork != null
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changed(true)
            // A loss still counts as connected if some other network is active, for example when
            // Wi-Fi is lost while mobile data remains the active network.
            override fun onLost(network: Network) = changed(cm.activeNetwork != null && cm.activeNetwork != network)
        })
    }

    private fun changed(isConnected: Boolean) {
        if (connected == isConnected) return
        // 注册时已记下当前状态，之后的变化才通知
        val first = connected == null
        connected = isConnected
        if (!first) mNetworkStateCallback.postValue(NetState(isConnected))
    }
}
