/*
 * Lists H264_DVR_FILE_DATA entries and shows only the time part of each start timestamp in
 * name_tv.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.sdk.struct.H264_DVR_FILE_DATA
import com.jaldezo.module_device.R
import java.util.ArrayList

class DeviceXmRecordAdapter() : BaseQuickAdapter<H264_DVR_FILE_DATA, BaseViewHolder>(R.layout.recycle_item_xm_record_list, ArrayList()){

    override fun convert(holder: BaseViewHolder, item: H264_DVR_FILE_DATA) {
        try {
            // Takes the part after the first space. A value with no space throws on split[1], and
            // the catch then leaves name_tv unchanged.
            val split = item.startTimeOfYear.split(" ")
            holder.setText(R.id.name_tv, split[1])
        } catch (e: Exception) {

        }

    }
}
