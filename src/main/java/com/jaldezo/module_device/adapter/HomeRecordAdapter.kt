/*
 * Holds the RecordBean list for item_home_record rows; convert sets no views, so each row shows
 * the layout as inflated.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.RecordBean
import com.jaldezo.module_device.R

class HomeRecordAdapter (date: MutableList<RecordBean>) :
    BaseQuickAdapter<RecordBean, BaseViewHolder>(
        R.layout.item_home_record,
        date
    ) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {

    }

}
