/*
 * Captures a bed item's bean, text, owning activity, type, enabled flag, index and adapter when
 * built. On each click it hands them, with the clicked adapter, view and position, to
 * TuYaSmartBedActivity.onBedItemClick.
 */
package com.jaldezo.module_device.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaldezo.model_base.bean.SmartBedBean
import unnamed.BedItemAdapter

class TuYaSmartBedItemClickListener(
    val bean: SmartBedBean,
    val text: String,
    val activity: TuYaSmartBedActivity,
    val type: String,
    val enabled: Boolean,
    val index: Int,
    val bedAdapter: BedItemAdapter
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // All click behaviour lives in onBedItemClick; this listener only supplies the captured
        // values.
        TuYaSmartBedActivity.onBedItemClick(
            bean,
            text,
            activity,
            type,
            enabled,
            index,
            bedAdapter,
            adapter,
            view,
            position
        )
    }
}
