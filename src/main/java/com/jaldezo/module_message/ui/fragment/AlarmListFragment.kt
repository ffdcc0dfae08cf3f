/*
 * Shows a paged, swipe-to-refresh list of alarm messages for one message type, backed by
 * AlarmDetailsViewModel, which holds the adapter, the page number and the LiveData. initView reads
 * the arguments, builds the adapter and requests page 1. createObserver then merges each page that
 * arrives into the adapter, caches it in MMKV and decides whether more pages remain. Refresh,
 * load-more and EventBus events reset or advance pageNum before calling messageList again. A
 * cloud-storage popup is shown at most once per fragment instance, only while resumed, when hideAd
 * is false and seven days have passed since the stored display time.
 */
package com.jaldezo.module_message.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.melrinex.dev.ITaskCallBack
import com.melrinex.dev.SxysApi
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_message.R
import com.jaldezo.module_message.adapter.AlarmListAdapter
import com.jaldezo.module_message.databinding.FragmentMessageDetailsBinding
import com.jaldezo.module_message.model.AlarmDetailsViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlarmListFragment : BaseFragment<AlarmDetailsViewModel, FragmentMessageDetailsBinding>()
    , SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Read from the arguments under ARG_MSG; only the REFRESH_MSG event consults it, and acts only
     * when it is 0.
     */
    private var msgCategory: Int = 0
    /**
     * Selects which list the view model fetches and which MMKV cache slot is read and written;
     * item clicks open details only when it is 1.
     */
    var msgType: Int = 0
    private var index = 0
    private var mSdk: SxysApi? = null
    private val ARG_MSG = "arg_msg"
    val MSG_TYPE = "msgType"
    private val TAG = "AlarmListFragment"

    /**
     * This is an instance method, so it needs an existing fragment; it returns a new fragment
     * whose arguments carry both values under the keys initView reads back.
     */
    fun newInstance(msgCategory: Int, msgType: Int): AlarmListFragment {
        val args = Bundle()
        args.putInt(ARG_MSG, msgCategory)
        args.putInt(MSG_TYPE, msgType)
        val fragment = AlarmListFragment()
        fragment.arguments = args
        return fragment
    }

    /**
     * Guards against registering the observers twice, which would make every LiveData change
     * handled more than once.
     */
    private var isCreate = false

    override fun createObserver() {
        if (isCreate) return
        isCreate = true
        //数据加载
        mViewModel.messageBean.observe(this) {
            MMKVUtils.getInstance().setMessageStorage(it, msgType)
            // Page 1 replaces the list and stops the refresh spinner, while later pages append.
            // For example, with total 25 and pages of 10, pages 1 and 2 call loadMoreComplete, and
            // after page 3 the size of 25 reaches total, so loadMoreEnd is called.
            if (mViewModel.pageNum == 1) {
                mViewModel.mAdapter.setList(it.list)
                mDatabind.swipe.isRefreshing = false
            } else {
                mViewModel.mAdapter.addData(it.list)
            }
            if (it.total <= mViewModel.mAdapter.data.size) {
                mViewModel.mAdapter.loadMoreModule.loadMoreEnd(mViewModel.pageNum == 1)
            } else {
                mViewModel.mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Offline: fall back to the cached message list
        if (!NetworkUtils.isAvailableByPing() && mViewModel.mAdapter.data.size == 0) {
            // Reads the same slot that the observer writes for this msgType, but only when there
            // is no network and nothing is shown yet.
            val messageStorage = MMKVUtils.getInstance().getMessageStorage(msgType)
            mViewModel.mAdapter.data = messageStorage.list
        }

        // 刷新
        mViewModel.success.observe(this) {
            // A value of 1 reloads from page 1 and asks other screens to refresh family info;
            // resetting to 0 lands in the empty branch so the reload is not repeated. A value of 2
            // stops the spinner and ends load-more.
            when (it) {
                1 -> {
                    KLog.v("TAG", "---" + mViewModel.messageBean.value?.list?.size)
                    mViewModel.pageNum = 1
                    mViewModel.mAdapter.data.clear()
                    mViewModel.messageList(msgType)
                    mViewModel.success.value = 0
                    mViewModel.mAdapter.loadMoreModule.loadMoreComplete()
                    EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
                }
                2 -> {
                    mDatabind.swipe.isRefreshing = false
                    mViewModel.mAdapter.loadMoreModule.loadMoreEnd(mViewModel.pageNum == 1)
                }
                else -> {
                }
            }
        }
        // checkShowAdPop returns early until hideAd is exactly false, so each change re-runs it.
        mViewModel.hideAd.observe(this){
            checkShowAdPop()
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            msgCategory = it.getInt(ARG_MSG)
            msgType = it.getInt(MSG_TYPE)
        }
        // Reset before the first request so the observer replaces rather than appends.
        mViewModel.pageNum = 1
        val list: MessageListBean? = mViewModel.messageBean.value
        // The adapter starts from any list the view model already holds, or null if none.
        mViewModel.mAdapter = AlarmListAdapter(list?.list, msgType)
        mViewModel.messageList(msgType)
        // The ad status is requested only once the seven-day window has passed; its answer arrives
        // through hideAd.
        if (checkShowTime()){
            mViewModel.showAdDev()
        }
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(context)
        mDatabind.recyclerView.adapter = mViewModel.mAdapter
        mViewModel.mAdapter.apply {
            addChildClickViewIds(R.id.message_yes, R.id.message_no)
            // Reject sends 2 and approve sends 1, each with the row's id and position.
            this.setOnItemChildClickListener { _, view, position->
                when (view.id) {
                    R.id.message_no -> {
                        index = position
                        mViewModel.getAudit(mViewModel.mAdapter.data[position].id, 2, position)
                    }
                    R.id.message_yes -> {
                        index = position
                        mViewModel.getAudit(mViewModel.mAdapter.data[position].id, 1, position)
                    }
                }
            }

            // Only for type 1: marks the item read (readState 2), opens the record list when it
            // has a video path and message details otherwise, then redraws that row.
            setOnItemClickListener { _, _, position->
                if (msgType == 1) {
                mViewModel.mAdapter.data[position].readState = 2
                    ARouter.getInstance().build(if ((mViewModel.mAdapter.data[position].videoPath.isNullOrEmpty())) "/message/MessageDetails" else "/device/360RecordList")
                        .withSerializable("msgBean", mViewModel.mAdapter.data[position]).navigation()
                    mViewModel.mAdapter.notifyItemChanged(position)
                }
            }
        }

        // The adapter receives the SDK only after startApi succeeds; on failure it never gets it.
        mSdk = SxysApi.getInstance(BaseApplication.getContext(), "YOUR_APP_NAME")
        mSdk?.startApi(object : ITaskCallBack<String> {
            override fun onSuccess(result: String?) {
                mViewModel.mAdapter.setPlApi(mSdk)
            }

            override fun onFailed(errno: Int, error: String?) {
            }

        })
        mDatabind.swipe.setOnRefreshListener(this)
        mViewModel.mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewModel.mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more fires automatically, but not while the first page does not fill the screen.
        mViewModel.mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mViewModel.mAdapter.setEmptyView(noDataEmpty())

    }

    private fun noDataEmpty(): View {
        return View.inflate(context, R.layout.item_message_empty, null)
    }

    override fun lazyLoadData() {}

    override fun layoutId(): Int {
        return R.layout.fragment_message_details
    }

    override fun onRefresh() {
        mViewModel.pageNum = 1
        mViewModel.messageList(msgType)
    }

    /**
     * The page is increased before the request so the observer appends the result.
     */
    override fun onLoadMore() {
        mViewModel.pageNum++
        mViewModel.messageList(msgType)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: EventBean?) {
        when (bean?.code) {
            // Code 104 and push events reload page 1, but only in the type 1 fragment.
            104, EventBean.JPUSH_MESSAGE_LIST -> if (msgType == 1){
                mViewModel.pageNum = 1
                mViewModel.mAdapter.msgType = 1
                mViewModel.messageList(1)
            }

            // Reuses the reload branch of the success observer, for category 0 only.
            EventBean.REFRESH_MSG -> if (msgCategory == 0) {
                mViewModel.success.value = 1
            }
        }
    }

    /**
     * Tracks the resumed state so the popup never opens while paused.
     */
    private var fragmentShowing = false
    private var adShowed = false

    override fun onResume() {
        super.onResume()
        fragmentShowing = true
        checkShowAdPop()
    }

    override fun onPause() {
        super.onPause()
        fragmentShowing = false
    }

    private fun checkShowAdPop() {
        // Using != false means a null hideAd, not yet known, also returns.
        if (adShowed || mViewModel.hideAd.value != false) {
            return
        }
        // Saving the display time below restarts the seven-day window.
        if (checkShowTime() && fragmentShowing) {
            AlertPopup.AlertBuilder(mActivity)
                .setMsg(resources.getString(R.string.ad_alarm_msg))
                .setTitle(resources.getString(R.string.ad_title))
                .setImgShow(false)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setDismissOnBtnClick(true)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        ARouter.getInstance().build("/mine/MyCloud").navigation()
                    }

                }).showPopup()
            // 保存弹出广告时间戳
            MMKVUtils.getInstance().putLong("msgShowAd", System.currentTimeMillis())
            adShowed = true
        }
    }

    /**
     * A missing key defaults to 0, so the first run returns true. The window is 7*24*3600*1000 =
     * 604,800,000 ms, and a popup shown 3 days ago gives 259,200,000, so the result is false.
     */
    private fun checkShowTime(): Boolean {
        // 获取保存的时间
        val adTime = MMKVUtils.getInstance().getLong("msgShowAd", 0L)
        // 与当前时间比较
        val b = System.currentTimeMillis()-adTime
        // 如果大于7天，显示广告
        return b > 7 * 24 * 3600 * 1000L
    }
}
