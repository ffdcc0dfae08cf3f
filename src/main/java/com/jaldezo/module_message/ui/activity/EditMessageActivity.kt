/*
 * Shows one category of messages in an edit mode where the user checks rows, marks them read or
 * deletes them, and pages through the list with pull-to-refresh and load-more. Route extras fill
 * type and familyId; initView sets the title, binds the view model and click handler, requests the
 * first page and builds the adapter. Observers on the view model's LiveData apply each page, clear
 * the selection flags after an action result, and prune deleted rows, so they rely on
 * functionAdapter being built before any value arrives. noSelect recomputes the read and delete
 * flags from the checked rows after every change, and onDestroy posts event 104 unless the last
 * result was 0.
 */
package com.jaldezo.module_message.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.MessageDetail
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyRefreshHeader
import com.jaldezo.module_message.R
import com.jaldezo.module_message.adapter.MessageEditListAdapter
import com.jaldezo.module_message.databinding.ActivityEditMessageBinding
import com.jaldezo.module_message.model.EditMessageViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import org.greenrobot.eventbus.EventBus

class EditMessageActivity   : BaseActivity<EditMessageViewModel, ActivityEditMessageBinding>()  {

    /**
     * Assigned in initRecyleViews and also handed to the view model, so both sides work on the
     * same row list.
     */
    lateinit var functionAdapter : MessageEditListAdapter

    /**
     * Filled from the "type" int extra; it picks the title and goes to the adapter and to every
     * messageList call.
     */
    @JvmField
    var type = 0

    /**
     * Stays -1 when the launch intent carries no "familyId" extra, because the injector uses the
     * current value as default.
     */
    @JvmField
    var familyId : Long = -1

