/*
 * Lists user sections, each with a permission icon, a name and a nested vertical list of that
 * section's device users shown by UserSubAdapter. Tapping a user in a nested list flips that
 * user's checked flag. The selection is then reported across all sections through
 * getSelectedUsers. The checked state lives on the UserInfo objects themselves, so it is shared
 * between the outer data and every nested adapter.
 */
package com.jaldezo.module_device.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.UserSection

class UserAdapter(dataList: MutableList<UserSection>) :
    BaseQuickAdapter<UserSection, BaseViewHolder>(R.layout.festival_user_manager_section, dataList) {

    private var onUserSelectListener: OnUserSelectListener? = null

    interface OnUserSelectListener {
        fun onUserSelected(selectedUsers: List<VoiceMsgListBean.UserInfo>)
    }

    /**
     * Walks sections in order and keeps users whose checked equals 1; a section with null
     * deviceUsers adds nothing, and with no checked users the result is empty.
     */
    fun getSelectedUsers(): List<VoiceMsgListBean.UserInfo> {
        val selectedUsers = mutableListOf<VoiceMsgListBean.UserInfo>()
        data.forEach { section ->
            val sectionUsers = section.deviceUsers?.filter { it.checked == 1 } ?: emptyList()
            selectedUsers.addAll(sectionUsers)
        }
        return selectedUsers
    }

    fun setOnUserSelectListener(listener: OnUserSelectListener) {
        this.onUserSelectListener = listener
    }

    /**
     * permissionType 0 and 1 get their own icons; any other value falls to the third icon.
     */
    private fun userPermissionBg(permissionType:Int) = when(permissionType){0 ->R.mipmap.device_user_administrator 1 -> R.mipmap.device_user_normal else ->R.mipmap.device_user_temp  }

    override fun convert(holder: BaseViewHolder, item: UserSection) {
        holder.setImageResource(R.id.permission_type_iv,userPermissionBg(item.permissionType))
        val rvUser = holder.getView<RecyclerView>(R.id.rvUser)
        holder.setText(R.id.user_name_tv, item.userName)

        // 设置内部RecyclerView的LayoutManager
        val linearLayoutManager = LinearLayoutManager(rvUser.context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvUser.layoutManager = linearLayoutManager

        // 创建用户列表的适配器并关联点击事件
        val userContentAdapter = UserSubAdapter(item.deviceUsers?.toMutableList()).apply {
            setOnItemClickListener { adapter, _, position ->
                val user = adapter.data[position] as VoiceMsgListBean.UserInfo
                // Users with isAsh == 1 ignore taps. Otherwise checked 0 becomes 1 and any other
                // value becomes 0, and only that row is redrawn.
                if (user.isAsh != 1) {
                    user.checked = if (user.checked == 0) 1 else 0
                    adapter.notifyItemChanged(position)
                    // The listener gets a fresh list of every checked user after each toggle.
                    onUserSelectListener?.onUserSelected(getSelectedUsers())
                }
            }
        }
        rvUser.adapter = userContentAdapter
    }
}
