/*
 * Holds one shared LiveData of SecurityScenesBean for the whole process. getInstance creates it
 * lazily with double-checked locking, and resetInstance drops it so that the next getInstance
 * builds a fresh one with no value.
 */
package com.jaldezo.model_base.util

import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.SecurityScenesBean

/**
 * 当前家庭的安防状态（布防检查结果），安防页和设置页共用一份
 */
class CheckAfLiveDate private constructor() : MutableLiveData<SecurityScenesBean>() {
    companion object {
        @Volatile
        private var instance: CheckAfLiveDate? = null

        @JvmStatic
        fun getInstance(): CheckAfLiveDate {
            return instance ?: synchronized(CheckAfLiveDate::class.java) {
                instance ?: CheckAfLiveDate().also { instance = it }
            }
        }

        //退出登录或换号后丢弃旧家庭的状态
        @JvmStatic
        fun resetInstance() {
            // Observers still attached to the old instance keep it and will not see values set on
            // the new one.
            instance = null
        }
    }
}
