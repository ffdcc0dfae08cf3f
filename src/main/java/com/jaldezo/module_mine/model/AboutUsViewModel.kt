/*
 * Asks the server whether a newer app version exists and exposes the answer as LiveData. On
 * success it marks a new version as available and stores the version, its description and the
 * whole response. On failure it shows the error unless the code is excluded.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.UpdateBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class AboutUsViewModel : BaseViewModel() {
    //是否有新版本
    var isNewVersion = MutableLiveData(false)
    //是否要升级
    var isUpdate = MutableLiveData(false)
    var updateSure = MutableLiveData(false)
    var newVersion = ""
    //更新提示
    var newVersionTips = MutableLiveData("")
    var updateBean = MutableLiveData<UpdateBean>()
    var rightText = MutableLiveData("")
    //检查更新
    fun upgradeDown(currentVersion: String) {
        // Only currentVersion comes from the caller; the other three arguments are fixed strings.
        request({ apiService.upgradeDown(currentVersion,"android","ralvenia2","ALL") },
        {

                newVersion = it.newVersion
                isNewVersion.value = true
                newVersionTips.value =it.description
            updateBean.value = it

            }
            , {
                // Errors with code A1007 stay silent; any other error message goes to
                // Utils.showLong.
                if (it.errCode != "A1007") {
                    Utils.showLong(it.errorMsg)
                }
            })
    }
}
