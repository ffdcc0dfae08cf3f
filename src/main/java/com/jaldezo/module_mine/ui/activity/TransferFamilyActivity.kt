/*
 * Lets the user pick one member from the family list and hand the family over to them, or open a
 * separate screen to transfer it to another user. The familyId field is filled from the intent by
 * the generated ARouter injector, copied into the view model in initView, and used to load the
 * member list, which the list observer pushes into the adapter. Tapping a row sets pos, phone,
 * memberId and id, and confirmClick sends memberId and id to the view model. A successful transfer
 * opens the main module and closes this screen.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogMessageAuditPop
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.TransferAdapter
import com.jaldezo.module_mine.databinding.ActivityTransferFamilyBinding
import com.jaldezo.module_mine.model.TransferFamilyViewModel

class TransferFamilyActivity : BaseActivity<TransferFamilyViewModel, ActivityTransferFamilyBinding>() {
    lateinit var mAdapter: TransferAdapter
    var pos = 0
    var memberId:String? = null
    var id:String = ""
    var phone:String = ""
    @JvmField
    var familyId = 0L

    override fun layoutId(): Int {
        return R.layout.activity_transfer_family
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mViewModel.familyId.value = this@TransferFamilyActivity.familyId
        mViewModel.getFamilyInfo()
        // The list that later arrives through the familyList observer replaces this initial data
        // via setList.
        mAdapter = TransferAdapter(mViewModel.familyList.value)
        findViewById<RecyclerView>(R.id.device_recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.device_recycler).adapter = mAdapter
        mAdapter.addFooterView(footerView())
        mAdapter.addChildClickViewIds(R.id.iv_select)
        // Selection is single-choice. With three members, tapping row 1 selects it and clears rows
        // 0 and 2, and tapping it again keeps it selected, so id stays set. With exactly one
        // member each tap toggles it, and deselecting clears id and memberId so confirmClick
        // refuses.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            pos = position
            phone = mAdapter.data[pos].phone
            memberId = mAdapter.data[pos].memberId.toString()
            id = mAdapter.data[pos].familyId.toString()

            for (i in 0 until mAdapter.data.size) {
                if (i == pos) {
                    if (mAdapter.data.size == 1) {
                        mAdapter.data[pos].select = !mAdapter.data[pos].select
                        if (!mAdapter.data[pos].select) {
                            id = ""
                            memberId = null
                        }
                    } else {
                        mAdapter.data[pos].select = true
                    }
                } else {
                    mAdapter.data[i].select = false
                }
            }
            // The whole list is redrawn because any row's select flag may have changed.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun createObserver() {
        mViewModel.familyList.observe(this) { data ->
            mAdapter.setList(data)
            // With no members to pick, the confirm button is hidden and the hint text points the
            // user to the footer for transferring to another user.
            if (data.size == 0) {
                findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
                findViewById<TextView>(R.id.tv_toast).text = "当前家庭无可移交成员，请点击其他用户移交"
            }
            Log.e("TAG", "createObserver: " + data.size)
        }
        mViewModel.success.observe(this) { success ->
            if (success) {
                ARouter.getInstance()
                        .build("/main/MainModule")
                        .navigation()
                finish()
            }
        }
    }


    fun footerView(): View {
        val footView = LayoutInflater.from(this).inflate(R.layout.item_transfer_footview, null, false)
        // Opens the other-user transfer screen for the same family, passing type 0.
        footView.setOnClickListener { ARouter.getInstance().build("/mine/MineTransferOtherUser")
            .withLong("familyId",familyId)
            .withInt("type",0)
            .navigation() }
        return footView
    }

    inner class ViewClick {
        fun confirmClick() {
            // An empty id means no row is selected, either because none was tapped or because the
            // single member was deselected.
            if(TextUtils.isEmpty(id)){
                Utils.showLong("请选择移交的成员")
                return
            }

            XPopup.Builder(this@TransferFamilyActivity)
                .asCustom(DialogMessageAuditPop(this@TransferFamilyActivity,
                    "您是否将当前家庭移交至所选择用户，移交成功后，所选择用户将成为当前家庭创建者，您将成为家庭成员",
                    "",true,"取消","确定",
                    object : DialogMessageAuditPop.OnAudioClickListener {
                        override fun onAcceptClick() {
                            // Runs only after the user accepts the popup; memberId is non-null
                            // here because it is cleared only together with id.
                            mViewModel.getDeliverFamy(memberId.toString(),id)

                        }

                        override fun onRefuseClick() {
                        }
                    })).show()
        }
    }
}
