/*
 * Shows a paged message list whose pages are fetched by the view model and delivered through the
 * observed messageBean. Swipe refresh, load-more and EventBus events all set mViewModel.pageNum
 * before calling messageList. The observer reads pageNum to decide whether to replace or append
 * the list, so it must be set before each request. Each delivered result is also stored per
 * msgType, and that copy is shown when a ping fails and nothing is loaded yet. Accept and reject
 * buttons send an audit request, and a success value of 1 restarts paging from page one.
 */
package com.jaldezo.module_message.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageDetailsBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.module_message.R
import com.jaldezo.module_message.adapter.MessageListAdapter
import com.jaldezo.module_message.databinding.FragmentMessageDetailsBinding
import com.jaldezo.module_message.model.MessageDetailsViewModel
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_message_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

 class MessageListFragment : BaseFragment<MessageDetailsViewModel, FragmentMessageDetailsBinding>(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

     private var msgCategory = 0
     private var index = 0
     private val ARG_MSG = "arg_msg" // msgCategory
     private var isCreate = false
     var msgType = 0
     val MSG_TYPE = "msgType"

     override fun lazyLoadData() = Unit

     /**
      * Called on an existing instance; the two values are stored under the keys that initView
      * reads back.
      */
     fun newInstance(msgCategory: Int, msgType :Int): MessageListFragment {
         return MessageListFragment().apply {
             arguments = Bundle().apply {
                 putInt(ARG_MSG, msgCategory)
                 putInt(MSG_TYPE, msgType)
             }
         }
     }

     override fun createObserver() {
         // Keeps the observers and the offline check from being registered twice if createObserver
         // runs again.
         if (isCreate) return
         isCreate = true
         mViewModel.messageBean.observe(this, Observer {
             MMKVUtils.getInstance().setMessageStorage(it, msgType)
             // Page one replaces the list and stops the swipe spinner; later pages append.
             if (mViewModel.pageNum == 1) {
                 mViewModel.mAdapter.setList(it.list)
                 swipe.isRefreshing = false
             } else {
                 mViewModel.mAdapter.addData(it.list)
             }
             // With total 25 and 25 items held after loading, load-more ends, passing true only
             // when page one is shown; with 20 held, it completes and waits for the next scroll.
             if (it.total <= mViewModel.mAdapter.data.size){
                 mViewModel.mAdapter.loadMoreModule.loadMoreEnd(mViewModel.pageNum == 1)
             } else mViewModel.mAdapter.loadMoreModule.loadMoreComplete()
         })

         // Offline: fall back to the cached message list
         Thread {
             // The ping blocks, so it runs off the main thread and its result is applied through
             // the activity; if the activity is gone, nothing is applied.
             val online = NetworkUtils.isAvailableByPing()
             activity?.runOnUiThread {
                 // The cached list is used only while the adapter is still empty, so it never
                 // replaces data that has already loaded.
                 if (!online && mViewModel.mAdapter.data.size == 0){
                     mViewModel.mAdapter.setList(MMKVUtils.getInstance()
                         .getMessageStorage(msgType).list)
                 }
             }
         }.start()

         mViewModel.success.observe(this, Observer {
             // Value 1 restarts from page one and also asks other screens to refresh family info;
             // value 2 only stops the spinner and ends load-more.
             when(it){
                 1 -> {
                     KLog.v("TAG","---"+mViewModel.messageBean.value?.list?.size)
                     mViewModel.pageNum = 1
                     mViewModel.mAdapter.data.clear()
                     mViewModel.mAdapter.notifyDataSetChanged()
                     mViewModel.messageList(msgType)
                     // Resetting to 0 fires this observer again, but 0 matches no branch, so the
                     // restart is not repeated.
                     mViewModel.success.value = 0
                     mViewModel.mAdapter.loadMoreModule.loadMoreComplete()
                     EventBus.getDefault().post(EventBean(EventBean.REFRESH_FAMILY_INFO))
                 }
                 2 -> {
                     swipe.isRefreshing = false
                     mViewModel.mAdapter.loadMoreModule.loadMoreEnd(mViewModel.pageNum == 1)
                 }
             }
         })
    }

     override fun initView(savedInstanceState: Bundle?) {
         arguments?.let {
             msgCategory = it.getInt(ARG_MSG)
             msgType = it.getInt(MSG_TYPE)
         }
         mViewModel.pageNum = 1
         // The adapter starts from whatever messageBean already holds, which may be null, before
         // the first request returns.
         mViewModel.mAdapter = MessageListAdapter(mViewModel.messageBean.value?.list, msgType)

         mViewModel.messageList(msgType)

         recyclerView.layoutManager = LinearLayoutManager(context)
         recyclerView.adapter = mViewModel.mAdapter

         mViewModel.mAdapter.run {
             addChildClickViewIds(R.id.message_title, R.id.message_yes, R.id.message_no)
             // Accept sends audit state 1 and reject sends 2, each with the item's id and
             // position.
             setOnItemChildClickListener { adapter, view, position ->
                 when(view.id){
                     R.id.message_no ->{
                         index = position
                         mViewModel.getAudit(mViewModel.mAdapter.data[position].id.toString(),2, position)
                     }
                     R.id.message_yes ->{
                         index = position
                         mViewModel.getAudit(mViewModel.mAdapter.data[position].id.toString(),1, position)
                     }
                 }
             }
             setOnItemClickListener { adapter, view, i ->
                 // msgType of the adapter this listener was set on
                 if (this.msgType == 1) {
                     mViewModel.mAdapter.data[i].readState = 2
                     ARouter.getInstance()
                         .build(if (mViewModel.mAdapter.data[i].videoPath.isNullOrEmpty()) {
                             "/message/MessageDetails"
                         }else{
                             "/device/360RecordList"
                         })
                         .withSerializable("msgBean", mViewModel.mAdapter.data[i] as Serializable)
                         .navigation()
                     // Redraws the row so its new read state shows.
                     mViewModel.mAdapter.notifyItemChanged(i)
                 } else{
                     if (!TextUtils.isEmpty(mViewModel.mAdapter.data[i].picUrl)) {
                         ARouter.getInstance()
                             .build(if (mViewModel.mAdapter.data[i].videoPath.isNullOrEmpty()) {
                                 "/message/MessageDetails"
                             }else{
                                 "/device/360RecordList"
                             })
                             .withSerializable("msgBean", mViewModel.mAdapter.data[i] as Serializable)
                             .navigation()
                     }
                 }
             }
         }

         swipe.setOnRefreshListener(this)

         mViewModel.mAdapter.loadMoreModule.run {
             setOnLoadMoreListener(this@MessageListFragment)
             // Load-more fires on its own at the list end, but not while the first page is too
             // short to fill the screen.
             isAutoLoadMore = true;
             isEnableLoadMoreIfNotFullPage = false;
         }

         mViewModel.mAdapter.setEmptyView(noDataEmpty())
    }

    private fun noDataEmpty() :View{
        return View.inflate(context, R.layout.item_message_empty, null)
    }

    override fun layoutId() = R.layout.fragment_message_details

     override fun onRefresh() {
         mViewModel.pageNum = 1
         mViewModel.messageList(msgType)
     }

     override fun onLoadMore() {
         // Moving from page 2 to 3 makes the observer append, because pageNum is no longer 1.
         mViewModel.pageNum++
         mViewModel.messageList(msgType)
     }

     override fun useEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            // Only the type-1 list reloads on these codes, starting again from page one with the
            // adapter set to type 1.
            104, EventBean.JPUSH_MESSAGE_LIST -> {
                if (msgType == 1) {
                    mViewModel.pageNum = 1
                    mViewModel.mAdapter.msgType = 1
                    mViewModel.messageList(1)
                }
            }
            EventBean.REFRESH_MSG -> {
                if (msgCategory == 0) {
                    // Reuses the success observer's restart branch, and only in category 0.
                    mViewModel.success.value = 1
                }
            }
        }
    }

}
