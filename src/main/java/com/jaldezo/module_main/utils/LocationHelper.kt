/*
 * Shows live weather on a home page. startLocation checks or requests location permission and then
 * calls locationStart. locationStart gets one high-accuracy fix from an AMap location client, at
 * most once per 30 minutes after a success. setLocation asks AMap for live weather in the fix's
 * city, and its callback hands the result to setWeather, which fills the binding's text views,
 * icon and background. Throughout, groupWeather and csNoWeather are switched as a pair, so exactly
 * one of them is visible after each outcome.
 */
package com.jaldezo.module_main.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_main.R
import com.jaldezo.module_main.databinding.FragmentHomePageBinding
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.droidsonroids.gif.GifDrawable

/**
 * The binding, activity and background image view are held for the helper's lifetime and are
 * touched from the location, permission and weather callbacks.
 */
class LocationHelper(private val activity: Activity, private val databind: FragmentHomePageBinding, private val weatherBackground: ImageView) {
    /**
     * Time of the last successful fix in epoch milliseconds. Starting at 0 lets the first call
     * always pass the 30-minute check, and only successes update it, so failed attempts never
     * block a retry.
     */
    private var locationStartTime: Long = 0
    private var notificationPop: NotificationMsgPopup? = null
    // 两次成功定位之间的最短间隔（30分钟）
    private val LOCATION_START_TIME = 1800000L
     /**
      * userClick separates automatic refreshes from user taps. Without permission, an automatic
      * call just shows the no-weather panel, while a tap shows an explanation popup and asks for
      * both coarse and fine location.
      */
     fun startLocation(userClick: Boolean) {
         if (SoulPermission.getInstance().checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)?.isGranted == true) {
             locationStart(userClick)
         }else{
             if (!userClick) {
                 databind.groupWeather.visibility = View.GONE
                 databind.csNoWeather.visibility = View.VISIBLE
                 return
             }
             // The popup is kept in a field so both permission callbacks can dismiss it, and it is
             // also handed to requestPermission.
             notificationPop = XPopup.Builder(activity)
                 .isDestroyOnDismiss(true)
                 .popupAnimation(PopupAnimation.TranslateFromTop)
                 .asCustom(NotificationMsgPopup(activity, "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。")) as NotificationMsgPopup
             notificationPop?.show()
             SoulPermission.getInstance().requestPermission(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), notificationPop, object : OnPermissionResult {
                 override fun OnPermissionGranted() {
                     notificationPop?.dismiss()
                     databind.groupWeather.visibility = View.VISIBLE
                     databind.csNoWeather.visibility = View.GONE
                     locationStart(userClick)
                 }

                 // On denial, a toast is shown, true is stored under "huawei_isRefused" in
                 // SPUtils, and the no-weather panel replaces the weather group.
                 override fun OnPermissionDenied() {
                   notificationPop?.dismiss()
                   Utils.showLong("无法获取天气，请先允许定位权限")
                     val kv = SPUtils.getInstance()
                     kv.put("huawei_isRefused",true)
                     databind.groupWeather.visibility = View.GONE
                     databind.csNoWeather.visibility = View.VISIBLE
                 }
             })
         }
     }

    private fun locationStart(userClick: Boolean) {
        Log.e("XXXXXXXXXXXXXXXXXX", "locationStartTime==" + locationStartTime)
        // Example: after a success at time T, a call at T+10 min gives 600000 < 1800000 and
        // returns without touching the views; a call at T+31 min proceeds.
        if (System.currentTimeMillis() - locationStartTime < LOCATION_START_TIME) {
            Log.e("XXXXXXXXXXXXXXXXXX", "如果距离上一次请求成功低于半小时")
            return
        }
        // A new client is created on every attempt that passes the check. The non-success branch
        // below releases it, and setLocation releases it on the success path.
        val locationClient = AMapLocationClient(activity)
        locationClient.setLocationListener { aMapLocation ->
            if (aMapLocation == null) return@setLocationListener
            // A successful fix records the timestamp before the weather search starts, so the
            // 30-minute window counts from the fix, not from the search result.
            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                locationStartTime = System.currentTimeMillis()
                try {
                    setLocation(locationClient, aMapLocation)
                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            } else if (aMapLocation.errorCode == 12) { //定位权限未开启，用户主动点击时提示去设置
                databind.groupWeather.visibility = View.GONE
                databind.csNoWeather.visibility = View.VISIBLE
                if (userClick) {
                    showTipPop()
                }
            }
            // Every non-success code, including the permission case above, stops and destroys the
            // client here. Success leaves release to setLocation.
            if (aMapLocation.errorCode != AMapLocation.LOCATION_SUCCESS) {
                locationClient.stopLocation()
                locationClient.onDestroy()
            }
        }
        val option = AMapLocationClientOption()
        // isOnceLocationLatest requests a single latest fix instead of continuous updates, which
        // matches releasing the client after one result.
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isOnceLocationLatest = true
        locationClient.setLocationOption(option)
        locationClient.stopLocation()
        locationClient.startLocation()
    }

    /**
     * The dialog ignores back presses and outside touches, so it can be closed only with its
     * buttons. The affirm button opens the system location-source settings in a new task.
     */
    fun showTipPop() {
         AlertPopup.AlertBuilder(activity)
            .setTitle("位置权限")
            .setMsg("您未开启 <font color='#000000'>示例应用</font> 的位置权限，请在系统设置中开启", true)
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .setDismissOnBtnClick(true)
            .setImgShow(false)
            .alertType(AlertPopup.Type.DEFAULT_TYPE)
            .setNegativeText(activity.resources.getString(com.jaldezo.module_device.R.string.cancel))
            .setAffirmText("去设置")
            .setAffirmClick(object: AlertPopup.OnAffirmClickListener {
              override  fun onSubmit() {
                    val locationIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    locationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(locationIntent)
                }

            })
            .showPopup()
    }

    @Throws(AMapException::class)
    private fun setLocation(locationClient: AMapLocationClient, aMapLocation: AMapLocation) {
        // The query uses the city name from the fix and asks for the live type, so
        // onWeatherLiveSearched is the callback that does the work.
        val wSearchQuery = WeatherSearchQuery(aMapLocation.city, WeatherSearchQuery.WEATHER_TYPE_LIVE)
        var weatherSearch: WeatherSearch? = null
        try {
            weatherSearch = WeatherSearch(activity)
            weatherSearch.query = wSearchQuery
            weatherSearch.searchWeatherAsyn()
            weatherSearch.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
                override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                    // The views are updated and the weather saved through MMKVUtils only when
                    // rCode is 1000 and both result and liveResult are non-null. Any other outcome
                    // leaves the views as they were.
                    if (rCode == 1000) {
                        if (result != null) {
                            val weatherValue = result.liveResult
                            weatherValue?.let {
                                setWeather(it)
                                MMKVUtils.getInstance().saveWeather(it)
                            }
                        }
                    }
                    // The client is stopped and released whatever rCode is, so a failed weather
                    // search does not leave it running.
                    locationClient.stopLocation()
                    locationClient.onDestroy()
                }

                override fun onWeatherForecastSearched(forecastResult: LocalWeatherForecastResult, rCode: Int) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
    }

    /**
     * Used both as the time the GIF should take to play and as the delay before the GIF flag is
     * cleared, so the two stay in step.
     */
    val duration = 5000L
    private val sunnyStates = listOf("晴", "晴间多云", "热")
    private val cloudyStates = listOf("多云", "少云", "阴")
    internal fun setWeather(weatherValue: LocalWeatherLive?) {

        // Each field falls back to a placeholder when it is null or empty. For example,
        // temperature "23" shows "23℃" and empty shows "--"; wind power "3" shows "3级" and a
        // missing value shows "--级".
        databind.tvDu.text = weatherValue?.temperature?.takeIf { it.isNotEmpty() }?.let { "$it℃" }?:"--"
        databind.tvWindPowerTips.text = weatherValue?.windPower?.takeIf { it.isNotEmpty() }?.let { "${it}级" }?:"--级"
        databind.tvWindPowerText.text = weatherValue?.windDirection?.takeIf { it.isNotEmpty() }?.let { "${it}风" }?:"--"
        databind.tvHumidity.text = weatherValue?.humidity?.takeIf { it.isNotEmpty() }?.let {"$it%"}?:"--"
        Glide.with(activity).load(getWeatherIcon(weatherValue?.weather)).into(databind.homeWeatherImg)
        // The animated background is used only when the weather text matches and
        // Constant.WEATHER_HAS_SHOT_GIT is true. The coroutine clears that flag after duration, so
        // later calls use the static image unless the flag is set true again.
        if (isWeatherMatchingCondition(weatherValue?.weather) && Constant.WEATHER_HAS_SHOT_GIT){
            val gifDrawable = GifDrawable(activity.resources, getWeatherBackIcon(weatherValue?.weather))
            // Speed is the GIF's own length divided by 5000 ms. For example, a 10000 ms GIF gets
            // speed 2.0 and, with loopCount 1, plays once in about 5 seconds.
            gifDrawable.setSpeed(gifDrawable.duration.toFloat() / duration)
            gifDrawable.loopCount = 1
            weatherBackground.setImageDrawable(gifDrawable)
            GlobalScope.launch {
                delay(duration)
                Constant.WEATHER_HAS_SHOT_GIT = false
            }
        }else{
            // This static image is shown both for weather that does not match and when the flag is
            // false.
            weatherBackground.setImageResource(R.drawable.cloudy)
        }

        databind.groupWeather.visibility = View.VISIBLE
        databind.csNoWeather.visibility = View.GONE
    }

     /**
      * Returns true for the exact sunny or cloudy names or for any text containing "雨" or "雪". For
      * example, "雷阵雨" gives true, while "雾" or null gives false.
      */
     fun isWeatherMatchingCondition(weather: String?): Boolean {
         return if (weather.isNullOrEmpty()) {
             false
         } else sunnyStates.contains(weather) || cloudyStates.contains(weather) || weather.contains("雨") || weather.contains("雪")
    }

     /**
      * The checks run in order, so text containing both characters, such as "雨夹雪", gets the rainy
      * image. Null or unmatched text falls back to cloudy.
      */
     fun getWeatherBackIcon(weather: String?): Int {
         return if (sunnyStates.contains(weather)) {
             R.drawable.sunny
         } else if (cloudyStates.contains(weather)) {
             R.drawable.cloudy
         } else if (weather?.contains("雨") == true) {
             R.drawable.rainy
         } else if (weather?.contains("雪") == true) {
             R.drawable.snow
         } else R.drawable.cloudy
    }
    /**
     * Only exact, whole-string matches count. Null, empty or unlisted text gets a0, and several
     * labels share an icon, for example "阵雨" and "强阵雨" both give a23, and "小雨-中雨" gives the same
     * icon as "小雨".
     */
    fun getWeatherIcon(weather: String?): Int {
        if (weather.isNullOrEmpty()) {
            return R.drawable.a0
        }
        return when (weather) {
            "晴" -> R.drawable.a1
            "多云" -> R.drawable.a4
            "少云" -> R.drawable.a2
            "晴间多云" -> R.drawable.a3
            "阴" -> R.drawable.a5
            "有风" -> R.drawable.a6
            "平静" -> R.drawable.a7
            "微风" -> R.drawable.a8
            "和风" -> R.drawable.a9
            "清风" -> R.drawable.a10
            "强风/劲风" -> R.drawable.a11
            "疾风" -> R.drawable.a12
            "大风" -> R.drawable.a13
            "烈风" -> R.drawable.a14
            "风暴" -> R.drawable.a15
            "狂爆风" -> R.drawable.a14
            "狂风暴" -> R.drawable.a84
            "雷阵雨并伴有冰雹" -> R.drawable.a25
            "小雨" -> R.drawable.a26
            "中雨" -> R.drawable.a27
            "大雨" -> R.drawable.a28
            "暴雨" -> R.drawable.a29
            "大暴雨" -> R.drawable.a30
            "特大暴雨" -> R.drawable.a31
            "阵雨" -> R.drawable.a23
            "强阵雨" -> R.drawable.a23
            "雷阵雨" -> R.drawable.a24
            "强雷阵雨" -> R.drawable.a24
            "极端降雨" -> R.drawable.a34
            "毛毛雨/细雨" -> R.drawable.a41
            "雨" -> R.drawable.a83
            "小雪" -> R.drawable.a48
            "中雪" -> R.drawable.a78
            "大雪" -> R.drawable.a79
            "暴雪" -> R.drawable.a80
            "雨夹雪" -> R.drawable.a77
            "雨雪天气" -> R.drawable.a42
            "阵雨夹雪" -> R.drawable.a44
            "阵雪" -> R.drawable.a47
            "雪" -> R.drawable.a46
            "冻雨" -> R.drawable.a45
            "雾" -> R.drawable.a60
            "浓雾" -> R.drawable.a61
            "强浓雾" -> R.drawable.a62
            "轻雾" -> R.drawable.a63
            "大雾" -> R.drawable.a64
            "特强浓雾" -> R.drawable.a81
            "霾" -> R.drawable.a19
            "中度霾" -> R.drawable.a20
            "重度霾" -> R.drawable.a21
            "严重霾" -> R.drawable.a22
            "龙卷风" -> R.drawable.a59
            "浮尘" -> R.drawable.a55
            "扬沙" -> R.drawable.a56
            "沙尘暴" -> R.drawable.a57
            "强沙尘暴" -> R.drawable.a58
            "热" -> R.drawable.a66
            "冷" -> R.drawable.a67
            "飓风" -> R.drawable.a82
            "热带风暴" -> R.drawable.a17
            "暴雨-大暴雨" -> R.drawable.a30
            "大暴雨-特大暴雨" -> R.drawable.a76
            "小雨-中雨" -> R.drawable.a26
            "中雨-大雨" -> R.drawable.a27
            "大雨-暴雨" -> R.drawable.a28
            "小雪-中雪" -> R.drawable.a49
            "中雪-大雪" -> R.drawable.a50
            "大雪-暴雪" -> R.drawable.a51
            else -> R.drawable.a0
        }
    }
}
