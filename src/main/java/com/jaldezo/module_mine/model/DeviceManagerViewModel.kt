/*
 * Holds the state of a message-settings screen, with server flags ("1" for on) mirrored into
 * LiveData switches. getMsgSetting loads the flags into msgBean. setMsgSetting flips one flag and
 * sends the whole msgBean, so values loaded earlier go with each change. The displayed switch only
 * moves once the server confirms.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.MessageBean
import com.jaldezo.model_base.net.apiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class DeviceManagerViewModel : BaseViewModel() {

    /**
     * Keys for setMsgSetting; any other key leaves msgBean unchanged but still sends it.
     */
    companion object {
        const val VOICE_TYPE = "VOICE_TYPE"
        const val NOTICE_TYPE = "NOTICE_TYPE"
        const val DISTURB_TYPE = "DISTURB_TYPE"
    }

    /**
     * Last loaded settings, shared by the load and toggle paths.
     */
    var msgBean:MessageBean = MessageBean()

    val notifySwitch = MutableLiveData<Boolean>(false)
    val voiceSwitch = MutableLiveData<Boolean>(false)
    val disturbSwitch = MutableLiveData<Boolean>(false)

    val disturbTime = MutableLiveData<String>("")

    val cacheSize = MutableLiveData<String>("0.00KB")

    /**
     * 获取消息设置信息
     */
    fun getMsgSetting(){
        request(
            { apiService.msgSetting(MMKVUtils.getInstance().getUserId()) },
            {
                msgBean = it
                // Any value other than "1", including null, shows as off.
                notifySwitch.value = it.notice == "1"
                voiceSwitch.value = it.sound == "1"
                disturbSwitch.value = it.messageSwitch == "1"
                disturbTime.value = it.startTime + "~" + it.endTime
                disturbTime.value = formatDisturbTime(it.startTime, it.endTime)
            },
            {
                Utils.showShort(it.errorMsg)
            },
            true
        )
    }

    /**
     * 修改消息设置
     */
    fun setMsgSetting(key: String) {
        when(key){
            // Writes the opposite of what the switch shows, leaving the switch itself alone until
            // the request succeeds.
            NOTICE_TYPE -> msgBean.notice = if (notifySwitch.value == true) "0"  else "1"

            DISTURB_TYPE ->msgBean.messageSwitch = if (disturbSwitch.value ==true) "0"  else "1"

            VOICE_TYPE-> msgBean.sound =  if (voiceSwitch.value == true) "0"  else "1"
        }
        request(
            { apiService.setMessage(Utils.getRequestBody(msgBean)) },
            {
                when(key) {
                    // On success the switch is read back from the bean, so it now shows the new
                    // value.
                    NOTICE_TYPE -> notifySwitch.value = msgBean.notice == "1"
                    DISTURB_TYPE -> disturbSwitch.value = msgBean.messageSwitch == "1"
                    VOICE_TYPE -> voiceSwitch.value = msgBean.sound == "1"
                }

            },
            {
                when(key) {
                    // On failure the flag is reset from the unchanged switch, so msgBean again
                    // matches what is displayed.
                    NOTICE_TYPE -> msgBean.notice = if (notifySwitch.value == true) "1"  else "0"

                    DISTURB_TYPE ->msgBean.messageSwitch = if (disturbSwitch.value ==true) "1"  else "0"

                    VOICE_TYPE-> msgBean.sound =  if (voiceSwitch.value == true) "1"  else "0"
                }

                Utils.showShort(it.errorMsg)
            },
            true
        )
    }






    /**
     * 格式化免打扰时间提示
     * @param sTime 免打扰开始时间
     * @param eTime 免打扰结束时间
     */
    fun formatDisturbTime(sTime: String,eTime: String): String {
        // Both times must be "hour:minute" with integer parts; otherwise indexing or toInt throws.
        val st = sTime.split(":")
        val et = eTime.split(":")
        val start_hour = st[0].toInt()
        val start_minute = st[1].toInt()
        val end_hour = et[0].toInt()
        val end_minute = et[1].toInt()
        // Only an end strictly later on the same day gives a plain range. For example, 22:00 and
        // 07:00 become "22:00~次日07:00", and equal times also get 次日.
        val res: String = if (end_hour > start_hour || end_hour == start_hour && end_minute > start_minute) {
            sTime + "~" + eTime
        } else {
            sTime + "~次日" + eTime
        }
        return res
    }

    /**
     * 获取登录设备
     */
    fun queryLoginDevice() {
        // Only failure has a visible effect, shown with showLong.
        request({ apiService.queryLoginDevice() },
            {
                // 请求成功

            },

            {
                // 请求失败
                Utils.showLong(it.errorMsg)
            },
            true)
    }
}
