/*
 * Lists families and shows a tick only on the row whose layout position equals selectPosition. A
 * blank or null family name is shown as the default-family text.
 */
package com.jaldezo.module_main.adapter

import android.text.TextUtils
import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.module_main.R

class HomeFamilySwitchAdapter(bean: MutableList<FamilyBean>?) : BaseQuickAdapter<FamilyBean, BaseViewHolder>(R.layout.item_home_family, bean) {

     /**
      * -1 means no row shows a tick. convert only reads this value during binding, so after
      * changing it the rows must be rebound before the tick moves.
      */
     var selectPosition = -1

    override fun convert(holder: BaseViewHolder, item: FamilyBean) {
        holder.setText(com.jaldezo.module_mine.R.id.tv_name, if (TextUtils.isEmpty( item.familyName)) "默认家庭" else item.familyName)
        Log.e("TAG", "convert: "+item.select+"----------"+holder.layoutPosition )
        if (selectPosition == holder.layoutPosition) {
            holder.setVisible(R.id.iv_chose,true)
        } else {
            holder.setVisible(R.id.iv_chose,false)
        }
    }
}
