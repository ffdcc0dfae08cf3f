package me.hgj.jetpackmvvm.network.manager

/**
 * 网络状态：isSuccess 为 true 表示有网
 */
class NetState(val isSuccess: Boolean = true)
