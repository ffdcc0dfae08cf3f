/*
 * Binds message rows for a paged list with load-more support, and the constructor's msgType
 * decides how much of each row is built. For types 0 and 3, convert adds a per-day date header and
 * an optional event picture. It also narrows the content text so it ends at the status label and
 * keeps it to two lines. For type 0 only, itemPosition picks the invitation icon and the
 * accept/decline buttons, then hands item types 1 and 2 on to read, which falls through to
 * auditStatus. Pictures come from a local cache or a media fetch for devices whose id starts with
 * "T07", and through Glide for all others.
 */
package com.jaldezo.module_message.adapter

import android.annotation.SuppressLint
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
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.glide.GlideUtil
import com.jaldezo.module_message.R
import java.io.File

class MessageListAdapter(bean: MutableList<MessageDetailsBean>, var msgType: Int) : BaseQuickAdapter<MessageDetailsBean, BaseViewHolder>(R.layout.item_message, bean),
    LoadMoreModule {
    /**
     * Day string of the last row that showed a date header. Whether a header shows is decided by
     * comparing a row with the row before it in the list.
     */
    private var palDate: String? = null

    /**
     * Steps run in a fixed order: date header, picture, texts, invitation status, then
     * constraints. Each view's visibility is set on every bind so a recycled holder does not keep
     * the state of an earlier row.
     */
    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: MessageDetailsBean) {
        if (msgType == 0 || msgType == 3) {
            // The header is hidden first so a reused holder drops an old one. It is shown again
            // only at position 0 or when the day differs from the previous row's day.
            holder.setGone(R.id.tv_date, true)
            // The comparison reads data at layoutPosition - 1, so it relies on the list being
            // ordered by time. For example, rows 4 and 5 on the same day leave row 5's header
            // gone, while a new day shows it.
            if (holder.layoutPosition == 0 || Utils.transToYYYYMMDDString(item.createTime) != Utils.transToYYYYMMDDString(data[holder.layoutPosition - 1].createTime)) { //如果时间不相同，显示时间
                holder.setVisible(R.id.tv_date, true)
                holder.setText(R.id.tv_date, Utils.transToYYYYMMDDString(item.createTime))
                palDate = Utils.transToYYYYMMDDString(item.createTime)
            }
            if (item.picUrl.isNullOrEmpty()) { //判断是否有图片的显示逻辑
                // A row with no picture shows its time in message_time. A row with a picture hides
                // that view and shows message_time2 instead.
                holder.setGone(R.id.iv_message,true).setGone(R.id.message_time2,true).setGone(R.id.message_time,false)
            }else{ //有图片的显示逻辑
                holder.setGone(R.id.iv_message,false).setGone(R.id.message_time2,false).setGone(R.id.message_time,true)
                //设置图片位置、旋转角度
                if (item.deviceId.startsWith("T07",true)) {
                    // The cache file name is the URL's last path segment. For example,
                    // ".../events/a1.jpg" is looked up as PL_IMG_SAVE_PATH + "a1.jpg".
                    val split = item.picUrl.split("/")
                    if (split.isNotEmpty()) {
                        val fileNameStr = split[split.size - 1] // 获取文件名
                        val file = File(Constant.PL_IMG_SAVE_PATH + fileNameStr)
                        // A zero-length file counts as missing, so a truncated cache entry is
                        // fetched again rather than shown.
                        if (FileUtils.isFileExists(file) && file.length() > 0L) {
                            Picasso.get().load(file) //从本地文件加载事件图片
                                .error(R.mipmap.device_xm_record_cover_img)
                                .placeholder(R.mipmap.device_xm_record_cover_img)
                                .rotate((item.imgOrientation?.let { if (!it.isNullOrBlank()) it.toFloat() else 0f } ?: 0f))
                                .into(holder.getView<android.widget.ImageView>(R.id.iv_message))
                        } else {
                            // The cover image stays in place while the fetch runs. On failure
                            // nothing replaces it.
                            Glide.with(context).load(R.mipmap.device_xm_record_cover_img).into(holder.getView(R.id.iv_message)) // 没有，先显示默认图片，再加载云
                            val instance = SxysApi.getInstance(BaseApplication.getContext(), "your_app_id")
                            // The URL and psecretKey go to the media API, which reports a local
                            // file path. That file is then loaded with the same rotation rule as a
                            // cached file.
                            instance?.showMedia(item.picUrl, item.psecretKey, 0, object : ITaskCallBack<String> {
                                override fun onSuccess(path: String) {
                                    // The Picasso load into the ImageView is posted to the UI
                                    // thread, because the callback is not assumed to arrive there.
                                    ThreadUtils.runOnUiThread {
                                        Picasso.get().load(File(path)) //从本地文件加载事件图片
                                            .error(R.mipmap.device_xm_record_cover_img)
                                            .placeholder(R.mipmap.device_xm_record_cover_img)
                                            .rotate((item.imgOrientation?.let { if (!it.isNullOrBlank()) it.toFloat() else 0f } ?: 0f))
                                            .into(holder.getView<android.widget.ImageView>(R.id.iv_message))
                                    }
                                }

                                override fun onFailed(errorCode: Int, errorMessage: String?) {

                                }
                            })
                        }
                    }
                }else{ //其他设备类型
                    // Orientation is checked before the key: any non-empty value other than "0"
                    // takes the rotated Glide load.
                    if (!item.imgOrientation.isNullOrEmpty()&&item.imgOrientation!="0") {
                        val rotate = item.imgOrientation?.toFloat() ?: 0f
                        Glide.with(context).load(item.picUrl)
                            .error(R.mipmap.device_xm_record_cover_img)
                            .transform(RotateTransformation(context, rotate))
                            .into(holder.getView(R.id.iv_message))
                    }else{
                        // With a key, the URL and key are wrapped as url and password and passed
                        // to GlideUtil. Without one, the URL is loaded directly.
                        if (!item.psecretKey.isNullOrEmpty()) {
                            val bean = EncryptedSrcDataBean()
                            bean.url = item.picUrl
                            bean.password = item.psecretKey
                            GlideUtil.loadImage(context, bean, holder.getView(R.id.iv_message))
                        }else {
                            Glide.with(context).load(item.picUrl)
                                .error(R.mipmap.device_xm_record_cover_img)
                                .into(holder.getView(R.id.iv_message))
                        }
                    }

                }
            }
        }
        // Both time views get the same text, and the visibility set above decides which one is
        // seen.
        holder.setText(R.id.message_content, item.content)
            .setText(R.id.message_time, Utils.transToString(item.createTime))
            .setText(R.id.message_time2, Utils.transToString(item.createTime))
        holder.setText(R.id.message_title, item.title)
        // The adapter's msgType is passed on. Only type 0 changes icons, buttons or the status
        // label.
        itemPosition(holder, item, msgType)
        val group = holder.getView<ConstraintLayout>(R.id.cl)
        // The layout's constraints are cloned, changed and applied back. For types 0 and 3, the
        // content's right edge is anchored to message_agree's left so long text stops before the
        // status label.
        val set = ConstraintSet()
        set.clone(group)
        if (msgType == 0 || msgType == 3) {
            set.connect(R.id.message_content, ConstraintSet.RIGHT, R.id.message_agree, ConstraintSet.LEFT)
            holder.getView<TextView>(R.id.message_content).maxLines = 2
        }
        set.applyTo(group)
    }

    /**
     * The adapter type and the item's own msgType are separate. Buttons start hidden on each bind,
     * and only item type 1 shows them here. Types 1 and 2 then go on to read, which may hide them
     * again. For example, item type 1 with readState 5 shows the buttons, then read hides them and
     * labels the row "已过期".
     */
    private fun itemPosition(holder: BaseViewHolder, item: MessageDetailsBean, msgType: Int) {
        if (msgType == 0) {
            KLog.v("MessageListAdapter", "msgType-0--" + msgType)
            when (item.msgType) {
                0 -> {
                    holder.setGone(R.id.message_yes, true)
                    holder.setGone(R.id.message_no, true)
                    Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                        .into(holder.getView(R.id.message_imageview))
                }

                1 -> {
                    holder.setGone(R.id.message_yes, true)
                    holder.setGone(R.id.message_no, true)
                    Glide.with(context).load(R.mipmap.icon_message_family_invitation_blue)
                        .into(holder.getView(R.id.message_imageview))
                    holder.setVisible(R.id.message_yes, true).setVisible(R.id.message_no, true)
                }

                2 -> {
                    holder.setGone(R.id.message_yes, true)
                    holder.setGone(R.id.message_no, true)
                    Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                        .into(holder.getView(R.id.message_imageview))
                }

                else -> {
                    holder.setGone(R.id.message_yes, true)
                    holder.setGone(R.id.message_no, true)
                    Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                        .into(holder.getView(R.id.message_imageview))
                }
            }
            // This runs after the icon is set, so read and auditStatus can override both the icon
            // and the buttons.
            when (item.msgType) {
                1, 2 -> read(holder, item)
            }
        }
    }

    /**
     * readState 2 and 5 are end states that hide the buttons and grey the label. Every other
     * readState is settled by auditStatus. For readState 2, the label text is only set when the
     * item's msgType is not 0.
     */
    fun read(holder: BaseViewHolder, item: MessageDetailsBean) {
        when (item.readState) {
            2 ->{
                if (item.msgType!=0){
                    holder.setText(R.id.message_agree, "已撤回")
                }
                holder.setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(R.id.message_agree, context.resources.getColor(R.color.color_d8))
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView(R.id.message_imageview))
            }
            5 -> {
                holder.setText(R.id.message_agree, "已过期")
                holder.setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(R.id.message_agree, context.resources.getColor(R.color.color_d8))
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView(R.id.message_imageview))
            }
            else -> auditStatus(holder, item)
        }
    }

    /**
     * auditStatus 1 or 3 reads "已接受" in main_bg_color, and 2 reads "已拒绝" in grey. 0 is the pending
     * case and the only one that shows the buttons. It greys the label without setting its text,
     * and any other value just hides the buttons.
     */
    fun auditStatus(holder: BaseViewHolder, item: MessageDetailsBean) {
        when (item.auditStatus) {
            1, 3 -> {
                holder.setText(R.id.message_agree, "已接受")
                holder.setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(R.id.message_agree, context.resources.getColor(R.color.main_bg_color))
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView(R.id.message_imageview))
            }

            2 -> {
                holder.setText(R.id.message_agree, "已拒绝")
                holder.setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                holder.setTextColor(R.id.message_agree, context.resources.getColor(R.color.color_d8))
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView(R.id.message_imageview))
            }

            0 -> {
                holder.setVisible(R.id.message_yes, true)
                    .setVisible(R.id.message_no, true)
                holder.setTextColor(R.id.message_agree, context.resources.getColor(R.color.color_d8))
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView(R.id.message_imageview))
            }

            else -> {
                holder.setGone(R.id.message_yes, true)
                holder.setGone(R.id.message_no, true)
                Glide.with(context).load(R.mipmap.icon_message_family_invitation)
                    .into(holder.getView(R.id.message_imageview))
            }
        }
    }
    /**
     * Every position gets its own view type, so a holder made for one position is never recycled
     * for another.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }
}
