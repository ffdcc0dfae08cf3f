/*
 * A screen that either adds a family member or shows an existing member, with the mode chosen by
 * the injected add flag. initView copies the injected fields into AddFamilyViewModel, then shows,
 * hides and enables views from role and userRole. It also subscribes to a message-queue topic
 * named from familyId, which onDestroy unbinds using the same name. The layout calls ViewClick's
 * handlers, which open the contact picker (request 0) or the device-permission route (request
 * 1002). onActivityResult writes those results back into the phone field or devPermits.
 * createObserver closes the screen once the view model reports success.
 */
package com.jaldezo.module_mine.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityAddFamilyBinding
import com.jaldezo.module_mine.model.AddFamilyViewModel
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class AddFamilyActivity : BaseActivity<AddFamilyViewModel, ActivityAddFamilyBinding>() {

    /**
     * familyId is stringified into the view model and also names the queue topic in initView and
     * onDestroy. It must therefore stay the same value between those two calls, or the unbind
     * targets a different topic.
     */
    @JvmField
    var familyId = 0L
    @JvmField
    var memberId = 0L//成员id
    @JvmField
    var role = 0//角色

    /**
     * This is a separate value from role. The visibility rules in initView compare it with 0 and
     * 2, together with whether phone equals the stored userPhone.
     */
    @JvmField
    var userRole = 0
    @JvmField
    var add = 1//0 是编辑，1是添加成员
    @JvmField
    var userType: String? = null
    @JvmField
    var familyNickName: String? = null
    @JvmField
    var phone: String? = null
    /**
     * ARouter injection may replace this empty list with null. equipmentClick checks isNullOrEmpty
     * to decide whether to send devPermits to the permission screen.
     */
    @JvmField
    var devList: ArrayList<String>? = ArrayList()

    override fun layoutId() = R.layout.activity_add_family

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        // These view-model values are set before the branches below read mViewModel.phone and
        // mViewModel.userPhone to compare them.
        mViewModel.familyId.value = familyId.toString()
        mDatabind.vm = mViewModel
        mViewModel.userRole.value = userRole
        mViewModel.role.value = role
        mViewModel.memberId.value = memberId.toString()
        mViewModel.phone.value = phone
        //我自己的手机号
        mViewModel.userPhone.value = MMKVUtils.getInstance().userInfo.phone

        //设备权限
        devList?.let {
            // addAll appends, so devPermits starts with the injected list. A later request-1002
            // result clears it and refills it.
            mViewModel.devPermits.addAll(it)
        }

        if (add == 0) {//编辑
            mViewModel.memberIdentity.value = role//默认角色
            findViewById<MyToolbar>(R.id.toolbar).setTitle("家庭成员")
            // Hiding the edit views leaves phone and name shown only as content text, so edit mode
            // treats them as read-only text.
            findViewById<MyRelativeLayout>(R.id.my_re_phone).getEditView()?.visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.visibility = View.GONE
            findViewById<MyRelativeLayout>(R.id.my_user_member).getContent()?.text = userType
            findViewById<MyRelativeLayout>(R.id.my_re_phone).getContent()?.text = phone
            findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = familyNickName
            mViewModel.addOrEdit.value = true

            // Roles 1 and 2 differ in which radio icon is marked: 1 marks ordinary and swaps the
            // submit button for a delete button, while 2 marks admin. Role 4 also swaps submit for
            // delete, but labels it as revoking the invite.
            when (role) {
                0 -> {//拥有者
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = familyNickName
                }
                1 -> {
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = familyNickName
                    findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_delete).text = "删除成员"
                    findViewById<MyRelativeLayout>(R.id.my_re_admin).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_false))
                    findViewById<MyRelativeLayout>(R.id.my_ordinary).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_true))
                }
                2 -> {
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = familyNickName
                    findViewById<MyRelativeLayout>(R.id.my_ordinary).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_false))
                    findViewById<MyRelativeLayout>(R.id.my_re_admin).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_true))
                }
                3 -> {//访客
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = familyNickName
                }
                4 -> {//邀请中
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = familyNickName
                    findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_delete).text = "撤销邀请"
                    findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
                }
            }

            // Renaming is enabled in three cases. The first is userRole 0 with a member that is
            // not pending. The second is userRole 2 viewing an entry whose phone matches
            // userPhone, when that member is not role 0. The third is userRole 2 with role 1. For
            // example, userRole 2 with role 2 and a different phone gets no rename.
            if ((userRole == 0) && role != 4) {
                findViewById<MyRelativeLayout>(R.id.my_re_name).getBack()?.visibility = View.VISIBLE
                editDialog()
            } else if (userRole == 2 && role != 0 && mViewModel.userPhone.value == mViewModel.phone.value) {
                findViewById<MyRelativeLayout>(R.id.my_re_name).getBack()?.visibility = View.VISIBLE
                editDialog()
            } else if (userRole == 2 && role == 1) {
                findViewById<MyRelativeLayout>(R.id.my_re_name).getBack()?.visibility = View.VISIBLE
                editDialog()
            }

        } else {//添加
            // Add mode starts with identity 1 and the ordinary icon marked, the same state
            // userType(1) would produce.
            mViewModel.memberIdentity.value = 1//默认普通成员
            mViewModel.addOrEdit.value = false
            findViewById<MyRelativeLayout>(R.id.my_re_admin).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_false))
            findViewById<MyRelativeLayout>(R.id.my_ordinary).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_true))
            findViewById<MyRelativeLayout>(R.id.my_re_phone).getIvImage().visibility = View.VISIBLE

            Glide.with(this).load(R.mipmap.icon_phone).into(findViewById<MyRelativeLayout>(R.id.my_re_phone).getIvImage())
            findViewById<MyRelativeLayout>(R.id.my_re_phone).getIvImage().setOnClickListener {
                // READ_CONTACTS is asked for only when the phone icon is tapped. If it is granted,
                // ACTION_PICK starts with request code 0, which onActivityResult handles. If it is
                // denied, the user only gets a toast and types the number by hand.
                baseRequestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), "使用设备的通讯录，以便捷获取通讯录联系方式等场景。", Permissions.build(Manifest.permission.READ_CONTACTS), object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                        startActivityForResult(intent, 0)
                    }

                    override fun OnPermissionDenied() {
                        ToastUtils.showShort("请手动输入手机号")
                    }
                })
            }
        }

        // This runs in both modes, so in edit mode it rewrites the same text already set in the
        // edit branch.
        findViewById<MyRelativeLayout>(R.id.my_user_member).getContent()?.text = userType

        // Right text is visible only in edit mode for a member whose role is not 0. Tapping it
        // sends editMember with 2, the displayed name and the selected identity, and does nothing
        // while memberIdentity is null.
        if (mViewModel.addOrEdit.value == true && role != 0) {
            findViewById<MyToolbar>(R.id.toolbar).setRightTextVisible(true)
        } else {
            findViewById<MyToolbar>(R.id.toolbar).setRightTextVisible(false)
        }
        findViewById<MyToolbar>(R.id.toolbar).setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                mViewModel.memberIdentity.value?.let {
                    mViewModel.editMember(2, findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text.toString(), it)
                }
            }
        })

        //手机号输入限制
        findViewById<MyRelativeLayout>(R.id.my_re_phone).getEditView()?.inputType = InputType.TYPE_CLASS_NUMBER
        // The 11-digit cap matches getPhoneContacts, which keeps only the last 11 characters of a
        // picked number.
        findViewById<MyRelativeLayout>(R.id.my_re_phone).getEditView()?.filters = arrayOf(LengthFilter(11))
        findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.filters = arrayOf<InputFilter>(ResUtils.emojiInputFilter())//限制Emoji表情输入
        findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputStr = java.lang.String.valueOf(s)
                if (java.lang.String.valueOf(s) == " " && java.lang.String.valueOf(s).length > 0) {
                    return
                }
                // A name longer than 10 characters is cut to its first 10, and the cursor is moved
                // to the end. setText fires onTextChanged again, but with length 10, so the cut
                // does not repeat. EditNameDialog is given the same limit of 10.
                if (inputStr.length > 10) {
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.setText(inputStr.substring(0, 10))
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.requestFocus()
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.setSelection(findViewById<MyRelativeLayout>(R.id.my_re_name).getEditView()?.getText()!!.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        // This second pass decides showRightText from the mode and roles; it is separate from the
        // setRightTextVisible choice above.
        if (add == 0 && userRole == 0 && role == 0) {//拥有者只显示名称，显示之后，点击无变化，因此需将右边的提交隐藏
            findViewById<MyToolbar>(R.id.toolbar).showRightText(false)
        } else {
            //登录成员的手机号等于加入成员的手机号，点击成员，只显示名称，不能编辑修改
            if (mViewModel.phone.value == mViewModel.userPhone.value && (userRole == 2)) {
                if (role != 0 && role != 4) {
                    findViewById<MyToolbar>(R.id.toolbar).showRightText(false)
                } else {
                    findViewById<MyToolbar>(R.id.toolbar).showRightText(true)
                }
            } else {
                if (add == 0 && userRole == 0 && (role != 0 && role != 4)) {
                    findViewById<MyToolbar>(R.id.toolbar).showRightText(false)
                } else if (add == 0 && userRole == 2 && role == 1) {
                    findViewById<MyToolbar>(R.id.toolbar).showRightText(false)
                } else {
                    // Every other case shows it, for example add mode with a different phone.
                    findViewById<MyToolbar>(R.id.toolbar).showRightText(true)
                }
            }
        }
        // The listener is registered under the same topic name that is subscribed. onDestroy
        // removes both using that name.
        RabbitMQUtils.getInstance().subscribe("family_invite_member_$familyId")
        RabbitMQUtils.getInstance().addReceiveMessageListener(mMqReceiver, "family_invite_member_$familyId")
    }

    /**
     * mq推送
     */
    val mMqReceiver = RabbitMQUtils.ReceiveListener { router, msg ->
        try {
            // Only the presence of non-null familyId and msgType is tested; their values are never
            // compared. So any such message on this topic posts DEL_USER_AUTHOR. Malformed JSON is
            // printed and otherwise ignored.
            val jsonObject = JSONObject(msg)
            if (!jsonObject.isNull("familyId") && !jsonObject.isNull("msgType")) {//家庭
                EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping the name row opens a rename dialog seeded with the current content text and capped
     * at 10 characters. The chosen name is written only into that content text, which the toolbar
     * right-text click later reads for editMember. Cancel leaves it unchanged.
     */
    private fun editDialog() {
        findViewById<MyRelativeLayout>(R.id.my_re_name).setOnClickListener {
            val inputDialog = EditNameDialog(this, "重命名", "请输入成员名称", "请输入成员名称", findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text.toString(), 10, object : EditNameDialog.OnEditViewListener {
                override fun onCancelListener() {}
                override fun onNameListener(text: String) {
                    findViewById<MyRelativeLayout>(R.id.my_re_name).getContent()?.text = text
                }
            })
            XPopup.Builder(this).asCustom(inputDialog).show()
        }
    }

    override fun createObserver() {
        // Only a true value acts: it posts UPDATE_USER_ADD before finishing. A false value is
        // ignored.
        mViewModel.success.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(EventBean(EventBean.UPDATE_USER_ADD))
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data Intent from the contact picker returns early. When its query succeeds,
        // getPhoneContacts returns a two-slot array, so the size check then passes. Slot 1 holds
        // the cleaned number, or null if the contact has no phone row.
        if (requestCode == 0) {//选择联系人返回
            if (data == null) {
                return
            }
            var phoneContacts = getPhoneContacts(data.data!!)
            if (phoneContacts!!.size == 2) {
                //填充数据
                findViewById<MyRelativeLayout>(R.id.my_re_phone).getEditView()?.setText(phoneContacts[1])
            }
        } else if (requestCode == 1002) {//设备权限页返回
            // A result from the permission screen is used only with RESULT_OK. A present "devList"
            // replaces devPermits wholesale. isSelected becomes false when data is null or the
            // extra is absent.
            if (resultCode == Activity.RESULT_OK) {
                KLog.v(this.javaClass.name, "onActivityResult--1")
                if (data != null) {
                    data?.getStringArrayListExtra("devList").let {
                        if (it != null) {
                            KLog.v(this.javaClass.name, "onActivityResult--2---size--${it}")
                            mViewModel.devPermits.clear()
                            mViewModel.devPermits.addAll(it)
                            KLog.v(this.javaClass.name, "onActivityResult--devPermits---size----${mViewModel.devPermits.size}")
                        }
                    }
                }
                mViewModel.isSelected = data?.getBooleanExtra("isSelected", false) == true
            }
        }
    }

    /**
     * Returns a two-slot array: slot 0 holds the display name and slot 1 the first phone number.
     * It reads only the first row of the picked contact and the first phone row for that contact's
     * ID. It returns null if the contact query returns no cursor.
     */
    private fun getPhoneContacts(uri: Uri): Array<String?>? {
        val numberList: Array<String?> = arrayOfNulls(2)
        //得到ContentResolver对象
        val cr = contentResolver
        //取得电话本中开始一项的光标
        val cursor = cr.query(uri, null, null, null, null) ?: return null
        cursor.moveToFirst()
        //取得联系人名字
        val nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
        numberList[0] = cursor.getString(nameFieldColumnIndex)
        //取得电话号码
        val ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
        // The phone table is filtered by the contact ID read from the first cursor, and "data1" is
        // the column the number is read from.
        val phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", arrayOf(ContactId), null)
        if (phone != null && phone.moveToFirst()) {
            var phoneNumber = phone.getString(phone.getColumnIndex("data1"))
            //将手机号进行处理
            var newPhone = phoneNumber.replace("-", "")
            var newPhone1 = newPhone.replace(" ", "")
            // Dashes and spaces are removed, and then only the last 11 characters are kept. For
            // example, "+86 138-0000-0000" becomes "+8613800000000" (14 characters), which is cut
            // to "13800000000".
            if(newPhone1.length>11){
                newPhone1 = newPhone1.substring(newPhone1.length-11)
            }
            numberList[1] = newPhone1
        }
        // phone may be null if its query failed, so it is closed with a safe call, and the contact
        // cursor is closed after it.
        phone?.close()
        cursor.close()
        return numberList
    }

    /**
     * This instance is assigned to mDatabind.click in initView, so the layout binding invokes
     * these handlers.
     */
    inner class ViewClick {
        /**
         * All three routes use request code 1002, which onActivityResult handles. Add mode adds
         * addUser=true. Edit mode sends devList only when the injected list was non-empty. In that
         * case it sends devPermits, which a previous 1002 result may already have replaced.
         */
        fun equipmentClick() {
            if (add == 1) {
                ARouter.getInstance()
                    .build("/mine/DeviceCompetences")
                    .withLong("familyId", familyId)
                    .withInt("role", role)
                    .withBoolean("addUser", true)
                    .withInt("userRole", userRole)
                    .withString("memberName", familyNickName)
                    .withLong("memberId", memberId)
                    .navigation(this@AddFamilyActivity, 1002)
            } else {
                if (devList.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/mine/DeviceCompetences")
                        .withLong("familyId", familyId)
                        .withInt("role", role)
                        .withInt("userRole", userRole)
                        .withString("memberName", familyNickName)
                        .withLong("memberId", memberId)
                        .navigation(this@AddFamilyActivity, 1002)
                } else {
                    ARouter.getInstance()
                        .build("/mine/DeviceCompetences")
                        .withLong("familyId", familyId)
                        .withSerializable("devList", mViewModel.devPermits as Serializable)
                        .withInt("role", role)
                        .withInt("userRole", userRole)//用户角色
                        .withString("memberName", familyNickName)
                        .withLong("memberId", memberId)//成员id
                        .navigation(this@AddFamilyActivity, 1002)
                }
            }
        }

        //选择身份
        fun userType(type: Int) {
            // A value of 2 marks the admin icon, and any other value marks ordinary. The value is
            // stored in memberIdentity, which addMember and the toolbar edit both send.
            if (type == 2) {
                findViewById<MyRelativeLayout>(R.id.my_ordinary).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_false))
                findViewById<MyRelativeLayout>(R.id.my_re_admin).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_true))
            } else {
                findViewById<MyRelativeLayout>(R.id.my_re_admin).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_false))
                findViewById<MyRelativeLayout>(R.id.my_ordinary).getIvImage().setImageDrawable(resources.getDrawable(R.mipmap.icon_circular_select_true))
            }
            mViewModel.memberIdentity.value = type
        }

        /**
         * In add mode both name and phone must be non-empty, checked in that order with one
         * message each. Then role, an empty string, name, phone and the selected identity go to
         * addMember. In edit mode this makes the same editMember(3, …) call as delMember's
         * non-pending branch.
         */
        fun addMember() {
            if (add == 1) {
                if (TextUtils.isEmpty(findViewById<MyRelativeLayout>(R.id.my_re_name).getEditText())) {
                    Utils.showLong("请输入成员名称")
                    return
                }
                if (TextUtils.isEmpty(findViewById<MyRelativeLayout>(R.id.my_re_phone).getEditText())) {
                    Utils.showLong("请输入手机号")
                    return
                }
                mViewModel.addMember(role, "", findViewById<MyRelativeLayout>(R.id.my_re_name).getEditText(), findViewById<MyRelativeLayout>(R.id.my_re_phone).getEditText(), mViewModel.memberIdentity.value!!)
            } else {
                mViewModel.editMember(3, familyNickName.toString(), role)
            }
        }

        //删除成员
        fun delMember() {
            // Role 4 marks a pending invite, which is revoked by memberId through undoInvite. Any
            // other role confirms and then calls editMember with 3. Either call runs only after
            // the dialog's delete button is tapped.
            if (role == 4) {//邀请中，撤销邀请
                XPopup.Builder(this@AddFamilyActivity).asCustom(DialogDeletePop(this@AddFamilyActivity, object : DialogDeletePop.OnDeleteClickListener {
                    override fun onDeleteClick() {
                        mViewModel.undoInvite(memberId.toString())
                    }
                }, true, "您是否要撤销对该用户的邀请，撤销后该用户将无法加入当前家庭。", "撤销邀请")).show()
            } else {
                XPopup.Builder(this@AddFamilyActivity).asCustom(DialogDeletePop(this@AddFamilyActivity, object : DialogDeletePop.OnDeleteClickListener {
                    override fun onDeleteClick() {
                        mViewModel.editMember(3, familyNickName.toString(), role)
                    }
                }, true, "删除成员后，此成员将失去当前家庭所有设备的管理权限，是否删除当前成员？", "删除成员")).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.e(this.javaClass.name, "解绑MQ")
        // The topic name is rebuilt from familyId exactly as in initView, so the unbind and
        // listener removal match the subscription.
        RabbitMQUtils.getInstance().queueUnbind("family_invite_member_$familyId")
        RabbitMQUtils.getInstance().removeReceiverMessageListener("family_invite_member_$familyId")
    }
}
