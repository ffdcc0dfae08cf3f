/*
 * Serializable scene record that is filled field by field; every field is mutable and starts at
 * zero or null.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

/**
 * 描述：情景模式
 */
class ScenesListBean : Serializable {

  var isAF: Int = 0
  var uuid: String? = null
  var deviceSize: String? = null
  var sceneImg: String? = null
  var endTime: String? = null
  var sceneId: Long = 0
  var sceneName: String? = null
  var deviceIds: String? = null
  var startTime: String? = null

  // 场景页按 get 方法调用，与上面的属性同值
  @JvmName("uuidFun") fun getUuid() = uuid
  @JvmName("sceneNameFun") fun getSceneName() = sceneName
}
