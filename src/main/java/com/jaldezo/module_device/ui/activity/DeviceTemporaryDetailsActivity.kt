/*
 * Shows the details of one temporary device password and lets the user share or delete it. Public
 * @JvmField fields are filled from intent extras before initView reads them. initView writes the
 * type, the validity range, the weekly pattern for type 3, the creator, the creation time and an
 * expiry notice into the layout rows. ViewClick is bound to the layout: sharing reads back the row
 * texts that initView wrote, and deleting goes through the view model, whose success signal in
 * createObserver closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.ui.MyRelativeLayout
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryDetailsBinding
import com.jaldezo.module_device.model.DeviceTemporaryDetailsViewModel
import com.jaldezo.module_device.widget.DialogPasswordDownPop

import org.apache.commons.lang3.text.StrBuilder

/**
 * Every field below keeps its initializer unless a matching intent extra overrides it, so a
 * missing extra leaves type 1 and zero dates and times.
 */
class DeviceTemporaryDetailsActivity : BaseActivity<DeviceTemporaryDetailsViewModel, ActivityDeviceTemporaryDetailsBinding>() {
    @JvmField
    var pwd:String?=null
    //1单次 2限时 3周期
    @JvmField
    var type=1
    @JvmField
    var startDate=0
    @JvmField
    var endDate=0
    @JvmField
    var name:String?=null
    @JvmField
    var startTime=0
    @JvmField
    var endTime=0
    @JvmField
    var createTime:Long= 0L
    @JvmField
    var devUserId =0
    var endToast:String?=null
    @JvmField
    var pwsName:String?=null
    @JvmField
    var deviceBean: DeviceBean?=null
    @JvmField
    var period:String?=null

