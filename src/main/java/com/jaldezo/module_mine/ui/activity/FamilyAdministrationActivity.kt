/*
 * Shows the user's families in two lists: families where the user's role is 0 go to the
 * FamilyNewAdapter list, and all other roles go to the FamilyShareAdapter list. initView requests
 * the list from the view model, and certain EventBus events request it again. The familyBean
 * observer splits each result into the view model's familyNew and familyShare lists, fills the two
 * adapters and hides any section that ends up empty. Tapping a row in either list opens the same
 * edit route with that family's fields.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.FamilyNewAdapter
import com.jaldezo.module_mine.adapter.FamilyShareAdapter
import com.jaldezo.module_mine.databinding.ActivityFamilyAdministrationBinding
import com.jaldezo.module_mine.model.FamilyAdministrationViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyAdministrationActivity : BaseActivity<FamilyAdministrationViewModel, ActivityFamilyAdministrationBinding>() {

    /**
     * Declared lateinit and assigned in initView, so the familyBean observer needs initView to
     * have run before any value reaches it.
     */
    lateinit var mNewAdapter: FamilyNewAdapter
    lateinit var mShareAdapter: FamilyShareAdapter

    override fun layoutId(): Int {
        return R.layout.activity_family_administration
    }
    /**
     * Runs on the main thread because it triggers a reload that updates the UI. A null message has
     * a null code, so it matches no branch and nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: EventBean?) {
        KLog.v(this.javaClass.name, "code---" + message?.code)
        // Event codes after which the family list has to be reloaded
        when (message?.code) {
            EventBean.UPDATE_USERINFO,
            EventBean.UPDATE_USER_DEL,
            EventBean.DEL_USER_FAMILY,
            EventBean.REFRESH_FAMILY_INFO,
            EventBean.REFRESH_ROOM_MANAGER,
            EventBean.REMOVE_USER_FAMILY -> {
                mViewModel?.familyList()
            }

        }
    }


    /**
     * Returning true turns on EventBus handling for this screen, which onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
    /**
     * Each familyBean value rebuilds both sections from that result.
     */
    override fun createObserver() {
        mViewModel.familyBean.observe(this) {
            mNewAdapter.data.clear()
            mShareAdapter.data.clear()
            // An empty result hides both sections at once and leaves the adapters empty.
            if (it.size == 0){
                findViewById<ConstraintLayout>(R.id.cl_my_join_home).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cl_my_home).visibility = View.GONE
            }else{
                // Splits by role. For example, roles [0, 2, 0] put two families in familyNew and
                // one in familyShare.
                for (i in 0 until it.size){
                    if (it[i].role == 0){
                        mViewModel.familyNew.add(it[i])
                    }else{
                        mViewModel.familyShare.add(it[i])
                    }
                }
                mNewAdapter.setList(mViewModel.familyNew)
                mShareAdapter.setList(mViewModel.familyShare)
                // A section stays visible only if its adapter received at least one family.
                if (mNewAdapter.data.size == 0){
                    findViewById<ConstraintLayout>(R.id.cl_my_home).visibility = View.GONE
                }else{
                    findViewById<ConstraintLayout>(R.id.cl_my_home).visibility = View.VISIBLE
                }
                if (mShareAdapter.data.size == 0){
                    findViewById<ConstraintLayout>(R.id.cl_my_join_home).visibility = View.GONE
                }else{
                    findViewById<ConstraintLayout>(R.id.cl_my_join_home).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The load is requested before the adapters exist. This relies on the result being delivered
     * after initView finishes, when the lateinit adapters are assigned.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel?.familyList()
        findViewById<RecyclerView>(R.id.my_recyclerView).layoutManager = LinearLayoutManager(this)
        // Each adapter starts with the matching view-model list, and the observer later fills that
        // same list.
        mNewAdapter = FamilyNewAdapter(mViewModel?.familyNew!!)
        findViewById<RecyclerView>(R.id.my_recyclerView).adapter = mNewAdapter
        // The toolbar's right icon opens the create-family route.
        findViewById<MyToolbar>(R.id.toolbar).setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/mine/MineFamilyEstablish").navigation()
            }
        })
        // Rows in the user's own families pass the family's own memberId along with the other
        // family fields.
        mNewAdapter.setOnItemClickListener { adapter, view, position ->
            KLog.d("dddddddd", GsonUtils.GsonString(mNewAdapter.data[position]))
            ARouter.getInstance().build("/mine/MineFamilyEdit")
                .withString("familyName", mNewAdapter.data[position].familyName)
                .withString("city", mNewAdapter.data[position].city)
                .withString("headImg", mNewAdapter.data[position].headImg)
                .withString("points", mNewAdapter.data[position].points)
                .withString("address", mNewAdapter.data[position].address)
                .withString("gps", mNewAdapter.data[position].gps)
                .withLong("memberId", mNewAdapter.data[position].memberId)
                .withLong("familyId", mNewAdapter.data[position].familyId)
                .withInt("role", mNewAdapter.data[position].role)
                .navigation()
        }
        // The child click handler is set but does nothing.
        mNewAdapter.setOnItemChildClickListener { adapter, view, position ->
        }

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        mShareAdapter = FamilyShareAdapter(mViewModel?.familyShare!!)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mShareAdapter
        // Shared-family rows send the logged-in user's id instead of the family's memberId.
        mShareAdapter.setOnItemClickListener { adapter, view, position ->
            var memberId = MMKVUtils.getInstance().getLoginInfo().memberId
            // Falls back to userId when memberId is empty. A value that does not parse as a number
            // becomes 0L when passed on, so "abc" is sent as 0.
            var userid = if (TextUtils.isEmpty(memberId)) MMKVUtils.getInstance().getLoginInfo().userId else memberId
            ARouter.getInstance().build("/mine/MineFamilyEdit")
                .withString("familyName",mShareAdapter.data[position].familyName)
                .withString("city",mShareAdapter.data[position].city)
                .withString("headImg",mShareAdapter.data[position].headImg)
                .withString("points",mShareAdapter.data[position].points)
                .withString("address",mShareAdapter.data[position].address)
                .withString("gps",mShareAdapter.data[position].gps)
                .withLong("memberId",userid.toLongOrNull() ?:0L)
                .withLong("familyId",mShareAdapter.data[position].familyId)
                .withInt("role",mShareAdapter.data[position].role)
                .navigation()
        }
        // The child click handler here is also set but does nothing.
        mShareAdapter.setOnItemChildClickListener { adapter, view, position ->
        }
    }
}
