/*
 * Acts as the hub screen for a device's messages. ARouter fills the four @JvmField fields from
 * intent extras. initView logs them and wires two rows, each opening another route and forwarding
 * the same four values as extras.
 */
package com.jaldezo.module_device.ui.activity.message

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceMainMessageParentBoardBinding
import com.jaldezo.module_device.model.DeviceMessageBoardSmartDoorViewModel
import java.lang.ref.WeakReference

/**
 * 描述：设备留言 首页
 */
class DeviceMessageBoardParentActivity : BaseActivity<DeviceMessageBoardSmartDoorViewModel, ActivityDeviceMainMessageParentBoardBinding>() {


    /**
     * Passed on as an Int extra under the same key. It stays 0 when the injector finds no Int or
     * numeric String.
     */
    @JvmField
    var supportMessageBoard: Int = 0



    @JvmField
    var messageFileType: String = ""
    @JvmField
    var mDevId: String = ""
    @JvmField
    var mDevType: String = ""


    override fun layoutId(): Int = R.layout.activity_device_main_message_parent_board

    override fun initView(savedInstanceState: Bundle?) {
        KLog.e("留言","$mDevId--->$mDevType----->$supportMessageBoard")
        //消息留言
        mDatabind.lyMsgBoard.setOnClickListener{
            // The fields are read when a row is tapped, not when the listener is set, so both
            // routes get the current values.
            ARouter.getInstance().build("/device/DEVICE_MESSAGE_BOARD")
                .withInt("supportMessageBoard",supportMessageBoard)
                .withString("messageFileType",messageFileType)
                .withString("DeviceId",mDevId)
                .withString("device_type",mDevType)
                .navigation()
        }

        //语音开门
        mDatabind.lyMsgOpenDoor.setOnClickListener{
            ARouter.getInstance().build("/device/festival_audio_list")
                .withInt("supportMessageBoard",supportMessageBoard)
                .withString("DeviceId",mDevId)
                .withString("messageFileType",messageFileType)
                .withString("device_type",mDevType)
                .navigation()
        }
    }

    override fun createObserver() {

    }


    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep the
     * activity reachable.
     */
    class MyHandler(activity: DeviceMessageBoardParentActivity) :
        Handler() {
        private val mActivity: WeakReference<DeviceMessageBoardParentActivity?> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            // Any message finishes the activity if it has not been collected yet. Otherwise the
            // message does nothing.
            mActivity.get()?.finish()
        }
    }


}
