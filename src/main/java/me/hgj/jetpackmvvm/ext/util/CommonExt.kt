package me.hgj.jetpackmvvm.ext.util

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import com.google.gson.Gson

/** dp 转 px */
fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dpValue: Int): Int = context.dp2px(dpValue)

/** dp 转 px，按普通函数 dp2px(context, dp) 调用 */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Int): Int = context.dp2px(dpValue)

/** 对象转 Json 字符串 */
fun Any?.toJson(): String = Gson().toJson(this)

/** WifiManager */
fun Context.getWifiManager(): WifiManager? =
    applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
