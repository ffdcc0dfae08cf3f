// Stand-in for JPush (cn.jpush.android, not served by the registry): a plain stand-in, no push service behind it.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/** The app's JPush callbacks; with no push service behind this stand-in nothing calls them. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }

    public void onMessage(Context context, CustomMessage customMessage) { }

    public void onConnected(Context context, boolean isConnected) { }

    public void onCommandResult(Context context, CmdMessage cmdMessage) { }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) { }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) { }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) { }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) { }

    public void onInAppMessageClick(Context context, NotificationMessage message) { }

    public void onRegister(Context context, String registrationId) { }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) { }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) { }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) { }

    /** null: JPush's own default notification, which this stand-in never builds. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }
}
