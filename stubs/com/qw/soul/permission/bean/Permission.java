// Stand-in for SoulPermission (com.qw.soul.permission, not served by the registry): the members this app calls.
package com.qw.soul.permission.bean;

import android.Manifest;
import android.content.pm.PackageManager;

/** One runtime permission and whether the app holds it. */
public class Permission {
    /**
     * Holds a permission's name, its result from checkSelfPermission and whether a rationale
     * should be shown. isGranted compares that result with PERMISSION_GRANTED, and
     * getPermissionNameDesc gives a label for known permissions or else the part of the name after
     * its last dot.
     */
    private final String permissionName;
    private final int grantResult;
    private final boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }

    public boolean shouldRationale() {
        return shouldRationale;
    }

    /** What the permission is for, in words a user reads in the settings dialog. */
    public String getPermissionNameDesc() {
        if (permissionName == null) return "";
        switch (permissionName) {
            case Manifest.permission.CAMERA:
                return "相机权限";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风权限";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return "定位权限";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
                return "存储权限";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return "电话权限";
            case "android.permission.BLUETOOTH_SCAN":
            case "android.permission.BLUETOOTH_CONNECT":
                return "蓝牙权限";
            case "android.permission.POST_NOTIFICATIONS":
                return "通知权限";
            default:
                return permissionName.substring(permissionName.lastIndexOf('.') + 1);
        }
    }

    @Override
    public String toString() {
        return permissionName + (isGranted() ? " granted" : " denied");
    }
}
