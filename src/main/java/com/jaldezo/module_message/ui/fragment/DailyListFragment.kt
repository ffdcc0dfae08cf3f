/*
 * Shows a paged list of message details for one message type and one family, inside
 * MessageActivity. initView reads the type from the fragment arguments and the family id from the
 * activity. It then builds the adapter and the refresh layout and asks the view model for the
 * first page. Results come back through the messageBean observer, which either replaces or appends
 * rows depending on the view model's isRefresh flag. Every reload path (pull to refresh, family
 * change, EventBus event) sets isRefresh and lastPrimaryId before calling messageList, because the
 * observer reads isRefresh when the result arrives.
 */
package com.jaldezo.module_message.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.module_message.R
import com.jaldezo.module_message.adapter.DailyListAdapter
import com.jaldezo.module_message.databinding.FragmentMessageDetailsBinding
import com.jaldezo.module_message.model.DailyDetailsViewModel
import com.jaldezo.module_message.ui.activity.MessageActivity
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息模块 通知列表
 */
class DailyListFragment :
    BaseFragment<DailyDetailsViewModel, FragmentMessageDetailsBinding>() {

    override fun layoutId(): Int = R.layout.fragment_message_details


    /**
     * After each result and on getData, this is told whether the adapter holds any rows, along
     * with msgType.
     */
    private var dataStatusListener: MessageActivity.OnDataStatusListener? = null //有无消息
    fun setDataStatusListener(listener: MessageActivity.OnDataStatusListener) {
        this.dataStatusListener = listener
    }

    private var isCreate = false
    private var msgType : Int = 0
    private var chooseFamilyId = -1L
    private val MSG_TYPE : String = "msgType"
    /**
     * Builds a fresh fragment whose arguments carry msgType under the MSG_TYPE key, which initView
     * reads back.
     */
    fun newInstance(msgType: Int): DailyListFragment {
        val fragment = DailyListFragment()
        val bundlle = Bundle()
        bundlle.putInt(MSG_TYPE,msgType)
        fragment.arguments = bundlle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?)   {
        // No arguments or no key falls back to type 0.
        msgType = arguments?.getInt(MSG_TYPE)?:0

        // Stays -1 when the host is not a MessageActivity or its LiveData has no value yet.
        chooseFamilyId = (activity as? MessageActivity)?.chooseFamilyIdLiveData?.value ?: -1L

        // The adapter must exist before initSwipe and the result observer touch
        // mViewModel.mAdapter.
        initAdapter()
        initSwipe()
        mViewModel.run {
            // isRefresh true with an empty lastPrimaryId asks for the first page, so the observer
            // replaces the list instead of appending.
            isRefresh = true
            lastPrimaryId = ""
            messageList(msgType,chooseFamilyId)
        }
    }


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mViewModel.mAdapter = DailyListAdapter(ArrayList(), msgType)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@DailyListFragment.context)
            adapter = mViewModel.mAdapter
        }

        mViewModel.mAdapter.apply {
            setEmptyView(noDataEmpty())
            // Clicking marks the item read locally, opens the detail route with the item as a
            // Serializable extra, and redraws that row so the read state shows.
            setOnItemClickListener { _, _, i ->
                (data[i] as MessageDetail).readState = 1
                ARouter.getInstance().build("/message/MessageDetail")
                    .withSerializable("msgBean", data[i] as Serializable)
                    .navigation()
                notifyItemChanged(i)
            }
        }
    }

    override fun createObserver() {//创建观察者
        // createObserver may run more than once (once per view); the flag stops the observers being
        // added twice, which would load and apply each result twice. Both observe the fragment, not
        // its view, so they outlive a recreated view.
        if (!isCreate){
            isCreate = true

            (activity as? MessageActivity)?.chooseFamilyIdLiveData?.observe(this) {
                // Null and -1 are ignored, so only a real family id triggers a first-page reload.
                if (it != null && it != -1L) {
                    chooseFamilyId = it
                    mViewModel.run {
                        isRefresh = true
                        lastPrimaryId = ""
                        messageList(msgType, chooseFamilyId)
                    }
                }
            }
            mViewModel.messageBean.observe(this) { data ->
                val swipe = requireView().findViewById<SmartRefreshLayout>(R.id.swipe)
                // For example, a refresh returning 10 items sets the list to those 10, and a
                // following load-more returning 10 grows it to 20.
                if (mViewModel.isRefresh) {
                    mViewModel.mAdapter.setList(data)
                    swipe.finishRefresh()
                }else{
                    mViewModel.mAdapter.addData(data)
                    swipe.finishLoadMore()
                }
                // An empty page shows the no-more-data footer, and a non-empty one clears that
                // flag so later load-more works again.
                if (data.isEmpty()){
                    swipe.finishLoadMoreWithNoMoreData()
                }else{
                    swipe.setNoMoreData(false)
                }
                // Reports on the adapter's whole list, not just this page, so an empty load-more
                // page still counts as having data.
                dataStatusListener?.onDataStatusChanged(!mViewModel.mAdapter.data.isNullOrEmpty(),msgType)
            }
        }
    }

    /**
     * Pushes the current has-data state to the listener without loading anything.
     */
    fun getData() {
        if (mViewModel != null && dataStatusListener != null) {
            dataStatusListener!!.onDataStatusChanged(!mViewModel.mAdapter.data.isNullOrEmpty(),msgType)
        }
    }

    override fun lazyLoadData() {//懒加载
    }



    /**
     * 初始化下拉刷新组件
     */
    private fun initSwipe() {
        // The adapter's own load-more is turned off, so paging is driven only by the
        // SmartRefreshLayout footer.
        mViewModel.mAdapter?.loadMoreModule?.isEnableLoadMore = false //不展示上拉组件
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe).run {
            setEnableAutoLoadMore(true)
            setRefreshHeader(MyRefreshHeader(this@DailyListFragment.context, null, 0, Color.parseColor("#F2F3F5")))
            setRefreshFooter(ClassicsFooter(this@DailyListFragment.context))
            clearAnimation()
            setOnRefreshListener {
                mViewModel.run {
                    isRefresh = true
                    lastPrimaryId = ""
                    // Pull to refresh also clears lastDate, which the other first-page reloads
                    // leave as it is.
                    lastDate = null
                    messageList(msgType, chooseFamilyId)
                }
            }
            setOnLoadMoreListener {
                // lastPrimaryId is kept and isRefresh is false, so the result is appended to the
                // current rows.
                mViewModel.isRefresh = false
                mViewModel.messageList(msgType, chooseFamilyId)
            }
        }
    }

    private fun noDataEmpty(): View {
        // The view is inflated with no parent and used as the adapter's empty view.
        return View.inflate(context, R.layout.item_message_empty, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        val code = event?.code
        // Any of these three event codes reloads the first page with the current type and family.
        if ((code == EventBean.REFRESH_MSG || code == 104) || code == EventBean.JPUSH_MESSAGE_LIST){
            mViewModel.run {
                isRefresh = true
                lastPrimaryId = ""
                messageList(msgType, chooseFamilyId)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
