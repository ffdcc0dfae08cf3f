/*
 * A centered popup for picking one family from a list and passing its family id, role, name and
 * member id to the caller on confirm. onCreate registers with EventBus, fills the adapter and
 * preselects the entry matching the stored family id. onDismiss unregisters, so only while the
 * popup is shown does a posted family list replace the rows. Tapping a row moves the selection
 * fields, and confirm requires a familyId other than 0.
 */
package com.jaldezo.module_main.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_main.R
import com.jaldezo.module_main.adapter.HomeFamilySwitchAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFamilyDialogPop(context: Context, var familyBean: List<FamilyBean>, val listener: OnFamilyClickListener) : CenterPopupView(context) {
    lateinit var mAdapter: HomeFamilySwitchAdapter
    /**
     * A value of 0 means nothing is chosen, and confirm refuses it with a prompt.
     */
    var familyId:Long? = 0L
    var familyName: String? = null
    var role: Int = 0
    var member :Long = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_family
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        mAdapter = HomeFamilySwitchAdapter(familyBean.toMutableList())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Finds the first entry whose id equals the stored family id, marks it as the selected row
        // and seeds the selection fields from it. If nothing matches, the fields keep their
        // defaults until a row is tapped.
        run {
            var i = 0
            val size = familyBean.size
            while (i < size) {
                if (familyBean[i].id == MMKVUtils.getInstance().familyId.toLong()) {
                    mAdapter.selectPosition = i
                    familyId = familyBean[i].familyId
                    familyName = familyBean[i].familyName
                    role = mAdapter.data[i].role
                    member = mAdapter.data[i].memberId
                    break
                }
                i++
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectPosition = position
            familyId = mAdapter.data[position].familyId
            role = mAdapter.data[position].role
            familyName = mAdapter.data[position].familyName
            member = mAdapter.data[position].memberId
            // A full refresh redraws both the previously selected row and the new one.
            mAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (familyId != 0L) {
                // If familyName is null, the listener is skipped but the popup still dismisses.
                familyName?.let { listener.onClickListener(familyId, role, it, member) }
                dismiss()
            }else{
                Utils.showLong("请选择家庭")
            }
        }

        findViewById<ImageView>(R.id.home_select_iv).setOnClickListener{
            // Navigates by route while this popup stays open.
            ARouter.getInstance().build("/mine/MineFamilyAd").withTransition(R.anim.anim_fade_in, R.anim.anim_fade_out).navigation()
        }
    }

    interface OnFamilyClickListener {
        fun onClickListener(familyId:Long?,role: Int, familyName: String,member:Long)
    }

    /**
     * Runs on the main thread for each posted list event while the popup is registered. A null
     * list throws at the non-null assertion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(list:List<FamilyBean>? ){
        familyBean = list!!
        mAdapter.setList(familyBean)
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

}
