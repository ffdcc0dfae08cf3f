/*
 * Binds message rows for a paged RecyclerView list, choosing per row how the thumbnail is loaded
 * and how read and invitation states are labelled. convert shows or hides the thumbnail and then
 * takes one of four image paths: for device ids starting with "T07" it uses a saved local file or
 * asks the SxysApi given to setPlApi to fetch one; otherwise Glide loads the URL rotated, through
 * GlideUtil with the psecretKey, or plainly. It then writes the read label and texts, lets
 * itemPosition override that styling when msgType is 1, and rewires the content constraint.
 * setPlApi must be called before rows bind, or T07 rows without a saved file keep the cover image.
 * read and auditStatus style invitation rows from readState and auditStatus.
 */
package com.jaldezo.module_message.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.squareup.picasso.Picasso
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.glide.GlideUtil
import com.jaldezo.module_message.R
import java.io.File

/**
 * msgType is read on every bind, so changing it only affects rows bound afterwards; only the value
 * 1 changes behaviour in this adapter.
 */
class AlarmListAdapter(
    bean: MutableList<MessageDetailsBean>?,
    var msgType: Int
) : BaseQuickAdapter<MessageDetailsBean, BaseViewHolder>(R.layout.item_message, bean), LoadMoreModule {

    private var palDate: String? = null
    /**
     * Stays null until setPlApi is called; while null, T07 rows with no saved file never start a
     * download.
     */
    private var mSdk: SxysApi? = null

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    /**
     * Starts by hiding the icon and time views; later steps, and itemPosition for msgType 1, may
     * show or restyle views again.
     */
    override fun convert(holder: BaseViewHolder, item: MessageDetailsBean) {
        holder.setGone(R.id.message_imageview, true)
        holder.setGone(R.id.message_time, true)
        if (TextUtils.isEmpty(item.picUrl)) {
            holder.setGone(R.id.iv_message, true)
        } else {
            holder.setGone(R.id.iv_message, false)
            //加载云存
            if (item.deviceId.startsWith("T07", ignoreCase = true)) {
                // Example: picUrl "a/b/c.jpg" splits to ["a","b","c.jpg"], so path is "c.jpg" and
                // the file is PL_IMG_SAVE_PATH + "c.jpg".
                val split = item.picUrl.split('/')
                if (split.size > 0) {
                    val path = split[split.size - 1]
                    val file = File("${Constant.PL_IMG_SAVE_PATH}$path")
                    // A zero-length file is treated as missing, so it is fetched again instead of
                    // shown.
                    if (FileUtils.isFileExists(file)
                        && file.length() > 0
                    ) {
                        // Rotation comes from imgOrientation: "90" rotates by 90F, null or blank
                        // gives 0F, and a non-numeric string makes toFloat throw
                        // NumberFormatException.
                        Picasso.get()
                            .load(file)
                            .error(R.mipmap.device_xm_record_cover_img)
                            .placeholder(R.mipmap.device_xm_record_cover_img)
                            .rotate(item.imgOrientation?.takeIf { it.isNotBlank() }?.toFloat() ?: 0F)
                            .into(holder.getView<ImageView>(R.id.iv_message))
                    } else {
                        // The cover image fills the view while the fetch runs and stays there if
                        // the fetch fails or mSdk is null.
                        Glide.with(context).load(R.mipmap.device_xm_record_cover_img).into(holder.getView<ImageView>(R.id.iv_message))
                        // The callback's result string is treated as a local file path and loaded
                        // with the same rotation rule as the saved-file case.
                        mSdk?.showMedia(item.picUrl, item.psecretKey,0,
                            object : ITaskCallBack<String> {
                            override fun onSuccess(result: String) {
                                // Picasso's into must run on the main thread, and the callback may
                                // arrive on another thread.
                                ThreadUtils.runOnUiThread {
                                    Picasso.get()
                                        .load(File(result))
                                        .error(R.mipmap.device_xm_record_cover_img)
                                        .placeholder(R.mipmap.device_xm_record_cover_img)
                                        .rotate(item.imgOrientation?.takeIf { it.isNotBlank() }?.toFloat() ?: 0F)
                                        .into(holder.getView<ImageView>(R.id.iv_message))
                                }
                            }
                            // Failure leaves the cover image set on the earlier line in place.
                            override fun onFailed(errorCode: Int, errStr: String?) {

                            }
                        }
                        )
                    }
                }
            }else if(!TextUtils.isEmpty(item.imgOrientation)&&item.imgOrientation!="0"){
                // Non-T07 rows with an orientation other than empty or "0" get rotated by Glide;
                // "0" falls through to the other branches.
                Glide.with(context)
                    .load(item.picUrl)
                    .transform(
                        RotateTransformation(context, item.imgOrientation?.toFloat() ?: 0F)
                    )
                    .into(holder.getView<ImageView>(R.id.iv_message))
            }else if(!TextUtils.isEmpty(item.psecretKey)){
                // A non-empty psecretKey sends the URL and key together as an EncryptedSrcDataBean
                // to GlideUtil instead of loading the URL directly.
                GlideUtil.loadImage(context,EncryptedSrcDataBean().apply {
                    this.url=item.picUrl
                    this.password=item.psecretKey
                },holder.getView<ImageView>(R.id.iv_message))
            }else {
                Glide.with(context).load(item.picUrl).into(holder.getView<ImageView>(R.id.iv_message))
            }
        }
        // Any non-zero readState, including the invitation states 2 to 5, gets the read label and
        // background.
        if (item.readState != 0) {
            holder.setText(
                R.id.tv_read,
                "已读"
            )
            holder.setBackgroundResource(
                R.id.tv_read,
                R.drawable.shape_message_read_bg
            )
            holder.setTextColor(
                R.id.message_title,
                context.getResources().getColor(R.color.color_99999)
            )
        } else {
            holder.setText(
                R.id.tv_read,
                "未读"
            )
            holder.setBackgroundResource(
                R.id.tv_read,
                R.drawable.shape_family_ad_bg
            )
            holder.setTextColor(
                R.id.message_title,
                context.getResources().getColor(R.color.color_99999)
            )
        }


        holder.setText(R.id.message_content, item.content)
            .setText(R.id.message_time, Utils.transToString(item.createTime))

        holder.setText(R.id.message_title, item.title)
        // Runs after the generic read styling so its msgType 1 values win.
        itemPosition(holder, item, msgType)

        // The constraint is rebuilt on every bind by cloning the layout's current constraints,
        // changing one link and applying them back.
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        val constraintSet = ConstraintSet()
        constraintSet.clone(cl)
        constraintSet.connect(
            R.id.message_content,
            ConstraintSet.RIGHT,
            R.id.iv_message,
            ConstraintSet.LEFT
        )
        val content = holder.getView<TextView>(R.id.message_content)
        // Only an empty picUrl gives two content lines; rows with a picture get one.
        if (item.picUrl == "") {

            content.maxLines = 2
        } else {
            content.maxLines = 1

        }
        // Nothing changes on screen until applyTo writes the edited set back to the layout.
        constraintSet.applyTo(cl)
    }

    /**
     * Applies list-specific styling for msgType 1 only and leaves other lists as convert set them.
     */
    private fun itemPosition(
        holder: BaseViewHolder,
        item: MessageDetailsBean,
        msgType: Int
    ) {
        if (msgType == 1) {
            when (item.readState) {
                // Unread rows keep the unread label and background convert already set.
                0 -> {}
                // Repeats convert's read styling and also makes the label text white.
                1 -> {
                    holder.setTextColor(
                        R.id.message_title,
                        context.getResources().getColor(R.color.color_99999)
                    )
                    holder.setBackgroundResource(
                        R.id.tv_read,
                        R.drawable.shape_message_read_bg
                    )
                    holder.setText(
                        R.id.tv_read,
                        "已读"
                    ).setTextColor(
                        R.id.tv_read,
                        context.getResources().getColor(R.color.white)
                    )
                }
                // States 2 to 5 hide the accept and reject buttons, the time and the icon; 3, 4
                // and 5 also set the result label, while 2 only recolours it.
                2 -> {
                    holder.setGone(R.id.message_yes, true)
                        .setGone(R.id.message_no, true)
                        .setGone(R.id.message_time, true)
                        .setGone(R.id.message_imageview, true)
                    holder.setTextColor(
                        R.id.message_agree,
                        context.getResources().getColor(R.color.color_f7)
                    )
                }
                3 -> {
                    holder.setText(R.id.message_agree, "已接受")
                        .setGone(R.id.message_yes, true)
                        .setGone(R.id.message_no, true)
                        .setGone(R.id.message_time, true)
                        .setGone(R.id.message_imageview, true)
                    holder.setTextColor(
                        R.id.message_agree,
                        context.getResources().getColor(R.color.main_bg_color)
                    )
                }
                4 -> {
                    holder.setText(R.id.message_agree, "已拒绝")
                        .setGone(R.id.message_yes, true)
                        .setGone(R.id.message_no, true)
                        .setGone(R.id.message_time, true)
                        .setGone(R.id.message_imageview, true)
                    holder.setTextColor(
                        R.id.message_agree,
                        context.getResources().getColor(R.color.color_f7)
                    )
                }
                5 -> {
                    holder.setText(R.id.message_agree, "已过期")
                        .setGone(R.id.message_yes, true)
                        .setGone(R.id.message_no, true)
                        .setGone(R.id.message_time, true)
                        .setGone(R.id.message_imageview, true)
                    holder.setTextColor(
                        R.id.message_agree,
                        context.getResources().getColor(R.color.color_f7)
                    )
                }
            }

            // message_time2 always shows the date form of createTime for this list type, whatever
            // readState is.
            holder.setText(
                R.id.message_time2,
                Utils.transToYYYYString(item.createTime)
            )
                .setVisible(R.id.message_time2, true)
            holder.setVisible(R.id.tv_read, true)
        }
    }



    /**
     * Styles an invitation row from readState: 5 is expired, 2 is withdrawn, and any other state
     * defers to auditStatus.
     */
    fun read(
        holder: BaseViewHolder,
        item: MessageDetailsBean
    ) {
        when (item.readState) {
            5 -> {
                holder.setText(R.id.message_agree, "已过期")
                    .setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(
                    R.id.message_agree,
                    context.getResources().getColor(R.color.color_d8)
                )
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView<ImageView>(R.id.message_imageview))
            }
            2-> {
                // The withdrawn label is written only when the message's own msgType is not 0;
                // otherwise message_agree keeps whatever text it already had.
                if (item.msgType!=0){
                    holder.setText(R.id.message_agree, "已撤回")
                }
                holder.setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(
                    R.id.message_agree,
                    context.getResources().getColor(R.color.color_d8)
                )
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView<ImageView>(R.id.message_imageview))
            }
            else -> {
                auditStatus(holder, item)

            }
        }
    }




    /**
     * Maps auditStatus to the action area: 0 shows the accept and reject buttons, 1 and 3 read as
     * accepted, 2 as rejected, and any other value hides the buttons with no label change; every
     * branch loads the same invitation icon.
     */
    fun auditStatus(holder: BaseViewHolder, item: MessageDetailsBean) {
        when (item.auditStatus) {
            0 -> {
                holder.setVisible(R.id.message_yes, true)
                holder.setVisible(R.id.message_no, true)
                holder.setTextColor(
                    R.id.message_agree,
                    context.getResources().getColor(R.color.color_d8)
                )
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView<ImageView>(R.id.message_imageview))
            }
            1, 3->{
                holder.setText(R.id.message_agree, "已接受")
                    .setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(
                    R.id.message_agree,
                    context.getResources().getColor(R.color.main_bg_color)
                )
                Glide.with(context).load(R.mipmap.icon_message_family_invitation).into(
                    holder.getView(R.id.message_imageview) as ImageView
                )
            }
            2 -> {
                holder.setText(R.id.message_agree, "已拒绝")
                    .setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(
                    R.id.message_agree,
                    context.getResources().getColor(R.color.color_d8)
                )
                Glide.with(context).load(R.mipmap.icon_message_family_invitation).into(
                    holder.getView(R.id.message_imageview) as ImageView
                )
            }
            else -> {
                // Unknown statuses get no label and no colour, only hidden buttons.
                holder.setGone(R.id.message_yes, true).setGone(R.id.message_no, true)
                Glide.with(context).load(R.mipmap.icon_message_family_invitation).into(
                    holder.getView(R.id.message_imageview) as ImageView
                )
            }
        }
    }


     /**
      * Sets the client used to fetch T07 images; rows already bound are not redrawn by this call.
      */
     fun setPlApi(lpSdk: SxysApi?) {
        mSdk=lpSdk
    }
}
