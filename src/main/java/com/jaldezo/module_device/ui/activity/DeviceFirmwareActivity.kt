/*
 * Shows a device's firmware versions and starts firmware upgrades through DeviceFirmwareViewModel.
 * initView loads version info, marks each component flagged "1" with a red dot and builds the
 * camera popup. A row click runs click(), which checks the battery and online state, asks for
 * confirmation and then calls updateVer with that component's type codes. View-model LiveData
 * drives the rest: queryLsVersion sets up LsUpdateUtils and requests a token at once or three
 * seconds later through MyHandler, popclick replays an upgrade through click1 without a dialog,
 * and versionText writes the new version back. EventBus battery events keep qbattery current for
 * the battery gate.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.Battary
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogMessageAuditPop
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceFirmwareInfoBinding
import com.jaldezo.module_device.model.DeviceFirmwareViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.util.LsUpdateUtils
import com.jaldezo.module_device.widget.UpCameraPop
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceFirmwareActivity : BaseActivity<DeviceFirmwareViewModel, ActivityDeviceFirmwareInfoBinding>(),
    View.OnClickListener {
    /**
     * Filled from the "deviceId" extra by the Autowired injector. When it is null, initView loads
     * no versions and sets no red dots.
     */
    @JvmField
    var device: NbDeviceBeanV2? = null

    /**
     * Filled from the "isUpdate" extra, defaulting to false. When true, createObserver calls
     * cameraUpdate straight away and the camera row skips its confirmation dialog.
     */
    @JvmField
    var isUpdate = false

    /**
     * Created on the first true queryLsVersion value and reused after that; its client is closed
     * before each reuse and in onDestroy.
     */
    var lsUpdateUtils: LsUpdateUtils? = null
    /**
     * Created in initView; its delayed message 0 triggers the token request for devices that are
     * not Hbh locks.
     */
    var handler: MyHandler? = null
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        handler = MyHandler(this)
        mDatabind.vm = mViewModel
        //初始化支持OTA
        initSupportOTA()
        mViewModel.device = device
        if (device != null) {
            //获取版本信息
            mViewModel.getFirmwareInfo(device!!)
            // Each flag is compared with the string "1", so any other value, including null,
            // leaves that row's red dot off.
            if (device!!.fupdState == "1") {
                mDatabind.fVer.showRedDot(true)
            }
            if (device!!.bupdState == "1") {
                mDatabind.bVer.showRedDot(true)
            }
            if (device!!.ipcUpdState == "1") {
                mDatabind.cameraVer.showRedDot(true)
            }
            if (device!!.wifiUpdState == "1") {
                mDatabind.wifiVer.showRedDot(true)
            }
            if (device!!.driverUpdState == "1") {
                mDatabind.driverVer.showRedDot(true)
            }
        }
        // The comparison is with false, so a null hasInitMq skips the RabbitMQ setup, as does a
        // device without a uuid.
        if (mViewModel.hasInitMq.get() == false) {
            device?.uuid?.let { mViewModel.initRabbitMq(it) }
        }
        // The popup is built once and stored in the view model. It is shifted up by 52 dp
        // converted to pixels and does not close on an outside touch.
        mViewModel.upCameraPop =
            XPopup.Builder(this).borderRadius(10f).offsetY(-PixelUtils.dip2px(this, 52f)).autoOpenSoftInput(false)
                .dismissOnTouchOutside(false).asCustom(UpCameraPop(this)) as UpCameraPop
    }

    /**
     * 初始化 升级信息
     */
    fun initSupportOTA() {
        // Only fVer and bVer get an arrow and this activity as their click listener here.
        mDatabind.fVer.showRightArrow(true)
        mDatabind.fVer.setOnClickListener(this)
        mDatabind.bVer.showRightArrow(true)
        mDatabind.bVer.setOnClickListener(this)
    }

    override fun createObserver() {
        if (isUpdate) {
            cameraUpdate()
        }
        mViewModel.newVersion.observe(this) { b: Boolean? -> }
        // b!! throws if a null value is posted.
        mViewModel.queryLsVersion.observe(this) { b: Boolean? ->
            if (b!!) {
                // On the first true value the helper is created; on later ones the existing
                // object's client is closed and the same object is reused.
                if (lsUpdateUtils == null) lsUpdateUtils =
                    LsUpdateUtils(this) else lsUpdateUtils!!.closeClient()
                // Throws NullPointerException if device or its detailType is null.
                if (!Utils.isHbhLock(device?.detailType!!)) {
                    mViewModel.toLive(device?.uuid!!, device?.detailType!!)
                    // Non-Hbh path: toLive first, then after 3000 ms MyHandler calls LsUserToken
                    // with the same uuid, ipcSn and helper. The Hbh path calls LsUserToken at
                    // once.
                    if (handler != null) {
                        handler!!.sendEmptyMessageDelayed(0, 3000)
                    }
                } else {
                    mViewModel.LsUserToken(device?.uuid!!, device?.ipcSn!!, lsUpdateUtils!!, this, false)
                }
            }
        }
        // A whickClick of -1 means no row is recorded, so updateType chooses one: 0 gives fVer, 1
        // gives bVer and any other value gives cameraVer. Otherwise the recorded row id is
        // replayed, and click1 skips both the online check and the dialog.
        mViewModel.popclick.observe(this) { b: Boolean? ->
            if (b!!) {
                if (mViewModel.whickClick.get() == -1) {
                    when (mViewModel.updateType.get()) {
                        0 -> {
                            click1(mDatabind.fVer.id)
                        }
                        1 -> {
                            click1(mDatabind.bVer.id)
                        }
                        else -> {
                            click1(mDatabind.cameraVer.id)
                        }
                    }
                } else {
                    if (mViewModel.whickClick.get() != null) {
                        click1(mViewModel.whickClick.get() as Int)
                    }
                }
            }
        }
        // Null or empty text is ignored. whichUpdate 0, 1 and 3 map to the main, backup and camera
        // versions, and any other value, such as 2, changes nothing.
        mViewModel.versionText.observe(this) { text: String? ->
            if (text != null && text.isNotEmpty()) {
                when (mViewModel.whichUpdate.get()) {
                    0 -> {
                        mDatabind.fVer.showRedDot(false)
                        mViewModel.fVersion.set(text)
                    }
                    1 -> {
                        mDatabind.bVer.showRedDot(false)
                        mViewModel.bVersion.set(text)
                    }
                    3 -> {
                        mDatabind.cameraVer.showRedDot(false)
                        mViewModel.photoVersion.setValue(text)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            click(v.id)
        }
    }

    /**
     * Throws if the view model's device or its qbattery is null. The test is strict, so 20 shows
     * the low-battery toast and 21 proceeds.
     */
    private fun click(id: Int) {
        val battery: Int = mViewModel.device?.qbattery!!
        if (battery > 20) {
            var updateVer = ""
            var updateType = ""
            var carVer = ""
            // A true result ends the click before any dialog or update.
            if (LockCommonUtils.checkDeviceOnlineShowToast(
                    mViewModel.device?.devType,
                    mViewModel.device?.online,
                    mViewModel.device?.activeMode,
                    mViewModel.device?.powerSavingSwitch
                )
            ) return
            // With fupdState "1" the codes are "0"/"0" plus the current fver. Any other state
            // shows the already-latest toast and returns without a dialog.
            if (id == mDatabind.fVer.id) {
                if (mViewModel.device != null) {
                    if (TextUtils.equals("1", mViewModel.device?.fupdState)) {
                        updateVer = "0"
                        updateType = "0"
                        carVer = mViewModel.device!!.fver
                    } else {
                        Utils.showShort("您已是最新版本了")
                        return
                    }
                }
                val commonUpdatePop: BasePopupView = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        DialogMessageAuditPop(
                            this,
                            "在升级固件前，请先激活门锁设备， 否则无法连接设备,导致升级失败。",
                            "固件升级",
                            true,
                            "取消",
                            "确定",
                            object : DialogMessageAuditPop.OnAudioClickListener {
                                // Uses the local codes captured when the dialog was built, but the
                                // uuid comes from the activity's device, not the view model's.
                                override fun onAcceptClick() {
                                    mViewModel.updateVer(
                                        device?.uuid,
                                        updateVer,
                                        updateType,
                                        carVer
                                    )
                                }

                                override fun onRefuseClick() {}
                            }
                        )
                    )
                commonUpdatePop.show()
                // Set as soon as the dialog is shown, whether or not the user later confirms, so
                // popclick can replay this row.
                mViewModel.whickClick.set(id)
            } else if (id == mDatabind.bVer.id) {
                if (mViewModel.device != null) {
                    if (TextUtils.equals("1", mViewModel.device?.bupdState)) {
                        updateVer = "1"
                        updateType = "1"
                        carVer = mViewModel.device!!.bver
                    } else {
                        Utils.showShort("您已是最新版本了")
                        return
                    }
                }
                // Same flow as the fVer row with codes "1"/"1", but this popup is also destroyed
                // when dismissed.
                val commonUpdatePop: BasePopupView = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        DialogMessageAuditPop(
                            this,
                            "在升级固件前，请先激活门锁设备， 否则无法连接设备,导致升级失败。",
                            "固件升级",
                            true,
                            "取消",
                            "确定",
                            object : DialogMessageAuditPop.OnAudioClickListener {
                                override fun onAcceptClick() {
                                    mViewModel.updateVer(
                                        device?.uuid,
                                        updateVer,
                                        updateType,
                                        carVer
                                    )
                                }

                                override fun onRefuseClick() {}
                            }
                        )
                    )
                commonUpdatePop.show()
                mViewModel.whickClick.set(id)
            } else if (id == mDatabind.cameraVer.id) {
                // Whichever path runs, whickClick still records the camera row afterwards.
                if (isUpdate) {
                    cameraUpdate()
                } else {
                    val updatePop: BasePopupView = XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            DialogMessageAuditPop(
                                this,
                                "在升级固件前，请先激活门锁设备， 否则无法连接设备,导致升级失败。",
                                "固件升级",
                                true,
                                "取消",
                                "确定",
                                object : DialogMessageAuditPop.OnAudioClickListener {
                                    override fun onAcceptClick() {
                                        cameraUpdate()
                                    }

                                    override fun onRefuseClick() {}
                                }
                            )
                        )
                    updatePop.show()
                }
                mViewModel.whickClick.set(id)
            }
            else if (id == mDatabind.driverVer.id) {
                // Driver row: the codes are set only on confirmation, with updateVer "4" and
                // updateType left empty. carVer is read from driverVer at that moment. whickClick
                // is not recorded for this row.
                if (device != null) {
                    if (TextUtils.equals("1", device!!.driverUpdState)) {
                        val updatePop: BasePopupView = XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                DialogMessageAuditPop(
                                    this,
                                    "在升级固件前，请先激活门锁设备， 否则无法连接设备,导致升级失败。",
                                    "固件升级",
                                    true,
                                    "取消",
                                    "确定",
                                    object : DialogMessageAuditPop.OnAudioClickListener {
                                        override fun onAcceptClick() {
                                            updateVer = "4"
                                            carVer = device!!.driverVer
                                            mViewModel.updateVer(
                                                device?.uuid,
                                                updateVer,
                                                updateType,
                                                carVer
                                            )
                                            // The red dot is cleared right after the request is
                                            // sent, without waiting for a versionText result.
                                            mDatabind.driverVer.showRedDot(false)
                                        }

                                        override fun onRefuseClick() {}
                                    }
                                )
                            )
                        updatePop.show()
                    } else {
                        Utils.showShort("您已是最新版本了")
                        return
                    }
                }
            }
            else if (id == mDatabind.wifiVer.id) {
                // Wifi row: no dialog. updateVer is "2", updateType stays empty, the request goes
                // out at once and whickClick is not recorded.
                if (device != null) {
                    if (TextUtils.equals("1", device!!.wifiUpdState)) {
                        updateVer = "2"
                        carVer = device!!.wifiVer
                    } else {
                        Utils.showShort("您已是最新版本了")
                        return
                    }
                }
                mViewModel.updateVer(device?.uuid, updateVer, updateType, carVer)
            }
        } else {
            Utils.showShort("电量不足20%，请充电")
        }
    }

    /**
     * Replay path used by popclick: same battery gate, no online check and no dialog, and states
     * are read from the activity's device. A cameraVer id only calls cameraUpdate. Any id other
     * than fVer, bVer or cameraVer reaches updateVer with all three codes empty.
     */
    private fun click1(id: Int) {
        val battery: Int = mViewModel.device?.qbattery!!
        if (battery > 20) {
            var updateVer = ""
            var updateType = ""
            var carVer = ""

            if (id == mDatabind.fVer.id) {
                if (device != null) {
                    if (TextUtils.equals("1", device!!.fupdState)) {
                        updateVer = "0"
                        updateType = "0"
                        carVer = device!!.fver
                    } else {
                        Utils.showShort("您已是最新版本了")
                        return
                    }
                }
                mViewModel.whickClick.set(id)
            } else if (id == mDatabind.bVer.id) {
                if (device != null) {
                    if (TextUtils.equals("1", device!!.bupdState)) {
                        updateVer = "1"
                        updateType = "1"
                        carVer = device!!.bver
                    } else {
                        Utils.showShort("您已是最新版本了")
                        return
                    }
                }
                mViewModel.whickClick.set(id)
            } else if (id == mDatabind.cameraVer.id) {
                cameraUpdate()
                return
            }

            //具体更新接口调用
            mViewModel.updateVer(device?.uuid, updateVer, updateType, carVer)
        } else {
            Utils.showShort("电量不足20%，请充电")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper's client and drops pending handler messages, so no delayed token
        // request runs after destroy.
        if (lsUpdateUtils != null) {
            lsUpdateUtils!!.closeClient()
        }
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    //消息订阅，在主线程执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: Battary) {
        // Only non-empty values for this device's uuid are applied. toInt throws
        // NumberFormatException on non-numeric text. For example, "35" sets qbattery to 35 on both
        // device references, which moves the next click past the 20 threshold.
        if (!TextUtils.isEmpty(event.battary)) {
            if (event.uuid == mViewModel.device?.uuid) {
                val battary = event.battary.toInt()
                device?.qbattery = battary
                mViewModel.device?.qbattery = battary
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it, which
     * is initView's thread. The weak reference lets a pending delayed message leave the activity
     * collectable.
     */
    class MyHandler(activity: DeviceFirmwareActivity) : Handler() {
        private val mActivity: WeakReference<DeviceFirmwareActivity>
        override fun handleMessage(msg: Message) {
            if (mActivity.get() != null) {
                if (mActivity.get() != null && mActivity.get()!!.mViewModel != null) {
                    // msg.what is not checked, so any message triggers the request. The !! on
                    // uuid, ipcSn and lsUpdateUtils throw if any of them is null when the message
                    // arrives.
                    mActivity.get()!!.mViewModel.LsUserToken(
                        mActivity.get()!!.device?.uuid!!,
                        mActivity.get()!!.device?.ipcSn!!,
                        mActivity.get()!!.lsUpdateUtils!!,
                        mActivity.get()!!,
                        false
                    )
                }
            }
        }

        init {
            mActivity = WeakReference(activity)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_firmware_info
    }

    private fun cameraUpdate() {

    }
}
