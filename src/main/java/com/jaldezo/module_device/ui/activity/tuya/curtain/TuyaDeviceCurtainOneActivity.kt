/*
 * Shows one curtain device: route extras go into the view model, device info is fetched through
 * the control object taken from TuyaDeviceManager, and its "control" and "percent_state" status
 * entries set the button highlights and a 0–100 deviceProgress value. Observers turn
 * deviceProgress into an animation position and turn clickType 1, 2 or 3 into forward play,
 * backward play or a pause. ViewClick toggles isOpen and isClose and sends commands through
 * controlTyDevice. mViewModel.oldPosition and mViewModel.progress carry animation state between
 * observer calls, so each new click type continues from where the last one left the animation.
 */
package com.jaldezo.module_device.ui.activity.tuya.curtain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaCurtainOneBinding
import com.jaldezo.module_device.model.tuya.curtain.TyDeviceCurtainOneViewModel
import com.jaldezo.module_device.ui.activity.DeviceMain1Activity
import com.jaldezo.module_device.util.TyCommonUtils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.TuyaDeviceManager

import java.io.Serializable
import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 单路窗帘控制页
 */
class TuyaDeviceCurtainOneActivity : BaseActivity<TyDeviceCurtainOneViewModel, ActivityDeviceTuyaCurtainOneBinding>() {

    /**
     * Marks which button is shown as active. Tapping the active button again sends "stop" instead
     * of repeating its command. If both are false, neither button is highlighted.
     */
    var isOpen = false
    var isClose = false
    var isAddDevStateListener = false

    /**
     * ARouter fills this from the "device" extra. It may stay null; initData and initOfflineCover
     * both check for null before using it.
     */
    @Autowired(name = "device")
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Used together with mDeviceType in initData to get the control object. Both stay empty
     * strings if the extra is absent.
     */
    @Autowired(name = "DeviceId")
    @JvmField
    var mDeviceId: String = ""

    @Autowired(name = "DeviceType")
    @JvmField
    var mDeviceType: String = ""

    var detailType: String? = null

    var alert: AlertPopup.AlertBuilder? = null

    var handler: MyHandler? = null

    /**
     * Holds the delayed progress update from the deviceProgress observer. It runs in
     * lifecycleScope, so it ends with the activity.
     */
    private var job: Job? = null

    override fun layoutId(): Int = R.layout.activity_device_tuya_curtain_one

