/*
 * Keeps one shared MapUtil that sets up an AMap map and feeds location fixes both into the map and
 * into static fields. Every initMap overload stores its flags and then ends in the two-argument
 * form, which stores the map, reads the application context and sets the zoom. It then calls
 * initPoint (UI settings, location style, a LocationSource) and initLocation (a fresh location
 * client). Both the client from initLocation and the one that activate may build send fixes to
 * locationListener. The listener writes cityAddress, provinceAddress and lp, forwards the fix to
 * the map and moves the camera once on the first fix. initMap must run before any method that uses
 * aMap with !!.
 */
package com.jaldezo.model_base.util

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.LatLonPoint
import com.bumptech.glide.Glide
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseApplication
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The constructor is private, so callers reach the single instance through getInstance or
 * instance. Its state therefore carries over between screens that call initMap again.
 */
class MapUtil private constructor() {
    private var aMap: AMap? = null
    private var mContext: Context? = null
    /**
     * This is swapped out by initLocation, may be created by activate, and is set to null by
     * stopLocation and deactivate, so it is null whenever no client is running.
     */
    var mLocationClient: AMapLocationClient? =null
    var mLocationOption: AMapLocationClientOption? = null
    private val mMarkerSparseArray = SparseArray<Marker>()
    private var smoothMarker: MovingPointOverlay? = null //平滑移动
    /**
     * It starts at 10 and every initMap call overwrites it. initPoint reads it for the starting
     * zoom.
     */
    var getZoomB = 10 //缩放级别
        private set
    private var mShowLocation = true //是否展示定位点
    private var isShowLocation = true //是否展示定位点
    /**
     * Cleared after the first camera move, and nothing in this class sets it back to true, so the
     * jump to the fix happens once for the life of the singleton.
     */
    private var isFirstLoc = true
    private var shouldMoveToLocation = true  // 是否在首次定位成功后移动地图
    /**
     * Set by activate and cleared by deactivate, so fixes reach the map's own location layer only
     * while the source is active.
     */
    private var mListener: OnLocationChangedListener? = null //定位监听

    /**
     * This only matters before the first fix: once isFirstLoc is false, the camera move is skipped
     * whatever this flag says.
     */
    fun setShouldMoveToLocation(shouldMove: Boolean): MapUtil {
        this.shouldMoveToLocation = shouldMove
        return this
    }


    /**
     * This uses whatever getZoomB already holds. For example, initMap(a, 15) followed later by
     * initMap(b) zooms map b to 15, not to 10.
     */
    fun initMap(aMap: AMap?): MapUtil {
        initMap(aMap, getZoomB)
        return this
    }

    fun initMap(aMap: AMap?, zoomB: Int, showLocation: Boolean, isShowLocation: Boolean): MapUtil {
        this.isShowLocation = isShowLocation
        initMap(aMap, zoomB, showLocation)
        return this
    }

    fun initMap(aMap: AMap?, zoomB: Int, showLocation: Boolean): MapUtil {
        mShowLocation = showLocation
        initMap(aMap, zoomB)
        return this
    }

    /**
     * aMap has to be set before initPoint because initPoint dereferences it with !!, and mContext
     * has to be set before initLocation builds the client from it.
     */
    fun initMap(aMap: AMap?, zoomB: Int): MapUtil{
        this.aMap = aMap
        mContext = BaseApplication.context
        this.getZoomB = zoomB
        initPoint()
        initLocation();

        return this
    }

    //LatLng转LatLonPoint
    fun convertToLatLonPoint(latlon: LatLng): LatLonPoint {
        return LatLonPoint(latlon.latitude, latlon.longitude)
    }

