/*
 * Runs an infrared remote screen for a Tuya device. It asks the view model for the candidate
 * remote indexes of one brand and category, and lets the user step through them. For the index
 * being tried, it loads the key rules that every button press is matched against. Data flows from
 * initView to indexListData, then setMatchMsg, then rulesBeans; after that each press looks up a
 * rule in customBeans and calls sendProjectorKey with the current remoteIndex. The route fields
 * must be injected before initView, which copies them into the view model. Confirming a match,
 * once the check box is on, saves the remote, and the add-success observer closes activities back
 * to an earlier screen.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClickBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.ErrorTipsPopupView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import com.jaldezo.module_device.bean.TyRemoteRulesBean
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulStudytvBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulStudyTvViewModel
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.widget.TuyaManaulStudyTvMorePop
import com.jaldezo.module_device.widget.TuyaManaulStudyTvNumPop

import java.io.Serializable

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

import unnamed.BedItemAdapter

/**
 * Handles every click itself in onClick, while view model LiveData drives the popups, list reloads
 * and navigation.
 */
class TuyaRemoteManaulStudyTvActivity :
    BaseActivity<TuyaRemoteManaulStudyTvViewModel, DeviceFragmentTyremoteManaulStudytvBinding>(),
    View.OnClickListener {
    var bedsteadItemAdapter: BedItemAdapter? = null

    @JvmField
    var type = 0

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    /**
     * Toggled by iv_check; while it is false, tv_match does nothing.
     */
    var isCheck =false
    /**
     * Candidate remote indexes from indexListData, replaced as a whole on each emission; index
     * points into this list.
     */
    val remoteIndexBeans = mutableListOf<TyRemoteIndexBean>()

    @JvmField
    var infraredAddDeviceBean: InfraredAddDeviceBean? = null

    @JvmField
    var tuYaBrandSortBean: TuYaBrandSortBean? = null


    @JvmField
    var operator_id: String? = null

    @JvmField
    var area_id: String? = null

    var bedstead:List<BedClickBean>?=null
    /**
     * Position in remoteIndexBeans of the remote being tried. tv_dismatch advances it and wraps it
     * to 0, and setMatchMsg clamps it before use.
     */
    var index=0
    var devType:String = ""
    /**
     * Key rules for the current remote index, replaced by each rulesBeans emission. Every
     * rule-based press and the more popup read this list, so until rules arrive those presses show
     * the unsupported-key toast.
     */
    var customBeans = ArrayList<TyRemoteRulesBean>()
    /**
     * Number-pad entries built in initView and shown by the nums popup; each key_name is later
     * matched against rule names.
     */
    var remoteDiyNumBeans = mutableListOf<TyRemoteTVKeyNameBean>()

    override fun layoutId(): Int = R.layout.device_fragment_tyremote_manaul_studytv

    override fun initView(savedInstanceState: Bundle?) {

        // If infraredAddDeviceBean or its devType is null, toString yields "null", so no title
        // branch below matches and the toolbar keeps its layout title.
        devType=infraredAddDeviceBean?.devType.toString()
        KLog.e("得到数据--" + GsonUtils.GsonString(deviceRoughBean))
        KLog.d("infraredAddDeviceBean", infraredAddDeviceBean)

        KLog.d("devType", devType)

        mDatabind.vm = mViewModel
        // These ids are set before any key can be sent, because every sendProjectorKey call reads
        // deviceId and category_id back from the view model; category_id is the bean's deviceNum.
        mViewModel.deviceId =deviceRoughBean?.deviceId
        mViewModel.familyId=MMKVUtils.instance.getFamilyId()
        mViewModel.category_id=infraredAddDeviceBean?.deviceNum
        controlShow()
        when(devType){
            "TYInfraredSTB"->{
                mDatabind.deviceInfraredToolbar.setTitle("机顶盒")
            }
            "TYInfraredIPTV"->{
                mDatabind.deviceInfraredToolbar.setTitle("电视盒子")
            }
            "TYInfraredPJ"->{
                mDatabind.deviceInfraredToolbar.setTitle("投影仪")
            }
            "TYInfraredTV"->{
                mDatabind.deviceInfraredToolbar.setTitle("电视")
            }


        }


        // Builds 12 pad entries in grid order: for example, i = 3 gives key_name "3", i = 10 gives
        // TV_Nmu_left, i = 11 gives TV_0 and i = 12 gives TV_Nmu_right.
        for (i in 1..12) {
            val numBean = TyRemoteTVKeyNameBean()

            if (i < 10) {
                numBean.key_name= i.toString() + ""
            } else if (i == 10) {
                numBean.key_name = mViewModel.TV_Nmu_left
            } else if (i == 11) {
                numBean.key_name = mViewModel.TV_0
            } else if (i == 12) {
                numBean.key_name =  mViewModel.TV_Nmu_right
            }
            remoteDiyNumBeans.add(numBean)
        }
        // Starts the load chain: the result comes back through indexListData, whose observer calls
        // setMatchMsg, which then requests the rules.
        mViewModel.getRemoteProjectorIndexList(
            deviceRoughBean?.deviceId.toString(), infraredAddDeviceBean?.deviceNum.toString(),
            tuYaBrandSortBean?.brandId.toString(),
        )

        // Opens the remote settings route and passes the view model's current device value as the
        // serializable extra.
        mDatabind.deviceInfraredToolbar.getRightIv().setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                .withSerializable("deviceRoughBean",mViewModel.deviceLiveData.value as Serializable?)
                .navigation()
        }

        // Listeners are attached to all these views whatever the device type; controlShow only
        // decides which ones the user can see.
        mDatabind.llMenu.setOnClickListener(this)
        mDatabind.llHome.setOnClickListener(this)
        mDatabind.llMute.setOnClickListener(this)
        mDatabind.llMuteProjector.setOnClickListener(this)
        mDatabind.llBack.setOnClickListener(this)
        mDatabind.llSwitch.setOnClickListener(this)
        mDatabind.llExit.setOnClickListener(this)
        mDatabind.llNum.setOnClickListener(this)
        mDatabind.llTvMore.setOnClickListener(this)
        mDatabind.llTvNum.setOnClickListener(this)


        mDatabind.addSoundIvProjector.setOnClickListener(this)
        mDatabind.reduceSoundIvProjector.setOnClickListener(this)
        mDatabind.addSoundIv.setOnClickListener(this)
        mDatabind.reduceSoundIv.setOnClickListener(this)
        mDatabind.reduceChannelIv.setOnClickListener(this)
        mDatabind.addChannelIv.setOnClickListener(this)


        mDatabind.ivTopPic.setOnClickListener(this)
        mDatabind.ivTopLeft.setOnClickListener(this)
        mDatabind.ivTopRight.setOnClickListener(this)
        mDatabind.ivBottomPic.setOnClickListener(this)
        mDatabind.ivOk.setOnClickListener(this)
        mDatabind.llMore.setOnClickListener(this)
        mDatabind.llMoreProjector.setOnClickListener(this)
        mDatabind.tvDismatch.setOnClickListener(this)
        mDatabind.tvMatch.setOnClickListener(this)
        mDatabind.ivCheck.setOnClickListener(this)



    }

    /**
     * Only ever sets groups to VISIBLE and never hides any, so the layout's defaults decide what
     * stays hidden. IPTV and the else branch show the same four groups. Any other devType,
     * including null (where the nullable equals returns false), gets the else set.
     */
    private fun controlShow(){
        KLog.e("infraredAddDeviceBean",infraredAddDeviceBean?.devType)
        if(infraredAddDeviceBean?.devType.equals("TYInfraredIPTV")){
            mDatabind.llTvChannel.visibility=View.VISIBLE
            mDatabind.llSound.visibility=View.VISIBLE
            mDatabind.llTvNum.visibility=View.VISIBLE
            mDatabind.llTvMore.visibility=View.VISIBLE

        }else if(infraredAddDeviceBean?.devType.equals("TYInfraredSTB")){
            mDatabind.llBack.visibility=View.VISIBLE
            mDatabind.llExit.visibility=View.VISIBLE
            mDatabind.llNum.visibility=View.VISIBLE
            mDatabind.llTvChannel.visibility=View.VISIBLE
            mDatabind.llSound.visibility=View.VISIBLE
            mDatabind.llIptvSound.visibility=View.VISIBLE
        }else if(infraredAddDeviceBean?.devType.equals("TYInfraredPJ")){
            mDatabind.llBack.visibility=View.VISIBLE
            mDatabind.llMoreProjector.visibility=View.VISIBLE
            mDatabind.llMuteProjector.visibility=View.VISIBLE
            mDatabind.soundModeGroup.visibility=View.VISIBLE
        }else{
            mDatabind.llTvChannel.visibility=View.VISIBLE
            mDatabind.llSound.visibility=View.VISIBLE
            mDatabind.llTvNum.visibility=View.VISIBLE
            mDatabind.llTvMore.visibility=View.VISIBLE
        }
    }

    private fun initAdapters() {
    }

    private fun createBedsteadList():ArrayList<BedClickBean>{
        val bedsteadList= arrayListOf(
            BedClickBean("BED_MOVIES_CODE", "电源", R.drawable.tv, R.drawable.tv, false),
            BedClickBean("BED_READ_CODE", "菜单", R.drawable.read, R.drawable.read, false),
            BedClickBean("BED_ZERO_GRAVITY_CODE", "主页", R.drawable.zg, R.drawable.zg, false),
            BedClickBean("BED_DRUNK_CARE_CODE", "静音", R.drawable.bedstead4, R.drawable.bedstead4, false),
            BedClickBean("BED_YOGA_CODE", "更多", R.drawable.yoga, R.drawable.yoga, false),
            BedClickBean("BED_LACTATION_CODE", "返回", R.drawable.bedstead6, R.drawable.bedstead6, false)
        )
        return bedsteadList

    }

    private fun initRecleView(){
    }

    override fun createObserver() {
        // Shows each error message from the view model in a popup.
        mViewModel.errortips.observe(this) {
            XPopup.Builder(this)
                .asCustom(ErrorTipsPopupView(this, it))
                .show()
        }
        // On true, closes activities back to DeviceMain1Activity; the true argument also closes
        // that activity itself.
        mViewModel.successLiveData.observe(this) {
            if(it)  ActivityUtils.finishToActivity(
                DeviceMain1Activity::class.java,
                true
            )


        }

        // After a remote is saved, returns to the infrared device screen if this screen was opened
        // with an InfraredAddDeviceBean, otherwise to the main module screen.
        mViewModel.successAddLiveData.observe(this){
            KLog.e(it)
            if(it){
                KLog.e("TAG &"+infraredAddDeviceBean?.devType)
                if(infraredAddDeviceBean!=null){
                    // Looks the target up by its fully qualified class name. When targetActivity
                    // returns null, nothing is finished.
                    val activity:Activity? = KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity")as Class<Activity>)
                    activity?.let {
                        KtxActivityManger.finishToActivity(it, false)
                    }
                }else{
                    val activity:Activity? = KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")as Class<Activity>)
                    activity?.let {
                        KtxActivityManger.finishToActivity(it, false)
                    }
                }

            }
        }
        // Replaces the candidate list and reapplies the current index, which also reloads the
        // rules for that remote.
        mViewModel.indexListData.observe(this){
            KLog.e("getInfrarIndex"+GsonUtils.GsonString(it))
            KLog.d("tyRemoteIndexBeans",it)
            remoteIndexBeans.clear()
            remoteIndexBeans.addAll(it)
            KLog.d("tyRemoteIndexBeans",remoteIndexBeans)
            setMatchMsg()
        }
        // Rules for the chosen remote index; key lookups use only the latest list.
        mViewModel.rulesBeans.observe(this){
            KLog.d("tyRemoteRulesBeans",it)

            customBeans.clear()
            customBeans.addAll(it)
        }
        // Fires on each post from the more buttons. It shows the custom-key popup over
        // customBeans, so popup positions index straight into that list.
        mViewModel.more.observe(this){

            it?.let {
                KLog.d("customBeans",customBeans.size)
                // return@let only leaves the let block, so the observer shows the toast and opens
                // no popup.
                if(customBeans.size==0){
                    Utils.showShort("没有自定义键")
                    return@let
                }
                XPopup.Builder(this)
                    .asCustom(TuyaManaulStudyTvMorePop(this,customBeans,object : TuyaManaulStudyTvMorePop.OnOKClickListener{
                        override fun onLongClick(position: Int) {
                        }
                        override fun onOKClick(position: Int) {
                            KLog.d("position",position)
                            // A rule with an empty key is ignored silently, unlike the toast shown
                            // in onClick.
                            val key=customBeans[position].key
                            val keyId=customBeans[position].keyId.toString()
                            if (!TextUtils.isEmpty(key)) {
                                mViewModel.sendProjectorKey(
                                    mViewModel.deviceId.toString(),
                                    mViewModel.category_id.toString(),
                                    mViewModel.remoteIndex.value.toString(), key,keyId
                                )

                            }

                        }
                    }))
                    .show()
            }
        }
        // Fires on each post from the number buttons and opens the pad popup over
        // remoteDiyNumBeans.
        mViewModel.nums.observe(this){
            it?.let {
                XPopup.Builder(this)
                    .asCustom(TuyaManaulStudyTvNumPop(this,remoteDiyNumBeans,object : OnOKClickListener{
                        override fun onOKClick(position: Int) {
                            KLog.d("remoteDiyNumBeans",remoteDiyNumBeans[position])
                            // The pad label is matched against a rule's keyName or desc. Digits
                            // match by their text, and the other three keys by the view model
                            // constants.
                            val keyName = remoteDiyNumBeans[position].key_name
                            val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName(keyName)
                            KLog.e("remoteRuleBean","静音---" + remoteRuleBean)
                            var sendKey: String=""
                            var keyId=""
                            if (remoteRuleBean != null) {
                                sendKey=remoteRuleBean.key!!
                                keyId=remoteRuleBean.keyId.toString()
                            }
                            // This return leaves onOKClick only, so the popup stays shown and
                            // nothing is sent.
                            if (sendKey.isEmpty()){
                                Utils.showShort("该设备不支持该按键功能")
                                return
                            }
                            if (!TextUtils.isEmpty(sendKey)) {
                                mViewModel.sendProjectorKey(
                                    mViewModel.deviceId.toString(),
                                    mViewModel.category_id.toString(),
                                    mViewModel.remoteIndex.value.toString(), sendKey,keyId
                                )
                           }
                        }

                        override fun onLongClick(position: Int) {
                        }

                    }))
                    .show()
            }
        }

    }
    /**
     * Picks the remote at index and updates the switch button's counter. It stores both remote ids
     * in the view model and requests that remote's key rules, whose result later refills
     * customBeans.
     */
    private fun setMatchMsg(){
        // Required, because coerceIn(0, -1) would throw on an empty list.
        if (remoteIndexBeans.isEmpty())return
        KLog.e(remoteIndexBeans.size.toString() +",remoteIndex:" +index)
        // For example, with 3 candidates and index 5 (left over from a longer list), position
        // becomes 2 and the label shows "(3/3)".
        val position = index.coerceIn(0, remoteIndexBeans.size - 1)
        val callTime = (position + 1).toString() + "/" + remoteIndexBeans.size
        mDatabind.tvDismatch.text = "换一个遥控器类型 \n($callTime)"
        KLog.e("index---$position")
        // Both ids are stored as strings; a null field becomes "null".
        mViewModel.remote_index.value=remoteIndexBeans.getOrNull(position)?.remote_index.toString()
        mViewModel.remoteIndex.value=remoteIndexBeans.getOrNull(position)?.remoteIndex.toString()
        mViewModel.getRemoteProjectorRulesList(
            deviceRoughBean?.deviceId.toString(), infraredAddDeviceBean?.deviceNum.toString(),
            tuYaBrandSortBean?.brand_id.toString(), mViewModel.remoteIndex.value.toString(),
        )
    }
    /**
     * Returns the first rule whose keyName or desc equals the label, so duplicates resolve to the
     * earliest entry. An empty list gives null.
     */
    fun getObjectByKeyName(keyName: String): TyRemoteRulesBean? {
        return customBeans.firstOrNull { it.keyName == keyName || it.desc == keyName }
    }
    /**
     * Most branches only choose sendKey and keyId and then fall through to one shared send at the
     * end. The popup, match, switch-remote and check branches return early and never send.
     */
    override fun onClick(v: View?) {
        // An empty sendKey after the when means no key was found. keyId stays empty for the
        // branches that use view model key constants.
        var sendKey = ""
        var keyId = ""
        when (v?.id) {
            R.id.ll_menu -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("菜单")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }

            R.id.ll_home -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("主页")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }

            R.id.ll_mute -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("静音")
                KLog.e("remoteRuleBean","静音---" + remoteRuleBean)
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }
            // The projector mute button looks up the same rule label as ll_mute.
            R.id.ll_mute_projector -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("静音")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }

            R.id.ll_back -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("返回")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }

            R.id.ll_switch -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("电源")
                KLog.d("remoteRuleBean",remoteRuleBean)
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }

            R.id.ll_exit ->{
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("退出")
                KLog.d("remoteRuleBean",remoteRuleBean)
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }
            }


            // Channel and plain volume keys use fixed view model constants instead of looked-up
            // rules, so they are sent with an empty keyId.
            R.id.add_channel_iv -> {
               sendKey= mViewModel.TV_ChannelUp
                KLog.d("sendKey",sendKey)
            }
            R.id.reduce_channel_iv -> {
                sendKey= mViewModel.TV_ChannelDown
                KLog.d("sendKey",sendKey)
            }

            R.id.add_sound_iv -> sendKey= mViewModel.TV_VolumeUp
            R.id.reduce_sound_iv -> sendKey= mViewModel.TV_VolumeDown
            // The projector volume keys prefer a learned rule and fall back to the fixed volume
            // constant when none matches.
            R.id.add_sound_iv_projector -> {
               val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("音量+")
                if(remoteRuleBean!=null){
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }else{
                    sendKey= mViewModel.TV_VolumeUp

                }
            }
            R.id.reduce_sound_iv_projector -> {
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("音量-")
                if(remoteRuleBean!=null){
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }else{
                    sendKey= mViewModel.TV_VolumeDown

                }
            }
            R.id.iv_top_pic -> {
                // Swaps the direction pad background to show which side was pressed, then restores
                // the neutral background 200 ms later.
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_top)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("上")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }

            }

            R.id.iv_top_left -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_left)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("左")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }

            }
            R.id.iv_top_right -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_right)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("右")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }

            }
            R.id.iv_bottom_pic -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_bottom)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("下")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }

            }
            R.id.iv_ok -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_center)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val remoteRuleBean: TyRemoteRulesBean? = getObjectByKeyName("确认")
                if (remoteRuleBean != null) {
                    sendKey=remoteRuleBean.key!!
                    keyId=remoteRuleBean.keyId.toString()
                }

            }
            // The LiveData post is only a trigger; its observer opens the pad popup, and the
            // return skips the send path.
            R.id.ll_tv_num -> {
                mViewModel.nums.postValue("nums")
                return
            }
            R.id.ll_tv_more -> {
                mViewModel.more.postValue("more")
                return
            }

            R.id.ll_num -> {
                mViewModel.nums.postValue("nums")
                return
            }
            R.id.ll_more -> {
                mViewModel.more.postValue("more")
                return
            }

            R.id.ll_more_projector->{
                mViewModel.more.postValue("more")
                return
            }
            // Saves the current candidate only when candidates exist and the check box is on;
            // otherwise the click does nothing. The display name is the brand name followed by the
            // device-type word chosen from devType.
            R.id.tv_match -> {
                var msg=""
                if (!remoteIndexBeans.isNullOrEmpty()&&isCheck) {
                    when (devType) {
                        "TYInfraredSTB" -> msg= "机顶盒"
                        "TYInfraredIPTV" -> msg= "电视盒子"

                        "TYInfraredPJ" -> msg= "投影仪"


                        "TYInfraredTV" -> msg= "电视"
                    }
                    // When both brand name fields are set, brandName is applied second and so
                    // wins.
                    if (!TextUtils.isEmpty(tuYaBrandSortBean?.brand_name)) {
                        mViewModel.nameData.value=(
                            (tuYaBrandSortBean?.brand_name + msg))
                    }
                    if (!TextUtils.isEmpty(tuYaBrandSortBean?.brandName)) {
                        mViewModel.nameData.value=(tuYaBrandSortBean?.brandName + msg)
                        KLog.d("nameData",mViewModel.nameData.value)
                    }
                    // STB remotes go through addRemote and all other types through
                    // addProjectorRemote, with the same arguments. The remote name is brandName
                    // plus the 1-based index: for example, brandName "X" with index 1 gives "X2".
                    if(infraredAddDeviceBean?.devType.equals("TYInfraredSTB")){
                        mViewModel.addRemote(
                            deviceRoughBean?.deviceId.toString(), infraredAddDeviceBean?.deviceNum.toString(),
                            tuYaBrandSortBean?.brandId.toString(), remoteIndexBeans[index].remoteIndex.toString(),
                            (tuYaBrandSortBean?.brandName + (index + 1)),
                            infraredAddDeviceBean?.devType.toString(),
                            mViewModel.nameData.value.toString(),
                            operator_id,
                            area_id
                        )
                    }else{
                        mViewModel.addProjectorRemote(
                            deviceRoughBean?.deviceId.toString(), infraredAddDeviceBean?.deviceNum.toString(),
                            tuYaBrandSortBean?.brandId.toString(), remoteIndexBeans[index].remoteIndex.toString(),
                            (tuYaBrandSortBean?.brandName + (index + 1)),
                            infraredAddDeviceBean?.devType.toString(),
                            mViewModel.nameData.value.toString(),
                            operator_id,
                            area_id

                            )
                    }

                }
                return
            }
            // Cycles through the candidates. For example, with 3 candidates, index 2 becomes 3,
            // which wraps to 0, and the label shows "(1/3)".
            R.id.tv_dismatch -> {
                index += 1
                if (index >= remoteIndexBeans.size) index = 0
                setMatchMsg()
                return
            }
            // Flips isCheck and swaps the radio icon and the match button background to show
            // whether matching is enabled.
            R.id.iv_check->{
                isCheck=!isCheck
                if(isCheck){
                    findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.radio_selected)
                    findViewById<TextView>(R.id.tv_match).setBackgroundResource(R.drawable.umcsdk_login_btn_bg)

                }else{
                    findViewById<ImageView>(R.id.iv_check).setImageResource(R.drawable.radio_unselected)
                    findViewById<TextView>(R.id.tv_match).setBackgroundResource(R.drawable.umcsdk_login_disable_btn_bg)

                }
                return
            }
            else -> {}
        }
       // This is the shared send path. A key name that did not match any rule ends here with a
       // toast.
       if (sendKey.isEmpty()){
           Utils.showShort("该设备不支持该按键功能")
           return
       }
            mViewModel.sendProjectorKey(
                mViewModel.deviceId.toString(),
                mViewModel.category_id.toString(),
                mViewModel.remoteIndex.value.toString(), sendKey,keyId
            )


    }

    /**
     * Tells the base activity to draw under a transparent status bar.
     */
    override fun transparentStatusBar(): Boolean = true

}
