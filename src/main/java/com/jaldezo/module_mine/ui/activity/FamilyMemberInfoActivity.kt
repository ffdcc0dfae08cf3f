/*
 * Shows one family member's details and lets the viewer edit the member's remark name, role and
 * avatar, open device and scene permission screens, or remove the member. initView copies the
 * injected ids into the view model, sets the delete button and permission arrow from userRole and
 * role, then requests the member info. createObserver renders familyMemberBean and reacts to the
 * delete, note and result LiveData. ViewClick handlers, bound through data binding, either route
 * to other screens with ARouter or open XPopup dialogs that call view model updates. EventBus
 * events reload the data, and an avatar change comes back through onActivityResult with request
 * code 100.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityFamilyMemberInfoBinding
import com.jaldezo.module_mine.model.FamilyMemberInfoViewModel
import kotlinx.android.synthetic.main.activity_family_member_info.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  Des：家庭成员详情
 */
class FamilyMemberInfoActivity :
    BaseActivity<FamilyMemberInfoViewModel, ActivityFamilyMemberInfoBinding>() {

    /**
     * These four are public JVM fields so the ARouter injector can assign them from intent extras,
     * and each stays 0 when its extra is absent.
     */
    @JvmField
    var familyId: Long = 0
    @JvmField
    var memberId: Long = 0
    @JvmField
    var userRole: Int = 0
    /**
     * role is the member's role as passed in by the caller; the role later loaded into
     * familyMemberBean is a separate value and drives the rendering.
     */
    @JvmField
    var role: Int = 0

    override fun layoutId(): Int = R.layout.activity_family_member_info

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        // The view model holds the ids as strings, and they must be set before getMemberInfo runs
        // below.
        mViewModel.familyId.value = familyId.toString()
        mViewModel.memberId.value = memberId.toString()
        // For example, userRole 2 with role 1 hides delete and drops the arrow, while userRole 0
        // with any role shows both.
        if (userRole == 2) {//管理员登陆
            if (role == 2 || role == 1) {//管理员/普通成员不可被删除
                tv_delete_member.visibility = View.GONE
                tv_member_permission.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tv_delete_member.visibility = View.VISIBLE
                tv_member_permission.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_next,
                    0
                )
            }
        } else {
            tv_delete_member.visibility = View.VISIBLE
            tv_member_permission.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_next,
                0
            )
        }
        KLog.d("dddddddddddduserRole", userRole)
        KLog.d("ddddddddddddrole", role)
        // This only starts the load; the screen fills in when familyMemberBean emits in
        // createObserver.
        mViewModel.getMemberInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        // Either code triggers a full reload of the member, and any other code is ignored.
        when (event.code) {
            in arrayOf(EventBean.REFRESH_FAMILYMEMBERINFO, EventBean.UPDATE_USER_ROLE) -> {
                mViewModel.getMemberInfo()
            }
        }
    }

    override fun createObserver() {
        // The placeholder depends on the loaded role, with role 5 getting its own image.
        mViewModel.familyMemberBean.observe(this, Observer {
            Glide.with(this)
                .load(it.headImg)
                .apply(
                    RequestOptions()
                        .placeholder(if (it.role != 5) R.drawable.member_default else R.drawable.youke)
                        .centerCrop()
                )
                .into(mDatabind.imgHead)
            // The two names mirror each other: the account name falls back to note when memberName
            // is empty, and the remark falls back to memberName when note is empty.
            mDatabind.tvAccountName.text =
                if (it.memberName.isNullOrEmpty()) it.note else it.memberName
            mDatabind.tvBindName.text = it.phone?.let { s -> Utils.hidePhone(s) }
            tv_remark_name.text = if (it.note.isNullOrEmpty()) it.memberName else it.note
            // The permission section shows for every role except 0 and 2, so roles 1, 3, 4 and 5
            // see it.
            if (it.role != 0 && it.role != 2) {
                cl_permission.visibility = View.VISIBLE
            } else {
                cl_permission.visibility = View.GONE
            }
            // The first label stays for role 0 and for any unmatched value, and an unmatched value
            // also leaves img_head's clickability unchanged.
            var role = "创建者"
            when (it.role) {
                0 -> {
                    img_head.isClickable = true
                }
                1 -> {
                    img_head.isClickable = false
                    role = "普通成员"
                }
                2 -> {
                    img_head.isClickable = true
                    role = "管理员"
                }
                3 -> {
                    img_head.isClickable = false
                    role = "授权"
                }
                4 -> {
                    img_head.isClickable = false
                    role = "待确认"
                }
                5 -> {
                    // Only role 5 rewrites these three titles, and no branch restores them if a
                    // later reload returns another role.
                    tv_remark_name_title.text = "游客模式名称"
                    tv_account_name_title.text = "小管家名称"
                    tv_bind_name_title.text = "小管家SN"
                    img_head.isClickable = false
                    tv_member_permission.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    role = "游客"
                }
            }
            tv_member_permission.text = role
            mDatabind.tvDevicePermission.text = "${it.deviceCount}个设备"
            mDatabind.tvScenePermission.text = "${it.sceneCount}个场景"
        })
        // A true value means removal succeeded, so the screen closes.
        mViewModel.deleteMember.observe(this, Observer {
            if (it) {
                onBackPressed()
            }
        })
        // An empty note is ignored, so the remark label keeps its previous text.
        mViewModel.udpateNote.observe(this, Observer {
            if (it.isNotEmpty()) {
                tv_remark_name.text = it
            }
        })
        mViewModel.result.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code that changeHead navigates with, and resultCode is not
        // checked.
        if (requestCode == 100) {
            val headImg = data?.getStringExtra("headImg")
            if (headImg?.isNotEmpty() == true) {
                // If familyMemberBean is still null, its role reads as not 5, so the default
                // placeholder is used.
                Glide.with(this)
                    .load(headImg)
                    .apply(
                        RequestOptions()
                            .placeholder(if (mViewModel.familyMemberBean.value?.role != 5) R.drawable.member_default else R.drawable.youke)
                            .centerCrop()
                    )
                    .into(mDatabind.imgHead)
            }
        }
    }

    /**
     * Returning true has the base class register this activity with EventBus, so onEventMessage
     * receives events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    inner class ViewClick {

        /** 设备权限 */
        fun gotoDevicePermission() {
            val gson = Gson()
            // If the bean or its list is null, Gson serialises it to the text null, which the
            // target screen receives as deviceListJson.
            val any = gson.toJson(mViewModel.familyMemberBean.value?.deviceList)
            ARouter.getInstance()
                .build("/mine/family_member_dev_permission")
                .withLong("familyId", familyId)
                .withLong("memberId", memberId)
                .withInt("userRole", userRole)
                .withString("deviceListJson", any)
                .navigation()
        }

        /** 场景权限 */
        fun gotoScenePermission() {
            val gson = Gson()
            // The scene list is passed to the scene permission screen as JSON in the same way as
            // the device list.
            val any = gson.toJson(mViewModel.familyMemberBean.value?.sceneList)
            ARouter.getInstance()
                .build("/mine/family_member_scene_permission")
                .withLong("familyId", familyId)
                .withLong("memberId", memberId)
                .withInt("userRole", userRole)
                .withString("sceneListJson", any)
                .navigation()
        }

        /** 成员备注名 */
        fun memberRemarkName() {
            XPopup.Builder(this@FamilyMemberInfoActivity)
                .asCustom(
                    EditNameDialog(
                        this@FamilyMemberInfoActivity,
                        "成员备注",
                        "请输入名称",
                        "名称不能为空",
                        tv_remark_name.text.toString(),
                        object : EditNameDialog.OnEditViewListener {
                            override fun onNameListener(content: String) {
                                // Only confirmed text reaches updateNote, and the new label
                                // arrives through the udpateNote observer.
                                mViewModel.updateNote(content)
                            }

                            override fun onCancelListener() {
                            }

                        })
                )
                .show()
        }

        /** 成员权限 */
        fun memberPermission() {
            // The dialog is skipped for role 5, and when an admin viewer (userRole 2) opens a
            // member whose role is 1 or 2.
            val fimylyRole = mViewModel.familyMemberBean.value?.role
            if (fimylyRole == 5) {
                return
            }
            if (userRole == 2 && fimylyRole != null && fimylyRole == 2) {//管理员登陆管理管理员
                return
            }
            if (fimylyRole != null && fimylyRole == 1 && userRole == 2) {
                KLog.d("ddddddddd", "拒绝")
                return
            }
            // The list holds two options, and isChose marks the member's current role.
            val memberList = arrayListOf<BottomPopListBean>()
            val bean_attention = BottomPopListBean().apply {
                title = "普通成员"
                if (fimylyRole != null && fimylyRole == 1) {
                    isChose = true
                }
                tips = "可使用家庭中被分配的设备和场景"
            }
            memberList.add(bean_attention)
            val bean_road = BottomPopListBean().apply {
                title = "管理员"
                if (fimylyRole != null && fimylyRole == 2) {
                    isChose = true
                }
                tips =
                    "可创建编辑使用家庭中的设备和场景，可管理\n家庭成员"
            }
            memberList.add(bean_road)
            XPopup.Builder(this@FamilyMemberInfoActivity)
                .asCustom(
                    BottomChosePop.Builder(this@FamilyMemberInfoActivity)
                        .setTitle("成员权限")
                        .setBottomList(memberList)
                        .setListener(object : BottomChosePop.OnRightListener {
                            override fun onRightListener(position: Int, popup: BottomChosePop) {
                                // The label changes at once, before updateRole has a result.
                                tv_member_permission.text = memberList[position].title
                                // The list position maps to a role code: position 0 gives 1,
                                // position 1 gives 2, and anything else gives 0.
                                val role = when (position) {
                                    0 -> {
                                        1
                                    }
                                    1 -> {
                                        2
                                    }
                                    else -> 0
                                }
                                mViewModel.updateRole(role)
                            }
                        })
                        .build()
                )
                .show()
        }


        /** 移除成员 */
        fun delMember() {
            // rmMember runs only on confirmation, and the deleteMember observer then closes the
            // screen.
            AlertPopup.AlertBuilder(this@FamilyMemberInfoActivity)
                .setMsg(resources.getString(R.string.sure_delete_family_member))
                .setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        mViewModel.rmMember()
                    }
                })
                .showPopup()
        }

        /** 更换成员头像 */
        fun changeHead() {
            // pageType 4 and request code 100 tie the result back to onActivityResult.
            ARouter.getInstance()
                .build("/mine/MinePersonal_head")
                .withInt("pageType", 4)
                .withLong("familyId", familyId)
                .withString("headImg", mViewModel.familyMemberBean.value?.headImg)
                .navigation(this@FamilyMemberInfoActivity, 100)
        }
    }
}
