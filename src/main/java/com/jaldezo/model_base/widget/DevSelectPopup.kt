/*
 * A centered popup for choosing which server base URL to use. It lists the environment names from
 * a shared map, checks every row whose URL equals selectedUrl, and on confirm hands either a typed
 * host or the selected URL to DevCallBack. selectedUrl starts as ApiService.getUrl(); tapping a
 * row replaces it with that row's URL and rebinds all rows so the check mark moves.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseCommonAdapter
import com.jaldezo.model_base.constant.ApiService

class DevSelectPopup(
    context: Context,
    val click: DevCallBack
) : CenterPopupView(context) {

    var selectedUrl = ""

    companion object {
        /**
         * Shared by every popup instance; a linked map keeps insertion order, so the list shows
         * names in the order addDev puts them.
         */
        private val devMap = linkedMapOf<String, String>()
        /**
         * Each call writes the same twelve keys again, so repeated calls overwrite entries rather
         * than add duplicates, and the live map is returned.
         */
        fun addDev(): Map<String, String> {
            devMap["正式"] = ApiService.LINE_URL
            devMap["测试"] = ApiService.SERVER_URL
            devMap["预发布"] = ApiService.DEV_URL
            devMap["灰度"] = "https://gray.example:10306/"
            devMap["开发一"] = "http://192.168.10.39:10306"
            devMap["开发二"] = "http://192.168.10.45:10306"
            devMap["开发三"] = "http://10.70.1.174:10301"
            devMap["开发四"] = "http://10.70.1.95:10301"
            devMap["开发五"] = "http://203.0.113.10:10306"
            devMap["开发六"] = "http://10.70.3.84:10301"
            devMap["开发七"] = "http://192.168.10.11:10301/"
            devMap["开发八"] = "http://10.70.1.161:10301/"
            return devMap
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dev_pop
    }

    override fun onCreate() {
        super.onCreate()
        val dataList = mutableListOf<String>()

        addDev().forEach {
            dataList.add(it.key)
        }

        // Matching is exact string equality, so if the current URL differs from every entry, even
        // by a trailing slash, no row starts checked.
        selectedUrl = ApiService.getUrl()
        findViewById<TextView>(R.id.current).text = "当前环境${selectedUrl}"

        val adapter = BaseCommonAdapter<String>(
            dataList,
            R.layout.item_dev,
            object : BaseCommonAdapter.BaseConvert<String> {
                override fun convert(holder: BaseViewHolder?, item: String) {
                    holder?.getView<CheckBox>(R.id.dev_cb)?.text = item
                    // A row is checked when its URL equals selectedUrl; names sharing one URL
                    // would all be checked together.
                    holder?.getView<CheckBox>(R.id.dev_cb)?.isChecked = selectedUrl == devMap[item]
                }
            })

        adapter.setOnItemClickListener { quickAdapter, _, position ->
            selectedUrl = devMap[quickAdapter.data[position] as String]!!
            // Rebinds every row so the previously checked entry is cleared.
            adapter.notifyDataSetChanged()
        }

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        // A manually entered host takes precedence over the selected environment
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            click.select(
                if (findViewById<EditText>(R.id.input_dev).text.toString().isNotEmpty())
                    "http://${findViewById<EditText>(R.id.input_dev).text}" else selectedUrl
            )
        }

    }

    interface DevCallBack {
        fun select(dev: String)
    }

}
