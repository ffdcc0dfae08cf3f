package com.jaldezo.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A test's screens end with the test. Robolectric terminates the Application after each test but leaves the test's
 * activities as they were, so that their polls, flows and page subscriptions would go on answering the next test.
 * Here the Application's end takes each activity still alive (the MVVM base's activity stack) through pause, stop
 * and destroy, as the system does when the app's task is removed.
 */
@Implements(Application.class)
public class ShadowApplicationEndsScreens extends ShadowApplication {
    @Implementation
    protected void onTerminate() {
        for (Activity activity : new ArrayList<>(KtxActivityManger.INSTANCE.getMActivityList())) {
            if (activity.isDestroyed()) continue;
            ActivityController<Activity> controller = ReflectionHelpers.callConstructor(ActivityController.class,
                    ClassParameter.from(Activity.class, activity), ClassParameter.from(Intent.class, activity.getIntent()));
            Lifecycle.State state = activity instanceof LifecycleOwner
                    ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
            if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop();
            controller.destroy();
        }
    }
}
