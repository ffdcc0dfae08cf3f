/*
 * Builds request maps for three server calls and reports their outcomes through LiveData for an
 * observing screen. messageList publishes a page of messages into messageBean, or sets success to
 * 2 when the response has no data. getAudit sets success to 1 once an invitation answer is
 * accepted. showAdDev derives hideAd from the open state of the family's cloud devices. Error
 * messages from messageList and getAudit go to Utils.showLong.
 */
package com.jaldezo.module_message.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageListBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_message.adapter.AlarmListAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.ext.requestNoCheck

class AlarmDetailsViewModel : BaseViewModel(){
    //告警列表适配器
    lateinit var mAdapter: AlarmListAdapter
    //消息列表数据
    val messageBean = MutableLiveData<MessageListBean>()
    //页码
    var pageNum = 1
    //是否隐藏广告窗
    val hideAd = MutableLiveData<Boolean?>(null)
    //操作结果状态：1 审核成功，2 无消息数据
    val success = MutableLiveData(0)

    /**
     * 根据消息类型获取消息列表
     * 1：消息分类 1、2；3：消息分类 3、4；其他：消息分类 0
     */
    fun messageList(msgType:Int){
        // msgType 1 requests categories [1, 2], msgType 3 requests [3, 4], and any other value,
        // such as 2, requests [0].
        val list = ArrayList<Int>()
        when(msgType){
            1->{
                list.add(1)
                list.add(2)
            }
            3->{
                list.add(3)
                list.add(4)
            }
            else-> {
                list.add(0)
            }
        }
        val map = hashMapOf<String, Any>()
        map["memberId"] = MMKVUtils.getInstance().userId
        map["msgCategory"] = list
        // pageNum is read when the request is built, so a caller loading another page must change
        // it before calling; pages hold 10 items.
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        requestNoCheck({apiService.messageList(Utils.getRequestBody(map))},
            {
                if (it.data != null){
                    messageBean.value = it.responseData
                }else{
                    success.value = 2
                }
            },
            {
                Utils.showLong(it.errorMsg)
            }
        )
    }

    /**
     * 家庭邀请消息同意或拒绝
     */
    fun getAudit(msgId:String,state:Int,position:Int) {
        val map = hashMapOf<String, Any>()
        map["msgId"] = msgId
        map["state"] = state
        request({ apiService.audit(Utils.getRequestBody(map)) },
            {
                // The same value 1 is posted whether state accepts or rejects the invitation.
                success.value = 1
            },
            {
                Utils.showLong(it.errorMsg)
            })
    }

    /**
     * 广告窗是否隐藏判断：有任一设备开启时隐藏
     */
    fun showAdDev() {
        request({ apiService.cloudDeviceListDlg(MMKVUtils.getInstance().familyId.toLong()) },
            {
                // hideAd ends true as soon as any device is open; otherwise each pass sets false.
                // An empty list leaves it at its previous value, initially null.
                for (bean in it) {
                    if (bean.isOpen == true) {
                        hideAd.value = true
                        break
                    }else{
                        hideAd.value = false
                    }
                }
            })
    }
}
