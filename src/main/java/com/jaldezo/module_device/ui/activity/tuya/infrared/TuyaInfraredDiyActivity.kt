/*
 * Screen that lists a Tuya infrared remote's custom keys and lets the user add keys, learn an IR
 * signal for a key, name or rename it, send a learned code and save the remote. The launch type
 * picks the flow: type 2 loads an existing remote by mDeviceId, and any other value passes
 * mDeviceId to the view model's save call to start a new remote. View-model LiveData drive the UI:
 * remoteKeysBean fills the list, msgJson is parsed into learningSuccess, and learningSuccess opens
 * the naming dialog or a failure alert. saveSuccess then closes the screen. currentItemBean holds
 * the key picked by a long press and is read by the naming dialog's callbacks, while the learning
 * popup and its disposable are released before naming and on destroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceInfraredDiyAdapter
import com.jaldezo.module_device.bean.DiyKeyBean
import com.jaldezo.module_device.bean.TuyaInfraredDiySaveBean
import com.jaldezo.module_device.bean.TuyaRemoteKeysBean
import com.jaldezo.module_device.databinding.DeviceActivityInfraredDiyBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyViewModel
import com.jaldezo.module_device.view.TuyaInfraredDiyStudyingPop
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

class TuyaInfraredDiyActivity :
    BaseActivity<TuyaInfraredDiyViewModel, DeviceActivityInfraredDiyBinding>() {

    /**
     * Null until initView runs, and every use goes through ?., so earlier calls do nothing.
     */
    var deviceInfraredDiyAdapter: DeviceInfraredDiyAdapter? = null

    override fun layoutId(): Int = R.layout.device_activity_infrared_diy
    override fun transparentStatusBar(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * type, mDeviceId and deviceRoughBean must already hold the launch values, because they are
     * copied into the view model here before the first request at the end of this method.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.deviceInfraredToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mDatabind.deviceInfraredToolbar.setTitleMaxWidth(180f)
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.lifecycle = lifecycle
        showTypeView(type)
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceRoughBean = deviceRoughBean

        deviceInfraredDiyAdapter = DeviceInfraredDiyAdapter(mutableListOf())
        mDatabind.deviceInfraredRv.adapter = deviceInfraredDiyAdapter
        // A long press on an unlearned key (learnState 0) opens the learning popup and asks for
        // the learning state. A learned key (learnState 1) opens the rename dialog, and any other
        // state does nothing. Returning true consumes the press.
        deviceInfraredDiyAdapter?.setOnItemLongClickListener { adapter, view, position ->
            try {
                // The range check keeps data.get away from stale positions, and any other
                // exception is only printed.
                if (position in 0 until (deviceInfraredDiyAdapter?.itemCount ?: 0)) {
                    deviceInfraredDiyAdapter?.data?.get(position)?.apply {
                        currentItemBean = this
                        if (learnState == 0) {
                            tuyaInfraredDiyStudyingPop()
                            if (type == 2) {
                                // For type 2 the remote's ieee is the second argument, and a null
                                // ieee skips the request while the popup stays open.
                                deviceRoughBean?.ieee?.apply {
                                    mViewModel.getInfrarLearningState(
                                        mViewModel.diyDeviceId,
                                        this
                                    )
                                }
                            } else {
                                mViewModel.getInfrarLearningState(mViewModel.diyDeviceId, mViewModel.deviceId)
                            }
                        } else if (1 == learnState) {
                            editKeyName(2)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        }
        //设备详情内子键位点击
        deviceInfraredDiyAdapter?.setOnItemClickListener { adapter, view, position ->
            try {
                if (position in 0 until (deviceInfraredDiyAdapter?.itemCount ?: 0)) {
                    deviceInfraredDiyAdapter?.data?.get(position)?.apply {
                        // A tap sends a code only in type 2 and only for a learned key with a
                        // non-null code. An unlearned key shows a "learn first" toast.
                        if (type == 2) {
                            if (1 == learnState) {
                                code?.apply {
                                    mViewModel.sendCode(
                                        remoteId,
                                        this
                                    )
                                }
                            } else {
                                Utils.showShort(getString(R.string.infrared_diy_please_learn_first))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With type 2, mDeviceId is the existing DIY remote id and its keys are loaded. Otherwise
        // mDeviceId goes to tuyaInfraredDiySave with 1, and diyDeviceId is not assigned here.
        if (type == 2) {
            mViewModel.diyDeviceId = mDeviceId
            mViewModel.getTuyaInfraredDiyInfo(mDeviceId)
        } else {
            mViewModel.tuyaInfraredDiySave(mDeviceId, 1)
        }

        // In type 1, the back icon counts keys with a non-empty code. For example, three keys with
        // only one learned give a count of 1, so the save prompt appears; a count of 0 just
        // finishes.
        mDatabind.deviceInfraredToolbar.leftIv.setOnClickListener {
            if (type == 1) {
                val size =
                    deviceInfraredDiyAdapter?.data?.filter { !it.code.isNullOrEmpty() }?.size ?: 0
                if (size > 0) ViewClick().back()
                else finish()
            } else finish()
        }

    }

    /**
     * Only type 2 changes the layout: it hides the tips image and the save button and adds a menu
     * icon that opens setting(). Type 1 keeps the layout defaults.
     */
    private fun showTypeView(type: Int) {
        if (type == 2) {
            mDatabind.imageTips.visibility = View.GONE
            mDatabind.deviceInfraredTipTv.text = getString(R.string.infrared_diy_instruction)
            mDatabind.deviceInfraredSaveBtn.visibility = View.GONE
            mDatabind.deviceInfraredToolbar.showRightIcon(true)
            mDatabind.deviceInfraredToolbar.setRightIvClick(
                object : MyToolbar.OnRightIvClick {
                    override fun rightIvClick(v: View) {
                        setting()
                    }
                },
                getDrawable(R.mipmap.icon_head_menu)
            )
        }
    }

    /**
     * Set by the long press and read by editKeyName and its dialog callbacks; while it is null
     * those callbacks send nothing.
     */
    var currentItemBean: TuyaRemoteKeysBean.KeyListBean? = null

    fun setting() {
        KLog.d("ddddddd", GsonUtils.GsonString(deviceRoughBean))
        try {
            // Role 5 is refused with a no-permission toast before any navigation.
            if (MMKVUtils.getInstance().getRole() == 5) {
                Utils.showShort(getString(com.jaldezo.model_base.R.string.tv_no_permission))
                return
            }
            // The bean is passed under the key "deviceRoughBean" and may be null.
            ARouter.getInstance().build("/device/DEVICE_SETTING_TUYAREMOTE")
                .withSerializable("deviceRoughBean", deviceRoughBean).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.d(Unit)
            Utils.showShort(getString(R.string.infrared_diy_data_fetch_failed))
        }
    }

    override fun createObserver() {
        // A null or empty keyList leaves the previous list in place, but a non-null deviceName
        // still sets the title. With KEYS_MAX at 20, 20 keys turn the add button grey and 19 keep
        // the accent colour. This only changes colour; modelClick(0) is what blocks the add.
        mViewModel.remoteKeysBean.observe(this) {
            if (!it.keyList.isNullOrEmpty()) {
                deviceInfraredDiyAdapter?.setNewInstance(it.keyList)
                val size = deviceInfraredDiyAdapter?.data?.size ?: 0
                if (size >= KEYS_MAX) {

                    mDatabind.deviceInfraredAddBtn.setTextColor(resources.getColor(R.color.color_c9cdd4))
                } else {

                    mDatabind.deviceInfraredAddBtn.setTextColor(resources.getColor(R.color.color_23b7d2))
                }
            }
            it.deviceName?.apply {
                mDatabind.deviceInfraredToolbar.setTitle(this)
            }
        }
        // The JSON's operateStatus 1 stores the learned code and reports success, 0 reports
        // failure, and any other value is ignored. Parse errors are printed and dropped.
        mViewModel.msgJson.observe(this) {
            try {
                if (!it.isNullOrEmpty()) {
                    val bean =
                        JSONObject.parseObject(it, TuyaInfraredDiySaveBean::class.java)
                    //执行状态 0=失败 1=成功
                    if (bean.operateStatus == 1) {
                        mViewModel.code = bean.code
                        mViewModel.learningSuccess.value = true
                    } else if (bean.operateStatus == 0) {
                        mViewModel.learningSuccess.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Success opens the naming dialog in mode 1 for the newly learned signal. Failure shows
        // the failure alert.
        mViewModel.learningSuccess.observe(this) {

            if (it) {
                editKeyName(1)
            } else {
                alertPopupFail()
            }

        }
        // Only a true value acts: it shows a toast and posts REFRESH_DEVICE. If a
        // TuyaInfraredActivity is on the stack, the activity manager finishes back to it;
        // otherwise only this screen closes.
        mViewModel.saveSuccess.observe(this) {
            if (it) {
                Utils.showShort(getString(R.string.save_success))

                EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
                val targetActivity =
                    KtxActivityManger.targetActivity(Class.forName("com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity"))
                if (targetActivity != null) {
                    KtxActivityManger.finishToActivity(targetActivity, false)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Runs on the main thread because it touches the toolbar. Only DEVICE_NAME_CHANGE is handled,
     * and its eventObject must be a DeviceBean or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.DEVICE_NAME_CHANGE -> {
                mDatabind.deviceInfraredToolbar.setTitle((event?.eventObject as DeviceBean).deviceName)
            }
        }
    }

    /**
     * The parameter type shadows the activity's type field and means mode 1, naming a just-learned
     * signal with mViewModel.code, or anything else, renaming currentItemBean. In the rename path
     * a null code becomes the string "null", but that mode never sends it.
     */
    fun editKeyName(type: Int) {
        // Closes the learning popup and disposes its disposable before the dialog opens over it.
        tuyaInfraredDiyStudyingPopDisposableDismiss()
        var title = ""
        var code = ""
        if (type == 1) {
            title = getString(R.string.infrared_diy_detected_signal)
            code = mViewModel.code
        } else {
            code = currentItemBean?.code.toString()
            title = getString(R.string.infrared_diy_edit_key_name_title)
        }
        XPopup.Builder(this)
            .asCustom(
                EditNameDialog(
                    this,
                    title,
                    getString(R.string.infrared_diy_edit_key_name_hint),
                    getString(R.string.infrared_diy_edit_key_name_hint),
                    "",
                    object : EditNameDialog.OnEditViewListener {
                        // Mode 1 saves the key with its id, the entered name in both name
                        // arguments, 1 and the learned code. The rename path sends a one-item list
                        // whose third value is the list size plus one; for example, 5 keys give 6.
                        override fun onNameListener(text: String) {
                            currentItemBean?.let {
                                if (type == 1) {
                                    currentItemBean?.let {
                                        mViewModel.tuyaInfraredDiyKeySave(
                                            mViewModel.diyDeviceId,
                                            it.id,
                                            text,
                                            1,
                                            code,
                                            text
                                        )
                                    }
                                } else {
                                    val listOf = arrayListOf<DiyKeyBean>()
                                    listOf.add(
                                        DiyKeyBean(
                                            it.id,
                                            text,
                                            1 + (deviceInfraredDiyAdapter?.data?.size ?: 0)
                                        )
                                    )
                                    mViewModel.tuyaInfraredDiyKeyUpdate(
                                        mViewModel.diyDeviceId,
                                        1,
                                        listOf
                                    )
                                }
                            }
                        }

                        // Cancelling in mode 1 still saves the learned code under the "unnamed
                        // key" label. Cancelling a rename sends nothing.
                        override fun onCancelListener() {
                            currentItemBean?.let {
                                if (type == 1) {
                                    currentItemBean?.let {
                                        val unKey =
                                            getString(R.string.infrared_diy_key_unnamed)
                                        mViewModel.tuyaInfraredDiyKeySave(
                                            mViewModel.diyDeviceId,
                                            it.id,
                                            unKey,
                                            1,
                                            code,
                                            unKey
                                        )
                                    }
                                }
                            }
                        }
                    })
            )
            .show()
    }

    /**
     * The popup and the view returned by show(); tuyaInfraredDiyStudyingPopDisposableDismiss
     * clears both.
     */
    var tuyaInfraredDiyStudyingPop: TuyaInfraredDiyStudyingPop? = null
    var basePopupView: BasePopupView? = null

    fun tuyaInfraredDiyStudyingPop() {
        tuyaInfraredDiyStudyingPop = TuyaInfraredDiyStudyingPop(this,
            object : TuyaInfraredDiyStudyingPop.OnOKClickListener {
                // OK only dismisses the shown view. The popup's disposable and both references
                // stay until the cleanup method runs.
                override fun onOKClick(position: Int) {
                    basePopupView?.dismiss()
                }
            }
        )
        basePopupView =
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(tuyaInfraredDiyStudyingPop).show()

    }

    /**
     * Back press and outside touch are both disabled for this alert.
     */
    fun alertPopupFail() {
        AlertPopup.AlertBuilder(this)
            .setMsg(getString(R.string.infrared_diy_learning_failed))
            .setImgShow(false)
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .setNegativeText("")
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {

                }
            })
            .showPopup()
    }

    /**
     * 1 is the flow that builds a new remote and 2 loads an existing one; the class compares type
     * with the literals 1 and 2, not these names.
     */
    companion object {
        const val TYPE_FROM_ASSOCIATION = 1

        const val TYPE_FROM_HOME = 2
    }

    @JvmField
    var mDeviceId = ""

    @JvmField
    var type = TYPE_FROM_HOME

    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * The key limit shared by the add-button colour and modelClick(0).
     */
    val KEYS_MAX = 20

    inner class ViewClick {
        /**
         * 0 adds a key with the default name, 0 and null code; 1 opens the edit screen with
         * request code 10, but only if at least one key is learned; 2 saves the remote with 2.
         */
        fun modelClick(value: Int) {
            when (value) {
                0 -> {
                    val size = deviceInfraredDiyAdapter?.data?.size ?: 0
                    // At 20 or more keys the add click does nothing.
                    if (size >= KEYS_MAX) {

                    } else {
                        mViewModel.tuyaInfraredDiyKeySave(
                            mViewModel.diyDeviceId,
                            0,
                            getString(R.string.infrared_diy_custom_key_name),
                            0,
                            null,
                            null
                        )
                    }
                }
                1 -> {
                    val size =
                        deviceInfraredDiyAdapter?.data?.filter { !it.code.isNullOrEmpty() }?.size
                            ?: 0
                    if (size > 0)
                        // Request code 10 matches the check in onActivityResult, which reloads the
                        // keys.
                        ARouter.getInstance().build("/device/DEVICE_TY_INFRARED_DIY_EDIT")
                            .withSerializable(
                                "DeviceId",
                                mViewModel.diyDeviceId as Serializable?
                            )
                            .navigation(this@TuyaInfraredDiyActivity, 10)
                    else Utils.showShort(getString(R.string.infrared_diy_please_learn_first))
                }
                2 -> {
                    mViewModel.tuyaInfraredDiySave(mViewModel.diyDeviceId, 2)
                }
            }
        }

        /**
         * Confirming saves through modelClick(2), and the negative button finishes without saving.
         * Back press or an outside touch only closes the prompt and keeps the screen open.
         */
        fun back() {
            AlertPopup.AlertBuilder(this@TuyaInfraredDiyActivity)
                .setMsg(getString(R.string.save_tip))
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(this@TuyaInfraredDiyActivity.resources.getString(com.jaldezo.module_scene.R.string.cancel))
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        modelClick(2)
                    }
                })
                .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                    override fun onNegative() {
                        finish()
                    }
                })
                .showPopup()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Keys are reloaded only when request 10 returns result 13, and a null diyDeviceId skips
        // the reload.
        if (requestCode == 10 && resultCode == 13) {
            mViewModel.diyDeviceId?.let {
                mViewModel.getTuyaInfraredDiyInfo(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view model's listener when the screen is destroyed, then releases the
        // learning popup.
        mViewModel.removedMqListener()
        tuyaInfraredDiyStudyingPopDisposableDismiss()
    }

    /**
     * Can be called repeatedly: it disposes the popup's disposable if it is still live, dismisses
     * the view if it is showing, and nulls all three references. Exceptions are only printed.
     */
    fun tuyaInfraredDiyStudyingPopDisposableDismiss() {
        try {
            if (tuyaInfraredDiyStudyingPop != null) {
                tuyaInfraredDiyStudyingPop?.disposable?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }

            }
            tuyaInfraredDiyStudyingPop?.disposable = null
            if (basePopupView != null && basePopupView!!.isShow) {
                basePopupView?.dismiss()
            }
            basePopupView = null
            tuyaInfraredDiyStudyingPop = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
