/*
 * Holds TFRemoteFile entries for a record list in the recycle_item_xm_record_list row layout,
 * starting from an empty ArrayList that callers fill later.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.module_device.R
import com.galsania.avlib.bean.TFRemoteFile
import java.util.ArrayList

class DeviceWJARecordAdapter() : BaseQuickAdapter<TFRemoteFile, BaseViewHolder>(R.layout.recycle_item_xm_record_list, ArrayList()){

    override fun convert(holder: BaseViewHolder, item: TFRemoteFile) {

    }
}
