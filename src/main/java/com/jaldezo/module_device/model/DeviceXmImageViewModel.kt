/*
 * Downloads the cover image of one alarm message for a camera and hands it to observers. initXm
 * builds the alarm and cloud image managers and starts an alarm search at the time derived from
 * imageId; onSearchResult then downloads the image of the first alarm found, and onDownloadResult
 * publishes the bitmap on imageResultEvent. The delete callbacks are left empty.
 */
package com.jaldezo.module_device.model

import android.graphics.Bitmap
import android.os.Message
import com.lib.MsgContent
import com.lib.sdk.bean.alarm.AlarmGroup
import com.lib.sdk.bean.alarm.AlarmInfo
import com.manager.device.alarm.DevAlarmInfoManager
import com.manager.image.BaseImageManager
import com.manager.image.CloudImageManager
import com.jaldezo.module_device.util.XmUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData
import java.util.Calendar

class DeviceXmImageViewModel : BaseViewModel(), DevAlarmInfoManager.OnAlarmInfoListener,
    BaseImageManager.OnImageManagerListener {
    private var mDevAlarmInfoManager: DevAlarmInfoManager? = null
    private var mCloudImageManager: CloudImageManager? = null
    var imageResultEvent: EventLiveData<Bitmap> = EventLiveData()


    /*搜索该消息，下载封面*/
    fun initXm(cameraSn: String, imageId: String) {
        mDevAlarmInfoManager = DevAlarmInfoManager(this)
        mCloudImageManager = CloudImageManager(XmUtils.getPathForPhoto())
        mCloudImageManager?.setDevId(cameraSn)
        mCloudImageManager?.setOnImageManagerListener(this)
        searchAlarmMsg(cameraSn, imageId)
    }

    /**
     * 搜索报警消息，结果回调中下载缩略图
     */
    private fun searchAlarmMsg(cameraSn: String, imageId: String) {
        // The value from XmUtils.getRealTime is treated as seconds and multiplied by 1000 for
        // Calendar, so 1000 becomes 1000000 ms.
        val realTime = XmUtils.getRealTime(imageId).toLong()
        val timeInMillis = realTime * 1000L
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        mDevAlarmInfoManager?.searchAlarmInfo(cameraSn, 0, 0, calendar.time, 1, true)
    }

    override fun onSearchResult(groups: List<AlarmGroup>?) {

        // A null or empty result downloads nothing, so no event is emitted; only the first alarm
        // of the first group is used. mCloudImageManager is set in initXm before the search
        // starts.
        if (groups != null && groups.isNotEmpty()) {
            val alarmInfo = groups[0].getAlarmInfo(0)
            mCloudImageManager!!.downloadImage(
                alarmInfo,
                2,
                0,
                0,
                this
            )
        }
    }

    override fun onDeleteResult(isSuccess: Boolean, msg: Message?, ex: MsgContent?, seq: MutableList<AlarmInfo>?) {
    }

    override fun onDownloadResult(
        isOK: Boolean,
        savePath: String?,
        bitmap: Bitmap?,
        type: Int,
        sequence: Int
    ) {
        // isOK is not checked; only a non-null bitmap is published.
        if (bitmap != null) {
            imageResultEvent.value = bitmap
        }
    }

    override fun onDeleteResult(isOK: Boolean, sequence: Int) {
    }
}
