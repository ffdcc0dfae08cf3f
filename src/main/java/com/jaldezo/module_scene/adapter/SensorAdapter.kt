/*
 * Lists sensors by name with a check image that reflects isChose. The bottom divider is hidden on
 * the last row.
 */
package com.jaldezo.module_scene.adapter

import android.widget.ImageButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.SensorBean
import com.jaldezo.module_scene.R

class SensorAdapter(
    list: MutableList<SensorBean>
) : BaseQuickAdapter<SensorBean, BaseViewHolder>(R.layout.sensor_item, list) {

    override fun convert(holder: BaseViewHolder, item: SensorBean) {
        holder.setText(R.id.tv_name,item.name)
        updateButtonSelection(holder.getView<ImageButton>(R.id.cb_chose), item)
        // With 3 items, itemCount-1 is 2, so only the third row hides its divider.
        holder.setGone(R.id.view_bottom_line,itemCount-1 == holder.layoutPosition)
    }

    /**
     * The check state is drawn as the button background, not its image source.
     */
    private fun updateButtonSelection(button: ImageButton, item: SensorBean) {
            if (item.isChose) {
                button.setBackgroundResource(R.drawable.gouxuan_c)
            } else {
                button.setBackgroundResource(R.drawable.gouxuan_n)
            }
        }
}
