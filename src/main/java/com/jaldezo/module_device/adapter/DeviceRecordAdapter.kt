/*
 * Shows a device's record list, in which date headers (view type 1) separate record rows (view
 * type 2). msgType picks which fields of a record fill the title, time and subtitle, and whether
 * the picture and video buttons appear. The picture and video buttons build a MessageDetailsBean
 * from the record. When the capability reports isSupportTuoBan, that bean goes to the registered
 * listener; otherwise the adapter opens the message detail screen itself with ipcSn. ipcSn and the
 * listener must be set before the user taps.
 */
package com.jaldezo.module_device.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.OperateMsgBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.UnlockModeUtils

class DeviceRecordAdapter<T>(
    bean: MutableList<MultiItemEntity>,
    var msgType: Int,
    var mCapability: Capability?
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(bean), LoadMoreModule {
    /**
     * Used only when the capability supports TuoBan; if it is unset, taps in that case do nothing.
     */
    private var onItemClickListener: OnItemClickListener ?= null
    /**
     * Passed to SkipUtils.goMessageDetail; it defaults to empty until the host assigns it.
     */
    var ipcSn :String = ""

    /**
     * These view-type ids must match the itemType of the entities in the list, because convert
     * casts by view type.
     */
    init {
        // 1：日期标题，2：记录内容
        addItemType(1, R.layout.fragment_device_recycle_item_day)
        addItemType(2, R.layout.fragment_device_recycle_item_content)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // A type-1 entity that is not OperateMsgDate, or a type-2 entity that is not
        // OperateMsgList, throws ClassCastException.
        when(holder.itemViewType){
            1 -> {
                val data:OperateMsgBean.OperateMsgDate = item as OperateMsgBean.OperateMsgDate
                holder.setText(R.id.dateTv, data.showDate)
            }
            2 -> {
                val data:OperateMsgBean.OperateMsgList = item as OperateMsgBean.OperateMsgList
                bindContentData(holder,data,ipcSn)
            }
        }
    }

    /**
     * 内容数据
     */
    private fun bindContentData(holder: BaseViewHolder,item:OperateMsgBean.OperateMsgList,ipcSn:String){
        // Joins the two user notes with "、", for example "A" and "B" gives "A、B"; with an empty
        // second note it gives just "A".
        if (msgType == 0) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(item.devUserNote)
            if (!StringUtils.isEmpty(item.devUserNote2)) {
                stringBuilder.append("、")
                stringBuilder.append(item.devUserNote2)
            }
            val devUserNoteDetails = stringBuilder.toString()
            // Only the exact unlockMode "indoor" and the empty string get fixed labels; null or
            // any other mode shows the joined notes.
            when{
                "indoor" ==  item.unlockMode ->{
                    holder.setText(R.id.alarmTypeText,"室内开门")
                }
                ""==  item.unlockMode ->{
                    holder.setText(R.id.alarmTypeText,"室内上锁")
                }else ->{
                    holder.setText(R.id.alarmTypeText,devUserNoteDetails)
                }
            }
            holder.setText(R.id.time_tv,item.showTime)
            holder.setText(R.id.unlockType,item.content)

            // The icon depends on the auth mode, the unlock mode and the stress status together.
            var iconId =
                UnlockModeUtils.getOpenLockTypeImage(item.authMode, item.unlockMode, item.stressStatus)
            holder.setImageResource(R.id.ivUserType, iconId)
            holder.setGone(R.id.ivUserType,false)
            holder.setGone(R.id.ivLookPic,true)
            holder.setGone(R.id.ivLookVideo,true)
        } else if (msgType == 3) {
            holder.setText(R.id.alarmTypeText,item.content)
            holder.setText(R.id.time_tv,item.showTime)
            holder.setText(R.id.unlockType,item.createByName)
            holder.setGone(R.id.ivLookPic,true)
            holder.setGone(R.id.ivLookVideo,true)
        } else if (msgType == 1) {
            holder.setText(R.id.alarmTypeText,item.alarmType)
            holder.setText(R.id.time_tv,item.showTime)
            holder.setGone(R.id.unlockType,true)
            val isPic = TextUtils.isEmpty(item.picPath)
            holder.setGone(R.id.ivLookPic, isPic)
            val isVideo = TextUtils.isEmpty(item.videoPath)
            holder.setGone(R.id.ivLookVideo, isVideo)
        } else if (msgType == 2) {
            holder.setText(R.id.alarmTypeText,item.alarmRemind)
            holder.setText(R.id.time_tv,item.showTime)
            holder.setGone(R.id.unlockType,true)
            val isPic = TextUtils.isEmpty(item.picPath)
            holder.setGone(R.id.ivLookPic,isPic)
            val isVideo = TextUtils.isEmpty(item.videoPath)
            holder.setGone(R.id.ivLookVideo,isVideo)
        }

        // Listeners are attached on every bind for all msgTypes; for types 0 and 3 the buttons are
        // gone, so the listeners stay unreachable.
        val lookPic = holder.getView<ImageView>(R.id.ivLookPic)
        val lookVideo = holder.getView<ImageView>(R.id.ivLookVideo)
        lookPic?.setOnClickListener {
            KLog.d("item picPath" + item.picPath)
            // The bean is built with createTime, but its createTime is then replaced by
            // item.timestamp further down.
            val detailsBean = MessageDetailsBean(item.createTime,1)
            detailsBean.deviceId = item.deviceId
            detailsBean.picUrl = item.picPath
            detailsBean.mediaInfos = item.mediaInfos
            detailsBean.psecretKey = item.psecretKey
            // Only msgTypes 1 and 2 fill the title and content; other types leave the bean's
            // defaults.
            if (msgType == 1) {
                detailsBean.title = item.alarmDescribe
                detailsBean.content = item.alarmDescribe
            } else if (msgType == 2) {
                detailsBean.title = item.alarmRemind
                detailsBean.content = item.alarmRemind
            }
            detailsBean.createTime = item.timestamp
            detailsBean.imgOrientation = item.imgOrientation
            // With TuoBan support the host handles the picture; otherwise the detail screen opens
            // with false as the first argument, where the video path passes true.
            if (mCapability != null && mCapability!!.isSupportTuoBan){
                onItemClickListener?.onPictureClick(detailsBean)
            } else {
                SkipUtils.goMessageDetail(false, ipcSn, detailsBean)
            }
        }

        // The video bean carries the same fields as the picture bean, plus videoPath and
        // vsecretKey.
        lookVideo?.setOnClickListener {
            KLog.d("item videoPath " + item.videoPath)
            val detailsBean = MessageDetailsBean(item.createTime,1)
            detailsBean.deviceId = item.deviceId
            detailsBean.picUrl = item.picPath
            detailsBean.psecretKey = item.psecretKey
            detailsBean.mediaInfos = item.mediaInfos
            detailsBean.videoPath = item.videoPath
            detailsBean.vsecretKey = item.vsecretKey
            if (msgType == 1) {
                detailsBean.title = item.alarmDescribe
                detailsBean.content = item.alarmDescribe
            } else if (msgType == 2) {
                detailsBean.title = item.alarmRemind
                detailsBean.content = item.alarmRemind
            }
            detailsBean.imgOrientation = item.imgOrientation
            detailsBean.createTime = item.timestamp

            if (mCapability != null && mCapability!!.isSupportTuoBan){
                onItemClickListener?.onVideoClick(detailsBean)
            }else {
                SkipUtils.goMessageDetail(true,ipcSn,detailsBean)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onPictureClick(item: MessageDetailsBean)
        fun onVideoClick(item: MessageDetailsBean)
    }
}
