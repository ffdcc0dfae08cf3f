/*
 * Reports whether any activity in the list kept by KtxActivityManger has a component short name
 * containing MainModuleActivity.
 */
package com.jaldezo.model_base.util;

import android.app.Activity;

import java.util.LinkedList;

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger;

public class MProcessUtils {
    //Activity 栈中是否有 MainModuleActivity
    public static boolean isRunningForeground() {
        LinkedList<Activity> activities = KtxActivityManger.INSTANCE.getMActivityList();
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            // contains matches any class whose name includes that text. Only presence in the list
            // is checked, not whether the activity is visible.
            String shortString = activity.getComponentName().toShortString();
            if (shortString.contains("MainModuleActivity")) {
                return true;
            }
        }
        return false;
    }

}
