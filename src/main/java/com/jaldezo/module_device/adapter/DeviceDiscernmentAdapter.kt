/*
 * Shows each fingerprint slot's name together with an icon chosen from its flags, loading the
 * drawables through Glide.
 */
package com.jaldezo.module_device.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.FingerDiscernmentBean
import com.jaldezo.module_device.R

class DeviceDiscernmentAdapter(
    context: Context,
    bean: MutableList<FingerDiscernmentBean>
) :
    BaseQuickAdapter<FingerDiscernmentBean, BaseViewHolder>(R.layout.item_finger, bean) {
    override fun convert(holder: BaseViewHolder, item: FingerDiscernmentBean) {
        holder.setText(R.id.tv_finger, item.disName)
        val imageView: ImageView = holder.getView(R.id.iv_finger)
        // fingerType selects the enrolled icon or the add icon.
        if (item.fingerType) {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.device_door_has_fingerprint))
                .into(imageView)
        } else {
            Glide.with(context).load(context.resources.getDrawable(R.drawable.device_door_add_fingerprint))
                .into(imageView)
        }
        // From the fourth row (layoutPosition 3) onward, fFingerType replaces the icon chosen
        // above: the stress icon when set, otherwise the add icon. So fingerType affects only the
        // first three rows.
        if (holder.layoutPosition>2){
            if (item.fFingerType) {
                Glide.with(context).load(context.resources.getDrawable(R.drawable.device_door_stress_fingerprint))
                    .into(imageView)
            } else {
                Glide.with(context).load(context.resources.getDrawable(R.drawable.device_door_add_fingerprint))
                    .into(imageView)
            }
        }

    }
}
