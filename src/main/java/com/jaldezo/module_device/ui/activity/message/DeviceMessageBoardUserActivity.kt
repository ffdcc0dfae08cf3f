/*
 * Lets the user pick device users for a voice message entry and returns the choice to the caller.
 * If voiceMsgListBean was injected, its fields drive one ViewModel request. createObserver groups
 * each result into sections by user type, replaces the adapter's backing list in place, and
 * recolors the toolbar action by whether any user is selected. Tapping the action returns the
 * selected users under "result_device_users" with result code 1002 and finishes, but only when at
 * least one is selected.
 */
package com.jaldezo.module_device.ui.activity.message

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.UserAdapter
import com.jaldezo.module_device.bean.UserSection
import com.jaldezo.module_device.databinding.ActivityDeviceUserBoardBinding
import com.jaldezo.module_device.model.DeviceMessageBoardUserModel
import java.io.Serializable
import java.util.ArrayList

/**
 * 描述：设备留言 用户界面
 */
class DeviceMessageBoardUserActivity : BaseActivity<DeviceMessageBoardUserModel, ActivityDeviceUserBoardBinding>() {

    @JvmField
    var mDevId: String = ""
    @JvmField
    var mDevType: String = ""
    @JvmField
    var supportMessageBoard: String = ""

    @JvmField
    var voiceMsgListBean: VoiceMsgListBean? = null // 接收单个对象

    var userAdapter: UserAdapter? = null
    /**
     * The adapter is built over this exact list, so reloads clear and refill it rather than assign
     * a new list, which the adapter would never see.
     */
    var userSections: MutableList<UserSection> = mutableListOf()

    override fun layoutId(): Int = R.layout.activity_device_user_board

    override fun initView(savedInstanceState: Bundle?) {
        // Without a bean no request is made and no users are loaded.
        voiceMsgListBean?.let {
            mViewModel.getDeviceUserList(
                mDevId,
                it.effectiveDate,
                it.timeStart,
                it.timeEnd,
                it.userList,
                it.id
            )
        }
        inAdapter()
        initClickListener()
    }

    private fun initClickListener(){
        mDatabind.toolbar.rightTv.setOnClickListener{
            if(userAdapter != null){
                val selectedUsers = userAdapter!!.getSelectedUsers()
                if(!selectedUsers.isNullOrEmpty()){
                    // Wrapping in an ArrayList gives a Serializable value for putExtra.
                    setResult(1002,Intent().putExtra("result_device_users", ArrayList(selectedUsers) as Serializable))
                    finish()
                }
            }
        }
    }

    private fun inAdapter() {
        userAdapter = UserAdapter(userSections)
        mDatabind.userSrv.layoutManager = LinearLayoutManager(this).apply {
            orientation =LinearLayoutManager.VERTICAL
        }
        mDatabind.userSrv.adapter = userAdapter

        userAdapter!!.setOnUserSelectListener(object : UserAdapter.OnUserSelectListener {
            override fun onUserSelected(selectedUsers: List<VoiceMsgListBean.UserInfo>) {
                if(selectedUsers.isNotEmpty()){
                    mDatabind.toolbar.rightTv.setTextColor(Color.parseColor("#23B7D2"))
                }else{
                    mDatabind.toolbar.rightTv.setTextColor(Color.parseColor("#ffc9cdd4"))
                }
            }

        })
    }

    override fun createObserver() {
        mViewModel.deviceUserBeanListBean.observe(this){ serverDeviceUsers ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 按用户类型分组 管理员、普通、临时
                val sortedData = groupDeviceUsersByType(serverDeviceUsers)

                userSections.clear()
                userSections.addAll(sortedData)
                userAdapter?.notifyDataSetChanged()
                // The toolbar color is recomputed after each reload so it matches what the adapter
                // reports as selected for the new data.
                val selectedUsers = userAdapter?.getSelectedUsers()
                if(selectedUsers != null && selectedUsers.isNotEmpty()){
                    mDatabind.toolbar.rightTv.setTextColor(Color.parseColor("#23B7D2"))
                }else{
                    mDatabind.toolbar.rightTv.setTextColor(Color.parseColor("#ffc9cdd4"))
                }
            }
        }
    }

    // 工具方法
    private fun createSection(typeName: String, type: Int, users: MutableList<VoiceMsgListBean.UserInfo>): UserSection {
        // The same type value goes to the constructor, permissionType and multiItemType.
        return UserSection(type).apply {
            userName = typeName
            permissionType = type
            multiItemType = type
            deviceUsers = users
        }
    }

    /**
     * 按用户类型分组，生成分区；未知类型被跳过
     *
     * @param deviceUsers List<VoiceMsgListBean.UserInfo>
     */
    private fun groupDeviceUsersByType(deviceUsers: List<VoiceMsgListBean.UserInfo>): List<UserSection> {
        val sections = mutableListOf<UserSection>()
        // 按用户类型分组
        val groupedData = deviceUsers.groupBy { it.userType }
        groupedData.forEach { (type, users) ->
            val sectionName = when (type) {
                0 -> "管理员"
                1 -> "普通用户"
                2 -> "临时用户"
                else -> null
            }
            if (sectionName == null){
                // Acts like continue and skips only this group, so users of any type other than 0,
                // 1 or 2 are left out of the list.
                return@forEach
            }
            // 创建 UserSection 实例
            val section = createSection(sectionName, type, users.toMutableList())
            sections.add(section)
        }
        return sections
    }

}
