/*
 * Binds bed option items to a label and to an image that Glide loads centred inside the view. When
 * needChange is true, the chosen item shows its checked image with white text. When needChange is
 * false, or the item is not chosen, it shows the unchecked image with color_4e5969 text. With
 * needChange false, the list never reflects which item is chosen.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.BedClickBean

class BedItemAdapter(dataList: MutableList<BedClickBean>, val needChange: Boolean = true) :
    BaseQuickAdapter<BedClickBean, BaseViewHolder>(R.layout.item_bed, dataList) {

    override fun convert(holder: BaseViewHolder, item: BedClickBean) {
        val text = item.getText()
        holder.setText(R.id.tv_name, text)

        // Every branch sets both the colour and the image, so a recycled holder never keeps the
        // previous item's look.
        if (needChange) {
            if (item.isChoice()) {
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.white))
                Glide.with(context).load(item.getImageCheck()).apply(RequestOptions().centerInside())
                    .into(holder.getView<ImageView>(R.id.mode_image))
            } else {
                holder.setTextColor(R.id.tv_name, context.getColor(R.color.color_4e5969))
                Glide.with(context).load(item.getImageUnCheck())
                    .apply(RequestOptions().centerInside()).into(holder.getView<ImageView>(R.id.mode_image))
            }
        } else {
            holder.setTextColor(R.id.tv_name, context.getColor(R.color.color_4e5969))
            Glide.with(context).load(item.getImageUnCheck()).apply(RequestOptions().centerInside())
                .into(holder.getView<ImageView>(R.id.mode_image))
        }
    }
}
