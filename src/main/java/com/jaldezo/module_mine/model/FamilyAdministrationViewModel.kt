/*
 * Fetches the user's families from the server, turns each family's role into a sort key, caches
 * the list through MMKVUtils, then publishes it through LiveData and EventBus. It can also create
 * a default family and reload the list after a delay.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ViewUtils
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.FamilyBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

/**
 * 描述 : 家庭管理 ViewModel
 */
class FamilyAdministrationViewModel : BaseViewModel() {

    /**
     * Set by familyList to the same list object that is posted on EventBus.
     */
    var familyBean = MutableLiveData<List<FamilyBean>>()

    var familyNew = arrayListOf<FamilyBean>()

    var familyShare = arrayListOf<FamilyBean>()

    //家庭列表
    fun familyList() {
        request(
            {   apiService.familyList("0") },
            {
                for (i in 0 until it.size) {
                    // Swaps the order of roles 1 and 2: role 0 gets sortRole 0, role 1 gets 2 and
                    // role 2 gets 1. Any other role keeps its existing sortRole.
                    when (it[i].role) {
                        0 -> {
                            it[i].sortRole = 0
                        }
                        1 -> {
                            it[i].sortRole = 2
                        }
                        2 -> {
                            it[i].sortRole = 1
                        }
                    }
                }
                // Cached before publishing, so listeners that read MMKV see the new list.
                MMKVUtils.getInstance().saveUserList(it)
                familyBean.value = it
                EventBus.getDefault().post(it)
            },
            {
                Utils.showLong(it.errorMsg)
            },
            true
        )
    }

    //创建默认家庭，延迟后刷新家庭列表
    fun createFamily() {
        val map = HashMap<String, Any>()
        // Only the family name has a value; city and address are sent empty.
        map["city"] = ""
        map["familyName"] = "默认家庭"
        map["address"] = ""
        request(
            { apiService.createFamily(Utils.getRequestBody(map)) },
            {
                // After 3500 ms on the UI thread, announces the default family, then reloads the
                // list.
                ViewUtils.runOnUiThreadDelayed({
                    KLog.v("TAG", "发送添加默认家庭")
                    EventBus.getDefault().post(EventBean(EventBean.ADD_DEFAULT_FAMILY))
                    familyList()
                }, 3500)
            },
            {
                Utils.showLong(it.errorMsg)
            },
            false,
            showToast = false
        )
    }

}
