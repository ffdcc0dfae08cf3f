/*
 * Open BroadcastReceiver holding a context field, a private fixed string and a connection flag;
 * onReceive ignores every broadcast unless a subclass overrides it.
 */
package com.jaldezo.model_base.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class PushMessageReceiver : BroadcastReceiver() {

    var mContext: Context? = null
    private val pm: String = "com.jaldezo.wlaf"
    var isConnect = false

    companion object {
        private const val TAG = "MyJPushMessageReceiver"
    }

    override fun onReceive(context: Context, intent: Intent) {
    }
}
