/*
 * Drives an infrared TV or IPTV remote screen for one device. initView collects
 * GlobalDataManager.homeDataFlow, finds the device whose deviceId matches, stores it in
 * mViewModel.deviceBean and switches between the TV and IPTV button rows by devType. Each store of
 * deviceBean triggers getInfrarLearningCodes, and each datas emission refreshes the list the
 * "more" popup shows. Button clicks map to a key name, look up the learned code in
 * mViewModel.codes and call sendCode. The digit and "more" buttons post to the nums and more
 * LiveData, whose observers open XPopup dialogs and then reset the value to null.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteTvDiyBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteTvDiyViewModel
import com.jaldezo.module_device.widget.TuyaTvDiyMoreSendPop
import com.jaldezo.module_device.widget.TuyaTvDiyNumSendPop

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class TuyaRemoteTvDiyActivity :
    BaseActivity<TuyaRemoteTvDiyViewModel, DeviceFragmentTyremoteTvDiyBinding>(), View.OnClickListener {
    /**
     * Filled from the "DeviceId" extra by the ARouter injector; initView uses it to pick this
     * device out of the home data.
     */
    @JvmField
    @Autowired(name = "DeviceId")
    var deviceId: String? = null

    @JvmField
    @Autowired(name = "roomId")
    var roomId: String? = null

    var key: String? = null

    private var tuyaTvDiyMorePop: TuyaTvDiyMoreSendPop? = null
    private var tuyaTvDiyNumPop: TuyaTvDiyNumSendPop? = null
    /**
     * Holds the home-data collection started in initView so that onDestroy can cancel it.
     */
    private var homeJob: Job? = null
    /**
     * The "more" popup holds this same list instance, so clearing and refilling it on each datas
     * emission changes what the popup shows.
     */
    var remoteDiyRulesBeans: MutableList<TyRemoteTVKeyNameBean> = mutableListOf()
    /**
     * Ten digit entries; each code is a key into mViewModel.codes, not a code that can be sent
     * directly.
     */
    var remoteDiyNumBeans: MutableList<TyRemoteTVKeyNameBean> = mutableListOf()
    private fun initRecycleView() {
        // The observer also runs when the value is reset to null at the end, so the null guard
        // stops that second run from opening another popup.
        mViewModel.more.observe(this) {
            if (it == null) return@observe
            tuyaTvDiyMorePop = TuyaTvDiyMoreSendPop(
                this,
                remoteDiyRulesBeans,
                object : TuyaTvDiyMoreSendPop.OnOKClickListener {
                    override fun onOKClick(position: Int) {
                        // The more-list entry already holds the code, so it is sent without a
                        // lookup in codes.
                        mViewModel.sendCode(remoteDiyRulesBeans[position].code)
                    }

                    override fun onLongClick(position: Int) {

                    }
                })
            XPopup.Builder(this).asCustom(tuyaTvDiyMorePop).show()
            // An observer that becomes active again receives the latest LiveData value, so
            // clearing it keeps the popup from reopening when the screen resumes.
            mViewModel.more.value = null
        }
        mViewModel.nums.observe(this) {
            if (it == null) return@observe
            tuyaTvDiyNumPop = TuyaTvDiyNumSendPop(
                this,
                remoteDiyNumBeans,
                object : TuyaTvDiyNumSendPop.OnOKClickListener {
                    override fun onOKClick(position: Int) {
                        // The position picks the digit key. For example, position 3 looks up
                        // codes["3"], and if no code was learned for it the toast is shown and
                        // nothing is sent.
                        if (mViewModel.codes[remoteDiyNumBeans[position].code] == null) {
                            Utils.showShort("没有自定义学习的按键")
                            return
                        }
                        mViewModel.sendCode(mViewModel.codes[remoteDiyNumBeans[position].code]!!.code)
                    }

                    override fun onLongClick(position: Int) {

                    }
                })
            XPopup.Builder(this).asCustom(tuyaTvDiyNumPop).show()
            mViewModel.nums.value = null
        }
    }

    fun onLazyInitView() {
        // Opens the settings route and passes the current deviceBean as the "deviceRoughBean"
        // extra.
        mDatabind.deviceInfraredToolbar.rightIv.setOnClickListener {
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                .withSerializable("deviceRoughBean", mViewModel.deviceBean.value as Serializable?)
                .navigation()
        }
        mViewModel.datas.observe(this, Observer {
            // Each emission replaces the list the more popup shows with the current diyCodes.
            remoteDiyRulesBeans.clear()
            remoteDiyRulesBeans.addAll(mViewModel.diyCodes)
        })
        // Each home emission that carries this device sets deviceBean, so the learned codes are
        // reloaded every time.
        mViewModel.deviceBean.observe(this) {
            mViewModel.getInfrarLearningCodes()
        }
        // Fills name, key_name and code with the same digit string, from "0" to "9".
        for (i in 0..9) {
            val codeBean = TyRemoteTVKeyNameBean()
            codeBean.name = "" + i
            codeBean.key_name = "" + i
            codeBean.code = "" + i
            remoteDiyNumBeans.add(codeBean)
        }
        initRecycleView()
    }

    override fun layoutId(): Int {
        return R.layout.device_fragment_tyremote_tv_diy
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Follow this device in the home data and switch between the TV and IPTV layouts
        homeJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { home ->
                    home.deviceList.find { it.deviceId == deviceId }
                }
                .collect { device ->
                    device ?: return@collect
                    mViewModel.deviceBean.value = device
                    KLog.e("设备---" + GsonUtils.GsonString(device))
                    mViewModel.deviceBean.value = device
                    mDatabind.deviceInfraredToolbar.setTitle(device?.deviceName)
                    device?.let {
                        // The IPTV type hides the channel and volume rows and shows the IPTV
                        // volume rows; every other type shows the reverse.
                        if (device.devType == "TYInfraredIPTVDIY") {
                            mDatabind.llTvChannel.visibility = View.GONE
                            mDatabind.llSound.visibility = View.GONE
                            mDatabind.llIptvSoundAdd.visibility = View.VISIBLE
                            mDatabind.llIptvSound.visibility = View.VISIBLE
                        } else {
                            mDatabind.llTvChannel.visibility = View.VISIBLE
                            mDatabind.llSound.visibility = View.VISIBLE
                            mDatabind.llIptvSoundAdd.visibility = View.GONE
                            mDatabind.llIptvSound.visibility = View.GONE
                        }
                    }
                }
        }
        // All of these buttons share onClick, which tells them apart by view id.
        mDatabind.llMenu.setOnClickListener(this)
        mDatabind.llSwitch.setOnClickListener(this)
        mDatabind.addSoundIv.setOnClickListener(this)
        mDatabind.ivSoundIncrease.setOnClickListener(this)
        mDatabind.llIptvSoundAdd.setOnClickListener(this)
        mDatabind.ivSoundReduce.setOnClickListener(this)
        mDatabind.reduceSoundIv.setOnClickListener(this)
        mDatabind.llIptvSound.setOnClickListener(this)
        mDatabind.addChannelIv.setOnClickListener(this)
        mDatabind.ivTvChannelIncrease.setOnClickListener(this)
        mDatabind.ivTvChannelReduce.setOnClickListener(this)
        mDatabind.reduceChannelIv.setOnClickListener(this)
        mDatabind.ivTopPic.setOnClickListener(this)
        mDatabind.ivTopLeft.setOnClickListener(this)
        mDatabind.ivTopRight.setOnClickListener(this)
        mDatabind.ivBottomPic.setOnClickListener(this)
        mDatabind.ivOk.setOnClickListener(this)
        mDatabind.llNum.setOnClickListener(this)
        mDatabind.llMore.setOnClickListener(this)
    }

    override fun createObserver() {
        // Observers and the digit list are set up here, not in initView.
        onLazyInitView()
    }

    override fun onDestroy() {
        // Stops the Main-dispatcher collector so it no longer touches mDatabind after the activity
        // is gone.
        homeJob?.cancel()
        homeJob = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // Stays "" for any view id that the when below does not match.
        var strCode = ""
        when (v?.id) {
            R.id.ll_menu -> {
                strCode = mViewModel.TV_Menu
            }

            R.id.ll_switch -> {
                strCode = mViewModel.TV_POWER
            }

            // Both the TV layout button and the alternate button send the same key, and this holds
            // for every paired branch below.
            R.id.iv_tv_channel_increase, R.id.add_channel_iv -> {
                strCode = mViewModel.TV_ChannelUp
            }

            R.id.iv_tv_channel_reduce, R.id.reduce_channel_iv -> {
                strCode = mViewModel.TV_ChannelDown
            }

            R.id.ll_iptv_sound_add, R.id.iv_sound_increase, R.id.add_sound_iv -> {
                strCode = mViewModel.TV_VolumeUp
            }

            R.id.ll_iptv_sound, R.id.iv_sound_reduce, R.id.reduce_sound_iv -> {
                strCode = mViewModel.TV_VolumeDown
            }

            R.id.iv_top_pic -> {
                strCode = mViewModel.TV_Up
            }

            R.id.iv_top_left -> {
                strCode = mViewModel.TV_Left
            }

            R.id.iv_top_right -> {
                strCode = mViewModel.TV_Right
            }

            R.id.iv_bottom_pic -> {
                strCode = mViewModel.TV_Down
            }

            R.id.iv_ok -> {
                strCode = mViewModel.TV_OK
            }

            R.id.ll_num -> {
                // The nums observer opens the digit popup, and returning here skips the single-key
                // lookup below.
                mViewModel.nums.postValue("nums")
                return
            }

            R.id.ll_more -> {
                mViewModel.more.postValue("more")
                return
            }
        }
        // codes is keyed by key name; a key name with no learned entry gets a toast and sends
        // nothing.
        if (mViewModel.codes[strCode] == null) {
            Utils.showShort("没有自定义学习的按键")
            return
        }
        if (TextUtils.isEmpty(strCode)) {
            Utils.showShort("无此按键")
            return
        }
        // Nothing is sent until a device with a non-empty serialNo has been loaded.
        if (TextUtils.isEmpty(mViewModel.deviceBean.value?.serialNo)) return
        val mCodeBean = mViewModel.codes[strCode]
        val code = mCodeBean?.code
        if (code != null) {
            mViewModel.sendCode(code)
        }
    }
}
