/*
 * Shows a device's cloud-stored pictures and videos in a three-column grid, paged through
 * StorageDataViewModel. initView reads the arguments into the view model, builds the adapter and
 * grid, optionally starts the SxysApi SDK, and requests the first page. createObserver then
 * appends or replaces pages from storageData and handles end-of-data from loadMoreEnd. The host
 * calls getDataByTime, setIsFree and setIsEmpty to filter by date and to show the purchase or
 * trial bars, which also resize the list's bottom padding.
 */
package com.jaldezo.module_device.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.CloudStateBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceCloudStorageAdapter
import com.jaldezo.module_device.databinding.FragmentCloudStorageBinding
import com.jaldezo.module_device.model.StorageDataViewModel
import eightbitlab.com.blurview.RenderScriptBlur

class CloudStorageDataFragment : BaseFragment<StorageDataViewModel, FragmentCloudStorageBinding>(),
    OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Builds the fragment with its arguments. The keys are read from a throwaway instance's
         * fields, which hold the same strings initView reads back.
         */
        fun newInstance(
            dataType: Int, deviceID: String, devType: String,
        ): CloudStorageDataFragment {
            val fragment = CloudStorageDataFragment()
            val bundle = Bundle()
            bundle.putString(fragment.DEVICE_ID, deviceID)
            bundle.putString(fragment.DEVICE_TYPE, devType)
            bundle.putInt(fragment.DATA_TYPE, dataType)
            fragment.arguments=bundle
            return fragment
        }

    }
    private var mDataType = 0
    private var mSdk: SxysApi? = null
    lateinit var mAdapter: DeviceCloudStorageAdapter
    /**
     * Backing list handed to the adapter, so the adapter's data starts as this list.
     */
    private val mList = java.util.ArrayList<MessageDetailsBean>()
    private var devId = ""
    private val DEVICE_ID = "DEVICE_ID"
    private val DEVICE_TYPE = "DEVICE_TYPE"
    private val DATA_TYPE = "DATA_TYPE"
    private var devType: String = ""
    private val newUsersVideoHtml =
        "新用户免费体验一年的视频抓拍服务,有效期至%s"

    override fun layoutId() = R.layout.fragment_cloud_storage
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to an empty id and type and data type 0.
        devId = arguments?.getString(DEVICE_ID) ?: ""
        devType = arguments?.getString(DEVICE_TYPE) ?: ""
        mDataType = arguments?.getInt(DATA_TYPE) ?: 0
        mDatabind.vm = mViewModel
        mViewModel.dataType = mDataType
        mViewModel.devId = devId

        mAdapter = DeviceCloudStorageAdapter(mList, devId)
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener(this@CloudStorageDataFragment)
        }

        // Three columns: ordinary items take one cell each, while view type 1001 items span the
        // full row of 3 through the lookup below.
        val manager = GridLayoutManager(mActivity, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mAdapter.getItemViewType(position) == 1001)
                    3
                else
                    1
            }

        }

        // Clicks on 1001 full-row items are ignored. For other items the clicked bean is changed
        // in place before navigating.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if ((1001 == (adapter.data[position] as MessageDetailsBean).itemType)) {
                return@setOnItemClickListener
            }
            (adapter.data[position] as MessageDetailsBean).deviceId = devId
            (adapter.data[position] as MessageDetailsBean).let {
                // mediaInfos is rebuilt to exactly one entry copied from the bean's own video,
                // picture and key fields, so the detail screen sees a single media item.
                if (it.mediaInfos == null) {
                    it.mediaInfos = ArrayList()
                }

                it.mediaInfos?.run {
                    clear()
                    add(MessageDetailsBean.MediaInfoVo().apply {
                        videoPath=it.videoPath
                        vsecretKey=it.vsecretKey
                        imgOrientation=it.imgOrientation
                        picPath = it.picUrl
                        psecretKey= it.psecretKey
                    })
                }
            }
            // Route choice: a null or empty videoPath opens the photo detail screen, anything else
            // opens the record list. Either way the whole bean is passed as "msgBean".
            ARouter.getInstance().build(if ((adapter.data[position] as MessageDetailsBean).videoPath.isNullOrEmpty()) "/message/MessagePhotoDetails" else "/device/360RecordList").withSerializable(
                    "msgBean", (adapter.data[position] as MessageDetailsBean)
            ).navigation()
        }
        mDatabind.storageDataRv.layoutManager = manager
        mDatabind.storageDataRv.adapter = mAdapter

        // With clipToPadding off, the bottom padding set later by adjustBottomPadding leaves
        // scroll room under the bar without clipping rows that pass under it.
        mDatabind.storageDataRv.clipToPadding = false
        // 设置初始padding为0
        mDatabind.storageDataRv.setPadding(0, 0, 0, 0)

        // The spinner is shown before the first request and cleared by the observers in
        // createObserver.
        mDatabind.refreshView.isRefreshing = true
          // The SDK is only started for device ids beginning with T07, compared
          // case-insensitively. The adapter receives it only after startApi reports success.
          if (devId.startsWith("T07", true)) {
        mSdk = SxysApi.getInstance(BaseApplication.context, "your_app_id")
            mSdk?.run {
                startApi(object : ITaskCallBack<String?> {
                    override fun onSuccess(data: String?) {
                        mAdapter.setPlApi(mSdk)

                    }

                    override fun onFailed(code: Int, msg: String?) {
                        // The failure toast is posted to the UI thread. If the fragment is
                        // detached, activity is null and nothing is shown.
                        activity?.runOnUiThread {
                            Utils.showShort(msg ?: code.toString())
                        }
                    }
                })
            }
        }

        // First page request. Its result arrives through the storageData observer.
        mViewModel.getStorageData()
        mDatabind.nomoneyLl.setOnClickListener {
            // Only roles 0 and 2 may open the payment page; any other role only gets a
            // no-permission toast.
            if (MMKVUtils.getInstance().role != 0 && MMKVUtils.getInstance().role != 2) {
                Utils.showShort(getString(R.string.tv_no_permission))
                return@setOnClickListener
            }
            ARouter.getInstance().build("/device/cloudServerPay").withString("devId", devId)
                .navigation()
        }
        // Same role check and destination as the no-money bar above.
        mDatabind.buyLl.setOnClickListener {
            if (MMKVUtils.getInstance().role != 0 && MMKVUtils.getInstance().role != 2) {
                Utils.showShort(getString(R.string.tv_no_permission))
                return@setOnClickListener
            }
            ARouter.getInstance().build("/device/cloudServerPay").withString("devId", devId)
                .navigation()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Pull-to-refresh calls back into onRefresh.
        mDatabind.refreshView.setOnRefreshListener(this)
        mViewModel.storageData.observe(this, Observer {
            // Page 1 replaces the adapter contents, while later pages are appended.
            if (mViewModel.pageNum == 1) {
                mAdapter.setNewInstance(it)
            } else {
                mAdapter.addData(it)
            }
            // The page counter advances only after a page arrives, so the next getStorageData
            // call asks for the following page. Resetting it to 1 makes the next emission replace
            // the list.
            mViewModel.pageNum++
            mDatabind.refreshView.isRefreshing = false
            // Releases the load-more footer so the next scroll to the end can call onLoadMore
            // again.
            mAdapter.loadMoreModule.loadMoreComplete()
        })

        // A true value ends paging: the footer is marked as finished, the empty view is set, and
        // if nothing has loaded yet (pageNum still 1) the list is cleared so the empty view shows.
        mViewModel.loadMoreEnd.observe(this, Observer {
            if (it) {
                mDatabind.refreshView.isRefreshing = false
                mAdapter.loadMoreModule.loadMoreEnd(false)
                mAdapter.setEmptyView(noDataEmpty())
                if (mViewModel.pageNum == 1) {
                    mAdapter.setList(mutableListOf())
                }

            }
        })
        // Blurs the content behind the buy bar, sampled from rootView with radius 4 and a mostly
        // opaque white overlay.
        mDatabind.buyLl
            .setupWith(mDatabind.rootView as ViewGroup, context?.let { RenderScriptBlur(it) })
            .setBlurRadius(4f)
            .setOverlayColor(Color.parseColor("#CCFFFFFF"))
    }

    /**
     * Paging relies on pageNum having been advanced by the previous storageData emission.
     */
    override fun onLoadMore() {
        mViewModel.getStorageData()
    }

    override fun onRefresh() {
        mViewModel.refreshData()
    }

    /**
     * Resetting pageNum to 1 first makes the filtered result replace the list instead of appending
     * to it.
     */
    fun getDataByTime(startTime: Long, endTime: Long) {
        mDatabind.refreshView.isRefreshing = true
        mViewModel.pageNum = 1
        mViewModel.getDataByDate(startTime, endTime)
    }

    private fun noDataEmpty(): View {
        return View.inflate(mActivity, R.layout.item_message_empty, null)
    }

    /**
     * Always shows the buy bar and pads the list for it. Trial text is only written when state is
     * non-null and isFree is 1.
     */
    fun setIsFree(state: CloudStateBean?, devType: String, detailType: String) {
        mDatabind.buyLl.visibility = View.VISIBLE
        adjustBottomPadding(mDatabind.buyLl)

        state?.run {
            if (this@run.isFree == 1) {
                // For "xm" devices with an end time, only the part before the first space is put
                // into the message, for example the date of a "date time" value.
                if (devType=="xm" && this@run.videoEndTime.isNotEmpty()){
                    mDatabind.newUserTv.visibility=View.VISIBLE
                    mDatabind.newUserTv.text= java.lang.String.format(newUsersVideoHtml,this@run.videoEndTime.substringBefore(" "))
                } else {
                    // Listed models and the PL_TYPE or WlAGDoor types get the picture-and-video
                    // trial text. Every other device gets the picture-only text. mealTimeVo?.value
                    // gives the number of days.
                    if (detailType.contains("S50")
                        || detailType.contains("P70 Pro")
                        || detailType.contains("S60")
                        || detailType.contains("S80")
                        || detailType.contains("P50")
                        || detailType.contains("S922")
                        || devType=="PL_TYPE"
                        || devType.contains("WlAGDoor")
                    ) {
                        if (detailType.contains("S80 Max")) {
                            mDatabind.expiredTv.text =
                                "您正在体验" + mealTimeVo?.value + "天图片和视频轮询存储服务"

                        } else {
                            mDatabind.expiredTv.text =
                                "您正在体验" + mealTimeVo?.value + "天图片和视频轮询存储服务"
                        }
                    }else {
                        mDatabind.expiredTv.text =
                            "您正在体验" + mealTimeVo?.value + "天图片轮询存储服务"
                    }

                }

                // This return leaves setIsFree itself, because run is inline.
                return
            }
        }

    }

    /**
     * 动态调整 RecyclerView 底部 padding
     */
    private fun adjustBottomPadding(bottomView: View) {
        // 确保视图已测量（兼容动画/异步场景）
        bottomView.post {
            // Example: a 150 px bar plus 10 dp converted to pixels (30 px at density 3) gives 180
            // px of bottom padding.
            if (bottomView.visibility == View.VISIBLE) {
                val bottomViewHeight = bottomView.height
                val extraMargin = PixelUtils.dip2px(requireContext(), 10f)
                val newPadding = bottomViewHeight + extraMargin
                mDatabind.storageDataRv.setPadding(0, 0, 0, newPadding)
            } else {
                mDatabind.storageDataRv.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun setIsEmpty() {

        // Only shows the no-money bar. Unlike setIsFree, it does not adjust the list padding.
        mDatabind.nomoneyLl.visibility = View.VISIBLE
    }


}
