package com.jaldezo.model_base.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import java.util.Locale

/**
 * 应用市场跳转工具类
 */
object MarketUtils {

    // 应用市场包名
    object MarketPackage {
        /**
         * These package names are both the values of brandMarketMap and the fixed list that
         * getAvailableMarkets scans.
         */
        const val HUAWEI = "com.huawei.appmarket"
        const val XIAOMI = "com.xiaomi.market"
        const val OPPO = "com.heytap.market"
        const val VIVO = "com.bbk.appstore"
        const val SAMSUNG = "com.sec.android.app.samsungapps"
        const val HONOR = "com.hihonor.appmarket"
    }

    /**
     * 手机品牌与应用市场映射
     */
    private val brandMarketMap = mapOf(
        "huawei" to MarketPackage.HUAWEI,
        "honor" to MarketPackage.HONOR,
        "xiaomi" to MarketPackage.XIAOMI,
        "redmi" to MarketPackage.XIAOMI,
        "oppo" to MarketPackage.OPPO,
        "vivo" to MarketPackage.VIVO,
        "samsung" to MarketPackage.SAMSUNG,
        "oneplus" to MarketPackage.OPPO
    )

    /**
     * 跳转到指定应用市场（直接打开应用详情页）
     * @param context 上下文
     * @param packageName 应用包名
     * @param marketPkg 指定的应用市场包名，为null时使用默认市场
     * @return 是否跳转成功
     */
    fun navigateToMarket(
        context: Context,
        packageName: String,
        marketPkg: String? = null
    ): Boolean {
        // 使用 market:// 协议，直接打开应用详情页
        val marketUri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            marketPkg?.takeIf { it.isNotBlank() }?.let {
                setPackage(it)
            }
        }

        // Any exception, such as ActivityNotFoundException when no store is installed, is printed
        // and turned into false instead of being thrown.
        return try {
            // 尝试直接启动应用详情页
            context.startActivity(marketIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 根据当前手机品牌获取推荐的应用市场包名
     * @return 推荐的应用市场包名，如果无法识别则返回null
     */
    fun getSuggestedMarketPackageName(): String? {
        // Lowercasing with Locale.ROOT keeps keys like "redmi" stable whatever the device locale.
        // Only an exact brand match counts: "Redmi" maps to the Xiaomi store, and an unlisted
        // brand returns null.
        val manufacturer = Build.BRAND.lowercase(Locale.ROOT)
        return brandMarketMap[manufacturer]
    }

    /**
     * 智能跳转：根据品牌自动选择应用市场
     * @param context 上下文
     * @param packageName 应用包名
     * @param fallbackToDefault 当推荐的市场不可用时，是否使用默认市场
     */
    fun smartNavigateToMarket(
        context: Context,
        packageName: String,
        fallbackToDefault: Boolean = true
    ) {
        // 获取推荐的应用市场
        val suggestedMarket = getSuggestedMarketPackageName()

        // 推荐的市场可用时使用推荐的市场
        if (suggestedMarket != null && isMarketAvailable(context, suggestedMarket) &&
            navigateToMarket(context, packageName, suggestedMarket)
        ) {
            // 推荐的市场已成功打开
        } else if (fallbackToDefault) {
            // 推荐的市场不可用，且允许使用默认市场，则使用默认市场
            navigateToMarket(context, packageName, null)
        } else {
            // 否则显示提示
            showToast(context, "未找到推荐的应用市场")
        }
    }

    /**
     * 检查指定的应用市场是否可用
     */
    fun isMarketAvailable(context: Context, marketPkg: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is not visible to this
            // app, and that case becomes false.
            context.packageManager.getPackageInfo(marketPkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 获取所有已安装的应用市场列表
     */
    fun getAvailableMarkets(context: Context): List<String> {
        val markets = listOf(
            MarketPackage.HUAWEI,
            MarketPackage.XIAOMI,
            MarketPackage.OPPO,
            MarketPackage.VIVO,
            MarketPackage.SAMSUNG,
            MarketPackage.HONOR
        )

        // The result keeps the order of the list above and holds only the stores found installed.
        return markets.filter { isMarketAvailable(context, it) }
    }

    /**
     * 直接跳转到应用详情页的评论区
     */
    fun navigateToMarketReviews(
        context: Context,
        packageName: String,
        marketPkg: String? = null
    ) {
        // The reviews link differs from the detail link only by an extra query parameter. If it
        // fails, the plain detail page is tried with the same store pin.
        val marketUri = Uri.parse("market://details?id=$packageName&reviewId=0")
        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            marketPkg?.takeIf { it.isNotBlank() }?.let {
                setPackage(it)
            }
        }

        // The Boolean result of the fallback is discarded, so callers cannot tell whether any
        // store opened.
        try {
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            navigateToMarket(context, packageName, marketPkg)
        } catch (e: Exception) {
            navigateToMarket(context, packageName, marketPkg)
        }
    }

    private fun showToast(context: Context, message: String) {
        // Toast.show has to be called on a thread with a Looper, so smartNavigateToMarket is
        // expected to run on the main thread.
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * 获取当前应用的包名（方便调用）
     */
    fun getCurrentPackageName(context: Context): String {
        return context.packageName
    }

    /**
     * 跳转到当前应用的应用市场页面
     */
    fun navigateToCurrentAppMarket(context: Context, marketPkg: String? = null) {
        // The package name comes from the context, so this opens the page of whichever app is
        // running this code.
        navigateToMarket(context, getCurrentPackageName(context), marketPkg)
    }

    /**
     * 智能跳转到当前应用的应用市场页面
     */
    fun smartNavigateToCurrentAppMarket(context: Context) {
        // This uses the default fallback, so an unrecognised brand still tries an unpinned store
        // intent instead of showing a toast.
        smartNavigateToMarket(context, getCurrentPackageName(context))
    }
}
