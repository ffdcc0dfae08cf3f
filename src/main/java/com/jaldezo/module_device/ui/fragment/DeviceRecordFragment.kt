/*
 * Shows one device's records of a single kind in a pull-to-refresh list, with the kind chosen by
 * an integer passed in the fragment arguments. newInstance packs the type, device id, ipcSn and
 * Capability into a Bundle, and initView reads them back, hands type and id to the view model and
 * builds the adapter. onResume starts the first load once. Observers in createObserver turn each
 * result from the view model into a flat list of date header items, each followed by that day's
 * entries, and stop the spinner. Picture and video taps first fetch a temporary link through the
 * view model and then open the detail screen.
 */
package com.jaldezo.module_device.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.bean.OperateMsgBean
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceRecordAdapter
import com.jaldezo.module_device.databinding.FragmentDeviceRecordBinding
import com.jaldezo.module_device.model.DeviceRecordFragmentViewModel

class DeviceRecordFragment : BaseFragment<DeviceRecordFragmentViewModel, FragmentDeviceRecordBinding>(), OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This should be one of the companion constants. Any other value still produces the date
     * headers in transformToFlatList, but no entries under them.
     */
    private var mDataType = 0 //可开锁内容类型 0开门记录 1留影留言 2报警信息 3设备操作
    private var mSdk: SxysApi? = null
    var ipcSn: String=""
    private var devId: String = ""
    var mCapability: Capability? = null
    /**
     * Guards onResume so that the automatic first load runs once per fragment instance, not every
     * time the fragment returns to the foreground.
     */
    private var isDataLoaded=false
    /**
     * This is the initial backing list handed to the adapter. Later results replace the adapter's
     * data through setList instead of being added to this list.
     */
    private val mList = ArrayList<MultiItemEntity>()
    lateinit var mAdapter: DeviceRecordAdapter<OperateMsgBean>
    companion object {
        const val DoorBellMsg = 1     //门铃
        const val DoorAlarmMsg = 2    //告警
        const val DoorOperateMsg = 3  //操作
        const val OpenDoorRecord = 0  //开门记录

        // The Bundle keys here must match the ones initView reads. The Capability is stored as
        // Serializable and may be null.
        fun newInstance(
            dataType: Int,
            deviceID: String,
            ipcSn: String,
            capability: Capability?
        ): DeviceRecordFragment {
            val args = Bundle()
            args.putInt("dataType",dataType)
            args.putString("deviceID", deviceID)
            args.putString("ipcSn", ipcSn)
            args.putSerializable("capability", capability)
            val fragment = DeviceRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_device_record

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // If the key is missing, the default 0 selects OpenDoorRecord.
            mDataType = bundle.getInt("dataType",0)
            devId = bundle.getString("deviceID") ?: ""
            ipcSn = bundle.getString("ipcSn") ?: ""
            // The nullable cast turns a missing entry into null instead of throwing.
            mCapability = bundle.getSerializable("capability") as Capability?
        }
        mDatabind.vm = mViewModel
        // The type and id must be set on the view model before onResume calls refreshData, because
        // the request depends on them.
        mViewModel.dataType = mDataType  //控制根据事件请求不同的数据
        mViewModel.devId = devId
        //创建适配器
        mAdapter = DeviceRecordAdapter<OperateMsgBean>(mList, mDataType, mCapability)
        mAdapter.ipcSn = ipcSn
        mAdapter.loadMoreModule.isEnableLoadMore = false //禁止滚动上拉加载
        mAdapter.loadMoreModule.loadMoreEnd(true) //是否显示 没有更多的view
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mDatabind.mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.setOnItemClickListener(object :DeviceRecordAdapter.OnItemClickListener{
            // picUrl is overwritten in place with the temporary link before navigating, so the
            // list item keeps the new link afterwards. A null response does nothing.
            override fun onPictureClick(item: MessageDetailsBean) {
                //获取临时图片链接
                mViewModel.getFbVideo(
                    true,
                    item.picUrl
                ) { bean ->
                    if (bean!=null){
                        item.picUrl = bean.imageUrl.toString()
                        SkipUtils.goMessageDetail(false, ipcSn, item)
                    }
                }
            }

            // This follows the same flow as the picture tap, but it rewrites videoPath and opens
            // the detail screen in video mode.
            override fun onVideoClick(item: MessageDetailsBean) {
                //获取临时视频链接
                mViewModel.getFbVideo(
                    false,
                    item.videoPath
                ) { bean ->
                    if (bean!=null){
                        item.videoPath = bean.videoUrl.toString()
                        SkipUtils.goMessageDetail(true, ipcSn, item)
                    }
                }


            }

        })
        mDatabind.mRecyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        if (!isDataLoaded){
            //第一次初始化数据需要支持菊花旋转显示自动下滚刷新
            mDatabind.refreshView.isRefreshing = true //控制刷新
            mViewModel.refreshData()//更新页面
            isDataLoaded=true
        }
    }

    override fun createObserver() {
        super.createObserver()
        mDatabind.refreshView.setOnRefreshListener(this)
        // Each emission replaces the whole adapter list, so the screen shows only what that
        // emission holds.
        mViewModel.operateMsgBean.observe(this) {
            val list = transformToFlatList(it, mDataType)
            mAdapter.setList(list)
            mDatabind.refreshView.isRefreshing = false
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        //无更多数据 显示空数据视图
        mViewModel.loadMoreEnd.observe(this) {
            mDatabind.refreshView.isRefreshing = false
            mAdapter.loadMoreModule.loadMoreEnd(true)
            mAdapter.setEmptyView(noDataEmpty())
            if (mViewModel.pageNum == 1) {
                mAdapter.setList(emptyList())
            }
        }

    }

    /**
     * 接口格式转换
     */
    private fun transformToFlatList(
        sourceList: List<OperateMsgBean>?,
        dataType: Int
    ): List<MultiItemEntity> {
        val flatList: MutableList<MultiItemEntity> =
            ArrayList() // 最终返回的多类型列表
        // Null or empty input gives an empty list, which clears the adapter through setList.
        if (sourceList == null || sourceList.isEmpty()) return flatList

        // For example, with two days of three unlock entries each and dataType 0, the result holds
        // 8 items: a header, 3 entries, a header, 3 entries.
        for (operateMsgBean in sourceList) {

            // 1. 添加日期项（作为标题 item）
            val dateItem = OperateMsgBean.OperateMsgDate()
            dateItem.showDate = operateMsgBean.showDate
            flatList.add(dateItem)

            // 2. 添加子消息项（根据传入的 dataType 判断使用哪个子列表）
            var subList: List<MultiItemEntity>? = null

            if (dataType == OpenDoorRecord) {  //开门记录
                subList = operateMsgBean.unlockMsgList
            } else if (dataType == DoorBellMsg) {  //门铃
                subList = operateMsgBean.bellMessageList
            } else if (dataType == DoorAlarmMsg) {  //告警
                subList = operateMsgBean.alarmMsgList
            } else if (dataType == DoorOperateMsg) {  //操作
                subList = operateMsgBean.operateMsgList
            } else {
                subList = emptyList<MultiItemEntity>() // 未知类型不添加任何子项
            }
            // 3. 将子列表中的项逐个添加到结果中
            if (subList != null && !subList.isEmpty()) {
                flatList.addAll(subList)
            }
        }
        return flatList
    }

    /**
     * 列表加载更多
     */
    override fun onLoadMore() {
        // The page number is advanced before the request, so the view model asks for the next
        // page.
        mViewModel.pageNum++
        mViewModel.onLoadMoreData()
    }

    /**
     * The spinner shown by the swipe gesture is cleared by either observer in createObserver.
     */
    override fun onRefresh() {
        mViewModel.refreshData()
    }

    /**
     * @param startTime 开始的时间毫秒
     * @param endTime   结束的时间毫秒
     */
    fun getDataByTime(startTime: Long, endTime: Long) {
        mDatabind.refreshView.isRefreshing = true
        mViewModel.pageNum = 1
    }

    /**
     * 快速创建一个 '无更多数据' 的 View
     */
    private fun noDataEmpty(): View {
        // A new view is inflated with no parent on every call.
        return View.inflate(mActivity, R.layout.item_message_empty,null)
    }
}
