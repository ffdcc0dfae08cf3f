/*
 * Shows the firmware versions of a device's modules (front board, back board, dopenEr, camera,
 * Wi-Fi, driver, indoor screen), starts upgrades, and draws their progress and result. initView
 * marks modules with a pending update from the device's "1" flags. createObserver binds view-model
 * LiveData so that progress events, version text and final states (updateState23) redraw the row
 * picked by mViewModel.currentType. Clicks go through click, which checks battery and online
 * state, confirms in a popup and calls updateVer; camera updates on LinkLs devices instead open a
 * socket session through LsUpdateUtils and LsUserToken. Two coroutine loops mark an upgrade as
 * failed when its progress events stop arriving.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.Battary
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MagicProgressBar
import com.jaldezo.model_base.widget.WaitDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceFirmwareInfo1Binding
import com.jaldezo.module_device.model.DeviceFirmware1ViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import com.jaldezo.module_device.util.LsUpdateUtils
import java.lang.ref.WeakReference
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceFirmware1Activity : BaseActivity<DeviceFirmware1ViewModel, ActivityDeviceFirmwareInfo1Binding>(), View.OnClickListener  {
    @JvmField
    var device: NbDeviceBeanV2? = null

    @JvmField
    var isUpdate:Boolean = false

    @JvmField
    var upgradeType:String? = "-1"


    @JvmField
    var upgradePercent:Int? = 0



    /**
     * Time in milliseconds of the latest progress event of any type; onShow1 measures its 20
     * second stall against it.
     */
    var mqTime: ObservableField<Long> = ObservableField(0)
    /**
     * Time of the latest front/back progress event only; startBFUpdTimer measures its 5 minute
     * stall against it.
     */
    var bfMqTime: ObservableField<Long> = ObservableField(0)

    /**
     * Socket helper for LinkLs camera updates. It is created once and reused, and closeClient is
     * called before each new session and in onDestroy.
     */
    var lsUpdateUtils: LsUpdateUtils? = null
    /**
     * Delivers the delayed LsUserToken request that the queryLsVersion observer queues for non-Hbh
     * locks.
     */
    var handler: MyHandler? = null

    override fun layoutId(): Int {
        return R.layout.activity_device_firmware_info1
    }

    override fun initView(savedInstanceState: Bundle?) {
        handler = MyHandler(this)
        mDatabind.vm = mViewModel
        initSupportOTA()
        if (device?.capabilityBean?.isSupportLinkLs == true){
            // The LinkLs camera row starts disabled; the newVersion observer enables it again only
            // when a newer version is reported.
            mDatabind.cameraVer.setEnabled(false)
        }
        // This is the same object reference as device, so version writes made through
        // mViewModel.device in the versionText observer are also seen through device.
        mViewModel.device = device
        // Each module's flag is the string "1" when an update is pending; any other value,
        // including null, leaves its red dot off.
        device?.let {  nbdevice->
            mViewModel.getFirmwareInfo(nbdevice)


            // 顶部升级红点提示。
            // 是否有app新版本：1=有，0=无
            if (nbdevice.fupdState == "1") {
                mDatabind.fVer.showRedDotCenter(true)
            }

            if (nbdevice.bupdState == "1") {
                mDatabind.bVer.showRedDotCenter(true)
            }

            if (nbdevice.dopenErState == "1") {
                mDatabind.openVer.showRedDotCenter(true)
            }

            if (nbdevice.inScreenUpdState == "1") {
                mDatabind.indoorScreen.showRedDotCenter(true)
            }

            if (nbdevice.ipcUpdState == "1") {
                // Besides the red dot, the camera row shows its update button and hides its
                // progress bar and tip, the same idle layout that setViewSuccessOrFail restores on
                // a camera failure.
                mDatabind.cameraVer.showRedDotCenter(true)
                //检测到新的版本
                mDatabind.tv03.text = "检测到最新版本"
                //显示升级按钮
                mDatabind.lin03.visibility = View.VISIBLE
                mDatabind.tvUpdate03.visibility = View.VISIBLE
                mDatabind.linSeekbarProgress03.visibility = View.GONE
                mDatabind.tvupdateTips03.visibility = View.GONE
            }
            if (nbdevice.wifiUpdState == "1") {
                mDatabind.wifiVer.showRedDotCenter(true)
            }

            if (nbdevice.driverUpdState == "1") {
                mDatabind.driverVer.showRedDotCenter(true)
            }

            // Front board, back board and dopenEr share row 01, so any one of their three flags
            // shows the shared button. Clicking tvUpdate01 then decides which module is upgraded.
            if (nbdevice.fupdState == "1" || nbdevice.bupdState == "1" || nbdevice.dopenErState == "1") {
                //检测到新的版本
                mDatabind.tv01.text = "检测到最新版本"
                //显示升级按钮
                mDatabind.lin01.visibility = View.VISIBLE
                mDatabind.tvUpdate01.visibility = View.VISIBLE
                mDatabind.linSeekbarProgress01.visibility = View.GONE
                mViewModel.debugFileLog("120 mDatabind.linSeekbarProgress01.visibility = View.GONE")
                mDatabind.tvupdateTips01.visibility = View.GONE
            }

            if (nbdevice.inScreenUpdState == "1") {
                // 检测到新的版本
                mDatabind.indoorScreenStatus.text = "检测到最新版本"
                // The indoor screen keeps its progress container visible but shows the update
                // button in place of the status and tip.
                mDatabind.indoorScreenProgressView.visibility = View.VISIBLE
                // 显示升级按钮
                mDatabind.indoorScreenUpdate.visibility = View.VISIBLE
                mDatabind.indoorScreenUpdateStatus.visibility = View.GONE
                mDatabind.indoorScreenTip.visibility = View.GONE
            }
        }

        // hasInitMq stops the message queue from being started twice. It starts only when the
        // device has a non-null uuid, and it receives this activity's lifecycle.
        if (mViewModel.hasInitMq.get() == false) {
            //初始化消息队列
            device?.let {
                it.uuid?.let { it1 -> mViewModel.initRabbitMq(it1,this.lifecycle) }
            }
        }


    }

    /**
     * Hides the arrows and registers this activity as click listener on the rows that can update.
     * The front, back and two shared buttons are always wired; the camera, Wi-Fi and driver rows
     * are wired only when the device supports OTA, LinkLs or 360.
     */
    fun initSupportOTA(){
        mDatabind.fVer.showRightArrow(false)
        mDatabind.fVer.setOnClickListener(this)
        mDatabind.bVer.showRightArrow(false)
        mDatabind.bVer.setOnClickListener(this)
        mDatabind.tvUpdate01.setOnClickListener(this);

        mDatabind.indoorScreenUpdate.setOnClickListener(this)

        if (device?.capabilityBean?.isSupportOTA == true || device?.capabilityBean?.isSupportLinkLs == true || device?.capabilityBean?.isSupport360 == true){
            mDatabind.cameraVer.showRightArrow(false)
            mDatabind.cameraVer.setOnClickListener(this);
            mDatabind.tvUpdate03.setOnClickListener(this);

            mDatabind.wifiVer.showRightArrow(false)
            mDatabind.wifiVer.setOnClickListener(this)
            mDatabind.driverVer.showRightArrow(false)
            mDatabind.driverVer.setOnClickListener(this)
        }
    }

    /**
     * Restores an upgrade in progress from the intent values, then subscribes the views to
     * view-model LiveData with this activity as lifecycle owner.
     */
    override fun createObserver() {
        if (device?.capabilityBean?.isSupportLinkLs == true){
            // LinkLs devices need a non-null ipcSn. Setting queryLsVersion to true starts the
            // socket session through its observer below, which receives the current value once it
            // is attached and active.
            mViewModel.LsVersion(device?.ipcSn!!)
            mViewModel.queryLsVersion.value = true
            val ipcSNString = device?.ipcSn
            val sharedPreferences = SPUtils.getInstance();
            // The cached camera version is read from SharedPreferences using the serial number as
            // key, and is empty when nothing is stored.
            mViewModel.photoVersion.value = sharedPreferences.getString(ipcSNString!!, "")
            mViewModel.debugFileLog("185 photoVersion.value=${mViewModel.photoVersion.value}")
        }


        if (isUpdate){
            cameraUpdate()
        }else{
            if (upgradeType != null){
                mViewModel.currentType = upgradeType!!
            }
            val percent = upgradePercent
            // Example: percent 40 sets progress 40 and updateState 1, and the progress observer
            // then draws it on the currentType row. Percent 120 sets updateState 3 and
            // updateState23 3, which is drawn as a failure by setViewSuccessOrFail(false).
            if (percent != null && percent > 0 ){
                mViewModel.progress.value = percent
                if (percent in 0..100) {
                    mViewModel.updateState.set(1)
                } else {
                    mViewModel.updateState.set(3)
                    mViewModel.updateState23.value = 3
                }
            }
        }

        // Each success returns the device's versions and update flags to the caller with
        // RESULT_CODE_GOT_UPDATE_STATUS. Values are read from mViewModel.device at that moment, so
        // versions written by the versionText observer are included if they arrived first.
        mViewModel.ldCameraOrFrontBackSuccessResult.observe(this) {
            setResult(
                DeviceOperationActivity.RESULT_CODE_GOT_UPDATE_STATUS,
                Intent()
                    .putExtra("ipcVer", mViewModel.device?.ipcVer)
                    .putExtra("fver", mViewModel.device?.fver)
                    .putExtra("bver", mViewModel.device?.bver)
                    .putExtra("ipcUpdState", mViewModel.device?.ipcUpdState)
                    .putExtra("fupdState", mViewModel.device?.fupdState)
                    .putExtra("bupdState", mViewModel.device?.bupdState)
            )
        }
        mViewModel.newVersion.observe(this) {
            //最新版本。
            if (it != null) {
                // Only LinkLs devices react. True enables the camera row with a red dot; false
                // greys its right text and disables it.
                if (device?.capabilityBean?.isSupportLinkLs == true) {
                    if (it == true) {
                        mDatabind.cameraVer.setEnabled(true)
                        mDatabind.cameraVer.showRedDotCenter(true)
                    } else {
                        //无新版本时只读
                        mDatabind.cameraVer.getRightText().setTextColor(Color.parseColor("#9c9c9c"))
                        mDatabind.cameraVer.setEnabled(false)
                        mDatabind.cameraVer.showRedDotCenter(false)
                    }
                }
            }
        }

        mViewModel.queryLsVersion.observe(this){
            // Each true value starts a fresh socket session: the helper is created on first use,
            // and otherwise its previous client is closed. Hbh locks request the token at once;
            // other types call toLive first, and the handler requests the token 3000 ms later.
            if (it == true){
                //初始化一个socket链接
                if (lsUpdateUtils==null){
                    lsUpdateUtils = LsUpdateUtils(this)
                }else{
                    lsUpdateUtils!!.closeClient()
                }

                if (Utils.isHbhLock(device?.detailType!!)){
                    mViewModel.LsUserToken(device?.uuid!!, device?.ipcSn!!,lsUpdateUtils!!,this,false)
                }else{
                    mViewModel.toLive(device?.uuid!!,device?.detailType!!)
                    handler?.sendEmptyMessageDelayed(0,3000)
                }
            }
        }
        mViewModel.popclick.observe(this){
            // A true value replays an update. With no stored click (whickClick -1), the row is
            // chosen from updateType: 0 front, 1 back, 6 dopenEr, anything else camera. Otherwise
            // the stored view id is reused. click1 acts only on the front, back and camera ids and
            // returns for any other.
            if (it == true){
                if (mViewModel.whickClick.get() == -1){
                    when(mViewModel.updateType.get()){
                        0 -> click1(mDatabind.fVer.id)
                        1 -> click1(mDatabind.bVer.id)
                        6 -> click1(mDatabind.openVer.id)
                        else -> {
                            //默认相机。
                            click1(mDatabind.cameraVer.id)
                        }
                    }
                }else{
                    mViewModel.whickClick.get()?.let { it1 ->
                        click1(it1)
                    }
                }
            }
        }

        mViewModel.versionText.observe(this){
            // whichUpdate names the module whose version text arrived: 0 front, 1 back, 6 dopenEr,
            // 3 camera, 8 indoor screen. That row's red dot is cleared and its version field set.
            // Empty or null text is ignored, as is any other whichUpdate value.
            if (!it.isNullOrEmpty()){
                if (mViewModel.whichUpdate.get() == 0){
                    // 前板升级。红点去掉。
                    mDatabind.fVer.showRedDotCenter(false)
                    mViewModel.fVersion.set(it)
                    // Written back into the device so the result intent sent by the success
                    // observer carries the new version.
                    mViewModel.device?.let {searchDev-> searchDev.fver = it }
                }else if (mViewModel.whichUpdate.get() == 1){
                    // 后板升级。红点去掉。
                    mDatabind.bVer.showRedDotCenter(false)
                    mViewModel.bVersion.set(it)
                    mViewModel.device?.let { searchDev -> searchDev.bver = it }
                }else if (mViewModel.whichUpdate.get() == 6){
                    mDatabind.openVer.showRedDotCenter(false)
                    mViewModel?.dOpenErVersion?.set(it)
                } else if (mViewModel.whichUpdate.get() == 3) {
                    mDatabind.cameraVer.showRedDotCenter(false)
                    mViewModel.photoVersion.value = it
                    mViewModel.debugFileLog("277 photoVersion.value=${mViewModel.photoVersion.value}")
                } else if (mViewModel.whichUpdate.get() == 8) {
                    // 内屏升级。红点去掉。
                    mDatabind.indoorScreen.showRedDotCenter(false)
                    mViewModel?.dScreenVer?.set(it)
                }
            }
        }

        mViewModel.progress.observe(this){

            // Every progress event refreshes mqTime, and front/back events also refresh bfMqTime.
            // currentType then picks the row: front/back per isFrontBackPanelStr, "3" camera, "8"
            // indoor screen. Any other type draws nothing.
            val mqcalcuTime = System.currentTimeMillis()
            mqTime.set(mqcalcuTime)
            if (mViewModel.isFrontBackPanelStr(mViewModel.currentType)) {

                bfMqTime.set(mqcalcuTime)
                setViewProgress(true,it)
            }else if (mViewModel.currentType == "3"){
                setViewProgress(false,it)

            }else if (mViewModel.currentType == "8") {
                setViewProgress(it)
            }
        }
        mViewModel.updateState23.observe(this){
            // 2 draws success and 4 the installing tip. Any other value, including the 3 posted by
            // the stall loops, draws failure.
            when(it){
                2 -> setViewSuccessOrFail(true)
                4 -> setViewInstalling()//安装中
                else -> setViewSuccessOrFail(false)
            }
        }
    }



    /**
     * Camera stall loop started by onShow1.
     */
    private var updateJob : Job? = null
    /**
     * Front/back stall loop started by startBFUpdTimer.
     */
    private var bfUpdateJob : Job? = null
    lateinit var mScheduledExecutorService: ScheduledExecutorService



    /**
     * Set true by the first onShow1 call that finds the activity shown. Nothing in this class
     * resets it, so onShow1's leading cancel only runs before that call.
     */
    var needShow = false
    /**
     * True while the activity is neither finishing nor destroyed; the stall loops check it before
     * starting and before showing a failure.
     */
    private val isShown get() = !this.isFinishing && !this.isDestroyed
    /**
     * Camera stall timer. Each call clears any previous job before launching a new loop.
     */
    fun onShow1(lottie_bar: MagicProgressBar, updateProgress: TextView) {
        if (!needShow) {
            updateJob?.cancel()
            mViewModel.debugFileLog("336 updateJob?.cancel()")
        }

        if (isShown) {
            needShow = true
            updateJob?.cancel()
            // Every camera progress event restarts this loop. Each second it checks mqTime, and
            // only while updateState is 1 does a gap of 20 seconds or more fail the update.
            // Example: last event at t=0 ms; the check at t=20000 ms finds a gap of 20000, which
            // meets 20 * 1000, so the failure fires.
            updateJob = lifecycleScope.launch {
                while (isActive) {
                    val lastTime = mqTime.get()!!
                    if (mViewModel.updateState.get() == 1) {
                        if (System.currentTimeMillis() - lastTime >= 20 * 1000) {
                            // 超时处理
                            mViewModel.debugFileLog("360 onShow1 超时处理？？")
                            if (isShown) {
                                Utils.showShort("升级失败")
                                mViewModel.debugFileLog("361 onShow1 升级失败 Toast")
                                // When its observer is active, this value runs
                                // setViewSuccessOrFail(false), which redraws the camera row as
                                // idle and cancels this job; the loop then ends at its next delay.
                                mViewModel.updateState23.value = 3
                                mqTime.set(System.currentTimeMillis()) // 弹窗后避免重复进入该逻辑
                            } else {
                                KLog.d("ddddddddddd", "没必要弹窗了")
                            }
                        }
                    }
                    delay(1000)
                }
            }
        }
    }


    var bfNeedShow = false
    /**
     * 开启前后板升级计时器
     * 每秒判断当前时间与最近一次前后板进度时间的差，超过 5 分钟视为升级失败
     */
    fun startBFUpdTimer() {
        // Cancelling first means each front/back progress event, through setViewProgress, restarts
        // the loop. Unlike onShow1, this loop does not check updateState.
        bfUpdateJob?.cancel()
        if (isShown) {
            bfNeedShow = true
            bfUpdateJob = lifecycleScope.launch {
                while (isActive) {
                    val lastTime = bfMqTime.get()!!
                    // Example: last front/back event at t=0 ms; the check at t=300000 ms finds
                    // 300000 >= 5 * 60 * 1000, so the update fails. updateState23 is posted before
                    // currentType is reset to "-1", so an active failure observer still sees the
                    // front/back type and redraws row 01.
                    if (System.currentTimeMillis() - lastTime >= 5 * 60 * 1000) {
                        // 超时处理
                        mViewModel.updateState.set(3)
                        mViewModel.updateState23.value = 3
                        mViewModel.currentType = "-1"
                        Utils.showShort("升级失败")
                        mViewModel.debugFileLog("398 升级失败 Toast")
                        break
                    }
                    delay(1000)
                }
            }
        }
    }

    /**
     * Draws a progress event on row 01 (front/back, isBFUpdState true) or row 03 (camera).
     * Front/back shows the percent as given and restarts the 5 minute loop. Camera rows of WJA, Pl
     * or Haidai devices show the value doubled and kept within 0..100, with the tip switching to
     * installing at 50. Other camera devices leave the row unchanged and only restart the 20
     * second loop.
     */
    fun setViewProgress( isBFUpdState : Boolean, progress: Int) {
        if (isBFUpdState) {
            // 显示进度条
            mDatabind.lin01.visibility = View.VISIBLE
            mDatabind.tvUpdate01.visibility = View.GONE
            mDatabind.linSeekbarProgress01.visibility = View.VISIBLE
            mViewModel.debugFileLog("414 mDatabind.linSeekbarProgress01.visibility = View.VISIBLE")
            mDatabind.magicprogressbar01.setPercent(progress / 100f)
            mDatabind.updateProgress01.text = "${progress}%"
            mDatabind.tvupdateTips01.visibility = View.VISIBLE
            startBFUpdTimer()
        } else {
            if (device?.capabilityBean?.isSupportWJACamera == true || device?.capabilityBean?.isSupportPl == true || device?.capabilityBean?.isSupportHaidai == true ){

                mDatabind.lin03.visibility = View.VISIBLE
                mDatabind.tvUpdate03.visibility = View.GONE
                mDatabind.linSeekbarProgress03.visibility = View.VISIBLE
                // Example: progress 30 passes 0.6 to the bar and shows 60% with the downloading
                // tip; progress 70 passes 1.4 to the bar and shows 100% with the installing tip.
                mDatabind.magicprogressbar03.setPercent(progress * 2 / 100f)
                var progressRealValue = 100.coerceAtMost(progress * 2)
                progressRealValue = 0.coerceAtLeast(progressRealValue)
                mDatabind.updateProgress03.text = "${progressRealValue}%"

                if (progress >= 50){
                    mDatabind.tvupdateTips03.text = "安装中..."
                }else{
                    mDatabind.tvupdateTips03.text = "下载中，请稍后，升级过程请勿操作设备..."
                }
                mViewModel.debugFileLog("434 mDatabind.updateProgress03.text ${mDatabind.updateProgress03.text}")
                mDatabind.tvupdateTips03.visibility = View.VISIBLE
            }
            if (device?.capabilityBean?.isSupportWJACamera !=true &&device?.capabilityBean?.isSupportPl !=true && device?.capabilityBean?.isSupportHaidai != true )
            onShow1(mDatabind.magicprogressbar03, mDatabind.updateProgress03)
        }
    }

    /**
     * Indoor screen row: the percent is drawn as given, and no stall loop is started.
     */
    fun setViewProgress(progress : Int) {
        // 内屏升级进度条
        mDatabind.indoorScreenProgressView.visibility = View.VISIBLE
        mDatabind.indoorScreenUpdate.visibility = View.GONE
        mDatabind.indoorScreenUpdateStatus.visibility = View.VISIBLE
        mDatabind.indoorScreenProgress.setPercent(progress / 100f)
        mDatabind.indoorScreenUpdateValue.text = "${progress}%"
        mDatabind.indoorScreenTip.visibility = View.VISIBLE
    }

    /**
     * Redraws the row of mViewModel.currentType. Success hides the update controls and shows the
     * up-to-date text. Failure restores the update button and pending-update text, and camera and
     * indoor screen failures also bring back the red dot. A type outside the three groups only
     * stops the loops.
     */
    fun setViewSuccessOrFail(isSuccessOfFail : Boolean) {
        // Stops the camera and front/back stall checks first, so neither can raise a second
        // failure after a result has been drawn.
        updateJob?.cancel()
        mViewModel.debugFileLog("460 watch this updateJob?.cancel()  mViewModel.currentType=${mViewModel.currentType}")
        updateJob = null
        bfUpdateJob?.cancel()
        bfUpdateJob = null
        if (mViewModel.isFrontBackPanelStr(mViewModel.currentType)) {
            if (isSuccessOfFail) {
                mDatabind.lin01.visibility = View.GONE
                mDatabind.tvUpdate01.visibility = View.GONE
                mDatabind.linSeekbarProgress01.visibility = View.GONE
                mViewModel.debugFileLog("474 mDatabind.linSeekbarProgress01.visibility = View.GONE")
                mDatabind.tvupdateTips01.visibility = View.GONE
                mDatabind.tv01.text = "当前已是最新版本"
            } else {
                mDatabind.tv01.text = "检测到最新版本"
                mDatabind.lin01.visibility = View.VISIBLE
                mDatabind.tvUpdate01.visibility = View.VISIBLE
                mDatabind.linSeekbarProgress01.visibility = View.GONE
                mViewModel.debugFileLog("482 mDatabind.linSeekbarProgress01.visibility = View.GONE")
                mDatabind.tvupdateTips01.visibility = View.GONE
            }
        } else if (mViewModel.currentType == "3") {
            if (isSuccessOfFail) {
                mDatabind.lin03.visibility = View.GONE
                mDatabind.tvUpdate03.visibility = View.GONE
                mDatabind.linSeekbarProgress03.visibility = View.GONE
                mDatabind.tvupdateTips03.visibility = View.GONE
                mDatabind.tv03.text = "当前已是最新版本"
            } else {
                mDatabind.cameraVer.showRedDotCenter(true)
                mDatabind.tv03.text = "检测到最新版本"
                mDatabind.lin03.visibility = View.VISIBLE
                mDatabind.tvUpdate03.visibility = View.VISIBLE
                mDatabind.linSeekbarProgress03.visibility = View.GONE
                mDatabind.tvupdateTips03.visibility = View.GONE
            }
        } else if (mViewModel.currentType == "8") {
            if (isSuccessOfFail) {
                mDatabind.indoorScreenProgressView.visibility = View.GONE
                mDatabind.indoorScreenUpdate.visibility = View.GONE
                mDatabind.indoorScreenUpdateStatus.visibility = View.GONE
                mDatabind.indoorScreenTip.visibility = View.GONE
                mDatabind.indoorScreenStatus.text = "当前已是最新版本"
            } else {
                mDatabind.indoorScreen.showRedDotCenter(true)
                mDatabind.indoorScreenStatus.text = "检测到最新版本"
                mDatabind.indoorScreenProgressView.visibility = View.VISIBLE
                mDatabind.indoorScreenUpdate.visibility = View.VISIBLE
                mDatabind.indoorScreenUpdateStatus.visibility = View.GONE
                mDatabind.indoorScreenTip.visibility = View.GONE
            }
        }
    }

    /**
     * Only the tip text changes; the progress bars stay. Types other than front/back or camera are
     * ignored.
     */
    fun setViewInstalling() {
        if (mViewModel.isFrontBackPanelStr( mViewModel.currentType)) {
            mDatabind.tvupdateTips01.text = "安装中..."
        } else if (mViewModel.isCameraPanelStr( mViewModel.currentType)) {
            mDatabind.tvupdateTips03.text = "安装中..."
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // The three update buttons and the Wi-Fi and driver rows are dispatched. Clicks on the
        // other row views registered in initSupportOTA stop here.
        if (v.getId() === mDatabind.tvUpdate01.id || v.getId() === mDatabind.tvUpdate03.id || v.id === mDatabind.indoorScreenUpdate.id || v.id == mDatabind.wifiVer.id || v.id == mDatabind.driverVer.id) {
            click(v.id)
        }
    }

    /**
     * Runs the checks shared by every upgrade request, then handles one row id. The checks repeat
     * on the nested calls made for tvUpdate01 and tvUpdate03.
     */
    private fun click(id: Int) {
        // A battery of 20% or less blocks the upgrade with a toast; onEventMessage keeps qbattery
        // current.
        if (mViewModel.device?.qbattery!! <= 20) {
            Utils.showShort("电量不足20%，请充电")
            return
        }
        // A true result from checkDeviceOnlineShowToast stops the request.
        if(LockCommonUtils.checkDeviceOnlineShowToast(mViewModel.device)){
            return
        }
        val deviceType = device?.devType ?: ""
        // Device types WlAGDoor and FB001, or ones containing WL025S, X50 or X60, get the first
        // prompt; any other or missing devType gets the second. Example: devType "AB-X60-2"
        // contains "X60", so the first text is chosen.
        val message = if (device?.devType == "WlAGDoor" || deviceType.contains("WL025S") || deviceType.contains("X50") || deviceType.contains("X60") || deviceType == "FB001") {
            "升级过程中将无法操作该设备"
        } else {
            "在升级固件前，请先激活智能锁设备，否则无法连接设备，导致升级失败"
        }

        when (id) {
            // A return inside let leaves click entirely, so no popup appears unless the flag is
            // "1". moduleType "7" with updType "0" reach updateVer only after the user confirms,
            // and whickClick records the row for a later popclick replay.
            mDatabind.fVer.id -> {
                var moduleType = ""
                var updType = ""
                var version = ""
                mViewModel.device?.let {
                    if (it.fupdState != "1") {
                        return
                    }
                    moduleType = "7"
                    updType = "0"
                    version = it.fver ?: ""
                }
                AlertPopup.AlertBuilder(this)
                    .setTitle("温馨提示")
                    .setMsg(message)
                    .setMsgTextGravity(Gravity.CENTER)
                    .setImgShow(false)
                    .setNegativeText("稍后升级")
                    .setAffirmText("立即升级")
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                        override fun onSubmit() {
                            mViewModel.updateVer(device?.uuid, moduleType, updType, version)
                        }
                    })
                    .showPopup()
                mViewModel.whickClick.set(id)
            }
            // Same flow as the front row, with updType "1" and bver.
            mDatabind.bVer.id -> {
                var moduleType = ""
                var updType = ""
                var version = ""
                mViewModel.device?.let {
                    if (it.bupdState != "1") {
                        return
                    }
                    moduleType = "7"
                    updType = "1"
                    version = it.bver ?: ""
                }
                AlertPopup.AlertBuilder(this)
                    .setTitle("温馨提示")
                    .setMsg(message)
                    .setMsgTextGravity(Gravity.CENTER)
                    .setImgShow(false)
                    .setNegativeText("稍后升级")
                    .setAffirmText("立即升级")
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                        override fun onSubmit() {
                            mViewModel.updateVer(device?.uuid, moduleType, updType, version)
                        }
                    })
                    .showPopup()
                mViewModel.whickClick.set(id)
            }
            // Same flow for dopenEr, with updType "6" and dopenErVer.
            mDatabind.openVer.id->{
                var moduleType = ""
                var updType = ""
                var version = ""
                mViewModel.device?.let {
                    if (it.dopenErState != "1") {
                        return
                    }
                    moduleType = "7"
                    updType = "6"
                    version = it.dopenErVer ?: ""
                }
                AlertPopup.AlertBuilder(this)
                    .setTitle("温馨提示")
                    .setMsg(message)
                    .setMsgTextGravity(Gravity.CENTER)
                    .setImgShow(false)
                    .setNegativeText("稍后升级")
                    .setAffirmText("立即升级")
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                        override fun onSubmit() {
                            mViewModel.updateVer(device?.uuid, moduleType, updType, version)
                        }
                    })
                    .showPopup()
                mViewModel.whickClick.set(id)
            }
            // With isUpdate set, the confirmation is skipped; otherwise cameraUpdate runs only
            // after the user confirms. whickClick is set in both cases.
            mDatabind.cameraVer.id -> {
                if(device?.ipcUpdState == "1" || (device?.capabilityBean?.isSupportLinkLs != false)){
                    if (isUpdate){
                        cameraUpdate()
                    }else{
                        AlertPopup.AlertBuilder(this)
                            .setTitle("温馨提示")
                            .setMsg(message)
                            .setMsgTextGravity(Gravity.CENTER)
                            .setImgShow(false)
                            .setNegativeText("稍后升级")
                            .setAffirmText("立即升级")
                            .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                                override fun onSubmit() {
                                    cameraUpdate()
                                }
                            })
                            .showPopup()
                    }
                    mViewModel.whickClick.set(id)
                }
            }
            // Wi-Fi starts without a popup: moduleType "2", with updType "5" only when
            // isSupportLinkWifi and empty otherwise. whickClick is not recorded.
            mDatabind.wifiVer.id -> {
                var moduleType = ""
                var updType = ""
                var version = ""
                device?.let {
                    if (it.wifiUpdState != "1") {
                        return
                    }
                    moduleType = "2"
                    if (device?.capabilityBean?.isSupportLinkWifi == true){
                        updType = "5"
                    }
                    version = it.wifiVer ?: ""
                }
                mViewModel.updateVer(device?.uuid, moduleType, updType, version)
            }
            // moduleType and version are assigned only inside onSubmit, so they are set just when
            // the user confirms; updType stays empty.
            mDatabind.driverVer.id -> {
                var moduleType = ""
                var updType = ""
                var version = ""
                device?.let {
                    if (it.driverUpdState != "1") {
                        return
                    }
                    AlertPopup.AlertBuilder(this)
                        .setTitle("温馨提示")
                        .setMsg(message)
                        .setMsgTextGravity(Gravity.CENTER)
                        .setImgShow(false)
                        .setNegativeText("稍后升级")
                        .setAffirmText("立即升级")
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                            override fun onSubmit() {
                                moduleType = "4"
                                version = it.driverVer ?: ""
                                mViewModel.updateVer(device?.uuid, moduleType, updType, version)
                                // 点击升级后红点取消
                                mDatabind.driverVer.showRedDotCenter(false)

                            }
                        })
                        .showPopup()
                }

            }
            // Shared row 01 button: delegates by priority to front, then back, then dopenEr. With
            // both front and back pending, the front board is upgraded first.
            mDatabind.tvUpdate01.id -> {
                device?.let {
                    if (it.fupdState == "1") {
                        click(mDatabind.fVer.id)
                    } else if (it.bupdState == "1") {
                        click(mDatabind.bVer.id)
                    } else if (it.dopenErState == "1"){
                        click(mDatabind.openVer.id)
                    }
                }
            }
            // Delegates to the camera row only when ipcUpdState is "1".
            mDatabind.tvUpdate03.id -> {
                device?.let {
                    if (it.ipcUpdState == "1") {
                        click(mDatabind.cameraVer.id)
                    }
                }
            }
            // moduleType and updType are both "8". whickClick is recorded when the popup opens,
            // before the user confirms.
            mDatabind.indoorScreenUpdate.id -> {
                var moduleType = ""
                var updType = ""
                var version = ""
                device?.let {
                    if (it.inScreenUpdState != "1") {
                        return
                    }
                    moduleType = "8"
                    updType = "8"
                    version = it.inScreenVer ?: ""
                    AlertPopup.AlertBuilder(this)
                        .setTitle("温馨提示")
                        .setMsg(message)
                        .setMsgTextGravity(Gravity.CENTER)
                        .setImgShow(false)
                        .setNegativeText("稍后升级")
                        .setAffirmText("立即升级")
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener{
                            override fun onSubmit() {
                                mViewModel.updateVer(device?.uuid, moduleType, updType, version)
                            }
                        })
                        .showPopup()
                    mViewModel.whickClick.set(id)
                }

            }
        }

    }

    /**
     * Direct upgrade used by the popclick replay, with no popup and no online check. Unlike click,
     * front and back send moduleType "0" and "1" in place of "7". The camera goes to cameraUpdate,
     * and any other id returns.
     */
    private fun click1(id: Int) {
        if (mViewModel.device?.qbattery!! <= 20) {
            Utils.showShort("电量不足20%，请充电")
            return
        }
        var moduleType = ""
        var updType = ""
        var version = ""
        when (id) {
            mDatabind.fVer.id -> {
                device?.let {
                    if (it.fupdState != "1") {
                        return
                    }
                    moduleType = "0"
                    updType = "0"
                    version = it.fver ?: ""
                }
                mViewModel.whickClick.set(id)
            }
            mDatabind.bVer.id -> {
                device?.let {
                    if (it.bupdState != "1") {
                        return
                    }
                    moduleType = "1"
                    updType = "1"
                    version = it.bver ?: ""
                }
                mViewModel.whickClick.set(id)
            }
            mDatabind.cameraVer.id -> {
                cameraUpdate()
                return
            }
            else -> return
        }
        mViewModel.updateVer(device?.uuid, moduleType, updType, version)
    }

    /**
     * LinkLs devices restart the socket client, show a waiting dialog kept in the view model, and
     * request the user token with true as last argument. Other devices call updateVer with
     * moduleType "3", updType "2" for 360 devices or empty otherwise, and the current ipcVer.
     */
    private fun cameraUpdate() {
        if (device?.capabilityBean?.isSupportLinkLs == true){

            if (lsUpdateUtils==null){
                lsUpdateUtils = LsUpdateUtils(this)
            }else{
                lsUpdateUtils!!.closeClient()
            }

            mViewModel.mdialog = WaitDialog(this, android.R.style.Theme_Translucent_NoTitleBar)
            mViewModel.mdialog?.setWaitText("连接中...")
            mViewModel.mdialog?.show()
            mViewModel.LsUserToken(device?.uuid!!, device?.ipcSn!!,lsUpdateUtils!!,this,true)
        }else{
            val op = if (device?.capabilityBean?.isSupport360 ==true) "2" else ""

            mViewModel.updateVer(device?.uuid, "3", op, device?.ipcVer ?: "")
        }
    }

    /**
     * Closes the socket client and drops queued handler messages, so a delayed LsUserToken request
     * cannot run after destruction. The executor is shut down only if it was initialised, since
     * reading an uninitialised lateinit property throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        lsUpdateUtils?.closeClient()
        handler?.removeCallbacksAndMessages(null)
        updateJob?.cancel()
        mViewModel.debugFileLog("878 updateJob?.cancel()")
        updateJob = null
        if (::mScheduledExecutorService.isInitialized){
            mScheduledExecutorService.shutdownNow()
        }else{
            KLog.d("dddddddddddd","还没初始化22")
        }
        mViewModel.release()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(message: Battary) {
        // Empty battery text is ignored. Only events for this device's uuid update qbattery, on
        // both device and mViewModel.device.
        if (TextUtils.isEmpty(message.battary)) {
            return
        }
        if (message.uuid == mViewModel.device?.uuid) {
            message.battary.toInt().let {
                device?.qbattery = it
                mViewModel.device?.qbattery = it
            }
        }
    }

    override fun useEventBus() = true

    /**
     * Holds the activity weakly so a pending message does not keep it alive. Any message, whatever
     * its what, requests the user token with false if the activity can still be reached. The
     * no-argument Handler binds to the looper of the thread that creates it, here the thread
     * running initView.
     */
    class MyHandler(activity: DeviceFirmware1Activity) : Handler() {
        private val mActivity: WeakReference<DeviceFirmware1Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivity.get()
            activity?.mViewModel?.LsUserToken(activity.device?.uuid!!,activity.device?.ipcSn!!,activity.lsUpdateUtils!!,activity,false)
        }
    }
}
