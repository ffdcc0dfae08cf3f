/*
 * Shows a searchable, letter-indexed list of remote-control brands and, when one is tapped, routes
 * to a matching or learning screen picked from the device type and isDiy. The fields
 * deviceRoughBean, infraredAddDeviceBean, operatorId, mAreaId and isDiy are filled from intent
 * extras by the injector class. initView wires the adapter, search box and side letter bar, then
 * asks the view model for brands. createObserver runs each delivered list through filledData and
 * adds it to brandList. Typing filters brandList and re-sorts with PinyinComparator, and the
 * adapter is handed copies, so brandList keeps every loaded brand.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.CharacterParser
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.TuYaSortAdapter
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import com.jaldezo.module_device.databinding.DeviceFragmentTySearchBrandlistBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteBrandSearchViewModel
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

/**
 * 通用遥控 品牌搜索
 */
class TuyaRemoteBrandSearchActivity :
    BaseActivity<TuyaRemoteBrandSearchViewModel, DeviceFragmentTySearchBrandlistBinding>() {

    var sortAdapter: TuYaSortAdapter? = null
    var manager: LinearLayoutManager? = null

    /**
     * Used only by filterData; filledData sorts with its own rule instead.
     */
    private var pinyinComparator: PinyinComparator? = null

    @JvmField
    var operatorId: String = ""

    /**
     * 区域ID
     */
    @JvmField
    var mAreaId: String = ""

    override fun layoutId(): Int {
        return R.layout.device_fragment_ty_search_brandlist
    }

    override fun initView(savedInstanceState: Bundle?) {
        // toString on a null result gives the text "null", so devType is never empty after this
        // line even without a bean.
        devType = infraredAddDeviceBean?.devType.toString()
        KLog.e("devType", devType)
        pinyinComparator = PinyinComparator()
        manager = LinearLayoutManager(this)
        manager?.orientation = LinearLayoutManager.VERTICAL
        // The adapter starts on brandList itself; later setNewInstance calls hand it copies
        // instead.
        sortAdapter = TuYaSortAdapter(brandList, false)
        mDatabind.rvData.layoutManager = manager
        mDatabind.rvData.adapter = sortAdapter
        sortAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (position < 0) return
                // For example, with isDiy false, "TYInfraredACP" goes to the AC partner match,
                // "TYInfraredACPDM" to AC match, and any other type, null included, to manual TV
                // study; with isDiy true only "TYInfraredAC" takes the AC DIY route.
                val targetActivity = if (isDiy) {
                    if ("TYInfraredAC" == infraredAddDeviceBean?.devType) {
                        //            空调面板
                        "/device/DEVICE_TY_MATCH_AC_DIY"
                    } else {
                        "/device/DEVICE_TY_BRAND_MATCH_TV_DIY"
                    }
                } else {
                    if ("TYInfraredAC" == infraredAddDeviceBean?.devType || "TYInfraredACPDM" == infraredAddDeviceBean?.devType) {
                        //            空调面板
                        "/device/DEVICE_TY_MATCH_AC"
                    } else {
                        if ("TYInfraredACP" == infraredAddDeviceBean?.devType) {
                            //            空调伴侣
                            "/device/DEVICE_TY_AC_PARTNER_MATCH_AC"
                        } else {
                            "/device/DEVICE_TY_BRAND_MANAUL_STUDYTV"
                        }
                    }
                }

                if (TextUtils.isEmpty(targetActivity)) return
                KLog.e("deviceRoughBean" + GsonUtils.GsonString(deviceRoughBean))
                KLog.e("InfraredAddDeviceBean" + GsonUtils.GsonString(infraredAddDeviceBean))
                KLog.d("operatorId", operatorId)
                KLog.d("mAreaId", mAreaId)
                // The item comes from the adapter's current data, which may be a filtered list, so
                // the position matches what the user tapped rather than brandList.
                ARouter.getInstance().build(targetActivity)
                    .withSerializable("tuYaBrandSortBean", sortAdapter?.data?.get(position))
                    .withSerializable("deviceRoughBean", deviceRoughBean)
                    .withSerializable("InfraredAddDeviceBean", infraredAddDeviceBean)
                    .withString("operator_id", operatorId)
                    .withString("area_id", mAreaId)
                    .navigation()
            }
        })
        // Filtering runs on every edit in onTextChanged, while afterTextChanged only shows or
        // hides the clear icon.
        mDatabind.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                KLog.d("etText", "etText")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterData(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.ivClean.setVisibility(if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE)
            }

        })
        mDatabind.ivClean.setOnClickListener {
            // Setting empty text fires the watcher, which restores the full sorted list.
            mDatabind.etText.setText("")
        }
        mDatabind.ivCancel.setOnClickListener { finish() }
        // The first character's code of the touched letter is passed as the section; -1 means the
        // list has no entry for it, and nothing scrolls.
        mDatabind.sbView.setOnTouchingLetterChangedListener { s: String ->
            val position = sortAdapter?.getPositionForSection(s.first().code)
            if (position != -1) {
                manager?.scrollToPositionWithOffset(position!!, 0)
            }
        }
        mDatabind.sbView.setTextView(mDatabind.dialog)
        KLog.e("deviceRoughBean2",deviceRoughBean?.deviceId.toString())
        // Without a device id no request is made and the list stays empty.
        if (deviceRoughBean?.deviceId != null) {
            mViewModel.getProjectorBandList(deviceRoughBean?.deviceId.toString(), infraredAddDeviceBean?.deviceNum.toString())

        }

    }

    override fun createObserver() {
        mViewModel.dataList.observe(this) { list ->
            KLog.d("getBrandList2",list)
            val mSortList = filledData(list)
            // Items are appended, not replaced, so each emission adds to what brandList already
            // holds.
            brandList.addAll(mSortList)
            sortAdapter?.setNewInstance(brandList.toMutableList())
        }
    }

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    @JvmField
    var infraredAddDeviceBean: InfraredAddDeviceBean? = null
    /**
     * Master list of every loaded brand; filterData always searches this, never the adapter's
     * current data.
     */
    private val brandList = ArrayList<TuYaBrandSortBean>()

    @JvmField
    var isDiy = false

    var devType: String = ""

    /**
     * Equal letters give 0; "@" sorts first and "#" last; all else uses string order. For example,
     * "@" against "A" gives -1, "B" against "#" gives -1, and "#" against "A" gives 1.
     */
    class PinyinComparator : Comparator<TuYaBrandSortBean> {
        override fun compare(o1: TuYaBrandSortBean?, o2: TuYaBrandSortBean?): Int {
            if (o1?.sortLetters == o2?.sortLetters) {
                return 0
            }
            if ("@" == o1?.sortLetters || "#" == o2?.sortLetters) {
                return -1
            } else if ("#" == o1?.sortLetters || "@" == o2?.sortLetters) {
                return 1
            }
            return o1?.sortLetters!!.compareTo(o2?.sortLetters!!)
        }
    }

    /**
     * Mutates each input item in place and returns them in a new list. The text to index is
     * brand_name when that is non-empty, else brandName. If parser.getSelling returns "abc",
     * sortLetters becomes "A" and cp "Aabc"; a first character of "@" gives "@", and anything else
     * gives "#".
     */
    fun filledData(listResult: List<TuYaBrandSortBean>): MutableList<TuYaBrandSortBean> {
        val parser = CharacterParser()
        val mSortList = ArrayList<TuYaBrandSortBean>()
        for (i in listResult.indices) {
            val pinyin: String = if (listResult[i].brand_name.isNullOrEmpty()) {
                parser.getSelling(listResult[i].brandName)
            } else {
                parser.getSelling(listResult[i].brand_name)
            }
            val sortString: String = pinyin.substring(0, 1).uppercase()
            if (sortString.matches(Regex("[A-Z]"))) {
                listResult[i].sortLetters = sortString.uppercase()
                listResult[i].cp = sortString.uppercase() + pinyin
            } else if ("@" == sortString) {
                listResult[i].sortLetters = "@"
            } else {
                listResult[i].sortLetters = "#"
            }
            mSortList.add(listResult[i])
            KLog.d("mSortList", mSortList)
        }
        // Letters compare as plain strings with null read as "#", so here "#" and "@" both sort
        // before "A" to "Z", unlike PinyinComparator, which puts "#" last.
        Collections.sort(mSortList, Comparator { o1: TuYaBrandSortBean, o2: TuYaBrandSortBean ->
            val compared =
                (o1.sortLetters ?: "#").compareTo(o2.sortLetters ?: "#")
            if (compared != 0) return@Comparator compared

            // Unlike the indexing step above, brandName is preferred over brand_name here.
            val name1 = o1.brandName ?: o1.brand_name ?: ""
            val name2 = o2.brandName ?: o2.brand_name ?: ""
            // A name counts as Chinese if any character falls in U+4E00 to U+9FA5.
            val isCn1 = !name1.isNullOrEmpty() && name1.matches(Regex(".*[\\u4E00-\\u9FA5].*"))
            val isCn2 = !name2.isNullOrEmpty() && name2.matches(Regex(".*[\\u4E00-\\u9FA5].*"))

            when {
                // Names containing such characters come first within a letter; ties give 0, and
                // since Collections.sort is stable, tied items keep their input order.
                isCn1 && !isCn2 -> -1  // 中文优先
                !isCn1 && isCn2 -> 1
                else -> 0
            }
        })


        return mSortList
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private fun filterData(filterStr: String?) {
        // An empty query uses brandList itself, so the sort below reorders the master list in
        // place; otherwise a new list keeps items whose brandName contains the query, ignoring
        // case.
        KLog.d("filterStr", filterStr)
        var filterDateList: MutableList<TuYaBrandSortBean>
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = brandList
        } else {
            filterDateList = mutableListOf()
            for (b in brandList) {
                val name = b.brandName
                if (name.contains(filterStr ?: "", ignoreCase = true) ||
                    name.startsWith(filterStr ?: "", ignoreCase = true)
                ) {
                    filterDateList.add(b)
                }
            }
        }
        Collections.sort(filterDateList, pinyinComparator)
        sortAdapter?.setNewInstance(filterDateList.toMutableList())
        // The no-data tip tracks the filtered result, so a query that matches nothing shows it
        // even when brands are loaded.
        if (filterDateList.isEmpty()) {
            findViewById<TextView>(R.id.no_data_tips).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.no_data_tips).visibility = View.GONE
        }
    }

}
