/*
 * Wraps a list of voice messages, which starts as an empty list rather than null.
 */
package com.jaldezo.model_base.bean

import java.util.ArrayList

class VoiceMsgBean {

    var messageList: List<VoiceMsgListBean> = ArrayList()
}
