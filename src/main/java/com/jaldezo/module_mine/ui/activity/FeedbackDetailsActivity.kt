/*
 * Shows one feedback thread: a list of detail entries, a header with the title and resolved icon,
 * and a footer with yes and no buttons. initView sets up the adapter, header and footer, then
 * loads the detail for id_2. createObserver refreshes the header and footer when feedbackInfo or
 * issueState change. A footer button sends updateStatus. Continuing opens the feedback start
 * screen with request code 2000, and a RESULT_OK return reloads the detail.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.FeedbackDetailsAdapter
import com.jaldezo.module_mine.databinding.ActivityFeedbackDetailsBinding
import com.jaldezo.module_mine.model.FeedbackDetailsViewModel
import org.greenrobot.eventbus.EventBus

class FeedbackDetailsActivity :
    BaseActivity<FeedbackDetailsViewModel, ActivityFeedbackDetailsBinding>(),
    View.OnClickListener {


    @JvmField
    @Autowired
    var id_2: Int = 0

    @JvmField
    @Autowired
    var position = 0

    /**
     * These are only assigned in initView when the adapter has no header or footer yet. The
     * observers read them, so they must be assigned before any value arrives.
     */
    private lateinit var headerView: View
    private lateinit var footerView: View

    override fun layoutId(): Int {
        return R.layout.activity_feedback_details
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()


        mViewModel.feedbackInfo.observe(this) {
            headerView.findViewById<TextView>(R.id.title).text = "问：${it.title}"
            // Each feedbackInfo emission posts LIST_READ_CODE with the list position received as
            // an extra.
            EventBus.getDefault().post(EventBean(HelpRecordActivity.LIST_READ_CODE, position))
        }

        mViewModel.issueState.observe(this) {
            // A null or empty issueState means the question is unanswered, so the buttons, divider
            // and continue button show. Any other value hides them.
            footerView.findViewById<TextView>(R.id.tv_sure).visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            footerView.findViewById<TextView>(R.id.tv_no).visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            footerView.findViewById<View>(R.id.v_divide).visibility =
                if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            mDatabind.tvContinue.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            // "0" sets the not-solved icon and "1" sets the solved icon. Other values leave the
            // icon as it was.
            if (it == "0")
                headerView.findViewById<ImageView>(R.id.feedback_state).setImageResource(R.drawable.icon_solve_no)
            else if (it == "1")
                headerView.findViewById<ImageView>(R.id.feedback_state).setImageResource(R.drawable.icon_solve_yes)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.feedbackRv.layoutManager = LinearLayoutManager(this)
        // The adapter starts with whatever list the view model already holds, which may be null
        // before getDetail returns.
        mViewModel.mAdapter = FeedbackDetailsAdapter(mViewModel.feedbackInfo.value?.wlFeedbackDetailVOS)
        mDatabind.feedbackRv.adapter = mViewModel.mAdapter
        if (!mViewModel.mAdapter.hasHeaderLayout()) {
            headerView = View.inflate(this, R.layout.view_feedback_detail_head, null)
            mViewModel.mAdapter.addHeaderView(headerView)
        }
        if (!mViewModel.mAdapter.hasFooterLayout()) {
            footerView = View.inflate(this, R.layout.view_feedback_detail_footer, null)
            footerView.findViewById<TextView>(R.id.tv_sure).setOnClickListener(this)
            footerView.findViewById<TextView>(R.id.tv_no).setOnClickListener(this)
            mViewModel.mAdapter.addFooterView(footerView)
        }
        mViewModel.getDetail(id_2)
    }


    override fun onClick(v: View?) {
        // tv_sure sends "1". Any other clicked view, meaning tv_no, sends "0".
        mViewModel.updateStatus(id_2, if (v?.id == R.id.tv_sure) "1" else "0")
    }

    inner class ViewClick {
        fun continueFeedback() {
            // If there is no feedback info or detail list yet, nothing happens.
            val size = mViewModel.feedbackInfo.value?.wlFeedbackDetailVOS?.size ?: return
            // Example: with 19 entries the start screen opens for this id. With 20 entries a limit
            // message is shown instead.
            if (size < 20) {
                ARouter.getInstance().build("/mine/MineFeedbackStart")
                    .withInt("FeedbackId", id_2)
                    .navigation(this@FeedbackDetailsActivity, 2000)
            } else Utils.showLong("已达到问答最大限制")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail reloads on any RESULT_OK, whatever the request code.
        if (resultCode == RESULT_OK) {
            mViewModel.getDetail(id_2)
        }
    }
}
