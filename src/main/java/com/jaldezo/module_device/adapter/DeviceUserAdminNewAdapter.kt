/*
 * Renders device users grouped by role. Each outer row is one DeviceUserNewBean group with a role
 * header, icon and member count, and it hosts an inner list in which every DeviceUserBeanSize
 * member shows its name, its credential counts and, for temporary users, an expiry tag or a
 * validity date. On every bind the outer adapter passes msgType, devInfo, userNameList and the
 * capability from deviceBean into a fresh inner adapter. Those fields must therefore be set before
 * rows bind, and later changes appear only after a rebind. Tapping a member checks the stored
 * role, then opens the add/edit route with that member.
 */
package com.jaldezo.module_device.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.DeviceUserNewBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R

class DeviceUserAdminNewAdapter<T>(
    bean: MutableList<T>?,
    var msgType: Int,
    var devInfo: NbDeviceBeanV2?
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.device_recycle_item_lock_user_manager, bean) {
    /**
     * Handed to each inner adapter and then to the edit screen as an extra. It is read at bind
     * time, so a null value is passed along as null.
     */
    var userNameList: ArrayList<String>? = null
    //能力集
    var deviceBean: NbDeviceBeanV2? = null

    override fun convert(holder: BaseViewHolder, item: T) {
        // Initialize the nested RecyclerView
        holder.run {
            val rvMsg = getView<RecyclerView>(R.id.rvMsg)
            rvMsg.layoutManager = LinearLayoutManager(holder.itemView.context)
            // A new inner adapter replaces the one a recycled row held, so a row never keeps
            // another group's members.
            val nestedAdapter = NestedRecyclerViewAdapter(msgType, devInfo)
            nestedAdapter.capabilityBean = deviceBean?.capabilityBean
            nestedAdapter.userNameList = userNameList
            rvMsg.adapter = nestedAdapter

            // Set data to the nested adapter
            if (item is DeviceUserNewBean) {
                val bean = item
                // Types 0, 1 and 2 set the header label, icon and member count; for example, three
                // members give "3". Any other type leaves these views as a recycled row last set
                // them, and items that are not DeviceUserNewBean get an empty inner list.
                when (bean.userType) {
                    0 -> {
                        holder.setText(R.id.tv_admin, "管理员")
                        holder.setBackgroundResource(R.id.head_iv, R.mipmap.device_user_administrator)
                        holder.setText(R.id.count_tv, bean.userTypeList.size.toString() + "")
                    }
                    1 -> {
                        holder.setText(R.id.tv_admin, "普通用户")
                        holder.setBackgroundResource(R.id.head_iv, R.mipmap.device_user_normal)
                        holder.setText(R.id.count_tv, bean.userTypeList.size.toString() + "")
                    }
                    2 -> {
                        holder.setText(R.id.tv_admin, "临时用户")
                        holder.setBackgroundResource(R.id.head_iv, R.mipmap.device_user_temp)
                        holder.setText(R.id.count_tv, bean.userTypeList.size.toString() + "")
                    }
                }

                nestedAdapter.setNewData(bean.userTypeList)
            }
        }
    }

    private class NestedRecyclerViewAdapter(
        var msgType: Int,
        var devInfo: NbDeviceBeanV2?
    ) : BaseQuickAdapter<DeviceUserBeanSize, BaseViewHolder>(R.layout.device_recycle_item_lock_user_manager_content_sub, null) {
        var userNameList: ArrayList<String>? = null


        //0管理员 1普通用户 2临时用户 3临时密码
        var userTypeStr = "普通用户";
        var capabilityBean: Capability? = null;

        /**
         * Maps a user type to its label and also stores the label in userTypeStr. Any value
         * outside 0 to 2, such as 3, yields the temporary-password label.
         */
        fun setUserType(userType: Int): String {
            userTypeStr = when (userType) {
                0 -> {
                    "管理员"
                }

                1 -> {
                    "普通用户"
                }

                2 -> {
                    "临时用户"
                }

                else -> "临时密码";
            }
            return userTypeStr;
        }

        override fun convert(holder: BaseViewHolder, item: DeviceUserBeanSize) {
            // Attaches the capability to the member so that it is serialized with the "device"
            // extra sent to the edit screen.
            item.capabilityBean = capabilityBean;
            item.apply {
                holder.itemView.setOnClickListener {
                    // only roles 0 and 2 may edit users
                    val role = MMKVUtils.getInstance().role
                    if (role != 0 && role != 2) {
                        Utils.showShort(context.getString(R.string.tv_no_permission));
                        return@setOnClickListener
                    }
                    ARouter.getInstance().build("/device/userAddEdit")
                        .withSerializable("device", item)
                        .withSerializable("userNameList", this@NestedRecyclerViewAdapter.userNameList)
                        .withSerializable("devInfo", this@NestedRecyclerViewAdapter.devInfo).navigation();
                }
                // With no note, the name is the type label plus userId padded to at least two
                // digits; for example, type 1 with userId 3 gives 普通用户03. A non-empty note is
                // shown as it is.
                val userNick: String = if (TextUtils.isEmpty(userNote)) setUserType(userType) + String.format("%02d", userId) else userNote
                holder.setText(R.id.user_name_tv, userNick)
                // Each credential label shows its count and is hidden when that count is 0; for
                // example, finger 2 shows 指纹2 while face 0 hides the face label.
                holder.setText(R.id.fingerName, "指纹" + finger)
                holder.setGone(R.id.fingerName, finger == 0)
                holder.setText(R.id.ffingerName, "胁迫指纹" + ffinger)
                holder.setGone(R.id.ffingerName, ffinger == 0)
                holder.setText(R.id.faceName, "人脸" + face)
                holder.setGone(R.id.faceName, face == 0)
                holder.setText(R.id.pwdName, "密码" + passwd)
                holder.setGone(R.id.pwdName, passwd == 0)
                holder.setText(R.id.cardName, "门卡" + card)
                holder.setGone(R.id.cardName, card == 0)
                holder.setText(R.id.palmarName, "掌静脉" + palmarVein)
                holder.setGone(R.id.palmarName, palmarVein == 0)
                holder.setText(R.id.remoteSensingName, "遥感" + bluetooth)
                holder.setGone(R.id.remoteSensingName, bluetooth == 0)
                // The whole credential row is hidden only when the seven counts sum to 0 or less.
                holder.setGone(R.id.totalTypeLinear, card + face + passwd + bluetooth + finger + ffinger + palmarVein <= 0)
                // These are the defaults for every type: the date and the expired tag show only
                // for temporary users, and the tag only when expired. The branch below refines
                // this for temporary users.
                holder.setGone(R.id.dateTv, userType != 2)
                holder.setGone(R.id.isExpired, userType != 2 || !isExpired)
                if (userType == 2) {
                    if (isExpired) {
                        holder.setGone(R.id.isExpired, false)
                        holder.setGone(R.id.dateTv, true)
                    } else {
                        (holder.getView<View>(R.id.user_name_tv) as TextView).maxWidth = ConvertUtils.dp2px(120f)
                        Log.e("XXXXXXXXXXXXXX", "item.userLimit==$userLimit")
                        // Dates show only when userLimit is the string "1", and date must then be
                        // non-null or the !! throws. The text is the literal "20", then the start
                        // formatted by Utils.dateTime, a dash, and the end formatted by
                        // Utils.dateTimeIsThisYear.
                        if ("1" == userLimit) {
                            val dateStart = Utils.dateTime(date!!.start, 2, 5, "/")
                            val dateEnd = Utils.dateTimeIsThisYear(date!!.end, 2, 5, "/")
                            holder.setText(R.id.dateTv, "20$dateStart-$dateEnd")
                            holder.setGone(R.id.dateTv, false)
                        } else {
                            holder.setGone(R.id.dateTv, true)
                        }
                    }
                } else {
                    (holder.getView<View>(R.id.user_name_tv) as TextView).maxWidth = ConvertUtils.dp2px(200f)
                }
            }
        }
    }
}
