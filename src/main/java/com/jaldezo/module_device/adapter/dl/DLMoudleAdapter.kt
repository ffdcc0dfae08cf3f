/*
 * Fills each module cell's SafetyDoorLayout with the module's name and icon taken from
 * DLModuleBean. Nothing here handles clicks or other per-item state.
 */
package com.jaldezo.module_device.adapter.dl

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.ui.SafetyDoorLayout
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.dl.DLModuleBean

/**
 *
 * Describe: 模块列表的适配器
 *
 */
class DLMoudleAdapter(dataList: MutableList<DLModuleBean>?) :
    BaseQuickAdapter<DLModuleBean, BaseViewHolder>(R.layout.item_dl_moudle_layout, dataList) {
    override fun convert(holder: BaseViewHolder, item: DLModuleBean) {
        var messageBoardLML = holder.getView<SafetyDoorLayout>(R.id.message_board_lml)
        messageBoardLML.setMsgText(item.moduleName)
        messageBoardLML.setMsgImage(item.moduleIcon)
    }
}
