/*
 * Drives an infrared remote-control screen for a set-top box ("TYInfraredSTB"), a projector
 * ("TYInfraredPJ") or, by default, a TV, all sharing one layout. The device bean passed to the
 * screen sets the title and device type and starts a key-list fetch in the view model. The
 * remoteKeysBean observer then fills the full key list and a custom-key list. Button taps resolve
 * a key and code, either by looking up a learned key by its Chinese name or from fixed view-model
 * constants, and send them through sendProjectorKey. The number pad and "more" buttons instead
 * post to LiveData whose observers open popups that send keys themselves.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.even.OnOKClickListener
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.ErrorTipsPopupView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean.KeyListBean
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulTvBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulTvViewModel
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.widget.TuyaManaulStudyTvNumPop
import com.jaldezo.module_device.widget.TuyaManaulTvMorePop

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TuyaRemoteManaulTvActivity :
    BaseActivity<TuyaRemoteManaulTvViewModel, DeviceFragmentTyremoteManaulTvBinding>(),
    View.OnClickListener {


    /**
     * Filled by ARouter injection from the extra named "DeviceId". It is only logged and forwarded
     * to the timer screen; the view model's id comes from deviceRoughBean instead.
     */
    @Autowired(name = "DeviceId")
    @JvmField
    var deviceId: String? = null


    /**
     * Filled by ARouter injection from the extra named "device". When it is null, no key list is
     * fetched and the title shows "未选择设备".
     */
    @Autowired(name = "device")
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null //设备

    /**
     * Keys from the latest key list whose keyName is not in customTitles. A position reported by
     * the "more" popup indexes straight into this list.
     */
    var customBeans: MutableList<KeyListBean> = ArrayList() //自定义按钮
    /**
     * Every key received. It is appended on each key-list emission and never cleared, so
     * getObjectByKeyName returns the earliest-received match for a name.
     */
    var rulesBeans: MutableList<KeyListBean> = ArrayList() //所有按钮
    /**
     * Twelve entries built in initView, in the same order as the number-pad popup's positions.
     */
    var remoteDiyNumBeans: MutableList<TyRemoteTVKeyNameBean> = ArrayList() // 自定义按钮numBeans
    /**
     * Chooses the layout variant in controlShow and the key source in onClick.
     */
    var devType: String = "" // 设备类型

    /**
     * Names treated as standard buttons. Keys with these names are kept out of the custom "more"
     * list.
     */
    val customTitles =
        arrayOf(
            "电源",
            "菜单",
            "主页",
            "音量+",
            "音量-",
            "确认",
            "上",
            "下",
            "左",
            "右",
            "返回"
        ) //常用按钮title

    override fun layoutId(): Int {
        return R.layout.device_fragment_tyremote_manaul_tv
    }

    override fun initView(savedInstanceState: Bundle?) {

        KLog.d("deviceRoughBean",deviceId)
        KLog.d("deviceRoughBean",deviceRoughBean)

        // Kotlin's toString on a null receiver yields the text "null". A missing bean or a null
        // devType therefore gives "null", which falls to the TV branch of controlShow.
        devType = deviceRoughBean?.devType.toString()
        mDatabind.setClick(ViewClick())

        KLog.d("devType", devType)

        mViewModel.deviceId = deviceRoughBean?.deviceId
        mDatabind.deviceInfraredToolbar.setTitleMaxWidth(180f)
        // The order matters: the LiveData and title are set before controlShow, and the fetch
        // comes last. Its result arrives later through the remoteKeysBean observer, so name
        // lookups in onClick find nothing until then.
        deviceRoughBean?.let {
            mViewModel.deviceLiveData.value = it
            mDatabind.deviceInfraredToolbar.setTitle(it.deviceName ?: "默认设备名")
            controlShow()
            mViewModel.getInfrarProjectorKeyList()
        }
        if (deviceRoughBean == null) {
            mDatabind.deviceInfraredToolbar.setTitle("未选择设备")
        }

        KLog.d("deviceId", deviceId)

        // Builds the pad in order. i = 1..9 gives "1".."9", 10 gives TV_Nmu_left, 11 gives TV_0
        // and 12 gives TV_Nmu_right. Popup position 4 therefore sends "5", and position 10 sends
        // TV_0.
        for (i in 1..12) {
            val numBean = TyRemoteTVKeyNameBean()
            if (i < 10) {
                numBean.key_name = "" + i
            } else if (i == 10) {
                numBean.key_name = mViewModel.TV_Nmu_left
            } else if (i == 11) {
                numBean.key_name = mViewModel.TV_0
            } else if (i == 12) {
                numBean.key_name = mViewModel.TV_Nmu_right
            }
            remoteDiyNumBeans.add(numBean)
        }

        // Every remote button routes to this activity's onClick. Buttons hidden by controlShow are
        // still registered.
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
        mDatabind.addChannelIv.setOnClickListener(this)
        mDatabind.reduceChannelIv.setOnClickListener(this)
        mDatabind.addSoundIvProjector.setOnClickListener(this)
        mDatabind.reduceSoundIvProjector.setOnClickListener(this)
        mDatabind.addSoundIv.setOnClickListener(this)
        mDatabind.reduceSoundIv.setOnClickListener(this)

        mDatabind.ivTopPic.setOnClickListener(this)
        mDatabind.ivTopLeft.setOnClickListener(this)
        mDatabind.ivTopRight.setOnClickListener(this)
        mDatabind.ivBottomPic.setOnClickListener(this)
        mDatabind.ivOk.setOnClickListener(this)

        mDatabind.llMore.setOnClickListener(this)
        mDatabind.llMoreProjector.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.d("onCreate", "onCreate")
    }

    override fun createObserver() {
        // Each error message from the view model opens its own error popup.
        mViewModel.errortips.observe(this) {
            XPopup.Builder(this)
                .asCustom(ErrorTipsPopupView(this, it))
                .show()
        }
        // A true value closes the activities back to DeviceMain1Activity, and the flag also closes
        // that activity itself. A false value is ignored.
        mViewModel.successLiveData.observe(this) {
            if (it) {
                ActivityUtils.finishToActivity(DeviceMain1Activity::class.java, true)
            }
        }
        // Opens the custom-key popup anchored above the bottom bar. When no custom keys have
        // arrived yet, only a toast is shown.
        mViewModel.more.observe(this) {
            it ?: return@observe
            if (customBeans.size == 0) {
                Utils.showShort("没有自定义键")
                return@observe
            }
            XPopup.Builder(this)
                .atView(mDatabind.clBottom)
                .asCustom(TuyaManaulTvMorePop(this, customBeans, object : OnOKClickListener {
                    override fun onOKClick(position: Int) {
                        // The popup position is used as an index into customBeans, so the list
                        // must not change while the popup is open. A key whose text is empty is
                        // not sent.
                        val key = customBeans[position].key.toString()
                        val code = customBeans[position].keyId.toString()
                        if (TextUtils.isEmpty(key)) {
                            return
                        }
                        mViewModel.sendProjectorKey(key, code)
                    }

                    override fun onLongClick(position: Int) {

                    }

                })).show()
        }
        // Each emission rebuilds customBeans but keeps adding to rulesBeans.
        mViewModel.remoteKeysBean.observe(this) {
            KLog.d("remoteKeysBean",it)
            // This returns when keyList is null. From here on keyList is what is read.
            if (it.keyList == null) {
                return@observe
            }
            // Only the custom list is reset here; rulesBeans keeps its earlier entries.
            customBeans.clear()
            //自定义按钮，排除常用按钮，剩下的自定义显示
            it.keyList!!.forEach {
                // For example, a learned key named "静音" is not in customTitles, so it goes to both
                // lists. "电源" goes to rulesBeans only.
                if (!customTitles.contains(it.keyName)) {
                    customBeans.add(it)
                }
                rulesBeans.add(it)
            }
            KLog.d("remoteKeysBean2",customBeans)

        }
        // Opens the number pad. Unlike the "more" popup, its selections go through sendKey with
        // the pad's key_name alone and no code.
        mViewModel.nums.observe(this) {
            it ?: return@observe
            XPopup.Builder(this)
                .asCustom(
                    TuyaManaulStudyTvNumPop(
                        this,
                        remoteDiyNumBeans,
                        object : OnOKClickListener {
                            override fun onOKClick(position: Int) {
                                mViewModel.sendKey(remoteDiyNumBeans[position].key_name)
                            }

                            override fun onLongClick(position: Int) {

                            }
                        })).show()
        }
    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread through EventBus, which is enabled by useEventBus returning true.
     * Only DEVICE_NAME_CHANGE events are acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        val code = event?.code
        if (code != null) {
            if (code == EventBean.DEVICE_NAME_CHANGE) {
                // Assumes the payload of this event is a DeviceBean. The new name replaces the
                // toolbar title.
                mDatabind.deviceInfraredToolbar.setTitle((event!!.eventObject as DeviceBean).deviceName)
            }
        }
    }

    /**
     * 控制界面显示
     */
    private fun controlShow() {
        // Only shows views; nothing is hidden, so the layout's default visibility decides the
        // rest. A set-top box gets back, exit, number pad, channel and both sound rows. A
        // projector gets back, projector "more", projector mute and the sound mode group. Any
        // other type gets channel, sound, TV number pad and TV "more".
        if (devType == "TYInfraredSTB") {
            mDatabind.llBack.visibility = View.VISIBLE
            mDatabind.llExit.visibility = View.VISIBLE
            mDatabind.llNum.visibility = View.VISIBLE

            mDatabind.llTvChannel.visibility = View.VISIBLE
            mDatabind.llSound.visibility = View.VISIBLE
            mDatabind.llIptvSound.visibility = View.VISIBLE
        } else if (devType == "TYInfraredPJ") {
            mDatabind.llBack.visibility = View.VISIBLE
            mDatabind.llMoreProjector.visibility = View.VISIBLE
            mDatabind.llMuteProjector.visibility = View.VISIBLE
            mDatabind.soundModeGroup.visibility = View.VISIBLE

        } else {
            mDatabind.llTvChannel.visibility = View.VISIBLE
            mDatabind.llSound.visibility = View.VISIBLE
            mDatabind.llTvNum.visibility = View.VISIBLE
            mDatabind.llTvMore.visibility = View.VISIBLE
        }
    }

    /**
     * 根据按钮名 的名字遍历
     */
    fun getObjectByKeyName(keyName: String): KeyListBean? {
        // Matches the name against either keyName or key_name and returns the first hit in list
        // order, or null when no key with that name has been loaded.
        rulesBeans.forEach {
            if (TextUtils.equals(it.keyName, keyName) || TextUtils.equals(it.key_name, keyName)) {
                return it
            }
        }
        return null
    }


    /**
     * Each branch fills key and code, which start empty. A branch whose name lookup finds nothing
     * leaves both empty, and they are still sent at the end. Only the number-pad and "more"
     * branches return early without sending.
     */
    override fun onClick(v: View?) {
        //需要发送的code
        var code = ""
        //需要发送的命令
        var key = ""
        when (v?.id) {
            R.id.ll_menu -> {
                // A projector menu press uses the learned key named "菜单" with its id. Other types
                // send the view-model constant TV_Menu with an empty code.
                if (devType == "TYInfraredPJ") {
                    val keyListBean = getObjectByKeyName("菜单")
                    if (keyListBean != null) {
                        key = keyListBean.key
                        code = keyListBean.keyId.toString()
                    }
                } else {
                    key = mViewModel.TV_Menu
                }
            }
            R.id.ll_home -> {
                key = mViewModel.TV_Home
            }
            R.id.ll_mute -> {
                key = mViewModel.TV_Mute
            }
            // The projector mute button sends the same constant as the TV mute button.
            R.id.ll_mute_projector -> {
                key = mViewModel.TV_Mute
            }
            R.id.ll_back -> {
                key = mViewModel.TV_Back
            }
            // Power always comes from the learned key list; there is no fallback constant.
            R.id.ll_switch -> {
                val keyListBean = getObjectByKeyName("电源")
                KLog.d("remoteRuleBean",keyListBean)
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }
            R.id.ll_exit -> {
                val keyListBean = getObjectByKeyName("退出")
                KLog.d("remoteRuleBean",keyListBean)
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }

            // A projector uses the learned "频道+" key. Other types send a constant with the fixed
            // code "43", and channel down likewise uses "44".
            R.id.add_channel_iv -> {
                if (devType == "TYInfraredPJ") {
                    val keyListBean = getObjectByKeyName("频道+")
                    if (keyListBean != null) {
                        key = keyListBean.key
                        code = keyListBean.keyId.toString()
                    }
                } else {
                    key = mViewModel.TV_ChannelUp
                    code = "43"
                }
            }
            R.id.reduce_channel_iv -> {
                if (devType == "TYInfraredPJ") {
                    val keyListBean = getObjectByKeyName("频道-")
                    if (keyListBean != null) {
                        key = keyListBean.key
                        code = keyListBean.keyId.toString()
                    }
                } else {
                    key = mViewModel.TV_ChannelDown
                    code = "44"
                }
            }
            // TV volume buttons always use constants with the fixed codes "50" and "51" and ignore
            // the learned keys.
            R.id.add_sound_iv -> {
                key = mViewModel.TV_VolumeUp
                code = "50"
            }
            R.id.reduce_sound_iv -> {
                key = mViewModel.TV_VolumeDown
                code = "51"
            }
            // A projector's volume buttons prefer the learned key. When it is missing, they fall
            // back to the TV constant with an empty code.
            R.id.add_sound_iv_projector -> {
                val keyListBean = getObjectByKeyName("音量+")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                } else {
                    key = mViewModel.TV_VolumeUp
                }
            }
            R.id.reduce_sound_iv_projector -> {
                val keyListBean = getObjectByKeyName("音量-")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                } else {
                    key = mViewModel.TV_VolumeDown
                }

            }
            // Each direction press swaps the centre ring to a direction-specific drawable and
            // restores the plain background 200 ms later through postDelayed.
            R.id.iv_top_pic -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_top)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center)
                        .setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val keyListBean = getObjectByKeyName("上")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }
            R.id.iv_top_left -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_left)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center)
                        .setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val keyListBean = getObjectByKeyName("左")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }
            R.id.iv_top_right -> {
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_right)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center)
                        .setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val keyListBean = getObjectByKeyName("右")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }
            R.id.iv_bottom_pic -> {
                //选中背景
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_bottom)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center)
                        .setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                // Down is the only direction with a fallback: without a learned "下" key it sends
                // the key "down" with the code "829".
                val keyListBean = getObjectByKeyName("下")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                } else {
                    code = "829"
                    key = "down"
                }
            }
            R.id.iv_ok -> {
                //选中背景
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_center)
                findViewById<ConstraintLayout>(R.id.cl_center).postDelayed({
                    findViewById<ConstraintLayout>(R.id.cl_center)
                        .setBackgroundResource(R.drawable.device_ok_bg)
                }, 200)
                val keyListBean = getObjectByKeyName("确认")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }
            R.id.iv_ok -> {
                //选中背景
                findViewById<ConstraintLayout>(R.id.cl_center).setBackgroundResource(R.drawable.device_ok_bg_center)
                val keyListBean = getObjectByKeyName("确认")
                if (keyListBean != null) {
                    key = keyListBean.key
                    code = keyListBean.keyId.toString()
                }
            }
            // Posting to the LiveData defers the popup to the nums observer. The return skips the
            // final send.
            R.id.ll_tv_num, R.id.ll_num -> {
                mViewModel.nums.postValue("nums")
                return
            }
            // All three "more" buttons share the custom-key popup, reached through the more
            // observer.
            R.id.ll_tv_more, R.id.ll_more, R.id.ll_more_projector -> {
                mViewModel.more.postValue("more")
                return
            }
        }
        KLog.d("devType", devType)
        // Sends the resolved pair; the view model's handling of empty values is not visible here.
        mViewModel.sendProjectorKey(key, code)
    }


    /**
     * Bound to the layout through setClick in initView, so the layout calls these methods.
     */
    inner class ViewClick {


        //定时
        fun clocktime() {
            // Users whose stored role is 5 get a no-permission toast and are not navigated.
            if (MMKVUtils.getInstance().role == 5) {
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            KLog.d("ddddddd", GsonUtils.GsonString(deviceRoughBean))
            // Passes the injected deviceId, the derived devType, the view model's tySwitchBean and
            // the device bean to the timer list screen.
            ARouter.getInstance().build("/device/device_time_list")
                .withSerializable("deviceId", deviceId)
                .withString("deviceType", devType)
                .withSerializable("tySwitchBean", mViewModel.tySwitchBean)
                .withSerializable("deviceRoughBean", deviceRoughBean)
                .navigation()

        }

        //设备设置
        fun setting() {
            KLog.d("ddddddd", GsonUtils.GsonString(deviceRoughBean))
            // Any exception thrown during the role check or the navigation is caught and shown
            // only as the toast "数据获取失败".
            try {
                if (MMKVUtils.getInstance().role == 5) {
                    Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                    return
                }
                // Sends the bean held in the view model's LiveData, which initView set from
                // deviceRoughBean.
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                    .withSerializable("deviceRoughBean",mViewModel.deviceLiveData.value)
                    .navigation()
            } catch (e: Exception) {
                Utils.showShort("数据获取失败")
            }
        }


    }



}
