/*
 * Lets the user pick a place on an AMap map and returns it to the caller as "address", "city",
 * "province", "gps" and "points" extras. Panning the map, tapping it, typing a keyword or passing
 * a starting "gps" extra each starts an async reverse-geocode or POI search. Every search result
 * goes through refreshAddressList, which rebuilds addressBeanList and decides which of the two
 * RecyclerViews, both sharing one adapter, is shown. The fields points, address and
 * mFinalChoosePosition hold the current choice and are overwritten by whichever callback arrives
 * last. The toolbar's right button resolves a coordinate, checks it, and if needed geocodes the
 * address text before proceedWithResult finishes with RESULT_OK.
 */
package com.jaldezo.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AddressBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MapUtil
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.MyToolbar.OnRightTvClick
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.FamilyAddressAdapter
import com.jaldezo.module_mine.databinding.ActivityFamilyMapBinding
import com.jaldezo.module_mine.model.FamilyMapViewModel

class FamilyMapActivity() : BaseActivity<FamilyMapViewModel, ActivityFamilyMapBinding>(),
    AMap.OnMapClickListener, OnPoiSearchListener, TextWatcher, AMap.OnCameraChangeListener {
    private var poiResult: PoiResult? = null // poi返回的结果
    private var poiResultkey: PoiResult? = null // poi返回的结果
    private var currentPage = 1// 当前页面
    private var query: PoiSearch.Query? = null// Poi查询条件类
    private var querykey: PoiSearch.Query? = null// Poi查询条件类
    private var poiSearch: PoiSearch? = null
    private var poiSearchkey: PoiSearch? = null
    private var aMap: AMap? = null
    lateinit var mAdapter: FamilyAddressAdapter
    var addressBeanList: ArrayList<AddressBean> = ArrayList()


    //======传递过来的值======
    @JvmField
    var address: String? = null

    @JvmField
    var points: String? = null

    @JvmField
    var gps: String? = null
    /**
     * Stays (0,0) unless the "gps" extra parses; refreshAddressList turns it into the injected
     * first entry while isFirst is set.
     */
    private var gpsLatLng = LatLng(0.0, 0.0)
    /**
     * Snapshots of the passed-in address and point name, taken only when "gps" parses, so they
     * survive being overwritten by search results.
     */
    private var addressFirst: String? = null
    private var pointsFirst: String? = null
    /**
     * isFirst makes refreshAddressList prepend the passed-in point; isFirstCount lets that happen
     * on two mismatching refreshes before isFirst is cleared.
     */
    private var isFirst = false
    private var isFirstCount = 0

    /**
     * Coordinate chosen from the map centre or the top POI result; the toolbar button uses it when
     * the list is hidden or empty.
     */
    var mFinalChoosePosition: LatLng? = null

    override fun layoutId(): Int = R.layout.activity_family_map

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        // MapView needs its lifecycle forwarded, starting with onCreate, before its map is used;
        // onResume, onPause and onDestroy below complete that.
        findViewById<MapView>(R.id.family_map).onCreate(savedInstanceState)
        aMap = findViewById<MapView>(R.id.family_map).map
        // With an address already supplied, MapUtil is told not to move to the initial location,
        // so the map is not pulled away from the passed-in place.
        var shouldMoveToLocation = true //是否需要移动到初始地点，true表示需要，false表示否
        if (!TextUtils.isEmpty(address)) {
            shouldMoveToLocation = false
        }
        MapUtil.instance?.setShouldMoveToLocation(shouldMoveToLocation)
        MapUtil.instance?.initMap(aMap, 16)
        MapUtil.instance!!.initPoint()
        findViewById<EditText>(R.id.edit_address).addTextChangedListener(this)
        aMap?.setOnCameraChangeListener(this)
        aMap?.setOnMapClickListener(this)

        if (!TextUtils.isEmpty(gps)) {
            try {
                // Expects "lat,lng", e.g. "39.9,116.4" gives LatLng(39.9, 116.4); any other part
                // count or a parse error leaves isFirst false and the map untouched.
                val split = gps!!.split(",")
                if (split.size == 2) {
                    val latitude = split[0].toDouble()
                    val longitude = split[1].toDouble()
                    val latLng = LatLng(latitude, longitude)
                    isFirst = true
                    gpsLatLng = latLng
                    addressFirst = address
                    pointsFirst = points
                    // Treated like a tap: centres the map on the point and starts the
                    // reverse-geocode chain.
                    onMapClick(latLng)
                }
            } catch (e: Exception) {

            }

        }
        mAdapter = FamilyAddressAdapter(
            addressBeanList,
            address ?: "",
            false
        )
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this@FamilyMapActivity)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recyclerView_click).layoutManager =
            LinearLayoutManager(this@FamilyMapActivity)
        // Both lists share one adapter, so refreshAddressList only switches which RecyclerView is
        // visible instead of feeding two adapters.
        findViewById<RecyclerView>(R.id.recyclerView_click).adapter = mAdapter
        // Tapping a row animates the camera to that row's point at zoom 17 over 300 ms and makes
        // its name and content the current selection.
        mAdapter.setOnItemClickListener { _, _, position ->
            aMap?.clear()
            val convertToLatLng = MapUtil.instance?.convertToLatLng(addressBeanList[position].lating)
            convertToLatLng?.let {//初始化需要展示的经纬度点位置
                val cameraPosition = CameraPosition(it, 17f, 0F, 0F)
                aMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        it,
                        17f
                    ), 300, null
                )
            }
            points = addressBeanList[position].name
            address = addressBeanList[position].content
            mAdapter.setAddress(points ?: "")
        }
        findViewById<MyToolbar>(R.id.toolbar).setRightTvClick(object : OnRightTvClick {
            override fun rightTvClick(view: View) {
                val intent = Intent()
                val bundle = Bundle()
                
                // 1. 确定要使用的坐标
                val finalLatLng = when {
                    // 情况1：列表选择模式（有搜索结果且列表可见）
                    findViewById<RecyclerView>(R.id.recyclerView).visibility == View.VISIBLE && 
                    addressBeanList.isNotEmpty() -> {
                        // Uses the row whose name matches the current selection, otherwise the
                        // first row, e.g. after a search replaced the list.
                        val latLonPoint = (addressBeanList.firstOrNull { it.name == points } ?: addressBeanList[0]).lating
                        MapUtil.instance?.convertToLatLng(latLonPoint) ?: LatLng(0.0, 0.0)
                    }
                    
                    // 情况2：地图选择模式（点击了地图位置）
                    mFinalChoosePosition != null -> mFinalChoosePosition!!
                    
                    // 情况3：使用当前地图中心点（默认情况）
                    else -> {
                        // Falls back to the last map centre stored by onCameraChangeFinish, or
                        // (0,0) when none is known, which the check below rejects.
                        MapUtil.lp?.let { point ->
                            MapUtil.instance?.convertToLatLng(point)
                        } ?: LatLng(0.0, 0.0)
                    }
                }
                
                // 2. 转换为gps字符串
                var tempGps = "${finalLatLng.latitude},${finalLatLng.longitude}"
                
                // 3. 检查城市地址
                if (MapUtil.getCityAddress().isEmpty()) {
                    Utils.showLong("位置信息获取失败，请打开精准位置权限后重试")
                    return
                }
                
                // 4. 验证坐标
                if (isCoordinateInvalid(tempGps)) {
                    // 尝试从地址获取正确坐标
                    if (!address.isNullOrEmpty()) {
                        geocodeFromAddress(address!!) { success, latLng ->
                            if (success && latLng != null) {
                                mFinalChoosePosition = latLng
                                tempGps = "${latLng.latitude},${latLng.longitude}"
                                proceedWithResult(intent, bundle, tempGps)
                            } else {
                                Utils.showLong("位置信息获取失败，请检查地址或打开精准位置权限")
                            }
                        }
                    } else {
                        Utils.showLong("位置信息获取失败，请提供有效地址或打开精准位置权限")
                    }
                } else {
                    proceedWithResult(intent, bundle, tempGps)
                }
                
            }
            
        })
    }
    /**
     * Returns true for an unknown city, a string without exactly one comma, "0.0,0.0", or values
     * that fail isValidCoordinate; e.g. "39.9,116.4" passes, "0.0,0.0" and "39.9" fail.
     */
    private fun isCoordinateInvalid(gps: String): Boolean {
        // 1. city 字段为空字符串表示信息不全
        if (MapUtil.getCityAddress().isEmpty()) return true
        
        // 2. 分割验证
        val coords = gps.split(",")
        if (coords.size != 2) return true
        
        // 3. 精确验证
        val lat = coords[0].trim()
        val lng = coords[1].trim()
        
        // 4. 排除明显无效值
        if (lat == "0.0" && lng == "0.0") return true
        
        // 5. 数值范围验证
        return !isValidCoordinate(lat, lng)
    }
    
    // 验证数值范围及格式的有效性
    private fun isValidCoordinate(latitude: String, longitude: String): Boolean {
        // Both the numeric range and the textual format must hold; e.g. "91.0" fails the range,
        // "-122.4" as latitude fails the two-digit format, and non-numeric text returns false
        // through the catch.
        return try {
            val lat = latitude.toDouble()
            val lng = longitude.toDouble()
            
            // 严格验证：必须同时满足所有条件
            lat in -90.0..90.0 && 
            lng in -180.0..180.0 &&
            isValidLatitudeFormat(latitude) && 
            isValidLongitudeFormat(longitude)
        } catch (e: NumberFormatException) {
            false
        }
    }
    
    // 通过地址获取经纬度（带回调）
    private fun geocodeFromAddress(address: String, callback: (Boolean, LatLng?) -> Unit) {
        // A new GeocodeSearch is made per call; it is given the current city, and only the first
        // match of the result list is reported.
        val geocodeSearch = GeocodeSearch(this)
    
        // 2. 设置地理编码监听器
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
                    val geocodeAddressList = result.geocodeAddressList
                    if (geocodeAddressList != null && geocodeAddressList.isNotEmpty()) {
                        val latLonPoint = geocodeAddressList[0].latLonPoint
                        val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
                        callback(true, latLng)
                    } else {
                        callback(false, null)
                    }
                } else {
                    callback(false, null)
                }
            }
    
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // 不需要逆地理编码
            }
        })
    
        // 3. 发起地理编码请求
        val query = GeocodeQuery(address, MapUtil.getCityAddress())
        geocodeSearch.getFromLocationNameAsyn(query)
    }
    
    /**
     * Repeats the city and coordinate checks because the geocode callback also calls this; on
     * success it writes the current address and points fields, not the values at click time, and
     * closes the screen.
     */
    fun proceedWithResult(intent: Intent, bundle: Bundle, gps: String) {
        val city = MapUtil.getCityAddress()
        if (city.isEmpty()) {
            Utils.showLong("位置信息获取失败，请打开精准位置权限后重试")
            return
        }
        
        // 最终验证
        if (isCoordinateInvalid(gps)) {
            Utils.showLong("位置信息获取失败，请检查地址信息")
            return
        }
    
        bundle.putString("address", address)
        bundle.putString("city", MapUtil.getCityAddress())
        bundle.putString("province", MapUtil.getProvinceAddress())
        bundle.putString("gps", gps)
        bundle.putString("points", points)
        intent.putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    
    // 检查经度格式
    private fun isValidLongitudeFormat(lngStr: String): Boolean {
        // 经度整数部分最多3位 (0-180)
        return lngStr.matches(Regex("^(-?)(\\d{1,3})(\\.\\d+)?\$")) &&
               lngStr.split(".")[0].replace("-", "").length <= 3
    }
    
    // 检查纬度格式
    private fun isValidLatitudeFormat(latStr: String): Boolean {
        // 纬度整数部分最多2位 (0-90)
        return latStr.matches(Regex("^(-?)(\\d{1,2})(\\.\\d+)?\$")) &&
               latStr.split(".")[0].replace("-", "").length <= 2
    }
    

    // 点击地图后的回调接口
    override fun onMapClick(point: LatLng?) {
        // Centring on the tapped point also moves the camera, so the nearby search in
        // onCameraChangeFinish can run as well as the reverse geocode below.
        MapUtil.instance!!.setPointToCenter(point)   //点击位置设置成中心点
        reverseGeocode(point)
    }
    
    /**
     * Turns a point into a formatted address within 200 m, then uses that address as the keyword
     * for a city-wide POI search shown in the click list with five results.
     */
    fun reverseGeocode(latlan: LatLng?) {
        // 1. 准备地理编码查询参数
        val latLonPoint = latlan?.let { LatLonPoint(it.latitude, it.longitude) }
        val query = RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP)
    
        // 2. 创建 GeocodeSearch 实例
        val geocodeSearch = GeocodeSearch(this)
    
        // 3. 设置监听器
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                if (rCode == 1000 ) { // 1000 表示成功
                    if (result != null) {
                        // 4. 获取地址信息
                        val address = result.regeocodeAddress.formatAddress
                        doSearchQuery(address,true,true)
                    }
                } else {
                    // 处理失败情况
                    Log.e("Location", "逆地理编码查询失败，错误码：$rCode")
                }
            }
    
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
                // 不需要地理编码（地址转坐标）的回调
            }
        })
    
        // 5. 异步发起查询
        geocodeSearch.getFromLocationAsyn(query)
    }
    /**
     * 开始进行poi搜索
     */
    private fun doSearchQuery() {
        // Searches with an empty keyword inside a 1000 m circle around MapUtil.lp, so it must run
        // after onCameraChangeFinish has set lp; results arrive in this activity's onPoiSearched.
        currentPage = 1
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = PoiSearch.Query("", "", "")
        query!!.pageSize = 5// 设置每页最多返回多少条poiitem
        query!!.pageNum = currentPage// 设置查第一页

        poiSearch = PoiSearch(this, query)
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.bound = PoiSearch.SearchBound(MapUtil.lp, 1000, true)//设置搜索区域为以lp点为圆心，其周围1000米范围
        poiSearch!!.searchPOIAsyn()// 异步搜索

    }

    fun doSearchQuery(key: String, ifmore: Boolean, isClick: Boolean) {
        // refreshAddressList assigns a fresh list and hands it to the adapter via setList, and
        // item clicks index into it.
        val poiOptions = MarkerOptions()
        if (aMap!!.addMarker(poiOptions) != null && !ifmore) {
            aMap!!.clear(true)
        }
        // This local query shadows the querykey field; its results go to the inline listener
        // below, not to onPoiSearched.
        val querykey = PoiSearch.Query(key, "", MapUtil.getCityAddress())// 第一个参数表示搜索字符串，
        // 第二个参数表示poi搜索类型，
        // 第三个参数表示poi搜索区域（空字符串代表全国）
        querykey.pageSize = if (isClick) 5 else 10// 设置每页最多返回多少条poiitem
        querykey.pageNum = 1// 设置查第一页
        val poiSearch = PoiSearch(this, querykey)
        poiSearch.setOnPoiSearchListener(object : OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                val poiItemList = result?.pois
                // Failed or empty-list responses change nothing, so the previous list and
                // selection stay on screen.
                if (rCode != AMapException.CODE_AMAP_SUCCESS || poiItemList == null) return
                refreshAddressList(poiItemList,isClick)
                KLog.d("ddddddddd", "isClick======1111111" )
            }

            override fun onPoiItemSearched(poiItem: PoiItem, rCode: Int) {

            }
        })
        poiSearch.searchPOIAsyn()
    }

    private fun refreshAddressList(poiItemList: MutableList<PoiItem>, isClick: Boolean) {
        // A new list is assigned rather than cleared, so the adapter's setList below must run for
        // item clicks and the toolbar button to see the same data.
        addressBeanList = ArrayList()
        for (item in poiItemList) {
            addressBeanList.add(
                AddressBean(item.title, item.snippet, item.latLonPoint)
            )
        }
        if (isFirst) {
            // While isFirst is set and the top result is not the passed-in place, the passed-in
            // name, address and gps point are restored and prepended as row 0, so searches cannot
            // displace the caller's place.
            if (pointsFirst != addressBeanList.firstOrNull()?.name) {
                points = pointsFirst
                address = addressFirst
                points?.let { mAdapter.setAddress(it) }
                val latLonPoint = MapUtil.instance?.convertToLatLonPoint(gpsLatLng)!!
                addressBeanList.add(
                    0, AddressBean(
                        pointsFirst.toString(),
                        pointsFirst.toString(),
                        latLonPoint
                    )
                )
                if (isFirstCount >= 1) {
                    isFirst = false
                } else {
                    isFirstCount++
                }
            }
        } else {
            // Otherwise the top result becomes the selection, unless it already is.
            if (addressBeanList.isNotEmpty() && points != addressBeanList[0].name) {
                points = addressBeanList[0].name
                address = addressBeanList[0].content
                points?.let { mAdapter.setAddress(it) }
            }
        }

        KLog.d("ddddddddd", "isClick======" + isClick)
        // isClick picks the tap list with selection marks; otherwise the main list is shown, which
        // is the case the toolbar button treats as list selection.
        if (isClick) {
            findViewById<RecyclerView>(R.id.recyclerView_click).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            mAdapter.needShowSelect(true)
        } else {
            findViewById<RecyclerView>(R.id.recyclerView_click).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            mAdapter.needShowSelect(false)
        }
        mAdapter.setList(addressBeanList)
    }

    /**
     * POI信息查询回调方法
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Handles only the nearby search started by doSearchQuery(); a non-success code is shown
        // as a centred short toast of the code itself.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result?.query != null) {
                // 是否是同一条

                if (result.query == query) {
                    poiResult = result
                    // 取得第一页的poiitem数据
                    val poiItems = poiResult!!.pois
                    if (poiItems.isNotEmpty()) {
                        points = poiItems[0].title
                        address = poiItems[0].snippet
                        mFinalChoosePosition = MapUtil.instance?.convertToLatLng(poiItems[0].latLonPoint)
                        aMap!!.clear()
                    }
                } else if (result.query == querykey) {
                    poiResultkey = result
                    // 取得第一页的poiitem数据
                    val poiItems = poiResultkey!!.pois
                    if (poiItems.isNotEmpty()) {
                        points = poiItems[0].title
                        address = poiItems[0].snippet
                        mFinalChoosePosition = MapUtil.instance?.convertToLatLng(poiItems[0].latLonPoint)
                    }
                }
                points?.let { mAdapter.setAddress(it) }
                KLog.d("ddddddddd", "isClick======222222" )
                // Nearby results always go to the tap list, so after a pan the toolbar button uses
                // mFinalChoosePosition instead of a list row.
                refreshAddressList(result.pois,true)

            } else {
                Utils.showShort("未查询到数据")
            }

        } else {
            val toast = ToastUtils.make()
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.setDurationIsLong(false)
            toast.show(rCode)
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
    }

    override fun createObserver() {

    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        val point = cameraPosition?.target
        // Stores the settled centre in the shared MapUtil.lp, which doSearchQuery() and the
        // toolbar fallback read.
        MapUtil.lp = if(point==null)null else MapUtil.instance?.convertToLatLonPoint(point)
        mFinalChoosePosition = point
        if (point == null) {
            // With no target the choice falls back to lp, which was just set to null, so the
            // choice becomes null too.
            mFinalChoosePosition = MapUtil.lp?.let { MapUtil.instance?.convertToLatLng(it) }
        }
        doSearchQuery()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Runs a search for every edit, including the clear done by cleanText; results land in the
        // main list.
        doSearchQuery(s.toString(), true, false)
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.family_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.family_map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.family_map).onDestroy()
    }

    inner class ViewClick {
        fun cleanText() {
            // Clearing the text also fires afterTextChanged, so a search with an empty keyword is
            // started.
            findViewById<EditText>(R.id.edit_address).text.clear()
            mAdapter.setList(listOf())
        }

        fun location() {
            // Clearing isFirst stops refreshAddressList from re-inserting the passed-in place
            // after the user asks to return to the stored location.
            isFirst = false
            //设置显示中心的坐标点
            val cameraPosition = CameraPosition(
                MapUtil.lp?.let { MapUtil.instance?.convertToLatLng(it) }, 17f, 0F, 0F
            )
            // Moves without animation to the last stored centre at zoom 17, the same zoom used for
            // row taps.
            aMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }
}
