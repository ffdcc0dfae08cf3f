/*
 * Holds the door status codes and maps them onto the UI. setVideoLockStatus turns a status into
 * the label, the text color, and either a one-shot Lottie animation or a static icon over the
 * video stream. setDeviceStateTime writes the update time, and clickLockStatus decides whether a
 * door action may go ahead. CustomClickListener switches on the same codes, 0–4 and LOCK_BODY_TYPE
 * (1001).
 */
package com.jaldezo.module_device.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.capability.Capability
import com.jaldezo.module_device.R

/**
 * 门禁锁  门禁主体
 */
object DoorStstusUtils {

    /**
     * setVideoLockStatus and CustomClickListener switch on the literal numbers rather than these
     * constants, so changing a value here means changing it there too.
     */
    const val DOOR_CLOSED = 0
    const val DOOR_OPENED = 1

    const val DOOR_AJAR = 2
    const val DOOR_LOCKED = 3
    const val DOOR_CLOSE_FAIL = 4

    /**
     * Shares the switch with the 0–4 door states: setVideoLockStatus shows it as a remote-open
     * state, and CustomClickListener treats it like a closed door.
     */
    const val LOCK_BODY_TYPE = 1001

    /**
     * 设置视频流上的锁状态标识
     */
    fun setVideoLockStatus(
        plPlayLockStateIv: ImageView,
        plPlayLockStateTv: TextView,
        lottieAnimationView: LottieAnimationView,
        status: Int,
        capabilityBean:Capability?
    ) {

        // Closed, opened and 1001 show the Lottie view and hide the icon, while ajar, locked and
        // close-failed do the reverse. Any other status leaves all three views as they were.
        when (status) {
            0 -> { // 已关门
                plPlayLockStateTv.setTextColor(plPlayLockStateTv.resources.getColor(R.color.color_ff1d2129))
                plPlayLockStateTv.text = "已关门"
                plPlayLockStateIv.visibility = View.GONE
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.setAnimation("device_lock_locked.json");

                // A repeat count of 0 makes the animation play once with no repeats.
                lottieAnimationView.repeatCount = 0; // 设置动画重复播放的次数（-1表示无限循环）
                lottieAnimationView.playAnimation(); // 播放动画
            }
            1 -> { // 已开门
                plPlayLockStateTv.text = "已开门"
                plPlayLockStateTv.setTextColor(plPlayLockStateTv.resources.getColor(R.color.color_ff1d2129))
                plPlayLockStateIv.visibility =  View.GONE
                lottieAnimationView.visibility =  View.VISIBLE
                lottieAnimationView.setAnimation("device_lock_opened.json");
                lottieAnimationView.repeatCount = 0; // 设置动画重复播放的次数（-1表示无限循环）
                lottieAnimationView.playAnimation(); // 播放动画
            }
            2 -> { // 门虚掩
                plPlayLockStateTv.text = "门虚掩"
                // Ajar and close-failed use the red text color, and every other state uses the
                // dark one.
                plPlayLockStateTv.setTextColor(plPlayLockStateTv.resources.getColor(R.color.color_fff76560))
                lottieAnimationView.visibility =  View.GONE
                plPlayLockStateIv.visibility = View.VISIBLE
                // A null capability counts as not supporting door parameter setting, so it gets
                // the noajar icon.
                if (capabilityBean != null && capabilityBean.isSupportDoorParamSet) {
                    plPlayLockStateIv.background =
                        plPlayLockStateIv.resources.getDrawable(R.mipmap.device_lock_ajar_icon_video2)
                }else{
                    plPlayLockStateIv.background =
                        plPlayLockStateIv.resources.getDrawable(R.mipmap.device_lock_noajar_icon_video2)
                }
            }
            3 -> { // 已反锁
                plPlayLockStateTv.text = "已反锁"
                plPlayLockStateTv.setTextColor(plPlayLockStateTv.resources.getColor(R.color.color_ff1d2129))
                lottieAnimationView.visibility =  View.GONE
                plPlayLockStateIv.visibility = View.VISIBLE
                plPlayLockStateIv.background =
                    plPlayLockStateIv.resources.getDrawable(R.mipmap.device_lock_double_icon_video2)
            }
            4 -> { // 关门失败
                plPlayLockStateTv.setTextColor(plPlayLockStateTv.resources.getColor(R.color.color_fff76560))
                plPlayLockStateTv.text = "关门失败"
                lottieAnimationView.visibility =  View.GONE
                plPlayLockStateIv.visibility = View.VISIBLE
                // Same icon choice as the ajar state.
                if (capabilityBean != null && capabilityBean.isSupportDoorParamSet) {
                    plPlayLockStateIv.background =
                        plPlayLockStateIv.resources.getDrawable(R.mipmap.device_lock_ajar_icon_video2)
                }else{
                    plPlayLockStateIv.background =
                        plPlayLockStateIv.resources.getDrawable(R.mipmap.device_lock_noajar_icon_video2)
                }
            }
            1001 -> { // 远程开门
                plPlayLockStateTv.text = "远程开门"
                plPlayLockStateTv.setTextColor(plPlayLockStateTv.resources.getColor(R.color.color_ff1d2129))
                plPlayLockStateIv.visibility = View.GONE
                lottieAnimationView.visibility =  View.VISIBLE
                lottieAnimationView.setAnimation("device_lock_open_open.json");
                lottieAnimationView.repeatCount = 0; // 设置动画重复播放的次数（-1表示无限循环）
                lottieAnimationView.playAnimation();         }
        }
    }

    fun setDeviceStateTime(tvUpdateTime: TextView, deviceStateTime: Long) {
        // Only adds a prefix; the timestamp's unit is whatever Utils.dateFormatMMddHHmm expects.
        tvUpdateTime.text = "更新于：${Utils.dateFormatMMddHHmm(deviceStateTime)}"
    }

    /**
     * 判断门禁属性
     */
    @JvmOverloads
    fun clickLockStatus(status: Int, isNormallyOpen: Boolean = false, isCanOpen: Boolean = true):Boolean {
        // Returns whether the action may proceed. Opened depends on isCanOpen, while locked always
        // refuses after a toast whose wording depends on isNormallyOpen. Every other status,
        // closed and ajar included, allows it. @JvmOverloads lets Java callers pass only the
        // status, or the status plus isNormallyOpen.
        return when(status) {
            DOOR_OPENED-> { // 已开门
                isCanOpen
            }
            DOOR_LOCKED -> {
                if (isNormallyOpen) {
                    Utils.showShort("门已反锁，请取消反锁后常开")
                } else Utils.showShort("门已反锁，请取消反锁后开门")
                false
            }
            else -> true
        }
    }
}