    inner class ViewClick{
        /**
         * The share dialog is shown only when both pwd and pwsName are non-null; otherwise the
         * action just logs.
         */
        fun shapeClick(){
            val popupView=XPopup.Builder(this@DeviceTemporaryDetailsActivity)
            if (pwd!=null&&pwsName!=null){
                // This reuses the text initView wrote into the limit row. Splitting on "~" keeps
                // the spaces around each part, and it needs at least one "~" or limit[1] throws.
                val  limit=findViewById<MyRelativeLayout>(R.id.my_password_limit).left2View.text.split("~")
                popupView.asCustom(DialogPasswordDownPop(this@DeviceTemporaryDetailsActivity,pwd!!,
                    MMKVUtils.getInstance().userInfo.nickName,type,limit[0],limit[1],"${findViewById<MyRelativeLayout>(R.id.my_password_cycle).left2View.text}${findViewById<MyRelativeLayout>(R.id.my_password_time).left2View.text}")).show()
            }else{
                Log.e("TAG", "shapeClick: password or name missing")
            }
        }

        fun deleteClick(){
            XPopup.Builder(this@DeviceTemporaryDetailsActivity).asCustom(DialogDeletePop(this@DeviceTemporaryDetailsActivity, object : DialogDeletePop.OnDeleteClickListener{
                override fun onDeleteClick() {
                    // deviceBean must have come from the "device" extra; the !! throws if it is
                    // null.
                    deviceBean!!.let { it1 -> mViewModel.delTempoPassword(it1.deviceId,it1.devType,it1.vendorName,devUserId,name) }
                }
            },true,"删除后该临时密码会立即失效，是否确认删除？","删除临时密码")).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_temporary_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click=ViewClick()
        mDatabind.vm=mViewModel
        mViewModel.pwd.value=pwd
        name?.let { findViewById<MyToolbar>(R.id.toolbar).setTitle(it) }
        when(type){
            1->findViewById<MyRelativeLayout>(R.id.my_password_type).left2View.text="单次"
            2->findViewById<MyRelativeLayout>(R.id.my_password_type).left2View.text="限时"
            else->{
                findViewById<MyRelativeLayout>(R.id.my_password_type).left2View.text="周期"
            }
        }
        // Each date string is "20" followed by text Utils builds from the hex form of the int,
        // with "-" as the separator.
        var limitFirst="20${Utils.dateTime(Utils.intToHex(startDate),2,5,"-")}"
        var timeFirst=""
        // When the hex form of the time is shorter than four characters, it is first passed
        // through Utils.getTimeString and then split with ":".
        if (Utils.intToHex(startTime).length<4){
            timeFirst= Utils.dateTime(Utils.getTimeString(Utils.intToHex(startTime)),2,":")
        }else{
            timeFirst= Utils.dateTime(Utils.intToHex(startTime),2,":")
        }
        var limitDown="20${Utils.dateTime(Utils.intToHex(endDate),2,5,"-")}"
        var timeDown=""
        if (Utils.intToHex(endTime).length<4){
            timeDown= Utils.dateTime(Utils.getTimeString(Utils.intToHex(endTime)),2,":")
        }else{
            timeDown= Utils.dateTime(Utils.intToHex(endTime),2,":")
        }
        // Only single-use passwords show times in the limit row. Types 2 and 3 show dates only
        // there, and type 3 shows its times in the separate time row.
        if (type==1){
            findViewById<MyRelativeLayout>(R.id.my_password_limit).left2View.text="${limitFirst} $timeFirst ~ $limitDown $timeDown"
        }else{
            findViewById<MyRelativeLayout>(R.id.my_password_limit).left2View.text="${limitFirst} ~ $limitDown"
        }
        if (type==3){
            findViewById<MyRelativeLayout>(R.id.my_password_cycle).visibility=View.VISIBLE
            findViewById<MyRelativeLayout>(R.id.my_password_time).visibility=View.VISIBLE
            // The cycle and time rows are filled only when period is non-null; otherwise they stay
            // visible but keep their layout text.
            period?.let {it ->val stringBuilder=StrBuilder()
                 // Position 0 is Sunday through position 6 Saturday, each '1' marking an active
                 // day. A string with no '0', such as "1111111", gives "每天". A period that has a
                 // '0' but a length other than 7 leaves the text empty.
                 if (!it.contains("0")){
                     stringBuilder.append("每天")
                 }else if (it.length==7){
                     // For example, "1000001" (only the two ends set) gives "休息日", and "0111110"
                     // gives "工作日".
                     if (it[0]=='1'&&!it.substring(1,6).contains("1")&&it[6]=='1'){
                         stringBuilder.append("休息日")
                     }else if (it[0]=='0'&&!it.substring(1,6).contains("0")&&it[6]=='0'){
                         stringBuilder.append("工作日")
                     }else{
                         // Any other pattern lists each set day followed by a space, so "1010000"
                         // becomes "周日 周二 ".
                         if (it[0]=='1'){
                             stringBuilder.append("周日 ")
                         }
                         if (it[1]=='1'){
                             stringBuilder.append("周一 ")
                         }
                         if (it[2]=='1'){
                             stringBuilder.append("周二 ")
                         }
                         if (it[3]=='1'){
                             stringBuilder.append("周三 ")
                         }
                         if (it[4]=='1'){
                             stringBuilder.append("周四 ")
                         }
                         if (it[5]=='1'){
                             stringBuilder.append("周五 ")
                         }
                         if (it[6]=='1'){
                             stringBuilder.append("周六 ")
                         }
                     }
                 }
                findViewById<MyRelativeLayout>(R.id.my_password_cycle).left2View.text=stringBuilder.toString()
                findViewById<MyRelativeLayout>(R.id.my_password_time).left2View.text="$timeFirst ~ $timeDown"
            }

        }else{
            findViewById<MyRelativeLayout>(R.id.my_password_cycle).visibility=View.GONE
            findViewById<MyRelativeLayout>(R.id.my_password_time).visibility=View.GONE
        }
        findViewById<MyRelativeLayout>(R.id.my_password_new).left2View.text=pwsName
        findViewById<MyRelativeLayout>(R.id.my_password_new_time).left2View.text=Utils.dateTimeToString(createTime)
        Log.e("TAG", "initView: $limitDown", )
        // This uses the same short-hex branch as the end time above. The suffix says "once" for
        // type 1 and "any time within range" for every other type.
        if (Utils.intToHex(endTime).length<4){
            findViewById<TextView>(R.id.tv_toast).text="密码将于${limitDown} ${Utils.dateTime(Utils.getTimeString(Utils.intToHex(endTime)),2,":")}${if (type==1) "使用一次后自动失效。" else "自动失效，有效时间范围内任意使用。"}"

        }else{
            findViewById<TextView>(R.id.tv_toast).text="密码将于${limitDown} ${Utils.dateTime(Utils.intToHex(endTime),2,":")}${if (type==1) "使用一次后自动失效。" else "自动失效，有效时间范围内任意使用。"}"
        }

    }

    override fun createObserver() {
        // Only a true value closes the screen; false leaves it open.
        mViewModel.success.observe(this){
            if (it) finish()
        }
    }

}
