/*
 * Screen for adding the first user to a lock: initView binds the view model, starts its RabbitMQ
 * connection for the device id, and builds tip texts for normal and admin users from the device
 * capability flags. Each ViewClick button opens a name dialog; confirming sends deviceAddUser,
 * shows loading and starts a 30-second timeout loop. View model observers finish the screen, end
 * the loading and timer, or copy the online status into deviceBean. onDestroy stops the timer and
 * removes the RabbitMQ listener registered under the view model's class name.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.RabbitMQUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceAddUserTypeBinding
import com.jaldezo.module_device.model.DeviceAddFirstUserViewModel
import com.jaldezo.module_device.util.LockCommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AddFirstLockUserActivity : BaseActivity<DeviceAddFirstUserViewModel, ActivityDeviceAddUserTypeBinding>() {


    @JvmField
    var deviceBean: NbDeviceBeanV2? = null

    var startTo16 = 0

    var endTo16 = 0

    var type = 1

    /**
     * Decimal date and time digits are parsed as hexadecimal, e.g. a time of "1230" becomes 0x1230
     * = 4656.
     */
    var date = Utils.dateTimeToString(System.currentTimeMillis(), "yyMMdd").toInt(16)
    var time = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)
    var dateEnd = Utils.addYearTime()
    var timeEnd = Utils.dateTimeToString(System.currentTimeMillis(), "HHmm").toInt(16)

    val startValue = MutableLiveData("00:00")
    val endValue = MutableLiveData("23:59")

    var endDateValue:String="";
    var starDateValue:String="";


    /**
     * Bound to the layout; the three handlers differ only in the user type (0, 1 or 2) and the
     * dialog title passed to createUser.
     */
    inner class ViewClick{


        fun createAdminUser(){
            createUser(0,"管理员用户名称")
        }


        fun createNormal(){
            createUser(1,"普通用户名称")
        }

        fun createTemporary(){
            createUser(2,"临时用户名称")
        }
    }
    override fun layoutId(): Int = R.layout.activity_device_add_user_type

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

          // The view model gets a device id and RabbitMQ setup only when both deviceBean and its
          // deviceId are non-null.
          deviceBean?.let {
              it.deviceId?.let { it1 ->
                  mViewModel.deviceId = it1
                  mViewModel.initRabbitMq(it1,lifecycle)
              }
          }

        (mViewModel as DeviceAddFirstUserViewModel).isShowAdmin.value = deviceBean?.capabilityBean?.isSupportTuoBan() != true

        // Each supported unlock method is appended followed by the '、' separator, and the trailing
        // separator is stripped before the closing phrase; only the normal-user text can list the
        // remote entry.
        val normalBuilder = StringBuffer()
        val adminBuilder = StringBuffer()

        normalBuilder.append("普通用户可添加")
        adminBuilder.append("管理员用户可添加")


        (deviceBean?.capabilityBean?.isSupportFace() ?: false).apply {
            if (this) {
                normalBuilder.append("人脸、")
                adminBuilder.append("人脸、")
            }
        }

        (deviceBean?.capabilityBean?.isSupportFingerMark()?:false).apply {
            if (this) {
                normalBuilder.append("指纹、")
                adminBuilder.append("指纹、")
            }
        }

        (deviceBean?.capabilityBean?.isSupportPassword() ?: false).apply {
            if (this) {
                normalBuilder.append("密码、")
                adminBuilder.append("密码")
            }
        }

        val supportBlueTooth = deviceBean?.capabilityBean?.isSupportBlueTooth() ?: false

        // Any one of the three Bluetooth flags adds the remote entry to the normal text, which
        // then ends without a separator; only when none is set is the trailing separator removed,
        // e.g. face and password give "人脸、密码".
        if (supportBlueTooth) {
            normalBuilder.append("遥感")
        } else {

            val supportBlueTooth2 = deviceBean?.capabilityBean?.isSupportBlueTooth2() ?: false

            if (supportBlueTooth2) {
                normalBuilder.append("遥感")
            } else {
                val supportBlueTooth4 = deviceBean?.capabilityBean?.isSupportBlueTooth4() ?: false
                if (supportBlueTooth4) {
                    normalBuilder.append("遥感")
                }else {
                    //去掉末尾顿号
                    if (normalBuilder.isNotEmpty() && normalBuilder.last() == '、') {
                        normalBuilder.deleteCharAt(normalBuilder.length - 1)
                    }
                }
            }

        }

        normalBuilder.append("等开锁方式")

        // The admin password entry carries no separator, so this trim matters when face or
        // fingerprint is the last admin method listed.
        adminBuilder.removeStringLastIf { it=='、' }

        adminBuilder.append("等开锁方式")

        mDatabind.tvTips.text = normalBuilder.toString()
        mDatabind.tvTipsAdmin.text = adminBuilder.toString()

    }

    /**
     * lastOrNull hands null to the predicate for an empty buffer; with the separator check used
     * here, null never matches, so an empty buffer is left unchanged.
     */
    private fun StringBuffer.removeStringLastIf(checkLastChar: (Char?) -> Boolean) {
        if (checkLastChar(lastOrNull())) {
            deleteCharAt(length - 1)
        }
    }

    override fun createObserver() {
        (mViewModel as DeviceAddFirstUserViewModel).gotoFragment.observe(this,  {
            if(it)
                finish()
        })

        (mViewModel as DeviceAddFirstUserViewModel).disPop.observe(this, {
            if (it) {
                dismissLoading()
                operateTimerJob?.cancel()
            }
        })



        (mViewModel as DeviceAddFirstUserViewModel).online.observe(this, {
            KLog.d("onlineStatus  onlineStatus")
            it?.run {
                KLog.d("online $this")
                // Keeps deviceBean's online status current, since createUser checks it through
                // LockCommonUtils before opening the dialog.
                deviceBean?.online = this.toInt()
            }
        })


    }
    /**
     * Holds at most one timer, because startOperateTimer cancels the previous job before launching
     * a new one.
     */
    private var operateTimerJob: Job? = null

    lateinit var operateTime: ObservableField<Long>

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        operateTimerJob?.cancel()
        RabbitMQUtils.getInstance().removeReceiverMessageListener(DeviceAddFirstUserViewModel::class.java.name)
    }


    /**
     * Runs during construction, so the lateinit operateTime is set before any timer reads it.
     */
    init {
        operateTime = ObservableField(0L)
    }

    /**
     * Does nothing while the activity is finishing or destroyed. The loop is tied to
     * lifecycleScope, so it also stops when the activity is destroyed.
     */
    fun startOperateTimer() {
        operateTimerJob?.cancel()
        if (this.isShown()) {
            operateTime.set(System.currentTimeMillis())
            operateTimerJob = lifecycleScope.launch {
                while (isActive) {
                    val newestOperateTime = operateTime.get()!!

                    // With a start time of t, the check first passes at t + 30000 ms; polling
                    // every 1000 ms means the timeout can fire up to about a second late.
                    if (System.currentTimeMillis() - newestOperateTime >= 30 * 1000) {

                        dismissLoading()

                        Utils.showLong(getString(R.string.operate_timeout))

                        // Cleared so the next name dialog, which uses userName as its default
                        // value, opens empty after a timeout.
                        mViewModel.userName = ""

                        break
                    } else {
                        delay(1000)
                    }
                }
            }
        }
    }

    private fun isShown(): Boolean {
        return !isFinishing //Activity没有finishing
                && !isDestroyed //Activity没有被销毁
    }

    fun createUser(type: Int, title: String) {

        // When this check returns true, no dialog is opened.
        if (LockCommonUtils.checkDeviceOnlineShowToast(deviceBean)) return


        XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(
                        EditNameDialog(this, title =title ,
                                hint = "请输入用户名称",
                                toast="请输入用户名称",
                                defValue =mViewModel.userName,
                                listener = object:EditNameDialog.OnEditViewListener{

                                    override fun onNameListener(name: String) {
                                        mViewModel.userName = name
                                        deviceBean?.let {
                                            // The second argument is 1 only for temporary users
                                            // (type 2) and 0 otherwise; the final string is passed
                                            // unchanged.
                                            mViewModel.deviceAddUser(it,if(type == 2) 1 else 0,type,name,"1111111")
                                        }
                                        // Loading stays visible until disPop reports true or the
                                        // 30-second timer expires.
                                        showLoading()
                                        startOperateTimer()
                                    }

                                    override fun onCancelListener() {
                                    }

                                }))
                .show()
    }
}
