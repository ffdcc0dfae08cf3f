/*
 * Receives JPush callbacks and wraps JPush tag and alias calls. The companion helpers pass a fixed
 * sequence number for each operation: 4 to set, 5 to add, 6 to delete, 7 to clean and 8 to fetch
 * tags. JPush echoes that number back in onTagOperatorResult, where only sequence 5 is examined.
 * When a notification arrives, it is logged to file and forwarded to the app-wide AppViewModel,
 * but only while a token is stored. When a notification is opened, it goes to the view model if
 * activities are alive. Otherwise it is routed through ARouter to the main or login page, based on
 * the token.
 */
package com.jaldezo.model_base.receive

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.base.ForegroundActivityLifecycleCallbacks
import com.jaldezo.model_base.even.AppViewModel
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.KTFileLogger
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.MProcessUtils

class JPReceiver : JPushMessageReceiver() {

    companion object {

        /**
         * JPush returns the sequence given here in the matching alias result callback, where it
         * identifies which request the result answers.
         */
        private fun setJpushAlias(conn: Context, sequence: Int, alias: String) {
            JPushInterface.setAlias(conn, sequence, alias)
        }

        private fun deleteJpushAlias(conn: Context, sequence: Int) {
            JPushInterface.deleteAlias(conn, sequence)
        }

        private fun getJpushAlias(conn: Context, sequence: Int) {
            JPushInterface.getAlias(conn, sequence)
        }

        private fun setJpushTags(conn: Context, sequence: Int, tags: Array<String>) {
            // The array is copied into a HashSet, so duplicate tags collapse into one before they
            // are sent.
            JPushInterface.setTags(conn, sequence, HashSet(tags.toList()))
        }

        private fun addJpushTags(conn: Context, sequence: Int, tags: Array<String>) {
            JPushInterface.addTags(conn, sequence, java.util.HashSet(tags.toList()))
        }

        private fun deleteJpushTags(conn: Context, sequence: Int, tags: Array<String>) {
            JPushInterface.deleteTags(conn, sequence, java.util.HashSet(tags.toList()))
        }

        private fun cleanJpushTags(conn: Context, sequence: Int) {
            JPushInterface.cleanTags(conn, sequence)
        }

        private fun getAllJpushTags(conn: Context, sequence: Int) {
            JPushInterface.getAllTags(conn, sequence)
        }

        /**
         * The logging tag is the class's canonical name.
         */
        private val TAG = JPReceiver::class.java.canonicalName


        /**
         * 将通知消息内容写入Intent
         *
         * @param intent  目标Intent
         * @param message 通知消息
         */
        fun parseNotificationMessage(
            intent: Intent,
            message: NotificationMessage
        ): Intent {
            // The same extras string goes under both "extraMsg" and "keyValue", so the receiving
            // page can read either key.
            intent.putExtra("pageName", "通知信息展示")
            intent.putExtra("title", message.notificationTitle)
            intent.putExtra("content", message.notificationContent)
            intent.putExtra("extraMsg", message.notificationExtras)
            intent.putExtra("keyValue", message.notificationExtras)
            return intent
        }

        /**
         * 设置tag
         */
        fun setTags(conn: Context, tags: Array<String>) {
            // Sequence 4 gets no dedicated branch in onTagOperatorResult.
            setJpushTags(conn, 4, tags)
        }

        /**
         * 添加tag
         */
        fun addTags(conn: Context, tags: Array<String>) {
            // Each tag is logged before the request is sent.
            for (s in tags) {
                KLog.e("addTags---$s")
            }
            addJpushTags(conn, 5, tags)
        }

        /**
         * 删除tag
         */
        fun deleteTags(conn: Context, tags: Array<String>) {
            deleteJpushTags(conn, 6, tags)
        }

        /**
         * 删除tag
         */
        fun deleteTags(conn: Context, tag: String) {
            // This overload wraps the single tag in a one-element array and reuses sequence 6, so
            // its results cannot be told apart from those of the array overload by sequence.
            deleteJpushTags(conn, 6, arrayOf(tag))
        }

        /**
         * 清除所有tag
         */

        fun cleanTags(conn: Context) {
            cleanJpushTags(conn, 7)
        }

        /**
         * 获取所有tag
         */

        fun getAllTags(conn: Context) {
            getAllJpushTags(conn, 8)
        }
    }

