/*
 * Lets the user narrow a list from province to city to area to operator, then opens the brand list
 * for the chosen operator. Each level has an activity-owned list shared with its adapter. A
 * LiveData observer refills that list from the view model, and a selected index picks which row is
 * highlighted. Choosing a row clears every lower level's list and index and publishes the emptied
 * lists. It then asks the view model for the next level using the selected ids. The toolbar's
 * right text is highlighted while operator data is non-empty, and tapping it navigates only if
 * operIndex points at a loaded operator.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TyRemoteSTBCityBean
import com.jaldezo.module_device.bean.TyRemoteSTBOperatorBean
import com.jaldezo.module_device.bean.TyRemoteSTBProvinceBean
import com.jaldezo.module_device.bean.TyRemoteSTBareaBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteTvoperatorBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvOperatorViewModel
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class TuyaRemoteTvOperatorActivity : BaseActivity<TuyaRemoteTvOperatorViewModel, DeviceFragmentTyremoteTvoperatorBinding>() {



    /**
     * The adapters hold these same list instances, so every update clears and refills them in
     * place; replacing a list would leave its adapter showing the old one.
     */
    internal val cityList: MutableList<TyRemoteSTBCityBean> = ArrayList()
    internal val provinceList: MutableList<TyRemoteSTBProvinceBean> = ArrayList()
    internal val areasList: MutableList<TyRemoteSTBareaBean> = ArrayList()
    internal val operatorBeanList: MutableList<TyRemoteSTBOperatorBean> = ArrayList()

    /**
     * Filled from the launching intent by the injector class in the other file and passed on
     * unchanged to the brand list screen.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    @JvmField
    var infraredAddDeviceBean: InfraredAddDeviceBean? = null

    @JvmField
    var isDiy = false

    var provinceAdapter: CommonAdapter<TyRemoteSTBProvinceBean>? = null

    var cityAdapter: CommonAdapter<TyRemoteSTBCityBean>? = null

    var areaAdapter: CommonAdapter<TyRemoteSTBareaBean>? = null

    var operaterAdapter: CommonAdapter<TyRemoteSTBOperatorBean>? = null

    /**
     * A value of -1 means nothing is selected at that level; each adapter's convert compares it
     * with the row position to pick the highlight colour.
     */
    internal var proIndex = -1
    internal var cityIndex = -1
    internal var areaIndex = -1
    internal var operIndex = -1


    override fun layoutId(): Int {
        return R.layout.device_fragment_tyremote_tvoperator
    }


    /**
     * The toolbar colour is set once here, before any operator data has loaded, and again by the
     * operators observer in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel

        updateToolbarRightTextColor()
        findViewById<MyToolbar>(R.id.device_infrared_toolbar).rightTv.setOnClickListener{

            // nothing selected yet: no operator to continue with
            val bean = operatorBeanList.getOrNull(operIndex) ?: return@setOnClickListener
            // area_id is read from the view model rather than from areasList, so its value depends
            // on the view model's own state.
            ARouter.getInstance().build("/device/DEVICE_TY_BRANDLIST")
                    .withSerializable("deviceRoughBean",deviceRoughBean)
                    .withSerializable("operator_id",bean.getOperator_id())
                    .withSerializable("isDiy",isDiy)
                    .withSerializable("InfraredAddDeviceBean",infraredAddDeviceBean)
                    .withString("area_id",mViewModel.getAreaId())
                    .navigation()
        }

    }


    override fun createObserver() {
        initData();
    }

    /**
     * The adapters must exist and be attached before the province request and the observers below,
     * because every observer notifies them.
     */
    private fun initData() {
        //区域列表
        areaAdapter = object : CommonAdapter<TyRemoteSTBareaBean>(this,
            R.layout.device_fragment_yk_tvoperator_provider_item, areasList) {
            // A null row is left unbound, so that row keeps whatever text and colour its recycled
            // view already had.
            override fun convert(holder: ViewHolder, o: TyRemoteSTBareaBean?, position: Int) {
                if (o == null) {
                    return
                }
                holder.setText(R.id.tv_name, o.area_name)
                holder.setTextColor(R.id.tv_name,
                    resources.getColor(if (position == areaIndex) R.color.color_23b7d2 else R.color.common_text_color))
            }
        }

        //城市列表
        cityAdapter = object : CommonAdapter<TyRemoteSTBCityBean>(this,
            R.layout.device_fragment_yk_tvoperator_provider_item, cityList) {
            override fun convert(holder: ViewHolder, area: TyRemoteSTBCityBean?, position: Int) {
                if (area == null) {
                    return
                }
                holder.setText(R.id.tv_name, area.city_name)
                holder.setTextColor(R.id.tv_name,
                    resources.getColor(if (position == cityIndex) R.color.color_23b7d2 else R.color.common_text_color))
            }
        }

        //省级列表
        provinceAdapter = object : CommonAdapter<TyRemoteSTBProvinceBean>(this,
            R.layout.device_fragment_yk_tvoperator_provider_item, provinceList) {
            override fun convert(holder: ViewHolder, area: TyRemoteSTBProvinceBean?, position: Int) {
                if (area == null) {
                    return
                }
                holder.setText(R.id.tv_name, area.province_name)
                holder.setTextColor(R.id.tv_name,
                    resources.getColor(if (position == proIndex) R.color.color_23b7d2 else R.color.common_text_color))
            }
        }

        //运行商列表
        operaterAdapter = object : CommonAdapter<TyRemoteSTBOperatorBean>(this,
            R.layout.device_fragment_yk_tvoperator_provider_item, operatorBeanList) {
            // Unlike the other three adapters, the row here is non-null and has no null guard.
            override fun convert(holder: ViewHolder, o: TyRemoteSTBOperatorBean, position: Int) {
                holder.setText(R.id.tv_name, o.operator_name)
                holder.setTextColor(R.id.tv_name,
                    resources.getColor(if (position == operIndex) R.color.color_23b7d2 else R.color.common_text_color))
            }
        }

        mDatabind.rlProvince.adapter = provinceAdapter
        mDatabind.rlCity.adapter = cityAdapter
        mDatabind.rlArea.adapter = areaAdapter
        mDatabind.rlOperater.adapter = operaterAdapter

        provinceAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (position < 0) {
                    return
                }
                // Tapping the already selected province does nothing, which avoids resetting the
                // lower levels and requesting the same cities again.
                if (position == proIndex) {
                    return
                }
                proIndex = position
                provinceAdapter?.notifyDataSetChanged()
                // Row 0 skips the scroll; any other index, such as 5, scrolls the list so row 5
                // comes into view.
                if (proIndex != 0) {
                    //定位
                    mDatabind.rlProvince.smoothScrollToPosition(proIndex)
                }

                // Clearing the lower levels first stops a stale city, area or operator from
                // staying highlighted or being sent on after the province changes.
                cityIndex = -1
                areaIndex = -1
                cityList.clear()
                // postValue delivers to the observers later on the main thread; the city handler
                // below uses value, which notifies active observers at once.
                mViewModel.getCitysData().postValue(cityList)

                areasList.clear()
                mViewModel.getAreasData().postValue(areasList)

                operatorBeanList.clear()
                mViewModel.getOperatorsData().postValue(operatorBeanList)

                // The cities come back through the getCitysData observer, which refills cityList
                // and redraws the city list.
                mViewModel.getRemoteCityList(deviceRoughBean?.deviceId.toString(),provinceList[proIndex].province_id)

            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })

        cityAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (position < 0) {
                    return
                }
                if (position == cityIndex) {
                    return
                }
                cityIndex = position
                cityAdapter?.notifyDataSetChanged()
                if (cityIndex != 0) {
                    //定位
                    mDatabind.rlCity.smoothScrollToPosition(cityIndex)
                }

                areaIndex = -1
                areasList.clear()
                mViewModel.getAreasData().value = areasList

                operatorBeanList.clear()
                mViewModel.getOperatorsData().value = operatorBeanList

                // This needs both the province id and the city id. It relies on proIndex still
                // pointing at the province whose cities are shown.
                mViewModel.getRemoteAreaList(deviceRoughBean?.deviceId.toString(),provinceList[proIndex].province_id,cityList[cityIndex].city_id)

            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })


        areaAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (position < 0) {
                    return
                }
                if (position == areaIndex) {
                    return
                }
                areaIndex = position
                areaAdapter?.notifyDataSetChanged()
                if (areaIndex != 0) {
                    //定位
                    mDatabind.rlArea.smoothScrollToPosition(areaIndex)
                }

                // Setting 0 rather than -1 preselects the first operator. Once operators load, the
                // toolbar tap can go on without an operator click. Until then, getOrNull on the
                // empty list returns null and the tap is ignored.
                operIndex = 0
                operatorBeanList.clear()
                mViewModel.getOperatorsData().postValue(operatorBeanList)


                mViewModel.getRemoteOperateList(deviceRoughBean?.deviceId.toString(),areasList[areaIndex].area_id)

            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })


        // Picking an operator only moves the highlight; nothing is requested until the toolbar is
        // tapped.
        operaterAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (position < 0) {
                    return
                }
                if (position == operIndex) {
                    return
                }
                operIndex = position
                operaterAdapter?.notifyDataSetChanged()

            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })
        // The province request goes out before the observers are registered. LiveData hands its
        // latest value to an observer when that observer becomes active, so the result is not
        // lost.
        mViewModel.getRemoteProvinceList(deviceRoughBean?.deviceId.toString());

        mViewModel.getProvincesData().observe(this) { list ->
            provinceList.clear()
            provinceList.addAll(list)
            provinceAdapter?.notifyDataSetChanged()
        }
        mViewModel.getCitysData().observe(this) { list ->
            cityList.clear()
            cityList.addAll(list)
            cityAdapter?.notifyDataSetChanged()
        }

        mViewModel.getAreasData().observe(this) { list ->
            areasList.clear()
            areasList.addAll(list)
            areaAdapter?.notifyDataSetChanged()
        }
        // Operator data is the only level that affects the toolbar, so this observer also
        // recolours it after each update.
        mViewModel.getOperatorsData().observe(this) { list ->
            operatorBeanList.clear()
            operatorBeanList.addAll(list)
            operaterAdapter?.notifyDataSetChanged()
            updateToolbarRightTextColor()
        }


    }
    /**
     * The toolbar text uses the highlight colour when operator data holds at least one item. Null
     * or empty data, as before the first area is picked, gives index 1 and the grey colour.
     */
    private fun  updateToolbarRightTextColor() {
        KLog.d("updateToolbarRightTextColor",mViewModel.getOperatorsData().value)
        var index = 0
        val value = mViewModel.getOperatorsData().value
        if (value.isNullOrEmpty()) {
            index = 1
        }
        findViewById<MyToolbar>(R.id.device_infrared_toolbar).rightTv.setTextColor(
            if (index ==  0){
                getColor(R.color.color_23b7d2)
            }else{
                getColor(R.color.color_c9cdd4)
            }
        )
    }

}
