/*
 * Shows the families the user can choose. In add mode (addType 1) the list is passed in; in change
 * mode it is loaded by memberId. The mList observer keeps only entries with role 0 that are
 * neither the unbound family nor the family id stored in MMKV. It then preselects the first entry,
 * or hides the next button if none are left. Item clicks keep one row selected and record its id,
 * memberId and name. nextLogin reads these values to open /mine/FamilyCompetences, then hands an
 * already open FamilyCompetencesActivity, if any, to KtxActivityManger.finishToActivity.
 */
package com.jaldezo.module_mine.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.ChangeFamilyAdapter
import com.jaldezo.module_mine.databinding.ActivityChangeFamilyBinding
import com.jaldezo.module_mine.model.ChangeFamilyViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

/**
 * des：更改家庭，新增家庭时选择
 */
class ChangeFamilyActivity : BaseActivity<ChangeFamilyViewModel, ActivityChangeFamilyBinding>() {
    /**
     * Assigned in both branches of initView; the item click listener and the mList observer both
     * read its data list.
     */
    lateinit var mAdapter: ChangeFamilyAdapter
    /**
     * 0 means no family is chosen, and nextLogin refuses to navigate then; it holds the chosen
     * row's id, not its familyId field.
     */
    var familyId = 0L
    var familyName: String? = null

    //家庭列表
    @Autowired(name = "familyList")
    @JvmField
    var familyList: ArrayList<FamilyBean>? = arrayListOf()

    //0:换家庭,1:新增家庭
    @Autowired(name = "addType")
    @JvmField
    var addType = 0

    /**
     * In change mode it is used to load the list; it is then overwritten by the memberId of the
     * preselected or clicked row.
     */
    @Autowired(name = "memberId")
    @JvmField
    var memberId = 0L

    /**
     * This family is filtered out of the list and, in change mode, passed on to the next screen.
     */
    @Autowired(name = "unbindFamilyId")
    @JvmField
    var unbindFamilyId = 0L

    override fun layoutId(): Int {
        return R.layout.activity_change_family
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        findViewById<MyToolbar>(R.id.toolbar).setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(view: View) {
                finish()
            }
        })

        // Setting mList.value reaches the observer, which filters it into the adapter. If the
        // passed list is null or empty, the recycler gets no layout manager or adapter.
        if (addType == 1) {
            mAdapter = ChangeFamilyAdapter(mViewModel.mList.value)
            if (!familyList.isNullOrEmpty()) {
                mViewModel.mList.value = familyList!!
                findViewById<RecyclerView>(R.id.change_recycler).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.change_recycler).adapter = mAdapter
            }
            findViewById<MyToolbar>(R.id.toolbar).setTitle("选择家庭")
        } else {
            // The results arrive through the mList observer, not as a return value.
            mViewModel.familyList(memberId)
            mAdapter = ChangeFamilyAdapter(mViewModel.mList.value)
            findViewById<RecyclerView>(R.id.change_recycler).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.change_recycler).adapter = mAdapter
            findViewById<MyToolbar>(R.id.toolbar).setTitle("更改家庭")
        }

        // The clicked row is set selected and every other row unselected; with a single row the
        // "must choose a family" toast also shows, and the row stays selected.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mAdapter.data.size) {
                if (i == position) {
                    if (mAdapter.data.size == 1) {
                        mAdapter.data[position].select = true
                        Utils.showLong("必须选择一个家庭")
                    } else
                        mAdapter.data[position].select = true
                } else {
                    mAdapter.data[i].select = false
                }
            }
            familyId = mAdapter.data[position].id
            memberId = mAdapter.data[position].memberId
            familyName = mAdapter.data[position].familyName
            mAdapter.notifyDataSetChanged()
        }

        //方式一：自动加载更多
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Shown whenever the adapter's data list is empty, for example when the filter removes
        // every family.
        mAdapter.setEmptyView(noDataEmpty())
    }

    override fun createObserver() {
        mViewModel.mList.observe(this) {
            mAdapter.data.clear()
            // Each update clears the adapter data and rebuilds it, so earlier selections are
            // dropped.
            for (i: Int in it.indices) {
                //这里只显示普通成员,去除管理员
                //去除已解绑的家庭和当前家庭
                if (it[i].role == 0 && (it[i].familyId != unbindFamilyId) && it[i].familyId != MMKVUtils.getInstance().familyId.toLong()) {
                    mAdapter.data.add(it[i])
                }
            }
            // The first remaining row is preselected, so nextLogin can proceed without a click.
            if (mAdapter.data.size != 0) {
                familyId = mAdapter.data[0].id
                familyName = mAdapter.data[0].familyName
                memberId = mAdapter.data[0].memberId
                mAdapter.data[0].select = true
                mAdapter.notifyDataSetChanged()
            }
            // The next button is hidden when no family passes the filter.
            if (mAdapter.data.size == 0) {
                findViewById<TextView>(R.id.tv_next).visibility = View.GONE
            }
        }
    }

    /**
     * Inflated with no parent, so each call returns a new view.
     */
    private fun noDataEmpty(): View {
        val view = View.inflate(this, R.layout.item_message_empty, null)
        return view
    }

    inner class ViewClick {
        fun nextLogin() {
            // 0L is the "nothing chosen" value set in the field initializer.
            if (familyId == 0L) {
                Utils.showLong("请选择家庭")
            } else {
                // Add mode sends authorized 0; change mode sends authorized 1 and also passes
                // unbindFamilyId.
                if (addType == 1) {
                    ARouter.getInstance().build("/mine/FamilyCompetences")
                        .withLong("familyId", familyId)
                        .withLong("memberId", memberId)
                        .withInt("authorized", 0)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/mine/FamilyCompetences")
                        .withLong("familyId", familyId)
                        .withLong("memberId", memberId)
                        .withLong("unbindFamilyId", unbindFamilyId)
                        .withInt("authorized", 1)
                        .navigation()
                }
                // This runs after navigation starts; if no FamilyCompetencesActivity is found,
                // nothing is finished.
                val activity: Activity? =
                    KtxActivityManger.targetActivity(FamilyCompetencesActivity::class.java)
                activity?.let { KtxActivityManger.finishToActivity(it, true) }
            }
        }
    }

}