    /**
     * The view model comes from an application-scoped provider, so every receiver instance shares
     * the one AppViewModel. BaseApplication.instance must already be set when the receiver is
     * constructed.
     */
    val mainViewModel: AppViewModel = ViewModelProvider(
        BaseApplication.instance,
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance)
    ).get(AppViewModel::class.java)

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }


    override fun onConnected(context: Context?, b: Boolean) {
        super.onConnected(context, b)

        // The connection state is written to the file log.
        KTFileLogger.log("【检查门铃接收准确度】 [极光消息在线情况] onConnected = $b")
    }


    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        super.onNotifyMessageArrived(context, message)
        Log.e(TAG, "onNotifyMessageArrived: ${message.notificationExtras}")

        KTFileLogger.log("【检查门铃接收准确度】 [极光原始消息收到]onNotifyMessageArrived: ${message.notificationExtras}")

        var obj = GsonUtils.GsonToBean(message.notificationExtras, JsonObject::class.java)

        // Without a stored token, the arrival is logged and then dropped before it reaches the
        // view model. Display has already gone through super.
        if (TextUtils.isEmpty(MMKVUtils.instance.getToken())) {

            KTFileLogger.log("【检查门铃接收准确度】 [极光原始消息收到][但Token是空，return了！！！]")
            return
        }

        mainViewModel.jpushMessageArrived(
            message, context, false
        )
    }


    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {

        KTFileLogger.log("【检查门铃接收准确度】 onNotifyMessageOpened notificationMessage.notificationExtras = ${message.notificationExtras}")

        var obj = GsonUtils.GsonToBean(message.notificationExtras, JsonObject::class.java)

        // In the foreground, an empty token means the tap is ignored.
        if (MProcessUtils.isRunningForeground()) {
            if (TextUtils.isEmpty(MMKVUtils.instance.getToken())) {
                return
            }

            // After 300 ms, if any activity is alive, the app handles the message in place.
            // Otherwise it opens a page carrying the message.
            Handler(Looper.getMainLooper()).postDelayed({
                if (ForegroundActivityLifecycleCallbacks.activityCount > 0) {
                    mainViewModel.jpushMessageArrived(message, context, false)
                } else {
                    // The token is read again here because it may have been cleared during the
                    // delay.
                    ARouter.getInstance()
                        .build(
                            if (!TextUtils.isEmpty(MMKVUtils.instance.getToken())) "/main/MainModule" else "/main/Login"
                        )
                        .withSerializable("notificationMessage", message)
                        .navigation()

                }
            }, 300)
        } else {
            // In the background, a non-empty token routes to "/main/MainModule" and an empty one
            // routes to "/main/Login". Either way, the message is attached as the serializable
            // extra "notificationMessage".
            ARouter.getInstance()
                .build(
                    if (!TextUtils.isEmpty(MMKVUtils.instance.getToken())) "/main/MainModule" else "/main/Login"
                )
                .withSerializable("notificationMessage", message)
                .navigation()
        }
    }

    override fun onInAppMessageClick(p0: Context?, p1: NotificationMessage?) {
        super.onInAppMessageClick(p0, p1)
    }

    override fun onCheckTagOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onCheckTagOperatorResult(p0, p1)
    }

    override fun getNotification(
        context: Context?,
        notificationMessage: NotificationMessage?
    ): Notification {

        // The default notification built by JPush is returned unchanged.
        val not = super.getNotification(context, notificationMessage)


        return not
    }

    override fun onNotifyMessageDismiss(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageDismiss(p0, p1)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {

        Log.e(TAG, "onTagOperatorResult: ${jPushMessage.tags}")
        Log.e(TAG, "onTagOperatorResult: ${jPushMessage.errorCode}")
        Log.e(TAG, "onTagOperatorResult: $jPushMessage")


        // Only results for sequence 5, the addTags call, are reported; an errorCode of 0 means
        // success and any other value means failure.
        when (jPushMessage.sequence) {
            5 -> {
                if (jPushMessage.errorCode == 0) {
                    Log.e("tag", "设置Tag成功")
                } else {
                    Log.e("tag", "设置Tag失败")
                }
            }
        }
        // The base handler runs after the local logging.
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onNotifyMessageUnShow(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageUnShow(p0, p1)
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // The registration id JPush assigns to this device is logged at debug level.
        Log.d(TAG, "极光注册：$registrationId")
    }

    override fun onAliasOperatorResult(p0: Context?, p1: JPushMessage?) {
        super.onAliasOperatorResult(p0, p1)

    }
}
