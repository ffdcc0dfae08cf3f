package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityHelpBinding
import com.jaldezo.module_mine.model.HelpViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HelpActivity: BaseActivity<HelpViewModel,ActivityHelpBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_help
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Loads the unread count once, when the view is created.
        mViewModel.loadUnreadCount()
    }

    override fun createObserver() {
        mDatabind.viewClick = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.unreadCount.observe(this, Observer {
            // Shows the new-message label only when the unread count is above 0, and clears it
            // otherwise.
            mDatabind.recordLayout.content.setText(if (it > 0)resources.getString(R.string.new_msg) else "")
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:EventBean?) {
       // Each event with code 3000 lowers the unread count by one. A null count stays null.
       if (event?.code==HelpRecordActivity.MAIN_READ_CODE){
           mViewModel.unreadCount.value = mViewModel.unreadCount.value?.minus(1)
       }
    }

    /**
     * Registers this screen with EventBus so onMessageEvent receives events. MAIN delivery lets it
     * set the LiveData value directly.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    inner class ViewClick{
        fun click(type:Int){
            when(type){
                mViewModel.myFeedback -> {
                    // No FeedbackId extra is passed here, so the feedback screen opens for a new
                    // feedback.
                    ARouter.getInstance().build("/mine/MineFeedbackStart").navigation()
                }
                mViewModel.feedbackRecord -> {
                    ARouter.getInstance().build("/mine/MineHelpRecord").navigation()
                }
                mViewModel.problem -> {
                    ARouter.getInstance().build("/main/web_view")
                        .withString("url",Constant.HELP_DOCUMENTATION)
                        .navigation()
                }
            }
        }
    }

}
