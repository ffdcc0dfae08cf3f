package com.jaldezo.model_base.util

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * 全局数据管理器（对外提供 Flow 订阅 + Java 兼容的静态方法）
 */
object GlobalDataManager {
    // 内部可变 homeData（仅在本对象内修改，外部只读）
    @Volatile
    private var _homeData: HomeDataBean? = null
    @get:JvmName("homeDataValue")
    val homeData: HomeDataBean?
        get() = _homeData
    fun getHomeData() = homeData

    // SharedFlow（缓冲/回压）
    private val _homeDataFlow = MutableSharedFlow<HomeDataBean>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val homeDataFlow: SharedFlow<HomeDataBean> = _homeDataFlow.asSharedFlow()

    val homeDataStateFlow: StateFlow<HomeDataBean?> =
        homeDataFlow
            .filterNotNull()                     //自动过滤 null
            .stateIn(
                CoroutineScope(Dispatchers.Default),
                SharingStarted.WhileSubscribed(5000), // 5秒无订阅后释放 Flow
                initialValue = null
            )

    // ---------- 供 Java 调用的静态方法 ----------

    /**
     * 为 Java 提供的静态方法（异步更新，内部使用 Default 调度器）
     */
    @JvmStatic
    fun updateHomeDataFromJava(newData: HomeDataBean) {
        CoroutineScope(Dispatchers.Default).launch {
            updateHomeData(this, newData)
        }
    }

    @JvmStatic
    fun updateDeviceListFromJava(deviceList: MutableList<DeviceRoughBean>) {
        CoroutineScope(Dispatchers.Default).launch {
            // A device-only update keeps the current scenes, or uses an empty list and room 0 when
            // there is no data yet. It then goes through the throttled merge.
            val curr = homeData
            updateHomeDataFromJava(
                HomeDataBean(
                    deviceList,
                    curr?.sceneList ?: mutableListOf(),
                    curr?.roomId ?: 0L
                )
            )
        }
    }

    // ---------- 协程友好的更新方法（流控） ----------
    private const val updateIntervalMillis = 100L
    private val lastUpdateTime = AtomicReference(Long.MIN_VALUE)

    /**
     * 更新首页数据（节流 + 合并 + emit）
     * 合并过程通过 synchronized 串行化
     */
    fun updateHomeData(
        scope: CoroutineScope,
        newData: HomeDataBean
    ): Job = scope.launch {
        try {
            while (true) {
                val nowMillis = System.currentTimeMillis()
                // The Long.MIN_VALUE sentinel means nothing has been sent yet; it is checked first
                // because subtracting it from the current time would overflow.
                val lastUpdate = lastUpdateTime.get()
                // 节流：100 ms 内只发 1 次; a later update waits for the next slot, it is not dropped
                if (lastUpdate != Long.MIN_VALUE && nowMillis - lastUpdate < updateIntervalMillis) {
                    delay(updateIntervalMillis - (nowMillis - lastUpdate))
                    continue
                }
                // Only the caller whose compare-and-set wins claims the 100 ms slot; concurrent
                // callers that lose wait for the next one.
                if (lastUpdateTime.compareAndSet(lastUpdate, nowMillis)) break
            }

            var finalData: HomeDataBean

            synchronized(scope) {  // 合并时加同步锁
                val currentHomeData = _homeData
                finalData = if (currentHomeData != null) {
                    mergeHomeData(currentHomeData, newData)
                } else newData
            }
            KLog.d("ddddddddd", finalData.deviceList.size)
            KLog.d("ddddddddd", finalData.sceneList.size)
            // 先更新 _homeData，再 emit
            _homeData = finalData
            // When 64 buffered values are waiting, emit suspends. Replay 1 gives late subscribers
            // the latest value.
            _homeDataFlow.emit(finalData)
        } catch (e: Exception) {
            KLog.d("GlobalDataManager", e.message)
        }
    }


    /**
     * 将新数据的设备和场景列表合并到旧数据中
     */
    private fun mergeHomeData(old: HomeDataBean, new: HomeDataBean): HomeDataBean {
        val mergedDeviceList = mergeDeviceList(old.deviceList, new.deviceList)
        val mergedSceneList = mergeScenesList(old.sceneList, new.sceneList)
        // A new instance is returned and the old one is left as it was, so a StateFlow holding the
        // old value sees the merged one as a change.
        return old.copy(deviceList = mergedDeviceList, sceneList = mergedSceneList)
    }

    private fun mergeDeviceList(
        old: MutableList<DeviceRoughBean>?,
        new: MutableList<DeviceRoughBean>
    ): MutableList<DeviceRoughBean> {
        if (old == null) return new.toMutableList()
        val res = old.toMutableList()
        // The index map covers only old entries, so items appended from new are never matched.
        // With old [A,B] and new [B',C], the result is [A,B',C].
        val map = res.mapIndexed { index, bean ->
            bean.deviceId to index
        }.toMap()

        new.forEach { d ->
            val pos = map[d.deviceId]
            if (pos == null) res.add(d) else res[pos] = d
        }
        return res
    }

    private fun mergeScenesList(
        old: MutableList<HomeDataBean.SceneBean>?,
        new: MutableList<HomeDataBean.SceneBean>
    ): MutableList<HomeDataBean.SceneBean> {
        if (old == null) return new.toMutableList()
        val res = old.toMutableList()
        val map = res.mapIndexed { index, bean ->
            bean.sceneId to index
        }.toMap()

        new.forEach { d ->
            val pos = map[d.sceneId]
            if (pos == null) res.add(d) else res[pos] = d
        }
        return res
    }

    /**
     * 清空首页设备和场景数据（并通知订阅者）
     */
    fun clearDeviceAndSceneList() {
        // With no data yet, nothing is cleared or emitted.
        val current = _homeData ?: return
        val cleared = synchronized(this) {
            current.copy(deviceList = mutableListOf(), sceneList = mutableListOf())
        }
        _homeData = cleared
        // 发送广播
        CoroutineScope(Dispatchers.Default).launch {
            // A new instance with empty lists is emitted, so StateFlow collectors, which skip equal
            // values, get it as a change.
            _homeDataFlow.emit(cleared)
        }
    }

    /**
     *  直接替换整个 homeData（用于批量更新）
     */
    suspend fun updateHomeDataBatch(newDataList: List<HomeDataBean>) {
        if (newDataList.isEmpty()) return
        try {
            // 顺序 emit 每条
            for (newData in newDataList) {
                _homeDataFlow.emit(newData)
            }
            _homeData = newDataList.last() // 更新到最新
            // This restarts the throttle window, so a single update within 100 ms afterwards waits
            // for the window to end.
            lastUpdateTime.set(System.currentTimeMillis())
        } catch (e: Exception) {
            KLog.d("GlobalDataManager", e.message)
        }
    }
}
