/*
 * Lists lock users in two row kinds through BaseMultiItemQuickAdapter: the layout is picked from
 * each DeviceUserBean's itemType, and convert fills it. LoadMoreModule adds the library's
 * load-more support.
 */
package com.jaldezo.module_device.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.module_device.R

class DeviceUserAdmin1Adapter(
    bean: MutableList<DeviceUserBean>?,
    var permit: Int
) : BaseMultiItemQuickAdapter<DeviceUserBean, BaseViewHolder>(
    bean
), LoadMoreModule {
    /**
     * Item type 1001 maps to the section layout and 0 to the content layout; the itemType values
     * on the beans must match these.
     */
    init {
        addItemType(
            1001, R.layout.device_recycle_item_lock_user_manager_section
        )
        addItemType(
            0, R.layout.device_recycle_item_lock_user_manager_content_sub
        )
    }

    override fun convert(helper: BaseViewHolder, item: DeviceUserBean) {
        when (item.itemType) {
            0 -> {
                // A non-null empty note falls back to '<userId>号用户'; any other note, null
                // included, is set as it is.
                if (item.userNote != null && item.userNote?.length == 0) {
                    helper.setText(R.id.user_name_tv, "${item.userId}号用户")
                } else {
                    helper.setText(R.id.user_name_tv, item.userNote)
                }

            }

            1001 -> {

                // User types 0, 1 and 2 map to the administrator, ordinary and temporary labels;
                // any other value sets no label.
                when (item.userType) {
                    0 -> {
                        helper.setText(R.id.tv_admin, "管理员")
                    }
                    1 -> {
                        helper.setText(R.id.tv_admin, "普通用户")
                    }
                    2 -> {
                        helper.setText(R.id.tv_admin, "临时用户")
                    }
                }
                helper.setText(R.id.count_tv, "233")
            }
        }

    }
}
