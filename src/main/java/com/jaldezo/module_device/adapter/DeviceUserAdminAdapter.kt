/*
 * Binds each DeviceUserBean into an item_user_admin row. convert sets the back arrow's visibility
 * from the login role, then the display name, then a role label and a validity term chosen by
 * userType.
 */
package com.jaldezo.module_device.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils.dateTime
import com.jaldezo.module_device.R

class DeviceUserAdminAdapter(
    bean: MutableList<DeviceUserBean>?,
    var permit: Int
) : BaseQuickAdapter<DeviceUserBean, BaseViewHolder>(
    R.layout.item_user_admin,
    bean
) {
    override fun convert(holder: BaseViewHolder, item: DeviceUserBean) {

        // Role 1 hides the back arrow and other roles show it; this is reset on each bind because
        // rows are recycled.
        if (MMKVUtils.getInstance().loginInfo.role == 1){
            holder.setGone(R.id.iv_back,true)
        }else{
            holder.setGone(R.id.iv_back,false)
        }
        // A non-null empty note is replaced by '<userId>号用户', and any other note is shown as it
        // is.
        if (item.userNote != null && item.userNote?.length == 0) {
            holder.setText(R.id.tv_name, "${item.userId}号用户")
        } else {
            holder.setText(R.id.tv_name, item.userNote)
        }

        // Types 0 and 1 are always shown as permanent; types outside 0 to 2 set neither the role
        // label nor the term.
        when (item.userType) {
            0 -> {
                holder.setText(R.id.tv_admin, "管理员")
                holder.setText(R.id.tv_term, "永久")
            }
            1 -> {
                holder.setText(R.id.tv_admin, "普通用户")
                holder.setText(R.id.tv_term, "永久")
            }
            2 -> {
                holder.setText(R.id.tv_admin, "临时用户")
                // A temporary user whose userLimit is "0" is shown as permanent. Otherwise the
                // term is the start and end of item.date, each formatted by dateTime with '.' and
                // prefixed by '20'.
                if (!TextUtils.isEmpty(item.userLimit) && item.userLimit=="0"){
                    holder.setText(R.id.tv_term, "永久")
                }else{
                    holder.setText(R.id.tv_term, "20${dateTime(item.date.start,2,5,".")}-20${dateTime(item.date.end,2,5,".")}")
                }

            }
        }
    }
}
