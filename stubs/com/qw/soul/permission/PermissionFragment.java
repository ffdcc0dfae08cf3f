// Stand-in for SoulPermission (com.qw.soul.permission, not served by the registry): the members this app calls.
package com.qw.soul.permission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** A fragment without a view that asks the system for permissions and hands the answer back. */
public class PermissionFragment extends Fragment {
    interface Result {
        void onResult(String[] permissions, int[] grantResults);
    }

    private static final int REQUEST_CODE = 0x5011;
    private String[] permissions;
    private Result result;

    static PermissionFragment create(String[] permissions, Result result) {
        PermissionFragment f = new PermissionFragment();
        f.permissions = permissions;
        f.result = result;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // recreated by the system after the process died: the caller is gone
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (result != null) result.onResult(names, grantResults);
        result = null;
    }
}