    /**
     * Order matters here: mBaseControl must be set before getTyDeviceInfo, because that method
     * reads it through a safe call and does nothing when it is null.
     */
    fun initData() {
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceType = mDeviceType
        if (deviceBean != null) {
            mViewModel.deviceRoughBean.value = deviceBean
        }
        mViewModel.mBaseControl = TuyaDeviceManager.getInstance().getGeneralControl(mDeviceId, mDeviceType)
        getTyDeviceInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置界面
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            // Request code 10 is matched in onActivityResult together with result 13. Either extra
            // may be null if device info has not arrived yet.
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/device/DEVICE_SETTING_TUYA")
                    .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoData.value as Serializable?)
                    .withSerializable("deviceRoughBean", mViewModel.deviceRoughBean.value as Serializable?)
                    .navigation(this@TuyaDeviceCurtainOneActivity, 10)
            }
        })
        // Pads the toolbar below the status bar, since transparentStatusBar returns true.
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
    }

    override fun createObserver() {
        // vm and click are bound before any data loads, because the layout's click bindings call
        // ViewClick.click.
        mDatabind.vm = mViewModel
        //单击事件的回调
        mDatabind.click = ViewClick()
        initOfflineCover()
        initData()
        // While clickType is still null (no button handled yet), the progress is applied after a
        // 10 ms delay; after that it is applied at once. For example, an initial "open" status
        // sets 100, and 10 ms later the animation sits at 1.0. Each emission launches its own
        // coroutine, and job keeps only the latest one.
        mViewModel.deviceProgress.observe(this, Observer {
            if (mViewModel.clickType.value == null) {
                job = lifecycleScope.launch {
                    delay(10.toLong())
                    setDeviceProgress(it)
                }
            } else {
                setDeviceProgress(it)
            }
        })
        // oldPosition is the last value handled here. The branches use it to decide where play
        // starts: from the saved paused progress, from the current frame mid-play, or from the
        // displayed position.
        mViewModel.clickType.observe(this, Observer {
            if (it == null) return@Observer
            when (it) {
                2 -> {
                    // Coming from a pause: if the last direction was forward (speed > 0), the code
                    // reverses and plays from the saved progress down to 0. If play was already
                    // backward, resuming continues it.
                    if (mViewModel.oldPosition == 3) {
                        if (mDatabind.animationView.speed > 0) {
                            mDatabind.animationView.speed = -0.3f
                            mDatabind.animationView.setMaxProgress(mViewModel.progress)
                            mDatabind.animationView.setMinProgress(0f)
                            mDatabind.animationView.playAnimation()
                        } else {
                            mDatabind.animationView.resumeAnimation()
                        }
                    }
                    // Coming from opening: if the animation is still running, max is capped at the
                    // current frame so backward play starts there and not at 1.
                    if (mViewModel.oldPosition == 1) {
                        if (mDatabind.animationView.isAnimating) mDatabind.animationView.setMaxProgress(mDatabind.animationView.progress)
                        mDatabind.animationView.setMinProgress(0f)
                        mDatabind.animationView.speed = -0.3f
                        mDatabind.animationView.playAnimation()
                    }
                    // oldPosition -1 case: backward play starts from whatever progress is
                    // currently shown, for example one set by setDeviceProgress.
                    if (mViewModel.oldPosition == -1) {
                        mDatabind.animationView.speed = -0.3f
                        mDatabind.animationView.setMaxProgress(mDatabind.animationView.progress)
                        mDatabind.animationView.setMinProgress(0f)
                        mDatabind.animationView.playAnimation()
                    }
                    mViewModel.oldPosition = it
                }

                1 -> {
                    // This mirrors the close branch. After a pause with positive speed, play
                    // resumes forward; otherwise it restarts forward from the saved progress up to
                    // 1.
                    if (mViewModel.oldPosition == 3) {
                        if (mDatabind.animationView.speed > 0) {
                            mDatabind.animationView.resumeAnimation()
                        } else {
                            mDatabind.animationView.speed = 0.3f
                            mDatabind.animationView.setMinProgress(mViewModel.progress)
                            mDatabind.animationView.setMaxProgress(1f)
                            mDatabind.animationView.playAnimation()
                        }
                    }
                    if (mViewModel.oldPosition == 2) {
                        // Coming from closing: while it is animating, min is raised to the current
                        // frame so forward play starts there.
                        if (mDatabind.animationView.isAnimating) mDatabind.animationView.setMinProgress(mDatabind.animationView.progress)
                        mDatabind.animationView.setMaxProgress(1f)
                        mDatabind.animationView.speed = 0.3f
                        mDatabind.animationView.playAnimation()
                    }
                    if (mViewModel.oldPosition == -1) {
                        mDatabind.animationView.speed = 0.3f
                        mDatabind.animationView.setMinProgress(mDatabind.animationView.progress)
                        mDatabind.animationView.setMaxProgress(1f)
                        mDatabind.animationView.playAnimation()
                    }
                    mViewModel.oldPosition = it
                }

                3 -> {
                    // The pause happens only while animating; otherwise oldPosition keeps its
                    // previous direction. The range is widened before the progress is read and
                    // saved. Example: opening is stopped at 0.4, so progress becomes 0.4. A later
                    // close then plays backward from 0.4 to 0.
                    if (mDatabind.animationView.isAnimating) {
                        mDatabind.animationView.setMaxProgress(1f)
                        mDatabind.animationView.setMinProgress(0f)
                        mViewModel.progress = mDatabind.animationView.progress
                        mDatabind.animationView.pauseAnimation()
                        mViewModel.oldPosition = it
                    }
                }
            }
        })
    }

    /**
     * 设置当前窗帘的进度
     */
    fun setDeviceProgress(integer: Int) {
        // Converts a 0–100 percent into the animation's 0–1 range; dividing by 100.0 avoids
        // integer division. Example: 35 gives 0.35.
        val p = (integer / 100.0).toFloat()
        // A finished play leaves its narrowed range behind; widening it lets p be set outside it.
        mDatabind.animationView.setMaxProgress(1f)
        mDatabind.animationView.setMinProgress(0f)
        mDatabind.animationView.progress = p
        // Saved so that a later pause or direction change starts from this position.
        mViewModel.progress = p
    }

    /**
     * 获取当前窗帘的信息
     */
    fun getTyDeviceInfo() {
        // onError is empty, so if the request fails the page keeps its default highlights and
        // progress.
        mViewModel.mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onError(code: String, error: String) {
            }

            override fun onSuccess(data: TyDeviceInfoBean) {
                // Published before parsing, so the settings screen receives the info even when
                // deviceVo is null.
                mViewModel.tyDeviceInfoData.value = data
                if (data.deviceVo != null) {
                    val list = data.deviceVo.status
                    var percent = 0
                    var control = ""
                    // Scans every status entry. If a code appears more than once, the last value
                    // wins.
                    for (tySchemaBean in list) {
                        if ("control" == tySchemaBean.code) {
                            control = tySchemaBean.value
                        } else if ("percent_state" == tySchemaBean.code) {
                            mViewModel.progress = java.lang.Float.parseFloat(tySchemaBean.value)
                            // percent_state is a numeric string; for example "40" gives percent
                            // 40. It is used only by the branch for control values other than open
                            // and close.
                            percent = tySchemaBean.value.toInt()
                        }
                    }

                    // With an empty control value nothing below runs, so the buttons and progress
                    // stay unchanged even if percent_state was present.
                    if (!TextUtils.isEmpty(control)) {
                        when (control) {
                            "open" -> {
                                // "open" highlights the open button and shows the curtain fully
                                // open (100).
                                isOpen = true
                                isClose = false
                                mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle_selected),
                                    null,
                                    null
                                )
                                mDatabind.open.setTextColor(resources.getColor(R.color.green_23b7d2))
                                mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle),
                                    null,
                                    null
                                )
                                mDatabind.close.setTextColor(resources.getColor(com.jaldezo.module_device.R.color.device_color_86909C))
                                mViewModel.deviceProgress.value = 100
                            }

                            "close" -> {
                                // "close" highlights the close button and shows the curtain fully
                                // closed (0).
                                isOpen = false
                                isClose = true
                                mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle),
                                    null,
                                    null
                                )
                                mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                                mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle_selected),
                                    null,
                                    null
                                )
                                mDatabind.close.setTextColor(resources.getColor(com.jaldezo.module_device.R.color.green_23b7d2))
                                mViewModel.deviceProgress.value = 0
                            }

                            else -> {
                                // Any other control value, such as "stop", clears both highlights
                                // and shows the reported position. isOpen and isClose are left as
                                // they are here.
                                mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle),
                                    null,
                                    null
                                )
                                mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                                mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle),
                                    null,
                                    null
                                )
                                mDatabind.close.setTextColor(resources.getColor(com.jaldezo.module_device.R.color.device_color_86909C))
                                //status  位置值
                                mViewModel.deviceProgress.value = percent
                            }
                        }
                    }
                }
            }
        }, false)
    }

    /**
     * 是否离线页面
     */
    private fun initOfflineCover() {
        // A local copy lets the null check smart-cast the mutable property.
        val roughBean = deviceBean
        // Only a bean with online == 0 shows the cover and disables both buttons. A null bean is
        // treated as online.
        if (roughBean != null && roughBean.online == 0) {
            mDatabind.includeOfflineCover.visibility = View.VISIBLE
            mDatabind.open.isEnabled = false
            mDatabind.close.isEnabled = false
        } else {
            mDatabind.includeOfflineCover.visibility = View.GONE
        }
    }

    /**
     * 自定义所有点击事件
     */
    inner class ViewClick {

        /**
         * Open (1) and close (2) each act as a toggle. A first tap sends their command with type 1
         * or 2 and clears the other flag. A second tap on the same button sends "stop" with type
         * 3. Example: with isOpen false, tapping open sends ("control", "open") with type 1;
         * tapping open again sends "stop" with type 3.
         */
        fun click(clickType: Int) {
            when (clickType) {
                1 -> {
                    val isOpenStr = "open"
                    var control = ""
                    val type: Int
                    if (isOpen) {
                        isOpen = false
                        mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle),
                            null,
                            null
                        )
                        mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                        mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle),
                            null,
                            null
                        )
                        mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
                        control = "stop"
                        type = 3
                    } else {
                        isOpen = true
                        isClose = false
                        mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle_selected),
                            null,
                            null
                        )
                        mDatabind.open.setTextColor(resources.getColor(R.color.green_23b7d2))
                        mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle),
                            null,
                            null
                        )
                        mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
                        control = isOpenStr
                        type = 1
                    }
                    mViewModel.controlTyDevice(type, "control", control)
                }

                2 -> {
                    val isCloseStr = "close"
                    var control = ""
                    val type: Int
                    if (isClose) {
                        isClose = false
                        mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle),
                            null,
                            null
                        )
                        mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                        mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle),
                            null,
                            null
                        )
                        mDatabind.close.setTextColor(resources.getColor(R.color.device_color_86909C))
                        control = "stop"
                        type = 3
                    } else {
                        isClose = true
                        isOpen = false
                        mDatabind.open.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_open_circle),
                            null,
                            null
                        )
                        mDatabind.open.setTextColor(resources.getColor(R.color.device_color_86909C))
                        mDatabind.close.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            ContextCompat.getDrawable(this@TuyaDeviceCurtainOneActivity, R.drawable.curtain_close_circle_selected),
                            null,
                            null
                        )
                        mDatabind.close.setTextColor(resources.getColor(R.color.green_23b7d2))
                        control = isCloseStr
                        type = 2
                    }
                    mViewModel.controlTyDevice(type, "control", control)
                }

                else -> {
                    // Any clickType other than 1 or 2 only shows a failure toast and sends
                    // nothing.
                    Utils.showLong("操作失败")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result 2001 for request 2000 posts EventBean(REFRESH_DEVICE) and closes this page.
        if (requestCode == 2000 && resultCode == 2001) {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        } else if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(
                data,
                deviceBean,
                { newName ->
                    mDatabind.toolbar.setTitle(newName)
                },
                {})
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun transparentStatusBar(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending message 0 and detaches the view model's listener, so no updates
        // arrive after the page is gone.
        handler?.removeMessages(0)
        mViewModel.removedMqListener()
    }

    /**
     * Keeps only a weak reference, so the pending handler does not keep DeviceMain1Activity alive.
     * Any message it receives finishes that activity if it still exists.
     */
    class MyHandler(activity: DeviceMain1Activity) : Handler() {

        private val mActivity: WeakReference<DeviceMain1Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity: DeviceMain1Activity = mActivity.get() ?: return
            activity?.finish()
        }
    }
}
