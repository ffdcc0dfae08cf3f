/*
 * Backs the personal data screen: it gets an OSS token, uploads a new avatar image, sends the
 * resulting URL to the server and keeps the profile in sync. An avatar upload needs userIma set
 * and getOssToken to have succeeded before uploadHeadImg runs. After a change, loadUserInfo or
 * updateNickName store the profile in MMKV, update userInfo and post an UPDATE_USERINFO event so
 * other screens refresh.
 */
package com.jaldezo.module_mine.model

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.UserInfo
import com.jaldezo.model_base.net.getApiService
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OssUtils
import com.jaldezo.model_base.util.Utils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.greenrobot.eventbus.EventBus

class PersonalDataViewModel:BaseViewModel() {
    //个人数据
    val userInfo = MutableLiveData<UserInfo>()
    //用户名
    val userName = MutableLiveData<String>()
    //用户头像uri
    var userIma = MutableLiveData<String>()
    //oss token
    var OSSToken = MutableLiveData<OssUtils.OSSToken>()

    /**
     * Reads the current userIma and OSSToken values, so set the image and fetch a token first.
     */
    fun uploadHeadImg() :MutableLiveData<String>{
       val data = OssUtils().setPortrait()
            .setImage(userIma.value)
            .setUuid(MMKVUtils.getInstance().userId)
            .getOssToken(this,OSSToken.value)
            .buildUpload()
        return data
    }
    //获取oss token
    fun getOssToken(){
        // On success the token is stored in OSSToken, where uploadHeadImg reads it; a failure
        // shows a long toast.
        request({getApiService().getOssToken()},{
            OSSToken.value = it
        },{
            Utils.showLong(it.errorMsg)
        },true)
    }

    var imageUriLiveData = MutableLiveData<String>()
    //上传头像
    fun  uppic(imageUri: String ,pageType : Int,familyId :String) {
        val map =   HashMap<String, Any>()
        map["headImg"] = imageUri
        // Set before the request, so observers see the new URI even if the server call fails.
        imageUriLiveData .value = imageUri
        // Page type 4 changes the user's own avatar and then reloads the profile; 5 changes a
        // family member's icon; any other value sends nothing.
        when (pageType) {
            4 -> {
                request({getApiService().uploadHeadImage(map)}, {
                    loadUserInfo()
                }, {
               Utils.showLong(it.errorMsg)
                }, true)
            }
            5 -> {
                //家人修改头像接口
                map["familyId"] = familyId
                // The success callback is empty, so the profile is not reloaded here.
                request({getApiService().editIcon(map) },{
                }, {
                    Utils.showLong(it.errorMsg)
                }, true)
            }
        }
    }
    //获取个人信息 2
    fun loadUserInfo(){
        request({getApiService().getUserById()},{
            MMKVUtils.getInstance().saveUserInfo(it)//保存用户信息
            userInfo.value = it
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_USERINFO))
        },{
            Utils.showShort(it.errorMsg)
        },true)

    }

    //修改用户昵称
    fun updateNickName(nickName :String){
        val map = HashMap<String,Any>()
        map["nickName"] = nickName
        map["token"] = MMKVUtils.getInstance().token
        request({getApiService().updateName(map)},{
            userName.value = nickName
            // Relies on userInfo having been loaded earlier, because the copy saved next is
            // userInfo.value.
            userInfo.value?.nickName = nickName
            MMKVUtils.getInstance().saveUserInfo(userInfo.value!!)
            EventBus.getDefault().post(EventBean(EventBean.UPDATE_USERINFO))
        },{
            Utils.showShort(it.errorMsg)
        },true)
    }
}