    private var noSelectedRead = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the ARouter injector, which copies the intent extras into type and familyId.
        ARouter.getInstance().inject(this)
    }

    override fun createObserver() {

        // isRefresh decides between replacing the list and appending a page; an empty page marks
        // the footer as having no more data, while any non-empty page re-enables loading more.
        mViewModel.messageBean.observe(this) {
            if (mViewModel.isRefresh) {
                functionAdapter.setList(it)
                findViewById<SmartRefreshLayout>(R.id.swipe).finishRefresh()
            } else {
                functionAdapter.addData(it)
                findViewById<SmartRefreshLayout>(R.id.swipe).finishLoadMore()
            }
            if (it.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.swipe).finishLoadMoreWithNoMoreData()
            } else {
                findViewById<SmartRefreshLayout>(R.id.swipe).setNoMoreData(false)
            }
            // New or replaced rows change the checked set, so the read and delete flags are
            // recomputed.
            noSelect()
        }

        mViewModel.result.observe(this){
            // Any result other than 0, null included, clears select-all, read and delete flags.
            if (it == null || it != 0){
                if (mViewModel.isSelectAll.value == true)
                    mViewModel.isSelectAll.value = false
                if (mViewModel.isRead.value == true)
                    mViewModel.isRead.value = false
                if (mViewModel.isChooseDelete.value == true)
                    mViewModel.isChooseDelete.value = false
            }
            // Results 2 and 3 request the list again, while 1 only redraws the existing rows.
            if (it == 2 || it == 3)
                mViewModel.messageList(type, familyId)
            else if (it == 1)
                functionAdapter?.notifyDataSetChanged()
        }

        mViewModel.isDelete.observe(this) {
            if (it) {
                // This removes the checked non-header rows in place, drops any header left with
                // no rows under it, and then redraws the whole list.
                functionAdapter.data.removeAll { !it.isHeader && it.isCheck }
                val rows = functionAdapter.data
                // Walking backwards keeps removeAt from shifting rows not yet visited; a header
                // goes when it is last or followed by another header. Example: [H1, a(checked),
                // H2, b] becomes [H1, H2, b], then H1 is dropped, leaving [H2, b].
                for (i in rows.indices.reversed()) {
                    if (rows[i].isHeader && (i + 1 >= rows.size || rows[i + 1].isHeader))
                        rows.removeAt(i)
                }
                functionAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same test as the result observer, so a null result also posts the event.
        if (mViewModel.result.value == null || mViewModel.result.value != 0){
            KLog.d("ddddddd", "发送了")
            EventBus.getDefault().post(EventBean(104))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("dddddddddd" , "$type>>>>$familyId")
        // Any type outside 1 to 4 falls to the else branch and shows the same label as type 1.
        if (type == 1)
            findViewById<TextView>(R.id.tv_type).text = "报警"
        else if (type == 2)
            findViewById<TextView>(R.id.tv_type).text = "家庭"
        else if (type == 3)
            findViewById<TextView>(R.id.tv_type).text = "安防与场景"
        else if (type == 4)
            findViewById<TextView>(R.id.tv_type).text = "通知"
        else
            findViewById<TextView>(R.id.tv_type).text = "报警"
        mDatabind.viewModel = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.messageList(type, familyId)
        // Both the back icon and the right text only close the screen.
        mDatabind.toolbar.leftIv.setOnClickListener({
            ViewClick().back()
        })
        mDatabind.toolbar.rightTv.setOnClickListener({
            ViewClick().save()
        })
        initRecyleViews()
    }

    fun initRecyleViews(){
        findViewById<SwipeRecyclerView>(R.id.message_recycler).layoutManager =
            LinearLayoutManager(this)
        functionAdapter = MessageEditListAdapter(ArrayList(), type, object : MessageEditListAdapter.MessageClickListener{
            override fun onMessageClick(item: MessageDetail) {
                noSelect()
                // Headers are ignored; if the list holds only headers, the filtered list is empty,
                // all() returns true and select-all turns on.
                val isSelectAll = functionAdapter.data.isNotEmpty() &&
                        functionAdapter.data.filter {
                            !it.isHeader
                        }.all {
                            it.isCheck
                        }

                mViewModel.isSelectAll.value = isSelectAll
                findViewById<ImageView>(R.id.iv_edit).setImageResource(if (isSelectAll)   R.drawable.fanggou1 else R.drawable.fanggou2)
            }
        })
        findViewById<SwipeRecyclerView>(R.id.message_recycler).adapter = functionAdapter
        // Shown by the adapter whenever its list is empty.
        functionAdapter.setEmptyView(noDataEmpty())
        mViewModel.adapter = functionAdapter
        initSwipe()
    }

    private fun initSwipe() {
        // The adapter's own load-more is switched off so that paging is driven only by the
        // SmartRefreshLayout listeners below.
        functionAdapter.loadMoreModule?.isEnableLoadMore = false

        findViewById<SmartRefreshLayout>(R.id.swipe).setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.swipe).setRefreshHeader(MyRefreshHeader(this, null, 0, Color.parseColor("#F2F3F5")))
        findViewById<SmartRefreshLayout>(R.id.swipe).setRefreshFooter(ClassicsFooter(this))

        findViewById<SmartRefreshLayout>(R.id.swipe).apply {
            this.clearAnimation()
            // Refresh resets lastPrimaryId and lastDate before requesting, while load-more leaves
            // them as they are and only flips isRefresh to false.
            this.setOnRefreshListener {
                mViewModel.isRefresh = true
                mViewModel.lastPrimaryId = ""
                mViewModel.lastDate = null
                mViewModel.messageList(type, familyId)
            }
            this.setOnLoadMoreListener {
                mViewModel.isRefresh = false
                mViewModel.messageList(type, familyId)
            }
        }

    }

    private fun noDataEmpty(): View {
        val view = View.inflate(this, R.layout.item_message_empty, null)

        return view
    }

    override fun layoutId(): Int {
        return R.layout.activity_edit_message
    }

    /**
     * isRead turns true when any checked non-header row has readState 0, and isChooseDelete when
     * any non-header row is checked; markRead and delete return early on these flags.
     */
    private fun noSelect() {
        val select = functionAdapter.data.filter {
            !it.isHeader && it.isCheck
        }

        val selectNoRead = functionAdapter.data.filter {
            !it.isHeader && it.isCheck && it.readState == 0
        }

        if (selectNoRead.isEmpty()) {
            mViewModel.isRead.value = false
            noSelectedRead = true
        }
        else {
            noSelectedRead = false
            mViewModel.isRead.value = true
        }
        if (select.isEmpty())
            mViewModel.isChooseDelete.value = false
        else
            mViewModel.isChooseDelete.value = true

    }

    inner class ViewClick {
        fun markRead(){
            // Only an explicit false stops here; a null flag still sends the request.
            if (mViewModel.isRead.value == false)
                return
            val selectData = functionAdapter.data.filter {
                !it.isHeader && it.isCheck
            }
            // Only checked non-header rows are sent; the outcome comes back through the result
            // observer.
            val ids = selectData.map { it.primaryId }
            mViewModel.markRead(ids)
        }

        fun back(){
            finish()
        }

        fun delete(){
            if (mViewModel.isChooseDelete.value == false)
                return

            // The dialog cannot be dismissed by back or an outside touch, and the ids are
            // collected when the user confirms, not when it opens.
            AlertPopup.AlertBuilder(this@EditMessageActivity)
                .setMsg("确定要删除您选中的内容吗？")
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText("确定")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        val selectData = functionAdapter.data.filter {
                            !it.isHeader && it.isCheck
                        }
                        val ids = selectData.map { it.primaryId }
                        mViewModel.deleteMessage(ids)
                    }
                })
                .showPopup()
        }

        fun save(){
            finish()
        }

        fun chooseAll(){
            // Needs isSelectAll to already hold a value, otherwise the !! throws.
            var isSelectAll = mViewModel.isSelectAll.value!!
            isSelectAll = !isSelectAll
            mViewModel.isSelectAll.value = isSelectAll
            // Headers get isCheck too, though the select-all test and the id lists skip them.
            for (data in functionAdapter.data) {
                data.isCheck = isSelectAll
            }
            functionAdapter.notifyDataSetChanged()
            findViewById<ImageView>(R.id.iv_edit).setImageResource(if (isSelectAll)   R.drawable.fanggou1 else R.drawable.fanggou2)
            noSelect()
        }
    }
}
