package com.jaldezo.module_main.model

import android.content.Context
import com.jaldezo.model_base.even.AppViewModel
import com.jaldezo.model_base.util.KLog
import me.hgj.jetpackmvvm.ext.request

/**
 * 校验 token 成功后继续拉取设备信息。
 *
 * @param devId 设备 id
 * @param viewModel 发起设备信息请求的 viewModel
 * @param capability 设备能力值
 * @param context 用于打开直播的 context
 */
class GoLiveCallback(
    private val devId: String,
    private val viewModel: MainModuleViewModel,
    private val capability: Long,
    private val context: Context
) : AppViewModel.CallBackListener {

    override fun onResult(success: Boolean) {
        KLog.v(
            "play",
            "校验token是否成功---$success"
        )
        // A failed token check requests nothing and shows no message. On success, the device info
        // result goes to GoLiveDeviceHandler.
        if (success) {
            viewModel.request(
                { goLiveDeviceInfoRequest(devId) },
                GoLiveDeviceHandler(capability, devId, context),
                GoLiveErrorHandler,
                true
            )
        }
    }
}
