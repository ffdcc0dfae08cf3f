/*
 * Serializable holder that pairs the users who can open a lock with a list of device trigger
 * actions; either list may be null.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

data class ScenesDeviceTrigger(
  var lockOutOpenUserList: List<ScenesUserListBean>? = null,
  var deviceTriggerList: List<ActionExplain>? = null
) :
  Serializable
