// Stand-in for SoulPermission (com.qw.soul.permission, not served by the registry): the members this app calls.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions with ContextCompat.checkSelfPermission and asks for the missing ones from the
 * activity on top (through a headless fragment); the listener hears the system's answer.
 */
public class SoulPermission {
    /**
     * Keeps one shared instance, which gets the application from init or, through getInstance,
     * from ActivityThread by reflection, and then treats the last created or resumed activity as
     * the top one. A request checks every permission first and answers at once when none is
     * missing. It reports all refused permissions as denied when the top activity is not a
     * FragmentActivity, is finishing or has saved its state. Otherwise it adds a headless fragment
     * with commitNow and checks them all again when the fragment answers.
     */
    private static final SoulPermission INSTANCE = new SoulPermission();
    private Application application;
    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private SoulPermission() { }

    public static SoulPermission getInstance() {
        if (INSTANCE.application == null) init(currentApplication());
        return INSTANCE;
    }

    /** Follows the activities of the app, so that requests go to the one on top. */
    public static void init(Application application) {
        if (application == null || INSTANCE.application != null) return;
        INSTANCE.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { INSTANCE.topActivity = new WeakReference<>(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { INSTANCE.topActivity = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (INSTANCE.topActivity.get() == a) INSTANCE.topActivity = new WeakReference<>(null);
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The activity on top, or else the application. */
    public Context getContext() {
        Activity a = topActivity.get();
        return a != null ? a : application;
    }

    public Permission checkSinglePermission(String permission) {
        Context context = getContext();
        int result = ContextCompat.checkSelfPermission(context, permission);
        Activity a = topActivity.get();
        boolean rationale = a != null && ActivityCompat.shouldShowRequestPermissionRationale(a, permission);
        return new Permission(permission, result, rationale);
    }

    public Permission[] checkPermissions(String... permissions) {
        Permission[] result = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) result[i] = checkSinglePermission(permissions[i]);
        return result;
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Permission[] checked = checkPermissions(permissions.getPermissionsString());
        List<String> missing = new ArrayList<>();
        for (Permission p : checked) if (!p.isGranted()) missing.add(p.getPermissionName());
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(checked);
            return;
        }
        Activity a = topActivity.get();
        if (!(a instanceof FragmentActivity) || a.isFinishing() || ((FragmentActivity) a).getSupportFragmentManager().isStateSaved()) {
            listener.onPermissionDenied(refused(checked));
            return;
        }
        PermissionFragment fragment = PermissionFragment.create(missing.toArray(new String[0]), (names, grants) -> {
            Permission[] after = checkPermissions(permissions.getPermissionsString());
            Permission[] refused = refused(after);
            if (refused.length == 0) listener.onAllPermissionOk(after);
            else listener.onPermissionDenied(refused);
        });
        ((FragmentActivity) a).getSupportFragmentManager().beginTransaction().add(fragment, "soul_permission").commitNow();
    }

    private static Permission[] refused(Permission[] checked) {
        List<Permission> out = new ArrayList<>();
        for (Permission p : checked) if (!p.isGranted()) out.add(p);
        return out.toArray(new Permission[0]);
    }

    /** Opens this app's page in the system settings. */
    public void goApplicationSettings() {
        Context context = getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
