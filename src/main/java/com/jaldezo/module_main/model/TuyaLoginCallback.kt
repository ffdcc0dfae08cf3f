/*
 * Handles the result of a uid login: on success it saves the user's uid under ty_uid and the given
 * homeId under the preference key homeId, then asks the view model to query the home list and
 * details.
 */
package com.jaldezo.module_main.model

import android.util.Log
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.thingclips.smart.android.base.utils.PreferencesUtil
import com.thingclips.smart.android.user.api.IUidLoginCallback
import com.thingclips.smart.android.user.bean.User

/**
 * 涂鸦 uid 登录结果回调。
 *
 * @param uid 当前登录的 uid
 * @param viewModel 登录成功后用于查询涂鸦家庭列表
 */
class TuyaLoginCallback(
    private val uid: String,
    private val viewModel: MainModuleViewModel
) : IUidLoginCallback {

    override fun onSuccess(user: User, homeId: Long) {
        KLog.d("tuya_hsl", user.toString() + "homeID：" + homeId + "账号：" + uid)
        MMKVUtils.getInstance().putString("ty_uid", user.uid)
        PreferencesUtil.set("homeId", homeId)
        // 登录成功后查询涂鸦家庭列表及详情
        viewModel.queryHomeListAndDetailFromTy()
        Log.d("tuya", "onSuccess: " + user.uid)
    }

    /**
     * A failure is only logged, so nothing is saved and no home list query follows.
     */
    override fun onError(code: String, error: String) {
        KLog.d("tuya_hsl", error)
    }
}
