/*
 * Binds a list of AcWindBean rows into item_dialog_model items, each showing the bean's wind text
 * next to an icon and tinting that text. The icon and the color come from two nested choices.
 * item.type picks the resource family: type 0 uses the _d images, 1 the _a, 2 the _b and 3 the _c.
 * item.mode picks the icon kind and the selected color, and item.select switches between that icon
 * and the family's close image. The adapter keeps no state of its own, so every look is derived
 * from the bean on each bind.
 */
package com.jaldezo.model_base.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcWindBean

/**
 * toMutableList makes a new list, so later changes to the caller's list are not seen by the
 * adapter and have to be made on the adapter's own data.
 */
class DialogAcWindAdapter(list: List<AcWindBean>) :
    BaseQuickAdapter<AcWindBean, BaseViewHolder>(R.layout.item_dialog_model, list.toMutableList()) {

    /**
     * Runs for each bound row. It sets the text first, then sets the icon and the color in the
     * same branch, so the two agree for a given type, mode and select.
     */
    override fun convert(holder: BaseViewHolder, item: AcWindBean) {
        holder.setText(R.id.tv_time, item.wind)
        // Only type values 0 to 3 and mode values 0, 1, 3 and 4 have branches. Any other
        // combination sets neither icon nor color, so the row keeps whatever image and text color
        // its view held before, such as from a previous item.
        when (item.type) {
            // Type 0 uses the _d resource set in every mode branch, including the speed_close_d
            // image used when the item is not selected.
            0 -> {
                when (item.mode) {
                    // Mode 1 pairs the hot icon with color_f29328 when selected. In every mode,
                    // unselected rows fall back to the family's close icon and gray_86909c.
                    1 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_hot_d else R.mipmap.speed_close_d)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.color_f29328 else R.color.gray_86909c)
                        )
                    }

                    // Mode 3 pairs the wind icon with mode_4AA when selected.
                    3 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wind_d else R.mipmap.speed_close_d)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_4AA else R.color.gray_86909c)
                        )
                    }

                    // Mode 4 pairs the wet icon with mode_474 when selected.
                    4 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wet_d else R.mipmap.speed_close_d)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_474 else R.color.gray_86909c)
                        )
                    }

                    // Mode 0 pairs the code icon with green_23b7d2 when selected.
                    0 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_code_d else R.mipmap.speed_close_d)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.green_23b7d2 else R.color.gray_86909c)
                        )
                    }
                }
            }

            // Type 1 repeats the same mode-to-icon-and-color mapping as type 0 but with the _a
            // images. Only the image suffix differs between the type branches, so a new mode has
            // to be added to all four.
            1 -> {
                when (item.mode) {
                    1 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_hot_a else R.mipmap.speed_close_a)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.color_f29328 else R.color.gray_86909c)
                        )
                    }

                    3 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wind_a else R.mipmap.speed_close_a)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_4AA else R.color.gray_86909c)
                        )
                    }

                    4 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wet_a else R.mipmap.speed_close_a)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_474 else R.color.gray_86909c)
                        )
                    }

                    0 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_code_a else R.mipmap.speed_close_a)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.green_23b7d2 else R.color.gray_86909c)
                        )
                    }
                }
            }

            // Type 2 uses the _b images. For example, mode 3 with select true shows speed_wind_b
            // with mode_4AA text, and with select false shows speed_close_b with gray_86909c text.
            2 -> {
                when (item.mode) {
                    1 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_hot_b else R.mipmap.speed_close_b)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.color_f29328 else R.color.gray_86909c)
                        )
                    }

                    3 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wind_b else R.mipmap.speed_close_b)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_4AA else R.color.gray_86909c)
                        )
                    }

                    4 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wet_b else R.mipmap.speed_close_b)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_474 else R.color.gray_86909c)
                        )
                    }

                    0 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_code_b else R.mipmap.speed_close_b)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.green_23b7d2 else R.color.gray_86909c)
                        )
                    }
                }
            }

            // Type 3 uses the _c images, with the same color per mode as the other types.
            3 -> {
                when (item.mode) {
                    1 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_hot_c else R.mipmap.speed_close_c)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.color_f29328 else R.color.gray_86909c)
                        )
                    }

                    3 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wind_c else R.mipmap.speed_close_c)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_4AA else R.color.gray_86909c)
                        )
                    }

                    4 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_wet_c else R.mipmap.speed_close_c)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.mode_474 else R.color.gray_86909c)
                        )
                    }

                    0 -> {
                        holder.getView<ImageView>(R.id.iv_select)
                            .setImageResource(if (item.select) R.mipmap.speed_code_c else R.mipmap.speed_close_c)
                        holder.setTextColor(
                            R.id.tv_time,
                            context.getColor(if (item.select) R.color.green_23b7d2 else R.color.gray_86909c)
                        )
                    }
                }
            }
        }

    }


}
