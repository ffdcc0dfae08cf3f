package com.jaldezo.model_base.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.bean.DeviceDictionaryVO

/**
 * 设备搜索历史：点过的设备按最近优先保存在本地（SharedPreferences，JSON 列表）。
 */
object DeviceStorageManager {
    private const val PREFS_NAME = "device_search_history"
    private const val KEY_DEVICES = "devices"

    /** 历史最多保留的条数 */
    private const val MAX_COUNT = 20

    /**
     * Saves the device at the head of the history. An entry with the same id is moved, not
     * repeated.
     */
    fun saveDevice(context: Context, device: DeviceDictionaryVO) {
        val list = getDeviceList(context)
        list.removeAll { it.id == device.id }
        list.add(0, device)
        while (list.size > MAX_COUNT) {
            list.removeAt(list.size - 1)
        }
        prefs(context).edit().putString(KEY_DEVICES, GsonUtils.GsonString(list)).apply()
    }

    /**
     * The saved devices, most recent first; empty when nothing was saved.
     */
    fun getDeviceList(context: Context): MutableList<DeviceDictionaryVO> {
        val json = prefs(context).getString(KEY_DEVICES, null) ?: return ArrayList()
        return try {
            Gson().fromJson<ArrayList<DeviceDictionaryVO>>(
                json, object : TypeToken<ArrayList<DeviceDictionaryVO>>() {}.type
            ) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    fun clearDeviceHistory(context: Context) {
        prefs(context).edit().remove(KEY_DEVICES).apply()
    }

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
}
