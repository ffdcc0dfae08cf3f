/*
 * Loads a family's member list and sends a request handing the family to a chosen member.
 * getFamilyInfo reads familyId, drops members whose role is 0, 3, 4 or 5, and posts the rest to
 * familyList. getDeliverFamy takes the member and family ids as arguments instead of reading the
 * LiveData, and sets success to true when the server accepts the request.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import sz.wl.module_mqtt.msg.PageCommonManager

class TransferFamilyViewModel : BaseViewModel(){
    val familyList = MutableLiveData<MutableList<FamilyMemBean>>()
    var familyId = MutableLiveData<Long>()
    var success = MutableLiveData(false)

    fun getFamilyInfo() {
        val postDate: HashMap<String, Any> = hashMapOf()
        // If familyId is unset, string interpolation sends the text "null".
        postDate["familyId"] = "${familyId.value}"
        request(
            { getApiService().getFamilyInfo(Utils.getRequestBody(postDate)) },
            {
                // This empties the previously posted list object in place before the response's
                // list replaces it as the value.
                familyList.value?.clear()
                // An explicit iterator is used so that members can be removed from the response
                // list while walking it.
                val iterator = it.familyMemberList.iterator()

                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.role == 0 || item.role == 3 || item.role == 4 || item.role == 5) {
                        iterator.remove() // 仅在迭代中安全删除
                    }
                }
                familyList.value = it.familyMemberList
            },
            {
                // Only A0230 unbinds everything and opens the login page. Other errors show
                // their message.
                if (it.errCode == "A0230") {
                    PageCommonManager.getInstance().unBindAll()
                    ARouter.getInstance()
                        .build("/main/Login")
                        .navigation()
                } else {
                    Utils.showLong(it.errorMsg)
                }
            })
    }

    fun getDeliverFamy(delivMemberId: String, familyId: String) {
        val postData: HashMap<String, Any> = hashMapOf()
        postData["delivMemberId"] = delivMemberId
        postData["familyId"] = familyId
        // otherUserFlag is always sent as "1".
        postData["otherUserFlag"] = "1"
        request(
            { getApiService().deliverFamily(Utils.getRequestBody(postData)) },
            {
                // success is only set to true here. A failure leaves it unchanged and shows the
                // error message.
                success.value = true
            },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }
}
