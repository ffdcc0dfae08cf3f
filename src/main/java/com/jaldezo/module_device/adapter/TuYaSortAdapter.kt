/*
 * Shows a brand list grouped by the first character of each row's sortLetters. A letter header
 * appears only on the first row of each group, and only when isShowA is set. The brand text comes
 * from brand_name, else brandName, else an empty string, with every "@" removed.
 */
package com.jaldezo.module_device.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TuYaBrandSortBean

import java.util.Locale

class TuYaSortAdapter(
    data: MutableList<TuYaBrandSortBean>,
    private val isShowA: Boolean = false
) : BaseQuickAdapter<TuYaBrandSortBean, BaseViewHolder>(R.layout.device_fragment_rot_brand_item,data){
    override fun convert(holder: BaseViewHolder, item: TuYaBrandSortBean) {
        val section = getSectionForPosition(holder.layoutPosition)
        KLog.d("isShowA",isShowA)
        // Example: sortLetters A, A, B give section codes 65, 65, 66; rows 0 and 2 come first in
        // their sections and get headers, while row 1 does not. A row whose sortLetters is "@"
        // gets an empty header.
        if (holder.layoutPosition == getPositionForSection(section)) {
            if (isShowA){
                holder.setGone(R.id.tv_item_letters, false)
            }else{
                holder.setGone(R.id.tv_item_letters, true)
            }
            if ("@" == data[holder.layoutPosition].sortLetters) {
                holder.setText(R.id.tv_item_letters, "")
            } else {
                holder.setText(R.id.tv_item_letters, data[holder.layoutPosition].sortLetters)
            }
        } else {
            holder.setGone(R.id.tv_item_letters, true)
        }


        val bean = data[holder.layoutPosition]
        val brandName = if (bean.brand_name != null) bean.brand_name.toString() else if (bean.brandName != null) bean.brandName.toString() else ""
        val brandName2 = brandName.replace("@", "")
        KLog.d("brandName",brandName2)
        holder.setText(R.id.tv_item_name, brandName2)
    }

    private fun getSectionForPosition(position: Int): Int {
        // A null or empty sortLetters falls back to the code of 'A'.
        return data[position].sortLetters?.firstOrNull()?.toInt() ?: 'A'.code
    }
    fun getPositionForSection(sectionIndex: Int): Int {
        val itemCount = itemCount
        // Scans from the top and returns -1 at the first row with empty sortLetters; it also
        // returns -1 when no row's upper-cased first letter matches.
        for (i in 0 until itemCount) {
            val sortLetters = data[i].sortLetters
            if (TextUtils.isEmpty(sortLetters)) {
                return -1
            }
            val firstChar = sortLetters.uppercase(Locale.getDefault())[0]
            if (firstChar.code == sectionIndex) {
                return i
            }
        }
        return -1
    }


}
