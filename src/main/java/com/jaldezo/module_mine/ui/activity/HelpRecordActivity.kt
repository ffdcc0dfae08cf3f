/*
 * Shows the user's feedback records in a pull-to-refresh list and keeps their read state in step
 * with other screens. The view model holds both the record list and the adapter, so initView must
 * run before the event handler touches mViewModel.mAdapter. Records are fetched on every onStart
 * and on each swipe, and showLoading and dismissLoading drive the swipe spinner. A tap opens the
 * detail route with the record id and its list position. A later LIST_READ_CODE event carrying a
 * position marks that row read and, only if it was unread, posts MAIN_READ_CODE.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FeedbackRecordBean
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.HelpRecordAdapter
import com.jaldezo.module_mine.databinding.ActivityHelpRecordBinding
import com.jaldezo.module_mine.model.HelpRecordViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * @title:反馈记录
 *  */
class HelpRecordActivity :
    BaseActivity<HelpRecordViewModel, ActivityHelpRecordBinding>() {
    /**
     * Event codes carried in EventBean: MAIN_READ_CODE is posted from here and LIST_READ_CODE is
     * received here.
     */
    companion object {
        //主页反馈红点
        const val MAIN_READ_CODE = 3000

        //列表已读code
        const val LIST_READ_CODE = 3001
    }

    override fun layoutId(): Int {
        return R.layout.activity_help_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewModel.mAdapter = HelpRecordAdapter(mViewModel.data)
        mViewModel.mAdapter.setEmptyView(View.inflate(this, R.layout.item_message_empty, null))
        mDatabind.recyclerView.adapter = mViewModel.mAdapter
        mViewModel.mAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/mine/MineFeedbackDetails")
                .withInt("FeedbackId", (adapter.data[position] as FeedbackRecordBean).id)
                .withInt("position", position)
                .navigation()
        }
        mDatabind.swipe.setOnRefreshListener {
            mViewModel.getRecord()
        }
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen comes back into view, so the list is reloaded after returning
        // from the detail screen.
        mViewModel.getRecord()
    }

    override fun dismissLoading() {
        mDatabind.swipe.isRefreshing = false
    }

    override fun showLoading(message: String) {
        mDatabind.swipe.isRefreshing = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            LIST_READ_CODE -> {
                // event is non-null here because its code matched, and eventObject must be an Int
                // adapter position or the cast throws.
                val position = event!!.eventObject as Int
                if (mViewModel.mAdapter.getItem(position).isRead == "0") {
                    EventBus.getDefault().post(EventBean(MAIN_READ_CODE))
                }
                mViewModel.mAdapter.getItem(position).isRead = "1"
                mViewModel.mAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