    //LatLonPoint转LatLng
    fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    //初始化定位
    fun initLocation() {
        // Any client from an earlier call or from activate is destroyed first, so only one client
        // keeps sending fixes into locationListener.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        mLocationOption = AMapLocationClientOption()

        // 设置为高精度模式
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        mLocationOption!!.isOnceLocationLatest = true        // 最新一次定位结果
        mLocationOption!!.isNeedAddress = true
        mLocationOption!!.setHttpTimeOut(8000)
        mLocationOption!!.isLocationCacheEnable = false       // 禁用定位缓存

        // 给定位客户端对象设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        // 设置定位回调监听
        mLocationClient!!.setLocationListener(locationListener)
        // 启动定位
        mLocationClient!!.startLocation()
    }

    // 停止定位
    fun stopLocation() {
        // After this, activate sees a null client and builds a new continuous one the next time
        // the map asks for locations.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }


    /**
     * City, province and lp are written before mListener is called. mListener is only set while
     * the map's location source is active, and this order keeps those fields current either way.
     */
    var locationListener = AMapLocationListener() { amapLocation: AMapLocation? ->
        if (amapLocation != null && amapLocation.errorCode == 0) {
            // 更早的赋值城市和省份信息
            cityAddress = amapLocation.city
            provinceAddress = amapLocation.province

            // A null fix or a nonzero errorCode skips this whole block, so the static fields and
            // LocationUtils keep the last good values.
            val mCurrentLocation = LatLonPoint(
                amapLocation.latitude,
                amapLocation.longitude
            )
            // lp stays null until the first callback. activate() skips its camera move until then,
            // and the first-fix camera move reads it with !!.
            lp = mCurrentLocation
            //展示定位点
            mListener?.onLocationChanged(amapLocation)

            LocationUtils.latitude = amapLocation.latitude
            LocationUtils.longitude = amapLocation.longitude

            if (isFirstLoc && shouldMoveToLocation) {
                // The CameraPosition arguments are target, zoom 17, tilt 0 and bearing 0, so the
                // first fix centres the map close in, flat and facing north.
                aMap!!.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            convertToLatLng(lp!!),
                            17f,
                            0f,
                            0f
                        )
                    )
                )
                isFirstLoc = false
            }
        }
    }
    companion object {
        var sMapUtil: MapUtil? = null
        /**
         * These companion fields are static and shared across all callers. They start as empty
         * strings and null, and only a successful fix in locationListener changes them.
         */
        var cityAddress = ""
        var provinceAddress = ""
        var lp: LatLonPoint? = null
        /**
         * The return type is nullable, but after the synchronized block the field always holds an
         * instance, so callers can safely unwrap it.
         */
        fun getInstance(): MapUtil? {
            if (sMapUtil == null) {
                synchronized(MapUtil::class.java) {
                    if (sMapUtil == null) {
                        sMapUtil = MapUtil()
                    }
                }
            }
            return sMapUtil
        }

        // Forms the Kotlin callers use: MapUtil.instance, MapUtil.getCityAddress(), MapUtil.getProvinceAddress()
        val instance: MapUtil? @JvmName("instanceOf") get() = getInstance()
        @JvmName("cityAddressOf") fun getCityAddress(): String = cityAddress
        @JvmName("provinceAddressOf") fun getProvinceAddress(): String = provinceAddress
    }

    //初始化地图及定位蓝点
    fun initPoint() {
        // This needs aMap to be set already, which initMap does just before calling it.
        aMap!!.uiSettings.isZoomControlsEnabled = false // 地图缩放按钮
        aMap!!.uiSettings.isRotateGesturesEnabled = false // 地图旋转
        aMap!!.uiSettings.isTiltGesturesEnabled = false // 禁止地图3D
        aMap!!.uiSettings.isMyLocationButtonEnabled = false //设置是否显示默认定位按钮
        val myLocationStyle = MyLocationStyle() // 初始化定位蓝点样式类
        myLocationStyle.showMyLocation(false) //设置没有内部点
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(0) // 定位蓝点的展现模式
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(4000)
        aMap!!.setMyLocationStyle(myLocationStyle) //设置定位蓝点的Style
        aMap!!.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(getZoomB.toFloat()))
        // activate and deactivate share mLocationClient with initLocation and stopLocation, so a
        // client started in one place may be stopped in another.
        aMap!!.setLocationSource(object : LocationSource {
            // An existing client, such as the one from initLocation, is reused. Otherwise a
            // continuous one is built. The camera move below is skipped until lp holds a fix.
            override fun activate(listener: OnLocationChangedListener) {
                mListener = listener
                // If initLocation already made a client, it is kept with its own options. In that
                // case the continuous-mode options below are never applied.
                if (mLocationClient == null) {
                    mLocationClient = AMapLocationClient(mContext)
                    mLocationOption = AMapLocationClientOption()
                    // 设置定位监听
                    mLocationClient!!.setLocationListener(locationListener)
                    // 设置定位模式为高精度模式
                    mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    // 设置是否只定位一次,默认为false
                    mLocationOption!!.isOnceLocation = false
                    // 返回地址信息
                    mLocationOption!!.isNeedAddress = true
                    //关闭定位缓存
                    mLocationOption!!.isLocationCacheEnable = false
                    //给定位客户端对象设置定位参数
                    mLocationClient!!.setLocationOption(mLocationOption)
                }
                //启动定位
                mLocationClient!!.startLocation()
                if (lp != null) aMap!!.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            convertToLatLng(lp!!),
                            17f,
                            0f,
                            0f
                        )
                    )
                )
            }

            // This destroys whichever client is current, including one made by initLocation, so
            // fixes to locationListener stop until a new client is started.
            override fun deactivate() {
                mListener = null
                if (mLocationClient != null) {
                    mLocationClient!!.stopLocation()
                    mLocationClient!!.onDestroy()
                }
                mLocationClient = null
            }
        })
    }

    //设置定位中心点
    fun setPointToCenter(latLng: LatLng?) {
        // With no map set this does nothing. changeLatLng moves only the centre and keeps the
        // current zoom.
        if (aMap != null) {
            aMap!!.moveCamera(CameraUpdateFactory.changeLatLng(latLng))
        }
    }

    //添加本地标记
    fun addLocalMarker(latLng: LatLng?, title: String?) {
        // The title doubles as the image source: the adapter installed below loads marker.title
        // into the window's picture.
        val option = MarkerOptions()
        option.position(latLng)
        val marker = aMap!!.addMarker(option)
        marker.title = title
        infoWindow()
        marker.showInfoWindow()
    }

    /**
     * Each call installs a new adapter, so the cached window view of the previous adapter is
     * thrown away.
     */
    fun infoWindow() {
        aMap!!.setInfoWindowAdapter(InfoWindowAdapter(mContext!!))
    }

    /**
     * One inflated view is cached and reused for every marker. An empty title skips the Glide
     * load, so the picture shown for the previous marker stays in place.
     */
    class InfoWindowAdapter(private val context: Context) : AMap.InfoWindowAdapter {
        private var infoWindow: View?=null;
        override fun getInfoWindow(marker: Marker): View? {
            if (infoWindow == null) {
                infoWindow = LayoutInflater.from(context).inflate(R.layout.inforwindow, null)
            }
            val view =
                infoWindow!!.findViewById<CircleImageView>(R.id.head_iv)
            if (!TextUtils.isEmpty(marker.title)) Glide.with(context).load(marker.title)
                .into(view)
            return infoWindow!!
        }

        /**
         * Returning null here leaves the whole window to getInfoWindow.
         */
        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }

    /**
     * The overlay's movement is stopped, its listener removed and the overlay destroyed before the
     * field is set to null, so repeat calls do nothing.
     */
    fun onLatLngBoundsDestroy() {
        if (null != smoothMarker) {
            smoothMarker?.run {
                stopMove()
                setMoveListener(null);
                destroy()
                smoothMarker = null
            }
        }
    }

}
