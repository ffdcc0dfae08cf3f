/*
 * Shows and edits one family's settings: its name, head image and location, its member list, and,
 * for an ordinary member (role 1), that member's own device and scene permission counts. Route
 * extras injected into the fields are copied into the view model in initView, which loads either
 * the member list or the member's own info depending on userRole. createObserver connects the view
 * model's LiveData back to views and the adapter. Child screens opened with request codes 100
 * (head image), 101 (invite) and 1001 (map) hand their results back to onActivityResult. Member
 * reloads are also triggered by EventBus events and by a message topic bound per family.
 */
package com.jaldezo.module_mine.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BottomPopListBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.ApiService
import com.jaldezo.model_base.receive.JPReceiver
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.BottomChosePop
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.FamilyEditAdapter
import com.jaldezo.module_mine.databinding.ActivityFamilyEditBinding
import com.jaldezo.module_mine.model.FamilyEditViewModel
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class FamilyEditActivity:BaseActivity<FamilyEditViewModel, ActivityFamilyEditBinding>() {
    /**
     * Filled by ARouter injection from the route extras and 0 when absent; used as the message
     * topic suffix, as the push tag and in most navigation extras.
     */
    @JvmField
    @Autowired
    var familyId:Long=0
    @JvmField
    @Autowired
    var memberId:Long=0
    @JvmField
    @Autowired
    var familyName:String?=null
    @JvmField
    @Autowired
    var address:String?=null
    @JvmField
    @Autowired
    var city:String?=null
    @JvmField
    @Autowired
    var points:String?=null
    @JvmField
    @Autowired
    var gps:String?=null
    @JvmField
    @Autowired
    var headImg:String?=null
    /**
     * Injected from the extra named role, not userRole. Roles 0 and 2 may rename, relocate and
     * open the next icon, role 1 sees only its own permissions, and every value other than 1 gets
     * the member list.
     */
    @JvmField
    @Autowired(name = "role")
    var userRole:Int=0
    /**
     * Only assigned in initRecyleView, so it stays uninitialized for role 1; the memberBeanList
     * observer checks isInitialized for that case.
     */
    lateinit var mAdapter: FamilyEditAdapter
    override fun layoutId(): Int = R.layout.activity_family_edit

    override fun createObserver() {
        mDatabind.vm=mViewModel
        mDatabind.click = ViewClick()
        // The role is also kept in the view model because delCLick reads it from there.
        mViewModel.userRole.value = userRole
        KLog.d("dddddddd", userRole)
        // After a successful delete or leave, the push tag for this family is removed before
        // closing. The tag is the plain id on the live base URLs and the id plus "_test"
        // otherwise, so family 42 in a test build removes "42_test".
        mViewModel.deleteFamily.observe(this){
            if (it){
                if (ApiService.BASE_URL == ApiService.LINE_URL || ApiService.BASE_URL == "https://gray.example:10306/"){//线上
                    JPReceiver.deleteTags(this,familyId.toString())
                }else{//测试环境
                    JPReceiver.deleteTags(this, "${familyId}_test")
                }
               finish()
            }
        }
        // Null or empty values are skipped so the current image stays; a failed load shows
        // family_default_img.
        mViewModel.headImg.observe(this){
            if (!it.isNullOrEmpty()){
                Glide.with(this).load(it).error(R.drawable.family_default_img).into(findViewById<CircleImageView>(R.id.img_head))
            }
        }
        mViewModel.address.observe(this){
            if (!it.isNullOrEmpty()){
                findViewById<MyRelativeLayout>(R.id.family_map).content.text=it
            }
        }
        // The adapter contents are replaced as a whole and then fully redrawn, so rows removed on
        // the server disappear here too.
        mViewModel.memberBeanList.observe(this){
            if (!::mAdapter.isInitialized) return@observe
            mAdapter.data.clear()
            for (i in 0 until it.size) {
                mAdapter.data.add(it[i])
            }
            mAdapter.notifyDataSetChanged()

        }
        // Registered only for role 1, because only that branch of initView calls getMemberInfo.
        if (userRole == 1){
            mViewModel.familyMemberBean.observe(this){
                //普通成员获取成员信息,
                mDatabind.tvDevicePermission.text = "${it.deviceCount}个设备"
                mDatabind.tvScenePermission.text = "${it.sceneCount}个场景"
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The ids are set before any load call, because the view model's load methods read them;
        // memberId is stored as text.
        mViewModel.familyId.value = familyId
        mViewModel.memberId.value = memberId.toString()
        // Fills the location and name rows from the injected extras before any server data
        // arrives.
        initAddress()
        if (userRole == 1) {
            mViewModel.getMemberInfo()
            findViewById<Group>(R.id.group_member_list).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cs_permission).visibility = View.VISIBLE
            findViewById<MyRelativeLayout>(R.id.family_room_manager).visibility =
                View.GONE
        } else {
            findViewById<Group>(R.id.group_member_list).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cs_permission).visibility = View.GONE
            initRecyleView()
            mViewModel.getmemberInfoList()
        }

        // The next arrow is shown only to roles that mapFamily lets through.
        if (userRole == 0 || userRole == 2){
            findViewById<ImageView>(R.id.icon_next).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.icon_next).visibility = View.GONE
        }
        initMq()
        // Set last so that the headImg observer loads the image that was passed in.
        mViewModel.headImg.value = headImg
    }

    /**
     * Binds the topic to this activity's lifecycle, so messages are dispatched only while the page
     * is bound.
     */
    private fun initMq() {
        KLog.v(javaClass.name,"msg--订阅Mq")
        //添加绑定
        PageCommonManager.getInstance().bind("family_invite_member_${familyId}", lifecycle, CommonCallbacks().apply {
            onDispatch { message ->
                KLog.v(javaClass.name, "msg--$message")
                try {
                    val jsonObject = JSONObject(message.originalMsg)
                    // Both keys must be present and non-null. msgType 1 or 2 means this user left
                    // the family: DEL_USER_FAMILY is posted and a dialog closes the page. msgType
                    // 3 posts DEL_USER_AUTHOR, which onMessageEvent turns into a member reload.
                    // Other types are ignored, and malformed JSON is only logged.
                    if (!jsonObject.isNull("familyId") && !jsonObject.isNull("msgType")) {
                        KLog.v(javaClass.name, "code--DEL_USER_AUTHOR-6")
                        val msgType = jsonObject.optInt("msgType")
                        when(msgType){
                            1,2->{
                                EventBus.getDefault().post(EventBean(EventBean.DEL_USER_FAMILY))
                                dialogRemoveSelf()
                            }
                            3->{
                                EventBus.getDefault().post(EventBean(EventBean.DEL_USER_AUTHOR))
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Picks the first usable value in the order points, address, city, and treats the literal text
     * "null" like an empty string. For example, points "null" with address "X" shows X, and if
     * none is usable the row is cleared.
     */
    private fun initAddress() {
        if (points != "null" && !TextUtils.isEmpty(points)) {
            findViewById<MyRelativeLayout>(R.id.family_map).content.text = points
        } else if (address != "null" && !TextUtils.isEmpty(address)) {
            findViewById<MyRelativeLayout>(R.id.family_map).content.text = address
        } else if (!TextUtils.isEmpty(city) && city != "null") {
            findViewById<MyRelativeLayout>(R.id.family_map).content.text = city
        } else {
            findViewById<MyRelativeLayout>(R.id.family_map).content.text = ""
        }
        findViewById<MyRelativeLayout>(R.id.my_family).content.text=familyName

    }

    /**
     * The adapter gets the viewer's role so the rows and the detail page can vary by it.
     */
    private fun initRecyleView() {
        findViewById<RecyclerView>(R.id.family_recycler).layoutManager = LinearLayoutManager(this)
        mAdapter = FamilyEditAdapter(ArrayList(),userRole)
        findViewById<RecyclerView>(R.id.family_recycler).adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.tv_name, R.id.iv_head)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].role!=0 && position!= 0){
                ARouter.getInstance().build("/mine/FamilyMemberInfo")
                    .withString("phone",mAdapter.data[position].phone)
                    .withLong("familyId",familyId)
                    .withLong("memberId",mAdapter.data[position].memberId)
                    .withInt("role",mAdapter.data[position].role)
                    .withInt("userRole",mAdapter.userRole)
                    .withString("userType",when(mAdapter.data[position].role){
                        0->"创建者"
                        1->"普通成员"
                        2->"管理员"
                        3->"授权"
                        5->"游客"
                        else->"待确认"
                    })
                    .withInt("add",0)
                    .navigation()
            }
        }
    }

    /**
     * Any dismissal, including the back key or a touch outside the popup, finishes the activity,
     * so a removed user cannot stay on the page.
     */
    fun dialogRemoveSelf() {
        val mBuilder =AlertPopup
            .AlertBuilder(this)
        mBuilder.setTitle(resources.getString(R.string.minefamilyedit_remove_family))
            .setDismissOnBackPressed(true)
            .setDismissOnTouchOutside(true)
            .setOnDismissListener(object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView) {
                    finish()
                    super.onDismiss(popupView)
                }
            })
        mBuilder.showPopup()

    }

    inner class ViewClick{
        fun addFamily(){
            //增加家庭成员
            val addList = ArrayList<BottomPopListBean>()
            addList.add(BottomPopListBean().apply {
                title = "普通成员"
                isChose = true
                tips = "可使用家庭中被分配的设备和场景"
            })
            // The admin choice is left out when the first list entry already has role 2. With an
            // empty list it is offered.
            if (mAdapter == null || mAdapter.data == null || mAdapter.data.isEmpty() || mAdapter.data[0] == null || mAdapter.data[0].role != 2) {
                addList.add(BottomPopListBean().apply {
                    title = "管理员"
                    tips = "可创建编辑使用家庭中的设备和场景，可管理\n家庭成员"
                })
            }
            XPopup.Builder(this@FamilyEditActivity)
                .asCustom(
                    BottomChosePop.Builder(this@FamilyEditActivity)
                        .setTitle("成员权限")
                        .setBottomList(addList)
                        .setDismissOnBtnClick(true)
                        .setListener(object : BottomChosePop.OnRightListener {
                            override fun onRightListener(
                                chosePos: Int,
                                bottomChosePop: BottomChosePop
                            ) {
                                // Maps the chosen row to a role: index 0 gives 1 (ordinary
                                // member), index 1 gives 2 (admin), and anything else falls back
                                // to 1. Request code 101 reloads the members on return.
                                val role = when(chosePos){
                                    0->1
                                    1->2
                                    else->1

                                }
                                ARouter.getInstance().build("/mine/FamilyQRCode")
                                    .withLong("familyId", familyId)
                                    .withInt("Role", role)
                                    .navigation(this@FamilyEditActivity, 101)
                            }

                        })
                        .build()
                )
                .show()
        }

        fun gotoRoomManager(){
            ARouter.getInstance().build("/mine/mine_family_room_manager")
                .withLong("familyId", familyId)
                .navigation()

        }

        /**
         * Only roles 2 and 0 may rename; everyone else gets a no-permission toast.
         */
        fun familyName(){
            if (userRole == 2 || userRole == 0){
                XPopup.Builder(this@FamilyEditActivity)
                    .asCustom(
                        EditNameDialog(
                            this@FamilyEditActivity,
                            "家庭名称",
                            "请输入家庭名称",
                            "家庭名称不能为空",
                            findViewById<MyRelativeLayout>(R.id.my_family).content.text.toString(),
                            object : EditNameDialog.OnEditViewListener {
                                override fun onNameListener(name: String) {
                                    // The new name is shown at once, before updateFamilyName
                                    // reports back.
                                    findViewById<MyRelativeLayout>(R.id.my_family).content.text = name
                                    mViewModel.updateFamilyName(name)
                                }
                                override fun onCancelListener() {

                                }

                            }
                        )
                    ).show()
            }else{
                Utils.showLong(getString(R.string.no_permission))
            }

        }

        /**
         * Role 1 taps are silently ignored. The current image URL is passed along, and the result
         * returns under request code 100.
         */
        fun changeHead(){
            if (userRole == 1){
                return
            }

            ARouter.getInstance().build("/mine/MinePersonal_head")
                .withInt("pageType", 5)
                .withLong("familyId", familyId)
                .withString("headImg",mViewModel.headImg.value)
                .navigation(this@FamilyEditActivity,100)
        }

        fun delCLick(){
            // The role is read from the view model, which createObserver filled.
            val role = mViewModel.userRole.value
            AlertPopup
                .AlertBuilder(this@FamilyEditActivity)
                .setMsg(
                    getString(if (role == 0) R.string.sure_delete_family else R.string.is_out_family
                )).setImgShow(false)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                                // Nothing is sent when familyName is null. On success the
                                // deleteFamily observer removes the push tag and closes the page.
                                familyName?.let { it1 -> mViewModel.rmFamily(it1) }
                            }

                        }).showPopup()
        }

        fun gotoDevicePermission(){
            //跳转设备权限页面
            //转Json传
            val json = Gson().toJson(mViewModel.familyMemberBean.value?.deviceList)
            ARouter.getInstance().build("/mine/family_member_dev_permission")
                .withLong("familyId", familyId)
                .withLong("memberId", memberId)
                .withInt("userRole", userRole)
                .withString("deviceListJson", json)
                .navigation()
        }

        fun gotoScenePermission(){
            //跳转场景权限页面
            //转Json传
            val json = Gson().toJson(mViewModel.familyMemberBean.value?.sceneList)
            ARouter.getInstance().build("/mine/family_member_scene_permission")
                .withLong("familyId", familyId)
                .withLong("memberId", memberId)
                .withInt("userRole", userRole)
                .withString("sceneListJson", json)
                .navigation()
        }
        fun mapFamily(){
            // Only roles 0 and 2 may change the location; the others get a toast.
            if ( userRole == 0 || userRole == 2){
                //检测权限
                val checkSinglePermission =
                    SoulPermission.getInstance().checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)
                // The explanation popup is shown only when fine location is not yet granted. The
                // request below runs in both cases and receives the popup so that it can be
                // handled together with the prompt.
                if (checkSinglePermission == null || !checkSinglePermission.isGranted) {
                    //尚未授权
                    notificationPop = XPopup.Builder(this@FamilyEditActivity)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(
                            NotificationMsgPopup(
                                this@FamilyEditActivity,
                                "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。"
                            )
                        ) as NotificationMsgPopup
                    notificationPop?.show()
                }

                SoulPermission.getInstance()
                    .requestPermission(
                        Permissions.build(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ), notificationPop, object : OnPermissionResult {
                            // Both outcomes dismiss the explanation. Only a grant opens the map
                            // with the current address, points and gps, and its result comes back
                            // as 1001.
                            override fun OnPermissionGranted() {
                                notificationPop?.dismiss()
                                //获得权限
                                ARouter.getInstance().build("/mine/FamilyMap")
                                    .withString("address",address)
                                    .withString("points",points)
                                    .withString("gps",gps)
                                    .navigation(this@FamilyEditActivity,1001)
                            }

                            override fun OnPermissionDenied() {
                                notificationPop?.dismiss()
                            }

                        }
                    )

            }else{
                Utils.showLong("您无权修改家庭位置")
            }

        }
    }

    /**
     * Handles the results of the child screens started with request codes 100, 1001 and 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            100->{//更换头像
                val image = data?.getStringExtra("headImg")
                // A missing or empty image leaves the current one; otherwise the headImg observer
                // reloads the view.
                if (image !=null && image.isNotEmpty()){
                    mViewModel.headImg.value = image
                }
            }
            1001->{
                val mAddress = data?.getStringExtra("address")
                val mCity = data?.getStringExtra("city")
                val mProvince = data?.getStringExtra("province")
                val mPoints = data?.getStringExtra("points")
                val mGps = data?.getStringExtra("gps")
                // The local fields and the row are refreshed when any of address, points or city
                // is non-empty. mGps and mProvince are copied without their own check.
                if (!TextUtils.isEmpty(mAddress) || !TextUtils.isEmpty(
                        mPoints
                    ) || !TextUtils.isEmpty(mCity)
                ) {
                    address = mAddress
                    city = mCity
                    points = mPoints
                    gps = mGps
                    initAddress()
                }
                //更新家庭地址信息
                if (!TextUtils.isEmpty(mCity)) {
                    mViewModel.updateFamilyAddress(
                        mAddress.toString(),
                        mCity.toString(),
                        mProvince.toString(),
                        mPoints.toString(),
                        mGps.toString()
                    )
                }
            }
            // Returning from the invite QR page reloads the member list, whatever the result code.
            101->{
                //需要刷新了
                mViewModel.getmemberInfoList()
            }
        }
    }

    /**
     * Each listed event code reloads the member list; a null event or any other code does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        KLog.v(javaClass.name, "code---${event?.code}")
        if (event?.code == EventBean.DEL_USER_AUTHOR || event?.code == EventBean.UPDATE_USER_ROLE ||
            event?.code == EventBean.UPDATE_USER_ADD || event?.code == EventBean.EDIT_DEVICE_JUR ||
            event?.code == EventBean.UPDATE_USER_DEL || event?.code == EventBean.REFRESH_FAMILY_INFO ||
            event?.code == EventBean.REFRESH_MERBER_IMAGE){
            mViewModel.getmemberInfoList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.e(javaClass.name,"解绑MQ")
    }
    /**
     * Opts this screen in to EventBus so that onMessageEvent receives EventBean posts, including
     * the ones sent from the message handler.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
