/*
 * Runs the screen of a custom infrared TV remote: a tap sends a stored code, and a long press
 * starts learning a new code for that key. A long press first puts a key name or a list position
 * into shared fields (key_name, p, isDIY, isUpdate) and opens the learning pop. The view model
 * then emits scaningLearningTime, which starts a two-second poll, and scaningLearningCode, which
 * opens a naming dialog. The dialog writes the code into the view model's codes or codeDiys lists
 * and saves a new remote or updates the existing one. The remote_id and update observers then copy
 * the DIY codes into the list shown by the "more" pop.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.ErrorTipsPopupView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import com.jaldezo.module_device.bean.TyRemoteTVKeyNameBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteMatchTvDiyBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteMatchTvDiyViewModel
import com.jaldezo.module_device.view.TuyaTvDiyMorePop
import com.jaldezo.module_device.view.TuyaTvDiyNumPop
import com.jaldezo.module_device.view.TuyaTvDiystudyingPop
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * The activity is itself the click and long-click listener for every remote key, so both callbacks
 * branch on the view id.
 */
@SuppressLint("CheckResult")
class TuyaRemoteMatchDiyTvActivity :
    BaseActivity<TuyaRemoteMatchTvDiyViewModel, DeviceFragmentTyremoteMatchTvDiyBinding>(),
    View.OnClickListener, View.OnLongClickListener {
    /**
     * Its devType picks the IPTV or TV layout and is sent when a remote is saved. Its deviceNum
     * becomes the view model's category_id.
     */
    @JvmField
    @Autowired(name = "InfraredAddDeviceBean")
    var infraredAddDeviceBean: InfraredAddDeviceBean? = null

    /**
     * brand_name sets the toolbar title and is the name sent on save. If the bean is null,
     * toString() sends the text "null".
     */
    @JvmField
    @Autowired
    var tuYaBrandSortBean: TuYaBrandSortBean? = null

    /**
     * Its deviceId is used for every learning call. Through toString() a missing id becomes the
     * text "null".
     */
    @JvmField
    @Autowired
    var deviceRoughBean: DeviceRoughBean? = null

    @JvmField
    @Autowired
    var type = 0
    /**
     * Position being relearned, set by a long press in the more pop. It indexes both
     * remoteDiyRulesBeans and the view model's codeDiys, so those two lists must keep the same
     * order.
     */
    var p = 0
    private var tuyaTvDiyMorePop: TuyaTvDiyMorePop? = null
    private var tuyaTvDiyNumPop: TuyaTvDiyNumPop? = null
    var tuyaTvDiystudyingPop: TuyaTvDiystudyingPop? = null
    /**
     * Subscription of the code poll. It is disposed when a new scan starts, when the learning pop
     * closes, when a code arrives and in onDestroy, so at most one poll runs.
     */
    private var disposable: Disposable? = null
    /**
     * Handle of the learning pop currently shown. Each LearningStatePop call replaces it.
     */
    var basePopupView: BasePopupView? = null
    /**
     * Holds the last more or number pop shown, so onDestroy can dismiss it.
     */
    var moreView: BasePopupView? = null
    /**
     * True only while relearning an existing DIY entry at p. It is read when the learned code
     * comes back.
     */
    var isUpdate = false
    /**
     * True when a DIY entry is being learned, false when a standard key or a digit is. It picks
     * the branch taken in the naming dialog and in the remote_id and update observers.
     */
    var isDIY = false

    @JvmField
    @Autowired
    var operator_id: String? = null

    @JvmField
    @Autowired
    var index: Int? = 0


    /**
     * Entries of the more pop. The last entry is always the "+" add item, because learned entries
     * are inserted at index 0.
     */
    var remoteDiyRulesBeans: MutableList<TyRemoteTVKeyNameBean> = ArrayList()
    /**
     * Ten digit entries, 0 to 9, filled once in initData.
     */
    private val remoteDiyNumBeans: MutableList<TyRemoteTVKeyNameBean> = ArrayList()
    /**
     * Replaced wholesale on each indexListData emission.
     */
    private val remoteIndexBeans: MutableList<TyRemoteIndexBean> = ArrayList()
    /**
     * Key of the standard key or digit being learned. The naming dialog matches it against codes.
     */
    var key_name: String? = null
    /**
     * Key name given to every newly learned DIY code.
     */
    var key_nameDIY = "DIY"

    override fun initView(savedInstanceState: Bundle?) {
        initData()
    }

    /**
     * Copies the device, family and category ids into the view model before any learning call. It
     * then picks the layout, builds the digit list and wires the listeners, and it runs once from
     * initView.
     */
    fun initData() {
        mViewModel!!.deviceId = deviceRoughBean?.deviceId
        mViewModel!!.familyId = MMKVUtils.getInstance().familyId
        mViewModel!!.category_id = infraredAddDeviceBean?.deviceNum
        if (!TextUtils.isEmpty(tuYaBrandSortBean?.brand_name)) {
            mDatabind!!.deviceInfraredToolbar.setTitle(tuYaBrandSortBean?.brand_name)
        }
        // With devType "TYInfraredIPTV" the channel and sound rows are hidden and the IPTV sound
        // rows are shown. Any other type, null included, gets the TV layout.
        if (infraredAddDeviceBean?.devType == "TYInfraredIPTV") {
            mDatabind!!.llTvChannel.visibility = View.GONE
            mDatabind!!.llSound.visibility = View.GONE
            mDatabind!!.llIptvSoundAdd.visibility = View.VISIBLE
            mDatabind!!.llIptvSound.visibility = View.VISIBLE
        } else {
            mDatabind!!.llTvChannel.visibility = View.VISIBLE
            mDatabind!!.llSound.visibility = View.VISIBLE
            mDatabind!!.llIptvSoundAdd.visibility = View.GONE
            mDatabind!!.llIptvSound.visibility = View.GONE
        }


        // Each digit bean uses the digit for name, key_name and code. For i = 5 all three are "5",
        // and a tap in the number pop sends that string as the code.
        for (i in 0..9) {
            val remoteDiyNumBean = TyRemoteTVKeyNameBean()
            remoteDiyNumBean.name = i.toString() + ""
            remoteDiyNumBean.key_name = i.toString() + ""
            remoteDiyNumBean.code = i.toString() + ""
            remoteDiyNumBeans.add(remoteDiyNumBean)
        }
        // Saving needs a remote_id, which exists only after a learned code has been saved once. It
        // posts a refresh event and then returns to the main activity, which is loaded by class
        // name, closing the activities above it.
        mDatabind!!.tvMoreSave.setOnClickListener {
            if (TextUtils.isEmpty(mViewModel!!.remote_id.value)) {
                Utils.showShort("无法保存遥控器,请先学习按键")
                return@setOnClickListener
            }
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            val clazz = Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
            ActivityUtils.finishToActivity(clazz as Class<Activity>, false, true)
        }
        // Eleven keys get both a tap and a long press. The number and more rows get only a tap,
        // since they open pops instead of sending a code.
        mDatabind!!.llMenu.setOnClickListener(this)
        mDatabind!!.llSwitch.setOnClickListener(this)
        mDatabind!!.addChannelIv.setOnClickListener(this)
        mDatabind!!.reduceChannelIv.setOnClickListener(this)
        mDatabind!!.addSoundIv.setOnClickListener(this)
        mDatabind!!.reduceSoundIv.setOnClickListener(this)
        mDatabind!!.ivTopPic.setOnClickListener(this)
        mDatabind!!.ivTopLeft.setOnClickListener(this)
        mDatabind!!.ivTopRight.setOnClickListener(this)
        mDatabind!!.ivBottomPic.setOnClickListener(this)
        mDatabind!!.ivOk.setOnClickListener(this)
        mDatabind!!.llNum.setOnClickListener(this)
        mDatabind!!.llMore.setOnClickListener(this)
        mDatabind!!.llMenu.setOnLongClickListener(this)
        mDatabind!!.llSwitch.setOnLongClickListener(this)
        mDatabind!!.addChannelIv.setOnLongClickListener(this)
        mDatabind!!.reduceChannelIv.setOnLongClickListener(this)
        mDatabind!!.addSoundIv.setOnLongClickListener(this)
        mDatabind!!.reduceSoundIv.setOnLongClickListener(this)
        mDatabind!!.ivTopPic.setOnLongClickListener(this)
        mDatabind!!.ivTopLeft.setOnLongClickListener(this)
        mDatabind!!.ivTopRight.setOnLongClickListener(this)
        mDatabind!!.ivBottomPic.setOnLongClickListener(this)
        mDatabind!!.ivOk.setOnLongClickListener(this)
    }

    /**
     * Maps the view id to one of the view model's key-name constants. It then sends the code of
     * the first entry in codes whose key_name contains that constant, so list order decides
     * between matches. If no entry matches, nothing is sent.
     */
    override fun onClick(v: View?) {
        val v_id = v?.id
        var key_name = ""

        if (v_id == R.id.ll_menu) {
            key_name = mViewModel!!.TV_Menu
        } else if (v_id == R.id.ll_switch) {
            key_name = mViewModel!!.TV_POWER
        } else if (v_id == R.id.add_channel_iv) {
            key_name = mViewModel!!.TV_ChannelUp
        } else if (v_id == R.id.reduce_channel_iv) {
            key_name = mViewModel!!.TV_ChannelDown
        } else if (v_id == R.id.add_sound_iv) {
            key_name = mViewModel!!.TV_VolumeUp
        } else if (v_id == R.id.reduce_sound_iv) {
            key_name = mViewModel!!.TV_VolumeDown
        } else if (v_id == R.id.iv_top_pic) {
            key_name = mViewModel!!.TV_Up
        } else if (v_id == R.id.iv_top_left) {
            key_name = mViewModel!!.TV_Left
        } else if (v_id == R.id.iv_top_right) {
            key_name = mViewModel!!.TV_Right
        } else if (v_id == R.id.iv_bottom_pic) {
            key_name = mViewModel!!.TV_Down
        } else if (v_id == R.id.iv_ok) {
            key_name = mViewModel!!.TV_OK
        } else if (v_id == R.id.ll_num) {
            // nums and more act as triggers. Any non-null value makes their observers build and
            // show the pop.
            mViewModel!!.nums.postValue("nums")
            return
        } else if (v_id == R.id.ll_more) {
            mViewModel!!.more.postValue("more")
            return
        }
        var codeBean: TyRemoteTVKeyNameBean? = null
        for (bean in mViewModel!!.codes) {
            if (bean.key_name.contains(key_name)) {
                codeBean = bean
                break
            }
        }
        if (codeBean != null) {
            mViewModel!!.sendCode(codeBean.code)
        }
    }

    /**
     * Uses the same id-to-key mapping as onClick and hands the key to the clickLongName observer.
     * Returning true consumes the press, so no tap follows it.
     */
    override fun onLongClick(v: View?): Boolean {
        val v_id = v?.id
        var key_name = ""

        if (v_id == R.id.ll_menu) {
            key_name = mViewModel!!.TV_Menu
        } else if (v_id == R.id.ll_switch) {
            key_name = mViewModel!!.TV_POWER
        } else if (v_id == R.id.add_channel_iv) {
            key_name = mViewModel!!.TV_ChannelUp
        } else if (v_id == R.id.reduce_channel_iv) {
            key_name = mViewModel!!.TV_ChannelDown
        } else if (v_id == R.id.add_sound_iv) {
            key_name = mViewModel!!.TV_VolumeUp
        } else if (v_id == R.id.reduce_sound_iv) {
            key_name = mViewModel!!.TV_VolumeDown
        } else if (v_id == R.id.iv_top_pic) {
            key_name = mViewModel!!.TV_Up
        } else if (v_id == R.id.iv_top_left) {
            key_name = mViewModel!!.TV_Left
        } else if (v_id == R.id.iv_top_right) {
            key_name = mViewModel!!.TV_Right
        } else if (v_id == R.id.iv_bottom_pic) {
            key_name = mViewModel!!.TV_Down
        } else if (v_id == R.id.iv_ok) {
            key_name = mViewModel!!.TV_OK
        }
        // setValue is used here instead of postValue, so the observer runs at once on the main
        // thread.
        mViewModel!!.clickLongName.setValue(key_name)
        return true
    }

    override fun layoutId(): Int {
        return R.layout.device_fragment_tyremote_match_tv_diy
    }

    /**
     * All LiveData wiring. Learning moves from clickLongName or a pop long press, to
     * scaningLearningTime, to scaningLearningCode, then remote_id or update.
     */
    override fun createObserver() {
        mViewModel!!.errortips.observe(this, Observer { s ->
            XPopup.Builder(this@TuyaRemoteMatchDiyTvActivity)
                .asCustom(
                    ErrorTipsPopupView(
                        this@TuyaRemoteMatchDiyTvActivity,
                        s
                    )
                ).show()
        })


        mViewModel!!.indexListData.observe(this, Observer { remoteIndexBeans1 ->
            remoteIndexBeans.clear()
            remoteIndexBeans.addAll(remoteIndexBeans1)

        })

        // Adds the "+" item when the list is empty, so the pop always ends with the add action.
        // With two DIY keys the list has size 3: position 2 starts learning a new entry, and
        // positions 0 and 1 send their codes on a tap or relearn on a long press.
        mViewModel!!.more.observe(this, Observer {
            if (it == null) return@Observer
            if (remoteDiyRulesBeans.size == 0) {
                val tyRemoteDiyRuleListBean = TyRemoteTVKeyNameBean()
                tyRemoteDiyRuleListBean.key_name = "+"
                tyRemoteDiyRuleListBean.code = "+"
                tyRemoteDiyRuleListBean.name = "+"
                remoteDiyRulesBeans.add(tyRemoteDiyRuleListBean)
            }
            tuyaTvDiyMorePop =
                TuyaTvDiyMorePop(this,
                    remoteDiyRulesBeans,
                    object : TuyaTvDiyMorePop.OnOKClickListener {
                        @SuppressLint("CheckResult", "NotifyDataSetChanged")
                        override fun onOKClick(position: Int) {
                            // The last position is the "+" item. It starts learning a new DIY
                            // entry (isDIY true, isUpdate false).
                            if (position == remoteDiyRulesBeans.size - 1) {
                                mViewModel!!.getInfrarLearningState(deviceRoughBean?.deviceId.toString())
                                LearningStatePop()
                                isDIY = true
                                isUpdate = false

                            } else {
                                val code = remoteDiyRulesBeans[position].code
                                mViewModel!!.sendCode(code)
                            }
                        }

                        override fun onLongClick(position: Int) {
                            // The "+" item ignores a long press. Any other entry is relearned in
                            // place at p.
                            if (position != remoteDiyRulesBeans.size - 1) {
                                isDIY = true
                                p = position
                                isUpdate = true
                                val ruleBean = remoteDiyRulesBeans[position]
                                val code = ruleBean.code
                                mViewModel!!.getInfrarLearningState(deviceRoughBean?.deviceId.toString())
                                LearningStatePop()
                            }
                        }
                    })
            moreView = XPopup.Builder(this@TuyaRemoteMatchDiyTvActivity)
                .asCustom(tuyaTvDiyMorePop).show()
        })
        mViewModel!!.nums.observe(this, Observer {
            if (it == null) return@Observer
            tuyaTvDiyNumPop = TuyaTvDiyNumPop(
                this,
                remoteDiyNumBeans,
                object : TuyaTvDiyNumPop.OnOKClickListener {
                    override fun onOKClick(position: Int) {
                        val code = remoteDiyNumBeans[position].code
                        mViewModel!!.sendCode(code)
                    }

                    // A long press on a digit learns it as a standard key. key_name becomes the
                    // digit, for example "5", and the naming dialog reads it.
                    override fun onLongClick(position: Int) {
                        isDIY = false
                        isUpdate = false
                        mViewModel!!.getInfrarLearningState(deviceRoughBean?.deviceId.toString())
                        LearningStatePop()
                        key_name = remoteDiyNumBeans[position].key_name
                    }
                })
            moreView = XPopup.Builder(this@TuyaRemoteMatchDiyTvActivity)
                .asCustom(tuyaTvDiyNumPop).show()
        })
        // 0 hides the digit panel and enables the main controls. Any other value shows the panel
        // and disables them.
        mViewModel!!.tvNumShow.observe(this, Observer {
            if (it == 0) {
                mDatabind!!.clRightNum.visibility = View.GONE
                mDatabind!!.llSwitch.isEnabled = true
                mDatabind!!.llTv.isEnabled = true
                mDatabind!!.llMenu.isEnabled = true
                mDatabind!!.llSound.isEnabled = true
                mDatabind!!.clCenter.isEnabled = true
            } else {
                mDatabind!!.clRightNum.visibility = View.VISIBLE
                mDatabind!!.llSwitch.isEnabled = false
                mDatabind!!.llTv.isEnabled = false
                mDatabind!!.llMenu.isEnabled = false
                mDatabind!!.llSound.isEnabled = false
                mDatabind!!.clCenter.isEnabled = false
            }
        })
        mViewModel!!.scaningtext.observe(this, Observer {
        })
        // An empty key name is ignored. Otherwise a standard-key learning starts for the key
        // pressed.
        mViewModel!!.clickLongName.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                key_name = it
                isDIY = false
                isUpdate = false
                mViewModel!!.getInfrarLearningState(deviceRoughBean?.deviceId.toString())
                LearningStatePop()
            }
        })
        // The emitted value is the time passed to every poll request.
        mViewModel!!.scaningLearningTime.observe(this, Observer {
            //数据采集
            scanInfrarLearningCode(it)
        })
        // When a DIY key was learned, each codeDiys entry is inserted at index 0 in turn. This
        // reverses their order in front of the existing entries: codeDiys [A, B] gives [B, A, ...,
        // "+"].
        mViewModel!!.remote_id.observe(this, Observer {
            if (isDIY) {
                for (i in 0 until mViewModel!!.codeDiys.size) {
                    val codeDiy = mViewModel!!.codeDiys[i]
                    KLog.e(codeDiy.key_name)
                    remoteDiyRulesBeans.add(
                        0, codeDiy
                    )
                }
                tuyaTvDiyMorePop?.adapter?.notifyDataSetChanged()
            }
        })
        // A relearn copies name, key_name and code from codeDiys[p] into the shown entry p. A new
        // entry inserts codeDiys[0], the one the naming dialog just prepended.
        mViewModel!!.update.observe(this, Observer {
            if (isDIY) {
                if (isUpdate) {
                    val codeDiy = mViewModel!!.codeDiys[p]
                    remoteDiyRulesBeans[p].name = codeDiy.name
                    remoteDiyRulesBeans[p].key_name = codeDiy.key_name
                    remoteDiyRulesBeans[p].code = codeDiy.code
                } else {
                    remoteDiyRulesBeans.add(0, mViewModel!!.codeDiys[0])
                }
                tuyaTvDiyMorePop?.adapter?.notifyDataSetChanged()
            }
        })
        // A learned code has arrived. This stops both countdowns, closes the learning pop and asks
        // for a name, and the code is available as it.
        mViewModel!!.scaningLearningCode.observe(this, Observer {
            disposable?.dispose()
            tuyaTvDiystudyingPop?.disposable?.dispose()
            basePopupView?.dismiss()
            XPopup.Builder(this)
                .asCustom(EditNameDialog(this, "修改名称", "请输入名称", "", "",
                    object : EditNameDialog.OnEditViewListener {
                        override fun onNameListener(remoteName: String) {
                            // A blank name shows a notice and stores nothing.
                            if (TextUtils.isEmpty(remoteName)) {
                                Utils.showLong("名称不能为空")
                                return
                            }
                            /**
                             * 更新本地codes并保存学习码
                             */
                            if (isDIY) {
                                // A new DIY code is prepended to codeDiys under key_nameDIY. A
                                // relearn changes codeDiys[p] in place, which keeps p aligned with
                                // the shown list.
                                if (!isUpdate) {
                                    val codeDiy = TyRemoteTVKeyNameBean()
                                    codeDiy.code = it
                                    codeDiy.key_name = key_nameDIY
                                    codeDiy.name = remoteName
                                    mViewModel!!.codeDiys.add(0, codeDiy)
                                } else {
                                    val codeDiy = mViewModel!!.codeDiys[p]
                                    codeDiy.name = remoteName
                                    codeDiy.code = it
                                }
                                // With no remote_id yet, the whole remote is saved as a new one.
                                // Otherwise the stored remote is updated under its id.
                                if (TextUtils.isEmpty(mViewModel!!.remote_id.value)) {
                                    val deviceId = deviceRoughBean?.deviceId.toString()
                                    val devType =
                                        infraredAddDeviceBean?.devType.toString()
                                    val familyId = mViewModel!!.familyId
                                    mViewModel!!.saveInfrarLearningCode(
                                        deviceId, devType, familyId,
                                        tuYaBrandSortBean?.brand_name.toString()
                                    )
                                } else {
                                    mViewModel!!.remote_id.value?.let { remoteId ->
                                        mViewModel!!.updateInfrarLearningCode(
                                            deviceRoughBean?.deviceId.toString(),
                                            remoteId
                                        )
                                    }
                                }
                            } else {
                                // Every entry of codes whose key_name contains key_name gets the
                                // new name and code; the loop does not stop at the first match.
                                // Only when none match is a new entry appended, with its key also
                                // added to key_names.
                                var isbreak = false
                                for (i in mViewModel!!.codes.indices) {
                                    if (mViewModel!!.codes[i].key_name.contains(
                                            key_name.toString())
                                    ) {
                                        val codeDiy = mViewModel!!.codes[i]
                                        codeDiy.name = remoteName
                                        codeDiy.code = it
                                        isbreak = true
                                    }

                                }
                                if (!isbreak) {
                                    val codeDiy = TyRemoteTVKeyNameBean()
                                    codeDiy.code = it
                                    codeDiy.key_name = key_name.toString()
                                    codeDiy.name = remoteName
                                    mViewModel!!.key_names.add(key_name.toString())
                                    mViewModel!!.codes.add(codeDiy)
                                }
                                // Same choice as in the DIY branch: the first save creates the
                                // remote, and later ones update it by remote_id.
                                if (TextUtils.isEmpty(mViewModel!!.remote_id.value)) {
                                    val deviceId = deviceRoughBean?.deviceId.toString()
                                    val devType =
                                        infraredAddDeviceBean?.devType.toString()
                                    val familyId = mViewModel!!.familyId
                                    mViewModel!!.saveInfrarLearningCode(
                                        deviceId, devType, familyId,
                                        tuYaBrandSortBean?.brand_name.toString()
                                    )
                                } else {
                                    mViewModel!!.updateInfrarLearningCode(
                                        deviceRoughBean?.deviceId.toString(),
                                        mViewModel!!.remote_id.value.toString()
                                    )
                                }
                            }
                        }

                        override fun onCancelListener() {}
                    }))
                .show()
        })
    }

    /**
     * Builds a new learning pop on each call and shows it 88 dp to the right of the top arrow. An
     * outside touch closes it, as does its OK button, and closing also stops polling through the
     * dismiss callback.
     */
    internal fun LearningStatePop() {
        tuyaTvDiystudyingPop =
            TuyaTvDiystudyingPop(this, object : TuyaTvDiystudyingPop.OnOKClickListener {
                override fun onOKClick(position: Int) {
                    basePopupView?.dismiss()
                }

                override fun onLearning(position: Int) {

                }
            })
        basePopupView = XPopup.Builder(this@TuyaRemoteMatchDiyTvActivity)
            .atView(mDatabind!!.ivTopPic)
            .offsetX(ConvertUtils.dp2px(88f))
            .dismissOnTouchOutside(true)
            .setPopupCallback(object : SimpleCallback() {
                // Closing the pop, by a touch outside or at its timeout, stops the code polling.
                override fun beforeDismiss(popupView: BasePopupView) {
                    disposable?.dispose()
                }
            })
            .asCustom(tuyaTvDiystudyingPop)
            .show()
    }

    /**
     * Polls the learned code every two seconds for twenty seconds. Starting the interval disposes
     * any previous poll first. time must be a decimal number string, or Long.valueOf throws.
     */
    fun scanInfrarLearningCode(time: String?) {
        disposable?.dispose()
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS) //这句就是设置循环
            .take(21) //设置循环次数
            .map { aLong ->
                //这句就是指从n循环到0
                20 - aLong
            }
            .observeOn(AndroidSchedulers.mainThread()) //操作UI主要在UI线程
            .doOnNext { aLong: Long ->
                KLog.e("num==$aLong")
                // The countdown emits 20, 19, ..., 0 one second apart with no initial delay. The
                // even values 20, 18, ..., 0 give 11 requests, the first one at once.
                if (aLong % 2 == 0L) {
                    val deviceId = deviceRoughBean?.deviceId.toString()
                    mViewModel!!.getInfrarLearningCode(deviceId, java.lang.Long.valueOf(time))
                }
            }
            .subscribe()
    }

    /**
     * Stops both countdowns and dismisses the pops the activity still holds, so no timer or pop
     * outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
            disposable = null
        }
        if (tuyaTvDiystudyingPop != null && tuyaTvDiystudyingPop!!.disposable != null) {
            tuyaTvDiystudyingPop!!.disposable!!.dispose()
        }
        if (basePopupView != null) {
            basePopupView!!.dismiss()
            basePopupView = null
        }
        if (moreView != null) {
            moreView!!.dismiss()
            moreView = null
        }
    }

    inner class ViewClick
    /**
     * Returns true to the base activity's status-bar hook.
     */
    override fun transparentStatusBar(): Boolean {
        return true
    }
}
